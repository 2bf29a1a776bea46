/*
 * Holds the reply to a request for a user's goods orders as an immutable Wire protobuf message. It
 * carries a required unsigned result code, an optional result text, a list of GoodsOrderInfo
 * entries and an opaque bytes field. Callers fill a Builder and call build(), which rejects a
 * missing result code; the constructor then freezes the list. The nested adapter converts
 * instances to and from protobuf bytes, and decode goes through the same Builder, so input without
 * field 1 fails to decode. Tags this class does not know are kept as unknown fields and written
 * back on encode.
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
import java.util.List;

import okio.ByteString;

public final class SWUserGetMyGoodsOrderListAns extends Message<SWUserGetMyGoodsOrderListAns, SWUserGetMyGoodsOrderListAns.Builder> {
  public static final ProtoAdapter<SWUserGetMyGoodsOrderListAns> ADAPTER = new ProtoAdapter_SWUserGetMyGoodsOrderListAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Field 1 is the only required field. Because it is a uint32 held in a Java Integer, wire values
   * above 2147483647 read back negative; for example, 4294967295 becomes -1.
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

  /**
   * Each entry appears on the wire as its own tag-3 record, encoded and decoded by
   * GoodsOrderInfo's adapter.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.GoodsOrderInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsOrderInfo> goods_order_info;

  /**
   * Tag 32's key takes two varint bytes, since (32 << 3) | 2 = 258 does not fit in seven bits.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form for callers with no unknown fields to carry; it passes an empty ByteString in
   * their place.
   */
  public SWUserGetMyGoodsOrderListAns(Integer result_code, String result_string, List<GoodsOrderInfo> goods_order_info, ByteString attach_data) {
    this(result_code, result_string, goods_order_info, attach_data, ByteString.EMPTY);
  }

  public SWUserGetMyGoodsOrderListAns(Integer result_code, String result_string, List<GoodsOrderInfo> goods_order_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Copies the list into an unmodifiable one, so later changes to the caller's or a builder's
    // list do not reach this message.
    this.goods_order_info = Internal.immutableCopyOf("goods_order_info", goods_order_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Gives the builder its own mutable copy, so adding entries there leaves this message's list
    // unchanged.
    builder.goods_order_info = Internal.copyOf("goods_order_info", goods_order_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetMyGoodsOrderListAns)) return false;
    SWUserGetMyGoodsOrderListAns o = (SWUserGetMyGoodsOrderListAns) other;
    // Unknown fields take part in equality, so two replies with the same known values but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_order_info, o.goods_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, which
    // works because every field is final. A hash that really is 0 is simply recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // Example: with h for the unknown fields, result_code 5, no text, an empty list and no
      // attach data, the result is (((h*37+5)*37+0)*37+1)*37+0, because an empty List hashes to 1.
      result = result * 37 + (goods_order_info != null ? goods_order_info.hashCode() : 1);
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
    // Every part starts with ", ", and replacing the first two characters turns that leading
    // separator into the class name and opening brace. With all fields null the buffer is empty,
    // and the result is just the name followed by "{}".
    return builder.replace(0, 2, "SWUserGetMyGoodsOrderListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserGetMyGoodsOrderListAns extends ProtoAdapter<SWUserGetMyGoodsOrderListAns> {
    ProtoAdapter_SWUserGetMyGoodsOrderListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetMyGoodsOrderListAns.class);
    }

    @Override
    public int encodedSize(SWUserGetMyGoodsOrderListAns value) {
      // Must equal exactly what encode writes. For example, result_code 5 costs 2 bytes (key 8,
      // value 5), and a 3-byte attach_data costs 6 bytes (two key bytes, one length byte, three
      // data bytes).
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsOrderInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_order_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetMyGoodsOrderListAns value) throws IOException {
      // Written without a null check because field 1 is required and build() refuses a null value.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_order_info != null) GoodsOrderInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetMyGoodsOrderListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tag after tag until nextTag() returns -1 at the end of this message. A repeated
      // scalar tag overwrites the earlier value, while each tag 3 appends an entry.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_order_info.add(GoodsOrderInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read by its wire type alone and stored raw in the builder, which is
          // how unrecognised fields survive a decode and re-encode.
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
    public SWUserGetMyGoodsOrderListAns redact(SWUserGetMyGoodsOrderListAns value) {
      Builder builder = value.newBuilder();
      // Redacts inside each nested order entry through its adapter, then drops all unknown fields,
      // so the copy holds only fields this class knows.
      Internal.redactElements(builder.goods_order_info, GoodsOrderInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserGetMyGoodsOrderListAns, Builder> {
    public Integer result_code;

    public String result_string;

    /**
     * Starts as an empty mutable list so decode can add entries one at a time.
     */
    public List<GoodsOrderInfo> goods_order_info;

    public ByteString attach_data;

    public Builder() {
      goods_order_info = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Rejects a list holding null entries, then keeps the caller's list itself, so changes made to
     * it before build() still show up in the built message.
     */
    public Builder goods_order_info(List<GoodsOrderInfo> goods_order_info) {
      Internal.checkElementsNotNull(goods_order_info);
      this.goods_order_info = goods_order_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetMyGoodsOrderListAns build() {
      // Throws rather than returning a message without its required field 1. Decode relies on this
      // too, so input missing tag 1 fails.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetMyGoodsOrderListAns(result_code, result_string, goods_order_info, attach_data, buildUnknownFields());
    }
  }
}
