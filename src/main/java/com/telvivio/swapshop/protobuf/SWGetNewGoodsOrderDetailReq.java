/*
 * Carries a request for one goods order's details: an order id, a user id and opaque bytes under
 * tag 32, all optional. The Wire library converts it to and from protobuf bytes. The static
 * ADAPTER encodes each non-null field in tag order, then any unknown fields. It decodes by feeding
 * tags into a Builder whose build() never fails, because nothing is required. Fields with
 * unrecognized tags are kept, so the message re-encodes them. Messages are immutable, and
 * newBuilder copies one for changes.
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

public final class SWGetNewGoodsOrderDetailReq extends Message<SWGetNewGoodsOrderDetailReq, SWGetNewGoodsOrderDetailReq.Builder> {
  public static final ProtoAdapter<SWGetNewGoodsOrderDetailReq> ADAPTER = new ProtoAdapter_SWGetNewGoodsOrderDetailReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructors or build(), so an absent field decodes as
   * null, not 0.
   */
  public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Both ids are UINT32 on the wire but Java Integer here, so values above Integer.MAX_VALUE come
   * back negative; for example, 3000000000 decodes as -1294967296.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetNewGoodsOrderDetailReq(Integer goods_order_id, Integer uid, ByteString attach_data) {
    // Starts with no unknown fields.
    this(goods_order_id, uid, attach_data, ByteString.EMPTY);
  }

  public SWGetNewGoodsOrderDetailReq(Integer goods_order_id, Integer uid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_order_id = goods_order_id;
    this.uid = uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_order_id = goods_order_id;
    builder.uid = uid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetNewGoodsOrderDetailReq)) return false;
    SWGetNewGoodsOrderDetailReq o = (SWGetNewGoodsOrderDetailReq) other;
    // Unknown fields count toward equality along with the three known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that truly is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (uid != null) builder.append(", uid=").append(uid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Dropping the first ", " gives, for instance, "SWGetNewGoodsOrderDetailReq{uid=7}"; with
    // nothing set, the result is "SWGetNewGoodsOrderDetailReq{}".
    return builder.replace(0, 2, "SWGetNewGoodsOrderDetailReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetNewGoodsOrderDetailReq extends ProtoAdapter<SWGetNewGoodsOrderDetailReq> {
    ProtoAdapter_SWGetNewGoodsOrderDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetNewGoodsOrderDetailReq.class);
    }

    @Override
    public int encodedSize(SWGetNewGoodsOrderDetailReq value) {
      // Each null field adds 0, matching encode skipping it. For example, only goods_order_id 5
      // gives 2 bytes: one key byte for tag 1 and one varint byte for 5.
      return (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_order_id) : 0)
          + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetNewGoodsOrderDetailReq value) throws IOException {
      if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_order_id);
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after the known tags as already-encoded bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetNewGoodsOrderDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token limits reading to this message, and nextTag yields -1 at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by wire type and kept rather than lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Never throws for missing fields, so empty input yields a message with every field null.
      return builder.build();
    }

    @Override
    public SWGetNewGoodsOrderDetailReq redact(SWGetNewGoodsOrderDetailReq value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction keeps both ids and the attached bytes and only
      // removes unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetNewGoodsOrderDetailReq, Builder> {
    public Integer goods_order_id;

    public Integer uid;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 商品订单 id
     */
    public Builder goods_order_id(Integer goods_order_id) {
      this.goods_order_id = goods_order_id;
      return this;
    }

    /**
     * uid
     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 回传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetNewGoodsOrderDetailReq build() {
      // Every combination of null fields builds, since nothing is required.
      return new SWGetNewGoodsOrderDetailReq(goods_order_id, uid, attach_data, buildUnknownFields());
    }
  }
}
