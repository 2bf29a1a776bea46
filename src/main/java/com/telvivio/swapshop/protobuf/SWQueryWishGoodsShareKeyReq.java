/*
 * Defines an immutable protobuf request message on the Wire runtime, carrying a share key string
 * (tag 1) and an opaque byte payload (tag 32). Instances come from the constructors, from the
 * Builder, or from the nested adapter's decode, which fills a Builder tag by tag and then calls
 * build(). The adapter's encode and encodedSize must agree: both cover tag 1, then tag 32, then
 * any preserved unknown bytes. Both fields are optional, so a null value is simply left off the
 * wire.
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

public final class SWQueryWishGoodsShareKeyReq extends Message<SWQueryWishGoodsShareKeyReq, SWQueryWishGoodsShareKeyReq.Builder> {
  /**
   * Shared singleton handed to the Message base class in the constructor and used to encode and
   * decode this type.
   */
  public static final ProtoAdapter<SWQueryWishGoodsShareKeyReq> ADAPTER = new ProtoAdapter_SWQueryWishGoodsShareKeyReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SHARE_KEY = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 待查询share_key
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_key;

  /**
   * Tag 32 with the length-delimited wire type gives key (32<<3)|2 = 258, which needs a two-byte
   * varint, so a 4-byte payload encodes to 2 + 1 + 4 = 7 bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWQueryWishGoodsShareKeyReq(String share_key, ByteString attach_data) {
    this(share_key, attach_data, ByteString.EMPTY);
  }

  /**
   * Unknown fields are the raw bytes of tags this class does not recognize; keeping them lets a
   * decode-then-encode round trip carry them through.
   */
  public SWQueryWishGoodsShareKeyReq(String share_key, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.share_key = share_key;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, so calling build() on an unchanged builder yields
    // an equal message.
    Builder builder = new Builder();
    builder.share_key = share_key;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWQueryWishGoodsShareKeyReq)) return false;
    SWQueryWishGoodsShareKeyReq o = (SWQueryWishGoodsShareKeyReq) other;
    // Unknown bytes take part in equality, so two messages with the same share_key and attach_data
    // but different unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(share_key, o.share_key)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a hash that
    // truly works out to 0 is recomputed on each call, which gives the same answer because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (share_key != null ? share_key.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (share_key != null) builder.append(", share_key=").append(share_key);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name; with both fields null the buffer is empty, replace clamps its
    // end to 0, and the result is SWQueryWishGoodsShareKeyReq{}.
    return builder.replace(0, 2, "SWQueryWishGoodsShareKeyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWQueryWishGoodsShareKeyReq, Builder> {
    public String share_key;

    public ByteString attach_data;

    /**
     * 待查询share_key
     */
    public Builder share_key(String share_key) {
      this.share_key = share_key;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWQueryWishGoodsShareKeyReq build() {
      return new SWQueryWishGoodsShareKeyReq(share_key, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWQueryWishGoodsShareKeyReq extends ProtoAdapter<SWQueryWishGoodsShareKeyReq> {
    ProtoAdapter_SWQueryWishGoodsShareKeyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWQueryWishGoodsShareKeyReq.class);
    }

    @Override
    public int encodedSize(SWQueryWishGoodsShareKeyReq value) {
      // For share_key "abc", one key byte, one length byte and three data bytes give 5.
      return (value.share_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.share_key) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWQueryWishGoodsShareKeyReq value) throws IOException {
      if (value.share_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.share_key);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWQueryWishGoodsShareKeyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.share_key(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept on the
            // builder instead of being dropped.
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
    public SWQueryWishGoodsShareKeyReq redact(SWQueryWishGoodsShareKeyReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are removed; share_key and attach_data pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
