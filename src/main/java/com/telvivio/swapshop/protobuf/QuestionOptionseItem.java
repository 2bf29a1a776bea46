/*
 * Represents one answer option with an unsigned id, a title and an image URL string, and converts
 * it to and from the protocol buffer wire format through the Wire library. The same ADAPTER serves
 * standalone options and options nested in other messages, such as the selected and listed options
 * of a question, which call its sizing, encoding, decoding and redaction methods. Unset fields
 * stay null and are left out of the encoding. Tags other than 1 to 3 are kept as unknown fields
 * and written back out after the known ones.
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

public final class QuestionOptionseItem extends Message<QuestionOptionseItem, QuestionOptionseItem.Builder> {
  public static final ProtoAdapter<QuestionOptionseItem> ADAPTER = new ProtoAdapter_QuestionOptionseItem();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OPTIONS_ID = 0;

  /**
   * Neither string default nor the id default is applied here: a field absent from the input
   * decodes as null, not as "" or 0.
   */
  public static final String DEFAULT_OPTIONS_TITLE = "";

  public static final String DEFAULT_OPTIONS_IMAGE_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer options_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String options_title;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String options_image_url;

  /**
   * Makes an option with no unknown fields.
   */
  public QuestionOptionseItem(Integer options_id, String options_title, String options_image_url) {
    this(options_id, options_title, options_image_url, ByteString.EMPTY);
  }

  public QuestionOptionseItem(Integer options_id, String options_title, String options_image_url,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.options_id = options_id;
    this.options_title = options_title;
    this.options_image_url = options_image_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.options_id = options_id;
    builder.options_title = options_title;
    builder.options_image_url = options_image_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuestionOptionseItem)) return false;
    QuestionOptionseItem o = (QuestionOptionseItem) other;
    // Unknown fields are part of equality, so options with identical id, title and URL but
    // different unrecognized bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(options_id, o.options_id)
        && Internal.equals(options_title, o.options_title)
        && Internal.equals(options_image_url, o.options_image_url);
  }

  @Override
  public int hashCode() {
    // The cached value is recomputed whenever it is 0, which covers both the first call and any
    // option whose real hash is 0; the final fields keep every answer the same.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (options_id != null ? options_id.hashCode() : 0);
      result = result * 37 + (options_title != null ? options_title.hashCode() : 0);
      result = result * 37 + (options_image_url != null ? options_image_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (options_id != null) builder.append(", options_id=").append(options_id);
    if (options_title != null) builder.append(", options_title=").append(options_title);
    if (options_image_url != null) builder.append(", options_image_url=").append(options_image_url);
    // Only set fields are listed. An option with id 1 and title "Red" prints as
    // "QuestionOptionseItem{options_id=1, options_title=Red}", and one with nothing set prints as
    // "QuestionOptionseItem{}".
    return builder.replace(0, 2, "QuestionOptionseItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QuestionOptionseItem, Builder> {
    public Integer options_id;

    public String options_title;

    public String options_image_url;

    public Builder() {
    }

    public Builder options_id(Integer options_id) {
      this.options_id = options_id;
      return this;
    }

    public Builder options_title(String options_title) {
      this.options_title = options_title;
      return this;
    }

    public Builder options_image_url(String options_image_url) {
      this.options_image_url = options_image_url;
      return this;
    }

    @Override
    public QuestionOptionseItem build() {
      return new QuestionOptionseItem(options_id, options_title, options_image_url, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QuestionOptionseItem extends ProtoAdapter<QuestionOptionseItem> {
    ProtoAdapter_QuestionOptionseItem() {
      super(FieldEncoding.LENGTH_DELIMITED, QuestionOptionseItem.class);
    }

    @Override
    public int encodedSize(QuestionOptionseItem value) {
      // All three tags fit in a one-byte key. For example, options_id 5 takes 1 + 1 = 2 bytes and
      // options_title "Red" takes 1 key + 1 length + 3 = 5 bytes, so with no URL and no unknown
      // fields the option's size is 7.
      return (value.options_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.options_id) : 0)
          + (value.options_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.options_title) : 0)
          + (value.options_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.options_image_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuestionOptionseItem value) throws IOException {
      if (value.options_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.options_id);
      if (value.options_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.options_title);
      if (value.options_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.options_image_url);
      // Unknown bytes go last and unchanged, so an option decoded from input with extra fields
      // re-encodes with those fields still present.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuestionOptionseItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1 at the end of this option. A field that repeats keeps its
      // last value, because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.options_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.options_title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.options_image_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type is peeked before the value is read so that the raw value can be stored
            // with the matching encoding as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage() with its token, so a reader decoding this
      // option nested in a question continues with the question's remaining fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QuestionOptionseItem redact(QuestionOptionseItem value) {
      // No field is marked as redacted, so the id, title and URL survive and only unknown fields
      // are removed. A question's redaction relies on this for its nested options.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
