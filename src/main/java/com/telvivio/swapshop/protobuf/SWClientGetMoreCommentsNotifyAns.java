/*
 * Holds an immutable protobuf reply, via the Wire library, with a required unsigned result code,
 * an optional result string, a repeated list of CommentNotifyMessage entries and optional attached
 * bytes. The nested Builder gathers values, and its build rejects a missing result code. The
 * private adapter writes messages field by field and decodes them by filling a Builder, so
 * decoding goes through the same required-field check. Tags it does not recognise are kept as
 * unknown fields and written back on encode, so a decode and re-encode round trip keeps them.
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

public final class SWClientGetMoreCommentsNotifyAns extends Message<SWClientGetMoreCommentsNotifyAns, SWClientGetMoreCommentsNotifyAns.Builder> {
  public static final ProtoAdapter<SWClientGetMoreCommentsNotifyAns> ADAPTER = new ProtoAdapter_SWClientGetMoreCommentsNotifyAns();

  private static final long serialVersionUID = 0L;

  /**
   * The decode path shown never applies these defaults: an absent optional field stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Tag 1 with the varint wire type gives the one-byte key (1 << 3) | 0 = 8; REQUIRED is enforced
   * only by Builder.build, which throws when the value is null.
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
   * Each element is written as its own tag-3 length-delimited record, and decode appends one
   * element per record in arrival order.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.CommentNotifyMessage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommentNotifyMessage> comment_msg_infos;

  /**
   * Field numbers of 16 and up need a two-byte key: (32 << 3) | 2 = 258, written as the varint
   * bytes 0x82 0x02.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWClientGetMoreCommentsNotifyAns(Integer result_code, String result_string, List<CommentNotifyMessage> comment_msg_infos, ByteString attach_data) {
    this(result_code, result_string, comment_msg_infos, attach_data, ByteString.EMPTY);
  }

  /**
   * The list is copied into an immutable list, so later edits to the caller's list do not reach
   * the message; no required-field check happens here, only in Builder.build.
   */
  public SWClientGetMoreCommentsNotifyAns(Integer result_code, String result_string, List<CommentNotifyMessage> comment_msg_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.comment_msg_infos = Internal.immutableCopyOf("comment_msg_infos", comment_msg_infos);
    this.attach_data = attach_data;
  }

  /**
   * The list is copied into a fresh mutable list, so edits made through the builder leave this
   * message untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.comment_msg_infos = Internal.copyOf("comment_msg_infos", comment_msg_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientGetMoreCommentsNotifyAns)) return false;
    SWClientGetMoreCommentsNotifyAns o = (SWClientGetMoreCommentsNotifyAns) other;
    // Unknown fields take part in equality, so messages with the same known fields but different
    // kept unknown data are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(comment_msg_infos, o.comment_msg_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * Caches the value in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash is really 0 is recomputed on each call; each step multiplies by 37 and adds
   * the next field's hash, and a null list adds 1.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (comment_msg_infos != null ? comment_msg_infos.hashCode() : 1);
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
    if (comment_msg_infos != null) builder.append(", comment_msg_infos=").append(comment_msg_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class name and brace: ", result_code=5" becomes
    // "SWClientGetMoreCommentsNotifyAns{result_code=5}".
    return builder.replace(0, 2, "SWClientGetMoreCommentsNotifyAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWClientGetMoreCommentsNotifyAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<CommentNotifyMessage> comment_msg_infos;

    public ByteString attach_data;

    public Builder() {
      // Starting with an empty mutable list lets decode append elements without a null check.
      comment_msg_infos = Internal.newMutableList();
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
     * Null elements are rejected at once, then the caller's own list object is kept, so the
     * caller's later changes to it are seen until build copies it.
     */
    public Builder comment_msg_infos(List<CommentNotifyMessage> comment_msg_infos) {
      Internal.checkElementsNotNull(comment_msg_infos);
      this.comment_msg_infos = comment_msg_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientGetMoreCommentsNotifyAns build() {
      // This is also how decode fails on input that lacks tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWClientGetMoreCommentsNotifyAns(result_code, result_string, comment_msg_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWClientGetMoreCommentsNotifyAns extends ProtoAdapter<SWClientGetMoreCommentsNotifyAns> {
    ProtoAdapter_SWClientGetMoreCommentsNotifyAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWClientGetMoreCommentsNotifyAns.class);
    }

    /**
     * Must match what encode writes; the required field is always counted, optional ones only when
     * non-null, and the kept unknown bytes are added as they are.
     */
    @Override
    public int encodedSize(SWClientGetMoreCommentsNotifyAns value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + CommentNotifyMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.comment_msg_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientGetMoreCommentsNotifyAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.comment_msg_infos != null) CommentNotifyMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.comment_msg_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown bytes go last, after the known fields in ascending tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientGetMoreCommentsNotifyAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; for tags 1, 2 and 32 a repeated
      // occurrence overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.comment_msg_infos.add(CommentNotifyMessage.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using its token, so an enclosing reader can go on
      // after this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWClientGetMoreCommentsNotifyAns redact(SWClientGetMoreCommentsNotifyAns value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.comment_msg_infos, CommentNotifyMessage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
