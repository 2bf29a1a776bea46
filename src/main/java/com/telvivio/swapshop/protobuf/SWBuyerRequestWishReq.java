/*
 * Holds an immutable Wire protobuf request naming a buyer_uid and a wish_goods_id, both optional
 * uint32, with optional attach_data bytes, plus its Builder and wire adapter. build() performs no
 * checks, so a request with every field null is accepted and encodes to nothing beyond its kept
 * unknown fields. The adapter writes each non-null field under tags 1, 2 and 32 and then appends
 * the unknown bytes. decode fills a Builder from the tags it finds and keeps every other tag as an
 * unknown field for re-encoding.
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
 * 买家预约心愿单请求 (command 3711): the buyer and the wish goods item asked for.
 */
public final class SWBuyerRequestWishReq extends Message<SWBuyerRequestWishReq, SWBuyerRequestWishReq.Builder> {
  public static final ProtoAdapter<SWBuyerRequestWishReq> ADAPTER = new ProtoAdapter_SWBuyerRequestWishReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are constants only. A null buyer_uid is not turned into 0, so it is simply not
   * encoded.
   */
  public static final Integer DEFAULT_BUYER_UID = 0;

  public static final Integer DEFAULT_WISH_GOODS_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer buyer_uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer wish_goods_id;

  /**
   * Tag 32 takes a two-byte key on the wire, because (32 << 3) | 2 = 258.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * This constructor passes an empty unknown-field set, for requests created directly in code.
   */
  public SWBuyerRequestWishReq(Integer buyer_uid, Integer wish_goods_id, ByteString attach_data) {
    this(buyer_uid, wish_goods_id, attach_data, ByteString.EMPTY);
  }

  public SWBuyerRequestWishReq(Integer buyer_uid, Integer wish_goods_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.buyer_uid = buyer_uid;
    this.wish_goods_id = wish_goods_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.buyer_uid = buyer_uid;
    builder.wish_goods_id = wish_goods_id;
    builder.attach_data = attach_data;
    // Unknown fields carry over so that a request rebuilt from this builder re-encodes tags this
    // class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWBuyerRequestWishReq)) return false;
    SWBuyerRequestWishReq o = (SWBuyerRequestWishReq) other;
    // A null buyer_uid and a buyer_uid of 0 are not equal, and only the second is encoded.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(buyer_uid, o.buyer_uid)
        && Internal.equals(wish_goods_id, o.wish_goods_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash is cached after the first call unless it comes out as 0. Example: unknown-field
      // hash u, buyer_uid 7, wish_goods_id 9 and attach_data null gives u*50653 + 7*1369 + 9*37 =
      // u*50653 + 9916.
      result = result * 37 + (buyer_uid != null ? buyer_uid.hashCode() : 0);
      result = result * 37 + (wish_goods_id != null ? wish_goods_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (buyer_uid != null) builder.append(", buyer_uid=").append(buyer_uid);
    if (wish_goods_id != null) builder.append(", wish_goods_id=").append(wish_goods_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With every field null, the buffer is empty and the result is SWBuyerRequestWishReq{}.
    return builder.replace(0, 2, "SWBuyerRequestWishReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWBuyerRequestWishReq, Builder> {
    public Integer buyer_uid;

    public Integer wish_goods_id;

    public ByteString attach_data;

    /**
     * A new Builder leaves all fields null, which build() accepts.
     */
    public Builder() {
    }

    public Builder buyer_uid(Integer buyer_uid) {
      this.buyer_uid = buyer_uid;
      return this;
    }

    public Builder wish_goods_id(Integer wish_goods_id) {
      this.wish_goods_id = wish_goods_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWBuyerRequestWishReq build() {
      // There is no validation, since every field is optional.
      return new SWBuyerRequestWishReq(buyer_uid, wish_goods_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWBuyerRequestWishReq extends ProtoAdapter<SWBuyerRequestWishReq> {
    ProtoAdapter_SWBuyerRequestWishReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWBuyerRequestWishReq.class);
    }

    @Override
    public int encodedSize(SWBuyerRequestWishReq value) {
      // Example: buyer_uid 7, wish_goods_id 9 and a 3-byte attach_data give 2 + 2 + (2 key + 1
      // length + 3) = 10 bytes, plus any unknown fields. This sum must match what encode writes.
      return (value.buyer_uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.buyer_uid) : 0)
          + (value.wish_goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.wish_goods_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWBuyerRequestWishReq value) throws IOException {
      if (value.buyer_uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.buyer_uid);
      if (value.wish_goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.wish_goods_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown bytes go last, after the known fields in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWBuyerRequestWishReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last one read
          // wins.
          case 1: builder.buyer_uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.wish_goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any unrecognised tag is decoded raw for its wire type and kept rather than dropped.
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
    public SWBuyerRequestWishReq redact(SWBuyerRequestWishReq value) {
      // No field is marked redacted, so buyer_uid, wish_goods_id and attach_data are kept; only
      // the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
