/*
 * Carries an evaluation request as an immutable protobuf message. It holds one nested
 * EvaluationInfo message on tag 1, an opaque bytes payload on tag 32, and any unrecognised fields.
 * Builder gathers values, and its build() creates the message without any required-field check;
 * newBuilder() copies an instance back. ADAPTER hands the nested field to EvaluationInfo.ADAPTER
 * for sizing, writing, reading and redaction, and handles tag 32 and unknown fields itself.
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
 * 用户对商品进行评价
 */
public final class SWUserEveluationGoodsOrderReq extends Message<SWUserEveluationGoodsOrderReq, SWUserEveluationGoodsOrderReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWUserEveluationGoodsOrderReq> ADAPTER = new ProtoAdapter_SWUserEveluationGoodsOrderReq();

  /**
   * There is no default for eveluation_goods_info; when it is null, the nested message is left out
   * of the encoding entirely.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 评论的详情
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.EvaluationInfo#ADAPTER",
      tag = 1
  )
  public final EvaluationInfo eveluation_goods_info;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Constructor for callers with no unknown fields; it passes the empty ByteString so the message
   * starts with none.
   */
  public SWUserEveluationGoodsOrderReq(EvaluationInfo eveluation_goods_info,
      ByteString attach_data) {
    this(eveluation_goods_info, attach_data, ByteString.EMPTY);
  }

  public SWUserEveluationGoodsOrderReq(EvaluationInfo eveluation_goods_info, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.eveluation_goods_info = eveluation_goods_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.eveluation_goods_info = eveluation_goods_info;
    builder.attach_data = attach_data;
    // Unknown fields are copied so that a rebuilt request re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserEveluationGoodsOrderReq)) return false;
    SWUserEveluationGoodsOrderReq o = (SWUserEveluationGoodsOrderReq) other;
    // Equality also covers unknown fields; the nested message is compared through its own equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(eveluation_goods_info, o.eveluation_goods_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Mixes in the nested message's hashCode after the unknown fields, multiplying by 37 at each
      // step, and caches the result while it is nonzero.
      result = result * 37 + (eveluation_goods_info != null ? eveluation_goods_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The nested message is printed through its own toString, so its text appears inline after
    // eveluation_goods_info=.
    if (eveluation_goods_info != null)
      builder.append(", eveluation_goods_info=").append(eveluation_goods_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserEveluationGoodsOrderReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserEveluationGoodsOrderReq, Builder> {

    public EvaluationInfo eveluation_goods_info;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 评论的详情
     */
    public Builder eveluation_goods_info(EvaluationInfo eveluation_goods_info) {
      this.eveluation_goods_info = eveluation_goods_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserEveluationGoodsOrderReq build() {
      // No field is required, so build() never rejects input; unset fields stay null.
      return new SWUserEveluationGoodsOrderReq(eveluation_goods_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserEveluationGoodsOrderReq extends ProtoAdapter<SWUserEveluationGoodsOrderReq> {
    ProtoAdapter_SWUserEveluationGoodsOrderReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserEveluationGoodsOrderReq.class);
    }

    @Override
    public int encodedSize(SWUserEveluationGoodsOrderReq value) {
      // The nested message is length-delimited, so its size counts a one-byte key for tag 1, a
      // varint length prefix, and the body size that EvaluationInfo.ADAPTER reports.
      return (value.eveluation_goods_info != null ? EvaluationInfo.ADAPTER.encodedSizeWithTag(1, value.eveluation_goods_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserEveluationGoodsOrderReq value) throws IOException {
      if (value.eveluation_goods_info != null) EvaluationInfo.ADAPTER.encodeWithTag(writer, 1, value.eveluation_goods_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after the known tags as the raw bytes captured during
      // decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserEveluationGoodsOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            // The nested adapter reads only within field 1's length prefix. If tag 1 appears
            // twice, the second message replaces the first in the builder.
            builder.eveluation_goods_info(EvaluationInfo.ADAPTER.decode(reader));
            break;
          case 32:
            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
            break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Undeclared tags are decoded by wire type alone and kept, so they survive a decode
            // and re-encode round trip.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserEveluationGoodsOrderReq redact(SWUserEveluationGoodsOrderReq value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message, so any redaction EvaluationInfo defines
      // applies here too. A null nested message stays null, and tag 32 is kept as it is.
      if (builder.eveluation_goods_info != null) builder.eveluation_goods_info = EvaluationInfo.ADAPTER.redact(builder.eveluation_goods_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
