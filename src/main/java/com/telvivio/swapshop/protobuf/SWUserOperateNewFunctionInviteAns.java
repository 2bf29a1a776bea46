/*
 * Defines the protobuf reply message for a new-function invite, built on Wire: an unsigned result
 * code that must be present, an optional result text, an optional nested
 * UserNewFunctionStatusInfo, and opaque attached bytes under tag 32. The fields are final; the
 * nested Builder gathers values and its build() rejects a missing result code. The private adapter
 * sizes, encodes, decodes (through the Builder) and redacts instances. Tags it does not recognise
 * are kept as unknown fields on decode and written back on encode, so they survive a round trip.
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
 * 新功能 邀请 返回
 */
public final class SWUserOperateNewFunctionInviteAns extends Message<SWUserOperateNewFunctionInviteAns, SWUserOperateNewFunctionInviteAns.Builder> {
  /**
   * One shared adapter instance; every constructor hands it to the superclass, and the WireField
   * annotations on other messages reach this type through the "#ADAPTER" name.
   */
  public static final ProtoAdapter<SWUserOperateNewFunctionInviteAns> ADAPTER = new ProtoAdapter_SWUserOperateNewFunctionInviteAns();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the Builder nor the decoder applies these defaults, so a field that was never set
   * stays null rather than taking these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: build() throws when it is null, and encode writes it with no null check.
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
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo#ADAPTER"
  )
  public final UserNewFunctionStatusInfo function_infos;

  /**
   * Tag 32 needs a two-byte key, because (32 << 3) | 2 = 258 is above the one-byte varint limit of
   * 127.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Same as the full constructor, with an empty set of unknown fields.
   */
  public SWUserOperateNewFunctionInviteAns(Integer result_code, String result_string, UserNewFunctionStatusInfo function_infos, ByteString attach_data) {
    this(result_code, result_string, function_infos, attach_data, ByteString.EMPTY);
  }

  public SWUserOperateNewFunctionInviteAns(Integer result_code, String result_string, UserNewFunctionStatusInfo function_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.function_infos = function_infos;
    this.attach_data = attach_data;
  }

  /**
   * Copies field references and unknown fields into a fresh Builder, so editing the builder never
   * alters this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.function_infos = function_infos;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateNewFunctionInviteAns)) return false;
    SWUserOperateNewFunctionInviteAns o = (SWUserOperateNewFunctionInviteAns) other;
    // Unknown fields take part in equality, so two replies with identical known fields but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(function_infos, o.function_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means "not yet computed"; a hash that really works out to 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (function_infos != null ? function_infos.hashCode() : 0);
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
    if (function_infos != null) builder.append(", function_infos=").append(function_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name; for example, result_code 0 alone gives
    // "SWUserOperateNewFunctionInviteAns{result_code=0}".
    return builder.replace(0, 2, "SWUserOperateNewFunctionInviteAns{").append('}').toString();
  }

  /**
   * Mutable collector with public fields and chaining setters; nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<SWUserOperateNewFunctionInviteAns, Builder> {
    public Integer result_code;

    public String result_string;

    public UserNewFunctionStatusInfo function_infos;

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

    public Builder function_infos(UserNewFunctionStatusInfo function_infos) {
      this.function_infos = function_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserOperateNewFunctionInviteAns build() {
      if (result_code == null) {
        // A reply without a result code cannot be built, and this includes one decoded from bytes
        // that lack tag 1.
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserOperateNewFunctionInviteAns(result_code, result_string, function_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserOperateNewFunctionInviteAns extends ProtoAdapter<SWUserOperateNewFunctionInviteAns> {
    ProtoAdapter_SWUserOperateNewFunctionInviteAns() {
      // LENGTH_DELIMITED because an embedded instance is written as a length prefix followed by
      // its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateNewFunctionInviteAns.class);
    }

    @Override
    public int encodedSize(SWUserOperateNewFunctionInviteAns value) {
      // Has to agree byte for byte with encode, since writers use it for the length prefix of
      // embedded messages.
      int size = 0;
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
      if (value.result_string != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
      if (value.function_infos != null) size += UserNewFunctionStatusInfo.ADAPTER.encodedSizeWithTag(3, value.function_infos);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperateNewFunctionInviteAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.function_infos != null) UserNewFunctionStatusInfo.ADAPTER.encodeWithTag(writer, 3, value.function_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after all known fields, whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateNewFunctionInviteAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage and endMessage bracket the loop, and nextTag returns -1 at the end of this
      // message; a tag that repeats replaces the value set earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.function_infos(UserNewFunctionStatusInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read with a raw adapter that matches their wire encoding and
            // are stored so encode can emit them again.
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
    public SWUserOperateNewFunctionInviteAns redact(SWUserOperateNewFunctionInviteAns value) {
      Builder builder = value.newBuilder();
      // Only the nested message is redacted, recursively; unknown fields are dropped, and the
      // other fields are copied through unchanged.
      if (builder.function_infos != null) builder.function_infos = UserNewFunctionStatusInfo.ADAPTER.redact(builder.function_infos);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
