/*
 * Holds a response carrying a required unsigned result code, an optional result string and query
 * type, two lists of Coupon messages and an opaque byte payload, converted to and from protobuf
 * bytes with the Wire library. Values are gathered in the mutable Builder, whose build() rejects a
 * missing result_code and then passes everything to the constructor, which freezes both lists.
 * ADAPTER's encode writes fields in tag order followed by preserved unknown bytes. Its decode
 * fills a fresh Builder tag by tag and delegates each coupon to Coupon.ADAPTER. Its redact also
 * redacts every coupon through that adapter.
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

public final class RTGetUserCouponsAns extends Message<RTGetUserCouponsAns, RTGetUserCouponsAns.Builder> {
  public static final ProtoAdapter<RTGetUserCouponsAns> ADAPTER = new ProtoAdapter_RTGetUserCouponsAns();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_* values are not applied by build or decode; an absent optional field stays null
   * and encode then omits it.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_QUERY_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: build throws when this is null, so bytes without tag 1 fail to decode, and encode
   * and encodedSize use it with no null check.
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
   * Each coupon is written as its own length-delimited tag-3 record, nested through
   * Coupon.ADAPTER; invalid_coupons below does the same under tag 4.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.Coupon#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Coupon> valid_coupons;

  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.Coupon#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Coupon> invalid_coupons;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer query_type;

  /**
   * Tag 32 needs a two-byte key, since (32 << 3) | 2 = 258 exceeds one varint byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetUserCouponsAns(Integer result_code, String result_string, List<Coupon> valid_coupons,
      List<Coupon> invalid_coupons, Integer query_type, ByteString attach_data) {
    this(result_code, result_string, valid_coupons, invalid_coupons, query_type, attach_data, ByteString.EMPTY);
  }

  public RTGetUserCouponsAns(Integer result_code, String result_string, List<Coupon> valid_coupons,
      List<Coupon> invalid_coupons, Integer query_type, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Both lists become unmodifiable copies, so later edits to the builder's lists, or to lists
    // given to its setters, do not reach this message.
    this.valid_coupons = Internal.immutableCopyOf("valid_coupons", valid_coupons);
    this.invalid_coupons = Internal.immutableCopyOf("invalid_coupons", invalid_coupons);
    this.query_type = query_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Mutable copies let the builder, and redact working through it, replace coupons without
    // touching this message's unmodifiable lists.
    builder.valid_coupons = Internal.copyOf("valid_coupons", valid_coupons);
    builder.invalid_coupons = Internal.copyOf("invalid_coupons", invalid_coupons);
    builder.query_type = query_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetUserCouponsAns)) return false;
    RTGetUserCouponsAns o = (RTGetUserCouponsAns) other;
    // Unknown fields take part, so messages with equal known fields but different preserved extra
    // data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(valid_coupons, o.valid_coupons)
        && Internal.equals(invalid_coupons, o.invalid_coupons)
        && Internal.equals(query_type, o.query_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1 and null scalars 0, folded in field order with the multiplier
      // 37.
      result = result * 37 + (valid_coupons != null ? valid_coupons.hashCode() : 1);
      result = result * 37 + (invalid_coupons != null ? invalid_coupons.hashCode() : 1);
      result = result * 37 + (query_type != null ? query_type.hashCode() : 0);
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
    if (valid_coupons != null) builder.append(", valid_coupons=").append(valid_coupons);
    if (invalid_coupons != null) builder.append(", invalid_coupons=").append(invalid_coupons);
    if (query_type != null) builder.append(", query_type=").append(query_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first two characters, the leading ", " of the first field, become the class prefix;
    // result_code 0 with both lists empty gives RTGetUserCouponsAns{result_code=0,
    // valid_coupons=[], invalid_coupons=[]}.
    return builder.replace(0, 2, "RTGetUserCouponsAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTGetUserCouponsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<Coupon> valid_coupons;

    public List<Coupon> invalid_coupons;

    public Integer query_type;

    public ByteString attach_data;

    /**
     * Empty mutable lists let decode append coupons with add() and no null check.
     */
    public Builder() {
      valid_coupons = Internal.newMutableList();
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

    public Builder valid_coupons(List<Coupon> valid_coupons) {
      // Null elements are rejected; the list itself is stored, not copied, until build sends it
      // through the constructor's copy.
      Internal.checkElementsNotNull(valid_coupons);
      this.valid_coupons = valid_coupons;
      return this;
    }

    public Builder invalid_coupons(List<Coupon> invalid_coupons) {
      Internal.checkElementsNotNull(invalid_coupons);
      this.invalid_coupons = invalid_coupons;
      return this;
    }

    public Builder query_type(Integer query_type) {
      this.query_type = query_type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetUserCouponsAns build() {
      // decode also finishes through build, so input that never carried tag 1 raises this
      // missing-required-fields error there.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new RTGetUserCouponsAns(result_code, result_string, valid_coupons, invalid_coupons, query_type, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTGetUserCouponsAns extends ProtoAdapter<RTGetUserCouponsAns> {
    ProtoAdapter_RTGetUserCouponsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetUserCouponsAns.class);
    }

    @Override
    public int encodedSize(RTGetUserCouponsAns value) {
      // Worked size: result_code 0 with result_string "ok" gives (1 key + 1 varint) + (1 key + 1
      // length + 2) = 6 bytes before the lists and later fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + Coupon.ADAPTER.asRepeated().encodedSizeWithTag(3, value.valid_coupons)
          + Coupon.ADAPTER.asRepeated().encodedSizeWithTag(4, value.invalid_coupons)
          + (value.query_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.query_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetUserCouponsAns value) throws IOException {
      // Fields go out in tag order 1 to 5, then 32, then the unknown bytes kept from decoding.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.valid_coupons != null) Coupon.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.valid_coupons);
      if (value.invalid_coupons != null) Coupon.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.invalid_coupons);
      if (value.query_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.query_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Writing preserved unknown bytes back lets data under tags this class does not know survive
      // a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetUserCouponsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags go through setters, so a repeated occurrence of tag 1, 2, 5 or 32
          // overwrites the earlier value.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 or tag-4 record decodes one nested Coupon and appends it, keeping input
          // order within each list.
          case 3: builder.valid_coupons.add(Coupon.ADAPTER.decode(reader)); break;
          case 4: builder.invalid_coupons.add(Coupon.ADAPTER.decode(reader)); break;
          case 5: builder.query_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read raw by its wire type and kept as an unknown field instead of
          // failing.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the loop stops when nextTag returns -1 at this
      // message's end.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RTGetUserCouponsAns redact(RTGetUserCouponsAns value) {
      Builder builder = value.newBuilder();
      // Each coupon in the builder's mutable copy is replaced with its redacted form, so the
      // source message's lists stay unchanged.
      Internal.redactElements(builder.valid_coupons, Coupon.ADAPTER);
      Internal.redactElements(builder.invalid_coupons, Coupon.ADAPTER);
      // Unknown fields are dropped, while result_code, result_string, query_type and attach_data
      // pass through, so build's required check still holds.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
