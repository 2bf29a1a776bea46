/*
 * Holds a protobuf request message on the Wire runtime with two optional unsigned integers at tags
 * 1 and 2 and an optional byte string at tag 32. Any field may be null: build checks nothing, and
 * the adapter writes only the fields that are set, followed by any unknown fields kept from a
 * decode. Both code-built and decoded messages pass through the Builder, and newBuilder copies a
 * message back into one for editing.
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

public final class SWGetWishGoodsShareKeyReq extends Message<SWGetWishGoodsShareKeyReq, SWGetWishGoodsShareKeyReq.Builder> {
  public static final ProtoAdapter<SWGetWishGoodsShareKeyReq> ADAPTER = new ProtoAdapter_SWGetWishGoodsShareKeyReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode applies these defaults; an absent tag leaves its field null.
   */
  public static final Integer DEFAULT_WISH_GOODS_ID = 0;

  public static final Integer DEFAULT_SHARER_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * UINT32 values travel as varints of the unsigned value: 150 encodes as two bytes, and numbers
   * above 2147483647 come back as negative Integers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer wish_goods_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sharer_uid;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetWishGoodsShareKeyReq(Integer wish_goods_id, Integer sharer_uid, ByteString attach_data) {
    this(wish_goods_id, sharer_uid, attach_data, ByteString.EMPTY);
  }

  public SWGetWishGoodsShareKeyReq(Integer wish_goods_id, Integer sharer_uid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.wish_goods_id = wish_goods_id;
    this.sharer_uid = sharer_uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.wish_goods_id = wish_goods_id;
    builder.sharer_uid = sharer_uid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetWishGoodsShareKeyReq)) return false;
    SWGetWishGoodsShareKeyReq o = (SWGetWishGoodsShareKeyReq) other;
    // Compares unknown fields first and then each declared field, with two nulls counting as equal
    // through Internal.equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(wish_goods_id, o.wish_goods_id)
        && Internal.equals(sharer_uid, o.sharer_uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Starting from the unknown fields' hash, each field folds in as result * 37 + its hash with
    // null as 0, and the result is cached unless it is 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (wish_goods_id != null ? wish_goods_id.hashCode() : 0);
      result = result * 37 + (sharer_uid != null ? sharer_uid.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (wish_goods_id != null) builder.append(", wish_goods_id=").append(wish_goods_id);
    if (sharer_uid != null) builder.append(", sharer_uid=").append(sharer_uid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With nothing set, replace on the empty StringBuilder still works because an end past the
    // length is clamped, giving SWGetWishGoodsShareKeyReq{}.
    return builder.replace(0, 2, "SWGetWishGoodsShareKeyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetWishGoodsShareKeyReq, Builder> {
    public Integer wish_goods_id;

    public Integer sharer_uid;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder wish_goods_id(Integer wish_goods_id) {
      this.wish_goods_id = wish_goods_id;
      return this;
    }

    public Builder sharer_uid(Integer sharer_uid) {
      this.sharer_uid = sharer_uid;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetWishGoodsShareKeyReq build() {
      // No field is checked here; the unknown fields gathered in the Builder move into the new
      // message.
      return new SWGetWishGoodsShareKeyReq(wish_goods_id, sharer_uid, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetWishGoodsShareKeyReq extends ProtoAdapter<SWGetWishGoodsShareKeyReq> {
    ProtoAdapter_SWGetWishGoodsShareKeyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetWishGoodsShareKeyReq.class);
    }

    @Override
    public int encodedSize(SWGetWishGoodsShareKeyReq value) {
      // With wish_goods_id 150, sharer_uid unset and no unknown fields, the size is 1 key byte + 2
      // varint bytes = 3; an unset field adds nothing.
      return (value.wish_goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.wish_goods_id) : 0)
          + (value.sharer_uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sharer_uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetWishGoodsShareKeyReq value) throws IOException {
      if (value.wish_goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.wish_goods_id);
      if (value.sharer_uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sharer_uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after the known tags, so a decoded message that had them in
      // between re-encodes in a different order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetWishGoodsShareKeyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end with -1; unrecognised tags take the default branch and
      // are kept as unknown fields, and a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.wish_goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.sharer_uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetWishGoodsShareKeyReq redact(SWGetWishGoodsShareKeyReq value) {
      // Redacting keeps every declared field and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
