/*
 * Holds an id and description pair as an immutable Wire protobuf message: field 1 is a uint32 id,
 * field 2 a string. GoodsOrderFilterInfo keeps a list of these and encodes, decodes and redacts
 * each one through ADAPTER, so every item appears there as one length-delimited tag-2 entry.
 * Builder collects field values, and the private adapter's decode fills a Builder and builds it.
 * Either field stays null when the wire data left it out.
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

import okio.ByteString;

public final class GoodsOrderFilterItem extends Message<GoodsOrderFilterItem, GoodsOrderFilterItem.Builder> {
  /**
   * Shared adapter, passed to the Message superclass and used by GoodsOrderFilterInfo for each
   * element of its item list.
   */
  public static final ProtoAdapter<GoodsOrderFilterItem> ADAPTER = new ProtoAdapter_GoodsOrderFilterItem();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GOODS_ORDER_FILTER_ITEM_ID = 0;

  public static final String DEFAULT_GOODS_ORDER_FILTER_ITEM_DESC = "";

  /**
   * A uint32 on the wire held in a signed Integer: a wire value above 2147483647 reads back
   * negative, for example 4294967295 becomes -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_order_filter_item_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String goods_order_filter_item_desc;

  public GoodsOrderFilterItem(Integer goods_order_filter_item_id, String goods_order_filter_item_desc) {
    this(goods_order_filter_item_id, goods_order_filter_item_desc, ByteString.EMPTY);
  }

  /**
   * unknownFields carries bytes from unrecognised tags so encode can write them back unchanged.
   */
  public GoodsOrderFilterItem(Integer goods_order_filter_item_id, String goods_order_filter_item_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_order_filter_item_id = goods_order_filter_item_id;
    this.goods_order_filter_item_desc = goods_order_filter_item_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_order_filter_item_id = goods_order_filter_item_id;
    builder.goods_order_filter_item_desc = goods_order_filter_item_desc;
    // Copies unknown fields too, so a message rebuilt from this builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsOrderFilterItem)) return false;
    GoodsOrderFilterItem o = (GoodsOrderFilterItem) other;
    // Unknown fields count toward equality, so equal id and description with different unknown
    // bytes still compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_order_filter_item_id, o.goods_order_filter_item_id)
        && Internal.equals(goods_order_filter_item_desc, o.goods_order_filter_item_desc);
  }

  @Override
  public int hashCode() {
    // Uses the hash cached in Message, where 0 means not yet computed. Example: id 5, null
    // description and unknown-field hash H give (H*37 + 5)*37 + 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_order_filter_item_id != null ? goods_order_filter_item_id.hashCode() : 0);
      result = result * 37 + (goods_order_filter_item_desc != null ? goods_order_filter_item_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_order_filter_item_id != null) builder.append(", goods_order_filter_item_id=").append(goods_order_filter_item_id);
    if (goods_order_filter_item_desc != null) builder.append(", goods_order_filter_item_desc=").append(goods_order_filter_item_desc);
    // With only the description "x" set, the buffer holds ", goods_order_filter_item_desc=x", and
    // replacing its first two characters yields
    // GoodsOrderFilterItem{goods_order_filter_item_desc=x}.
    return builder.replace(0, 2, "GoodsOrderFilterItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoodsOrderFilterItem, Builder> {
    public Integer goods_order_filter_item_id;

    public String goods_order_filter_item_desc;

    public Builder() {
    }

    public Builder goods_order_filter_item_id(Integer goods_order_filter_item_id) {
      this.goods_order_filter_item_id = goods_order_filter_item_id;
      return this;
    }

    public Builder goods_order_filter_item_desc(String goods_order_filter_item_desc) {
      this.goods_order_filter_item_desc = goods_order_filter_item_desc;
      return this;
    }

    @Override
    public GoodsOrderFilterItem build() {
      // build checks nothing, so either field may be null in the result.
      return new GoodsOrderFilterItem(goods_order_filter_item_id, goods_order_filter_item_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoodsOrderFilterItem extends ProtoAdapter<GoodsOrderFilterItem> {
    ProtoAdapter_GoodsOrderFilterItem() {
      // Length-delimited: an enclosing message prefixes these bytes with their length, which it
      // takes from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, GoodsOrderFilterItem.class);
    }

    @Override
    public int encodedSize(GoodsOrderFilterItem value) {
      // Null fields cost nothing. Example: id 300 takes 1 tag byte + 2 varint bytes = 3, and
      // description "ab" takes 1 tag + 1 length + 2 UTF-8 bytes = 4, giving 7 plus any
      // unknown-field bytes.
      return (value.goods_order_filter_item_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_order_filter_item_id) : 0)
          + (value.goods_order_filter_item_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.goods_order_filter_item_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsOrderFilterItem value) throws IOException {
      if (value.goods_order_filter_item_id != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_order_filter_item_id);
      }
      if (value.goods_order_filter_item_desc != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.goods_order_filter_item_desc);
      }
      // Unknown bytes follow the known fields, matching the unknownFields term in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsOrderFilterItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.goods_order_filter_item_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.goods_order_filter_item_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire type and kept as unknown
            // fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GoodsOrderFilterItem redact(GoodsOrderFilterItem value) {
      // Neither field is marked for redaction, so redacting only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
