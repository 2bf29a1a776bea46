/*
 * Holds a third-party account bind request as an immutable Wire message. Its fields are an
 * unsigned operate_type, a nested UserPlatformInfo under bind_infos, an sms_auth_code string and
 * opaque bytes at tag 32, all optional. Builder collects them and build() accepts any mix,
 * including all null. The nested adapter decodes tag by tag into a Builder and encodes only
 * non-null fields in tag order, followed by preserved unknown fields. redact() rebuilds with
 * bind_infos passed through UserPlatformInfo.ADAPTER.redact and unknown fields removed.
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
 * 第三方账号绑定 (packet 3515)
 */
public final class SWUserThirdPartBindReq extends Message<SWUserThirdPartBindReq, SWUserThirdPartBindReq.Builder> {
  /**
   * The constructor passes this instance to the Message base, so all encoding, decoding and
   * redaction of this type use it.
   */
  public static final ProtoAdapter<SWUserThirdPartBindReq> ADAPTER = new ProtoAdapter_SWUserThirdPartBindReq();

  private static final long serialVersionUID = 0L;

  /**
   * Reference value only: decode() leaves operate_type null when tag 1 is absent rather than using
   * 0.
   */
  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final String DEFAULT_SMS_AUTH_CODE = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Optional unsigned 32-bit varint in a signed Integer, written only when non-null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operate_type;

  /**
   * Nested message at tag 2, written as a length-prefixed record; it holds one UserPlatformInfo,
   * and a later tag-2 record replaces an earlier one in decode().
   */
  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.UserPlatformInfo#ADAPTER"
  )
  public final UserPlatformInfo bind_infos;

  /**
   * UTF-8 text at tag 3, sent only when non-null; an empty string is still sent as key 26 with a
   * zero length byte.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sms_auth_code;

  /**
   * Field 32's key is (32 << 3) | 2 = 258, two varint bytes, so present bytes cost at least 3.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserThirdPartBindReq(Integer operate_type, UserPlatformInfo bind_infos, String sms_auth_code, ByteString attach_data) {
    this(operate_type, bind_infos, sms_auth_code, attach_data, ByteString.EMPTY);
  }

  /**
   * Stores fields as given with no validation; the unknown-field bytes go to the base class with
   * ADAPTER.
   */
  public SWUserThirdPartBindReq(Integer operate_type, UserPlatformInfo bind_infos, String sms_auth_code, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operate_type = operate_type;
    this.bind_infos = bind_infos;
    this.sms_auth_code = sms_auth_code;
    this.attach_data = attach_data;
  }

  /**
   * The builder receives the same nested bind_infos instance, which redact() then replaces on the
   * builder with a redacted one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operate_type = operate_type;
    builder.bind_infos = bind_infos;
    builder.sms_auth_code = sms_auth_code;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first; bind_infos is compared through its own equals.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserThirdPartBindReq)) return false;
    SWUserThirdPartBindReq o = (SWUserThirdPartBindReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(bind_infos, o.bind_infos)
        && Internal.equals(sms_auth_code, o.sms_auth_code)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * Cached in the base class with 0 meaning not computed; each of the four fields adds its hash,
   * or 0 when null, after multiplying by 37.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      result = result * 37 + (bind_infos != null ? bind_infos.hashCode() : 0);
      result = result * 37 + (sms_auth_code != null ? sms_auth_code.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Every non-null field, sms_auth_code included, is printed as is. With all four null the result
   * is "SWUserThirdPartBindReq{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (bind_infos != null) builder.append(", bind_infos=").append(bind_infos);
    if (sms_auth_code != null) builder.append(", sms_auth_code=").append(sms_auth_code);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserThirdPartBindReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserThirdPartBindReq, Builder> {
    public Integer operate_type;

    public UserPlatformInfo bind_infos;

    public String sms_auth_code;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
      return this;
    }

    public Builder bind_infos(UserPlatformInfo bind_infos) {
      this.bind_infos = bind_infos;
      return this;
    }

    public Builder sms_auth_code(String sms_auth_code) {
      this.sms_auth_code = sms_auth_code;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * No field is required, so this never throws for missing values.
     */
    @Override
    public SWUserThirdPartBindReq build() {
      return new SWUserThirdPartBindReq(operate_type, bind_infos, sms_auth_code, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserThirdPartBindReq extends ProtoAdapter<SWUserThirdPartBindReq> {
    ProtoAdapter_SWUserThirdPartBindReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserThirdPartBindReq.class);
    }

    /**
     * Must agree with encode(): with only operate_type 1 set this is 2 (key 8 and one varint
     * byte), and an empty sms_auth_code adds 2 more (key 26 and a zero length).
     */
    @Override
    public int encodedSize(SWUserThirdPartBindReq value) {
      return (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type) : 0)
          + (value.bind_infos != null ? UserPlatformInfo.ADAPTER.encodedSizeWithTag(2, value.bind_infos) : 0)
          + (value.sms_auth_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.sms_auth_code) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes tags 1, 2, 3 and 32 in order, skipping nulls, then the raw unknown-field bytes.
     */
    @Override
    public void encode(ProtoWriter writer, SWUserThirdPartBindReq value) throws IOException {
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
      if (value.bind_infos != null) UserPlatformInfo.ADAPTER.encodeWithTag(writer, 2, value.bind_infos);
      if (value.sms_auth_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sms_auth_code);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads until nextTag() returns -1; repeated tags overwrite, so the last value of each field
     * wins.
     */
    @Override
    public SWUserThirdPartBindReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.bind_infos(UserPlatformInfo.ADAPTER.decode(reader)); break;
          case 3: builder.sms_auth_code(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Tags this class does not know are decoded raw by wire type and kept, so re-encoding
          // preserves them.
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

    /**
     * Only bind_infos goes through a nested redact; operate_type, sms_auth_code and attach_data
     * are kept as they are, and unknown fields are dropped.
     */
    @Override
    public SWUserThirdPartBindReq redact(SWUserThirdPartBindReq value) {
      Builder builder = value.newBuilder();
      if (builder.bind_infos != null) builder.bind_infos = UserPlatformInfo.ADAPTER.redact(builder.bind_infos);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
