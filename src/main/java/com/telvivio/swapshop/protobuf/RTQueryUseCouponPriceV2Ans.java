/*
 * Holds the reply to a coupon price query as a Wire protobuf message: a required numeric result
 * code plus an optional result text, a price, coupon usage tips and opaque attach bytes. Messages
 * come from the Builder, whose build refuses a missing result code, or from the nested adapter,
 * whose decode fills a Builder from bytes and so applies the same check. The adapter writes the
 * result code on every encode and skips the other fields when they are null. Tags it does not
 * recognize are carried through as unknown fields.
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

public final class RTQueryUseCouponPriceV2Ans extends Message<RTQueryUseCouponPriceV2Ans, RTQueryUseCouponPriceV2Ans.Builder> {
  /**
   * Single codec instance, handed to each message through the Message superclass constructor, so
   * encoding and decoding go through ProtoAdapter_RTQueryUseCouponPriceV2Ans below.
   */
  public static final ProtoAdapter<RTQueryUseCouponPriceV2Ans> ADAPTER = new ProtoAdapter_RTQueryUseCouponPriceV2Ans();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_PRICE = 0;

  public static final String DEFAULT_COUPON_USE_TIPS = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked REQUIRED: Builder.build rejects null here, and the adapter writes this field with no
   * null check.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer price;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String coupon_use_tips;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public RTQueryUseCouponPriceV2Ans(Integer result_code, String result_string, Integer price, String coupon_use_tips, ByteString attach_data) {
    this(result_code, result_string, price, coupon_use_tips, attach_data, ByteString.EMPTY);
  }

  /**
   * Assigns the fields as given; the required-field rule for result_code is enforced in
   * Builder.build, not here.
   */
  public RTQueryUseCouponPriceV2Ans(Integer result_code, String result_string, Integer price, String coupon_use_tips, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.price = price;
    this.coupon_use_tips = coupon_use_tips;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Preloads a Builder with this message's values and unknown fields so a caller can change some
    // fields and build a new message; result_code carries over, so build passes its check.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.price = price;
    builder.coupon_use_tips = coupon_use_tips;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTQueryUseCouponPriceV2Ans)) return false;
    RTQueryUseCouponPriceV2Ans o = (RTQueryUseCouponPriceV2Ans) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(price, o.price)
        && Internal.equals(coupon_use_tips, o.coupon_use_tips)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, where 0 means not yet computed; each field
    // folds in as result * 37 + its hash, with a null field adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (coupon_use_tips != null ? coupon_use_tips.hashCode() : 0);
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
    if (price != null) builder.append(", price=").append(price);
    if (coupon_use_tips != null) builder.append(", coupon_use_tips=").append(coupon_use_tips);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading ", ", so replacing the first two characters turns ",
    // result_code=0, price=300" into "RTQueryUseCouponPriceV2Ans{result_code=0, price=300}".
    return builder.replace(0, 2, "RTQueryUseCouponPriceV2Ans{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTQueryUseCouponPriceV2Ans, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer price;

    public String coupon_use_tips;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder price(Integer price) {
      this.price = price;
      return this;
    }

    public Builder coupon_use_tips(String coupon_use_tips) {
      this.coupon_use_tips = coupon_use_tips;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTQueryUseCouponPriceV2Ans build() {
      // A decoded reply that lacked tag 1 reaches this point with result_code null, so decoding
      // such bytes fails here with the exception built by Internal.missingRequiredFields.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new RTQueryUseCouponPriceV2Ans(result_code, result_string, price, coupon_use_tips, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTQueryUseCouponPriceV2Ans extends ProtoAdapter<RTQueryUseCouponPriceV2Ans> {
    ProtoAdapter_RTQueryUseCouponPriceV2Ans() {
      super(FieldEncoding.LENGTH_DELIMITED, RTQueryUseCouponPriceV2Ans.class);
    }

    @Override
    public int encodedSize(RTQueryUseCouponPriceV2Ans value) {
      // Must match the bytes encode writes. result_code is always counted, so result_code 0 still
      // costs 2 bytes (key 8, value 0). A price of 300 costs 3 bytes: one key byte and a two-byte
      // varint, since 300 exceeds 127.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.price) : 0)
          + (value.coupon_use_tips != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.coupon_use_tips) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTQueryUseCouponPriceV2Ans value) throws IOException {
      // Null optional fields are skipped; result_code goes first and unconditionally, then the
      // optional fields in declaration order.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.price);
      if (value.coupon_use_tips != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.coupon_use_tips);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended as raw bytes after the known ones, so a decode-encode round
      // trip keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTQueryUseCouponPriceV2Ans decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1, which marks the end of the range opened by
      // beginMessage and closed by endMessage; a field repeated on the wire keeps its last value,
      // since each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.price(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.coupon_use_tips(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field, so its data survives re-encoding.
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
    public RTQueryUseCouponPriceV2Ans redact(RTQueryUseCouponPriceV2Ans value) {
      // No field here holds a nested message or is marked redacted, so redaction only drops
      // unknown fields and keeps every value, including the required result_code.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
