/*
 * Defines a Wire protobuf request message that carries an operation type, a list of goods order
 * ids, an owner type and an opaque attachment, and converts it to and from the protobuf wire
 * format. Values are set on the Builder, and build freezes them into an immutable message;
 * newBuilder turns a message back into a Builder for edits. The nested adapter writes the fields
 * that are present by tag number and reads them back into a Builder. Tags it does not recognize
 * are kept as unknown fields, so they survive a decode followed by a re-encode.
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

public final class SWGetUserGoodsOrderListReq extends Message<SWGetUserGoodsOrderListReq, SWGetUserGoodsOrderListReq.Builder> {
  /**
   * Shared adapter that the constructor hands to the Message base class, which uses it for
   * encoding and decoding this type.
   */
  public static final ProtoAdapter<SWGetUserGoodsOrderListReq> ADAPTER = new ProtoAdapter_SWGetUserGoodsOrderListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf defaults for the scalar fields; absent fields stay null, and nothing shown here puts
   * these values in place of null.
   */
  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final Integer DEFAULT_ORDER_OWNER_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operate_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> goods_order_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_owner_type;

  /**
   * Tag 32 lies past the one-byte key range: its key is 32<<3|2 = 258, which takes two varint
   * bytes, while tags 1 to 3 take one.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetUserGoodsOrderListReq(Integer operate_type, List<Integer> goods_order_id, Integer order_owner_type, ByteString attach_data) {
    this(operate_type, goods_order_id, order_owner_type, attach_data, ByteString.EMPTY);
  }

  /**
   * Freezes the id list through Internal.immutableCopyOf so that later edits to the caller's or
   * builder's list cannot change a built message; unknownFields holds the raw bytes of
   * unrecognized tags.
   */
  public SWGetUserGoodsOrderListReq(Integer operate_type, List<Integer> goods_order_id, Integer order_owner_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operate_type = operate_type;
    this.goods_order_id = Internal.immutableCopyOf("goods_order_id", goods_order_id);
    this.order_owner_type = order_owner_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operate_type = operate_type;
    // The builder gets a list it can modify, so edits and decode-style add calls work without
    // touching this message's frozen list.
    builder.goods_order_id = Internal.copyOf("goods_order_id", goods_order_id);
    builder.order_owner_type = order_owner_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserGoodsOrderListReq)) return false;
    SWGetUserGoodsOrderListReq o = (SWGetUserGoodsOrderListReq) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(order_owner_type, o.order_owner_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      // A null list would add 1, and an empty list also adds 1, because that is the hash of an
      // empty java.util.List.
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 1);
      result = result * 37 + (order_owner_type != null ? order_owner_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (order_owner_type != null) builder.append(", order_owner_type=").append(order_owner_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every part starts with ", ", so replacing the first two characters with the class name and a
    // brace drops the leading separator; for example operate_type=5 and ids [7, 9] give
    // SWGetUserGoodsOrderListReq{operate_type=5, goods_order_id=[7, 9]}.
    return builder.replace(0, 2, "SWGetUserGoodsOrderListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetUserGoodsOrderListReq, Builder> {
    public Integer operate_type;

    public List<Integer> goods_order_id;

    public Integer order_owner_type;

    public ByteString attach_data;

    /**
     * Starts with an empty modifiable list so that decode can append ids one at a time without a
     * null check.
     */
    public Builder() {
      goods_order_id = Internal.newMutableList();
    }

    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
      return this;
    }

    public Builder goods_order_id(List<Integer> goods_order_id) {
      // Rejects a list that holds null elements; the list is then kept by reference until build
      // freezes it.
      Internal.checkElementsNotNull(goods_order_id);
      this.goods_order_id = goods_order_id;
      return this;
    }

    public Builder order_owner_type(Integer order_owner_type) {
      this.order_owner_type = order_owner_type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserGoodsOrderListReq build() {
      // No field is required, so an empty builder yields a message with null scalars and an empty
      // id list.
      return new SWGetUserGoodsOrderListReq(operate_type, goods_order_id, order_owner_type, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetUserGoodsOrderListReq extends ProtoAdapter<SWGetUserGoodsOrderListReq> {
    ProtoAdapter_SWGetUserGoodsOrderListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserGoodsOrderListReq.class);
    }

    @Override
    public int encodedSize(SWGetUserGoodsOrderListReq value) {
      // Must agree with encode byte for byte: absent scalars add 0, and an empty id list adds 0.
      // For example, operate_type=5 costs 2 bytes, the key 0x08 followed by the value 0x05.
      return (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.goods_order_id)
          + (value.order_owner_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.order_owner_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserGoodsOrderListReq value) throws IOException {
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
      if (value.goods_order_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.goods_order_id);
      if (value.order_owner_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.order_owner_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written last, after the known tags, as the raw bytes captured at
      // decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserGoodsOrderListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be given back to endMessage, so the reader can close this
      // message and return to the enclosing one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, each occurrence overwrites the earlier value,
          // so the last one wins.
          case 1: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 entry appends one id in wire order, and duplicate ids are kept.
          case 2: builder.goods_order_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.order_owner_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored on
            // the builder, so encode writes them back.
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
    public SWGetUserGoodsOrderListReq redact(SWGetUserGoodsOrderListReq value) {
      // Only unknown fields are dropped; no field here is marked as redacted, so every known value
      // passes through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
