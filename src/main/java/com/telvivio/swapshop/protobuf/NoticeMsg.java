/*
 * Describes a notice as an immutable protobuf message with an image, title, description, numeric
 * type, body content and jump content, and moves it to and from wire bytes via the Wire runtime.
 * Values are gathered in a Builder, and build() combines them with any unknown-field bytes into a
 * final message. The static ADAPTER does the work: encodedSize and encode walk the six fields in
 * tag order, skipping nulls, and then append the unknown bytes. Its decode reads tags until the
 * message ends, feeding each one to a Builder setter, and keeps unrecognized tags. Its redact
 * returns a copy without the unknown fields.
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

public final class NoticeMsg extends Message<NoticeMsg, NoticeMsg.Builder> {
  /**
   * Every constructor passes this static adapter to super, so it must exist before any instance;
   * static initialization guarantees that.
   */
  public static final ProtoAdapter<NoticeMsg> ADAPTER = new ProtoAdapter_NoticeMsg();

  private static final long serialVersionUID = 0L;

  /**
   * The six DEFAULT_ constants are not used in this class: a field that is never set stays null
   * and is not written.
   */
  public static final String DEFAULT_NOTICE_IMAGE = "";

  public static final String DEFAULT_NOTICE_TITLE = "";

  public static final String DEFAULT_NOTICE_DES = "";

  public static final Integer DEFAULT_NOTICE_TYPE = 0;

  public static final String DEFAULT_NOTICE_CONTENT = "";

  public static final String DEFAULT_JUMP_CONTENT = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String notice_image;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String notice_title;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String notice_des;

  /**
   * notice_type is the only numeric field, sent as an unsigned varint; wire values above
   * 2147483647 decode to negative Integers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer notice_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String notice_content;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String jump_content;

  /**
   * The short constructor delegates with ByteString.EMPTY, meaning the message has no unknown
   * fields.
   */
  public NoticeMsg(String notice_image, String notice_title, String notice_des,
      Integer notice_type, String notice_content, String jump_content) {
    this(notice_image, notice_title, notice_des, notice_type, notice_content, jump_content, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the already-encoded bytes of undeclared tags; encode copies them out as
   * they are.
   */
  public NoticeMsg(String notice_image, String notice_title, String notice_des,
      Integer notice_type, String notice_content, String jump_content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.notice_image = notice_image;
    this.notice_title = notice_title;
    this.notice_des = notice_des;
    this.notice_type = notice_type;
    this.notice_content = notice_content;
    this.jump_content = jump_content;
  }

  @Override
  public Builder newBuilder() {
    // All six fields and the unknown bytes are copied, so an untouched builder rebuilds an equal
    // message.
    Builder builder = new Builder();
    builder.notice_image = notice_image;
    builder.notice_title = notice_title;
    builder.notice_des = notice_des;
    builder.notice_type = notice_type;
    builder.notice_content = notice_content;
    builder.jump_content = jump_content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NoticeMsg)) return false;
    NoticeMsg o = (NoticeMsg) other;
    // Unknown fields count toward equality, so two notices with identical visible fields can still
    // differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(notice_image, o.notice_image)
        && Internal.equals(notice_title, o.notice_title)
        && Internal.equals(notice_des, o.notice_des)
        && Internal.equals(notice_type, o.notice_type)
        && Internal.equals(notice_content, o.notice_content)
        && Internal.equals(jump_content, o.jump_content);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed. A
    // hash of exactly zero is therefore recomputed each call. The multiply-by-37 chain over six
    // fields wraps on int overflow, which is harmless for hashing.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (notice_image != null ? notice_image.hashCode() : 0);
      result = result * 37 + (notice_title != null ? notice_title.hashCode() : 0);
      result = result * 37 + (notice_des != null ? notice_des.hashCode() : 0);
      result = result * 37 + (notice_type != null ? notice_type.hashCode() : 0);
      result = result * 37 + (notice_content != null ? notice_content.hashCode() : 0);
      result = result * 37 + (jump_content != null ? jump_content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (notice_image != null) builder.append(", notice_image=").append(notice_image);
    if (notice_title != null) builder.append(", notice_title=").append(notice_title);
    if (notice_des != null) builder.append(", notice_des=").append(notice_des);
    if (notice_type != null) builder.append(", notice_type=").append(notice_type);
    if (notice_content != null) builder.append(", notice_content=").append(notice_content);
    if (jump_content != null) builder.append(", jump_content=").append(jump_content);
    // Each non-null field adds ", name=value", and the leading ", " is overwritten with
    // "NoticeMsg{". For example, only notice_type 2 gives "NoticeMsg{notice_type=2}"; all nulls
    // give "NoticeMsg{}".
    return builder.replace(0, 2, "NoticeMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NoticeMsg, Builder> {
    public String notice_image;

    public String notice_title;

    public String notice_des;

    public Integer notice_type;

    public String notice_content;

    public String jump_content;

    public Builder() {
    }

    public Builder notice_image(String notice_image) {
      this.notice_image = notice_image;
      return this;
    }

    public Builder notice_title(String notice_title) {
      this.notice_title = notice_title;
      return this;
    }

    public Builder notice_des(String notice_des) {
      this.notice_des = notice_des;
      return this;
    }

    public Builder notice_type(Integer notice_type) {
      this.notice_type = notice_type;
      return this;
    }

    public Builder notice_content(String notice_content) {
      this.notice_content = notice_content;
      return this;
    }

    public Builder jump_content(String jump_content) {
      this.jump_content = jump_content;
      return this;
    }

    @Override
    public NoticeMsg build() {
      // Nothing is validated: any field may be null, and an empty string is kept as an empty
      // string, not turned into null.
      return new NoticeMsg(notice_image, notice_title, notice_des, notice_type, notice_content, jump_content, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NoticeMsg extends ProtoAdapter<NoticeMsg> {
    ProtoAdapter_NoticeMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, NoticeMsg.class);
    }

    @Override
    public int encodedSize(NoticeMsg value) {
      // Example: notice_type 4 costs 2 bytes (key 0x20, value 0x04), and an empty notice_content
      // costs 2 bytes (key 0x2A, length 0), because only null is skipped. A five-character
      // notice_title costs 7 bytes.
      return (value.notice_image != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.notice_image) : 0)
          + (value.notice_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.notice_title) : 0)
          + (value.notice_des != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.notice_des) : 0)
          + (value.notice_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.notice_type) : 0)
          + (value.notice_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.notice_content) : 0)
          + (value.jump_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.jump_content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NoticeMsg value) throws IOException {
      if (value.notice_image != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notice_image);
      if (value.notice_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.notice_title);
      if (value.notice_des != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.notice_des);
      if (value.notice_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.notice_type);
      if (value.notice_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.notice_content);
      if (value.jump_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.jump_content);
      // The unknown bytes come after field 6, keeping the written length equal to what encodedSize
      // returned.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NoticeMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message;
      // nextTag returns -1 once its bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case calls the Builder setter, so a tag that occurs more than once keeps only its
          // last value.
          case 1: builder.notice_image(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.notice_title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.notice_des(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.notice_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.notice_content(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.jump_content(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is consumed with the raw adapter for its wire encoding, so
            // reading stays aligned, and the value is kept on the builder.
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
    public NoticeMsg redact(NoticeMsg value) {
      // Redaction clears only the unknown fields; all six declared fields are kept, since none is
      // marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
