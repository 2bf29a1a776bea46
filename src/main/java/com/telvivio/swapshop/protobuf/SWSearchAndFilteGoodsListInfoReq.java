/*
 * Defines a protobuf request message on the Wire runtime that carries repeated GoodsFilterInfo
 * entries (tag 1), repeated unsigned 32-bit goods ids (tag 2) and an opaque attach_data byte
 * string (tag 32). Callers fill the mutable Builder and call build(), whose constructor stores the
 * lists in immutable form, and newBuilder() goes the other way when a message needs editing. The
 * nested adapter published as ADAPTER computes sizes, writes fields and parses bytes back through
 * a Builder. Tags it does not recognise are kept as unknownFields and written back on encode, so
 * they survive a decode-encode round trip.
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
 * 请求：搜索并过滤商品列表
 */
public final class SWSearchAndFilteGoodsListInfoReq extends Message<SWSearchAndFilteGoodsListInfoReq, SWSearchAndFilteGoodsListInfoReq.Builder> {
  /**
   * This single adapter instance is handed to the Message base class in the constructor, so the
   * base class's encoding helpers use the codec defined below.
   */
  public static final ProtoAdapter<SWSearchAndFilteGoodsListInfoReq> ADAPTER = new ProtoAdapter_SWSearchAndFilteGoodsListInfoReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.GoodsFilterInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsFilterInfo> goods_filter_infos;

  /**
   * Repeated but not packed, so each id gets its own tag-2 key: ids [5, 300] take 1+1 plus 1+2 = 5
   * bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_goods_ids;

  /**
   * Tag 32 needs a two-byte field key, because (32 << 3) | 2 = 258 does not fit in one varint
   * byte; tags 1 to 15 fit in one byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWSearchAndFilteGoodsListInfoReq(List<GoodsFilterInfo> goods_filter_infos, List<Integer> local_goods_ids, ByteString attach_data) {
    this(goods_filter_infos, local_goods_ids, attach_data, ByteString.EMPTY);
  }

  public SWSearchAndFilteGoodsListInfoReq(List<GoodsFilterInfo> goods_filter_infos, List<Integer> local_goods_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Lists pass through Internal.immutableCopyOf, so this message's list fields can't be modified
    // through the message.
    this.goods_filter_infos = Internal.immutableCopyOf("goods_filter_infos", goods_filter_infos);
    this.local_goods_ids = Internal.immutableCopyOf("local_goods_ids", local_goods_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets mutable lists from Internal.copyOf, so they can be added to while this
    // message's own lists stay immutable.
    builder.goods_filter_infos = Internal.copyOf("goods_filter_infos", goods_filter_infos);
    builder.local_goods_ids = Internal.copyOf("local_goods_ids", local_goods_ids);
    builder.attach_data = attach_data;
    // Unknown fields are carried over, so an edit-and-rebuild keeps tags this class doesn't
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWSearchAndFilteGoodsListInfoReq)) return false;
    SWSearchAndFilteGoodsListInfoReq o = (SWSearchAndFilteGoodsListInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_filter_infos, o.goods_filter_infos)
        && Internal.equals(local_goods_ids, o.local_goods_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // In the 37-multiplier chain a null list adds 1 and a null attach_data adds 0.
      result = result * 37 + (goods_filter_infos != null ? goods_filter_infos.hashCode() : 1);
      result = result * 37 + (local_goods_ids != null ? local_goods_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_filter_infos != null) builder.append(", goods_filter_infos=").append(goods_filter_infos);
    if (local_goods_ids != null) builder.append(", local_goods_ids=").append(local_goods_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every part starts with ", ", so replacing the first two characters swaps the leading
    // separator for the class name and brace, giving for example
    // SWSearchAndFilteGoodsListInfoReq{goods_filter_infos=[], local_goods_ids=[7]} when
    // attach_data is null.
    return builder.replace(0, 2, "SWSearchAndFilteGoodsListInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWSearchAndFilteGoodsListInfoReq extends ProtoAdapter<SWSearchAndFilteGoodsListInfoReq> {
    ProtoAdapter_SWSearchAndFilteGoodsListInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWSearchAndFilteGoodsListInfoReq.class);
    }

    @Override
    public int encodedSize(SWSearchAndFilteGoodsListInfoReq value) {
      // The repeated adapters sum per-element sizes including tags, which gives 0 for an empty
      // list. attach_data counts only when set: 3 bytes cost 2 key + 1 length + 3 data = 6.
      return GoodsFilterInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.goods_filter_infos)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_goods_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWSearchAndFilteGoodsListInfoReq value) throws IOException {
      if (value.goods_filter_infos != null) GoodsFilterInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.goods_filter_infos);
      if (value.local_goods_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_goods_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields captured by decode are appended raw after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWSearchAndFilteGoodsListInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs to close this message, and nextTag
      // returns -1 when the message ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 or 2 appends one element to a list that the Builder
          // constructor created empty.
          case 1: builder.goods_filter_infos.add(GoodsFilterInfo.ADAPTER.decode(reader)); break;
          case 2: builder.local_goods_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          // If tag 32 appears more than once, the setter overwrites, so the last value read wins.
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire encoding and stored on the builder rather
            // than skipped.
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
    public SWSearchAndFilteGoodsListInfoReq redact(SWSearchAndFilteGoodsListInfoReq value) {
      Builder builder = value.newBuilder();
      // Each filter entry is redacted through its own adapter and unknown fields are dropped,
      // while local_goods_ids and attach_data stay as they are.
      Internal.redactElements(builder.goods_filter_infos, GoodsFilterInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWSearchAndFilteGoodsListInfoReq, Builder> {
    public List<GoodsFilterInfo> goods_filter_infos;

    public List<Integer> local_goods_ids;

    public ByteString attach_data;

    public Builder() {
      // Lists start empty and mutable, so decode can add to them directly.
      goods_filter_infos = Internal.newMutableList();
      local_goods_ids = Internal.newMutableList();
    }

    public Builder goods_filter_infos(List<GoodsFilterInfo> goods_filter_infos) {
      // The list is checked for null elements and then kept by reference, so the caller's changes
      // to it before build() are seen by the builder.
      Internal.checkElementsNotNull(goods_filter_infos);
      this.goods_filter_infos = goods_filter_infos;
      return this;
    }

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
    public SWSearchAndFilteGoodsListInfoReq build() {
      // No field is checked here as required, and the unknown fields collected on the builder go
      // into the message.
      return new SWSearchAndFilteGoodsListInfoReq(goods_filter_infos, local_goods_ids, attach_data, buildUnknownFields());
    }
  }
}
