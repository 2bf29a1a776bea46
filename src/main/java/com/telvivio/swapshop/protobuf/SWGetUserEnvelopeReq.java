/*
 * Wraps a request whose only known field is the opaque attach_data blob at tag 32, and converts it
 * to and from protobuf bytes through ADAPTER with the Wire runtime. Unrecognised tags are kept as
 * unknownFields and written back after attach_data. Instances are immutable, and changes go
 * through newBuilder() and Builder.build().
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

public final class SWGetUserEnvelopeReq extends Message<SWGetUserEnvelopeReq, SWGetUserEnvelopeReq.Builder> {
  public static final ProtoAdapter<SWGetUserEnvelopeReq> ADAPTER = new ProtoAdapter_SWGetUserEnvelopeReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies this value, so when tag 32 is absent attach_data
   * stays null.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetUserEnvelopeReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of unrecognised tags; the one-argument constructor passes
   * ByteString.EMPTY, meaning none.
   */
  public SWGetUserEnvelopeReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof SWGetUserEnvelopeReq)) return false;
    SWGetUserEnvelopeReq o = (SWGetUserEnvelopeReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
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
    StringBuilder builder = new StringBuilder();
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // If attach_data is null, nothing is appended. replace(0, 2, ...) still works on the empty
    // builder because the end index is clamped to its length, giving SWGetUserEnvelopeReq{}.
    return builder.replace(0, 2, "SWGetUserEnvelopeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetUserEnvelopeReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserEnvelopeReq build() {
      return new SWGetUserEnvelopeReq(attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetUserEnvelopeReq extends ProtoAdapter<SWGetUserEnvelopeReq> {
    ProtoAdapter_SWGetUserEnvelopeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserEnvelopeReq.class);
    }

    @Override
    public int encodedSize(SWGetUserEnvelopeReq value) {
      // The tag 32 key takes two bytes. For example, with no unknown fields a null attach_data
      // encodes to 0 bytes, and a 3-byte one encodes to 2 + 1 + 3 = 6.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserEnvelopeReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserEnvelopeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag 32 replaces the earlier value, and
      // any other tag is read with the raw adapter for its wire type and kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public SWGetUserEnvelopeReq redact(SWGetUserEnvelopeReq value) {
      // Only unknown fields are removed; attach_data is kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
