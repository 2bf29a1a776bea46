/*
 * Defines a Wire protobuf reply message with a required numeric result code, an optional result
 * text, a list of GoodsOrderInfo entries and an opaque attachment, and converts it to and from the
 * protobuf wire format. A Builder collects the values, and build insists that the result code is
 * set before it creates the immutable message; newBuilder reverses that for edits. The nested
 * adapter encodes fields by tag and hands each order entry to GoodsOrderInfo.ADAPTER. It decodes
 * into a Builder while keeping unknown tags, and its redaction reaches into every entry.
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

public final class SWGetUserGoodsOrderListV2Ans extends Message<SWGetUserGoodsOrderListV2Ans, SWGetUserGoodsOrderListV2Ans.Builder> {
  public static final ProtoAdapter<SWGetUserGoodsOrderListV2Ans> ADAPTER = new ProtoAdapter_SWGetUserGoodsOrderListV2Ans();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf defaults; absent fields stay null, and nothing shown here puts these values in place
   * of null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: build throws when this is null, and the adapter encodes it with no null check,
   * relying on that rule.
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
   * Each entry is a nested message, written as its own length-delimited tag-3 record by
   * GoodsOrderInfo.ADAPTER.
   */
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

  public SWGetUserGoodsOrderListV2Ans(Integer result_code, String result_string, List<GoodsOrderInfo> goods_order_info, ByteString attach_data) {
    this(result_code, result_string, goods_order_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Freezes the entry list so later edits to the source list cannot change the message;
   * unknownFields holds the raw bytes of unrecognized tags.
   */
  public SWGetUserGoodsOrderListV2Ans(Integer result_code, String result_string, List<GoodsOrderInfo> goods_order_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.goods_order_info = Internal.immutableCopyOf("goods_order_info", goods_order_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Gives the builder a list it can modify, so decode-style appends and redaction work on the
    // builder rather than on this message.
    builder.goods_order_info = Internal.copyOf("goods_order_info", goods_order_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserGoodsOrderListV2Ans)) return false;
    SWGetUserGoodsOrderListV2Ans o = (SWGetUserGoodsOrderListV2Ans) other;
    // Entries are compared in order with GoodsOrderInfo equality, and unknown fields must match
    // too, so the same entries in a different order make the messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_order_info, o.goods_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field; a computed hash of 0 cannot be told
    // apart from "not yet computed", so it is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // The List hash combines each GoodsOrderInfo hash in order, as 31 times the running value
      // plus the element hash; an empty list gives 1.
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
    // The leading ", " of the first part is swapped for the class name; a reply with code 0, text
    // ok and no entries prints SWGetUserGoodsOrderListV2Ans{result_code=0, result_string=ok,
    // goods_order_info=[]}, with the text unquoted.
    return builder.replace(0, 2, "SWGetUserGoodsOrderListV2Ans{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetUserGoodsOrderListV2Ans, Builder> {
    public Integer result_code;

    public String result_string;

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

    public Builder goods_order_info(List<GoodsOrderInfo> goods_order_info) {
      // Rejects a list that contains null entries, so encode never meets a null element.
      Internal.checkElementsNotNull(goods_order_info);
      this.goods_order_info = goods_order_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserGoodsOrderListV2Ans build() {
      // Decode also passes through here, so reply bytes without tag 1 fail at this point with the
      // missing-field exception instead of producing a message.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetUserGoodsOrderListV2Ans(result_code, result_string, goods_order_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetUserGoodsOrderListV2Ans extends ProtoAdapter<SWGetUserGoodsOrderListV2Ans> {
    ProtoAdapter_SWGetUserGoodsOrderListV2Ans() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserGoodsOrderListV2Ans.class);
    }

    @Override
    public int encodedSize(SWGetUserGoodsOrderListV2Ans value) {
      // Because the required code is always sized, a result_code of 0 still costs 2 bytes: the key
      // 0x08 and the value 0x00.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsOrderInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_order_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserGoodsOrderListV2Ans value) throws IOException {
      // Written unconditionally and first, relying on build having rejected a null code.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_order_info != null) GoodsOrderInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserGoodsOrderListV2Ans decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order; for a repeated scalar tag, the last value read replaces
      // earlier ones.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record decodes one complete GoodsOrderInfo from its own length-delimited
          // bytes and appends it, so entries keep their wire order.
          case 3: builder.goods_order_info.add(GoodsOrderInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept on the
            // builder, so re-encoding writes them back.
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
    public SWGetUserGoodsOrderListV2Ans redact(SWGetUserGoodsOrderListV2Ans value) {
      Builder builder = value.newBuilder();
      // Replaces each entry in the builder's list with its redacted form from
      // GoodsOrderInfo.ADAPTER, so redaction rules inside the entries apply as well, while the
      // code, text and attachment are kept.
      Internal.redactElements(builder.goods_order_info, GoodsOrderInfo.ADAPTER);
      // Dropping unknown fields here, together with the per-entry redaction above, removes
      // unrecognized data at both levels.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
