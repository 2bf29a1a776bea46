/*
 * Defines the Wire protocol-buffer reply message, with a required uint32 result code, an optional
 * result string, three repeated EssayInfo lists under tags 3 to 5, and optional bytes under tag
 * 32. The nested Builder gathers values, and build() refuses to produce a message without
 * result_code. The private adapter in ADAPTER encodes a message, decodes one tag at a time into a
 * Builder, and redacts a message. Each EssayInfo element is handed to EssayInfo.ADAPTER, so list
 * entries are sized, encoded, decoded and redacted by that type's own rules. Unknown tags are kept
 * on decode and written back after the known fields.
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

public final class SWUserGetEssayListV2Ans extends Message<SWUserGetEssayListV2Ans, SWUserGetEssayListV2Ans.Builder> {
  public static final ProtoAdapter<SWUserGetEssayListV2Ans> ADAPTER = new ProtoAdapter_SWUserGetEssayListV2Ans();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied here: an absent result_string or attach_data stays null, encode
   * skips it and toString leaves it out.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 返回码描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 置顶文章
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.EssayInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EssayInfo> top_essay_infos;

  /**
   * 推荐文章
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.EssayInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EssayInfo> recommand_essay_infos;

  /**
   * 普通文章
   */
  @WireField(
      tag = 5,
      adapter = "com.telvivio.swapshop.protobuf.EssayInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EssayInfo> common_essay_info;

  /**
   * Tag 32's key takes two bytes on the wire, because keys for tags above 15 no longer fit in one
   * varint byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetEssayListV2Ans(Integer result_code, String result_string,
      List<EssayInfo> top_essay_infos, List<EssayInfo> recommand_essay_infos,
      List<EssayInfo> common_essay_info, ByteString attach_data) {
    this(result_code, result_string, top_essay_infos, recommand_essay_infos, common_essay_info, attach_data, ByteString.EMPTY);
  }

  /**
   * The shorter constructor reaches here with ByteString.EMPTY, meaning no unknown fields.
   */
  public SWUserGetEssayListV2Ans(Integer result_code, String result_string,
      List<EssayInfo> top_essay_infos, List<EssayInfo> recommand_essay_infos,
      List<EssayInfo> common_essay_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.top_essay_infos = Internal.immutableCopyOf("top_essay_infos", top_essay_infos);
    this.recommand_essay_infos = Internal.immutableCopyOf("recommand_essay_infos", recommand_essay_infos);
    this.common_essay_info = Internal.immutableCopyOf("common_essay_info", common_essay_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Preloads every field, all three lists and the unknown fields, and redact starts from this
    // builder before rewriting the lists.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.top_essay_infos = Internal.copyOf("top_essay_infos", top_essay_infos);
    builder.recommand_essay_infos = Internal.copyOf("recommand_essay_infos", recommand_essay_infos);
    builder.common_essay_info = Internal.copyOf("common_essay_info", common_essay_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetEssayListV2Ans)) return false;
    SWUserGetEssayListV2Ans o = (SWUserGetEssayListV2Ans) other;
    // Unknown fields are compared first, and lists compare element by element in order, so the
    // same essays in another order make two replies unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(top_essay_infos, o.top_essay_infos)
        && Internal.equals(recommand_essay_infos, o.recommand_essay_infos)
        && Internal.equals(common_essay_info, o.common_essay_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning unset; at each
    // multiply-by-37 step a null list adds 1 and a null scalar adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (top_essay_infos != null ? top_essay_infos.hashCode() : 1);
      result = result * 37 + (recommand_essay_infos != null ? recommand_essay_infos.hashCode() : 1);
      result = result * 37 + (common_essay_info != null ? common_essay_info.hashCode() : 1);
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
    if (top_essay_infos != null) builder.append(", top_essay_infos=").append(top_essay_infos);
    if (recommand_essay_infos != null) builder.append(", recommand_essay_infos=").append(recommand_essay_infos);
    if (common_essay_info != null) builder.append(", common_essay_info=").append(common_essay_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With result_code 0, no string, no attach data and three empty lists, this gives
    // "SWUserGetEssayListV2Ans{result_code=0, top_essay_infos=[], recommand_essay_infos=[],
    // common_essay_info=[]}".
    return builder.replace(0, 2, "SWUserGetEssayListV2Ans{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetEssayListV2Ans, Builder> {
    public Integer result_code;

    public String result_string;

    public List<EssayInfo> top_essay_infos;

    public List<EssayInfo> recommand_essay_infos;

    public List<EssayInfo> common_essay_info;

    public ByteString attach_data;

    /**
     * The three lists start empty and mutable because decode appends to them directly.
     */
    public Builder() {
      top_essay_infos = Internal.newMutableList();
      recommand_essay_infos = Internal.newMutableList();
      common_essay_info = Internal.newMutableList();
    }

    /**
     * 返回码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 返回码描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 置顶文章
     */
    public Builder top_essay_infos(List<EssayInfo> top_essay_infos) {
      // Checks for null entries, then keeps the caller's list object itself, so edits to that list
      // before build() reach the message; the other two list setters behave the same way.
      Internal.checkElementsNotNull(top_essay_infos);
      this.top_essay_infos = top_essay_infos;
      return this;
    }

    /**
     * 推荐文章
     */
    public Builder recommand_essay_infos(List<EssayInfo> recommand_essay_infos) {
      Internal.checkElementsNotNull(recommand_essay_infos);
      this.recommand_essay_infos = recommand_essay_infos;
      return this;
    }

    /**
     * 普通文章
     */
    public Builder common_essay_info(List<EssayInfo> common_essay_info) {
      Internal.checkElementsNotNull(common_essay_info);
      this.common_essay_info = common_essay_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetEssayListV2Ans build() {
      // Only null is rejected here: a builder, or a decoded reply, with no tag 1 fails through
      // Internal.missingRequiredFields, while a result_code of 0 is accepted.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetEssayListV2Ans(result_code, result_string, top_essay_infos, recommand_essay_infos, common_essay_info, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetEssayListV2Ans extends ProtoAdapter<SWUserGetEssayListV2Ans> {
    ProtoAdapter_SWUserGetEssayListV2Ans() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetEssayListV2Ans.class);
    }

    @Override
    public int encodedSize(SWUserGetEssayListV2Ans value) {
      // result_code is counted unconditionally as the required field, and a code of 0 costs 1 key
      // byte plus 1 value byte, which is 2; unknown fields add their raw byte length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + EssayInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.top_essay_infos)
          + EssayInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.recommand_essay_infos)
          + EssayInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.common_essay_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetEssayListV2Ans value) throws IOException {
      // The required result_code is written first without a check; the lists follow in tag order
      // with one key per EssayInfo, and then the unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.top_essay_infos != null) EssayInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.top_essay_infos);
      if (value.recommand_essay_infos != null) EssayInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.recommand_essay_infos);
      if (value.common_essay_info != null) EssayInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.common_essay_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetEssayListV2Ans decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The begin and end tokens pair up around this message's bytes; if tag 1 never arrives,
      // result_code stays null and builder.build() below throws instead of returning a partial
      // reply.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1, 2 or 32 overwrites the earlier value so the last one wins, while
          // tags 3 to 5 each append one decoded EssayInfo, keeping wire order within each list.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.top_essay_infos.add(EssayInfo.ADAPTER.decode(reader)); break;
          case 4: builder.recommand_essay_infos.add(EssayInfo.ADAPTER.decode(reader)); break;
          case 5: builder.common_essay_info.add(EssayInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire encoding and kept so encode
            // can write it back.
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
    public SWUserGetEssayListV2Ans redact(SWUserGetEssayListV2Ans value) {
      // Each of the three lists is passed to Internal.redactElements with EssayInfo.ADAPTER and
      // unknown fields are dropped, while result_code, result_string and attach_data carry over
      // unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.top_essay_infos, EssayInfo.ADAPTER);
      Internal.redactElements(builder.recommand_essay_infos, EssayInfo.ADAPTER);
      Internal.redactElements(builder.common_essay_info, EssayInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
