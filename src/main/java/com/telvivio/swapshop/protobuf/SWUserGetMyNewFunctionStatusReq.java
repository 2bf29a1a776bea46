/*
 * Carries a request holding an optional unsigned 32-bit uid and an optional opaque payload under
 * tag 32, and converts it to and from protobuf wire format with the Wire library. Messages are
 * immutable; the nested Builder collects values, and the private adapter's decode fills a Builder
 * tag by tag before calling build. Fields absent on the wire stay null rather than taking the
 * DEFAULT_ values. Tags the adapter does not know are kept as unknown-field bytes, which encode
 * writes back after the known fields so they survive a round trip.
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

public final class SWUserGetMyNewFunctionStatusReq extends Message<SWUserGetMyNewFunctionStatusReq, SWUserGetMyNewFunctionStatusReq.Builder> {
  /**
   * Single shared adapter; the constructor hands it to Message so the base class encodes and
   * serializes with this class's field layout.
   */
  public static final ProtoAdapter<SWUserGetMyNewFunctionStatusReq> ADAPTER = new ProtoAdapter_SWUserGetMyNewFunctionStatusReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by decode or build: an absent uid stays null, so readers must fall back to this
   * value themselves.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer uid;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWUserGetMyNewFunctionStatusReq(Integer uid, ByteString attach_data) {
    this(uid, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of unrecognized tags; the two-argument form passes an empty
   * ByteString so nothing extra is re-emitted.
   */
  public SWUserGetMyNewFunctionStatusReq(Integer uid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.attach_data = attach_data;
    // Carrying the unknown fields into the builder keeps them when a modified copy is built.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetMyNewFunctionStatusReq)) return false;
    SWUserGetMyNewFunctionStatusReq o = (SWUserGetMyNewFunctionStatusReq) other;
    // Unknown fields take part in equality, so two requests with the same uid and payload but
    // different leftover bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed, so a hash that truly works out to 0 is
    // recomputed on every call.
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
    // Each appended part starts with ", "; replacing the first two characters with the class
    // prefix drops that separator, so uid=5 gives SWUserGetMyNewFunctionStatusReq{uid=5}, and with
    // both fields null the empty builder becomes SWUserGetMyNewFunctionStatusReq{}.
    return builder.replace(0, 2, "SWUserGetMyNewFunctionStatusReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserGetMyNewFunctionStatusReq extends ProtoAdapter<SWUserGetMyNewFunctionStatusReq> {
    ProtoAdapter_SWUserGetMyNewFunctionStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetMyNewFunctionStatusReq.class);
    }

    @Override
    public int encodedSize(SWUserGetMyNewFunctionStatusReq value) {
      // Size is key plus value: tag 1 needs a one-byte key, so uid=5 costs 2 bytes and uid=300
      // costs 3; tag 32 needs a two-byte key, so a 3-byte attach_data costs 2 + 1 length byte + 3
      // = 6.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetMyNewFunctionStatusReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetMyNewFunctionStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the nested length, and nextTag returns -1 once that
      // length is used up, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept instead
            // of dropped.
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
    public SWUserGetMyNewFunctionStatusReq redact(SWUserGetMyNewFunctionStatusReq value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction only strips the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserGetMyNewFunctionStatusReq, Builder> {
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
    public SWUserGetMyNewFunctionStatusReq build() {
      return new SWUserGetMyNewFunctionStatusReq(uid, attach_data, buildUnknownFields());
    }
  }
}
