/*
 * Holds one GoodsOrderFilterType and an ordered list of GoodsOrderFilterItem entries as an
 * immutable protobuf message on the Wire runtime. The nested type (field 1) and each item (field
 * 2) are sized, written, read and redacted through those classes' own ADAPTER instances, so this
 * message's wire bytes contain theirs as length-delimited entries. Messages come either from
 * Builder or from the adapter's decode, which fills a Builder tag by tag and then calls build.
 * newBuilder turns a message back into a Builder for edits.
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

public final class GoodsOrderFilterInfo extends Message<GoodsOrderFilterInfo, GoodsOrderFilterInfo.Builder> {
  public static final ProtoAdapter<GoodsOrderFilterInfo> ADAPTER = new ProtoAdapter_GoodsOrderFilterInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Optional field: null means tag 1 was absent, and encode then writes nothing for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.GoodsOrderFilterType#ADAPTER"
  )
  public final GoodsOrderFilterType goods_order_filter_type_info;

  /**
   * Repeated field: each element is written as its own tag-2 entry, in list order.
   */
  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.GoodsOrderFilterItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsOrderFilterItem> goods_order_filter_item_infos;

  public GoodsOrderFilterInfo(GoodsOrderFilterType goods_order_filter_type_info, List<GoodsOrderFilterItem> goods_order_filter_item_infos) {
    this(goods_order_filter_type_info, goods_order_filter_item_infos, ByteString.EMPTY);
  }

  /**
   * Unknown fields go to the superclass so bytes from tags this class does not know survive a
   * decode then encode round trip.
   */
  public GoodsOrderFilterInfo(GoodsOrderFilterType goods_order_filter_type_info, List<GoodsOrderFilterItem> goods_order_filter_item_infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_order_filter_type_info = goods_order_filter_type_info;
    // Goes through Internal.immutableCopyOf rather than plain assignment so the list stays fixed
    // once built, as the final field and the cached hash code rely on.
    this.goods_order_filter_item_infos = Internal.immutableCopyOf("goods_order_filter_item_infos", goods_order_filter_item_infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_order_filter_type_info = goods_order_filter_type_info;
    // The builder gets its own mutable copy, so edits made through it leave this message's list
    // untouched.
    builder.goods_order_filter_item_infos = Internal.copyOf("goods_order_filter_item_infos", goods_order_filter_item_infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsOrderFilterInfo)) return false;
    GoodsOrderFilterInfo o = (GoodsOrderFilterInfo) other;
    // Unknown fields count toward equality: the same type and items with different unknown bytes
    // compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_order_filter_type_info, o.goods_order_filter_type_info)
        && Internal.equals(goods_order_filter_item_infos, o.goods_order_filter_item_infos);
  }

  @Override
  public int hashCode() {
    // Reads the hash cached in Message, where 0 means not yet computed, so a message whose real
    // hash is 0 recomputes on every call. With unknown-field hash H, type hash T and list hash L
    // the result is (H*37 + T)*37 + L; a null type adds 0 and a null list adds 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_order_filter_type_info != null ? goods_order_filter_type_info.hashCode() : 0);
      result = result * 37 + (goods_order_filter_item_infos != null ? goods_order_filter_item_infos.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", " so the first separator can be
    // overwritten below.
    if (goods_order_filter_type_info != null) builder.append(", goods_order_filter_type_info=").append(goods_order_filter_type_info);
    if (goods_order_filter_item_infos != null) builder.append(", goods_order_filter_item_infos=").append(goods_order_filter_item_infos);
    // replace(0, 2, ...) swaps the first ", " for the class name and brace; with no fields present
    // the buffer is empty and the result is GoodsOrderFilterInfo{}.
    return builder.replace(0, 2, "GoodsOrderFilterInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoodsOrderFilterInfo, Builder> {
    public GoodsOrderFilterType goods_order_filter_type_info;

    public List<GoodsOrderFilterItem> goods_order_filter_item_infos;

    public Builder() {
      // Starts with a mutable list so decode can append items one tag at a time without going
      // through the setter.
      goods_order_filter_item_infos = Internal.newMutableList();
    }

    public Builder goods_order_filter_type_info(GoodsOrderFilterType goods_order_filter_type_info) {
      this.goods_order_filter_type_info = goods_order_filter_type_info;
      return this;
    }

    public Builder goods_order_filter_item_infos(List<GoodsOrderFilterItem> goods_order_filter_item_infos) {
      // Rejects null elements, then keeps the caller's list object itself, so changes to that list
      // before build show up in the built message.
      Internal.checkElementsNotNull(goods_order_filter_item_infos);
      this.goods_order_filter_item_infos = goods_order_filter_item_infos;
      return this;
    }

    @Override
    public GoodsOrderFilterInfo build() {
      return new GoodsOrderFilterInfo(goods_order_filter_type_info, goods_order_filter_item_infos, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoodsOrderFilterInfo extends ProtoAdapter<GoodsOrderFilterInfo> {
    ProtoAdapter_GoodsOrderFilterInfo() {
      // Length-delimited: when nested in another message this one is written as a tag, a byte
      // length, then the bytes from encode.
      super(FieldEncoding.LENGTH_DELIMITED, GoodsOrderFilterInfo.class);
    }

    @Override
    public int encodedSize(GoodsOrderFilterInfo value) {
      // Must match the bytes encode writes, since an enclosing message's length prefix comes from
      // it. Example: a type whose own encoding is 3 bytes costs 1 tag byte + 1 length byte + 3 =
      // 5, and an empty item list adds 0.
      return (value.goods_order_filter_type_info != null ? GoodsOrderFilterType.ADAPTER.encodedSizeWithTag(1, value.goods_order_filter_type_info) : 0)
          + GoodsOrderFilterItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.goods_order_filter_item_infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsOrderFilterInfo value) throws IOException {
      if (value.goods_order_filter_type_info != null) {
        GoodsOrderFilterType.ADAPTER.encodeWithTag(writer, 1, value.goods_order_filter_type_info);
      }
      if (value.goods_order_filter_item_infos != null) {
        GoodsOrderFilterItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.goods_order_filter_item_infos);
      }
      // Unknown fields are written last, as the raw bytes kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsOrderFilterInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read replaces the earlier ones.
          case 1: builder.goods_order_filter_type_info(GoodsOrderFilterType.ADAPTER.decode(reader)); break;
          // Each tag-2 entry appends one item, so items keep their wire order.
          case 2: builder.goods_order_filter_item_infos.add(GoodsOrderFilterItem.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // re-encoding writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage so the reader returns to the enclosing message's
      // position.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GoodsOrderFilterInfo redact(GoodsOrderFilterInfo value) {
      Builder builder = value.newBuilder();
      // The nested type and each item are redacted through their own adapters; redactElements
      // works on the builder's copy of the list, not the original.
      if (builder.goods_order_filter_type_info != null) builder.goods_order_filter_type_info = GoodsOrderFilterType.ADAPTER.redact(builder.goods_order_filter_type_info);
      Internal.redactElements(builder.goods_order_filter_item_infos, GoodsOrderFilterItem.ADAPTER);
      // Drops unknown fields so the redacted copy holds only fields this class has passed through
      // redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
