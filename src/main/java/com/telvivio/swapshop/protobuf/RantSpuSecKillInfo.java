/*
 * Holds one immutable protobuf message and converts it to and from the wire format. The message
 * has three uint32 scalars (sec_kill_id, start and end time) and four nested messages (price,
 * stock, SPU and share URL info). Instances come from the constructors or from Builder, whose
 * build() passes every field plus the collected unknown bytes to the full constructor. The private
 * adapter exposed as ADAPTER does the byte work: decode fills a Builder tag by tag, encode and
 * encodedSize walk the same seven tags in order, and redact builds a new message through
 * newBuilder. Any field may be null, which means it was absent on the wire.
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

/**
 * 秒杀活动信息
 */
public final class RantSpuSecKillInfo extends Message<RantSpuSecKillInfo, RantSpuSecKillInfo.Builder> {
  /**
   * Shared adapter for this type; the full constructor hands it to Message, so serializing any
   * instance goes through ProtoAdapter_RantSpuSecKillInfo.
   */
  public static final ProtoAdapter<RantSpuSecKillInfo> ADAPTER = new ProtoAdapter_RantSpuSecKillInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the three uint32 fields; decode and the constructors leave absent fields null
   * instead of applying these, so code reading a null field has to substitute them itself.
   */
  public static final Integer DEFAULT_SEC_KILL_ID = 0;

  public static final Integer DEFAULT_SEC_KILL_START_TIME = 0;

  public static final Integer DEFAULT_SEC_KILL_END_TIME = 0;

