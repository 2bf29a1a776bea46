/*
 * Defines the protobuf answer message that carries a required result code, an optional result
 * string, a repeated list of GoodsCategoryInfo entries and opaque attach data under tag 32,
 * serialized through the Wire library. Instances are immutable and are built either by the Builder
 * or by ADAPTER.decode, which fills a Builder tag by tag and calls build(). Tags the adapter does
 * not recognize are kept as unknown fields, so decoding and re-encoding preserves them. The
 * adapter's encodedSize and encode must visit the same fields with the same null checks, or the
 * length prefix written by an enclosing message will not match the bytes.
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

public final class SWGetGoodsCategoryInfoListAns extends Message<SWGetGoodsCategoryInfoListAns, SWGetGoodsCategoryInfoListAns.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec for this message; the repeated-field and nested-message code of other messages
   * reaches this type through it.
   */
  public static final ProtoAdapter<SWGetGoodsCategoryInfoListAns> ADAPTER = new ProtoAdapter_SWGetGoodsCategoryInfoListAns();

  /**
   * Proto default values exposed for callers; the constructors and build() store null as null and
   * do not substitute these.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required field: Builder.build() throws when it is null, so every message produced by decode
   * carries it.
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
      adapter = "com.telvivio.swapshop.protobuf.GoodsCategoryInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsCategoryInfo> goods_category_infos;

  /**
   * Tag 32 is outside the one-byte key range, so its key encodes as two bytes: (32 << 3) | 2 =
   * 258, written as a two-byte varint.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetGoodsCategoryInfoListAns(Integer result_code, String result_string, List<GoodsCategoryInfo> goods_category_infos, ByteString attach_data) {
    this(result_code, result_string, goods_category_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetGoodsCategoryInfoListAns(Integer result_code, String result_string, List<GoodsCategoryInfo> goods_category_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stores an immutable copy, so later changes to the caller's list or to a Builder's list do
    // not reach this message.
    this.goods_category_infos = Internal.immutableCopyOf("goods_category_infos", goods_category_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Hands the builder a fresh mutable copy, so editing the builder's list leaves this message
    // unchanged.
    builder.goods_category_infos = Internal.copyOf("goods_category_infos", goods_category_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsCategoryInfoListAns)) return false;
    SWGetGoodsCategoryInfoListAns o = (SWGetGoodsCategoryInfoListAns) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_category_infos, o.goods_category_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1 rather than 0, so it hashes differently from a null scalar in
      // the same position.
      result = result * 37 + (goods_category_infos != null ? goods_category_infos.hashCode() : 1);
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
    if (goods_category_infos != null) builder.append(", goods_category_infos=").append(goods_category_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was appended with a leading ", "; replacing the first two characters puts
    // the class name in their place, e.g. ", result_code=0" becomes
    // "SWGetGoodsCategoryInfoListAns{result_code=0}".
    return builder.replace(0, 2, "SWGetGoodsCategoryInfoListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetGoodsCategoryInfoListAns extends ProtoAdapter<SWGetGoodsCategoryInfoListAns> {
    ProtoAdapter_SWGetGoodsCategoryInfoListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsCategoryInfoListAns.class);
    }

    @Override
    public int encodedSize(SWGetGoodsCategoryInfoListAns value) {
      int size = 0;
      // Tag 1 is sized with no null check because the field is required; this line and encode both
      // treat it as present.
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
      if (value.result_string != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
      size += GoodsCategoryInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_category_infos);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsCategoryInfoListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Each list element is written as its own tag-3 record, so an empty list writes nothing.
      if (value.goods_category_infos != null) GoodsCategoryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_category_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGoodsCategoryInfoListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which beginMessage bounded;
      // endMessage must then be called with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag-3 record appends one element, while a repeated scalar tag overwrites the
          // earlier value.
          case 3: builder.goods_category_infos.add(GoodsCategoryInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognized tag is read with the raw adapter for its wire encoding and kept, so
          // re-encoding writes it back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if no tag-1 record was present in the input.
      return builder.build();
    }

    @Override
    public SWGetGoodsCategoryInfoListAns redact(SWGetGoodsCategoryInfoListAns value) {
      Builder builder = value.newBuilder();
      // Each nested category entry is redacted with its own adapter, and unknown fields are
      // dropped; result_code is copied over, so build() still succeeds.
      Internal.redactElements(builder.goods_category_infos, GoodsCategoryInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetGoodsCategoryInfoListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsCategoryInfo> goods_category_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so that decode can append elements directly.
      goods_category_infos = Internal.newMutableList();
    }

    /**
     * 结果代码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 提示字符串
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder goods_category_infos(List<GoodsCategoryInfo> goods_category_infos) {
      // Rejects null elements, but keeps the caller's list object; the copy is made only when
      // build() creates the message.
      Internal.checkElementsNotNull(goods_category_infos);
      this.goods_category_infos = goods_category_infos;
      return this;
    }

    /**
     * 附加数据透传
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGoodsCategoryInfoListAns build() {
      // The required-field check happens here, not in the message constructor.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetGoodsCategoryInfoListAns(result_code, result_string, goods_category_infos, attach_data, buildUnknownFields());
    }
  }
}
