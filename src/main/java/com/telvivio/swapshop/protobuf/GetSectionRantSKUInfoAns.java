/*
 * Carries a required uint32 result_code, an optional result_string, a list of RantSKU entries and
 * an optional attach_data blob, and converts them to and from protobuf bytes through the Wire
 * library. Callers fill a Builder, whose build() enforces the required code and hands the values
 * to the constructor, which freezes the list. ADAPTER's encode writes the fields in tag order and
 * then any unknown-field bytes; decode reads tags into a fresh Builder and ends with the same
 * build() check. Built messages are immutable, newBuilder() gives an editable copy, and equals and
 * hashCode include unknown fields as well as the declared ones.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetSectionRantSKUInfoAns extends Message<GetSectionRantSKUInfoAns, GetSectionRantSKUInfoAns.Builder> {
  /**
   * Every instance passes this adapter to Message, so encoding and decoding of this message and of
   * its nested RantSKU list all go through ProtoAdapter_GetSectionRantSKUInfoAns.
   */
  public static final ProtoAdapter<GetSectionRantSKUInfoAns> ADAPTER = new ProtoAdapter_GetSectionRantSKUInfoAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * A uint32 held in a Java Integer, so wire values above 2147483647 read back as negative ints;
   * the REQUIRED label is enforced only by Builder.build(), not by the public constructors.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.RantSKU#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantSKU> rant_skus;

  /**
   * The key for tag 32 is (32 << 3) | 2 = 258, which takes two varint bytes, while tags 1 to 3
   * take one; tags 4 to 31 land in decode's unknown-field branch.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetSectionRantSKUInfoAns(Integer result_code, String result_string, List<RantSKU> rant_skus, ByteString attach_data) {
    this(result_code, result_string, rant_skus, attach_data, ByteString.EMPTY);
  }

  public GetSectionRantSKUInfoAns(Integer result_code, String result_string, List<RantSKU> rant_skus, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Freezes the list so later edits to the caller's or Builder's list cannot change this
    // message; newBuilder() uses copyOf to get a mutable list back.
    this.rant_skus = Internal.immutableCopyOf("rant_skus", rant_skus);
    this.attach_data = attach_data;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.rant_skus = Internal.copyOf("rant_skus", rant_skus);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSectionRantSKUInfoAns)) return false;
    GetSectionRantSKUInfoAns o = (GetSectionRantSKUInfoAns) other;
    // Because unknown fields are compared, two messages with the same declared values but
    // different unrecognised bytes from the wire are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_skus, o.rant_skus)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the result in Message's hashCode field, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on each call; each step is result*37 + fieldHash, so prior
    // result h and result_code 5 give h*37+5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // An absent list contributes 1 rather than the 0 used for absent scalars.
      result = result * 37 + (rant_skus != null ? rant_skus.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (rant_skus != null) builder.append(", rant_skus=").append(rant_skus);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was appended after a leading ", ", and replace(0, 2, ...) turns the first
    // one into the header, so result_code 0 alone prints GetSectionRantSKUInfoAns{result_code=0};
    // with nothing appended, the result is GetSectionRantSKUInfoAns{}.
    return builder.replace(0, 2, "GetSectionRantSKUInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_GetSectionRantSKUInfoAns extends ProtoAdapter<GetSectionRantSKUInfoAns> {
    ProtoAdapter_GetSectionRantSKUInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSectionRantSKUInfoAns.class);
    }

    @Override
    public int encodedSize(GetSectionRantSKUInfoAns value) {
      // Must agree with encode byte for byte: result_code 5 under tag 1 costs one key byte plus
      // one varint byte, 2 in all, and 300 costs 1 + 2 = 3; the repeated adapter adds a tagged,
      // length-prefixed entry for each RantSKU.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RantSKU.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_skus)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSectionRantSKUInfoAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rant_skus != null) RantSKU.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_skus);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written after all known tags, so a message that is decoded and then
      // re-encoded may not keep its incoming field order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSectionRantSKUInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end and must be passed back to endMessage, so
      // that a nested message is left at the right point.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence appends one entry, keeping wire order and duplicates, and relies
          // on the mutable list set up in the Builder constructor; repeated scalar tags overwrite
          // instead, so the last one wins.
          case 3: builder.rant_skus.add(RantSKU.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decodes the unknown value with the raw adapter for its wire type, so addUnknownField
            // can keep it and encode can write it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input without tag 1 makes build() throw here, so decoding fails instead of producing a
      // message with a null code.
      return builder.build();
    }

    @Override
    public GetSectionRantSKUInfoAns redact(GetSectionRantSKUInfoAns value) {
      Builder builder = value.newBuilder();
      // Swaps each RantSKU in the copied list for RantSKU.ADAPTER's redacted form; the scalar
      // fields stay as they are and only the unknown fields are dropped.
      Internal.redactElements(builder.rant_skus, RantSKU.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetSectionRantSKUInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RantSKU> rant_skus;

    public ByteString attach_data;

    public Builder() {
      rant_skus = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder rant_skus(List<RantSKU> rant_skus) {
      // Rejects null elements at once but keeps the caller's list object, so edits the caller
      // makes before build() still reach the message; the list is frozen only when build() runs
      // the constructor.
      Internal.checkElementsNotNull(rant_skus);
      this.rant_skus = rant_skus;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetSectionRantSKUInfoAns build() {
      // Only result_code is checked; every other field may stay null or empty.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new GetSectionRantSKUInfoAns(result_code, result_string, rant_skus, attach_data, buildUnknownFields());
    }
  }
}
