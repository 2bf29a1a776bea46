/*
 * Holds one immutable protobuf message with four optional scalar fields (three unsigned 32-bit
 * numbers and a string), one optional nested SnatchInfo and a repeated list of SnatchInfo, and
 * converts it to and from the wire format through the Wire library. Values are assembled in the
 * nested Builder, whose list starts empty and mutable, and the private adapter behind ADAPTER
 * sizes, writes, reads and redacts the message. Both nested fields hand every one of those steps
 * to SnatchInfo.ADAPTER, so each SnatchInfo's bytes are embedded inside this message's bytes.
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
 * 夺宝商品
 */
public final class GoodsCommonInfoForSnatch extends Message<GoodsCommonInfoForSnatch, GoodsCommonInfoForSnatch.Builder> {
  public static final ProtoAdapter<GoodsCommonInfoForSnatch> ADAPTER = new ProtoAdapter_GoodsCommonInfoForSnatch();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_GOODS_STATUS = 0;

  public static final String DEFAULT_GOODS_STATUS_SHOW_MSG = "";

  public static final Integer DEFAULT_GOODS_STATUS_NEED_POINT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String goods_status_show_msg;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_status_need_point;

  /**
   * Tags need not be consecutive; this nested message is written under tag 11 as a length-prefixed
   * block produced by SnatchInfo.ADAPTER.
   */
  @WireField(
      tag = 11,
      adapter = "com.telvivio.swapshop.protobuf.SnatchInfo#ADAPTER"
  )
  public final SnatchInfo luckyman_info;

