/*
 * Defines one immutable protobuf message for a rant order, with twenty tagged fields: plain uint32
 * and string values, two repeated lists, and two nested messages, plus any unknown fields kept
 * from decoding. A value is created either through Builder, whose build() calls the full
 * constructor, or by ProtoAdapter_RantOrder.decode, which reads tags from a ProtoReader into a
 * fresh Builder. The shared ADAPTER is handed to Message, so encoding, sizing and redaction all
 * run through the nested adapter. That adapter writes the present fields in ascending tag order
 * and then the raw unknown bytes. newBuilder turns a message back into a Builder, which redact
 * uses to rebuild a scrubbed copy, and hashCode caches its result after the first call.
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
import java.util.List;

import okio.ByteString;

/**
 * 租订单
 */
public final class RantOrder extends Message<RantOrder, RantOrder.Builder> {
  /**
   * One adapter instance shared by every RantOrder; the constructor passes it to Message, so
   * encode, encodedSize and redact on any instance all go through ProtoAdapter_RantOrder.
   */
  public static final ProtoAdapter<RantOrder> ADAPTER = new ProtoAdapter_RantOrder();

  /**
   * Fixed serial version, so Java serialization of a RantOrder does not depend on a hash computed
   * from the class shape; changing it makes earlier serialized forms unreadable.
   */
  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RANT_ORDER_ID = 0;

  public static final String DEFAULT_RANT_TRADE_NO = "";

  public static final Integer DEFAULT_RANT_ORDER_STATUS = 0;

  public static final String DEFAULT_RANT_ORDER_STATUS_SHOW = "";

  /**
   * 租订单总费用
   */
  public static final Integer DEFAULT_RANT_ORDER_TOTAL_FEE = 0;

  /**
   * 配送方式
   */
  public static final Integer DEFAULT_LOGISTICS_TYPE = 0;

  /**
   * 配送时间
   */
  public static final Integer DEFAULT_DISTRIBUTION_TIME = 0;

  /**
   * 适用的购买协议
   */
  public static final Integer DEFAULT_AGREEMENT_ID = 0;

  /**
   * 订单快递费
   */
  public static final Integer DEFAULT_RANT_ORDER_POST_FEE = 0;

  /**
   * 是否允许提前归还
   */
  public static final Integer DEFAULT_LEASE_STATE = 0;

  public static final Integer DEFAULT_LEASE_ORDER_ID = 0;

  public static final String DEFAULT_RANT_ORDER_STATUS_DESC = "";

  /**
   * 订单最后状态修改时间
   */
  public static final Integer DEFAULT_RANT_UPDATE_TIME = 0;

  /**
   * 租金优惠
   */
  public static final Integer DEFAULT_RANT_DISCOUNT_FEE = 0;

  /**
   * 是否可以评论
   */
  public static final Integer DEFAULT_RANT_ALLOW_COMMENT = 0;

