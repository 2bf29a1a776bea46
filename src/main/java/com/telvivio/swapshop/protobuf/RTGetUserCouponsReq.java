/*
 * Carries a request for a user's coupons as a Wire protobuf message: a user id, a query type, a
 * repeated list of coupon keys, opaque attach bytes, and at most one of a RantOrderCouponsInfo
 * (tag 4) or a lease order id (tag 5). Callers fill a Builder and call build, which passes all
 * fields to the seven-argument constructor, and that constructor enforces the either-or rule
 * between tags 4 and 5. The nested adapter turns messages into bytes and back. Its decode feeds
 * each field it reads into a fresh Builder, so parsed data goes through the same setters and
 * checks. Tags the adapter does not know are kept as unknown fields and written back after the
 * known ones.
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

public final class RTGetUserCouponsReq extends Message<RTGetUserCouponsReq, RTGetUserCouponsReq.Builder> {
  /**
   * Single codec instance, handed to each message through the Message superclass constructor, so
   * encoding and decoding of this type go through ProtoAdapter_RTGetUserCouponsReq below.
   */
  public static final ProtoAdapter<RTGetUserCouponsReq> ADAPTER = new ProtoAdapter_RTGetUserCouponsReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USER_ID = 0;

  public static final Integer DEFAULT_QUERY_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  public static final Integer DEFAULT_LEASE_ORDER_ID = 0;

  /**
   * 用户id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer user_id;

  /**
   * 优惠券类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer query_type;

  /**
   * 具体某个优惠券key
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<Integer> query_id;

  /**
   * 附加数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Tag 4 shares an either-or slot with lease_order_id at tag 5: the constructor rejects both
   * being set, and each Builder setter clears the other.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantOrderCouponsInfo#ADAPTER",
      tag = 4
  )
  public final RantOrderCouponsInfo rant_order_coupons_info;

  /**
   * The other half of the tag 4/5 pair, null whenever rant_order_coupons_info holds a value
   * through the Builder.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer lease_order_id;

  /**
   * Used for messages with no unknown fields; it delegates with ByteString.EMPTY so that all
   * checks sit in the other constructor.
   */
  public RTGetUserCouponsReq(Integer user_id, Integer query_type, List<Integer> query_id, ByteString attach_data, RantOrderCouponsInfo rant_order_coupons_info, Integer lease_order_id) {
    this(user_id, query_type, query_id, attach_data, rant_order_coupons_info, lease_order_id, ByteString.EMPTY);
  }

  public RTGetUserCouponsReq(Integer user_id, Integer query_type, List<Integer> query_id, ByteString attach_data, RantOrderCouponsInfo rant_order_coupons_info, Integer lease_order_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The either-or check runs before any field is assigned; e.g. a RantOrderCouponsInfo together
    // with lease_order_id 7 counts two non-null values and throws, while both null is allowed.
    if (Internal.countNonNull(rant_order_coupons_info, lease_order_id) > 1) {
      throw new IllegalArgumentException("at most one of rant_order_coupons_info, lease_order_id may be non-null");
    }
    this.user_id = user_id;
    this.query_type = query_type;
    // Unlike the other fields, the list is not stored as passed but goes through
    // Internal.immutableCopyOf, labelled with the field name.
    this.query_id = Internal.immutableCopyOf("query_id", query_id);
    this.attach_data = attach_data;
    this.rant_order_coupons_info = rant_order_coupons_info;
    this.lease_order_id = lease_order_id;
  }

  @Override
  public Builder newBuilder() {
    // Preloads a Builder with this message's values and unknown fields so a caller can change some
    // fields and build a new message; the builder's list comes from Internal.copyOf rather than
    // sharing this message's field.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.query_type = query_type;
    builder.query_id = Internal.copyOf("query_id", query_id);
    builder.attach_data = attach_data;
    builder.rant_order_coupons_info = rant_order_coupons_info;
    builder.lease_order_id = lease_order_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetUserCouponsReq)) return false;
    RTGetUserCouponsReq o = (RTGetUserCouponsReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(query_type, o.query_type)
        && Internal.equals(query_id, o.query_id)
        && Internal.equals(attach_data, o.attach_data)
        && Internal.equals(rant_order_coupons_info, o.rant_order_coupons_info)
        && Internal.equals(lease_order_id, o.lease_order_id);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, where 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on each call; each field folds in as result * 37 + its
    // hash, a null adding 0, except a null query_id, which adds 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (query_type != null ? query_type.hashCode() : 0);
      result = result * 37 + (query_id != null ? query_id.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      result = result * 37 + (rant_order_coupons_info != null ? rant_order_coupons_info.hashCode() : 0);
      result = result * 37 + (lease_order_id != null ? lease_order_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (query_type != null) builder.append(", query_type=").append(query_type);
    if (query_id != null) builder.append(", query_id=").append(query_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    if (rant_order_coupons_info != null) builder.append(", rant_order_coupons_info=").append(rant_order_coupons_info);
    if (lease_order_id != null) builder.append(", lease_order_id=").append(lease_order_id);
    // Each present field adds a leading ", ", so replacing the first two characters turns ",
    // user_id=5, query_id=[]" into "RTGetUserCouponsReq{user_id=5, query_id=[]}".
    return builder.replace(0, 2, "RTGetUserCouponsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTGetUserCouponsReq, Builder> {
    public Integer user_id;

    public Integer query_type;

    public List<Integer> query_id;

    public ByteString attach_data;

    public RantOrderCouponsInfo rant_order_coupons_info;

    public Integer lease_order_id;

    public Builder() {
      // Starts with an empty mutable list so decode can append each tag 3 value with add and no
      // null check.
      query_id = Internal.newMutableList();
    }

    /**
     * 用户id
     */
    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 优惠券类型
     */
    public Builder query_type(Integer query_type) {
      this.query_type = query_type;
      return this;
    }

    /**
     * 具体某个优惠券key
     */
    public Builder query_id(List<Integer> query_id) {
      // Rejects a list with null elements at once; the list itself is then stored by reference, so
      // changes to it before build() show up in the built message.
      Internal.checkElementsNotNull(query_id);
      this.query_id = query_id;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    public Builder rant_order_coupons_info(RantOrderCouponsInfo rant_order_coupons_info) {
      this.rant_order_coupons_info = rant_order_coupons_info;
      // Setting tag 4 clears tag 5, which keeps build() clear of the constructor's either-or
      // exception; passing null here leaves both unset.
      this.lease_order_id = null;
      return this;
    }

    public Builder lease_order_id(Integer lease_order_id) {
      this.lease_order_id = lease_order_id;
      // Mirror of rant_order_coupons_info: setting tag 5 clears tag 4.
      this.rant_order_coupons_info = null;
      return this;
    }

    @Override
    public RTGetUserCouponsReq build() {
      return new RTGetUserCouponsReq(user_id, query_type, query_id, attach_data, rant_order_coupons_info, lease_order_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTGetUserCouponsReq extends ProtoAdapter<RTGetUserCouponsReq> {
    ProtoAdapter_RTGetUserCouponsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetUserCouponsReq.class);
    }

    @Override
    public int encodedSize(RTGetUserCouponsReq value) {
      // Must add up to exactly the bytes encode writes; e.g. user_id 5 costs 2 bytes (key 1<<3|0 =
      // 8, then value 5), attach_data's key is 32<<3|2 = 258 and needs a two-byte varint, and an
      // empty query_id adds 0.
      return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.query_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.query_type) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.query_id)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + (value.rant_order_coupons_info != null ? RantOrderCouponsInfo.ADAPTER.encodedSizeWithTag(4, value.rant_order_coupons_info) : 0)
          + (value.lease_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.lease_order_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetUserCouponsReq value) throws IOException {
      // Null fields are skipped, and fields go out in declaration order, so tag 32 precedes tags 4
      // and 5; decode below accepts tags in any order.
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
      if (value.query_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.query_type);
      if (value.query_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.query_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      if (value.rant_order_coupons_info != null) RantOrderCouponsInfo.ADAPTER.encodeWithTag(writer, 4, value.rant_order_coupons_info);
      if (value.lease_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.lease_order_id);
      // Unknown fields are appended as raw bytes after the known ones, so a decode-encode round
      // trip keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetUserCouponsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1, which marks the end of the range opened by
      // beginMessage and closed by endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.query_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag 3 occurrence appends one value, so the list builds up in wire order.
          case 3: builder.query_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Both tags go through the either-or setters, so if tag 4 and tag 5 both appear, the one
          // read last wins and build() does not throw.
          case 4: builder.rant_order_coupons_info(RantOrderCouponsInfo.ADAPTER.decode(reader)); break;
          case 5: builder.lease_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field, so its data survives re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RTGetUserCouponsReq redact(RTGetUserCouponsReq value) {
      // The nested RantOrderCouponsInfo goes through its own redact and all unknown fields are
      // dropped; no field here is marked redacted, so the scalar fields and attach_data are kept.
      Builder builder = value.newBuilder();
      if (builder.rant_order_coupons_info != null) builder.rant_order_coupons_info = RantOrderCouponsInfo.ADAPTER.redact(builder.rant_order_coupons_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
