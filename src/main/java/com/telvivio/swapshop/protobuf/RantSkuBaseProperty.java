/*
 * Immutable protobuf message carrying two optional strings, a property title under tag 1 and its
 * content under tag 2, on the Wire runtime. Instances come from the constructors or from Builder.
 * The nested adapter writes each non-null field with its tag and then the kept unknown-field
 * bytes, and its decode rebuilds a message through the same Builder. Unknown fields count in
 * equality and hashing, so two messages that differ only in unrecognized data are not equal.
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
 * 租售基本属性
 */
public final class RantSkuBaseProperty extends Message<RantSkuBaseProperty, RantSkuBaseProperty.Builder> {
  /**
   * One shared adapter instance; every constructor hands it to Message, which uses it to encode
   * and decode this type.
   */
  public static final ProtoAdapter<RantSkuBaseProperty> ADAPTER = new ProtoAdapter_RantSkuBaseProperty();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructors or by decode, so a field that was not set
   * stays null.
   */
  public static final String DEFAULT_PROPERTY_TITLE = "";

  public static final String DEFAULT_PROPERTY_CONTENT = "";

  /**
   * 属性标题
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String property_title;

  /**
   * 属性内容
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String property_content;

  public RantSkuBaseProperty(String property_title, String property_content) {
    // With no captured unknown fields, ByteString.EMPTY means encoding emits only the two known
    // fields.
    this(property_title, property_content, ByteString.EMPTY);
  }

  public RantSkuBaseProperty(String property_title, String property_content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.property_title = property_title;
    this.property_content = property_content;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, so calling build() on an unchanged builder gives
    // an equal message.
    Builder builder = new Builder();
    builder.property_title = property_title;
    builder.property_content = property_content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantSkuBaseProperty)) return false;
    RantSkuBaseProperty o = (RantSkuBaseProperty) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(property_title, o.property_title)
        && Internal.equals(property_content, o.property_content);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field in Message, where 0 means not yet computed. A message whose hash
    // really is 0 recomputes it on each call and gets the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: unknown fields hash h0, title "A" (hash 65) and null content give
      // (h0*37+65)*37+0.
      result = result * 37 + (property_title != null ? property_title.hashCode() : 0);
      result = result * 37 + (property_content != null ? property_content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds ", name=value", and replace(0,2,...) swaps the first ", " for the
    // class name. When both fields are null the builder is empty, the end index is clamped to 0,
    // and the result is "RantSkuBaseProperty{}".
    if (property_title != null) builder.append(", property_title=").append(property_title);
    if (property_content != null) builder.append(", property_content=").append(property_content);
    return builder.replace(0, 2, "RantSkuBaseProperty{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RantSkuBaseProperty, Builder> {
    public String property_title;

    public String property_content;

    public Builder() {
    }

    /**
     * 属性标题
     */
    public Builder property_title(String property_title) {
      this.property_title = property_title;
      return this;
    }

    /**
     * 属性内容
     */
    public Builder property_content(String property_content) {
      this.property_content = property_content;
      return this;
    }

    @Override
    public RantSkuBaseProperty build() {
      return new RantSkuBaseProperty(property_title, property_content, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RantSkuBaseProperty extends ProtoAdapter<RantSkuBaseProperty> {
    ProtoAdapter_RantSkuBaseProperty() {
      // Embedded messages are written length-prefixed, hence LENGTH_DELIMITED.
      super(FieldEncoding.LENGTH_DELIMITED, RantSkuBaseProperty.class);
    }

    @Override
    public int encodedSize(RantSkuBaseProperty value) {
      // Must match exactly the bytes encode writes, and a null field adds 0. Example: title "ab"
      // costs 1 tag byte, 1 length byte and 2 data bytes, so 4.
      return (value.property_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.property_title) : 0)
          + (value.property_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.property_content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantSkuBaseProperty value) throws IOException {
      if (value.property_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.property_title);
      if (value.property_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.property_content);
      // Unknown bytes go last and unchanged, so fields this schema does not know survive a decode
      // and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantSkuBaseProperty decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. The token from beginMessage must go
      // back to endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier one.
          case 1: builder.property_title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.property_content(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with their own wire encoding and kept, so encode can
            // write them back.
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
    public RantSkuBaseProperty redact(RantSkuBaseProperty value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped, and the title and content are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
