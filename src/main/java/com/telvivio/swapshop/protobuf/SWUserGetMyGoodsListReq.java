/*
 * Carries a request for the user's own goods list as an immutable protobuf message with
 * operate_type, a repeated uint32 list has_get_goods_id, goods_order_status and an opaque byte
 * payload on tag 32. Every field is optional, so both the Builder and ADAPTER accept a message
 * with nothing set. ADAPTER decodes by filling a Builder tag by tag and then calling build. It
 * encodes the fields in tag order followed by any unknown fields kept from decoding.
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

public final class SWUserGetMyGoodsListReq extends Message<SWUserGetMyGoodsListReq, SWUserGetMyGoodsListReq.Builder> {
  /**
   * Single codec instance used by the base class and by callers for encode, decode, size and
   * redaction.
   */
  public static final ProtoAdapter<SWUserGetMyGoodsListReq> ADAPTER = new ProtoAdapter_SWUserGetMyGoodsListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Fallback values for callers that read a null field; the constructors never put them in.
   */
  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final Integer DEFAULT_GOODS_ORDER_STATUS = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Unsigned 32-bit value held in a Java Integer, so a wire value of 4294967295 reads back as -1;
   * it is left out of the encoding when null.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer operate_type;

  /**
   * Repeated uint32 values in the order they were decoded, each appended as its tag arrives.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<Integer> has_get_goods_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer goods_order_status;

  /**
   * Opaque payload on tag 32, copied through encode and decode without being read.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Constructor for messages with no unknown fields; it passes an empty byte string on.
   */
  public SWUserGetMyGoodsListReq(Integer operate_type, List<Integer> has_get_goods_id,
      Integer goods_order_status, ByteString attach_data) {
    this(operate_type, has_get_goods_id, goods_order_status, attach_data, ByteString.EMPTY);
  }

  public SWUserGetMyGoodsListReq(Integer operate_type, List<Integer> has_get_goods_id,
      Integer goods_order_status, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operate_type = operate_type;
    // Only the list goes through Internal.immutableCopyOf; the scalar fields and bytes are stored
    // as given.
    this.has_get_goods_id = Internal.immutableCopyOf("has_get_goods_id", has_get_goods_id);
    this.goods_order_status = goods_order_status;
    this.attach_data = attach_data;
  }

  /**
   * Gives a Builder holding this message's values and unknown fields, with the list passed through
   * Internal.copyOf first.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operate_type = operate_type;
    builder.has_get_goods_id = Internal.copyOf("has_get_goods_id", has_get_goods_id);
    builder.goods_order_status = goods_order_status;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetMyGoodsListReq)) return false;
    SWUserGetMyGoodsListReq o = (SWUserGetMyGoodsListReq) other;
    // Unknown fields are compared too, so messages that differ only in extra tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(has_get_goods_id, o.has_get_goods_id)
        && Internal.equals(goods_order_status, o.goods_order_status)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not computed yet; null
    // scalar fields add 0 after the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      result = result * 37 + (has_get_goods_id != null ? has_get_goods_id.hashCode() : 1);
      result = result * 37 + (goods_order_status != null ? goods_order_status.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (has_get_goods_id != null) builder.append(", has_get_goods_id=").append(has_get_goods_id);
    if (goods_order_status != null) builder.append(", goods_order_status=").append(goods_order_status);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading comma and space, which the replace swaps for the class
    // name. Example: operate_type=2 and an empty list give ', operate_type=2,
    // has_get_goods_id=[]', which becomes 'SWUserGetMyGoodsListReq{operate_type=2,
    // has_get_goods_id=[]}'.
    return builder.replace(0, 2, "SWUserGetMyGoodsListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetMyGoodsListReq, Builder> {
    public Integer operate_type;

    public List<Integer> has_get_goods_id;

    public Integer goods_order_status;

    public ByteString attach_data;

    public Builder() {
      // The list starts empty so decode can add ids one by one.
      has_get_goods_id = Internal.newMutableList();
    }

    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
      return this;
    }

    public Builder has_get_goods_id(List<Integer> has_get_goods_id) {
      // Null elements are rejected before the list is stored.
      Internal.checkElementsNotNull(has_get_goods_id);
      this.has_get_goods_id = has_get_goods_id;
      return this;
    }

    public Builder goods_order_status(Integer goods_order_status) {
      this.goods_order_status = goods_order_status;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetMyGoodsListReq build() {
      return new SWUserGetMyGoodsListReq(operate_type, has_get_goods_id, goods_order_status, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetMyGoodsListReq extends ProtoAdapter<SWUserGetMyGoodsListReq> {
    ProtoAdapter_SWUserGetMyGoodsListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetMyGoodsListReq.class);
    }

    @Override
    public int encodedSize(SWUserGetMyGoodsListReq value) {
      // Must mirror encode exactly: each optional field counts only when non-null, and the
      // unknown-field bytes are added as stored.
      return (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.has_get_goods_id)
          + (value.goods_order_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.goods_order_status) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetMyGoodsListReq value) throws IOException {
      // Fields go out in tag order, then the kept unknown bytes last.
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
      if (value.has_get_goods_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.has_get_goods_id);
      if (value.goods_order_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.goods_order_status);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetMyGoodsListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated scalar tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 occurrence appends one value, so three entries on the wire give a list of
          // three in the same order.
          case 2: builder.has_get_goods_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.goods_order_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unknown tags are decoded by their wire encoding and stored so that encode can write
          // them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using the same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserGetMyGoodsListReq redact(SWUserGetMyGoodsListReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
