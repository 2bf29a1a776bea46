/*
 * Carries the reply to a request for more comment replies: a required result code, optional error
 * text, a repeated list of reply entries and opaque attach bytes under tag 32. Decoding walks the
 * tags into a Builder, and build rejects a reply without a result code. Encoding, size and
 * redaction run through the nested adapter, and newBuilder reopens a finished message for edits.
 * Unknown tags are preserved and re-emitted after the known fields.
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

public final class SWGetMoreCommentReplyAns extends Message<SWGetMoreCommentReplyAns, SWGetMoreCommentReplyAns.Builder> {
  /**
   * Passed to the superclass from each constructor, tying every instance to this codec.
   */
  public static final ProtoAdapter<SWGetMoreCommentReplyAns> ADAPTER = new ProtoAdapter_SWGetMoreCommentReplyAns();

  private static final long serialVersionUID = 0L;

  /**
   * Absent optional fields remain null after decoding; these constants are never filled in by the
   * code shown.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 协议结果
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 错误信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 更多评论回复
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommentInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsCommentInfo> comment_reply_infos;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Used for messages built in code, which start with no unknown fields.
   */
  public SWGetMoreCommentReplyAns(Integer result_code, String result_string,
      List<GoodsCommentInfo> comment_reply_infos, ByteString attach_data) {
    this(result_code, result_string, comment_reply_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetMoreCommentReplyAns(Integer result_code, String result_string,
      List<GoodsCommentInfo> comment_reply_infos, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The reply list is routed through Internal.immutableCopyOf, while the other fields are kept
    // as given.
    this.comment_reply_infos = Internal.immutableCopyOf("comment_reply_infos", comment_reply_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A separate mutable copy, so builder edits never reach this message's list.
    builder.comment_reply_infos = Internal.copyOf("comment_reply_infos", comment_reply_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetMoreCommentReplyAns)) return false;
    SWGetMoreCommentReplyAns o = (SWGetMoreCommentReplyAns) other;
    // Includes unknown fields, so two replies differing only in preserved unrecognised tags
    // compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(comment_reply_infos, o.comment_reply_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited field; a stored 0 counts as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1, the same value an empty Java list hashes to.
      result = result * 37 + (comment_reply_infos != null ? comment_reply_infos.hashCode() : 1);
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
    if (comment_reply_infos != null) builder.append(", comment_reply_infos=").append(comment_reply_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With only result_code 0 set, ", result_code=0" becomes
    // "SWGetMoreCommentReplyAns{result_code=0}" after the leading separator is replaced.
    return builder.replace(0, 2, "SWGetMoreCommentReplyAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetMoreCommentReplyAns extends ProtoAdapter<SWGetMoreCommentReplyAns> {
    ProtoAdapter_SWGetMoreCommentReplyAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetMoreCommentReplyAns.class);
    }

    @Override
    public int encodedSize(SWGetMoreCommentReplyAns value) {
      // Has to agree with encode exactly, since the length prefix of a nested message comes from
      // this total; a null optional field contributes nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsCommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.comment_reply_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetMoreCommentReplyAns value) throws IOException {
      // The result code is always written and the optional fields only when non-null, followed by
      // the raw unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.comment_reply_infos != null) GoodsCommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.comment_reply_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetMoreCommentReplyAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end with -1; a later duplicate of a scalar tag replaces
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // One GoodsCommentInfo is appended per tag 3 occurrence, preserving wire order.
          case 3: builder.comment_reply_infos.add(GoodsCommentInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unmatched tags are decoded by wire type and stored, so re-encoding keeps them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails here if tag 1 was missing from the input.
      return builder.build();
    }

    @Override
    public SWGetMoreCommentReplyAns redact(SWGetMoreCommentReplyAns value) {
      Builder builder = value.newBuilder();
      // Redaction is delegated to each reply entry's adapter; unknown fields are cleared, and the
      // code, text and attach bytes are kept.
      Internal.redactElements(builder.comment_reply_infos, GoodsCommentInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetMoreCommentReplyAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsCommentInfo> comment_reply_infos;

    public ByteString attach_data;

    public Builder() {
      // A mutable list from the start, which the decoder appends to directly.
      comment_reply_infos = Internal.newMutableList();
    }

    /**
     * 协议结果
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 更多评论回复
     */
    public Builder comment_reply_infos(List<GoodsCommentInfo> comment_reply_infos) {
      // Null elements are refused, but the list itself is stored by reference until build.
      Internal.checkElementsNotNull(comment_reply_infos);
      this.comment_reply_infos = comment_reply_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetMoreCommentReplyAns build() {
      // Only result_code is required; everything else may be null or empty.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetMoreCommentReplyAns(result_code, result_string, comment_reply_infos, attach_data, buildUnknownFields());
    }
  }
}
