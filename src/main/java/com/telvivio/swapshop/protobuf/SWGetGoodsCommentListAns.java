/*
 * Carries the answer to a request for the comment list of one goods item: a required status code,
 * an optional status text, the goods id, a list of GoodsCommentInfo entries, a comment count and
 * an opaque byte field, plus any fields the reader did not recognise. Instances are immutable. The
 * nested Builder collects values, the private adapter encodes and decodes the protobuf wire form
 * through that Builder, and build() rejects a message whose result_code is missing.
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

public final class SWGetGoodsCommentListAns extends Message<SWGetGoodsCommentListAns, SWGetGoodsCommentListAns.Builder> {
  /**
   * Shared codec that callers use to encode and decode this message; the superclass constructor
   * also receives it so a message can serialize itself.
   */
  public static final ProtoAdapter<SWGetGoodsCommentListAns> ADAPTER = new ProtoAdapter_SWGetGoodsCommentListAns();

  private static final long serialVersionUID = 0L;

  /**
   * Absent optional fields stay null after decode; this class never writes these constants into
   * the fields.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_COMMENT_NUM = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * A uint32 on the wire held in a Java Integer, so values above 2147483647 read back as negative
   * numbers. It is required: build() fails without it and encode writes it with no null check.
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
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  /**
   * Each tag-4 record on the wire becomes one element, and list order follows wire order.
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommentInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsCommentInfo> comment_infos;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer comment_num;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetGoodsCommentListAns(Integer result_code, String result_string, Integer goods_id,
      List<GoodsCommentInfo> comment_infos, Integer comment_num, ByteString attach_data) {
    this(result_code, result_string, goods_id, comment_infos, comment_num, attach_data, ByteString.EMPTY);
  }

  public SWGetGoodsCommentListAns(Integer result_code, String result_string, Integer goods_id,
      List<GoodsCommentInfo> comment_infos, Integer comment_num, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.goods_id = goods_id;
    // Takes an immutable copy, so later changes to the caller's or a Builder's list do not alter
    // this message.
    this.comment_infos = Internal.immutableCopyOf("comment_infos", comment_infos);
    this.comment_num = comment_num;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.goods_id = goods_id;
    // Gives the builder its own mutable copy, so editing the builder leaves this message
    // unchanged; unknown fields are carried over so they survive a rebuild.
    builder.comment_infos = Internal.copyOf("comment_infos", comment_infos);
    builder.comment_num = comment_num;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsCommentListAns)) return false;
    SWGetGoodsCommentListAns o = (SWGetGoodsCommentListAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(comment_infos, o.comment_infos)
        && Internal.equals(comment_num, o.comment_num)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where zero means not yet computed, so a
    // hash that happens to be zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, e.g. running
      // value 2 and result_code 0 give 2*37+0 = 74. Null fields add 0, except a null list, which
      // adds 1.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (comment_infos != null ? comment_infos.hashCode() : 1);
      result = result * 37 + (comment_num != null ? comment_num.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended after a leading ", ", and the final replace swaps those first
    // two characters for the class name. For example, result_code 0, goods_id 7 and an empty list
    // give SWGetGoodsCommentListAns{result_code=0, goods_id=7, comment_infos=[]}.
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (comment_infos != null) builder.append(", comment_infos=").append(comment_infos);
    if (comment_num != null) builder.append(", comment_num=").append(comment_num);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetGoodsCommentListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetGoodsCommentListAns extends ProtoAdapter<SWGetGoodsCommentListAns> {
    ProtoAdapter_SWGetGoodsCommentListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsCommentListAns.class);
    }

    @Override
    public int encodedSize(SWGetGoodsCommentListAns value) {
      // Must equal the byte count encode writes. result_code is sized without a null check to
      // match its unconditional write, the list is sized through the repeated adapter, and unknown
      // field bytes are added last.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.goods_id) : 0)
          + GoodsCommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.comment_infos)
          + (value.comment_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.comment_num) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsCommentListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.goods_id);
      if (value.comment_infos != null) GoodsCommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.comment_infos);
      if (value.comment_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.comment_num);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unrecognised fields are written back after the known ones, so bytes kept by decode survive
      // a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGoodsCommentListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a single-valued field's tag
      // appears twice, the later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Appends straight to the builder's mutable list, one element per tag-4 record.
          case 4: builder.comment_infos.add(GoodsCommentInfo.ADAPTER.decode(reader)); break;
          case 5: builder.comment_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are read according to their wire encoding and stored, not dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if no tag 1 was present in the input.
      return builder.build();
    }

    @Override
    public SWGetGoodsCommentListAns redact(SWGetGoodsCommentListAns value) {
      // Redacts each comment entry through its own adapter and drops unknown fields; the scalar
      // fields and attach_data are kept as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.comment_infos, GoodsCommentInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetGoodsCommentListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer goods_id;

    public List<GoodsCommentInfo> comment_infos;

    public Integer comment_num;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so that decode and callers can add elements without
      // calling the setter.
      comment_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    /**
     * Rejects null elements, then stores the caller's list itself rather than a copy; the
     * immutable copy is made when build() runs.
     */
    public Builder comment_infos(List<GoodsCommentInfo> comment_infos) {
      Internal.checkElementsNotNull(comment_infos);
      this.comment_infos = comment_infos;
      return this;
    }

    public Builder comment_num(Integer comment_num) {
      this.comment_num = comment_num;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGoodsCommentListAns build() {
      // result_code is the only field checked here; every other field may stay null or empty.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetGoodsCommentListAns(result_code, result_string, goods_id, comment_infos, comment_num, attach_data, buildUnknownFields());
    }
  }
}
