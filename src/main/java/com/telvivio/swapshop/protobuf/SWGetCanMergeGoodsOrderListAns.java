/*
 * Holds a message with a required result code, optional text, a repeated list of GoodsOrderInfo,
 * an optional count and optional attached bytes, and converts it to and from protobuf bytes with
 * the Wire library. The private adapter writes fields in tag order 1, 2, 3, 4, 32, then any
 * unknown fields kept from decoding. decode fills a Builder tag by tag and calls build(), which
 * rejects input that lacks tag 1. Instances are immutable; newBuilder copies the values back into
 * a mutable Builder for edits. equals and hashCode include the unknown fields.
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

public final class SWGetCanMergeGoodsOrderListAns extends Message<SWGetCanMergeGoodsOrderListAns, SWGetCanMergeGoodsOrderListAns.Builder> {
  /**
   * Single shared adapter; it is passed to super in the constructor, so every instance serializes
   * through it.
   */
  public static final ProtoAdapter<SWGetCanMergeGoodsOrderListAns> ADAPTER = new ProtoAdapter_SWGetCanMergeGoodsOrderListAns();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or by decode: a field absent on the
   * wire stays null, so callers must use these values themselves when they need a fallback.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_MAX_MERGE_COUNT = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Tag 1 is required: build() throws if it is null, but the public constructors do not check it.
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
   * Decoding appends one element for each tag-3 entry, in wire order. The stored list is an
   * immutable copy, so it cannot change after construction.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsOrderInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<GoodsOrderInfo> goods_order_info;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer max_merge_count;

  /**
   * Tag 32 needs a two-byte key on the wire: (32 << 3) | 2 = 258, which is above the one-byte
   * varint limit of 127.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetCanMergeGoodsOrderListAns(Integer result_code, String result_string, List<GoodsOrderInfo> goods_order_info, Integer max_merge_count, ByteString attach_data) {
    this(result_code, result_string, goods_order_info, max_merge_count, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognise, so they survive a
   * decode-then-encode round trip.
   */
  public SWGetCanMergeGoodsOrderListAns(Integer result_code, String result_string, List<GoodsOrderInfo> goods_order_info, Integer max_merge_count, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Copying here means later changes to the caller's or the Builder's list do not reach this
    // message.
    this.goods_order_info = Internal.immutableCopyOf("goods_order_info", goods_order_info);
    this.max_merge_count = max_merge_count;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // This is a mutable copy, so the Builder can add or remove orders without touching this
    // message's immutable list.
    builder.goods_order_info = Internal.copyOf("goods_order_info", goods_order_info);
    builder.max_merge_count = max_merge_count;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetCanMergeGoodsOrderListAns)) return false;
    SWGetCanMergeGoodsOrderListAns o = (SWGetCanMergeGoodsOrderListAns) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_order_info, o.goods_order_info)
        && Internal.equals(max_merge_count, o.max_merge_count)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache in the Message base where 0 means not yet computed. A hash that really
    // comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, so the order of the fields
      // changes the result.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (goods_order_info != null ? goods_order_info.hashCode() : 1);
      result = result * 37 + (max_merge_count != null ? max_merge_count.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and the final replace swaps the first two
    // characters for the class name. For example, result_code=0 with an empty list gives
    // SWGetCanMergeGoodsOrderListAns{result_code=0, goods_order_info=[]}.
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (goods_order_info != null) builder.append(", goods_order_info=").append(goods_order_info);
    if (max_merge_count != null) builder.append(", max_merge_count=").append(max_merge_count);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetCanMergeGoodsOrderListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetCanMergeGoodsOrderListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsOrderInfo> goods_order_info;

    public Integer max_merge_count;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so that decode can add elements directly through the
      // field.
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

    public Builder goods_order_info(List<GoodsOrderInfo> goods_order_info) {
      // Rejects a list that contains null elements. The list itself is stored without copying
      // until build() passes it to the constructor.
      Internal.checkElementsNotNull(goods_order_info);
      this.goods_order_info = goods_order_info;
      return this;
    }

    public Builder max_merge_count(Integer max_merge_count) {
      this.max_merge_count = max_merge_count;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetCanMergeGoodsOrderListAns build() {
      // Only tag 1 is enforced here; every other field may be null.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetCanMergeGoodsOrderListAns(result_code, result_string, goods_order_info, max_merge_count, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetCanMergeGoodsOrderListAns extends ProtoAdapter<SWGetCanMergeGoodsOrderListAns> {
    ProtoAdapter_SWGetCanMergeGoodsOrderListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetCanMergeGoodsOrderListAns.class);
    }

    @Override
    public int encodedSize(SWGetCanMergeGoodsOrderListAns value) {
      // This must count exactly the bytes that encode writes. For example, result_code 300 takes a
      // one-byte key plus a two-byte varint, 3 bytes in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsOrderInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_order_info)
          + (value.max_merge_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.max_merge_count) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetCanMergeGoodsOrderListAns value) throws IOException {
      // Fields go out in ascending tag order, followed by the preserved unknown bytes exactly as
      // they were read.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_order_info != null) GoodsOrderInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_order_info);
      if (value.max_merge_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.max_merge_count);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetCanMergeGoodsOrderListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps the last
      // value, while tag 3 accumulates.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_order_info.add(GoodsOrderInfo.ADAPTER.decode(reader)); break;
          case 4: builder.max_merge_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // that encode can write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage to close this message's bounds in the reader.
      reader.endMessage(token);
      // Throws at this point if the input had no tag 1.
      return builder.build();
    }

    @Override
    public SWGetCanMergeGoodsOrderListAns redact(SWGetCanMergeGoodsOrderListAns value) {
      Builder builder = value.newBuilder();
      // Each order is redacted by its own adapter. The scalar fields are kept as they are, and
      // unknown fields are dropped.
      Internal.redactElements(builder.goods_order_info, GoodsOrderInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
