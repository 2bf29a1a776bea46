/*
 * Represents a trade record that pairs a list of common goods entries with seller and buyer user
 * records and an order record, and reads and writes it in protobuf form through the Wire library.
 * A built message never changes: the list is frozen on construction, and edits go through
 * newBuilder, then a Builder, then build. The private adapter encodes tags 1 to 4 in order
 * followed by the preserved unknown bytes, and it decodes by filling a Builder until the message
 * ends.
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

public final class GoodsOrderInfoV2 extends Message<GoodsOrderInfoV2, GoodsOrderInfoV2.Builder> {
  public static final ProtoAdapter<GoodsOrderInfoV2> ADAPTER = new ProtoAdapter_GoodsOrderInfoV2();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsCommonInfo> goods_common_infos;

  // 参与交易的卖家信息
  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo owner_info;

  // 参与交易的买家信息
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo buyer_info;

  // 双方交易的订单信息
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.GoodsOrderV2#ADAPTER"
  )
  public final GoodsOrderV2 goods_order;

  public GoodsOrderInfoV2(List<GoodsCommonInfo> goods_common_infos, UserInfo owner_info, UserInfo buyer_info, GoodsOrderV2 goods_order) {
    this(goods_common_infos, owner_info, buyer_info, goods_order, ByteString.EMPTY);
  }

  public GoodsOrderInfoV2(List<GoodsCommonInfo> goods_common_infos, UserInfo owner_info, UserInfo buyer_info, GoodsOrderV2 goods_order, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy is stored, so no outside reference to the original list can change this
    // message afterwards.
    this.goods_common_infos = Internal.immutableCopyOf("goods_common_infos", goods_common_infos);
    this.owner_info = owner_info;
    this.buyer_info = buyer_info;
    this.goods_order = goods_order;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The copy is mutable and separate, so edits made through the builder never alter the frozen
    // list here.
    builder.goods_common_infos = Internal.copyOf("goods_common_infos", goods_common_infos);
    builder.owner_info = owner_info;
    builder.buyer_info = buyer_info;
    builder.goods_order = goods_order;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsOrderInfoV2)) return false;
    GoodsOrderInfoV2 o = (GoodsOrderInfoV2) other;
    // The unknown bytes are compared first, so messages that differ only in fields this class does
    // not know about are still unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_common_infos, o.goods_common_infos)
        && Internal.equals(owner_info, o.owner_info)
        && Internal.equals(buyer_info, o.buyer_info)
        && Internal.equals(goods_order, o.goods_order);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // real hash of 0 is recalculated every time. Starting from the unknown-bytes hash u, each
    // field hash h gives result*37+h, for example ((u*37+a)*37+b)..., and overflow wraps silently.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_common_infos != null ? goods_common_infos.hashCode() : 1);
      result = result * 37 + (owner_info != null ? owner_info.hashCode() : 0);
      result = result * 37 + (buyer_info != null ? buyer_info.hashCode() : 0);
      result = result * 37 + (goods_order != null ? goods_order.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every appended part opens with ", ", and replace(0, 2, ...) turns that prefix into the class
    // name. An otherwise empty message prints GoodsOrderInfoV2{goods_common_infos=[]}.
    if (goods_common_infos != null) builder.append(", goods_common_infos=").append(goods_common_infos);
    if (owner_info != null) builder.append(", owner_info=").append(owner_info);
    if (buyer_info != null) builder.append(", buyer_info=").append(buyer_info);
    if (goods_order != null) builder.append(", goods_order=").append(goods_order);
    return builder.replace(0, 2, "GoodsOrderInfoV2{").append('}').toString();
  }

  private static final class ProtoAdapter_GoodsOrderInfoV2 extends ProtoAdapter<GoodsOrderInfoV2> {
    ProtoAdapter_GoodsOrderInfoV2() {
      super(FieldEncoding.LENGTH_DELIMITED, GoodsOrderInfoV2.class);
    }

    @Override
    public int encodedSize(GoodsOrderInfoV2 value) {
      // Null fields and an empty list contribute 0, and unknown bytes count at full length. The
      // total has to match what encode writes, because an enclosing message uses it as this
      // message's length prefix.
      return GoodsCommonInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.goods_common_infos)
          + (value.owner_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(2, value.owner_info) : 0)
          + (value.buyer_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(3, value.buyer_info) : 0)
          + (value.goods_order != null ? GoodsOrderV2.ADAPTER.encodedSizeWithTag(4, value.goods_order) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsOrderInfoV2 value) throws IOException {
      if (value.goods_common_infos != null) GoodsCommonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.goods_common_infos);
      if (value.owner_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.owner_info);
      if (value.buyer_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 3, value.buyer_info);
      if (value.goods_order != null) GoodsOrderV2.ADAPTER.encodeWithTag(writer, 4, value.goods_order);
      // The retained unknown bytes are copied out as-is after the known tags, which keeps data
      // this class cannot read intact through a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsOrderInfoV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage form a pair around the loop. The token ties them to this
      // nested message's length limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tag-1 entries accumulate in order. For tags 2 to 4 the last value read wins,
          // because each setter overwrites the previous one.
          case 1: builder.goods_common_infos.add(GoodsCommonInfo.ADAPTER.decode(reader)); break;
          case 2: builder.owner_info(UserInfo.ADAPTER.decode(reader)); break;
          case 3: builder.buyer_info(UserInfo.ADAPTER.decode(reader)); break;
          case 4: builder.goods_order(GoodsOrderV2.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by wire type and stored, so encode can write them
            // back out later.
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
    public GoodsOrderInfoV2 redact(GoodsOrderInfoV2 value) {
      // The builder is a copy, so the input stays unchanged. List elements and non-null nested
      // messages are redacted by their own adapters, and all unknown fields are removed.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.goods_common_infos, GoodsCommonInfo.ADAPTER);
      if (builder.owner_info != null) builder.owner_info = UserInfo.ADAPTER.redact(builder.owner_info);
      if (builder.buyer_info != null) builder.buyer_info = UserInfo.ADAPTER.redact(builder.buyer_info);
      if (builder.goods_order != null) builder.goods_order = GoodsOrderV2.ADAPTER.redact(builder.goods_order);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GoodsOrderInfoV2, Builder> {
    public List<GoodsCommonInfo> goods_common_infos;

    public UserInfo owner_info;

    public UserInfo buyer_info;

    public GoodsOrderV2 goods_order;

    public Builder() {
      // An empty mutable list is ready from the start, which is what lets decode append elements
      // without setting the list first.
      goods_common_infos = Internal.newMutableList();
    }

    public Builder goods_common_infos(List<GoodsCommonInfo> goods_common_infos) {
      // The list itself is not copied here. It is copied and frozen only inside build, so changes
      // made to it before then are included.
      Internal.checkElementsNotNull(goods_common_infos);
      this.goods_common_infos = goods_common_infos;
      return this;
    }

    public Builder owner_info(UserInfo owner_info) {
      this.owner_info = owner_info;
      return this;
    }

    public Builder buyer_info(UserInfo buyer_info) {
      this.buyer_info = buyer_info;
      return this;
    }

    public Builder goods_order(GoodsOrderV2 goods_order) {
      this.goods_order = goods_order;
      return this;
    }

    @Override
    public GoodsOrderInfoV2 build() {
      // build can run several times, and each run creates a separate message from whatever the
      // builder holds at that moment.
      return new GoodsOrderInfoV2(goods_common_infos, owner_info, buyer_info, goods_order, buildUnknownFields());
    }
  }
}
