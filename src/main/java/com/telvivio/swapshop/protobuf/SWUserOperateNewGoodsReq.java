/*
 * Holds a request to operate on new goods as an immutable protobuf message with three optional
 * fields: an operate type, a nested GoodsCommonInfo message and opaque attached bytes. The nested
 * adapter writes the fields that are present in tag order, then any unknown fields kept from
 * decoding. It reads fields back through a Builder whose build() makes no required-field check, so
 * an empty input yields a message with every field null. The nested goods info is sized, encoded,
 * decoded and redacted by delegating to GoodsCommonInfo.ADAPTER.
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

public final class SWUserOperateNewGoodsReq extends Message<SWUserOperateNewGoodsReq, SWUserOperateNewGoodsReq.Builder> {
  public static final ProtoAdapter<SWUserOperateNewGoodsReq> ADAPTER = new ProtoAdapter_SWUserOperateNewGoodsReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build or decode: a field that was never set stays null and
   * is left out on encode.
   */
  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operate_type;

  /**
   * Goes on the wire as a length-delimited nested message: the key, then the byte length, then the
   * encoded GoodsCommonInfo.
   */
  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo#ADAPTER"
  )
  public final GoodsCommonInfo goods_common_info;

  /**
   * The key for tag 32 is (32 << 3) | 2 = 258, so it takes two varint bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserOperateNewGoodsReq(Integer operate_type, GoodsCommonInfo goods_common_info, ByteString attach_data) {
    this(operate_type, goods_common_info, attach_data, ByteString.EMPTY);
  }

  public SWUserOperateNewGoodsReq(Integer operate_type, GoodsCommonInfo goods_common_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operate_type = operate_type;
    this.goods_common_info = goods_common_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operate_type = operate_type;
    builder.goods_common_info = goods_common_info;
    builder.attach_data = attach_data;
    // Carrying the unknown fields over keeps them in any message rebuilt from this builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateNewGoodsReq)) return false;
    SWUserOperateNewGoodsReq o = (SWUserOperateNewGoodsReq) other;
    // The nested info is compared through its own equals, and unknown fields count too, so an
    // extra unrecognised tag makes two requests unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(goods_common_info, o.goods_common_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field; 0 counts as "not computed", so a
    // result of 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      result = result * 37 + (goods_common_info != null ? goods_common_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (goods_common_info != null) builder.append(", goods_common_info=").append(goods_common_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With every field null the builder is empty, and replace clamps its end to the length, which
    // gives "SWUserOperateNewGoodsReq{}"; with only operate_type=3 it gives
    // "SWUserOperateNewGoodsReq{operate_type=3}".
    return builder.replace(0, 2, "SWUserOperateNewGoodsReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserOperateNewGoodsReq extends ProtoAdapter<SWUserOperateNewGoodsReq> {
    ProtoAdapter_SWUserOperateNewGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateNewGoodsReq.class);
    }

    @Override
    public int encodedSize(SWUserOperateNewGoodsReq value) {
      // The nested size from GoodsCommonInfo.ADAPTER includes its key and length prefix, and the
      // total must match what encode writes.
      return (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type) : 0)
          + (value.goods_common_info != null ? GoodsCommonInfo.ADAPTER.encodedSizeWithTag(2, value.goods_common_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperateNewGoodsReq value) throws IOException {
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
      if (value.goods_common_info != null) GoodsCommonInfo.ADAPTER.encodeWithTag(writer, 2, value.goods_common_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateNewGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          // If tag 2 appears twice, the later decoded GoodsCommonInfo replaces the earlier one
          // whole.
          case 2: builder.goods_common_info(GoodsCommonInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire encoding and kept, so it
          // is written back out by encode.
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
    public SWUserOperateNewGoodsReq redact(SWUserOperateNewGoodsReq value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted by its own adapter before the unknown fields of this
      // message are dropped.
      if (builder.goods_common_info != null) builder.goods_common_info = GoodsCommonInfo.ADAPTER.redact(builder.goods_common_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserOperateNewGoodsReq, Builder> {
    public Integer operate_type;

    public GoodsCommonInfo goods_common_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
      return this;
    }

    public Builder goods_common_info(GoodsCommonInfo goods_common_info) {
      this.goods_common_info = goods_common_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserOperateNewGoodsReq build() {
      // Every field is optional, so build never throws for missing values and passes nulls
      // straight through.
      return new SWUserOperateNewGoodsReq(operate_type, goods_common_info, attach_data, buildUnknownFields());
    }
  }
}
