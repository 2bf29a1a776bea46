/*
 * Immutable protobuf message for one wish-goods record, serialized with the Wire library. It holds
 * five UINT32 fields and one STRING field under tags 1 to 6, a nested UserInfo under tag 11, and a
 * nested GoodsSimpleInfo under tag 12. Incoming bytes go through ADAPTER.decode, which fills a
 * Builder and calls build(). Going out, ADAPTER.encode writes each non-null field in tag order,
 * followed by any unknown-field bytes kept from decoding. A null field means the field is absent:
 * it is skipped on the wire and counted as zero in the hash.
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

public final class WishGoodsInfo extends Message<WishGoodsInfo, WishGoodsInfo.Builder> {
  /**
   * The single codec for this type. It is also passed to the superclass in the constructor, so
   * that message methods can serialize through it.
   */
  public static final ProtoAdapter<WishGoodsInfo> ADAPTER = new ProtoAdapter_WishGoodsInfo();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the code here: a field missing from the input
   * stays null rather than becoming 0 or "".
   */
  public static final Integer DEFAULT_WISH_GOODS_ID = 0;

  public static final Integer DEFAULT_WISH_CASH = 0;

  public static final Integer DEFAULT_WISH_POINT = 0;

  public static final Integer DEFAULT_WISH_GOODS_TYPE_ID = 0;

  public static final String DEFAULT_WISH_NOTE = "";

  public static final Integer DEFAULT_WISH_RED_PACKET = 0;

  /**
   * 愿望id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer wish_goods_id;

  /**
   * 愿望现金
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer wish_cash;

  /**
   * 积分
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer wish_point;

  /**
   * 物品分类
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer wish_goods_type_id;

  /**
   * 愿望描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String wish_note;

  /**
   * 对应的红包
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer wish_red_packet;

  /**
   * 用户信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER",
      tag = 11
  )
  public final UserInfo seller_info;

  /**
   * 商品简单信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsSimpleInfo#ADAPTER",
      tag = 12
  )
  public final GoodsSimpleInfo goods_Simple_info;

  /**
   * Convenience constructor for values built in code. It has no preserved unknown fields, so it
   * passes ByteString.EMPTY.
   */
  public WishGoodsInfo(Integer wish_goods_id, Integer wish_cash, Integer wish_point,
      Integer wish_goods_type_id, String wish_note, Integer wish_red_packet, UserInfo seller_info,
      GoodsSimpleInfo goods_Simple_info) {
    this(wish_goods_id, wish_cash, wish_point, wish_goods_type_id, wish_note, wish_red_packet, seller_info, goods_Simple_info, ByteString.EMPTY);
  }

  /**
   * The path used by build() and decode(). unknownFields holds raw bytes of tags this class does
   * not recognize, which encode() writes back out unchanged.
   */
  public WishGoodsInfo(Integer wish_goods_id, Integer wish_cash, Integer wish_point,
      Integer wish_goods_type_id, String wish_note, Integer wish_red_packet, UserInfo seller_info,
      GoodsSimpleInfo goods_Simple_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.wish_goods_id = wish_goods_id;
    this.wish_cash = wish_cash;
    this.wish_point = wish_point;
    this.wish_goods_type_id = wish_goods_type_id;
    this.wish_note = wish_note;
    this.wish_red_packet = wish_red_packet;
    this.seller_info = seller_info;
    this.goods_Simple_info = goods_Simple_info;
  }

  /**
   * Copies every field reference into a fresh Builder so that a modified copy can be built. The
   * nested messages are shared references, not copies.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.wish_goods_id = wish_goods_id;
    builder.wish_cash = wish_cash;
    builder.wish_point = wish_point;
    builder.wish_goods_type_id = wish_goods_type_id;
    builder.wish_note = wish_note;
    builder.wish_red_packet = wish_red_packet;
    builder.seller_info = seller_info;
    builder.goods_Simple_info = goods_Simple_info;
    // Without this step, rebuilding from the builder would drop the unrecognized tags and a
    // decode–modify–encode round trip would lose them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WishGoodsInfo)) return false;
    WishGoodsInfo o = (WishGoodsInfo) other;
    // Unknown fields are compared too. Two messages with identical known fields but different
    // unknown bytes are therefore unequal. Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(wish_goods_id, o.wish_goods_id)
        && Internal.equals(wish_cash, o.wish_cash)
        && Internal.equals(wish_point, o.wish_point)
        && Internal.equals(wish_goods_type_id, o.wish_goods_type_id)
        && Internal.equals(wish_note, o.wish_note)
        && Internal.equals(wish_red_packet, o.wish_red_packet)
        && Internal.equals(seller_info, o.seller_info)
        && Internal.equals(goods_Simple_info, o.goods_Simple_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose real hash is 0 is recomputed on every call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each absent field contributes 0, and the running value is multiplied by 37 before each
      // field is added. Field order therefore changes the result.
      result = result * 37 + (wish_goods_id != null ? wish_goods_id.hashCode() : 0);
      result = result * 37 + (wish_cash != null ? wish_cash.hashCode() : 0);
      result = result * 37 + (wish_point != null ? wish_point.hashCode() : 0);
      result = result * 37 + (wish_goods_type_id != null ? wish_goods_type_id.hashCode() : 0);
      result = result * 37 + (wish_note != null ? wish_note.hashCode() : 0);
      result = result * 37 + (wish_red_packet != null ? wish_red_packet.hashCode() : 0);
      result = result * 37 + (seller_info != null ? seller_info.hashCode() : 0);
      result = result * 37 + (goods_Simple_info != null ? goods_Simple_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (wish_goods_id != null) builder.append(", wish_goods_id=").append(wish_goods_id);
    if (wish_cash != null) builder.append(", wish_cash=").append(wish_cash);
    if (wish_point != null) builder.append(", wish_point=").append(wish_point);
    if (wish_goods_type_id != null) builder.append(", wish_goods_type_id=").append(wish_goods_type_id);
    if (wish_note != null) builder.append(", wish_note=").append(wish_note);
    if (wish_red_packet != null) builder.append(", wish_red_packet=").append(wish_red_packet);
    if (seller_info != null) builder.append(", seller_info=").append(seller_info);
    if (goods_Simple_info != null) builder.append(", goods_Simple_info=").append(goods_Simple_info);
    // Every part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // name. With only wish_cash=5 set this gives "WishGoodsInfo{wish_cash=5}". With no fields set,
    // the empty buffer gives "WishGoodsInfo{}".
    return builder.replace(0, 2, "WishGoodsInfo{").append('}').toString();
  }

  /**
   * A mutable accumulator used by decode() and newBuilder(). The setters do no validation and
   * accept null. Calling a setter twice keeps only the last value.
   */
  public static final class Builder extends Message.Builder<WishGoodsInfo, Builder> {
    public Integer wish_goods_id;

    public Integer wish_cash;

    public Integer wish_point;

    public Integer wish_goods_type_id;

    public String wish_note;

    public Integer wish_red_packet;

    public UserInfo seller_info;

    public GoodsSimpleInfo goods_Simple_info;

    public Builder() {
    }

    /**
     * 愿望id
     */
    public Builder wish_goods_id(Integer wish_goods_id) {
      this.wish_goods_id = wish_goods_id;
      return this;
    }

    /**
     * 愿望现金
     */
    public Builder wish_cash(Integer wish_cash) {
      this.wish_cash = wish_cash;
      return this;
    }

    /**
     * 积分
     */
    public Builder wish_point(Integer wish_point) {
      this.wish_point = wish_point;
      return this;
    }

    /**
     * 物品分类
     */
    public Builder wish_goods_type_id(Integer wish_goods_type_id) {
      this.wish_goods_type_id = wish_goods_type_id;
      return this;
    }

    /**
     * 愿望描述
     */
    public Builder wish_note(String wish_note) {
      this.wish_note = wish_note;
      return this;
    }

    /**
     * 对应的红包
     */
    public Builder wish_red_packet(Integer wish_red_packet) {
      this.wish_red_packet = wish_red_packet;
      return this;
    }

    /**
     * 用户信息
     */
    public Builder seller_info(UserInfo seller_info) {
      this.seller_info = seller_info;
      return this;
    }

    /**
     * 商品简单信息
     */
    public Builder goods_Simple_info(GoodsSimpleInfo goods_Simple_info) {
      this.goods_Simple_info = goods_Simple_info;
      return this;
    }

    @Override
    public WishGoodsInfo build() {
      // Snapshots the current field values, plus the unknown fields gathered by addUnknownField,
      // into a new immutable message.
      return new WishGoodsInfo(wish_goods_id, wish_cash, wish_point, wish_goods_type_id, wish_note, wish_red_packet, seller_info, goods_Simple_info, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WishGoodsInfo extends ProtoAdapter<WishGoodsInfo> {
    ProtoAdapter_WishGoodsInfo() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, WishGoodsInfo.class);
    }

    @Override
    public int encodedSize(WishGoodsInfo value) {
      // The total byte size is the sum of the tag-plus-value sizes of the present fields, plus the
      // raw unknown bytes. For example, wish_goods_id=5 costs 2 bytes: a 1-byte key and a 1-byte
      // varint. wish_note="abc" costs 5 bytes: key, length and 3 characters. Keys for tags 11 and
      // 12 still fit in 1 byte. This sum must match exactly what encode() writes.
      return (value.wish_goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.wish_goods_id) : 0)
          + (value.wish_cash != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.wish_cash) : 0)
          + (value.wish_point != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.wish_point) : 0)
          + (value.wish_goods_type_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.wish_goods_type_id) : 0)
          + (value.wish_note != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.wish_note) : 0)
          + (value.wish_red_packet != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.wish_red_packet) : 0)
          + (value.seller_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(11, value.seller_info) : 0)
          + (value.goods_Simple_info != null ? GoodsSimpleInfo.ADAPTER.encodedSizeWithTag(12, value.goods_Simple_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WishGoodsInfo value) throws IOException {
      if (value.wish_goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.wish_goods_id);
      if (value.wish_cash != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.wish_cash);
      if (value.wish_point != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.wish_point);
      if (value.wish_goods_type_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.wish_goods_type_id);
      if (value.wish_note != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.wish_note);
      if (value.wish_red_packet != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.wish_red_packet);
      if (value.seller_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 11, value.seller_info);
      if (value.goods_Simple_info != null) GoodsSimpleInfo.ADAPTER.encodeWithTag(writer, 12, value.goods_Simple_info);
      // Unknown fields are appended after every known field, so their original position relative
      // to known tags is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WishGoodsInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage. Together they bound the
      // read to this message's own bytes when it is nested.
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up. An empty input therefore
      // yields a message with every field null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice overwrites the earlier value. This includes tags 11 and 12:
          // the nested messages are replaced, not merged.
          case 1: builder.wish_goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.wish_cash(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.wish_point(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.wish_goods_type_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.wish_note(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.wish_red_packet(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.seller_info(UserInfo.ADAPTER.decode(reader)); break;
          case 12: builder.goods_Simple_info(GoodsSimpleInfo.ADAPTER.decode(reader)); break;
          default: {
            // The wire type of the unrecognized tag decides how its raw value is read and stored.
            // This lets encode() reproduce the value without knowing what it means.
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
     * Produces a copy that is safe to log by redacting each nested message through its own
     * adapter. The scalar fields of this type are kept as they are.
     */
    @Override
    public WishGoodsInfo redact(WishGoodsInfo value) {
      Builder builder = value.newBuilder();
      if (builder.seller_info != null) builder.seller_info = UserInfo.ADAPTER.redact(builder.seller_info);
      if (builder.goods_Simple_info != null) builder.goods_Simple_info = GoodsSimpleInfo.ADAPTER.redact(builder.goods_Simple_info);
      // Unknown fields are dropped because they cannot be checked for sensitive content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
