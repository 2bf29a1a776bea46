/*
 * Holds an immutable protobuf reply with a required unsigned result code, an optional result text,
 * an optional nested NaquPrePayInfo message and opaque attach_data bytes under field 32. Builder
 * collects the fields, and its build() rejects a missing result code. The nested adapter converts
 * the message to wire bytes and back. Decoding fills a Builder and calls build(), so an incoming
 * payload without a result code fails the same check. Tags the adapter does not recognize are kept
 * as unknown fields, written back on encode, and counted in equals and hashCode.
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

public final class UserPledgingDonateGoodsAns extends Message<UserPledgingDonateGoodsAns, UserPledgingDonateGoodsAns.Builder> {
  /**
   * One codec shared by all instances; each constructor passes it to Message, so every instance
   * encodes and decodes through it.
   */
  public static final ProtoAdapter<UserPledgingDonateGoodsAns> ADAPTER = new ProtoAdapter_UserPledgingDonateGoodsAns();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decoding nor build() fills in these defaults: a field that is absent stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * This field is required, because build() throws when it is null. Its key byte is (1<<3)|0 = 8,
   * so a result code of 0 encodes as the two bytes 0x08 0x00.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.NaquPrePayInfo#ADAPTER"
  )
  public final NaquPrePayInfo pre_pay_info;

  /**
   * Field number 32 with the length-delimited wire type gives key (32<<3)|2 = 258, which takes a
   * two-byte varint, while tags 1 to 15 take one byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public UserPledgingDonateGoodsAns(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, ByteString attach_data) {
    this(result_code, result_string, pre_pay_info, attach_data, ByteString.EMPTY);
  }

  /**
   * This constructor does not check result_code; only Builder.build() enforces it. unknownFields
   * holds the raw bytes of unrecognized tags so they survive a round trip.
   */
  public UserPledgingDonateGoodsAns(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.pre_pay_info = pre_pay_info;
    this.attach_data = attach_data;
  }

  /**
   * Puts the same field references and unknown bytes into a new Builder. Later changes to the
   * builder leave this immutable message unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.pre_pay_info = pre_pay_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserPledgingDonateGoodsAns)) return false;
    UserPledgingDonateGoodsAns o = (UserPledgingDonateGoodsAns) other;
    // Unknown fields are part of the comparison, so two replies with equal known fields but
    // different extra tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(pre_pay_info, o.pre_pay_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash works out to exactly 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (pre_pay_info != null ? pre_pay_info.hashCode() : 0);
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
    if (pre_pay_info != null) builder.append(", pre_pay_info=").append(pre_pay_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class name. For example, result_code=0 and result_string=ok
    // give "UserPledgingDonateGoodsAns{result_code=0, result_string=ok}".
    return builder.replace(0, 2, "UserPledgingDonateGoodsAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserPledgingDonateGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public NaquPrePayInfo pre_pay_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder pre_pay_info(NaquPrePayInfo pre_pay_info) {
      this.pre_pay_info = pre_pay_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public UserPledgingDonateGoodsAns build() {
      // A decoded payload without tag 1 reaches this throw, so decode() fails instead of returning
      // a reply with no result code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new UserPledgingDonateGoodsAns(result_code, result_string, pre_pay_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserPledgingDonateGoodsAns extends ProtoAdapter<UserPledgingDonateGoodsAns> {
    ProtoAdapter_UserPledgingDonateGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, UserPledgingDonateGoodsAns.class);
    }

    @Override
    public int encodedSize(UserPledgingDonateGoodsAns value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.pre_pay_info != null ? NaquPrePayInfo.ADAPTER.encodedSizeWithTag(3, value.pre_pay_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserPledgingDonateGoodsAns value) throws IOException {
      // Written without a null check, relying on result_code being set as build() ensures. Unknown
      // bytes are written last, after every known field.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.pre_pay_info != null) NaquPrePayInfo.ADAPTER.encodeWithTag(writer, 3, value.pre_pay_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserPledgingDonateGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 when this message's bytes end. If a tag appears twice, the last value
      // wins, because each setter replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pre_pay_info(NaquPrePayInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Reads the value with the raw adapter for its wire type and stores it with its tag,
            // so encode() writes it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened by beginMessage(); the token from that call must be passed back
      // here.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserPledgingDonateGoodsAns redact(UserPledgingDonateGoodsAns value) {
      Builder builder = value.newBuilder();
      // Redacts the nested message with its own adapter, then drops the unknown fields. build()
      // still requires result_code, so redacting an instance that was constructed without one
      // throws.
      if (builder.pre_pay_info != null) builder.pre_pay_info = NaquPrePayInfo.ADAPTER.redact(builder.pre_pay_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
