/*
 * Defines an immutable protobuf response message holding a required unsigned result code, an
 * optional description string, a repeated list of GoodsCommonInfo entries and optional opaque
 * bytes at tag 32. Instances are assembled through the nested Builder, whose build() rejects a
 * missing result code. The static ADAPTER sizes, writes and reads the message, decoding by filling
 * a fresh Builder one tag at a time. Unrecognised tags are kept as unknown fields, so they are
 * written back on encode and take part in equals and hashCode.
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

public final class GetHomePageRecommandWaitQuoteGoodsListAns extends Message<GetHomePageRecommandWaitQuoteGoodsListAns, GetHomePageRecommandWaitQuoteGoodsListAns.Builder> {
  /**
   * Shared codec for every instance, handed to the base Message in the constructor and used by all
   * sizing, encoding and decoding below.
   */
  public static final ProtoAdapter<GetHomePageRecommandWaitQuoteGoodsListAns> ADAPTER = new ProtoAdapter_GetHomePageRecommandWaitQuoteGoodsListAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果编码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 结果描述字符串
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * Repeated nested field: encode writes one tag-3 entry per element, and decode appends one
   * element for each tag-3 entry it meets.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<GoodsCommonInfo> goods_common_infos;

  /**
   * Opaque payload at tag 32, written only when non-null; nothing here looks inside it.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * For callers that have no unknown fields to carry; delegates with ByteString.EMPTY.
   */
  public GetHomePageRecommandWaitQuoteGoodsListAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data) {
    this(result_code, result_string, goods_common_infos, attach_data, ByteString.EMPTY);
  }

  public GetHomePageRecommandWaitQuoteGoodsListAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.goods_common_infos = Internal.immutableCopyOf("goods_common_infos", goods_common_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // redact() rewrites builder.goods_common_infos in place through Internal.redactElements, so
    // the builder gets a list from Internal.copyOf rather than this message's own field.
    builder.goods_common_infos = Internal.copyOf("goods_common_infos", goods_common_infos);
    builder.attach_data = attach_data;
    // Carrying unknown fields over means a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GetHomePageRecommandWaitQuoteGoodsListAns)) return false;
    GetHomePageRecommandWaitQuoteGoodsListAns other = (GetHomePageRecommandWaitQuoteGoodsListAns) o;
    // Unknown fields count toward equality, so two messages with the same known values but
    // different unrecognised tags compare unequal.
    return Internal.equals(unknownFields(), other.unknownFields())
        && Internal.equals(result_code, other.result_code)
        && Internal.equals(result_string, other.result_string)
        && Internal.equals(goods_common_infos, other.goods_common_infos)
        && Internal.equals(attach_data, other.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // message whose real hash is 0 simply recomputes it each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // Each step multiplies the running value by 37 before adding the next field's hash, so field
      // order changes the result; a null list adds 1 where null scalars add 0.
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
    // Each part starts with ", ", so replacing the first two characters swaps that separator for
    // the class-name prefix; result_code 0 alone gives
    // "GetHomePageRecommandWaitQuoteGoodsListAns{result_code=0}", and with nothing set the prefix
    // is inserted into the empty buffer, giving "...{}".
    return builder.replace(0, 2, "GetHomePageRecommandWaitQuoteGoodsListAns{").append('}').toString();
  }

  /**
   * Mutable staging object; its fields are public so the adapter's decode and redact can reach
   * them directly.
   */
  public static final class Builder extends Message.Builder<GetHomePageRecommandWaitQuoteGoodsListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsCommonInfo> goods_common_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append nested entries to it straight away.
      goods_common_infos = Internal.newMutableList();
    }

    /**
     * 结果编码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果描述字符串
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Replaces the whole list instead of appending; the list is stored as given after the
     * null-element check, so later changes by the caller show up in this builder.
     */
    public Builder goods_common_infos(List<GoodsCommonInfo> goods_common_infos) {
      Internal.checkElementsNotNull(goods_common_infos);
      this.goods_common_infos = goods_common_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetHomePageRecommandWaitQuoteGoodsListAns build() {
      // result_code is the only required field, and decode also ends in build(), so bytes with no
      // tag-1 field fail to decode here.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new GetHomePageRecommandWaitQuoteGoodsListAns(result_code, result_string, goods_common_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetHomePageRecommandWaitQuoteGoodsListAns extends ProtoAdapter<GetHomePageRecommandWaitQuoteGoodsListAns> {
    ProtoAdapter_GetHomePageRecommandWaitQuoteGoodsListAns() {
      // LENGTH_DELIMITED because a nested message travels as a length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetHomePageRecommandWaitQuoteGoodsListAns.class);
    }

    @Override
    public int encodedSize(GetHomePageRecommandWaitQuoteGoodsListAns value) {
      // Must total exactly what encode() writes: result_code is always counted as required, the
      // repeated adapter sums every element, optional fields count only when non-null, and unknown
      // bytes are added as stored.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsCommonInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_common_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHomePageRecommandWaitQuoteGoodsListAns value) throws IOException {
      // Written without a null check, in line with its required label.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_common_infos != null) GoodsCommonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_common_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unrecognised fields are appended after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHomePageRecommandWaitQuoteGoodsListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up; each known tag is decoded by
      // its own field adapter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_common_infos.add(GoodsCommonInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unknown tag is read with the raw adapter for its wire type and stored so encode()
          // can write it back.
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
    public GetHomePageRecommandWaitQuoteGoodsListAns redact(GetHomePageRecommandWaitQuoteGoodsListAns value) {
      Builder builder = value.newBuilder();
      // Each nested GoodsCommonInfo is redacted by its own adapter; the scalar fields stay as they
      // are and unknown fields are dropped.
      Internal.redactElements(builder.goods_common_infos, GoodsCommonInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
