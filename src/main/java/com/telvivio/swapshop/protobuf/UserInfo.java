/*
 * Holds one user's profile as an immutable protobuf message and converts it to and from the wire
 * format through the Wire runtime. Values go in through the constructors or through Builder, whose
 * build() hands its fields and any collected unknown fields to the full constructor. newBuilder()
 * copies a message back into a Builder for editing. ProtoAdapter_UserInfo writes each non-null
 * field under its tag, reads tags back into a Builder, and keeps unrecognised tags as unknown
 * fields so they survive a round trip. The nested user_extend_info is encoded, decoded and
 * redacted by UserExtendInfo.ADAPTER.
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
 * 用户信息
 */
public final class UserInfo extends Message<UserInfo, UserInfo.Builder> {
  /**
   * Single shared adapter that every instance passes to its superclass constructor; encoding,
   * decoding and redaction for this type all go through it.
   */
  public static final ProtoAdapter<UserInfo> ADAPTER = new ProtoAdapter_UserInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for absent values; nothing in this file substitutes them, so a field missing from the
   * input stays null rather than taking these values.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_ICON = "";

  public static final String DEFAULT_CITYCODE = "";

  public static final Integer DEFAULT_SEX = 0;

  public static final Integer DEFAULT_IS_BE_SUBSCRIBED = 0;

  public static final Integer DEFAULT_NO_LOGIN_PASSWORD = 0;

  public static final Integer DEFAULT_CREATE_TIME = 0;

  /**
   * 用户uid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * 昵称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  /**
   * 头像
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String icon;

  /**
   * 城市代码
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String citycode;

  /**
   * 性别
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sex;

  /**
   * 用户扩展信息
   */
  @WireField(
      tag = 6,
      adapter = "com.telvivio.swapshop.protobuf.UserExtendInfo#ADAPTER"
  )
  public final UserExtendInfo user_extend_info;

  /**
   * 是否被订阅过
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_be_subscribed;

  /**
   * 是否没有登录密码
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer no_login_password;

  /**
   * 创建时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer create_time;

  public UserInfo(Integer uid, String nickname, String icon, String citycode, Integer sex, UserExtendInfo user_extend_info, Integer is_be_subscribed, Integer no_login_password, Integer create_time) {
    // Starts with no unknown fields, so a message built this way encodes only the nine declared
    // fields.
    this(uid, nickname, icon, citycode, sex, user_extend_info, is_be_subscribed, no_login_password, create_time, ByteString.EMPTY);
  }

  public UserInfo(Integer uid, String nickname, String icon, String citycode, Integer sex, UserExtendInfo user_extend_info, Integer is_be_subscribed, Integer no_login_password, Integer create_time, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; unknownFields() and the cached
    // hashCode used below both come from it.
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.nickname = nickname;
    this.icon = icon;
    this.citycode = citycode;
    this.sex = sex;
    this.user_extend_info = user_extend_info;
    this.is_be_subscribed = is_be_subscribed;
    this.no_login_password = no_login_password;
    this.create_time = create_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.nickname = nickname;
    builder.icon = icon;
    builder.citycode = citycode;
    builder.sex = sex;
    builder.user_extend_info = user_extend_info;
    builder.is_be_subscribed = is_be_subscribed;
    builder.no_login_password = no_login_password;
    builder.create_time = create_time;
    // Unknown fields are carried over so that calling build() on an untouched copy yields a
    // message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfo)) return false;
    UserInfo o = (UserInfo) other;
    // Unknown fields take part in equality, so two messages with the same declared values but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(icon, o.icon)
        && Internal.equals(citycode, o.citycode)
        && Internal.equals(sex, o.sex)
        && Internal.equals(user_extend_info, o.user_extend_info)
        && Internal.equals(is_be_subscribed, o.is_be_subscribed)
        && Internal.equals(no_login_password, o.no_login_password)
        && Internal.equals(create_time, o.create_time);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache held in the superclass, and 0 means not yet computed, so a message whose
    // hash really is 0 recomputes it on every call. Caching holds because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, with unknown-field hash h0 and only uid = 5 set, this step gives h0*37+5, and
      // each of the eight later null fields then multiplies the running value by 37.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (icon != null ? icon.hashCode() : 0);
      result = result * 37 + (citycode != null ? citycode.hashCode() : 0);
      result = result * 37 + (sex != null ? sex.hashCode() : 0);
      result = result * 37 + (user_extend_info != null ? user_extend_info.hashCode() : 0);
      result = result * 37 + (is_be_subscribed != null ? is_be_subscribed.hashCode() : 0);
      result = result * 37 + (no_login_password != null ? no_login_password.hashCode() : 0);
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and null fields are skipped entirely.
    if (uid != null) builder.append(", uid=").append(uid);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (icon != null) builder.append(", icon=").append(icon);
    if (citycode != null) builder.append(", citycode=").append(citycode);
    if (sex != null) builder.append(", sex=").append(sex);
    if (user_extend_info != null) builder.append(", user_extend_info=").append(user_extend_info);
    if (is_be_subscribed != null) builder.append(", is_be_subscribed=").append(is_be_subscribed);
    if (no_login_password != null) builder.append(", no_login_password=").append(no_login_password);
    if (create_time != null) builder.append(", create_time=").append(create_time);
    // Overwrites the leading ", " of the first present field with the class prefix. With every
    // field null the buffer is empty, replace clamps its end to length 0, and the result is
    // "UserInfo{}".
    return builder.replace(0, 2, "UserInfo{").append('}').toString();
  }

  /**
   * Mutable accumulator. Its public fields may be set directly, as redact does, or through the
   * chained setters, and nothing is checked before build().
   */
  public static final class Builder extends Message.Builder<UserInfo, Builder> {
    public Integer uid;

