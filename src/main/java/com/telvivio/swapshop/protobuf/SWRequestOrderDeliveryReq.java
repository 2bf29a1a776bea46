/*
 * Holds an immutable order-delivery request with an optional unsigned user id and order id, an
 * optional nested AddressInfo message and an optional opaque byte payload. It converts these to
 * and from the protobuf wire format through the Wire library. For the address, the nested adapter
 * delegates size, encode, decode and redaction to AddressInfo.ADAPTER, so the two adapters must
 * agree on that sub-message. Unrecognised tags are kept as unknown fields on decode and written
 * back after the known fields on encode, and build() imposes no required-field check.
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

public final class SWRequestOrderDeliveryReq extends Message<SWRequestOrderDeliveryReq, SWRequestOrderDeliveryReq.Builder> {
  public static final ProtoAdapter<SWRequestOrderDeliveryReq> ADAPTER = new ProtoAdapter_SWRequestOrderDeliveryReq();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here applies these defaults; an absent user_id or goods_order_id stays null.
   */
  public static final Integer DEFAULT_USER_ID = 0;

  public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_order_id;

  /**
   * An embedded message field: it goes on the wire length-delimited under key (3 << 3) | 2 = 26.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.AddressInfo#ADAPTER"
  )
  public final AddressInfo address_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWRequestOrderDeliveryReq(Integer user_id, Integer goods_order_id, AddressInfo address_info, ByteString attach_data) {
    this(user_id, goods_order_id, address_info, attach_data, ByteString.EMPTY);
  }

  public SWRequestOrderDeliveryReq(Integer user_id, Integer goods_order_id, AddressInfo address_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.goods_order_id = goods_order_id;
    this.address_info = address_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.goods_order_id = goods_order_id;
    // The builder receives the same AddressInfo reference, not a copy, while the unknown fields
    // are added on the next line.
    builder.address_info = address_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWRequestOrderDeliveryReq)) return false;
    SWRequestOrderDeliveryReq o = (SWRequestOrderDeliveryReq) other;
    // Address comparison goes through Internal.equals and so reaches AddressInfo's own equals when
    // both sides are non-null; unknown bytes also count.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(address_info, o.address_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // A cached value of zero triggers a recompute, folding in each field's hash times 37 and using
    // 0 for null; address_info contributes through its own hashCode.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
      result = result * 37 + (address_info != null ? address_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (address_info != null) builder.append(", address_info=").append(address_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // address_info is printed through its own toString; the first ", " is replaced by the class
    // name, giving SWRequestOrderDeliveryReq{} when every field is null.
    return builder.replace(0, 2, "SWRequestOrderDeliveryReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWRequestOrderDeliveryReq, Builder> {
    public Integer user_id;

    public Integer goods_order_id;

    public AddressInfo address_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder goods_order_id(Integer goods_order_id) {
      this.goods_order_id = goods_order_id;
      return this;
    }

    public Builder address_info(AddressInfo address_info) {
      this.address_info = address_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWRequestOrderDeliveryReq build() {
      // Every field is optional, so build() never throws and may produce a message with all fields
      // null.
      return new SWRequestOrderDeliveryReq(user_id, goods_order_id, address_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWRequestOrderDeliveryReq extends ProtoAdapter<SWRequestOrderDeliveryReq> {
    ProtoAdapter_SWRequestOrderDeliveryReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWRequestOrderDeliveryReq.class);
    }

    @Override
    public int encodedSize(SWRequestOrderDeliveryReq value) {
      // AddressInfo.ADAPTER's size covers the key, the length prefix and the nested bytes; this
      // total must equal what encode writes, or a length prefix written from it would be wrong.
      return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_order_id) : 0)
          + (value.address_info != null ? AddressInfo.ADAPTER.encodedSizeWithTag(3, value.address_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWRequestOrderDeliveryReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
      if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_order_id);
      // The address is written through its own adapter after the two ids, with tag 32 and unknown
      // bytes following.
      if (value.address_info != null) AddressInfo.ADAPTER.encodeWithTag(writer, 3, value.address_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWRequestOrderDeliveryReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; a tag seen twice has its later value win through
      // the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          // A second tag 3 replaces the previously decoded address rather than combining with it.
          case 3: builder.address_info(AddressInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read raw by their wire encoding and stored for re-emission by
            // encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWRequestOrderDeliveryReq redact(SWRequestOrderDeliveryReq value) {
      Builder builder = value.newBuilder();
      // The address alone is passed through AddressInfo's redaction before unknown fields are
      // dropped; a null address stays null, and the other fields are kept unchanged.
      if (builder.address_info != null) builder.address_info = AddressInfo.ADAPTER.redact(builder.address_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
