/*
 * Immutable Wire protobuf request message that carries a repeated list of unsigned 32-bit ids at
 * tag 1 and an optional byte payload at tag 32, plus unknown fields. Builder holds a mutable id
 * list, and decode appends one value to it for each tag-1 occurrence. build() passes that list to
 * the constructor, which stores an immutable copy. No field is required, so an empty builder
 * builds a valid message with an empty list.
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

public final class SWGetRandomWishGoodsReq extends Message<SWGetRandomWishGoodsReq, SWGetRandomWishGoodsReq.Builder> {
  public static final ProtoAdapter<SWGetRandomWishGoodsReq> ADAPTER = new ProtoAdapter_SWGetRandomWishGoodsReq();

  private static final long serialVersionUID = 0L;

  /**
   * Reference value only: an unset attach_data stays null and is not written.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_wish_goods_ids;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetRandomWishGoodsReq(List<Integer> local_wish_goods_ids, ByteString attach_data) {
    this(local_wish_goods_ids, attach_data, ByteString.EMPTY);
  }

  public SWGetRandomWishGoodsReq(List<Integer> local_wish_goods_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is an immutable copy, and newBuilder hands back a mutable copy, so builder
    // edits never reach this message.
    this.local_wish_goods_ids = Internal.immutableCopyOf("local_wish_goods_ids", local_wish_goods_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.local_wish_goods_ids = Internal.copyOf("local_wish_goods_ids", local_wish_goods_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetRandomWishGoodsReq)) return false;
    SWGetRandomWishGoodsReq o = (SWGetRandomWishGoodsReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(local_wish_goods_ids, o.local_wish_goods_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Element-wise list hash, so [1, 2] and [2, 1] usually differ, which matches the
      // order-sensitive equals.
      result = result * 37 + (local_wish_goods_ids != null ? local_wish_goods_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (local_wish_goods_ids != null) builder.append(", local_wish_goods_ids=").append(local_wish_goods_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With ids 7 and 9 and no attach_data, this yields
    // "SWGetRandomWishGoodsReq{local_wish_goods_ids=[7, 9]}".
    return builder.replace(0, 2, "SWGetRandomWishGoodsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetRandomWishGoodsReq, Builder> {
    public List<Integer> local_wish_goods_ids;

    public ByteString attach_data;

    public Builder() {
      local_wish_goods_ids = Internal.newMutableList();
    }

    public Builder local_wish_goods_ids(List<Integer> local_wish_goods_ids) {
      // Null ids are rejected, but the list reference is kept as given and is copied only at
      // build().
      Internal.checkElementsNotNull(local_wish_goods_ids);
      this.local_wish_goods_ids = local_wish_goods_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetRandomWishGoodsReq build() {
      return new SWGetRandomWishGoodsReq(local_wish_goods_ids, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetRandomWishGoodsReq extends ProtoAdapter<SWGetRandomWishGoodsReq> {
    ProtoAdapter_SWGetRandomWishGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetRandomWishGoodsReq.class);
    }

    @Override
    public int encodedSize(SWGetRandomWishGoodsReq value) {
      // asRepeated writes each id as its own tag-1 key followed by a varint. Ids 7 and 300 take (1
      // + 1) + (1 + 2) = 5 bytes, because 300 needs two varint bytes.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_wish_goods_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetRandomWishGoodsReq value) throws IOException {
      if (value.local_wish_goods_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_wish_goods_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetRandomWishGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // One id is read per tag-1 occurrence and appended in wire order. Wire maps uint32 to a
          // Java int, so ids above 2147483647 come back as negative Integers.
          case 1: builder.local_wish_goods_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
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
    public SWGetRandomWishGoodsReq redact(SWGetRandomWishGoodsReq value) {
      // The ids and attach_data are kept unchanged; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