  /**
   * REPEATED means each list element goes out as its own tag-12 entry, in list order, rather than
   * as one combined block.
   */
  @WireField(
      tag = 12,
      adapter = "com.telvivio.swapshop.protobuf.SnatchInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SnatchInfo> history_infos;

  public GoodsCommonInfoForSnatch(Integer goods_id, Integer goods_status, String goods_status_show_msg, Integer goods_status_need_point, SnatchInfo luckyman_info, List<SnatchInfo> history_infos) {
    this(goods_id, goods_status, goods_status_show_msg, goods_status_need_point, luckyman_info, history_infos, ByteString.EMPTY);
  }

  public GoodsCommonInfoForSnatch(Integer goods_id, Integer goods_status, String goods_status_show_msg, Integer goods_status_need_point, SnatchInfo luckyman_info, List<SnatchInfo> history_infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_id = goods_id;
    this.goods_status = goods_status;
    this.goods_status_show_msg = goods_status_show_msg;
    this.goods_status_need_point = goods_status_need_point;
    this.luckyman_info = luckyman_info;
    // Internal.immutableCopyOf gives the message its own unmodifiable list, so later changes to
    // the builder's or caller's list do not show through.
    this.history_infos = Internal.immutableCopyOf("history_infos", history_infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_id = goods_id;
    builder.goods_status = goods_status;
    builder.goods_status_show_msg = goods_status_show_msg;
    builder.goods_status_need_point = goods_status_need_point;
    builder.luckyman_info = luckyman_info;
    // A mutable copy is handed to the builder, so adding to or removing from it leaves this
    // message's list untouched.
    builder.history_infos = Internal.copyOf("history_infos", history_infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsCommonInfoForSnatch)) return false;
    GoodsCommonInfoForSnatch o = (GoodsCommonInfoForSnatch) other;
    // List equality is element by element in order, so the same SnatchInfo entries in a different
    // order make the messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(goods_status, o.goods_status)
        && Internal.equals(goods_status_show_msg, o.goods_status_show_msg)
        && Internal.equals(goods_status_need_point, o.goods_status_need_point)
        && Internal.equals(luckyman_info, o.luckyman_info)
        && Internal.equals(history_infos, o.history_infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (goods_status != null ? goods_status.hashCode() : 0);
      result = result * 37 + (goods_status_show_msg != null ? goods_status_show_msg.hashCode() : 0);
      result = result * 37 + (goods_status_need_point != null ? goods_status_need_point.hashCode() : 0);
      result = result * 37 + (luckyman_info != null ? luckyman_info.hashCode() : 0);
      result = result * 37 + (history_infos != null ? history_infos.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (goods_status != null) builder.append(", goods_status=").append(goods_status);
    if (goods_status_show_msg != null) builder.append(", goods_status_show_msg=").append(goods_status_show_msg);
    if (goods_status_need_point != null) builder.append(", goods_status_need_point=").append(goods_status_need_point);
    if (luckyman_info != null) builder.append(", luckyman_info=").append(luckyman_info);
    // The list is printed whenever it is non-null, so a message built from a fresh Builder shows
    // "history_infos=[]" even when no entries were added.
    if (history_infos != null) builder.append(", history_infos=").append(history_infos);
    return builder.replace(0, 2, "GoodsCommonInfoForSnatch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoodsCommonInfoForSnatch, Builder> {
    public Integer goods_id;

    public Integer goods_status;

    public String goods_status_show_msg;

    public Integer goods_status_need_point;

    public SnatchInfo luckyman_info;

    public List<SnatchInfo> history_infos;

    /**
     * Starting with an empty mutable list lets decode append each tag-12 entry straight onto
     * history_infos.
     */
    public Builder() {
      history_infos = Internal.newMutableList();
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder goods_status(Integer goods_status) {
      this.goods_status = goods_status;
      return this;
    }

    public Builder goods_status_show_msg(String goods_status_show_msg) {
      this.goods_status_show_msg = goods_status_show_msg;
      return this;
    }

    public Builder goods_status_need_point(Integer goods_status_need_point) {
      this.goods_status_need_point = goods_status_need_point;
      return this;
    }

    public Builder luckyman_info(SnatchInfo luckyman_info) {
      this.luckyman_info = luckyman_info;
      return this;
    }

    /**
     * checkElementsNotNull rejects a list holding null entries; the list itself is stored by
     * reference, so changes the caller makes before build still reach the built message.
     */
    public Builder history_infos(List<SnatchInfo> history_infos) {
      Internal.checkElementsNotNull(history_infos);
      this.history_infos = history_infos;
      return this;
    }

    @Override
    public GoodsCommonInfoForSnatch build() {
      return new GoodsCommonInfoForSnatch(goods_id, goods_status, goods_status_show_msg, goods_status_need_point, luckyman_info, history_infos, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoodsCommonInfoForSnatch extends ProtoAdapter<GoodsCommonInfoForSnatch> {
    ProtoAdapter_GoodsCommonInfoForSnatch() {
      super(FieldEncoding.LENGTH_DELIMITED, GoodsCommonInfoForSnatch.class);
    }

    /**
     * asRepeated sizes each element with its own key and length prefix: an entry whose encoded
     * SnatchInfo is 3 bytes takes 1 key byte, 1 length byte and 3 data bytes, 5 in all, so two
     * such entries add 10.
     */
    @Override
    public int encodedSize(GoodsCommonInfoForSnatch value) {
      return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
          + (value.goods_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_status) : 0)
          + (value.goods_status_show_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.goods_status_show_msg) : 0)
          + (value.goods_status_need_point != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.goods_status_need_point) : 0)
          + (value.luckyman_info != null ? SnatchInfo.ADAPTER.encodedSizeWithTag(11, value.luckyman_info) : 0)
          + SnatchInfo.ADAPTER.asRepeated().encodedSizeWithTag(12, value.history_infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsCommonInfoForSnatch value) throws IOException {
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
      if (value.goods_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_status);
      if (value.goods_status_show_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.goods_status_show_msg);
      if (value.goods_status_need_point != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.goods_status_need_point);
      if (value.luckyman_info != null) SnatchInfo.ADAPTER.encodeWithTag(writer, 11, value.luckyman_info);
      if (value.history_infos != null) SnatchInfo.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.history_infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsCommonInfoForSnatch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.goods_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.goods_status_show_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.goods_status_need_point(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.luckyman_info(SnatchInfo.ADAPTER.decode(reader)); break;
          // Each tag-12 entry is appended, so entries keep wire order and repeats add up; a second
          // tag 11, by contrast, replaces the earlier luckyman_info.
          case 12: builder.history_infos.add(SnatchInfo.ADAPTER.decode(reader)); break;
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

    /**
     * Redaction is passed down: the single nested entry and each list element are redacted by
     * SnatchInfo.ADAPTER on the builder's copy, so the original list is not touched, and then
     * unknown fields are dropped.
     */
    @Override
    public GoodsCommonInfoForSnatch redact(GoodsCommonInfoForSnatch value) {
      Builder builder = value.newBuilder();
      if (builder.luckyman_info != null) builder.luckyman_info = SnatchInfo.ADAPTER.redact(builder.luckyman_info);
      Internal.redactElements(builder.history_infos, SnatchInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
