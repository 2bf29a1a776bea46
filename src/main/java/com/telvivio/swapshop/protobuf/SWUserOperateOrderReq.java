/*
 * Carries a user's request to act on an order as an immutable protobuf message: order id, order
 * type and operation type as uint32 numbers, optional logistics details and an opaque byte
 * payload. Every field is optional, so the nested Builder builds with whatever is set, and ADAPTER
 * decodes even an empty byte stream into a message whose fields are all null. ADAPTER writes each
 * non-null field under its tag, reads fields back through the Builder, and keeps unrecognised tags
 * as unknown fields that are written back on encode, compared by equals and hashCode, and removed
 * by redact.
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

public final class SWUserOperateOrderReq extends Message<SWUserOperateOrderReq, SWUserOperateOrderReq.Builder> {
  /**
   * The constructor hands this one codec to the superclass for every instance; LENGTH_DELIMITED
   * means that when nested in another message this one is written as a length prefix followed by
   * its bytes.
   */
  public static final ProtoAdapter<SWUserOperateOrderReq> ADAPTER = new ProtoAdapter_SWUserOperateOrderReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ORDER_ID = 0;

  public static final Integer DEFAULT_ORDER_TYPE = 0;

  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 订单id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer order_id;

  /**
   * 订单类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer order_type;

  /**
   * 操作类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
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
   * Tag 32 gives the key (32 << 3) | 2 = 258, above 127, so its varint key takes two bytes while
   * tags 1 to 4 take one.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Passes ByteString.EMPTY, so a message made here starts with no unknown fields.
   */
  public SWUserOperateOrderReq(Integer order_id, Integer order_type, Integer operate_type,
      LogisticsInfo logistics_info, ByteString attach_data) {
    this(order_id, order_type, operate_type, logistics_info, attach_data, ByteString.EMPTY);
  }

  /**
   * No field is checked here or in the Builder, so any mix of values, all null included, is
   * accepted.
   */
  public SWUserOperateOrderReq(Integer order_id, Integer order_type, Integer operate_type,
      LogisticsInfo logistics_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_id = order_id;
    this.order_type = order_type;
    this.operate_type = operate_type;
    this.logistics_info = logistics_info;
    this.attach_data = attach_data;
  }

  /**
   * The copy is mutable but this instance stays fixed; unknown fields are copied too, so a decode,
   * modify, encode round trip keeps them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order_id = order_id;
    builder.order_type = order_type;
    builder.operate_type = operate_type;
    builder.logistics_info = logistics_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Internal.equals treats two nulls as equal and null against a value as unequal; unknown fields
   * count, so equal known fields alone do not make two requests equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateOrderReq)) return false;
    SWUserOperateOrderReq o = (SWUserOperateOrderReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(order_type, o.order_type)
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(logistics_info, o.logistics_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; each
   * field is folded in as result * 37 + its hash with null as 0, so unknown hash u and order_id 7
   * give u * 37 + 7 at that step.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (order_type != null ? order_type.hashCode() : 0);
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      result = result * 37 + (logistics_info != null ? logistics_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds ", name=value" and the replace turns the leading ", " into the class
   * name; with no field set the buffer is empty, replace clamps its end to 0, and the result is
   * SWUserOperateOrderReq{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (order_type != null) builder.append(", order_type=").append(order_type);
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (logistics_info != null) builder.append(", logistics_info=").append(logistics_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserOperateOrderReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserOperateOrderReq, Builder> {
    public Integer order_id;

    public Integer order_type;

    public Integer operate_type;

    public LogisticsInfo logistics_info;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 订单id
     */
    public Builder order_id(Integer order_id) {
      this.order_id = order_id;
      return this;
    }

    /**
     * 订单类型
     */
    public Builder order_type(Integer order_type) {
      this.order_type = order_type;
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

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * Without a required field this never throws for absent values, unlike the answer message.
     */
    @Override
    public SWUserOperateOrderReq build() {
      return new SWUserOperateOrderReq(order_id, order_type, operate_type, logistics_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserOperateOrderReq extends ProtoAdapter<SWUserOperateOrderReq> {
    ProtoAdapter_SWUserOperateOrderReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateOrderReq.class);
    }

    /**
     * Every field is null-checked, so a request with nothing set and no unknown fields has size 0;
     * this sum must stay in step with the bytes encode writes.
     */
    @Override
    public int encodedSize(SWUserOperateOrderReq value) {
      return (value.order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.order_id) : 0)
          + (value.order_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.order_type) : 0)
          + (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.operate_type) : 0)
          + (value.logistics_info != null ? LogisticsInfo.ADAPTER.encodedSizeWithTag(4, value.logistics_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    /**
     * Non-null fields go out in tag order 1, 2, 3, 4, 32, followed by the kept unknown bytes
     * unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, SWUserOperateOrderReq value) throws IOException {
      if (value.order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.order_id);
      if (value.order_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.order_type);
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.operate_type);
      if (value.logistics_info != null) LogisticsInfo.ADAPTER.encodeWithTag(writer, 4, value.logistics_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; a tag seen twice overwrites the
      // earlier value, so a second tag 4 replaces the first LogisticsInfo rather than merging with
      // it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The uint32 value lands in a signed Integer, so ids above 2147483647 read as negative
          // numbers.
          case 1: builder.order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.order_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.logistics_info(LogisticsInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Tags outside this list are read with the raw adapter for their peeked wire type and
          // stored so encode can write them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; the two calls must stay paired.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Own fields stay as they are, the logistics info goes through its adapter's redact, and
     * unknown fields are cleared since their content cannot be examined.
     */
    @Override
    public SWUserOperateOrderReq redact(SWUserOperateOrderReq value) {
      Builder builder = value.newBuilder();
      if (builder.logistics_info != null) builder.logistics_info = LogisticsInfo.ADAPTER.redact(builder.logistics_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
