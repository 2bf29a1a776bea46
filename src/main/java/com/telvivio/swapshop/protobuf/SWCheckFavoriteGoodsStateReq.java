/*
 * Immutable Wire protobuf request holding an optional favorite_goods_id and opaque attached bytes.
 * The nested adapter writes each non-null field under its tag. It decodes by feeding tags into a
 * fresh Builder and then calling build, keeping unrecognised tags as unknown fields that are
 * re-emitted after the known ones.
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

/**
 * 获取是否收藏的状态
 */
public final class SWCheckFavoriteGoodsStateReq extends Message<SWCheckFavoriteGoodsStateReq, SWCheckFavoriteGoodsStateReq.Builder> {
  /**
   * Shared codec passed to the Message base by the constructor, used for all encoding and decoding
   * of this type.
   */
  public static final ProtoAdapter<SWCheckFavoriteGoodsStateReq> ADAPTER = new ProtoAdapter_SWCheckFavoriteGoodsStateReq();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not apply this value: if tag 1 is absent, readers of favorite_goods_id see null,
   * not 0.
   */
  public static final Integer DEFAULT_FAVORITE_GOODS_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 收藏商品的id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer favorite_goods_id;

  /**
   * Tag 32 is above 15, so its key 32*8+2 = 258 takes two varint bytes instead of one.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWCheckFavoriteGoodsStateReq(Integer favorite_goods_id, ByteString attach_data) {
    // Starts with no unknown fields, for messages created in code rather than decoded.
    this(favorite_goods_id, attach_data, ByteString.EMPTY);
  }

  public SWCheckFavoriteGoodsStateReq(Integer favorite_goods_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.favorite_goods_id = favorite_goods_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.favorite_goods_id = favorite_goods_id;
    builder.attach_data = attach_data;
    // Carries unknown fields into the Builder so they survive a newBuilder-then-build round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWCheckFavoriteGoodsStateReq)) return false;
    SWCheckFavoriteGoodsStateReq o = (SWCheckFavoriteGoodsStateReq) other;
    // Unknown fields count, so equal ids with different unknown bytes do not compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(favorite_goods_id, o.favorite_goods_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited cache holds 0 until the first call computes and stores the hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (favorite_goods_id != null ? favorite_goods_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (favorite_goods_id != null) builder.append(", favorite_goods_id=").append(favorite_goods_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Removes the ", " before the first present field; with nothing set, the buffer is empty,
    // replace trims its end to length 0, and the result is "SWCheckFavoriteGoodsStateReq{}".
    return builder.replace(0, 2, "SWCheckFavoriteGoodsStateReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWCheckFavoriteGoodsStateReq, Builder> {
    public Integer favorite_goods_id;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 收藏商品的id
     */
    public Builder favorite_goods_id(Integer favorite_goods_id) {
      this.favorite_goods_id = favorite_goods_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWCheckFavoriteGoodsStateReq build() {
      // Has no required-field check, so a request with both fields null can be built.
      return new SWCheckFavoriteGoodsStateReq(favorite_goods_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWCheckFavoriteGoodsStateReq extends ProtoAdapter<SWCheckFavoriteGoodsStateReq> {
    ProtoAdapter_SWCheckFavoriteGoodsStateReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWCheckFavoriteGoodsStateReq.class);
    }

    @Override
    public int encodedSize(SWCheckFavoriteGoodsStateReq value) {
      // Must match encode byte for byte: favorite_goods_id=300 costs one key byte plus a two-byte
      // varint, since 300 exceeds 127, giving 3 bytes before attach_data and unknown fields.
      return (value.favorite_goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.favorite_goods_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWCheckFavoriteGoodsStateReq value) throws IOException {
      if (value.favorite_goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.favorite_goods_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWCheckFavoriteGoodsStateReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.favorite_goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the value with the raw adapter for its wire type so the bytes can be kept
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
    public SWCheckFavoriteGoodsStateReq redact(SWCheckFavoriteGoodsStateReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; favorite_goods_id and attach_data pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
