/*
 * Carries a request about a user's favorite goods as an immutable protobuf message. It holds a
 * repeated list of uint32 goods ids, a uint32 operation type and opaque bytes under tag 32, along
 * with unrecognized fields kept as raw bytes. The nested adapter encodes and decodes it; during
 * decoding it fills a Builder field by field and then builds the frozen message. To change a
 * message, newBuilder() copies it into a builder, which is edited and built again. Unset scalar
 * fields stay null and are left out of the encoded bytes.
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
 * 用户收藏商品
 */
public final class SWUserOperateFavoriteGoodsReq extends Message<SWUserOperateFavoriteGoodsReq, SWUserOperateFavoriteGoodsReq.Builder> {
  public static final ProtoAdapter<SWUserOperateFavoriteGoodsReq> ADAPTER = new ProtoAdapter_SWUserOperateFavoriteGoodsReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 收藏的商品id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> favorite_goods_id;

  /**
   * 操作类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operate_type;

  /**
   * 透传数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserOperateFavoriteGoodsReq(List<Integer> favorite_goods_id, Integer operate_type, ByteString attach_data) {
    this(favorite_goods_id, operate_type, attach_data, ByteString.EMPTY);
  }

  public SWUserOperateFavoriteGoodsReq(List<Integer> favorite_goods_id, Integer operate_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The ids are stored through Internal.immutableCopyOf, so later edits to the caller's list do
    // not reach the message.
    this.favorite_goods_id = Internal.immutableCopyOf("favorite_goods_id", favorite_goods_id);
    this.operate_type = operate_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy of the ids, so additions there leave this message
    // unchanged.
    builder.favorite_goods_id = Internal.copyOf("favorite_goods_id", favorite_goods_id);
    builder.operate_type = operate_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateFavoriteGoodsReq)) return false;
    SWUserOperateFavoriteGoodsReq o = (SWUserOperateFavoriteGoodsReq) other;
    // Unrecognized bytes count toward equality, and the ids compare as lists, so the same ids in a
    // different order make two requests unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(favorite_goods_id, o.favorite_goods_id)
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, with 0 meaning not yet computed. A null id list
    // contributes 1, while null scalars contribute 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (favorite_goods_id != null ? favorite_goods_id.hashCode() : 1);
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (favorite_goods_id != null) builder.append(", favorite_goods_id=").append(favorite_goods_id);
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The replace call swaps the first ", " for the class name. With ids [7, 9] and operate_type
    // 1, the result is "SWUserOperateFavoriteGoodsReq{favorite_goods_id=[7, 9], operate_type=1}".
    return builder.replace(0, 2, "SWUserOperateFavoriteGoodsReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserOperateFavoriteGoodsReq extends ProtoAdapter<SWUserOperateFavoriteGoodsReq> {
    ProtoAdapter_SWUserOperateFavoriteGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateFavoriteGoodsReq.class);
    }

    @Override
    public int encodedSize(SWUserOperateFavoriteGoodsReq value) {
      // Sizes must match encode(). The repeated ids are summed by the repeated adapter, and each
      // present scalar adds its key plus its payload. For example, operate_type = 1 under tag 2
      // costs 2 bytes (key 0x10, then varint 1), and an id of 300 needs a 2-byte varint because it
      // exceeds 127.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.favorite_goods_id)
          + (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.operate_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperateFavoriteGoodsReq value) throws IOException {
      // The ids are written first, then the other fields in tag order, then the kept unknown
      // bytes.
      if (value.favorite_goods_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.favorite_goods_id);
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.operate_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateFavoriteGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 value is appended, so duplicate ids are kept and the list follows wire
          // order.
          case 1: builder.favorite_goods_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognized tags are read in their raw encoding and kept, so encode() writes them
          // back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // An absent operate_type or attach_data stays null; DEFAULT_OPERATE_TYPE is not put in by
      // this code.
      return builder.build();
    }

    @Override
    public SWUserOperateFavoriteGoodsReq redact(SWUserOperateFavoriteGoodsReq value) {
      // Only unknown fields are dropped; the ids, operation type and attach data carry over
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Plain holder for values before build(); the decoder adds to favorite_goods_id directly. Each
   * build() call makes a new message from the current values.
   */
  public static final class Builder extends Message.Builder<SWUserOperateFavoriteGoodsReq, Builder> {
    public List<Integer> favorite_goods_id;

    public Integer operate_type;

    public ByteString attach_data;

    public Builder() {
      // An empty list from the start lets decode() append ids without a null check.
      favorite_goods_id = Internal.newMutableList();
    }

    /**
     * 收藏的商品id
     */
    public Builder favorite_goods_id(List<Integer> favorite_goods_id) {
      // Null ids are rejected here. The list is then held by reference until build() copies it, so
      // edits to it made before build() still count.
      Internal.checkElementsNotNull(favorite_goods_id);
      this.favorite_goods_id = favorite_goods_id;
      return this;
    }

    /**
     * 操作类型
     */
    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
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
    public SWUserOperateFavoriteGoodsReq build() {
      return new SWUserOperateFavoriteGoodsReq(favorite_goods_id, operate_type, attach_data, buildUnknownFields());
    }
  }
}
