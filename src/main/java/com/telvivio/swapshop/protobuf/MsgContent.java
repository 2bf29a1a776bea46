/*
 * Holds one message body as a Wire protobuf message with four optional fields: a numeric content
 * type, a text string, a nested MultiMediaMsg and a nested ReplaceMsg. Instances come from Builder
 * or from the nested adapter's decode, which reads tags 1 to 4 and keeps any other tag as raw
 * unknown-field bytes. encodedSize and encode walk the fields in the same tag order and skip
 * nulls. redact rebuilds the message with both nested messages redacted and the unknown bytes
 * dropped.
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

public final class MsgContent extends Message<MsgContent, MsgContent.Builder> {
  /**
   * Shared adapter that the constructor passes to the superclass; MsgInfo also uses it to encode,
   * decode and redact its tag 8 field.
   */
  public static final ProtoAdapter<MsgContent> ADAPTER = new ProtoAdapter_MsgContent();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or by build, so an unset field stays null and
   * is left out of the encoded bytes.
   */
  public static final Integer DEFAULT_MSG_CONTENT_TYPE = 0;

  public static final String DEFAULT_MSG_TEXT = "";

  /**
   * 消息内容类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_content_type;

  /**
   * 消息文本
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_text;

  /**
   * 富媒体消息
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.MultiMediaMsg#ADAPTER"
  )
  public final MultiMediaMsg media_msg;

  /**
   * 换货消息
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.ReplaceMsg#ADAPTER"
  )
  public final ReplaceMsg replace_msg;

  public MsgContent(Integer msg_content_type, String msg_text, MultiMediaMsg media_msg, ReplaceMsg replace_msg) {
    this(msg_content_type, msg_text, media_msg, replace_msg, ByteString.EMPTY);
  }

  public MsgContent(Integer msg_content_type, String msg_text, MultiMediaMsg media_msg, ReplaceMsg replace_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_content_type = msg_content_type;
    this.msg_text = msg_text;
    this.media_msg = media_msg;
    this.replace_msg = replace_msg;
  }

  /**
   * Copies each field reference and the unknown bytes into a fresh Builder; nested messages are
   * shared by reference rather than deep-copied.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_content_type = msg_content_type;
    builder.msg_text = msg_text;
    builder.media_msg = media_msg;
    builder.replace_msg = replace_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MsgContent)) return false;
    MsgContent o = (MsgContent) other;
    // Unknown bytes take part in equality, so two messages with the same four known fields but
    // different preserved unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(msg_content_type, o.msg_content_type)
        && Internal.equals(msg_text, o.msg_text)
        && Internal.equals(media_msg, o.media_msg)
        && Internal.equals(replace_msg, o.replace_msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field; a hash that comes out as 0 is
    // recomputed on every call, because 0 also means not yet computed.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg_content_type != null ? msg_content_type.hashCode() : 0);
      result = result * 37 + (msg_text != null ? msg_text.hashCode() : 0);
      result = result * 37 + (media_msg != null ? media_msg.hashCode() : 0);
      result = result * 37 + (replace_msg != null ? replace_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_content_type != null) builder.append(", msg_content_type=").append(msg_content_type);
    if (msg_text != null) builder.append(", msg_text=").append(msg_text);
    if (media_msg != null) builder.append(", media_msg=").append(media_msg);
    if (replace_msg != null) builder.append(", replace_msg=").append(replace_msg);
    // Each present field was prefixed with ", ", and replacing the first two characters swaps that
    // separator for the class prefix; with every field null the buffer is empty, replace clamps
    // its end index, and the result is "MsgContent{}".
    return builder.replace(0, 2, "MsgContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MsgContent, Builder> {
    public Integer msg_content_type;

    public String msg_text;

    public MultiMediaMsg media_msg;

    public ReplaceMsg replace_msg;

    public Builder() {
    }

    /**
     * 消息内容类型
     */
    public Builder msg_content_type(Integer msg_content_type) {
      this.msg_content_type = msg_content_type;
      return this;
    }

    /**
     * 消息文本
     */
    public Builder msg_text(String msg_text) {
      this.msg_text = msg_text;
      return this;
    }

    /**
     * 富媒体消息
     */
    public Builder media_msg(MultiMediaMsg media_msg) {
      this.media_msg = media_msg;
      return this;
    }

    /**
     * 换货消息
     */
    public Builder replace_msg(ReplaceMsg replace_msg) {
      this.replace_msg = replace_msg;
      return this;
    }

    @Override
    public MsgContent build() {
      return new MsgContent(msg_content_type, msg_text, media_msg, replace_msg, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MsgContent extends ProtoAdapter<MsgContent> {
    ProtoAdapter_MsgContent() {
      super(FieldEncoding.LENGTH_DELIMITED, MsgContent.class);
    }

    @Override
    public int encodedSize(MsgContent value) {
      // Must agree with encode, since this size becomes the length prefix when the message is
      // nested. For example, msg_content_type 1 costs 2 bytes (key 8, varint 1) and msg_text "hi"
      // costs 4 bytes (key 18, length 2, two characters), so with nothing else set the result is
      // 6.
      return (value.msg_content_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.msg_content_type) : 0)
          + (value.msg_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg_text) : 0)
          + (value.media_msg != null ? MultiMediaMsg.ADAPTER.encodedSizeWithTag(3, value.media_msg) : 0)
          + (value.replace_msg != null ? ReplaceMsg.ADAPTER.encodedSizeWithTag(4, value.replace_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MsgContent value) throws IOException {
      if (value.msg_content_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.msg_content_type);
      if (value.msg_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg_text);
      if (value.media_msg != null) MultiMediaMsg.ADAPTER.encodeWithTag(writer, 3, value.media_msg);
      if (value.replace_msg != null) ReplaceMsg.ADAPTER.encodeWithTag(writer, 4, value.replace_msg);
      // Unknown bytes are appended after the known fields, so tags this class does not define
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MsgContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's extent, and passing it to endMessage returns the reader to
      // the enclosing message's bounds.
      long token = reader.beginMessage();
      // nextTag yields -1 once this message's bytes are used up. A repeated tag overwrites the
      // earlier value through the setter, and this also applies to the nested messages, which are
      // replaced rather than merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_content_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.msg_text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.media_msg(MultiMediaMsg.ADAPTER.decode(reader)); break;
          case 4: builder.replace_msg(ReplaceMsg.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored
            // together with that encoding, so encode can write it back.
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
    public MsgContent redact(MsgContent value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into both nested messages, while msg_content_type and msg_text are
      // copied unchanged.
      if (builder.media_msg != null) builder.media_msg = MultiMediaMsg.ADAPTER.redact(builder.media_msg);
      if (builder.replace_msg != null) builder.replace_msg = ReplaceMsg.ADAPTER.redact(builder.replace_msg);
      // Unknown bytes cannot be redacted field by field, so they are discarded.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
