/*
 * Holds a request made of an order id, a fee and an opaque byte payload, and turns it into
 * protobuf wire bytes and back through the Wire runtime. Callers build an instance through Builder
 * or a constructor. ADAPTER writes the three known fields in tag order, then any unknown fields
 * kept from an earlier decode; its decode fills a Builder tag by tag and then calls build.
 * Instances are immutable, and newBuilder copies one back into a Builder for edits.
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

public final class SWOwnerModifyLogisticsFeeReq extends Message<SWOwnerModifyLogisticsFeeReq, SWOwnerModifyLogisticsFeeReq.Builder> {
  public static final ProtoAdapter<SWOwnerModifyLogisticsFeeReq> ADAPTER = new ProtoAdapter_SWOwnerModifyLogisticsFeeReq();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing shown applies these defaults: a field passed to the constructor as null, or one that
   * decode never sees, stays null.
   */
  public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

  public static final Integer DEFAULT_LOGISTICS_FEE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer logistics_fee;

  /**
   * Tag 32 is past the one-byte key range, so its key (32 shifted left by 3, plus wire type 2,
   * giving 258) takes two varint bytes before the length and the payload.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWOwnerModifyLogisticsFeeReq(Integer goods_order_id, Integer logistics_fee, ByteString attach_data) {
    this(goods_order_id, logistics_fee, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw encoded bytes of tags this class does not know, so a decode
   * followed by an encode gives them back unchanged; a null in any of the three fields means
   * absent.
   */
  public SWOwnerModifyLogisticsFeeReq(Integer goods_order_id, Integer logistics_fee, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_order_id = goods_order_id;
    this.logistics_fee = logistics_fee;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_order_id = goods_order_id;
    builder.logistics_fee = logistics_fee;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWOwnerModifyLogisticsFeeReq)) return false;
    SWOwnerModifyLogisticsFeeReq o = (SWOwnerModifyLogisticsFeeReq) other;
    // Unknown fields count too, so two requests with the same id, fee and payload but different
    // unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(logistics_fee, o.logistics_fee)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that works out to 0 is recomputed on each call; the cache holds only because every
    // field is final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
      result = result * 37 + (logistics_fee != null ? logistics_fee.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (logistics_fee != null) builder.append(", logistics_fee=").append(logistics_fee);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended with a leading ", ", which replace(0, 2, ...) swaps for the
    // class name and brace; with every field null the buffer is empty and the result is
    // "SWOwnerModifyLogisticsFeeReq{}".
    return builder.replace(0, 2, "SWOwnerModifyLogisticsFeeReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWOwnerModifyLogisticsFeeReq extends ProtoAdapter<SWOwnerModifyLogisticsFeeReq> {
    ProtoAdapter_SWOwnerModifyLogisticsFeeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWOwnerModifyLogisticsFeeReq.class);
    }

    @Override
    public int encodedSize(SWOwnerModifyLogisticsFeeReq value) {
      int size = 0;
      // This must match exactly what encode writes, since an enclosing writer uses it as a length
      // prefix; for example, goods_order_id 300 costs one key byte plus two varint bytes, 3 in
      // all.
      if (value.goods_order_id != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_order_id);
      if (value.logistics_fee != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.logistics_fee);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWOwnerModifyLogisticsFeeReq value) throws IOException {
      if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_order_id);
      if (value.logistics_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.logistics_fee);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWOwnerModifyLogisticsFeeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag seen twice goes through the
      // same setter, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.logistics_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read according to its wire type and stored, so it survives
          // re-encoding instead of being dropped.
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
    public SWOwnerModifyLogisticsFeeReq redact(SWOwnerModifyLogisticsFeeReq value) {
      // Only unknown fields are removed; the id, fee and payload are copied through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWOwnerModifyLogisticsFeeReq, Builder> {
    public Integer goods_order_id;

    public Integer logistics_fee;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder goods_order_id(Integer goods_order_id) {
      this.goods_order_id = goods_order_id;
      return this;
    }

    public Builder logistics_fee(Integer logistics_fee) {
      this.logistics_fee = logistics_fee;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWOwnerModifyLogisticsFeeReq build() {
      // No field is checked, so a request can be built with any or all of its fields null.
      return new SWOwnerModifyLogisticsFeeReq(goods_order_id, logistics_fee, attach_data, buildUnknownFields());
    }
  }
}
