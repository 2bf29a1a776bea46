/*
 * Holds a reply as an immutable Wire protobuf message: a required numeric result code, optional
 * result text, a list of CommonLanguageInfo entries and an optional opaque byte payload. Messages
 * are made either by the Builder, whose build() insists on result_code, or by the nested adapter,
 * whose decode() fills a Builder from the wire and then calls build(). newBuilder() gives a
 * mutable copy for edits, and redact() runs that copy's list through CommonLanguageInfo's adapter
 * before rebuilding.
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
import java.util.List;

import okio.ByteString;

public final class SWGetCommonLanguageAns extends Message<SWGetCommonLanguageAns, SWGetCommonLanguageAns.Builder> {
  public static final ProtoAdapter<SWGetCommonLanguageAns> ADAPTER = new ProtoAdapter_SWGetCommonLanguageAns();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults only; the constructor does not substitute them, so an unset optional field
   * stays null and is left out when encoded.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: build(), and so decode(), fails when it is absent, and the adapter writes it without
   * a null check.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.CommonLanguageInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommonLanguageInfo> common_language_infos;

  /**
   * Tag 32 takes a two-byte field key on the wire, since the key is 32 << 3 | 2 = 258, above the
   * one-byte varint limit of 127.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetCommonLanguageAns(Integer result_code, String result_string, List<CommonLanguageInfo> common_language_infos, ByteString attach_data) {
    this(result_code, result_string, common_language_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetCommonLanguageAns(Integer result_code, String result_string, List<CommonLanguageInfo> common_language_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The list is copied into an immutable one, so later changes to the caller's list, including a
    // Builder's own, never reach this message.
    this.common_language_infos = Internal.immutableCopyOf("common_language_infos", common_language_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy, so edits through the builder leave this message's immutable list untouched.
    builder.common_language_infos = Internal.copyOf("common_language_infos", common_language_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetCommonLanguageAns)) return false;
    SWGetCommonLanguageAns o = (SWGetCommonLanguageAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(common_language_infos, o.common_language_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, where 0 means not yet computed, so a message
    // whose hash really is 0 is rehashed on every call; each step multiplies the running value by
    // 37 before adding the next field's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (common_language_infos != null ? common_language_infos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (common_language_infos != null) builder.append(", common_language_infos=").append(common_language_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was appended with a leading ", "; replacing the first two characters with
    // the prefix drops that stray separator, so ", result_code=0" becomes
    // "SWGetCommonLanguageAns{result_code=0}".
    return builder.replace(0, 2, "SWGetCommonLanguageAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetCommonLanguageAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<CommonLanguageInfo> common_language_infos;

    public ByteString attach_data;

    public Builder() {
      common_language_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Rejects null elements but keeps the list itself, not a copy; changes made to it before
     * build() still show in the message, which only then takes its immutable copy.
     */
    public Builder common_language_infos(List<CommonLanguageInfo> common_language_infos) {
      Internal.checkElementsNotNull(common_language_infos);
      this.common_language_infos = common_language_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetCommonLanguageAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetCommonLanguageAns(result_code, result_string, common_language_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetCommonLanguageAns extends ProtoAdapter<SWGetCommonLanguageAns> {
    ProtoAdapter_SWGetCommonLanguageAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetCommonLanguageAns.class);
    }

    @Override
    public int encodedSize(SWGetCommonLanguageAns value) {
      // Must count exactly the bytes encode() writes, because this size becomes the length prefix
      // when the message is nested; null optional fields add 0 and unknown fields add their raw
      // stored length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + CommonLanguageInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.common_language_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetCommonLanguageAns value) throws IOException {
      // Fields go out in tag order, then retained unknown fields are appended verbatim, so
      // unrecognised data survives a decode and re-encode.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.common_language_infos != null) CommonLanguageInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.common_language_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetCommonLanguageAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Appends rather than replaces, so three tag-3 records yield a three-element list; the
          // Builder starts with an empty mutable list, so no null check is needed.
          case 3: builder.common_language_infos.add(CommonLanguageInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are read by their wire type and kept as unknown fields instead of
          // being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when no tag 1 was read, so a reply without a result code never becomes a message.
      return builder.build();
    }

    @Override
    public SWGetCommonLanguageAns redact(SWGetCommonLanguageAns value) {
      Builder builder = value.newBuilder();
      // Only list elements go through redaction; scalar fields are kept unchanged and unknown
      // fields are then discarded.
      Internal.redactElements(builder.common_language_infos, CommonLanguageInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
