/*
 * Holds a pair of optional strings, name as tag 1 and value as tag 2, and converts it to and from
 * protobuf wire format with Wire. A Builder collects the fields and passes them with any unknown
 * fields to the constructor. The static ADAPTER encodes the non-null fields and decodes bytes by
 * filling a fresh Builder tag by tag. A null field means not set: it is skipped in size, encoding
 * and toString, and adds 0 to the hash. Unknown tags survive a decode and encode round trip unless
 * redact strips them.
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

public final class WebAccessTicket extends Message<WebAccessTicket, WebAccessTicket.Builder> {
  public static final ProtoAdapter<WebAccessTicket> ADAPTER = new ProtoAdapter_WebAccessTicket();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public WebAccessTicket(String name, String value) {
    // With no unknown fields, the message encodes to just tags 1 and 2.
    this(name, value, ByteString.EMPTY);
  }

  public WebAccessTicket(String name, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.value = value;
    // Copying unknown fields as well makes build() on this builder give a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WebAccessTicket)) return false;
    WebAccessTicket o = (WebAccessTicket) other;
    // Unknown fields take part, so two tickets with the same name and value but different unknown
    // tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached 0 means not yet computed; the result is stored in the inherited field for later
    // calls.
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // The leading ", " of the first field is replaced by the class name, e.g. name "a" with value
    // null gives WebAccessTicket{name=a}.
    return builder.replace(0, 2, "WebAccessTicket{").append('}').toString();
  }

  private static final class ProtoAdapter_WebAccessTicket extends ProtoAdapter<WebAccessTicket> {
    ProtoAdapter_WebAccessTicket() {
      super(FieldEncoding.LENGTH_DELIMITED, WebAccessTicket.class);
    }

    @Override
    public int encodedSize(WebAccessTicket value) {
      // Kept in step with encode: each non-null string adds a one-byte key, a length varint and
      // its UTF-8 bytes, e.g. name "abc" adds 1 + 1 + 3 = 5 bytes.
      return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WebAccessTicket value) throws IOException {
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WebAccessTicket decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later string replaces the earlier one, and the
          // same holds for tag 2.
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The local named value here is the raw unknown field, not the ticket's value field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public WebAccessTicket redact(WebAccessTicket value) {
      // Only unknown fields are cleared; name and value are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<WebAccessTicket, Builder> {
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
    public WebAccessTicket build() {
      return new WebAccessTicket(name, value, buildUnknownFields());
    }
  }
}
