/*
 * Immutable Wire protobuf message holding a required unsigned status code (tag 1), an optional
 * string (tag 2), a repeated list of GoodsCommonInfo entries (tag 3), an optional byte blob (tag
 * 32), and any unrecognized fields as raw bytes. Instances come from the constructors, from
 * Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag and then builds it. The
 * nested adapter's encodedSize and encode walk the same fields in the same order, so a change to
 * one must be mirrored in the other and in decode. newBuilder and the Builder carry the
 * unknown-field bytes along, so they survive a decode, edit and re-encode cycle.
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

public final class GetHomePageRecommandOnSaleGoodsListAns extends Message<GetHomePageRecommandOnSaleGoodsListAns, GetHomePageRecommandOnSaleGoodsListAns.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetHomePageRecommandOnSaleGoodsListAns> ADAPTER = new ProtoAdapter_GetHomePageRecommandOnSaleGoodsListAns();

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果状态码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 返回错误信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 返回的信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<GoodsCommonInfo> goods_common_infos;

  /**
   * 附加数据，原样返回
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public GetHomePageRecommandOnSaleGoodsListAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data) {
    this(result_code, result_string, goods_common_infos, attach_data, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are kept as given and written back out verbatim by encode. The list is
   * stored as an immutable copy, so later changes to the caller's list do not show through.
   */
  public GetHomePageRecommandOnSaleGoodsListAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data, ByteString unknownFields) {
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
    // Copies the immutable list into a mutable one, so the builder can add or remove entries
    // without touching this message.
    builder.goods_common_infos = Internal.copyOf("goods_common_infos", goods_common_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetHomePageRecommandOnSaleGoodsListAns)) return false;
    GetHomePageRecommandOnSaleGoodsListAns o = (GetHomePageRecommandOnSaleGoodsListAns) other;
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different unrecognized bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_common_infos, o.goods_common_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that happens to come out as 0 is simply recomputed on each call.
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
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the type name, e.g. ", result_code=0" becomes
    // "GetHomePageRecommandOnSaleGoodsListAns{result_code=0}".
    return builder.replace(0, 2, "GetHomePageRecommandOnSaleGoodsListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetHomePageRecommandOnSaleGoodsListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsCommonInfo> goods_common_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with a mutable list because decode appends each tag-3 entry straight into it.
      goods_common_infos = Internal.newMutableList();
    }

    /**
     * 结果状态码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 返回错误信息
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 返回的信息
     */
    public Builder goods_common_infos(List<GoodsCommonInfo> goods_common_infos) {
      // Rejects a list that contains null elements up front; the list itself is stored by
      // reference until build makes the immutable copy.
      Internal.checkElementsNotNull(goods_common_infos);
      this.goods_common_infos = goods_common_infos;
      return this;
    }

    /**
     * 附加数据，原样返回
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetHomePageRecommandOnSaleGoodsListAns build() {
      // result_code is the only required field, so building without it throws, which also makes
      // decode fail on input that lacks tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new GetHomePageRecommandOnSaleGoodsListAns(result_code, result_string, goods_common_infos, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetHomePageRecommandOnSaleGoodsListAns extends ProtoAdapter<GetHomePageRecommandOnSaleGoodsListAns> {
    ProtoAdapter_GetHomePageRecommandOnSaleGoodsListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, GetHomePageRecommandOnSaleGoodsListAns.class);
    }

    @Override
    public int encodedSize(GetHomePageRecommandOnSaleGoodsListAns value) {
      // Must equal the byte count that encode produces. Tag 1 is always counted because it is
      // required, and the repeated adapter sums one tagged record per list element. Tag 32 needs a
      // two-byte key because (32 << 3) | 2 = 258 exceeds a single varint byte.
      return UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsCommonInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_common_infos)
          + (value.attach_data != null ? BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetHomePageRecommandOnSaleGoodsListAns value) throws IOException {
      UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_common_infos != null) GoodsCommonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_common_infos);
      if (value.attach_data != null) BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetHomePageRecommandOnSaleGoodsListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with this token to bound reading to this
      // message's length.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(UINT32.decode(reader)); break;
          case 2: builder.result_string(STRING.decode(reader)); break;
          // Each occurrence of tag 3 appends one element, so three tag-3 records decode to a
          // three-entry list in wire order.
          case 3: builder.goods_common_infos.add(GoodsCommonInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read as raw values of their wire encoding and kept on the
            // builder, so encode later writes them back unchanged.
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
    public GetHomePageRecommandOnSaleGoodsListAns redact(GetHomePageRecommandOnSaleGoodsListAns value) {
      Builder builder = value.newBuilder();
      // Redacts each goods entry with its own adapter and drops the unknown fields; the other
      // fields are kept as they are.
      Internal.redactElements(builder.goods_common_infos, GoodsCommonInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
