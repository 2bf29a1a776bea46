/*
 * Holds an immutable protobuf reply with a required unsigned result code, an optional result text
 * and opaque attach_data bytes under field 32. Builder gathers the fields, and its build() throws
 * when result_code is missing. The nested adapter turns wire bytes into a Builder and finishes
 * with build(), so a payload lacking tag 1 cannot be decoded. Tags the adapter does not recognize
 * are kept as unknown fields, written back after the known fields on encode, and counted in equals
 * and hashCode.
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

public final class UserRealNameAuthenticationAns extends Message<UserRealNameAuthenticationAns, UserRealNameAuthenticationAns.Builder> {
  /**
   * Shared codec; the constructors pass it to Message, so every instance serializes through this
   * adapter.
   */
  public static final ProtoAdapter<UserRealNameAuthenticationAns> ADAPTER = new ProtoAdapter_UserRealNameAuthenticationAns();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding and build() never substitute these defaults: an absent field remains null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * This field is required, because build() throws when it is null. Key byte 8 plus a varint means
   * a code of 0 takes 2 bytes on the wire.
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
   * Field 32 with the length-delimited wire type has key (32<<3)|2 = 258, which is encoded as two
   * bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public UserRealNameAuthenticationAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  /**
   * This constructor does not enforce result_code; only Builder.build() does. unknownFields keeps
   * the bytes of unrecognized tags for re-encoding.
   */
  public UserRealNameAuthenticationAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Puts the same references and unknown bytes into a new Builder, so editing the builder does
    // not alter this message.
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
    if (!(other instanceof UserRealNameAuthenticationAns)) return false;
    UserRealNameAuthenticationAns o = (UserRealNameAuthenticationAns) other;
    // Unknown fields count, so two replies that match on every known field but carry different
    // extra tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field; 0 marks it as not computed, so a hash that
    // equals 0 is recomputed each time.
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
    // Each present field adds a leading ", ", and the replace swaps the first separator for the
    // class name. For example, result_code=1 alone gives
    // "UserRealNameAuthenticationAns{result_code=1}".
    return builder.replace(0, 2, "UserRealNameAuthenticationAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserRealNameAuthenticationAns, Builder> {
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
    public UserRealNameAuthenticationAns build() {
      // Decode ends in this build() call, so a payload without tag 1 throws here instead of
      // producing a reply.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new UserRealNameAuthenticationAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserRealNameAuthenticationAns extends ProtoAdapter<UserRealNameAuthenticationAns> {
    ProtoAdapter_UserRealNameAuthenticationAns() {
      super(FieldEncoding.LENGTH_DELIMITED, UserRealNameAuthenticationAns.class);
    }

    @Override
    public int encodedSize(UserRealNameAuthenticationAns value) {
      // result_code is counted unconditionally, matching encode(), which writes it without a null
      // check. The other fields add 0 bytes when null.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserRealNameAuthenticationAns value) throws IOException {
      // Relies on result_code being non-null, as build() ensures. The unknown bytes are written
      // after all known fields.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserRealNameAuthenticationAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag() returns -1 at the end of this message. A repeated tag keeps the last
      // value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Reads the unrecognized value with the raw adapter for its wire type and stores it
            // under its tag, so encode() emits it again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token returned by beginMessage() must be passed here to close the same message span.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserRealNameAuthenticationAns redact(UserRealNameAuthenticationAns value) {
      // No field is marked for redaction, so only the unknown fields are dropped. build() still
      // throws if result_code is null.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
