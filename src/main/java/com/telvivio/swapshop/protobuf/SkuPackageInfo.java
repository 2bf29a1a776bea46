/*
 * Holds an immutable protobuf message with two optional unsigned 32-bit values (rant_sku_id,
 * rant_sku_num) and two nested messages (RantSKU, SkuSpecificationsInfo), and converts it to and
 * from the wire format. For the nested fields, sizing, writing, reading and redaction are all
 * delegated to each nested type's own ADAPTER. Decoding fills a Builder tag by tag, and build()
 * produces the instance. newBuilder() goes the other way so a modified copy can be built. Unknown
 * tags are kept as raw bytes and written back after the known fields.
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

public final class SkuPackageInfo extends Message<SkuPackageInfo, SkuPackageInfo.Builder> {
  public static final ProtoAdapter<SkuPackageInfo> ADAPTER = new ProtoAdapter_SkuPackageInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors: a null field stays null and is omitted
   * from the encoding.
   */
  public static final Integer DEFAULT_RANT_SKU_ID = 0;

  public static final Integer DEFAULT_RANT_SKU_NUM = 0;

  /**
   * 悬赏商品id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer rant_sku_id;

  /**
   * 悬赏商品数量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer rant_sku_num;

  /**
   * 悬赏商品信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantSKU#ADAPTER",
      tag = 3
  )
  public final RantSKU rant_sku_info;

  /**
   * 悬赏商品规格信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.SkuSpecificationsInfo#ADAPTER",
      tag = 4
  )
  public final SkuSpecificationsInfo sku_specifications_info;

  public SkuPackageInfo(Integer rant_sku_id, Integer rant_sku_num, RantSKU rant_sku_info, SkuSpecificationsInfo sku_specifications_info) {
    // Uses empty unknown fields, as for a message built directly rather than decoded.
    this(rant_sku_id, rant_sku_num, rant_sku_info, sku_specifications_info, ByteString.EMPTY);
  }

  public SkuPackageInfo(Integer rant_sku_id, Integer rant_sku_num, RantSKU rant_sku_info, SkuSpecificationsInfo sku_specifications_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_sku_id = rant_sku_id;
    this.rant_sku_num = rant_sku_num;
    this.rant_sku_info = rant_sku_info;
    this.sku_specifications_info = sku_specifications_info;
  }

  @Override
  public Builder newBuilder() {
    // Nested messages are copied by reference, so the builder and this instance point at the same
    // nested objects.
    Builder builder = new Builder();
    builder.rant_sku_id = rant_sku_id;
    builder.rant_sku_num = rant_sku_num;
    builder.rant_sku_info = rant_sku_info;
    builder.sku_specifications_info = sku_specifications_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SkuPackageInfo)) return false;
    SkuPackageInfo o = (SkuPackageInfo) other;
    // Nested messages are compared through their own equals, and retained unknown bytes also take
    // part.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_sku_id, o.rant_sku_id)
        && Internal.equals(rant_sku_num, o.rant_sku_num)
        && Internal.equals(rant_sku_info, o.rant_sku_info)
        && Internal.equals(sku_specifications_info, o.sku_specifications_info);
  }

  @Override
  public int hashCode() {
    // Reads the inherited hash cache. 0 means not yet computed, so a true hash of 0 is recomputed
    // on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_sku_id != null ? rant_sku_id.hashCode() : 0);
      result = result * 37 + (rant_sku_num != null ? rant_sku_num.hashCode() : 0);
      result = result * 37 + (rant_sku_info != null ? rant_sku_info.hashCode() : 0);
      result = result * 37 + (sku_specifications_info != null ? sku_specifications_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_sku_id != null) builder.append(", rant_sku_id=").append(rant_sku_id);
    if (rant_sku_num != null) builder.append(", rant_sku_num=").append(rant_sku_num);
    if (rant_sku_info != null) builder.append(", rant_sku_info=").append(rant_sku_info);
    if (sku_specifications_info != null) builder.append(", sku_specifications_info=").append(sku_specifications_info);
    // Nested messages appear through their own toString. The leading ", " of the first present
    // field is replaced by the class prefix, and no fields give SkuPackageInfo{}.
    return builder.replace(0, 2, "SkuPackageInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SkuPackageInfo, Builder> {
    public Integer rant_sku_id;

    public Integer rant_sku_num;

    public RantSKU rant_sku_info;

    public SkuSpecificationsInfo sku_specifications_info;

    public Builder() {
    }

    /**
     * 悬赏商品id
     */
    public Builder rant_sku_id(Integer rant_sku_id) {
      this.rant_sku_id = rant_sku_id;
      return this;
    }

    /**
     * 悬赏商品数量
     */
    public Builder rant_sku_num(Integer rant_sku_num) {
      this.rant_sku_num = rant_sku_num;
      return this;
    }

    /**
     * 悬赏商品信息
     */
    public Builder rant_sku_info(RantSKU rant_sku_info) {
      this.rant_sku_info = rant_sku_info;
      return this;
    }

    /**
     * 悬赏商品规格信息
     */
    public Builder sku_specifications_info(SkuSpecificationsInfo sku_specifications_info) {
      this.sku_specifications_info = sku_specifications_info;
      return this;
    }

    @Override
    public SkuPackageInfo build() {
      // Attaches the unknown fields gathered through addUnknownField(s) to the new instance.
      return new SkuPackageInfo(rant_sku_id, rant_sku_num, rant_sku_info, sku_specifications_info, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SkuPackageInfo extends ProtoAdapter<SkuPackageInfo> {
    ProtoAdapter_SkuPackageInfo() {
      // LENGTH_DELIMITED makes this message be written with a length prefix when it is itself a
      // field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, SkuPackageInfo.class);
    }

    @Override
    public int encodedSize(SkuPackageInfo value) {
      // Nested sizes come from the same adapters that encode uses, so the total matches the bytes
      // written. A UINT32 field such as rant_sku_num 2 costs a one-byte key plus one varint byte.
      return (value.rant_sku_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_sku_id) : 0)
          + (value.rant_sku_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_sku_num) : 0)
          + (value.rant_sku_info != null ? RantSKU.ADAPTER.encodedSizeWithTag(3, value.rant_sku_info) : 0)
          + (value.sku_specifications_info != null ? SkuSpecificationsInfo.ADAPTER.encodedSizeWithTag(4, value.sku_specifications_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SkuPackageInfo value) throws IOException {
      if (value.rant_sku_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_sku_id);
      if (value.rant_sku_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_sku_num);
      if (value.rant_sku_info != null) RantSKU.ADAPTER.encodeWithTag(writer, 3, value.rant_sku_info);
      if (value.sku_specifications_info != null) SkuSpecificationsInfo.ADAPTER.encodeWithTag(writer, 4, value.sku_specifications_info);
      // Unknown bytes always go last, after fields 1 to 4.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SkuPackageInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Ends when nextTag returns -1. A repeated tag 3 or 4 replaces the earlier nested message
      // through the setter instead of merging into it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_sku_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_sku_num(ProtoAdapter.UINT32.decode(reader)); break;
          // The nested adapter reads only the bytes of this field's length-delimited value, then
          // control returns to this loop.
          case 3: builder.rant_sku_info(RantSKU.ADAPTER.decode(reader)); break;
          case 4: builder.sku_specifications_info(SkuSpecificationsInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are decoded as raw values of their wire encoding and stored, so
            // re-encoding reproduces them.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SkuPackageInfo redact(SkuPackageInfo value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter before this level's unknown fields are
      // dropped. rant_sku_id and rant_sku_num are kept unchanged.
      if (builder.rant_sku_info != null) builder.rant_sku_info = RantSKU.ADAPTER.redact(builder.rant_sku_info);
      if (builder.sku_specifications_info != null) builder.sku_specifications_info = SkuSpecificationsInfo.ADAPTER.redact(builder.sku_specifications_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
