/*
 * Carries a response status code, two optional strings and optional attachment bytes as an
 * immutable message, and converts it to and from protobuf wire bytes with the Wire library.
 * result_code is labelled REQUIRED: Builder.build() rejects a null code, and because decode ends
 * by calling build(), decoding bytes that lack tag 1 fails. The shared ADAPTER writes tag 1 every
 * time, then the optional tags 2, 3 and 32 when they are non-null, and finally the unknown fields
 * it kept.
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

public final class RequestGoodsAns extends Message<RequestGoodsAns, RequestGoodsAns.Builder> {
  public static final ProtoAdapter<RequestGoodsAns> ADAPTER = new ProtoAdapter_RequestGoodsAns();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not apply these DEFAULT_ values. An optional field that is missing from the input
   * stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final String DEFAULT_RESULT_MSG = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 响应代码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 响应字符串
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 其他信息
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_msg;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RequestGoodsAns(Integer result_code, String result_string, String result_msg, ByteString attach_data) {
    this(result_code, result_string, result_msg, attach_data, ByteString.EMPTY);
  }

  /**
   * Unlike build(), this constructor does not check that result_code is non-null.
   */
  public RequestGoodsAns(Integer result_code, String result_string, String result_msg, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.result_msg = result_msg;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.result_msg = result_msg;
    builder.attach_data = attach_data;
    // The unknown fields are carried into the builder, so a message rebuilt from it still
    // re-encodes the tags it did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestGoodsAns)) return false;
    RequestGoodsAns o = (RequestGoodsAns) other;
    // Unknown fields are compared as well, so extra unrecognised tags make otherwise identical
    // responses unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(result_msg, o.result_msg)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in Message's hashCode field, where 0 means not computed. Every field,
    // and the unknown fields, feeds in with a multiplier of 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (result_msg != null ? result_msg.hashCode() : 0);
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
    if (result_msg != null) builder.append(", result_msg=").append(result_msg);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first ", " separator is replaced by the class name. For example, result_code=0 alone
    // becomes "RequestGoodsAns{result_code=0}".
    return builder.replace(0, 2, "RequestGoodsAns{").append('}').toString();
  }

  private static final class ProtoAdapter_RequestGoodsAns extends ProtoAdapter<RequestGoodsAns> {
    ProtoAdapter_RequestGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestGoodsAns.class);
    }

    @Override
    public int encodedSize(RequestGoodsAns value) {
      // Field 1 is sized with no null guard, matching encode. result_code=0 still costs 2 bytes
      // (key 8 plus a one-byte varint 0), even though 0 equals DEFAULT_RESULT_CODE.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.result_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.result_msg) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestGoodsAns value) throws IOException {
      // Field 1 is written on every encode, with no null guard, so the receiver always gets a
      // status code.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.result_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.result_msg);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag overwrites the earlier value, so the
      // last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.result_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire encoding and stored, so it comes back out
            // at the end of encode.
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
    public RequestGoodsAns redact(RequestGoodsAns value) {
      // Only unknown fields are dropped. result_code and the optional fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RequestGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public String result_msg;

    public ByteString attach_data;

    /**
     * Every field starts null, including result_code, so build() fails until result_code is set.
     */
    public Builder() {
    }

    /**
     * 响应代码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 响应字符串
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 其他信息
     */
    public Builder result_msg(String result_msg) {
      this.result_msg = result_msg;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RequestGoodsAns build() {
      // Internal.missingRequiredFields builds the exception that is thrown here. It fires both for
      // hand-built responses and during decode when tag 1 was absent from the input.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new RequestGoodsAns(result_code, result_string, result_msg, attach_data, buildUnknownFields());
    }
  }
}
