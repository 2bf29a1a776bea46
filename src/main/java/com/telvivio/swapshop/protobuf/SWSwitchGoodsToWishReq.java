/*
 * Holds an immutable protobuf request with seven optional fields: five uint32 values under tags 1
 * to 4 and 6, a string under tag 5 and a byte blob under tag 32. It converts the request to and
 * from the wire format through the Wire runtime. Callers fill a Builder and call build(), or
 * decode bytes through ADAPTER, which fills a Builder field by field as tags arrive. Encoding
 * walks the same fields in tag order, skips any that are null, and then appends the unknown fields
 * kept from decoding, so an unrecognised tag survives a decode and re-encode round trip. The hash
 * code is cached once computed, which works because the message fields are final.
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

/**
 * 将商品转成心愿的Request
 */
public final class SWSwitchGoodsToWishReq extends Message<SWSwitchGoodsToWishReq, SWSwitchGoodsToWishReq.Builder> {
  /**
   * Shared codec for this type. Each instance hands it to the superclass, so encode, decode and
   * size calls on a message all go through it.
   */
  public static final ProtoAdapter<SWSwitchGoodsToWishReq> ADAPTER = new ProtoAdapter_SWSwitchGoodsToWishReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or the builder. An unset field stays null,
   * is left out when encoding and is read back as null.
   */
  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_WISH_CASH = 0;

  public static final Integer DEFAULT_WISH_POINT = 0;

  public static final Integer DEFAULT_WISH_GOODS_TYPE_ID = 0;

  public static final String DEFAULT_WISH_NOTE = "";

  public static final Integer DEFAULT_WISH_NEEDPAY = 0;

  public static final okio.ByteString DEFAULT_ATTACH_DATA = okio.ByteString.EMPTY;

  /**
   * Java ints are signed, so a uint32 value above 2147483647 arrives in this and the other UINT32
   * fields as a negative Integer.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer wish_cash;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer wish_point;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer wish_goods_type_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wish_note;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer wish_needpay;

  /**
   * Tag 32 needs a two-byte key on the wire: (32 << 3) | 2 = 258, which is more than the 127 a
   * single varint byte can hold.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final okio.ByteString attach_data;

  public SWSwitchGoodsToWishReq(Integer goods_id, Integer wish_cash, Integer wish_point, Integer wish_goods_type_id, String wish_note, Integer wish_needpay, okio.ByteString attach_data) {
    this(goods_id, wish_cash, wish_point, wish_goods_type_id, wish_note, wish_needpay, attach_data, okio.ByteString.EMPTY);
  }

  /**
   * The unknown fields are raw encoded bytes. They are appended verbatim on encode and take part
   * in equals and hashCode.
   */
  public SWSwitchGoodsToWishReq(Integer goods_id, Integer wish_cash, Integer wish_point, Integer wish_goods_type_id, String wish_note, Integer wish_needpay, okio.ByteString attach_data, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_id = goods_id;
    this.wish_cash = wish_cash;
    this.wish_point = wish_point;
    this.wish_goods_type_id = wish_goods_type_id;
    this.wish_note = wish_note;
    this.wish_needpay = wish_needpay;
    this.attach_data = attach_data;
  }

