/*
 * Immutable protobuf message that pairs an unsigned numeric id with a text string. It is built
 * through the nested Builder and converted to and from bytes by the shared ADAPTER. Decoding fills
 * a Builder field by field, keeps any tag it does not recognise as raw unknown-field bytes, and
 * then builds the message. Encoding writes the known fields and appends those bytes, so fields
 * this code does not understand survive a decode and re-encode round trip. encodedSize must match
 * encode byte for byte, because a length-delimited message's size is what prefixes it when it is
 * nested.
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

public final class CommonLanguageInfo extends Message<CommonLanguageInfo, CommonLanguageInfo.Builder> {
  /**
   * Adapter shared by all instances; the constructor hands it to the base class, and callers use
   * it to encode or decode this message.
   */
  public static final ProtoAdapter<CommonLanguageInfo> ADAPTER = new ProtoAdapter_CommonLanguageInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Value to assume when info_id is null; build and decode leave an absent field null rather than
   * filling in this constant.
   */
  public static final Integer DEFAULT_INFO_ID = 0;

  public static final String DEFAULT_CONTENT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer info_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  public CommonLanguageInfo(Integer info_id, String content) {
    this(info_id, content, ByteString.EMPTY);
  }

  public CommonLanguageInfo(Integer info_id, String content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.info_id = info_id;
    this.content = content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.info_id = info_id;
    builder.content = content;
    // Carrying the unknown fields over means editing one field and rebuilding keeps the unread
    // tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonLanguageInfo)) return false;
    CommonLanguageInfo o = (CommonLanguageInfo) other;
    // Unknown fields take part in the comparison, so two messages with the same id and content but
    // different unread tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(info_id, o.info_id)
        && Internal.equals(content, o.content);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; for
    // id 5, no content and unknown-field hash u, the result is (u*37+5)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (info_id != null ? info_id.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (info_id != null) builder.append(", info_id=").append(info_id);
    if (content != null) builder.append(", content=").append(content);
    // Each present field adds a leading ", " and the first two characters are replaced by the
    // class name: id 7 alone gives CommonLanguageInfo{info_id=7}, and an empty buffer gives
    // CommonLanguageInfo{}.
    return builder.replace(0, 2, "CommonLanguageInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommonLanguageInfo, Builder> {
    public Integer info_id;

    public String content;

    public Builder() {
    }

    public Builder info_id(Integer info_id) {
      this.info_id = info_id;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    @Override
    public CommonLanguageInfo build() {
      return new CommonLanguageInfo(info_id, content, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommonLanguageInfo extends ProtoAdapter<CommonLanguageInfo> {
    ProtoAdapter_CommonLanguageInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CommonLanguageInfo.class);
    }

    @Override
    public int encodedSize(CommonLanguageInfo value) {
      // Null fields cost nothing. For id 1 and content "ab", field 1 is 1 tag byte plus 1 varint
      // byte (2), and field 2 is 1 tag byte, 1 length byte and 2 text bytes (4), so the total is 6
      // plus the unknown bytes.
      return (value.info_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.info_id) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommonLanguageInfo value) throws IOException {
      if (value.info_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.info_id);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
      // Unknown bytes are always written after the known fields, so a re-encoded message can order
      // its fields differently from its input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommonLanguageInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; if a tag appears twice, the later
      // value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.info_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // peekFieldEncoding gives the unknown field's wire type, so the matching raw adapter
            // consumes exactly that field's bytes, keeping them to be written back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage; the token passed in must be the one that call
      // returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CommonLanguageInfo redact(CommonLanguageInfo value) {
      // Neither field is marked for redaction, so redaction keeps both values and only drops the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
