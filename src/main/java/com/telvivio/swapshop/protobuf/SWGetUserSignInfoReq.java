/*
 * Defines an immutable protobuf message built on the Wire library, with an optional unsigned
 * 32-bit user id on tag 1 and an opaque byte payload on tag 32. Tags it does not recognise are
 * kept as raw bytes in the unknown fields. Values are created through the Builder or the public
 * constructors. The single static ADAPTER sizes, writes, reads and redacts them. Decoding fills a
 * fresh Builder tag by tag and finishes with build(), so unrecognised tags survive a decode and
 * re-encode round trip.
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

public final class SWGetUserSignInfoReq extends Message<SWGetUserSignInfoReq, SWGetUserSignInfoReq.Builder> {
  /**
   * The message hands this shared codec to its superclass through the constructor, so every
   * instance serialises with the same adapter.
   */
  public static final ProtoAdapter<SWGetUserSignInfoReq> ADAPTER = new ProtoAdapter_SWGetUserSignInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors, builder and decoder never use this default, so a user id missing from the
   * wire stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_USER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form for callers with no unknown fields; it passes an empty ByteString so
   * unknownFields() is never handed a null from this path.
   */
  public SWGetUserSignInfoReq(Integer user_id, ByteString attach_data) {
    this(user_id, attach_data, ByteString.EMPTY);
  }

  public SWGetUserSignInfoReq(Integer user_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserSignInfoReq)) return false;
    SWGetUserSignInfoReq o = (SWGetUserSignInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37, and a null field adds 0, so an unset field and
      // a field set to a value hashing to 0 give the same hash.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class prefix: user_id=5 alone gives "SWGetUserSignInfoReq{user_id=5}".
    // With no fields set the builder is empty, replace clamps its end to length 0, and the result
    // is "SWGetUserSignInfoReq{}".
    return builder.replace(0, 2, "SWGetUserSignInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetUserSignInfoReq extends ProtoAdapter<SWGetUserSignInfoReq> {
    ProtoAdapter_SWGetUserSignInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserSignInfoReq.class);
    }

    @Override
    public int encodedSize(SWGetUserSignInfoReq value) {
      // Must match encode byte for byte, so null fields count as 0. Worked size: user_id 5 takes a
      // 1-byte key plus a 1-byte varint, giving 2. Tag 32 needs a 2-byte key because (32 << 3) | 2
      // = 258 exceeds one varint byte, so a 3-byte attach_data costs 2 + 1 + 3 = 6.
      return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserSignInfoReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended verbatim after the known ones, preserving whatever the decoder
      // captured.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserSignInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage, which closes this nested
      // length-delimited scope before the builder is finished.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // For an unrecognised tag, the wire encoding is peeked first so the matching raw adapter
          // consumes exactly that field's bytes. The value is then stored for re-encoding.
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
    public SWGetUserSignInfoReq redact(SWGetUserSignInfoReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetUserSignInfoReq, Builder> {
    public Integer user_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * build() performs no validation, so a message with both fields null is accepted and encodes
     * to nothing but its unknown fields.
     */
    @Override
    public SWGetUserSignInfoReq build() {
      return new SWGetUserSignInfoReq(user_id, attach_data, buildUnknownFields());
    }
  }
}
