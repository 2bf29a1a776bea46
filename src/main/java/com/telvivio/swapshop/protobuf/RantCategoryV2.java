/*
 * Holds an immutable Wire protobuf message of seven optional fields, with unsigned 32-bit integers
 * on tags 1 to 3 and 7 and strings on tags 4 to 6, along with its Builder and codec. Instances
 * come from Builder.build() or from ADAPTER.decode, which feeds each tag it reads into a fresh
 * Builder. ADAPTER.encode writes the non-null fields in tag order, followed by any unrecognized
 * bytes. Null means absent throughout: encodedSize, encode and toString skip null fields, hashCode
 * counts them as 0, and equals treats two nulls as equal. Unrecognized tags are carried through a
 * decode-then-encode round trip.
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

public final class RantCategoryV2 extends Message<RantCategoryV2, RantCategoryV2.Builder> {
  /**
   * Built during class initialization, before any instance exists, because both constructors pass
   * it to super and so bind every message to this codec.
   */
  public static final ProtoAdapter<RantCategoryV2> ADAPTER = new ProtoAdapter_RantCategoryV2();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RANT_CATEGORY_ID = 0;

  public static final Integer DEFAULT_RANT_CATEGORY_LEVEL = 0;

  public static final Integer DEFAULT_RANT_PRE_CATEGORY_ID = 0;

  /**
   * This is the proto default for the title, but the constructors do not apply it. A title absent
   * from the input stays null rather than "", and encode leaves it off again.
   */
  public static final String DEFAULT_RANT_CATEGORY_TITLE = "";

  public static final String DEFAULT_RANT_CATEGORY_DESC = "";

  public static final String DEFAULT_RANT_CATEGORY_IMAGE_URL = "";

  public static final Integer DEFAULT_RANT_JUMP_TYPE = 0;

  /**
   * Like the other UINT32 fields, this is stored in a signed Java int, so wire values from
   * 2147483648 upward read back as negative numbers.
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
  public final Integer rant_category_level;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer rant_pre_category_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String rant_category_title;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String rant_category_desc;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String rant_category_image_url;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer rant_jump_type;

  public RantCategoryV2(Integer rant_category_id, Integer rant_category_level,
      Integer rant_pre_category_id, String rant_category_title, String rant_category_desc,
      String rant_category_image_url, Integer rant_jump_type) {
    this(rant_category_id, rant_category_level, rant_pre_category_id, rant_category_title, rant_category_desc, rant_category_image_url, rant_jump_type, ByteString.EMPTY);
  }

  /**
   * Takes the unrecognized bytes kept from decoding; the seven-argument form passes
   * ByteString.EMPTY, so directly made messages carry none.
   */
  public RantCategoryV2(Integer rant_category_id, Integer rant_category_level,
      Integer rant_pre_category_id, String rant_category_title, String rant_category_desc,
      String rant_category_image_url, Integer rant_jump_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_category_id = rant_category_id;
    this.rant_category_level = rant_category_level;
    this.rant_pre_category_id = rant_pre_category_id;
    this.rant_category_title = rant_category_title;
    this.rant_category_desc = rant_category_desc;
    this.rant_category_image_url = rant_category_image_url;
    this.rant_jump_type = rant_jump_type;
  }

  /**
   * Copies every field plus the unknown bytes into a new Builder, which is how a modified copy is
   * made: change fields on the result and build() again, leaving this immutable instance as it
   * was.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_category_id = rant_category_id;
    builder.rant_category_level = rant_category_level;
    builder.rant_pre_category_id = rant_pre_category_id;
    builder.rant_category_title = rant_category_title;
    builder.rant_category_desc = rant_category_desc;
    builder.rant_category_image_url = rant_category_image_url;
    builder.rant_jump_type = rant_jump_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared first, so two messages that differ only in unrecognized tags are
   * unequal even though their seven declared fields match.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantCategoryV2)) return false;
    RantCategoryV2 o = (RantCategoryV2) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_category_id, o.rant_category_id)
        && Internal.equals(rant_category_level, o.rant_category_level)
        && Internal.equals(rant_pre_category_id, o.rant_pre_category_id)
        && Internal.equals(rant_category_title, o.rant_category_title)
        && Internal.equals(rant_category_desc, o.rant_category_desc)
        && Internal.equals(rant_category_image_url, o.rant_category_image_url)
        && Internal.equals(rant_jump_type, o.rant_jump_type);
  }

  /**
   * The hash is cached in the inherited hashCode field with 0 as the "not computed" mark, so a
   * true result of 0 is recomputed on each call. Each field is folded in as result * 37 + hash, in
   * wrapping int arithmetic. Raising rant_jump_type by 1 raises the result by 1, while changing
   * rant_category_desc's hash by d changes the result by 37 * 37 * d = 1369d.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_category_id != null ? rant_category_id.hashCode() : 0);
      result = result * 37 + (rant_category_level != null ? rant_category_level.hashCode() : 0);
      result = result * 37 + (rant_pre_category_id != null ? rant_pre_category_id.hashCode() : 0);
      result = result * 37 + (rant_category_title != null ? rant_category_title.hashCode() : 0);
      result = result * 37 + (rant_category_desc != null ? rant_category_desc.hashCode() : 0);
      result = result * 37 + (rant_category_image_url != null ? rant_category_image_url.hashCode() : 0);
      result = result * 37 + (rant_jump_type != null ? rant_jump_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds ", name=value" for each non-null field and replaces the leading ", " with the class
   * name. With level 2 and title "x" set, it prints "RantCategoryV2{rant_category_level=2,
   * rant_category_title=x}". Unknown fields are left out.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_category_id != null) builder.append(", rant_category_id=").append(rant_category_id);
    if (rant_category_level != null) builder.append(", rant_category_level=").append(rant_category_level);
    if (rant_pre_category_id != null) builder.append(", rant_pre_category_id=").append(rant_pre_category_id);
    if (rant_category_title != null) builder.append(", rant_category_title=").append(rant_category_title);
    if (rant_category_desc != null) builder.append(", rant_category_desc=").append(rant_category_desc);
    if (rant_category_image_url != null) builder.append(", rant_category_image_url=").append(rant_category_image_url);
    if (rant_jump_type != null) builder.append(", rant_jump_type=").append(rant_jump_type);
    return builder.replace(0, 2, "RantCategoryV2{").append('}').toString();
  }

  /**
   * Collects values before an immutable message is made. Fields are public and may be set
   * directly, as newBuilder does, or through the chaining setters, and any of them may be left
   * null.
   */
  public static final class Builder extends Message.Builder<RantCategoryV2, Builder> {
    public Integer rant_category_id;

    public Integer rant_category_level;

    public Integer rant_pre_category_id;

    public String rant_category_title;

    public String rant_category_desc;

    public String rant_category_image_url;

    public Integer rant_jump_type;

    public Builder() {
    }

    public Builder rant_category_id(Integer rant_category_id) {
      this.rant_category_id = rant_category_id;
      return this;
    }

    public Builder rant_category_level(Integer rant_category_level) {
      this.rant_category_level = rant_category_level;
      return this;
    }

    public Builder rant_pre_category_id(Integer rant_pre_category_id) {
      this.rant_pre_category_id = rant_pre_category_id;
      return this;
    }

    public Builder rant_category_title(String rant_category_title) {
      this.rant_category_title = rant_category_title;
      return this;
    }

    public Builder rant_category_desc(String rant_category_desc) {
      this.rant_category_desc = rant_category_desc;
      return this;
    }

    public Builder rant_category_image_url(String rant_category_image_url) {
      this.rant_category_image_url = rant_category_image_url;
      return this;
    }

    public Builder rant_jump_type(Integer rant_jump_type) {
      this.rant_jump_type = rant_jump_type;
      return this;
    }

    @Override
    public RantCategoryV2 build() {
      return new RantCategoryV2(rant_category_id, rant_category_level, rant_pre_category_id, rant_category_title, rant_category_desc, rant_category_image_url, rant_jump_type, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RantCategoryV2 extends ProtoAdapter<RantCategoryV2> {
    ProtoAdapter_RantCategoryV2() {
      // LENGTH_DELIMITED makes a nested RantCategoryV2 appear in its parent as a length prefix
      // followed by the bytes encode writes.
      super(FieldEncoding.LENGTH_DELIMITED, RantCategoryV2.class);
    }

    @Override
    public int encodedSize(RantCategoryV2 value) {
      return (value.rant_category_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_category_id) : 0)
          + (value.rant_category_level != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_category_level) : 0)
          + (value.rant_pre_category_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rant_pre_category_id) : 0)
          + (value.rant_category_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rant_category_title) : 0)
          + (value.rant_category_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.rant_category_desc) : 0)
          + (value.rant_category_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.rant_category_image_url) : 0)
          + (value.rant_jump_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.rant_jump_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantCategoryV2 value) throws IOException {
      if (value.rant_category_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_category_id);
      if (value.rant_category_level != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_category_level);
      if (value.rant_pre_category_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rant_pre_category_id);
      if (value.rant_category_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rant_category_title);
      if (value.rant_category_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rant_category_desc);
      if (value.rant_category_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.rant_category_image_url);
      if (value.rant_jump_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.rant_jump_type);
      // Unknown bytes are written after tag 7, so on re-encoding they move behind the known fields
      // even if they came earlier in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantCategoryV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this read to the matching endMessage, which lets the reader stop at the
      // right byte when the message is nested inside a larger one.
      long token = reader.beginMessage();
      // nextTag yields -1 once this message's bytes are used up; if a tag repeats, the last value
      // read wins because the setters overwrite.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_category_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_category_level(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.rant_pre_category_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.rant_category_title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.rant_category_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.rant_category_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.rant_jump_type(ProtoAdapter.UINT32.decode(reader)); break;
          // A tag outside 1 to 7 is decoded with the raw adapter for its wire type and stored on
          // the builder with that type, so encode can write it back.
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
    public RantCategoryV2 redact(RantCategoryV2 value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
