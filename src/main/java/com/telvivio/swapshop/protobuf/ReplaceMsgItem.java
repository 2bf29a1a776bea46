/*
 * Defines an immutable Wire message with two optional strings and two optional unsigned 32-bit
 * integers. This is the record type of ReplaceMsg's repeated tag-3 list. Values reach the message
 * either through the Builder or through ProtoAdapter_ReplaceMsgItem.decode(), which fills a
 * Builder from the tags it reads. Encoding writes the non-null fields in tag order 1 to 4 and then
 * the kept unknown fields. Any of the four fields may be null, and a null field is neither written
 * nor counted in the size.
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

public final class ReplaceMsgItem extends Message<ReplaceMsgItem, ReplaceMsgItem.Builder> {
  public static final ProtoAdapter<ReplaceMsgItem> ADAPTER = new ProtoAdapter_ReplaceMsgItem();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SHOW_CONTENT = "";

  /**
   * build() does not substitute these integer defaults, so an unset field stays null and is absent
   * from the encoding rather than written as 0.
   */
  public static final Integer DEFAULT_VALUE_TYPE = 0;

  public static final String DEFAULT_VALUE = "";

  public static final Integer DEFAULT_LINK_TYPE = 0;

  /**
   * 显示文字
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String show_content;

  /**
   * Encoded as UINT32, a varint of the value's 32 bits read as unsigned, so a negative Integer set
   * here takes five bytes on the wire.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer value_type;

  /**
   * value 文字
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer link_type;

  public ReplaceMsgItem(String show_content, Integer value_type, String value, Integer link_type) {
    this(show_content, value_type, value, link_type, ByteString.EMPTY);
  }

  public ReplaceMsgItem(String show_content, Integer value_type, String value, Integer link_type,
      ByteString unknownFields) {
    // Nothing needs copying here, since String and Integer values are immutable.
    super(ADAPTER, unknownFields);
    this.show_content = show_content;
    this.value_type = value_type;
    this.value = value;
    this.link_type = link_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.show_content = show_content;
    builder.value_type = value_type;
    builder.value = value;
    builder.link_type = link_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReplaceMsgItem)) return false;
    ReplaceMsgItem o = (ReplaceMsgItem) other;
    // Integers compare by value through Internal.equals, so two separately boxed equal numbers
    // match. Unknown fields also count.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(show_content, o.show_content)
        && Internal.equals(value_type, o.value_type)
        && Internal.equals(value, o.value)
        && Internal.equals(link_type, o.link_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Each field folds in as result * 37 + its hash, with 0 for null. For example, with
    // unknownFields hash h and only value_type 1 set, the result is ((h*37)*37 + 1)*37*37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (show_content != null ? show_content.hashCode() : 0);
      result = result * 37 + (value_type != null ? value_type.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (link_type != null ? link_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (show_content != null) builder.append(", show_content=").append(show_content);
    if (value_type != null) builder.append(", value_type=").append(value_type);
    if (value != null) builder.append(", value=").append(value);
    if (link_type != null) builder.append(", link_type=").append(link_type);
    // Drops the leading ", " of the first present field. With no field set, the result is
    // "ReplaceMsgItem{}".
    return builder.replace(0, 2, "ReplaceMsgItem{").append('}').toString();
  }

  private static final class ProtoAdapter_ReplaceMsgItem extends ProtoAdapter<ReplaceMsgItem> {
    ProtoAdapter_ReplaceMsgItem() {
      super(FieldEncoding.LENGTH_DELIMITED, ReplaceMsgItem.class);
    }

    @Override
    public int encodedSize(ReplaceMsgItem value) {
      // Kept in step with encode(). value_type 5 costs a one-byte key for field 2 plus a one-byte
      // value, 2 bytes in total, while 300 needs a two-byte varint, 3 in total.
      return (value.show_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.show_content) : 0)
          + (value.value_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.value_type) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.value) : 0)
          + (value.link_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.link_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReplaceMsgItem value) throws IOException {
      if (value.show_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.show_content);
      if (value.value_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.value_type);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value);
      if (value.link_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.link_type);
      // Unknown fields always follow the known ones, so only their bytes survive a round trip, not
      // their original position among the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReplaceMsgItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1 at the end of this item's bytes. A repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.show_content(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.link_type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read by their wire encoding alone and kept for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReplaceMsgItem redact(ReplaceMsgItem value) {
      // No field here is marked redacted, so redaction only drops unknown fields. ReplaceMsg's
      // redact applies this to each of its items.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ReplaceMsgItem, Builder> {
    public String show_content;

    public Integer value_type;

    public String value;

    public Integer link_type;

    /**
     * Leaves all four fields null. Unlike ReplaceMsg.Builder, there is no list to create.
     */
    public Builder() {
    }

    /**
     * 显示文字
     */
    public Builder show_content(String show_content) {
      this.show_content = show_content;
      return this;
    }

    public Builder value_type(Integer value_type) {
      this.value_type = value_type;
      return this;
    }

    /**
     * value 文字
     */
    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder link_type(Integer link_type) {
      this.link_type = link_type;
      return this;
    }

    @Override
    public ReplaceMsgItem build() {
      // Checks no fields, so a message with every field null can still be built.
      return new ReplaceMsgItem(show_content, value_type, value, link_type, buildUnknownFields());
    }
  }
}