    public String nickname;

    public String icon;

    public String citycode;

    public Integer sex;

    public UserExtendInfo user_extend_info;

    public Integer is_be_subscribed;

    public Integer no_login_password;

    public Integer create_time;

    public Builder() {
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder citycode(String citycode) {
      this.citycode = citycode;
      return this;
    }

    public Builder sex(Integer sex) {
      this.sex = sex;
      return this;
    }

    public Builder user_extend_info(UserExtendInfo user_extend_info) {
      this.user_extend_info = user_extend_info;
      return this;
    }

    public Builder is_be_subscribed(Integer is_be_subscribed) {
      this.is_be_subscribed = is_be_subscribed;
      return this;
    }

    public Builder no_login_password(Integer no_login_password) {
      this.no_login_password = no_login_password;
      return this;
    }

    public Builder create_time(Integer create_time) {
      this.create_time = create_time;
      return this;
    }

    @Override
    public UserInfo build() {
      // buildUnknownFields() packs the unknown fields added by decode or copied in by newBuilder
      // into the bytes the message stores.
      return new UserInfo(uid, nickname, icon, citycode, sex, user_extend_info, is_be_subscribed, no_login_password, create_time, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserInfo extends ProtoAdapter<UserInfo> {
    ProtoAdapter_UserInfo() {
      // LENGTH_DELIMITED means that when this message is embedded in another, it is written as a
      // length prefix followed by its encoded bytes.
      super(FieldEncoding.LENGTH_DELIMITED, UserInfo.class);
    }

    @Override
    public int encodedSize(UserInfo value) {
      // Must agree byte for byte with encode. A null field contributes 0, each present field
      // contributes its tag key plus its value, and unknown fields add their raw length because
      // encode copies them verbatim.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
          + (value.icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon) : 0)
          + (value.citycode != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.citycode) : 0)
          + (value.sex != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.sex) : 0)
          + (value.user_extend_info != null ? UserExtendInfo.ADAPTER.encodedSizeWithTag(6, value.user_extend_info) : 0)
          + (value.is_be_subscribed != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.is_be_subscribed) : 0)
          + (value.no_login_password != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.no_login_password) : 0)
          + (value.create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.create_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfo value) throws IOException {
      // Fields are written in tag order and null ones are skipped. UINT32 values travel in a
      // signed Integer, so a value above Integer.MAX_VALUE comes back as a negative number.
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
      if (value.icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
      if (value.citycode != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.citycode);
      if (value.sex != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.sex);
      if (value.user_extend_info != null) UserExtendInfo.ADAPTER.encodeWithTag(writer, 6, value.user_extend_info);
      if (value.is_be_subscribed != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.is_be_subscribed);
      if (value.no_login_password != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.no_login_password);
      if (value.create_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.create_time);
      // Unknown fields go last and are copied byte for byte, which is why encodedSize adds their
      // size directly.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage. Between the two calls,
      // nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value replaces the earlier one. This includes tag 6,
          // whose second occurrence is not merged with the first.
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.citycode(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.sex(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.user_extend_info(UserExtendInfo.ADAPTER.decode(reader)); break;
          case 7: builder.is_be_subscribed(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.no_login_password(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.create_time(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so encode
            // re-emits it unchanged.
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
    public UserInfo redact(UserInfo value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested extend info, while the declared scalar fields here are
      // kept as they are.
      if (builder.user_extend_info != null) builder.user_extend_info = UserExtendInfo.ADAPTER.redact(builder.user_extend_info);
      // Unknown fields are dropped, so a redacted message carries only declared fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
