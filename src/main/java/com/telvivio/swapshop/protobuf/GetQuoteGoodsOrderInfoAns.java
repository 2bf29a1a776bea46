/*
 * Holds a reply with a result code, an error text, a nested prepayment record and opaque attached
 * bytes, and converts it to and from the protobuf wire format through the Wire library. Instances
 * are immutable. The nested adapter decodes into a Builder tag by tag, and build() then creates
 * the message. Encoding writes only the non-null fields, in tag order 1, 2, 3, 32, followed by any
 * unknown fields kept from decoding, so encodedSize and encode must list the same fields.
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
 * 获取商品订单信息应答
 */
public final class GetQuoteGoodsOrderInfoAns extends Message<GetQuoteGoodsOrderInfoAns, GetQuoteGoodsOrderInfoAns.Builder> {
  /**
   * The one adapter used for encoding, decoding and redaction of this message; every instance
   * hands it to the superclass in its constructor.
   */
  public static final ProtoAdapter<GetQuoteGoodsOrderInfoAns> ADAPTER = new ProtoAdapter_GetQuoteGoodsOrderInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or by build(), so an absent field stays
   * null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  /**
   * 附带数据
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
   * 错误信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 预付款订单信息
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.NaquPrePayInfo#ADAPTER"
  )
  public final NaquPrePayInfo pre_pay_info;

  /**
   * 附带数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetQuoteGoodsOrderInfoAns(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, ByteString attach_data) {
    this(result_code, result_string, pre_pay_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Any field may be null, which means absent; the adapter skips null fields when encoding.
   */
  public GetQuoteGoodsOrderInfoAns(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.pre_pay_info = pre_pay_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.pre_pay_info = pre_pay_info;
    builder.attach_data = attach_data;
    // Copying the unknown fields lets a rebuilt message still emit tags that this class does not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetQuoteGoodsOrderInfoAns)) return false;
    GetQuoteGoodsOrderInfoAns o = (GetQuoteGoodsOrderInfoAns) other;
    // Unknown fields take part in equality, so two replies with the same known fields but
    // different unrecognised tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(pre_pay_info, o.pre_pay_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited cache uses 0 to mean "not computed", so a hash that really equals 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + its hash, and a null field adds 0.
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
    // Each present field is appended with a leading ", ", and the first two characters are
    // replaced by the class name; for example ", result_code=5" becomes
    // "GetQuoteGoodsOrderInfoAns{result_code=5}", and with no fields the result is
    // "GetQuoteGoodsOrderInfoAns{}".
    return builder.replace(0, 2, "GetQuoteGoodsOrderInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_GetQuoteGoodsOrderInfoAns extends ProtoAdapter<GetQuoteGoodsOrderInfoAns> {
    ProtoAdapter_GetQuoteGoodsOrderInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, GetQuoteGoodsOrderInfoAns.class);
    }

    @Override
    public int encodedSize(GetQuoteGoodsOrderInfoAns value) {
      // Each term counts both the key and the value; tag 32 needs a two-byte key because its key
      // varint, 32 << 3 = 256, exceeds 127.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.pre_pay_info != null ? NaquPrePayInfo.ADAPTER.encodedSizeWithTag(3, value.pre_pay_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetQuoteGoodsOrderInfoAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.pre_pay_info != null) NaquPrePayInfo.ADAPTER.encodeWithTag(writer, 3, value.pre_pay_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetQuoteGoodsOrderInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; if a tag repeats, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pre_pay_info(NaquPrePayInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is read as raw data of its wire type and kept, so re-encoding
          // preserves it.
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
    public GetQuoteGoodsOrderInfoAns redact(GetQuoteGoodsOrderInfoAns value) {
      Builder builder = value.newBuilder();
      // Only the nested record is redacted, recursively; the code, text and attached bytes are
      // copied unchanged, and the unknown fields are dropped.
      if (builder.pre_pay_info != null) builder.pre_pay_info = NaquPrePayInfo.ADAPTER.redact(builder.pre_pay_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetQuoteGoodsOrderInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public NaquPrePayInfo pre_pay_info;

    public ByteString attach_data;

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
    public GetQuoteGoodsOrderInfoAns build() {
      // buildUnknownFields() packs the fields that decode gathered; with none gathered, the
      // message carries empty unknown fields.
      return new GetQuoteGoodsOrderInfoAns(result_code, result_string, pre_pay_info, attach_data, buildUnknownFields());
    }
  }
}
