/*
 * Carries a request made of an optional unsigned wish_order_id and an optional opaque attach_data
 * blob, and converts it to and from protobuf bytes through the Wire runtime. Instances are
 * immutable. To change one, call newBuilder(), set fields on the Builder and call build() for a
 * new message. Both constructors hand the nested adapter, exposed as ADAPTER, to the base class.
 * That adapter sizes, writes and reads both fields, and keeps unrecognised tags as unknown fields
 * that it writes back after the known ones.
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
 * 获取心愿单订单详情请求 (command 3721).
 */
public final class SWGetWishOrderDetailReq extends Message<SWGetWishOrderDetailReq, SWGetWishOrderDetailReq.Builder> {
  public static final ProtoAdapter<SWGetWishOrderDetailReq> ADAPTER = new ProtoAdapter_SWGetWishOrderDetailReq();

  private static final long serialVersionUID = 0L;

  /**
   * This is the value callers should assume when tag 1 is absent. Decoding leaves wish_order_id
   * null rather than storing this default.
   */
  public static final Integer DEFAULT_WISH_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer wish_order_id;

  /**
   * Field 32 needs a two-byte key, since (32 << 3) | 2 = 258 does not fit in one varint byte. A
   * non-null but empty blob therefore still costs 3 bytes: 2 for the key and 1 for length 0.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetWishOrderDetailReq(Integer wish_order_id, ByteString attach_data) {
    this(wish_order_id, attach_data, ByteString.EMPTY);
  }

  public SWGetWishOrderDetailReq(Integer wish_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.wish_order_id = wish_order_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.wish_order_id = wish_order_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetWishOrderDetailReq)) return false;
    SWGetWishOrderDetailReq o = (SWGetWishOrderDetailReq) other;
    // Unknown-field bytes take part in equality, so two requests with the same id and blob are
    // unequal if one of them carries extra unrecognised tags.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(wish_order_id, o.wish_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in a field where 0 means not yet computed. A hash that really
    // equals 0 is therefore recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (wish_order_id != null ? wish_order_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (wish_order_id != null) builder.append(", wish_order_id=").append(wish_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended after a ", " separator, and replace swaps the first two
    // characters for the class prefix. With wish_order_id 7 the text is
    // "SWGetWishOrderDetailReq{wish_order_id=7}". With both fields null, replace clamps its end to
    // 0 and gives "SWGetWishOrderDetailReq{}".
    return builder.replace(0, 2, "SWGetWishOrderDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetWishOrderDetailReq, Builder> {
    public Integer wish_order_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder wish_order_id(Integer wish_order_id) {
      this.wish_order_id = wish_order_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetWishOrderDetailReq build() {
      return new SWGetWishOrderDetailReq(wish_order_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetWishOrderDetailReq extends ProtoAdapter<SWGetWishOrderDetailReq> {
    ProtoAdapter_SWGetWishOrderDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetWishOrderDetailReq.class);
    }

    @Override
    public int encodedSize(SWGetWishOrderDetailReq value) {
      return (value.wish_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.wish_order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetWishOrderDetailReq value) throws IOException {
      if (value.wish_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.wish_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetWishOrderDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bounds opened by beginMessage() are used up. If a tag
      // appears twice, the later value overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.wish_order_id(ProtoAdapter.UINT32.decode(reader)); break;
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
    public SWGetWishOrderDetailReq redact(SWGetWishOrderDetailReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
