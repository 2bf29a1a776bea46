/*
 * Represents a request whose five fields (an unsigned type, phone, auth_code, new_passwd_md5 and
 * ios_idfa) are all optional, and converts it to and from the protobuf wire format through
 * ADAPTER. Instances are immutable: the nested Builder collects values, and its build() accepts
 * any combination, including none, while newBuilder() copies an instance back for altered copies.
 * The private adapter sizes and writes only non-null fields in tag order, followed by unknown
 * bytes. Its decoder fills a Builder tag by tag.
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

public final class AuthAuthCodeReq extends Message<AuthAuthCodeReq, AuthAuthCodeReq.Builder> {
  public static final ProtoAdapter<AuthAuthCodeReq> ADAPTER = new ProtoAdapter_AuthAuthCodeReq();

  private static final long serialVersionUID = 0L;

  /**
   * decode does not apply these defaults: a field missing from the input stays null, so values
   * need null checks before use.
   */
  public static final Integer DEFAULT_TYPE = 0;

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_AUTH_CODE = "";

  public static final String DEFAULT_NEW_PASSWD_MD5 = "";

  public static final String DEFAULT_IOS_IDFA = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String phone;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String auth_code;

  /**
   * 登录密码的MD5
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String new_passwd_md5;

  /**
   *  ios设备的idfa标识
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 30
  )
  public final String ios_idfa;

  public AuthAuthCodeReq(Integer type, String phone, String auth_code, String new_passwd_md5, String ios_idfa) {
    this(type, phone, auth_code, new_passwd_md5, ios_idfa, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of unrecognised tags so a request can be decoded and
   * re-encoded without losing them; the five-argument constructor supplies ByteString.EMPTY.
   */
  public AuthAuthCodeReq(Integer type, String phone, String auth_code, String new_passwd_md5, String ios_idfa, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.phone = phone;
    this.auth_code = auth_code;
    this.new_passwd_md5 = new_passwd_md5;
    this.ios_idfa = ios_idfa;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.phone = phone;
    builder.auth_code = auth_code;
    builder.new_passwd_md5 = new_passwd_md5;
    builder.ios_idfa = ios_idfa;
    // Copying the unknown bytes as well keeps the pass-through data in any message rebuilt from
    // this Builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuthAuthCodeReq)) return false;
    AuthAuthCodeReq o = (AuthAuthCodeReq) other;
    // Equality compares the unknown bytes as well as all five fields, with Internal.equals
    // treating two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(phone, o.phone)
        && Internal.equals(auth_code, o.auth_code)
        && Internal.equals(new_passwd_md5, o.new_passwd_md5)
        && Internal.equals(ios_idfa, o.ios_idfa);
  }

  @Override
  public int hashCode() {
    // Uses the cached hashCode from Message, where 0 means not yet computed. The fields fold in
    // with multiplier 37 in declaration order, so reordering them changes the hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (auth_code != null ? auth_code.hashCode() : 0);
      result = result * 37 + (new_passwd_md5 != null ? new_passwd_md5.hashCode() : 0);
      result = result * 37 + (ios_idfa != null ? ios_idfa.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (phone != null) builder.append(", phone=").append(phone);
    if (auth_code != null) builder.append(", auth_code=").append(auth_code);
    if (new_passwd_md5 != null) builder.append(", new_passwd_md5=").append(new_passwd_md5);
    if (ios_idfa != null) builder.append(", ios_idfa=").append(ios_idfa);
    // Only non-null fields appear. The leading ", " of the first part is replaced by the prefix,
    // and an all-null request prints AuthAuthCodeReq{}.
    return builder.replace(0, 2, "AuthAuthCodeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AuthAuthCodeReq, Builder> {
    public Integer type;

    public String phone;

    public String auth_code;

    public String new_passwd_md5;

    public String ios_idfa;

    public Builder() {
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder auth_code(String auth_code) {
      this.auth_code = auth_code;
      return this;
    }

    /**
     * 登录密码的MD5
     */
    public Builder new_passwd_md5(String new_passwd_md5) {
      this.new_passwd_md5 = new_passwd_md5;
      return this;
    }

    /**
     *  ios设备的idfa标识
     */
    public Builder ios_idfa(String ios_idfa) {
      this.ios_idfa = ios_idfa;
      return this;
    }

    @Override
    public AuthAuthCodeReq build() {
      // No field is checked, so an empty Builder yields a request with every field null, which
      // encodes to just its unknown bytes.
      return new AuthAuthCodeReq(type, phone, auth_code, new_passwd_md5, ios_idfa, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuthAuthCodeReq extends ProtoAdapter<AuthAuthCodeReq> {
    ProtoAdapter_AuthAuthCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AuthAuthCodeReq.class);
    }

    @Override
    public int encodedSize(AuthAuthCodeReq value) {
      // Tags 1 to 4 need a one-byte key, but tag 30 does not fit: its key (30 << 3) | 2 = 242
      // takes two varint bytes. A 10-character ASCII ios_idfa therefore costs 2 + 1 + 10 = 13
      // bytes.
      return (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone) : 0)
          + (value.auth_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.auth_code) : 0)
          + (value.new_passwd_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.new_passwd_md5) : 0)
          + (value.ios_idfa != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.ios_idfa) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuthAuthCodeReq value) throws IOException {
      // Fields go out in ascending tag order, each skipped when null. Unknown bytes are appended
      // last, regardless of where they appeared in the input.
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone);
      if (value.auth_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_code);
      if (value.new_passwd_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.new_passwd_md5);
      if (value.ios_idfa != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.ios_idfa);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuthAuthCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value replaces
      // the earlier one through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.auth_code(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.new_passwd_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.ios_idfa(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw, using the encoding peeked from its key, and is stored as
            // an unknown field rather than rejected.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage using its token, so the two calls must
      // stay paired.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AuthAuthCodeReq redact(AuthAuthCodeReq value) {
      // Redaction keeps all five fields and discards only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
