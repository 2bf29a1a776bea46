/*
 * Defines an immutable protobuf answer message with a required unsigned 32-bit result_code (tag
 * 1), an optional string (tag 2), an optional unsigned 32-bit point_sell_id (tag 3) and an
 * optional byte blob (tag 32), together with its Builder and ProtoAdapter. The adapter's decode
 * fills a Builder tag by tag and finishes with build(), which rejects a missing result_code, so
 * bytes lacking tag 1 cannot be decoded into this type. Encoding writes result_code first, then
 * each non-null optional field in tag order, then any unknown fields kept from decoding.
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

public final class SWUserPublicPointSellInfoAns extends Message<SWUserPublicPointSellInfoAns, SWUserPublicPointSellInfoAns.Builder> {
  public static final ProtoAdapter<SWUserPublicPointSellInfoAns> ADAPTER = new ProtoAdapter_SWUserPublicPointSellInfoAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  /**
   * Like the other DEFAULT_ constants, this is not substituted for null anywhere in this class; an
   * unset point_sell_id stays null and is left out of the encoding.
   */
  public static final Integer DEFAULT_POINT_SELL_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The REQUIRED label is checked in Builder.build(); the public constructors accept a null
   * result_code without checking.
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
   * UINT32 values are held in a signed Integer, so wire values above 2147483647 read back as
   * negative numbers.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer point_sell_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Four-argument form for callers with no unknown fields to carry; it passes ByteString.EMPTY.
   */
  public SWUserPublicPointSellInfoAns(Integer result_code, String result_string, Integer point_sell_id, ByteString attach_data) {
    this(result_code, result_string, point_sell_id, attach_data, ByteString.EMPTY);
  }

  public SWUserPublicPointSellInfoAns(Integer result_code, String result_string, Integer point_sell_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.point_sell_id = point_sell_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.point_sell_id = point_sell_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserPublicPointSellInfoAns)) return false;
    SWUserPublicPointSellInfoAns o = (SWUserPublicPointSellInfoAns) other;
    // Unknown fields take part in equality, so two answers with equal declared fields but
    // different retained unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(point_sell_id, o.point_sell_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (point_sell_id != null ? point_sell_id.hashCode() : 0);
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
    if (point_sell_id != null) builder.append(", point_sell_id=").append(point_sell_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With result_code = 0 and result_string = "ok", the buffer holds ", result_code=0,
    // result_string=ok", and the replace turns it into
    // "SWUserPublicPointSellInfoAns{result_code=0, result_string=ok}".
    return builder.replace(0, 2, "SWUserPublicPointSellInfoAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserPublicPointSellInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer point_sell_id;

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

    public Builder point_sell_id(Integer point_sell_id) {
      this.point_sell_id = point_sell_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserPublicPointSellInfoAns build() {
      // Internal.missingRequiredFields builds the exception thrown here, so an answer without a
      // code cannot be built, whether by a caller or inside decode.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserPublicPointSellInfoAns(result_code, result_string, point_sell_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserPublicPointSellInfoAns extends ProtoAdapter<SWUserPublicPointSellInfoAns> {
    ProtoAdapter_SWUserPublicPointSellInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserPublicPointSellInfoAns.class);
    }

    @Override
    public int encodedSize(SWUserPublicPointSellInfoAns value) {
      // result_code is sized with no null check, as the required field; for example, result_code =
      // 0 alone costs 2 bytes (key 0x08 and varint 0x00), and a 3-byte attach_data adds 2 key
      // bytes, 1 length byte and 3 data bytes, 6 in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.point_sell_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.point_sell_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserPublicPointSellInfoAns value) throws IOException {
      // Written first and unconditionally, matching encodedSize, which counts it the same way.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.point_sell_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.point_sell_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserPublicPointSellInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order; each case only records the value, and a repeated tag
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.point_sell_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire encoding alone and stored on the builder, so
            // re-encoding keeps them after the declared fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails here if tag 1 never appeared, because build() requires result_code.
      return builder.build();
    }

    @Override
    public SWUserPublicPointSellInfoAns redact(SWUserPublicPointSellInfoAns value) {
      // Redaction keeps all four declared fields, drops unknown fields, and runs build() again,
      // which still requires result_code.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
