/*
 * Holds the reply to a request for one goods order's details: a required numeric result code, an
 * optional result text, an optional nested GoodsOrderInfo, and opaque bytes under tag 32. The Wire
 * library converts it to and from protobuf bytes. The shared ADAPTER does all wire work: decode
 * feeds each tag into a Builder and finishes with build(), while encode and encodedSize walk the
 * same fields in tag order. Fields with unrecognized tags are kept in unknownFields, so a decoded
 * message re-encodes them unchanged. Instances are immutable, and newBuilder copies one into a
 * mutable Builder for changes.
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

public final class SWGetNewGoodsOrderDetailAns extends Message<SWGetNewGoodsOrderDetailAns, SWGetNewGoodsOrderDetailAns.Builder> {
  /**
   * Created once and passed to every instance's super constructor, so encoding, decoding and
   * redaction of this message all go through this one object.
   */
  public static final ProtoAdapter<SWGetNewGoodsOrderDetailAns> ADAPTER = new ProtoAdapter_SWGetNewGoodsOrderDetailAns();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never assigned to fields by the constructors or build(), so an
   * unset field stays null rather than taking these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required, so encode writes tag 1 without a null check and Builder.build() rejects a null
   * value.
   */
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
   * The bytes are opaque to this class and are encoded only when non-null.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetNewGoodsOrderDetailAns(Integer result_code, String result_string, GoodsOrderInfo goods_order_info, ByteString attach_data) {
    // Starts with no unknown fields. Neither constructor checks result_code for null; only
    // Builder.build() does.
    this(result_code, result_string, goods_order_info, attach_data, ByteString.EMPTY);
  }

  public SWGetNewGoodsOrderDetailAns(Integer result_code, String result_string, GoodsOrderInfo goods_order_info, ByteString attach_data, ByteString unknownFields) {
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
    // Unknown fields are copied too, so a message rebuilt from this builder still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetNewGoodsOrderDetailAns)) return false;
    SWGetNewGoodsOrderDetailAns o = (SWGetNewGoodsOrderDetailAns) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognized tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_order_info, o.goods_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash truly is 0 is recomputed on each call and gets the same value.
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
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (goods_order_info != null) builder.append(", goods_order_info=").append(goods_order_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", ", so replacing the first two characters swaps that separator for
    // the class name. With only result_code 0 set, the result is
    // "SWGetNewGoodsOrderDetailAns{result_code=0}"; with nothing set, it is
    // "SWGetNewGoodsOrderDetailAns{}".
    return builder.replace(0, 2, "SWGetNewGoodsOrderDetailAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetNewGoodsOrderDetailAns extends ProtoAdapter<SWGetNewGoodsOrderDetailAns> {
    ProtoAdapter_SWGetNewGoodsOrderDetailAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetNewGoodsOrderDetailAns.class);
    }

    @Override
    public int encodedSize(SWGetNewGoodsOrderDetailAns value) {
      // Must agree with encode field for field. result_code is counted unconditionally just as
      // encode writes it, and the byte count of unknownFields is added because encode writes those
      // bytes verbatim.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.goods_order_info != null ? GoodsOrderInfo.ADAPTER.encodedSizeWithTag(3, value.goods_order_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetNewGoodsOrderDetailAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_order_info != null) GoodsOrderInfo.ADAPTER.encodeWithTag(writer, 3, value.goods_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, after the known tags, as bytes that are already encoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetNewGoodsOrderDetailAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound the reads to this message's length, and nextTag returns
      // -1 at that end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_order_info(GoodsOrderInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is read according to its wire type and stored as an unknown field
            // instead of being discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared, so input lacking result_code fails to decode.
      return builder.build();
    }

    @Override
    public SWGetNewGoodsOrderDetailAns redact(SWGetNewGoodsOrderDetailAns value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction only recurses into the nested order info
      // and then drops unknown fields.
      if (builder.goods_order_info != null) builder.goods_order_info = GoodsOrderInfo.ADAPTER.redact(builder.goods_order_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetNewGoodsOrderDetailAns, Builder> {
    public Integer result_code;

    public String result_string;

    public GoodsOrderInfo goods_order_info;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 返回结果
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 返回结果描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 商品订单详情
     */
    public Builder goods_order_info(GoodsOrderInfo goods_order_info) {
      this.goods_order_info = goods_order_info;
      return this;
    }

    /**
     * 回传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetNewGoodsOrderDetailAns build() {
      // The exception names result_code; optional fields may all stay null.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetNewGoodsOrderDetailAns(result_code, result_string, goods_order_info, attach_data, buildUnknownFields());
    }
  }
}
