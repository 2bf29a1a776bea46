/*
 * Defines an immutable protobuf message for a comment: an id, content text, the author, an
 * optional second user, and an optional time. The first three are required, and Builder.build()
 * throws when any of them is missing. Because decode finishes by calling build(), any payload
 * without those tags fails to decode as well. Both user fields reuse UserInfo's adapter, so
 * encoding, decoding, size, equality, hashing, text output and redaction all recurse into those
 * nested messages.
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

import okio.ByteString;

public final class CommentInfo extends Message<CommentInfo, CommentInfo.Builder> {
  /**
   * Given to each instance through the superclass constructor. The annotations point to this
   * adapter and to UserInfo#ADAPTER for the nested user fields.
   */
  public static final ProtoAdapter<CommentInfo> ADAPTER = new ProtoAdapter_CommentInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The required fields are checked for null and never replaced by these values. Only the optional
   * comment_time is left out of the encoding when null.
   */
  public static final Integer DEFAULT_COMMENT_ID = 0;

  public static final String DEFAULT_COMMENT_CONTENT = "";

  public static final Integer DEFAULT_COMMENT_TIME = 0;

  /**
   * REQUIRED is enforced only in Builder.build(). The public constructors assign their arguments
   * without checking them.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer comment_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String comment_content;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final UserInfo comment_author_info;

  /**
   * Optional, unlike comment_author_info: it is encoded only when non-null and is absent from the
   * required-field check.
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo be_commented_author_info;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer comment_time;

  public CommentInfo(Integer comment_id, String comment_content, UserInfo comment_author_info, UserInfo be_commented_author_info, Integer comment_time) {
    // Starts with no unknown fields. Instances made this way skip the builder's required-field
    // check.
    this(comment_id, comment_content, comment_author_info, be_commented_author_info, comment_time, ByteString.EMPTY);
  }

  public CommentInfo(Integer comment_id, String comment_content, UserInfo comment_author_info, UserInfo be_commented_author_info, Integer comment_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.comment_id = comment_id;
    this.comment_content = comment_content;
    this.comment_author_info = comment_author_info;
    this.be_commented_author_info = be_commented_author_info;
    this.comment_time = comment_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.comment_id = comment_id;
    builder.comment_content = comment_content;
    builder.comment_author_info = comment_author_info;
    builder.be_commented_author_info = be_commented_author_info;
    builder.comment_time = comment_time;
    // Copies the unknown bytes so that a rebuilt comment re-encodes them. The nested UserInfo
    // objects are shared, not copied.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommentInfo)) return false;
    CommentInfo o = (CommentInfo) other;
    // The nested authors are compared through UserInfo's own equals. Unknown fields also count, so
    // equal content with different unrecognized bytes is not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(comment_id, o.comment_id)
        && Internal.equals(comment_content, o.comment_content)
        && Internal.equals(comment_author_info, o.comment_author_info)
        && Internal.equals(be_commented_author_info, o.be_commented_author_info)
        && Internal.equals(comment_time, o.comment_time);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited field, with 0 as the not-yet-computed marker. Each
    // field is folded in as result*37 plus its hash, or 0 if null. For example, unknown-field hash
    // h and comment_id 7 give h*37+7, which is then multiplied by 37 before comment_content is
    // added.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
      result = result * 37 + (comment_content != null ? comment_content.hashCode() : 0);
      result = result * 37 + (comment_author_info != null ? comment_author_info.hashCode() : 0);
      result = result * 37 + (be_commented_author_info != null ? be_commented_author_info.hashCode() : 0);
      result = result * 37 + (comment_time != null ? comment_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (comment_id != null) builder.append(", comment_id=").append(comment_id);
    if (comment_content != null) builder.append(", comment_content=").append(comment_content);
    // The nested UserInfo is printed with its own toString, so its text appears inside this one.
    if (comment_author_info != null) builder.append(", comment_author_info=").append(comment_author_info);
    if (be_commented_author_info != null) builder.append(", be_commented_author_info=").append(be_commented_author_info);
    if (comment_time != null) builder.append(", comment_time=").append(comment_time);
    // Replaces the leading ", " of the first present field with the type name. comment_id 7 alone
    // gives "CommentInfo{comment_id=7}".
    return builder.replace(0, 2, "CommentInfo{").append('}').toString();
  }

  /**
   * Holds values while a comment is being assembled. Any field may be null until build() is
   * called.
   */
  public static final class Builder extends Message.Builder<CommentInfo, Builder> {
    public Integer comment_id;

    public String comment_content;

    public UserInfo comment_author_info;

    public UserInfo be_commented_author_info;

    public Integer comment_time;

    public Builder() {
    }

    public Builder comment_id(Integer comment_id) {
      this.comment_id = comment_id;
      return this;
    }

    public Builder comment_content(String comment_content) {
      this.comment_content = comment_content;
      return this;
    }

    public Builder comment_author_info(UserInfo comment_author_info) {
      this.comment_author_info = comment_author_info;
      return this;
    }

    public Builder be_commented_author_info(UserInfo be_commented_author_info) {
      this.be_commented_author_info = be_commented_author_info;
      return this;
    }

    public Builder comment_time(Integer comment_time) {
      this.comment_time = comment_time;
      return this;
    }

    @Override
    public CommentInfo build() {
      // All three required fields are checked together, so the exception can name every missing
      // one at once, not just the first.
      if (comment_id == null
          || comment_content == null
          || comment_author_info == null) {
        // The arguments are passed as value, name pairs, and the names of the null values make up
        // the error message.
        throw Internal.missingRequiredFields(comment_id, "comment_id", comment_content, "comment_content", comment_author_info, "comment_author_info");
      }
      return new CommentInfo(comment_id, comment_content, comment_author_info, be_commented_author_info, comment_time, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommentInfo extends ProtoAdapter<CommentInfo> {
    ProtoAdapter_CommentInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CommentInfo.class);
    }

    @Override
    public int encodedSize(CommentInfo value) {
      // The three required fields are measured without null checks because build() guarantees
      // them. The optional ones add 0 when absent. The sum must match what encode writes, since it
      // becomes this message's length prefix when nested.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.comment_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.comment_content)
          + UserInfo.ADAPTER.encodedSizeWithTag(3, value.comment_author_info)
          + (value.be_commented_author_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(4, value.be_commented_author_info) : 0)
          + (value.comment_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.comment_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommentInfo value) throws IOException {
      // The required fields are written unconditionally, in tag order, followed by any optional
      // fields that are set and then the raw unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.comment_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.comment_content);
      UserInfo.ADAPTER.encodeWithTag(writer, 3, value.comment_author_info);
      if (value.be_commented_author_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 4, value.be_commented_author_info);
      if (value.comment_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.comment_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommentInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Brackets this message's bytes. The loop ends when nextTag reports -1 at the message
      // boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.comment_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.comment_content(ProtoAdapter.STRING.decode(reader)); break;
          // Each nested author is decoded by UserInfo's adapter, which reads its own
          // length-delimited bytes.
          case 3: builder.comment_author_info(UserInfo.ADAPTER.decode(reader)); break;
          case 4: builder.be_commented_author_info(UserInfo.ADAPTER.decode(reader)); break;
          case 5: builder.comment_time(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognized tags are kept with their wire encoding so that they can be written back
          // unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1, 2 or 3 never appeared, so truncated or partial input is rejected here,
      // not later.
      return builder.build();
    }

    @Override
    public CommentInfo redact(CommentInfo value) {
      Builder builder = value.newBuilder();
      // Redacts each nested author through UserInfo's adapter, leaving the top-level values as
      // they are. The null check is needed because the second user is optional.
      if (builder.comment_author_info != null) builder.comment_author_info = UserInfo.ADAPTER.redact(builder.comment_author_info);
      if (builder.be_commented_author_info != null) builder.be_commented_author_info = UserInfo.ADAPTER.redact(builder.be_commented_author_info);
      // Unknown fields are dropped so that no unrecognized data survives redaction. The required
      // fields carry over from the original, so build() succeeds whenever the original had them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
