/*
 * Defines an immutable Wire protobuf message holding two unsigned 32-bit numbers, a string and an
 * opaque byte payload under tag 32. Instances come from Builder or the constructors. The nested
 * adapter sizes, writes and reads the wire form, skips null fields, and carries tags it does not
 * know in unknownFields so they can be written out again.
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

public final class SWGetGiftPackageReq extends Message<SWGetGiftPackageReq, SWGetGiftPackageReq.Builder> {
  public static final ProtoAdapter<SWGetGiftPackageReq> ADAPTER = new ProtoAdapter_SWGetGiftPackageReq();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here applies these defaults: decode leaves an absent field null, and encode then
   * writes nothing for it.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final Integer DEFAULT_CHANNEL_TYPE = 0;

  public static final String DEFAULT_CHANNEL_CONTENT = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer channel_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel_content;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetGiftPackageReq(Integer uid, Integer channel_type, String channel_content, ByteString attach_data) {
    // Starts with an empty set of unknown fields.
    this(uid, channel_type, channel_content, attach_data, ByteString.EMPTY);
  }

  public SWGetGiftPackageReq(Integer uid, Integer channel_type, String channel_content, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.channel_type = channel_type;
    this.channel_content = channel_content;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Carries the unknown fields over too, so a message rebuilt without changes equals the
    // original.
    Builder builder = new Builder();
    builder.uid = uid;
    builder.channel_type = channel_type;
    builder.channel_content = channel_content;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGiftPackageReq)) return false;
    SWGetGiftPackageReq o = (SWGetGiftPackageReq) other;
    // Unknown fields are compared first and must match, as well as every known field.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(channel_type, o.channel_type)
        && Internal.equals(channel_content, o.channel_content)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, which the final fields keep valid;
    // a real hash of 0 is never cached and is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (channel_type != null ? channel_type.hashCode() : 0);
      result = result * 37 + (channel_content != null ? channel_content.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (channel_type != null) builder.append(", channel_type=").append(channel_type);
    if (channel_content != null) builder.append(", channel_content=").append(channel_content);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Drops the leading ", " of the first present field: with only uid set to 5 the text is ",
    // uid=5", which becomes "SWGetGiftPackageReq{uid=5}".
    return builder.replace(0, 2, "SWGetGiftPackageReq{").append('}').toString();
  }

  /**
   * Public mutable fields let the adapter fill them directly; each setter returns the builder for
   * chaining.
   */
  public static final class Builder extends Message.Builder<SWGetGiftPackageReq, Builder> {
    public Integer uid;

    public Integer channel_type;

    public String channel_content;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder channel_type(Integer channel_type) {
      this.channel_type = channel_type;
      return this;
    }

    public Builder channel_content(String channel_content) {
      this.channel_content = channel_content;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGiftPackageReq build() {
      return new SWGetGiftPackageReq(uid, channel_type, channel_content, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetGiftPackageReq extends ProtoAdapter<SWGetGiftPackageReq> {
    ProtoAdapter_SWGetGiftPackageReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGiftPackageReq.class);
    }

    @Override
    public int encodedSize(SWGetGiftPackageReq value) {
      // Must list the same fields, tags and null checks as encode, or a parent's length prefix
      // will not match the bytes written.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.channel_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.channel_type) : 0)
          + (value.channel_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.channel_content) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGiftPackageReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.channel_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.channel_type);
      if (value.channel_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel_content);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written last, exactly as read, so unrecognised tags pass through
      // unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGiftPackageReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits the loop to this message's bytes, and its token must be passed to
      // endMessage afterwards.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears twice leaves only its last value, because each setter replaces the
          // earlier one.
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.channel_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.channel_content(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is read by the raw adapter for its wire encoding and stored, keeping
            // the reader aligned.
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
    public SWGetGiftPackageReq redact(SWGetGiftPackageReq value) {
      // No field here has a nested message to redact, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
