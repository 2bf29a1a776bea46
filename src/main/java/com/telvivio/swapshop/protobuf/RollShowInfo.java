/*
 * Immutable protobuf message with two unsigned 32-bit integers and two strings, converted to and
 * from the wire format with the Wire library. The nested adapter computes the encoded size, writes
 * present fields in field-number order followed by any unknown fields, and decodes by filling a
 * Builder whose build() yields the message. Unknown field numbers survive a decode-encode round
 * trip as raw bytes. Redaction only strips those unknown bytes.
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

public final class RollShowInfo extends Message<RollShowInfo, RollShowInfo.Builder> {
  public static final ProtoAdapter<RollShowInfo> ADAPTER = new ProtoAdapter_RollShowInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  /**
   * The empty-string defaults are not applied by build(); a null string is left out of the
   * encoding, while an empty string is still written as a key and a zero length.
   */
  public static final String DEFAULT_IMAGE_URL = "";

  public static final String DEFAULT_CONTENT = "";

  public static final Integer DEFAULT_EXPIRE_TIME = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * Java's Integer is signed, so uint32 values above Integer.MAX_VALUE come back as negative
   * Integers, and such a value takes five varint bytes.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer expire_time;

  public RollShowInfo(Integer type, String image_url, String content, Integer expire_time) {
    this(type, image_url, content, expire_time, ByteString.EMPTY);
  }

  /**
   * Stores the arguments unchecked; nulls are allowed and mean the field is absent.
   */
  public RollShowInfo(Integer type, String image_url, String content, Integer expire_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.image_url = image_url;
    this.content = content;
    this.expire_time = expire_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.image_url = image_url;
    builder.content = content;
    builder.expire_time = expire_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RollShowInfo)) return false;
    RollShowInfo o = (RollShowInfo) other;
    // Strings compare by content, and unknown fields must match as well for two messages to be
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(content, o.content)
        && Internal.equals(expire_time, o.expire_time);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 means not yet computed, so a true hash of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (expire_time != null ? expire_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (content != null) builder.append(", content=").append(content);
    if (expire_time != null) builder.append(", expire_time=").append(expire_time);
    // The first two characters, the ", " of the first present field, become the type name; with no
    // fields set the result is "RollShowInfo{}".
    return builder.replace(0, 2, "RollShowInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_RollShowInfo extends ProtoAdapter<RollShowInfo> {
    ProtoAdapter_RollShowInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RollShowInfo.class);
    }

    @Override
    public int encodedSize(RollShowInfo value) {
      // Example: type = 2 and image_url = "ab" give 1 key + 1 value byte, plus 1 key + 1 length +
      // 2 bytes, so 6 bytes; STRING counts UTF-8 bytes, so non-ASCII characters cost more than one
      // each.
      return (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) : 0)
          + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.image_url) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.content) : 0)
          + (value.expire_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.expire_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RollShowInfo value) throws IOException {
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.content);
      if (value.expire_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.expire_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RollShowInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; a repeated field number
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.expire_time(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised fields are consumed by the raw adapter for their wire type and kept for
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
    public RollShowInfo redact(RollShowInfo value) {
      // Known fields are kept as they are, since none is marked redacted; only unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RollShowInfo, Builder> {
    public Integer type;

    public String image_url;

    public String content;

    public Integer expire_time;

    public Builder() {
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder expire_time(Integer expire_time) {
      this.expire_time = expire_time;
      return this;
    }

    @Override
    public RollShowInfo build() {
      // Unknown fields gathered in the builder become this message's unknownFields bytes.
      return new RollShowInfo(type, image_url, content, expire_time, buildUnknownFields());
    }
  }
}
