/*
 * Models a badge-update request as an immutable Wire protobuf message with an optional unsigned
 * badge at tag 1 and optional raw bytes at tag 32. The Builder accepts any combination, so
 * decoding an empty buffer yields a message with both fields null. The private adapter decodes
 * into the Builder and encodes only non-null fields in tag order. It then appends preserved
 * unknown bytes, which also take part in equals and hashCode.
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

import okio.ByteString;

public final class SWClientUpdateBadgeInfoReq extends Message<SWClientUpdateBadgeInfoReq, SWClientUpdateBadgeInfoReq.Builder> {
  public static final ProtoAdapter<SWClientUpdateBadgeInfoReq> ADAPTER = new ProtoAdapter_SWClientUpdateBadgeInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding never substitutes this value; an absent tag 1 leaves badge null.
   */
  public static final Integer DEFAULT_BADGE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer badge;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Passes ByteString.EMPTY, so requests built this way carry no unknown fields.
   */
  public SWClientUpdateBadgeInfoReq(Integer badge, ByteString attach_data) {
    this(badge, attach_data, ByteString.EMPTY);
  }

  public SWClientUpdateBadgeInfoReq(Integer badge, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.badge = badge;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.badge = badge;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientUpdateBadgeInfoReq)) return false;
    SWClientUpdateBadgeInfoReq o = (SWClientUpdateBadgeInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(badge, o.badge)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 marking not yet computed. Example: unknown-field hash
    // u, badge 5 and no attach_data give (u*37+5)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (badge != null ? badge.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (badge != null) builder.append(", badge=").append(badge);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Example: badge 5 alone builds ", badge=5", whose leading comma and space are replaced to
    // give SWClientUpdateBadgeInfoReq{badge=5}.
    return builder.replace(0, 2, "SWClientUpdateBadgeInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWClientUpdateBadgeInfoReq, Builder> {
    public Integer badge;

    public ByteString attach_data;

    public Builder badge(Integer badge) {
      this.badge = badge;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientUpdateBadgeInfoReq build() {
      // No field is required, so build never throws and an all-null request is accepted.
      return new SWClientUpdateBadgeInfoReq(badge, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWClientUpdateBadgeInfoReq extends ProtoAdapter<SWClientUpdateBadgeInfoReq> {
    ProtoAdapter_SWClientUpdateBadgeInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWClientUpdateBadgeInfoReq.class);
    }

    @Override
    public int encodedSize(SWClientUpdateBadgeInfoReq value) {
      // Each null field adds 0 bytes, so a request with no fields and no unknown bytes measures 0.
      // attach_data costs a two-byte tag key (258 as a varint) plus its length prefix and data.
      return (value.badge != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.badge) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientUpdateBadgeInfoReq value) throws IOException {
      // Skipping null fields here keeps encode in step with encodedSize.
      if (value.badge != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.badge);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientUpdateBadgeInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message; a repeated tag overwrites
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.badge(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Tags other than 1 and 32 are kept as raw unknown fields so re-encoding writes them
            // back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the token opened by beginMessage; it must run after the loop and before build.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWClientUpdateBadgeInfoReq redact(SWClientUpdateBadgeInfoReq value) {
      // With no redacted fields, redaction only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
