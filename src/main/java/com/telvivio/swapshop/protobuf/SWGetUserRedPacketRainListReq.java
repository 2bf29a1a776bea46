/*
 * Holds a request whose only known field is an opaque attach_data byte string at tag 32, and
 * converts it to and from protobuf bytes with Wire. It is built, encoded and decoded the same way
 * as the reply types in this package, but it has no required field, so build() never throws. An
 * empty input decodes to a message whose attach_data is null. Unknown tags survive decoding and
 * are written back out after attach_data when the message is encoded.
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

public final class SWGetUserRedPacketRainListReq extends Message<SWGetUserRedPacketRainListReq, SWGetUserRedPacketRainListReq.Builder> {
  public static final ProtoAdapter<SWGetUserRedPacketRainListReq> ADAPTER = new ProtoAdapter_SWGetUserRedPacketRainListReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 透传
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Builds a message with no unknown fields. attach_data may be null, in which case encode writes
   * nothing for it.
   */
  public SWGetUserRedPacketRainListReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public SWGetUserRedPacketRainListReq(ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserRedPacketRainListReq)) return false;
    SWGetUserRedPacketRainListReq o = (SWGetUserRedPacketRainListReq) other;
    // Unknown fields count toward equality as well, so two requests with equal attach_data can
    // still compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field; a computed 0 is not remembered, so it is recomputed on the
    // next call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With attach_data null the builder stays empty, and StringBuilder.replace limits the end
    // index to the length, so the result is just "SWGetUserRedPacketRainListReq{}".
    StringBuilder builder = new StringBuilder();
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetUserRedPacketRainListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetUserRedPacketRainListReq extends ProtoAdapter<SWGetUserRedPacketRainListReq> {
    ProtoAdapter_SWGetUserRedPacketRainListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserRedPacketRainListReq.class);
    }

    @Override
    public int encodedSize(SWGetUserRedPacketRainListReq value) {
      // Counts nothing for a null attach_data. Otherwise the size is a two-byte key for tag 32, a
      // length varint and the bytes themselves: 3 bytes of data give 2 + 1 + 3 = 6, plus any
      // unknown fields. This must match encode.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserRedPacketRainListReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserRedPacketRainListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag 32 that appears twice is overwritten, so the last attach_data seen wins.
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public SWGetUserRedPacketRainListReq redact(SWGetUserRedPacketRainListReq value) {
      // With no list fields, redaction only strips the unknown fields, and attach_data passes
      // through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetUserRedPacketRainListReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 透传
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserRedPacketRainListReq build() {
      // With nothing required this cannot throw, and an untouched builder yields a message with
      // attach_data null.
      return new SWGetUserRedPacketRainListReq(attach_data, buildUnknownFields());
    }
  }
}
