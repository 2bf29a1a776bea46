/*
 * Immutable protobuf reply message carrying a numeric result code, a result text and an opaque
 * byte payload, converted to and from the wire format by the Wire runtime. Builder collects
 * values, and build() passes them with any unknown fields to the full constructor; newBuilder()
 * goes the other way. The private adapter writes non-null fields by tag, decodes tags back into a
 * Builder, and keeps unrecognised tags as unknown fields so re-encoding preserves them.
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
 * 修改报价邮费的应答
 */
public final class UserModifyQuotePostFeeAns extends Message<UserModifyQuotePostFeeAns, UserModifyQuotePostFeeAns.Builder> {
  /**
   * Shared adapter handed to the superclass by every instance; all encoding, decoding and
   * redaction for this type run through it.
   */
  public static final ProtoAdapter<UserModifyQuotePostFeeAns> ADAPTER = new ProtoAdapter_UserModifyQuotePostFeeAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  /**
   * Default payload value, not applied by the constructors or decode, so an absent attach_data
   * stays null rather than empty.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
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
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public UserModifyQuotePostFeeAns(Integer result_code, String result_string, ByteString attach_data) {
    // This path records no unknown fields, so encoding writes only the three declared fields.
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public UserModifyQuotePostFeeAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.attach_data = attach_data;
    // Copying unknown fields keeps a rebuilt, unmodified copy equal to the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserModifyQuotePostFeeAns)) return false;
    UserModifyQuotePostFeeAns o = (UserModifyQuotePostFeeAns) other;
    // Unknown fields count toward equality, so otherwise identical replies that differ only in
    // unrecognised tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Reuses the superclass cache, where 0 means not computed. A hash that genuinely works out to
    // 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result*37 plus its hash, with null contributing 0, so field order
      // affects the value.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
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
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Replaces the leading ", " with the class prefix. When all three fields are null, the empty
    // buffer yields "UserModifyQuotePostFeeAns{}".
    return builder.replace(0, 2, "UserModifyQuotePostFeeAns{").append('}').toString();
  }

  /**
   * Plain mutable holder with chained setters. No field is required, so build() succeeds even when
   * every value is null.
   */
  public static final class Builder extends Message.Builder<UserModifyQuotePostFeeAns, Builder> {
    public Integer result_code;

    public String result_string;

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

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public UserModifyQuotePostFeeAns build() {
      // buildUnknownFields() turns unknown fields gathered during decode or newBuilder into the
      // stored byte string.
      return new UserModifyQuotePostFeeAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserModifyQuotePostFeeAns extends ProtoAdapter<UserModifyQuotePostFeeAns> {
    ProtoAdapter_UserModifyQuotePostFeeAns() {
      super(FieldEncoding.LENGTH_DELIMITED, UserModifyQuotePostFeeAns.class);
    }

    @Override
    public int encodedSize(UserModifyQuotePostFeeAns value) {
      // Must match encode exactly. Tag 32 with the length-delimited wire type has key (32<<3)|2 =
      // 258, which takes two varint bytes, so a 3-byte attach_data costs 2 + 1 (length) + 3 = 6
      // bytes, while tags 1 and 2 need one key byte each.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserModifyQuotePostFeeAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown bytes are appended after the declared fields, matching the raw size added in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserModifyQuotePostFeeAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, and nextTag returns -1 when this message's
      // bytes end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the value read earlier.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any tag other than 1, 2 and 32, including 3 through 31, is read by its wire type and
          // kept as an unknown field.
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
    public UserModifyQuotePostFeeAns redact(UserModifyQuotePostFeeAns value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the result code, text and payload are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
