/*
 * Holds an immutable message of four optional strings, background_image, show_text, ok_text and
 * cancel_text, on tags 1 to 4. It is encoded to and decoded from the protobuf wire format by the
 * nested adapter. The decoder reads tags until the message ends and routes the four known ones to
 * Builder setters. It keeps every other tag as unknown bytes and then calls build. A null string
 * is treated as absent and is skipped when encoding, sizing, hashing and printing. New values are
 * made through newBuilder or a fresh Builder.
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

public final class GeneralOperateShowInfo extends Message<GeneralOperateShowInfo, GeneralOperateShowInfo.Builder> {
  public static final ProtoAdapter<GeneralOperateShowInfo> ADAPTER = new ProtoAdapter_GeneralOperateShowInfo();

  private static final long serialVersionUID = 0L;

  /**
   * decode does not apply these defaults, so an absent field stays null. An empty string therefore
   * differs from a missing one after a round trip.
   */
  public static final String DEFAULT_BACKGROUND_IMAGE = "";

  public static final String DEFAULT_SHOW_TEXT = "";

  public static final String DEFAULT_OK_TEXT = "";

  public static final String DEFAULT_CANCEL_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String background_image;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String show_text;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ok_text;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cancel_text;

  public GeneralOperateShowInfo(String background_image, String show_text, String ok_text,
      String cancel_text) {
    this(background_image, show_text, ok_text, cancel_text, ByteString.EMPTY);
  }

  /**
   * The unknownFields argument is stored as given and written back verbatim after the known fields
   * when the message is encoded.
   */
  public GeneralOperateShowInfo(String background_image, String show_text, String ok_text,
      String cancel_text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.background_image = background_image;
    this.show_text = show_text;
    this.ok_text = ok_text;
    this.cancel_text = cancel_text;
  }

  /**
   * Returns a Builder preloaded with all four strings and the unknown bytes, the only route to a
   * changed copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.background_image = background_image;
    builder.show_text = show_text;
    builder.ok_text = ok_text;
    builder.cancel_text = cancel_text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GeneralOperateShowInfo)) return false;
    GeneralOperateShowInfo o = (GeneralOperateShowInfo) other;
    // Unknown bytes count too, so equal strings with different unrecognised tags still make the
    // messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(background_image, o.background_image)
        && Internal.equals(show_text, o.show_text)
        && Internal.equals(ok_text, o.ok_text)
        && Internal.equals(cancel_text, o.cancel_text);
  }

  @Override
  public int hashCode() {
    // A computed hash of 0 is never cached, because 0 marks the empty cache; such a message
    // recomputes on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (background_image != null ? background_image.hashCode() : 0);
      result = result * 37 + (show_text != null ? show_text.hashCode() : 0);
      result = result * 37 + (ok_text != null ? ok_text.hashCode() : 0);
      result = result * 37 + (cancel_text != null ? cancel_text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (background_image != null) builder.append(", background_image=").append(background_image);
    if (show_text != null) builder.append(", show_text=").append(show_text);
    if (ok_text != null) builder.append(", ok_text=").append(ok_text);
    if (cancel_text != null) builder.append(", cancel_text=").append(cancel_text);
    // Only non-null fields are printed. If only ok_text "Yes" is set, this gives
    // GeneralOperateShowInfo{ok_text=Yes}; with nothing set it gives GeneralOperateShowInfo{}.
    return builder.replace(0, 2, "GeneralOperateShowInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_GeneralOperateShowInfo extends ProtoAdapter<GeneralOperateShowInfo> {
    ProtoAdapter_GeneralOperateShowInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GeneralOperateShowInfo.class);
    }

    @Override
    public int encodedSize(GeneralOperateShowInfo value) {
      // An empty string is still counted, since only null is skipped: "" on tag 1 costs 2 bytes
      // (tag plus zero length). The sum must match encode byte for byte.
      return (value.background_image != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.background_image) : 0)
          + (value.show_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.show_text) : 0)
          + (value.ok_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ok_text) : 0)
          + (value.cancel_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.cancel_text) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GeneralOperateShowInfo value) throws IOException {
      // Fields go out in tag order 1 to 4, each only when non-null, and the unknown bytes follow.
      if (value.background_image != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.background_image);
      if (value.show_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.show_text);
      if (value.ok_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ok_text);
      if (value.cancel_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cancel_text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GeneralOperateShowInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token. The loop stops when
      // nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.background_image(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.show_text(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ok_text(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.cancel_text(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag other than 1 to 4 is decoded with the raw adapter for its wire type and
          // attached to the builder, so re-encoding keeps it.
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
    public GeneralOperateShowInfo redact(GeneralOperateShowInfo value) {
      // Keeps the four strings as they are and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Unchecked mutable holder: build passes whatever the four fields contain, nulls included, to
   * the constructor.
   */
  public static final class Builder extends Message.Builder<GeneralOperateShowInfo, Builder> {
    public String background_image;

    public String show_text;

    public String ok_text;

    public String cancel_text;

    public Builder background_image(String background_image) {
      this.background_image = background_image;
      return this;
    }

    public Builder show_text(String show_text) {
      this.show_text = show_text;
      return this;
    }

    public Builder ok_text(String ok_text) {
      this.ok_text = ok_text;
      return this;
    }

    public Builder cancel_text(String cancel_text) {
      this.cancel_text = cancel_text;
      return this;
    }

    @Override
    public GeneralOperateShowInfo build() {
      return new GeneralOperateShowInfo(background_image, show_text, ok_text, cancel_text, buildUnknownFields());
    }
  }
}
