/*
 * Defines an immutable Wire message carrying a required unsigned result code, an optional text and
 * an optional byte payload under tag 32, together with its adapter and builder. The Builder's
 * build() refuses to produce a message without result_code. The adapter writes tag 1
 * unconditionally, while the other two fields are written only when non-null. Decoding fills a
 * Builder tag by tag and ends in build(), so input lacking tag 1 fails there. Unknown tags are
 * kept and written back after the known fields.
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

public final class RequestDonateAns extends Message<RequestDonateAns, RequestDonateAns.Builder> {
  public static final ProtoAdapter<RequestDonateAns> ADAPTER = new ProtoAdapter_RequestDonateAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  /**
   * build() does not apply this default, so an unset attach_data stays null and tag 32 is not
   * written.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 返回结果
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 成功或失败原因描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * Field number 32 is above 15, so its key (32 << 3 | 2 = 258) needs a two-byte varint, one byte
   * more than the keys for tags 1 and 2.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RequestDonateAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public RequestDonateAns(Integer result_code, String result_string, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // No check here: the required-field rule on result_code lives only in Builder.build().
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

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestDonateAns)) return false;
    RequestDonateAns o = (RequestDonateAns) other;
    // Equality covers unknown fields as well, and attach_data compares by byte content through
    // ByteString equality.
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
      // A result_code of 0 hashes the same as null, so the two cases differ only through equals().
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
    return builder.replace(0, 2, "RequestDonateAns{").append('}').toString();
  }

  private static final class ProtoAdapter_RequestDonateAns extends ProtoAdapter<RequestDonateAns> {
    ProtoAdapter_RequestDonateAns() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestDonateAns.class);
    }

    @Override
    public int encodedSize(RequestDonateAns value) {
      // result_code is counted without a null check, matching encode(). Code 0 still costs 2 bytes
      // (key 8 and value 0), and a 3-byte attach_data costs 2 + 1 + 3 = 6.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestDonateAns value) throws IOException {
      // Written even when it equals 0, because the field is required and must appear on the wire.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestDonateAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 is missing, result_code stays null, so build() below throws instead of
          // returning a message.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 32 is matched directly, so tags 3 to 31 fall to the default branch and are kept as
          // unknown.
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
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
    public RequestDonateAns redact(RequestDonateAns value) {
      // No field is marked redacted, so only unknown fields are removed, and result_string and
      // attach_data stay as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RequestDonateAns, Builder> {
    public Integer result_code;

    public String result_string;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 返回结果
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 成功或失败原因描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RequestDonateAns build() {
      // This is where decoded input without tag 1 fails. The thrown error comes from
      // Internal.missingRequiredFields, which is given the field name result_code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new RequestDonateAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }
}
