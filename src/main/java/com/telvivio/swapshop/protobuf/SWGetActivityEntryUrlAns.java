/*
 * Immutable protobuf answer message holding a required unsigned result code, an optional result
 * string, a repeated list of button entries, an optional HTTP URL and an opaque byte field at tag
 * 32. Values are assembled through the nested Builder, whose build() enforces the required code
 * and hands its fields to the six-argument constructor. newBuilder() goes the other way, copying a
 * message back into a mutable builder. The nested adapter writes fields in tag order followed by
 * preserved unknown bytes. It decodes by filling a Builder tag by tag, so a decoded message passes
 * the same required-field check as a hand-built one.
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

public final class SWGetActivityEntryUrlAns extends Message<SWGetActivityEntryUrlAns, SWGetActivityEntryUrlAns.Builder> {
  /**
   * Every instance passes this codec to super(ADAPTER, ...), so it must be initialized before any
   * message is constructed.
   */
  public static final ProtoAdapter<SWGetActivityEntryUrlAns> ADAPTER = new ProtoAdapter_SWGetActivityEntryUrlAns();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() never apply these defaults, so an optional field left unset stays
   * null and is omitted when encoded; callers must fall back to these values themselves.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final String DEFAULT_ACTIVITY_ENTRY_HTTP_URL = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

   /**
    * Required: build() rejects a null value and the encoder writes it unconditionally, so a zero
    * code still costs two bytes (key 0x08 plus varint 0).
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 错误信息
   */
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 按钮信息
   */
   @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.ButtonEntryInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ButtonEntryInfo> button_entry_infos;

  /**
   * 返回H5活动的URL
   */
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String activity_entry_http_url;

  /**
   * 扩展字段
   */
   @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetActivityEntryUrlAns(Integer result_code, String result_string, List<ButtonEntryInfo> button_entry_infos, String activity_entry_http_url, ByteString attach_data) {
    // Convenience form with empty unknown fields; it bypasses the required-field check that
    // build() performs.
    this(result_code, result_string, button_entry_infos, activity_entry_http_url, attach_data, ByteString.EMPTY);
  }

  public SWGetActivityEntryUrlAns(Integer result_code, String result_string, List<ButtonEntryInfo> button_entry_infos, String activity_entry_http_url, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stored as an immutable copy, so later changes to the caller's or a builder's list do not
    // reach this message.
    this.button_entry_infos = Internal.immutableCopyOf("button_entry_infos", button_entry_infos);
    this.activity_entry_http_url = activity_entry_http_url;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Copied into a mutable list so the builder can append to it or redact it without touching
    // this message's immutable list.
    builder.button_entry_infos = Internal.copyOf("button_entry_infos", button_entry_infos);
    builder.activity_entry_http_url = activity_entry_http_url;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetActivityEntryUrlAns)) return false;
    SWGetActivityEntryUrlAns o = (SWGetActivityEntryUrlAns) other;
    // Unknown fields take part in equality, so two answers with identical known fields but
    // different preserved unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(button_entry_infos, o.button_entry_infos)
        && Internal.equals(activity_entry_http_url, o.activity_entry_http_url)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is recomputed on each call, which gives the same result because
    // all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1 here rather than the 0 used for the scalar fields.
      result = result * 37 + (button_entry_infos != null ? button_entry_infos.hashCode() : 1);
      result = result * 37 + (activity_entry_http_url != null ? activity_entry_http_url.hashCode() : 0);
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
    if (button_entry_infos != null) builder.append(", button_entry_infos=").append(button_entry_infos);
    if (activity_entry_http_url != null) builder.append(", activity_entry_http_url=").append(activity_entry_http_url);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was prefixed with ", ", so replacing the first two characters swaps the
    // leading separator for the class name; e.g. result_code=5 with an empty list gives
    // SWGetActivityEntryUrlAns{result_code=5, button_entry_infos=[]}.
    return builder.replace(0, 2, "SWGetActivityEntryUrlAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetActivityEntryUrlAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<ButtonEntryInfo> button_entry_infos;

    public String activity_entry_http_url;

    public ByteString attach_data;

    public Builder() {
      // Starts with a mutable empty list so decode() can append repeated entries one at a time.
      button_entry_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 按钮信息
     */
    public Builder button_entry_infos(List<ButtonEntryInfo> button_entry_infos) {
      // Null elements are rejected up front, but the list itself is kept by reference, so changes
      // the caller makes before build() are still seen.
      Internal.checkElementsNotNull(button_entry_infos);
      this.button_entry_infos = button_entry_infos;
      return this;
    }

    /**
     * 返回H5活动的URL
     */
    public Builder activity_entry_http_url(String activity_entry_http_url) {
      this.activity_entry_http_url = activity_entry_http_url;
      return this;
    }

    /**
     * 扩展字段
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetActivityEntryUrlAns build() {
      // result_code is the only required field; a missing one throws here, including when decode()
      // reaches the end of input without ever seeing tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetActivityEntryUrlAns(result_code, result_string, button_entry_infos, activity_entry_http_url, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetActivityEntryUrlAns extends ProtoAdapter<SWGetActivityEntryUrlAns> {
    ProtoAdapter_SWGetActivityEntryUrlAns() {
      // Length-delimited because a message embedded in another is framed by its byte length.
      super(FieldEncoding.LENGTH_DELIMITED, SWGetActivityEntryUrlAns.class);
    }

    @Override
    public int encodedSize(SWGetActivityEntryUrlAns value) {
      // Must match exactly what encode() writes: each optional field counts only when non-null,
      // the repeated list counts every element with its own key, and the preserved unknown bytes
      // are added as they are.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + ButtonEntryInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.button_entry_infos)
          + (value.activity_entry_http_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.activity_entry_http_url) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetActivityEntryUrlAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.button_entry_infos != null) ButtonEntryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.button_entry_infos);
      if (value.activity_entry_http_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.activity_entry_http_url);
      // Tag 32 needs a two-byte key, since (32 << 3) | 2 = 258 exceeds the one-byte varint limit
      // of 127.
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written after all known tags, so re-encoding a decoded message keeps
      // them but not necessarily in their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetActivityEntryUrlAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued tags a later occurrence overwrites an earlier one, so the last value
          // on the wire wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 appends one entry, building the repeated list in wire order.
          case 3: builder.button_entry_infos.add(ButtonEntryInfo.ADAPTER.decode(reader)); break;
          case 4: builder.activity_entry_http_url(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their wire encoding and kept as unknown fields rather
            // than dropped, so they survive a decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read scope opened by beginMessage; the token must come from that same
      // call.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetActivityEntryUrlAns redact(SWGetActivityEntryUrlAns value) {
      Builder builder = value.newBuilder();
      // Button entries are redacted with their own adapter, while the scalar fields carry no
      // redaction and are kept; unknown fields are dropped.
      Internal.redactElements(builder.button_entry_infos, ButtonEntryInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
