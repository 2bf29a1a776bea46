/*
 * Holds a protobuf request message on the Wire runtime whose only known field is an optional byte
 * string at tag 32. Instances are immutable. The nested Builder collects values and build creates
 * the message. The private adapter sizes, writes and reads the wire form, and keeps any
 * unrecognised tags as unknown fields so they survive a decode and re-encode.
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

public final class SWGetWebAccessTicketReq extends Message<SWGetWebAccessTicketReq, SWGetWebAccessTicketReq.Builder> {
  public static final ProtoAdapter<SWGetWebAccessTicketReq> ADAPTER = new ProtoAdapter_SWGetWebAccessTicketReq();

  private static final long serialVersionUID = 0L;

  /**
   * Default for attach_data; decode leaves the field null when tag 32 is absent rather than
   * applying this value.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetWebAccessTicketReq(ByteString attach_data) {
    // Starts with no unknown fields, which fits a message built in code rather than decoded.
    this(attach_data, ByteString.EMPTY);
  }

  public SWGetWebAccessTicketReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof SWGetWebAccessTicketReq)) return false;
    SWGetWebAccessTicketReq o = (SWGetWebAccessTicketReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really comes out as 0 recomputes it on every call.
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
    // Each present field is prefixed with ", " and replace swaps those first two characters for
    // the type name and brace; with no field set the builder is empty, replace clamps its end to
    // length zero, and the result is SWGetWebAccessTicketReq{}.
    return builder.replace(0, 2, "SWGetWebAccessTicketReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetWebAccessTicketReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetWebAccessTicketReq build() {
      return new SWGetWebAccessTicketReq(attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetWebAccessTicketReq extends ProtoAdapter<SWGetWebAccessTicketReq> {
    ProtoAdapter_SWGetWebAccessTicketReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetWebAccessTicketReq.class);
    }

    @Override
    public int encodedSize(SWGetWebAccessTicketReq value) {
      // Tag 32 needs a two-byte key because (32 << 3) | 2 is 258, so a 3-byte attach_data costs 2
      // + 1 length byte + 3 = 6 bytes, plus the raw length of the unknown fields.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetWebAccessTicketReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetWebAccessTicketReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 32 overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetWebAccessTicketReq redact(SWGetWebAccessTicketReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
