/*
 * Holds an immutable protobuf message of order data and converts it to and from bytes through the
 * shared ADAPTER. The Builder collects values, and build runs the full constructor; newBuilder
 * goes the other way so a message can be edited and rebuilt. decode fills a fresh Builder one tag
 * at a time, keeps tags it does not recognise as unknown fields, and then builds. encodedSize and
 * encode must list the same 21 tags with the same adapters, and equals and hashCode cover all 21
 * fields plus the unknown-field bytes, while toString leaves the unknown bytes out.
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
 * 租赁订单相关的消息
 */
public final class RantOrderInfo extends Message<RantOrderInfo, RantOrderInfo.Builder> {
  /**
   * Shared by every instance: the constructor hands it to Message, and nested messages elsewhere
   * refer to it as RantOrderInfo#ADAPTER. It is initialised before the instance fields matter,
   * because the adapter's constructor only needs RantOrderInfo.class.
   */
  public static final ProtoAdapter<RantOrderInfo> ADAPTER = new ProtoAdapter_RantOrderInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decode leave an absent field null, not set to any of these DEFAULT_
   * values, so code reading a field must do any substitution itself.
   */
  public static final Integer DEFAULT_RANT_ORDER_ID = 0;

  public static final String DEFAULT_RANT_TRADE_NO = "";

  public static final Integer DEFAULT_RANT_ORDER_STATUS = 0;

  public static final String DEFAULT_RANT_ORDER_STATUS_SHOW = "";

  public static final Integer DEFAULT_RANT_ORDER_TOTAL_FEE = 0;

  public static final Integer DEFAULT_LOGISTICS_TYPE = 0;

  public static final Integer DEFAULT_DISTRIBUTION_TIME = 0;

  public static final Integer DEFAULT_AGREEMENT_ID = 0;

  public static final Integer DEFAULT_RANT_ORDER_POST_FEE = 0;

  public static final String DEFAULT_RANT_REMARK = "";

  public static final Integer DEFAULT_LEASE_STATE = 0;

  public static final Integer DEFAULT_LEASE_ORDER_ID = 0;

  public static final String DEFAULT_RANT_ORDER_STATUS_DESC = "";

  public static final Integer DEFAULT_RANT_UPDATE_TIME = 0;

  public static final Integer DEFAULT_RANT_DISCOUNT_FEE = 0;

  public static final Integer DEFAULT_RANT_ALLOW_COMMENT = 0;

  /**
   * 租赁订单 Id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_order_id;

  /**
   * 租赁订单交易号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_trade_no;

  /**
   * 多个物品
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.SkuPackageInfoV2#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SkuPackageInfoV2> rant_sku_package_infos;

  /**
   * Declared as a Java Integer but carried as a protobuf uint32 varint, so a wire value above
   * 2147483647 appears here as a negative int. The same holds for every other UINT32 field.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_order_status;

  /**
   * A plain string under tag 5, written only when non-null. A present empty string is still
   * encoded with its tag and a zero length, so null and empty differ on the wire.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_order_status_show;

  /**
   * Counted in the same integer units as rant_order_post_fee and rant_discount_fee, each under its
   * own tag. No arithmetic between them happens in this class.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_order_total_fee;

  /**
   * 交易方式
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer logistics_type;

  /**
   * A nested message written length-delimited through LogisticsInfo.ADAPTER. If tag 8 appears
   * twice when decoding, the setter call simply overwrites, so the later value replaces the
   * earlier one instead of merging.
   */
  @WireField(
      tag = 8,
      adapter = "com.telvivio.swapshop.protobuf.LogisticsInfo#ADAPTER"
  )
  public final LogisticsInfo logistics_info;

  /**
   * A nested message under tag 9. redact passes it through AddressInfo.ADAPTER.redact, so what
   * survives redaction depends on that adapter.
   */
  @WireField(
      tag = 9,
      adapter = "com.telvivio.swapshop.protobuf.AddressInfo#ADAPTER"
  )
  public final AddressInfo user_address;

