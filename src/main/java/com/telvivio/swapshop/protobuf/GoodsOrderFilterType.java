/*
 * Holds an id and description pair as an immutable Wire protobuf message: field 1 is a uint32 id,
 * field 2 a string. GoodsOrderFilterInfo embeds at most one of these as its field 1 and sizes,
 * encodes, decodes and redacts it through ADAPTER. Builder gathers values, and the private
 * adapter's decode reads tags into a Builder before calling build. Fields missing from the wire
 * remain null.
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

public final class GoodsOrderFilterType extends Message<GoodsOrderFilterType, GoodsOrderFilterType.Builder> {
  /**
   * Adapter instance shared by the Message superclass and by GoodsOrderFilterInfo when it handles
   * its field 1.
   */
  public static final ProtoAdapter<GoodsOrderFilterType> ADAPTER = new ProtoAdapter_GoodsOrderFilterType();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GOODS_ORDER_FILTER_TYPE_ID = 0;

  public static final String DEFAULT_GOODS_ORDER_FILTER_TYPE_DESC = "";

  /**
   * Decoded as a signed Integer, so a wire uint32 above 2147483647 shows up negative, for example
   * 4294967295 as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_order_filter_type_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String goods_order_filter_type_desc;

  public GoodsOrderFilterType(Integer goods_order_filter_type_id, String goods_order_filter_type_desc) {
    this(goods_order_filter_type_id, goods_order_filter_type_desc, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are handed to the superclass so unrecognised tags are preserved
   * through re-encoding.
   */
  public GoodsOrderFilterType(Integer goods_order_filter_type_id, String goods_order_filter_type_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_order_filter_type_id = goods_order_filter_type_id;
    this.goods_order_filter_type_desc = goods_order_filter_type_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_order_filter_type_id = goods_order_filter_type_id;
    builder.goods_order_filter_type_desc = goods_order_filter_type_desc;
    // Unknown fields are carried into the builder as well, so build keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsOrderFilterType)) return false;
    GoodsOrderFilterType o = (GoodsOrderFilterType) other;
    // Equality includes unknown fields as well as id and description.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_order_filter_type_id, o.goods_order_filter_type_id)
        && Internal.equals(goods_order_filter_type_desc, o.goods_order_filter_type_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message with 0 meaning not computed. Example: id 7, null description
    // and unknown-field hash H give (H*37 + 7)*37 + 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_order_filter_type_id != null ? goods_order_filter_type_id.hashCode() : 0);
      result = result * 37 + (goods_order_filter_type_desc != null ? goods_order_filter_type_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_order_filter_type_id != null) builder.append(", goods_order_filter_type_id=").append(goods_order_filter_type_id);
    if (goods_order_filter_type_desc != null) builder.append(", goods_order_filter_type_desc=").append(goods_order_filter_type_desc);
    // With id 3 and description "x" the result is
    // GoodsOrderFilterType{goods_order_filter_type_id=3, goods_order_filter_type_desc=x}, since
    // the first ", " is replaced by the prefix.
    return builder.replace(0, 2, "GoodsOrderFilterType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoodsOrderFilterType, Builder> {
    public Integer goods_order_filter_type_id;

    public String goods_order_filter_type_desc;

    public Builder() {
    }

    public Builder goods_order_filter_type_id(Integer goods_order_filter_type_id) {
      this.goods_order_filter_type_id = goods_order_filter_type_id;
      return this;
    }

    public Builder goods_order_filter_type_desc(String goods_order_filter_type_desc) {
      this.goods_order_filter_type_desc = goods_order_filter_type_desc;
      return this;
    }

    @Override
    public GoodsOrderFilterType build() {
      // No validation is done, so fields left unset build as null.
      return new GoodsOrderFilterType(goods_order_filter_type_id, goods_order_filter_type_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoodsOrderFilterType extends ProtoAdapter<GoodsOrderFilterType> {
    ProtoAdapter_GoodsOrderFilterType() {
      // Length-delimited, so GoodsOrderFilterInfo frames these bytes with a length prefix computed
      // from encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, GoodsOrderFilterType.class);
    }

    @Override
    public int encodedSize(GoodsOrderFilterType value) {
      // Null fields add nothing. Example: id 1 takes 1 tag byte + 1 varint byte = 2, and
      // description "abc" takes 1 tag + 1 length + 3 bytes = 5, giving 7 plus unknown-field bytes.
      return (value.goods_order_filter_type_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_order_filter_type_id) : 0)
          + (value.goods_order_filter_type_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.goods_order_filter_type_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsOrderFilterType value) throws IOException {
      if (value.goods_order_filter_type_id != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_order_filter_type_id);
      }
      if (value.goods_order_filter_type_desc != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.goods_order_filter_type_desc);
      }
      // Unknown bytes are appended after the known fields, as encodedSize counts them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsOrderFilterType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading continues until nextTag reports -1 at the end of the message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, each read overwrites the last, so the final value is kept.
          case 1: builder.goods_order_filter_type_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.goods_order_filter_type_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by wire type and stored as unknown fields rather than
            // discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GoodsOrderFilterType redact(GoodsOrderFilterType value) {
      // Neither field is marked for redaction, so the redacted copy differs only by losing its
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
