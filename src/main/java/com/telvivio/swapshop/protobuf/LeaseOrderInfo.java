/*
 * Holds one lease order as an immutable Wire protobuf message and converts it to and from the
 * protobuf wire format. Values are assembled in the mutable Builder, then frozen by build(), which
 * calls the full constructor. The nested adapter computes sizes, writes each non-null field under
 * its tag, reads tags back into a fresh Builder, and produces redacted copies. Tags the decoder
 * does not recognise are kept as unknown fields and written back out, so a decode followed by an
 * encode keeps them. equals, hashCode and toString all cover the same sixteen fields plus the
 * unknown fields.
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

public final class LeaseOrderInfo extends Message<LeaseOrderInfo, LeaseOrderInfo.Builder> {
  /**
   * Single shared adapter instance, handed to the Message superclass in the constructor and used
   * by encode, decode and redact for this type.
   */
  public static final ProtoAdapter<LeaseOrderInfo> ADAPTER = new ProtoAdapter_LeaseOrderInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The default constants below are not applied anywhere in this class: a field that was never set
   * stays null. A caller that wants a fallback value has to null-check the field and substitute
   * the matching constant itself.
   */
  public static final Integer DEFAULT_LEASE_ORDER_ID = 0;

  public static final String DEFAULT_LEASE_TRADE_NO = "";

  public static final Integer DEFAULT_RANT_ORDER_ID = 0;

  public static final Integer DEFAULT_LEASE_ORDER_STATE = 0;

  public static final String DEFAULT_LEASE_ORDER_STATE_DES = "";

  public static final Integer DEFAULT_LEASE_ORDER_STATUS_UPDATE_TIME = 0;

  public static final String DEFAULT_LEASE_AUDIT_RESULT = "";

  public static final String DEFAULT_LEASE_ACCEPTANCE_URL = "";

  /**
   * Each tag number here must match the case label in decode and the number passed in encodedSize
   * and encode. Renumbering a field makes existing encoded data decode into the wrong field or
   * into the unknown fields.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer lease_order_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String lease_trade_no;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer rant_order_id;

  /**
   * Repeated fields are held as lists and are not nullable in the ordinary path: the constructor
   * snapshots whatever list the Builder holds, and the Builder starts each list empty.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.SkuPackageInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<SkuPackageInfo> rant_package_info;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer lease_order_state;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.LeaseFeeInfo#ADAPTER",
      tag = 6
  )
  public final LeaseFeeInfo lease_fee_info;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.LeaseTimeInfo#ADAPTER",
      tag = 7
  )
  public final LeaseTimeInfo lease_time_info;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.QuestionnaireInfo#ADAPTER",
      tag = 8
  )
  public final QuestionnaireInfo questionnaire_info;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.LeaseImageItem#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 9
  )
  public final List<LeaseImageItem> real_lease_image_items;

  /**
   * UINT32 values are carried in a signed Java Integer, so wire values above 2147483647 show up as
   * negatives; for example, 4294967295 decodes as -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 10
  )
  public final List<Integer> coupon_ids;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.LogisticsInfo#ADAPTER",
      tag = 11
  )
  public final LogisticsInfo logistics_info;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 12
  )
  public final String lease_order_state_des;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 13
  )
  public final Integer lease_order_status_update_time;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 14
  )
  public final String lease_audit_result;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 15
  )
  public final String lease_acceptance_url;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.SkuPackageInfoV2#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 16
  )
  public final List<SkuPackageInfoV2> rant_package_info_v2;

  /**
   * Convenience constructor for building a message directly in code; it starts with no unknown
   * fields by passing ByteString.EMPTY.
   */
  public LeaseOrderInfo(Integer lease_order_id, String lease_trade_no, Integer rant_order_id,
      List<SkuPackageInfo> rant_package_info, Integer lease_order_state,
      LeaseFeeInfo lease_fee_info, LeaseTimeInfo lease_time_info,
      QuestionnaireInfo questionnaire_info, List<LeaseImageItem> real_lease_image_items,
      List<Integer> coupon_ids, LogisticsInfo logistics_info, String lease_order_state_des,
      Integer lease_order_status_update_time, String lease_audit_result,
      String lease_acceptance_url, List<SkuPackageInfoV2> rant_package_info_v2) {
    this(lease_order_id, lease_trade_no, rant_order_id, rant_package_info, lease_order_state, lease_fee_info, lease_time_info, questionnaire_info, real_lease_image_items, coupon_ids, logistics_info, lease_order_state_des, lease_order_status_update_time, lease_audit_result, lease_acceptance_url, rant_package_info_v2, ByteString.EMPTY);
  }

  public LeaseOrderInfo(Integer lease_order_id, String lease_trade_no, Integer rant_order_id,
      List<SkuPackageInfo> rant_package_info, Integer lease_order_state,
      LeaseFeeInfo lease_fee_info, LeaseTimeInfo lease_time_info,
      QuestionnaireInfo questionnaire_info, List<LeaseImageItem> real_lease_image_items,
      List<Integer> coupon_ids, LogisticsInfo logistics_info, String lease_order_state_des,
      Integer lease_order_status_update_time, String lease_audit_result,
      String lease_acceptance_url, List<SkuPackageInfoV2> rant_package_info_v2,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; unknownFields() returns those
    // bytes later in equals, hashCode and the adapter.
    super(ADAPTER, unknownFields);
    this.lease_order_id = lease_order_id;
    this.lease_trade_no = lease_trade_no;
    this.rant_order_id = rant_order_id;
    // Wire's immutableCopyOf takes a read-only snapshot of the list. Later edits to the Builder's
    // list, including decode's add calls, therefore cannot change a message that has already been
    // built.
    this.rant_package_info = Internal.immutableCopyOf("rant_package_info", rant_package_info);
    this.lease_order_state = lease_order_state;
    this.lease_fee_info = lease_fee_info;
    this.lease_time_info = lease_time_info;
    this.questionnaire_info = questionnaire_info;
    this.real_lease_image_items = Internal.immutableCopyOf("real_lease_image_items", real_lease_image_items);
    this.coupon_ids = Internal.immutableCopyOf("coupon_ids", coupon_ids);
    this.logistics_info = logistics_info;
    this.lease_order_state_des = lease_order_state_des;
    this.lease_order_status_update_time = lease_order_status_update_time;
    this.lease_audit_result = lease_audit_result;
    this.lease_acceptance_url = lease_acceptance_url;
    this.rant_package_info_v2 = Internal.immutableCopyOf("rant_package_info_v2", rant_package_info_v2);
  }

  @Override
  public Builder newBuilder() {
    // Returns a Builder seeded with this message's values. This is the only path for making a
    // changed copy, because every field of the message is final.
    Builder builder = new Builder();
    builder.lease_order_id = lease_order_id;
    builder.lease_trade_no = lease_trade_no;
    builder.rant_order_id = rant_order_id;
    // List fields are copied into mutable lists so the returned Builder can add to them; nested
    // message fields are shared as-is, since they are immutable too.
    builder.rant_package_info = Internal.copyOf("rant_package_info", rant_package_info);
    builder.lease_order_state = lease_order_state;
    builder.lease_fee_info = lease_fee_info;
    builder.lease_time_info = lease_time_info;
    builder.questionnaire_info = questionnaire_info;
    builder.real_lease_image_items = Internal.copyOf("real_lease_image_items", real_lease_image_items);
    builder.coupon_ids = Internal.copyOf("coupon_ids", coupon_ids);
    builder.logistics_info = logistics_info;
    builder.lease_order_state_des = lease_order_state_des;
    builder.lease_order_status_update_time = lease_order_status_update_time;
    builder.lease_audit_result = lease_audit_result;
    builder.lease_acceptance_url = lease_acceptance_url;
    builder.rant_package_info_v2 = Internal.copyOf("rant_package_info_v2", rant_package_info_v2);
    // Carries the unknown fields into the Builder so that build() on an unmodified Builder gives
    // an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity and type checks come first; after that, two messages are equal only if their
    // unknown fields and every one of the sixteen fields match.
    if (other == this) return true;
    if (!(other instanceof LeaseOrderInfo)) return false;
    LeaseOrderInfo o = (LeaseOrderInfo) other;
    // Internal.equals treats two nulls as equal. Lists are compared element by element in order,
    // so the same items in a different order make the messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(lease_order_id, o.lease_order_id)
        && Internal.equals(lease_trade_no, o.lease_trade_no)
        && Internal.equals(rant_order_id, o.rant_order_id)
        && Internal.equals(rant_package_info, o.rant_package_info)
        && Internal.equals(lease_order_state, o.lease_order_state)
        && Internal.equals(lease_fee_info, o.lease_fee_info)
        && Internal.equals(lease_time_info, o.lease_time_info)
        && Internal.equals(questionnaire_info, o.questionnaire_info)
        && Internal.equals(real_lease_image_items, o.real_lease_image_items)
        && Internal.equals(coupon_ids, o.coupon_ids)
        && Internal.equals(logistics_info, o.logistics_info)
        && Internal.equals(lease_order_state_des, o.lease_order_state_des)
        && Internal.equals(lease_order_status_update_time, o.lease_order_status_update_time)
        && Internal.equals(lease_audit_result, o.lease_audit_result)
        && Internal.equals(lease_acceptance_url, o.lease_acceptance_url)
        && Internal.equals(rant_package_info_v2, o.rant_package_info_v2);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means "not yet computed". A
    // message whose computed hash happens to be exactly 0 is therefore recomputed on every call,
    // but the result is still correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds each field in with a multiplier of 37. For example, if the running result is 10 and
      // lease_order_id is 5, the result becomes 10*37+5 = 375.
      result = result * 37 + (lease_order_id != null ? lease_order_id.hashCode() : 0);
      result = result * 37 + (lease_trade_no != null ? lease_trade_no.hashCode() : 0);
      result = result * 37 + (rant_order_id != null ? rant_order_id.hashCode() : 0);
      // A null list contributes 1 rather than the 0 used for a null scalar, which follows Wire's
      // convention for repeated fields.
      result = result * 37 + (rant_package_info != null ? rant_package_info.hashCode() : 1);
      result = result * 37 + (lease_order_state != null ? lease_order_state.hashCode() : 0);
      result = result * 37 + (lease_fee_info != null ? lease_fee_info.hashCode() : 0);
      result = result * 37 + (lease_time_info != null ? lease_time_info.hashCode() : 0);
      result = result * 37 + (questionnaire_info != null ? questionnaire_info.hashCode() : 0);
      result = result * 37 + (real_lease_image_items != null ? real_lease_image_items.hashCode() : 1);
      result = result * 37 + (coupon_ids != null ? coupon_ids.hashCode() : 1);
      result = result * 37 + (logistics_info != null ? logistics_info.hashCode() : 0);
      result = result * 37 + (lease_order_state_des != null ? lease_order_state_des.hashCode() : 0);
      result = result * 37 + (lease_order_status_update_time != null ? lease_order_status_update_time.hashCode() : 0);
      result = result * 37 + (lease_audit_result != null ? lease_audit_result.hashCode() : 0);
      result = result * 37 + (lease_acceptance_url != null ? lease_acceptance_url.hashCode() : 0);
      result = result * 37 + (rant_package_info_v2 != null ? rant_package_info_v2.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Builds the text by prefixing every present field with ", " and then trimming the first
    // separator. Null fields are omitted entirely rather than printed as null.
    StringBuilder builder = new StringBuilder();
    if (lease_order_id != null) builder.append(", lease_order_id=").append(lease_order_id);
    if (lease_trade_no != null) builder.append(", lease_trade_no=").append(lease_trade_no);
    if (rant_order_id != null) builder.append(", rant_order_id=").append(rant_order_id);
    if (rant_package_info != null) builder.append(", rant_package_info=").append(rant_package_info);
    if (lease_order_state != null) builder.append(", lease_order_state=").append(lease_order_state);
    if (lease_fee_info != null) builder.append(", lease_fee_info=").append(lease_fee_info);
    if (lease_time_info != null) builder.append(", lease_time_info=").append(lease_time_info);
    if (questionnaire_info != null) builder.append(", questionnaire_info=").append(questionnaire_info);
    if (real_lease_image_items != null) builder.append(", real_lease_image_items=").append(real_lease_image_items);
    if (coupon_ids != null) builder.append(", coupon_ids=").append(coupon_ids);
    if (logistics_info != null) builder.append(", logistics_info=").append(logistics_info);
    if (lease_order_state_des != null) builder.append(", lease_order_state_des=").append(lease_order_state_des);
    if (lease_order_status_update_time != null) builder.append(", lease_order_status_update_time=").append(lease_order_status_update_time);
    if (lease_audit_result != null) builder.append(", lease_audit_result=").append(lease_audit_result);
    if (lease_acceptance_url != null) builder.append(", lease_acceptance_url=").append(lease_acceptance_url);
    if (rant_package_info_v2 != null) builder.append(", rant_package_info_v2=").append(rant_package_info_v2);
    // Replaces the leading ", " with the type name. For example, ", lease_order_id=7" becomes
    // "LeaseOrderInfo{lease_order_id=7}". If nothing was appended, StringBuilder.replace clamps
    // the end index, so the output is "LeaseOrderInfo{}".
    return builder.replace(0, 2, "LeaseOrderInfo{").append('}').toString();
  }

  /**
   * Mutable staging area: its fields are public, and decode writes into them directly. Nothing is
   * checked when build() runs beyond what the constructor does.
   */
  public static final class Builder extends Message.Builder<LeaseOrderInfo, Builder> {
    public Integer lease_order_id;

    public String lease_trade_no;

    public Integer rant_order_id;

    public List<SkuPackageInfo> rant_package_info;

    public Integer lease_order_state;

    public LeaseFeeInfo lease_fee_info;

    public LeaseTimeInfo lease_time_info;

    public QuestionnaireInfo questionnaire_info;

    public List<LeaseImageItem> real_lease_image_items;

    public List<Integer> coupon_ids;

    public LogisticsInfo logistics_info;

    public String lease_order_state_des;

    public Integer lease_order_status_update_time;

    public String lease_audit_result;

    public String lease_acceptance_url;

    public List<SkuPackageInfoV2> rant_package_info_v2;

    /**
     * Lists start empty and mutable so that decode can append repeated elements without first
     * calling a setter.
     */
    public Builder() {
      rant_package_info = Internal.newMutableList();
      real_lease_image_items = Internal.newMutableList();
      coupon_ids = Internal.newMutableList();
      rant_package_info_v2 = Internal.newMutableList();
    }

    public Builder lease_order_id(Integer lease_order_id) {
      this.lease_order_id = lease_order_id;
      return this;
    }

    public Builder lease_trade_no(String lease_trade_no) {
      this.lease_trade_no = lease_trade_no;
      return this;
    }

    public Builder rant_order_id(Integer rant_order_id) {
      this.rant_order_id = rant_order_id;
      return this;
    }

    public Builder rant_package_info(List<SkuPackageInfo> rant_package_info) {
      // Each list setter rejects null elements up front, so a bad element fails here rather than
      // later during encoding. The list itself is stored by reference until build() snapshots it.
      Internal.checkElementsNotNull(rant_package_info);
      this.rant_package_info = rant_package_info;
      return this;
    }

    public Builder lease_order_state(Integer lease_order_state) {
      this.lease_order_state = lease_order_state;
      return this;
    }

    public Builder lease_fee_info(LeaseFeeInfo lease_fee_info) {
      this.lease_fee_info = lease_fee_info;
      return this;
    }

    public Builder lease_time_info(LeaseTimeInfo lease_time_info) {
      this.lease_time_info = lease_time_info;
      return this;
    }

    public Builder questionnaire_info(QuestionnaireInfo questionnaire_info) {
      this.questionnaire_info = questionnaire_info;
      return this;
    }

    public Builder real_lease_image_items(List<LeaseImageItem> real_lease_image_items) {
      Internal.checkElementsNotNull(real_lease_image_items);
      this.real_lease_image_items = real_lease_image_items;
      return this;
    }

    public Builder coupon_ids(List<Integer> coupon_ids) {
      Internal.checkElementsNotNull(coupon_ids);
      this.coupon_ids = coupon_ids;
      return this;
    }

    public Builder logistics_info(LogisticsInfo logistics_info) {
      this.logistics_info = logistics_info;
      return this;
    }

    public Builder lease_order_state_des(String lease_order_state_des) {
      this.lease_order_state_des = lease_order_state_des;
      return this;
    }

    public Builder lease_order_status_update_time(Integer lease_order_status_update_time) {
      this.lease_order_status_update_time = lease_order_status_update_time;
      return this;
    }

    public Builder lease_audit_result(String lease_audit_result) {
      this.lease_audit_result = lease_audit_result;
      return this;
    }

    public Builder lease_acceptance_url(String lease_acceptance_url) {
      this.lease_acceptance_url = lease_acceptance_url;
      return this;
    }

    public Builder rant_package_info_v2(List<SkuPackageInfoV2> rant_package_info_v2) {
      Internal.checkElementsNotNull(rant_package_info_v2);
      this.rant_package_info_v2 = rant_package_info_v2;
      return this;
    }

    @Override
    public LeaseOrderInfo build() {
      // Passes the accumulated unknown fields through, so that fields kept by decode survive into
      // the built message.
      return new LeaseOrderInfo(lease_order_id, lease_trade_no, rant_order_id, rant_package_info, lease_order_state, lease_fee_info, lease_time_info, questionnaire_info, real_lease_image_items, coupon_ids, logistics_info, lease_order_state_des, lease_order_status_update_time, lease_audit_result, lease_acceptance_url, rant_package_info_v2, buildUnknownFields());
    }
  }

  /**
   * Hand-written adapter that performs the protobuf encoding directly instead of relying on
   * reflection over the WireField annotations.
   */
  private static final class ProtoAdapter_LeaseOrderInfo extends ProtoAdapter<LeaseOrderInfo> {
    ProtoAdapter_LeaseOrderInfo() {
      // LENGTH_DELIMITED is required because an embedded message is written as a length followed
      // by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, LeaseOrderInfo.class);
    }

    @Override
    public int encodedSize(LeaseOrderInfo value) {
      // The sum must equal exactly the number of bytes encode writes, because a parent message
      // uses this size for the length prefix in front of the embedded bytes. Null singular fields
      // add 0, and the repeated adapters add 0 for an empty list. The unknown fields add their raw
      // byte count, since they are written verbatim.
      return (value.lease_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.lease_order_id) : 0)
          + (value.lease_trade_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.lease_trade_no) : 0)
          + (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rant_order_id) : 0)
          + SkuPackageInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rant_package_info)
          + (value.lease_order_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.lease_order_state) : 0)
          + (value.lease_fee_info != null ? LeaseFeeInfo.ADAPTER.encodedSizeWithTag(6, value.lease_fee_info) : 0)
          + (value.lease_time_info != null ? LeaseTimeInfo.ADAPTER.encodedSizeWithTag(7, value.lease_time_info) : 0)
          + (value.questionnaire_info != null ? QuestionnaireInfo.ADAPTER.encodedSizeWithTag(8, value.questionnaire_info) : 0)
          + LeaseImageItem.ADAPTER.asRepeated().encodedSizeWithTag(9, value.real_lease_image_items)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(10, value.coupon_ids)
          + (value.logistics_info != null ? LogisticsInfo.ADAPTER.encodedSizeWithTag(11, value.logistics_info) : 0)
          + (value.lease_order_state_des != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.lease_order_state_des) : 0)
          + (value.lease_order_status_update_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.lease_order_status_update_time) : 0)
          + (value.lease_audit_result != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.lease_audit_result) : 0)
          + (value.lease_acceptance_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.lease_acceptance_url) : 0)
          + SkuPackageInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(16, value.rant_package_info_v2)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LeaseOrderInfo value) throws IOException {
      // Fields are written in ascending tag order and only when non-null, so an unset optional
      // field takes up no bytes on the wire.
      if (value.lease_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.lease_order_id);
      if (value.lease_trade_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lease_trade_no);
      if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rant_order_id);
      if (value.rant_package_info != null) SkuPackageInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rant_package_info);
      if (value.lease_order_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.lease_order_state);
      if (value.lease_fee_info != null) LeaseFeeInfo.ADAPTER.encodeWithTag(writer, 6, value.lease_fee_info);
      if (value.lease_time_info != null) LeaseTimeInfo.ADAPTER.encodeWithTag(writer, 7, value.lease_time_info);
      if (value.questionnaire_info != null) QuestionnaireInfo.ADAPTER.encodeWithTag(writer, 8, value.questionnaire_info);
      if (value.real_lease_image_items != null) LeaseImageItem.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.real_lease_image_items);
      if (value.coupon_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 10, value.coupon_ids);
      if (value.logistics_info != null) LogisticsInfo.ADAPTER.encodeWithTag(writer, 11, value.logistics_info);
      if (value.lease_order_state_des != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.lease_order_state_des);
      if (value.lease_order_status_update_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.lease_order_status_update_time);
      if (value.lease_audit_result != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.lease_audit_result);
      if (value.lease_acceptance_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.lease_acceptance_url);
      if (value.rant_package_info_v2 != null) SkuPackageInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.rant_package_info_v2);
      // Unknown fields go last and unchanged. They are already complete tag-and-value bytes from
      // an earlier decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LeaseOrderInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned by beginMessage marks where this message ends and must be handed back
      // to endMessage once every tag has been read.
      long token = reader.beginMessage();
      // nextTag returns -1 when the current message's bytes are used up, and that ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a singular field that appears more than once in the input, each later value
          // overwrites the earlier one, so the last occurrence wins.
          case 1: builder.lease_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.lease_trade_no(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Repeated fields append one decoded element per occurrence, in the order the elements
          // were read.
          case 4: builder.rant_package_info.add(SkuPackageInfo.ADAPTER.decode(reader)); break;
          case 5: builder.lease_order_state(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.lease_fee_info(LeaseFeeInfo.ADAPTER.decode(reader)); break;
          case 7: builder.lease_time_info(LeaseTimeInfo.ADAPTER.decode(reader)); break;
          case 8: builder.questionnaire_info(QuestionnaireInfo.ADAPTER.decode(reader)); break;
          case 9: builder.real_lease_image_items.add(LeaseImageItem.ADAPTER.decode(reader)); break;
          case 10: builder.coupon_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.logistics_info(LogisticsInfo.ADAPTER.decode(reader)); break;
          case 12: builder.lease_order_state_des(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.lease_order_status_update_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.lease_audit_result(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.lease_acceptance_url(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.rant_package_info_v2.add(SkuPackageInfoV2.ADAPTER.decode(reader)); break;
          // An unrecognised tag is decoded according to its wire encoding and kept along with that
          // encoding, so encode can write it back out unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Checks that the reader is positioned exactly at the end recorded by beginMessage before
      // the message is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LeaseOrderInfo redact(LeaseOrderInfo value) {
      // Redaction works on a Builder copy, so the original message is left untouched. Nested
      // messages and the elements of message lists are passed through their own adapters' redact.
      // Scalar and string fields and coupon_ids are copied across unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.rant_package_info, SkuPackageInfo.ADAPTER);
      if (builder.lease_fee_info != null) builder.lease_fee_info = LeaseFeeInfo.ADAPTER.redact(builder.lease_fee_info);
      if (builder.lease_time_info != null) builder.lease_time_info = LeaseTimeInfo.ADAPTER.redact(builder.lease_time_info);
      if (builder.questionnaire_info != null) builder.questionnaire_info = QuestionnaireInfo.ADAPTER.redact(builder.questionnaire_info);
      Internal.redactElements(builder.real_lease_image_items, LeaseImageItem.ADAPTER);
      if (builder.logistics_info != null) builder.logistics_info = LogisticsInfo.ADAPTER.redact(builder.logistics_info);
      Internal.redactElements(builder.rant_package_info_v2, SkuPackageInfoV2.ADAPTER);
      // Unknown fields are dropped because their contents cannot be inspected to decide what
      // should be redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
