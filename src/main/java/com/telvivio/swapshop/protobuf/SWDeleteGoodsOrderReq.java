/*
 * Holds a request that lists goods order ids to delete, plus an opaque attach_data blob, and
 * converts it to and from protobuf bytes. Callers fill a Builder or call a constructor to get an
 * immutable message. Its ADAPTER writes each id as its own tag-1 field and attach_data as tag 32.
 * Decoding runs the other way: it appends ids into a fresh Builder and keeps any unrecognized tags
 * as unknown fields, so the next encode writes them back out.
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

public final class SWDeleteGoodsOrderReq extends Message<SWDeleteGoodsOrderReq, SWDeleteGoodsOrderReq.Builder> {
  /**
   * Single shared codec handed to Message by the constructor; size, encode, decode and redaction
   * of this type all go through it.
   */
  public static final ProtoAdapter<SWDeleteGoodsOrderReq> ADAPTER = new ProtoAdapter_SWDeleteGoodsOrderReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 货品订单编号列表
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> goods_order_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWDeleteGoodsOrderReq(List<Integer> goods_order_id, ByteString attach_data) {
    this(goods_order_id, attach_data, ByteString.EMPTY);
  }

  public SWDeleteGoodsOrderReq(List<Integer> goods_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_order_id = Internal.immutableCopyOf("goods_order_id", goods_order_id);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_order_id = Internal.copyOf("goods_order_id", goods_order_id);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWDeleteGoodsOrderReq)) return false;
    SWDeleteGoodsOrderReq o = (SWDeleteGoodsOrderReq) other;
    // Unknown fields take part in equality, so two requests with the same ids and attach_data but
    // different unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call. Each field folds in as result * 37
    // + fieldHash; a null list counts as 1 and a null attach_data as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every appended part begins with ", ", so replacing the first two characters with the class
    // name drops the leading separator. With both fields null the builder is empty, replace clamps
    // its end to length 0, and the output is SWDeleteGoodsOrderReq{}.
    return builder.replace(0, 2, "SWDeleteGoodsOrderReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWDeleteGoodsOrderReq, Builder> {
    public List<Integer> goods_order_id;

    public ByteString attach_data;

    public Builder() {
      // Starts with a mutable list because decode appends each id straight into this field, and a
      // null list would fail on the first tag-1 value.
      goods_order_id = Internal.newMutableList();
    }

    /**
     * 货品订单编号列表
     */
    public Builder goods_order_id(List<Integer> goods_order_id) {
      // Rejects null elements, then keeps the caller's list object itself, so edits the caller
      // makes before build() still reach the message.
      Internal.checkElementsNotNull(goods_order_id);
      this.goods_order_id = goods_order_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWDeleteGoodsOrderReq build() {
      return new SWDeleteGoodsOrderReq(goods_order_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWDeleteGoodsOrderReq extends ProtoAdapter<SWDeleteGoodsOrderReq> {
    ProtoAdapter_SWDeleteGoodsOrderReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWDeleteGoodsOrderReq.class);
    }

    @Override
    public int encodedSize(SWDeleteGoodsOrderReq value) {
      // Must agree byte for byte with encode. Ids are written unpacked, each with its own one-byte
      // key, so ids [5, 7] cost 2 + 2 = 4 bytes. The tag-32 key is (32 << 3) | 2 = 258, which
      // needs two varint bytes, so a 3-byte attach_data adds 2 + 1 + 3 = 6.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.goods_order_id)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWDeleteGoodsOrderReq value) throws IOException {
      if (value.goods_order_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.goods_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWDeleteGoodsOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. Each tag-1 occurrence appends one
      // id, while a repeated tag 32 overwrites the earlier blob, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_order_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognized tags are read with their raw wire encoding and kept, so encode writes
            // them back after the known fields.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWDeleteGoodsOrderReq redact(SWDeleteGoodsOrderReq value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the ids and attach_data and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
