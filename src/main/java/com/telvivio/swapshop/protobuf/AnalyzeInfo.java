/*
 * Represents one key and value text pair as an immutable protobuf message and moves it between
 * objects and wire bytes through ADAPTER. Decode fills a Builder tag by tag and builds the
 * message. Encode and encodedSize walk the same two fields in the same order, each skipping a
 * null, and bytes under unrecognised tags are carried along as unknown fields.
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

public final class AnalyzeInfo extends Message<AnalyzeInfo, AnalyzeInfo.Builder> {
  public static final ProtoAdapter<AnalyzeInfo> ADAPTER = new ProtoAdapter_AnalyzeInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Empty-string defaults are not substituted by build; a missing key or value stays null.
   */
  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public AnalyzeInfo(String key, String value) {
    this(key, value, ByteString.EMPTY);
  }

  public AnalyzeInfo(String key, String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnalyzeInfo)) return false;
    AnalyzeInfo o = (AnalyzeInfo) other;
    // Unknown bytes are compared too, so a pair decoded with extra tags differs from one built
    // with only the same key and value.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(key, o.key)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, where 0 means not computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (key != null) builder.append(", key=").append(key);
    if (value != null) builder.append(", value=").append(value);
    // Drops the leading ", " of the first present field; key "a" with value "b" gives
    // "AnalyzeInfo{key=a, value=b}", and no fields gives "AnalyzeInfo{}".
    return builder.replace(0, 2, "AnalyzeInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_AnalyzeInfo extends ProtoAdapter<AnalyzeInfo> {
    ProtoAdapter_AnalyzeInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AnalyzeInfo.class);
    }

    @Override
    public int encodedSize(AnalyzeInfo value) {
      // Has to match what encode writes. Key "ab" alone costs one key byte, one length byte and
      // two UTF-8 bytes, four in all; a non-ASCII character takes more than one byte.
      return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnalyzeInfo value) throws IOException {
      if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnalyzeInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so only the last key or value seen is
          // kept.
          case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 and 2 are read raw according to their peeked encoding and kept, so
          // encode can reproduce them after the known fields.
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
    public AnalyzeInfo redact(AnalyzeInfo value) {
      Builder builder = value.newBuilder();
      // Neither field is redacted; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields can be set directly or through the chaining setters; build snapshots them,
   * together with any collected unknown fields, into a new message.
   */
  public static final class Builder extends Message.Builder<AnalyzeInfo, Builder> {
    public String key;

    public String value;

    public Builder() {
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public AnalyzeInfo build() {
      return new AnalyzeInfo(key, value, buildUnknownFields());
    }
  }
}
