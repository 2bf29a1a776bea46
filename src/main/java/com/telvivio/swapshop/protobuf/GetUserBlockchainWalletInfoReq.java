/*
 * Holds a wallet-info request with an optional unsigned user id and optional attach_data, and
 * converts it to and from protobuf bytes through Wire. No field is required, so build() never
 * throws, and a message with both fields null encodes to just its unknown fields. Encoding and
 * sizing both skip null fields. Decoding fills a Builder tag by tag and keeps unrecognised tags,
 * and newBuilder() copies everything back out for edits.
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

public final class GetUserBlockchainWalletInfoReq extends Message<GetUserBlockchainWalletInfoReq, GetUserBlockchainWalletInfoReq.Builder> {
  public static final ProtoAdapter<GetUserBlockchainWalletInfoReq> ADAPTER = new ProtoAdapter_GetUserBlockchainWalletInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not applied to a null uid. An unset uid stays null and is omitted from the
   * encoding, which differs on the wire from sending 0 explicitly as a 2-byte field.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetUserBlockchainWalletInfoReq(Integer uid, ByteString attach_data) {
    this(uid, attach_data, ByteString.EMPTY);
  }

  public GetUserBlockchainWalletInfoReq(Integer uid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // References are copied as they are. The message fields are final and Integer and ByteString
    // values are immutable, so editing the builder never changes this message.
    builder.uid = uid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserBlockchainWalletInfoReq)) return false;
    GetUserBlockchainWalletInfoReq o = (GetUserBlockchainWalletInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited cache field makes repeat calls cheap. Because of it, the result depends only
    // on fields fixed at construction.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "GetUserBlockchainWalletInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserBlockchainWalletInfoReq, Builder> {
    public Integer uid;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetUserBlockchainWalletInfoReq build() {
      return new GetUserBlockchainWalletInfoReq(uid, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserBlockchainWalletInfoReq extends ProtoAdapter<GetUserBlockchainWalletInfoReq> {
    ProtoAdapter_GetUserBlockchainWalletInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserBlockchainWalletInfoReq.class);
    }

    @Override
    public int encodedSize(GetUserBlockchainWalletInfoReq value) {
      // With uid 5 and no attach_data, the size is 1 key byte plus 1 varint byte, 2 bytes. With
      // both fields null, only the unknown fields are counted.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserBlockchainWalletInfoReq value) throws IOException {
      // Fields go out in tag order, 1 then 32, with unknown fields last. encodedSize() must count
      // exactly these pieces.
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserBlockchainWalletInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later field 1 overrides an earlier one.
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked encoding consumes the value whatever its type, which
            // keeps the reader aligned on the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetUserBlockchainWalletInfoReq redact(GetUserBlockchainWalletInfoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; uid and attach_data survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
