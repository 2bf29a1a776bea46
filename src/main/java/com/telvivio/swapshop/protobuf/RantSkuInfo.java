/*
 * Holds one SKU record as an immutable Wire protobuf message with fourteen numbered fields: scalar
 * ids and a state code, four strings, five nested message fields and three repeated lists. Callers
 * fill a Builder and call build(), which passes the fields plus collected unknown fields to the
 * full constructor; newBuilder() goes the other way when a copy with changes is needed. The nested
 * adapter turns a message into bytes by sizing with encodedSize and writing with encode in tag
 * order 1 to 14, unknown bytes last. It turns bytes back into a message by feeding each tag into a
 * fresh Builder. Equality and the cached hash cover every field and the unknown bytes.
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

/**
 * 商品SKU信息
 */
public final class RantSkuInfo extends Message<RantSkuInfo, RantSkuInfo.Builder> {
  public static final ProtoAdapter<RantSkuInfo> ADAPTER = new ProtoAdapter_RantSkuInfo();

  /**
   * Fixed serial version for Java serialization of the message object.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Zero and empty-string defaults for the scalar fields. Nothing in this class substitutes them:
   * a field absent from decoded bytes or never set on the Builder stays null, and null fields are
   * skipped when encoding.
   */
  public static final Integer DEFAULT_RANT_SKU_ID = 0;

  public static final Integer DEFAULT_RANT_SPU_ID = 0;

  public static final String DEFAULT_RANT_SKU_DETAIL_HTML_URL = "";

  public static final String DEFAULT_IMAGE_WATERMARK_URL = "";

  public static final Integer DEFAULT_RANT_SKU_STATE = 0;

  public static final String DEFAULT_RANT_SKU_STATE_DESC = "";

  /**
   * SKU ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_sku_id;

  /**
   * SPU ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_spu_id;

  /**
   * SKU基本信息
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.RantSkuBaseInfo#ADAPTER"
  )
  public final RantSkuBaseInfo rant_sku_base_info;

  /**
   * SKU价格信息
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.RantSkuPriceInfo#ADAPTER"
  )
  public final RantSkuPriceInfo rant_sku_price_info;

  /**
   * SKU库存信息
   */
  @WireField(
      tag = 5,
      adapter = "com.telvivio.swapshop.protobuf.RantSkuStockInfo#ADAPTER"
  )
  public final RantSkuStockInfo rant_sku_stock_info;

