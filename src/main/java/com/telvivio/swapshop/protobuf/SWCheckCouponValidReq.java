/*
 * Immutable Wire protobuf request holding a coupon type, a list of coupon ids, an order id and
 * opaque attached bytes. Instances come from the Builder or the constructors. The nested adapter
 * writes each non-null field under its tag, and it decodes by feeding every tag read into a fresh
 * Builder and then calling build. Tags the decoder does not recognise are kept as unknown fields,
 * written back after the known fields and counted in equals and hashCode.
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

public final class SWCheckCouponValidReq extends Message<SWCheckCouponValidReq, SWCheckCouponValidReq.Builder> {
  /**
   * Shared codec for this message; the constructor hands it to the Message base, so every instance
   * encodes through it.
   */
  public static final ProtoAdapter<SWCheckCouponValidReq> ADAPTER = new ProtoAdapter_SWCheckCouponValidReq();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not fall back to this value: if tag 1 is absent, type stays null.
   */
  public static final Integer DEFAULT_TYPE = 0;

  public static final Integer DEFAULT_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 优惠券类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer type;

  /**
   * repeated，订单关联的优惠券id列表，可为空
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<Integer> coupon_ids;

  /**
   * 关联的订单ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer order_id;

  /**
   * Tag 32 is beyond the one-byte key range (tags up to 15), so its key 32*8+2 = 258 takes two
   * varint bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWCheckCouponValidReq(Integer type, List<Integer> coupon_ids, Integer order_id, ByteString attach_data) {
    // Starts with no unknown fields, for messages built by hand rather than decoded.
    this(type, coupon_ids, order_id, attach_data, ByteString.EMPTY);
  }

  public SWCheckCouponValidReq(Integer type, List<Integer> coupon_ids, Integer order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    // Stores an immutable copy, so later changes to the caller's list or to a Builder's list do
    // not reach this message.
    this.coupon_ids = Internal.immutableCopyOf("coupon_ids", coupon_ids);
    this.order_id = order_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    // A mutable copy lets the Builder add or drop ids without touching this message's list.
    builder.coupon_ids = Internal.copyOf("coupon_ids", coupon_ids);
    builder.order_id = order_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWCheckCouponValidReq)) return false;
    SWCheckCouponValidReq o = (SWCheckCouponValidReq) other;
    // Unknown fields take part, so two requests with equal known fields but different unknown
    // bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(coupon_ids, o.coupon_ids)
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (coupon_ids != null ? coupon_ids.hashCode() : 1);
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (coupon_ids != null) builder.append(", coupon_ids=").append(coupon_ids);
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class name: type=1 alone gives ", type=1" and then
    // "SWCheckCouponValidReq{type=1}".
    return builder.replace(0, 2, "SWCheckCouponValidReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWCheckCouponValidReq, Builder> {
    public Integer type;

    public List<Integer> coupon_ids;

    public Integer order_id;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty list so decode can add each tag-2 value straight to it.
      coupon_ids = Internal.newMutableList();
    }

    /**
     * 优惠券类型
     */
    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    /**
     * repeated，订单关联的优惠券id列表，可为空
     */
    public Builder coupon_ids(List<Integer> coupon_ids) {
      // Rejects a list with null elements; the list itself is held as given until build copies it.
      Internal.checkElementsNotNull(coupon_ids);
      this.coupon_ids = coupon_ids;
      return this;
    }

    /**
     * 关联的订单ID
     */
    public Builder order_id(Integer order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWCheckCouponValidReq build() {
      return new SWCheckCouponValidReq(type, coupon_ids, order_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWCheckCouponValidReq extends ProtoAdapter<SWCheckCouponValidReq> {
    ProtoAdapter_SWCheckCouponValidReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWCheckCouponValidReq.class);
    }

    @Override
    public int encodedSize(SWCheckCouponValidReq value) {
      // Must equal the byte count encode writes. For example, type=5 with an empty id list costs
      // one key byte for tag 1 plus one value byte, so 2 bytes, plus the unknown fields' size.
      return (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.coupon_ids)
          + (value.order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWCheckCouponValidReq value) throws IOException {
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      if (value.coupon_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.coupon_ids);
      if (value.order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWCheckCouponValidReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage below once all tags are read.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          // Appends rather than replaces, so every tag-2 entry becomes one list element in input
          // order; for tags 1, 3 and 32 a later occurrence overwrites an earlier one.
          case 2: builder.coupon_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the value with the raw adapter for its wire type, so the bytes can be kept
            // unchanged as an unknown field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWCheckCouponValidReq redact(SWCheckCouponValidReq value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction only drops unknown fields and keeps every
      // known value.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
