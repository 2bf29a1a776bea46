/*
 * Holds one order record made of a list of goods entries, two user records and an order record,
 * and converts it to and from the protobuf wire format with the Wire library. Instances are
 * immutable: the constructor freezes the list, and changes go through newBuilder, which copies
 * every field into a mutable Builder whose build makes a new instance. The nested adapter writes
 * tags 1 to 4 in order and then the preserved unknown bytes, while decode fills a fresh Builder
 * one tag at a time.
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

public final class GoodsOrderInfo extends Message<GoodsOrderInfo, GoodsOrderInfo.Builder> {
  /**
   * The constructor hands this to the superclass, and every encode and decode of this type goes
   * through it, so the tags on the fields below must match the tags the adapter reads and writes.
   */
  public static final ProtoAdapter<GoodsOrderInfo> ADAPTER = new ProtoAdapter_GoodsOrderInfo();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.GoodsSimpleInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsSimpleInfo> goods_simple_info;

  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo owner_info;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo obtain_info;

  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.GoodsOrder#ADAPTER"
  )
  public final GoodsOrder goods_order;

  public GoodsOrderInfo(List<GoodsSimpleInfo> goods_simple_info, UserInfo owner_info, UserInfo obtain_info, GoodsOrder goods_order) {
    this(goods_simple_info, owner_info, obtain_info, goods_order, ByteString.EMPTY);
  }

  public GoodsOrderInfo(List<GoodsSimpleInfo> goods_simple_info, UserInfo owner_info, UserInfo obtain_info, GoodsOrder goods_order, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Because the stored list is a frozen copy, later changes to the caller's list, including a
    // Builder's list, cannot reach this message.
    this.goods_simple_info = Internal.immutableCopyOf("goods_simple_info", goods_simple_info);
    this.owner_info = owner_info;
    this.obtain_info = obtain_info;
    this.goods_order = goods_order;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding to it leaves this message's list untouched.
    builder.goods_simple_info = Internal.copyOf("goods_simple_info", goods_simple_info);
    builder.owner_info = owner_info;
    builder.obtain_info = obtain_info;
    builder.goods_order = goods_order;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsOrderInfo)) return false;
    GoodsOrderInfo o = (GoodsOrderInfo) other;
    // Preserved unknown bytes take part in the comparison, so equal known fields alone do not make
    // two messages equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_simple_info, o.goods_simple_info)
        && Internal.equals(owner_info, o.owner_info)
        && Internal.equals(obtain_info, o.obtain_info)
        && Internal.equals(goods_order, o.goods_order);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on every call. With unknown-bytes hash u and
    // field hashes a, b, c, d, the result is (((u*37+a)*37+b)*37+c)*37+d, and int overflow simply
    // wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_simple_info != null ? goods_simple_info.hashCode() : 1);
      result = result * 37 + (owner_info != null ? owner_info.hashCode() : 0);
      result = result * 37 + (obtain_info != null ? obtain_info.hashCode() : 0);
      result = result * 37 + (goods_order != null ? goods_order.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", and the replace below swaps those first two characters for the
    // class name. A message with only an empty list therefore prints
    // GoodsOrderInfo{goods_simple_info=[]}.
    if (goods_simple_info != null) builder.append(", goods_simple_info=").append(goods_simple_info);
    if (owner_info != null) builder.append(", owner_info=").append(owner_info);
    if (obtain_info != null) builder.append(", obtain_info=").append(obtain_info);
    if (goods_order != null) builder.append(", goods_order=").append(goods_order);
    return builder.replace(0, 2, "GoodsOrderInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_GoodsOrderInfo extends ProtoAdapter<GoodsOrderInfo> {
    ProtoAdapter_GoodsOrderInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GoodsOrderInfo.class);
    }

    @Override
    public int encodedSize(GoodsOrderInfo value) {
      // An empty list adds 0, absent fields add nothing, and the unknown bytes count at their raw
      // length. This sum must agree with encode, or the length prefix that an enclosing message
      // writes will be wrong.
      return GoodsSimpleInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.goods_simple_info)
          + (value.owner_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(2, value.owner_info) : 0)
          + (value.obtain_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(3, value.obtain_info) : 0)
          + (value.goods_order != null ? GoodsOrder.ADAPTER.encodedSizeWithTag(4, value.goods_order) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsOrderInfo value) throws IOException {
      if (value.goods_simple_info != null) GoodsSimpleInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.goods_simple_info);
      if (value.owner_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.owner_info);
      if (value.obtain_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 3, value.obtain_info);
      if (value.goods_order != null) GoodsOrder.ADAPTER.encodeWithTag(writer, 4, value.goods_order);
      // Unknown fields are written last and unchanged, so they survive a decode followed by a
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsOrderInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed back to endMessage once the loop ends, which closes this
      // length-delimited message in the reader.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one element. For tags 2 to 4, a later occurrence
          // replaces an earlier one.
          case 1: builder.goods_simple_info.add(GoodsSimpleInfo.ADAPTER.decode(reader)); break;
          case 2: builder.owner_info(UserInfo.ADAPTER.decode(reader)); break;
          case 3: builder.obtain_info(UserInfo.ADAPTER.decode(reader)); break;
          case 4: builder.goods_order(GoodsOrder.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read as a raw value of its wire type and kept on the builder
            // instead of being dropped.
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
    public GoodsOrderInfo redact(GoodsOrderInfo value) {
      // Redaction works on a copy: each list element and each non-null nested message goes through
      // its own adapter's redact, and all unknown fields are cleared.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.goods_simple_info, GoodsSimpleInfo.ADAPTER);
      if (builder.owner_info != null) builder.owner_info = UserInfo.ADAPTER.redact(builder.owner_info);
      if (builder.obtain_info != null) builder.obtain_info = UserInfo.ADAPTER.redact(builder.obtain_info);
      if (builder.goods_order != null) builder.goods_order = GoodsOrder.ADAPTER.redact(builder.goods_order);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GoodsOrderInfo, Builder> {
    public List<GoodsSimpleInfo> goods_simple_info;

    public UserInfo owner_info;

    public UserInfo obtain_info;

    public GoodsOrder goods_order;

    public Builder() {
      // Starting from an empty mutable list lets decode add to it directly.
      goods_simple_info = Internal.newMutableList();
    }

    public Builder goods_simple_info(List<GoodsSimpleInfo> goods_simple_info) {
      // The given list is kept by reference, so the caller's later edits show up until build
      // copies and freezes it.
      Internal.checkElementsNotNull(goods_simple_info);
      this.goods_simple_info = goods_simple_info;
      return this;
    }

    public Builder owner_info(UserInfo owner_info) {
      this.owner_info = owner_info;
      return this;
    }

    public Builder obtain_info(UserInfo obtain_info) {
      this.obtain_info = obtain_info;
      return this;
    }

    public Builder goods_order(GoodsOrder goods_order) {
      this.goods_order = goods_order;
      return this;
    }

    @Override
    public GoodsOrderInfo build() {
      // Each call makes a new message from the builder's current state, including any unknown
      // fields it has gathered.
      return new GoodsOrderInfo(goods_simple_info, owner_info, obtain_info, goods_order, buildUnknownFields());
    }
  }
}
