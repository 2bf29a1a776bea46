/*
 * Immutable protobuf response with a required uint32 result code (tag 1), an optional text message
 * (2), an optional nested PrePayinfo (3) and opaque bytes (32), kept alongside any unrecognised
 * fields. The Builder collects the fields, and its build refuses to proceed unless the result code
 * is set. The nested adapter reads tags into a Builder and writes the set fields in tag order,
 * followed by the retained unknown bytes. redact returns a copy with the nested payment data
 * redacted and the unknown fields removed.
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
 * 换物贴转心愿互助
 */
public final class SWSwitchGoodsToWishAns extends Message<SWSwitchGoodsToWishAns, SWSwitchGoodsToWishAns.Builder> {
  public static final ProtoAdapter<SWSwitchGoodsToWishAns> ADAPTER = new ProtoAdapter_SWSwitchGoodsToWishAns();

  private static final long serialVersionUID = 0L;

  /**
   * Like the next two constants, this is never filled in by decode or the Builder, so an absent
   * field stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Declared REQUIRED: build throws when it is null, and encode writes it with no null check,
   * relying on that.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 操作未成功时，返回的信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 支付相关信息
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.PrePayinfo#ADAPTER"
  )
  public final PrePayinfo pre_pay_info;

  /**
   * 透传内容
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWSwitchGoodsToWishAns(Integer result_code, String result_string, PrePayinfo pre_pay_info, ByteString attach_data) {
    // Supplies empty unknown fields for messages built directly in code.
    this(result_code, result_string, pre_pay_info, attach_data, ByteString.EMPTY);
  }

  public SWSwitchGoodsToWishAns(Integer result_code, String result_string, PrePayinfo pre_pay_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.pre_pay_info = pre_pay_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the field references; redact later replaces pre_pay_info on the builder, never on
    // this message.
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
    if (!(other instanceof SWSwitchGoodsToWishAns)) return false;
    SWSwitchGoodsToWishAns o = (SWSwitchGoodsToWishAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(pre_pay_info, o.pre_pay_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Folds each field in with multiplier 37 and 0 for null, so unknown-field hash h with only
    // result_code 5 set gives (h*37+5)*37*37*37; caching follows the same 0-means-uncomputed rule.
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
    // Null optional fields are left out, so a message with only result_code 0 prints
    // SWSwitchGoodsToWishAns{result_code=0}.
    return builder.replace(0, 2, "SWSwitchGoodsToWishAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWSwitchGoodsToWishAns, Builder> {
    /**
     * All fields start null, and the setters accept null; only result_code is checked, in build.
     */
    public Integer result_code;

    public String result_string;

    public PrePayinfo pre_pay_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 操作未成功时，返回的信息
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 支付相关信息
     */
    public Builder pre_pay_info(PrePayinfo pre_pay_info) {
      this.pre_pay_info = pre_pay_info;
      return this;
    }

    /**
     * 透传内容
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWSwitchGoodsToWishAns build() {
      // When the adapter's decode never met tag 1, it ends here and throws instead of returning a
      // message.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWSwitchGoodsToWishAns(result_code, result_string, pre_pay_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWSwitchGoodsToWishAns extends ProtoAdapter<SWSwitchGoodsToWishAns> {
    ProtoAdapter_SWSwitchGoodsToWishAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWSwitchGoodsToWishAns.class);
    }

    @Override
    public int encodedSize(SWSwitchGoodsToWishAns value) {
      // Tag 1 is counted unconditionally since result_code must be present, and null optional
      // fields add 0. Field 32 takes a two-byte key because (32 << 3) | 2 = 258 is above 127, the
      // largest one-byte varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.pre_pay_info != null ? PrePayinfo.ADAPTER.encodedSizeWithTag(3, value.pre_pay_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWSwitchGoodsToWishAns value) throws IOException {
      // Fields are written in tag order, then the unknown bytes, matching what encodedSize adds
      // up.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      }
      if (value.pre_pay_info != null) {
        PrePayinfo.ADAPTER.encodeWithTag(writer, 3, value.pre_pay_info);
      }
      if (value.attach_data != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWSwitchGoodsToWishAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the value set earlier, so for a duplicated field the last
          // occurrence wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pre_pay_info(PrePayinfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag, including numbers 4 to 31, is kept as an unknown field.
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
    public SWSwitchGoodsToWishAns redact(SWSwitchGoodsToWishAns value) {
      Builder builder = value.newBuilder();
      // Only the nested payment info is redacted; result_code, result_string and attach_data stay
      // as they are, and unknown bytes are dropped. The rebuild passes the required check because
      // result_code is copied from value.
      if (builder.pre_pay_info != null) builder.pre_pay_info = PrePayinfo.ADAPTER.redact(builder.pre_pay_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