  /**
   * 配送时间
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer distribution_time;

  /**
   * A scalar under tag 11. As with every singular field here, a repeated occurrence on the wire
   * keeps only the last value decoded.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer agreement_id;

  /**
   * 运费
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_order_post_fee;

  /**
   * Repeated uint32 under tag 13. encode writes each element with its own tag, and decode appends
   * one element per occurrence, so the element order survives a round trip.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> rant_use_coupon_id;

  /**
   * 用户订单备注
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_remark;

  /**
   * A scalar under tag 15, unrelated on the wire to lease_order_id under tag 16.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lease_state;

  /**
   * Tags 16 and above need a two-byte field key on the wire (16 << 3 = 128, one past the one-byte
   * varint limit). So, for example, lease_order_id = 1 costs 3 bytes, while rant_order_id = 1
   * costs 2.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lease_order_id;

  /**
   * 订单状态（显示）描述
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_order_status_desc;

  /**
   * 订单最后更新时间戳
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_update_time;

  /**
   * 租赁优惠金额
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_discount_fee;

  /**
   * A scalar under tag 20. This class does not check what values are allowed.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_allow_comment;

  /**
   * A second repeated uint32 list, under tag 21. It is handled exactly like rant_use_coupon_id but
   * kept in a separate list.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> rant_use_lease_coupon_id;

  /**
   * Convenience form for building from code with no unknown fields. It passes ByteString.EMPTY
   * through to the full constructor.
   */
  public RantOrderInfo(Integer rant_order_id, String rant_trade_no,
      List<SkuPackageInfoV2> rant_sku_package_infos, Integer rant_order_status,
      String rant_order_status_show, Integer rant_order_total_fee, Integer logistics_type,
      LogisticsInfo logistics_info, AddressInfo user_address, Integer distribution_time,
      Integer agreement_id, Integer rant_order_post_fee, List<Integer> rant_use_coupon_id,
      String rant_remark, Integer lease_state, Integer lease_order_id,
      String rant_order_status_desc, Integer rant_update_time, Integer rant_discount_fee,
      Integer rant_allow_comment, List<Integer> rant_use_lease_coupon_id) {
    this(rant_order_id, rant_trade_no, rant_sku_package_infos, rant_order_status, rant_order_status_show, rant_order_total_fee, logistics_type, logistics_info, user_address, distribution_time, agreement_id, rant_order_post_fee, rant_use_coupon_id, rant_remark, lease_state, lease_order_id, rant_order_status_desc, rant_update_time, rant_discount_fee, rant_allow_comment, rant_use_lease_coupon_id, ByteString.EMPTY);
  }

  /**
   * The full constructor, used by Builder.build and therefore by decode and redact. The
   * unknownFields argument carries the raw bytes of unrecognised tags so that encode can write
   * them back out.
   */
  public RantOrderInfo(Integer rant_order_id, String rant_trade_no,
      List<SkuPackageInfoV2> rant_sku_package_infos, Integer rant_order_status,
      String rant_order_status_show, Integer rant_order_total_fee, Integer logistics_type,
      LogisticsInfo logistics_info, AddressInfo user_address, Integer distribution_time,
      Integer agreement_id, Integer rant_order_post_fee, List<Integer> rant_use_coupon_id,
      String rant_remark, Integer lease_state, Integer lease_order_id,
      String rant_order_status_desc, Integer rant_update_time, Integer rant_discount_fee,
      Integer rant_allow_comment, List<Integer> rant_use_lease_coupon_id, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes. encode, encodedSize, equals and hashCode
    // all read those bytes back through unknownFields().
    super(ADAPTER, unknownFields);
    this.rant_order_id = rant_order_id;
    this.rant_trade_no = rant_trade_no;
    // Each of the 3 list fields goes through Internal.immutableCopyOf along with its field name.
    // The name only labels the field in anything that call reports, and the message then keeps
    // whatever list that call returns.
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
    this.rant_use_lease_coupon_id = Internal.immutableCopyOf("rant_use_lease_coupon_id", rant_use_lease_coupon_id);
  }

