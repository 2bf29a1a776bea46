/*
 * Defines a protobuf response message on the Wire runtime with a required unsigned 32-bit
 * result_code (tag 1), an optional result_string (tag 2), repeated GoodsCommonInfo entries (tag 3)
 * and an opaque attach_data byte string (tag 32). Messages are assembled through the Builder,
 * whose build() refuses a missing result_code before calling the constructor, and the constructor
 * freezes the list. newBuilder() turns a message back into an editable Builder. The nested adapter
 * published as ADAPTER sizes, writes and parses these fields. Unrecognised tags are kept as
 * unknownFields and re-emitted on encode.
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

/**
 * 应答：搜索并过滤商品列表的结果
 */
public final class SWSearchAndFilteGoodsListInfoV2Ans extends Message<SWSearchAndFilteGoodsListInfoV2Ans, SWSearchAndFilteGoodsListInfoV2Ans.Builder> {
  public static final ProtoAdapter<SWSearchAndFilteGoodsListInfoV2Ans> ADAPTER = new ProtoAdapter_SWSearchAndFilteGoodsListInfoV2Ans();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked REQUIRED: Builder.build() rejects a null value, and encode writes it with no null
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

  /**
   * Repeated but not packed, so each GoodsCommonInfo is written as its own tag-3 length-delimited
   * entry.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsCommonInfo> goods_common_infos;

  /**
   * Tag 32 takes a two-byte key, because (32 << 3) | 2 = 258 needs two varint bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWSearchAndFilteGoodsListInfoV2Ans(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data) {
    this(result_code, result_string, goods_common_infos, attach_data, ByteString.EMPTY);
  }

  public SWSearchAndFilteGoodsListInfoV2Ans(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Only the list goes through Internal.immutableCopyOf, while the code, the string and the
    // bytes are stored as passed in.
    this.goods_common_infos = Internal.immutableCopyOf("goods_common_infos", goods_common_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets a mutable list from Internal.copyOf, so it can be appended to while this
    // message's list stays immutable.
    builder.goods_common_infos = Internal.copyOf("goods_common_infos", goods_common_infos);
    builder.attach_data = attach_data;
    // Unknown fields are carried over, so rebuilding after an edit keeps unrecognised tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWSearchAndFilteGoodsListInfoV2Ans)) return false;
    SWSearchAndFilteGoodsListInfoV2Ans o = (SWSearchAndFilteGoodsListInfoV2Ans) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_common_infos, o.goods_common_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not computed yet, so a true hash
    // of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // In the 37-multiplier chain null scalars add 0 and a null list adds 1.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (goods_common_infos != null ? goods_common_infos.hashCode() : 1);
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
    if (goods_common_infos != null) builder.append(", goods_common_infos=").append(goods_common_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first part is replaced by the class name and brace: code 0 with an
    // empty list and no string or bytes gives SWSearchAndFilteGoodsListInfoV2Ans{result_code=0,
    // goods_common_infos=[]}.
    return builder.replace(0, 2, "SWSearchAndFilteGoodsListInfoV2Ans{").append('}').toString();
  }

  private static final class ProtoAdapter_SWSearchAndFilteGoodsListInfoV2Ans extends ProtoAdapter<SWSearchAndFilteGoodsListInfoV2Ans> {
    ProtoAdapter_SWSearchAndFilteGoodsListInfoV2Ans() {
      super(FieldEncoding.LENGTH_DELIMITED, SWSearchAndFilteGoodsListInfoV2Ans.class);
    }

    @Override
    public int encodedSize(SWSearchAndFilteGoodsListInfoV2Ans value) {
      // The result code is sized without a null check. As a varint, code 5 costs 1 key + 1 value =
      // 2 bytes and code 300 costs 1 + 2 = 3 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsCommonInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_common_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWSearchAndFilteGoodsListInfoV2Ans value) throws IOException {
      // No null check is made here, because Builder.build() refuses a message without a result
      // code.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_common_infos != null) GoodsCommonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_common_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWSearchAndFilteGoodsListInfoV2Ans decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once nextTag returns -1 at the
      // end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags go through setters, so if tag 1 or tag 2 appears more than once, the last
          // value read wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence appends one entry to the list that the Builder constructor
          // created empty.
          case 3: builder.goods_common_infos.add(GoodsCommonInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire encoding and kept as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If no tag 1 was read, build() throws for the missing result_code, so decoding such bytes
      // fails instead of returning a message.
      return builder.build();
    }

    @Override
    public SWSearchAndFilteGoodsListInfoV2Ans redact(SWSearchAndFilteGoodsListInfoV2Ans value) {
      Builder builder = value.newBuilder();
      // Each GoodsCommonInfo is redacted through its own adapter and unknown fields are dropped,
      // while the code, the string and attach_data are kept.
      Internal.redactElements(builder.goods_common_infos, GoodsCommonInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWSearchAndFilteGoodsListInfoV2Ans, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsCommonInfo> goods_common_infos;

    public ByteString attach_data;

    public Builder() {
      // The list starts empty and mutable so decode can append to it directly.
      goods_common_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder goods_common_infos(List<GoodsCommonInfo> goods_common_infos) {
      // The list is checked for null elements and then kept by reference, so the caller's later
      // changes before build() reach the builder.
      Internal.checkElementsNotNull(goods_common_infos);
      this.goods_common_infos = goods_common_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWSearchAndFilteGoodsListInfoV2Ans build() {
      // This is the only required-field check: result_code must be set, while result_string, the
      // list and attach_data may be left unset.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWSearchAndFilteGoodsListInfoV2Ans(result_code, result_string, goods_common_infos, attach_data, buildUnknownFields());
    }
  }
}
