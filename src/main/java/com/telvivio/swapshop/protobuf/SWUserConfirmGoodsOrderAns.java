/*
 * Defines a Wire protobuf answer message with a required result_code, optional result_string,
 * pre_pay_order_id and pre_pay_order_no, and attach_data bytes. Builder.build() is the one place
 * the required field is enforced: it throws when result_code is null. Because decode finishes
 * through build(), input without tag 1 fails to decode. The adapter writes result_code
 * unconditionally and each optional field only when it is non-null. Unrecognised tags are kept as
 * unknown fields; they take part in equals, hashCode and re-encoding, and redact() removes only
 * them.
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

public final class SWUserConfirmGoodsOrderAns extends Message<SWUserConfirmGoodsOrderAns, SWUserConfirmGoodsOrderAns.Builder> {
  public static final ProtoAdapter<SWUserConfirmGoodsOrderAns> ADAPTER = new ProtoAdapter_SWUserConfirmGoodsOrderAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_PRE_PAY_ORDER_ID = 0;

  public static final String DEFAULT_PRE_PAY_ORDER_NO = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * UINT32 is carried in a signed Integer, so wire values above Integer.MAX_VALUE appear negative;
   * for example, 4294967295 decodes as -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * Uses the same unsigned-in-Integer mapping as result_code, but is optional, so null means the
   * tag was absent.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer pre_pay_order_id;

  /**
   * The only field in this message that can carry an order number as text rather than an unsigned
   * integer.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String pre_pay_order_no;

  /**
   * Tag 32 takes a two-byte key, because (32 << 3) | 2 = 258.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWUserConfirmGoodsOrderAns(Integer result_code, String result_string, Integer pre_pay_order_id, String pre_pay_order_no, ByteString attach_data) {
    // Delegates with an empty set of unknown fields.
    this(result_code, result_string, pre_pay_order_id, pre_pay_order_no, attach_data, ByteString.EMPTY);
  }

  public SWUserConfirmGoodsOrderAns(Integer result_code, String result_string, Integer pre_pay_order_id, String pre_pay_order_no, ByteString attach_data, ByteString unknownFields) {
    // Unlike Builder.build(), the constructors accept a null result_code; encode and encodedSize
    // rely on callers having set it.
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.pre_pay_order_id = pre_pay_order_id;
    this.pre_pay_order_no = pre_pay_order_no;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.pre_pay_order_id = pre_pay_order_id;
    builder.pre_pay_order_no = pre_pay_order_no;
    builder.attach_data = attach_data;
    // Unknown fields go into the copy so that rebuilding keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserConfirmGoodsOrderAns)) return false;
    SWUserConfirmGoodsOrderAns o = (SWUserConfirmGoodsOrderAns) other;
    // All five fields and the unknown fields must match for two messages to be equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(pre_pay_order_id, o.pre_pay_order_id)
        && Internal.equals(pre_pay_order_no, o.pre_pay_order_no)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; the fields are
    // final, so caching is consistent.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds the fields in a fixed order, multiplying by 37 before each add and using 0 for null.
      // With unknown-field hash u and result_code 5, and every other field null, the result is
      // (((u*37+5)*37)*37)*37; int overflow wraps silently.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (pre_pay_order_id != null ? pre_pay_order_id.hashCode() : 0);
      result = result * 37 + (pre_pay_order_no != null ? pre_pay_order_no.hashCode() : 0);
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
    if (pre_pay_order_id != null) builder.append(", pre_pay_order_id=").append(pre_pay_order_id);
    if (pre_pay_order_no != null) builder.append(", pre_pay_order_no=").append(pre_pay_order_no);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // For result_code 0 with every other field null, the builder holds ", result_code=0" and ends
    // as "SWUserConfirmGoodsOrderAns{result_code=0}".
    return builder.replace(0, 2, "SWUserConfirmGoodsOrderAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserConfirmGoodsOrderAns extends ProtoAdapter<SWUserConfirmGoodsOrderAns> {
    ProtoAdapter_SWUserConfirmGoodsOrderAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserConfirmGoodsOrderAns.class);
    }

    @Override
    public int encodedSize(SWUserConfirmGoodsOrderAns value) {
      // result_code is sized with no null check so that it matches encode, which always writes it.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.pre_pay_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pre_pay_order_id) : 0)
          + (value.pre_pay_order_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.pre_pay_order_no) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserConfirmGoodsOrderAns value) throws IOException {
      // Written even when it is 0, so a decoder always finds tag 1, which build() requires.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.pre_pay_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pre_pay_order_id);
      if (value.pre_pay_order_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pre_pay_order_no);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserConfirmGoodsOrderAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags 1 and 3 both decode as UINT32; a repeated tag overwrites the earlier value.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pre_pay_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.pre_pay_order_no(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire type and stored, so it is re-emitted on
            // encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws here if tag 1 never appeared, and the partly filled builder is discarded.
      return builder.build();
    }

    @Override
    public SWUserConfirmGoodsOrderAns redact(SWUserConfirmGoodsOrderAns value) {
      // newBuilder copies result_code, so build() succeeds whenever the input message has one.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Holds a mutable field for each message field. Setters return the builder for chaining, and
   * only result_code is checked at build time.
   */
  public static final class Builder extends Message.Builder<SWUserConfirmGoodsOrderAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer pre_pay_order_id;

    public String pre_pay_order_no;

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

    public Builder pre_pay_order_id(Integer pre_pay_order_id) {
      this.pre_pay_order_id = pre_pay_order_id;
      return this;
    }

    public Builder pre_pay_order_no(String pre_pay_order_no) {
      this.pre_pay_order_no = pre_pay_order_no;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserConfirmGoodsOrderAns build() {
      // The exception names result_code as the missing field, so decode failures point at the
      // absent tag.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserConfirmGoodsOrderAns(result_code, result_string, pre_pay_order_id, pre_pay_order_no, attach_data, super.buildUnknownFields());
    }
  }
}
