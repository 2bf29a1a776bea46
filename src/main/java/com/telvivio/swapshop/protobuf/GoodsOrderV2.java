/*
 * Defines an immutable protocol buffer message, built on the Wire runtime, that carries one goods
 * order: text fields, unsigned-integer fields, and nested AddressInfo and LogisticsInfo messages.
 * Instances are made through the nested Builder, either by callers or by the adapter's decode
 * loop, which reads each tag and hands the value to the matching setter before build. The static
 * ADAPTER sizes, writes, reads and redacts instances. The tag numbers in the field annotations,
 * encodedSize, encode and decode must stay in step. Fields left null are absent on the wire, and
 * unrecognized tags are kept as unknown fields and written back after the known ones.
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
 * Self-typed by its Builder so Message can offer newBuilder; all fields are final, so a changed
 * copy goes through newBuilder, the setters and build.
 */
public final class GoodsOrderV2 extends Message<GoodsOrderV2, GoodsOrderV2.Builder> {
  /**
   * Shared by every instance and handed to the superclass in the constructor; it is set during
   * class initialization, before any instance is built, so the constructor never sees it null.
   */
  public static final ProtoAdapter<GoodsOrderV2> ADAPTER = new ProtoAdapter_GoodsOrderV2();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, the Builder and decode do not apply these defaults. A field never set or
   * never seen on the wire stays null, and encode then writes nothing for it.
   */
  public static final String DEFAULT_TRADE_NO = "";

  public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

  public static final Integer DEFAULT_ORDER_STATUS = 0;

  public static final String DEFAULT_ORDER_STATUS_SHOW = "";

  public static final String DEFAULT_ORDER_STATUS_DES = "";

  public static final Integer DEFAULT_LOGISTICS_TYPE = 0;

  public static final Integer DEFAULT_ORDER_END_TIME = 0;

  public static final Integer DEFAULT_CREATE_TIME = 0;

  public static final Integer DEFAULT_ORDER_PAY_TYPE = 0;

  public static final Integer DEFAULT_GOODS_TOTAL_FEE = 0;

  public static final Integer DEFAULT_ORDER_POST_FEE = 0;

  public static final Integer DEFAULT_ORDER_REAL_PAY_FEE = 0;

  public static final String DEFAULT_ORDER_REAL_PAY_QT = "";

  public static final Integer DEFAULT_IS_EXTEND_RECEIVE_LAST_TIME = 0;

  /**
   * The tag number, not the field's position in the class, identifies this value on the wire, so
   * renumbering a tag stops older encoded bytes from decoding into the same field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trade_no;

  /**
   * Carried as an unsigned 32-bit varint in a signed Integer, so a wire value above 2147483647
   * decodes as a negative number; the same mapping holds for every UINT32 field below.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_order_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_status;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_status_show;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_status_des;

  /**
   * Nested message written length-delimited under tag 6; redact passes it through AddressInfo's
   * own adapter.
   */
  @WireField(
      tag = 6,
      adapter = "com.telvivio.swapshop.protobuf.AddressInfo#ADAPTER"
  )
  public final AddressInfo address_info;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer logistics_type;

  @WireField(
      tag = 8,
      adapter = "com.telvivio.swapshop.protobuf.LogisticsInfo#ADAPTER"
  )
  public final LogisticsInfo logistics_info;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_end_time;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer create_time;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_pay_type;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_total_fee;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_post_fee;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_real_pay_fee;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_real_pay_qt;

