/*
 * Defines the reply message for a section's recommended goods as an immutable Wire protobuf
 * message: a required status code, an optional description, a repeated list of GoodsCommonInfo
 * entries and optional pass-through bytes. Instances are made through the Builder or the
 * constructors, which copy the goods list into an immutable list. The nested adapter turns
 * instances into protobuf bytes and back, rebuilding decoded messages through the same Builder so
 * the required-field check also runs on decode. Fields with tags this class does not know are kept
 * as unknown fields and written back out on encode.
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

public final class SWGetSectionRecommendGoodsAns extends Message<SWGetSectionRecommendGoodsAns, SWGetSectionRecommendGoodsAns.Builder> {
  /**
   * Passed to every instance through the superclass constructor; all encoding, decoding and
   * redaction of this message goes through this one adapter.
   */
  public static final ProtoAdapter<SWGetSectionRecommendGoodsAns> ADAPTER = new ProtoAdapter_SWGetSectionRecommendGoodsAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never substituted by the constructor or the builder, so an unset field
   * stays null and callers must fall back to these values themselves.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 响应结果

   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 结果码描述

   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 推荐的商品列表

   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsCommonInfo> goods_common_infos;

  /**
   * 透传数据

   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Used for messages built in code, which carry no unknown fields.
   */
  public SWGetSectionRecommendGoodsAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data) {
    this(result_code, result_string, goods_common_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetSectionRecommendGoodsAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The message keeps its own immutable copy, so later changes to the builder's or the caller's
    // list do not reach it.
    this.goods_common_infos = Internal.immutableCopyOf("goods_common_infos", goods_common_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy lets builder edits change only the new message, never this one.
    builder.goods_common_infos = Internal.copyOf("goods_common_infos", goods_common_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSectionRecommendGoodsAns)) return false;
    SWGetSectionRecommendGoodsAns o = (SWGetSectionRecommendGoodsAns) other;
    // Unknown fields count toward equality, so two replies with the same known fields but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_common_infos, o.goods_common_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning "not yet computed"; a
    // hash that really is zero is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // Each present field is prefixed with ", ", and the first two characters are replaced by the
    // class name; for example, code 0 and string "ok" give
    // "SWGetSectionRecommendGoodsAns{result_code=0, result_string=ok}".
    return builder.replace(0, 2, "SWGetSectionRecommendGoodsAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSectionRecommendGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsCommonInfo> goods_common_infos;

    public ByteString attach_data;

    /**
     * The list starts empty and mutable because decode appends goods to it one at a time.
     */
    public Builder() {
      goods_common_infos = Internal.newMutableList();
    }

    /**
     * 响应结果

     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果码描述

     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 推荐的商品列表

     */
    public Builder goods_common_infos(List<GoodsCommonInfo> goods_common_infos) {
      // Null elements are rejected here, but the caller's list itself is stored, so changes to it
      // before build() are still picked up; the copy is made in the constructor.
      Internal.checkElementsNotNull(goods_common_infos);
      this.goods_common_infos = goods_common_infos;
      return this;
    }

    /**
     * 透传数据

     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSectionRecommendGoodsAns build() {
      // Because decode also ends in build(), bytes without tag 1 fail to decode instead of
      // producing a reply with no code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetSectionRecommendGoodsAns(result_code, result_string, goods_common_infos, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSectionRecommendGoodsAns extends ProtoAdapter<SWGetSectionRecommendGoodsAns> {
    ProtoAdapter_SWGetSectionRecommendGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionRecommendGoodsAns.class);
    }

    @Override
    public int encodedSize(SWGetSectionRecommendGoodsAns value) {
      // The size must match exactly what encode writes; for example, result_code 0 costs 2 bytes
      // (key 8 plus value 0), while tag 32 needs a two-byte key (32 << 3 | 2 = 258).
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsCommonInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_common_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSectionRecommendGoodsAns value) throws IOException {
      // result_code is written even when null because it is required, and the field order here
      // matches the sum in encodedSize.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_common_infos != null) GoodsCommonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_common_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSectionRecommendGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated scalar tag simply
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 holds one GoodsCommonInfo, so goods are appended in wire
          // order.
          case 3: builder.goods_common_infos.add(GoodsCommonInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The wire type of an unrecognised tag is peeked so that its raw value can be read and
            // kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the scope opened by beginMessage so that nested reading resumes in the enclosing
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetSectionRecommendGoodsAns redact(SWGetSectionRecommendGoodsAns value) {
      Builder builder = value.newBuilder();
      // Each goods entry is redacted by its own adapter and unknown fields are dropped; the other
      // fields are kept as they are.
      Internal.redactElements(builder.goods_common_infos, GoodsCommonInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
