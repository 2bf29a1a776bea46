/*
 * Carries two numeric push-notification settings, sound and shake, as an immutable protobuf
 * message. The nested adapter computes the size, writes the fields in tag order and reads them
 * back into a Builder, and build turns that Builder into an instance. newBuilder copies an
 * instance into a Builder, and redact uses it to strip unknown fields. A null setting is left out
 * of the bytes and the printed form, while 0 is written like any other value.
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

public final class PushSettingInfo extends Message<PushSettingInfo, PushSettingInfo.Builder> {
  public static final ProtoAdapter<PushSettingInfo> ADAPTER = new ProtoAdapter_PushSettingInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding never fills in these constants; a setting absent from the bytes stays null.
   */
  public static final Integer DEFAULT_SOUND = 0;

  public static final Integer DEFAULT_SHAKE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sound;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer shake;

  public PushSettingInfo(Integer sound, Integer shake) {
    this(sound, shake, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes hold tags this class does not know, and they are written again when
   * the message is encoded.
   */
  public PushSettingInfo(Integer sound, Integer shake, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sound = sound;
    this.shake = shake;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sound = sound;
    builder.shake = shake;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushSettingInfo)) return false;
    PushSettingInfo o = (PushSettingInfo) other;
    // Unknown-field bytes take part in the comparison, so messages with equal settings can still
    // differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(sound, o.sound)
        && Internal.equals(shake, o.shake);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field after the first computation, unless the
    // result is 0, which is then recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sound != null ? sound.hashCode() : 0);
      result = result * 37 + (shake != null ? shake.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sound != null) builder.append(", sound=").append(sound);
    if (shake != null) builder.append(", shake=").append(shake);
    // The leading ", " of the first present field is swapped for the prefix. For example, sound
    // null and shake 1 give PushSettingInfo{shake=1}.
    return builder.replace(0, 2, "PushSettingInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_PushSettingInfo extends ProtoAdapter<PushSettingInfo> {
    ProtoAdapter_PushSettingInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PushSettingInfo.class);
    }

    @Override
    public int encodedSize(PushSettingInfo value) {
      // This must agree with encode. For sound 1 and shake 0, each setting costs 1 tag byte and 1
      // varint byte, so 4 bytes plus unknown fields.
      return (value.sound != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sound) : 0)
          + (value.shake != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.shake) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushSettingInfo value) throws IOException {
      // The null checks decide presence: null is omitted, while 0 is still written.
      if (value.sound != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sound);
      if (value.shake != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.shake);
      // Unknown bytes are appended after both settings.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushSettingInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The same token must be passed to endMessage once every tag has been read.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end; if a tag repeats, the last value read is the one kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sound(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.shake(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // The value of an unrecognised tag is decoded by its raw encoding so the reader skips
            // past it, and it is then stored on the builder.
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
    public PushSettingInfo redact(PushSettingInfo value) {
      // Only unknown fields are cleared; sound and shake are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PushSettingInfo, Builder> {
    public Integer sound;

    public Integer shake;

    public Builder() {
    }

    /**
     * Setters return the builder for chaining; null leaves the setting unset.
     */
    public Builder sound(Integer sound) {
      this.sound = sound;
      return this;
    }

    public Builder shake(Integer shake) {
      this.shake = shake;
      return this;
    }

    @Override
    public PushSettingInfo build() {
      // No validation is done, so either setting, or both, may be null in the result.
      return new PushSettingInfo(sound, shake, buildUnknownFields());
    }
  }
}