  /**
   * 秒杀活动id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer sec_kill_id;

  /**
   * 秒杀活动开始时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer sec_kill_start_time;

  /**
   * 秒杀活动结束时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer sec_kill_end_time;

  /**
   * 秒杀活动sku价格
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantSkuPriceInfo#ADAPTER",
      tag = 4
  )
  public final RantSkuPriceInfo sec_kill_price_info;

  /**
   * 秒杀活动sku库存
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantSkuStockInfo#ADAPTER",
      tag = 5
  )
  public final RantSkuStockInfo sec_kill_stock_info;

  /**
   * 秒杀活动spu信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantSpuInfo#ADAPTER",
      tag = 6
  )
  public final RantSpuInfo sec_kill_spu_info;

  /**
   * 秒杀活动分享信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.ShareUrlInfo#ADAPTER",
      tag = 7
  )
  public final ShareUrlInfo sec_kill_share_url_info;

  /**
   * Convenience form for a message with no unknown fields; passing ByteString.EMPTY makes equals
   * and hashCode match a decoded message that carried no extra tags.
   */
  public RantSpuSecKillInfo(Integer sec_kill_id, Integer sec_kill_start_time, Integer sec_kill_end_time, RantSkuPriceInfo sec_kill_price_info, RantSkuStockInfo sec_kill_stock_info, RantSpuInfo sec_kill_spu_info, ShareUrlInfo sec_kill_share_url_info) {
    this(sec_kill_id, sec_kill_start_time, sec_kill_end_time, sec_kill_price_info, sec_kill_stock_info, sec_kill_spu_info, sec_kill_share_url_info, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given with no null checks; unknownFields holds the raw bytes of tags
   * this type does not recognize, kept so encode can write them back out.
   */
  public RantSpuSecKillInfo(Integer sec_kill_id, Integer sec_kill_start_time, Integer sec_kill_end_time, RantSkuPriceInfo sec_kill_price_info, RantSkuStockInfo sec_kill_stock_info, RantSpuInfo sec_kill_spu_info, ShareUrlInfo sec_kill_share_url_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sec_kill_id = sec_kill_id;
    this.sec_kill_start_time = sec_kill_start_time;
    this.sec_kill_end_time = sec_kill_end_time;
    this.sec_kill_price_info = sec_kill_price_info;
    this.sec_kill_stock_info = sec_kill_stock_info;
    this.sec_kill_spu_info = sec_kill_spu_info;
    this.sec_kill_share_url_info = sec_kill_share_url_info;
  }

  /**
   * Puts all seven field references and the unknown bytes into a fresh Builder, so build() on the
   * unchanged builder gives a message equal to this one; nested messages are shared, not cloned.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sec_kill_id = sec_kill_id;
    builder.sec_kill_start_time = sec_kill_start_time;
    builder.sec_kill_end_time = sec_kill_end_time;
    builder.sec_kill_price_info = sec_kill_price_info;
    builder.sec_kill_stock_info = sec_kill_stock_info;
    builder.sec_kill_spu_info = sec_kill_spu_info;
    builder.sec_kill_share_url_info = sec_kill_share_url_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the unknown bytes as well, so two messages with the same known fields but different
   * unrecognized tags are not equal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantSpuSecKillInfo)) return false;
    RantSpuSecKillInfo o = (RantSpuSecKillInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(sec_kill_id, o.sec_kill_id)
        && Internal.equals(sec_kill_start_time, o.sec_kill_start_time)
        && Internal.equals(sec_kill_end_time, o.sec_kill_end_time)
        && Internal.equals(sec_kill_price_info, o.sec_kill_price_info)
        && Internal.equals(sec_kill_stock_info, o.sec_kill_stock_info)
        && Internal.equals(sec_kill_spu_info, o.sec_kill_spu_info)
        && Internal.equals(sec_kill_share_url_info, o.sec_kill_share_url_info);
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash, with null counting as 0: if the unknown-fields hash is h and only
   * sec_kill_id 5 is set, the result is (h*37 + 5) * 37^6.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sec_kill_id != null ? sec_kill_id.hashCode() : 0);
      result = result * 37 + (sec_kill_start_time != null ? sec_kill_start_time.hashCode() : 0);
      result = result * 37 + (sec_kill_end_time != null ? sec_kill_end_time.hashCode() : 0);
      result = result * 37 + (sec_kill_price_info != null ? sec_kill_price_info.hashCode() : 0);
      result = result * 37 + (sec_kill_stock_info != null ? sec_kill_stock_info.hashCode() : 0);
      result = result * 37 + (sec_kill_spu_info != null ? sec_kill_spu_info.hashCode() : 0);
      result = result * 37 + (sec_kill_share_url_info != null ? sec_kill_share_url_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each non-null field appends ", name=value" in tag order, and null fields are left out of the
   * text entirely.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sec_kill_id != null) builder.append(", sec_kill_id=").append(sec_kill_id);
    if (sec_kill_start_time != null) builder.append(", sec_kill_start_time=").append(sec_kill_start_time);
    if (sec_kill_end_time != null) builder.append(", sec_kill_end_time=").append(sec_kill_end_time);
    if (sec_kill_price_info != null) builder.append(", sec_kill_price_info=").append(sec_kill_price_info);
    if (sec_kill_stock_info != null) builder.append(", sec_kill_stock_info=").append(sec_kill_stock_info);
    if (sec_kill_spu_info != null) builder.append(", sec_kill_spu_info=").append(sec_kill_spu_info);
    if (sec_kill_share_url_info != null) builder.append(", sec_kill_share_url_info=").append(sec_kill_share_url_info);
    // With only sec_kill_id 7 set, the buffer ", sec_kill_id=7" becomes
    // "RantSpuSecKillInfo{sec_kill_id=7}"; with every field null, replace clamps its end to the
    // empty length and the result is "RantSpuSecKillInfo{}".
    return builder.replace(0, 2, "RantSpuSecKillInfo{").append('}').toString();
  }

  /**
   * Mutable collector used by decode and newBuilder; its fields are public and may be assigned
   * directly, as redact does, and each setter returns this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<RantSpuSecKillInfo, Builder> {
    public Integer sec_kill_id;

    public Integer sec_kill_start_time;

    public Integer sec_kill_end_time;

    public RantSkuPriceInfo sec_kill_price_info;

    public RantSkuStockInfo sec_kill_stock_info;

    public RantSpuInfo sec_kill_spu_info;

    public ShareUrlInfo sec_kill_share_url_info;

    public Builder() {
    }

    /**
     * 秒杀活动id
     */
    public Builder sec_kill_id(Integer sec_kill_id) {
      this.sec_kill_id = sec_kill_id;
      return this;
    }

    /**
     * 秒杀活动开始时间
     */
    public Builder sec_kill_start_time(Integer sec_kill_start_time) {
      this.sec_kill_start_time = sec_kill_start_time;
      return this;
    }

    /**
     * 秒杀活动结束时间
     */
    public Builder sec_kill_end_time(Integer sec_kill_end_time) {
      this.sec_kill_end_time = sec_kill_end_time;
      return this;
    }

    /**
     * 秒杀活动sku价格
     */
    public Builder sec_kill_price_info(RantSkuPriceInfo sec_kill_price_info) {
      this.sec_kill_price_info = sec_kill_price_info;
      return this;
    }

    /**
     * 秒杀活动sku库存
     */
    public Builder sec_kill_stock_info(RantSkuStockInfo sec_kill_stock_info) {
      this.sec_kill_stock_info = sec_kill_stock_info;
      return this;
    }

    /**
     * 秒杀活动spu信息
     */
    public Builder sec_kill_spu_info(RantSpuInfo sec_kill_spu_info) {
      this.sec_kill_spu_info = sec_kill_spu_info;
      return this;
    }

    /**
     * 秒杀活动分享信息
     */
    public Builder sec_kill_share_url_info(ShareUrlInfo sec_kill_share_url_info) {
      this.sec_kill_share_url_info = sec_kill_share_url_info;
      return this;
    }

    /**
     * Does no validation, so fields never set stay null, and it attaches the unknown fields
     * gathered through addUnknownField or addUnknownFields.
     */
    @Override
    public RantSpuSecKillInfo build() {
      return new RantSpuSecKillInfo(sec_kill_id, sec_kill_start_time, sec_kill_end_time, sec_kill_price_info, sec_kill_stock_info, sec_kill_spu_info, sec_kill_share_url_info, buildUnknownFields());
    }
  }

  /**
   * Reads and writes the message as tagged fields 1 to 7, followed by any preserved unknown bytes.
   */
  private static final class ProtoAdapter_RantSpuSecKillInfo extends ProtoAdapter<RantSpuSecKillInfo> {
    ProtoAdapter_RantSpuSecKillInfo() {
      // LENGTH_DELIMITED makes an enclosing message write this one with a length prefix, the
      // protobuf wire type for embedded messages.
      super(FieldEncoding.LENGTH_DELIMITED, RantSpuSecKillInfo.class);
    }

    /**
     * Must agree byte for byte with encode, because an enclosing message uses this size for the
     * length prefix. Each present field adds its tag plus its value size, nested messages include
     * their own length prefix, and the unknown bytes are counted raw.
     */
    @Override
    public int encodedSize(RantSpuSecKillInfo value) {
      return (value.sec_kill_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sec_kill_id) : 0)
          + (value.sec_kill_start_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sec_kill_start_time) : 0)
          + (value.sec_kill_end_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.sec_kill_end_time) : 0)
          + (value.sec_kill_price_info != null ? RantSkuPriceInfo.ADAPTER.encodedSizeWithTag(4, value.sec_kill_price_info) : 0)
          + (value.sec_kill_stock_info != null ? RantSkuStockInfo.ADAPTER.encodedSizeWithTag(5, value.sec_kill_stock_info) : 0)
          + (value.sec_kill_spu_info != null ? RantSpuInfo.ADAPTER.encodedSizeWithTag(6, value.sec_kill_spu_info) : 0)
          + (value.sec_kill_share_url_info != null ? ShareUrlInfo.ADAPTER.encodedSizeWithTag(7, value.sec_kill_share_url_info) : 0)
          + value.unknownFields().size();
    }

    /**
     * Skips null fields entirely, so a field set to 0 is still written while a null one is not.
     */
    @Override
    public void encode(ProtoWriter writer, RantSpuSecKillInfo value) throws IOException {
      if (value.sec_kill_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sec_kill_id);
      if (value.sec_kill_start_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sec_kill_start_time);
      if (value.sec_kill_end_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.sec_kill_end_time);
      if (value.sec_kill_price_info != null) RantSkuPriceInfo.ADAPTER.encodeWithTag(writer, 4, value.sec_kill_price_info);
      if (value.sec_kill_stock_info != null) RantSkuStockInfo.ADAPTER.encodeWithTag(writer, 5, value.sec_kill_stock_info);
      if (value.sec_kill_spu_info != null) RantSpuInfo.ADAPTER.encodeWithTag(writer, 6, value.sec_kill_spu_info);
      if (value.sec_kill_share_url_info != null) ShareUrlInfo.ADAPTER.encodeWithTag(writer, 7, value.sec_kill_share_url_info);
      // Unknown bytes go last, after the known tags, so tags this type did not recognize survive a
      // decode followed by an encode.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage and endMessage bracket the loop with the same token, and nextTag returns -1
     * once this message's bytes are used up.
     */
    @Override
    public RantSpuSecKillInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag seen twice is simply set again, so the last occurrence wins; for nested messages the
      // later one replaces the earlier rather than merging with it. uint32 values of 2^31 and
      // above arrive as negative Integers because Java int is signed.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sec_kill_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.sec_kill_start_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.sec_kill_end_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.sec_kill_price_info(RantSkuPriceInfo.ADAPTER.decode(reader)); break;
          case 5: builder.sec_kill_stock_info(RantSkuStockInfo.ADAPTER.decode(reader)); break;
          case 6: builder.sec_kill_spu_info(RantSpuInfo.ADAPTER.decode(reader)); break;
          case 7: builder.sec_kill_share_url_info(ShareUrlInfo.ADAPTER.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire type and kept in the
          // builder, not dropped.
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

    /**
     * Keeps the three scalar fields, replaces each non-null nested message with its own adapter's
     * redacted form, and drops all unknown bytes, because nothing is known about what they hold.
     */
    @Override
    public RantSpuSecKillInfo redact(RantSpuSecKillInfo value) {
      Builder builder = value.newBuilder();
      if (builder.sec_kill_price_info != null) builder.sec_kill_price_info = RantSkuPriceInfo.ADAPTER.redact(builder.sec_kill_price_info);
      if (builder.sec_kill_stock_info != null) builder.sec_kill_stock_info = RantSkuStockInfo.ADAPTER.redact(builder.sec_kill_stock_info);
      if (builder.sec_kill_spu_info != null) builder.sec_kill_spu_info = RantSpuInfo.ADAPTER.redact(builder.sec_kill_spu_info);
      if (builder.sec_kill_share_url_info != null) builder.sec_kill_share_url_info = ShareUrlInfo.ADAPTER.redact(builder.sec_kill_share_url_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
