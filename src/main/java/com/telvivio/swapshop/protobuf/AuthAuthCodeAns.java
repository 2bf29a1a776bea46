/*
 * Represents a reply with a required unsigned result code and an optional result string, and
 * converts it to and from the protobuf wire format through ADAPTER. Instances are immutable: the
 * nested Builder gathers values, and newBuilder() copies an instance back into a Builder for
 * altered copies. The private adapter writes tag 1, then tag 2 when present, then any unknown
 * bytes. Its decoder fills a Builder and ends with build(), so input without tag 1 fails to
 * decode.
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

public final class AuthAuthCodeAns extends Message<AuthAuthCodeAns, AuthAuthCodeAns.Builder> {
  public static final ProtoAdapter<AuthAuthCodeAns> ADAPTER = new ProtoAdapter_AuthAuthCodeAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  /**
   * result code
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * result string
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  public AuthAuthCodeAns(Integer result_code, String result_string) {
    this(result_code, result_string, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognise, so a decoded answer
   * can be re-encoded without losing them; the shorter constructor passes ByteString.EMPTY.
   */
  public AuthAuthCodeAns(Integer result_code, String result_string, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuthAuthCodeAns)) return false;
    AuthAuthCodeAns o = (AuthAuthCodeAns) other;
    // The pass-through bytes count toward equality, so two answers with the same code and string
    // but different unknown fields are unequal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message, where 0 means not yet computed, so a
    // value whose hash really works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    // Every appended part begins with ", ", so the first two characters are swapped for the class
    // prefix. With both fields null the buffer is empty, replace clamps its end to 0, and the text
    // is AuthAuthCodeAns{}.
    return builder.replace(0, 2, "AuthAuthCodeAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AuthAuthCodeAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Builder() {
    }

    /**
     * result code
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * result string
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    @Override
    public AuthAuthCodeAns build() {
      if (result_code == null) {
        // Throwing here makes tag 1 mandatory both for callers and for the decoder, which finishes
        // by calling build().
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new AuthAuthCodeAns(result_code, result_string, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuthAuthCodeAns extends ProtoAdapter<AuthAuthCodeAns> {
    ProtoAdapter_AuthAuthCodeAns() {
      super(FieldEncoding.LENGTH_DELIMITED, AuthAuthCodeAns.class);
    }

    @Override
    public int encodedSize(AuthAuthCodeAns value) {
      // Tag 1 is counted unconditionally because it is required. For code 0 and string "OK" this
      // is 2 bytes (key, varint 0) plus 4 bytes (key, length, two chars), so 6 before unknown
      // bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuthAuthCodeAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuthAuthCodeAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 once this message's bytes are consumed; a tag seen twice overwrites the
      // earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire encoding and kept on the builder, so
            // encode later appends them after the known fields.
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
    public AuthAuthCodeAns redact(AuthAuthCodeAns value) {
      // Returns a copy that keeps both known fields and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
