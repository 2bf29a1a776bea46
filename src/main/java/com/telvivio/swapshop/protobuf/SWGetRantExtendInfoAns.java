/*
 * Holds a reply carrying a required unsigned result code, optional text, a list of
 * RantExtendInfoUnit entries and an opaque byte payload, and converts it to and from protobuf wire
 * format through the Wire library. Instances are immutable: Builder collects the values, build()
 * checks that result_code is set, and the constructor freezes the list. ADAPTER drives both
 * directions. decode reads tags into a Builder, while encode writes fields in tag order 1, 2, 3,
 * 32 and then any preserved unknown fields, and encodedSize must add up those same pieces. redact
 * returns a copy with the list elements redacted and the unknown fields dropped.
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

public final class SWGetRantExtendInfoAns extends Message<SWGetRantExtendInfoAns, SWGetRantExtendInfoAns.Builder> {
  /**
   * One shared codec instance; the constructor hands it to Message, and the tag-3 field of other
   * messages reaches this type the same way through RantExtendInfoUnit#ADAPTER.
   */
  public static final ProtoAdapter<SWGetRantExtendInfoAns> ADAPTER = new ProtoAdapter_SWGetRantExtendInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are for callers only: the constructor and Builder never apply them, so a field
   * that is absent on the wire stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: build() refuses a null value, and encode writes it without a null check. A uint32
   * held in a signed Integer means wire values from 2^31 up read as negative numbers.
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

  /**
   * Each tag-3 record on the wire becomes one element, kept in arrival order.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.RantExtendInfoUnit#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantExtendInfoUnit> rant_extend_infos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetRantExtendInfoAns(Integer result_code, String result_string, List<RantExtendInfoUnit> rant_extend_infos, ByteString attach_data) {
    // This form records no unknown fields.
    this(result_code, result_string, rant_extend_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetRantExtendInfoAns(Integer result_code, String result_string, List<RantExtendInfoUnit> rant_extend_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stores an unmodifiable copy, so later edits to the caller's or builder's list never reach
    // this message.
    this.rant_extend_infos = Internal.immutableCopyOf("rant_extend_infos", rant_extend_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Copies back into a mutable list so that builder edits cannot touch this immutable instance.
    builder.rant_extend_infos = Internal.copyOf("rant_extend_infos", rant_extend_infos);
    builder.attach_data = attach_data;
    // Carrying unknown fields over lets a rebuilt message re-encode tags this type does not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetRantExtendInfoAns)) return false;
    SWGetRantExtendInfoAns o = (SWGetRantExtendInfoAns) other;
    // Unknown fields count toward equality, so two replies with the same known fields but
    // different unrecognised tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_extend_infos, o.rant_extend_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message that truly hashes to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (rant_extend_infos != null ? rant_extend_infos.hashCode() : 1);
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
    if (rant_extend_infos != null) builder.append(", rant_extend_infos=").append(rant_extend_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part begins with ", ", and replacing the first two characters swaps that leading
    // separator for the type name: ", result_code=0" becomes
    // "SWGetRantExtendInfoAns{result_code=0}".
    return builder.replace(0, 2, "SWGetRantExtendInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetRantExtendInfoAns extends ProtoAdapter<SWGetRantExtendInfoAns> {
    ProtoAdapter_SWGetRantExtendInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetRantExtendInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetRantExtendInfoAns value) {
      // Must total exactly the bytes encode writes. The required tag 1 is always counted, the
      // repeated adapter sums one tagged entry per element, and unknown fields add their raw byte
      // size.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RantExtendInfoUnit.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_extend_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetRantExtendInfoAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rant_extend_infos != null) RantExtendInfoUnit.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_extend_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are always written last, after every known tag.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetRantExtendInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are exhausted.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a scalar tag repeats, each later value overwrites the earlier one, so the last
          // occurrence wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Appends straight to the builder's list instead of using the setter, so repeated tag-3
          // records accumulate.
          case 3: builder.rant_extend_infos.add(RantExtendInfoUnit.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire encoding and kept as an unknown field rather
            // than rejected or skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If tag 1 never appeared, this throws through the required check in build().
      return builder.build();
    }

    @Override
    public SWGetRantExtendInfoAns redact(SWGetRantExtendInfoAns value) {
      Builder builder = value.newBuilder();
      // Only list elements are redacted; result_code, result_string and attach_data are copied
      // unchanged.
      Internal.redactElements(builder.rant_extend_infos, RantExtendInfoUnit.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetRantExtendInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RantExtendInfoUnit> rant_extend_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so that decode can append with add().
      rant_extend_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Keeps the caller's list by reference after checking it for null elements. build() takes the
     * copy, so changes made to that list before build() still appear.
     */
    public Builder rant_extend_infos(List<RantExtendInfoUnit> rant_extend_infos) {
      Internal.checkElementsNotNull(rant_extend_infos);
      this.rant_extend_infos = rant_extend_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetRantExtendInfoAns build() {
      // This is the only required-field check and covers result_code alone.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetRantExtendInfoAns(result_code, result_string, rant_extend_infos, attach_data, buildUnknownFields());
    }
  }
}
