/*
 * Holds a login request as an immutable Wire protobuf message and converts it to and from the
 * protobuf wire format. Values are gathered in the nested Builder, whose build() refuses to create
 * a message without encrypted_authenticator, and newBuilder() copies a message back into a Builder
 * for changes. The private adapter, exposed as ADAPTER, does the byte work. encodedSize and encode
 * walk the same fields in tag order, and decode fills a Builder tag by tag, keeping unrecognised
 * tags as unknown fields. redact rebuilds a copy with the nested login info redacted and unknown
 * fields dropped.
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

public final class SWLoginReq extends Message<SWLoginReq, SWLoginReq.Builder> {
  /**
   * Defaults for the optional fields; neither decode nor build substitutes them, so a field absent
   * from the input stays null in the message.
   */
  public static final String DEFAULT_WX_UNIONID = "";

  public static final String DEFAULT_DEVICE_UUID = "";

  public static final String DEFAULT_DISTRIBUTION_CHANNEL_ID = "";

  /**
   * Single adapter used for all encoding, decoding and redaction of this type; each instance also
   * hands it to the Message base class through super(ADAPTER, ...).
   */
  public static final ProtoAdapter<SWLoginReq> ADAPTER = new ProtoAdapter_SWLoginReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ENCRYPTED_AUTHENTICATOR = ByteString.EMPTY;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 登录信息, 第三方账户信息
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.UserPlatformInfo#ADAPTER"
  )
  public final UserPlatformInfo login_info;

  /**
   * 加密的authenticator
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString encrypted_authenticator;

  /**
   * Optional; like every field except encrypted_authenticator, it is left out of the encoded bytes
   * when null.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wx_unionid;

  /**
   * 手机设备id
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_uuid;

  /**
   * 渠道信息
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String distribution_channel_id;

  /**
   * 附加字段
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWLoginReq(UserPlatformInfo login_info, ByteString encrypted_authenticator,
      String wx_unionid, String device_uuid, String distribution_channel_id, ByteString attach_data) {
    // For messages with no unknown fields, passing an empty ByteString rather than null.
    this(login_info, encrypted_authenticator, wx_unionid, device_uuid, distribution_channel_id, attach_data, ByteString.EMPTY);
  }

  /**
   * Stores the references as given and checks nothing, so only Builder.build() enforces that
   * encrypted_authenticator is present.
   */
  public SWLoginReq(UserPlatformInfo login_info, ByteString encrypted_authenticator,
      String wx_unionid, String device_uuid, String distribution_channel_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.login_info = login_info;
    this.encrypted_authenticator = encrypted_authenticator;
    this.wx_unionid = wx_unionid;
    this.device_uuid = device_uuid;
    this.distribution_channel_id = distribution_channel_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.login_info = login_info;
    builder.encrypted_authenticator = encrypted_authenticator;
    builder.wx_unionid = wx_unionid;
    builder.device_uuid = device_uuid;
    builder.distribution_channel_id = distribution_channel_id;
    builder.attach_data = attach_data;
    // Unknown fields are carried over, so a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWLoginReq)) return false;
    SWLoginReq o = (SWLoginReq) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(login_info, o.login_info)
        && Internal.equals(encrypted_authenticator, o.encrypted_authenticator)
        && Internal.equals(wx_unionid, o.wx_unionid)
        && Internal.equals(device_uuid, o.device_uuid)
        && Internal.equals(distribution_channel_id, o.distribution_channel_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where zero means not yet computed; a
    // message whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (login_info != null ? login_info.hashCode() : 0);
      result = result * 37 + (encrypted_authenticator != null ? encrypted_authenticator.hashCode() : 0);
      result = result * 37 + (wx_unionid != null ? wx_unionid.hashCode() : 0);
      result = result * 37 + (device_uuid != null ? device_uuid.hashCode() : 0);
      result = result * 37 + (distribution_channel_id != null ? distribution_channel_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (login_info != null) builder.append(", login_info=").append(login_info);
    if (encrypted_authenticator != null) builder.append(", encrypted_authenticator=").append(encrypted_authenticator);
    if (wx_unionid != null) builder.append(", wx_unionid=").append(wx_unionid);
    if (device_uuid != null) builder.append(", device_uuid=").append(device_uuid);
    if (distribution_channel_id != null) builder.append(", distribution_channel_id=").append(distribution_channel_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
    // the class name. With every field null the buffer is empty, and replace yields
    // "SWLoginReq{}".
    return builder.replace(0, 2, "SWLoginReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWLoginReq extends ProtoAdapter<SWLoginReq> {
    ProtoAdapter_SWLoginReq() {
      // LENGTH_DELIMITED because a nested message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SWLoginReq.class);
    }

    @Override
    public int encodedSize(SWLoginReq value) {
      // Must count exactly what encode writes, with the same null checks, or the length prefix
      // written for an enclosing message would be wrong. encrypted_authenticator has no null check
      // because build() requires it. Tags 30 to 32 need a two-byte key: for tag 30 the key is 30
      // << 3 | 2 = 242, above 127, so device_uuid "abc" takes 2 + 1 length byte + 3 = 6 bytes,
      // while wx_unionid "abc" under tag 3 takes 5.
      return (value.login_info != null ? UserPlatformInfo.ADAPTER.encodedSizeWithTag(1, value.login_info) : 0)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.encrypted_authenticator)
          + (value.wx_unionid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.wx_unionid) : 0)
          + (value.device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.device_uuid) : 0)
          + (value.distribution_channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(31, value.distribution_channel_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWLoginReq value) throws IOException {
      if (value.login_info != null) UserPlatformInfo.ADAPTER.encodeWithTag(writer, 1, value.login_info);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.encrypted_authenticator);
      if (value.wx_unionid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.wx_unionid);
      if (value.device_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.device_uuid);
      if (value.distribution_channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.distribution_channel_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, written back as the raw bytes kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWLoginReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and the matching endMessage(token) bound this message's bytes; nextTag
      // returns -1 once they are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.login_info(UserPlatformInfo.ADAPTER.decode(reader)); break;
          case 2: builder.encrypted_authenticator(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.wx_unionid(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.device_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.distribution_channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and kept, so
          // re-encoding the message does not lose it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 2 never appeared in the input.
      return builder.build();
    }

    @Override
    public SWLoginReq redact(SWLoginReq value) {
      Builder builder = value.newBuilder();
      // Only the nested login info passes through its own redaction; the byte and string fields
      // are copied unchanged, and unknown fields are dropped.
      if (builder.login_info != null) builder.login_info = UserPlatformInfo.ADAPTER.redact(builder.login_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder whose public fields are null until set; the setters return this for chaining
   * and validate nothing.
   */
  public static final class Builder extends Message.Builder<SWLoginReq, Builder> {
    public UserPlatformInfo login_info;

    public ByteString encrypted_authenticator;

    public String wx_unionid;

    public String device_uuid;

    public String distribution_channel_id;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 登录信息, 第三方账户信息
     */
    public Builder login_info(UserPlatformInfo login_info) {
      this.login_info = login_info;
      return this;
    }

    /**
     * 加密的authenticator
     */
    public Builder encrypted_authenticator(ByteString encrypted_authenticator) {
      this.encrypted_authenticator = encrypted_authenticator;
      return this;
    }

    public Builder wx_unionid(String wx_unionid) {
      this.wx_unionid = wx_unionid;
      return this;
    }

    /**
     * 手机设备id
     */
    public Builder device_uuid(String device_uuid) {
      this.device_uuid = device_uuid;
      return this;
    }

    /**
     * 渠道信息
     */
    public Builder distribution_channel_id(String distribution_channel_id) {
      this.distribution_channel_id = distribution_channel_id;
      return this;
    }

    /**
     * 附加字段
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWLoginReq build() {
      // The message is never created without encrypted_authenticator; the thrown exception names
      // the absent field.
      if (encrypted_authenticator == null) {
        throw Internal.missingRequiredFields(encrypted_authenticator, "encrypted_authenticator");
      }
      return new SWLoginReq(login_info, encrypted_authenticator, wx_unionid, device_uuid, distribution_channel_id, attach_data, buildUnknownFields());
    }
  }
}
