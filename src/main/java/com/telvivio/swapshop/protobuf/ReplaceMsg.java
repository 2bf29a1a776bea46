/*
 * Defines an immutable Wire protocol-buffer message holding two optional strings and an ordered,
 * repeated list of ReplaceMsgItem entries, along with its own adapter and builder. Decoding runs
 * through ProtoAdapter_ReplaceMsg, which fills a Builder tag by tag and then calls build().
 * Encoding reads the final fields back out in tag order 1, 2, 3 and then appends any unknown
 * fields kept from decoding. To change a message, copy it into a builder with newBuilder() and
 * build a new one. The item list is sized, encoded, decoded and redacted through
 * ReplaceMsgItem.ADAPTER.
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

public final class ReplaceMsg extends Message<ReplaceMsg, ReplaceMsg.Builder> {
  /**
   * Static codec handed to the Message superclass in the constructor, so every instance shares it.
   */
  public static final ProtoAdapter<ReplaceMsg> ADAPTER = new ProtoAdapter_ReplaceMsg();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not apply this default, so an unset spile_text stays null and is left out of the
   * encoding.
   */
  public static final String DEFAULT_SPILE_TEXT = "";

  public static final String DEFAULT_MSG_TEXT = "";

  /**
   * 劈叉后的文字
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String spile_text;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_text;

  /**
   * Each element is written as its own tag-3 record, and decoding appends one element per record,
   * so the list keeps wire order.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.ReplaceMsgItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ReplaceMsgItem> replace_msg_items;

  public ReplaceMsg(String spile_text, String msg_text, List<ReplaceMsgItem> replace_msg_items) {
    this(spile_text, msg_text, replace_msg_items, ByteString.EMPTY);
  }

  public ReplaceMsg(String spile_text, String msg_text, List<ReplaceMsgItem> replace_msg_items,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.spile_text = spile_text;
    this.msg_text = msg_text;
    // The list passes through Internal.immutableCopyOf, so the message holds a read-only list of
    // its own rather than the builder's list.
    this.replace_msg_items = Internal.immutableCopyOf("replace_msg_items", replace_msg_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.spile_text = spile_text;
    builder.msg_text = msg_text;
    // Gives the builder a mutable list of its own, because decode and redact add to or edit the
    // builder's list in place.
    builder.replace_msg_items = Internal.copyOf("replace_msg_items", replace_msg_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReplaceMsg)) return false;
    ReplaceMsg o = (ReplaceMsg) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognized tags from decoding are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(spile_text, o.spile_text)
        && Internal.equals(msg_text, o.msg_text)
        && Internal.equals(replace_msg_items, o.replace_msg_items);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, and 0 means not yet computed, so a hash
    // that really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (spile_text != null ? spile_text.hashCode() : 0);
      result = result * 37 + (msg_text != null ? msg_text.hashCode() : 0);
      result = result * 37 + (replace_msg_items != null ? replace_msg_items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (spile_text != null) builder.append(", spile_text=").append(spile_text);
    if (msg_text != null) builder.append(", msg_text=").append(msg_text);
    if (replace_msg_items != null) builder.append(", replace_msg_items=").append(replace_msg_items);
    // Each present field adds a ", name=value" piece, and replacing the first two characters turns
    // the leading ", " into the class prefix. For example, only msg_text "hi" gives ",
    // msg_text=hi", then "ReplaceMsg{msg_text=hi}". If nothing is appended, the end index is
    // clamped to the empty length, giving "ReplaceMsg{}".
    return builder.replace(0, 2, "ReplaceMsg{").append('}').toString();
  }

  private static final class ProtoAdapter_ReplaceMsg extends ProtoAdapter<ReplaceMsg> {
    ProtoAdapter_ReplaceMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, ReplaceMsg.class);
    }

    @Override
    public int encodedSize(ReplaceMsg value) {
      // Must match what encode() writes byte for byte, since this size becomes the length prefix
      // when the message is nested. A null string adds nothing. spile_text "ab" costs a one-byte
      // key, a one-byte length and two bytes, 4 in total.
      return (value.spile_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.spile_text) : 0)
          + (value.msg_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg_text) : 0)
          + ReplaceMsgItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.replace_msg_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReplaceMsg value) throws IOException {
      if (value.spile_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.spile_text);
      if (value.msg_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg_text);
      if (value.replace_msg_items != null) ReplaceMsgItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.replace_msg_items);
      // Unknown fields are appended raw after the known ones, so tags kept from decoding survive a
      // decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReplaceMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes, which are bounded by the token
      // from beginMessage().
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the earlier value, so the last value read wins
          // for both string fields.
          case 1: builder.spile_text(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.msg_text(ProtoAdapter.STRING.decode(reader)); break;
          // Adds to the list the Builder constructor created, so no null check is needed. Each
          // tag-3 record becomes one item.
          case 3: builder.replace_msg_items.add(ReplaceMsgItem.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Any other tag is read with the raw adapter for its wire encoding and kept on the
            // builder, so encode() writes it back.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReplaceMsg redact(ReplaceMsg value) {
      Builder builder = value.newBuilder();
      // Redacts each item in place with the item adapter, which drops each item's unknown fields.
      // The two string fields here are kept as they are.
      Internal.redactElements(builder.replace_msg_items, ReplaceMsgItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ReplaceMsg, Builder> {
    public String spile_text;

    public String msg_text;

    public List<ReplaceMsgItem> replace_msg_items;

    public Builder() {
      // Starts with an empty mutable list so decode and callers can add items without setting the
      // list first.
      replace_msg_items = Internal.newMutableList();
    }

    /**
     * 劈叉后的文字
     */
    public Builder spile_text(String spile_text) {
      this.spile_text = spile_text;
      return this;
    }

    public Builder msg_text(String msg_text) {
      this.msg_text = msg_text;
      return this;
    }

    public Builder replace_msg_items(List<ReplaceMsgItem> replace_msg_items) {
      // The given list is stored by reference, so changes made to it before build() show up in the
      // built message.
      Internal.checkElementsNotNull(replace_msg_items);
      this.replace_msg_items = replace_msg_items;
      return this;
    }

    @Override
    public ReplaceMsg build() {
      // buildUnknownFields() collects the unknown fields added during decoding or carried over by
      // newBuilder().
      return new ReplaceMsg(spile_text, msg_text, replace_msg_items, buildUnknownFields());
    }
  }
}
