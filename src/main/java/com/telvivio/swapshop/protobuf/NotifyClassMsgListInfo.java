/*
 * Immutable Wire message for one notice class, with five optional fields under tags 1 to 5 plus
 * the bytes of any fields this class does not know. The nested ProtoAdapter is the codec: decode
 * reads tags into a Builder and calls build(), encode writes each non-null field and then the kept
 * unknown bytes, and encodedSize must add up the same parts so a length prefix written before the
 * message matches. newBuilder turns a message back into a Builder, which is how redact produces a
 * variant without unknown fields. No field is required, so a message with every field null is
 * valid and encodes to zero bytes.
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

/**
 * One class of system notice messages: its id, title and icon, the content of its most recent
 * message, and whether it holds messages not yet read (1) or not (0).
 */
public final class NotifyClassMsgListInfo extends Message<NotifyClassMsgListInfo, NotifyClassMsgListInfo.Builder> {
  /**
   * Shared codec instance; the constructor hands it to the Message superclass, so every instance
   * encodes, decodes and serializes through it.
   */
  public static final ProtoAdapter<NotifyClassMsgListInfo> ADAPTER = new ProtoAdapter_NotifyClassMsgListInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults: a field absent from the wire stays null, and
   * readers that need a value must fall back to these constants themselves.
   */
  public static final Integer DEFAULT_MSG_CLASS_ID = 0;

  public static final String DEFAULT_MSG_CLASS_TITLE = "";

  public static final String DEFAULT_MSG_CLASS_ICON = "";

  public static final String DEFAULT_MSG_CLASS_RECENT_MSG_CONTENT = "";

  public static final Integer DEFAULT_MSG_CLASS_HAVE_NEW_MSG = 0;

  /**
   * Unsigned 32-bit on the wire but held in a Java Integer, so a wire value of 2^31 or more reads
   * back as a negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_class_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_class_title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_class_icon;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_class_recent_msg_content;

  /**
   * Unread flag, 1 or 0 per the class comment; the codec itself passes any unsigned value through
   * unchanged.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_class_have_new_msg;

  /**
   * Form for messages built in code, starting with no unknown fields.
   */
  public NotifyClassMsgListInfo(Integer msg_class_id, String msg_class_title, String msg_class_icon, String msg_class_recent_msg_content, Integer msg_class_have_new_msg) {
    this(msg_class_id, msg_class_title, msg_class_icon, msg_class_recent_msg_content, msg_class_have_new_msg, ByteString.EMPTY);
  }

  public NotifyClassMsgListInfo(Integer msg_class_id, String msg_class_title, String msg_class_icon, String msg_class_recent_msg_content, Integer msg_class_have_new_msg, ByteString unknownFields) {
    // Unknown fields go to the superclass, which returns them from unknownFields() for encode,
    // equals, hashCode and newBuilder.
    super(ADAPTER, unknownFields);
    this.msg_class_id = msg_class_id;
    this.msg_class_title = msg_class_title;
    this.msg_class_icon = msg_class_icon;
    this.msg_class_recent_msg_content = msg_class_recent_msg_content;
    this.msg_class_have_new_msg = msg_class_have_new_msg;
  }

