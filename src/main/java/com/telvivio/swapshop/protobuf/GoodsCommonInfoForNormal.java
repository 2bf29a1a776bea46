/*
 * Holds one immutable protobuf message with five optional fields (three unsigned 32-bit numbers
 * and two strings) and converts it to and from the protobuf wire format through the Wire library.
 * Values are assembled in the nested Builder, either fresh or seeded from an existing message by
 * newBuilder. The private adapter behind ADAPTER does the byte work: encode writes each non-null
 * field under its tag and then any unknown-field bytes kept from decoding, and decode fills a
 * Builder tag by tag before calling build. A null field means the field is absent and is skipped
 * when writing.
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
 * 普通商品信息
 */
public final class GoodsCommonInfoForNormal extends Message<GoodsCommonInfoForNormal, GoodsCommonInfoForNormal.Builder> {
  public static final ProtoAdapter<GoodsCommonInfoForNormal> ADAPTER = new ProtoAdapter_GoodsCommonInfoForNormal();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_GOODS_STATUS = 0;

  public static final String DEFAULT_GOODS_STATUS_SHOW_MSG = "";

  public static final Integer DEFAULT_USER_HAS_OBTAINED = 0;

  public static final String DEFAULT_USER_HAS_OBTAINED_SHOW_MSG = "";

  /**
   * Each tag number here is repeated by hand in encodedSize, encode and decode below, so a change
   * must be made in all four places; changing a tag also stops old bytes from decoding into this
   * field. UINT32 treats the Java int as unsigned, so a wire value above 2147483647 arrives as a
   * negative Integer.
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
  public final Integer goods_status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String goods_status_show_msg;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_has_obtained;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_has_obtained_show_msg;

  public GoodsCommonInfoForNormal(Integer goods_id, Integer goods_status, String goods_status_show_msg, Integer user_has_obtained, String user_has_obtained_show_msg) {
    this(goods_id, goods_status, goods_status_show_msg, user_has_obtained, user_has_obtained_show_msg, ByteString.EMPTY);
  }

  /**
   * Builder.build calls this constructor; unknownFields holds the raw bytes of tags this class
   * does not define, so they survive a decode-then-encode pass.
   */
  public GoodsCommonInfoForNormal(Integer goods_id, Integer goods_status, String goods_status_show_msg, Integer user_has_obtained, String user_has_obtained_show_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_id = goods_id;
    this.goods_status = goods_status;
    this.goods_status_show_msg = goods_status_show_msg;
    this.user_has_obtained = user_has_obtained;
    this.user_has_obtained_show_msg = user_has_obtained_show_msg;
  }

