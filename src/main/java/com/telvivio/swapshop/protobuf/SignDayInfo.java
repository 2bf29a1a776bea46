/*
 * Holds one day's record of three optional unsigned 32-bit values (date, sign_point, is_sign) as
 * an immutable protobuf message and converts it to and from the wire format. Instances come from
 * the constructors, from Builder.build(), or from ADAPTER.decode, which fills a Builder tag by
 * tag. newBuilder() copies an instance back into a Builder so a modified copy can be built.
 * Encoding skips null fields and appends any unknown fields kept from decoding, so unrecognized
 * tags survive a decode-then-encode round trip.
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

public final class SignDayInfo extends Message<SignDayInfo, SignDayInfo.Builder> {
  public static final ProtoAdapter<SignDayInfo> ADAPTER = new ProtoAdapter_SignDayInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply these defaults: an unset field stays null and is left out when
   * encoding.
   */
  public static final Integer DEFAULT_DATE = 0;

  public static final Integer DEFAULT_SIGN_POINT = 0;

  public static final Integer DEFAULT_IS_SIGN = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer date;

  /**
   * 签到分
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer sign_point;

  /**
   * 是否签到
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer is_sign;

  public SignDayInfo(Integer date, Integer sign_point, Integer is_sign) {
    // Starts with no unknown fields, as for a message built from scratch.
    this(date, sign_point, is_sign, ByteString.EMPTY);
  }

  public SignDayInfo(Integer date, Integer sign_point, Integer is_sign, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.date = date;
    this.sign_point = sign_point;
    this.is_sign = is_sign;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.date = date;
    builder.sign_point = sign_point;
    builder.is_sign = is_sign;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignDayInfo)) return false;
    SignDayInfo o = (SignDayInfo) other;
    // Unknown fields count toward equality, so two messages with the same three values but
    // different retained unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(date, o.date)
        && Internal.equals(sign_point, o.sign_point)
        && Internal.equals(is_sign, o.is_sign);
  }

  @Override
  public int hashCode() {
    // hashCode is an inherited cache where 0 means not yet computed, so a hash that really is 0 is
    // recomputed on every call. Example: with date 5 and the other fields null, the result is
    // ((u*37+5)*37)*37, where u is the unknown fields' hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (date != null ? date.hashCode() : 0);
      result = result * 37 + (sign_point != null ? sign_point.hashCode() : 0);
      result = result * 37 + (is_sign != null ? is_sign.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (date != null) builder.append(", date=").append(date);
    if (sign_point != null) builder.append(", sign_point=").append(sign_point);
    if (is_sign != null) builder.append(", is_sign=").append(is_sign);
    // Each present field is written with a leading ", ", and the replace swaps the first two
    // characters for the prefix. So date 7 alone gives SignDayInfo{date=7}, and with no fields set
    // the empty text becomes SignDayInfo{}.
    return builder.replace(0, 2, "SignDayInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SignDayInfo, Builder> {
    public Integer date;

    public Integer sign_point;

    public Integer is_sign;

    public Builder() {
    }

    public Builder date(Integer date) {
      this.date = date;
      return this;
    }

    /**
     * 签到分
     */
    public Builder sign_point(Integer sign_point) {
      this.sign_point = sign_point;
      return this;
    }

    /**
     * 是否签到
     */
    public Builder is_sign(Integer is_sign) {
      this.is_sign = is_sign;
      return this;
    }

    @Override
    public SignDayInfo build() {
      return new SignDayInfo(date, sign_point, is_sign, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SignDayInfo extends ProtoAdapter<SignDayInfo> {
    ProtoAdapter_SignDayInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, SignDayInfo.class);
    }

    @Override
    public int encodedSize(SignDayInfo value) {
      // This must equal the number of bytes encode writes. Each field is a one-byte key plus a
      // varint, so date 300 costs 1 + 2 = 3 bytes.
      return (value.date != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.date) : 0)
          + (value.sign_point != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.sign_point) : 0)
          + (value.is_sign != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.is_sign) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignDayInfo value) throws IOException {
      if (value.date != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.date);
      if (value.sign_point != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.sign_point);
      if (value.is_sign != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.is_sign);
      // Unknown fields kept by decode are written raw after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignDayInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice overwrites the
      // earlier value through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.date(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.sign_point(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.is_sign(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads an unrecognized tag as a raw value of its wire encoding and stores it so that
            // encode can write it back.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SignDayInfo redact(SignDayInfo value) {
      Builder builder = value.newBuilder();
      // No field here is a nested message, so redaction only drops unknown fields and keeps all
      // three values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
