/*
 * Holds an immutable request for several goods at once: a list of unsigned goods ids, an optional
 * uid and an optional byte payload. The constructor stores an immutable copy of the list while the
 * Builder works on a mutable one, so later builder edits never reach a built message. The shared
 * ADAPTER writes one tag-1 entry per id and decodes by appending each tag-1 value to the builder's
 * list in arrival order. Unknown tags are preserved across a decode and re-encode.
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

public final class SWBatchObtainGoodsReq extends Message<SWBatchObtainGoodsReq, SWBatchObtainGoodsReq.Builder> {
  public static final ProtoAdapter<SWBatchObtainGoodsReq> ADAPTER = new ProtoAdapter_SWBatchObtainGoodsReq();

  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> goods_ids;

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

  public SWBatchObtainGoodsReq(List<Integer> goods_ids, Integer uid, ByteString attach_data) {
    this(goods_ids, uid, attach_data, ByteString.EMPTY);
  }

  public SWBatchObtainGoodsReq(List<Integer> goods_ids, Integer uid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // immutableCopyOf throws on a null list or a null element, so every instance built here has a
    // non-null list of non-null ids; an empty list is allowed.
    this.goods_ids = Internal.immutableCopyOf("goods_ids", goods_ids);
    this.uid = uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so adding ids through it leaves this message's immutable
    // list untouched.
    builder.goods_ids = Internal.copyOf("goods_ids", goods_ids);
    builder.uid = uid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWBatchObtainGoodsReq)) return false;
    SWBatchObtainGoodsReq o = (SWBatchObtainGoodsReq) other;
    // Lists compare element by element in order, so [1, 2] and [2, 1] are different requests;
    // unknown fields also count.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_ids, o.goods_ids)
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_ids != null ? goods_ids.hashCode() : 1);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The list is printed even when empty, so a request with nothing else set prints
    // SWBatchObtainGoodsReq{goods_ids=[]}.
    if (goods_ids != null) builder.append(", goods_ids=").append(goods_ids);
    if (uid != null) builder.append(", uid=").append(uid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWBatchObtainGoodsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWBatchObtainGoodsReq, Builder> {
    public List<Integer> goods_ids;

    public Integer uid;

    public ByteString attach_data;

    public Builder() {
      // Starting with an empty mutable list lets decode() append ids without a null check, and a
      // builder that never sets goods_ids builds a message with an empty list.
      goods_ids = Internal.newMutableList();
    }

    public Builder goods_ids(List<Integer> goods_ids) {
      // Null elements are rejected up front, but the list is kept rather than copied, so the
      // caller's list is shared with the builder until build() copies it.
      Internal.checkElementsNotNull(goods_ids);
      this.goods_ids = goods_ids;
      return this;
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWBatchObtainGoodsReq build() {
      return new SWBatchObtainGoodsReq(goods_ids, uid, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWBatchObtainGoodsReq extends ProtoAdapter<SWBatchObtainGoodsReq> {
    ProtoAdapter_SWBatchObtainGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWBatchObtainGoodsReq.class);
    }

    @Override
    public int encodedSize(SWBatchObtainGoodsReq value) {
      // An empty list adds 0 bytes. Ids [1, 300] cost (1 + 1) + (1 + 2) = 5 bytes: one key byte
      // per entry plus each id's varint.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.goods_ids)
          + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWBatchObtainGoodsReq value) throws IOException {
      if (value.goods_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.goods_ids);
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWBatchObtainGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 value is appended, so ids keep their wire order and duplicates are
          // retained.
          case 1: builder.goods_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Tags other than 1, 2 and 32 are read with the raw adapter for their wire encoding
            // and kept as unknown fields.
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
    public SWBatchObtainGoodsReq redact(SWBatchObtainGoodsReq value) {
      // Redaction copies the ids, uid and payload as they are and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
