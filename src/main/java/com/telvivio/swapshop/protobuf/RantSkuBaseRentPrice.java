/*
 * Immutable protobuf message pairing a rent time description string (tag 1) with a rent price sent
 * as an unsigned 32-bit varint (tag 2), on the Wire runtime. Values are built through the
 * constructors or Builder and serialized by the nested adapter. The adapter writes each non-null
 * field and then the unknown-field bytes kept from an earlier decode, and its decode fills a
 * Builder tag by tag. Equality and hashing include those unknown bytes.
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
 * 出租物品租赁的租金
 */
public final class RantSkuBaseRentPrice extends Message<RantSkuBaseRentPrice, RantSkuBaseRentPrice.Builder> {
  /**
   * Shared adapter handed to Message in every constructor; Message uses it for this type's
   * encoding and decoding.
   */
  public static final ProtoAdapter<RantSkuBaseRentPrice> ADAPTER = new ProtoAdapter_RantSkuBaseRentPrice();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RENT_TIME_DESC = "";

  /**
   * Not applied anywhere here: an unset rent_price stays null rather than 0.
   */
  public static final Integer DEFAULT_RENT_PRICE = 0;

  /**
   * 租赁时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rent_time_desc;

  /**
   * 付的租金
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rent_price;

  public RantSkuBaseRentPrice(String rent_time_desc, Integer rent_price) {
    // No unknown fields are captured, so only the known fields are encoded.
    this(rent_time_desc, rent_price, ByteString.EMPTY);
  }

  public RantSkuBaseRentPrice(String rent_time_desc, Integer rent_price, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rent_time_desc = rent_time_desc;
    this.rent_price = rent_price;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rent_time_desc = rent_time_desc;
    builder.rent_price = rent_price;
    // Carrying the unknown bytes into the builder keeps them through a newBuilder().build() round
    // trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantSkuBaseRentPrice)) return false;
    RantSkuBaseRentPrice o = (RantSkuBaseRentPrice) other;
    // Internal.equals treats two nulls as equal, so absent fields on both sides match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rent_time_desc, o.rent_time_desc)
        && Internal.equals(rent_price, o.rent_price);
  }

  @Override
  public int hashCode() {
    // A cached 0 means the hash is not yet computed. The value is stored after the first call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rent_time_desc != null ? rent_time_desc.hashCode() : 0);
      // Example: empty unknown fields hashing to h0, null description and price 12 give
      // (h0*37+0)*37+12.
      result = result * 37 + (rent_price != null ? rent_price.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rent_time_desc != null) builder.append(", rent_time_desc=").append(rent_time_desc);
    if (rent_price != null) builder.append(", rent_price=").append(rent_price);
    // replace(0,2,...) turns the leading ", " into the class name. With both fields null it yields
    // "RantSkuBaseRentPrice{}".
    return builder.replace(0, 2, "RantSkuBaseRentPrice{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RantSkuBaseRentPrice, Builder> {
    public String rent_time_desc;

    public Integer rent_price;

    public Builder() {
    }

    /**
     * 租赁时间
     */
    public Builder rent_time_desc(String rent_time_desc) {
      this.rent_time_desc = rent_time_desc;
      return this;
    }

    /**
     * 付的租金
     */
    public Builder rent_price(Integer rent_price) {
      this.rent_price = rent_price;
      return this;
    }

    @Override
    public RantSkuBaseRentPrice build() {
      return new RantSkuBaseRentPrice(rent_time_desc, rent_price, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RantSkuBaseRentPrice extends ProtoAdapter<RantSkuBaseRentPrice> {
    ProtoAdapter_RantSkuBaseRentPrice() {
      super(FieldEncoding.LENGTH_DELIMITED, RantSkuBaseRentPrice.class);
    }

    @Override
    public int encodedSize(RantSkuBaseRentPrice value) {
      // Must equal the bytes encode writes. Example: rent_price 300 needs a 2-byte varint plus 1
      // tag byte, so 3, while 100 needs only 2.
      return (value.rent_time_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.rent_time_desc) : 0)
          + (value.rent_price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rent_price) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantSkuBaseRentPrice value) throws IOException {
      if (value.rent_time_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rent_time_desc);
      if (value.rent_price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rent_price);
      // Unknown bytes are appended raw after the known fields so they survive re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantSkuBaseRentPrice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. endMessage(token) then closes the bracket opened by
      // beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rent_time_desc(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 2 keeps only the last value read.
          case 2: builder.rent_price(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded by their wire encoding and stored, not discarded.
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
    public RantSkuBaseRentPrice redact(RantSkuBaseRentPrice value) {
      Builder builder = value.newBuilder();
      // Redaction clears only the unknown fields. Both known fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
