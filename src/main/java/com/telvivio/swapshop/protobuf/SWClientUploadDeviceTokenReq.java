/*
 * Defines an immutable protobuf message on the Wire runtime by which a client uploads a device
 * token. It holds an operate reason, a device token, a push SDK type code, a device UUID and
 * optional opaque bytes under tag 32, every one of them optional. Callers fill a Builder and call
 * build(), which never fails. The private adapter published as ADAPTER turns instances into bytes
 * and back: encoding writes only non-null fields plus preserved unknown bytes, and decoding routes
 * every tag through a new Builder.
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

public final class SWClientUploadDeviceTokenReq extends Message<SWClientUploadDeviceTokenReq, SWClientUploadDeviceTokenReq.Builder> {
  /**
   * The constructors hand this adapter to the base class, which uses it for serialization and
   * redaction of every instance.
   */
  public static final ProtoAdapter<SWClientUploadDeviceTokenReq> ADAPTER = new ProtoAdapter_SWClientUploadDeviceTokenReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors, Builder or decoder, so an absent field
   * reads as null; callers comparing against a default must handle null themselves.
   */
  public static final Integer DEFAULT_OPERATE_REASON = 0;

  public static final String DEFAULT_DEVICE_TOKEN = "";

  public static final Integer DEFAULT_PUSH_SDK_TYPE = 0;

  public static final String DEFAULT_DEVICE_UUID = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 操作
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operate_reason;

  /**
   * deviceToken
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_token;

  /**
   * 第三方推送sdk类型
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer push_sdk_type;

  /**
   * 设备的唯一标记
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_uuid;

  /**
   * 扩展协议数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Use this constructor when building from code; it records an empty unknown-field set.
   */
  public SWClientUploadDeviceTokenReq(Integer operate_reason, String device_token, Integer push_sdk_type, String device_uuid, ByteString attach_data) {
    this(operate_reason, device_token, push_sdk_type, device_uuid, attach_data, ByteString.EMPTY);
  }

  public SWClientUploadDeviceTokenReq(Integer operate_reason, String device_token, Integer push_sdk_type, String device_uuid, ByteString attach_data, ByteString unknownFields) {
    // The superclass stores the adapter and the unknown-field bytes that unknownFields() hands
    // back to equals, hashCode, newBuilder and encode.
    super(ADAPTER, unknownFields);
    this.operate_reason = operate_reason;
    this.device_token = device_token;
    this.push_sdk_type = push_sdk_type;
    this.device_uuid = device_uuid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operate_reason = operate_reason;
    builder.device_token = device_token;
    builder.push_sdk_type = push_sdk_type;
    builder.device_uuid = device_uuid;
    builder.attach_data = attach_data;
    // Carrying the unknown fields into the copy means a caller who changes one field and rebuilds
    // still re-emits tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientUploadDeviceTokenReq)) return false;
    SWClientUploadDeviceTokenReq o = (SWClientUploadDeviceTokenReq) other;
    // Equality includes the preserved unknown bytes, so a request decoded from input containing an
    // extra tag differs from one built in code with the same five fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(operate_reason, o.operate_reason)
        && Internal.equals(device_token, o.device_token)
        && Internal.equals(push_sdk_type, o.push_sdk_type)
        && Internal.equals(device_uuid, o.device_uuid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field once computed, keyed on 0 meaning unset. Each step
    // multiplies by 37 and adds the next field's hash or 0 for null, in declaration order, so
    // reordering these lines changes every hash value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operate_reason != null ? operate_reason.hashCode() : 0);
      result = result * 37 + (device_token != null ? device_token.hashCode() : 0);
      result = result * 37 + (push_sdk_type != null ? push_sdk_type.hashCode() : 0);
      result = result * 37 + (device_uuid != null ? device_uuid.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operate_reason != null) builder.append(", operate_reason=").append(operate_reason);
    if (device_token != null) builder.append(", device_token=").append(device_token);
    if (push_sdk_type != null) builder.append(", push_sdk_type=").append(push_sdk_type);
    if (device_uuid != null) builder.append(", device_uuid=").append(device_uuid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first present field is replaced by the class name. For example, only
    // push_sdk_type=2 yields SWClientUploadDeviceTokenReq{push_sdk_type=2}, and an all-null
    // request yields SWClientUploadDeviceTokenReq{}. Note that device_token and device_uuid are
    // printed in full.
    return builder.replace(0, 2, "SWClientUploadDeviceTokenReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWClientUploadDeviceTokenReq, Builder> {
    public Integer operate_reason;

    public String device_token;

    public Integer push_sdk_type;

    public String device_uuid;

    public ByteString attach_data;

    /**
     * Every field starts null, meaning absent on the wire.
     */
    public Builder() {
    }

    /**
     * 操作
     */
    public Builder operate_reason(Integer operate_reason) {
      this.operate_reason = operate_reason;
      return this;
    }

    /**
     * deviceToken
     */
    public Builder device_token(String device_token) {
      this.device_token = device_token;
      return this;
    }

    /**
     * 第三方推送sdk类型
     */
    public Builder push_sdk_type(Integer push_sdk_type) {
      this.push_sdk_type = push_sdk_type;
      return this;
    }

    /**
     * 设备的唯一标记
     */
    public Builder device_uuid(String device_uuid) {
      this.device_uuid = device_uuid;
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
    public SWClientUploadDeviceTokenReq build() {
      // With no required fields there is no check here: an all-null Builder produces a valid
      // request that encodes to zero bytes beyond any unknown fields.
      return new SWClientUploadDeviceTokenReq(operate_reason, device_token, push_sdk_type, device_uuid, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWClientUploadDeviceTokenReq extends ProtoAdapter<SWClientUploadDeviceTokenReq> {
    ProtoAdapter_SWClientUploadDeviceTokenReq() {
      // Length-delimited because the message is prefixed with its byte length when nested.
      super(FieldEncoding.LENGTH_DELIMITED, SWClientUploadDeviceTokenReq.class);
    }

    @Override
    public int encodedSize(SWClientUploadDeviceTokenReq value) {
      // Mirrors encode field by field and must stay in step with it, since a writer sizing a
      // nested message trusts this count. Each null field costs nothing. A device_token of 10
      // ASCII characters costs 12 bytes: key 18, length 10, then the text. attach_data's key 258
      // takes two bytes.
      return (value.operate_reason != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_reason) : 0)
          + (value.device_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_token) : 0)
          + (value.push_sdk_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.push_sdk_type) : 0)
          + (value.device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_uuid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientUploadDeviceTokenReq value) throws IOException {
      // Fields are written in ascending tag order and skipped when null; a present empty string is
      // still written, as key plus zero length.
      if (value.operate_reason != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_reason);
      if (value.device_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_token);
      if (value.push_sdk_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.push_sdk_type);
      if (value.device_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_uuid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after all known tags, keeping what an unrecognised sender
      // supplied.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientUploadDeviceTokenReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token bounding this message; the loop stops when nextTag reports -1
      // at that bound, and endMessage must get the same token back.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.operate_reason(ProtoAdapter.UINT32.decode(reader)); break;
          // Repeated occurrences of a tag overwrite the earlier value, so the last one in the
          // input wins.
          case 2: builder.device_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.push_sdk_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.device_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire type and stored with it, so they can later
            // be written back in the same form.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Because nothing is required, decoding never throws for missing tags, and empty input
      // produces a request with every field null.
      return builder.build();
    }

    @Override
    public SWClientUploadDeviceTokenReq redact(SWClientUploadDeviceTokenReq value) {
      Builder builder = value.newBuilder();
      // Redaction drops only the unknown fields; the device token and UUID are kept, since none of
      // the fields is marked as redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
