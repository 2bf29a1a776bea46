/*
 * Immutable protobuf request message with two optional fields: an unsigned page type at tag 1 and
 * an opaque byte field at tag 32. The Builder has no required fields, so build() always succeeds
 * and an empty request is valid. Its nested adapter encodes only the non-null fields, then the
 * preserved unknown bytes, and decodes tag by tag into a Builder.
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

public final class SWGetActivityEntryUrlReq extends Message<SWGetActivityEntryUrlReq, SWGetActivityEntryUrlReq.Builder> {
  public static final ProtoAdapter<SWGetActivityEntryUrlReq> ADAPTER = new ProtoAdapter_SWGetActivityEntryUrlReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere in this class: an unset page_type stays null and is left off the wire, so
   * a receiver sees an absent field rather than 0.
   */
  public static final Integer DEFAULT_PAGE_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 页面类型
   */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer page_type;

  /**
   * 扩展字段
   */
   @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetActivityEntryUrlReq(Integer page_type, ByteString attach_data) {
    // Delegates with empty unknown fields, the form used when a request is created directly rather
    // than decoded.
    this(page_type, attach_data, ByteString.EMPTY);
  }

  public SWGetActivityEntryUrlReq(Integer page_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_type = page_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page_type = page_type;
    builder.attach_data = attach_data;
    // Carries the preserved unknown fields over so that a rebuilt request re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetActivityEntryUrlReq)) return false;
    SWGetActivityEntryUrlReq o = (SWGetActivityEntryUrlReq) other;
    // Equality covers the unknown fields as well as both known ones.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(page_type, o.page_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, where 0 triggers recomputation on the next call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_type != null) builder.append(", page_type=").append(page_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With both fields null the buffer is empty, and replace on an empty buffer only inserts,
    // giving SWGetActivityEntryUrlReq{}.
    return builder.replace(0, 2, "SWGetActivityEntryUrlReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetActivityEntryUrlReq, Builder> {
    public Integer page_type;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 页面类型
     */
    public Builder page_type(Integer page_type) {
      this.page_type = page_type;
      return this;
    }

    /**
     * 扩展字段
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetActivityEntryUrlReq build() {
      // No field is checked, so a builder with nothing set produces a request whose two fields are
      // both null.
      return new SWGetActivityEntryUrlReq(page_type, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetActivityEntryUrlReq extends ProtoAdapter<SWGetActivityEntryUrlReq> {
    ProtoAdapter_SWGetActivityEntryUrlReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetActivityEntryUrlReq.class);
    }

    @Override
    public int encodedSize(SWGetActivityEntryUrlReq value) {
      // An explicitly set 0 still counts: page_type 0 adds two bytes (key 0x08 plus a one-byte
      // varint 0), while null adds nothing.
      return (value.page_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.page_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetActivityEntryUrlReq value) throws IOException {
      if (value.page_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.page_type);
      // Tag 32 takes a two-byte key (258 as a varint), then a length prefix and the bytes
      // themselves.
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetActivityEntryUrlReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.page_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by their wire encoding and stored as unknown fields,
            // so re-encoding the request writes them back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetActivityEntryUrlReq redact(SWGetActivityEntryUrlReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; neither known field is marked for redaction, so both
      // are returned unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
