/*
 * Holds an immutable protobuf message that pairs a nested RantSkuInfo at tag 1 with an optional
 * unsigned 32-bit rant_sku_num at tag 2, and converts it to and from the wire format. Its layout
 * differs from SkuPackageInfo, where tag 1 is a varint id, so bytes of one type cannot be decoded
 * as the other. The nested field is sized, written, read and redacted by RantSkuInfo.ADAPTER.
 * Decoding fills a Builder and build() produces the instance. Unknown tags are preserved and
 * written back after the known fields.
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

public final class SkuPackageInfoV2 extends Message<SkuPackageInfoV2, SkuPackageInfoV2.Builder> {
  public static final ProtoAdapter<SkuPackageInfoV2> ADAPTER = new ProtoAdapter_SkuPackageInfoV2();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this default: a null rant_sku_num stays null and is not encoded.
   */
  public static final Integer DEFAULT_RANT_SKU_NUM = 0;

  /**
   * 悬赏商品信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantSkuInfo#ADAPTER",
      tag = 1
  )
  public final RantSkuInfo rant_sku_info;

  /**
   * 悬赏商品数量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer rant_sku_num;

  public SkuPackageInfoV2(RantSkuInfo rant_sku_info, Integer rant_sku_num) {
    this(rant_sku_info, rant_sku_num, ByteString.EMPTY);
  }

  public SkuPackageInfoV2(RantSkuInfo rant_sku_info, Integer rant_sku_num, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_sku_info = rant_sku_info;
    this.rant_sku_num = rant_sku_num;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the nested message by reference, not as a clone.
    builder.rant_sku_info = rant_sku_info;
    builder.rant_sku_num = rant_sku_num;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SkuPackageInfoV2)) return false;
    SkuPackageInfoV2 o = (SkuPackageInfoV2) other;
    // Uses the nested message's own equals, and unknown bytes count too.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_sku_info, o.rant_sku_info)
        && Internal.equals(rant_sku_num, o.rant_sku_num);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed. Example: with u the unknown fields' hash, r the
    // nested hash and count 3, the result is (u*37+r)*37+3.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_sku_info != null ? rant_sku_info.hashCode() : 0);
      result = result * 37 + (rant_sku_num != null ? rant_sku_num.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_sku_info != null) builder.append(", rant_sku_info=").append(rant_sku_info);
    if (rant_sku_num != null) builder.append(", rant_sku_num=").append(rant_sku_num);
    // For example, a count of 4 alone gives SkuPackageInfoV2{rant_sku_num=4}.
    return builder.replace(0, 2, "SkuPackageInfoV2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SkuPackageInfoV2, Builder> {
    public RantSkuInfo rant_sku_info;

    public Integer rant_sku_num;

    public Builder() {
    }

    /**
     * 悬赏商品信息
     */
    public Builder rant_sku_info(RantSkuInfo rant_sku_info) {
      this.rant_sku_info = rant_sku_info;
      return this;
    }

    /**
     * 悬赏商品数量
     */
    public Builder rant_sku_num(Integer rant_sku_num) {
      this.rant_sku_num = rant_sku_num;
      return this;
    }

    @Override
    public SkuPackageInfoV2 build() {
      return new SkuPackageInfoV2(rant_sku_info, rant_sku_num, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SkuPackageInfoV2 extends ProtoAdapter<SkuPackageInfoV2> {
    ProtoAdapter_SkuPackageInfoV2() {
      super(FieldEncoding.LENGTH_DELIMITED, SkuPackageInfoV2.class);
    }

    @Override
    public int encodedSize(SkuPackageInfoV2 value) {
      // This must match encode byte for byte, because both skip the same null fields and count the
      // unknown bytes.
      return (value.rant_sku_info != null ? RantSkuInfo.ADAPTER.encodedSizeWithTag(1, value.rant_sku_info) : 0)
          + (value.rant_sku_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_sku_num) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SkuPackageInfoV2 value) throws IOException {
      if (value.rant_sku_info != null) RantSkuInfo.ADAPTER.encodeWithTag(writer, 1, value.rant_sku_info);
      if (value.rant_sku_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_sku_num);
      // Unknown fields are written raw after tags 1 and 2.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SkuPackageInfoV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Ends at -1 from nextTag. A repeated tag replaces the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_sku_info(RantSkuInfo.ADAPTER.decode(reader)); break;
          case 2: builder.rant_sku_num(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Stores an unrecognized field with its tag and wire encoding so it survives
            // re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SkuPackageInfoV2 redact(SkuPackageInfoV2 value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted by its own adapter before unknown fields are cleared. The
      // count is kept.
      if (builder.rant_sku_info != null) builder.rant_sku_info = RantSkuInfo.ADAPTER.redact(builder.rant_sku_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
