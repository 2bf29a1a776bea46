/*
 * Holds a decoded answer with a required unsigned result code, an optional result string, a list
 * of RantActivityEntryInfo entries and opaque attach_data bytes, and converts it to and from the
 * protobuf wire format through Wire. Decoding runs through the nested adapter, which fills a
 * Builder tag by tag and then calls build(), so a message without tag 1 fails there. Encoding
 * reads the final fields directly. Instances are immutable; changes go through newBuilder(), edits
 * on the Builder, and build(). Tags the adapter does not recognise are kept as unknown fields and
 * written back out after the known ones.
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

public final class RTGetRecommandActivityListAns extends Message<RTGetRecommandActivityListAns, RTGetRecommandActivityListAns.Builder> {
  /**
   * Single codec instance; the constructors pass it to Message so the base class serializes
   * through this adapter.
   */
  public static final ProtoAdapter<RTGetRecommandActivityListAns> ADAPTER = new ProtoAdapter_RTGetRecommandActivityListAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked REQUIRED: Builder.build() throws when it is null, and the adapter encodes it without a
   * null check.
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
   * Each element travels as its own tag-3 record, and decode appends them in arrival order.
   */
  @WireField(
      tag = 3,
      label = WireField.Label.REPEATED,
      adapter = "com.telvivio.swapshop.protobuf.RantActivityEntryInfo#ADAPTER"
  )
  public final List<RantActivityEntryInfo> rant_activity_entry_infos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Delegates with ByteString.EMPTY, so a message built from plain values carries no unknown
   * fields.
   */
  public RTGetRecommandActivityListAns(Integer result_code, String result_string, List<RantActivityEntryInfo> rant_activity_entry_infos, ByteString attach_data) {
    this(result_code, result_string, rant_activity_entry_infos, attach_data, ByteString.EMPTY);
  }

  public RTGetRecommandActivityListAns(Integer result_code, String result_string, List<RantActivityEntryInfo> rant_activity_entry_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The Builder hands over its own mutable list, so the message stores the list through
    // Internal.immutableCopyOf rather than keeping that reference.
    this.rant_activity_entry_infos = Internal.immutableCopyOf("rant_activity_entry_infos", rant_activity_entry_infos);
    this.attach_data = attach_data;
  }

  /**
   * Gives the builder a list from Internal.copyOf instead of this message's list, so redact and
   * other builder edits can add to or change it.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.rant_activity_entry_infos = Internal.copyOf("rant_activity_entry_infos", rant_activity_entry_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count too: two messages with equal known fields but different preserved extra
   * tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRecommandActivityListAns)) return false;
    RTGetRecommandActivityListAns o = (RTGetRecommandActivityListAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_activity_entry_infos, o.rant_activity_entry_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (rant_activity_entry_infos != null ? rant_activity_entry_infos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class name and brace; with only result_code=5 set, ", result_code=5" becomes
    // "RTGetRecommandActivityListAns{result_code=5}".
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (rant_activity_entry_infos != null) builder.append(", rant_activity_entry_infos=").append(rant_activity_entry_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "RTGetRecommandActivityListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRecommandActivityListAns extends ProtoAdapter<RTGetRecommandActivityListAns> {
    ProtoAdapter_RTGetRecommandActivityListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRecommandActivityListAns.class);
    }

    /**
     * Mirrors encode field by field: it counts result_code unconditionally, the string and bytes
     * only when non-null, and adds the raw length of the preserved unknown fields.
     */
    @Override
    public int encodedSize(RTGetRecommandActivityListAns value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RantActivityEntryInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_activity_entry_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRecommandActivityListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rant_activity_entry_infos != null) RantActivityEntryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_activity_entry_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after the known ones, so tags kept from decoding survive a
      // decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRecommandActivityListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a scalar tag seen twice keeps its last
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.rant_activity_entry_infos.add(RantActivityEntryInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and stored on the
          // builder instead of being skipped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 never arrived, since build() checks result_code.
      return builder.build();
    }

    @Override
    public RTGetRecommandActivityListAns redact(RTGetRecommandActivityListAns value) {
      // Redacts each activity entry with its own adapter and drops the unknown fields; the scalar
      // fields are kept unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.rant_activity_entry_infos, RantActivityEntryInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RTGetRecommandActivityListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RantActivityEntryInfo> rant_activity_entry_infos;

    public ByteString attach_data;

    /**
     * Starts with an empty mutable list so decode can append tag-3 entries without a null check.
     */
    public Builder() {
      rant_activity_entry_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder rant_activity_entry_infos(List<RantActivityEntryInfo> rant_activity_entry_infos) {
      // Rejects a list holding null elements, then keeps the caller's list itself until build().
      Internal.checkElementsNotNull(rant_activity_entry_infos);
      this.rant_activity_entry_infos = rant_activity_entry_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRecommandActivityListAns build() {
      // result_code is the only required field; the others may stay null and are then left out
      // when encoding.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new RTGetRecommandActivityListAns(result_code, result_string, rant_activity_entry_infos, attach_data, super.buildUnknownFields());
    }
  }
}
