/*
 * Holds one request message whose only known field is opaque attach_data bytes, and converts it to
 * and from protobuf wire format through the Wire library. Instances are immutable, and
 * newBuilder() copies the field and the unknown fields into a Builder whose build() makes a new
 * message. The nested adapter writes attach_data under tag 32 only when it is non-null and keeps
 * every other tag as an unknown field. Redaction drops those unknown fields but leaves attach_data
 * as it is.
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

public final class SWUserGetMyLotteryPrizeListReq extends Message<SWUserGetMyLotteryPrizeListReq, SWUserGetMyLotteryPrizeListReq.Builder> {
  public static final ProtoAdapter<SWUserGetMyLotteryPrizeListReq> ADAPTER = new ProtoAdapter_SWUserGetMyLotteryPrizeListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default that the constructors never apply, so an unset attach_data stays null.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetMyLotteryPrizeListReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public SWUserGetMyLotteryPrizeListReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof SWUserGetMyLotteryPrizeListReq)) return false;
    SWUserGetMyLotteryPrizeListReq o = (SWUserGetMyLotteryPrizeListReq) other;
    // Unknown fields take part in equality, so extra tags make two otherwise equal requests
    // differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The cache value 0 also marks "not computed", so a message whose hash works out to 0
      // recomputes it on each call.
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // An empty message yields SWUserGetMyLotteryPrizeListReq{}, because replace(0, 2, ...) on an
    // empty buffer clamps to length 0 and only inserts the prefix.
    return builder.replace(0, 2, "SWUserGetMyLotteryPrizeListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserGetMyLotteryPrizeListReq extends ProtoAdapter<SWUserGetMyLotteryPrizeListReq> {
    ProtoAdapter_SWUserGetMyLotteryPrizeListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetMyLotteryPrizeListReq.class);
    }

    @Override
    public int encodedSize(SWUserGetMyLotteryPrizeListReq value) {
      // An empty request with no unknown fields encodes to 0 bytes; a 3-byte attach_data costs 2
      // key bytes for tag 32 + 1 length byte + 3 = 6.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetMyLotteryPrizeListReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetMyLotteryPrizeListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag except 32 is read by the raw adapter for its wire type and kept as an unknown
      // field; a repeated tag 32 replaces the earlier bytes.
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
    public SWUserGetMyLotteryPrizeListReq redact(SWUserGetMyLotteryPrizeListReq value) {
      // attach_data has no nested message to redact, so redaction only clears the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserGetMyLotteryPrizeListReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetMyLotteryPrizeListReq build() {
      // buildUnknownFields carries over the unknown fields gathered by decode or newBuilder.
      return new SWUserGetMyLotteryPrizeListReq(attach_data, buildUnknownFields());
    }
  }
}
