/*
 * Defines the answer message for a user withdrawal: a result code that must be present, an
 * optional result text and an opaque attachment. Its Builder refuses to build without result_code.
 * Decoding always ends in build(), so input lacking tag 1 fails there. The shared ADAPTER always
 * writes tag 1, then the optional fields that are non-null, then any unknown fields.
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

public final class SWUserWithdrawAns extends Message<SWUserWithdrawAns, SWUserWithdrawAns.Builder> {
  public static final ProtoAdapter<SWUserWithdrawAns> ADAPTER = new ProtoAdapter_SWUserWithdrawAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * REQUIRED is enforced in Builder.build() and relied on by encode and encodedSize, which write
   * this field without a null check.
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
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * The constructors do not check result_code; only build() does. Callers that construct directly
   * must supply it themselves.
   */
  public SWUserWithdrawAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public SWUserWithdrawAns(Integer result_code, String result_string, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copying into a Builder keeps result_code, so redact and other rebuilds pass the required
    // check whenever the source had it.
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
    if (!(other instanceof SWUserWithdrawAns)) return false;
    SWUserWithdrawAns o = (SWUserWithdrawAns) other;
    // Includes unknown fields, so equal known values are not enough for equality.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached after the first call. Zero doubles as "not computed", so a hash of exactly 0 is
    // recomputed each time.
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
    // For example, result_code=0 with result_string "ok" gives "SWUserWithdrawAns{result_code=0,
    // result_string=ok}".
    return builder.replace(0, 2, "SWUserWithdrawAns{").append('}').toString();
  }

  /**
   * result_string and attach_data may stay null, but result_code must be set before build().
   */
  public static final class Builder extends Message.Builder<SWUserWithdrawAns, Builder> {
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
    public SWUserWithdrawAns build() {
      // A decoded message missing tag 1 ends up here and raises the missing-field error instead of
      // producing a message with a null code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserWithdrawAns(result_code, result_string, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserWithdrawAns extends ProtoAdapter<SWUserWithdrawAns> {
    ProtoAdapter_SWUserWithdrawAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserWithdrawAns.class);
    }

    @Override
    public int encodedSize(SWUserWithdrawAns value) {
      // The first term has no null check, unlike the optional ones. For example, result_code=1
      // with no other fields gives 1 key byte plus 1 varint byte, so 2 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserWithdrawAns value) throws IOException {
      // Written unconditionally because build() guarantees the value. For example, result_code=0
      // is still written, as its key and a single 0 byte.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserWithdrawAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until the end of this message. A later duplicate of tag 1 replaces the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unknown tags are kept with their wire type and written back after the known fields on
          // encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public SWUserWithdrawAns redact(SWUserWithdrawAns value) {
      // Removes only the unknown fields. The copy keeps result_code, so the following build() does
      // not throw for a message that was itself built.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
