/*
 * Defines an immutable Wire protobuf reply message. It has a required unsigned 32-bit result code
 * (field 1), an optional result string (field 2), an optional nested UserBalanceAccountInfo
 * message (field 3) and optional bytes at field 32, and it keeps any unrecognized fields from
 * decoding. Values go in through the constructors or a Builder, and the Builder's build refuses a
 * missing result_code. newBuilder copies an instance back into a Builder. The nested adapter
 * encodes in tag order and decodes by filling a Builder and calling build. It hands field 3 to
 * UserBalanceAccountInfo.ADAPTER for size, encoding, decoding and redaction.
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

public final class SWGetUserBalanceAccountInfoAns extends Message<SWGetUserBalanceAccountInfoAns, SWGetUserBalanceAccountInfoAns.Builder> {
  public static final ProtoAdapter<SWGetUserBalanceAccountInfoAns> ADAPTER = new ProtoAdapter_SWGetUserBalanceAccountInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only declared: decode and build never fill them in, so absent optional
   * fields stay null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 错误码对应的错误信息,可选
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 用户的余额账户信息
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.UserBalanceAccountInfo#ADAPTER"
  )
  public final UserBalanceAccountInfo user_balance_account_info;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetUserBalanceAccountInfoAns(Integer result_code, String result_string,
      UserBalanceAccountInfo user_balance_account_info, ByteString attach_data) {
    this(result_code, result_string, user_balance_account_info, attach_data, ByteString.EMPTY);
  }

  /**
   * This constructor does not check result_code; only Builder.build enforces the required field.
   */
  public SWGetUserBalanceAccountInfoAns(Integer result_code, String result_string,
      UserBalanceAccountInfo user_balance_account_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.user_balance_account_info = user_balance_account_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.user_balance_account_info = user_balance_account_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserBalanceAccountInfoAns)) return false;
    SWGetUserBalanceAccountInfoAns o = (SWGetUserBalanceAccountInfoAns) other;
    // Unknown fields take part in equality, so two replies with the same known fields but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(user_balance_account_info, o.user_balance_account_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. It is
    // built by multiplying by 37 and adding each field in declaration order, and a null field adds
    // 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (user_balance_account_info != null ? user_balance_account_info.hashCode() : 0);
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
    if (user_balance_account_info != null) builder.append(", user_balance_account_info=").append(user_balance_account_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is prefixed with ", " and the first separator is replaced by the class
    // name, so a reply with only result_code 0 prints
    // "SWGetUserBalanceAccountInfoAns{result_code=0}".
    return builder.replace(0, 2, "SWGetUserBalanceAccountInfoAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetUserBalanceAccountInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public UserBalanceAccountInfo user_balance_account_info;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 结果码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 错误码对应的错误信息,可选
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 用户的余额账户信息
     */
    public Builder user_balance_account_info(UserBalanceAccountInfo user_balance_account_info) {
      this.user_balance_account_info = user_balance_account_info;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserBalanceAccountInfoAns build() {
      // Decoding a reply that lacks tag 1 also ends up here, so it throws instead of returning a
      // message without a result code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetUserBalanceAccountInfoAns(result_code, result_string, user_balance_account_info, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetUserBalanceAccountInfoAns extends ProtoAdapter<SWGetUserBalanceAccountInfoAns> {
    ProtoAdapter_SWGetUserBalanceAccountInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserBalanceAccountInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetUserBalanceAccountInfoAns value) {
      // Tag 1 is counted with no null check because the field is required. For example,
      // result_code 0 costs 1 key byte + 1 varint byte = 2 bytes, while a negative Integer is read
      // as unsigned and takes a 5-byte varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.user_balance_account_info != null ? UserBalanceAccountInfo.ADAPTER.encodedSizeWithTag(3, value.user_balance_account_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserBalanceAccountInfoAns value) throws IOException {
      // The required result code is written first and unconditionally, the optional fields follow
      // in tag order, and the unknown bytes come last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.user_balance_account_info != null) UserBalanceAccountInfo.ADAPTER.encodeWithTag(writer, 3, value.user_balance_account_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserBalanceAccountInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // A repeated tag replaces the earlier value in the builder, so for field 3 the last
          // nested message wins outright instead of being merged.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_balance_account_info(UserBalanceAccountInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept as
            // unknown fields, so they are written back on encode.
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
    public SWGetUserBalanceAccountInfoAns redact(SWGetUserBalanceAccountInfoAns value) {
      Builder builder = value.newBuilder();
      // Redaction goes into the nested account info through its own adapter and then drops the
      // unknown fields. result_code, result_string and attach_data are copied unchanged.
      if (builder.user_balance_account_info != null) builder.user_balance_account_info = UserBalanceAccountInfo.ADAPTER.redact(builder.user_balance_account_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
