/*
 * Holds a coupon exchange request made of an optional user id, an optional exchange code string
 * and an opaque attach_data blob, and converts it to and from protobuf bytes. Every field is
 * optional: encode and encodedSize skip nulls, and build() never throws, so a request with no
 * fields set encodes to its unknown fields only. Decoding fills a Builder tag by tag, keeps
 * unrecognized tags as unknown fields and calls build() at the end. newBuilder() goes the other
 * way, loading a message back into an editable Builder.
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

public final class SWExchangeCouponReq extends Message<SWExchangeCouponReq, SWExchangeCouponReq.Builder> {
  /**
   * Single shared codec handed to Message by the constructor; size, encode, decode and redaction
   * of this type all go through it.
   */
  public static final ProtoAdapter<SWExchangeCouponReq> ADAPTER = new ProtoAdapter_SWExchangeCouponReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USER_ID = 0;

  public static final String DEFAULT_EXCHANGE_CODE = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 用户编号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_id;

  /**
   * 兑换码
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String exchange_code;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWExchangeCouponReq(Integer user_id, String exchange_code, ByteString attach_data) {
    this(user_id, exchange_code, attach_data, ByteString.EMPTY);
  }

  public SWExchangeCouponReq(Integer user_id, String exchange_code, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.exchange_code = exchange_code;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.exchange_code = exchange_code;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWExchangeCouponReq)) return false;
    SWExchangeCouponReq o = (SWExchangeCouponReq) other;
    // Unknown fields count toward equality, so requests with the same user id, code and
    // attach_data can still differ through unrecognized bytes.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(exchange_code, o.exchange_code)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; a message whose real
    // hash is 0 recomputes it on each call. Fields fold in as result * 37 + hash, with null
    // counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (exchange_code != null ? exchange_code.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (exchange_code != null) builder.append(", exchange_code=").append(exchange_code);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Drops the leading ", " of the first field present. User id 12 alone gives
    // SWExchangeCouponReq{user_id=12}, and with no fields set the empty builder gives
    // SWExchangeCouponReq{}.
    return builder.replace(0, 2, "SWExchangeCouponReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWExchangeCouponReq, Builder> {
    public Integer user_id;

    public String exchange_code;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 用户编号
     */
    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 兑换码
     */
    public Builder exchange_code(String exchange_code) {
      this.exchange_code = exchange_code;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWExchangeCouponReq build() {
      // No required-field check, so any combination of null fields builds.
      return new SWExchangeCouponReq(user_id, exchange_code, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWExchangeCouponReq extends ProtoAdapter<SWExchangeCouponReq> {
    ProtoAdapter_SWExchangeCouponReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWExchangeCouponReq.class);
    }

    @Override
    public int encodedSize(SWExchangeCouponReq value) {
      // Must match encode exactly. The exchange code "AB12" costs a key of (2 << 3) | 2 = 18 in
      // one byte, plus a length byte and 4 data bytes, 6 in all. A user id of 300 costs a one-byte
      // key plus a two-byte varint, 3 in all.
      return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.exchange_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.exchange_code) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWExchangeCouponReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
      if (value.exchange_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exchange_code);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after the known fields, as the bytes they were read with.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWExchangeCouponReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; a tag seen twice overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.exchange_code(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public SWExchangeCouponReq redact(SWExchangeCouponReq value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the user id, exchange code and attach_data and drops only the unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
