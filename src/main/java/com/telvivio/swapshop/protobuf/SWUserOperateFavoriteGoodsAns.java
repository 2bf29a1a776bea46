/*
 * Holds the answer to a favorite-goods operation as an immutable protobuf message. It carries a
 * uint32 result code, a result text, a repeated list of GoodsCommonInfo entries and opaque bytes
 * under tag 32, along with any unrecognized fields kept as raw bytes. The nested adapter turns
 * instances into wire bytes and back, and during decoding it fills a Builder field by field before
 * build() freezes the values into a new instance. newBuilder() goes the other way, so a message is
 * changed by copying it to a builder, editing it and building again. Fields left unset stay null
 * and are skipped when encoding.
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
 * 用户收藏商品
 */
public final class SWUserOperateFavoriteGoodsAns extends Message<SWUserOperateFavoriteGoodsAns, SWUserOperateFavoriteGoodsAns.Builder> {
  /**
   * Declared first among the static fields, so it is already set when any constructor passes it to
   * super.
   */
  public static final ProtoAdapter<SWUserOperateFavoriteGoodsAns> ADAPTER = new ProtoAdapter_SWUserOperateFavoriteGoodsAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result_code;

  /**
   * 结果描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 商品信息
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

  public SWUserOperateFavoriteGoodsAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data) {
    this(result_code, result_string, goods_common_infos, attach_data, ByteString.EMPTY);
  }

  /**
   * Main constructor, used by build() and by the shorter form, which passes ByteString.EMPTY for
   * the unknown fields. The goods list is stored through Internal.immutableCopyOf, so the message
   * does not share the caller's mutable list.
   */
  public SWUserOperateFavoriteGoodsAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data, ByteString unknownFields) {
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
    // The builder gets its own mutable list, so adding entries there does not alter this message.
    builder.goods_common_infos = Internal.copyOf("goods_common_infos", goods_common_infos);
    builder.attach_data = attach_data;
    // Unknown fields carry over, so a message rebuilt from this builder re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateFavoriteGoodsAns)) return false;
    SWUserOperateFavoriteGoodsAns o = (SWUserOperateFavoriteGoodsAns) other;
    // Unknown fields take part in equality: two answers with the same known fields but different
    // unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_common_infos, o.goods_common_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The base Message keeps the hash in a field where 0 means not yet computed. A hash that
    // really works out to 0 is recomputed on each call, and because the fields are final it gives
    // the same value each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list adds 1 here, while the null scalar fields add 0.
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
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name. With only result_code = 3 set, ", result_code=3" becomes
    // "SWUserOperateFavoriteGoodsAns{result_code=3}". With nothing set, replace works on the empty
    // buffer and gives "SWUserOperateFavoriteGoodsAns{}".
    return builder.replace(0, 2, "SWUserOperateFavoriteGoodsAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserOperateFavoriteGoodsAns extends ProtoAdapter<SWUserOperateFavoriteGoodsAns> {
    ProtoAdapter_SWUserOperateFavoriteGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateFavoriteGoodsAns.class);
    }

    @Override
    public int encodedSize(SWUserOperateFavoriteGoodsAns value) {
      // Must agree byte for byte with encode(): each present field counts its tag key plus its
      // payload. For example, result_code = 5 under tag 1 takes 2 bytes (key 0x08, then varint 5).
      // The attach_data key needs 2 bytes because 32 << 3 | 2 = 258 does not fit in one varint
      // byte.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsCommonInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_common_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperateFavoriteGoodsAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_common_infos != null) GoodsCommonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_common_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written after the known ones as the raw bytes kept from decoding, so
      // fields this class does not know survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateFavoriteGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tag by tag until nextTag() returns -1. Fields may arrive in any order, and a
      // repeated scalar tag overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 3 entry decodes one GoodsCommonInfo and appends it, so the list keeps wire
          // order.
          case 3: builder.goods_common_infos.add(GoodsCommonInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read in its raw wire form and kept as an unknown field instead of
          // being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Fields absent from the input stay null in the built message; the DEFAULT_ constants are
      // not filled in here.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserOperateFavoriteGoodsAns redact(SWUserOperateFavoriteGoodsAns value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into each goods entry through its own adapter and drops unknown fields;
      // result_code, result_string and attach_data are kept as they are.
      Internal.redactElements(builder.goods_common_infos, GoodsCommonInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder whose public fields the decoder writes directly. Each build() call makes a new
   * message from the current values.
   */
  public static final class Builder extends Message.Builder<SWUserOperateFavoriteGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsCommonInfo> goods_common_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty list so decode() can append entries without a null check.
      goods_common_infos = Internal.newMutableList();
    }

    /**
     * 结果码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 商品信息
     */
    public Builder goods_common_infos(List<GoodsCommonInfo> goods_common_infos) {
      // Rejects null elements before storing. The list itself is kept by reference, so changing it
      // afterwards changes what build() receives.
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
    public SWUserOperateFavoriteGoodsAns build() {
      return new SWUserOperateFavoriteGoodsAns(result_code, result_string, goods_common_infos, attach_data, buildUnknownFields());
    }
  }
}
