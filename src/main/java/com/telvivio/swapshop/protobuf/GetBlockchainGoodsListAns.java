/*
 * Models a response that carries a required unsigned result code (field 1), an optional result
 * string (2), a repeated list of GoodsCommonInfo messages (3) and optional attach_data bytes (32),
 * and converts it to and from the protobuf wire format. Messages are immutable and hold an
 * unmodifiable copy of the list. newBuilder returns a Builder with a mutable copy, and
 * Builder.build checks that result_code is set before constructing. The nested adapter in ADAPTER
 * sizes, encodes, decodes and redacts, and hands each list element to GoodsCommonInfo.ADAPTER.
 * Fields with other numbers are kept as unknown fields and written back on encode.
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

public final class GetBlockchainGoodsListAns extends Message<GetBlockchainGoodsListAns, GetBlockchainGoodsListAns.Builder> {
  public static final ProtoAdapter<GetBlockchainGoodsListAns> ADAPTER = new ProtoAdapter_GetBlockchainGoodsListAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are exposed for callers only; nothing in this class substitutes them for null
   * fields, so an absent field stays null after decode.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<GoodsCommonInfo> goods_common_infos;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public GetBlockchainGoodsListAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data) {
    this(result_code, result_string, goods_common_infos, attach_data, ByteString.EMPTY);
  }

  public GetBlockchainGoodsListAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The list is stored as an immutable copy, so later changes to the caller's or the builder's
    // list do not alter this message.
    this.goods_common_infos = Internal.immutableCopyOf("goods_common_infos", goods_common_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets a mutable copy, so adding to it leaves this message's list untouched.
    builder.goods_common_infos = Internal.copyOf("goods_common_infos", goods_common_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBlockchainGoodsListAns)) return false;
    GetBlockchainGoodsListAns o = (GetBlockchainGoodsListAns) other;
    // List equality compares elements in order, so the same goods in a different order make two
    // responses unequal; unknown fields are compared too.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_common_infos, o.goods_common_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1 rather than the 0 used for the scalar fields.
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
    return builder.replace(0, 2, "GetBlockchainGoodsListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBlockchainGoodsListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsCommonInfo> goods_common_infos;

    public ByteString attach_data;

    public Builder() {
      // The list starts empty and mutable because decode appends to it directly, one element per
      // field-3 entry.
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
      // Null elements are rejected before the list replaces the current one; the list itself is
      // kept by reference until build copies it.
      Internal.checkElementsNotNull(goods_common_infos);
      this.goods_common_infos = goods_common_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetBlockchainGoodsListAns build() {
      // result_code is the only required field, so a decoded input with no field 1 fails here
      // instead of producing a response without a code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new GetBlockchainGoodsListAns(result_code, result_string, goods_common_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBlockchainGoodsListAns extends ProtoAdapter<GetBlockchainGoodsListAns> {
    ProtoAdapter_GetBlockchainGoodsListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBlockchainGoodsListAns.class);
    }

    @Override
    public int encodedSize(GetBlockchainGoodsListAns value) {
      // result_code is sized without a null check, matching its required label. A code of 0 costs
      // 2 bytes: the key (1 << 3) | 0 = 8 plus the value 0. Each list element is sized with its
      // own tag and length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsCommonInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_common_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBlockchainGoodsListAns value) throws IOException {
      // Fields are written in ascending field-number order, with unknown fields last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_common_infos != null) GoodsCommonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_common_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBlockchainGoodsListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated field 1 or 2 overwrites the earlier value, so the last one read wins, while
          // each field-3 entry is appended to the list.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_common_infos.add(GoodsCommonInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public GetBlockchainGoodsListAns redact(GetBlockchainGoodsListAns value) {
      Builder builder = value.newBuilder();
      // Each GoodsCommonInfo in the builder's copy is redacted with its own adapter, and then
      // unknown fields are dropped; the scalar fields and attach_data are kept.
      Internal.redactElements(builder.goods_common_infos, GoodsCommonInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