  /**
   * Used by redact to get an editable form; the unknown bytes are carried over, so a rebuilt
   * message keeps them unless they are cleared.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_class_id = msg_class_id;
    builder.msg_class_title = msg_class_title;
    builder.msg_class_icon = msg_class_icon;
    builder.msg_class_recent_msg_content = msg_class_recent_msg_content;
    builder.msg_class_have_new_msg = msg_class_have_new_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotifyClassMsgListInfo)) return false;
    NotifyClassMsgListInfo o = (NotifyClassMsgListInfo) other;
    // Unknown fields count toward equality, so two messages whose five known fields match but that
    // arrived with different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(msg_class_id, o.msg_class_id)
        && Internal.equals(msg_class_title, o.msg_class_title)
        && Internal.equals(msg_class_icon, o.msg_class_icon)
        && Internal.equals(msg_class_recent_msg_content, o.msg_class_recent_msg_content)
        && Internal.equals(msg_class_have_new_msg, o.msg_class_have_new_msg);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, with 0 meaning not yet computed; a message whose hash
    // works out to exactly 0 is recomputed on each call, which gives the same answer.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, null counting as
      // 0; e.g. with only msg_class_id set to 2, this step adds 2 and the four null fields after
      // it each multiply the total by 37.
      result = result * 37 + (msg_class_id != null ? msg_class_id.hashCode() : 0);
      result = result * 37 + (msg_class_title != null ? msg_class_title.hashCode() : 0);
      result = result * 37 + (msg_class_icon != null ? msg_class_icon.hashCode() : 0);
      result = result * 37 + (msg_class_recent_msg_content != null ? msg_class_recent_msg_content.hashCode() : 0);
      result = result * 37 + (msg_class_have_new_msg != null ? msg_class_have_new_msg.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", name=value" piece; absent fields are left out rather than
    // printed as null.
    if (msg_class_id != null) builder.append(", msg_class_id=").append(msg_class_id);
    if (msg_class_title != null) builder.append(", msg_class_title=").append(msg_class_title);
    if (msg_class_icon != null) builder.append(", msg_class_icon=").append(msg_class_icon);
    if (msg_class_recent_msg_content != null) builder.append(", msg_class_recent_msg_content=").append(msg_class_recent_msg_content);
    if (msg_class_have_new_msg != null) builder.append(", msg_class_have_new_msg=").append(msg_class_have_new_msg);
    // replace(0, 2, ...) swaps the first piece's leading ", " for the class name and brace; with
    // no field set the builder is empty, the end index is clamped to 0, and the result is
    // "NotifyClassMsgListInfo{}".
    return builder.replace(0, 2, "NotifyClassMsgListInfo{").append('}').toString();
  }

  /**
   * Mutable staging object; fields are public and may be set directly or through the chaining
   * setters, and nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<NotifyClassMsgListInfo, Builder> {
    public Integer msg_class_id;

    public String msg_class_title;

    public String msg_class_icon;

    public String msg_class_recent_msg_content;

    public Integer msg_class_have_new_msg;

    public Builder() {
    }

    public Builder msg_class_id(Integer msg_class_id) {
      this.msg_class_id = msg_class_id;
      return this;
    }

    public Builder msg_class_title(String msg_class_title) {
      this.msg_class_title = msg_class_title;
      return this;
    }

    public Builder msg_class_icon(String msg_class_icon) {
      this.msg_class_icon = msg_class_icon;
      return this;
    }

    public Builder msg_class_recent_msg_content(String msg_class_recent_msg_content) {
      this.msg_class_recent_msg_content = msg_class_recent_msg_content;
      return this;
    }

    public Builder msg_class_have_new_msg(Integer msg_class_have_new_msg) {
      this.msg_class_have_new_msg = msg_class_have_new_msg;
      return this;
    }

    /**
     * There is no required-field check here, so any mix of null fields builds;
     * buildUnknownFields() packs what decode collected through addUnknownField.
     */
    @Override
    public NotifyClassMsgListInfo build() {
      return new NotifyClassMsgListInfo(msg_class_id, msg_class_title, msg_class_icon, msg_class_recent_msg_content, msg_class_have_new_msg, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NotifyClassMsgListInfo extends ProtoAdapter<NotifyClassMsgListInfo> {
    ProtoAdapter_NotifyClassMsgListInfo() {
      // LENGTH_DELIMITED makes Wire write this message with a length prefix when it sits inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, NotifyClassMsgListInfo.class);
    }

    @Override
    public int encodedSize(NotifyClassMsgListInfo value) {
      // Must match encode byte for byte; e.g. msg_class_id 5 costs 1 key byte plus 1 varint byte,
      // and a title "ab" costs 1 key, 1 length and 2 data bytes, 6 bytes in total.
      return (value.msg_class_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.msg_class_id) : 0)
          + (value.msg_class_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg_class_title) : 0)
          + (value.msg_class_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.msg_class_icon) : 0)
          + (value.msg_class_recent_msg_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg_class_recent_msg_content) : 0)
          + (value.msg_class_have_new_msg != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.msg_class_have_new_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotifyClassMsgListInfo value) throws IOException {
      if (value.msg_class_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.msg_class_id);
      if (value.msg_class_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg_class_title);
      if (value.msg_class_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msg_class_icon);
      if (value.msg_class_recent_msg_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg_class_recent_msg_content);
      if (value.msg_class_have_new_msg != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.msg_class_have_new_msg);
      // Unknown bytes go after the known fields, so fields from a newer schema survive a decode
      // and re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotifyClassMsgListInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must pair on the same token so the reader knows where this
      // message ends inside a nested stream.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice overwrites the earlier
      // value in the builder, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_class_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.msg_class_title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.msg_class_icon(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.msg_class_recent_msg_content(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.msg_class_have_new_msg(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and stored instead
          // of skipped, so encode can write it back out.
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

    @Override
    public NotifyClassMsgListInfo redact(NotifyClassMsgListInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
