/*
 * Holds the request for a user's goods orders as an immutable Wire protobuf message. It carries
 * two optional unsigned integers, a list of unsigned order ids and an opaque bytes field. Callers
 * fill a Builder and call build(); no field is required, so any combination, even an empty
 * message, builds. The nested adapter converts to and from protobuf bytes. It writes only the
 * fields that are set and keeps unrecognised tags as unknown fields, so they pass through a decode
 * and re-encode unchanged.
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

public final class SWUserGetMyGoodsOrderListReq extends Message<SWUserGetMyGoodsOrderListReq, SWUserGetMyGoodsOrderListReq.Builder> {
  public static final ProtoAdapter<SWUserGetMyGoodsOrderListReq> ADAPTER = new ProtoAdapter_SWUserGetMyGoodsOrderListReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OWNER_TYPE = 0;

  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Null here means absent: encode and encodedSize skip it, so it is not sent as 0 on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer owner_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operate_type;

  /**
   * Each id is a uint32 held in a Java Integer, so ids above 2147483647 appear negative here; for
   * example, 4294967295 becomes -1.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> goods_order_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetMyGoodsOrderListReq(Integer owner_type, Integer operate_type, List<Integer> goods_order_id, ByteString attach_data) {
    this(owner_type, operate_type, goods_order_id, attach_data, ByteString.EMPTY);
  }

  public SWUserGetMyGoodsOrderListReq(Integer owner_type, Integer operate_type, List<Integer> goods_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.owner_type = owner_type;
    this.operate_type = operate_type;
    // Freezes a copy of the id list, so later changes to the caller's or builder's list do not
    // reach this message.
    this.goods_order_id = Internal.immutableCopyOf("goods_order_id", goods_order_id);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.owner_type = owner_type;
    builder.operate_type = operate_type;
    // Hands the builder a mutable copy, so editing ids there leaves this message untouched.
    builder.goods_order_id = Internal.copyOf("goods_order_id", goods_order_id);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetMyGoodsOrderListReq)) return false;
    SWUserGetMyGoodsOrderListReq o = (SWUserGetMyGoodsOrderListReq) other;
    // Unknown fields count toward equality, so requests with identical known fields but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(owner_type, o.owner_type)
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, relying on every field being final. Since 0
    // marks "not yet computed", a true hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (owner_type != null ? owner_type.hashCode() : 0);
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      // A null list falls back to 1, the same value an empty List hashes to, while each null
      // scalar falls back to 0.
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (owner_type != null) builder.append(", owner_type=").append(owner_type);
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first set field is replaced by the class name and brace. For
    // owner_type 2 alone this yields "SWUserGetMyGoodsOrderListReq{owner_type=2}", and for an
    // empty message just the name and "{}".
    return builder.replace(0, 2, "SWUserGetMyGoodsOrderListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserGetMyGoodsOrderListReq extends ProtoAdapter<SWUserGetMyGoodsOrderListReq> {
    ProtoAdapter_SWUserGetMyGoodsOrderListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetMyGoodsOrderListReq.class);
    }

    @Override
    public int encodedSize(SWUserGetMyGoodsOrderListReq value) {
      // Sums the same parts that encode writes. For example, owner_type 1 costs 2 bytes and
      // operate_type 300 costs 3 bytes, since 300 needs two varint bytes; an empty id list adds
      // nothing.
      return (value.owner_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.owner_type) : 0)
          + (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.operate_type) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.goods_order_id)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetMyGoodsOrderListReq value) throws IOException {
      // Unlike the reply's required code, both integers here are optional, and each is written
      // only when non-null.
      if (value.owner_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.owner_type);
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.operate_type);
      if (value.goods_order_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.goods_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetMyGoodsOrderListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1 at the end of this message; a repeated tag 1 or 2
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.owner_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-3 record appends one id, so ids keep their wire order and duplicates are
          // kept.
          case 3: builder.goods_order_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Tags other than 1, 2, 3 and 32 are read by wire type and stored raw in the builder, to
          // be written back by encode.
          default: {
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
    public SWUserGetMyGoodsOrderListReq redact(SWUserGetMyGoodsOrderListReq value) {
      // There are no nested messages to redact here, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserGetMyGoodsOrderListReq, Builder> {
    public Integer owner_type;

    public Integer operate_type;

    /**
     * Created empty in the constructor so decode can append ids directly.
     */
    public List<Integer> goods_order_id;

    public ByteString attach_data;

    public Builder() {
      goods_order_id = Internal.newMutableList();
    }

    public Builder owner_type(Integer owner_type) {
      this.owner_type = owner_type;
      return this;
    }

    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
      return this;
    }

    /**
     * Throws on any null element, then stores the caller's list as is; the list is only copied
     * when build() runs.
     */
    public Builder goods_order_id(List<Integer> goods_order_id) {
      Internal.checkElementsNotNull(goods_order_id);
      this.goods_order_id = goods_order_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetMyGoodsOrderListReq build() {
      // With no required fields, build() never fails on missing values. It passes along any
      // unknown fields collected during decode or copied by newBuilder().
      return new SWUserGetMyGoodsOrderListReq(owner_type, operate_type, goods_order_id, attach_data, buildUnknownFields());
    }
  }
}
