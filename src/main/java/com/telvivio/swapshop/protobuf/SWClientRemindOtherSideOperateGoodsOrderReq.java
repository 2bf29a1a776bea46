/*
 * Holds the request that reminds the other side to act on a goods order: optional unsigned goods
 * id, operation type and order id, plus opaque pass-through bytes, serialized as protobuf through
 * Wire. The nested ADAPTER sizes, writes and reads the message, and it builds every decoded
 * message through Builder. No field is required, so Builder.build never rejects input and absent
 * fields stay null. Tags the adapter does not know are kept and written back after the known ones.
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
 * 提醒另一方操作物品列表协议
 */
public final class SWClientRemindOtherSideOperateGoodsOrderReq extends Message<SWClientRemindOtherSideOperateGoodsOrderReq, SWClientRemindOtherSideOperateGoodsOrderReq.Builder> {
  /**
   * Single codec instance passed to each message through the super constructor.
   */
  public static final ProtoAdapter<SWClientRemindOtherSideOperateGoodsOrderReq> ADAPTER = new ProtoAdapter_SWClientRemindOtherSideOperateGoodsOrderReq();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding leaves absent fields null; nothing in this class substitutes these defaults.
   */
  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_TYPE = 0;

  public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * UINT32 sends the Integer as an unsigned varint: a negative value such as -1 appears on the
   * wire as 4294967295, takes five bytes and decodes back to -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer goods_id;

  /**
   * 通知操作类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer type;

  /**
   * Tag 3; set alone or together with goods_id, since neither is checked against the other here.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer goods_order_id;

  /**
   * 透传数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Shorthand for the full constructor with no unknown fields.
   */
  public SWClientRemindOtherSideOperateGoodsOrderReq(Integer goods_id, Integer type, Integer goods_order_id, ByteString attach_data) {
    this(goods_id, type, goods_order_id, attach_data, ByteString.EMPTY);
  }

  public SWClientRemindOtherSideOperateGoodsOrderReq(Integer goods_id, Integer type, Integer goods_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_id = goods_id;
    this.type = type;
    this.goods_order_id = goods_order_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four values and the unknown fields, so an unchanged builder rebuilds an equal
    // message.
    Builder builder = new Builder();
    builder.goods_id = goods_id;
    builder.type = type;
    builder.goods_order_id = goods_order_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientRemindOtherSideOperateGoodsOrderReq)) return false;
    SWClientRemindOtherSideOperateGoodsOrderReq o = (SWClientRemindOtherSideOperateGoodsOrderReq) other;
    // Unknown fields count too, so otherwise identical requests with different extra tags differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(type, o.type)
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // 0 in the cached field means not yet computed; the fields are final, so the value never goes
    // stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in with factor 37, and null adds 0, so a null field and one whose hash is
      // 0 add the same amount.
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", " so that the first separator can be
    // overwritten below.
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (type != null) builder.append(", type=").append(type);
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // goods_id 7 and type 2 give "SWClientRemindOtherSideOperateGoodsOrderReq{goods_id=7,
    // type=2}"; with every field null, replace clamps to the empty buffer and the result is
    // "...{}".
    return builder.replace(0, 2, "SWClientRemindOtherSideOperateGoodsOrderReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWClientRemindOtherSideOperateGoodsOrderReq extends ProtoAdapter<SWClientRemindOtherSideOperateGoodsOrderReq> {
    ProtoAdapter_SWClientRemindOtherSideOperateGoodsOrderReq() {
      // LENGTH_DELIMITED: as a nested field this message is written as a length followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SWClientRemindOtherSideOperateGoodsOrderReq.class);
    }

    @Override
    public int encodedSize(SWClientRemindOtherSideOperateGoodsOrderReq value) {
      // Has to match encode exactly, since writers size length prefixes with it; goods_id 300
      // costs 3 bytes (key 0x08 plus two varint bytes for 300), and attach_data needs a two-byte
      // key because tag 32 gives 32<<3|2 = 258.
      return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
          + (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type) : 0)
          + (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.goods_order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientRemindOtherSideOperateGoodsOrderReq value) throws IOException {
      // A null field writes nothing, so it reads back as null, not as 0.
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
      if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.goods_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientRemindOtherSideOperateGoodsOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks the message's limit; endMessage(token) after the loop must get the same
      // token back.
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Tags other than 1, 2, 3 and 32 are read by their wire type and stored as unknown
            // fields for a later re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build never throws here, so even an empty input decodes to a message with all fields null.
      return builder.build();
    }

    @Override
    public SWClientRemindOtherSideOperateGoodsOrderReq redact(SWClientRemindOtherSideOperateGoodsOrderReq value) {
      // Returns a copy with unknown fields dropped; the known fields carry no redaction mark and
      // stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and chainable; public fields may be set directly or through the setters.
   */
  public static final class Builder extends Message.Builder<SWClientRemindOtherSideOperateGoodsOrderReq, Builder> {
    public Integer goods_id;

    /**
     * 通知操作类型
     */
    public Integer type;

    public Integer goods_order_id;

    /**
     * 透传数据
     */
    public ByteString attach_data;

    public Builder() {
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    /**
     * 通知操作类型
     */
    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder goods_order_id(Integer goods_order_id) {
      this.goods_order_id = goods_order_id;
      return this;
    }

    /**
     * 透传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientRemindOtherSideOperateGoodsOrderReq build() {
      // Passes the fields as they are, nulls included; encode leaves every null one out.
      return new SWClientRemindOtherSideOperateGoodsOrderReq(goods_id, type, goods_order_id, attach_data, buildUnknownFields());
    }
  }
}
