/*
 * Holds a reply message with a required result code, an optional result text, an optional withdraw
 * service fee and an opaque byte field at tag 32, built on the Square Wire runtime. Values go in
 * through the Builder, whose build() refuses a missing result code, and come out of immutable
 * instances; newBuilder() copies one for editing. The nested adapter decodes tag by tag into a
 * Builder and finishes with build(), so input lacking tag 1 fails to decode. Unrecognised tags are
 * kept as unknown fields and written back after the known ones.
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

public final class SWUserQueryWithdrawServiceFeeAns extends Message<SWUserQueryWithdrawServiceFeeAns, SWUserQueryWithdrawServiceFeeAns.Builder> {
  public static final ProtoAdapter<SWUserQueryWithdrawServiceFeeAns> ADAPTER = new ProtoAdapter_SWUserQueryWithdrawServiceFeeAns();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied in this class; an absent result_string or
   * withdraw_service_fee stays null after decode.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_WITHDRAW_SERVICE_FEE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The REQUIRED label is checked in Builder.build(), which every decode goes through.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * Strings are UTF-8 on the wire, so size follows byte count, not char count: "é" is one char but
   * two bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer withdraw_service_fee;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWUserQueryWithdrawServiceFeeAns(Integer result_code, String result_string, Integer withdraw_service_fee, ByteString attach_data) {
    this(result_code, result_string, withdraw_service_fee, attach_data, ByteString.EMPTY);
  }

  /**
   * The four-argument constructor passes an empty ByteString here, so a message made by hand
   * carries no extra tags.
   */
  public SWUserQueryWithdrawServiceFeeAns(Integer result_code, String result_string, Integer withdraw_service_fee, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.withdraw_service_fee = withdraw_service_fee;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.withdraw_service_fee = withdraw_service_fee;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserQueryWithdrawServiceFeeAns)) return false;
    SWUserQueryWithdrawServiceFeeAns o = (SWUserQueryWithdrawServiceFeeAns) other;
    // A null result_string differs from an empty one here and on the wire, where an empty string
    // is still written as a key byte and a zero length.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(withdraw_service_fee, o.withdraw_service_fee)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before each addition keeps field order significant, so swapped values
      // usually hash differently.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (withdraw_service_fee != null ? withdraw_service_fee.hashCode() : 0);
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
    if (withdraw_service_fee != null) builder.append(", withdraw_service_fee=").append(withdraw_service_fee);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // result_string is printed unquoted, so text containing ", " can look like extra fields in the
    // output.
    return builder.replace(0, 2, "SWUserQueryWithdrawServiceFeeAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserQueryWithdrawServiceFeeAns extends ProtoAdapter<SWUserQueryWithdrawServiceFeeAns> {
    ProtoAdapter_SWUserQueryWithdrawServiceFeeAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserQueryWithdrawServiceFeeAns.class);
    }

    @Override
    public int encodedSize(SWUserQueryWithdrawServiceFeeAns value) {
      int size = value.unknownFields().size();
      // result_code is sized and written without a null check because it is required; result_code
      // = 0 still costs 2 bytes, a key and a single zero varint byte.
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
      size += value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0;
      size += value.withdraw_service_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.withdraw_service_fee) : 0;
      size += value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0;
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWUserQueryWithdrawServiceFeeAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.withdraw_service_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.withdraw_service_fee);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields always follow the known ones, whatever their position in the decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserQueryWithdrawServiceFeeAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag keeps its last value because
      // each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.withdraw_service_fee(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with a raw adapter for its wire type and kept on the
            // builder for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws when tag 1 never appeared, so a reply without a result code is rejected
      // instead of returned with a null.
      return builder.build();
    }

    @Override
    public SWUserQueryWithdrawServiceFeeAns redact(SWUserQueryWithdrawServiceFeeAns value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are cleared; no known field is marked redacted, so all four are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserQueryWithdrawServiceFeeAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer withdraw_service_fee;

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

    public Builder withdraw_service_fee(Integer withdraw_service_fee) {
      this.withdraw_service_fee = withdraw_service_fee;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserQueryWithdrawServiceFeeAns build() {
      // The exception built by Internal.missingRequiredFields names result_code; the other three
      // fields may stay null.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserQueryWithdrawServiceFeeAns(result_code, result_string, withdraw_service_fee, attach_data, super.buildUnknownFields());
    }
  }
}
