/*
 * Immutable protobuf message with two unsigned 32-bit integer fields and one byte-string field,
 * read and written through the Wire library. The nested adapter sizes, encodes and decodes it;
 * decoding fills a Builder field by field, and build() turns that into the final message. Bytes
 * under field numbers the adapter does not know are kept as unknown fields and written back after
 * the known ones, so re-encoding keeps them. A null field is simply absent on the wire.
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

public final class RequestGoodsReq extends Message<RequestGoodsReq, RequestGoodsReq.Builder> {
  public static final ProtoAdapter<RequestGoodsReq> ADAPTER = new ProtoAdapter_RequestGoodsReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructors or build(), so an unset field
   * stays null rather than taking this value.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  /**
   * Field number 32 makes the key (32 << 3 | 2 = 258) two varint bytes long, against one byte for
   * fields 1 and 2.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Same as the full constructor with no unknown fields attached.
   */
  public RequestGoodsReq(Integer uid, Integer goods_id, ByteString attach_data) {
    this(uid, goods_id, attach_data, ByteString.EMPTY);
  }

  public RequestGoodsReq(Integer uid, Integer goods_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.goods_id = goods_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.goods_id = goods_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestGoodsReq)) return false;
    RequestGoodsReq o = (RequestGoodsReq) other;
    // Unknown fields take part in equality, so two messages with equal uid, goods_id and
    // attach_data but different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading ", " and replace swaps those first two characters for the
    // type name; with every field null the buffer is empty and the result is "RequestGoodsReq{}".
    return builder.replace(0, 2, "RequestGoodsReq{").append('}').toString();
  }

  private static final class ProtoAdapter_RequestGoodsReq extends ProtoAdapter<RequestGoodsReq> {
    ProtoAdapter_RequestGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestGoodsReq.class);
    }

    @Override
    public int encodedSize(RequestGoodsReq value) {
      // Must add up to exactly what encode writes. Example: uid = 5 costs one key byte plus one
      // value byte, and a three-byte attach_data costs two key bytes, one length byte and three
      // data bytes, giving 8 plus the unknown-field bytes.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestGoodsReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go out raw, after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if a field number repeats, its
      // setter runs again and the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The wire type read from the key picks a raw adapter, which consumes the value so the
            // reader moves past it and the value can be kept as an unknown field.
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
    public RequestGoodsReq redact(RequestGoodsReq value) {
      // Only unknown fields are dropped; every known field is kept, as none is marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RequestGoodsReq, Builder> {
    public Integer uid;

    public Integer goods_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RequestGoodsReq build() {
      return new RequestGoodsReq(uid, goods_id, attach_data, buildUnknownFields());
    }
  }
}