  /**
   * 订单id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer rant_order_id;

  /**
   * 订单号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String rant_trade_no;

  /**
   * 租订单包裹
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.SkuPackageInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SkuPackageInfo> rant_sku_package_infos;

  /**
   * 操作状态
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer rant_order_status;

  /**
   * 订单的状态的文本描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String rant_order_status_show;

  /**
   * Tag 6 is uint32 on the wire but held in a Java Integer, so a wire value above 2147483647 shows
   * up here as a negative number. Null means the field was not set or not received, and encode
   * writes nothing for it.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer rant_order_total_fee;

  /**
   * Tag 7; like the other scalar fields, the constructor stores it exactly as passed, so an unset
   * value stays null rather than taking a default.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer logistics_type;

  /**
   * Nested message at tag 8, sized, written and redacted through LogisticsInfo.ADAPTER. If tag 8
   * appears twice in the input, decode keeps only the later value and does not merge the two.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.LogisticsInfo#ADAPTER",
      tag = 8
  )
  public final LogisticsInfo logistics_info;

  /**
   * Nested message at tag 9, handled by AddressInfo.ADAPTER. redact replaces it with the result of
   * that adapter's redact, so what is stripped from an address is decided in AddressInfo, not
   * here.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.AddressInfo#ADAPTER",
      tag = 9
  )
  public final AddressInfo user_address;

  /**
   * Tag 10; encode checks only for null, so a value of 0 is still written and 0 stays distinct
   * from absent across an encode and decode round trip.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 10
  )
  public final Integer distribution_time;

  /**
   * Tag 11; decode uses the setter, so if tag 11 occurs twice in the input the last value wins.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 11
  )
  public final Integer agreement_id;

  /**
   * Tag 12, stored apart from rant_order_total_fee and rant_discount_fee; nothing in this class
   * computes one fee from the others.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 12
  )
  public final Integer rant_order_post_fee;

  /**
   * 使用的优惠券ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 13,
      label = WireField.Label.REPEATED
  )
  public final List<Integer> rant_use_coupon_id;

  /**
   * 用户订单留言
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 14
  )
  public final String rant_remark;

  /**
   * 是否允许提前归还
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 15
  )
  public final Integer lease_state;

  /**
   * Tag 16 sits between lease_state (15) and rant_order_status_desc (17), and encode writes it in
   * that position of its ascending tag order.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 16
  )
  public final Integer lease_order_id;

  /**
   * Tag 17 string, separate from rant_order_status_show at tag 5. Both are length-delimited UTF-8,
   * so each costs a key byte, a length varint and the encoded bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 17
  )
  public final String rant_order_status_desc;

  /**
   * 订单更新时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 18
  )
  public final Integer rant_update_time;

  /**
   * 租金优惠
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 19
  )
  public final Integer rant_discount_fee;

  /**
   * 是否可以评论
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 20
  )
  public final Integer rant_allow_comment;

  /**
   * Constructor for messages built in code: it delegates with ByteString.EMPTY, so the result
   * carries no unknown fields and encodes exactly the fields given.
   */
  public RantOrder(Integer rant_order_id, String rant_trade_no, List<SkuPackageInfo> rant_sku_package_infos,
      Integer rant_order_status, String rant_order_status_show, Integer rant_order_total_fee,
      Integer logistics_type, LogisticsInfo logistics_info, AddressInfo user_address,
      Integer distribution_time, Integer agreement_id, Integer rant_order_post_fee,
      List<Integer> rant_use_coupon_id, String rant_remark, Integer lease_state,
      Integer lease_order_id, String rant_order_status_desc, Integer rant_update_time,
      Integer rant_discount_fee, Integer rant_allow_comment) {
    this(rant_order_id, rant_trade_no, rant_sku_package_infos, rant_order_status, rant_order_status_show, rant_order_total_fee, logistics_type, logistics_info, user_address, distribution_time, agreement_id, rant_order_post_fee, rant_use_coupon_id, rant_remark, lease_state, lease_order_id, rant_order_status_desc, rant_update_time, rant_discount_fee, rant_allow_comment, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build. Scalars, strings and nested messages are stored as
   * passed, including null; only the two lists go through Internal.immutableCopyOf.
   */
  public RantOrder(Integer rant_order_id, String rant_trade_no, List<SkuPackageInfo> rant_sku_package_infos,
      Integer rant_order_status, String rant_order_status_show, Integer rant_order_total_fee,
      Integer logistics_type, LogisticsInfo logistics_info, AddressInfo user_address,
      Integer distribution_time, Integer agreement_id, Integer rant_order_post_fee,
      List<Integer> rant_use_coupon_id, String rant_remark, Integer lease_state,
      Integer lease_order_id, String rant_order_status_desc, Integer rant_update_time,
      Integer rant_discount_fee, Integer rant_allow_comment, ByteString unknownFields) {
    // Registers ADAPTER and the kept unknown bytes with Message, which later returns them through
    // unknownFields() to equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.rant_order_id = rant_order_id;
    this.rant_trade_no = rant_trade_no;
    // The lists are the only fields not assigned directly. The message holds whatever
    // Internal.immutableCopyOf returns, and newBuilder turns them back into builder lists with
    // Internal.copyOf.
    this.rant_sku_package_infos = Internal.immutableCopyOf("rant_sku_package_infos", rant_sku_package_infos);
    this.rant_order_status = rant_order_status;
    this.rant_order_status_show = rant_order_status_show;
    this.rant_order_total_fee = rant_order_total_fee;
    this.logistics_type = logistics_type;
    this.logistics_info = logistics_info;
    this.user_address = user_address;
    this.distribution_time = distribution_time;
    this.agreement_id = agreement_id;
    this.rant_order_post_fee = rant_order_post_fee;
    this.rant_use_coupon_id = Internal.immutableCopyOf("rant_use_coupon_id", rant_use_coupon_id);
    this.rant_remark = rant_remark;
    this.lease_state = lease_state;
    this.lease_order_id = lease_order_id;
    this.rant_order_status_desc = rant_order_status_desc;
    this.rant_update_time = rant_update_time;
    this.rant_discount_fee = rant_discount_fee;
    this.rant_allow_comment = rant_allow_comment;
  }

  /**
   * Copies every field into a new Builder so a changed message can be built from this one. redact
   * also relies on this to get something it can change.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_order_id = rant_order_id;
    builder.rant_trade_no = rant_trade_no;
    // The builder's list must be one it may change: redact passes builder.rant_sku_package_infos
    // to Internal.redactElements, and callers may edit it before build().
    builder.rant_sku_package_infos = Internal.copyOf("rant_sku_package_infos", rant_sku_package_infos);
    builder.rant_order_status = rant_order_status;
    builder.rant_order_status_show = rant_order_status_show;
    builder.rant_order_total_fee = rant_order_total_fee;
    builder.logistics_type = logistics_type;
    builder.logistics_info = logistics_info;
    builder.user_address = user_address;
    builder.distribution_time = distribution_time;
    builder.agreement_id = agreement_id;
    builder.rant_order_post_fee = rant_order_post_fee;
    builder.rant_use_coupon_id = Internal.copyOf("rant_use_coupon_id", rant_use_coupon_id);
    builder.rant_remark = rant_remark;
    builder.lease_state = lease_state;
    builder.lease_order_id = lease_order_id;
    builder.rant_order_status_desc = rant_order_status_desc;
    builder.rant_update_time = rant_update_time;
    builder.rant_discount_fee = rant_discount_fee;
    builder.rant_allow_comment = rant_allow_comment;
    // Carries the unknown bytes over, so a message rebuilt from this builder still re-encodes tags
    // this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof also rejects null, so equals(null) returns false.
    if (!(other instanceof RantOrder)) return false;
    RantOrder o = (RantOrder) other;
    // Unknown bytes take part in equality. A decoded message that carried an extra tag is
    // therefore not equal to one built with the same known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_order_id, o.rant_order_id)
        && Internal.equals(rant_trade_no, o.rant_trade_no)
        && Internal.equals(rant_sku_package_infos, o.rant_sku_package_infos)
        && Internal.equals(rant_order_status, o.rant_order_status)
        && Internal.equals(rant_order_status_show, o.rant_order_status_show)
        && Internal.equals(rant_order_total_fee, o.rant_order_total_fee)
        && Internal.equals(logistics_type, o.logistics_type)
        && Internal.equals(logistics_info, o.logistics_info)
        && Internal.equals(user_address, o.user_address)
        && Internal.equals(distribution_time, o.distribution_time)
        && Internal.equals(agreement_id, o.agreement_id)
        && Internal.equals(rant_order_post_fee, o.rant_order_post_fee)
        && Internal.equals(rant_use_coupon_id, o.rant_use_coupon_id)
        && Internal.equals(rant_remark, o.rant_remark)
        && Internal.equals(lease_state, o.lease_state)
        && Internal.equals(lease_order_id, o.lease_order_id)
        && Internal.equals(rant_order_status_desc, o.rant_order_status_desc)
        && Internal.equals(rant_update_time, o.rant_update_time)
        && Internal.equals(rant_discount_fee, o.rant_discount_fee)
        && Internal.equals(rant_allow_comment, o.rant_allow_comment);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed. A message
    // whose hash really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field hash, then folds in each field as result * 37 + fieldHash.
      // For example, with rant_order_id = 5, the running value r becomes r * 37 + 5, because
      // Integer.hashCode returns the value itself.
      result = unknownFields().hashCode();
      result = result * 37 + (rant_order_id != null ? rant_order_id.hashCode() : 0);
      result = result * 37 + (rant_trade_no != null ? rant_trade_no.hashCode() : 0);
      // A null list adds 1 where a null scalar adds 0. Any field added to equals must also be
      // folded in here, or equal messages could hash differently.
      result = result * 37 + (rant_sku_package_infos != null ? rant_sku_package_infos.hashCode() : 1);
      result = result * 37 + (rant_order_status != null ? rant_order_status.hashCode() : 0);
      result = result * 37 + (rant_order_status_show != null ? rant_order_status_show.hashCode() : 0);
      result = result * 37 + (rant_order_total_fee != null ? rant_order_total_fee.hashCode() : 0);
      result = result * 37 + (logistics_type != null ? logistics_type.hashCode() : 0);
      result = result * 37 + (logistics_info != null ? logistics_info.hashCode() : 0);
      result = result * 37 + (user_address != null ? user_address.hashCode() : 0);
      result = result * 37 + (distribution_time != null ? distribution_time.hashCode() : 0);
      result = result * 37 + (agreement_id != null ? agreement_id.hashCode() : 0);
      result = result * 37 + (rant_order_post_fee != null ? rant_order_post_fee.hashCode() : 0);
      result = result * 37 + (rant_use_coupon_id != null ? rant_use_coupon_id.hashCode() : 1);
      result = result * 37 + (rant_remark != null ? rant_remark.hashCode() : 0);
      result = result * 37 + (lease_state != null ? lease_state.hashCode() : 0);
      result = result * 37 + (lease_order_id != null ? lease_order_id.hashCode() : 0);
      result = result * 37 + (rant_order_status_desc != null ? rant_order_status_desc.hashCode() : 0);
      result = result * 37 + (rant_update_time != null ? rant_update_time.hashCode() : 0);
      result = result * 37 + (rant_discount_fee != null ? rant_discount_fee.hashCode() : 0);
      result = result * 37 + (rant_allow_comment != null ? rant_allow_comment.hashCode() : 0);
      // Stored without a lock; every input is final, so two threads racing here compute the same
      // value.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", ". Non-empty strings such as rant_remark
    // appear verbatim in the output.
    StringBuilder builder = new StringBuilder();
    if (rant_order_id != null) builder.append(", rant_order_id=").append(rant_order_id);
    if (rant_trade_no != null) builder.append(", rant_trade_no=").append(rant_trade_no);
    if (rant_sku_package_infos != null) builder.append(", rant_sku_package_infos=").append(rant_sku_package_infos);
    if (rant_order_status != null) builder.append(", rant_order_status=").append(rant_order_status);
    if (rant_order_status_show != null) builder.append(", rant_order_status_show=").append(rant_order_status_show);
    if (rant_order_total_fee != null) builder.append(", rant_order_total_fee=").append(rant_order_total_fee);
    if (logistics_type != null) builder.append(", logistics_type=").append(logistics_type);
    if (logistics_info != null) builder.append(", logistics_info=").append(logistics_info);
    if (user_address != null) builder.append(", user_address=").append(user_address);
    if (distribution_time != null) builder.append(", distribution_time=").append(distribution_time);
    if (agreement_id != null) builder.append(", agreement_id=").append(agreement_id);
    if (rant_order_post_fee != null) builder.append(", rant_order_post_fee=").append(rant_order_post_fee);
    if (rant_use_coupon_id != null) builder.append(", rant_use_coupon_id=").append(rant_use_coupon_id);
    if (rant_remark != null) builder.append(", rant_remark=").append(rant_remark);
    if (lease_state != null) builder.append(", lease_state=").append(lease_state);
    if (lease_order_id != null) builder.append(", lease_order_id=").append(lease_order_id);
    if (rant_order_status_desc != null) builder.append(", rant_order_status_desc=").append(rant_order_status_desc);
    if (rant_update_time != null) builder.append(", rant_update_time=").append(rant_update_time);
    if (rant_discount_fee != null) builder.append(", rant_discount_fee=").append(rant_discount_fee);
    if (rant_allow_comment != null) builder.append(", rant_allow_comment=").append(rant_allow_comment);
    // Swaps the first ", " for the prefix. With rant_order_id = 5, rant_trade_no = "A1" and both
    // lists empty, the result is RantOrder{rant_order_id=5, rant_trade_no=A1,
    // rant_sku_package_infos=[], rant_use_coupon_id=[]}. If nothing was appended, replace clamps
    // its end to the empty buffer and the result is RantOrder{}.
    return builder.replace(0, 2, "RantOrder{").append('}').toString();
  }

  private static final class ProtoAdapter_RantOrder extends ProtoAdapter<RantOrder> {
    ProtoAdapter_RantOrder() {
      // LENGTH_DELIMITED because a RantOrder embedded in another message is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RantOrder.class);
    }

    @Override
    public int encodedSize(RantOrder value) {
      // Must match encode byte for byte, since the writer relies on this size for length prefixes.
      // For example, rant_order_id = 5 costs 2 bytes (key 0x08 plus varint 5), and rant_trade_no =
      // "AB" costs 4 (key 0x12, length 2, two bytes). The repeated fields add one tagged entry per
      // element, so an empty list adds 0.
      return (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id) : 0)
          + (value.rant_trade_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.rant_trade_no) : 0)
          + SkuPackageInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_sku_package_infos)
          + (value.rant_order_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.rant_order_status) : 0)
          + (value.rant_order_status_show != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.rant_order_status_show) : 0)
          + (value.rant_order_total_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.rant_order_total_fee) : 0)
          + (value.logistics_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.logistics_type) : 0)
          + (value.logistics_info != null ? LogisticsInfo.ADAPTER.encodedSizeWithTag(8, value.logistics_info) : 0)
          + (value.user_address != null ? AddressInfo.ADAPTER.encodedSizeWithTag(9, value.user_address) : 0)
          + (value.distribution_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.distribution_time) : 0)
          + (value.agreement_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.agreement_id) : 0)
          + (value.rant_order_post_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.rant_order_post_fee) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(13, value.rant_use_coupon_id)
          + (value.rant_remark != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.rant_remark) : 0)
          + (value.lease_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.lease_state) : 0)
          + (value.lease_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(16, value.lease_order_id) : 0)
          + (value.rant_order_status_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.rant_order_status_desc) : 0)
          + (value.rant_update_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(18, value.rant_update_time) : 0)
          + (value.rant_discount_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(19, value.rant_discount_fee) : 0)
          + (value.rant_allow_comment != null ? ProtoAdapter.UINT32.encodedSizeWithTag(20, value.rant_allow_comment) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantOrder value) throws IOException {
      // Fields go out only when non-null and in ascending tag order. The raw unknown bytes are
      // written last, so unknown tags survive a decode and encode round trip.
      if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
      if (value.rant_trade_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rant_trade_no);
      // Repeated, not packed: each SkuPackageInfo is written as its own length-prefixed tag-3
      // entry, which is why decode adds one element per tag 3 it reads.
      if (value.rant_sku_package_infos != null) SkuPackageInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_sku_package_infos);
      if (value.rant_order_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.rant_order_status);
      if (value.rant_order_status_show != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rant_order_status_show);
      if (value.rant_order_total_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.rant_order_total_fee);
      if (value.logistics_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.logistics_type);
      if (value.logistics_info != null) LogisticsInfo.ADAPTER.encodeWithTag(writer, 8, value.logistics_info);
      if (value.user_address != null) AddressInfo.ADAPTER.encodeWithTag(writer, 9, value.user_address);
      if (value.distribution_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.distribution_time);
      if (value.agreement_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.agreement_id);
      if (value.rant_order_post_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.rant_order_post_fee);
      // Each coupon id becomes a separate tag-13 varint entry rather than one packed block.
      if (value.rant_use_coupon_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 13, value.rant_use_coupon_id);
      if (value.rant_remark != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.rant_remark);
      if (value.lease_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.lease_state);
      if (value.lease_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.lease_order_id);
      if (value.rant_order_status_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.rant_order_status_desc);
      if (value.rant_update_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.rant_update_time);
      if (value.rant_discount_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.rant_discount_fee);
      if (value.rant_allow_comment != null) ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.rant_allow_comment);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantOrder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive after the loop. It bounds this
      // message's bytes, so a nested decode stops at its own end.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. For example, input 08 05 gives
      // tag 1 (0x08 >> 3) and then the varint 5, so rant_order_id becomes 5.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_trade_no(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append to the builder's list, which the Builder constructor created
          // mutable, rather than going through the list setter.
          case 3: builder.rant_sku_package_infos.add(SkuPackageInfo.ADAPTER.decode(reader)); break;
          case 4: builder.rant_order_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.rant_order_status_show(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.rant_order_total_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.logistics_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.logistics_info(LogisticsInfo.ADAPTER.decode(reader)); break;
          case 9: builder.user_address(AddressInfo.ADAPTER.decode(reader)); break;
          case 10: builder.distribution_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.agreement_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.rant_order_post_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.rant_use_coupon_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.rant_remark(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.lease_state(ProtoAdapter.UINT32.decode(reader)); break;
          case 16: builder.lease_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 17: builder.rant_order_status_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.rant_update_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 19: builder.rant_discount_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 20: builder.rant_allow_comment(ProtoAdapter.UINT32.decode(reader)); break;
          // Any tag without a case, including a tag added to the schema without a case here, is
          // read with the raw adapter for its wire type and kept as an unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must run before build, even when the loop ended normally, so the reader returns to the
      // enclosing message's limits.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RantOrder redact(RantOrder value) {
      // Works on a builder copy, so the message passed in is left unchanged.
      Builder builder = value.newBuilder();
      // Redacts each package element in place in the builder's list through
      // SkuPackageInfo.ADAPTER. The scalar and string fields of RantOrder are not cleared here.
      Internal.redactElements(builder.rant_sku_package_infos, SkuPackageInfo.ADAPTER);
      if (builder.logistics_info != null) builder.logistics_info = LogisticsInfo.ADAPTER.redact(builder.logistics_info);
      if (builder.user_address != null) builder.user_address = AddressInfo.ADAPTER.redact(builder.user_address);
      // Unknown fields are dropped because their meaning is not known here, so a redacted message
      // re-encodes only known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable accumulator whose public fields are set directly by decode, redact and newBuilder as
   * well as by the chained setters. Each build() call makes a new RantOrder from the current
   * state.
   */
  public static final class Builder extends Message.Builder<RantOrder, Builder> {
    public Integer rant_order_id;

    public String rant_trade_no;

    public List<SkuPackageInfo> rant_sku_package_infos;

    public Integer rant_order_status;

    public String rant_order_status_show;

    public Integer rant_order_total_fee;

    public Integer logistics_type;

    public LogisticsInfo logistics_info;

    public AddressInfo user_address;

    public Integer distribution_time;

    public Integer agreement_id;

    public Integer rant_order_post_fee;

    public List<Integer> rant_use_coupon_id;

    public String rant_remark;

    public Integer lease_state;

    public Integer lease_order_id;

    public String rant_order_status_desc;

    public Integer rant_update_time;

    public Integer rant_discount_fee;

    public Integer rant_allow_comment;

    /**
     * Both lists start empty and mutable so decode can add elements without calling the list
     * setters; every other field starts null.
     */
    public Builder() {
      rant_sku_package_infos = Internal.newMutableList();
      rant_use_coupon_id = Internal.newMutableList();
    }

    /**
     * 订单id
     */
    public Builder rant_order_id(Integer rant_order_id) {
      // Like every scalar setter here, it accepts null, which clears the field so encode skips tag
      // 1.
      this.rant_order_id = rant_order_id;
      return this;
    }

    /**
     * 订单号
     */
    public Builder rant_trade_no(String rant_trade_no) {
      this.rant_trade_no = rant_trade_no;
      return this;
    }

    /**
     * 租订单包裹
     */
    public Builder rant_sku_package_infos(List<SkuPackageInfo> rant_sku_package_infos) {
      // After Internal.checkElementsNotNull, the caller's list is stored by reference, so edits
      // the caller makes to it before build() reach the built message.
      Internal.checkElementsNotNull(rant_sku_package_infos);
      this.rant_sku_package_infos = rant_sku_package_infos;
      return this;
    }

    /**
     * 操作状态
     */
    public Builder rant_order_status(Integer rant_order_status) {
      this.rant_order_status = rant_order_status;
      return this;
    }

    /**
     * 订单的状态的文本描述
     */
    public Builder rant_order_status_show(String rant_order_status_show) {
      this.rant_order_status_show = rant_order_status_show;
      return this;
    }

    /**
     * Accepts null, which leaves tag 6 out of the encoding.
     */
    public Builder rant_order_total_fee(Integer rant_order_total_fee) {
      this.rant_order_total_fee = rant_order_total_fee;
      return this;
    }

    /**
     * 配送方式
     */
    public Builder logistics_type(Integer logistics_type) {
      this.logistics_type = logistics_type;
      return this;
    }

    public Builder logistics_info(LogisticsInfo logistics_info) {
      this.logistics_info = logistics_info;
      return this;
    }

    public Builder user_address(AddressInfo user_address) {
      this.user_address = user_address;
      return this;
    }

    /**
     * 配送时间
     */
    public Builder distribution_time(Integer distribution_time) {
      this.distribution_time = distribution_time;
      return this;
    }

    /**
     * 适用的购买协议
     */
    public Builder agreement_id(Integer agreement_id) {
      this.agreement_id = agreement_id;
      return this;
    }

    /**
     * 订单快递费
     */
    public Builder rant_order_post_fee(Integer rant_order_post_fee) {
      this.rant_order_post_fee = rant_order_post_fee;
      return this;
    }

    /**
     * 使用的优惠券ID
     */
    public Builder rant_use_coupon_id(List<Integer> rant_use_coupon_id) {
      // Same rule as the package list setter: the list is checked, then stored by reference, not
      // copied here.
      Internal.checkElementsNotNull(rant_use_coupon_id);
      this.rant_use_coupon_id = rant_use_coupon_id;
      return this;
    }

    /**
     * 用户订单留言
     */
    public Builder rant_remark(String rant_remark) {
      this.rant_remark = rant_remark;
      return this;
    }

    /**
     * 是否允许提前归还
     */
    public Builder lease_state(Integer lease_state) {
      this.lease_state = lease_state;
      return this;
    }

    public Builder lease_order_id(Integer lease_order_id) {
      this.lease_order_id = lease_order_id;
      return this;
    }

    public Builder rant_order_status_desc(String rant_order_status_desc) {
      this.rant_order_status_desc = rant_order_status_desc;
      return this;
    }

    /**
     * 订单更新时间
     */
    public Builder rant_update_time(Integer rant_update_time) {
      this.rant_update_time = rant_update_time;
      return this;
    }

    /**
     * 租金优惠
     */
    public Builder rant_discount_fee(Integer rant_discount_fee) {
      this.rant_discount_fee = rant_discount_fee;
      return this;
    }

    /**
     * 是否可以评论
     */
    public Builder rant_allow_comment(Integer rant_allow_comment) {
      this.rant_allow_comment = rant_allow_comment;
      return this;
    }

    @Override
    public RantOrder build() {
      // Passes the current values and buildUnknownFields() to the full constructor, where the
      // lists go through Internal.immutableCopyOf. No field is required, so a builder with nothing
      // set still builds.
      return new RantOrder(rant_order_id, rant_trade_no, rant_sku_package_infos, rant_order_status, rant_order_status_show, rant_order_total_fee, logistics_type, logistics_info, user_address, distribution_time, agreement_id, rant_order_post_fee, rant_use_coupon_id, rant_remark, lease_state, lease_order_id, rant_order_status_desc, rant_update_time, rant_discount_fee, rant_allow_comment, buildUnknownFields());
    }
  }
}
