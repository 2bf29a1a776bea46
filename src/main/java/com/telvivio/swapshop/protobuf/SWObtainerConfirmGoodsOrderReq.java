/*
 * Carries a confirm-goods-order request as an immutable Wire protobuf message. It has four
 * optional fields (an unsigned order id, an unsigned logistics mode, a nested AddressInfo and an
 * unsigned logistics fee) plus raw bytes under tag 32. No field is required, so build() succeeds
 * for any subset, and absent fields stay null. The nested ProtoAdapter moves data between a
 * Builder and protobuf wire bytes: decode fills the builder tag by tag, encode writes only the
 * non-null fields in tag order, and encodedSize must agree with encode byte for byte. Unrecognised
 * tags are preserved as unknown fields through decode, encode and equality.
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

public final class SWObtainerConfirmGoodsOrderReq extends Message<SWObtainerConfirmGoodsOrderReq, SWObtainerConfirmGoodsOrderReq.Builder> {
  /**
   * Single shared codec for this type; both constructors hand it to the Message base, and every
   * encode, decode and redact goes through it.
   */
  public static final ProtoAdapter<SWObtainerConfirmGoodsOrderReq> ADAPTER = new ProtoAdapter_SWObtainerConfirmGoodsOrderReq();

  private static final long serialVersionUID = 0L;

  /**
   * These values are never assigned by decode or build; a field missing from the input stays null.
   */
  public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

  public static final Integer DEFAULT_LOGISTICS_MODE = 0;

  public static final Integer DEFAULT_LOGISTICS_FEE = 0;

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
   * 物流方式
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer logistics_mode;

  /**
   * 地址信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.AddressInfo#ADAPTER",
      tag = 3
  )
  public final AddressInfo address_info;

  /**
   * 物流费用
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer logistics_fee;

  /**
   * 附加数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Uses empty unknown fields, so the message encodes only the five known fields that are
   * non-null.
   */
  public SWObtainerConfirmGoodsOrderReq(Integer goods_order_id, Integer logistics_mode, AddressInfo address_info, Integer logistics_fee, ByteString attach_data) {
    this(goods_order_id, logistics_mode, address_info, logistics_fee, attach_data, ByteString.EMPTY);
  }

  public SWObtainerConfirmGoodsOrderReq(Integer goods_order_id, Integer logistics_mode, AddressInfo address_info, Integer logistics_fee, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_order_id = goods_order_id;
    this.logistics_mode = logistics_mode;
    this.address_info = address_info;
    this.logistics_fee = logistics_fee;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies all fields and the unknown bytes, so a caller can change one value and build a new
    // message while the original keeps its final fields.
    Builder builder = new Builder();
    builder.goods_order_id = goods_order_id;
    builder.logistics_mode = logistics_mode;
    builder.address_info = address_info;
    builder.logistics_fee = logistics_fee;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWObtainerConfirmGoodsOrderReq)) return false;
    SWObtainerConfirmGoodsOrderReq o = (SWObtainerConfirmGoodsOrderReq) other;
    // Unknown fields take part, so requests with equal known values but different unrecognised
    // bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(logistics_mode, o.logistics_mode)
        && Internal.equals(address_info, o.address_info)
        && Internal.equals(logistics_fee, o.logistics_fee)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the base-class field with 0 meaning not computed, so a hash that happens to be 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field's hash is added after multiplying the running value by 37, with null counting
      // as 0, so the position of a value affects the result.
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
      result = result * 37 + (logistics_mode != null ? logistics_mode.hashCode() : 0);
      result = result * 37 + (address_info != null ? address_info.hashCode() : 0);
      result = result * 37 + (logistics_fee != null ? logistics_fee.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds ", name=value". For example, goods_order_id 5 and logistics_fee 10
    // give ", goods_order_id=5, logistics_fee=10", and the replace below turns that into
    // "SWObtainerConfirmGoodsOrderReq{goods_order_id=5, logistics_fee=10}".
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (logistics_mode != null) builder.append(", logistics_mode=").append(logistics_mode);
    if (address_info != null) builder.append(", address_info=").append(address_info);
    if (logistics_fee != null) builder.append(", logistics_fee=").append(logistics_fee);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWObtainerConfirmGoodsOrderReq{").append('}').toString();
  }

  /**
   * Fields are public and can be set directly or through the chaining setters; any left null are
   * left out of the encoded bytes.
   */
  public static final class Builder extends Message.Builder<SWObtainerConfirmGoodsOrderReq, Builder> {
    public Integer goods_order_id;

    public Integer logistics_mode;

    public AddressInfo address_info;

    public Integer logistics_fee;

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
     * 物流方式
     */
    public Builder logistics_mode(Integer logistics_mode) {
      this.logistics_mode = logistics_mode;
      return this;
    }

    /**
     * 地址信息
     */
    public Builder address_info(AddressInfo address_info) {
      this.address_info = address_info;
      return this;
    }

    /**
     * 物流费用
     */
    public Builder logistics_fee(Integer logistics_fee) {
      this.logistics_fee = logistics_fee;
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
    public SWObtainerConfirmGoodsOrderReq build() {
      // There is no required-field check here: an empty builder yields a message with every field
      // null, which encodes to zero bytes when it has no unknown fields.
      return new SWObtainerConfirmGoodsOrderReq(goods_order_id, logistics_mode, address_info, logistics_fee, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWObtainerConfirmGoodsOrderReq extends ProtoAdapter<SWObtainerConfirmGoodsOrderReq> {
    ProtoAdapter_SWObtainerConfirmGoodsOrderReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWObtainerConfirmGoodsOrderReq.class);
    }

    @Override
    public int encodedSize(SWObtainerConfirmGoodsOrderReq value) {
      // Each non-null field adds its key plus its value. For example, goods_order_id 300 costs a
      // one-byte key ((1<<3)|0 = 8) plus a two-byte varint, since 300 is above 127, for 3 bytes.
      // Tag 32 alone needs a two-byte key.
      return (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_order_id) : 0)
          + (value.logistics_mode != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.logistics_mode) : 0)
          + (value.address_info != null ? AddressInfo.ADAPTER.encodedSizeWithTag(3, value.address_info) : 0)
          + (value.logistics_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.logistics_fee) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWObtainerConfirmGoodsOrderReq value) throws IOException {
      // These null checks mirror encodedSize, and only null counts as absent. A fee of 0 is still
      // written as 2 bytes: key (4<<3)|0 = 32, then 0.
      if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_order_id);
      if (value.logistics_mode != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.logistics_mode);
      if (value.address_info != null) AddressInfo.ADAPTER.encodeWithTag(writer, 3, value.address_info);
      if (value.logistics_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.logistics_fee);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWObtainerConfirmGoodsOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; the token from beginMessage lets
      // endMessage restore the reader for an enclosing message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 values above Integer.MAX_VALUE arrive as negative Integers; for example,
          // 4294967295 decodes as -1.
          case 1: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.logistics_mode(ProtoAdapter.UINT32.decode(reader)); break;
          // If tag 3 appears more than once, the last decoded AddressInfo replaces the earlier
          // one.
          case 3: builder.address_info(AddressInfo.ADAPTER.decode(reader)); break;
          case 4: builder.logistics_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded with the raw adapter for its wire type and stored, so
            // encode writes it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWObtainerConfirmGoodsOrderReq redact(SWObtainerConfirmGoodsOrderReq value) {
      Builder builder = value.newBuilder();
      // Only the nested address goes through its own adapter's redact; the numeric fields and
      // attach_data are kept, and unknown fields are cleared.
      if (builder.address_info != null) builder.address_info = AddressInfo.ADAPTER.redact(builder.address_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
