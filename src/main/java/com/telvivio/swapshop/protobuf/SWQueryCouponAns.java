/*
 * Holds a coupon query reply as an immutable Wire protobuf message: a required unsigned result
 * code, optional result text, two repeated Coupon lists for valid and invalid coupons, and opaque
 * attach_data under tag 32. Instances come from the constructors, from a Builder, or from ADAPTER
 * decoding bytes. Decoding fills a Builder tag by tag and then calls build, so one required-field
 * check covers both building and decoding. ADAPTER's encodedSize and encode must agree field for
 * field, and unknown tags read on decode are kept and written back out on encode.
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

public final class SWQueryCouponAns extends Message<SWQueryCouponAns, SWQueryCouponAns.Builder> {
  public static final ProtoAdapter<SWQueryCouponAns> ADAPTER = new ProtoAdapter_SWQueryCouponAns();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are never applied by the constructors or Builder; an absent field stays null and
   * callers fall back to these constants themselves.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * REQUIRED: build rejects a null value here, so a decoded message lacking tag 1 fails. As UINT32
   * it is held in a signed Integer, so 4294967295 on the wire reads as -1.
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
   * 有效优惠券
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.Coupon#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Coupon> coupons;

  /**
   * 无效优惠券
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.Coupon#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Coupon> invalid_coupons;

  /**
   * Tag 32 takes a two-byte key, since 32<<3|2 = 258 no longer fits in one varint byte; tags 1 to
   * 15 fit in one.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWQueryCouponAns(Integer result_code, String result_string, List<Coupon> coupons,
      List<Coupon> invalid_coupons, ByteString attach_data) {
    this(result_code, result_string, coupons, invalid_coupons, attach_data, ByteString.EMPTY);
  }

  public SWQueryCouponAns(Integer result_code, String result_string, List<Coupon> coupons,
      List<Coupon> invalid_coupons, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Unmodifiable copies detach the message from the caller's or Builder's lists; the name labels
    // any error Wire raises.
    this.coupons = Internal.immutableCopyOf("coupons", coupons);
    this.invalid_coupons = Internal.immutableCopyOf("invalid_coupons", invalid_coupons);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.coupons = Internal.copyOf("coupons", coupons);
    builder.invalid_coupons = Internal.copyOf("invalid_coupons", invalid_coupons);
    builder.attach_data = attach_data;
    // Keeps unknown fields so a rebuilt message still re-emits tags it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWQueryCouponAns)) return false;
    SWQueryCouponAns o = (SWQueryCouponAns) other;
    // Unknown fields count toward equality, so messages with equal known fields but different
    // unrecognised tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(coupons, o.coupons)
        && Internal.equals(invalid_coupons, o.invalid_coupons)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass field, with 0 meaning not yet computed; a true hash of 0 is
    // recomputed on each call and gives the same value because the message's fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (coupons != null ? coupons.hashCode() : 1);
      result = result * 37 + (invalid_coupons != null ? invalid_coupons.hashCode() : 1);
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
    if (invalid_coupons != null) builder.append(", invalid_coupons=").append(invalid_coupons);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every part starts with ", ", so replacing the first two characters swaps the leading
    // separator for the class name: result_code 0, the other scalars null and both lists empty
    // give SWQueryCouponAns{result_code=0, coupons=[], invalid_coupons=[]}.
    return builder.replace(0, 2, "SWQueryCouponAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWQueryCouponAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<Coupon> coupons;

    public List<Coupon> invalid_coupons;

    public ByteString attach_data;

    /**
     * Both lists start empty and mutable because decode appends to them directly instead of going
     * through the setters.
     */
    public Builder() {
      coupons = Internal.newMutableList();
      invalid_coupons = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 有效优惠券
     */
    public Builder coupons(List<Coupon> coupons) {
      // Throws on a null element; the list is stored by reference, so the caller's later edits
      // still show up until build copies it.
      Internal.checkElementsNotNull(coupons);
      this.coupons = coupons;
      return this;
    }

    /**
     * 无效优惠券
     */
    public Builder invalid_coupons(List<Coupon> invalid_coupons) {
      Internal.checkElementsNotNull(invalid_coupons);
      this.invalid_coupons = invalid_coupons;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWQueryCouponAns build() {
      if (result_code == null) {
        // Decode also ends here when tag 1 never appeared in the input.
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWQueryCouponAns(result_code, result_string, coupons, invalid_coupons, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWQueryCouponAns extends ProtoAdapter<SWQueryCouponAns> {
    ProtoAdapter_SWQueryCouponAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWQueryCouponAns.class);
    }

    @Override
    public int encodedSize(SWQueryCouponAns value) {
      // Must equal exactly what encode writes. result_code is counted unconditionally, as encode
      // writes it: a value of 300 costs one key byte plus two varint bytes, 3 in all. attach_data
      // of 5 bytes costs two key bytes, one length byte and 5 data bytes, 8 in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + Coupon.ADAPTER.asRepeated().encodedSizeWithTag(3, value.coupons)
          + Coupon.ADAPTER.asRepeated().encodedSizeWithTag(4, value.invalid_coupons)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWQueryCouponAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.coupons != null) Coupon.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.coupons);
      if (value.invalid_coupons != null) Coupon.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.invalid_coupons);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields kept from decoding are written back verbatim after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWQueryCouponAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each occurrence of tag 3 or 4 appends one
      // Coupon, while a repeated scalar tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.coupons.add(Coupon.ADAPTER.decode(reader)); break;
          case 4: builder.invalid_coupons.add(Coupon.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // fields this class does not know survive a decode-encode round trip.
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
    public SWQueryCouponAns redact(SWQueryCouponAns value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into each Coupon through its own adapter and drops unknown fields; the
      // scalars and attach_data are kept unchanged.
      Internal.redactElements(builder.coupons, Coupon.ADAPTER);
      Internal.redactElements(builder.invalid_coupons, Coupon.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