  /**
   * Tag 16 is the first whose key no longer fits in one byte: (16 << 3) | 0 = 128 needs a two-byte
   * varint, while tags 1 to 15 take one.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_extend_receive_last_time;

  /**
   * Builds a message with no unknown fields; the full constructor below does the field assignment.
   */
  public GoodsOrderV2(String trade_no, Integer goods_order_id, Integer order_status, String order_status_show, String order_status_des, AddressInfo address_info, Integer logistics_type, LogisticsInfo logistics_info, Integer order_end_time, Integer create_time, Integer order_pay_type, Integer goods_total_fee, Integer order_post_fee, Integer order_real_pay_fee, String order_real_pay_qt, Integer is_extend_receive_last_time) {
    this(trade_no, goods_order_id, order_status, order_status_show, order_status_des, address_info, logistics_type, logistics_info, order_end_time, create_time, order_pay_type, goods_total_fee, order_post_fee, order_real_pay_fee, order_real_pay_qt, is_extend_receive_last_time, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, with no null checks, so the instance holds the same nested message
   * objects the caller passed; the superclass keeps ADAPTER and the unknown-field bytes.
   */
  public GoodsOrderV2(String trade_no, Integer goods_order_id, Integer order_status, String order_status_show, String order_status_des, AddressInfo address_info, Integer logistics_type, LogisticsInfo logistics_info, Integer order_end_time, Integer create_time, Integer order_pay_type, Integer goods_total_fee, Integer order_post_fee, Integer order_real_pay_fee, String order_real_pay_qt, Integer is_extend_receive_last_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.trade_no = trade_no;
    this.goods_order_id = goods_order_id;
    this.order_status = order_status;
    this.order_status_show = order_status_show;
    this.order_status_des = order_status_des;
    this.address_info = address_info;
    this.logistics_type = logistics_type;
    this.logistics_info = logistics_info;
    this.order_end_time = order_end_time;
    this.create_time = create_time;
    this.order_pay_type = order_pay_type;
    this.goods_total_fee = goods_total_fee;
    this.order_post_fee = order_post_fee;
    this.order_real_pay_fee = order_real_pay_fee;
    this.order_real_pay_qt = order_real_pay_qt;
    this.is_extend_receive_last_time = is_extend_receive_last_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.trade_no = trade_no;
    builder.goods_order_id = goods_order_id;
    builder.order_status = order_status;
    builder.order_status_show = order_status_show;
    builder.order_status_des = order_status_des;
    builder.address_info = address_info;
    builder.logistics_type = logistics_type;
    builder.logistics_info = logistics_info;
    builder.order_end_time = order_end_time;
    builder.create_time = create_time;
    builder.order_pay_type = order_pay_type;
    builder.goods_total_fee = goods_total_fee;
    builder.order_post_fee = order_post_fee;
    builder.order_real_pay_fee = order_real_pay_fee;
    builder.order_real_pay_qt = order_real_pay_qt;
    builder.is_extend_receive_last_time = is_extend_receive_last_time;
    // Without this line, a decode followed by newBuilder and build would drop tags this class does
    // not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-cut; otherwise the other object must be a GoodsOrderV2 and every field,
    // compared null-safely by Internal.equals, must match.
    if (other == this) return true;
    if (!(other instanceof GoodsOrderV2)) return false;
    GoodsOrderV2 o = (GoodsOrderV2) other;
    // Unknown fields take part, so two messages with the same known fields but different
    // unrecognized tags are not equal; nested messages compare through their own equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(trade_no, o.trade_no)
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(order_status, o.order_status)
        && Internal.equals(order_status_show, o.order_status_show)
        && Internal.equals(order_status_des, o.order_status_des)
        && Internal.equals(address_info, o.address_info)
        && Internal.equals(logistics_type, o.logistics_type)
        && Internal.equals(logistics_info, o.logistics_info)
        && Internal.equals(order_end_time, o.order_end_time)
        && Internal.equals(create_time, o.create_time)
        && Internal.equals(order_pay_type, o.order_pay_type)
        && Internal.equals(goods_total_fee, o.goods_total_fee)
        && Internal.equals(order_post_fee, o.order_post_fee)
        && Internal.equals(order_real_pay_fee, o.order_real_pay_fee)
        && Internal.equals(order_real_pay_qt, o.order_real_pay_qt)
        && Internal.equals(is_extend_receive_last_time, o.is_extend_receive_last_time);
  }

  @Override
  public int hashCode() {
    // hashCode is an inherited cache field that starts at 0; the first call computes and stores
    // the value, and a hash that comes out as exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field hash and folds in each field as result * 37 + fieldHash,
      // with null counting as 0; because each step multiplies the earlier result, the order of
      // these lines is part of the hash.
      result = unknownFields().hashCode();
      result = result * 37 + (trade_no != null ? trade_no.hashCode() : 0);
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
      result = result * 37 + (order_status != null ? order_status.hashCode() : 0);
      result = result * 37 + (order_status_show != null ? order_status_show.hashCode() : 0);
      result = result * 37 + (order_status_des != null ? order_status_des.hashCode() : 0);
      result = result * 37 + (address_info != null ? address_info.hashCode() : 0);
      result = result * 37 + (logistics_type != null ? logistics_type.hashCode() : 0);
      result = result * 37 + (logistics_info != null ? logistics_info.hashCode() : 0);
      result = result * 37 + (order_end_time != null ? order_end_time.hashCode() : 0);
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      result = result * 37 + (order_pay_type != null ? order_pay_type.hashCode() : 0);
      result = result * 37 + (goods_total_fee != null ? goods_total_fee.hashCode() : 0);
      result = result * 37 + (order_post_fee != null ? order_post_fee.hashCode() : 0);
      result = result * 37 + (order_real_pay_fee != null ? order_real_pay_fee.hashCode() : 0);
      result = result * 37 + (order_real_pay_qt != null ? order_real_pay_qt.hashCode() : 0);
      result = result * 37 + (is_extend_receive_last_time != null ? is_extend_receive_last_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a leading ", name=value" pair; the replace at the end swaps the
    // first two characters, the leading comma and space, for the class name and opening brace.
    StringBuilder builder = new StringBuilder();
    if (trade_no != null) builder.append(", trade_no=").append(trade_no);
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (order_status != null) builder.append(", order_status=").append(order_status);
    if (order_status_show != null) builder.append(", order_status_show=").append(order_status_show);
    if (order_status_des != null) builder.append(", order_status_des=").append(order_status_des);
    if (address_info != null) builder.append(", address_info=").append(address_info);
    if (logistics_type != null) builder.append(", logistics_type=").append(logistics_type);
    if (logistics_info != null) builder.append(", logistics_info=").append(logistics_info);
    if (order_end_time != null) builder.append(", order_end_time=").append(order_end_time);
    if (create_time != null) builder.append(", create_time=").append(create_time);
    if (order_pay_type != null) builder.append(", order_pay_type=").append(order_pay_type);
    if (goods_total_fee != null) builder.append(", goods_total_fee=").append(goods_total_fee);
    if (order_post_fee != null) builder.append(", order_post_fee=").append(order_post_fee);
    if (order_real_pay_fee != null) builder.append(", order_real_pay_fee=").append(order_real_pay_fee);
    if (order_real_pay_qt != null) builder.append(", order_real_pay_qt=").append(order_real_pay_qt);
    if (is_extend_receive_last_time != null) builder.append(", is_extend_receive_last_time=").append(is_extend_receive_last_time);
    // With every field null the builder is empty, replace clamps its end to length 0, and the
    // result is GoodsOrderV2{}; with only order_status = 3 it becomes
    // GoodsOrderV2{order_status=3}.
    return builder.replace(0, 2, "GoodsOrderV2{").append('}').toString();
  }

  /**
   * Length-delimited because a GoodsOrderV2 nested inside another message is written as a length
   * prefix followed by these bytes.
   */
  private static final class ProtoAdapter_GoodsOrderV2 extends ProtoAdapter<GoodsOrderV2> {
    ProtoAdapter_GoodsOrderV2() {
      super(FieldEncoding.LENGTH_DELIMITED, GoodsOrderV2.class);
    }

    @Override
    public int encodedSize(GoodsOrderV2 value) {
      return (value.trade_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.trade_no) : 0)
          + (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_order_id) : 0)
          + (value.order_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.order_status) : 0)
          + (value.order_status_show != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.order_status_show) : 0)
          + (value.order_status_des != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.order_status_des) : 0)
          + (value.address_info != null ? AddressInfo.ADAPTER.encodedSizeWithTag(6, value.address_info) : 0)
          + (value.logistics_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.logistics_type) : 0)
          + (value.logistics_info != null ? LogisticsInfo.ADAPTER.encodedSizeWithTag(8, value.logistics_info) : 0)
          + (value.order_end_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.order_end_time) : 0)
          + (value.create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.create_time) : 0)
          + (value.order_pay_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.order_pay_type) : 0)
          + (value.goods_total_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.goods_total_fee) : 0)
          + (value.order_post_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.order_post_fee) : 0)
          + (value.order_real_pay_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.order_real_pay_fee) : 0)
          + (value.order_real_pay_qt != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.order_real_pay_qt) : 0)
          + (value.is_extend_receive_last_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(16, value.is_extend_receive_last_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsOrderV2 value) throws IOException {
      if (value.trade_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trade_no);
      if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_order_id);
      if (value.order_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.order_status);
      if (value.order_status_show != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.order_status_show);
      if (value.order_status_des != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.order_status_des);
      if (value.address_info != null) AddressInfo.ADAPTER.encodeWithTag(writer, 6, value.address_info);
      if (value.logistics_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.logistics_type);
      if (value.logistics_info != null) LogisticsInfo.ADAPTER.encodeWithTag(writer, 8, value.logistics_info);
      if (value.order_end_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.order_end_time);
      if (value.create_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.create_time);
      if (value.order_pay_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.order_pay_type);
      if (value.goods_total_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.goods_total_fee);
      if (value.order_post_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.order_post_fee);
      if (value.order_real_pay_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.order_real_pay_fee);
      if (value.order_real_pay_qt != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.order_real_pay_qt);
      if (value.is_extend_receive_last_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.is_extend_receive_last_time);
      // The unknown-field bytes already carry their own tags, so they are copied as they are.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsOrderV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and must be given back to endMessage after the loop
      // so the reader leaves the message properly.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.trade_no(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.order_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.order_status_show(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.order_status_des(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.address_info(AddressInfo.ADAPTER.decode(reader)); break;
          case 7: builder.logistics_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.logistics_info(LogisticsInfo.ADAPTER.decode(reader)); break;
          case 9: builder.order_end_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.create_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.order_pay_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.goods_total_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.order_post_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.order_real_pay_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 15: builder.order_real_pay_qt(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.is_extend_receive_last_time(ProtoAdapter.UINT32.decode(reader)); break;
          // Tags outside 1 to 16 are read with the raw adapter for their wire type and kept on the
          // Builder, so extra fields from a newer schema survive build and a later encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build also gathers the unknown fields stored by addUnknownField.
      return builder.build();
    }

    @Override
    public GoodsOrderV2 redact(GoodsOrderV2 value) {
      Builder builder = value.newBuilder();
      if (builder.address_info != null) builder.address_info = AddressInfo.ADAPTER.redact(builder.address_info);
      if (builder.logistics_info != null) builder.logistics_info = LogisticsInfo.ADAPTER.redact(builder.logistics_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message, with public fields and chaining setters that take null to
   * mean absent; decode, newBuilder and callers fill it, and build turns the current values into a
   * new immutable message.
   */
  public static final class Builder extends Message.Builder<GoodsOrderV2, Builder> {
    public String trade_no;

    public Integer goods_order_id;

    public Integer order_status;

    public String order_status_show;

    public String order_status_des;

    public AddressInfo address_info;

    public Integer logistics_type;

    public LogisticsInfo logistics_info;

    public Integer order_end_time;

    public Integer create_time;

    public Integer order_pay_type;

    public Integer goods_total_fee;

    public Integer order_post_fee;

    public Integer order_real_pay_fee;

    public String order_real_pay_qt;

    public Integer is_extend_receive_last_time;

    /**
     * Starts with every field null and no unknown fields.
     */
    public Builder() {
    }

    /**
     * Each setter stores its value with no range or null check and returns this for chaining;
     * passing null clears the field so encoding leaves it out.
     */
    public Builder trade_no(String trade_no) {
      this.trade_no = trade_no;
      return this;
    }

    public Builder goods_order_id(Integer goods_order_id) {
      this.goods_order_id = goods_order_id;
      return this;
    }

    public Builder order_status(Integer order_status) {
      this.order_status = order_status;
      return this;
    }

    public Builder order_status_show(String order_status_show) {
      this.order_status_show = order_status_show;
      return this;
    }

    public Builder order_status_des(String order_status_des) {
      this.order_status_des = order_status_des;
      return this;
    }

    /**
     * The nested message is kept by reference and passed as-is into the built message.
     */
    public Builder address_info(AddressInfo address_info) {
      this.address_info = address_info;
      return this;
    }

    public Builder logistics_type(Integer logistics_type) {
      this.logistics_type = logistics_type;
      return this;
    }

    public Builder logistics_info(LogisticsInfo logistics_info) {
      this.logistics_info = logistics_info;
      return this;
    }

    public Builder order_end_time(Integer order_end_time) {
      this.order_end_time = order_end_time;
      return this;
    }

    public Builder create_time(Integer create_time) {
      this.create_time = create_time;
      return this;
    }

    public Builder order_pay_type(Integer order_pay_type) {
      this.order_pay_type = order_pay_type;
      return this;
    }

    public Builder goods_total_fee(Integer goods_total_fee) {
      this.goods_total_fee = goods_total_fee;
      return this;
    }

    public Builder order_post_fee(Integer order_post_fee) {
      this.order_post_fee = order_post_fee;
      return this;
    }

    public Builder order_real_pay_fee(Integer order_real_pay_fee) {
      this.order_real_pay_fee = order_real_pay_fee;
      return this;
    }

    public Builder order_real_pay_qt(String order_real_pay_qt) {
      this.order_real_pay_qt = order_real_pay_qt;
      return this;
    }

    public Builder is_extend_receive_last_time(Integer is_extend_receive_last_time) {
      this.is_extend_receive_last_time = is_extend_receive_last_time;
      return this;
    }

    @Override
    public GoodsOrderV2 build() {
      return new GoodsOrderV2(trade_no, goods_order_id, order_status, order_status_show, order_status_des, address_info, logistics_type, logistics_info, order_end_time, create_time, order_pay_type, goods_total_fee, order_post_fee, order_real_pay_fee, order_real_pay_qt, is_extend_receive_last_time, buildUnknownFields());
    }
  }
}
