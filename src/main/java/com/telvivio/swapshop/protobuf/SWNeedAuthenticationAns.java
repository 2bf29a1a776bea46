/*
 * Immutable protobuf message carrying a uint32 result code (tag 1), a result string (tag 2), two
 * uint32 authentication values (tags 3 and 4) and an opaque bytes field (tag 32). Every field is
 * optional and may be null. Instances come from the constructors or the nested Builder, and the
 * static ADAPTER encodes, sizes, decodes and redacts them. Decoding sets Builder fields as tags
 * arrive and ends with build(). Encoding writes each non-null field in tag order, followed by any
 * unknown fields held from an earlier decode.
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

public final class SWNeedAuthenticationAns extends Message<SWNeedAuthenticationAns, SWNeedAuthenticationAns.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWNeedAuthenticationAns> ADAPTER = new ProtoAdapter_SWNeedAuthenticationAns();

  /**
   * None of these DEFAULT_ constants is read by the constructor, builder or adapter here. A field
   * missing from the input stays null, and code that wants 0 or "" has to supply it.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_AUTHENTICATION_TYPE = 0;

  public static final Integer DEFAULT_AUTHENTICATION_CONTENT = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The uint32 is kept in a Java Integer, so a wire value above 2147483647 shows up as a negative
   * int with the same bit pattern. The same holds for tags 3 and 4.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result_code;

  /**
   * Encoded as a length-delimited UTF-8 string. An empty string is still non-null, so it is still
   * written.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer authentication_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer authentication_content;

  /**
   * Tag 32 is above 15, so its key (32 << 3) | 2 = 258 needs two varint bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWNeedAuthenticationAns(Integer result_code, String result_string, Integer authentication_type, Integer authentication_content, ByteString attach_data) {
    this(result_code, result_string, authentication_type, authentication_content, attach_data, ByteString.EMPTY);
  }

  /**
   * Fields are stored exactly as given, with no checks, so any of them may be null. The
   * unknown-field bytes go to the Message superclass together with ADAPTER.
   */
  public SWNeedAuthenticationAns(Integer result_code, String result_string, Integer authentication_type, Integer authentication_content, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.authentication_type = authentication_type;
    this.authentication_content = authentication_content;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.authentication_type = authentication_type;
    builder.authentication_content = authentication_content;
    builder.attach_data = attach_data;
    // Carrying the unknown fields into the builder lets build() return a message that still
    // re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWNeedAuthenticationAns)) return false;
    SWNeedAuthenticationAns o = (SWNeedAuthenticationAns) other;
    // Unknown fields take part in equality, so two messages with the same five fields but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(authentication_type, o.authentication_type)
        && Internal.equals(authentication_content, o.authentication_content)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited `hashCode` field, with 0 meaning "not computed". A
    // message whose true hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each null field adds 0 before the next multiply. For example, with unknown-fields hash u
      // and only `result_code` = 3, the result is (u*37 + 3)*37*37*37*37, wrapping on int
      // overflow.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (authentication_type != null ? authentication_type.hashCode() : 0);
      result = result * 37 + (authentication_content != null ? authentication_content.hashCode() : 0);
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
    if (authentication_type != null) builder.append(", authentication_type=").append(authentication_type);
    if (authentication_content != null) builder.append(", authentication_content=").append(authentication_content);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first present field is replaced by the prefix. For example,
    // result_code = 0 and result_string = "ok" give "SWNeedAuthenticationAns{result_code=0,
    // result_string=ok}", with the string unquoted. With no fields present the result is
    // "SWNeedAuthenticationAns{}".
    return builder.replace(0, 2, "SWNeedAuthenticationAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWNeedAuthenticationAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer authentication_type;

    public Integer authentication_content;

    public ByteString attach_data;

    /**
     * A new builder starts with every field null, so build() on it gives a message that encodes
     * only its unknown fields.
     */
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

    public Builder authentication_type(Integer authentication_type) {
      this.authentication_type = authentication_type;
      return this;
    }

    public Builder authentication_content(Integer authentication_content) {
      this.authentication_content = authentication_content;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWNeedAuthenticationAns build() {
      // buildUnknownFields() takes the unknown fields gathered by addUnknownField or
      // addUnknownFields and hands them to the full constructor.
      return new SWNeedAuthenticationAns(result_code, result_string, authentication_type, authentication_content, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWNeedAuthenticationAns extends ProtoAdapter<SWNeedAuthenticationAns> {
    ProtoAdapter_SWNeedAuthenticationAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWNeedAuthenticationAns.class);
    }

    @Override
    public int encodedSize(SWNeedAuthenticationAns value) {
      // Each term must use the same null test as the matching line in encode. Otherwise the size
      // reported for this message would differ from the bytes actually written.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.authentication_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.authentication_type) : 0)
          + (value.authentication_content != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.authentication_content) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWNeedAuthenticationAns value) throws IOException {
      // Fields are written in ascending tag order with nulls skipped, and the unknown fields go
      // last.
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.authentication_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.authentication_type);
      if (value.authentication_content != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.authentication_content);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWNeedAuthenticationAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1, at the end of this message's bounds. Tags may
      // arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each setter overwrites the builder field, so if a tag appears twice the last value
          // read wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.authentication_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.authentication_content(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // For an unrecognized tag, the raw adapter for its wire type reads the value and moves
            // past it. The value is then kept as an unknown field instead of being discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here so the reader can close this
      // message's bounds before build() runs.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWNeedAuthenticationAns redact(SWNeedAuthenticationAns value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are cleared; all five known fields, including `result_string` and
      // `attach_data`, pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
