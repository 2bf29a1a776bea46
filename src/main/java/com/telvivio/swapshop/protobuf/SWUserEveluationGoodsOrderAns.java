/*
 * Carries the reply to a goods-order evaluation request as an immutable protobuf message. It holds
 * a required uint32 result code, an optional result text, an opaque bytes payload on tag 32, and
 * any unrecognised fields. Builder gathers values and its build() enforces that result_code is
 * present; newBuilder() copies an instance back into a Builder. ADAPTER encodes fields in tag
 * order and decodes bytes through a Builder, so decoding a reply that lacks tag 1 fails in
 * build().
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
 * 用户对商品进行评价
 */
public final class SWUserEveluationGoodsOrderAns extends Message<SWUserEveluationGoodsOrderAns, SWUserEveluationGoodsOrderAns.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWUserEveluationGoodsOrderAns> ADAPTER = new ProtoAdapter_SWUserEveluationGoodsOrderAns();

  /**
   * These defaults are not filled in for null fields; result_code is checked, and only by
   * Builder.build().
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果状态码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 结果内容
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * The constructors do not check result_code, so the required-field rule holds only for instances
   * made by Builder.build() or ADAPTER.decode.
   */
  public SWUserEveluationGoodsOrderAns(Integer result_code, String result_string,
      ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public SWUserEveluationGoodsOrderAns(Integer result_code, String result_string,
      ByteString attach_data, ByteString unknownFields) {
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
    // Copies unknown fields so that a reply edited through the builder re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserEveluationGoodsOrderAns)) return false;
    SWUserEveluationGoodsOrderAns o = (SWUserEveluationGoodsOrderAns) other;
    // Equality also covers unknown fields, and every comparison goes through the null-safe
    // Internal.equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in the inherited hashCode field; a computed value of 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // Null fields are left out. For example, result_code 0 with result_string "ok" gives
    // SWUserEveluationGoodsOrderAns{result_code=0, result_string=ok}.
    return builder.replace(0, 2, "SWUserEveluationGoodsOrderAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserEveluationGoodsOrderAns, Builder> {

    public Integer result_code;

    public String result_string;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 结果状态码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果内容
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserEveluationGoodsOrderAns build() {
      // A missing result_code makes Internal.missingRequiredFields throw instead of returning a
      // message. This is also how decode reports a reply without tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserEveluationGoodsOrderAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserEveluationGoodsOrderAns extends ProtoAdapter<SWUserEveluationGoodsOrderAns> {
    ProtoAdapter_SWUserEveluationGoodsOrderAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserEveluationGoodsOrderAns.class);
    }

    @Override
    public int encodedSize(SWUserEveluationGoodsOrderAns value) {
      // result_code is sized without a null check, since the required field is expected to be set.
      // A result_code of 0 costs 1 key byte + 1 value byte = 2 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserEveluationGoodsOrderAns value) throws IOException {
      // Tag 1 is written whenever this runs, so a result_code of 0 is still sent on the wire.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserEveluationGoodsOrderAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag() returns -1 at the message's end. A repeated tag overwrites
      // the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.result_code(ProtoAdapter.UINT32.decode(reader));
            break;
          case 2:
            builder.result_string(ProtoAdapter.STRING.decode(reader));
            break;
          case 32:
            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
            break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Undeclared tags are kept raw with their wire type and written back after the known
            // fields on encode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserEveluationGoodsOrderAns redact(SWUserEveluationGoodsOrderAns value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so only unknown fields are dropped. build() still requires
      // result_code, which newBuilder() has copied.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
