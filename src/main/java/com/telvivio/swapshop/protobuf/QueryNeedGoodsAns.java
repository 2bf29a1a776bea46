/*
 * Defines a Wire protobuf answer message carrying a required numeric result code, an optional
 * status string, a repeated list of nested goods entries and an optional opaque byte payload. Each
 * message type has a mutable Builder that gathers fields and a private ProtoAdapter that turns
 * instances into protobuf bytes and back. Decoding fills a fresh Builder tag by tag and ends with
 * build(), so the outer message's required-field check runs on every decode as well. Tags the
 * adapters do not recognise are kept as unknown fields and written back out unchanged when the
 * message is re-encoded.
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

public final class QueryNeedGoodsAns extends Message<QueryNeedGoodsAns, QueryNeedGoodsAns.Builder> {
  /**
   * Single adapter shared by every instance: the constructor hands it to Message through super,
   * and the nested NeedGoods adapter uses the same pattern for the list entries.
   */
  public static final ProtoAdapter<QueryNeedGoodsAns> ADAPTER = new ProtoAdapter_QueryNeedGoodsAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only published constants; neither the constructor nor decode applies them,
   * so a field that is absent on the wire stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 消息状态码
   * 必填项
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 消息状态描述
   * 可选项
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 需求的商品列表
   * 可选项
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.QueryNeedGoodsAns$NeedGoods#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NeedGoods> need_goods;

  /**
   * 附带数据
   * 可选项
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience constructor for messages built in code, with no unknown fields attached.
   */
  public QueryNeedGoodsAns(Integer result_code, String result_string, List<NeedGoods> need_goods, ByteString attach_data) {
    this(result_code, result_string, need_goods, attach_data, ByteString.EMPTY);
  }

  public QueryNeedGoodsAns(Integer result_code, String result_string, List<NeedGoods> need_goods, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The list goes through Internal.immutableCopyOf instead of being stored as given, so the
    // finished message holds Wire's immutable list form, while newBuilder turns it back into a
    // list the builder can add to.
    this.need_goods = Internal.immutableCopyOf("need_goods", need_goods);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder needs a mutable list here because decode and callers append to
    // builder.need_goods directly.
    builder.need_goods = Internal.copyOf("need_goods", need_goods);
    builder.attach_data = attach_data;
    // Carrying the unknown fields over means a message rebuilt from its builder still re-encodes
    // the tags it did not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryNeedGoodsAns)) return false;
    QueryNeedGoodsAns o = (QueryNeedGoodsAns) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(need_goods, o.need_goods)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The computed hash is cached in the inherited hashCode field, with 0 meaning not yet
    // computed; a message whose hash really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1 rather than 0, unlike the scalar fields.
      result = result * 37 + (need_goods != null ? need_goods.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (need_goods != null) builder.append(", need_goods=").append(need_goods);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the class name; for example result_code 5 with an empty list gives
    // "QueryNeedGoodsAns{result_code=5, need_goods=[]}".
    return builder.replace(0, 2, "QueryNeedGoodsAns{").append('}').toString();
  }

  /**
   * One entry of the goods list; every field is optional, so its build never rejects a missing
   * value.
   */
  public static final class NeedGoods extends Message<NeedGoods, NeedGoods.Builder> {
    public static final ProtoAdapter<NeedGoods> ADAPTER = new ProtoAdapter_NeedGoods();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_GOODS_ID = 0;

    public static final Integer DEFAULT_GOODS_VOLUME = 0;

    public static final String DEFAULT_GOODS_TITLE = "";

    public static final Integer DEFAULT_GOODS_PRICE = 0;

    public static final String DEFAULT_GOODS_CONTENT = "";

    /**
     * 商品ID
     * 可选项
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_id;

    /**
     * 商品数量
     * 可选项
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_volume;

    /**
     * 商品名称
     * 可选项
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String goods_title;

    /**
     * 商品价格
     * 可选项
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_price;

    /**
     * 商品详情
     * 可选项
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String goods_content;

    /**
     * 商品图片列表
     * 可选项
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> img_urls;

    public NeedGoods(Integer goods_id, Integer goods_volume, String goods_title, Integer goods_price, String goods_content, List<String> img_urls) {
      // Convenience constructor with no unknown fields, as for the outer message.
      this(goods_id, goods_volume, goods_title, goods_price, goods_content, img_urls, ByteString.EMPTY);
    }

    public NeedGoods(Integer goods_id, Integer goods_volume, String goods_title, Integer goods_price, String goods_content, List<String> img_urls, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.goods_id = goods_id;
      this.goods_volume = goods_volume;
      this.goods_title = goods_title;
      this.goods_price = goods_price;
      this.goods_content = goods_content;
      // The image list is stored in Wire's immutable form, just like need_goods in the outer
      // message.
      this.img_urls = Internal.immutableCopyOf("img_urls", img_urls);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.goods_id = goods_id;
      builder.goods_volume = goods_volume;
      builder.goods_title = goods_title;
      builder.goods_price = goods_price;
      builder.goods_content = goods_content;
      // Gives the builder a mutable list so decode can append image strings one at a time.
      builder.img_urls = Internal.copyOf("img_urls", img_urls);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof NeedGoods)) return false;
      NeedGoods o = (NeedGoods) other;
      // As in the outer message, unknown fields must match as well as every declared field.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(goods_id, o.goods_id)
          && Internal.equals(goods_volume, o.goods_volume)
          && Internal.equals(goods_title, o.goods_title)
          && Internal.equals(goods_price, o.goods_price)
          && Internal.equals(goods_content, o.goods_content)
          && Internal.equals(img_urls, o.img_urls);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
        result = result * 37 + (goods_volume != null ? goods_volume.hashCode() : 0);
        result = result * 37 + (goods_title != null ? goods_title.hashCode() : 0);
        result = result * 37 + (goods_price != null ? goods_price.hashCode() : 0);
        result = result * 37 + (goods_content != null ? goods_content.hashCode() : 0);
        // A null image list adds 1, keeping the same convention as need_goods in the outer hash.
        result = result * 37 + (img_urls != null ? img_urls.hashCode() : 1);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (goods_id != null) builder.append(", goods_id=").append(goods_id);
      if (goods_volume != null) builder.append(", goods_volume=").append(goods_volume);
      if (goods_title != null) builder.append(", goods_title=").append(goods_title);
      if (goods_price != null) builder.append(", goods_price=").append(goods_price);
      if (goods_content != null) builder.append(", goods_content=").append(goods_content);
      if (img_urls != null) builder.append(", img_urls=").append(img_urls);
      // Same separator trick as the outer toString, giving for example "NeedGoods{goods_id=7,
      // img_urls=[]}".
      return builder.replace(0, 2, "NeedGoods{").append('}').toString();
    }

    /**
     * Mutable holder for the entry's fields; setters return the builder so calls can be chained.
     */
    public static final class Builder extends Message.Builder<NeedGoods, Builder> {
      public Integer goods_id;

      public Integer goods_volume;

      public String goods_title;

      public Integer goods_price;

      public String goods_content;

      public List<String> img_urls;

      public Builder() {
        // Starting with an empty mutable list lets decode call img_urls.add without a null check.
        img_urls = Internal.newMutableList();
      }

      /**
       * 商品ID
       * 可选项
       */
      public Builder goods_id(Integer goods_id) {
        this.goods_id = goods_id;
        return this;
      }

      /**
       * 商品数量
       * 可选项
       */
      public Builder goods_volume(Integer goods_volume) {
        this.goods_volume = goods_volume;
        return this;
      }

      /**
       * 商品名称
       * 可选项
       */
      public Builder goods_title(String goods_title) {
        this.goods_title = goods_title;
        return this;
      }

      /**
       * 商品价格
       * 可选项
       */
      public Builder goods_price(Integer goods_price) {
        this.goods_price = goods_price;
        return this;
      }

      /**
       * 商品详情
       * 可选项
       */
      public Builder goods_content(String goods_content) {
        this.goods_content = goods_content;
        return this;
      }

      /**
       * 商品图片列表
       * 可选项
       */
      public Builder img_urls(List<String> img_urls) {
        // Each element is checked for null before the list is stored; the builder then keeps the
        // caller's list object and does not copy it.
        Internal.checkElementsNotNull(img_urls);
        this.img_urls = img_urls;
        return this;
      }

      @Override
      public NeedGoods build() {
        // No required-field check is made here, so an entry built with nothing set is valid and
        // encodes to just its unknown fields.
        return new NeedGoods(goods_id, goods_volume, goods_title, goods_price, goods_content, img_urls, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_NeedGoods extends ProtoAdapter<NeedGoods> {
      ProtoAdapter_NeedGoods() {
        // LENGTH_DELIMITED means an entry is written as a length prefix plus its bytes when it
        // sits inside a parent message.
        super(FieldEncoding.LENGTH_DELIMITED, NeedGoods.class);
      }

      @Override
      public int encodedSize(NeedGoods value) {
        // Only non-null scalar fields count toward the size; this total must match what encode
        // writes byte for byte, because a parent uses it as the entry's length prefix.
        return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
            + (value.goods_volume != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_volume) : 0)
            + (value.goods_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.goods_title) : 0)
            + (value.goods_price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.goods_price) : 0)
            + (value.goods_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.goods_content) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.img_urls)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, NeedGoods value) throws IOException {
        if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
        if (value.goods_volume != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_volume);
        if (value.goods_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.goods_title);
        if (value.goods_price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.goods_price);
        if (value.goods_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.goods_content);
        if (value.img_urls != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.img_urls);
        // Unknown fields are appended after the known ones as the raw bytes they were read as.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public NeedGoods decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 once the bytes of this entry are used up, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.goods_volume(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.goods_title(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.goods_price(ProtoAdapter.UINT32.decode(reader)); break;
            case 5: builder.goods_content(ProtoAdapter.STRING.decode(reader)); break;
            // Each tag-6 field carries one string, so repeated occurrences build up the list in
            // wire order.
            case 6: builder.img_urls.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Unrecognised tags are read according to their wire type and kept, so they are not
              // lost when the entry is re-encoded.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // Closes the nested read begun by beginMessage, using the token it returned.
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public NeedGoods redact(NeedGoods value) {
        Builder builder = value.newBuilder();
        // Redaction here only strips unknown fields; none of the declared fields is cleared.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable holder for the answer's fields; result_code has to be set before build succeeds.
   */
  public static final class Builder extends Message.Builder<QueryNeedGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<NeedGoods> need_goods;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append entries one by one.
      need_goods = Internal.newMutableList();
    }

    /**
     * 消息状态码
     * 必填项
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 消息状态描述
     * 可选项
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 需求的商品列表
     * 可选项
     */
    public Builder need_goods(List<NeedGoods> need_goods) {
      // Null elements are rejected before the list is stored; the builder keeps the given list
      // object.
      Internal.checkElementsNotNull(need_goods);
      this.need_goods = need_goods;
      return this;
    }

    /**
     * 附带数据
     * 可选项
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public QueryNeedGoodsAns build() {
      if (result_code == null) {
        // Fails when result_code was never set, so decoding bytes that lack tag 1 also fails here.
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new QueryNeedGoodsAns(result_code, result_string, need_goods, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryNeedGoodsAns extends ProtoAdapter<QueryNeedGoodsAns> {
    ProtoAdapter_QueryNeedGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryNeedGoodsAns.class);
    }

    @Override
    public int encodedSize(QueryNeedGoodsAns value) {
      // result_code is sized without a null check because build refuses a null value; every other
      // scalar is counted only when present.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + NeedGoods.ADAPTER.asRepeated().encodedSizeWithTag(3, value.need_goods)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryNeedGoodsAns value) throws IOException {
      // Written unconditionally for the same reason encodedSize counts it unconditionally.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Each NeedGoods is written as its own tag-3 length-delimited field, in list order.
      if (value.need_goods != null) NeedGoods.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.need_goods);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryNeedGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads fields until nextTag reports the end of this message with -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 field holds one complete NeedGoods, decoded through its own adapter and
          // appended in wire order.
          case 3: builder.need_goods.add(NeedGoods.ADAPTER.decode(reader)); break;
          // The byte payload sits on tag 32, so a peer must use that tag for it to land in
          // attach_data and not among the unknown fields.
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs the result_code check, so a decoded answer always has a code or the decode
      // throws.
      return builder.build();
    }

    @Override
    public QueryNeedGoodsAns redact(QueryNeedGoodsAns value) {
      Builder builder = value.newBuilder();
      // Runs NeedGoods redaction over every list entry, which strips each entry's unknown fields.
      Internal.redactElements(builder.need_goods, NeedGoods.ADAPTER);
      // Unknown fields of the outer message are dropped too; the scalar fields and attach_data are
      // kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
