/*
 * Defines an immutable protobuf message on the Wire runtime that answers a device-token upload. It
 * holds a required uint32 result code, optional text, an optional uint32 operate reason and
 * optional opaque bytes under tag 32. Callers assemble instances through the nested Builder, whose
 * build() rejects a missing result code. The private adapter published as ADAPTER serializes them.
 * Decoding feeds each tag into a fresh Builder and keeps unrecognised tags as unknown fields, so a
 * decode followed by an encode writes them back out.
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

public final class SWClientUploadDeviceTokenAns extends Message<SWClientUploadDeviceTokenAns, SWClientUploadDeviceTokenAns.Builder> {
  /**
   * The base constructor receives this adapter, so every instance encodes, decodes and redacts
   * through it.
   */
  public static final ProtoAdapter<SWClientUploadDeviceTokenAns> ADAPTER = new ProtoAdapter_SWClientUploadDeviceTokenAns();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder never substitute these defaults: a decoded message without tag 3
   * holds null in operate_reason, not 0.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_OPERATE_REASON = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 返回扩展信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 操作
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operate_reason;

  /**
   * 扩展协议数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Starts the message with no unknown fields, the usual case when building from code rather than
   * decoding.
   */
  public SWClientUploadDeviceTokenAns(Integer result_code, String result_string, Integer operate_reason, ByteString attach_data) {
    this(result_code, result_string, operate_reason, attach_data, ByteString.EMPTY);
  }

  public SWClientUploadDeviceTokenAns(Integer result_code, String result_string, Integer operate_reason, ByteString attach_data, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; unknownFields() later returns
    // those bytes to equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.operate_reason = operate_reason;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.operate_reason = operate_reason;
    builder.attach_data = attach_data;
    // Copying the unknown fields lets a modified copy or a redacted copy start from the full wire
    // content.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientUploadDeviceTokenAns)) return false;
    SWClientUploadDeviceTokenAns o = (SWClientUploadDeviceTokenAns) other;
    // Unknown fields take part in equality, so two answers with identical known fields but
    // different preserved unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(operate_reason, o.operate_reason)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode slot caches the result, with 0 meaning not yet computed; a message
    // whose hash really is 0 is recomputed on every call, which is harmless because the fields
    // never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (operate_reason != null ? operate_reason.hashCode() : 0);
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
    if (operate_reason != null) builder.append(", operate_reason=").append(operate_reason);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a ", name=value" piece; replacing the first two characters swaps the
    // leading ", " for the class name, so only result_code=5 prints as
    // SWClientUploadDeviceTokenAns{result_code=5}, and with nothing set the empty range gives
    // SWClientUploadDeviceTokenAns{}.
    return builder.replace(0, 2, "SWClientUploadDeviceTokenAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWClientUploadDeviceTokenAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer operate_reason;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 返回码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 返回扩展信息
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 操作
     */
    public Builder operate_reason(Integer operate_reason) {
      this.operate_reason = operate_reason;
      return this;
    }

    /**
     * 扩展协议数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientUploadDeviceTokenAns build() {
      // Tag 1 is required, so both code-built and decoded messages fail here when the result code
      // was never supplied.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWClientUploadDeviceTokenAns(result_code, result_string, operate_reason, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWClientUploadDeviceTokenAns extends ProtoAdapter<SWClientUploadDeviceTokenAns> {
    ProtoAdapter_SWClientUploadDeviceTokenAns() {
      // The message is length-delimited because it is length-prefixed when nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, SWClientUploadDeviceTokenAns.class);
    }

    @Override
    public int encodedSize(SWClientUploadDeviceTokenAns value) {
      // The count must match exactly what encode writes. result_code is counted unconditionally,
      // e.g. code 0 costs 2 bytes (key 8, value 0). attach_data's key is (32<<3)|2 = 258, which
      // needs two varint bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.operate_reason != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.operate_reason) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientUploadDeviceTokenAns value) throws IOException {
      // The result code is written without a null check, relying on build() having guaranteed it;
      // unknown fields go last, after the known tags.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.operate_reason != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.operate_reason);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientUploadDeviceTokenAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's bounds, so nextTag returns -1 at its end
      // rather than reading into surrounding data; endMessage must receive the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag appearing twice simply overwrites the earlier value through the Builder setter.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.operate_reason(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Peeking the wire type lets the raw adapter consume exactly one unknown field of any
            // encoding, so parsing continues at the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // An encoded answer without tag 1 throws here rather than yielding a message with a null
      // result code.
      return builder.build();
    }

    @Override
    public SWClientUploadDeviceTokenAns redact(SWClientUploadDeviceTokenAns value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, because no known field is marked for redaction; the
      // result code, text, reason and bytes pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
