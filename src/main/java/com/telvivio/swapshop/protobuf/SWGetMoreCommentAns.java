/*
 * Holds the reply to a request for more comments as an immutable protobuf message: a required
 * result code, optional error text, a repeated list of comment entries, an optional total comment
 * count and opaque attach bytes under tag 32. The nested adapter converts it to and from wire
 * bytes, and decoding fills a Builder whose build call enforces the required code. newBuilder goes
 * the other way, copying a message back into a Builder for edits. Unrecognised tags are kept as
 * unknown fields, so they survive a decode and re-encode and count in equality.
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

public final class SWGetMoreCommentAns extends Message<SWGetMoreCommentAns, SWGetMoreCommentAns.Builder> {
  /**
   * One shared codec, handed to the Message superclass by every constructor, so encoding any
   * instance routes through it.
   */
  public static final ProtoAdapter<SWGetMoreCommentAns> ADAPTER = new ProtoAdapter_SWGetMoreCommentAns();

  private static final long serialVersionUID = 0L;

  /**
   * None of the shown code substitutes these defaults, so an absent optional field stays null
   * after decoding and readers must apply them themselves.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_COMMENT_TOTAL_CNT = 0;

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
   * 更多评论
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.CommentInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommentInfo> comment_infos;

  /**
   * 宝贝的总评论数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer comment_total_cnt;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetMoreCommentAns(Integer result_code, String result_string,
      List<CommentInfo> comment_infos, Integer comment_total_cnt, ByteString attach_data) {
    this(result_code, result_string, comment_infos, comment_total_cnt, attach_data, ByteString.EMPTY);
  }

  public SWGetMoreCommentAns(Integer result_code, String result_string,
      List<CommentInfo> comment_infos, Integer comment_total_cnt, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Only the list goes through Internal.immutableCopyOf; nothing here checks result_code, so the
    // required field is enforced only on the Builder path.
    this.comment_infos = Internal.immutableCopyOf("comment_infos", comment_infos);
    this.comment_total_cnt = comment_total_cnt;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets its own mutable copy, so additions made through it leave this message's
    // list untouched.
    builder.comment_infos = Internal.copyOf("comment_infos", comment_infos);
    builder.comment_total_cnt = comment_total_cnt;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetMoreCommentAns)) return false;
    SWGetMoreCommentAns o = (SWGetMoreCommentAns) other;
    // Unknown fields are compared too, so messages with equal known fields but different preserved
    // unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(comment_infos, o.comment_infos)
        && Internal.equals(comment_total_cnt, o.comment_total_cnt)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; a message whose
    // real hash is 0 just recomputes it each call, which gives the same answer because every field
    // is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (comment_infos != null ? comment_infos.hashCode() : 1);
      result = result * 37 + (comment_total_cnt != null ? comment_total_cnt.hashCode() : 0);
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
    if (comment_infos != null) builder.append(", comment_infos=").append(comment_infos);
    if (comment_total_cnt != null) builder.append(", comment_total_cnt=").append(comment_total_cnt);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the type name: ", result_code=5" becomes "SWGetMoreCommentAns{result_code=5}".
    return builder.replace(0, 2, "SWGetMoreCommentAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetMoreCommentAns extends ProtoAdapter<SWGetMoreCommentAns> {
    ProtoAdapter_SWGetMoreCommentAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetMoreCommentAns.class);
    }

    @Override
    public int encodedSize(SWGetMoreCommentAns value) {
      // Must stay in step with encode field for field, because a nested message's length prefix is
      // taken from this sum. Null optional fields add 0, and the repeated list adds one tagged
      // entry per element.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + CommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.comment_infos)
          + (value.comment_total_cnt != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.comment_total_cnt) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetMoreCommentAns value) throws IOException {
      // Written in tag order; the required code has no null guard, optional fields are skipped
      // when null, and the unknown bytes go last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.comment_infos != null) CommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.comment_infos);
      if (value.comment_total_cnt != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.comment_total_cnt);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetMoreCommentAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; fields may arrive in any order,
      // and a repeated scalar tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 3 occurrence adds one CommentInfo, so the order on the wire becomes the list
          // order.
          case 3: builder.comment_infos.add(CommentInfo.ADAPTER.decode(reader)); break;
          case 4: builder.comment_total_cnt(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Read with the raw adapter for the peeked wire type, so the field can be written back
          // unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 never appeared, so a reply without a result code fails to decode rather
      // than carrying a null code.
      return builder.build();
    }

    @Override
    public SWGetMoreCommentAns redact(SWGetMoreCommentAns value) {
      Builder builder = value.newBuilder();
      // Each nested comment is redacted by its own adapter and the unknown fields are dropped; the
      // scalar fields here stay as they are.
      Internal.redactElements(builder.comment_infos, CommentInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetMoreCommentAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<CommentInfo> comment_infos;

    public Integer comment_total_cnt;

    public ByteString attach_data;

    public Builder() {
      // Starts as an empty mutable list so the decoder can append to it directly.
      comment_infos = Internal.newMutableList();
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
     * 更多评论
     */
    public Builder comment_infos(List<CommentInfo> comment_infos) {
      // Fails on null elements; the caller's list is then held by reference until build copies it.
      Internal.checkElementsNotNull(comment_infos);
      this.comment_infos = comment_infos;
      return this;
    }

    /**
     * 宝贝的总评论数
     */
    public Builder comment_total_cnt(Integer comment_total_cnt) {
      this.comment_total_cnt = comment_total_cnt;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetMoreCommentAns build() {
      // The only required-field check; the optional fields and the list may be left unset.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetMoreCommentAns(result_code, result_string, comment_infos, comment_total_cnt, attach_data, buildUnknownFields());
    }
  }
}
