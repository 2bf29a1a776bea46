/*
 * Carries a request holding an optional unsigned uid, a list of unsigned numbers in
 * rant_extend_info_nos and an opaque byte payload, converted to and from protobuf wire format by
 * the Wire library. Builder gathers the values, and build() creates an immutable instance with a
 * frozen copy of the list. No field is required, so build() also accepts an empty builder. ADAPTER
 * decodes tags into a Builder and encodes the present fields in tag order 1, 2, 32, followed by
 * preserved unknown fields, with encodedSize summing the same parts. redact keeps every field and
 * only drops unknown fields.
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

public final class SWGetRantExtendInfoReq extends Message<SWGetRantExtendInfoReq, SWGetRantExtendInfoReq.Builder> {
  public static final ProtoAdapter<SWGetRantExtendInfoReq> ADAPTER = new ProtoAdapter_SWGetRantExtendInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are for callers only: nothing here substitutes them, so an absent uid or
   * attach_data stays null.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Optional, unlike the Ans result code: encode and encodedSize skip it when null. Values of 2^31
   * and above appear as negative Integers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * Repeated uint32 values, each one an Integer that may read as negative from 2^31 up.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> rant_extend_info_nos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetRantExtendInfoReq(Integer uid, List<Integer> rant_extend_info_nos, ByteString attach_data) {
    // This form records no unknown fields.
    this(uid, rant_extend_info_nos, attach_data, ByteString.EMPTY);
  }

  public SWGetRantExtendInfoReq(Integer uid, List<Integer> rant_extend_info_nos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    // Freezes a copy, so edits to the source list after construction do not affect this request.
    this.rant_extend_info_nos = Internal.immutableCopyOf("rant_extend_info_nos", rant_extend_info_nos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    // Copies back into a mutable list so that builder edits leave this instance untouched.
    builder.rant_extend_info_nos = Internal.copyOf("rant_extend_info_nos", rant_extend_info_nos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetRantExtendInfoReq)) return false;
    SWGetRantExtendInfoReq o = (SWGetRantExtendInfoReq) other;
    // Unknown fields take part in equality, the same as the known ones.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(rant_extend_info_nos, o.rant_extend_info_nos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // real hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (rant_extend_info_nos != null ? rant_extend_info_nos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (rant_extend_info_nos != null) builder.append(", rant_extend_info_nos=").append(rant_extend_info_nos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // StringBuilder.replace clamps its end index, so even with every field null the result is
    // "SWGetRantExtendInfoReq{}" rather than an exception.
    return builder.replace(0, 2, "SWGetRantExtendInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetRantExtendInfoReq extends ProtoAdapter<SWGetRantExtendInfoReq> {
    ProtoAdapter_SWGetRantExtendInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetRantExtendInfoReq.class);
    }

    @Override
    public int encodedSize(SWGetRantExtendInfoReq value) {
      // Must match encode exactly. A null uid or attach_data adds 0 here, just as encode writes
      // nothing for it.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.rant_extend_info_nos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetRantExtendInfoReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.rant_extend_info_nos != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.rant_extend_info_nos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are re-emitted after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetRantExtendInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 value read is appended, so duplicates are kept and order follows the wire.
          case 2: builder.rant_extend_info_nos.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is preserved as an unknown field instead of failing the decode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Nothing is required here, so build() accepts a message with no known tags.
      return builder.build();
    }

    @Override
    public SWGetRantExtendInfoReq redact(SWGetRantExtendInfoReq value) {
      Builder builder = value.newBuilder();
      // Dropping unknown fields is the only change; uid, the number list and attach_data pass
      // through as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetRantExtendInfoReq, Builder> {
    public Integer uid;

    public List<Integer> rant_extend_info_nos;

    public ByteString attach_data;

    public Builder() {
      // An empty mutable list lets decode append without calling the setter.
      rant_extend_info_nos = Internal.newMutableList();
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    /**
     * Stores the caller's list by reference after the null-element check, and the copy happens in
     * build().
     */
    public Builder rant_extend_info_nos(List<Integer> rant_extend_info_nos) {
      Internal.checkElementsNotNull(rant_extend_info_nos);
      this.rant_extend_info_nos = rant_extend_info_nos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetRantExtendInfoReq build() {
      // No required-field check happens here, so any combination of null fields builds.
      return new SWGetRantExtendInfoReq(uid, rant_extend_info_nos, attach_data, buildUnknownFields());
    }
  }
}
