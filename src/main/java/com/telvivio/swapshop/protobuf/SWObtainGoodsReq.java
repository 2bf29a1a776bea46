/*
 * Carries an obtain-goods request as an immutable Wire protobuf message of four unsigned integers
 * and optional attached bytes, with every field optional. The nested Builder collects values, and
 * build never rejects input, so even an empty byte stream decodes to a message whose fields are
 * all null. The private adapter encodes only non-null fields and decodes tag by tag into a
 * Builder. Unrecognised tags become unknown fields that are written back on encode and count in
 * equals and hashCode.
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

public final class SWObtainGoodsReq extends Message<SWObtainGoodsReq, SWObtainGoodsReq.Builder> {
  /**
   * Used by the superclass for every instance's encoding, decoding and size calculation.
   */
  public static final ProtoAdapter<SWObtainGoodsReq> ADAPTER = new ProtoAdapter_SWObtainGoodsReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied here, so null, not 0, marks a field that was not set or not
   * on the wire.
   */
  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_OBTAIN_TYPE = 0;

  public static final Integer DEFAULT_OPERATE_GOODS_COINS = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Declared UINT32 but held in a Java Integer, which keeps the 32 bits as they are, so a wire
   * value above 2147483647 reads back as a negative int. The same holds for tags 2 to 4.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operate_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer obtain_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operate_goods_coins;

  /**
   * Its key (32 << 3) | 2 = 258 needs a two-byte varint, one byte more than the keys of tags 1 to
   * 4.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.OPTIONAL
  )
  public final ByteString attach_data;

  /**
   * Convenience form with empty unknown fields for building a request directly rather than from
   * decoded bytes.
   */
  public SWObtainGoodsReq(Integer operate_type, Integer goods_id, Integer obtain_type,
      Integer operate_goods_coins, ByteString attach_data) {
    this(operate_type, goods_id, obtain_type, operate_goods_coins, attach_data, ByteString.EMPTY);
  }

  public SWObtainGoodsReq(Integer operate_type, Integer goods_id, Integer obtain_type,
      Integer operate_goods_coins, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operate_type = operate_type;
    this.goods_id = goods_id;
    this.obtain_type = obtain_type;
    this.operate_goods_coins = operate_goods_coins;
    this.attach_data = attach_data;
  }

  /**
   * Returns a mutable copy that includes the unknown fields; changes to it never alter this
   * instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operate_type = operate_type;
    builder.goods_id = goods_id;
    builder.obtain_type = obtain_type;
    builder.operate_goods_coins = operate_goods_coins;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWObtainGoodsReq)) return false;
    SWObtainGoodsReq o = (SWObtainGoodsReq) other;
    // Unrecognised tags take part in equality, so requests with equal known fields can still
    // differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(obtain_type, o.obtain_type)
        && Internal.equals(operate_goods_coins, o.operate_goods_coins)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not computed. Each field
    // folds in as result * 37 + hash, with null giving 0, so with unknown-field hash u and only
    // goods_id 7 set, the result is ((((u*37+0)*37+7)*37+0)*37+0)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (obtain_type != null ? obtain_type.hashCode() : 0);
      result = result * 37 + (operate_goods_coins != null ? operate_goods_coins.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // If no field is set, the builder is empty, replace clamps its range to nothing and the output
    // is SWObtainGoodsReq{}. Otherwise the first field's leading ", " is swapped for the type
    // name.
    StringBuilder builder = new StringBuilder();
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (obtain_type != null) builder.append(", obtain_type=").append(obtain_type);
    if (operate_goods_coins != null) builder.append(", operate_goods_coins=").append(operate_goods_coins);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWObtainGoodsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWObtainGoodsReq, Builder> {
    public Integer operate_type;

    public Integer goods_id;

    public Integer obtain_type;

    public Integer operate_goods_coins;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
      return this;
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder obtain_type(Integer obtain_type) {
      this.obtain_type = obtain_type;
      return this;
    }

    public Builder operate_goods_coins(Integer operate_goods_coins) {
      this.operate_goods_coins = operate_goods_coins;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWObtainGoodsReq build() {
      // There is no required-field check, so every combination of nulls builds.
      return new SWObtainGoodsReq(operate_type, goods_id, obtain_type, operate_goods_coins, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWObtainGoodsReq extends ProtoAdapter<SWObtainGoodsReq> {
    ProtoAdapter_SWObtainGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWObtainGoodsReq.class);
    }

    @Override
    public int encodedSize(SWObtainGoodsReq value) {
      // Each term mirrors a branch of encode, and a null field adds 0 bytes and is skipped there
      // too. The totals must stay equal, or length prefixes written around this message would be
      // wrong.
      return (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type) : 0)
          + (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_id) : 0)
          + (value.obtain_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.obtain_type) : 0)
          + (value.operate_goods_coins != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.operate_goods_coins) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWObtainGoodsReq value) throws IOException {
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_id);
      if (value.obtain_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.obtain_type);
      if (value.operate_goods_coins != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.operate_goods_coins);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, after the known tags, as raw bytes already in wire form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWObtainGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; the last occurrence of a
      // repeated tag wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.obtain_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.operate_goods_coins(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The wire encoding of an unrecognised tag selects its raw adapter, so the value is
            // consumed correctly and saved for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message scope with the token that beginMessage returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWObtainGoodsReq redact(SWObtainGoodsReq value) {
      // Nothing is marked redacted, so the copy keeps all five fields and loses only the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
