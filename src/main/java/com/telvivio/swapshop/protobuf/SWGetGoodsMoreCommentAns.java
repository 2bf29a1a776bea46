/*
 * Carries the reply to a request for more goods comments as an immutable Wire protobuf message in
 * which only the result code is required. The nested adapter decodes bytes tag by tag into a
 * Builder and ends with build(), which rejects a missing result code. When encoding, it writes the
 * fields in tag order and then appends any unknown fields kept from decoding. newBuilder() and
 * build() move data between the frozen message and its mutable Builder.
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

public final class SWGetGoodsMoreCommentAns extends Message<SWGetGoodsMoreCommentAns, SWGetGoodsMoreCommentAns.Builder> {
  /**
   * One shared codec for this type; the constructor hands it to Message, and encoding, decoding
   * and redaction all run through it.
   */
  public static final ProtoAdapter<SWGetGoodsMoreCommentAns> ADAPTER = new ProtoAdapter_SWGetGoodsMoreCommentAns();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here substitutes these defaults: a field missing on the wire stays null in the decoded
   * message.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_COMMENT_TOTAL_CNT = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: Builder.build() throws when it is null, and the adapter encodes it without a null
   * check. UINT32 lands in a signed int, so wire values above 2147483647 read back negative.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 失败的原因
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * Each element is written as its own tag-3 record, and decoding appends one element per record
   * in arrival order.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.CommentInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommentInfo> comment_infos;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer comment_total_cnt;

  /**
   * Tag 32 needs a two-byte key: (32 << 3) | 2 = 258, which is above the one-byte varint limit of
   * 127.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetGoodsMoreCommentAns(Integer result_code, String result_string, List<CommentInfo> comment_infos, Integer comment_total_cnt, ByteString attach_data) {
    this(result_code, result_string, comment_infos, comment_total_cnt, attach_data, ByteString.EMPTY);
  }

  public SWGetGoodsMoreCommentAns(Integer result_code, String result_string, List<CommentInfo> comment_infos, Integer comment_total_cnt, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Wrapped immutably, so the message cannot be changed through this field.
    this.comment_infos = Internal.immutableCopyOf("comment_infos", comment_infos);
    this.comment_total_cnt = comment_total_cnt;
    this.attach_data = attach_data;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets a mutable list, so add() works there while the message's own list stays
    // immutable.
    builder.comment_infos = Internal.copyOf("comment_infos", comment_infos);
    builder.comment_total_cnt = comment_total_cnt;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsMoreCommentAns)) return false;
    SWGetGoodsMoreCommentAns o = (SWGetGoodsMoreCommentAns) other;
    // Unknown fields take part, so a copy that lost them through redact() is not equal to the
    // original.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(comment_infos, o.comment_infos)
        && Internal.equals(comment_total_cnt, o.comment_total_cnt)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, with 0 meaning not yet computed; a hash that really is 0
    // is recomputed on each call.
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
    // Each present field was prefixed with ", "; replacing the first two characters swaps that
    // prefix for the class name, so a leading ", result_code=0" becomes
    // "SWGetGoodsMoreCommentAns{result_code=0".
    return builder.replace(0, 2, "SWGetGoodsMoreCommentAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetGoodsMoreCommentAns extends ProtoAdapter<SWGetGoodsMoreCommentAns> {
    ProtoAdapter_SWGetGoodsMoreCommentAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsMoreCommentAns.class);
    }

    @Override
    public int encodedSize(SWGetGoodsMoreCommentAns value) {
      // Must equal the bytes encode() writes, because an enclosing writer uses it as the length
      // prefix; an empty comment list adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + CommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.comment_infos)
          + (value.comment_total_cnt != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.comment_total_cnt) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsMoreCommentAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.comment_infos != null) CommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.comment_infos);
      if (value.comment_total_cnt != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.comment_total_cnt);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGoodsMoreCommentAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; a scalar tag seen twice keeps its later
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Adds to the builder's list directly instead of calling the comment_infos() setter, so
          // each record adds one element.
          case 3: builder.comment_infos.add(CommentInfo.ADAPTER.decode(reader)); break;
          case 4: builder.comment_total_cnt(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read by wire type alone and kept, so that re-encoding
            // reproduces them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if no tag-1 field arrived.
      return builder.build();
    }

    @Override
    public SWGetGoodsMoreCommentAns redact(SWGetGoodsMoreCommentAns value) {
      Builder builder = value.newBuilder();
      // Each CommentInfo is replaced by its redacted form, and unknown fields are dropped because
      // their contents are not known here.
      Internal.redactElements(builder.comment_infos, CommentInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetGoodsMoreCommentAns, Builder> {
    public Integer result_code;

    public String result_string;

    /**
     * Starts as an empty mutable list so decode can add to it; the comment_infos() setter swaps in
     * the caller's own list instead.
     */
    public List<CommentInfo> comment_infos;

    public Integer comment_total_cnt;

    public ByteString attach_data;

    public Builder() {
      comment_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 失败的原因
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder comment_infos(List<CommentInfo> comment_infos) {
      // Rejects null elements up front; the list is stored as given and only wrapped immutably
      // when build() constructs the message.
      Internal.checkElementsNotNull(comment_infos);
      this.comment_infos = comment_infos;
      return this;
    }

    public Builder comment_total_cnt(Integer comment_total_cnt) {
      this.comment_total_cnt = comment_total_cnt;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * Build a {@link SWGetGoodsMoreCommentAns} from the set fields; throws if result_code is missing.
     */
    @Override
    public SWGetGoodsMoreCommentAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetGoodsMoreCommentAns(result_code, result_string, comment_infos, comment_total_cnt, attach_data, super.buildUnknownFields());
    }
  }
}
