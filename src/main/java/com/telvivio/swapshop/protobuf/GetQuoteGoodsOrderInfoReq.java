/*
 * Holds a request carrying one nested goods-order record and opaque attached bytes, and converts
 * it to and from the protobuf wire format through the Wire library. A private adapter encodes the
 * non-null fields in tag order, 1 then 32, and then appends the unknown fields kept from decoding.
 * It decodes by filling a Builder tag by tag. Instances are immutable, and their hash is cached
 * after the first call.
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

/**
 * 获取商品订单信息
 */
public final class GetQuoteGoodsOrderInfoReq extends Message<GetQuoteGoodsOrderInfoReq, GetQuoteGoodsOrderInfoReq.Builder> {
  /**
   * Passed to the superclass by every constructor; encoding, decoding and redaction all go through
   * it.
   */
  public static final ProtoAdapter<GetQuoteGoodsOrderInfoReq> ADAPTER = new ProtoAdapter_GetQuoteGoodsOrderInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * 附带数据
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 商品订单信息
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.GoodsOrderInfoV2#ADAPTER"
  )
  public final GoodsOrderInfoV2 goods_order_info;

  /**
   * 附带数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetQuoteGoodsOrderInfoReq(GoodsOrderInfoV2 goods_order_info, ByteString attach_data) {
    this(goods_order_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Both fields may be null, meaning absent; the unknown fields are written back after the known
   * fields when encoding.
   */
  public GetQuoteGoodsOrderInfoReq(GoodsOrderInfoV2 goods_order_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_order_info = goods_order_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_order_info = goods_order_info;
    builder.attach_data = attach_data;
    // Keeping the unknown fields means that modifying a copy through the builder does not lose
    // tags from a newer sender.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetQuoteGoodsOrderInfoReq)) return false;
    GetQuoteGoodsOrderInfoReq o = (GetQuoteGoodsOrderInfoReq) other;
    // Unrecognised tags count toward equality as well as the two known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_order_info, o.goods_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A zero cache value means "not computed yet", so a true hash of 0 is recomputed on every
    // call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_order_info != null ? goods_order_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_order_info != null) builder.append(", goods_order_info=").append(goods_order_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first appended field is swapped for the class name; with both fields
    // null the output is "GetQuoteGoodsOrderInfoReq{}".
    return builder.replace(0, 2, "GetQuoteGoodsOrderInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetQuoteGoodsOrderInfoReq extends ProtoAdapter<GetQuoteGoodsOrderInfoReq> {
    ProtoAdapter_GetQuoteGoodsOrderInfoReq() {
      // The message is length-delimited so that it can be nested inside other messages as a sized
      // byte block.
      super(FieldEncoding.LENGTH_DELIMITED, GetQuoteGoodsOrderInfoReq.class);
    }

    @Override
    public int encodedSize(GetQuoteGoodsOrderInfoReq value) {
      // Sizes cover the key and the value of each present field; tag 32 takes a two-byte key,
      // since 32 << 3 = 256 does not fit in one varint byte.
      return (value.goods_order_info != null ? GoodsOrderInfoV2.ADAPTER.encodedSizeWithTag(1, value.goods_order_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetQuoteGoodsOrderInfoReq value) throws IOException {
      if (value.goods_order_info != null) GoodsOrderInfoV2.ADAPTER.encodeWithTag(writer, 1, value.goods_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetQuoteGoodsOrderInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage() must go back to endMessage() so that the reader restores the
      // limit of the enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_order_info(GoodsOrderInfoV2.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire type and stored, so nothing is lost when
            // re-encoding.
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
    public GetQuoteGoodsOrderInfoReq redact(GetQuoteGoodsOrderInfoReq value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the order record and drops the unknown fields; attach_data is kept
      // as it is.
      if (builder.goods_order_info != null) builder.goods_order_info = GoodsOrderInfoV2.ADAPTER.redact(builder.goods_order_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Builder fields are public and mutable, and build() accepts any of them left null without
   * checking.
   */
  public static final class Builder extends Message.Builder<GetQuoteGoodsOrderInfoReq, Builder> {
    public GoodsOrderInfoV2 goods_order_info;

    public ByteString attach_data;

    public Builder goods_order_info(GoodsOrderInfoV2 goods_order_info) {
      this.goods_order_info = goods_order_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetQuoteGoodsOrderInfoReq build() {
      return new GetQuoteGoodsOrderInfoReq(goods_order_info, attach_data, buildUnknownFields());
    }
  }
}
