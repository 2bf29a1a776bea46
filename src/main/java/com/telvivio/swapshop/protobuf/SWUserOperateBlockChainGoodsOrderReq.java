/*
 * Holds a request naming an order by unsigned id, an unsigned operate type, optional nested
 * LogisticsInfo and opaque attach bytes under tag 32. It converts that request to and from
 * protobuf bytes with the Wire library. Every field is optional, so Builder.build never rejects
 * input and any field may be null. The shared ADAPTER sizes, encodes and decodes the fields in tag
 * order and keeps unknown tags for re-encoding, while redact strips them and newBuilder copies an
 * instance back for edits.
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

public final class SWUserOperateBlockChainGoodsOrderReq extends Message<SWUserOperateBlockChainGoodsOrderReq, SWUserOperateBlockChainGoodsOrderReq.Builder> {
  /**
   * A stateless adapter shared by all instances and passed to Message by every constructor.
   */
  public static final ProtoAdapter<SWUserOperateBlockChainGoodsOrderReq> ADAPTER = new ProtoAdapter_SWUserOperateBlockChainGoodsOrderReq();

  private static final long serialVersionUID = 0L;

  /**
   * Builder and decode do not apply these defaults, so an unset goods_order_id or operate_type
   * stays null, not 0.
   */
  public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 订单id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer goods_order_id;

  /**
   * 操作类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer operate_type;

  /**
   * 物流信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.LogisticsInfo#ADAPTER",
      tag = 4
  )
  public final LogisticsInfo logistics_info;

  /**
   * 附加数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Uses ByteString.EMPTY, so no unknown fields are carried.
   */
  public SWUserOperateBlockChainGoodsOrderReq(Integer goods_order_id, Integer operate_type, LogisticsInfo logistics_info, ByteString attach_data) {
    this(goods_order_id, operate_type, logistics_info, attach_data, ByteString.EMPTY);
  }

  public SWUserOperateBlockChainGoodsOrderReq(Integer goods_order_id, Integer operate_type, LogisticsInfo logistics_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_order_id = goods_order_id;
    this.operate_type = operate_type;
    this.logistics_info = logistics_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_order_id = goods_order_id;
    builder.operate_type = operate_type;
    builder.logistics_info = logistics_info;
    builder.attach_data = attach_data;
    // Copying unknown fields keeps them in any message rebuilt from this builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateBlockChainGoodsOrderReq)) return false;
    SWUserOperateBlockChainGoodsOrderReq o = (SWUserOperateBlockChainGoodsOrderReq) other;
    // Null-tolerant: equal only when the unknown bytes and all four fields match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(logistics_info, o.logistics_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed. Each step
    // is h*37 plus the field's hash, or 0 for null, so field order changes the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      result = result * 37 + (logistics_info != null ? logistics_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no field set, the builder is empty, replace(0, 2, ...) clamps to its length, and the
    // text is SWUserOperateBlockChainGoodsOrderReq{}. With only operate_type 2 set, it is
    // SWUserOperateBlockChainGoodsOrderReq{operate_type=2}.
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (logistics_info != null) builder.append(", logistics_info=").append(logistics_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserOperateBlockChainGoodsOrderReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserOperateBlockChainGoodsOrderReq extends ProtoAdapter<SWUserOperateBlockChainGoodsOrderReq> {
    ProtoAdapter_SWUserOperateBlockChainGoodsOrderReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateBlockChainGoodsOrderReq.class);
    }

    @Override
    public int encodedSize(SWUserOperateBlockChainGoodsOrderReq value) {
      // Each term mirrors a null check in encode, so the size used as a length prefix when this is
      // nested matches the bytes written. An all-null message sizes to just its unknown bytes.
      return (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_order_id) : 0)
          + (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.operate_type) : 0)
          + (value.logistics_info != null ? LogisticsInfo.ADAPTER.encodedSizeWithTag(4, value.logistics_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperateBlockChainGoodsOrderReq value) throws IOException {
      // Writes tags 1, 2, 4 and 32 in ascending order, each only when non-null, then the unknown
      // fields.
      if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_order_id);
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.operate_type);
      if (value.logistics_info != null) LogisticsInfo.ADAPTER.encodeWithTag(writer, 4, value.logistics_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateBlockChainGoodsOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so a second logistics_info replaces the
          // first instead of merging with it.
          case 1: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.logistics_info(LogisticsInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag, including 3, which this class does not declare, is read by its wire
          // type and kept as an unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Cannot throw for missing fields, since build has no required field to check.
      return builder.build();
    }

    @Override
    public SWUserOperateBlockChainGoodsOrderReq redact(SWUserOperateBlockChainGoodsOrderReq value) {
      // Redacts the nested logistics info through its own adapter and drops unknown fields; the
      // scalar fields and attach bytes are kept.
      Builder builder = value.newBuilder();
      if (builder.logistics_info != null) builder.logistics_info = LogisticsInfo.ADAPTER.redact(builder.logistics_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields can be set directly, as newBuilder and redact do, or through setters that return
   * this for chaining.
   */
  public static final class Builder extends Message.Builder<SWUserOperateBlockChainGoodsOrderReq, Builder> {
    public Integer goods_order_id;

    public Integer operate_type;

    public LogisticsInfo logistics_info;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 订单id
     */
    public Builder goods_order_id(Integer goods_order_id) {
      this.goods_order_id = goods_order_id;
      return this;
    }

    /**
     * 操作类型
     */
    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
      return this;
    }

    /**
     * 物流信息
     */
    public Builder logistics_info(LogisticsInfo logistics_info) {
      this.logistics_info = logistics_info;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserOperateBlockChainGoodsOrderReq build() {
      // No validation here: whatever is set, null included, goes straight into the immutable
      // message along with the collected unknown fields.
      return new SWUserOperateBlockChainGoodsOrderReq(goods_order_id, operate_type, logistics_info, attach_data, buildUnknownFields());
    }
  }
}
