/*
 * Defines an immutable protobuf message with a required unsigned result code, an optional result
 * string, a repeated list of GoodsCommonInfo records and an optional byte payload. Messages are
 * assembled through Builder. Its build rejects a missing result code, and the constructor then
 * locks the goods list into an immutable copy. The private adapter decodes by feeding each tag
 * into a fresh Builder and encodes the known fields in ascending tag order. Tags it does not
 * recognize are carried along as unknown fields and written back unchanged, and newBuilder
 * reverses construction for edits.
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

public final class SWGetHomePageGoodsListAns extends Message<SWGetHomePageGoodsListAns, SWGetHomePageGoodsListAns.Builder> {
  /**
   * Single shared codec; the constructor gives it to the superclass, so serialization of every
   * instance goes through the adapter defined below.
   */
  public static final ProtoAdapter<SWGetHomePageGoodsListAns> ADAPTER = new ProtoAdapter_SWGetHomePageGoodsListAns();

  private static final long serialVersionUID = 0L;

  /**
   * Decode never writes these defaults into the message; a missing optional tag leaves its field
   * null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required field: decoding input that lacks tag 1 ends in Builder.build throwing.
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
   * Always non-null once constructed, because of the immutable copy; no goods is an empty list,
   * not null.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsCommonInfo> goods_common_infos;

  /**
   * Encoded with a two-byte key, because (32 << 3) | 2 = 258 is above 127.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetHomePageGoodsListAns(Integer result_code, String result_string,
      List<GoodsCommonInfo> goods_common_infos, ByteString attach_data) {
    this(result_code, result_string, goods_common_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetHomePageGoodsListAns(Integer result_code, String result_string,
      List<GoodsCommonInfo> goods_common_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Throws on a null list or a null element, and the copy isolates this message from later
    // changes to the list passed in.
    this.goods_common_infos = Internal.immutableCopyOf("goods_common_infos", goods_common_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets its own mutable list, so adding or removing goods there cannot change this
    // message.
    builder.goods_common_infos = Internal.copyOf("goods_common_infos", goods_common_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetHomePageGoodsListAns)) return false;
    SWGetHomePageGoodsListAns o = (SWGetHomePageGoodsListAns) other;
    // Unknown fields are compared first, so equal known fields alone do not make two messages
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_common_infos, o.goods_common_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not computed, so a real hash of 0 is recomputed on each call; for
    // example, result_code 5 and a null result_string turn an unknown-field hash U into (U * 37 +
    // 5) * 37 before the list is folded in.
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
    // replace drops the leading ", " of the first field; because the list always prints, the
    // output is never just the bare braces, for example SWGetHomePageGoodsListAns{result_code=0,
    // goods_common_infos=[]}.
    return builder.replace(0, 2, "SWGetHomePageGoodsListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetHomePageGoodsListAns extends ProtoAdapter<SWGetHomePageGoodsListAns> {
    ProtoAdapter_SWGetHomePageGoodsListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetHomePageGoodsListAns.class);
    }

    @Override
    public int encodedSize(SWGetHomePageGoodsListAns value) {
      // The total must match what encode writes, because it serves as the length prefix when this
      // message is embedded; an attach_data of 5 bytes adds 2 + 1 + 5 = 8 bytes for key, length
      // and data.
      int size = 0;
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
      if (value.result_string != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
      // Each goods record is sized with its own tag-3 key and length prefix, and an empty list
      // contributes 0.
      size += GoodsCommonInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_common_infos);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWGetHomePageGoodsListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_common_infos != null) GoodsCommonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_common_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Preserved unknown bytes go after the known fields, so tags unknown to this class survive a
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetHomePageGoodsListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1 at the message boundary; repeated scalar tags
      // overwrite, so the last value wins, and each tag-3 record adds one goods entry in wire
      // order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_common_infos.add(GoodsCommonInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The unrecognized value is read according to its wire type, so it can be stored and
            // later written back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested bounds opened by beginMessage and must receive that same token.
      reader.endMessage(token);
      // Throws here if no tag 1 was read.
      return builder.build();
    }

    @Override
    public SWGetHomePageGoodsListAns redact(SWGetHomePageGoodsListAns value) {
      Builder builder = value.newBuilder();
      // Each goods record is redacted by its own adapter and unknown fields are cleared; the
      // result code, string and payload pass through untouched.
      Internal.redactElements(builder.goods_common_infos, GoodsCommonInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetHomePageGoodsListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsCommonInfo> goods_common_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts as an empty mutable list, so decode can append records directly.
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

    /**
     * The caller's list is kept by reference after the null checks, so changes made to it before
     * build appear in the built message.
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
    public SWGetHomePageGoodsListAns build() {
      // Only result_code is enforced; the other fields may stay null or empty.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetHomePageGoodsListAns(result_code, result_string, goods_common_infos, attach_data, buildUnknownFields());
    }
  }
}
