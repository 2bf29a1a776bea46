/*
 * Carries a request for more comments on one goods item as an immutable Wire protobuf message with
 * three optional fields, one of them opaque attach bytes under tag 32. The nested adapter skips
 * null fields when sizing and encoding, and keeps unrecognised tags as unknown fields when
 * decoding. Decoding builds through the Builder, whose build() never rejects a message because no
 * field is required.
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

public final class SWGetGoodsMoreCommentReq extends Message<SWGetGoodsMoreCommentReq, SWGetGoodsMoreCommentReq.Builder> {
  /**
   * One shared codec for this type; the constructor registers it with Message, and encode, decode
   * and redact all run through it.
   */
  public static final ProtoAdapter<SWGetGoodsMoreCommentReq> ADAPTER = new ProtoAdapter_SWGetGoodsMoreCommentReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not filled in here: a field missing on the wire stays null in the decoded
   * message.
   */
  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_RECIEVE_MAX_COMMENT_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 商品id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer goods_id;

  /**
   * 最大的评论id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer recieve_max_comment_id;

  /**
   * Tag 32 takes a two-byte key: (32 << 3) | 2 = 258, which is above the one-byte varint limit of
   * 127.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetGoodsMoreCommentReq(Integer goods_id, Integer recieve_max_comment_id, ByteString attach_data) {
    this(goods_id, recieve_max_comment_id, attach_data, ByteString.EMPTY);
  }

  public SWGetGoodsMoreCommentReq(Integer goods_id, Integer recieve_max_comment_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_id = goods_id;
    this.recieve_max_comment_id = recieve_max_comment_id;
    this.attach_data = attach_data;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_id = goods_id;
    builder.recieve_max_comment_id = recieve_max_comment_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsMoreCommentReq)) return false;
    SWGetGoodsMoreCommentReq o = (SWGetGoodsMoreCommentReq) other;
    // Unknown fields are compared too, so a copy that lost them through redact() no longer equals
    // the original.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(recieve_max_comment_id, o.recieve_max_comment_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, with 0 meaning not computed; the terms are folded as
    // result * 37 + h in field order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (recieve_max_comment_id != null ? recieve_max_comment_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (recieve_max_comment_id != null) builder.append(", recieve_max_comment_id=").append(recieve_max_comment_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Strips the leading ", " of the first present field. With every field null the buffer is
    // empty, replace() clamps its end to length 0, and the result is "SWGetGoodsMoreCommentReq{}".
    return builder.replace(0, 2, "SWGetGoodsMoreCommentReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetGoodsMoreCommentReq extends ProtoAdapter<SWGetGoodsMoreCommentReq> {
    ProtoAdapter_SWGetGoodsMoreCommentReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsMoreCommentReq.class);
    }

    @Override
    public int encodedSize(SWGetGoodsMoreCommentReq value) {
      // Each null field adds 0 bytes, matching encode(), which writes nothing for it. A goods_id
      // of 5 costs 2 bytes: a one-byte key plus a one-byte varint.
      return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
          + (value.recieve_max_comment_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.recieve_max_comment_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsMoreCommentReq value) throws IOException {
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
      if (value.recieve_max_comment_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.recieve_max_comment_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGoodsMoreCommentReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up; a tag that repeats overwrites
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.recieve_max_comment_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read by wire type only and kept, so re-encoding this message
            // reproduces them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Cannot throw for missing fields: none is required, so an empty input decodes to a message
      // with all fields null.
      return builder.build();
    }

    @Override
    public SWGetGoodsMoreCommentReq redact(SWGetGoodsMoreCommentReq value) {
      Builder builder = value.newBuilder();
      // No field here has a redacted form, so only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetGoodsMoreCommentReq, Builder> {
    public Integer goods_id;

    public Integer recieve_max_comment_id;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 商品id
     */
    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    /**
     * 最大的评论id
     */
    public Builder recieve_max_comment_id(Integer recieve_max_comment_id) {
      this.recieve_max_comment_id = recieve_max_comment_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGoodsMoreCommentReq build() {
      // Unknown fields collected by addUnknownField() during decoding, or copied in by
      // newBuilder(), are attached here.
      return new SWGetGoodsMoreCommentReq(goods_id, recieve_max_comment_id, attach_data, super.buildUnknownFields());
    }
  }
}
