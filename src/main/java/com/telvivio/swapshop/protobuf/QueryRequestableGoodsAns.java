/*
 * Defines a protobuf answer message for a query of requestable goods, plus its nested goods entry,
 * each as an immutable Wire message with a mutable Builder and a ProtoAdapter. Decoding runs
 * through an adapter that fills a Builder tag by tag and then calls build(), so the builder's
 * checks also apply to bytes read off the wire. Encoding walks the same fields in tag order and
 * then appends any unknown fields kept from decoding. The outer adapter hands each element of the
 * tag-3 list to RequestableGoods.ADAPTER for sizing, writing, reading and redaction.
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

public final class QueryRequestableGoodsAns extends Message<QueryRequestableGoodsAns, QueryRequestableGoodsAns.Builder> {
  /**
   * Passed to super by every constructor, so encoding or redacting any instance goes through
   * ProtoAdapter_QueryRequestableGoodsAns below.
   */
  public static final ProtoAdapter<QueryRequestableGoodsAns> ADAPTER = new ProtoAdapter_QueryRequestableGoodsAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only declared: neither constructor nor Builder applies them, so an unset
   * field stays null rather than becoming 0 or empty.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The only required field: build() rejects null here, and the adapter sizes and writes it
   * without a null check.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.QueryRequestableGoodsAns$RequestableGoods#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RequestableGoods> requestabl_goods;

  /**
   * Tags 4 to 31 have no case in decode, so any that arrive are kept as unknown fields. The key
   * for tag 32 is 32<<3|2 = 258, which needs two varint bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public QueryRequestableGoodsAns(Integer result_code, String result_string, List<RequestableGoods> requestabl_goods, ByteString attach_data) {
    // Starts with no unknown fields; decoded messages come through build(), which supplies the
    // ones collected from the wire.
    this(result_code, result_string, requestabl_goods, attach_data, ByteString.EMPTY);
  }

  public QueryRequestableGoodsAns(Integer result_code, String result_string, List<RequestableGoods> requestabl_goods, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.requestabl_goods = Internal.immutableCopyOf("requestabl_goods", requestabl_goods);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Only the list goes through Internal.copyOf; the scalar fields and the ByteString are handed
    // to the builder as they are.
    builder.requestabl_goods = Internal.copyOf("requestabl_goods", requestabl_goods);
    builder.attach_data = attach_data;
    // Keeps unknown fields on the builder so that a rebuild still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryRequestableGoodsAns)) return false;
    QueryRequestableGoodsAns o = (QueryRequestableGoodsAns) other;
    // Unknown fields take part, so two messages with the same known values but different unknown
    // tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(requestabl_goods, o.requestabl_goods)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; if the mixed result is itself 0, it is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // Each step multiplies by 37 before adding, so field order matters. A null list adds 1, and
      // by the List contract an empty list also hashes to 1, so null and empty give the same hash
      // here.
      result = result * 37 + (requestabl_goods != null ? requestabl_goods.hashCode() : 1);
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
    if (requestabl_goods != null) builder.append(", requestabl_goods=").append(requestabl_goods);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a piece starting with ", ", and replace swaps those first two
    // characters for the class prefix: with only result_code=0 set this gives
    // QueryRequestableGoodsAns{result_code=0}. With nothing set, replace on the empty builder just
    // inserts the prefix, giving QueryRequestableGoodsAns{}.
    return builder.replace(0, 2, "QueryRequestableGoodsAns{").append('}').toString();
  }

  /**
   * One goods entry in the answer list. None of its fields is required, so build() has no check
   * and any scalar field may be null.
   */
  public static final class RequestableGoods extends Message<RequestableGoods, RequestableGoods.Builder> {
    public static final ProtoAdapter<RequestableGoods> ADAPTER = new ProtoAdapter_RequestableGoods();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_GOODS_ID = 0;

    public static final Integer DEFAULT_GOODS_VOLUME = 0;

    public static final String DEFAULT_GOODS_TITLE = "";

    public static final Integer DEFAULT_GOODS_STOCK = 0;

    public static final String DEFAULT_GOODS_CONTENT = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_volume;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String goods_title;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_stock;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String goods_content;

    /**
     * Repeated strings: encode writes each element as its own tag-6 field, and decode appends one
     * element per occurrence.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> img_urls;

    public RequestableGoods(Integer goods_id, Integer goods_volume, String goods_title, Integer goods_stock, String goods_content, List<String> img_urls) {
      this(goods_id, goods_volume, goods_title, goods_stock, goods_content, img_urls, ByteString.EMPTY);
    }

    public RequestableGoods(Integer goods_id, Integer goods_volume, String goods_title, Integer goods_stock, String goods_content, List<String> img_urls, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.goods_id = goods_id;
      this.goods_volume = goods_volume;
      this.goods_title = goods_title;
      this.goods_stock = goods_stock;
      this.goods_content = goods_content;
      this.img_urls = Internal.immutableCopyOf("img_urls", img_urls);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.goods_id = goods_id;
      builder.goods_volume = goods_volume;
      builder.goods_title = goods_title;
      builder.goods_stock = goods_stock;
      builder.goods_content = goods_content;
      builder.img_urls = Internal.copyOf("img_urls", img_urls);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RequestableGoods)) return false;
      RequestableGoods o = (RequestableGoods) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(goods_id, o.goods_id)
          && Internal.equals(goods_volume, o.goods_volume)
          && Internal.equals(goods_title, o.goods_title)
          && Internal.equals(goods_stock, o.goods_stock)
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
        result = result * 37 + (goods_stock != null ? goods_stock.hashCode() : 0);
        result = result * 37 + (goods_content != null ? goods_content.hashCode() : 0);
        // Same scheme as the outer hashCode: a null list adds 1, other null fields add 0.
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
      if (goods_stock != null) builder.append(", goods_stock=").append(goods_stock);
      if (goods_content != null) builder.append(", goods_content=").append(goods_content);
      if (img_urls != null) builder.append(", img_urls=").append(img_urls);
      // With no field set this yields RequestableGoods{}, because replace on an empty builder only
      // inserts the prefix.
      return builder.replace(0, 2, "RequestableGoods{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RequestableGoods, Builder> {
      public Integer goods_id;

      public Integer goods_volume;

      public String goods_title;

      public Integer goods_stock;

      public String goods_content;

      public List<String> img_urls;

      public Builder() {
        // Starts as an empty mutable list so decode can append elements one at a time without
        // calling img_urls(...).
        img_urls = Internal.newMutableList();
      }

      public Builder goods_id(Integer goods_id) {
        this.goods_id = goods_id;
        return this;
      }

      public Builder goods_volume(Integer goods_volume) {
        this.goods_volume = goods_volume;
        return this;
      }

      public Builder goods_title(String goods_title) {
        this.goods_title = goods_title;
        return this;
      }

      public Builder goods_stock(Integer goods_stock) {
        this.goods_stock = goods_stock;
        return this;
      }

      public Builder goods_content(String goods_content) {
        this.goods_content = goods_content;
        return this;
      }

      public Builder img_urls(List<String> img_urls) {
        // Rejects null elements but then stores the caller's list reference itself, so later
        // changes the caller makes to that list are seen by this builder until build().
        Internal.checkElementsNotNull(img_urls);
        this.img_urls = img_urls;
        return this;
      }

      @Override
      public RequestableGoods build() {
        // Passes the unknown fields collected by decode or newBuilder into the message.
        return new RequestableGoods(goods_id, goods_volume, goods_title, goods_stock, goods_content, img_urls, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RequestableGoods extends ProtoAdapter<RequestableGoods> {
      ProtoAdapter_RequestableGoods() {
        // LENGTH_DELIMITED because an embedded message is written as a length-prefixed block
        // inside its parent.
        super(FieldEncoding.LENGTH_DELIMITED, RequestableGoods.class);
      }

      @Override
      public int encodedSize(RequestableGoods value) {
        // Null scalars add nothing, matching encode. For example, goods_id=7 alone costs one key
        // byte (1<<3|0 = 8) plus one varint byte, so 2 bytes plus any unknown-field bytes.
        return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
            + (value.goods_volume != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_volume) : 0)
            + (value.goods_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.goods_title) : 0)
            + (value.goods_stock != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.goods_stock) : 0)
            + (value.goods_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.goods_content) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.img_urls)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RequestableGoods value) throws IOException {
        if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
        if (value.goods_volume != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_volume);
        if (value.goods_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.goods_title);
        if (value.goods_stock != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.goods_stock);
        if (value.goods_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.goods_content);
        if (value.img_urls != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.img_urls);
        // Unknown fields always go last, so a decode-then-encode round trip keeps them but moves
        // any that sat between known fields to the end.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RequestableGoods decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // beginMessage and endMessage bracket this entry's length-delimited body, so nextTag
        // returns -1 at the end of the entry rather than at the end of the parent's bytes.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
            case 2: builder.goods_volume(ProtoAdapter.UINT32.decode(reader)); break;
            case 3: builder.goods_title(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.goods_stock(ProtoAdapter.UINT32.decode(reader)); break;
            case 5: builder.goods_content(ProtoAdapter.STRING.decode(reader)); break;
            // Appends to the builder's list instead of calling the setter, so repeated occurrences
            // accumulate; scalar cases use setters, so a later occurrence of the same tag replaces
            // an earlier one.
            case 6: builder.img_urls.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Any other tag is read with the raw adapter for its wire encoding and kept, which
              // lets encode write it back out.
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
      public RequestableGoods redact(RequestableGoods value) {
        Builder builder = value.newBuilder();
        // Only unknown fields are dropped; no field here is marked for redaction, so all known
        // values stay as they are.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<QueryRequestableGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RequestableGoods> requestabl_goods;

    public ByteString attach_data;

    public Builder() {
      // An empty mutable list lets decode append nested entries one by one.
      requestabl_goods = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder requestabl_goods(List<RequestableGoods> requestabl_goods) {
      // As with img_urls, null elements are rejected but the caller's list reference is stored
      // without change.
      Internal.checkElementsNotNull(requestabl_goods);
      this.requestabl_goods = requestabl_goods;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public QueryRequestableGoodsAns build() {
      // Decode also ends in build(), so bytes that never carry tag 1 fail to decode with the
      // exception returned by missingRequiredFields.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      // Unknown fields collected from the wire or carried over by newBuilder are passed into the
      // message.
      return new QueryRequestableGoodsAns(result_code, result_string, requestabl_goods, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryRequestableGoodsAns extends ProtoAdapter<QueryRequestableGoodsAns> {
    ProtoAdapter_QueryRequestableGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryRequestableGoodsAns.class);
    }

    @Override
    public int encodedSize(QueryRequestableGoodsAns value) {
      // This relies on result_code being set, as build() enforces. A value of 0 still costs 2
      // bytes (key 8 plus one varint byte), so even an otherwise empty answer encodes to at least
      // 2 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RequestableGoods.ADAPTER.asRepeated().encodedSizeWithTag(3, value.requestabl_goods)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryRequestableGoodsAns value) throws IOException {
      // Written unconditionally, which matches the unconditional term in encodedSize.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.requestabl_goods != null) RequestableGoods.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.requestabl_goods);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryRequestableGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Brackets the outer body the same way as in the nested adapter; the nested decode calls in
      // tag 3 open and close their own bracket inside this one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence decodes one nested RequestableGoods through its adapter and
          // appends it in wire order.
          case 3: builder.requestabl_goods.add(RequestableGoods.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public QueryRequestableGoodsAns redact(QueryRequestableGoodsAns value) {
      Builder builder = value.newBuilder();
      // Nested entries are redacted first, which strips their unknown fields; then the outer
      // unknown fields are cleared. Known values such as result_code pass through unchanged, so
      // build() still finds the required field set.
      Internal.redactElements(builder.requestabl_goods, RequestableGoods.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
