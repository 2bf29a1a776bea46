/*
 * Holds a request carrying an SMS verification code, an invite code, a phone number and an opaque
 * byte payload, all optional, and converts it to and from protocol buffer bytes through the Wire
 * library. The nested adapter encodes only the non-null fields, in tag order 1, 2, 3, 32, and
 * decodes by filling a Builder tag by tag before calling build(). Because no field is required,
 * build() never rejects input, and any field missing from the bytes stays null. Unrecognized tags
 * are retained as unknown fields, written out again on encode and counted by equals and hashCode.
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

public final class SWUserActiveQTtokenWalletReq extends Message<SWUserActiveQTtokenWalletReq, SWUserActiveQTtokenWalletReq.Builder> {
  /**
   * Shared codec handed to each instance through the constructor so that the message can serialize
   * itself.
   */
  public static final ProtoAdapter<SWUserActiveQTtokenWalletReq> ADAPTER = new ProtoAdapter_SWUserActiveQTtokenWalletReq();

  private static final long serialVersionUID = 0L;

  /**
   * The shown code never substitutes any of these defaults: an absent field decodes to null, not
   * to an empty string or empty bytes.
   */
  public static final String DEFAULT_SMS_AUTH_CODE = "";

  public static final String DEFAULT_INVITE_CODE = "";

  public static final String DEFAULT_PHONE = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * ⚪	含义：短信验证码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sms_auth_code;

  /**
   * ⚪	含义：邀请码
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String invite_code;

  /**
   * ⚪	含义：手机号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  /**
   * ⚪	含义：业务用二进制数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Shorthand that attaches an empty unknown-field set.
   */
  public SWUserActiveQTtokenWalletReq(String sms_auth_code, String invite_code, String phone, ByteString attach_data) {
    this(sms_auth_code, invite_code, phone, attach_data, ByteString.EMPTY);
  }

  public SWUserActiveQTtokenWalletReq(String sms_auth_code, String invite_code, String phone, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sms_auth_code = sms_auth_code;
    this.invite_code = invite_code;
    this.phone = phone;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four fields and the unknown fields, so calling build() on an untouched copy
    // yields an instance equal to this one.
    Builder builder = new Builder();
    builder.sms_auth_code = sms_auth_code;
    builder.invite_code = invite_code;
    builder.phone = phone;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserActiveQTtokenWalletReq)) return false;
    SWUserActiveQTtokenWalletReq o = (SWUserActiveQTtokenWalletReq) other;
    // A null field matches only another null, and unknown fields take part, so extra unrecognized
    // tags in the bytes affect equality.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(sms_auth_code, o.sms_auth_code)
        && Internal.equals(invite_code, o.invite_code)
        && Internal.equals(phone, o.phone)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning unset. For four fields the formula is
    // (((u*37+a)*37+b)*37+c)*37+d, where u is the unknown-field hash and null fields add 0; int
    // overflow simply wraps around.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sms_auth_code != null ? sms_auth_code.hashCode() : 0);
      result = result * 37 + (invite_code != null ? invite_code.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sms_auth_code != null) builder.append(", sms_auth_code=").append(sms_auth_code);
    if (invite_code != null) builder.append(", invite_code=").append(invite_code);
    if (phone != null) builder.append(", phone=").append(phone);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Replaces the leading ", " of the first appended field with the prefix. For phone "123" alone
    // the result is "SWUserActiveQTtokenWalletReq{phone=123}", and with every field null it is the
    // prefix followed by "}".
    return builder.replace(0, 2, "SWUserActiveQTtokenWalletReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserActiveQTtokenWalletReq, Builder> {
    public String sms_auth_code;

    public String invite_code;

    public String phone;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * ⚪	含义：短信验证码
     */
    public Builder sms_auth_code(String sms_auth_code) {
      this.sms_auth_code = sms_auth_code;
      return this;
    }

    /**
     * ⚪	含义：邀请码
     */
    public Builder invite_code(String invite_code) {
      this.invite_code = invite_code;
      return this;
    }

    /**
     * ⚪	含义：手机号
     */
    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    /**
     * ⚪	含义：业务用二进制数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserActiveQTtokenWalletReq build() {
      // Unlike the reply's builder there is no required-field check, so an empty builder yields a
      // message with all four fields null.
      return new SWUserActiveQTtokenWalletReq(sms_auth_code, invite_code, phone, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserActiveQTtokenWalletReq extends ProtoAdapter<SWUserActiveQTtokenWalletReq> {
    ProtoAdapter_SWUserActiveQTtokenWalletReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserActiveQTtokenWalletReq.class);
    }

    @Override
    public int encodedSize(SWUserActiveQTtokenWalletReq value) {
      // Each null field contributes 0 bytes, matching the skips in encode, so an all-null request
      // with no unknown fields has size 0. Tag 32 needs a two-byte key (32*8+2 = 258), while tags
      // 1 to 3 take one byte each.
      return (value.sms_auth_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.sms_auth_code) : 0)
          + (value.invite_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.invite_code) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserActiveQTtokenWalletReq value) throws IOException {
      // Output order is fixed by tag number here, though decode accepts the tags in any order.
      if (value.sms_auth_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sms_auth_code);
      if (value.invite_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.invite_code);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Raw unknown-field bytes go last so that tags this class does not model round-trip
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserActiveQTtokenWalletReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag() reports -1 at the end of the bounds set by beginMessage; a
      // repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sms_auth_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.invite_code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Other tags are decoded with the raw adapter for their wire type and stored on the
            // builder rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be given the token from beginMessage to close this nested read correctly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserActiveQTtokenWalletReq redact(SWUserActiveQTtokenWalletReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the phone number, both codes and the payload are kept as
      // they are, and build() cannot fail here because no field is required.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