  /**
   * Copies every field and the unknown-field bytes, so a changed copy can be built while this
   * message, whose fields are final, stays as it is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_id = goods_id;
    builder.goods_status = goods_status;
    builder.goods_status_show_msg = goods_status_show_msg;
    builder.user_has_obtained = user_has_obtained;
    builder.user_has_obtained_show_msg = user_has_obtained_show_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown-field bytes count too, so two messages with the same five values but different
   * unrecognized fields are not equal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsCommonInfoForNormal)) return false;
    GoodsCommonInfoForNormal o = (GoodsCommonInfoForNormal) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(goods_status, o.goods_status)
        && Internal.equals(goods_status_show_msg, o.goods_status_show_msg)
        && Internal.equals(user_has_obtained, o.user_has_obtained)
        && Internal.equals(user_has_obtained_show_msg, o.user_has_obtained_show_msg);
  }

  /**
   * The result is cached in the inherited hashCode field, which is sound because every field is
   * final; 0 means not yet computed, so a hash that really comes out as 0 is recomputed on each
   * call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (goods_status != null ? goods_status.hashCode() : 0);
      result = result * 37 + (goods_status_show_msg != null ? goods_status_show_msg.hashCode() : 0);
      result = result * 37 + (user_has_obtained != null ? user_has_obtained.hashCode() : 0);
      result = result * 37 + (user_has_obtained_show_msg != null ? user_has_obtained_show_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
   * class name: goods_id 7 and goods_status 1 give "GoodsCommonInfoForNormal{goods_id=7,
   * goods_status=1}", and with all fields null the empty buffer becomes
   * "GoodsCommonInfoForNormal{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (goods_status != null) builder.append(", goods_status=").append(goods_status);
    if (goods_status_show_msg != null) builder.append(", goods_status_show_msg=").append(goods_status_show_msg);
    if (user_has_obtained != null) builder.append(", user_has_obtained=").append(user_has_obtained);
    if (user_has_obtained_show_msg != null) builder.append(", user_has_obtained_show_msg=").append(user_has_obtained_show_msg);
    return builder.replace(0, 2, "GoodsCommonInfoForNormal{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoodsCommonInfoForNormal, Builder> {
    public Integer goods_id;

    public Integer goods_status;

    public String goods_status_show_msg;

    public Integer user_has_obtained;

    public String user_has_obtained_show_msg;

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder goods_status(Integer goods_status) {
      this.goods_status = goods_status;
      return this;
    }

    public Builder goods_status_show_msg(String goods_status_show_msg) {
      this.goods_status_show_msg = goods_status_show_msg;
      return this;
    }

    public Builder user_has_obtained(Integer user_has_obtained) {
      this.user_has_obtained = user_has_obtained;
      return this;
    }

    public Builder user_has_obtained_show_msg(String user_has_obtained_show_msg) {
      this.user_has_obtained_show_msg = user_has_obtained_show_msg;
      return this;
    }

    @Override
    public GoodsCommonInfoForNormal build() {
      return new GoodsCommonInfoForNormal(goods_id, goods_status, goods_status_show_msg, user_has_obtained, user_has_obtained_show_msg, buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because a message nested in another is written as a byte-length prefix
   * followed by its bytes.
   */
  private static final class ProtoAdapter_GoodsCommonInfoForNormal extends ProtoAdapter<GoodsCommonInfoForNormal> {
    ProtoAdapter_GoodsCommonInfoForNormal() {
      super(FieldEncoding.LENGTH_DELIMITED, GoodsCommonInfoForNormal.class);
    }

    /**
     * Must match what encode writes exactly, with the same null checks, because Wire uses this
     * size for that length prefix. Each term is key plus value: goods_id 300 takes one key byte
     * and a two-byte varint, so 3 bytes.
     */
    @Override
    public int encodedSize(GoodsCommonInfoForNormal value) {
      return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
          + (value.goods_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_status) : 0)
          + (value.goods_status_show_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.goods_status_show_msg) : 0)
          + (value.user_has_obtained != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.user_has_obtained) : 0)
          + (value.user_has_obtained_show_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_has_obtained_show_msg) : 0)
          + value.unknownFields().size();
    }

    /**
     * Unknown-field bytes go out unchanged after the known fields, so tags this class does not
     * define pass through a round trip.
     */
    @Override
    public void encode(ProtoWriter writer, GoodsCommonInfoForNormal value) throws IOException {
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
      if (value.goods_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_status);
      if (value.goods_status_show_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.goods_status_show_msg);
      if (value.user_has_obtained != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.user_has_obtained);
      if (value.user_has_obtained_show_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_has_obtained_show_msg);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage and endMessage must be paired through the token; nextTag returns -1 when the
     * message's bytes run out. A tag seen twice overwrites the builder field, so the last value
     * wins.
     */
    @Override
    public GoodsCommonInfoForNormal decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.goods_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.goods_status_show_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.user_has_obtained(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.user_has_obtained_show_msg(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognized tag is read with the raw adapter for its wire encoding and kept on the
          // builder, and build passes it on as unknown-field bytes.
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
     * No field here is marked for redaction, so the copy keeps all five values and only loses its
     * unknown fields.
     */
    @Override
    public GoodsCommonInfoForNormal redact(GoodsCommonInfoForNormal value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
