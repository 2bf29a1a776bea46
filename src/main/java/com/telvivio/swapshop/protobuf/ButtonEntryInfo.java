/*
 * Immutable protobuf message that carries a button's numeric id plus icon, title and URL strings,
 * together with a Wire adapter that converts it to and from bytes. Instances come from the
 * constructors, from Builder.build, or from the adapter's decode, which fills a Builder tag by tag
 * and then builds it. Any field may be null, and a null field is skipped by encoding, size
 * calculation, hashing and toString. Tags the decoder does not recognize are kept as unknown-field
 * bytes, carried through newBuilder, compared in equals and written back after the known fields.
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

public final class ButtonEntryInfo extends Message<ButtonEntryInfo, ButtonEntryInfo.Builder> {
  /**
   * Passed to the superclass by every constructor, so the base Message serializes itself with this
   * adapter.
   */
  public static final ProtoAdapter<ButtonEntryInfo> ADAPTER = new ProtoAdapter_ButtonEntryInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode applies these defaults, so an absent field stays null.
   */
  public static final Integer DEFAULT_BUTTON_ID = 0;

  public static final String DEFAULT_BUTTON_ICON = "";

  public static final String DEFAULT_BUTTON_TITLE = "";

  public static final String DEFAULT_BUTTON_URL = "";

  /**
   * 按钮的Id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer button_id;

  /**
   * 按钮的图标Url
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String button_icon;

  /**
   * 按钮的标题名
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String button_title;

  /**
   * 按钮的跳转url
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String button_url;

  /**
   * Builds a message with no unknown fields by delegating with ByteString.EMPTY.
   */
  public ButtonEntryInfo(Integer button_id, String button_icon, String button_title, String button_url) {
    this(button_id, button_icon, button_title, button_url, ByteString.EMPTY);
  }

  public ButtonEntryInfo(Integer button_id, String button_icon, String button_title, String button_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.button_id = button_id;
    this.button_icon = button_icon;
    this.button_title = button_title;
    this.button_url = button_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.button_id = button_id;
    builder.button_icon = button_icon;
    builder.button_title = button_title;
    builder.button_url = button_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ButtonEntryInfo)) return false;
    ButtonEntryInfo o = (ButtonEntryInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(button_id, o.button_id)
        && Internal.equals(button_icon, o.button_icon)
        && Internal.equals(button_title, o.button_title)
        && Internal.equals(button_url, o.button_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // result that happens to be 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (button_id != null ? button_id.hashCode() : 0);
      result = result * 37 + (button_icon != null ? button_icon.hashCode() : 0);
      result = result * 37 + (button_title != null ? button_title.hashCode() : 0);
      result = result * 37 + (button_url != null ? button_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (button_id != null) builder.append(", button_id=").append(button_id);
    if (button_icon != null) builder.append(", button_icon=").append(button_icon);
    if (button_title != null) builder.append(", button_title=").append(button_title);
    if (button_url != null) builder.append(", button_url=").append(button_url);
    // Each appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the class prefix; with every field null the builder is empty, replace clamps
    // to it, and the result is ButtonEntryInfo{}.
    return builder.replace(0, 2, "ButtonEntryInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_ButtonEntryInfo extends ProtoAdapter<ButtonEntryInfo> {
    ProtoAdapter_ButtonEntryInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ButtonEntryInfo.class);
    }

    @Override
    public int encodedSize(ButtonEntryInfo value) {
      // Must agree byte for byte with encode. For example, button_id 5 costs one key byte plus one
      // varint byte, 2 bytes; button_icon "ab" costs key, length prefix and two characters, 4
      // bytes; unknown fields add their raw length.
      return (value.button_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.button_id) : 0)
          + (value.button_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.button_icon) : 0)
          + (value.button_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.button_title) : 0)
          + (value.button_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.button_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ButtonEntryInfo value) throws IOException {
      if (value.button_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.button_id);
      if (value.button_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.button_icon);
      if (value.button_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.button_title);
      if (value.button_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.button_url);
      // Unknown bytes go after the known fields, so data under tags this class does not define
      // survives a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ButtonEntryInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
      // builder value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.button_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.button_icon(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.button_title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.button_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and stored as an unknown field instead of
            // being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ButtonEntryInfo redact(ButtonEntryInfo value) {
      // No field is marked redacted, so all four known fields are kept and only unknown fields are
      // discarded.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart with public fields and chained setters; build performs no required-field
   * checks.
   */
  public static final class Builder extends Message.Builder<ButtonEntryInfo, Builder> {
    public Integer button_id;

    public String button_icon;

    public String button_title;

    public String button_url;

    public Builder() {
    }

    /**
     * 按钮的Id
     */
    public Builder button_id(Integer button_id) {
      this.button_id = button_id;
      return this;
    }

    /**
     * 按钮的图标Url
     */
    public Builder button_icon(String button_icon) {
      this.button_icon = button_icon;
      return this;
    }

    /**
     * 按钮的标题名
     */
    public Builder button_title(String button_title) {
      this.button_title = button_title;
      return this;
    }

    /**
     * 按钮的跳转url
     */
    public Builder button_url(String button_url) {
      this.button_url = button_url;
      return this;
    }

    @Override
    public ButtonEntryInfo build() {
      // Attaches whatever unknown fields were added to this builder, for example those copied in
      // by newBuilder.
      return new ButtonEntryInfo(button_id, button_icon, button_title, button_url, super.buildUnknownFields());
    }
  }
}
