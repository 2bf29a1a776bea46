/*
 * Holds an immutable Wire protobuf message with unsigned 32-bit integers on tags 1 to 3 and a
 * string on tag 4, together with its Builder and its codec. Values are made by filling a Builder
 * and calling build(), or by ADAPTER.decode, which reads tags into a Builder and builds from it.
 * ADAPTER.encode writes the set fields back in tag order. Unset fields stay null and are left off
 * the wire, and unrecognized tags are kept as raw bytes so that a decode-then-encode round trip
 * carries them through.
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

public final class RantCategory extends Message<RantCategory, RantCategory.Builder> {
  public static final ProtoAdapter<RantCategory> ADAPTER = new ProtoAdapter_RantCategory();

  private static final long serialVersionUID = 0L;

  /**
   * This is only the proto default; nothing here substitutes it, so a field absent from the input
   * decodes as null, not 0.
   */
  public static final Integer DEFAULT_RANT_CATEGORY_ID = 0;

  public static final Integer DEFAULT_RANT_CATEGORY_TITLE = 0;

  public static final Integer DEFAULT_RANT_CATEGORY_CONTENT = 0;

  public static final String DEFAULT_RANT_CATEGORY_IMAGE_URL = "";

  /**
   * The value is read as an unsigned 32-bit varint into a Java int, so wire values above
   * 2147483647 appear as negative Integers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer rant_category_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer rant_category_title;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer rant_category_content;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String rant_category_image_url;

  public RantCategory(Integer rant_category_id, Integer rant_category_title,
      Integer rant_category_content, String rant_category_image_url) {
    this(rant_category_id, rant_category_title, rant_category_content, rant_category_image_url, ByteString.EMPTY);
  }

  public RantCategory(Integer rant_category_id, Integer rant_category_title,
      Integer rant_category_content, String rant_category_image_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_category_id = rant_category_id;
    this.rant_category_title = rant_category_title;
    this.rant_category_content = rant_category_content;
    this.rant_category_image_url = rant_category_image_url;
  }

  /**
   * Copies all fields and the unknown bytes, so an immediate build() gives a message equal to this
   * one, while later builder changes leave this instance alone.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_category_id = rant_category_id;
    builder.rant_category_title = rant_category_title;
    builder.rant_category_content = rant_category_content;
    builder.rant_category_image_url = rant_category_image_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count, so messages with the same four fields but different unrecognized tags
   * are unequal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantCategory)) return false;
    RantCategory o = (RantCategory) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_category_id, o.rant_category_id)
        && Internal.equals(rant_category_title, o.rant_category_title)
        && Internal.equals(rant_category_content, o.rant_category_content)
        && Internal.equals(rant_category_image_url, o.rant_category_image_url);
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * combined value of exactly 0 is recomputed on every call. Fields are folded in with a
   * multiplier of 37, in the order equals checks them, and a null field counts as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_category_id != null ? rant_category_id.hashCode() : 0);
      result = result * 37 + (rant_category_title != null ? rant_category_title.hashCode() : 0);
      result = result * 37 + (rant_category_content != null ? rant_category_content.hashCode() : 0);
      result = result * 37 + (rant_category_image_url != null ? rant_category_image_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each set field is appended behind ", " and the first two characters then become the class
   * name, so a message with only id 5 gives "RantCategory{rant_category_id=5}". With nothing set,
   * replace clamps to the empty buffer and yields "RantCategory{}". Unknown fields are not shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_category_id != null) builder.append(", rant_category_id=").append(rant_category_id);
    if (rant_category_title != null) builder.append(", rant_category_title=").append(rant_category_title);
    if (rant_category_content != null) builder.append(", rant_category_content=").append(rant_category_content);
    if (rant_category_image_url != null) builder.append(", rant_category_image_url=").append(rant_category_image_url);
    return builder.replace(0, 2, "RantCategory{").append('}').toString();
  }

  /**
   * A mutable staging copy with public fields. The setters chain and accept null to unset a field,
   * and since no field is required, build() does not reject missing values.
   */
  public static final class Builder extends Message.Builder<RantCategory, Builder> {
    public Integer rant_category_id;

    public Integer rant_category_title;

    public Integer rant_category_content;

    public String rant_category_image_url;

    public Builder() {
    }

    public Builder rant_category_id(Integer rant_category_id) {
      this.rant_category_id = rant_category_id;
      return this;
    }

    public Builder rant_category_title(Integer rant_category_title) {
      this.rant_category_title = rant_category_title;
      return this;
    }

    public Builder rant_category_content(Integer rant_category_content) {
      this.rant_category_content = rant_category_content;
      return this;
    }

    public Builder rant_category_image_url(String rant_category_image_url) {
      this.rant_category_image_url = rant_category_image_url;
      return this;
    }

    @Override
    public RantCategory build() {
      return new RantCategory(rant_category_id, rant_category_title, rant_category_content, rant_category_image_url, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RantCategory extends ProtoAdapter<RantCategory> {
    ProtoAdapter_RantCategory() {
      super(FieldEncoding.LENGTH_DELIMITED, RantCategory.class);
    }

    @Override
    public int encodedSize(RantCategory value) {
      return (value.rant_category_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_category_id) : 0)
          + (value.rant_category_title != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_category_title) : 0)
          + (value.rant_category_content != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rant_category_content) : 0)
          + (value.rant_category_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rant_category_image_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantCategory value) throws IOException {
      if (value.rant_category_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_category_id);
      if (value.rant_category_title != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_category_title);
      if (value.rant_category_content != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rant_category_content);
      if (value.rant_category_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rant_category_image_url);
      // Appended after the known fields, so preserved unknown tags always come last in the output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantCategory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag seen twice keeps its later
      // value because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_category_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_category_title(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.rant_category_content(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.rant_category_image_url(ProtoAdapter.STRING.decode(reader)); break;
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

    /**
     * Drops only the unknown bytes; no declared field is marked redacted, so all four pass through
     * unchanged.
     */
    @Override
    public RantCategory redact(RantCategory value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
