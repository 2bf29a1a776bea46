/*
 * Models a request whose only content is an optional block of opaque bytes at tag 32, encoded in
 * protobuf wire format. It follows the same path as other messages: Builder collects the value,
 * build() makes the immutable instance, and ADAPTER sizes, encodes and decodes it. Since there are
 * no required fields, build() and decode never reject input for a missing value.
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

public final class SWUserGetQTtokenExchangeRateReq extends Message<SWUserGetQTtokenExchangeRateReq, SWUserGetQTtokenExchangeRateReq.Builder> {
  public static final ProtoAdapter<SWUserGetQTtokenExchangeRateReq> ADAPTER = new ProtoAdapter_SWUserGetQTtokenExchangeRateReq();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied anywhere, so an instance made without attach_data holds null.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetQTtokenExchangeRateReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public SWUserGetQTtokenExchangeRateReq(ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No validation is done; null is allowed and means the field is left out of the encoding.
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
    if (!(other instanceof SWUserGetQTtokenExchangeRateReq)) return false;
    SWUserGetQTtokenExchangeRateReq o = (SWUserGetQTtokenExchangeRateReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed.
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
    // With attach_data null, the buffer is empty; replace clamps its end to the length and yields
    // "SWUserGetQTtokenExchangeRateReq{}".
    return builder.replace(0, 2, "SWUserGetQTtokenExchangeRateReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetQTtokenExchangeRateReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetQTtokenExchangeRateReq build() {
      // There is no required-field check, so an empty builder yields a valid request.
      return new SWUserGetQTtokenExchangeRateReq(attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetQTtokenExchangeRateReq extends ProtoAdapter<SWUserGetQTtokenExchangeRateReq> {
    ProtoAdapter_SWUserGetQTtokenExchangeRateReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetQTtokenExchangeRateReq.class);
    }

    @Override
    public int encodedSize(SWUserGetQTtokenExchangeRateReq value) {
      // For 3 attached bytes: a 2-byte key, a 1-byte length and 3 data bytes make 6; with null the
      // size is just the unknown bytes.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetQTtokenExchangeRateReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetQTtokenExchangeRateReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // An empty input ends the loop at once and decodes to a request with null attach_data.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are kept with their wire encoding so they are written back out by
            // encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserGetQTtokenExchangeRateReq redact(SWUserGetQTtokenExchangeRateReq value) {
      // Only unknown fields are dropped; attach_data is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
