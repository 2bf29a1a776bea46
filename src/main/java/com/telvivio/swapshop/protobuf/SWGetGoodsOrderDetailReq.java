/*
 * Carries the request for one goods order's details as an immutable Wire protobuf message: a
 * required unsigned order id at tag 1 and an optional byte payload at tag 32. Both the Builder and
 * ADAPTER.decode finish in build, which rejects a missing order id. ADAPTER keeps unrecognized
 * tags as unknown fields, so they survive a decode and re-encode.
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

public final class SWGetGoodsOrderDetailReq extends Message<SWGetGoodsOrderDetailReq, SWGetGoodsOrderDetailReq.Builder> {
  public static final ProtoAdapter<SWGetGoodsOrderDetailReq> ADAPTER = new ProtoAdapter_SWGetGoodsOrderDetailReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults only; nothing here substitutes them. goods_order_id therefore stays null, and
   * build throws, unless a value is set, even when 0 is meant.
   */
  public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Declared uint32 but held in a signed Integer, so ids above 2^31 - 1 appear as negative Java
   * values.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer goods_order_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetGoodsOrderDetailReq(Integer goods_order_id, ByteString attach_data) {
    this(goods_order_id, attach_data, ByteString.EMPTY);
  }

  public SWGetGoodsOrderDetailReq(Integer goods_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_order_id = goods_order_id;
    this.attach_data = attach_data;
  }

  /**
   * Seeds a builder with this request's values and unknown fields, so a modified copy keeps
   * unrecognized tags.
   */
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
    if (!(other instanceof SWGetGoodsOrderDetailReq)) return false;
    SWGetGoodsOrderDetailReq o = (SWGetGoodsOrderDetailReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * Computed once and cached in the inherited hashCode field; 0 means not yet computed, and null
   * fields add 0 after the multiply by 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is prefixed with ", ", and the first two characters are then swapped for
   * the class name, e.g. SWGetGoodsOrderDetailReq{goods_order_id=42}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetGoodsOrderDetailReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetGoodsOrderDetailReq extends ProtoAdapter<SWGetGoodsOrderDetailReq> {
    ProtoAdapter_SWGetGoodsOrderDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsOrderDetailReq.class);
    }

    /**
     * Must match encode exactly. For goods_order_id 300 and a 3-byte attach_data: tag 1 is key
     * 0x08 plus varint 0xAC 0x02 = 3 bytes, and tag 32 is 2 key bytes, 1 length byte and 3 data
     * bytes = 6, total 9.
     */
    @Override
    public int encodedSize(SWGetGoodsOrderDetailReq value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_order_id)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsOrderDetailReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops until nextTag returns -1. A repeated tag 1 overwrites the earlier id, so the last one
     * wins, and unknown tags are stored with their wire encoding. build then throws if no tag 1
     * was read.
     */
    @Override
    public SWGetGoodsOrderDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Only unknown fields are dropped; both known fields pass through unchanged, and build
     * re-checks the required id.
     */
    @Override
    public SWGetGoodsOrderDetailReq redact(SWGetGoodsOrderDetailReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields with chaining setters; the required id is checked only in build.
   */
  public static final class Builder extends Message.Builder<SWGetGoodsOrderDetailReq, Builder> {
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
    public SWGetGoodsOrderDetailReq build() {
      if (goods_order_id == null) {
        throw Internal.missingRequiredFields(goods_order_id, "goods_order_id");
      }
      return new SWGetGoodsOrderDetailReq(goods_order_id, attach_data, buildUnknownFields());
    }
  }
}
