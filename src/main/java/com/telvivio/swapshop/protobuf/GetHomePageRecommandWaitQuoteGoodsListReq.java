/*
 * Defines an immutable protobuf request message holding a repeated list of unsigned 32-bit ids at
 * tag 1 and optional opaque bytes at tag 32. Instances are assembled through the nested Builder,
 * which has no required fields, so an empty request builds and encodes. The static ADAPTER sizes,
 * writes and reads the message, filling a fresh Builder tag by tag on decode so ids keep the order
 * in which they were read. Unrecognised tags are kept as unknown fields, written back on encode
 * and counted in equals and hashCode.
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

public final class GetHomePageRecommandWaitQuoteGoodsListReq extends Message<GetHomePageRecommandWaitQuoteGoodsListReq, GetHomePageRecommandWaitQuoteGoodsListReq.Builder> {
  public static final ProtoAdapter<GetHomePageRecommandWaitQuoteGoodsListReq> ADAPTER = new ProtoAdapter_GetHomePageRecommandWaitQuoteGoodsListReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Unsigned 32-bit values held in a Java Integer, so ids above 2147483647 read as negative
   * numbers here; the label is REPEATED, so encode writes one tag-1 entry per id.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<Integer> local_goods_ids;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * For callers that have no unknown fields to carry; delegates with ByteString.EMPTY.
   */
  public GetHomePageRecommandWaitQuoteGoodsListReq(List<Integer> local_goods_ids, ByteString attach_data) {
    this(local_goods_ids, attach_data, ByteString.EMPTY);
  }

  public GetHomePageRecommandWaitQuoteGoodsListReq(List<Integer> local_goods_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.local_goods_ids = Internal.immutableCopyOf("local_goods_ids", local_goods_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a list from Internal.copyOf, which decode-style appends and setters can
    // then change without touching this message's field.
    builder.local_goods_ids = Internal.copyOf("local_goods_ids", local_goods_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GetHomePageRecommandWaitQuoteGoodsListReq)) return false;
    GetHomePageRecommandWaitQuoteGoodsListReq other = (GetHomePageRecommandWaitQuoteGoodsListReq) o;
    // Unknown fields count toward equality, so messages with identical ids and payload can still
    // differ.
    return Internal.equals(unknownFields(), other.unknownFields())
        && Internal.equals(local_goods_ids, other.local_goods_ids)
        && Internal.equals(attach_data, other.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where zero means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplied by 37 before each addition, so the list order and field order both change the
      // hash; a null list adds 1 instead of 0.
      result = result * 37 + (local_goods_ids != null ? local_goods_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (local_goods_ids != null) builder.append(", local_goods_ids=").append(local_goods_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every part starts with ", ", and replacing the first two characters swaps that separator for
    // the class-name prefix; an empty id list still prints as "local_goods_ids=[]".
    return builder.replace(0, 2, "GetHomePageRecommandWaitQuoteGoodsListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetHomePageRecommandWaitQuoteGoodsListReq, Builder> {
    public List<Integer> local_goods_ids;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append ids straight away.
      local_goods_ids = Internal.newMutableList();
    }

    /**
     * Replaces the whole list rather than appending; it is stored as given once the null-element
     * check passes.
     */
    public Builder local_goods_ids(List<Integer> local_goods_ids) {
      Internal.checkElementsNotNull(local_goods_ids);
      this.local_goods_ids = local_goods_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetHomePageRecommandWaitQuoteGoodsListReq build() {
      // No required field is checked, so a builder with nothing set still produces a valid empty
      // request.
      return new GetHomePageRecommandWaitQuoteGoodsListReq(local_goods_ids, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetHomePageRecommandWaitQuoteGoodsListReq extends ProtoAdapter<GetHomePageRecommandWaitQuoteGoodsListReq> {
    ProtoAdapter_GetHomePageRecommandWaitQuoteGoodsListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHomePageRecommandWaitQuoteGoodsListReq.class);
    }

    @Override
    public int encodedSize(GetHomePageRecommandWaitQuoteGoodsListReq value) {
      // Must total exactly what encode() writes: every id with its tag, the payload only when
      // non-null, and the stored unknown bytes.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_goods_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHomePageRecommandWaitQuoteGoodsListReq value) throws IOException {
      if (value.local_goods_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_goods_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHomePageRecommandWaitQuoteGoodsListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry carries one id, so it is appended rather than replacing the list.
          case 1: builder.local_goods_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unknown tag is read with the raw adapter for its wire type and kept so encode() can
          // write it back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closing the message before build() moves the reader past this message's bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetHomePageRecommandWaitQuoteGoodsListReq redact(GetHomePageRecommandWaitQuoteGoodsListReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the ids and the payload pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
