/*
 * Carries a protobuf request with two optional UINT32 fields, request_type and goods_on_sale, a
 * repeated UINT32 list local_goods_ids and optional attached bytes. The nested Builder collects
 * values, and its build() checks nothing, so an empty builder yields a message with an empty list
 * that encodes to zero bytes. The private adapter writes only the fields that are set and decodes
 * by filling a Builder tag by tag. It keeps unrecognised tags as unknown fields and writes them
 * back on encode.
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

public final class SWUserGetMyBlockchainGoodsListReq extends Message<SWUserGetMyBlockchainGoodsListReq, SWUserGetMyBlockchainGoodsListReq.Builder> {
  public static final ProtoAdapter<SWUserGetMyBlockchainGoodsListReq> ADAPTER = new ProtoAdapter_SWUserGetMyBlockchainGoodsListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor the constructor substitutes these defaults, so an unset field stays null
   * and is omitted when encoding.
   */
  public static final Integer DEFAULT_REQUEST_TYPE = 0;

  public static final Integer DEFAULT_GOODS_ON_SALE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer request_type;

  /**
   * Each id is a UINT32 held in an Integer, so a wire value above 2147483647 reads back as
   * negative; for example, 4294967295 reads as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_goods_ids;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_on_sale;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetMyBlockchainGoodsListReq(Integer request_type, List<Integer> local_goods_ids, Integer goods_on_sale, ByteString attach_data) {
    this(request_type, local_goods_ids, goods_on_sale, attach_data, ByteString.EMPTY);
  }

  public SWUserGetMyBlockchainGoodsListReq(Integer request_type, List<Integer> local_goods_ids, Integer goods_on_sale, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_type = request_type;
    // Stores an immutable copy, so later edits to the list passed in or to a builder's list do not
    // reach this message.
    this.local_goods_ids = Internal.immutableCopyOf("local_goods_ids", local_goods_ids);
    this.goods_on_sale = goods_on_sale;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_type = request_type;
    // A mutable copy, so editing the builder's list leaves this message's list unchanged.
    builder.local_goods_ids = Internal.copyOf("local_goods_ids", local_goods_ids);
    builder.goods_on_sale = goods_on_sale;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetMyBlockchainGoodsListReq)) return false;
    SWUserGetMyBlockchainGoodsListReq o = (SWUserGetMyBlockchainGoodsListReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(request_type, o.request_type)
        && Internal.equals(local_goods_ids, o.local_goods_ids)
        && Internal.equals(goods_on_sale, o.goods_on_sale)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Uses the same cached-hash scheme as the reply message: 0 means not computed, so a hash that
    // really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_type != null ? request_type.hashCode() : 0);
      result = result * 37 + (local_goods_ids != null ? local_goods_ids.hashCode() : 1);
      result = result * 37 + (goods_on_sale != null ? goods_on_sale.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_type != null) builder.append(", request_type=").append(request_type);
    if (local_goods_ids != null) builder.append(", local_goods_ids=").append(local_goods_ids);
    if (goods_on_sale != null) builder.append(", goods_on_sale=").append(goods_on_sale);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first part is replaced with the class name. For example,
    // request_type 1 with ids [5, 7] gives SWUserGetMyBlockchainGoodsListReq{request_type=1,
    // local_goods_ids=[5, 7]}.
    return builder.replace(0, 2, "SWUserGetMyBlockchainGoodsListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserGetMyBlockchainGoodsListReq extends ProtoAdapter<SWUserGetMyBlockchainGoodsListReq> {
    ProtoAdapter_SWUserGetMyBlockchainGoodsListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetMyBlockchainGoodsListReq.class);
    }

    @Override
    public int encodedSize(SWUserGetMyBlockchainGoodsListReq value) {
      // Must equal the bytes encode writes. A null scalar counts 0, and the repeated term counts
      // one key plus one value for each id, so ids 5 and 7 give 2 + 2 = 4 bytes.
      return (value.request_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.request_type) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_goods_ids)
          + (value.goods_on_sale != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.goods_on_sale) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetMyBlockchainGoodsListReq value) throws IOException {
      if (value.request_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.request_type);
      if (value.local_goods_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_goods_ids);
      if (value.goods_on_sale != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.goods_on_sale);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetMyBlockchainGoodsListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A second occurrence of tag 1, 3 or 32 overwrites the
      // first, while each tag 2 appends one id in arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.local_goods_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.goods_on_sale(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // re-encoding keeps it.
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
    public SWUserGetMyBlockchainGoodsListReq redact(SWUserGetMyBlockchainGoodsListReq value) {
      // No field here is redacted, so redaction only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserGetMyBlockchainGoodsListReq, Builder> {
    public Integer request_type;

    public List<Integer> local_goods_ids;

    public Integer goods_on_sale;

    public ByteString attach_data;

    public Builder() {
      // Starts as an empty mutable list for decode to append to. The setter below stores the
      // caller's list itself, and only the message constructor copies it.
      local_goods_ids = Internal.newMutableList();
    }

    public Builder request_type(Integer request_type) {
      this.request_type = request_type;
      return this;
    }

    public Builder local_goods_ids(List<Integer> local_goods_ids) {
      // Throws on a null list or a null element before storing it.
      Internal.checkElementsNotNull(local_goods_ids);
      this.local_goods_ids = local_goods_ids;
      return this;
    }

    public Builder goods_on_sale(Integer goods_on_sale) {
      this.goods_on_sale = goods_on_sale;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetMyBlockchainGoodsListReq build() {
      // There is no required-field check, so any field may be left unset.
      return new SWUserGetMyBlockchainGoodsListReq(request_type, local_goods_ids, goods_on_sale, attach_data, buildUnknownFields());
    }
  }
}
