/*
 * Immutable Wire protobuf message for one wish-list trade. It carries seven unsigned 32-bit
 * numbers plus nested logistics, goods and three user records. Values are gathered in the nested
 * Builder and frozen into final fields by build(); newBuilder() copies them back out for edits.
 * The private adapter converts instances to and from wire bytes: encodedSize and encode walk the
 * same fields in tag order, decode feeds each tag into a fresh Builder, and redact rebuilds a copy
 * with nested messages redacted. Tags the decoder does not recognise are kept in unknownFields, so
 * re-encoding writes them back.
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

public final class WishOrder extends Message<WishOrder, WishOrder.Builder> {
  /**
   * The one adapter instance handed to the Message superclass by every constructor call, so all
   * instances encode and decode through this codec.
   */
  public static final ProtoAdapter<WishOrder> ADAPTER = new ProtoAdapter_WishOrder();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_WISH_ORDER_ID = 0;

  public static final Integer DEFAULT_WISH_ORDER_STATUS = 0;

  public static final Integer DEFAULT_WISH_ORDER_END_TIME = 0;

  public static final Integer DEFAULT_WISH_ORDER_CASH = 0;

  public static final Integer DEFAULT_WISH_ORDER_POINT = 0;

  public static final Integer DEFAULT_WISH_ORDER_GOODS_TYPE_ID = 0;

  public static final Integer DEFAULT_WISH_ORDER_LOGISTICS_MODE = 0;

  /**
   * 愿望单交易ID
   */
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    tag = 1
  )
  public final Integer wish_order_id;

  /**
   * 愿望单状态
   */
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    tag = 2
  )
  public final Integer wish_order_status;

  /**
   * 交易到期时间
   */
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    tag = 3
  )
  public final Integer wish_order_end_time;

  /**
   * 现金价格
   */
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    tag = 4
  )
  public final Integer wish_order_cash;

  /**
   * 换点数量
   */
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    tag = 5
  )
  public final Integer wish_order_point;

  /**
   * 愿望物品类型
   */
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    tag = 6
  )
  public final Integer wish_order_goods_type_id;

  /**
   * 物流方式
   */
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    tag = 7
  )
  public final Integer wish_order_logistics_mode;

  /**
   * 收货信息
   */
  @WireField(
    adapter = "com.telvivio.swapshop.protobuf.LogisticsInfo#ADAPTER",
    tag = 8
  )
  public final LogisticsInfo logistics_info;

  /**
   * 卖家信息
   */
  @WireField(
    adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER",
    tag = 11
  )
  public final UserInfo seller_info;

  /**
   * 买家信息
   */
  @WireField(
    adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER",
    tag = 12
  )
  public final UserInfo buyer_info;

  /**
   * 分享者信息
   */
  @WireField(
    adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER",
    tag = 13
  )
  public final UserInfo sharer_info;

  /**
   * 愿望货物信息
   */
  @WireField(
    adapter = "com.telvivio.swapshop.protobuf.WishGoodsInfo#ADAPTER",
    tag = 14
  )
  public final WishGoodsInfo wish_goods_info;

  /**
   * Convenience form for callers with no unrecognised wire data; it delegates with an empty
   * ByteString, so encoding writes only the declared fields.
   */
  public WishOrder(Integer wish_order_id, Integer wish_order_status, Integer wish_order_end_time,
      Integer wish_order_cash, Integer wish_order_point, Integer wish_order_goods_type_id,
      Integer wish_order_logistics_mode, LogisticsInfo logistics_info, UserInfo seller_info,
      UserInfo buyer_info, UserInfo sharer_info, WishGoodsInfo wish_goods_info) {
    this(wish_order_id, wish_order_status, wish_order_end_time, wish_order_cash, wish_order_point, wish_order_goods_type_id, wish_order_logistics_mode, logistics_info, seller_info, buyer_info, sharer_info, wish_goods_info, ByteString.EMPTY);
  }

  public WishOrder(Integer wish_order_id, Integer wish_order_status, Integer wish_order_end_time,
      Integer wish_order_cash, Integer wish_order_point, Integer wish_order_goods_type_id,
      Integer wish_order_logistics_mode, LogisticsInfo logistics_info, UserInfo seller_info,
      UserInfo buyer_info, UserInfo sharer_info, WishGoodsInfo wish_goods_info,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes. Fields below are stored exactly as
    // given, with no copy or check; null means the field is absent, and encode, toString and
    // hashCode then skip it or count it as zero.
    super(ADAPTER, unknownFields);
    this.wish_order_id = wish_order_id;
    this.wish_order_status = wish_order_status;
    this.wish_order_end_time = wish_order_end_time;
    this.wish_order_cash = wish_order_cash;
    this.wish_order_point = wish_order_point;
    this.wish_order_goods_type_id = wish_order_goods_type_id;
    this.wish_order_logistics_mode = wish_order_logistics_mode;
    this.logistics_info = logistics_info;
    this.seller_info = seller_info;
    this.buyer_info = buyer_info;
    this.sharer_info = sharer_info;
    this.wish_goods_info = wish_goods_info;
  }

  @Override
  public Builder newBuilder() {
    // Every field reference and the unknown bytes are carried over, so calling build() on an
    // unmodified builder gives an instance equal to this one.
    Builder builder = new Builder();
    builder.wish_order_id = wish_order_id;
    builder.wish_order_status = wish_order_status;
    builder.wish_order_end_time = wish_order_end_time;
    builder.wish_order_cash = wish_order_cash;
    builder.wish_order_point = wish_order_point;
    builder.wish_order_goods_type_id = wish_order_goods_type_id;
    builder.wish_order_logistics_mode = wish_order_logistics_mode;
    builder.logistics_info = logistics_info;
    builder.seller_info = seller_info;
    builder.buyer_info = buyer_info;
    builder.sharer_info = sharer_info;
    builder.wish_goods_info = wish_goods_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof is false for null, so comparing with null returns false without a separate check.
    if (!(other instanceof WishOrder)) return false;
    WishOrder o = (WishOrder) other;
    // Unknown fields are compared first. Two orders with identical declared fields but different
    // unrecognised bytes are therefore not equal. Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(wish_order_id, o.wish_order_id)
        && Internal.equals(wish_order_status, o.wish_order_status)
        && Internal.equals(wish_order_end_time, o.wish_order_end_time)
        && Internal.equals(wish_order_cash, o.wish_order_cash)
        && Internal.equals(wish_order_point, o.wish_order_point)
        && Internal.equals(wish_order_goods_type_id, o.wish_order_goods_type_id)
        && Internal.equals(wish_order_logistics_mode, o.wish_order_logistics_mode)
        && Internal.equals(logistics_info, o.logistics_info)
        && Internal.equals(seller_info, o.seller_info)
        && Internal.equals(buyer_info, o.buyer_info)
        && Internal.equals(sharer_info, o.sharer_info)
        && Internal.equals(wish_goods_info, o.wish_goods_info);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, with 0 meaning not yet
    // computed. A message whose real hash is 0 is recomputed on each call but still gets the same
    // answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with null counting
      // as 0. For example, a running value of 2 and wish_order_id 5 give 2*37+5 = 79, because an
      // Integer hashes to its own value.
      result = result * 37 + (wish_order_id != null ? wish_order_id.hashCode() : 0);
      result = result * 37 + (wish_order_status != null ? wish_order_status.hashCode() : 0);
      result = result * 37 + (wish_order_end_time != null ? wish_order_end_time.hashCode() : 0);
      result = result * 37 + (wish_order_cash != null ? wish_order_cash.hashCode() : 0);
      result = result * 37 + (wish_order_point != null ? wish_order_point.hashCode() : 0);
      result = result * 37 + (wish_order_goods_type_id != null ? wish_order_goods_type_id.hashCode() : 0);
      result = result * 37 + (wish_order_logistics_mode != null ? wish_order_logistics_mode.hashCode() : 0);
      result = result * 37 + (logistics_info != null ? logistics_info.hashCode() : 0);
      result = result * 37 + (seller_info != null ? seller_info.hashCode() : 0);
      result = result * 37 + (buyer_info != null ? buyer_info.hashCode() : 0);
      result = result * 37 + (sharer_info != null ? sharer_info.hashCode() : 0);
      result = result * 37 + (wish_goods_info != null ? wish_goods_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and null fields are left out entirely.
    StringBuilder builder = new StringBuilder();
    if (wish_order_id != null) builder.append(", wish_order_id=").append(wish_order_id);
    if (wish_order_status != null) builder.append(", wish_order_status=").append(wish_order_status);
    if (wish_order_end_time != null) builder.append(", wish_order_end_time=").append(wish_order_end_time);
    if (wish_order_cash != null) builder.append(", wish_order_cash=").append(wish_order_cash);
    if (wish_order_point != null) builder.append(", wish_order_point=").append(wish_order_point);
    if (wish_order_goods_type_id != null) builder.append(", wish_order_goods_type_id=").append(wish_order_goods_type_id);
    if (wish_order_logistics_mode != null) builder.append(", wish_order_logistics_mode=").append(wish_order_logistics_mode);
    if (logistics_info != null) builder.append(", logistics_info=").append(logistics_info);
    if (seller_info != null) builder.append(", seller_info=").append(seller_info);
    if (buyer_info != null) builder.append(", buyer_info=").append(buyer_info);
    if (sharer_info != null) builder.append(", sharer_info=").append(sharer_info);
    if (wish_goods_info != null) builder.append(", wish_goods_info=").append(wish_goods_info);
    // The first two characters, the leading ", ", are swapped for the prefix. Only wish_order_cash
    // 3 set gives "WishOrder{wish_order_cash=3}". With nothing set the builder is empty and the
    // result is "WishOrder{}".
    return builder.replace(0, 2, "WishOrder{").append('}').toString();
  }

  /**
   * Mutable staging area for a WishOrder. Its fields are public and may be assigned directly, as
   * redact does below. No field is required, so build() never rejects missing values.
   */
  public static final class Builder extends Message.Builder<WishOrder, Builder> {
    /**
     * The unsigned 32-bit fields use Java's signed Integer, so a wire value above 2147483647
     * appears here as a negative number.
     */
    public Integer wish_order_id;

    public Integer wish_order_status;

    public Integer wish_order_end_time;

    public Integer wish_order_cash;

    public Integer wish_order_point;

    public Integer wish_order_goods_type_id;

    public Integer wish_order_logistics_mode;

    public LogisticsInfo logistics_info;

    public UserInfo seller_info;

    public UserInfo buyer_info;

    public UserInfo sharer_info;

    public WishGoodsInfo wish_goods_info;

    public Builder() {
    }

    /**
     * 愿望单交易ID
     */
    public Builder wish_order_id(Integer wish_order_id) {
      // Each setter stores the value as given, null included, and returns this so calls can be
      // chained. A later call for the same field replaces the earlier value.
      this.wish_order_id = wish_order_id;
      return this;
    }

    /**
     * 愿望单状态
     */
    public Builder wish_order_status(Integer wish_order_status) {
      this.wish_order_status = wish_order_status;
      return this;
    }

    /**
     * 交易到期时间
     */
    public Builder wish_order_end_time(Integer wish_order_end_time) {
      this.wish_order_end_time = wish_order_end_time;
      return this;
    }

    /**
     * 现金价格
     */
    public Builder wish_order_cash(Integer wish_order_cash) {
      this.wish_order_cash = wish_order_cash;
      return this;
    }

    /**
     * 换点数量
     */
    public Builder wish_order_point(Integer wish_order_point) {
      this.wish_order_point = wish_order_point;
      return this;
    }

    /**
     * 愿望物品类型
     */
    public Builder wish_order_goods_type_id(Integer wish_order_goods_type_id) {
      this.wish_order_goods_type_id = wish_order_goods_type_id;
      return this;
    }

    /**
     * 物流方式
     */
    public Builder wish_order_logistics_mode(Integer wish_order_logistics_mode) {
      this.wish_order_logistics_mode = wish_order_logistics_mode;
      return this;
    }

    /**
     * 收货信息
     */
    public Builder logistics_info(LogisticsInfo logistics_info) {
      this.logistics_info = logistics_info;
      return this;
    }

    /**
     * 卖家信息
     */
    public Builder seller_info(UserInfo seller_info) {
      this.seller_info = seller_info;
      return this;
    }

    /**
     * 买家信息
     */
    public Builder buyer_info(UserInfo buyer_info) {
      this.buyer_info = buyer_info;
      return this;
    }

    /**
     * 分享者信息
     */
    public Builder sharer_info(UserInfo sharer_info) {
      this.sharer_info = sharer_info;
      return this;
    }

    /**
     * 愿望货物信息
     */
    public Builder wish_goods_info(WishGoodsInfo wish_goods_info) {
      this.wish_goods_info = wish_goods_info;
      return this;
    }

    @Override
    public WishOrder build() {
      // Unknown fields collected through addUnknownField or addUnknownFields are frozen into the
      // new instance by buildUnknownFields.
      return new WishOrder(wish_order_id, wish_order_status, wish_order_end_time, wish_order_cash, wish_order_point, wish_order_goods_type_id, wish_order_logistics_mode, logistics_info, seller_info, buyer_info, sharer_info, wish_goods_info, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WishOrder extends ProtoAdapter<WishOrder> {
    ProtoAdapter_WishOrder() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // body.
      super(FieldEncoding.LENGTH_DELIMITED, WishOrder.class);
    }

    @Override
    public int encodedSize(WishOrder value) {
      // Sums the bytes each present field takes, key plus value, then adds the raw unknown byte
      // count. The total must match what encode writes, since enclosing messages use it as the
      // length prefix. Example: only wish_order_id 5 set gives a one-byte key for tag 1 plus a
      // one-byte varint, so 2 bytes in all. Nested fields add their own length prefix through
      // their adapters.
      return (value.wish_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.wish_order_id) : 0)
          + (value.wish_order_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.wish_order_status) : 0)
          + (value.wish_order_end_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.wish_order_end_time) : 0)
          + (value.wish_order_cash != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.wish_order_cash) : 0)
          + (value.wish_order_point != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.wish_order_point) : 0)
          + (value.wish_order_goods_type_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.wish_order_goods_type_id) : 0)
          + (value.wish_order_logistics_mode != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.wish_order_logistics_mode) : 0)
          + (value.logistics_info != null ? LogisticsInfo.ADAPTER.encodedSizeWithTag(8, value.logistics_info) : 0)
          + (value.seller_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(11, value.seller_info) : 0)
          + (value.buyer_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(12, value.buyer_info) : 0)
          + (value.sharer_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(13, value.sharer_info) : 0)
          + (value.wish_goods_info != null ? WishGoodsInfo.ADAPTER.encodedSizeWithTag(14, value.wish_goods_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WishOrder value) throws IOException {
      // Fields are written in ascending tag order, and null fields produce no bytes. A reader
      // therefore cannot tell a field that was never set from one set to null.
      if (value.wish_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.wish_order_id);
      if (value.wish_order_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.wish_order_status);
      if (value.wish_order_end_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.wish_order_end_time);
      if (value.wish_order_cash != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.wish_order_cash);
      if (value.wish_order_point != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.wish_order_point);
      if (value.wish_order_goods_type_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.wish_order_goods_type_id);
      if (value.wish_order_logistics_mode != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.wish_order_logistics_mode);
      // Tags 8 and 11 to 14 delegate to the nested type's adapter, which writes the key, the
      // length and the body.
      if (value.logistics_info != null) LogisticsInfo.ADAPTER.encodeWithTag(writer, 8, value.logistics_info);
      if (value.seller_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 11, value.seller_info);
      if (value.buyer_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 12, value.buyer_info);
      if (value.sharer_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 13, value.sharer_info);
      if (value.wish_goods_info != null) WishGoodsInfo.ADAPTER.encodeWithTag(writer, 14, value.wish_goods_info);
      // The unknown bytes are already in wire form and go out last, after all declared fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WishOrder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this call with endMessage below, which closes the message scope so the
      // reader can go on with whatever encloses it.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats in the input, the setter overwrites the earlier value, so the last
          // occurrence is kept.
          case 1: builder.wish_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.wish_order_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.wish_order_end_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.wish_order_cash(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.wish_order_point(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.wish_order_goods_type_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.wish_order_logistics_mode(ProtoAdapter.UINT32.decode(reader)); break;
          // Nested messages are decoded by their own adapters, each reading only its
          // length-delimited slice.
          case 8: builder.logistics_info(LogisticsInfo.ADAPTER.decode(reader)); break;
          case 11: builder.seller_info(UserInfo.ADAPTER.decode(reader)); break;
          case 12: builder.buyer_info(UserInfo.ADAPTER.decode(reader)); break;
          case 13: builder.sharer_info(UserInfo.ADAPTER.decode(reader)); break;
          case 14: builder.wish_goods_info(WishGoodsInfo.ADAPTER.decode(reader)); break;
          // Any other tag, including 9 and 10, which this type does not declare, lands here. Its
          // wire encoding is peeked and the value is read raw, then recorded as an unknown field
          // so a later encode emits it again.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields that never appeared in the input stay null in the built message.
      return builder.build();
    }

    @Override
    public WishOrder redact(WishOrder value) {
      // Works on a fresh builder copy, so the original message is left as it was. The seven
      // numeric fields pass through unchanged.
      Builder builder = value.newBuilder();
      // Each present nested message is replaced by its own adapter's redacted copy, and null
      // fields are skipped.
      if (builder.logistics_info != null) builder.logistics_info = LogisticsInfo.ADAPTER.redact(builder.logistics_info);
      if (builder.seller_info != null) builder.seller_info = UserInfo.ADAPTER.redact(builder.seller_info);
      if (builder.buyer_info != null) builder.buyer_info = UserInfo.ADAPTER.redact(builder.buyer_info);
      if (builder.sharer_info != null) builder.sharer_info = UserInfo.ADAPTER.redact(builder.sharer_info);
      if (builder.wish_goods_info != null) builder.wish_goods_info = WishGoodsInfo.ADAPTER.redact(builder.wish_goods_info);
      // Unknown fields are dropped, so a redacted order carries only the declared fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
