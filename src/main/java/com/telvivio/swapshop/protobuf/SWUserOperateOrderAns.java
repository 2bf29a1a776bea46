/*
 * Holds the answer to a user's order operation as an immutable protobuf message: a required result
 * code, an optional description, optional goods order details and an opaque byte payload.
 * Instances come from the nested Builder or are decoded from bytes by ADAPTER, which also fills a
 * Builder, so the required-field check in build() applies to parsed input too. Tags the reader
 * does not know are kept as unknown fields, written back after the known fields on encode, counted
 * in equals and hashCode, and dropped by redact.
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

public final class SWUserOperateOrderAns extends Message<SWUserOperateOrderAns, SWUserOperateOrderAns.Builder> {
  /**
   * The constructor hands this one codec to the superclass for every instance; LENGTH_DELIMITED
   * means that when this message sits inside another it is written as a length prefix followed by
   * its bytes.
   */
  public static final ProtoAdapter<SWUserOperateOrderAns> ADAPTER = new ProtoAdapter_SWUserOperateOrderAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果返回码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 结果返回描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 商品订单信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsOrderInfo#ADAPTER",
      tag = 3
  )
  public final GoodsOrderInfo goods_order_info;

  /**
   * Tag 32 gives the key (32 << 3) | 2 = 258, which is above 127, so its varint key takes two
   * bytes, where tags 1 to 3 take one.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Passes ByteString.EMPTY, so a message made here starts with no unknown fields.
   */
  public SWUserOperateOrderAns(Integer result_code, String result_string,
      GoodsOrderInfo goods_order_info, ByteString attach_data) {
    this(result_code, result_string, goods_order_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Neither constructor checks result_code; only Builder.build() rejects a null one.
   */
  public SWUserOperateOrderAns(Integer result_code, String result_string,
      GoodsOrderInfo goods_order_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.goods_order_info = goods_order_info;
    this.attach_data = attach_data;
  }

  /**
   * The copy is mutable but this instance's fields are final, so edits to the builder never reach
   * it; unknown fields are copied as well, so a decode, modify, encode round trip keeps them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.goods_order_info = goods_order_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part, so two answers with equal known fields but different unrecognised
   * data are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateOrderAns)) return false;
    SWUserOperateOrderAns o = (SWUserOperateOrderAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_order_info, o.goods_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
   * that truly works out to 0 is recomputed on each call. Each field is folded in as result * 37 +
   * its hash, with null as 0; with an unknown-field hash u and result_code 5 that step gives u *
   * 37 + 5.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (goods_order_info != null ? goods_order_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds ", name=value", and the replace swaps the leading ", " for the class
   * name, giving for example SWUserOperateOrderAns{result_code=0, result_string=ok}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (goods_order_info != null) builder.append(", goods_order_info=").append(goods_order_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserOperateOrderAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserOperateOrderAns, Builder> {
    public Integer result_code;

    public String result_string;

    public GoodsOrderInfo goods_order_info;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 结果返回码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果返回描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 商品订单信息
     */
    public Builder goods_order_info(GoodsOrderInfo goods_order_info) {
      this.goods_order_info = goods_order_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * Because decode ends with this call, bytes without tag 1 fail to parse instead of yielding a
     * message with a null result code.
     */
    @Override
    public SWUserOperateOrderAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserOperateOrderAns(result_code, result_string, goods_order_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserOperateOrderAns extends ProtoAdapter<SWUserOperateOrderAns> {
    ProtoAdapter_SWUserOperateOrderAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateOrderAns.class);
    }

    /**
     * This sum must match the bytes encode writes, field for field, or the size and the output
     * fall out of step; result_code has no null check because it is required.
     */
    @Override
    public int encodedSize(SWUserOperateOrderAns value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.goods_order_info != null ? GoodsOrderInfo.ADAPTER.encodedSizeWithTag(3, value.goods_order_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    /**
     * Known fields go out in tag order 1, 2, 3, 32, and the kept unknown bytes follow unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, SWUserOperateOrderAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_order_info != null) GoodsOrderInfo.ADAPTER.encodeWithTag(writer, 3, value.goods_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateOrderAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; a tag seen twice overwrites the
      // earlier value, and for tag 3 the earlier GoodsOrderInfo is replaced, not merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_order_info(GoodsOrderInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // The raw adapter for the peeked wire type reads the value so that encode can write it
          // back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; the two calls must stay paired.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Own fields stay as they are, the goods order info goes through its own adapter's redact, and
     * unknown fields are removed since their content cannot be examined; build() here still
     * demands result_code.
     */
    @Override
    public SWUserOperateOrderAns redact(SWUserOperateOrderAns value) {
      Builder builder = value.newBuilder();
      if (builder.goods_order_info != null) builder.goods_order_info = GoodsOrderInfo.ADAPTER.redact(builder.goods_order_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
