/*
 * Holds an optional order id and optional attached bytes, and converts them to and from protobuf
 * bytes with Wire. Unlike SWGetCanMergeGoodsOrderListAns, no field is required, so build() does
 * not throw for missing fields. An empty message encodes to nothing but its unknown-field bytes.
 * The adapter's decode fills a Builder tag by tag, encode writes tag 1, then tag 32, then the
 * unknown fields, and redact only strips the unknown fields.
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

public final class SWGetCanMergeGoodsOrderListReq extends Message<SWGetCanMergeGoodsOrderListReq, SWGetCanMergeGoodsOrderListReq.Builder> {
  public static final ProtoAdapter<SWGetCanMergeGoodsOrderListReq> ADAPTER = new ProtoAdapter_SWGetCanMergeGoodsOrderListReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied automatically: a missing goods_order_id stays null rather than
   * becoming 0.
   */
  public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer goods_order_id;

  /**
   * Tag 32 with wire type 2 gives key 258, which takes two varint bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetCanMergeGoodsOrderListReq(Integer goods_order_id, ByteString attach_data) {
    this(goods_order_id, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of unrecognised tags so they survive re-encoding.
   */
  public SWGetCanMergeGoodsOrderListReq(Integer goods_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_order_id = goods_order_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_order_id = goods_order_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetCanMergeGoodsOrderListReq)) return false;
    SWGetCanMergeGoodsOrderListReq o = (SWGetCanMergeGoodsOrderListReq) other;
    // Unknown fields are compared too, not just the two declared fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The value is cached in the Message base, where 0 marks not yet computed, so a real hash of 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With both fields null the buffer is empty, and replace clamps the end index to the length,
    // giving SWGetCanMergeGoodsOrderListReq{}. With only goods_order_id 5 set, the result is
    // SWGetCanMergeGoodsOrderListReq{goods_order_id=5}.
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetCanMergeGoodsOrderListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetCanMergeGoodsOrderListReq, Builder> {
    public Integer goods_order_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder goods_order_id(Integer goods_order_id) {
      this.goods_order_id = goods_order_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetCanMergeGoodsOrderListReq build() {
      // There are no required fields, so this builds even from an empty Builder.
      return new SWGetCanMergeGoodsOrderListReq(goods_order_id, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetCanMergeGoodsOrderListReq extends ProtoAdapter<SWGetCanMergeGoodsOrderListReq> {
    ProtoAdapter_SWGetCanMergeGoodsOrderListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetCanMergeGoodsOrderListReq.class);
    }

    @Override
    public int encodedSize(SWGetCanMergeGoodsOrderListReq value) {
      // Null fields add nothing, so an empty message with no unknown fields has size 0.
      // goods_order_id 5 adds a one-byte key and a one-byte varint, 2 bytes.
      return (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetCanMergeGoodsOrderListReq value) throws IOException {
      if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetCanMergeGoodsOrderListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag 1 or 32 overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are kept as unknown fields so that encode can write them back.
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
    public SWGetCanMergeGoodsOrderListReq redact(SWGetCanMergeGoodsOrderListReq value) {
      // Neither known field is marked for redaction, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
