/*
 * Carries a request for the comment list of one goods item: an optional goods id, a list of local
 * comment ids, an opaque byte field, and any unrecognised fields. It has the same shape as the
 * answer message: an immutable value, a Builder that gathers fields, and a private adapter that
 * encodes and decodes through the Builder. No field is required, so build() never rejects a
 * message for missing values.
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

public final class SWGetGoodsCommentListReq extends Message<SWGetGoodsCommentListReq, SWGetGoodsCommentListReq.Builder> {
  public static final ProtoAdapter<SWGetGoodsCommentListReq> ADAPTER = new ProtoAdapter_SWGetGoodsCommentListReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  /**
   * Each element is written as its own tag-2 record, and decoding appends one element per record,
   * keeping wire order. Values above 2147483647 appear negative in Java.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_comment_ids;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetGoodsCommentListReq(Integer goods_id, List<Integer> local_comment_ids,
      ByteString attach_data) {
    this(goods_id, local_comment_ids, attach_data, ByteString.EMPTY);
  }

  public SWGetGoodsCommentListReq(Integer goods_id, List<Integer> local_comment_ids,
      ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_id = goods_id;
    // Immutable copy, so later edits to the source list do not reach this message.
    this.local_comment_ids = Internal.immutableCopyOf("local_comment_ids", local_comment_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_id = goods_id;
    // The builder gets its own mutable copy of the ids along with the unknown fields.
    builder.local_comment_ids = Internal.copyOf("local_comment_ids", local_comment_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsCommentListReq)) return false;
    SWGetGoodsCommentListReq o = (SWGetGoodsCommentListReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(local_comment_ids, o.local_comment_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, and a computed hash of zero is recomputed on each call. For
    // example, unknown-field hash 0, goods_id 3, an empty list (hash 1) and null attach_data give
    // 0*37+3 = 3, then 3*37+1 = 112, then 112*37+0 = 4144.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (local_comment_ids != null ? local_comment_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    // A non-null empty list still prints, e.g. goods_id 3 gives
    // SWGetGoodsCommentListReq{goods_id=3, local_comment_ids=[]}.
    if (local_comment_ids != null) builder.append(", local_comment_ids=").append(local_comment_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetGoodsCommentListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetGoodsCommentListReq extends ProtoAdapter<SWGetGoodsCommentListReq> {
    ProtoAdapter_SWGetGoodsCommentListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsCommentListReq.class);
    }

    @Override
    public int encodedSize(SWGetGoodsCommentListReq value) {
      // Must match what encode writes. Each scalar is counted only when it is non-null, and an
      // empty id list adds nothing.
      return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_comment_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsCommentListReq value) throws IOException {
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
      if (value.local_comment_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_comment_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go after the known ones so they survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGoodsCommentListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag returns -1; a second goods_id tag replaces the first value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.local_comment_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are kept by their wire encoding rather than dropped.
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
    public SWGetGoodsCommentListReq redact(SWGetGoodsCommentListReq value) {
      // Redaction only removes unknown fields; goods_id, the ids and attach_data are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetGoodsCommentListReq, Builder> {
    public Integer goods_id;

    public List<Integer> local_comment_ids;

    public ByteString attach_data;

    public Builder() {
      local_comment_ids = Internal.newMutableList();
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder local_comment_ids(List<Integer> local_comment_ids) {
      // Rejects null elements, then keeps the caller's list itself; build() makes the immutable
      // copy.
      Internal.checkElementsNotNull(local_comment_ids);
      this.local_comment_ids = local_comment_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGoodsCommentListReq build() {
      // With no required field, an empty Builder yields a message with null goods_id and
      // attach_data and an empty id list.
      return new SWGetGoodsCommentListReq(goods_id, local_comment_ids, attach_data, buildUnknownFields());
    }
  }
}
