/*
 * Defines the request that asks for a section's recommended goods as an immutable Wire protobuf
 * message holding an optional user id, a repeated list of goods ids already cached on the client,
 * and optional pass-through bytes. The Builder collects the fields and the constructor freezes the
 * id list into an immutable copy. The nested adapter encodes and decodes the wire format and keeps
 * unrecognised tags as unknown fields so that they survive a round trip. No field is required, so
 * any combination, including an empty request, builds and decodes.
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

/**
 * 获取板块推荐商品

 */
public final class SWGetSectionRecommendGoodsReq extends Message<SWGetSectionRecommendGoodsReq, SWGetSectionRecommendGoodsReq.Builder> {
  public static final ProtoAdapter<SWGetSectionRecommendGoodsReq> ADAPTER = new ProtoAdapter_SWGetSectionRecommendGoodsReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and builder never apply these; an absent uid stays null.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 用户ID

   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * 已缓存推荐商品id集合

   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_recommend_goods_ids;

  /**
   * 透传数据

   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSectionRecommendGoodsReq(Integer uid, List<Integer> local_recommend_goods_ids, ByteString attach_data) {
    this(uid, local_recommend_goods_ids, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields carries bytes for tags this class does not recognise, so that they are written
   * back unchanged on encode.
   */
  public SWGetSectionRecommendGoodsReq(Integer uid, List<Integer> local_recommend_goods_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.local_recommend_goods_ids = Internal.immutableCopyOf("local_recommend_goods_ids", local_recommend_goods_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    // The builder gets a mutable copy, so adding ids to it leaves this message untouched.
    builder.local_recommend_goods_ids = Internal.copyOf("local_recommend_goods_ids", local_recommend_goods_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSectionRecommendGoodsReq)) return false;
    SWGetSectionRecommendGoodsReq o = (SWGetSectionRecommendGoodsReq) other;
    // Equality includes unknown fields and compares the id lists element by element in order, so
    // the same ids in a different order are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(local_recommend_goods_ids, o.local_recommend_goods_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      // A null list contributes 1 rather than 0, unlike the other fields.
      result = result * 37 + (local_recommend_goods_ids != null ? local_recommend_goods_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (local_recommend_goods_ids != null) builder.append(", local_recommend_goods_ids=").append(local_recommend_goods_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With no fields set the builder is empty, and replace(0, 2) on it still yields
    // "SWGetSectionRecommendGoodsReq{}".
    return builder.replace(0, 2, "SWGetSectionRecommendGoodsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSectionRecommendGoodsReq, Builder> {
    public Integer uid;

    public List<Integer> local_recommend_goods_ids;

    public ByteString attach_data;

    public Builder() {
      // It starts as an empty mutable list because decode adds one id per tag-2 entry.
      local_recommend_goods_ids = Internal.newMutableList();
    }

    /**
     * 用户ID

     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 已缓存推荐商品id集合

     */
    public Builder local_recommend_goods_ids(List<Integer> local_recommend_goods_ids) {
      // Null ids are rejected before the caller's list is stored by reference; it is copied later,
      // at build().
      Internal.checkElementsNotNull(local_recommend_goods_ids);
      this.local_recommend_goods_ids = local_recommend_goods_ids;
      return this;
    }

    /**
     * 透传数据

     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSectionRecommendGoodsReq build() {
      // No field is required here, so build() never throws for a missing value.
      return new SWGetSectionRecommendGoodsReq(uid, local_recommend_goods_ids, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSectionRecommendGoodsReq extends ProtoAdapter<SWGetSectionRecommendGoodsReq> {
    ProtoAdapter_SWGetSectionRecommendGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionRecommendGoodsReq.class);
    }

    @Override
    public int encodedSize(SWGetSectionRecommendGoodsReq value) {
      // An absent uid adds nothing, and an empty id list adds 0 bytes; for example, uid 5 alone
      // gives 2 bytes (key 8 plus value 5).
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_recommend_goods_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSectionRecommendGoodsReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      // Each id is written as its own tag-2 entry, in list order.
      if (value.local_recommend_goods_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_recommend_goods_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSectionRecommendGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          // The ids are appended in the order they appear on the wire, so decoding after encoding
          // keeps their order.
          case 2: builder.local_recommend_goods_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The wire type is read first so the raw adapter knows how many bytes belong to this
            // unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetSectionRecommendGoodsReq redact(SWGetSectionRecommendGoodsReq value) {
      // Only unknown fields are removed; uid, the id list and attach_data come back unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
