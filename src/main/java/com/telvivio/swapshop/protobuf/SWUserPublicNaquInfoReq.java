/*
 * Defines an immutable protobuf message with two unsigned 32-bit integers (tags 1 and 2), a string
 * (tag 3) and a byte blob (tag 32), all optional, plus its mutable Builder and the ProtoAdapter
 * that turns it into wire bytes and back. Decoding runs through the adapter: each tag read from a
 * ProtoReader is set on a fresh Builder, tags this class does not declare are kept as unknown
 * fields, and build() freezes the result. Encoding writes each non-null field in tag order and
 * then the retained unknown bytes, so a decode-then-encode round trip keeps fields this class does
 * not know. newBuilder() copies a message back into a Builder for edits.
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

public final class SWUserPublicNaquInfoReq extends Message<SWUserPublicNaquInfoReq, SWUserPublicNaquInfoReq.Builder> {
  /**
   * One shared adapter per class; each instance hands it to the Message superclass, which encodes
   * through it.
   */
  public static final ProtoAdapter<SWUserPublicNaquInfoReq> ADAPTER = new ProtoAdapter_SWUserPublicNaquInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * No DEFAULT_ constant is applied by the constructor, the Builder or decode: a field never set
   * stays null, and encoding skips null fields.
   */
  public static final Integer DEFAULT_PUBLIC_TYPE = 0;

  public static final Integer DEFAULT_PUBLIC_CHANNEL = 0;

  public static final String DEFAULT_PUBLIC_DATA = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer public_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer public_channel;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String public_data;

  /**
   * Tag 32 needs a two-byte key: 32 << 3 | 2 = 258, which takes two varint bytes, while tags 1 to
   * 15 fit in one.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserPublicNaquInfoReq(Integer public_type, Integer public_channel, String public_data, ByteString attach_data) {
    this(public_type, public_channel, public_data, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of fields this class does not declare; no argument is
   * checked, so any field may be null.
   */
  public SWUserPublicNaquInfoReq(Integer public_type, Integer public_channel, String public_data, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.public_type = public_type;
    this.public_channel = public_channel;
    this.public_data = public_data;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.public_type = public_type;
    builder.public_channel = public_channel;
    builder.public_data = public_data;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserPublicNaquInfoReq)) return false;
    SWUserPublicNaquInfoReq o = (SWUserPublicNaquInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(public_type, o.public_type)
        && Internal.equals(public_channel, o.public_channel)
        && Internal.equals(public_data, o.public_data)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; a hash that truly
    // is 0 is recomputed on each call, giving the same value since the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (public_type != null ? public_type.hashCode() : 0);
      result = result * 37 + (public_channel != null ? public_channel.hashCode() : 0);
      result = result * 37 + (public_data != null ? public_data.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (public_type != null) builder.append(", public_type=").append(public_type);
    if (public_channel != null) builder.append(", public_channel=").append(public_channel);
    if (public_data != null) builder.append(", public_data=").append(public_data);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // swaps that separator for the class name and brace; with every field null the buffer is
    // empty, replace clips its range, and the result is "SWUserPublicNaquInfoReq{}".
    return builder.replace(0, 2, "SWUserPublicNaquInfoReq{").append('}').toString();
  }

  /**
   * Public fields and chaining setters may be set in any order, and build() accepts any
   * combination, including every field null.
   */
  public static final class Builder extends Message.Builder<SWUserPublicNaquInfoReq, Builder> {
    public Integer public_type;

    public Integer public_channel;

    public String public_data;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder public_type(Integer public_type) {
      this.public_type = public_type;
      return this;
    }

    public Builder public_channel(Integer public_channel) {
      this.public_channel = public_channel;
      return this;
    }

    public Builder public_data(String public_data) {
      this.public_data = public_data;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserPublicNaquInfoReq build() {
      return new SWUserPublicNaquInfoReq(public_type, public_channel, public_data, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserPublicNaquInfoReq extends ProtoAdapter<SWUserPublicNaquInfoReq> {
    ProtoAdapter_SWUserPublicNaquInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserPublicNaquInfoReq.class);
    }

    @Override
    public int encodedSize(SWUserPublicNaquInfoReq value) {
      // Must agree byte for byte with encode, since the writer sizes length prefixes from it;
      // absent fields add 0. For example, public_type = 5 alone gives 2 bytes: key byte 0x08 and
      // varint byte 0x05.
      return (value.public_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.public_type) : 0)
          + (value.public_channel != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.public_channel) : 0)
          + (value.public_data != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.public_data) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserPublicNaquInfoReq value) throws IOException {
      if (value.public_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.public_type);
      if (value.public_channel != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.public_channel);
      if (value.public_data != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.public_data);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserPublicNaquInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage lets endMessage close this message's bounds; nextTag returns
      // -1 once they are used up, and a repeated known tag just calls the setter again, so the
      // last occurrence wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.public_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.public_channel(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.public_data(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire encoding alone and kept on the builder, so
            // encoding the result writes them back after the declared fields.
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
    public SWUserPublicNaquInfoReq redact(SWUserPublicNaquInfoReq value) {
      // Redaction only drops unknown fields; the four declared fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
