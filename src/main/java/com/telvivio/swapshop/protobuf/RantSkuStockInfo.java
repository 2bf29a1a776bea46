/*
 * Holds two optional unsigned 32-bit counts, a total and a sell count, as an immutable protobuf
 * message built through its Builder and serialized by its ADAPTER. Encoding writes tag 1 and tag 2
 * only when the field is non-null, then appends any unknown fields. Decoding fills a Builder from
 * the wire and keeps unrecognized tags as unknown fields, so re-encoding carries them through.
 * newBuilder copies both counts and the unknown fields back into a Builder for edits.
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

public final class RantSkuStockInfo extends Message<RantSkuStockInfo, RantSkuStockInfo.Builder> {
  /**
   * Initialized before any instance exists, so every constructor call can hand it to the
   * superclass as this message's serializer.
   */
  public static final ProtoAdapter<RantSkuStockInfo> ADAPTER = new ProtoAdapter_RantSkuStockInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RANT_SKU_TOTAL_NUM = 0;

  public static final Integer DEFAULT_RANT_SKU_SELL_COUNT = 0;

  /**
   * Null means unset and nothing is written. The wire value is unsigned but Java int is signed, so
   * values of 2^31 and above read back as negative Integers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_sku_total_num;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_sku_sell_count;

  public RantSkuStockInfo(Integer rant_sku_total_num, Integer rant_sku_sell_count) {
    // A message built directly has no unknown fields.
    this(rant_sku_total_num, rant_sku_sell_count, ByteString.EMPTY);
  }

  public RantSkuStockInfo(Integer rant_sku_total_num, Integer rant_sku_sell_count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_sku_total_num = rant_sku_total_num;
    this.rant_sku_sell_count = rant_sku_sell_count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_sku_total_num = rant_sku_total_num;
    builder.rant_sku_sell_count = rant_sku_sell_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantSkuStockInfo)) return false;
    RantSkuStockInfo o = (RantSkuStockInfo) other;
    // Unknown fields count toward equality, so two messages with the same counts but different
    // preserved unknown data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_sku_total_num, o.rant_sku_total_num)
        && Internal.equals(rant_sku_sell_count, o.rant_sku_sell_count);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. With
    // unknown-field hash h, total 5 and sell 3, the result is (h*37+5)*37+3.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_sku_total_num != null ? rant_sku_total_num.hashCode() : 0);
      result = result * 37 + (rant_sku_sell_count != null ? rant_sku_sell_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_sku_total_num != null) builder.append(", rant_sku_total_num=").append(rant_sku_total_num);
    if (rant_sku_sell_count != null) builder.append(", rant_sku_sell_count=").append(rant_sku_sell_count);
    // Each part starts with ", ", and the first two characters are replaced by the prefix. Total 5
    // alone gives "RantSkuStockInfo{rant_sku_total_num=5}", and no fields gives
    // "RantSkuStockInfo{}".
    return builder.replace(0, 2, "RantSkuStockInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_RantSkuStockInfo extends ProtoAdapter<RantSkuStockInfo> {
    ProtoAdapter_RantSkuStockInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RantSkuStockInfo.class);
    }

    @Override
    public int encodedSize(RantSkuStockInfo value) {
      // Must agree byte for byte with encode. A total of 5 costs 2 bytes: one tag byte and one
      // varint byte.
      return (value.rant_sku_total_num != null ? UINT32.encodedSizeWithTag(1, value.rant_sku_total_num) : 0)
          + (value.rant_sku_sell_count != null ? UINT32.encodedSizeWithTag(2, value.rant_sku_sell_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantSkuStockInfo value) throws IOException {
      if (value.rant_sku_total_num != null) UINT32.encodeWithTag(writer, 1, value.rant_sku_total_num);
      if (value.rant_sku_sell_count != null) UINT32.encodeWithTag(writer, 2, value.rant_sku_sell_count);
      // Unknown fields go after the known ones, so data this class does not recognize survives a
      // decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantSkuStockInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessage to close this message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the field, so the last value read wins.
          case 1: builder.rant_sku_total_num(UINT32.decode(reader)); break;
          case 2: builder.rant_sku_sell_count(UINT32.decode(reader)); break;
          // An unrecognized tag is read raw by its wire type and kept rather than dropped.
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
    public RantSkuStockInfo redact(RantSkuStockInfo value) {
      // Only unknown fields are removed, because neither count is marked as redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RantSkuStockInfo, Builder> {
    public Integer rant_sku_total_num;

    public Integer rant_sku_sell_count;

    public Builder() {
    }

    public Builder rant_sku_total_num(Integer rant_sku_total_num) {
      this.rant_sku_total_num = rant_sku_total_num;
      return this;
    }

    public Builder rant_sku_sell_count(Integer rant_sku_sell_count) {
      this.rant_sku_sell_count = rant_sku_sell_count;
      return this;
    }

    @Override
    public RantSkuStockInfo build() {
      // Nothing is validated here, so either count may stay null.
      return new RantSkuStockInfo(rant_sku_total_num, rant_sku_sell_count, buildUnknownFields());
    }
  }
}
