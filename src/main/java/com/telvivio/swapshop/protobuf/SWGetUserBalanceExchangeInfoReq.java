/*
 * Defines an immutable Wire protobuf message with two optional fields: an unsigned integer at tag
 * 1 and bytes at tag 32. Messages are built through the nested Builder, which checks no fields.
 * The private adapter reads and writes them, and its encodedSize, encode and decode each handle
 * the same two tags plus any unknown fields kept from decoding. A null field is simply left off
 * the wire and comes back as null.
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

public final class SWGetUserBalanceExchangeInfoReq extends Message<SWGetUserBalanceExchangeInfoReq, SWGetUserBalanceExchangeInfoReq.Builder> {
  public static final ProtoAdapter<SWGetUserBalanceExchangeInfoReq> ADAPTER = new ProtoAdapter_SWGetUserBalanceExchangeInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default. Decode leaves the field null when tag 1 is absent, while an explicit 0 is
   * encoded and decoded back as 0, so the two cases stay distinct.
   */
  public static final Integer DEFAULT_CLIENT_RECEIVE_MIN_EXCHANGE_TIME = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer client_receive_min_exchange_time;

  /**
   * The tag 32 key takes two bytes on the wire, since (32 << 3) | 2 = 258 does not fit in one
   * varint byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetUserBalanceExchangeInfoReq(Integer client_receive_min_exchange_time,
      ByteString attach_data) {
    // Convenience constructor that starts the message with no unknown fields.
    this(client_receive_min_exchange_time, attach_data, ByteString.EMPTY);
  }

  public SWGetUserBalanceExchangeInfoReq(Integer client_receive_min_exchange_time,
      ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_receive_min_exchange_time = client_receive_min_exchange_time;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_receive_min_exchange_time = client_receive_min_exchange_time;
    builder.attach_data = attach_data;
    // Copies unknown fields into the builder so a message rebuilt from it keeps tags this class
    // does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserBalanceExchangeInfoReq)) return false;
    SWGetUserBalanceExchangeInfoReq o = (SWGetUserBalanceExchangeInfoReq) other;
    // Unknown fields count toward equality just as the two declared fields do.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(client_receive_min_exchange_time, o.client_receive_min_exchange_time)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Uses the hash cached in Message's hashCode field, where 0 means not computed yet, so a hash
    // that comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_receive_min_exchange_time != null ? client_receive_min_exchange_time.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_receive_min_exchange_time != null) builder.append(", client_receive_min_exchange_time=").append(client_receive_min_exchange_time);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With both fields null the builder is empty and replace just inserts the prefix, giving
    // SWGetUserBalanceExchangeInfoReq{}. With only the first field set to 5, ",
    // client_receive_min_exchange_time=5" becomes
    // SWGetUserBalanceExchangeInfoReq{client_receive_min_exchange_time=5}.
    return builder.replace(0, 2, "SWGetUserBalanceExchangeInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetUserBalanceExchangeInfoReq extends ProtoAdapter<SWGetUserBalanceExchangeInfoReq> {
    ProtoAdapter_SWGetUserBalanceExchangeInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserBalanceExchangeInfoReq.class);
    }

    @Override
    public int encodedSize(SWGetUserBalanceExchangeInfoReq value) {
      // Null fields add 0 bytes, matching encode, which skips them. The total must equal what
      // encode writes.
      return (value.client_receive_min_exchange_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.client_receive_min_exchange_time) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserBalanceExchangeInfoReq value) throws IOException {
      if (value.client_receive_min_exchange_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.client_receive_min_exchange_time);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields kept by decode are written after the known ones, unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserBalanceExchangeInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message. If a tag repeats, the
      // later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_receive_min_exchange_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Tags other than 1 and 32 are decoded with the raw adapter for their wire encoding and
          // stored, so they survive re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetUserBalanceExchangeInfoReq redact(SWGetUserBalanceExchangeInfoReq value) {
      // No field is marked for redaction, so redacting only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetUserBalanceExchangeInfoReq, Builder> {
    public Integer client_receive_min_exchange_time;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder client_receive_min_exchange_time(Integer client_receive_min_exchange_time) {
      this.client_receive_min_exchange_time = client_receive_min_exchange_time;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserBalanceExchangeInfoReq build() {
      // Performs no required-field check, so a builder with nothing set yields a message whose two
      // fields are both null.
      return new SWGetUserBalanceExchangeInfoReq(client_receive_min_exchange_time, attach_data, buildUnknownFields());
    }
  }
}
