/*
 * An immutable request message carrying the details of a pay-order request: user, goods, logistics
 * mode and fee, pay type, address, a payment-password string, pay-for type, goods order id and
 * opaque attach bytes. Every field is a nullable boxed value, and null means the field is absent,
 * so it is skipped when sizing, encoding and printing. The nested adapter turns instances into
 * protobuf bytes and back, and decode fills a Builder whose build produces the message. Unknown
 * tags read from the wire travel with the message so that re-encoding writes them out again.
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

public final class SWClientRequsetPayOrderInfoReq extends Message<SWClientRequsetPayOrderInfoReq, SWClientRequsetPayOrderInfoReq.Builder> {
  /**
   * This shared adapter is passed to every instance through the super constructor, and
   * ADAPTER.encode or ADAPTER.decode is how the message is read and written.
   */
  public static final ProtoAdapter<SWClientRequsetPayOrderInfoReq> ADAPTER = new ProtoAdapter_SWClientRequsetPayOrderInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are constants only; the shown constructors, build and decode never substitute
   * them, so an absent field stays null rather than 0 or empty.
   */
  public static final Integer DEFAULT_USER_ID = 0;

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_LOGISTICS_MODE = 0;

  public static final Integer DEFAULT_PAY_TYPE = 0;

  public static final Float DEFAULT_LOGISTICS_FEE = 0F;

  public static final String DEFAULT_ACCOUNT_PASSWORD_MD5 = "";

  public static final Integer DEFAULT_PAY_FOR_TYPE = 0;

  public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 用户id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer user_id;

  /**
   * 商品id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer goods_id;

  /**
   * 物流模式
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer logistics_mode;

  /**
   * 支付模式
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer pay_type;

  /**
   * 物流费用
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      tag = 5
  )
  public final Float logistics_fee;

  /**
   * 用户地址信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.AddressInfo#ADAPTER",
      tag = 6
  )
  public final AddressInfo address_info;

  /**
   * 账户支付密码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String account_password_md5;

  /**
   * 支付的类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
  )
  public final Integer pay_for_type;

  /**
   * 物品订单id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public final Integer goods_order_id;

  /**
   * Tag 32 is not 10, so its key takes two bytes: (32 << 3) | 2 = 258, which needs two varint
   * bytes. A 3-byte attach_data therefore encodes to 2 + 1 + 3 = 6 bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Convenience form for callers building from scratch; it delegates with ByteString.EMPTY so the
   * message carries no unknown fields.
   */
  public SWClientRequsetPayOrderInfoReq(Integer user_id, Integer goods_id, Integer logistics_mode, Integer pay_type, Float logistics_fee, AddressInfo address_info, String account_password_md5, Integer pay_for_type, Integer goods_order_id, ByteString attach_data) {
    this(user_id, goods_id, logistics_mode, pay_type, logistics_fee, address_info, account_password_md5, pay_for_type, goods_order_id, attach_data, ByteString.EMPTY);
  }

  /**
   * All field references are stored as given, with no null checks, copying or defaults applied.
   */
  public SWClientRequsetPayOrderInfoReq(Integer user_id, Integer goods_id, Integer logistics_mode, Integer pay_type, Float logistics_fee, AddressInfo address_info, String account_password_md5, Integer pay_for_type, Integer goods_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.goods_id = goods_id;
    this.logistics_mode = logistics_mode;
    this.pay_type = pay_type;
    this.logistics_fee = logistics_fee;
    this.address_info = address_info;
    this.account_password_md5 = account_password_md5;
    this.pay_for_type = pay_for_type;
    this.goods_order_id = goods_order_id;
    this.attach_data = attach_data;
  }

  /**
   * The builder gets the same field references plus this message's unknown fields, so edits to the
   * builder leave this instance unchanged, and build() returns an equal message if nothing is
   * changed.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.goods_id = goods_id;
    builder.logistics_mode = logistics_mode;
    builder.pay_type = pay_type;
    builder.logistics_fee = logistics_fee;
    builder.address_info = address_info;
    builder.account_password_md5 = account_password_md5;
    builder.pay_for_type = pay_for_type;
    builder.goods_order_id = goods_order_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientRequsetPayOrderInfoReq)) return false;
    SWClientRequsetPayOrderInfoReq o = (SWClientRequsetPayOrderInfoReq) other;
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different preserved unknown tags are not equal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(logistics_mode, o.logistics_mode)
        && Internal.equals(pay_type, o.pay_type)
        && Internal.equals(logistics_fee, o.logistics_fee)
        && Internal.equals(address_info, o.address_info)
        && Internal.equals(account_password_md5, o.account_password_md5)
        && Internal.equals(pay_for_type, o.pay_for_type)
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, and 0 means not yet computed. A message whose
    // real hash works out to 0 is recomputed on every call, which gives the same answer each time
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds a field hash, with null counting as 0. If every field
      // is null the result is the unknown-fields hash times 37 to the tenth power, with int
      // overflow wrapping.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (logistics_mode != null ? logistics_mode.hashCode() : 0);
      result = result * 37 + (pay_type != null ? pay_type.hashCode() : 0);
      result = result * 37 + (logistics_fee != null ? logistics_fee.hashCode() : 0);
      result = result * 37 + (address_info != null ? address_info.hashCode() : 0);
      result = result * 37 + (account_password_md5 != null ? account_password_md5.hashCode() : 0);
      result = result * 37 + (pay_for_type != null ? pay_for_type.hashCode() : 0);
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", name=value" part, and null fields are left out entirely.
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (logistics_mode != null) builder.append(", logistics_mode=").append(logistics_mode);
    if (pay_type != null) builder.append(", pay_type=").append(pay_type);
    if (logistics_fee != null) builder.append(", logistics_fee=").append(logistics_fee);
    if (address_info != null) builder.append(", address_info=").append(address_info);
    if (account_password_md5 != null) builder.append(", account_password_md5=").append(account_password_md5);
    if (pay_for_type != null) builder.append(", pay_for_type=").append(pay_for_type);
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // replace swaps the leading ", " for the class name and brace. With only user_id=5 set, ",
    // user_id=5" becomes SWClientRequsetPayOrderInfoReq{user_id=5}. If all fields are null the
    // buffer is empty, and replace still yields SWClientRequsetPayOrderInfoReq{}.
    return builder.replace(0, 2, "SWClientRequsetPayOrderInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWClientRequsetPayOrderInfoReq extends ProtoAdapter<SWClientRequsetPayOrderInfoReq> {
    ProtoAdapter_SWClientRequsetPayOrderInfoReq() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another as a
      // field.
      super(FieldEncoding.LENGTH_DELIMITED, SWClientRequsetPayOrderInfoReq.class);
    }

    @Override
    public int encodedSize(SWClientRequsetPayOrderInfoReq value) {
      // Must stay in step with encode: the same null checks, tags and adapters. For example,
      // user_id=300 adds 1 key byte plus 2 varint bytes, making 3, and any logistics_fee adds 1
      // plus 4 fixed bytes, making 5.
      return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_id) : 0)
          + (value.logistics_mode != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.logistics_mode) : 0)
          + (value.pay_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.pay_type) : 0)
          + (value.logistics_fee != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.logistics_fee) : 0)
          + (value.address_info != null ? AddressInfo.ADAPTER.encodedSizeWithTag(6, value.address_info) : 0)
          + (value.account_password_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.account_password_md5) : 0)
          + (value.pay_for_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.pay_for_type) : 0)
          + (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.goods_order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientRequsetPayOrderInfoReq value) throws IOException {
      // UINT32 values live in a Java int, so a wire value above 2147483647 reads back as a
      // negative Integer.
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_id);
      if (value.logistics_mode != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.logistics_mode);
      if (value.pay_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.pay_type);
      if (value.logistics_fee != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.logistics_fee);
      if (value.address_info != null) AddressInfo.ADAPTER.encodeWithTag(writer, 6, value.address_info);
      if (value.account_password_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.account_password_md5);
      if (value.pay_for_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.pay_for_type);
      if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.goods_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended raw after the known ones, and their byte count is what
      // encodedSize adds at the end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientRequsetPayOrderInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1,
      // which marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag appears more than once, the later value replaces the earlier one through
          // the builder setter. This includes address_info, whose later value overwrites rather
          // than merges.
          case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.logistics_mode(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.pay_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.logistics_fee(ProtoAdapter.FLOAT.decode(reader)); break;
          case 6: builder.address_info(AddressInfo.ADAPTER.decode(reader)); break;
          case 7: builder.account_password_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.pay_for_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire encoding and kept on
          // the builder, so they survive a decode and re-encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields absent from the input remain null in the built message.
      return builder.build();
    }

    @Override
    public SWClientRequsetPayOrderInfoReq redact(SWClientRequsetPayOrderInfoReq value) {
      // redact starts from a copy of the value and leaves the caller's message untouched.
      Builder builder = value.newBuilder();
      // Only the nested address is passed to its own adapter's redact; every other known field is
      // copied through unchanged.
      if (builder.address_info != null) builder.address_info = AddressInfo.ADAPTER.redact(builder.address_info);
      // Unknown fields are dropped from the redacted copy, so it re-encodes only the known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and not synchronized: the public fields can be set directly or through the chaining
   * setters, each of which returns the same builder.
   */
  public static final class Builder extends Message.Builder<SWClientRequsetPayOrderInfoReq, Builder> {
    public Integer user_id;

    public Integer goods_id;

    public Integer logistics_mode;

    public Integer pay_type;

    public Float logistics_fee;

    public AddressInfo address_info;

    public String account_password_md5;

    public Integer pay_for_type;

    public Integer goods_order_id;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 商品id
     */
    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    /**
     * 物流模式
     */
    public Builder logistics_mode(Integer logistics_mode) {
      this.logistics_mode = logistics_mode;
      return this;
    }

    /**
     * 支付模式
     */
    public Builder pay_type(Integer pay_type) {
      this.pay_type = pay_type;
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
     * 用户地址信息
     */
    public Builder address_info(AddressInfo address_info) {
      this.address_info = address_info;
      return this;
    }

    /**
     * 账户支付密码
     */
    public Builder account_password_md5(String account_password_md5) {
      this.account_password_md5 = account_password_md5;
      return this;
    }

    /**
     * 支付的类型
     */
    public Builder pay_for_type(Integer pay_for_type) {
      this.pay_for_type = pay_for_type;
      return this;
    }

    /**
     * 物品订单id
     */
    public Builder goods_order_id(Integer goods_order_id) {
      this.goods_order_id = goods_order_id;
      return this;
    }

    /**
     * Accepts null, which removes tag 32 from the encoded output.
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientRequsetPayOrderInfoReq build() {
      // Unknown fields gathered through addUnknownField or addUnknownFields are collected here, so
      // a builder from newBuilder or decode keeps them in the new message.
      return new SWClientRequsetPayOrderInfoReq(user_id, goods_id, logistics_mode, pay_type, logistics_fee, address_info, account_password_md5, pay_for_type, goods_order_id, attach_data, super.buildUnknownFields());
    }
  }
}
