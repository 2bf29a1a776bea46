/*
 * Holds the reply to a goods-order detail request as an immutable Wire protobuf message: a
 * required unsigned result code, optional result text, an optional nested GoodsOrderInfo and an
 * optional byte payload at tag 32. Both the Builder and ADAPTER.decode end in Builder.build, so a
 * missing result_code is rejected either way. ADAPTER also sizes, writes and redacts the message.
 * Tags it does not recognize are kept as unknownFields and written back out after the known
 * fields. Equality and hashing cover all four fields plus those unknown bytes.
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

public final class SWGetGoodsOrderDetailAns extends Message<SWGetGoodsOrderDetailAns, SWGetGoodsOrderDetailAns.Builder> {
  /**
   * Single codec instance for this type, handed to the Message superclass by every constructor
   * call.
   */
  public static final ProtoAdapter<SWGetGoodsOrderDetailAns> ADAPTER = new ProtoAdapter_SWGetGoodsOrderDetailAns();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults only; nothing here applies them, so a field absent from the wire or the builder
   * stays null instead of taking these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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
      adapter = "com.telvivio.swapshop.protobuf.GoodsOrderInfo#ADAPTER"
  )
  public final GoodsOrderInfo goods_order_info;

  /**
   * Tag 32 needs a two-byte key on the wire: (32 << 3) | 2 = 258, written as the varint 0x82 0x02.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetGoodsOrderDetailAns(Integer result_code, String result_string, GoodsOrderInfo goods_order_info, ByteString attach_data) {
    this(result_code, result_string, goods_order_info, attach_data, ByteString.EMPTY);
  }

  public SWGetGoodsOrderDetailAns(Integer result_code, String result_string, GoodsOrderInfo goods_order_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.goods_order_info = goods_order_info;
    this.attach_data = attach_data;
  }

  /**
   * Seeds a builder with this message's values and unknown fields, so editing and rebuilding keeps
   * unrecognized tags; the GoodsOrderInfo reference is shared, not rebuilt.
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

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsOrderDetailAns)) return false;
    SWGetGoodsOrderDetailAns o = (SWGetGoodsOrderDetailAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_order_info, o.goods_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a hash
   * that works out to 0 is recomputed on each call. Each step multiplies by 37 and adds a field
   * hash, using 0 for null fields.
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
   * Each present field is appended with a leading ", ", then the first two characters are replaced
   * by the class name and brace, e.g. SWGetGoodsOrderDetailAns{result_code=0, result_string=ok}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (goods_order_info != null) builder.append(", goods_order_info=").append(goods_order_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetGoodsOrderDetailAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetGoodsOrderDetailAns extends ProtoAdapter<SWGetGoodsOrderDetailAns> {
    ProtoAdapter_SWGetGoodsOrderDetailAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsOrderDetailAns.class);
    }

    /**
     * Must agree byte for byte with encode. For result_code 5 and result_string "ok" only: tag 1
     * costs 2 bytes (key 0x08, value 0x05) and tag 2 costs 4 (key, length 2, two chars), total 6.
     */
    @Override
    public int encodedSize(SWGetGoodsOrderDetailAns value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.goods_order_info != null ? GoodsOrderInfo.ADAPTER.encodedSizeWithTag(3, value.goods_order_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in ascending tag order, then the preserved unknown bytes verbatim, so a
     * decoded message re-encodes with its unrecognized tags intact.
     */
    @Override
    public void encode(ProtoWriter writer, SWGetGoodsOrderDetailAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_order_info != null) GoodsOrderInfo.ADAPTER.encodeWithTag(writer, 3, value.goods_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at this message's end; a scalar tag seen twice
     * overwrites the earlier value, so the last one wins. Unrecognized tags are decoded by their
     * wire encoding and stored on the builder, and build throws if tag 1 never arrived.
     */
    @Override
    public SWGetGoodsOrderDetailAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_order_info(GoodsOrderInfo.ADAPTER.decode(reader)); break;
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

    /**
     * Keeps the scalar fields, redacts the nested order info through its own adapter and drops all
     * unknown fields.
     */
    @Override
    public SWGetGoodsOrderDetailAns redact(SWGetGoodsOrderDetailAns value) {
      Builder builder = value.newBuilder();
      if (builder.goods_order_info != null) builder.goods_order_info = GoodsOrderInfo.ADAPTER.redact(builder.goods_order_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields and chaining setters; only build checks the required field, so result_code may
   * be null until then.
   */
  public static final class Builder extends Message.Builder<SWGetGoodsOrderDetailAns, Builder> {
    public Integer result_code;

    public String result_string;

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

    public Builder goods_order_info(GoodsOrderInfo goods_order_info) {
      this.goods_order_info = goods_order_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGoodsOrderDetailAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetGoodsOrderDetailAns(result_code, result_string, goods_order_info, attach_data, buildUnknownFields());
    }
  }
}
