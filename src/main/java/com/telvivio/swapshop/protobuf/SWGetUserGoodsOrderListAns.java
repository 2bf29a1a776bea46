/*
 * Represents a reply holding an unsigned result code (tag 1), an optional string (tag 2), a
 * repeated list of GoodsOrderInfo messages (tag 3) and opaque bytes (tag 32), and converts it to
 * and from protobuf wire form with Wire. Builder gathers values, and build rejects a missing
 * result code. Because decode feeds each tag into a Builder and finishes with build, a reply
 * lacking tag 1 fails to decode. The message holds an unmodifiable copy of the list, which
 * newBuilder turns back into a mutable one. Unknown tags are kept and re-emitted.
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

public final class SWGetUserGoodsOrderListAns extends Message<SWGetUserGoodsOrderListAns, SWGetUserGoodsOrderListAns.Builder> {
  public static final ProtoAdapter<SWGetUserGoodsOrderListAns> ADAPTER = new ProtoAdapter_SWGetUserGoodsOrderListAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: build throws when it is null, and the adapter sizes and encodes it without a null
   * check.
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
      adapter = "com.telvivio.swapshop.protobuf.GoodsOrderInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsOrderInfo> goods_order_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetUserGoodsOrderListAns(Integer result_code, String result_string,
      List<GoodsOrderInfo> goods_order_info, ByteString attach_data) {
    this(result_code, result_string, goods_order_info, attach_data, ByteString.EMPTY);
  }

  public SWGetUserGoodsOrderListAns(Integer result_code, String result_string,
      List<GoodsOrderInfo> goods_order_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stores an unmodifiable copy, so later changes to the caller's list do not reach this
    // message.
    this.goods_order_info = Internal.immutableCopyOf("goods_order_info", goods_order_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy, so edits through the builder leave this message's list untouched.
    builder.goods_order_info = Internal.copyOf("goods_order_info", goods_order_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserGoodsOrderListAns)) return false;
    SWGetUserGoodsOrderListAns o = (SWGetUserGoodsOrderListAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_order_info, o.goods_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the base class field, with 0 meaning not yet computed. The list
    // contributes its own hashCode, so the same elements in a different order usually hash
    // differently.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (goods_order_info != null ? goods_order_info.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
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
    // The leading ", " from the first appended field is replaced by the class name. A message with
    // nothing set prints SWGetUserGoodsOrderListAns{}.
    return builder.replace(0, 2, "SWGetUserGoodsOrderListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetUserGoodsOrderListAns extends ProtoAdapter<SWGetUserGoodsOrderListAns> {
    ProtoAdapter_SWGetUserGoodsOrderListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserGoodsOrderListAns.class);
    }

    @Override
    public int encodedSize(SWGetUserGoodsOrderListAns value) {
      // The repeated adapter adds one tag-3 record per element, each made of a key, a length and
      // the element's encoded bytes; an empty list adds 0. result_code is sized unconditionally,
      // matching encode.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsOrderInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_order_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserGoodsOrderListAns value) throws IOException {
      // Written without a null check, so encoding depends on result_code having been set, as build
      // guarantees.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_order_info != null) GoodsOrderInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserGoodsOrderListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record appends one element to the list the Builder constructor created, so
          // repeated records keep their order from the wire.
          case 3: builder.goods_order_info.add(GoodsOrderInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws if no tag-1 field was seen, so such input fails here instead of yielding a
      // message without a result code.
      return builder.build();
    }

    @Override
    public SWGetUserGoodsOrderListAns redact(SWGetUserGoodsOrderListAns value) {
      Builder builder = value.newBuilder();
      // Redacts each list element with its own adapter and then drops the unknown fields. The
      // top-level fields are left as they are.
      Internal.redactElements(builder.goods_order_info, GoodsOrderInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetUserGoodsOrderListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsOrderInfo> goods_order_info;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly.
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
     * Rejects null elements and then stores the given list itself. The message constructor copies
     * it when build runs.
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
    public SWGetUserGoodsOrderListAns build() {
      // Internal.missingRequiredFields builds the exception that names result_code, and it is
      // thrown before any message is constructed.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetUserGoodsOrderListAns(result_code, result_string, goods_order_info, attach_data, buildUnknownFields());
    }
  }
}
