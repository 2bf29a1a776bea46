/*
 * An immutable protobuf message, built on the Wire runtime, carrying a required unsigned result
 * code, an optional result string, a repeated list of RantSKU entries and optional attached bytes
 * under field 32. Instances come from Builder, whether filled by a caller or by the adapter's
 * decode loop, and build() refuses to finish without result_code. The nested adapter turns a
 * message into bytes through encodedSize and encode, which must agree field by field, and back
 * through decode. Tags it does not recognise are kept as unknown-field bytes, so they survive a
 * decode and re-encode, and equals and hashCode take them into account.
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

public final class GetRantSKUListAns extends Message<GetRantSKUListAns, GetRantSKUListAns.Builder> {
  public static final ProtoAdapter<GetRantSKUListAns> ADAPTER = new ProtoAdapter_GetRantSKUListAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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
   * Field number 32 needs a two-byte key: (32 << 3) | 2 = 258, which is above 127 and so takes two
   * varint bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetRantSKUListAns(Integer result_code, String result_string, List<RantSKU> rant_skus, ByteString attach_data) {
    this(result_code, result_string, rant_skus, attach_data, ByteString.EMPTY);
  }

  public GetRantSKUListAns(Integer result_code, String result_string, List<RantSKU> rant_skus, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The caller's list is copied into an immutable list, so changing the original list later does
    // not change this message.
    this.rant_skus = Internal.immutableCopyOf("rant_skus", rant_skus);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy is handed to the builder, so adding to builder.rant_skus leaves this
    // message's immutable list untouched.
    builder.rant_skus = Internal.copyOf("rant_skus", rant_skus);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRantSKUListAns)) return false;
    GetRantSKUListAns o = (GetRantSKUListAns) other;
    // Unknown fields count too, so two messages with the same known fields but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_skus, o.rant_skus)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The message's hashCode field caches the result, and 0 means "not yet computed". A hash that
    // really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash. For example, a seed h and
      // result_code 5 give h*37+5. A null scalar adds 0, while a null list adds 1.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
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
    // Each present field is written with a leading ", ". Replacing the first two characters turns
    // the first separator into the class prefix. For example, result_code 0 and an empty list give
    // "GetRantSKUListAns{result_code=0, rant_skus=[]}".
    return builder.replace(0, 2, "GetRantSKUListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRantSKUListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RantSKU> rant_skus;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list, because decode appends elements to this list directly
      // instead of going through the setter.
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
      // Rejects a list that contains a null element. The list itself is stored, not copied, so
      // later changes to it before build() show up in the message.
      Internal.checkElementsNotNull(rant_skus);
      this.rant_skus = rant_skus;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetRantSKUListAns build() {
      // result_code is labelled REQUIRED, so a message decoded without tag 1, or built without
      // setting it, fails here.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new GetRantSKUListAns(result_code, result_string, rant_skus, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRantSKUListAns extends ProtoAdapter<GetRantSKUListAns> {
    ProtoAdapter_GetRantSKUListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRantSKUListAns.class);
    }

    @Override
    public int encodedSize(GetRantSKUListAns value) {
      // The sum must match the bytes encode writes exactly, since the size is used as the length
      // prefix when this message is nested. Optional fields add 0 when null, and unknown-field
      // bytes are counted as they are.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RantSKU.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_skus)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRantSKUListAns value) throws IOException {
      // result_code is written without a null check because build() guarantees it is present.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rant_skus != null) RantSKU.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_skus);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRantSKUListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message. A repeated tag appends one
      // element each time it appears. A scalar tag seen twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.rant_skus.add(RantSKU.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // encode can write it back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRantSKUListAns redact(GetRantSKUListAns value) {
      Builder builder = value.newBuilder();
      // Each RantSKU is redacted through its own adapter and unknown fields are dropped. The
      // result code, string and attach_data are kept as they are.
      Internal.redactElements(builder.rant_skus, RantSKU.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
