/*
 * Represents the answer to a coupon validity check: a required result code, plus an optional
 * message string, a total price, coupon usage tips and extra bytes. It converts to and from
 * protobuf bytes through the Wire runtime. Values are immutable and are made by the constructor or
 * Builder.build(), and build() refuses a missing result_code. ADAPTER's decode collects fields
 * into a Builder and calls build(), so input without tag 1 fails to decode.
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

public final class SWCheckCouponValidAns extends Message<SWCheckCouponValidAns, SWCheckCouponValidAns.Builder> {
  public static final ProtoAdapter<SWCheckCouponValidAns> ADAPTER = new ProtoAdapter_SWCheckCouponValidAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never filled in automatically; an unset optional field stays null and is
   * not encoded.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_TOTAL_PRICE = 0;

  public static final String DEFAULT_COUPON_USE_TIPS = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * REQUIRED is enforced only in Builder.build(); the public constructors accept whatever is
   * passed.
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

  /**
   * uint32 values are held in a signed Integer, so a wire value of 4294967295 reads back as -1.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer total_price;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coupon_use_tips;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWCheckCouponValidAns(Integer result_code, String result_string, Integer total_price,
      String coupon_use_tips, ByteString attach_data) {
    this(result_code, result_string, total_price, coupon_use_tips, attach_data, ByteString.EMPTY);
  }

  /**
   * Both constructors end here; no field is checked, unlike Builder.build().
   */
  public SWCheckCouponValidAns(Integer result_code, String result_string, Integer total_price,
      String coupon_use_tips, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.total_price = total_price;
    this.coupon_use_tips = coupon_use_tips;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.total_price = total_price;
    builder.coupon_use_tips = coupon_use_tips;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWCheckCouponValidAns)) return false;
    SWCheckCouponValidAns o = (SWCheckCouponValidAns) other;
    // Unknown fields count toward equality, so answers differing only in unrecognised tags compare
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(total_price, o.total_price)
        && Internal.equals(coupon_use_tips, o.coupon_use_tips)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not computed yet; a
    // true hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (total_price != null ? total_price.hashCode() : 0);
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
    if (total_price != null) builder.append(", total_price=").append(total_price);
    if (coupon_use_tips != null) builder.append(", coupon_use_tips=").append(coupon_use_tips);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first ", " is replaced by the class name, so a value with only result_code 0 prints as
    // "SWCheckCouponValidAns{result_code=0}".
    return builder.replace(0, 2, "SWCheckCouponValidAns{").append('}').toString();
  }

  /**
   * Builder fields are public, so code may set them directly instead of through the setters;
   * build() still applies the result_code check.
   */
  public static final class Builder extends Message.Builder<SWCheckCouponValidAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer total_price;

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

    public Builder total_price(Integer total_price) {
      this.total_price = total_price;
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
    public SWCheckCouponValidAns build() {
      // Called from decode as well, so a received answer without tag 1 raises the exception
      // returned here instead of yielding a partial object.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWCheckCouponValidAns(result_code, result_string, total_price, coupon_use_tips, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWCheckCouponValidAns extends ProtoAdapter<SWCheckCouponValidAns> {
    public ProtoAdapter_SWCheckCouponValidAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWCheckCouponValidAns.class);
    }

    @Override
    public int encodedSize(SWCheckCouponValidAns value) {
      // result_code is sized without a null check because it is required; this sum must match the
      // bytes encode writes, or enclosing length prefixes will be wrong.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.total_price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total_price) : 0)
          + (value.coupon_use_tips != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.coupon_use_tips) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWCheckCouponValidAns value) throws IOException {
      // Written unconditionally, relying on result_code having been set; the optional fields after
      // it are written only when non-null.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.total_price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total_price);
      if (value.coupon_use_tips != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.coupon_use_tips);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unrecognised fields kept from decoding are appended after the known ones so they survive a
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWCheckCouponValidAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; a repeated tag keeps the last
      // value, and other tags are stored raw as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.total_price(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.coupon_use_tips(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Runs the required-field check, so the result is never returned with a null result_code.
      return builder.build();
    }

    @Override
    public SWCheckCouponValidAns redact(SWCheckCouponValidAns value) {
      // There are no nested messages here, so redaction keeps every known field and only drops
      // unknown fields before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
