/*
 * Holds a request message with a uid, a point amount and a total price, all protobuf uint32, plus
 * an opaque byte field at tag 32, built on the Square Wire runtime. Instances are immutable: the
 * Builder collects values, build() creates the message, and newBuilder() copies one back for
 * editing. The nested adapter decodes into a Builder tag by tag, keeping unrecognised tags as
 * unknown fields that encode writes back. Every field is optional, so null means absent and is
 * skipped when encoding.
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

public final class SWUserPublicPointSellInfoReq extends Message<SWUserPublicPointSellInfoReq, SWUserPublicPointSellInfoReq.Builder> {
  public static final ProtoAdapter<SWUserPublicPointSellInfoReq> ADAPTER = new ProtoAdapter_SWUserPublicPointSellInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by build() or decode; an unset field stays null, and a reader
   * wanting zero must substitute it.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final Integer DEFAULT_POINT_FOR_SELL = 0;

  public static final Integer DEFAULT_POINT_TOTAL_PRICE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * UINT32 writes the Integer as an unsigned varint, so a negative Java value becomes a large
   * unsigned number and takes five bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer uid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer point_for_sell;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer point_total_price;

  /**
   * Tag 32 needs a two-byte field key ((32 << 3) | 2 = 258), while tags 1 to 3 fit in one byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWUserPublicPointSellInfoReq(Integer uid, Integer point_for_sell, Integer point_total_price, ByteString attach_data) {
    this(uid, point_for_sell, point_total_price, attach_data, ByteString.EMPTY);
  }

  public SWUserPublicPointSellInfoReq(Integer uid, Integer point_for_sell, Integer point_total_price, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.point_for_sell = point_for_sell;
    this.point_total_price = point_total_price;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.point_for_sell = point_for_sell;
    builder.point_total_price = point_total_price;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserPublicPointSellInfoReq)) return false;
    SWUserPublicPointSellInfoReq o = (SWUserPublicPointSellInfoReq) other;
    // Unknown fields take part in equality, so equal known values with different extra tags
    // compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(point_for_sell, o.point_for_sell)
        && Internal.equals(point_total_price, o.point_total_price)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (point_for_sell != null ? point_for_sell.hashCode() : 0);
      result = result * 37 + (point_total_price != null ? point_total_price.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (point_for_sell != null) builder.append(", point_for_sell=").append(point_for_sell);
    if (point_total_price != null) builder.append(", point_total_price=").append(point_total_price);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first for the class
    // name; with no fields set, replace clamps to the empty buffer and the result is the name
    // followed by "{}".
    return builder.replace(0, 2, "SWUserPublicPointSellInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserPublicPointSellInfoReq extends ProtoAdapter<SWUserPublicPointSellInfoReq> {
    ProtoAdapter_SWUserPublicPointSellInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserPublicPointSellInfoReq.class);
    }

    @Override
    public int encodedSize(SWUserPublicPointSellInfoReq value) {
      // Must agree byte for byte with encode, since it gives the length prefix when this message
      // is embedded. Example: uid = 300 costs one key byte plus a two-byte varint, 3 bytes; five
      // bytes of attach_data cost a two-byte key, one length byte and the data, 8 bytes.
      int size = value.unknownFields().size();
      size += value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0;
      size += value.point_for_sell != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.point_for_sell) : 0;
      size += value.point_total_price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.point_total_price) : 0;
      size += value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0;
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWUserPublicPointSellInfoReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.point_for_sell != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.point_for_sell);
      if (value.point_total_price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.point_total_price);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserPublicPointSellInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice keeps its last value
      // because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.point_for_sell(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.point_total_price(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with a raw adapter chosen by its wire type and stored,
            // not dropped.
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
    public SWUserPublicPointSellInfoReq redact(SWUserPublicPointSellInfoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; no known field is marked redacted, so all four survive.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserPublicPointSellInfoReq, Builder> {
    public Integer uid;

    public Integer point_for_sell;

    public Integer point_total_price;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder point_for_sell(Integer point_for_sell) {
      this.point_for_sell = point_for_sell;
      return this;
    }

    public Builder point_total_price(Integer point_total_price) {
      this.point_total_price = point_total_price;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserPublicPointSellInfoReq build() {
      // No field is required, so build() never fails and any of the four may be null.
      return new SWUserPublicPointSellInfoReq(uid, point_for_sell, point_total_price, attach_data, super.buildUnknownFields());
    }
  }
}
