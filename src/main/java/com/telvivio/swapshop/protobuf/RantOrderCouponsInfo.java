/*
 * Immutable protobuf message carrying four optional uint32 values, order_type, rant_sku_id,
 * seckill_or_groupbuy_id and distribute_time on tags 1 to 4, assembled through the nested Builder
 * and serialized by the nested ProtoAdapter. The adapter's encodedSize and encode walk the fields
 * in tag order and must agree byte for byte, while decode feeds each tag into a Builder and builds
 * once the reader reports the end of the message. Any tag outside 1 to 4 survives a decode and
 * re-encode through unknownFields, which also takes part in equals and hashCode.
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

public final class RantOrderCouponsInfo extends Message<RantOrderCouponsInfo, RantOrderCouponsInfo.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RantOrderCouponsInfo> ADAPTER = new ProtoAdapter_RantOrderCouponsInfo();

  /**
   * These defaults are only published constants; a message built or decoded without a field keeps
   * null there, not 0.
   */
  public static final Integer DEFAULT_ORDER_TYPE = 0;

  public static final Integer DEFAULT_RANT_SKU_ID = 0;

  public static final Integer DEFAULT_SECKILL_OR_GROUPBUY_ID = 0;

  public static final Integer DEFAULT_DISTRIBUTE_TIME = 0;

  /**
   * 订单类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_type;

  /**
   * 兑换的SKUID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_sku_id;

  /**
   * 秒杀码id或者团购团id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer seckill_or_groupbuy_id;

  /**
   * 派发时间
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer distribute_time;

  public RantOrderCouponsInfo(Integer order_type, Integer rant_sku_id,
      Integer seckill_or_groupbuy_id, Integer distribute_time) {
    this(order_type, rant_sku_id, seckill_or_groupbuy_id, distribute_time, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of unrecognised tags; the four-argument constructor passes
   * ByteString.EMPTY, meaning none.
   */
  public RantOrderCouponsInfo(Integer order_type, Integer rant_sku_id,
      Integer seckill_or_groupbuy_id, Integer distribute_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_type = order_type;
    this.rant_sku_id = rant_sku_id;
    this.seckill_or_groupbuy_id = seckill_or_groupbuy_id;
    this.distribute_time = distribute_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order_type = order_type;
    builder.rant_sku_id = rant_sku_id;
    builder.seckill_or_groupbuy_id = seckill_or_groupbuy_id;
    builder.distribute_time = distribute_time;
    // Copying the unknown bytes as well makes newBuilder().build() equal to the original under
    // equals.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantOrderCouponsInfo)) return false;
    RantOrderCouponsInfo o = (RantOrderCouponsInfo) other;
    // Unknown bytes are compared first, so two messages with identical known fields but different
    // unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(order_type, o.order_type)
        && Internal.equals(rant_sku_id, o.rant_sku_id)
        && Internal.equals(seckill_or_groupbuy_id, o.seckill_or_groupbuy_id)
        && Internal.equals(distribute_time, o.distribute_time);
  }

  @Override
  public int hashCode() {
    // The hash starts from the unknown fields and folds in each field in tag order as result * 37
    // + fieldHash, with null counting as 0; for example a running result r and order_type 2 give r
    // * 37 + 2.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_type != null ? order_type.hashCode() : 0);
      result = result * 37 + (rant_sku_id != null ? rant_sku_id.hashCode() : 0);
      result = result * 37 + (seckill_or_groupbuy_id != null ? seckill_or_groupbuy_id.hashCode() : 0);
      result = result * 37 + (distribute_time != null ? distribute_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order_type != null) builder.append(", order_type=").append(order_type);
    if (rant_sku_id != null) builder.append(", rant_sku_id=").append(rant_sku_id);
    if (seckill_or_groupbuy_id != null) builder.append(", seckill_or_groupbuy_id=").append(seckill_or_groupbuy_id);
    if (distribute_time != null) builder.append(", distribute_time=").append(distribute_time);
    return builder.replace(0, 2, "RantOrderCouponsInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RantOrderCouponsInfo, Builder> {
    public Integer order_type;

    public Integer rant_sku_id;

    public Integer seckill_or_groupbuy_id;

    public Integer distribute_time;

    public Builder() {
    }

    /**
     * 订单类型
     */
    public Builder order_type(Integer order_type) {
      this.order_type = order_type;
      return this;
    }

    /**
     * 兑换的SKUID
     */
    public Builder rant_sku_id(Integer rant_sku_id) {
      this.rant_sku_id = rant_sku_id;
      return this;
    }

    /**
     * 秒杀码id或者团购团id
     */
    public Builder seckill_or_groupbuy_id(Integer seckill_or_groupbuy_id) {
      this.seckill_or_groupbuy_id = seckill_or_groupbuy_id;
      return this;
    }

    /**
     * 派发时间
     */
    public Builder distribute_time(Integer distribute_time) {
      this.distribute_time = distribute_time;
      return this;
    }

    @Override
    public RantOrderCouponsInfo build() {
      // buildUnknownFields turns whatever addUnknownField collected during decode into the
      // ByteString stored in the message.
      return new RantOrderCouponsInfo(order_type, rant_sku_id, seckill_or_groupbuy_id, distribute_time, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RantOrderCouponsInfo extends ProtoAdapter<RantOrderCouponsInfo> {
    ProtoAdapter_RantOrderCouponsInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RantOrderCouponsInfo.class);
    }

    @Override
    public int encodedSize(RantOrderCouponsInfo value) {
      // Each set field costs a one-byte tag plus a varint of one to five bytes: order_type 300
      // costs 1 + 2 = 3 bytes, and any negative value costs 1 + 5 = 6, since UINT32 treats the int
      // as unsigned.
      return (value.order_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.order_type) : 0)
          + (value.rant_sku_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_sku_id) : 0)
          + (value.seckill_or_groupbuy_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.seckill_or_groupbuy_id) : 0)
          + (value.distribute_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.distribute_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantOrderCouponsInfo value) throws IOException {
      if (value.order_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.order_type);
      if (value.rant_sku_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_sku_id);
      if (value.seckill_or_groupbuy_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.seckill_or_groupbuy_id);
      if (value.distribute_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.distribute_time);
      // Unknown bytes always go last, after tags 1 to 4, so a round trip can move them relative to
      // where they sat in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantOrderCouponsInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag simply overwrites the builder field, so the last occurrence in the input
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32.decode reads the varint into a 32-bit int, so values above 2147483647 arrive as
          // negative Integers.
          case 1: builder.order_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_sku_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.seckill_or_groupbuy_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.distribute_time(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // peekFieldEncoding gives the wire type of the unread value so the matching raw
            // adapter consumes exactly its bytes before the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closing with the token from beginMessage restores the enclosing read limit so a parent
      // message can continue after this one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RantOrderCouponsInfo redact(RantOrderCouponsInfo value) {
      Builder builder = value.newBuilder();
      // Redaction here only strips unrecognised tags; all four known values pass through
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
