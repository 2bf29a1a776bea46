/*
 * An immutable protocol-buffer message, built on the Wire runtime, that holds a product's ids,
 * three repeated lists of nested messages, one nested recommendation message, three strings and a
 * count. Callers fill a Builder, and build() hands its state to the full constructor, which
 * freezes each list into an unmodifiable copy. The nested adapter writes fields in ascending tag
 * order and decodes by feeding each tag into a fresh Builder. It redacts by round-tripping through
 * newBuilder(). Tags it does not know are kept as raw unknown-field bytes, are written back out on
 * encode and count in equals and hashCode.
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

public final class RantSpuInfo extends Message<RantSpuInfo, RantSpuInfo.Builder> {
  /**
   * One shared adapter instance, passed to Message by every constructor, so a message can
   * serialize itself through the Message base class.
   */
  public static final ProtoAdapter<RantSpuInfo> ADAPTER = new ProtoAdapter_RantSpuInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RANT_SPU_ID = 0;

  public static final Integer DEFAULT_RANT_SKU_ID = 0;

  public static final Integer DEFAULT_RANT_COMMENT_TOTAL_NUM = 0;

  public static final String DEFAULT_RANT_SPU_RECOMMAND_ABSTRACT = "";

  public static final String DEFAULT_RANT_REFUND_TIPS = "";

  public static final String DEFAULT_INVITE_CODE_TIPS = "";

  /**
   * spu 信息
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_spu_id;

  /**
   * UINT32 is held in a signed Integer, so a wire value above Integer.MAX_VALUE reads back
   * negative; for example 4294967295 decodes as -1, and encoding -1 writes 4294967295 again.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_sku_id;

  /**
   * 套餐属性列表
   */
  @WireField(
      tag = 3,
      label = WireField.Label.REPEATED,
      adapter = "com.telvivio.swapshop.protobuf.RantSkuInfo#ADAPTER"
  )
  public final List<RantSkuInfo> rant_sku_infos;

  /**
   * spec 属性列表
   */
  @WireField(
      tag = 4,
      label = WireField.Label.REPEATED,
      adapter = "com.telvivio.swapshop.protobuf.CommonSpecInfo#ADAPTER"
  )
  public final List<CommonSpecInfo> common_spec_infos_list;

  /**
   * Null means the nested message is absent and nothing is written for tag 6. Tag 5 has no case in
   * decode, so tag-5 data on the wire goes through the default branch into the unknown fields.
   */
  @WireField(
      tag = 6,
      adapter = "com.telvivio.swapshop.protobuf.RantSkuRecommandV2#ADAPTER"
  )
  public final RantSkuRecommandV2 rant_spu_recommand;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_spu_recommand_abstract;

  /**
   * Null and 0 are different here: encode skips the field only when it is null, so an explicit 0
   * is still written under tag 8.
   */
  @WireField(
          tag = 8,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_comment_total_num;

  /**
   * 评论列表
   */
  @WireField(
      tag = 9,
      label = WireField.Label.REPEATED,
      adapter = "com.telvivio.swapshop.protobuf.RantCommentInfoV2#ADAPTER"
  )
  public final List<RantCommentInfoV2> rant_comment_infos;

  /**
   * 租后退货相关提示
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_refund_tips;

  /**
   * 邀请码用
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String invite_code_tips;

  /**
   * Same as the full constructor with ByteString.EMPTY, so the message carries no unknown fields.
   */
  public RantSpuInfo(Integer rant_spu_id, Integer rant_sku_id, List<RantSkuInfo> rant_sku_infos,
      List<CommonSpecInfo> common_spec_infos_list, RantSkuRecommandV2 rant_spu_recommand,
      String rant_spu_recommand_abstract, Integer rant_comment_total_num,
      List<RantCommentInfoV2> rant_comment_infos, String rant_refund_tips,
      String invite_code_tips) {
    this(rant_spu_id, rant_sku_id, rant_sku_infos, common_spec_infos_list, rant_spu_recommand, rant_spu_recommand_abstract, rant_comment_total_num, rant_comment_infos, rant_refund_tips, invite_code_tips, ByteString.EMPTY);
  }

  public RantSpuInfo(Integer rant_spu_id, Integer rant_sku_id, List<RantSkuInfo> rant_sku_infos,
      List<CommonSpecInfo> common_spec_infos_list, RantSkuRecommandV2 rant_spu_recommand,
      String rant_spu_recommand_abstract, Integer rant_comment_total_num,
      List<RantCommentInfoV2> rant_comment_infos, String rant_refund_tips, String invite_code_tips,
      ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes; both equals and encode read them back
    // through unknownFields().
    super(ADAPTER, unknownFields);
    this.rant_spu_id = rant_spu_id;
    this.rant_sku_id = rant_sku_id;
    // The list is copied into an unmodifiable list, so later changes to the caller's list or to a
    // Builder's list cannot reach this message.
    this.rant_sku_infos = Internal.immutableCopyOf("rant_sku_infos", rant_sku_infos);
    this.common_spec_infos_list = Internal.immutableCopyOf("common_spec_infos_list", common_spec_infos_list);
    this.rant_spu_recommand = rant_spu_recommand;
    this.rant_spu_recommand_abstract = rant_spu_recommand_abstract;
    this.rant_comment_total_num = rant_comment_total_num;
    this.rant_comment_infos = Internal.immutableCopyOf("rant_comment_infos", rant_comment_infos);
    this.rant_refund_tips = rant_refund_tips;
    this.invite_code_tips = invite_code_tips;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_spu_id = rant_spu_id;
    builder.rant_sku_id = rant_sku_id;
    // copyOf gives the builder a mutable copy, so add() on the builder's list neither throws nor
    // alters this immutable message.
    builder.rant_sku_infos = Internal.copyOf("rant_sku_infos", rant_sku_infos);
    builder.common_spec_infos_list = Internal.copyOf("common_spec_infos_list", common_spec_infos_list);
    builder.rant_spu_recommand = rant_spu_recommand;
    builder.rant_spu_recommand_abstract = rant_spu_recommand_abstract;
    builder.rant_comment_total_num = rant_comment_total_num;
    builder.rant_comment_infos = Internal.copyOf("rant_comment_infos", rant_comment_infos);
    builder.rant_refund_tips = rant_refund_tips;
    builder.invite_code_tips = invite_code_tips;
    // Carrying the unknown fields over means a message rebuilt from this builder still re-encodes
    // tags this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantSpuInfo)) return false;
    RantSpuInfo o = (RantSpuInfo) other;
    // The unknown fields are compared first, so two messages with identical known fields but
    // different unrecognised bytes are not equal. Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_spu_id, o.rant_spu_id)
        && Internal.equals(rant_sku_id, o.rant_sku_id)
        && Internal.equals(rant_sku_infos, o.rant_sku_infos)
        && Internal.equals(common_spec_infos_list, o.common_spec_infos_list)
        && Internal.equals(rant_spu_recommand, o.rant_spu_recommand)
        && Internal.equals(rant_spu_recommand_abstract, o.rant_spu_recommand_abstract)
        && Internal.equals(rant_comment_total_num, o.rant_comment_total_num)
        && Internal.equals(rant_comment_infos, o.rant_comment_infos)
        && Internal.equals(rant_refund_tips, o.rant_refund_tips)
        && Internal.equals(invite_code_tips, o.invite_code_tips);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, which starts at 0. It is computed once and
    // then reused, because the message is immutable. If a computation happens to yield 0, it is
    // simply recomputed on each call, which is slower but still correct.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_spu_id != null ? rant_spu_id.hashCode() : 0);
      result = result * 37 + (rant_sku_id != null ? rant_sku_id.hashCode() : 0);
      // A null list contributes 1 and a null scalar contributes 0. This keeps the hash consistent
      // with equals, which treats two nulls as equal.
      result = result * 37 + (rant_sku_infos != null ? rant_sku_infos.hashCode() : 1);
      result = result * 37 + (common_spec_infos_list != null ? common_spec_infos_list.hashCode() : 1);
      result = result * 37 + (rant_spu_recommand != null ? rant_spu_recommand.hashCode() : 0);
      result = result * 37 + (rant_spu_recommand_abstract != null ? rant_spu_recommand_abstract.hashCode() : 0);
      result = result * 37 + (rant_comment_total_num != null ? rant_comment_total_num.hashCode() : 0);
      result = result * 37 + (rant_comment_infos != null ? rant_comment_infos.hashCode() : 1);
      result = result * 37 + (rant_refund_tips != null ? rant_refund_tips.hashCode() : 0);
      result = result * 37 + (invite_code_tips != null ? invite_code_tips.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_spu_id != null) builder.append(", rant_spu_id=").append(rant_spu_id);
    if (rant_sku_id != null) builder.append(", rant_sku_id=").append(rant_sku_id);
    if (rant_sku_infos != null) builder.append(", rant_sku_infos=").append(rant_sku_infos);
    if (common_spec_infos_list != null) builder.append(", common_spec_infos_list=").append(common_spec_infos_list);
    if (rant_spu_recommand != null) builder.append(", rant_spu_recommand=").append(rant_spu_recommand);
    if (rant_spu_recommand_abstract != null) builder.append(", rant_spu_recommand_abstract=").append(rant_spu_recommand_abstract);
    if (rant_comment_total_num != null) builder.append(", rant_comment_total_num=").append(rant_comment_total_num);
    if (rant_comment_infos != null) builder.append(", rant_comment_infos=").append(rant_comment_infos);
    if (rant_refund_tips != null) builder.append(", rant_refund_tips=").append(rant_refund_tips);
    if (invite_code_tips != null) builder.append(", invite_code_tips=").append(invite_code_tips);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced with the class name. For example, ", rant_spu_id=7" becomes
    // "RantSpuInfo{rant_spu_id=7}". If nothing was appended, replace clamps its end to the empty
    // length and the result is "RantSpuInfo{}".
    return builder.replace(0, 2, "RantSpuInfo{").append('}').toString();
  }

  /**
   * A mutable accumulator with public fields that decode writes to directly. Its setters return
   * this so calls can be chained. Nothing in it is synchronized.
   */
  public static final class Builder extends Message.Builder<RantSpuInfo, Builder> {
    public Integer rant_spu_id;

    public Integer rant_sku_id;

    public List<RantSkuInfo> rant_sku_infos;

    public List<CommonSpecInfo> common_spec_infos_list;

    public RantSkuRecommandV2 rant_spu_recommand;

    public String rant_spu_recommand_abstract;

    public Integer rant_comment_total_num;

    public List<RantCommentInfoV2> rant_comment_infos;

    public String rant_refund_tips;

    public String invite_code_tips;

    public Builder() {
      // The lists start as empty mutable lists so that decode can call add() on them straight away
      // for each repeated tag, without a null check.
      rant_sku_infos = Internal.newMutableList();
      common_spec_infos_list = Internal.newMutableList();
      rant_comment_infos = Internal.newMutableList();
    }

    /**
     * spu 信息
     */
    public Builder rant_spu_id(Integer rant_spu_id) {
      this.rant_spu_id = rant_spu_id;
      return this;
    }

    public Builder rant_sku_id(Integer rant_sku_id) {
      this.rant_sku_id = rant_sku_id;
      return this;
    }

    /**
     * 套餐属性列表
     */
    public Builder rant_sku_infos(List<RantSkuInfo> rant_sku_infos) {
      // Wire's checkElementsNotNull rejects a null list or a null element. The list is then stored
      // by reference, so the caller and the builder share it until build() copies it.
      Internal.checkElementsNotNull(rant_sku_infos);
      this.rant_sku_infos = rant_sku_infos;
      return this;
    }

    /**
     * spec 属性列表
     */
    public Builder common_spec_infos_list(List<CommonSpecInfo> common_spec_infos_list) {
      Internal.checkElementsNotNull(common_spec_infos_list);
      this.common_spec_infos_list = common_spec_infos_list;
      return this;
    }

    public Builder rant_spu_recommand(RantSkuRecommandV2 rant_spu_recommand) {
      this.rant_spu_recommand = rant_spu_recommand;
      return this;
    }

    public Builder rant_spu_recommand_abstract(String rant_spu_recommand_abstract) {
      this.rant_spu_recommand_abstract = rant_spu_recommand_abstract;
      return this;
    }

    public Builder rant_comment_total_num(Integer rant_comment_total_num) {
      this.rant_comment_total_num = rant_comment_total_num;
      return this;
    }

    /**
     * 评论列表
     */
    public Builder rant_comment_infos(List<RantCommentInfoV2> rant_comment_infos) {
      // As with the other list setters, the caller's list replaces the one created in the
      // constructor. Any elements added to the old list before this call are lost.
      Internal.checkElementsNotNull(rant_comment_infos);
      this.rant_comment_infos = rant_comment_infos;
      return this;
    }

    /**
     * 租后退货相关提示
     */
    public Builder rant_refund_tips(String rant_refund_tips) {
      this.rant_refund_tips = rant_refund_tips;
      return this;
    }

    /**
     * 邀请码用
     */
    public Builder invite_code_tips(String invite_code_tips) {
      this.invite_code_tips = invite_code_tips;
      return this;
    }

    @Override
    public RantSpuInfo build() {
      // buildUnknownFields() gathers the bytes collected by addUnknownField during decode, or
      // copied in by newBuilder(), so they survive into the new message.
      return new RantSpuInfo(rant_spu_id, rant_sku_id, rant_sku_infos, common_spec_infos_list, rant_spu_recommand, rant_spu_recommand_abstract, rant_comment_total_num, rant_comment_infos, rant_refund_tips, invite_code_tips, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RantSpuInfo extends ProtoAdapter<RantSpuInfo> {
    ProtoAdapter_RantSpuInfo() {
      // LENGTH_DELIMITED tells a parent message to write this message as a length-prefixed byte
      // block when it is nested.
      super(FieldEncoding.LENGTH_DELIMITED, RantSpuInfo.class);
    }

    @Override
    public int encodedSize(RantSpuInfo value) {
      // This must add up to exactly the bytes encode writes. Absent scalars add 0 and an empty
      // repeated list adds 0. For example, a message with only rant_spu_id=1 and empty lists is 2
      // bytes: one key byte for tag 1 and one varint byte for the value.
      return (value.rant_spu_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_spu_id) : 0)
          + (value.rant_sku_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_sku_id) : 0)
          + RantSkuInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_sku_infos)
          + CommonSpecInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.common_spec_infos_list)
          + (value.rant_spu_recommand != null ? RantSkuRecommandV2.ADAPTER.encodedSizeWithTag(6, value.rant_spu_recommand) : 0)
          + (value.rant_spu_recommand_abstract != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.rant_spu_recommand_abstract) : 0)
          + (value.rant_comment_total_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.rant_comment_total_num) : 0)
          + RantCommentInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(9, value.rant_comment_infos)
          + (value.rant_refund_tips != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.rant_refund_tips) : 0)
          + (value.invite_code_tips != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.invite_code_tips) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantSpuInfo value) throws IOException {
      // Fields are written in ascending tag order. A repeated field writes each element with its
      // own tag 3, 4 or 9 key rather than as one packed block.
      if (value.rant_spu_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_spu_id);
      if (value.rant_sku_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_sku_id);
      if (value.rant_sku_infos != null) RantSkuInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_sku_infos);
      if (value.common_spec_infos_list != null) CommonSpecInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.common_spec_infos_list);
      if (value.rant_spu_recommand != null) RantSkuRecommandV2.ADAPTER.encodeWithTag(writer, 6, value.rant_spu_recommand);
      if (value.rant_spu_recommand_abstract != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.rant_spu_recommand_abstract);
      if (value.rant_comment_total_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.rant_comment_total_num);
      if (value.rant_comment_infos != null) RantCommentInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.rant_comment_infos);
      if (value.rant_refund_tips != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.rant_refund_tips);
      if (value.invite_code_tips != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.invite_code_tips);
      // Unknown fields are appended after every known tag, whatever their original position in the
      // input, so the byte order may differ from what was decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantSpuInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage, which uses it to finish
      // reading this message's bounds. Calls for nested messages made inside the loop must
      // complete first.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. When a scalar tag appears more
      // than once the last value wins, while repeated tags 3, 4 and 9 add each occurrence in the
      // order it arrives.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_spu_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_sku_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.rant_sku_infos.add(RantSkuInfo.ADAPTER.decode(reader)); break;
          case 4: builder.common_spec_infos_list.add(CommonSpecInfo.ADAPTER.decode(reader)); break;
          case 6: builder.rant_spu_recommand(RantSkuRecommandV2.ADAPTER.decode(reader)); break;
          case 7: builder.rant_spu_recommand_abstract(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.rant_comment_total_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.rant_comment_infos.add(RantCommentInfoV2.ADAPTER.decode(reader)); break;
          case 10: builder.rant_refund_tips(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.invite_code_tips(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unrecognised tag, its wire type is peeked and the raw value is read with the
            // matching raw adapter. It is then stored, so skipping the field here does not drop it
            // on re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() copies the builder's lists into unmodifiable ones, so the decoded message does not
      // share the builder's mutable lists.
      return builder.build();
    }

    @Override
    public RantSpuInfo redact(RantSpuInfo value) {
      // newBuilder() yields mutable list copies, which lets redactElements replace each element in
      // place without touching the original value.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.rant_sku_infos, RantSkuInfo.ADAPTER);
      Internal.redactElements(builder.common_spec_infos_list, CommonSpecInfo.ADAPTER);
      if (builder.rant_spu_recommand != null) builder.rant_spu_recommand = RantSkuRecommandV2.ADAPTER.redact(builder.rant_spu_recommand);
      Internal.redactElements(builder.rant_comment_infos, RantCommentInfoV2.ADAPTER);
      // Unknown fields are dropped because their contents cannot be inspected for redaction. No
      // scalar or string field here is marked redacted, so they pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
