/*
 * Holds the answer to a coupon exchange: a required numeric result code, an optional text
 * description, an optional nested Coupon and an opaque attach_data blob. It converts this answer
 * to and from protobuf bytes. Builder.build() refuses to produce a message without result_code,
 * and decode finishes with build(), so bytes lacking tag 1 fail to decode rather than yielding a
 * partial answer. ADAPTER handles the wire format and hands the tag-3 Coupon to Coupon.ADAPTER for
 * sizing, encoding, decoding and redaction. Unrecognized tags pass through as unknown fields.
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

public final class SWExchangeCouponAns extends Message<SWExchangeCouponAns, SWExchangeCouponAns.Builder> {
  /**
   * Single shared codec handed to Message by the constructor; all wire conversion of this type
   * goes through it.
   */
  public static final ProtoAdapter<SWExchangeCouponAns> ADAPTER = new ProtoAdapter_SWExchangeCouponAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 错误代码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 错误描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 优惠券信息
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.Coupon#ADAPTER"
  )
  public final Coupon coupons;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWExchangeCouponAns(Integer result_code, String result_string, Coupon coupons,
      ByteString attach_data) {
    this(result_code, result_string, coupons, attach_data, ByteString.EMPTY);
  }

  public SWExchangeCouponAns(Integer result_code, String result_string, Coupon coupons,
      ByteString attach_data, ByteString unknownFields) {
    // The constructors perform no required-field check; only Builder.build() enforces that
    // result_code is set.
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.coupons = coupons;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.coupons = coupons;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWExchangeCouponAns)) return false;
    SWExchangeCouponAns o = (SWExchangeCouponAns) other;
    // Equality also compares unknown fields and the nested Coupon through its own equals, so a
    // differing unrecognized tag or coupon content makes two answers unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(coupons, o.coupons)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, where 0 means not yet computed.
    // Each field folds in as result * 37 + hash, with null counting as 0, so with four fields the
    // unknown-field hash ends up multiplied by 37^4.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (coupons != null ? coupons.hashCode() : 0);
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
    if (coupons != null) builder.append(", coupons=").append(coupons);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first field present loses its leading ", " to the class name. For example, result_code 0
    // with result_string "ok" gives SWExchangeCouponAns{result_code=0, result_string=ok}.
    return builder.replace(0, 2, "SWExchangeCouponAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWExchangeCouponAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Coupon coupons;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 错误代码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 优惠券信息
     */
    public Builder coupons(Coupon coupons) {
      this.coupons = coupons;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWExchangeCouponAns build() {
      // result_code is the one required field. If it is unset, build() throws the exception made
      // by Internal.missingRequiredFields instead of returning a message.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWExchangeCouponAns(result_code, result_string, coupons, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWExchangeCouponAns extends ProtoAdapter<SWExchangeCouponAns> {
    ProtoAdapter_SWExchangeCouponAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWExchangeCouponAns.class);
    }

    @Override
    public int encodedSize(SWExchangeCouponAns value) {
      // Has no null check on result_code and relies on it being set, which build() guarantees. Tag
      // 1 costs a one-byte key plus its varint, so result code 0 takes 2 bytes. The tag-32 key (32
      // << 3) | 2 = 258 takes two bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.coupons != null ? Coupon.ADAPTER.encodedSizeWithTag(3, value.coupons) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWExchangeCouponAns value) throws IOException {
      // Written unconditionally, so even a result code of 0 is present on the wire. The optional
      // fields below are skipped when null, and known fields go out in ascending tag order before
      // the unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.coupons != null) Coupon.ADAPTER.encodeWithTag(writer, 3, value.coupons);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWExchangeCouponAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a repeated tag overwrites the earlier value, so the
      // last one wins. The nested Coupon at tag 3 is decoded in full by Coupon.ADAPTER.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.coupons(Coupon.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognized tags are kept with their raw wire encoding so a later encode writes
            // them back out.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if tag 1 never appeared in the input, because build() requires result_code.
      return builder.build();
    }

    @Override
    public SWExchangeCouponAns redact(SWExchangeCouponAns value) {
      Builder builder = value.newBuilder();
      // The nested coupon is redacted through its own adapter before the copy is built.
      // result_code, result_string and attach_data are kept as they are, and unknown fields are
      // dropped.
      if (builder.coupons != null) builder.coupons = Coupon.ADAPTER.redact(builder.coupons);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
