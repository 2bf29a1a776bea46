/*
 * Models a reply that carries a required result code, an optional result string, an exchange-rate
 * double, a precision integer and opaque attached bytes, in protobuf wire format. Instances are
 * immutable and are made through Builder, whose build() rejects a missing result code. ADAPTER
 * decodes by feeding each tag into a Builder and then calling build(), so decoding and hand
 * construction pass the same required-field check. Encoding writes the known fields in tag order
 * and then replays any unrecognized fields kept from decoding.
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

public final class SWUserGetQTtokenExchangeRateAns extends Message<SWUserGetQTtokenExchangeRateAns, SWUserGetQTtokenExchangeRateAns.Builder> {
  /**
   * Passed to super() by every constructor, so each instance is tied to this adapter for encoding
   * and size.
   */
  public static final ProtoAdapter<SWUserGetQTtokenExchangeRateAns> ADAPTER = new ProtoAdapter_SWUserGetQTtokenExchangeRateAns();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor Builder apply these defaults, so an unset field stays null and is
   * left out of the encoding.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Double DEFAULT_QT_TOKEN_EXCHANGE_RATE = 0.0D;

  public static final Integer DEFAULT_QT_FLOAT_PRECISION = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * A uint32 is held in a signed Integer, so wire values above 2147483647 read back as negative
   * numbers.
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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double qt_token_exchange_rate;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer qt_float_precision;

  /**
   * Tag 32 needs a two-byte key: (32 << 3) | 2 = 258, which encodes as a two-byte varint.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetQTtokenExchangeRateAns(Integer result_code, String result_string, Double qt_token_exchange_rate, Integer qt_float_precision, ByteString attach_data) {
    this(result_code, result_string, qt_token_exchange_rate, qt_float_precision, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognize; encode writes them
   * back unchanged.
   */
  public SWUserGetQTtokenExchangeRateAns(Integer result_code, String result_string, Double qt_token_exchange_rate, Integer qt_float_precision, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.qt_token_exchange_rate = qt_token_exchange_rate;
    this.qt_float_precision = qt_float_precision;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so changing the builder never alters this
    // instance.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.qt_token_exchange_rate = qt_token_exchange_rate;
    builder.qt_float_precision = qt_float_precision;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetQTtokenExchangeRateAns)) return false;
    SWUserGetQTtokenExchangeRateAns o = (SWUserGetQTtokenExchangeRateAns) other;
    // Unknown fields count toward equality, so two replies that differ only in unrecognized tags
    // are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(qt_token_exchange_rate, o.qt_token_exchange_rate)
        && Internal.equals(qt_float_precision, o.qt_float_precision)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field with 0 as the "not computed" marker; a hash that
    // really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (qt_token_exchange_rate != null ? qt_token_exchange_rate.hashCode() : 0);
      result = result * 37 + (qt_float_precision != null ? qt_float_precision.hashCode() : 0);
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
    if (qt_token_exchange_rate != null) builder.append(", qt_token_exchange_rate=").append(qt_token_exchange_rate);
    if (qt_float_precision != null) builder.append(", qt_float_precision=").append(qt_float_precision);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the class name; with only result_code=5 set, the result is
    // "SWUserGetQTtokenExchangeRateAns{result_code=5}".
    return builder.replace(0, 2, "SWUserGetQTtokenExchangeRateAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetQTtokenExchangeRateAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Double qt_token_exchange_rate;

    public Integer qt_float_precision;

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

    public Builder qt_token_exchange_rate(Double qt_token_exchange_rate) {
      this.qt_token_exchange_rate = qt_token_exchange_rate;
      return this;
    }

    public Builder qt_float_precision(Integer qt_float_precision) {
      this.qt_float_precision = qt_float_precision;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetQTtokenExchangeRateAns build() {
      // Only result_code is enforced here; every other field may stay null.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetQTtokenExchangeRateAns(result_code, result_string, qt_token_exchange_rate, qt_float_precision, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetQTtokenExchangeRateAns extends ProtoAdapter<SWUserGetQTtokenExchangeRateAns> {
    ProtoAdapter_SWUserGetQTtokenExchangeRateAns() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written with a
      // length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetQTtokenExchangeRateAns.class);
    }

    @Override
    public int encodedSize(SWUserGetQTtokenExchangeRateAns value) {
      // result_code is always counted, for example 0 costs 1 key byte and 1 value byte; this sum
      // must match what encode writes, because enclosing messages use it for length prefixes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.qt_token_exchange_rate != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.qt_token_exchange_rate) : 0)
          + (value.qt_float_precision != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.qt_float_precision) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetQTtokenExchangeRateAns value) throws IOException {
      // This is written without a null check, on the basis that build() has already required the
      // field.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.qt_token_exchange_rate != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.qt_token_exchange_rate);
      if (value.qt_float_precision != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.qt_float_precision);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go after the known ones, so a round trip keeps their bytes but may change
      // their position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetQTtokenExchangeRateAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.qt_token_exchange_rate(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.qt_float_precision(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognized tag is read according to its own wire encoding and kept in the
            // builder, so it survives re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // build() runs here, so input with no tag 1 makes decode throw.
      return builder.build();
    }

    @Override
    public SWUserGetQTtokenExchangeRateAns redact(SWUserGetQTtokenExchangeRateAns value) {
      // Keeps every known field and clears only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
