/*
 * Carries a required unsigned result code, an optional result string, a repeated list of
 * GoodsCommonInfo entries and optional attached bytes at tag 32 as an immutable Wire protobuf
 * message. Messages are assembled through the nested Builder, whose build rejects a missing result
 * code. The nested adapter turns messages into protobuf bytes and back: decode fills a fresh
 * Builder tag by tag and then calls build, so a payload without tag 1 fails. Unrecognised tags are
 * kept as unknown fields, count in equals and hashCode, and are written back after the known
 * fields on encode.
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

public final class SWGetSepcSectionGoodsAns extends Message<SWGetSepcSectionGoodsAns, SWGetSepcSectionGoodsAns.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWGetSepcSectionGoodsAns> ADAPTER = new ProtoAdapter_SWGetSepcSectionGoodsAns();

  /**
   * These defaults are declared, but neither the constructors nor build apply them, so an absent
   * field stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

   /**
    * Tag 1 is REQUIRED: build throws when it is null, and encode writes it without a null check.
    */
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

  /**
   * Tag 32 is above 15, so its key takes two bytes on the wire (32 << 3 | 2 = 258 as a varint),
   * while tags 1 to 3 need one byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetSepcSectionGoodsAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data) {
    this(result_code, result_string, goods_common_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetSepcSectionGoodsAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The goods list is stored as an immutable copy, so the message can't be changed after
    // construction; edits go through newBuilder.
    this.goods_common_infos = Internal.immutableCopyOf("goods_common_infos", goods_common_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // newBuilder carries every field and the unknown fields over, so calling build on an untouched
    // builder gives an equal message.
    builder.goods_common_infos = Internal.copyOf("goods_common_infos", goods_common_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSepcSectionGoodsAns)) return false;
    SWGetSepcSectionGoodsAns o = (SWGetSepcSectionGoodsAns) other;
    // Unknown fields are compared too, so two messages with the same known fields but different
    // unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_common_infos, o.goods_common_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call; a null list adds 1 instead of 0.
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
    // Each present field is prefixed with ", ", and replacing the first two characters turns that
    // leading separator into the class name, e.g. result_code 0 with an empty list gives
    // SWGetSepcSectionGoodsAns{result_code=0, goods_common_infos=[]}.
    return builder.replace(0, 2, "SWGetSepcSectionGoodsAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSepcSectionGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsCommonInfo> goods_common_infos;

    public ByteString attach_data;

    public Builder() {
      // The list starts empty and mutable because decode appends each tag-3 element straight into
      // it.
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
      // Null elements are rejected here, but the caller's list is stored as is, so changes to it
      // before build still show up in the built message.
      Internal.checkElementsNotNull(goods_common_infos);
      this.goods_common_infos = goods_common_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSepcSectionGoodsAns build() {
      // build fails with an exception naming result_code when tag 1 was never set, which is also
      // what makes decode reject a payload lacking it.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetSepcSectionGoodsAns(result_code, result_string, goods_common_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSepcSectionGoodsAns extends ProtoAdapter<SWGetSepcSectionGoodsAns> {
    ProtoAdapter_SWGetSepcSectionGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSepcSectionGoodsAns.class);
    }

    @Override
    public int encodedSize(SWGetSepcSectionGoodsAns value) {
      // Sums each field's tagged size plus the raw unknown bytes; for example result_code 0 alone
      // costs 2 bytes (key 0x08 plus a one-byte varint), and a 3-byte attach_data adds 2 key
      // bytes, 1 length byte and 3 data bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsCommonInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_common_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSepcSectionGoodsAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_common_infos != null) GoodsCommonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_common_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go out last as their stored raw bytes, which keeps unrecognised tags across
      // a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSepcSectionGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1 at the end of this message; a repeated singular tag
      // overwrites the earlier value, while each tag 3 appends one element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_common_infos.add(GoodsCommonInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field rather than dropped.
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
    public SWGetSepcSectionGoodsAns redact(SWGetSepcSectionGoodsAns value) {
      Builder builder = value.newBuilder();
      // Each goods element is passed through its own adapter's redact and unknown fields are
      // dropped; result_code, result_string and attach_data are kept, so build still succeeds.
      Internal.redactElements(builder.goods_common_infos, GoodsCommonInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
