/*
 * Defines an immutable protobuf message on the Wire runtime with a required unsigned result code
 * (tag 1) plus an optional description, server time, nested push settings, device identifier and
 * opaque payload. Builder.build() is where the required field is checked, throwing when
 * result_code is null, and decode, redact and newBuilder-based copies all pass through it. The
 * nested adapter writes fields in ascending tag order followed by the preserved unknown bytes, and
 * encodedSize adds up exactly the same pieces. The nested PushSettingInfo is sized, written,
 * parsed and redacted by delegating to its own ADAPTER.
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

public final class SWReLoginAns extends Message<SWReLoginAns, SWReLoginAns.Builder> {
  public static final ProtoAdapter<SWReLoginAns> ADAPTER = new ProtoAdapter_SWReLoginAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_SERVER_TIME = 0;

  public static final String DEFAULT_DEVICE_UUID = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * REQUIRED makes this the one field build() refuses to leave null; a value of 0 still counts as
   * present and is written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 结果描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * Encoded as UINT32, so the Java int goes out as a varint of its unsigned 32-bit value; a
   * negative Integer here would take five bytes.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer server_time;

  /**
   * Nested message carried length-delimited under tag 4, so its size prefix and body both come
   * from PushSettingInfo.ADAPTER.
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.PushSettingInfo#ADAPTER"
  )
  public final PushSettingInfo push_setting;

  /**
   * Tag 30 gives key (30<<3)|2 = 242, above 127, so the key alone takes two bytes.
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_uuid;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWReLoginAns(Integer result_code, String result_string, Integer server_time, PushSettingInfo push_setting, String device_uuid, ByteString attach_data) {
    this(result_code, result_string, server_time, push_setting, device_uuid, attach_data, ByteString.EMPTY);
  }

  /**
   * No required-field check happens here; only Builder.build() rejects a null result_code.
   */
  public SWReLoginAns(Integer result_code, String result_string, Integer server_time, PushSettingInfo push_setting, String device_uuid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.server_time = server_time;
    this.push_setting = push_setting;
    this.device_uuid = device_uuid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.server_time = server_time;
    builder.push_setting = push_setting;
    builder.device_uuid = device_uuid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWReLoginAns)) return false;
    SWReLoginAns o = (SWReLoginAns) other;
    // Unknown bytes count toward equality, and push_setting is compared through its own equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(server_time, o.server_time)
        && Internal.equals(push_setting, o.push_setting)
        && Internal.equals(device_uuid, o.device_uuid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Folds each field into the running value with multiplier 37 in declaration order, so
    // reordering these lines changes every hash value.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (server_time != null ? server_time.hashCode() : 0);
      result = result * 37 + (push_setting != null ? push_setting.hashCode() : 0);
      result = result * 37 + (device_uuid != null ? device_uuid.hashCode() : 0);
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
    if (server_time != null) builder.append(", server_time=").append(server_time);
    if (push_setting != null) builder.append(", push_setting=").append(push_setting);
    if (device_uuid != null) builder.append(", device_uuid=").append(device_uuid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With only result_code = 0 set, the separator swap produces SWReLoginAns{result_code=0}.
    return builder.replace(0, 2, "SWReLoginAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWReLoginAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer server_time;

    public PushSettingInfo push_setting;

    public String device_uuid;

    public ByteString attach_data;

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder server_time(Integer server_time) {
      this.server_time = server_time;
      return this;
    }

    public Builder push_setting(PushSettingInfo push_setting) {
      this.push_setting = push_setting;
      return this;
    }

    public Builder device_uuid(String device_uuid) {
      this.device_uuid = device_uuid;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWReLoginAns build() {
      // A decoded message that never contained tag 1 reaches this check and fails, because decode
      // ends by calling build().
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWReLoginAns(result_code, result_string, server_time, push_setting, device_uuid, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWReLoginAns extends ProtoAdapter<SWReLoginAns> {
    ProtoAdapter_SWReLoginAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWReLoginAns.class);
    }

    @Override
    public int encodedSize(SWReLoginAns value) {
      // result_code has no null guard here or in encode, since the field is required; with
      // result_code 0 the tag-1 entry costs one key byte plus one varint byte, 2 in total.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.server_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.server_time) : 0)
          + (value.push_setting != null ? PushSettingInfo.ADAPTER.encodedSizeWithTag(4, value.push_setting) : 0)
          + (value.device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.device_uuid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWReLoginAns value) throws IOException {
      // Written unconditionally, unlike the optional fields below, because the field is required.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.server_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.server_time);
      if (value.push_setting != null) PushSettingInfo.ADAPTER.encodeWithTag(writer, 4, value.push_setting);
      if (value.device_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.device_uuid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown bytes go last, after tag 32, matching the final term in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWReLoginAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of the bounds set by beginMessage; a tag
      // that appears twice overwrites the builder's earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.server_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.push_setting(PushSettingInfo.ADAPTER.decode(reader)); break;
          case 30: builder.device_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded with the raw adapter for their wire type and stored so
            // encode can write them back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here so the reader leaves this message's
      // scope and returns to the enclosing one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWReLoginAns redact(SWReLoginAns value) {
      Builder builder = value.newBuilder();
      // The nested settings are redacted with their own adapter before the rebuild, and the
      // build() below applies the required result_code check again.
      if (builder.push_setting != null) builder.push_setting = PushSettingInfo.ADAPTER.redact(builder.push_setting);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
