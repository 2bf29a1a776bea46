/*
 * Holds one goods order as an immutable protocol buffer message and converts it to and from the
 * Wire binary format. Values arrive in two ways: through the Builder, whose setters or public
 * fields are gathered by build() into the full constructor, or through the nested adapter, whose
 * decode reads tags into a Builder in the same way. Encoding goes back through the adapter, which
 * writes each non-null field in tag order and then the preserved unknown fields. newBuilder turns
 * a message back into a Builder, and redact and callers use that to make changed copies while the
 * original stays as it was.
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

public final class GoodsOrder extends Message<GoodsOrder, GoodsOrder.Builder> {
  /**
   * The one adapter that sizes, encodes, decodes and redacts this message. It is the first static
   * field, so it is set before any instance passes it to the superclass in the constructor.
   */
  public static final ProtoAdapter<GoodsOrder> ADAPTER = new ProtoAdapter_GoodsOrder();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_STATUS = 0;

  public static final Integer DEFAULT_LOGISTICS_MODE = 0;

  public static final Float DEFAULT_LOGISTICS_FEE = 0F;

  public static final Integer DEFAULT_ORDER_END_TIME = 0;

  public static final Integer DEFAULT_OFFICIAL_EXPRESS_FLAG = 0;

  public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

  public static final String DEFAULT_STATUS_DES = "";

  public static final Integer DEFAULT_POST_FEE = 0;

  public static final Integer DEFAULT_CREATE_TIME = 0;

  public static final String DEFAULT_TRADE_NO = "";

  /**
   * 交易单号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trade_no;

  /**
   * 商品ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  /**
   * 订单状态
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer status;

  /**
   * 物流方式
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer logistics_mode;

  /**
   * 物流费用
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float logistics_fee;

  /**
   * 收货地址
   */
  @WireField(
      tag = 6,
      adapter = "com.telvivio.swapshop.protobuf.AddressInfo#ADAPTER"
  )
  public final AddressInfo address_info;

  /**
   * 物流信息
   */
  @WireField(
      tag = 7,
      adapter = "com.telvivio.swapshop.protobuf.LogisticsInfo#ADAPTER"
  )
  public final LogisticsInfo logistics_info;

  /**
   * 收款账号信息
   */
  @WireField(
      tag = 8,
      adapter = "com.telvivio.swapshop.protobuf.CollectionAccountInfo#ADAPTER"
  )
  public final CollectionAccountInfo collection_account_info;

  /**
   * 订单结束时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_end_time;

  /**
   * 评价列表
   */
  @WireField(
      tag = 10,
      adapter = "com.telvivio.swapshop.protobuf.EvaluationInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EvaluationInfo> goods_order_evalution_infos;

  /**
   * 官方快递标识
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer official_express_flag;

  /**
   * 商品交易单ID
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_order_id;

  /**
   * 当前订单状态描述
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String status_des;

  /**
   * 邮费金额
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer post_fee;

  /**
   * 创建时间
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer create_time;

  /**
   * Convenience form that delegates with ByteString.EMPTY, so a message built this way carries no
   * unknown fields and encodes only the fifteen known tags.
   */
  public GoodsOrder(String trade_no, Integer goods_id, Integer status, Integer logistics_mode, Float logistics_fee, AddressInfo address_info, LogisticsInfo logistics_info, CollectionAccountInfo collection_account_info, Integer order_end_time, List<EvaluationInfo> goods_order_evalution_infos, Integer official_express_flag, Integer goods_order_id, String status_des, Integer post_fee, Integer create_time) {
    this(trade_no, goods_id, status, logistics_mode, logistics_fee, address_info, logistics_info, collection_account_info, order_end_time, goods_order_evalution_infos, official_express_flag, goods_order_id, status_des, post_fee, create_time, ByteString.EMPTY);
  }

  public GoodsOrder(String trade_no, Integer goods_id, Integer status, Integer logistics_mode, Float logistics_fee, AddressInfo address_info, LogisticsInfo logistics_info, CollectionAccountInfo collection_account_info, Integer order_end_time, List<EvaluationInfo> goods_order_evalution_infos, Integer official_express_flag, Integer goods_order_id, String status_des, Integer post_fee, Integer create_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.trade_no = trade_no;
    this.goods_id = goods_id;
    this.status = status;
    this.logistics_mode = logistics_mode;
    this.logistics_fee = logistics_fee;
    this.address_info = address_info;
    this.logistics_info = logistics_info;
    this.collection_account_info = collection_account_info;
    this.order_end_time = order_end_time;
    // The only field that goes through Internal.immutableCopyOf; every other value is stored
    // exactly as passed.
    this.goods_order_evalution_infos = Internal.immutableCopyOf("goods_order_evalution_infos", goods_order_evalution_infos);
    this.official_express_flag = official_express_flag;
    this.goods_order_id = goods_order_id;
    this.status_des = status_des;
    this.post_fee = post_fee;
    this.create_time = create_time;
  }

  @Override
  public Builder newBuilder() {
    // Preloads a Builder with every field and the unknown fields, so a caller can change a few
    // values and build a new message while this one stays untouched.
    Builder builder = new Builder();
    builder.trade_no = trade_no;
    builder.goods_id = goods_id;
    builder.status = status;
    builder.logistics_mode = logistics_mode;
    builder.logistics_fee = logistics_fee;
    builder.address_info = address_info;
    builder.logistics_info = logistics_info;
    builder.collection_account_info = collection_account_info;
    builder.order_end_time = order_end_time;
    // The list goes through Internal.copyOf instead of being assigned directly, because callers
    // and redact add to or rewrite the builder's list.
    builder.goods_order_evalution_infos = Internal.copyOf("goods_order_evalution_infos", goods_order_evalution_infos);
    builder.official_express_flag = official_express_flag;
    builder.goods_order_id = goods_order_id;
    builder.status_des = status_des;
    builder.post_fee = post_fee;
    builder.create_time = create_time;
    // Carrying unknown fields over means a message decoded from data with extra tags keeps them
    // after being rebuilt; redact clears them afterwards.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The reference check skips all fifteen field comparisons when both sides are the same object.
    if (other == this) return true;
    // The instanceof test also returns false for null, since null is never an instance.
    if (!(other instanceof GoodsOrder)) return false;
    GoodsOrder o = (GoodsOrder) other;
    // Unknown fields are compared first and count toward equality, so two messages with identical
    // known fields but different unrecognized tags are not equal. Internal.equals is used for each
    // field because any of them may be null, as hashCode and toString also allow.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(trade_no, o.trade_no)
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(status, o.status)
        && Internal.equals(logistics_mode, o.logistics_mode)
        && Internal.equals(logistics_fee, o.logistics_fee)
        && Internal.equals(address_info, o.address_info)
        && Internal.equals(logistics_info, o.logistics_info)
        && Internal.equals(collection_account_info, o.collection_account_info)
        && Internal.equals(order_end_time, o.order_end_time)
        && Internal.equals(goods_order_evalution_infos, o.goods_order_evalution_infos)
        && Internal.equals(official_express_flag, o.official_express_flag)
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(status_des, o.status_des)
        && Internal.equals(post_fee, o.post_fee)
        && Internal.equals(create_time, o.create_time);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, and 0 means not computed yet, so a hash that
    // really comes out as 0 is recomputed on every call rather than cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 when it
      // is null. For example, if the unknown fields hash to h and trade_no is null, result becomes
      // 37h here. Reordering these lines changes the hash values but not equality.
      result = result * 37 + (trade_no != null ? trade_no.hashCode() : 0);
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (logistics_mode != null ? logistics_mode.hashCode() : 0);
      result = result * 37 + (logistics_fee != null ? logistics_fee.hashCode() : 0);
      result = result * 37 + (address_info != null ? address_info.hashCode() : 0);
      result = result * 37 + (logistics_info != null ? logistics_info.hashCode() : 0);
      result = result * 37 + (collection_account_info != null ? collection_account_info.hashCode() : 0);
      result = result * 37 + (order_end_time != null ? order_end_time.hashCode() : 0);
      // The list field adds 1 instead of 0 when it is null.
      result = result * 37 + (goods_order_evalution_infos != null ? goods_order_evalution_infos.hashCode() : 1);
      result = result * 37 + (official_express_flag != null ? official_express_flag.hashCode() : 0);
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
      result = result * 37 + (status_des != null ? status_des.hashCode() : 0);
      result = result * 37 + (post_fee != null ? post_fee.hashCode() : 0);
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ". At the end replace(0, 2, ...) swaps
    // those first two characters for the class name and brace: goods_id 5 alone gives ",
    // goods_id=5", then "GoodsOrder{goods_id=5}". If nothing was appended, replace limits its end
    // to the empty length and the result is "GoodsOrder{}".
    StringBuilder builder = new StringBuilder();
    if (trade_no != null) builder.append(", trade_no=").append(trade_no);
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (status != null) builder.append(", status=").append(status);
    if (logistics_mode != null) builder.append(", logistics_mode=").append(logistics_mode);
    if (logistics_fee != null) builder.append(", logistics_fee=").append(logistics_fee);
    if (address_info != null) builder.append(", address_info=").append(address_info);
    if (logistics_info != null) builder.append(", logistics_info=").append(logistics_info);
    if (collection_account_info != null) builder.append(", collection_account_info=").append(collection_account_info);
    if (order_end_time != null) builder.append(", order_end_time=").append(order_end_time);
    // Only null is skipped here, so an empty but non-null evaluation list is still printed.
    if (goods_order_evalution_infos != null) builder.append(", goods_order_evalution_infos=").append(goods_order_evalution_infos);
    if (official_express_flag != null) builder.append(", official_express_flag=").append(official_express_flag);
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (status_des != null) builder.append(", status_des=").append(status_des);
    if (post_fee != null) builder.append(", post_fee=").append(post_fee);
    if (create_time != null) builder.append(", create_time=").append(create_time);
    return builder.replace(0, 2, "GoodsOrder{").append('}').toString();
  }

  private static final class ProtoAdapter_GoodsOrder extends ProtoAdapter<GoodsOrder> {
    ProtoAdapter_GoodsOrder() {
      // LENGTH_DELIMITED means that when this message is a field of another, it is written as a
      // length prefix and then its bytes. encodedSize must therefore match exactly what encode
      // writes.
      super(FieldEncoding.LENGTH_DELIMITED, GoodsOrder.class);
    }

    @Override
    public int encodedSize(GoodsOrder value) {
      // Adds up each non-null field's key and value size, then the raw unknown bytes. Any field
      // added to encode but not here, or the other way round, would make an enclosing length
      // prefix wrong. Example: goods_id 5 costs 2 bytes (key 16 and value 5, one varint byte
      // each); trade_no "ab" costs 4 (key 10, length 2, two characters); logistics_fee costs 5
      // (one key byte plus four fixed bytes). The repeated term sizes each element with tag 10 and
      // has no null check of its own.
      return (value.trade_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.trade_no) : 0)
          + (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_id) : 0)
          + (value.status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.status) : 0)
          + (value.logistics_mode != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.logistics_mode) : 0)
          + (value.logistics_fee != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.logistics_fee) : 0)
          + (value.address_info != null ? AddressInfo.ADAPTER.encodedSizeWithTag(6, value.address_info) : 0)
          + (value.logistics_info != null ? LogisticsInfo.ADAPTER.encodedSizeWithTag(7, value.logistics_info) : 0)
          + (value.collection_account_info != null ? CollectionAccountInfo.ADAPTER.encodedSizeWithTag(8, value.collection_account_info) : 0)
          + (value.order_end_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.order_end_time) : 0)
          + EvaluationInfo.ADAPTER.asRepeated().encodedSizeWithTag(10, value.goods_order_evalution_infos)
          + (value.official_express_flag != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.official_express_flag) : 0)
          + (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.goods_order_id) : 0)
          + (value.status_des != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.status_des) : 0)
          + (value.post_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.post_fee) : 0)
          + (value.create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.create_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsOrder value) throws IOException {
      // Fields are written in ascending tag order and only when non-null, so an unset field is
      // left out of the output entirely and is not written as zero.
      if (value.trade_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trade_no);
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_id);
      if (value.status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.status);
      if (value.logistics_mode != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.logistics_mode);
      if (value.logistics_fee != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.logistics_fee);
      if (value.address_info != null) AddressInfo.ADAPTER.encodeWithTag(writer, 6, value.address_info);
      if (value.logistics_info != null) LogisticsInfo.ADAPTER.encodeWithTag(writer, 7, value.logistics_info);
      if (value.collection_account_info != null) CollectionAccountInfo.ADAPTER.encodeWithTag(writer, 8, value.collection_account_info);
      if (value.order_end_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.order_end_time);
      // Each list element becomes its own tag 10 record, so an empty list writes nothing.
      if (value.goods_order_evalution_infos != null) EvaluationInfo.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.goods_order_evalution_infos);
      if (value.official_express_flag != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.official_express_flag);
      if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.goods_order_id);
      if (value.status_des != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.status_des);
      if (value.post_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.post_fee);
      if (value.create_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.create_time);
      // Unknown fields are written last, as the raw bytes kept from decode, so a decode then
      // encode round trip keeps tags this class does not know, though after all known tags rather
      // than where they first stood.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsOrder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs in order to close this same nested
      // scope. nextTag returns -1 once this message's bytes are used up, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags go through the setters, so if a tag appears twice the later value replaces
          // the earlier one.
          case 1: builder.trade_no(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 values land in a Java Integer, so a wire value of 2^31 or more reads back as a
          // negative number.
          case 2: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.status(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.logistics_mode(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.logistics_fee(ProtoAdapter.FLOAT.decode(reader)); break;
          case 6: builder.address_info(AddressInfo.ADAPTER.decode(reader)); break;
          case 7: builder.logistics_info(LogisticsInfo.ADAPTER.decode(reader)); break;
          case 8: builder.collection_account_info(CollectionAccountInfo.ADAPTER.decode(reader)); break;
          case 9: builder.order_end_time(ProtoAdapter.UINT32.decode(reader)); break;
          // A repeated tag adds one element each time it appears. This relies on the Builder
          // constructor having already set up an empty list, since no null check is made here.
          case 10: builder.goods_order_evalution_infos.add(EvaluationInfo.ADAPTER.decode(reader)); break;
          case 11: builder.official_express_flag(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.status_des(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.post_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 15: builder.create_time(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire encoding and stored on
          // the builder, so such data is kept rather than skipped or rejected.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() hands the collected unknown fields to the message together with the known ones.
      return builder.build();
    }

    @Override
    public GoodsOrder redact(GoodsOrder value) {
      // Starts from a full copy through newBuilder, then swaps each nested message for its own
      // adapter's redacted form. No scalar or string field of this message is cleared here.
      Builder builder = value.newBuilder();
      if (builder.address_info != null) builder.address_info = AddressInfo.ADAPTER.redact(builder.address_info);
      if (builder.logistics_info != null) builder.logistics_info = LogisticsInfo.ADAPTER.redact(builder.logistics_info);
      if (builder.collection_account_info != null) builder.collection_account_info = CollectionAccountInfo.ADAPTER.redact(builder.collection_account_info);
      // Redacts each evaluation in place in the builder's list, using the evaluation adapter.
      Internal.redactElements(builder.goods_order_evalution_infos, EvaluationInfo.ADAPTER);
      // Unknown fields are dropped, so a redacted message encodes with known tags only.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message. Fields can be set directly or through the chained setters,
   * each of which returns this, and nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<GoodsOrder, Builder> {
    public String trade_no;

    public Integer goods_id;

    public Integer status;

    public Integer logistics_mode;

    public Float logistics_fee;

    public AddressInfo address_info;

    public LogisticsInfo logistics_info;

    public CollectionAccountInfo collection_account_info;

    public Integer order_end_time;

    /**
     * Starts as an empty list from the constructor, so decode can add to it at once. The list
     * setter replaces it with the caller's own list object.
     */
    public List<EvaluationInfo> goods_order_evalution_infos;

    public Integer official_express_flag;

    public Integer goods_order_id;

    public String status_des;

    public Integer post_fee;

    public Integer create_time;

    public Builder() {
      // Without this list, tag 10 in decode would have nothing to add to.
      goods_order_evalution_infos = Internal.newMutableList();
    }

    /**
     * 交易单号
     */
    public Builder trade_no(String trade_no) {
      this.trade_no = trade_no;
      return this;
    }

    /**
     * 商品ID
     */
    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    /**
     * 订单状态
     */
    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    /**
     * 物流方式
     */
    public Builder logistics_mode(Integer logistics_mode) {
      this.logistics_mode = logistics_mode;
      return this;
    }

    /**
     * 物流费用
     */
    public Builder logistics_fee(Float logistics_fee) {
      this.logistics_fee = logistics_fee;
      return this;
    }

    /**
     * 收货地址
     */
    public Builder address_info(AddressInfo address_info) {
      this.address_info = address_info;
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
     * 收款账号信息
     */
    public Builder collection_account_info(CollectionAccountInfo collection_account_info) {
      this.collection_account_info = collection_account_info;
      return this;
    }

    /**
     * 订单结束时间
     */
    public Builder order_end_time(Integer order_end_time) {
      this.order_end_time = order_end_time;
      return this;
    }

    /**
     * 评价列表
     */
    public Builder goods_order_evalution_infos(List<EvaluationInfo> goods_order_evalution_infos) {
      // Checks the elements for null before storing. The list itself is kept as the caller's
      // object, so changes the caller makes to it before build() are included.
      Internal.checkElementsNotNull(goods_order_evalution_infos);
      this.goods_order_evalution_infos = goods_order_evalution_infos;
      return this;
    }

    /**
     * 官方快递标识
     */
    public Builder official_express_flag(Integer official_express_flag) {
      this.official_express_flag = official_express_flag;
      return this;
    }

    /**
     * 商品交易单ID
     */
    public Builder goods_order_id(Integer goods_order_id) {
      this.goods_order_id = goods_order_id;
      return this;
    }

    /**
     * 当前订单状态描述
     */
    public Builder status_des(String status_des) {
      this.status_des = status_des;
      return this;
    }

    /**
     * 邮费金额
     */
    public Builder post_fee(Integer post_fee) {
      this.post_fee = post_fee;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder create_time(Integer create_time) {
      this.create_time = create_time;
      return this;
    }

    @Override
    public GoodsOrder build() {
      // Passes buildUnknownFields(), so unknown tags gathered in decode or copied by newBuilder
      // reach the message. The list is then copied inside the constructor.
      return new GoodsOrder(trade_no, goods_id, status, logistics_mode, logistics_fee, address_info, logistics_info, collection_account_info, order_end_time, goods_order_evalution_infos, official_express_flag, goods_order_id, status_des, post_fee, create_time, buildUnknownFields());
    }
  }
}
