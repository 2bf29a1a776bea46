/*
 * Models a badge-update answer as an immutable Wire protobuf message: a required unsigned result
 * code at tag 1, optional text at tag 2 and optional raw bytes at tag 32. Values are gathered in
 * the nested Builder, whose build call refuses a missing result code. The private adapter decodes
 * bytes into a Builder and, on encode, writes fields back in tag order. Tags it does not know are
 * kept as unknown-field bytes, written out again after the known fields and counted in equality
 * and hashing.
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

public final class SWClientUpdateBadgeInfoAns extends Message<SWClientUpdateBadgeInfoAns, SWClientUpdateBadgeInfoAns.Builder> {
  public static final ProtoAdapter<SWClientUpdateBadgeInfoAns> ADAPTER = new ProtoAdapter_SWClientUpdateBadgeInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding never substitutes these defaults: an absent tag leaves its field null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWClientUpdateBadgeInfoAns(Integer result_code, String result_string,
      ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public SWClientUpdateBadgeInfoAns(Integer result_code, String result_string,
      ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes so a changed copy can be built while this instance
    // stays as it is.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientUpdateBadgeInfoAns)) return false;
    SWClientUpdateBadgeInfoAns o = (SWClientUpdateBadgeInfoAns) other;
    // Unknown fields are compared too, so answers with equal known fields still differ if one
    // carried extra tags; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on each call. Example: unknown-field hash u, result_code
    // 3 and both other fields null give (u*37+3)*37*37, wrapping on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a ", name=value" piece, and replace swaps the leading comma and
    // space for the class name and brace. Example: result_code 3 alone gives
    // SWClientUpdateBadgeInfoAns{result_code=3}, and no fields at all give
    // SWClientUpdateBadgeInfoAns{}.
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWClientUpdateBadgeInfoAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWClientUpdateBadgeInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public ByteString attach_data;

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientUpdateBadgeInfoAns build() {
      // result_code is the only field labelled required, so a Builder without it fails here. That
      // includes one filled by decode from bytes lacking tag 1, and the failure is the exception
      // Internal.missingRequiredFields returns.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWClientUpdateBadgeInfoAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWClientUpdateBadgeInfoAns extends ProtoAdapter<SWClientUpdateBadgeInfoAns> {
    ProtoAdapter_SWClientUpdateBadgeInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWClientUpdateBadgeInfoAns.class);
    }

    @Override
    public int encodedSize(SWClientUpdateBadgeInfoAns value) {
      // Must agree byte for byte with encode: tag 1 is counted unconditionally, while the optional
      // fields add 0 when null. Tag 32 needs a two-byte key, since (32 << 3) | 2 = 258 exceeds the
      // 127 a single varint byte holds.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientUpdateBadgeInfoAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientUpdateBadgeInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage; a repeated tag
      // overwrites the earlier value in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored in the
            // Builder, so re-encoding writes it back.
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
    public SWClientUpdateBadgeInfoAns redact(SWClientUpdateBadgeInfoAns value) {
      // No field is marked redacted, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
