/*
 * Carries a required uint32 result_code, optional result_string and phone text, and an optional
 * attach_data blob, and converts them to and from protobuf bytes through the Wire library. Values
 * enter through a Builder whose build() rejects a missing result_code. Every decode also ends in
 * that build(), so input that lacks tag 1 cannot produce a message. ADAPTER writes tags 1, 2, 3
 * and 32 in that order, skips optional fields that are null, and then writes the unknown-field
 * bytes kept from decoding. All fields are scalars, so newBuilder() only copies four references
 * and the unknown fields.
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

/**
 * 获取用户的区块链绑定的电话号码
 */
public final class GetUserBlockchainBindPhoneNumberAns extends Message<GetUserBlockchainBindPhoneNumberAns, GetUserBlockchainBindPhoneNumberAns.Builder> {
  public static final ProtoAdapter<GetUserBlockchainBindPhoneNumberAns> ADAPTER = new ProtoAdapter_GetUserBlockchainBindPhoneNumberAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final String DEFAULT_PHONE = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * A uint32 read into an Integer; the constructors accept null here, and only Builder.build()
   * refuses it.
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
   * Null means absent, and encode and encodedSize then skip the field; an empty string is not
   * null, so it is still written.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetUserBlockchainBindPhoneNumberAns(Integer result_code, String result_string, String phone, ByteString attach_data) {
    this(result_code, result_string, phone, attach_data, ByteString.EMPTY);
  }

  public GetUserBlockchainBindPhoneNumberAns(Integer result_code, String result_string, String phone, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.phone = phone;
    this.attach_data = attach_data;
  }

  /**
   * The new Builder starts with the same values and unknown fields, so edits followed by build()
   * produce a new message and leave this one unchanged.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.phone = phone;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserBlockchainBindPhoneNumberAns)) return false;
    GetUserBlockchainBindPhoneNumberAns o = (GetUserBlockchainBindPhoneNumberAns) other;
    // Internal.equals is null-safe, so two nulls match, while a null phone and an empty phone do
    // not.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(phone, o.phone)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // A computed 0 looks the same as "not yet cached" and is recomputed on each call; each step
    // adds the field's hash, or 0 when it is null, to result*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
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
    if (phone != null) builder.append(", phone=").append(phone);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // result_code 3 and phone "x" build ", result_code=3, phone=x", and replacing the first two
    // characters gives GetUserBlockchainBindPhoneNumberAns{result_code=3, phone=x}.
    return builder.replace(0, 2, "GetUserBlockchainBindPhoneNumberAns{").append('}').toString();
  }

  private static final class ProtoAdapter_GetUserBlockchainBindPhoneNumberAns extends ProtoAdapter<GetUserBlockchainBindPhoneNumberAns> {
    ProtoAdapter_GetUserBlockchainBindPhoneNumberAns() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserBlockchainBindPhoneNumberAns.class);
    }

    @Override
    public int encodedSize(GetUserBlockchainBindPhoneNumberAns value) {
      // String sizes count UTF-8 bytes: phone "12345" under tag 3 costs one key byte, one length
      // byte and five data bytes, 7 in all; attach_data pays two key bytes for tag 32.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserBlockchainBindPhoneNumberAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Writes the kept unknown-field bytes unchanged, which is how fields this class does not
      // declare pass through a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserBlockchainBindPhoneNumberAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token limits nextTag() to this message's bytes, and nextTag() returns -1 at that
      // limit, which ends the loop; the token must then go back to endMessage.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 3 appears more than once, each occurrence overwrites the previous one, so the
          // last phone wins.
          case 3: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 never appeared.
      return builder.build();
    }

    @Override
    public GetUserBlockchainBindPhoneNumberAns redact(GetUserBlockchainBindPhoneNumberAns value) {
      Builder builder = value.newBuilder();
      // Keeps result_code, result_string, phone and attach_data as they are and removes only the
      // unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetUserBlockchainBindPhoneNumberAns, Builder> {
    public Integer result_code;

    public String result_string;

    public String phone;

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

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetUserBlockchainBindPhoneNumberAns build() {
      // result_code is the only mandatory field; missingRequiredFields creates the exception that
      // names it, and it is thrown here.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new GetUserBlockchainBindPhoneNumberAns(result_code, result_string, phone, attach_data, buildUnknownFields());
    }
  }
}
