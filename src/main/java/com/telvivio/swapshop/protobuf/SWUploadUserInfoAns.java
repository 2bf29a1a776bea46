/*
 * Carries an unsigned 32-bit result_code, a result_string and opaque attach_data as an immutable
 * protobuf message, built through its Builder or constructors. ADAPTER measures and writes the
 * non-null fields in tag order 1, 2, 32 and then appends the unknown-field bytes. decode fills a
 * Builder tag by tag and keeps any tag it does not know. equals, hashCode and toString all read
 * the same three fields plus the unknown fields, so the message compares and prints by content.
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

public final class SWUploadUserInfoAns extends Message<SWUploadUserInfoAns, SWUploadUserInfoAns.Builder> {
  public static final ProtoAdapter<SWUploadUserInfoAns> ADAPTER = new ProtoAdapter_SWUploadUserInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * A decoded message with tag 1 absent has result_code null, not this 0; callers who want the
   * default must apply it themselves.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * UINT32 is held in a signed Java Integer: wire values from 2^31 up read back as negative
   * numbers (4294967295 becomes -1), and a negative Integer is written as its unsigned 32-bit
   * value in five varint bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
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

  /**
   * Passes ByteString.EMPTY, so an instance made this way carries no unknown fields.
   */
  public SWUploadUserInfoAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public SWUploadUserInfoAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * After the identity check the unknown fields are compared first, so two answers with equal
   * known fields still differ if one was decoded with extra tags.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUploadUserInfoAns)) return false;
    SWUploadUserInfoAns o = (SWUploadUserInfoAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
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
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUploadUserInfoAns{").append('}').toString();
  }

  /**
   * Builder fields are public and can be changed; build() neither checks nor fills them, so every
   * null reaches the message as null.
   */
  public static final class Builder extends Message.Builder<SWUploadUserInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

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

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUploadUserInfoAns build() {
      return new SWUploadUserInfoAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUploadUserInfoAns extends ProtoAdapter<SWUploadUserInfoAns> {
    ProtoAdapter_SWUploadUserInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUploadUserInfoAns.class);
    }

    @Override
    public int encodedSize(SWUploadUserInfoAns value) {
      // encodedSizeWithTag counts key, any length prefix and payload: result_code 5 costs 2 bytes
      // (key 8, value 5), and result_string "ok" costs 4 (key 18, length 2, two characters).
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUploadUserInfoAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown-field bytes always go last, after the known fields, wherever they appeared in the
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUploadUserInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // peekFieldEncoding reports the wire type of the pending tag without consuming its
            // value, so the matching raw adapter then reads exactly that value.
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
    public SWUploadUserInfoAns redact(SWUploadUserInfoAns value) {
      // No field here is marked for redaction, so all three values are kept and only the unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
