/*
 * Models a request with an optional unsigned request_type (field 1), a repeated list of unsigned
 * local_goods_ids (2), an optional unsigned goods_type (3) and optional attach_data bytes (32),
 * and converts it to and from the protobuf wire format. build performs no required-field check, so
 * an empty input decodes to a message whose scalars are null and whose id list is empty. Immutable
 * messages hold an unmodifiable copy of the id list, and newBuilder hands out a mutable copy for
 * edits. The nested ADAPTER writes each field only when it is present and keeps unrecognised
 * fields as unknown fields.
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

public final class GetBlockchainGoodsListReq extends Message<GetBlockchainGoodsListReq, GetBlockchainGoodsListReq.Builder> {
  public static final ProtoAdapter<GetBlockchainGoodsListReq> ADAPTER = new ProtoAdapter_GetBlockchainGoodsListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build applies these defaults; an absent request_type or goods_type stays
   * null.
   */
  public static final Integer DEFAULT_REQUEST_TYPE = 0;

  public static final Integer DEFAULT_GOODS_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer request_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<Integer> local_goods_ids;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer goods_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public GetBlockchainGoodsListReq(Integer request_type, List<Integer> local_goods_ids, Integer goods_type, ByteString attach_data) {
    this(request_type, local_goods_ids, goods_type, attach_data, ByteString.EMPTY);
  }

  public GetBlockchainGoodsListReq(Integer request_type, List<Integer> local_goods_ids, Integer goods_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_type = request_type;
    // The ids are stored as an immutable copy, so later changes to the caller's or the builder's
    // list do not reach this message.
    this.local_goods_ids = Internal.immutableCopyOf("local_goods_ids", local_goods_ids);
    this.goods_type = goods_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_type = request_type;
    // A mutable copy lets the builder add or remove ids without touching this message's list.
    builder.local_goods_ids = Internal.copyOf("local_goods_ids", local_goods_ids);
    builder.goods_type = goods_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBlockchainGoodsListReq)) return false;
    GetBlockchainGoodsListReq o = (GetBlockchainGoodsListReq) other;
    // Unknown fields and the order of the ids both take part in equality.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(request_type, o.request_type)
        && Internal.equals(local_goods_ids, o.local_goods_ids)
        && Internal.equals(goods_type, o.goods_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_type != null ? request_type.hashCode() : 0);
      // A null list contributes 1 rather than the 0 used for the scalar fields.
      result = result * 37 + (local_goods_ids != null ? local_goods_ids.hashCode() : 1);
      result = result * 37 + (goods_type != null ? goods_type.hashCode() : 0);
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
    if (goods_type != null) builder.append(", goods_type=").append(goods_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "GetBlockchainGoodsListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBlockchainGoodsListReq, Builder> {
    public Integer request_type;

    public List<Integer> local_goods_ids;

    public Integer goods_type;

    public ByteString attach_data;

    public Builder() {
      // The list starts empty and mutable because decode appends to it directly.
      local_goods_ids = Internal.newMutableList();
    }

    public Builder request_type(Integer request_type) {
      this.request_type = request_type;
      return this;
    }

    public Builder local_goods_ids(List<Integer> local_goods_ids) {
      // Null ids are rejected here; the list is then kept by reference until build copies it.
      Internal.checkElementsNotNull(local_goods_ids);
      this.local_goods_ids = local_goods_ids;
      return this;
    }

    public Builder goods_type(Integer goods_type) {
      this.goods_type = goods_type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetBlockchainGoodsListReq build() {
      return new GetBlockchainGoodsListReq(request_type, local_goods_ids, goods_type, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBlockchainGoodsListReq extends ProtoAdapter<GetBlockchainGoodsListReq> {
    ProtoAdapter_GetBlockchainGoodsListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBlockchainGoodsListReq.class);
    }

    @Override
    public int encodedSize(GetBlockchainGoodsListReq value) {
      // Each id is sized as its own tag-2 entry. For example, ids [7, 300] cost 1 key byte each
      // plus 1 and 2 varint bytes, 5 bytes in total.
      return (value.request_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.request_type) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_goods_ids)
          + (value.goods_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.goods_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBlockchainGoodsListReq value) throws IOException {
      if (value.request_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.request_type);
      // Ids are written as one tag-2 entry per element in list order, so decode rebuilds the same
      // order by appending.
      if (value.local_goods_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_goods_ids);
      if (value.goods_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.goods_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBlockchainGoodsListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 entry read appends one id, while fields 1 and 3 keep the last value read.
          case 2: builder.local_goods_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.goods_type(ProtoAdapter.UINT32.decode(reader)); break;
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
    public GetBlockchainGoodsListReq redact(GetBlockchainGoodsListReq value) {
      Builder builder = value.newBuilder();
      // Redaction drops only unknown fields; all four known fields are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
