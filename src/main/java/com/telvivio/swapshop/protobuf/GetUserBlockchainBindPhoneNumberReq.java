/*
 * Holds a request message with one optional binary field, attach_data at field number 32, and
 * converts it to and from protobuf bytes through the Wire library. Instances are immutable, so
 * changes go through newBuilder(): it copies the value and any unknown fields into a mutable
 * Builder, whose build() makes a new message. The nested adapter writes attach_data and then the
 * retained unknown fields. Its decoder fills a Builder tag by tag, so tags it does not recognise
 * survive a decode-encode round trip.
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

public final class GetUserBlockchainBindPhoneNumberReq extends Message<GetUserBlockchainBindPhoneNumberReq, GetUserBlockchainBindPhoneNumberReq.Builder> {
  public static final ProtoAdapter<GetUserBlockchainBindPhoneNumberReq> ADAPTER = new ProtoAdapter_GetUserBlockchainBindPhoneNumberReq();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied when attach_data is null; an unset field stays null and is left
   * out of the encoding.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetUserBlockchainBindPhoneNumberReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public GetUserBlockchainBindPhoneNumberReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof GetUserBlockchainBindPhoneNumberReq)) return false;
    GetUserBlockchainBindPhoneNumberReq o = (GetUserBlockchainBindPhoneNumberReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. A message whose real hash is 0 recomputes it on each call, which gives the same answer
    // because the fields are final.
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
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
    // the type name. With attach_data null the buffer is empty, replace clamps to it, and the
    // result is GetUserBlockchainBindPhoneNumberReq{}.
    return builder.replace(0, 2, "GetUserBlockchainBindPhoneNumberReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserBlockchainBindPhoneNumberReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetUserBlockchainBindPhoneNumberReq build() {
      return new GetUserBlockchainBindPhoneNumberReq(attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserBlockchainBindPhoneNumberReq extends ProtoAdapter<GetUserBlockchainBindPhoneNumberReq> {
    ProtoAdapter_GetUserBlockchainBindPhoneNumberReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserBlockchainBindPhoneNumberReq.class);
    }

    @Override
    public int encodedSize(GetUserBlockchainBindPhoneNumberReq value) {
      // Field 32 needs a two-byte key because (32 << 3) | 2 is 258, above the one-byte limit of
      // 127. A 3-byte attach_data therefore costs 2 + 1 length byte + 3 = 6 bytes.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserBlockchainBindPhoneNumberReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserBlockchainBindPhoneNumberReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 32 repeats, each occurrence overwrites the builder's value, so the last one
          // wins.
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw in its own wire encoding and kept on the builder, so
            // encode() writes it back after the known fields.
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
    public GetUserBlockchainBindPhoneNumberReq redact(GetUserBlockchainBindPhoneNumberReq value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
