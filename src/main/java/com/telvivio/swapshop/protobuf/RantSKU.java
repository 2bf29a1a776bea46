/*
 * Holds a record of twenty-five protobuf fields, with two nested two-string message types, and
 * converts each of them to and from protobuf bytes through Wire adapters. A mutable Builder
 * collects values, and build() passes them to the full constructor, which freezes the four
 * repeated fields. newBuilder() copies a message back into a Builder for editing. Each adapter's
 * decode fills a fresh Builder tag by tag, while encode and encodedSize walk the same fields in
 * the same order, and redact rebuilds through newBuilder(). Bytes under unrecognised tags are kept
 * as unknown fields and written back by encode, so they survive a decode–encode round trip.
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
 * Immutable top-level message. Every field is final and is set only by the constructors, and
 * singular fields are null when unset. equals, hashCode and toString cover every field plus the
 * preserved unknown-field bytes.
 */
public final class RantSKU extends Message<RantSKU, RantSKU.Builder> {
  /**
   * Shared adapter for encoding, decoding, sizing and redaction. The constructor hands it to the
   * Message base, which ties each instance to it.
   */
  public static final ProtoAdapter<RantSKU> ADAPTER = new ProtoAdapter_RantSKU();

  private static final long serialVersionUID = 0L;

  /**
   * Decode never assigns these defaults, here or in any DEFAULT_ constant below. A field whose tag
   * is absent from the input stays null rather than taking the default value.
   */
  public static final Integer DEFAULT_RANT_SKU_ID = 0;

  public static final String DEFAULT_RANT_SKU_TITLE = "";

  public static final String DEFAULT_RANT_SKU_CONTENT = "";

  public static final String DEFAULT_RANT_SKU_HTML_URL = "";

  public static final Integer DEFAULT_RANT_SKU_PRICE = 0;

  public static final Integer DEFAULT_RANT_SKU_STOCK = 0;

  public static final String DEFAULT_REPURCHASS_TIPS = "";

  public static final Integer DEFAULT_RANT_SKU_RANTPRICE_MIN = 0;

  public static final Integer DEFAULT_RANT_SKU_SELL_COUNT = 0;

  public static final Integer DEFAULT_IS_RANT_SKU_ORDER_PROCESS_SHOW = 0;

  public static final String DEFAULT_INVITE_CODE_TIPS = "";

  public static final String DEFAULT_RANT_SKU_RECOMMAND_ABSTRACT = "";

  public static final String DEFAULT_RANT_SKU_RANT_PRICE_MIN_DES = "";

  public static final Integer DEFAULT_TYPE = 0;

  public static final Integer DEFAULT_RENT_FEE_CACL_TYPE = 0;

  public static final Integer DEFAULT_RANT_COMMENT_TOTAL_NUM = 0;

