/*
 * Carries a protobuf reply made of a required UINT32 result code, an optional result text, a
 * repeated list of GoodsCommonInfo entries and optional attached bytes, each under the tag in its
 * WireField annotation. Values are gathered in the nested Builder, whose build() throws when the
 * result code is missing. The private adapter turns messages into protobuf bytes and back; it
 * decodes into a Builder and ends with build(), so decoded input without tag 1 fails the same way.
 * Tags the adapter does not know are kept as unknown fields and written back out on encode.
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

public final class SWUserGetMyBlockchainGoodsListAns extends Message<SWUserGetMyBlockchainGoodsListAns, SWUserGetMyBlockchainGoodsListAns.Builder> {
  public static final ProtoAdapter<SWUserGetMyBlockchainGoodsListAns> ADAPTER = new ProtoAdapter_SWUserGetMyBlockchainGoodsListAns();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor build() applies any of the DEFAULT_ constants, so an unset field
   * stays null and is left out of the encoding.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * UINT32 values are held in a Java Integer, so a wire value above 2147483647 reads back as
   * negative; for example, 4294967295 reads as -1.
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
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsCommonInfo> goods_common_infos;

  /**
   * Tag 32 needs a two-byte field key, because 32 << 3 = 256 does not fit in one varint byte,
   * while tags 1 to 15 take one byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetMyBlockchainGoodsListAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data) {
    this(result_code, result_string, goods_common_infos, attach_data, ByteString.EMPTY);
  }

  public SWUserGetMyBlockchainGoodsListAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stores an immutable copy, so later changes to the caller's list or to a builder's list do
    // not reach this message.
    this.goods_common_infos = Internal.immutableCopyOf("goods_common_infos", goods_common_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy lets the builder's list be edited without touching this message's immutable
    // list.
    builder.goods_common_infos = Internal.copyOf("goods_common_infos", goods_common_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetMyBlockchainGoodsListAns)) return false;
    SWUserGetMyBlockchainGoodsListAns o = (SWUserGetMyBlockchainGoodsListAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_common_infos, o.goods_common_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash works out to 0 is recomputed on every call; the cache stays valid because
    // every field is final.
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
    // Each part starts with ", " and replace(0, 2, ...) swaps the first one for the class name and
    // a brace, so result_code 0 with an empty list gives
    // SWUserGetMyBlockchainGoodsListAns{result_code=0, goods_common_infos=[]}.
    return builder.replace(0, 2, "SWUserGetMyBlockchainGoodsListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserGetMyBlockchainGoodsListAns extends ProtoAdapter<SWUserGetMyBlockchainGoodsListAns> {
    ProtoAdapter_SWUserGetMyBlockchainGoodsListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetMyBlockchainGoodsListAns.class);
    }

    @Override
    public int encodedSize(SWUserGetMyBlockchainGoodsListAns value) {
      // Must add up to exactly the bytes encode writes. Tag 1 is counted without a null check,
      // matching encode, which writes it unconditionally because build() has already required it.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsCommonInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_common_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetMyBlockchainGoodsListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_common_infos != null) GoodsCommonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_common_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetMyBlockchainGoodsListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message. A second occurrence of tag 1, 2
      // or 32 overwrites the earlier value, while each tag 3 appends one more GoodsCommonInfo.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_common_infos.add(GoodsCommonInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type and kept, so encode
            // can write it back through writeBytes.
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
    public SWUserGetMyBlockchainGoodsListAns redact(SWUserGetMyBlockchainGoodsListAns value) {
      Builder builder = value.newBuilder();
      // Redacts each goods element through GoodsCommonInfo's adapter, then drops all unknown
      // fields.
      Internal.redactElements(builder.goods_common_infos, GoodsCommonInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserGetMyBlockchainGoodsListAns, Builder> {
    public Integer result_code;

    public String result_string;

    /**
     * Starts as an empty mutable list so decode can append to it. The setter below replaces it
     * with the caller's list without copying, so the only copy is made in the message constructor.
     */
    public List<GoodsCommonInfo> goods_common_infos;

    public ByteString attach_data;

    public Builder() {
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
      // Throws on a null list or a null element before the reference is stored.
      Internal.checkElementsNotNull(goods_common_infos);
      this.goods_common_infos = goods_common_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetMyBlockchainGoodsListAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetMyBlockchainGoodsListAns(result_code, result_string, goods_common_infos, attach_data, buildUnknownFields());
    }
  }
}
