/*
 * Holds a request with an optional unsigned goods ID and optional attached bytes, and converts it
 * to and from the protobuf wire format through Wire. Both fields are optional, so build never
 * throws, and a message with neither field set encodes to nothing but its unknown fields. Edits go
 * through newBuilder, which copies both fields and the unknown fields into a Builder. The static
 * ADAPTER decodes into that Builder and encodes from the immutable instance.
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

public final class GetCommonGoodsInfoForBlockchainReq extends Message<GetCommonGoodsInfoForBlockchainReq, GetCommonGoodsInfoForBlockchainReq.Builder> {
  public static final ProtoAdapter<GetCommonGoodsInfoForBlockchainReq> ADAPTER = new ProtoAdapter_GetCommonGoodsInfoForBlockchainReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build or decode: an absent goods_id stays null, so readers must fall back to
   * this value themselves.
   */
  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 商品ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetCommonGoodsInfoForBlockchainReq(Integer goods_id, ByteString attach_data) {
    this(goods_id, attach_data, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes passed here are written back out by encode after goods_id and
   * attach_data.
   */
  public GetCommonGoodsInfoForBlockchainReq(Integer goods_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_id = goods_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_id = goods_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCommonGoodsInfoForBlockchainReq)) return false;
    GetCommonGoodsInfoForBlockchainReq o = (GetCommonGoodsInfoForBlockchainReq) other;
    // Unknown fields count toward equality, so matching IDs and attachments alone do not make two
    // requests equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash lazily, and 0 doubles as "not computed", so a real hash of 0 is recomputed
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With neither field set the builder is empty and replace clamps its end, giving
    // "GetCommonGoodsInfoForBlockchainReq{}". With only goods_id 7 it gives
    // "GetCommonGoodsInfoForBlockchainReq{goods_id=7}".
    return builder.replace(0, 2, "GetCommonGoodsInfoForBlockchainReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCommonGoodsInfoForBlockchainReq, Builder> {
    public Integer goods_id;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 商品ID
     */
    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetCommonGoodsInfoForBlockchainReq build() {
      // No field is required here, so build accepts any combination, including every field null.
      return new GetCommonGoodsInfoForBlockchainReq(goods_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCommonGoodsInfoForBlockchainReq extends ProtoAdapter<GetCommonGoodsInfoForBlockchainReq> {
    ProtoAdapter_GetCommonGoodsInfoForBlockchainReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCommonGoodsInfoForBlockchainReq.class);
    }

    @Override
    public int encodedSize(GetCommonGoodsInfoForBlockchainReq value) {
      // Null fields add nothing to the size. For example, goods_id 7 alone costs one key byte ((1
      // << 3) | 0 = 8) plus one varint byte for 7, so 2 bytes in total.
      return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCommonGoodsInfoForBlockchainReq value) throws
        IOException {
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCommonGoodsInfoForBlockchainReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. Tags other than 1 and 32 are kept raw as unknown fields,
      // and a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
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
    public GetCommonGoodsInfoForBlockchainReq redact(GetCommonGoodsInfoForBlockchainReq value) {
      // Neither field is marked for redaction, so the copy keeps goods_id and attach_data and only
      // loses the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
