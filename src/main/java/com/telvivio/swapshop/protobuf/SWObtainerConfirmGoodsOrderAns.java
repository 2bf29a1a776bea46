/*
 * Carries the answer to a confirm-goods-order call as an immutable Wire protobuf message. It holds
 * a required unsigned result code, an optional text, an optional nested GoodsOrderInfo and
 * optional raw bytes under tag 32. The nested ProtoAdapter converts it to and from protobuf wire
 * bytes: decode reads tags into a Builder and finishes with build(), which rejects input lacking
 * tag 1, while encode and encodedSize write or measure the same fields in ascending tag order.
 * Bytes under unrecognised tags are kept as unknown fields, so they survive a decode and encode
 * round trip and take part in equals and hashCode.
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

public final class SWObtainerConfirmGoodsOrderAns extends Message<SWObtainerConfirmGoodsOrderAns, SWObtainerConfirmGoodsOrderAns.Builder> {
  /**
   * Single shared codec for this type; both constructors pass it to the Message base, and decode,
   * encode and redact all go through it.
   */
  public static final ProtoAdapter<SWObtainerConfirmGoodsOrderAns> ADAPTER = new ProtoAdapter_SWObtainerConfirmGoodsOrderAns();

  private static final long serialVersionUID = 0L;

  /**
   * An absent field stays null in the message; neither decode nor build substitutes these default
   * values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 结果信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 返回订单信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsOrderInfo#ADAPTER",
      tag = 3
  )
  public final GoodsOrderInfo goods_order_info;

  /**
   * 附加数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Starts with no unknown fields, so a message built this way encodes only its known fields.
   */
  public SWObtainerConfirmGoodsOrderAns(Integer result_code, String result_string, GoodsOrderInfo goods_order_info, ByteString attach_data) {
    this(result_code, result_string, goods_order_info, attach_data, ByteString.EMPTY);
  }

  public SWObtainerConfirmGoodsOrderAns(Integer result_code, String result_string, GoodsOrderInfo goods_order_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.goods_order_info = goods_order_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown-field bytes into a fresh Builder, so editing the builder
    // and calling build() gives a new message while this one, whose fields are final, keeps its
    // values.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.goods_order_info = goods_order_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWObtainerConfirmGoodsOrderAns)) return false;
    SWObtainerConfirmGoodsOrderAns o = (SWObtainerConfirmGoodsOrderAns) other;
    // Unknown fields are compared too, so two answers with the same known values but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_order_info, o.goods_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, where 0 means not yet computed, so a hash that
    // works out to exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // adding 0, so the same value in a different field gives a different result.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (goods_order_info != null ? goods_order_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", ". For example, only result_code 0 gives ",
    // result_code=0", which the replace below turns into
    // "SWObtainerConfirmGoodsOrderAns{result_code=0}".
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (goods_order_info != null) builder.append(", goods_order_info=").append(goods_order_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With no field set the buffer is empty, and replace still works, giving
    // "SWObtainerConfirmGoodsOrderAns{}".
    return builder.replace(0, 2, "SWObtainerConfirmGoodsOrderAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWObtainerConfirmGoodsOrderAns, Builder> {
    public Integer result_code;

    public String result_string;

    public GoodsOrderInfo goods_order_info;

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
     * 结果信息
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 返回订单信息
     */
    public Builder goods_order_info(GoodsOrderInfo goods_order_info) {
      this.goods_order_info = goods_order_info;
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
    public SWObtainerConfirmGoodsOrderAns build() {
      // This is the one field labelled required; build() throws the exception from
      // Internal.missingRequiredFields without it, and that is also how decode rejects input with
      // no tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWObtainerConfirmGoodsOrderAns(result_code, result_string, goods_order_info, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWObtainerConfirmGoodsOrderAns extends ProtoAdapter<SWObtainerConfirmGoodsOrderAns> {
    ProtoAdapter_SWObtainerConfirmGoodsOrderAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWObtainerConfirmGoodsOrderAns.class);
    }

    @Override
    public int encodedSize(SWObtainerConfirmGoodsOrderAns value) {
      // Must equal exactly what encode writes, because an enclosing message uses it as this
      // message's length prefix. Tag 1 costs a one-byte key ((1<<3)|0 = 8), while tag 32 needs a
      // two-byte key ((32<<3)|2 = 258, above 127).
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.goods_order_info != null ? GoodsOrderInfo.ADAPTER.encodedSizeWithTag(3, value.goods_order_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWObtainerConfirmGoodsOrderAns value) throws IOException {
      // Fields go out in ascending tag order, and unknown bytes are appended raw after them.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_order_info != null) GoodsOrderInfo.ADAPTER.encodeWithTag(writer, 3, value.goods_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWObtainerConfirmGoodsOrderAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; beginMessage and endMessage bracket
      // the loop so a nested read stops at its own length.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value replaces the earlier one, including the nested
          // message under tag 3.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_order_info(GoodsOrderInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // encode writes it back.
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
    public SWObtainerConfirmGoodsOrderAns redact(SWObtainerConfirmGoodsOrderAns value) {
      // Keeps result_code, result_string and attach_data as they are, passes the nested order
      // through its own adapter's redact, and drops all unknown fields.
      Builder builder = value.newBuilder();
      if (builder.goods_order_info != null) builder.goods_order_info = GoodsOrderInfo.ADAPTER.redact(builder.goods_order_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
