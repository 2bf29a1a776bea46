/*
 * Holds the name, size and audio length of a media file as an immutable protobuf message, and
 * converts it to and from wire bytes through the Wire runtime. A Builder collects the values, and
 * build() freezes them together with any unknown-field bytes. ADAPTER handles encoding, decoding
 * and redaction; its decode fills a fresh Builder tag by tag and then calls build(). Any field may
 * be null, and a null field is left out of the encoded bytes. Fields with tags this class does not
 * declare are kept on decode and written back after the known ones, so a round trip does not drop
 * them.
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

public final class MultiMediaMsg extends Message<MultiMediaMsg, MultiMediaMsg.Builder> {
  /**
   * The constructor hands this adapter to super, so every instance encodes through this one static
   * object, which exists before any instance is made.
   */
  public static final ProtoAdapter<MultiMediaMsg> ADAPTER = new ProtoAdapter_MultiMediaMsg();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class reads the DEFAULT_ constants: an unset field stays null and never takes
   * these values.
   */
  public static final String DEFAULT_FILE_NAME = "";

  public static final Integer DEFAULT_FILE_SIZE = 0;

  public static final Integer DEFAULT_AUDIO_TIME_LENGTH = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String file_name;

  /**
   * This is an unsigned varint on the wire, so a wire value above 2147483647 decodes into a
   * negative Integer, because Java int is signed.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer file_size;

  /**
   * 音频文件长度
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer audio_time_length;

  public MultiMediaMsg(String file_name, Integer file_size, Integer audio_time_length) {
    this(file_name, file_size, audio_time_length, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of undeclared tags; the three-argument constructor passes
   * ByteString.EMPTY for none.
   */
  public MultiMediaMsg(String file_name, Integer file_size, Integer audio_time_length,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.file_name = file_name;
    this.file_size = file_size;
    this.audio_time_length = audio_time_length;
  }

  @Override
  public Builder newBuilder() {
    // The copy includes the unknown bytes, so calling build() on an unchanged builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.file_name = file_name;
    builder.file_size = file_size;
    builder.audio_time_length = audio_time_length;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiMediaMsg)) return false;
    MultiMediaMsg o = (MultiMediaMsg) other;
    // Unknown bytes take part in equality, so two messages with the same three values but
    // different unknown fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(file_name, o.file_name)
        && Internal.equals(file_size, o.file_size)
        && Internal.equals(audio_time_length, o.audio_time_length);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and zero means not yet
    // computed, so a hash that comes out as zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (file_name != null ? file_name.hashCode() : 0);
      result = result * 37 + (file_size != null ? file_size.hashCode() : 0);
      result = result * 37 + (audio_time_length != null ? audio_time_length.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (file_name != null) builder.append(", file_name=").append(file_name);
    if (file_size != null) builder.append(", file_size=").append(file_size);
    if (audio_time_length != null) builder.append(", audio_time_length=").append(audio_time_length);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class name. For example, file_size 300 alone gives
    // "MultiMediaMsg{file_size=300}". All nulls give "MultiMediaMsg{}", because replace clamps its
    // end to the empty buffer's length.
    return builder.replace(0, 2, "MultiMediaMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiMediaMsg, Builder> {
    public String file_name;

    public Integer file_size;

    public Integer audio_time_length;

    public Builder() {
    }

    public Builder file_name(String file_name) {
      this.file_name = file_name;
      return this;
    }

    public Builder file_size(Integer file_size) {
      this.file_size = file_size;
      return this;
    }

    /**
     *
     * 音频文件长度
     */
    public Builder audio_time_length(Integer audio_time_length) {
      this.audio_time_length = audio_time_length;
      return this;
    }

    @Override
    public MultiMediaMsg build() {
      // No field is checked here, so nulls pass straight into the message.
      return new MultiMediaMsg(file_name, file_size, audio_time_length, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MultiMediaMsg extends ProtoAdapter<MultiMediaMsg> {
    ProtoAdapter_MultiMediaMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiMediaMsg.class);
    }

    @Override
    public int encodedSize(MultiMediaMsg value) {
      // Example: file_name "a.jpg" costs 7 bytes (key 0x0A, one length byte, five data bytes), and
      // file_size 300 costs 3 bytes (one key byte, two varint bytes). The unknown bytes are added
      // as they stand.
      return (value.file_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_name) : 0)
          + (value.file_size != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.file_size) : 0)
          + (value.audio_time_length != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.audio_time_length) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiMediaMsg value) throws IOException {
      if (value.file_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_name);
      if (value.file_size != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.file_size);
      if (value.audio_time_length != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.audio_time_length);
      // The unknown bytes are written last, after the known fields, matching how encodedSize
      // counts them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiMediaMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage, so the reader knows where this
      // message ends; nextTag returns -1 at that boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the setter overwrites the earlier value, so the last
          // occurrence wins.
          case 1: builder.file_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.file_size(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.audio_time_length(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read with its own raw encoding and stored on the builder, so
            // encode can write it back unchanged.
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
    public MultiMediaMsg redact(MultiMediaMsg value) {
      // Only the unknown fields are dropped; all three declared fields stay, since no @WireField
      // here is marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
