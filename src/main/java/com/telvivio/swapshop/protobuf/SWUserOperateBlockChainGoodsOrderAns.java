/*
 * Holds a result with a required unsigned result code, an optional failure text, an optional
 * nested GoodsOrderInfoV2 and opaque attach bytes under tag 32. It converts that result to and
 * from protobuf bytes with the Wire library. Instances are immutable and are made through Builder,
 * either by callers or by the adapter's decode, and newBuilder copies one back for edits. The
 * shared ADAPTER does sizing, encoding, decoding and redacting in tag order, and it carries along
 * fields whose tags it does not know.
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

public final class SWUserOperateBlockChainGoodsOrderAns extends Message<SWUserOperateBlockChainGoodsOrderAns, SWUserOperateBlockChainGoodsOrderAns.Builder> {
  /**
   * One stateless adapter is shared by all instances, and every constructor hands it to Message,
   * which uses it to serialize the message.
   */
  public static final ProtoAdapter<SWUserOperateBlockChainGoodsOrderAns> ADAPTER = new ProtoAdapter_SWUserOperateBlockChainGoodsOrderAns();

  private static final long serialVersionUID = 0L;

  /**
   * Builder and decode do not apply these defaults, so an unset field stays null rather than
   * taking these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 必选字段 错误码(errcode)
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 失败说明
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 订单具体详情数据
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsOrderInfoV2#ADAPTER",
      tag = 3
  )
  public final GoodsOrderInfoV2 goods_order_info;

  /**
   * 附加数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Passes ByteString.EMPTY, so a message built this way writes nothing after its known fields.
   */
  public SWUserOperateBlockChainGoodsOrderAns(Integer result_code, String result_string, GoodsOrderInfoV2 goods_order_info, ByteString attach_data) {
    this(result_code, result_string, goods_order_info, attach_data, ByteString.EMPTY);
  }

  public SWUserOperateBlockChainGoodsOrderAns(Integer result_code, String result_string, GoodsOrderInfoV2 goods_order_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.goods_order_info = goods_order_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.goods_order_info = goods_order_info;
    builder.attach_data = attach_data;
    // Unknown fields are copied too, so a message rebuilt from this builder still re-encodes what
    // was decoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateBlockChainGoodsOrderAns)) return false;
    SWUserOperateBlockChainGoodsOrderAns o = (SWUserOperateBlockChainGoodsOrderAns) other;
    // Equal only when the retained unknown bytes and all four fields match, with null equal only
    // to null.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_order_info, o.goods_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a hash
    // that really is 0 is recomputed on each call. Each field folds in as h*37 plus its hash, or 0
    // when the field is null.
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

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended after ", ", and the final replace turns the first two
    // characters into the class name. With only result_code 0 set, the text is
    // SWUserOperateBlockChainGoodsOrderAns{result_code=0}.
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (goods_order_info != null) builder.append(", goods_order_info=").append(goods_order_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserOperateBlockChainGoodsOrderAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserOperateBlockChainGoodsOrderAns extends ProtoAdapter<SWUserOperateBlockChainGoodsOrderAns> {
    ProtoAdapter_SWUserOperateBlockChainGoodsOrderAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateBlockChainGoodsOrderAns.class);
    }

    @Override
    public int encodedSize(SWUserOperateBlockChainGoodsOrderAns value) {
      // Must match encode field for field, since a parent writing this as a nested message uses
      // the size as its length prefix. result_code is counted without a null check because build
      // refuses to make a message without it.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.goods_order_info != null ? GoodsOrderInfoV2.ADAPTER.encodedSizeWithTag(3, value.goods_order_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperateBlockChainGoodsOrderAns value) throws IOException {
      // Fields go out in ascending tag order, with unknown fields appended last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_order_info != null) GoodsOrderInfoV2.ADAPTER.encodeWithTag(writer, 3, value.goods_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateBlockChainGoodsOrderAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so a second
          // goods_order_info replaces the first rather than merging with it.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_order_info(GoodsOrderInfoV2.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their wire type and kept, so they survive a decode
            // followed by an encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared.
      return builder.build();
    }

    @Override
    public SWUserOperateBlockChainGoodsOrderAns redact(SWUserOperateBlockChainGoodsOrderAns value) {
      // Redacts only the nested order info, through its own adapter, and drops unknown fields; the
      // other fields are copied as they are.
      Builder builder = value.newBuilder();
      if (builder.goods_order_info != null) builder.goods_order_info = GoodsOrderInfoV2.ADAPTER.redact(builder.goods_order_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and may be set directly, as newBuilder and redact do, or through chaining
   * setters; nothing is checked until build.
   */
  public static final class Builder extends Message.Builder<SWUserOperateBlockChainGoodsOrderAns, Builder> {
    public Integer result_code;

    public String result_string;

    public GoodsOrderInfoV2 goods_order_info;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 必选字段 错误码(errcode)
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 失败说明
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 订单具体详情数据
     */
    public Builder goods_order_info(GoodsOrderInfoV2 goods_order_info) {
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
    public SWUserOperateBlockChainGoodsOrderAns build() {
      // This is the one required field; the others may stay null.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserOperateBlockChainGoodsOrderAns(result_code, result_string, goods_order_info, attach_data, buildUnknownFields());
    }
  }
}
