/*
 * Carries the answer to a goods order operation as an immutable Wire protobuf message: a required
 * result code, plus an optional text, operation type, nested GoodsOrderInfo and attach data.
 * decode reads tags into a Builder, whose build throws when result_code is missing, so every
 * decoded message has one. encode and encodedSize write result_code unconditionally and the other
 * fields only when they are non-null, with unknown fields last. The nested order info is sized,
 * written, read and redacted through GoodsOrderInfo.ADAPTER.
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

public final class SWOperateGoodsOrderAns extends Message<SWOperateGoodsOrderAns, SWOperateGoodsOrderAns.Builder> {
  public static final ProtoAdapter<SWOperateGoodsOrderAns> ADAPTER = new ProtoAdapter_SWOperateGoodsOrderAns();

  private static final long serialVersionUID = 0L;

  /**
   * Decode leaves fields that are absent as null; these constants are never assigned to the
   * fields.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * REQUIRED: Builder.build refuses a null value here, and the adapter writes this field with no
   * null check.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1,
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer operate_type;

  /**
   * Nested message field; the encoded form is the GoodsOrderInfo adapter's output under tag 4,
   * carrying its own length prefix.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsOrderInfo#ADAPTER",
      tag = 4
  )
  public final GoodsOrderInfo goods_order_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Unlike Builder.build, the constructors do not check that result_code is present.
   */
  public SWOperateGoodsOrderAns(Integer result_code, String result_string, Integer operate_type, GoodsOrderInfo goods_order_info, ByteString attach_data) {
    this(result_code, result_string, operate_type, goods_order_info, attach_data, ByteString.EMPTY);
  }

  public SWOperateGoodsOrderAns(Integer result_code, String result_string, Integer operate_type, GoodsOrderInfo goods_order_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.operate_type = operate_type;
    this.goods_order_info = goods_order_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.operate_type = operate_type;
    builder.goods_order_info = goods_order_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWOperateGoodsOrderAns)) return false;
    SWOperateGoodsOrderAns o = (SWOperateGoodsOrderAns) other;
    // goods_order_info is compared with its own equals, so nested contents decide equality.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(goods_order_info, o.goods_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      // Folds in the nested message's own hash; the same cache rule as the other fields applies,
      // so a total of 0 is recomputed on each call.
      result = result * 37 + (goods_order_info != null ? goods_order_info.hashCode() : 0);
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
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    // The nested message is shown through its own toString.
    if (goods_order_info != null) builder.append(", goods_order_info=").append(goods_order_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWOperateGoodsOrderAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWOperateGoodsOrderAns extends ProtoAdapter<SWOperateGoodsOrderAns> {
    ProtoAdapter_SWOperateGoodsOrderAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWOperateGoodsOrderAns.class);
    }

    @Override
    public int encodedSize(SWOperateGoodsOrderAns value) {
      // result_code is counted with no null test because build guarantees it for any message made
      // by the Builder or by decode.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.operate_type) : 0)
          + (value.goods_order_info != null ? GoodsOrderInfo.ADAPTER.encodedSizeWithTag(4, value.goods_order_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWOperateGoodsOrderAns value) throws IOException {
      // Written first and always, matching encodedSize; the optional fields follow only when
      // non-null.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.operate_type);
      if (value.goods_order_info != null) GoodsOrderInfo.ADAPTER.encodeWithTag(writer, 4, value.goods_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWOperateGoodsOrderAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins; if it never appears, build
          // throws after the loop.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          // The nested bytes are handed to GoodsOrderInfo's adapter, and a second tag 4 replaces
          // the first message rather than merging with it.
          case 4: builder.goods_order_info(GoodsOrderInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public SWOperateGoodsOrderAns redact(SWOperateGoodsOrderAns value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted through its own adapter, so anything that adapter strips
      // from GoodsOrderInfo is removed here too, along with this message's unknown fields.
      if (builder.goods_order_info != null) builder.goods_order_info = GoodsOrderInfo.ADAPTER.redact(builder.goods_order_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWOperateGoodsOrderAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer operate_type;

    public GoodsOrderInfo goods_order_info;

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

    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
      return this;
    }

    public Builder goods_order_info(GoodsOrderInfo goods_order_info) {
      this.goods_order_info = goods_order_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWOperateGoodsOrderAns build() {
      // Internal.missingRequiredFields builds the exception naming result_code, so a decode of
      // bytes without tag 1 fails here instead of returning a message that encode could not write.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWOperateGoodsOrderAns(result_code, result_string, operate_type, goods_order_info, attach_data, buildUnknownFields());
    }
  }
}
