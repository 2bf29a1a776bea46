/*
 * Holds an immutable protobuf reply with a required result code and an optional result text,
 * encoded and decoded through the Wire runtime. Builder.build is where the required code is
 * checked. decode fills a Builder and calls build, so a payload lacking tag 1 fails there.
 * encodedSize and encode treat the code as always present, while the text and any unknown tags are
 * written only when set.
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

public final class SWUserRegisterAns extends Message<SWUserRegisterAns, SWUserRegisterAns.Builder> {
  public static final ProtoAdapter<SWUserRegisterAns> ADAPTER = new ProtoAdapter_SWUserRegisterAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  /**
   * decode leaves an absent result_string null rather than this empty string, so readers must
   * apply the default themselves.
   */
  public static final String DEFAULT_RESULT_STRING = "";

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

  public SWUserRegisterAns(Integer result_code, String result_string) {
    // Passes an empty unknown-field set, so only the two known fields are re-encoded.
    this(result_code, result_string, ByteString.EMPTY);
  }

  public SWUserRegisterAns(Integer result_code, String result_string, ByteString unknownFields) {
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
    if (!(other instanceof SWUserRegisterAns)) return false;
    SWUserRegisterAns o = (SWUserRegisterAns) other;
    // Unknown fields take part in equality, so replies with the same code and text still differ if
    // one carried an extra tag.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with zero meaning not yet computed; a real hash of
    // zero is simply recomputed, giving the same value since fields are final.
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
    // Dropping the leading ", " gives, for code 0 and text ok, SWUserRegisterAns{result_code=0,
    // result_string=ok}.
    return builder.replace(0, 2, "SWUserRegisterAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserRegisterAns extends ProtoAdapter<SWUserRegisterAns> {
    ProtoAdapter_SWUserRegisterAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserRegisterAns.class);
    }

    @Override
    public int encodedSize(SWUserRegisterAns value) {
      // Tag 1 is counted without a null check because the field is required; a code of 0 still
      // costs two bytes, one for the key 8 and one for the zero varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserRegisterAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserRegisterAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws if tag 1 never appeared, turning a reply without a result code into a decode
      // failure.
      return builder.build();
    }

    @Override
    public SWUserRegisterAns redact(SWUserRegisterAns value) {
      // With no nested messages, redaction only drops unknown fields and keeps code and text.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserRegisterAns, Builder> {
    public Integer result_code;

    public String result_string;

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

    @Override
    public SWUserRegisterAns build() {
      // Rejecting a null code here keeps every built reply encodable by encode, which writes tag 1
      // unconditionally.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserRegisterAns(result_code, result_string, buildUnknownFields());
    }
  }
}