  /**
   * 商品id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_sku_id;

  /**
   * 商品标题
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_sku_title;

  /**
   * 商品描述
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_sku_content;

  /**
   * 商品图片链接
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> rant_sku_image_urls;

  /**
   * 商品参数
   */
  @WireField(
      tag = 5,
      adapter = "com.telvivio.swapshop.protobuf.RantSKU$Property#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Property> rant_propertys;

  /**
   * 商品html地址
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_sku_html_url;

  /**
   * 商品的原始售价
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_sku_price;

  /**
   * 商品库存
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_sku_stock;

  /**
   * 复购描述
   */
  @WireField(
      tag = 9,
      adapter = "com.telvivio.swapshop.protobuf.RantSKU$Repurchase#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Repurchase> rant_repurchases;

  /**
   * 复购提示
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String repurchass_tips;

  /**
   * 最低租赁价格
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_sku_rantprice_min;

  /**
   * 商品累计售卖数量
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_sku_sell_count;

  /**
   * 订单流程展示
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_rant_sku_order_process_show;

  /**
   * 邀请码提示语
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String invite_code_tips;

  /**
   * 租赁服务费结构
   */
  @WireField(
      tag = 15,
      adapter = "com.telvivio.swapshop.protobuf.RantSKU$Property#ADAPTER"
  )
  public final Property rant_property_service_fee;

  /**
   * 相似商品结构
   */
  @WireField(
      tag = 16,
      adapter = "com.telvivio.swapshop.protobuf.RantSkuRecommand#ADAPTER"
  )
  public final RantSkuRecommand rant_sku_recommand;

  /**
   * 推荐商品租赁摘要
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_sku_recommand_abstract;

  /**
   * 最低租赁价格描述
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_sku_rant_price_min_des;

  /**
   * 秒杀信息
   */
  @WireField(
      tag = 19,
      adapter = "com.telvivio.swapshop.protobuf.RantSkuSeckillInfo#ADAPTER"
  )
  public final RantSkuSeckillInfo rant_sku_seckill_info;

  /**
   * 团购信息
   */
  @WireField(
      tag = 20,
      adapter = "com.telvivio.swapshop.protobuf.RantSkuGroupbuyInfo#ADAPTER"
  )
  public final RantSkuGroupbuyInfo rant_sku_groupbuy_info;

  /**
   * 商品的类型
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  /**
   * 租金计算类型
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rent_fee_cacl_type;

  /**
   * 评论总数
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_comment_total_num;

  /**
   * 商品评论
   */
  @WireField(
      tag = 24,
      adapter = "com.telvivio.swapshop.protobuf.RantCommentInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantCommentInfo> rant_comment_infos;

  /**
   * 分享信息
   */
  @WireField(
      tag = 25,
      adapter = "com.telvivio.swapshop.protobuf.ShareUrlInfo#ADAPTER"
  )
  public final ShareUrlInfo share_url_info;

  /**
   * Convenience constructor for callers with no unknown fields to carry. It fills that slot with
   * ByteString.EMPTY and otherwise behaves exactly like the full constructor.
   */
  public RantSKU(Integer rant_sku_id, String rant_sku_title, String rant_sku_content,
      List<String> rant_sku_image_urls, List<Property> rant_propertys, String rant_sku_html_url,
      Integer rant_sku_price, Integer rant_sku_stock, List<Repurchase> rant_repurchases,
      String repurchass_tips, Integer rant_sku_rantprice_min, Integer rant_sku_sell_count,
      Integer is_rant_sku_order_process_show, String invite_code_tips,
      Property rant_property_service_fee, RantSkuRecommand rant_sku_recommand,
      String rant_sku_recommand_abstract, String rant_sku_rant_price_min_des, Integer type,
      RantSkuSeckillInfo rant_sku_seckill_info, RantSkuGroupbuyInfo rant_sku_groupbuy_info,
      Integer rent_fee_cacl_type, Integer rant_comment_total_num,
      List<RantCommentInfo> rant_comment_infos, ShareUrlInfo share_url_info) {
    this(rant_sku_id, rant_sku_title, rant_sku_content, rant_sku_image_urls, rant_propertys, rant_sku_html_url, rant_sku_price, rant_sku_stock, rant_repurchases, repurchass_tips, rant_sku_rantprice_min, rant_sku_sell_count, is_rant_sku_order_process_show, invite_code_tips, rant_property_service_fee, rant_sku_recommand, rant_sku_recommand_abstract, rant_sku_rant_price_min_des, type, rant_sku_seckill_info, rant_sku_groupbuy_info, rent_fee_cacl_type, rant_comment_total_num, rant_comment_infos, share_url_info, ByteString.EMPTY);
  }

  /**
   * Full constructor, called by Builder.build(). Parameter order is not tag order: type (tag 21)
   * sits between rant_sku_rant_price_min_des (18) and rant_sku_seckill_info (19). Many parameters
   * share the types Integer or String, so swapping two positional arguments still compiles and
   * silently stores values in the wrong fields.
   */
  public RantSKU(Integer rant_sku_id, String rant_sku_title, String rant_sku_content,
      List<String> rant_sku_image_urls, List<Property> rant_propertys, String rant_sku_html_url,
      Integer rant_sku_price, Integer rant_sku_stock, List<Repurchase> rant_repurchases,
      String repurchass_tips, Integer rant_sku_rantprice_min, Integer rant_sku_sell_count,
      Integer is_rant_sku_order_process_show, String invite_code_tips,
      Property rant_property_service_fee, RantSkuRecommand rant_sku_recommand,
      String rant_sku_recommand_abstract, String rant_sku_rant_price_min_des, Integer type,
      RantSkuSeckillInfo rant_sku_seckill_info, RantSkuGroupbuyInfo rant_sku_groupbuy_info,
      Integer rent_fee_cacl_type, Integer rant_comment_total_num,
      List<RantCommentInfo> rant_comment_infos, ShareUrlInfo share_url_info, ByteString unknownFields) {
    // Gives the adapter and the raw unknown bytes to the Message base. The base returns those
    // bytes from unknownFields(), which is used by equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.rant_sku_id = rant_sku_id;
    this.rant_sku_title = rant_sku_title;
    this.rant_sku_content = rant_sku_content;
    // Internal.immutableCopyOf copies each of the four repeated fields into an immutable list, so
    // later edits to the list passed in do not reach this message. Singular values and nested
    // messages are stored exactly as passed, including null.
    this.rant_sku_image_urls = Internal.immutableCopyOf("rant_sku_image_urls", rant_sku_image_urls);
    this.rant_propertys = Internal.immutableCopyOf("rant_propertys", rant_propertys);
    this.rant_sku_html_url = rant_sku_html_url;
    this.rant_sku_price = rant_sku_price;
    this.rant_sku_stock = rant_sku_stock;
    this.rant_repurchases = Internal.immutableCopyOf("rant_repurchases", rant_repurchases);
    this.repurchass_tips = repurchass_tips;
    this.rant_sku_rantprice_min = rant_sku_rantprice_min;
    this.rant_sku_sell_count = rant_sku_sell_count;
    this.is_rant_sku_order_process_show = is_rant_sku_order_process_show;
    this.invite_code_tips = invite_code_tips;
    this.rant_property_service_fee = rant_property_service_fee;
    this.rant_sku_recommand = rant_sku_recommand;
    this.rant_sku_recommand_abstract = rant_sku_recommand_abstract;
    this.rant_sku_rant_price_min_des = rant_sku_rant_price_min_des;
    this.type = type;
    this.rant_sku_seckill_info = rant_sku_seckill_info;
    this.rant_sku_groupbuy_info = rant_sku_groupbuy_info;
    this.rent_fee_cacl_type = rent_fee_cacl_type;
    this.rant_comment_total_num = rant_comment_total_num;
    this.rant_comment_infos = Internal.immutableCopyOf("rant_comment_infos", rant_comment_infos);
    this.share_url_info = share_url_info;
  }

  /**
   * Reverse of Builder.build(). It copies every field into a new Builder so a caller can change a
   * few fields and build a new message, while this one stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_sku_id = rant_sku_id;
    builder.rant_sku_title = rant_sku_title;
    builder.rant_sku_content = rant_sku_content;
    // Internal.copyOf gives the Builder its own mutable list, so adding to
    // builder.rant_sku_image_urls does not touch this message's immutable list.
    builder.rant_sku_image_urls = Internal.copyOf("rant_sku_image_urls", rant_sku_image_urls);
    builder.rant_propertys = Internal.copyOf("rant_propertys", rant_propertys);
    builder.rant_sku_html_url = rant_sku_html_url;
    builder.rant_sku_price = rant_sku_price;
    builder.rant_sku_stock = rant_sku_stock;
    builder.rant_repurchases = Internal.copyOf("rant_repurchases", rant_repurchases);
    builder.repurchass_tips = repurchass_tips;
    builder.rant_sku_rantprice_min = rant_sku_rantprice_min;
    builder.rant_sku_sell_count = rant_sku_sell_count;
    builder.is_rant_sku_order_process_show = is_rant_sku_order_process_show;
    builder.invite_code_tips = invite_code_tips;
    // Nested messages are handed over by reference, not copied.
    builder.rant_property_service_fee = rant_property_service_fee;
    builder.rant_sku_recommand = rant_sku_recommand;
    builder.rant_sku_recommand_abstract = rant_sku_recommand_abstract;
    builder.rant_sku_rant_price_min_des = rant_sku_rant_price_min_des;
    builder.type = type;
    builder.rant_sku_seckill_info = rant_sku_seckill_info;
    builder.rant_sku_groupbuy_info = rant_sku_groupbuy_info;
    builder.rent_fee_cacl_type = rent_fee_cacl_type;
    builder.rant_comment_total_num = rant_comment_total_num;
    builder.rant_comment_infos = Internal.copyOf("rant_comment_infos", rant_comment_infos);
    builder.share_url_info = share_url_info;
    // Carries the preserved unknown bytes over, so a message rebuilt from this Builder still
    // writes them on encode. redact relies on clearing them after this step.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if every field and the unknown-field bytes match. A message
   * decoded from bytes that contain one extra unrecognised tag is therefore not equal to one built
   * without it.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The class is final, so this instanceof test admits only RantSKU instances.
    if (!(other instanceof RantSKU)) return false;
    RantSKU o = (RantSKU) other;
    // The unknown bytes are compared first, then each field in declaration order. The && chain
    // stops at the first mismatch.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_sku_id, o.rant_sku_id)
        && Internal.equals(rant_sku_title, o.rant_sku_title)
        && Internal.equals(rant_sku_content, o.rant_sku_content)
        && Internal.equals(rant_sku_image_urls, o.rant_sku_image_urls)
        && Internal.equals(rant_propertys, o.rant_propertys)
        && Internal.equals(rant_sku_html_url, o.rant_sku_html_url)
        && Internal.equals(rant_sku_price, o.rant_sku_price)
        && Internal.equals(rant_sku_stock, o.rant_sku_stock)
        && Internal.equals(rant_repurchases, o.rant_repurchases)
        && Internal.equals(repurchass_tips, o.repurchass_tips)
        && Internal.equals(rant_sku_rantprice_min, o.rant_sku_rantprice_min)
        && Internal.equals(rant_sku_sell_count, o.rant_sku_sell_count)
        && Internal.equals(is_rant_sku_order_process_show, o.is_rant_sku_order_process_show)
        && Internal.equals(invite_code_tips, o.invite_code_tips)
        && Internal.equals(rant_property_service_fee, o.rant_property_service_fee)
        && Internal.equals(rant_sku_recommand, o.rant_sku_recommand)
        && Internal.equals(rant_sku_recommand_abstract, o.rant_sku_recommand_abstract)
        && Internal.equals(rant_sku_rant_price_min_des, o.rant_sku_rant_price_min_des)
        && Internal.equals(type, o.type)
        && Internal.equals(rant_sku_seckill_info, o.rant_sku_seckill_info)
        && Internal.equals(rant_sku_groupbuy_info, o.rant_sku_groupbuy_info)
        && Internal.equals(rent_fee_cacl_type, o.rent_fee_cacl_type)
        && Internal.equals(rant_comment_total_num, o.rant_comment_total_num)
        && Internal.equals(rant_comment_infos, o.rant_comment_infos)
        && Internal.equals(share_url_info, o.share_url_info);
  }

  /**
   * Caches the hash in the inherited hashCode field. Zero doubles as "not yet computed", so a
   * message whose hash works out to exactly zero is recomputed on every call, with the same result
   * each time.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, and int overflow wraps
      // silently. For example, an unknown-field hash of 2 and an id of 5 give 2*37+5 = 79 before
      // the title is folded in.
      result = result * 37 + (rant_sku_id != null ? rant_sku_id.hashCode() : 0);
      result = result * 37 + (rant_sku_title != null ? rant_sku_title.hashCode() : 0);
      result = result * 37 + (rant_sku_content != null ? rant_sku_content.hashCode() : 0);
      // A null repeated field adds 1 here, while null singular fields add 0. Equal messages still
      // hash alike, because both sides take the same branch.
      result = result * 37 + (rant_sku_image_urls != null ? rant_sku_image_urls.hashCode() : 1);
      result = result * 37 + (rant_propertys != null ? rant_propertys.hashCode() : 1);
      result = result * 37 + (rant_sku_html_url != null ? rant_sku_html_url.hashCode() : 0);
      result = result * 37 + (rant_sku_price != null ? rant_sku_price.hashCode() : 0);
      result = result * 37 + (rant_sku_stock != null ? rant_sku_stock.hashCode() : 0);
      result = result * 37 + (rant_repurchases != null ? rant_repurchases.hashCode() : 1);
      result = result * 37 + (repurchass_tips != null ? repurchass_tips.hashCode() : 0);
      result = result * 37 + (rant_sku_rantprice_min != null ? rant_sku_rantprice_min.hashCode() : 0);
      result = result * 37 + (rant_sku_sell_count != null ? rant_sku_sell_count.hashCode() : 0);
      result = result * 37 + (is_rant_sku_order_process_show != null ? is_rant_sku_order_process_show.hashCode() : 0);
      result = result * 37 + (invite_code_tips != null ? invite_code_tips.hashCode() : 0);
      result = result * 37 + (rant_property_service_fee != null ? rant_property_service_fee.hashCode() : 0);
      result = result * 37 + (rant_sku_recommand != null ? rant_sku_recommand.hashCode() : 0);
      result = result * 37 + (rant_sku_recommand_abstract != null ? rant_sku_recommand_abstract.hashCode() : 0);
      result = result * 37 + (rant_sku_rant_price_min_des != null ? rant_sku_rant_price_min_des.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (rant_sku_seckill_info != null ? rant_sku_seckill_info.hashCode() : 0);
      result = result * 37 + (rant_sku_groupbuy_info != null ? rant_sku_groupbuy_info.hashCode() : 0);
      result = result * 37 + (rent_fee_cacl_type != null ? rent_fee_cacl_type.hashCode() : 0);
      result = result * 37 + (rant_comment_total_num != null ? rant_comment_total_num.hashCode() : 0);
      result = result * 37 + (rant_comment_infos != null ? rant_comment_infos.hashCode() : 1);
      result = result * 37 + (share_url_info != null ? share_url_info.hashCode() : 0);
      // Stored so later calls skip the field walk. All fields are final, so the cached value
      // describes the same state on every call.
      hashCode = result;
    }
    return result;
  }

  /**
   * Appends only non-null fields, each prefixed with ", ". The leading separator is then
   * overwritten by the class name.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_sku_id != null) builder.append(", rant_sku_id=").append(rant_sku_id);
    if (rant_sku_title != null) builder.append(", rant_sku_title=").append(rant_sku_title);
    if (rant_sku_content != null) builder.append(", rant_sku_content=").append(rant_sku_content);
    // Only null is skipped, so an empty repeated field is still printed through the list's own
    // toString.
    if (rant_sku_image_urls != null) builder.append(", rant_sku_image_urls=").append(rant_sku_image_urls);
    if (rant_propertys != null) builder.append(", rant_propertys=").append(rant_propertys);
    if (rant_sku_html_url != null) builder.append(", rant_sku_html_url=").append(rant_sku_html_url);
    if (rant_sku_price != null) builder.append(", rant_sku_price=").append(rant_sku_price);
    if (rant_sku_stock != null) builder.append(", rant_sku_stock=").append(rant_sku_stock);
    if (rant_repurchases != null) builder.append(", rant_repurchases=").append(rant_repurchases);
    if (repurchass_tips != null) builder.append(", repurchass_tips=").append(repurchass_tips);
    if (rant_sku_rantprice_min != null) builder.append(", rant_sku_rantprice_min=").append(rant_sku_rantprice_min);
    if (rant_sku_sell_count != null) builder.append(", rant_sku_sell_count=").append(rant_sku_sell_count);
    if (is_rant_sku_order_process_show != null) builder.append(", is_rant_sku_order_process_show=").append(is_rant_sku_order_process_show);
    if (invite_code_tips != null) builder.append(", invite_code_tips=").append(invite_code_tips);
    if (rant_property_service_fee != null) builder.append(", rant_property_service_fee=").append(rant_property_service_fee);
    if (rant_sku_recommand != null) builder.append(", rant_sku_recommand=").append(rant_sku_recommand);
    if (rant_sku_recommand_abstract != null) builder.append(", rant_sku_recommand_abstract=").append(rant_sku_recommand_abstract);
    if (rant_sku_rant_price_min_des != null) builder.append(", rant_sku_rant_price_min_des=").append(rant_sku_rant_price_min_des);
    if (type != null) builder.append(", type=").append(type);
    if (rant_sku_seckill_info != null) builder.append(", rant_sku_seckill_info=").append(rant_sku_seckill_info);
    if (rant_sku_groupbuy_info != null) builder.append(", rant_sku_groupbuy_info=").append(rant_sku_groupbuy_info);
    if (rent_fee_cacl_type != null) builder.append(", rent_fee_cacl_type=").append(rent_fee_cacl_type);
    if (rant_comment_total_num != null) builder.append(", rant_comment_total_num=").append(rant_comment_total_num);
    if (rant_comment_infos != null) builder.append(", rant_comment_infos=").append(rant_comment_infos);
    if (share_url_info != null) builder.append(", share_url_info=").append(share_url_info);
    // replace(0, 2, ...) swaps the first ", " for "RantSKU{". For example, a buffer starting ",
    // rant_sku_id=7, rant_sku_image_urls=..." becomes "RantSKU{rant_sku_id=7,
    // rant_sku_image_urls=...}".
    return builder.replace(0, 2, "RantSKU{").append('}').toString();
  }

  /**
   * Adapter for the whole message. It keeps no per-call state, so the single ADAPTER instance
   * serves every caller.
   */
  private static final class ProtoAdapter_RantSKU extends ProtoAdapter<RantSKU> {
    ProtoAdapter_RantSKU() {
      // Registers the message as LENGTH_DELIMITED, the wire type it takes when embedded as a field
      // of another message, and binds the adapter to RantSKU.class.
      super(FieldEncoding.LENGTH_DELIMITED, RantSKU.class);
    }

    /**
     * Returns the exact byte count that encode writes: the tagged size of each present field plus
     * the raw unknown bytes. The two methods must be changed together. Examples: a UINT32 under
     * tag 7 with value 300 costs one key byte plus a two-byte varint, 3 bytes. A STRING under tag
     * 2 with value "abc" costs a key byte, a length byte and three data bytes, 5 bytes. Absent
     * singular fields add 0, and repeated adapters add one tagged entry per element.
     */
    @Override
    public int encodedSize(RantSKU value) {
      // The terms follow encode's order, with tag 21 ahead of tags 19 and 20. Addition ignores
      // order, so only the set of terms has to match encode.
      return (value.rant_sku_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_sku_id) : 0)
          + (value.rant_sku_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.rant_sku_title) : 0)
          + (value.rant_sku_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.rant_sku_content) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.rant_sku_image_urls)
          + Property.ADAPTER.asRepeated().encodedSizeWithTag(5, value.rant_propertys)
          + (value.rant_sku_html_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.rant_sku_html_url) : 0)
          + (value.rant_sku_price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.rant_sku_price) : 0)
          + (value.rant_sku_stock != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.rant_sku_stock) : 0)
          + Repurchase.ADAPTER.asRepeated().encodedSizeWithTag(9, value.rant_repurchases)
          + (value.repurchass_tips != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.repurchass_tips) : 0)
          + (value.rant_sku_rantprice_min != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.rant_sku_rantprice_min) : 0)
          + (value.rant_sku_sell_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.rant_sku_sell_count) : 0)
          + (value.is_rant_sku_order_process_show != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.is_rant_sku_order_process_show) : 0)
          + (value.invite_code_tips != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.invite_code_tips) : 0)
          + (value.rant_property_service_fee != null ? Property.ADAPTER.encodedSizeWithTag(15, value.rant_property_service_fee) : 0)
          + (value.rant_sku_recommand != null ? RantSkuRecommand.ADAPTER.encodedSizeWithTag(16, value.rant_sku_recommand) : 0)
          + (value.rant_sku_recommand_abstract != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.rant_sku_recommand_abstract) : 0)
          + (value.rant_sku_rant_price_min_des != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.rant_sku_rant_price_min_des) : 0)
          + (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(21, value.type) : 0)
          + (value.rant_sku_seckill_info != null ? RantSkuSeckillInfo.ADAPTER.encodedSizeWithTag(19, value.rant_sku_seckill_info) : 0)
          + (value.rant_sku_groupbuy_info != null ? RantSkuGroupbuyInfo.ADAPTER.encodedSizeWithTag(20, value.rant_sku_groupbuy_info) : 0)
          + (value.rent_fee_cacl_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(22, value.rent_fee_cacl_type) : 0)
          + (value.rant_comment_total_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(23, value.rant_comment_total_num) : 0)
          + RantCommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(24, value.rant_comment_infos)
          + (value.share_url_info != null ? ShareUrlInfo.ADAPTER.encodedSizeWithTag(25, value.share_url_info) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes each non-null field under its tag, then appends the unknown bytes. Only null is
     * skipped, so a field set to its DEFAULT_ value is still written. For example, rant_sku_price
     * of 0 becomes tag 7 followed by varint 0.
     */
    @Override
    public void encode(ProtoWriter writer, RantSKU value) throws IOException {
      if (value.rant_sku_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_sku_id);
      if (value.rant_sku_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rant_sku_title);
      if (value.rant_sku_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rant_sku_content);
      // A repeated field writes one tagged entry per element. A list of three strings produces
      // three tag-4 records, and an empty list produces none.
      if (value.rant_sku_image_urls != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.rant_sku_image_urls);
      if (value.rant_propertys != null) Property.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.rant_propertys);
      if (value.rant_sku_html_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.rant_sku_html_url);
      if (value.rant_sku_price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.rant_sku_price);
      if (value.rant_sku_stock != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.rant_sku_stock);
      if (value.rant_repurchases != null) Repurchase.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.rant_repurchases);
      if (value.repurchass_tips != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.repurchass_tips);
      if (value.rant_sku_rantprice_min != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.rant_sku_rantprice_min);
      if (value.rant_sku_sell_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.rant_sku_sell_count);
      if (value.is_rant_sku_order_process_show != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.is_rant_sku_order_process_show);
      if (value.invite_code_tips != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.invite_code_tips);
      if (value.rant_property_service_fee != null) Property.ADAPTER.encodeWithTag(writer, 15, value.rant_property_service_fee);
      if (value.rant_sku_recommand != null) RantSkuRecommand.ADAPTER.encodeWithTag(writer, 16, value.rant_sku_recommand);
      if (value.rant_sku_recommand_abstract != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.rant_sku_recommand_abstract);
      if (value.rant_sku_rant_price_min_des != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.rant_sku_rant_price_min_des);
      // type (tag 21) is written before tags 19 and 20, so the output is not in ascending tag
      // order. decode dispatches on each tag, so the decoded values do not depend on this order,
      // but reordering these lines changes the exact bytes produced.
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.type);
      if (value.rant_sku_seckill_info != null) RantSkuSeckillInfo.ADAPTER.encodeWithTag(writer, 19, value.rant_sku_seckill_info);
      if (value.rant_sku_groupbuy_info != null) RantSkuGroupbuyInfo.ADAPTER.encodeWithTag(writer, 20, value.rant_sku_groupbuy_info);
      if (value.rent_fee_cacl_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.rent_fee_cacl_type);
      if (value.rant_comment_total_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.rant_comment_total_num);
      if (value.rant_comment_infos != null) RantCommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 24, value.rant_comment_infos);
      if (value.share_url_info != null) ShareUrlInfo.ADAPTER.encodeWithTag(writer, 25, value.share_url_info);
      // The unknown bytes go last, after all known fields. They are already encoded together with
      // their own tags.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message. Each tag is routed to the matching Builder field, unrecognised tags are
     * kept as unknown fields, and the Builder is built once the reader reports the end of this
     * message.
     */
    @Override
    public RantSKU decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that marks this message's bounds. The token is passed back to
      // endMessage, so each nested decode (tags 5, 9, 15, 16, 19, 20, 24, 25) stops at its own
      // limit.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the current message, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Singular fields go through the setter, so if a tag appears twice the later value
          // replaces the earlier one. UINT32 values land in a signed Integer: a wire value of
          // 4294967295 is held as -1.
          case 1: builder.rant_sku_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_sku_title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.rant_sku_content(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append to the lists created by the Builder constructor. Each occurrence
          // of tag 4 adds one more string, in input order.
          case 4: builder.rant_sku_image_urls.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.rant_propertys.add(Property.ADAPTER.decode(reader)); break;
          case 6: builder.rant_sku_html_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.rant_sku_price(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.rant_sku_stock(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.rant_repurchases.add(Repurchase.ADAPTER.decode(reader)); break;
          case 10: builder.repurchass_tips(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.rant_sku_rantprice_min(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.rant_sku_sell_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.is_rant_sku_order_process_show(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.invite_code_tips(ProtoAdapter.STRING.decode(reader)); break;
          // A nested message that arrives twice is replaced, not merged: only the last tag-15
          // Property is kept.
          case 15: builder.rant_property_service_fee(Property.ADAPTER.decode(reader)); break;
          case 16: builder.rant_sku_recommand(RantSkuRecommand.ADAPTER.decode(reader)); break;
          case 17: builder.rant_sku_recommand_abstract(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.rant_sku_rant_price_min_des(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.rant_sku_seckill_info(RantSkuSeckillInfo.ADAPTER.decode(reader)); break;
          case 20: builder.rant_sku_groupbuy_info(RantSkuGroupbuyInfo.ADAPTER.decode(reader)); break;
          // Tag 21 maps to type regardless of where it sits in the constructor signature. The
          // switch is keyed by tag, so the position of a field on the wire does not matter.
          case 21: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 22: builder.rent_fee_cacl_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 23: builder.rant_comment_total_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 24: builder.rant_comment_infos.add(RantCommentInfo.ADAPTER.decode(reader)); break;
          case 25: builder.share_url_info(ShareUrlInfo.ADAPTER.decode(reader)); break;
          // For an unrecognised tag, the wire type is peeked so the raw adapter consumes exactly
          // one value of that type. The value is recorded with its tag and encoding so encode can
          // write it back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage and restores the reader's state for the enclosing message, if any.
      reader.endMessage(token);
      // build() turns the collected lists and unknown-field bytes into the new immutable message.
      return builder.build();
    }

    /**
     * Builds a redacted copy through newBuilder(). Every nested message is passed through its own
     * adapter's redact, and unknown fields are dropped. Strings, integers and rant_sku_image_urls
     * are kept unchanged.
     */
    @Override
    public RantSKU redact(RantSKU value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each list element in place with its redacted form. These lists are
      // the Builder's own copies from newBuilder(), so the input message is not changed.
      Internal.redactElements(builder.rant_propertys, Property.ADAPTER);
      Internal.redactElements(builder.rant_repurchases, Repurchase.ADAPTER);
      // A singular nested message is redacted only when present; null stays null.
      if (builder.rant_property_service_fee != null) builder.rant_property_service_fee = Property.ADAPTER.redact(builder.rant_property_service_fee);
      if (builder.rant_sku_recommand != null) builder.rant_sku_recommand = RantSkuRecommand.ADAPTER.redact(builder.rant_sku_recommand);
      if (builder.rant_sku_seckill_info != null) builder.rant_sku_seckill_info = RantSkuSeckillInfo.ADAPTER.redact(builder.rant_sku_seckill_info);
      if (builder.rant_sku_groupbuy_info != null) builder.rant_sku_groupbuy_info = RantSkuGroupbuyInfo.ADAPTER.redact(builder.rant_sku_groupbuy_info);
      Internal.redactElements(builder.rant_comment_infos, RantCommentInfo.ADAPTER);
      if (builder.share_url_info != null) builder.share_url_info = ShareUrlInfo.ADAPTER.redact(builder.share_url_info);
      // Dropping the unknown bytes means the redacted copy re-encodes only the known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of RantSKU. decode fills it field by field, and build() turns it into an
   * immutable message. Fields can be set directly or through the chaining setters.
   */
  public static final class Builder extends Message.Builder<RantSKU, Builder> {
    /**
     * Public fields mirror the message. Any singular field left unset stays null and is null in
     * the built message.
     */
    public Integer rant_sku_id;

    public String rant_sku_title;

    public String rant_sku_content;

    public List<String> rant_sku_image_urls;

    public List<Property> rant_propertys;

    public String rant_sku_html_url;

    public Integer rant_sku_price;

    public Integer rant_sku_stock;

    public List<Repurchase> rant_repurchases;

    public String repurchass_tips;

    public Integer rant_sku_rantprice_min;

    public Integer rant_sku_sell_count;

    public Integer is_rant_sku_order_process_show;

    public String invite_code_tips;

    public Property rant_property_service_fee;

    public RantSkuRecommand rant_sku_recommand;

    public String rant_sku_recommand_abstract;

    public String rant_sku_rant_price_min_des;

    public Integer type;

    public RantSkuSeckillInfo rant_sku_seckill_info;

    public RantSkuGroupbuyInfo rant_sku_groupbuy_info;

    public Integer rent_fee_cacl_type;

    public Integer rant_comment_total_num;

    public List<RantCommentInfo> rant_comment_infos;

    public ShareUrlInfo share_url_info;

    /**
     * The repeated lists start as empty mutable lists because decode calls add() on them directly.
     * Without this, the first repeated tag would throw a NullPointerException.
     */
    public Builder() {
      rant_sku_image_urls = Internal.newMutableList();
      rant_propertys = Internal.newMutableList();
      rant_repurchases = Internal.newMutableList();
      rant_comment_infos = Internal.newMutableList();
    }

    /**
     * Each setter assigns and returns this, so calls chain, e.g. new
     * Builder().rant_sku_id(7).type(1).build().
     */
    public Builder rant_sku_id(Integer rant_sku_id) {
      this.rant_sku_id = rant_sku_id;
      return this;
    }

    public Builder rant_sku_title(String rant_sku_title) {
      this.rant_sku_title = rant_sku_title;
      return this;
    }

    public Builder rant_sku_content(String rant_sku_content) {
      this.rant_sku_content = rant_sku_content;
      return this;
    }

    /**
     * List setters check the elements for null and then keep the caller's list itself. The copy is
     * made only at build(), so edits to that list before build() show up in the message.
     */
    public Builder rant_sku_image_urls(List<String> rant_sku_image_urls) {
      Internal.checkElementsNotNull(rant_sku_image_urls);
      this.rant_sku_image_urls = rant_sku_image_urls;
      return this;
    }

    public Builder rant_propertys(List<Property> rant_propertys) {
      Internal.checkElementsNotNull(rant_propertys);
      this.rant_propertys = rant_propertys;
      return this;
    }

    public Builder rant_sku_html_url(String rant_sku_html_url) {
      this.rant_sku_html_url = rant_sku_html_url;
      return this;
    }

    public Builder rant_sku_price(Integer rant_sku_price) {
      this.rant_sku_price = rant_sku_price;
      return this;
    }

    public Builder rant_sku_stock(Integer rant_sku_stock) {
      this.rant_sku_stock = rant_sku_stock;
      return this;
    }

    public Builder rant_repurchases(List<Repurchase> rant_repurchases) {
      Internal.checkElementsNotNull(rant_repurchases);
      this.rant_repurchases = rant_repurchases;
      return this;
    }

    public Builder repurchass_tips(String repurchass_tips) {
      this.repurchass_tips = repurchass_tips;
      return this;
    }

    public Builder rant_sku_rantprice_min(Integer rant_sku_rantprice_min) {
      this.rant_sku_rantprice_min = rant_sku_rantprice_min;
      return this;
    }

    public Builder rant_sku_sell_count(Integer rant_sku_sell_count) {
      this.rant_sku_sell_count = rant_sku_sell_count;
      return this;
    }

    public Builder is_rant_sku_order_process_show(Integer is_rant_sku_order_process_show) {
      this.is_rant_sku_order_process_show = is_rant_sku_order_process_show;
      return this;
    }

    public Builder invite_code_tips(String invite_code_tips) {
      this.invite_code_tips = invite_code_tips;
      return this;
    }

    /**
     * Nested messages are kept by reference. Passing null clears the field, so encode leaves it
     * out.
     */
    public Builder rant_property_service_fee(Property rant_property_service_fee) {
      this.rant_property_service_fee = rant_property_service_fee;
      return this;
    }

    public Builder rant_sku_recommand(RantSkuRecommand rant_sku_recommand) {
      this.rant_sku_recommand = rant_sku_recommand;
      return this;
    }

    public Builder rant_sku_recommand_abstract(String rant_sku_recommand_abstract) {
      this.rant_sku_recommand_abstract = rant_sku_recommand_abstract;
      return this;
    }

    public Builder rant_sku_rant_price_min_des(String rant_sku_rant_price_min_des) {
      this.rant_sku_rant_price_min_des = rant_sku_rant_price_min_des;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder rant_sku_seckill_info(RantSkuSeckillInfo rant_sku_seckill_info) {
      this.rant_sku_seckill_info = rant_sku_seckill_info;
      return this;
    }

    public Builder rant_sku_groupbuy_info(RantSkuGroupbuyInfo rant_sku_groupbuy_info) {
      this.rant_sku_groupbuy_info = rant_sku_groupbuy_info;
      return this;
    }

    public Builder rent_fee_cacl_type(Integer rent_fee_cacl_type) {
      this.rent_fee_cacl_type = rent_fee_cacl_type;
      return this;
    }

    public Builder rant_comment_total_num(Integer rant_comment_total_num) {
      this.rant_comment_total_num = rant_comment_total_num;
      return this;
    }

    public Builder rant_comment_infos(List<RantCommentInfo> rant_comment_infos) {
      Internal.checkElementsNotNull(rant_comment_infos);
      this.rant_comment_infos = rant_comment_infos;
      return this;
    }

    public Builder share_url_info(ShareUrlInfo share_url_info) {
      this.share_url_info = share_url_info;
      return this;
    }

    /**
     * Hands every field plus the accumulated unknown bytes to the full constructor. That
     * constructor copies the lists, so the Builder can be reused without changing messages it
     * built earlier.
     */
    @Override
    public RantSKU build() {
      return new RantSKU(rant_sku_id, rant_sku_title, rant_sku_content, rant_sku_image_urls, rant_propertys, rant_sku_html_url, rant_sku_price, rant_sku_stock, rant_repurchases, repurchass_tips, rant_sku_rantprice_min, rant_sku_sell_count, is_rant_sku_order_process_show, invite_code_tips, rant_property_service_fee, rant_sku_recommand, rant_sku_recommand_abstract, rant_sku_rant_price_min_des, type, rant_sku_seckill_info, rant_sku_groupbuy_info, rent_fee_cacl_type, rant_comment_total_num, rant_comment_infos, share_url_info, buildUnknownFields());
    }
  }

  /**
   * 商品参数结构
   */
  public static final class Property extends Message<Property, Property.Builder> {
    /**
     * Adapter for Property. RantSKU uses it for each element of the tag-5 list and for the single
     * tag-15 value.
     */
    public static final ProtoAdapter<Property> ADAPTER = new ProtoAdapter_Property();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_PROPERTY_TITLE = "";

    public static final String DEFAULT_PROPERTY_CONTENT = "";

    /**
     * 参数标题
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String property_title;

    /**
     * 参数描述
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String property_content;

    /**
     * Convenience constructor with no unknown fields.
     */
    public Property(String property_title, String property_content) {
      this(property_title, property_content, ByteString.EMPTY);
    }

    /**
     * Either string may be null, which means its tag was absent; encode then leaves it out.
     */
    public Property(String property_title, String property_content, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.property_title = property_title;
      this.property_content = property_content;
    }

    /**
     * Copies both strings and the unknown bytes into a new Builder. redact starts from this copy.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.property_title = property_title;
      builder.property_content = property_content;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Two Property values are equal only when both strings and the unknown bytes match, so a null
     * title differs from an empty one.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Property)) return false;
      Property o = (Property) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(property_title, o.property_title)
          && Internal.equals(property_content, o.property_content);
    }

    /**
     * Same caching scheme as RantSKU.hashCode. For example, an unknown hash of 2, a title hash of
     * 3 and a content hash of 5 give (2*37+3)*37+5 = 2854.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (property_title != null ? property_title.hashCode() : 0);
        result = result * 37 + (property_content != null ? property_content.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * When both strings are null nothing is appended. StringBuilder.replace clamps its end to the
     * empty length, so the result is just "Property{}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (property_title != null) builder.append(", property_title=").append(property_title);
      if (property_content != null) builder.append(", property_content=").append(property_content);
      return builder.replace(0, 2, "Property{").append('}').toString();
    }

    /**
     * Stateless adapter. LENGTH_DELIMITED matches how RantSKU embeds Property under tags 5 and 15.
     */
    private static final class ProtoAdapter_Property extends ProtoAdapter<Property> {
      ProtoAdapter_Property() {
        super(FieldEncoding.LENGTH_DELIMITED, Property.class);
      }

      /**
       * Example: a title "ab" under tag 1 costs a key byte, a length byte and two data bytes, 4
       * bytes. A null content adds nothing.
       */
      @Override
      public int encodedSize(Property value) {
        return (value.property_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.property_title) : 0)
            + (value.property_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.property_content) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes the title, then the content, then the unknown bytes, matching encodedSize term for
       * term.
       */
      @Override
      public void encode(ProtoWriter writer, Property value) throws IOException {
        if (value.property_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.property_title);
        if (value.property_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.property_content);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Same loop shape as RantSKU's decode: a repeated tag 1 or 2 keeps the last value, and
       * unrecognised tags are preserved.
       */
      @Override
      public Property decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.property_title(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.property_content(ProtoAdapter.STRING.decode(reader)); break;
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
       * Property has no nested messages, so redaction only drops the unknown bytes. Both strings
       * pass through unchanged.
       */
      @Override
      public Property redact(Property value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Builder holding two nullable strings. It has no lists, so its constructor has nothing to
     * prepare.
     */
    public static final class Builder extends Message.Builder<Property, Builder> {
      public String property_title;

      public String property_content;

      public Builder() {
      }

      public Builder property_title(String property_title) {
        this.property_title = property_title;
        return this;
      }

      public Builder property_content(String property_content) {
        this.property_content = property_content;
        return this;
      }

      /**
       * Unknown bytes collected during decode are attached here.
       */
      @Override
      public Property build() {
        return new Property(property_title, property_content, buildUnknownFields());
      }
    }
  }

  /**
   * 其他商品复购APP内容展示结构
   */
  public static final class Repurchase extends Message<Repurchase, Repurchase.Builder> {
    /**
     * Adapter for Repurchase, the element type of RantSKU's tag-9 list.
     */
    public static final ProtoAdapter<Repurchase> ADAPTER = new ProtoAdapter_Repurchase();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_REPURCHASE_TITLE = "";

    public static final String DEFAULT_REPURCHASE_CONTENT = "";

    /**
     * 复购内容标题
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String repurchase_title;

    /**
     * 复购内容摘要
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String repurchase_content;

    /**
     * Convenience constructor that supplies ByteString.EMPTY for the unknown bytes.
     */
    public Repurchase(String repurchase_title, String repurchase_content) {
      this(repurchase_title, repurchase_content, ByteString.EMPTY);
    }

    /**
     * Same layout as Property: two optional strings plus preserved unknown bytes.
     */
    public Repurchase(String repurchase_title, String repurchase_content, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.repurchase_title = repurchase_title;
      this.repurchase_content = repurchase_content;
    }

    /**
     * Copies both strings and the unknown bytes into an editable Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.repurchase_title = repurchase_title;
      builder.repurchase_content = repurchase_content;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality requires the unknown bytes and both strings to match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Repurchase)) return false;
      Repurchase o = (Repurchase) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(repurchase_title, o.repurchase_title)
          && Internal.equals(repurchase_content, o.repurchase_content);
    }

    /**
     * Caches the hash as the other types do. For example, an unknown hash of 1, a null title (adds
     * 0) and a content hash of 4 give (1*37+0)*37+4 = 1373.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (repurchase_title != null ? repurchase_title.hashCode() : 0);
        result = result * 37 + (repurchase_content != null ? repurchase_content.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * With only a title of "x", the buffer ", repurchase_title=x" becomes
     * "Repurchase{repurchase_title=x}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (repurchase_title != null) builder.append(", repurchase_title=").append(repurchase_title);
      if (repurchase_content != null) builder.append(", repurchase_content=").append(repurchase_content);
      return builder.replace(0, 2, "Repurchase{").append('}').toString();
    }

    /**
     * Stateless LENGTH_DELIMITED adapter, matching its use as a tag-9 element inside RantSKU.
     */
    private static final class ProtoAdapter_Repurchase extends ProtoAdapter<Repurchase> {
      ProtoAdapter_Repurchase() {
        super(FieldEncoding.LENGTH_DELIMITED, Repurchase.class);
      }

      /**
       * Example: content "hello" under tag 2 costs a key byte, a length byte and five data bytes,
       * 7 bytes.
       */
      @Override
      public int encodedSize(Repurchase value) {
        return (value.repurchase_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.repurchase_title) : 0)
            + (value.repurchase_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.repurchase_content) : 0)
            + value.unknownFields().size();
      }

      /**
       * The field order here must stay in step with encodedSize, with the unknown bytes written
       * last.
       */
      @Override
      public void encode(ProtoWriter writer, Repurchase value) throws IOException {
        if (value.repurchase_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.repurchase_title);
        if (value.repurchase_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.repurchase_content);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Decodes tags 1 and 2 into the Builder, where a later duplicate tag overwrites the earlier
       * value. Anything else is kept as an unknown field.
       */
      @Override
      public Repurchase decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.repurchase_title(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.repurchase_content(ProtoAdapter.STRING.decode(reader)); break;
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
       * Only the unknown bytes are removed; both strings are kept.
       */
      @Override
      public Repurchase redact(Repurchase value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable holder for the two strings, filled by decode or by the chaining setters.
     */
    public static final class Builder extends Message.Builder<Repurchase, Builder> {
      public String repurchase_title;

      public String repurchase_content;

      public Builder() {
      }

      public Builder repurchase_title(String repurchase_title) {
        this.repurchase_title = repurchase_title;
        return this;
      }

      public Builder repurchase_content(String repurchase_content) {
        this.repurchase_content = repurchase_content;
        return this;
      }

      /**
       * Creates the immutable Repurchase from the current strings and the collected unknown bytes.
       */
      @Override
      public Repurchase build() {
        return new Repurchase(repurchase_title, repurchase_content, buildUnknownFields());
      }
    }
  }
}