  /**
   * Copies every field and the unknown bytes into a fresh builder, so editing the builder never
   * alters this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_id = goods_id;
    builder.wish_cash = wish_cash;
    builder.wish_point = wish_point;
    builder.wish_goods_type_id = wish_goods_type_id;
    builder.wish_note = wish_note;
    builder.wish_needpay = wish_needpay;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWSwitchGoodsToWishReq)) return false;
    SWSwitchGoodsToWishReq o = (SWSwitchGoodsToWishReq) other;
    // Unknown fields are compared too, so two requests with equal declared fields but different
    // preserved bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(wish_cash, o.wish_cash)
        && Internal.equals(wish_point, o.wish_point)
        && Internal.equals(wish_goods_type_id, o.wish_goods_type_id)
        && Internal.equals(wish_note, o.wish_note)
        && Internal.equals(wish_needpay, o.wish_needpay)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash is not yet computed. A message whose real hash is 0 is simply
    // recomputed on every call and still gives the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so field order matters, and a
      // null field contributes 0.
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (wish_cash != null ? wish_cash.hashCode() : 0);
      result = result * 37 + (wish_point != null ? wish_point.hashCode() : 0);
      result = result * 37 + (wish_goods_type_id != null ? wish_goods_type_id.hashCode() : 0);
      result = result * 37 + (wish_note != null ? wish_note.hashCode() : 0);
      result = result * 37 + (wish_needpay != null ? wish_needpay.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (wish_cash != null) builder.append(", wish_cash=").append(wish_cash);
    if (wish_point != null) builder.append(", wish_point=").append(wish_point);
    if (wish_goods_type_id != null) builder.append(", wish_goods_type_id=").append(wish_goods_type_id);
    if (wish_note != null) builder.append(", wish_note=").append(wish_note);
    if (wish_needpay != null) builder.append(", wish_needpay=").append(wish_needpay);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every appended part starts with ", ", and replacing the first two characters turns that
    // leading separator into the type name. With no fields set, the buffer is empty and the result
    // is "SWSwitchGoodsToWishReq{}".
    return builder.replace(0, 2, "SWSwitchGoodsToWishReq{").append('}').toString();
  }

  /**
   * Mutable counterpart used by decode and by callers. Its setters return the builder for chaining
   * and accept null to clear a field.
   */
  public static final class Builder extends Message.Builder<SWSwitchGoodsToWishReq, Builder> {
    public Integer goods_id;

    public Integer wish_cash;

    public Integer wish_point;

    public Integer wish_goods_type_id;

    public String wish_note;

    public Integer wish_needpay;

    public okio.ByteString attach_data;

    public Builder() {
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder wish_cash(Integer wish_cash) {
      this.wish_cash = wish_cash;
      return this;
    }

    public Builder wish_point(Integer wish_point) {
      this.wish_point = wish_point;
      return this;
    }

    public Builder wish_goods_type_id(Integer wish_goods_type_id) {
      this.wish_goods_type_id = wish_goods_type_id;
      return this;
    }

    public Builder wish_note(String wish_note) {
      this.wish_note = wish_note;
      return this;
    }

    public Builder wish_needpay(Integer wish_needpay) {
      this.wish_needpay = wish_needpay;
      return this;
    }

    public Builder attach_data(okio.ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWSwitchGoodsToWishReq build() {
      // No field is checked here, so any field may be null in the built message.
      return new SWSwitchGoodsToWishReq(goods_id, wish_cash, wish_point, wish_goods_type_id, wish_note, wish_needpay, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWSwitchGoodsToWishReq extends ProtoAdapter<SWSwitchGoodsToWishReq> {
    ProtoAdapter_SWSwitchGoodsToWishReq() {
      // LENGTH_DELIMITED means this message is framed by a length prefix when it is nested inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, SWSwitchGoodsToWishReq.class);
    }

    /**
     * Must add up to exactly what encode writes, because encodeWithTag uses this size as the
     * length prefix of a nested message. A new field has to be added to both methods with the same
     * tag.
     */
    @Override
    public int encodedSize(SWSwitchGoodsToWishReq value) {
      return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
          + (value.wish_cash != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.wish_cash) : 0)
          + (value.wish_point != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.wish_point) : 0)
          + (value.wish_goods_type_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.wish_goods_type_id) : 0)
          + (value.wish_note != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.wish_note) : 0)
          + (value.wish_needpay != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.wish_needpay) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWSwitchGoodsToWishReq value) throws IOException {
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
      if (value.wish_cash != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.wish_cash);
      if (value.wish_point != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.wish_point);
      if (value.wish_goods_type_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.wish_goods_type_id);
      if (value.wish_note != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.wish_note);
      if (value.wish_needpay != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.wish_needpay);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, after the declared tags, in the byte form they were read in.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWSwitchGoodsToWishReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader returns to the
      // enclosing message's limit.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Fields may arrive in any order, and a
      // repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.wish_cash(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.wish_point(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.wish_goods_type_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.wish_note(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.wish_needpay(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and kept in the
          // builder, so it is written out again on re-encode.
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
    public SWSwitchGoodsToWishReq redact(SWSwitchGoodsToWishReq value) {
      Builder builder = value.newBuilder();
      // No declared field is stripped, so redaction only drops the unknown fields and keeps all
      // seven values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
