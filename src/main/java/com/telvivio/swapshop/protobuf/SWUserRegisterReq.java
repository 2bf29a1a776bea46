/*
 * An immutable Protobuf request message, built with Square Wire, that carries a user's
 * registration data: a nested platform-info message plus city, nickname, icon, sex, device id,
 * channel id and iOS ad id. Instances are built through the nested Builder, or decoded from bytes
 * by the private adapter, which fills a Builder and then calls build(). Fields left null are
 * skipped when encoding and omitted from toString. Unknown tags read during decoding are kept and
 * written back after the known fields on re-encode. The message has no required fields, so build()
 * never throws for this type.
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

public final class SWUserRegisterReq extends Message<SWUserRegisterReq, SWUserRegisterReq.Builder> {
  /**
   * Shared codec used for both serialization and the Message superclass; every encode, decode and
   * redact for this type goes through it.
   */
  public static final ProtoAdapter<SWUserRegisterReq> ADAPTER = new ProtoAdapter_SWUserRegisterReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_* constants are not applied by build() or the constructors; an unset field stays
   * null and is left out of the encoded bytes.
   */
  public static final String DEFAULT_CITY_CODE = "";

  public static final String DEFAULT_NICK_NAME = "";

  public static final String DEFAULT_ICON = "";

  public static final Integer DEFAULT_SEX = 0;

  public static final String DEFAULT_REGISTER_DEVICE_UUID = "";

  public static final String DEFAULT_DISTRIBUTION_CHANNEL_ID = "";

  public static final String DEFAULT_IOS_IDFA = "";

  /**
   * 注册信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.UserPlatformInfo#ADAPTER",
      tag = 1
  )
  public final UserPlatformInfo register_info;

  /**
   * 城市代码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String city_code;

  /**
   * 昵称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String nick_name;

  /**
   * 用户的头像信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String icon;

  /**
   * 性别信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer sex;

  /**
   * 注册设备uuid
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 29
  )
  public final String register_device_uuid;

  /**
   * 分发渠道
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 31
  )
  public final String distribution_channel_id;

  /**
   * ios idfa
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 30
  )
  public final String ios_idfa;

  /**
   * Convenience form for messages created in code; it records no unknown fields by passing an
   * empty ByteString.
   */
  public SWUserRegisterReq(UserPlatformInfo register_info, String city_code, String nick_name,
      String icon, Integer sex, String register_device_uuid, String distribution_channel_id,
      String ios_idfa) {
    this(register_info, city_code, nick_name, icon, sex, register_device_uuid, distribution_channel_id, ios_idfa, ByteString.EMPTY);
  }

  /**
   * Stores each reference as given without validation; any field may be null.
   */
  public SWUserRegisterReq(UserPlatformInfo register_info, String city_code, String nick_name,
      String icon, Integer sex, String register_device_uuid, String distribution_channel_id,
      String ios_idfa, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.register_info = register_info;
    this.city_code = city_code;
    this.nick_name = nick_name;
    this.icon = icon;
    this.sex = sex;
    this.register_device_uuid = register_device_uuid;
    this.distribution_channel_id = distribution_channel_id;
    this.ios_idfa = ios_idfa;
  }

  /**
   * Copies every field and the retained unknown bytes, so build() on the returned Builder gives an
   * equal message until a setter is called.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.register_info = register_info;
    builder.city_code = city_code;
    builder.nick_name = nick_name;
    builder.icon = icon;
    builder.sex = sex;
    builder.register_device_uuid = register_device_uuid;
    builder.distribution_channel_id = distribution_channel_id;
    builder.ios_idfa = ios_idfa;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with the same known values but different
   * retained unknown tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserRegisterReq)) return false;
    SWUserRegisterReq o = (SWUserRegisterReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(register_info, o.register_info)
        && Internal.equals(city_code, o.city_code)
        && Internal.equals(nick_name, o.nick_name)
        && Internal.equals(icon, o.icon)
        && Internal.equals(sex, o.sex)
        && Internal.equals(register_device_uuid, o.register_device_uuid)
        && Internal.equals(distribution_channel_id, o.distribution_channel_id)
        && Internal.equals(ios_idfa, o.ios_idfa);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash works out to exactly 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0, so field order affects the result.
      result = result * 37 + (register_info != null ? register_info.hashCode() : 0);
      result = result * 37 + (city_code != null ? city_code.hashCode() : 0);
      result = result * 37 + (nick_name != null ? nick_name.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (sex != null ? sex.hashCode() : 0);
      result = result * 37 + (register_device_uuid != null ? register_device_uuid.hashCode() : 0);
      result = result * 37 + (distribution_channel_id != null ? distribution_channel_id.hashCode() : 0);
      result = result * 37 + (ios_idfa != null ? ios_idfa.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (register_info != null) builder.append(", register_info=").append(register_info);
    if (city_code != null) builder.append(", city_code=").append(city_code);
    if (nick_name != null) builder.append(", nick_name=").append(nick_name);
    if (icon != null) builder.append(", icon=").append(icon);
    if (sex != null) builder.append(", sex=").append(sex);
    if (register_device_uuid != null) builder.append(", register_device_uuid=").append(register_device_uuid);
    if (distribution_channel_id != null) builder.append(", distribution_channel_id=").append(distribution_channel_id);
    if (ios_idfa != null) builder.append(", ios_idfa=").append(ios_idfa);
    // Every present field adds a leading ", ", so replacing the first two characters turns the
    // first separator into the class-name prefix; with every field null the buffer is empty, the
    // end index is clamped, and the result is "SWUserRegisterReq{}".
    return builder.replace(0, 2, "SWUserRegisterReq{").append('}').toString();
  }

  /**
   * Mutable and not thread-safe; its public fields are read directly by newBuilder and redact, and
   * build() passes along the unknown fields added through the inherited methods.
   */
  public static final class Builder extends Message.Builder<SWUserRegisterReq, Builder> {
    public UserPlatformInfo register_info;

    public String city_code;

    public String nick_name;

    public String icon;

    public Integer sex;

    public String register_device_uuid;

    public String distribution_channel_id;

    public String ios_idfa;

    public Builder() {
    }

    /**
     * 注册信息
     */
    public Builder register_info(UserPlatformInfo register_info) {
      this.register_info = register_info;
      return this;
    }

    /**
     * 城市代码
     */
    public Builder city_code(String city_code) {
      this.city_code = city_code;
      return this;
    }

    /**
     * 昵称
     */
    public Builder nick_name(String nick_name) {
      this.nick_name = nick_name;
      return this;
    }

    /**
     * 用户的头像信息
     */
    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * 性别信息
     */
    public Builder sex(Integer sex) {
      this.sex = sex;
      return this;
    }

    /**
     * 注册设备uuid
     */
    public Builder register_device_uuid(String register_device_uuid) {
      this.register_device_uuid = register_device_uuid;
      return this;
    }

    /**
     * 分发渠道
     */
    public Builder distribution_channel_id(String distribution_channel_id) {
      this.distribution_channel_id = distribution_channel_id;
      return this;
    }

    /**
     * ios idfa
     */
    public Builder ios_idfa(String ios_idfa) {
      this.ios_idfa = ios_idfa;
      return this;
    }

    /**
     * Performs no required-field check, because no field of this message is marked REQUIRED.
     */
    @Override
    public SWUserRegisterReq build() {
      return new SWUserRegisterReq(register_info, city_code, nick_name, icon, sex, register_device_uuid, distribution_channel_id, ios_idfa, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserRegisterReq extends ProtoAdapter<SWUserRegisterReq> {
    ProtoAdapter_SWUserRegisterReq() {
      // LENGTH_DELIMITED means this message is written with a length prefix whenever it is nested
      // inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, SWUserRegisterReq.class);
    }

    @Override
    public int encodedSize(SWUserRegisterReq value) {
      // Must add up exactly what encode writes, field by field, with the same null tests and tags,
      // plus the raw unknown-field bytes, or the length prefix written for a nested message would
      // be wrong.
      return (value.register_info != null ? UserPlatformInfo.ADAPTER.encodedSizeWithTag(1, value.register_info) : 0)
          + (value.city_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.city_code) : 0)
          + (value.nick_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nick_name) : 0)
          + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.icon) : 0)
          + (value.sex != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.sex) : 0)
          + (value.register_device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(29, value.register_device_uuid) : 0)
          + (value.distribution_channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(31, value.distribution_channel_id) : 0)
          + (value.ios_idfa != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.ios_idfa) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserRegisterReq value) throws IOException {
      if (value.register_info != null) UserPlatformInfo.ADAPTER.encodeWithTag(writer, 1, value.register_info);
      if (value.city_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.city_code);
      if (value.nick_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nick_name);
      if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.icon);
      if (value.sex != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.sex);
      // Fields are written in declaration order, so tag 31 goes out before tag 30; decoders accept
      // fields in any order.
      if (value.register_device_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 29, value.register_device_uuid);
      if (value.distribution_channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.distribution_channel_id);
      if (value.ios_idfa != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.ios_idfa);
      // Unknown bytes are appended last, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserRegisterReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader can check it
      // consumed exactly this message's bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; if a tag repeats, the later value overwrites
      // the earlier one through the setter, including for the nested tag 1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.register_info(UserPlatformInfo.ADAPTER.decode(reader)); break;
          case 2: builder.city_code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.nick_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sex(ProtoAdapter.UINT32.decode(reader)); break;
          case 29: builder.register_device_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.distribution_channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.ios_idfa(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire encoding and kept, so
          // fields added on the sending side survive a decode and re-encode.
          default: {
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
    public SWUserRegisterReq redact(SWUserRegisterReq value) {
      Builder builder = value.newBuilder();
      if (builder.register_info != null) builder.register_info = UserPlatformInfo.ADAPTER.redact(builder.register_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
