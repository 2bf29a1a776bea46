/*
 * Immutable protobuf message with a repeated unsigned 32-bit field `goods_order_id` (tag 1) and an
 * optional bytes field `attach_data` (tag 32). It is built through the nested Builder and read and
 * written through the shared static ADAPTER. Decoding fills a fresh Builder one field at a time
 * and then calls build(), which runs the constructor. Encoding and size calculation read the final
 * fields directly and append any unknown fields kept from decoding. newBuilder() turns a message
 * back into an editable Builder, and redact() goes through it to drop only the unknown fields.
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

public final class SWMergeGoodsOrderReq extends Message<SWMergeGoodsOrderReq, SWMergeGoodsOrderReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWMergeGoodsOrderReq> ADAPTER = new ProtoAdapter_SWMergeGoodsOrderReq();

  /**
   * Nothing in this class applies this constant: a message decoded without tag 32 keeps a null
   * `attach_data`.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Each element holds a uint32 as a Java Integer, so a wire value above 2147483647 reads back as
   * a negative int with the same 32 bits.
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

  public SWMergeGoodsOrderReq(List<Integer> goods_order_id, ByteString attach_data) {
    this(goods_order_id, attach_data, ByteString.EMPTY);
  }

  public SWMergeGoodsOrderReq(List<Integer> goods_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The constructor stores the result of Internal.immutableCopyOf rather than the list it is
    // given, so the builder's list, which decode and the setters fill, stays separate from the
    // message's list.
    this.goods_order_id = Internal.immutableCopyOf("goods_order_id", goods_order_id);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own list from Internal.copyOf, so appending to it in the builder does
    // not change this message.
    builder.goods_order_id = Internal.copyOf("goods_order_id", goods_order_id);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWMergeGoodsOrderReq)) return false;
    SWMergeGoodsOrderReq o = (SWMergeGoodsOrderReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The computed hash is cached in the inherited `hashCode` field, with 0 meaning "not yet
    // computed". A message whose real hash is 0 is therefore recomputed on every call, and the
    // result stays valid only because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list adds 1 and a null `attach_data` adds 0. For example, with unknown-fields hash
      // u, list hash L and no attach data, the result is (u*37 + L)*37.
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
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // of these for the class prefix. If no field is present the builder is empty; the replace end
    // is clamped to the length, giving "SWMergeGoodsOrderReq{}".
    return builder.replace(0, 2, "SWMergeGoodsOrderReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWMergeGoodsOrderReq, Builder> {
    public List<Integer> goods_order_id;

    public ByteString attach_data;

    public Builder() {
      // decode appends each tag-1 value straight into this list, so a Builder must start with an
      // empty mutable list rather than null.
      goods_order_id = Internal.newMutableList();
    }

    public Builder goods_order_id(List<Integer> goods_order_id) {
      Internal.checkElementsNotNull(goods_order_id);
      // The caller's list is stored as is. Changes the caller makes to it before build() are
      // therefore still picked up.
      this.goods_order_id = goods_order_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWMergeGoodsOrderReq build() {
      return new SWMergeGoodsOrderReq(goods_order_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWMergeGoodsOrderReq extends ProtoAdapter<SWMergeGoodsOrderReq> {
    ProtoAdapter_SWMergeGoodsOrderReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWMergeGoodsOrderReq.class);
    }

    @Override
    public int encodedSize(SWMergeGoodsOrderReq value) {
      // This sum must match what encode writes, null checks included, or any length prefix written
      // from it will be wrong. Tag 32 has the key (32 << 3) | 2 = 258, which takes two varint
      // bytes, while a tag from 1 to 15 takes one.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.goods_order_id)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWMergeGoodsOrderReq value) throws IOException {
      if (value.goods_order_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.goods_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields kept from decoding are written after the known fields, so a
      // decode-then-encode round trip keeps fields this class does not know.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWMergeGoodsOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. Each tag-1 entry appends one
      // element, so the values keep their wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_order_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          // A repeated tag 32 calls the setter again, so the last value read wins.
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type, which moves the reader
            // past it. The value is then stored as an unknown field so that encode can write it
            // back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage gets the token from beginMessage so the reader closes this message's bounds
      // before the builder is turned into a message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWMergeGoodsOrderReq redact(SWMergeGoodsOrderReq value) {
      Builder builder = value.newBuilder();
      // No known field is cleared, so the redacted copy differs from the input only in having no
      // unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
