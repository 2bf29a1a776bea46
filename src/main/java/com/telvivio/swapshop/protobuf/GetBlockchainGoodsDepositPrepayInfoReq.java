/*
 * Models a request message with one optional bytes field, attach_data, at field number 32, and
 * converts it to and from the protobuf wire format. Instances are immutable. Changes go through
 * newBuilder, which copies the field and any unknown fields into a mutable Builder whose build
 * returns a new message. The nested adapter held in ADAPTER computes sizes, encodes and decodes;
 * decode fills a Builder field by field and then calls build. Fields with numbers other than 32
 * are kept as unknown fields, so they survive a decode-then-encode round trip.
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

public final class GetBlockchainGoodsDepositPrepayInfoReq extends Message<GetBlockchainGoodsDepositPrepayInfoReq, GetBlockchainGoodsDepositPrepayInfoReq.Builder> {
  /**
   * Shared adapter passed to every instance through the superclass constructor; callers use it to
   * encode and decode this type.
   */
  public static final ProtoAdapter<GetBlockchainGoodsDepositPrepayInfoReq> ADAPTER = new ProtoAdapter_GetBlockchainGoodsDepositPrepayInfoReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Convenience constructor for messages made in code, which carry no unknown fields.
   */
  public GetBlockchainGoodsDepositPrepayInfoReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public GetBlockchainGoodsDepositPrepayInfoReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof GetBlockchainGoodsDepositPrepayInfoReq)) return false;
    GetBlockchainGoodsDepositPrepayInfoReq o = (GetBlockchainGoodsDepositPrepayInfoReq) other;
    // Unknown fields take part in equality, so two messages with equal attach_data but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 recomputes it on each call.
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
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // of those for the class name. With attach_data null the builder is empty, the end index 2 is
    // clamped to length 0, and the result is the class name followed by {}.
    return builder.replace(0, 2, "GetBlockchainGoodsDepositPrepayInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBlockchainGoodsDepositPrepayInfoReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetBlockchainGoodsDepositPrepayInfoReq build() {
      return new GetBlockchainGoodsDepositPrepayInfoReq(attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBlockchainGoodsDepositPrepayInfoReq extends ProtoAdapter<GetBlockchainGoodsDepositPrepayInfoReq> {
    ProtoAdapter_GetBlockchainGoodsDepositPrepayInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBlockchainGoodsDepositPrepayInfoReq.class);
    }

    @Override
    public int encodedSize(GetBlockchainGoodsDepositPrepayInfoReq value) {
      // Field 32 needs a two-byte key because (32 << 3) | 2 = 258 exceeds one varint byte. A
      // 5-byte attach_data therefore costs 2 key bytes + 1 length byte + 5 = 8 bytes, plus the raw
      // size of any unknown fields.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBlockchainGoodsDepositPrepayInfoReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended verbatim after the known field, so bytes this class does not
      // understand are written back out.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBlockchainGoodsDepositPrepayInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage; endMessage must then
      // be called with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read according to their wire encoding and stored on the
            // builder rather than skipped.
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
    public GetBlockchainGoodsDepositPrepayInfoReq redact(GetBlockchainGoodsDepositPrepayInfoReq value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; attach_data is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
