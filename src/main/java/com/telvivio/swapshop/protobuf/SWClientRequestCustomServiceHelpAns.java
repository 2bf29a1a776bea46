/*
 * Holds an immutable protobuf message with a required unsigned result code, an optional text, an
 * optional nested UserInfo and an optional byte payload under tag 32. ADAPTER turns it into wire
 * bytes and back. Decoding fills a Builder tag by tag and then calls build(), which rejects input
 * that has no tag 1. Tags the code does not recognise are kept as unknown fields and written back
 * out after the known fields, so a decode followed by an encode keeps them.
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

public final class SWClientRequestCustomServiceHelpAns extends Message<SWClientRequestCustomServiceHelpAns, SWClientRequestCustomServiceHelpAns.Builder> {
  /**
   * The one shared adapter; every constructor passes it to the Message superclass, which uses it
   * for serialization.
   */
  public static final ProtoAdapter<SWClientRequestCustomServiceHelpAns> ADAPTER = new ProtoAdapter_SWClientRequestCustomServiceHelpAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 返回结果代码.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 返回结果信息.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 用户信息.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo user_info;

  /**
   * 附带数据.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWClientRequestCustomServiceHelpAns(Integer result_code, String result_string, UserInfo user_info, ByteString attach_data) {
    this(result_code, result_string, user_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Only Builder.build() checks that result_code is present, so calling this constructor directly
   * accepts a null result code.
   */
  public SWClientRequestCustomServiceHelpAns(Integer result_code, String result_string, UserInfo user_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.user_info = user_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a new mutable Builder, so editing the builder
    // never changes this message.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.user_info = user_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientRequestCustomServiceHelpAns)) return false;
    SWClientRequestCustomServiceHelpAns o = (SWClientRequestCustomServiceHelpAns) other;
    // Unknown fields count toward equality, so two messages whose known fields match but which
    // carried different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(user_info, o.user_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // hash that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0, so a message with only result_code set hashes as
      // unknownFields().hashCode() * 37 + result_code.hashCode(), then multiplied by 37 three more
      // times.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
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
    if (user_info != null) builder.append(", user_info=").append(user_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix for
    // the class name, so result_code=5 alone gives
    // "SWClientRequestCustomServiceHelpAns{result_code=5}". With every field null the builder is
    // empty, replace clamps the end to length 0, and the result is
    // "SWClientRequestCustomServiceHelpAns{}".
    return builder.replace(0, 2, "SWClientRequestCustomServiceHelpAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWClientRequestCustomServiceHelpAns extends ProtoAdapter<SWClientRequestCustomServiceHelpAns> {
    ProtoAdapter_SWClientRequestCustomServiceHelpAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWClientRequestCustomServiceHelpAns.class);
    }

    @Override
    public int encodedSize(SWClientRequestCustomServiceHelpAns value) {
      // The result_code term has no null check because that field is required. The field key for
      // tag 32 is (32 << 3) | 2 = 258, which takes two varint bytes, so attach_data costs 2 key
      // bytes plus a length varint plus the data. Unknown fields add their raw byte count because
      // encode writes them verbatim.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(3, value.user_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientRequestCustomServiceHelpAns value) throws IOException {
      // Fields are written in ascending tag order, and the saved unknown bytes go last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 3, value.user_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientRequestCustomServiceHelpAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks the bounds of this length-delimited message, and nextTag
      // returns -1 once they are used up. endMessage must receive the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter keeps only the last value decoded.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_info(UserInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unknown tag is read using its own wire encoding and stored with that encoding so
            // that encode can write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 never appeared, so a payload without result_code cannot be decoded.
      return builder.build();
    }

    @Override
    public SWClientRequestCustomServiceHelpAns redact(SWClientRequestCustomServiceHelpAns value) {
      // Redaction recurses into the nested user_info and drops the unknown fields. The other
      // fields are copied as they are.
      Builder builder = value.newBuilder();
      if (builder.user_info != null) builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWClientRequestCustomServiceHelpAns, Builder> {
    public Integer result_code;

    public String result_string;

    public UserInfo user_info;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 返回结果代码.
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 返回结果信息.
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 用户信息.
     */
    public Builder user_info(UserInfo user_info) {
      this.user_info = user_info;
      return this;
    }

    /**
     * 附带数据.
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientRequestCustomServiceHelpAns build() {
      // Internal.missingRequiredFields builds the exception that names the missing field, and it
      // is thrown here before any message is created.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWClientRequestCustomServiceHelpAns(result_code, result_string, user_info, attach_data, buildUnknownFields());
    }
  }
}
