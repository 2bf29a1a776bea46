/*
 * Represents a question with an unsigned id, a title, one selected option and a repeated list of
 * options. The selected option and each list element are QuestionOptionseItem messages, encoded
 * and decoded through that type's ADAPTER. Messages are immutable and are made through the nested
 * Builder, which starts with an empty mutable option list. The adapter sizes, writes and reads
 * fields 1 to 4 and keeps any other tag as an unknown field. Redaction goes into the nested option
 * messages as well as dropping this message's own unknown fields.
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

public final class QuestionInfo extends Message<QuestionInfo, QuestionInfo.Builder> {
  public static final ProtoAdapter<QuestionInfo> ADAPTER = new ProtoAdapter_QuestionInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_QUESTION_ID = 0;

  public static final String DEFAULT_QUESTION_TITLE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer question_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String question_title;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.QuestionOptionseItem#ADAPTER"
  )
  public final QuestionOptionseItem selected_item;

  /**
   * Each element is written as its own tagged, length-delimited entry with field number 4, and the
   * list keeps the order in which entries appeared.
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.QuestionOptionseItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<QuestionOptionseItem> optionse_items;

  public QuestionInfo(Integer question_id, String question_title,
      QuestionOptionseItem selected_item, List<QuestionOptionseItem> optionse_items) {
    this(question_id, question_title, selected_item, optionse_items, ByteString.EMPTY);
  }

  public QuestionInfo(Integer question_id, String question_title,
      QuestionOptionseItem selected_item, List<QuestionOptionseItem> optionse_items,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.question_id = question_id;
    this.question_title = question_title;
    this.selected_item = selected_item;
    this.optionse_items = Internal.immutableCopyOf("optionse_items", optionse_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.question_title = question_title;
    builder.selected_item = selected_item;
    builder.optionse_items = Internal.copyOf("optionse_items", optionse_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuestionInfo)) return false;
    QuestionInfo o = (QuestionInfo) other;
    // The option lists are compared with List equality, so the same options in a different order
    // make two questions unequal; the nested messages are compared with their own equals().
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(question_id, o.question_id)
        && Internal.equals(question_title, o.question_title)
        && Internal.equals(selected_item, o.selected_item)
        && Internal.equals(optionse_items, o.optionse_items);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field, with 0 meaning not yet
    // computed. The nested options contribute through their own hashCode().
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      result = result * 37 + (question_title != null ? question_title.hashCode() : 0);
      result = result * 37 + (selected_item != null ? selected_item.hashCode() : 0);
      result = result * 37 + (optionse_items != null ? optionse_items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_id != null) builder.append(", question_id=").append(question_id);
    if (question_title != null) builder.append(", question_title=").append(question_title);
    if (selected_item != null) builder.append(", selected_item=").append(selected_item);
    if (optionse_items != null) builder.append(", optionse_items=").append(optionse_items);
    // Nested options print through their own toString(), so question 3 with one option whose id is
    // 1 gives "QuestionInfo{question_id=3, optionse_items=[QuestionOptionseItem{options_id=1}]}".
    return builder.replace(0, 2, "QuestionInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QuestionInfo, Builder> {
    public Integer question_id;

    public String question_title;

    public QuestionOptionseItem selected_item;

    public List<QuestionOptionseItem> optionse_items;

    /**
     * Starting with an empty mutable list lets decode() append to optionse_items directly, without
     * a null check.
     */
    public Builder() {
      optionse_items = Internal.newMutableList();
    }

    public Builder question_id(Integer question_id) {
      this.question_id = question_id;
      return this;
    }

    public Builder question_title(String question_title) {
      this.question_title = question_title;
      return this;
    }

    public Builder selected_item(QuestionOptionseItem selected_item) {
      this.selected_item = selected_item;
      return this;
    }

    /**
     * Rejects a list that contains null elements, then stores the list itself. Edits the caller
     * makes to it before build() therefore appear in the built message.
     */
    public Builder optionse_items(List<QuestionOptionseItem> optionse_items) {
      Internal.checkElementsNotNull(optionse_items);
      this.optionse_items = optionse_items;
      return this;
    }

    @Override
    public QuestionInfo build() {
      return new QuestionInfo(question_id, question_title, selected_item, optionse_items, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QuestionInfo extends ProtoAdapter<QuestionInfo> {
    ProtoAdapter_QuestionInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, QuestionInfo.class);
    }

    @Override
    public int encodedSize(QuestionInfo value) {
      // A null selected_item adds nothing, and an empty option list adds 0 because the repeated
      // adapter sums one tagged entry per element. Each element costs a key byte, a length prefix
      // and the option's own encodedSize(), so an option of 7 bytes adds 1 + 1 + 7 = 9.
      return (value.question_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.question_id) : 0)
          + (value.question_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.question_title) : 0)
          + (value.selected_item != null ? QuestionOptionseItem.ADAPTER.encodedSizeWithTag(3, value.selected_item) : 0)
          + QuestionOptionseItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.optionse_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuestionInfo value) throws IOException {
      if (value.question_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.question_id);
      if (value.question_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question_title);
      if (value.selected_item != null) QuestionOptionseItem.ADAPTER.encodeWithTag(writer, 3, value.selected_item);
      if (value.optionse_items != null) QuestionOptionseItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.optionse_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuestionInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.question_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.question_title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.selected_item(QuestionOptionseItem.ADAPTER.decode(reader)); break;
          // Each field-4 entry appends one option, so options spread through the input are
          // collected in the order they appear. Field 3 instead overwrites, keeping the last
          // selected_item seen.
          case 4: builder.optionse_items.add(QuestionOptionseItem.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Tags other than 1 to 4 are kept with their wire type so that encode() writes them
            // back after the known fields.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QuestionInfo redact(QuestionInfo value) {
      Builder builder = value.newBuilder();
      // Nested options are redacted through the option adapter as well, so unknown fields inside
      // the selected option and inside each list element are dropped too.
      if (builder.selected_item != null) builder.selected_item = QuestionOptionseItem.ADAPTER.redact(builder.selected_item);
      Internal.redactElements(builder.optionse_items, QuestionOptionseItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