  /**
   * SKU方案
   */
  @WireField(
      tag = 6,
      adapter = "com.telvivio.swapshop.protobuf.RantSkuBaseProperty#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantSkuBaseProperty> rant_sku_propertys;

  /**
   * SKU详细信息
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_sku_detail_html_url;

  /**
   * 该SKU对应的分享信息
   */
  @WireField(
      tag = 8,
      adapter = "com.telvivio.swapshop.protobuf.ShareUrlInfo#ADAPTER"
  )
  public final ShareUrlInfo share_url_info;

  /**
   * 规格方案
   */
  @WireField(
      tag = 9,
      adapter = "com.telvivio.swapshop.protobuf.CommonSpecInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommonSpecInfo> common_spec_infos;

  /**
   * 品牌信息
   */
  @WireField(
      tag = 10,
      adapter = "com.telvivio.swapshop.protobuf.RantBrandsV2#ADAPTER"
  )
  public final RantBrandsV2 rant_brands_info;

  /**
   * 聚合营销标签
   */
  @WireField(
      tag = 11,
      adapter = "com.telvivio.swapshop.protobuf.RantSaleInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantSaleInfo> rant_sale_infos;

  /**
   * 图片水印地址
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_watermark_url;

  /**
   * 状态
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_sku_state;

  /**
   * 状态描述（rant_sku_state对应文本）
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_sku_state_desc;

  /**
   * Convenience constructor for messages made in code; it delegates with ByteString.EMPTY, so the
   * result carries no unknown fields.
   */
  public RantSkuInfo(Integer rant_sku_id, Integer rant_spu_id,
      RantSkuBaseInfo rant_sku_base_info, RantSkuPriceInfo rant_sku_price_info,
      RantSkuStockInfo rant_sku_stock_info, List<RantSkuBaseProperty> rant_sku_propertys,
      String rant_sku_detail_html_url, ShareUrlInfo share_url_info,
      List<CommonSpecInfo> common_spec_infos, RantBrandsV2 rant_brands_info,
      List<RantSaleInfo> rant_sale_infos, String image_watermark_url, Integer rant_sku_state,
      String rant_sku_state_desc) {
    this(rant_sku_id, rant_spu_id, rant_sku_base_info, rant_sku_price_info, rant_sku_stock_info, rant_sku_propertys, rant_sku_detail_html_url, share_url_info, common_spec_infos, rant_brands_info, rant_sale_infos, image_watermark_url, rant_sku_state, rant_sku_state_desc, ByteString.EMPTY);
  }

  /**
   * Full constructor reached by build() and, through it, by decode(); unknownFields holds the raw
   * bytes of tags this class does not define, which encode() writes back out after the known
   * fields.
   */
  public RantSkuInfo(Integer rant_sku_id, Integer rant_spu_id,
      RantSkuBaseInfo rant_sku_base_info, RantSkuPriceInfo rant_sku_price_info,
      RantSkuStockInfo rant_sku_stock_info, List<RantSkuBaseProperty> rant_sku_propertys,
      String rant_sku_detail_html_url, ShareUrlInfo share_url_info,
      List<CommonSpecInfo> common_spec_infos, RantBrandsV2 rant_brands_info,
      List<RantSaleInfo> rant_sale_infos, String image_watermark_url, Integer rant_sku_state,
      String rant_sku_state_desc, ByteString unknownFields) {
    // Passing ADAPTER to Message ties the inherited serialization methods of this type to the
    // adapter class below.
    super(ADAPTER, unknownFields);
    this.rant_sku_id = rant_sku_id;
    this.rant_spu_id = rant_spu_id;
    this.rant_sku_base_info = rant_sku_base_info;
    this.rant_sku_price_info = rant_sku_price_info;
    this.rant_sku_stock_info = rant_sku_stock_info;
    // Repeated fields go through Internal.immutableCopyOf with the field's name, whereas singular
    // fields, nested messages included, are stored by reference exactly as passed.
    this.rant_sku_propertys = Internal.immutableCopyOf("rant_sku_propertys", rant_sku_propertys);
    this.rant_sku_detail_html_url = rant_sku_detail_html_url;
    this.share_url_info = share_url_info;
    this.common_spec_infos = Internal.immutableCopyOf("common_spec_infos", common_spec_infos);
    this.rant_brands_info = rant_brands_info;
    this.rant_sale_infos = Internal.immutableCopyOf("rant_sale_infos", rant_sale_infos);
    this.image_watermark_url = image_watermark_url;
    this.rant_sku_state = rant_sku_state;
    this.rant_sku_state_desc = rant_sku_state_desc;
  }

  /**
   * Copies every field into a new Builder so a caller can change some values and build another
   * message; this message is untouched because its fields are final.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_sku_id = rant_sku_id;
    builder.rant_spu_id = rant_spu_id;
    builder.rant_sku_base_info = rant_sku_base_info;
    builder.rant_sku_price_info = rant_sku_price_info;
    builder.rant_sku_stock_info = rant_sku_stock_info;
    // Lists are handed to Internal.copyOf rather than assigned directly, because redact() later
    // rewrites the elements of these builder lists in place and so needs them writable.
    builder.rant_sku_propertys = Internal.copyOf("rant_sku_propertys", rant_sku_propertys);
    builder.rant_sku_detail_html_url = rant_sku_detail_html_url;
    builder.share_url_info = share_url_info;
    builder.common_spec_infos = Internal.copyOf("common_spec_infos", common_spec_infos);
    builder.rant_brands_info = rant_brands_info;
    builder.rant_sale_infos = Internal.copyOf("rant_sale_infos", rant_sale_infos);
    builder.image_watermark_url = image_watermark_url;
    builder.rant_sku_state = rant_sku_state;
    builder.rant_sku_state_desc = rant_sku_state_desc;
    // Unknown fields travel with the copy, so a message rebuilt from this builder still re-encodes
    // tags it did not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the unknown bytes first and then each field in tag order with Internal.equals, so two
   * messages with equal known fields but different unknown bytes are not equal; the class is
   * final, so no subclass instance can reach the field checks.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantSkuInfo)) return false;
    RantSkuInfo o = (RantSkuInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_sku_id, o.rant_sku_id)
        && Internal.equals(rant_spu_id, o.rant_spu_id)
        && Internal.equals(rant_sku_base_info, o.rant_sku_base_info)
        && Internal.equals(rant_sku_price_info, o.rant_sku_price_info)
        && Internal.equals(rant_sku_stock_info, o.rant_sku_stock_info)
        && Internal.equals(rant_sku_propertys, o.rant_sku_propertys)
        && Internal.equals(rant_sku_detail_html_url, o.rant_sku_detail_html_url)
        && Internal.equals(share_url_info, o.share_url_info)
        && Internal.equals(common_spec_infos, o.common_spec_infos)
        && Internal.equals(rant_brands_info, o.rant_brands_info)
        && Internal.equals(rant_sale_infos, o.rant_sale_infos)
        && Internal.equals(image_watermark_url, o.image_watermark_url)
        && Internal.equals(rant_sku_state, o.rant_sku_state)
        && Internal.equals(rant_sku_state_desc, o.rant_sku_state_desc);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a message
   * whose real hash is 0 is recomputed on each call and yields the same value each time since the
   * fields are final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown bytes' hash and folds in each field as result*37 + fieldHash; for
      // example a running value of 5 with rant_sku_id 7 becomes 5*37+7 = 192.
      result = unknownFields().hashCode();
      result = result * 37 + (rant_sku_id != null ? rant_sku_id.hashCode() : 0);
      result = result * 37 + (rant_spu_id != null ? rant_spu_id.hashCode() : 0);
      result = result * 37 + (rant_sku_base_info != null ? rant_sku_base_info.hashCode() : 0);
      result = result * 37 + (rant_sku_price_info != null ? rant_sku_price_info.hashCode() : 0);
      result = result * 37 + (rant_sku_stock_info != null ? rant_sku_stock_info.hashCode() : 0);
      // A null list contributes 1 here, unlike the 0 used for null singular fields.
      result = result * 37 + (rant_sku_propertys != null ? rant_sku_propertys.hashCode() : 1);
      result = result * 37 + (rant_sku_detail_html_url != null ? rant_sku_detail_html_url.hashCode() : 0);
      result = result * 37 + (share_url_info != null ? share_url_info.hashCode() : 0);
      result = result * 37 + (common_spec_infos != null ? common_spec_infos.hashCode() : 1);
      result = result * 37 + (rant_brands_info != null ? rant_brands_info.hashCode() : 0);
      result = result * 37 + (rant_sale_infos != null ? rant_sale_infos.hashCode() : 1);
      result = result * 37 + (image_watermark_url != null ? image_watermark_url.hashCode() : 0);
      result = result * 37 + (rant_sku_state != null ? rant_sku_state.hashCode() : 0);
      result = result * 37 + (rant_sku_state_desc != null ? rant_sku_state_desc.hashCode() : 0);
      // Stored only after every field has been folded in, so another thread reads either 0 and
      // recomputes, or the finished value.
      hashCode = result;
    }
    return result;
  }

  /**
   * Appends only non-null fields, each prefixed with a comma and space; the final replace swaps
   * those first two characters for the class name and opening brace.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_sku_id != null) builder.append(", rant_sku_id=").append(rant_sku_id);
    if (rant_spu_id != null) builder.append(", rant_spu_id=").append(rant_spu_id);
    if (rant_sku_base_info != null) builder.append(", rant_sku_base_info=").append(rant_sku_base_info);
    if (rant_sku_price_info != null) builder.append(", rant_sku_price_info=").append(rant_sku_price_info);
    if (rant_sku_stock_info != null) builder.append(", rant_sku_stock_info=").append(rant_sku_stock_info);
    if (rant_sku_propertys != null) builder.append(", rant_sku_propertys=").append(rant_sku_propertys);
    if (rant_sku_detail_html_url != null) builder.append(", rant_sku_detail_html_url=").append(rant_sku_detail_html_url);
    if (share_url_info != null) builder.append(", share_url_info=").append(share_url_info);
    if (common_spec_infos != null) builder.append(", common_spec_infos=").append(common_spec_infos);
    if (rant_brands_info != null) builder.append(", rant_brands_info=").append(rant_brands_info);
    if (rant_sale_infos != null) builder.append(", rant_sale_infos=").append(rant_sale_infos);
    if (image_watermark_url != null) builder.append(", image_watermark_url=").append(image_watermark_url);
    if (rant_sku_state != null) builder.append(", rant_sku_state=").append(rant_sku_state);
    if (rant_sku_state_desc != null) builder.append(", rant_sku_state_desc=").append(rant_sku_state_desc);
    // If the first appended entry is rant_sku_id 7, the buffer starts ", rant_sku_id=7" and the
    // result starts "RantSkuInfo{rant_sku_id=7", closed by the appended brace.
    return builder.replace(0, 2, "RantSkuInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_RantSkuInfo extends ProtoAdapter<RantSkuInfo> {
    ProtoAdapter_RantSkuInfo() {
      // LENGTH_DELIMITED is the wire type used when this message is carried as a field inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, RantSkuInfo.class);
    }

    /**
     * Byte count of encode()'s output for the same value: each present field costs its key plus
     * payload, list fields are sized through asRepeated, and the raw unknown bytes are added last.
     * It must stay in step with encode(), since the length prefix written before this message
     * inside an enclosing one comes from this figure.
     */
    @Override
    public int encodedSize(RantSkuInfo value) {
      // Field numbers 1 to 14 all give a one-byte key; for instance rant_sku_id 300 costs 1 key
      // byte plus a 2-byte varint, 3 bytes in all, while any value under 128 costs 2.
      return (value.rant_sku_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_sku_id) : 0)
          + (value.rant_spu_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_spu_id) : 0)
          + (value.rant_sku_base_info != null ? RantSkuBaseInfo.ADAPTER.encodedSizeWithTag(3, value.rant_sku_base_info) : 0)
          + (value.rant_sku_price_info != null ? RantSkuPriceInfo.ADAPTER.encodedSizeWithTag(4, value.rant_sku_price_info) : 0)
          + (value.rant_sku_stock_info != null ? RantSkuStockInfo.ADAPTER.encodedSizeWithTag(5, value.rant_sku_stock_info) : 0)
          + RantSkuBaseProperty.ADAPTER.asRepeated().encodedSizeWithTag(6, value.rant_sku_propertys)
          + (value.rant_sku_detail_html_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.rant_sku_detail_html_url) : 0)
          + (value.share_url_info != null ? ShareUrlInfo.ADAPTER.encodedSizeWithTag(8, value.share_url_info) : 0)
          + CommonSpecInfo.ADAPTER.asRepeated().encodedSizeWithTag(9, value.common_spec_infos)
          + (value.rant_brands_info != null ? RantBrandsV2.ADAPTER.encodedSizeWithTag(10, value.rant_brands_info) : 0)
          + RantSaleInfo.ADAPTER.asRepeated().encodedSizeWithTag(11, value.rant_sale_infos)
          + (value.image_watermark_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.image_watermark_url) : 0)
          + (value.rant_sku_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.rant_sku_state) : 0)
          + (value.rant_sku_state_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.rant_sku_state_desc) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, skipping null ones, then appends the stored unknown
     * bytes unchanged; nested messages and list elements are written by their own adapters, each
     * behind its own length prefix.
     */
    @Override
    public void encode(ProtoWriter writer, RantSkuInfo value) throws IOException {
      if (value.rant_sku_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_sku_id);
      if (value.rant_spu_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_spu_id);
      if (value.rant_sku_base_info != null) RantSkuBaseInfo.ADAPTER.encodeWithTag(writer, 3, value.rant_sku_base_info);
      if (value.rant_sku_price_info != null) RantSkuPriceInfo.ADAPTER.encodeWithTag(writer, 4, value.rant_sku_price_info);
      if (value.rant_sku_stock_info != null) RantSkuStockInfo.ADAPTER.encodeWithTag(writer, 5, value.rant_sku_stock_info);
      // A list is written as one tagged entry per element, not as a single packed block, because
      // its elements are messages.
      if (value.rant_sku_propertys != null) RantSkuBaseProperty.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.rant_sku_propertys);
      if (value.rant_sku_detail_html_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.rant_sku_detail_html_url);
      if (value.share_url_info != null) ShareUrlInfo.ADAPTER.encodeWithTag(writer, 8, value.share_url_info);
      if (value.common_spec_infos != null) CommonSpecInfo.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.common_spec_infos);
      if (value.rant_brands_info != null) RantBrandsV2.ADAPTER.encodeWithTag(writer, 10, value.rant_brands_info);
      if (value.rant_sale_infos != null) RantSaleInfo.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.rant_sale_infos);
      if (value.image_watermark_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.image_watermark_url);
      if (value.rant_sku_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.rant_sku_state);
      if (value.rant_sku_state_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.rant_sku_state_desc);
      // Unknown bytes always go after the known tags, so re-encoding a decoded message keeps data
      // from fields this class does not define, though not at their original position in the
      // stream.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until this message's bytes end, routes each value into a fresh Builder and builds
     * the result once the loop finishes.
     */
    @Override
    public RantSkuInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; the token returned here must be
      // passed back to endMessage so the reader can resume the enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A singular field that appears twice is set twice through its setter, so the last
          // occurrence wins.
          case 1: builder.rant_sku_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_spu_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.rant_sku_base_info(RantSkuBaseInfo.ADAPTER.decode(reader)); break;
          case 4: builder.rant_sku_price_info(RantSkuPriceInfo.ADAPTER.decode(reader)); break;
          case 5: builder.rant_sku_stock_info(RantSkuStockInfo.ADAPTER.decode(reader)); break;
          // Repeated fields append one element per occurrence of the tag, so elements keep wire
          // order even when other tags are interleaved; this relies on the Builder constructor
          // having already created the lists.
          case 6: builder.rant_sku_propertys.add(RantSkuBaseProperty.ADAPTER.decode(reader)); break;
          case 7: builder.rant_sku_detail_html_url(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.share_url_info(ShareUrlInfo.ADAPTER.decode(reader)); break;
          case 9: builder.common_spec_infos.add(CommonSpecInfo.ADAPTER.decode(reader)); break;
          case 10: builder.rant_brands_info(RantBrandsV2.ADAPTER.decode(reader)); break;
          case 11: builder.rant_sale_infos.add(RantSaleInfo.ADAPTER.decode(reader)); break;
          case 12: builder.image_watermark_url(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.rant_sku_state(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.rant_sku_state_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag number is read with the raw adapter for the wire type it carries and
          // kept in the builder's unknown fields rather than dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() packs the accumulated unknown fields into the message alongside the decoded ones.
      return builder.build();
    }

    /**
     * Returns a copy in which nested message fields and list elements pass through their own
     * adapters' redact, while scalar and string fields are copied as they are.
     */
    @Override
    public RantSkuInfo redact(RantSkuInfo value) {
      Builder builder = value.newBuilder();
      // Null checks keep an absent nested message absent instead of calling redact on null.
      if (builder.rant_sku_base_info != null) builder.rant_sku_base_info = RantSkuBaseInfo.ADAPTER.redact(builder.rant_sku_base_info);
      if (builder.rant_sku_price_info != null) builder.rant_sku_price_info = RantSkuPriceInfo.ADAPTER.redact(builder.rant_sku_price_info);
      if (builder.rant_sku_stock_info != null) builder.rant_sku_stock_info = RantSkuStockInfo.ADAPTER.redact(builder.rant_sku_stock_info);
      // Rewrites the elements of the builder's list in place, one element at a time, through the
      // element adapter.
      Internal.redactElements(builder.rant_sku_propertys, RantSkuBaseProperty.ADAPTER);
      if (builder.share_url_info != null) builder.share_url_info = ShareUrlInfo.ADAPTER.redact(builder.share_url_info);
      Internal.redactElements(builder.common_spec_infos, CommonSpecInfo.ADAPTER);
      if (builder.rant_brands_info != null) builder.rant_brands_info = RantBrandsV2.ADAPTER.redact(builder.rant_brands_info);
      Internal.redactElements(builder.rant_sale_infos, RantSaleInfo.ADAPTER);
      // Unknown bytes are dropped entirely, so the redacted copy carries only the known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chained setters; build()
   * may be called more than once and each call creates a new message from the current values.
   */
  public static final class Builder extends Message.Builder<RantSkuInfo, Builder> {
    public Integer rant_sku_id;

    public Integer rant_spu_id;

    public RantSkuBaseInfo rant_sku_base_info;

    public RantSkuPriceInfo rant_sku_price_info;

    public RantSkuStockInfo rant_sku_stock_info;

    public List<RantSkuBaseProperty> rant_sku_propertys;

    public String rant_sku_detail_html_url;

    public ShareUrlInfo share_url_info;

    public List<CommonSpecInfo> common_spec_infos;

    public RantBrandsV2 rant_brands_info;

    public List<RantSaleInfo> rant_sale_infos;

    public String image_watermark_url;

    public Integer rant_sku_state;

    public String rant_sku_state_desc;

    /**
     * Lists start empty and writable so decode() can add elements with no null check; a message
     * built from a fresh Builder therefore has empty lists unless a setter replaced them.
     */
    public Builder() {
      rant_sku_propertys = Internal.newMutableList();
      common_spec_infos = Internal.newMutableList();
      rant_sale_infos = Internal.newMutableList();
    }

    /**
     * SKU ID
     */
    public Builder rant_sku_id(Integer rant_sku_id) {
      this.rant_sku_id = rant_sku_id;
      return this;
    }

    /**
     * SPU ID
     */
    public Builder rant_spu_id(Integer rant_spu_id) {
      this.rant_spu_id = rant_spu_id;
      return this;
    }

    /**
     * SKU基本信息
     */
    public Builder rant_sku_base_info(RantSkuBaseInfo rant_sku_base_info) {
      this.rant_sku_base_info = rant_sku_base_info;
      return this;
    }

    /**
     * SKU价格信息
     */
    public Builder rant_sku_price_info(RantSkuPriceInfo rant_sku_price_info) {
      this.rant_sku_price_info = rant_sku_price_info;
      return this;
    }

    /**
     * SKU库存信息
     */
    public Builder rant_sku_stock_info(RantSkuStockInfo rant_sku_stock_info) {
      this.rant_sku_stock_info = rant_sku_stock_info;
      return this;
    }

    /**
     * SKU方案
     */
    public Builder rant_sku_propertys(List<RantSkuBaseProperty> rant_sku_propertys) {
      // checkElementsNotNull inspects the elements before the list is stored; the list itself is
      // then kept by reference, so changes the caller makes to it afterwards show up in the next
      // build().
      Internal.checkElementsNotNull(rant_sku_propertys);
      this.rant_sku_propertys = rant_sku_propertys;
      return this;
    }

    /**
     * SKU详细信息
     */
    public Builder rant_sku_detail_html_url(String rant_sku_detail_html_url) {
      this.rant_sku_detail_html_url = rant_sku_detail_html_url;
      return this;
    }

    /**
     * 该SKU对应的分享信息
     */
    public Builder share_url_info(ShareUrlInfo share_url_info) {
      this.share_url_info = share_url_info;
      return this;
    }

    /**
     * 规格方案
     */
    public Builder common_spec_infos(List<CommonSpecInfo> common_spec_infos) {
      // Same element check and by-reference storage as rant_sku_propertys.
      Internal.checkElementsNotNull(common_spec_infos);
      this.common_spec_infos = common_spec_infos;
      return this;
    }

    /**
     * 品牌信息
     */
    public Builder rant_brands_info(RantBrandsV2 rant_brands_info) {
      this.rant_brands_info = rant_brands_info;
      return this;
    }

    /**
     * 聚合营销标签
     */
    public Builder rant_sale_infos(List<RantSaleInfo> rant_sale_infos) {
      // Same element check and by-reference storage as rant_sku_propertys.
      Internal.checkElementsNotNull(rant_sale_infos);
      this.rant_sale_infos = rant_sale_infos;
      return this;
    }

    /**
     * 图片水印地址
     */
    public Builder image_watermark_url(String image_watermark_url) {
      this.image_watermark_url = image_watermark_url;
      return this;
    }

    /**
     * 状态
     */
    public Builder rant_sku_state(Integer rant_sku_state) {
      this.rant_sku_state = rant_sku_state;
      return this;
    }

    /**
     * 状态描述（rant_sku_state对应文本）
     */
    public Builder rant_sku_state_desc(String rant_sku_state_desc) {
      this.rant_sku_state_desc = rant_sku_state_desc;
      return this;
    }

    /**
     * Passes every field and the collected unknown fields to the full constructor; no singular
     * field is required, so any of them may be null in the result.
     */
    @Override
    public RantSkuInfo build() {
      return new RantSkuInfo(rant_sku_id, rant_spu_id, rant_sku_base_info, rant_sku_price_info, rant_sku_stock_info, rant_sku_propertys, rant_sku_detail_html_url, share_url_info, common_spec_infos, rant_brands_info, rant_sale_infos, image_watermark_url, rant_sku_state, rant_sku_state_desc, buildUnknownFields());
    }
  }
}
