/*
 * Defines an immutable protobuf message whose only declared field is an optional opaque byte
 * payload at tag 32. Builder collects the payload and build never fails, since nothing is
 * required. The nested adapter reads tag 32 and keeps every other tag as an unknown field, which
 * encode writes back after the payload.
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

public final class SWGetHomeActivityEntryListReq extends Message<SWGetHomeActivityEntryListReq, SWGetHomeActivityEntryListReq.Builder> {
  /**
   * Shared codec instance; the constructor passes it to the superclass, so all encoding and
   * decoding of this type runs through the adapter below.
   */
  public static final ProtoAdapter<SWGetHomeActivityEntryListReq> ADAPTER = new ProtoAdapter_SWGetHomeActivityEntryListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied on decode: when tag 32 is absent, attach_data stays null instead of taking this
   * empty value.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetHomeActivityEntryListReq(ByteString attach_data) {
    // Passing ByteString.EMPTY gives a message with no unknown fields.
    this(attach_data, ByteString.EMPTY);
  }

  public SWGetHomeActivityEntryListReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof SWGetHomeActivityEntryListReq)) return false;
    SWGetHomeActivityEntryListReq o = (SWGetHomeActivityEntryListReq) other;
    // Unknown fields take part in equality as well as the payload.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With attach_data null, the hash is just the unknown-field hash times 37.
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // When attach_data is null nothing is appended, and replace on the empty builder clamps its
    // end to length 0, giving SWGetHomeActivityEntryListReq{}.
    return builder.replace(0, 2, "SWGetHomeActivityEntryListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetHomeActivityEntryListReq extends ProtoAdapter<SWGetHomeActivityEntryListReq> {
    ProtoAdapter_SWGetHomeActivityEntryListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetHomeActivityEntryListReq.class);
    }

    @Override
    public int encodedSize(SWGetHomeActivityEntryListReq value) {
      int size = 0;
      // A message with a null payload and no unknown fields has size 0 and encodes to no bytes at
      // all.
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWGetHomeActivityEntryListReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetHomeActivityEntryListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 32 overwrites the earlier value, so the last payload read wins.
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
    public SWGetHomeActivityEntryListReq redact(SWGetHomeActivityEntryListReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the payload is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetHomeActivityEntryListReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetHomeActivityEntryListReq build() {
      // No required field, so a fresh Builder builds an empty message.
      return new SWGetHomeActivityEntryListReq(attach_data, buildUnknownFields());
    }
  }
}