  /**
   * Starts a Builder preloaded with this message's values, so that changing one field means
   * calling newBuilder, then the setter, then build. The message itself never changes.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_order_id = rant_order_id;
    builder.rant_trade_no = rant_trade_no;
    // List fields are handed over via Internal.copyOf instead of assigning the message's own list.
    // redact relies on a builder list it can modify, because Internal.redactElements returns
    // nothing and so must act on the list in place.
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
    builder.rant_use_lease_coupon_id = Internal.copyOf("rant_use_lease_coupon_id", rant_use_lease_coupon_id);
    // Carries the unknown bytes along, so a rebuilt message still re-encodes tags this class does
    // not know. redact clears them afterwards on its own copy.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if every field and the unknown-field bytes match. So messages
   * decoded from inputs that differ only in unrecognised tags compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    // Identity shortcut. The instanceof test on the next line also rejects null, because
    // instanceof is false for null.
    if (other == this) return true;
    if (!(other instanceof RantOrderInfo)) return false;
    RantOrderInfo o = (RantOrderInfo) other;
    // Unknown fields are compared first, then the 21 fields in tag order. The && chain stops at
    // the first difference.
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
        && Internal.equals(rant_allow_comment, o.rant_allow_comment)
        && Internal.equals(rant_use_lease_coupon_id, o.rant_use_lease_coupon_id);
  }

  /**
   * hashCode must agree with equals, so it mixes in the same unknown bytes and the same 21 fields.
   */
  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A message
    // whose hash truly works out to 0 is recomputed on every call, which gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash. For example,
      // starting from h with rant_order_id = 5 gives h*37 + 5, since an Integer's hash is its
      // value. A null scalar adds 0.
      result = result * 37 + (rant_order_id != null ? rant_order_id.hashCode() : 0);
      result = result * 37 + (rant_trade_no != null ? rant_trade_no.hashCode() : 0);
      // A null list adds 1 instead of 0, unlike the scalar fields. This rule repeats for tags 13
      // and 21.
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
      result = result * 37 + (rant_use_lease_coupon_id != null ? rant_use_lease_coupon_id.hashCode() : 1);
      // Written only after the whole sum is done, so the cache never holds a partial value.
      hashCode = result;
    }
    return result;
  }

  /**
   * Every non-null field is appended as ", name=value", in tag order. A list that is present is
   * printed even when it is empty.
   */
  @Override
  public String toString() {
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
    if (rant_use_lease_coupon_id != null) builder.append(", rant_use_lease_coupon_id=").append(rant_use_lease_coupon_id);
    // Swaps the leading ", " of the first field for the class name and opening brace. For example,
    // with only rant_order_id = 7 the text ", rant_order_id=7" becomes
    // "RantOrderInfo{rant_order_id=7}". With nothing appended, replace on an empty StringBuilder
    // clamps its end index and yields "RantOrderInfo{}".
    return builder.replace(0, 2, "RantOrderInfo{").append('}').toString();
  }

  /**
   * A mutable holder whose public fields mirror the message. Assigning a field directly skips the
   * Internal.checkElementsNotNull call that the list setters make. Setters return this so calls
   * can be chained before build.
   */
  public static final class Builder extends Message.Builder<RantOrderInfo, Builder> {
    public Integer rant_order_id;

    public String rant_trade_no;

    public List<SkuPackageInfoV2> rant_sku_package_infos;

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

    public List<Integer> rant_use_lease_coupon_id;

    /**
     * All 3 lists start as fresh mutable lists, not null. decode depends on this, because it calls
     * add on them directly for tags 3, 13 and 21.
     */
    public Builder() {
      rant_sku_package_infos = Internal.newMutableList();
      rant_use_coupon_id = Internal.newMutableList();
      rant_use_lease_coupon_id = Internal.newMutableList();
    }

    /**
     * 租赁订单 Id
     */
    public Builder rant_order_id(Integer rant_order_id) {
      this.rant_order_id = rant_order_id;
      return this;
    }

    /**
     * 租赁订单交易号
     */
    public Builder rant_trade_no(String rant_trade_no) {
      this.rant_trade_no = rant_trade_no;
      return this;
    }

    /**
     * 多个物品
     */
    public Builder rant_sku_package_infos(
        List<SkuPackageInfoV2> rant_sku_package_infos) {
      // Checks the elements with Internal.checkElementsNotNull, then stores the caller's list
      // itself, not a copy. Changes the caller makes to that list before build are therefore seen
      // by build, and decode's later add calls would go into the caller's list.
      Internal.checkElementsNotNull(rant_sku_package_infos);
      this.rant_sku_package_infos = rant_sku_package_infos;
      return this;
    }

    public Builder rant_order_status(Integer rant_order_status) {
      this.rant_order_status = rant_order_status;
      return this;
    }

    public Builder rant_order_status_show(String rant_order_status_show) {
      this.rant_order_status_show = rant_order_status_show;
      return this;
    }

    public Builder rant_order_total_fee(Integer rant_order_total_fee) {
      this.rant_order_total_fee = rant_order_total_fee;
      return this;
    }

    /**
     * 交易方式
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

    public Builder agreement_id(Integer agreement_id) {
      this.agreement_id = agreement_id;
      return this;
    }

    /**
     * 运费
     */
    public Builder rant_order_post_fee(Integer rant_order_post_fee) {
      this.rant_order_post_fee = rant_order_post_fee;
      return this;
    }

    public Builder rant_use_coupon_id(List<Integer> rant_use_coupon_id) {
      // Same pattern as rant_sku_package_infos: the elements are checked first, then the list is
      // stored by reference.
      Internal.checkElementsNotNull(rant_use_coupon_id);
      this.rant_use_coupon_id = rant_use_coupon_id;
      return this;
    }

    /**
     * 用户订单备注
     */
    public Builder rant_remark(String rant_remark) {
      this.rant_remark = rant_remark;
      return this;
    }

    public Builder lease_state(Integer lease_state) {
      this.lease_state = lease_state;
      return this;
    }

    public Builder lease_order_id(Integer lease_order_id) {
      this.lease_order_id = lease_order_id;
      return this;
    }

    /**
     * 订单状态（显示）描述
     */
    public Builder rant_order_status_desc(String rant_order_status_desc) {
      this.rant_order_status_desc = rant_order_status_desc;
      return this;
    }

    /**
     * 订单最后更新时间戳
     */
    public Builder rant_update_time(Integer rant_update_time) {
      this.rant_update_time = rant_update_time;
      return this;
    }

    /**
     * 租赁优惠金额
     */
    public Builder rant_discount_fee(Integer rant_discount_fee) {
      this.rant_discount_fee = rant_discount_fee;
      return this;
    }

    public Builder rant_allow_comment(Integer rant_allow_comment) {
      this.rant_allow_comment = rant_allow_comment;
      return this;
    }

    public Builder rant_use_lease_coupon_id(List<Integer> rant_use_lease_coupon_id) {
      // Same pattern again for tag 21. Replacing the list here also replaces the fresh list
      // created in the Builder constructor.
      Internal.checkElementsNotNull(rant_use_lease_coupon_id);
      this.rant_use_lease_coupon_id = rant_use_lease_coupon_id;
      return this;
    }

    @Override
    public RantOrderInfo build() {
      // Hands every field, plus the unknown fields gathered through addUnknownField or
      // addUnknownFields, to the full constructor. The order of the arguments must match that
      // constructor's parameter order exactly.
      return new RantOrderInfo(rant_order_id, rant_trade_no, rant_sku_package_infos, rant_order_status, rant_order_status_show, rant_order_total_fee, logistics_type, logistics_info, user_address, distribution_time, agreement_id, rant_order_post_fee, rant_use_coupon_id, rant_remark, lease_state, lease_order_id, rant_order_status_desc, rant_update_time, rant_discount_fee, rant_allow_comment, rant_use_lease_coupon_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RantOrderInfo extends ProtoAdapter<RantOrderInfo> {
    ProtoAdapter_RantOrderInfo() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its own encoded fields.
      super(FieldEncoding.LENGTH_DELIMITED, RantOrderInfo.class);
    }

    /**
     * Adds up each present field's size, including its tag key, plus the raw unknown bytes. For
     * example, rant_order_id = 300 costs 1 key byte (1 << 3 = 8) plus a 2-byte varint, for 3 in
     * total. A null scalar costs 0. The 3 repeated fields are summed through asRepeated with no
     * null check.
     */
    @Override
    public int encodedSize(RantOrderInfo value) {
      return (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id) : 0)
          + (value.rant_trade_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.rant_trade_no) : 0)
          + SkuPackageInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_sku_package_infos)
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
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(21, value.rant_use_lease_coupon_id)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in tag order, skipping nulls. Its field set must match encodedSize, because a
     * length prefix computed from that size is what lets readers find where this message ends.
     */
    @Override
    public void encode(ProtoWriter writer, RantOrderInfo value) throws IOException {
      if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
      if (value.rant_trade_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rant_trade_no);
      // Each list element is written under the same tag, one after another. An empty list writes
      // nothing, exactly as a null one would.
      if (value.rant_sku_package_infos != null) SkuPackageInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_sku_package_infos);
      if (value.rant_order_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.rant_order_status);
      if (value.rant_order_status_show != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rant_order_status_show);
      if (value.rant_order_total_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.rant_order_total_fee);
      if (value.logistics_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.logistics_type);
      if (value.logistics_info != null) LogisticsInfo.ADAPTER.encodeWithTag(writer, 8, value.logistics_info);
      if (value.user_address != null) AddressInfo.ADAPTER.encodeWithTag(writer, 9, value.user_address);
      if (value.distribution_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.distribution_time);
      if (value.agreement_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.agreement_id);
      if (value.rant_order_post_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.rant_order_post_fee);
      if (value.rant_use_coupon_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 13, value.rant_use_coupon_id);
      if (value.rant_remark != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.rant_remark);
      if (value.lease_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.lease_state);
      if (value.lease_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.lease_order_id);
      if (value.rant_order_status_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.rant_order_status_desc);
      if (value.rant_update_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.rant_update_time);
      if (value.rant_discount_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.rant_discount_fee);
      if (value.rant_allow_comment != null) ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.rant_allow_comment);
      if (value.rant_use_lease_coupon_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 21, value.rant_use_lease_coupon_id);
      // Unrecognised tags captured during decode are written back out as raw bytes after the known
      // fields, so they survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads a single message by walking its tags until the reader reports the end. Known tags are
     * fed into a Builder, and build runs at the end.
     */
    @Override
    public RantOrderInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks where this message starts and must be handed back to
      // endMessage. This pairing is what makes nested messages decode within their own length.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes run out, which ends the loop. Any order of
      // tags is accepted, and so are repeated tags.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_trade_no(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated fields append to the Builder's list instead of going through a setter. So
          // three occurrences of tag 3 produce a list of three elements, in the order they were
          // read.
          case 3: builder.rant_sku_package_infos.add(SkuPackageInfoV2.ADAPTER.decode(reader)); break;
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
          case 21: builder.rant_use_lease_coupon_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          // A tag not in 1 to 21 is read in raw form using the encoding its key announces, then
          // stored with addUnknownField. This keeps data from newer senders instead of dropping
          // it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened by beginMessage, only after the loop has consumed every tag of this
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy of the message with the nested messages redacted by their own adapters and
     * all unknown fields dropped. The scalar and string fields here, and the two Integer lists,
     * are carried over unchanged.
     */
    @Override
    public RantOrderInfo redact(RantOrderInfo value) {
      Builder builder = value.newBuilder();
      // Redacts each SkuPackageInfoV2 element through its adapter, working on the builder's list
      // from newBuilder rather than the original message's list.
      Internal.redactElements(builder.rant_sku_package_infos, SkuPackageInfoV2.ADAPTER);
      if (builder.logistics_info != null) builder.logistics_info = LogisticsInfo.ADAPTER.redact(builder.logistics_info);
      if (builder.user_address != null) builder.user_address = AddressInfo.ADAPTER.redact(builder.user_address);
      // Unknown bytes are removed because this class cannot tell whether they hold anything that
      // should be redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
