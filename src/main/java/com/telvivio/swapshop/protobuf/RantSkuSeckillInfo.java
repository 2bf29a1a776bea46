/*
 * Holds an immutable Wire protobuf message for a seckill offer: an id, start and end times, a
 * stock count, a sold count, a price description string and a repeated list of nested
 * RantSKU.Repurchase messages. Scalars are nullable, with null meaning absent, and the list is
 * stored as an immutable copy. The Builder gathers fields and build turns them into a message.
 * When decoding, the adapter appends each list entry to the builder's list and overwrites scalars.
 * Encoding writes set fields in tag order and then any unrecognised tags kept as raw bytes, and
 * redaction recurses into the nested Repurchase entries.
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

public final class RantSkuSeckillInfo extends Message<RantSkuSeckillInfo, RantSkuSeckillInfo.Builder> {
  /**
   * Shared adapter passed to the superclass by every constructor. All encoding, decoding and
   * redaction of this type go through it.
   */
  public static final ProtoAdapter<RantSkuSeckillInfo> ADAPTER = new ProtoAdapter_RantSkuSeckillInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode applies these defaults: an unset field stays null. Callers wanting 0
   * or an empty string must substitute these constants themselves.
   */
  public static final Integer DEFAULT_SECKILL_ID = 0;

  public static final Integer DEFAULT_START_TIME = 0;

  public static final Integer DEFAULT_END_TIME = 0;

  public static final Integer DEFAULT_SECKILL_STOCK = 0;

  public static final Integer DEFAULT_SECKILL_HAS_SELL_COUNT = 0;

  public static final String DEFAULT_SECKILL_RANT_PRICE_MIN_DES = "";

  /**
   * UINT32 values are carried in a Java int, so a wire value above Integer.MAX_VALUE, such as
   * 4294967295, appears here as -1. Use Integer.toUnsignedLong when large values can occur.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer seckill_id;

  /**
   * 秒杀开始时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer start_time;

  /**
   * 秒杀结束时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer end_time;

  /**
   * Repeated tag 4: each occurrence on the wire becomes one Repurchase element, kept in arrival
   * order.
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.RantSKU$Repurchase#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantSKU.Repurchase> rant_repurchases;

  /**
   * 秒杀多少份
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer seckill_stock;

  /**
   * 秒杀已售多少份
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer seckill_has_sell_count;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String seckill_rant_price_min_des;

  public RantSkuSeckillInfo(Integer seckill_id, Integer start_time, Integer end_time,
      List<RantSKU.Repurchase> rant_repurchases, Integer seckill_stock,
      Integer seckill_has_sell_count, String seckill_rant_price_min_des) {
    this(seckill_id, start_time, end_time, rant_repurchases, seckill_stock, seckill_has_sell_count, seckill_rant_price_min_des, ByteString.EMPTY);
  }

  /**
   * The list is stored through Internal.immutableCopyOf, so later changes to the caller's or a
   * Builder's list do not reach this message.
   */
  public RantSkuSeckillInfo(Integer seckill_id, Integer start_time, Integer end_time,
      List<RantSKU.Repurchase> rant_repurchases, Integer seckill_stock,
      Integer seckill_has_sell_count, String seckill_rant_price_min_des, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.seckill_id = seckill_id;
    this.start_time = start_time;
    this.end_time = end_time;
    this.rant_repurchases = Internal.immutableCopyOf("rant_repurchases", rant_repurchases);
    this.seckill_stock = seckill_stock;
    this.seckill_has_sell_count = seckill_has_sell_count;
    this.seckill_rant_price_min_des = seckill_rant_price_min_des;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.seckill_id = seckill_id;
    builder.start_time = start_time;
    builder.end_time = end_time;
    // Internal.copyOf gives the builder its own mutable list, so adding entries to the builder
    // leaves this message's list untouched.
    builder.rant_repurchases = Internal.copyOf("rant_repurchases", rant_repurchases);
    builder.seckill_stock = seckill_stock;
    builder.seckill_has_sell_count = seckill_has_sell_count;
    builder.seckill_rant_price_min_des = seckill_rant_price_min_des;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantSkuSeckillInfo)) return false;
    RantSkuSeckillInfo o = (RantSkuSeckillInfo) other;
    // Unknown bytes take part in equality. The list comparison uses List equality, so the same
    // Repurchase entries in a different order make the messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(seckill_id, o.seckill_id)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(rant_repurchases, o.rant_repurchases)
        && Internal.equals(seckill_stock, o.seckill_stock)
        && Internal.equals(seckill_has_sell_count, o.seckill_has_sell_count)
        && Internal.equals(seckill_rant_price_min_des, o.seckill_rant_price_min_des);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on each call. Each of the seven fields folds in as
    // result*37 plus its own hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (seckill_id != null ? seckill_id.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (rant_repurchases != null ? rant_repurchases.hashCode() : 1);
      result = result * 37 + (seckill_stock != null ? seckill_stock.hashCode() : 0);
      result = result * 37 + (seckill_has_sell_count != null ? seckill_has_sell_count.hashCode() : 0);
      result = result * 37 + (seckill_rant_price_min_des != null ? seckill_rant_price_min_des.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // An empty list still passes the null check, so a message with no entries prints
    // rant_repurchases=[]. With no field set at all, the replace on the empty builder yields
    // RantSkuSeckillInfo{}.
    StringBuilder builder = new StringBuilder();
    if (seckill_id != null) builder.append(", seckill_id=").append(seckill_id);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (rant_repurchases != null) builder.append(", rant_repurchases=").append(rant_repurchases);
    if (seckill_stock != null) builder.append(", seckill_stock=").append(seckill_stock);
    if (seckill_has_sell_count != null) builder.append(", seckill_has_sell_count=").append(seckill_has_sell_count);
    if (seckill_rant_price_min_des != null) builder.append(", seckill_rant_price_min_des=").append(seckill_rant_price_min_des);
    return builder.replace(0, 2, "RantSkuSeckillInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RantSkuSeckillInfo, Builder> {
    public Integer seckill_id;

    public Integer start_time;

    public Integer end_time;

    public List<RantSKU.Repurchase> rant_repurchases;

    public Integer seckill_stock;

    public Integer seckill_has_sell_count;

    public String seckill_rant_price_min_des;

    public Builder() {
      // Starts with an empty mutable list because decode appends to rant_repurchases directly
      // instead of going through the setter.
      rant_repurchases = Internal.newMutableList();
    }

    public Builder seckill_id(Integer seckill_id) {
      this.seckill_id = seckill_id;
      return this;
    }

    public Builder start_time(Integer start_time) {
      this.start_time = start_time;
      return this;
    }

    public Builder end_time(Integer end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder rant_repurchases(List<RantSKU.Repurchase> rant_repurchases) {
      // Replaces the whole list rather than appending, discarding the initial empty list. Elements
      // are checked before the list is stored as given, so the caller's later edits show in the
      // builder until build copies it.
      Internal.checkElementsNotNull(rant_repurchases);
      this.rant_repurchases = rant_repurchases;
      return this;
    }

    public Builder seckill_stock(Integer seckill_stock) {
      this.seckill_stock = seckill_stock;
      return this;
    }

    public Builder seckill_has_sell_count(Integer seckill_has_sell_count) {
      this.seckill_has_sell_count = seckill_has_sell_count;
      return this;
    }

    public Builder seckill_rant_price_min_des(String seckill_rant_price_min_des) {
      this.seckill_rant_price_min_des = seckill_rant_price_min_des;
      return this;
    }

    @Override
    public RantSkuSeckillInfo build() {
      // Unset scalars pass through as null. build may be called repeatedly, and each call copies
      // the current list into a new message.
      return new RantSkuSeckillInfo(seckill_id, start_time, end_time, rant_repurchases, seckill_stock, seckill_has_sell_count, seckill_rant_price_min_des, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RantSkuSeckillInfo extends ProtoAdapter<RantSkuSeckillInfo> {
    ProtoAdapter_RantSkuSeckillInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RantSkuSeckillInfo.class);
    }

    @Override
    public int encodedSize(RantSkuSeckillInfo value) {
      // Must match encode exactly. The repeated adapter sums every element with its own tag.
      // Example: two entries whose bodies are 5 bytes each cost 1 key byte, 1 length byte and 5
      // body bytes apiece, 14 bytes in all, because tag 4 with length-delimited encoding has the
      // one-byte key 34.
      return (value.seckill_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.seckill_id) : 0)
          + (value.start_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.start_time) : 0)
          + (value.end_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.end_time) : 0)
          + RantSKU.Repurchase.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rant_repurchases)
          + (value.seckill_stock != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.seckill_stock) : 0)
          + (value.seckill_has_sell_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.seckill_has_sell_count) : 0)
          + (value.seckill_rant_price_min_des != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.seckill_rant_price_min_des) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantSkuSeckillInfo value) throws IOException {
      // Fields go out in tag order, with the list written as one tagged element per Repurchase,
      // and the unknown bytes are appended last so unrecognised data survives a round trip.
      if (value.seckill_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.seckill_id);
      if (value.start_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.start_time);
      if (value.end_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.end_time);
      if (value.rant_repurchases != null) RantSKU.Repurchase.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rant_repurchases);
      if (value.seckill_stock != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.seckill_stock);
      if (value.seckill_has_sell_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.seckill_has_sell_count);
      if (value.seckill_rant_price_min_des != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.seckill_rant_price_min_des);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantSkuSeckillInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated scalar tag overwrites
      // the earlier value, while each tag 4 adds another list entry.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.seckill_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.start_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.end_time(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-4 occurrence is decoded as a full nested Repurchase and appended to the list
          // the Builder constructor created.
          case 4: builder.rant_repurchases.add(RantSKU.Repurchase.ADAPTER.decode(reader)); break;
          case 5: builder.seckill_stock(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.seckill_has_sell_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.seckill_rant_price_min_des(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 7 are read with the raw adapter for their wire encoding and kept
            // as unknown fields, so encode writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the length-delimited scope opened by beginMessage; the token must be the one that
      // call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RantSkuSeckillInfo redact(RantSkuSeckillInfo value) {
      Builder builder = value.newBuilder();
      // Each nested Repurchase is passed through its own adapter's redaction in place. The scalar
      // fields and the description string are kept as they are, and only unknown fields are
      // cleared at this level.
      Internal.redactElements(builder.rant_repurchases, RantSKU.Repurchase.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
