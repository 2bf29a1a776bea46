/*
 * Carries a name/value pair of strings, both optional, as an immutable protobuf message. The
 * nested adapter reads and writes it and is passed to the Message superclass. Decoding fills a
 * Builder tag by tag and ends with build(). Unrecognised tags survive a decode and re-encode round
 * trip as unknown fields.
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

public final class HttpHeaderItem extends Message<HttpHeaderItem, HttpHeaderItem.Builder> {
  /**
   * Shared stateless codec that the constructor passes to the superclass.
   */
  public static final ProtoAdapter<HttpHeaderItem> ADAPTER = new ProtoAdapter_HttpHeaderItem();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_VALUE = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String value;

  public HttpHeaderItem(String name, String value) {
    this(name, value, ByteString.EMPTY);
  }

  /**
   * Performs no validation: a null name or value means the field is absent, and encode skips it.
   */
  public HttpHeaderItem(String name, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.value = value;
    // Unknown fields are carried over so that a rebuilt message keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HttpHeaderItem)) return false;
    HttpHeaderItem o = (HttpHeaderItem) other;
    // Unknown fields are part of equality along with the two strings.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A running result of 1 with name "ab" (hash 3105) becomes 37 + 3105 = 3142.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (value != null) builder.append(", value=").append(value);
    // With only name "Accept" set, the leading ", " is replaced to give
    // "HttpHeaderItem{name=Accept}".
    return builder.replace(0, 2, "HttpHeaderItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HttpHeaderItem, Builder> {
    public String name;

    public String value;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public HttpHeaderItem build() {
      // Unset fields stay null in the built message.
      return new HttpHeaderItem(name, value, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HttpHeaderItem extends ProtoAdapter<HttpHeaderItem> {
    ProtoAdapter_HttpHeaderItem() {
      // LENGTH_DELIMITED: when nested, the message is written behind a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, HttpHeaderItem.class);
    }

    @Override
    public int encodedSize(HttpHeaderItem value) {
      // Must equal what encode writes; name "ab" alone costs 4 bytes: tag, length, then two bytes.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HttpHeaderItem value) throws IOException {
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HttpHeaderItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this read to endMessage, which checks that the message's bytes were fully
      // consumed.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag replaces the earlier string, so the last occurrence wins.
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their wire type and kept for
            // re-encoding.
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
    public HttpHeaderItem redact(HttpHeaderItem value) {
      Builder builder = value.newBuilder();
      // With nothing to redact field by field, only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
