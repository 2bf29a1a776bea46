/*
 * Immutable protobuf message with an optional uint32 `uid` (tag 1) and an optional bytes field
 * `attach_data` (tag 32). It is created through its constructors or the nested Builder, and the
 * static ADAPTER encodes, sizes, decodes and redacts it. Decoding sets Builder fields tag by tag
 * and finishes with build(), while encoding writes the non-null fields and then any unknown fields
 * kept from decoding.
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

public final class SWNeedAuthenticationReq extends Message<SWNeedAuthenticationReq, SWNeedAuthenticationReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWNeedAuthenticationReq> ADAPTER = new ProtoAdapter_SWNeedAuthenticationReq();

  /**
   * Nothing here applies this constant. A decoded message without tag 1 has a null `uid`, not 0.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * `uid` is a uint32 held in a Java Integer, so values above 2147483647 read back as negative
   * ints with the same bits.
   */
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

  public SWNeedAuthenticationReq(Integer uid, ByteString attach_data) {
    this(uid, attach_data, ByteString.EMPTY);
  }

  /**
   * Both fields are stored without checks and may be null. The unknown-field bytes go to the
   * Message superclass with ADAPTER.
   */
  public SWNeedAuthenticationReq(Integer uid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWNeedAuthenticationReq)) return false;
    SWNeedAuthenticationReq o = (SWNeedAuthenticationReq) other;
    // Unknown fields count toward equality alongside `uid` and `attach_data`.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning "not yet computed". For example,
    // with unknown-fields hash u, uid = 5 and a null `attach_data`, the result is (u*37 + 5)*37.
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
    // The first ", " is replaced by the prefix, so uid = 5 alone gives
    // "SWNeedAuthenticationReq{uid=5}". With both fields null the result is
    // "SWNeedAuthenticationReq{}".
    return builder.replace(0, 2, "SWNeedAuthenticationReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWNeedAuthenticationReq, Builder> {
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
    public SWNeedAuthenticationReq build() {
      return new SWNeedAuthenticationReq(uid, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWNeedAuthenticationReq extends ProtoAdapter<SWNeedAuthenticationReq> {
    ProtoAdapter_SWNeedAuthenticationReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWNeedAuthenticationReq.class);
    }

    @Override
    public int encodedSize(SWNeedAuthenticationReq value) {
      // This must mirror encode's null checks. The two-byte key for tag 32 ((32 << 3) | 2 = 258)
      // is counted inside encodedSizeWithTag.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWNeedAuthenticationReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after the known fields so that a decode-then-encode round trip
      // keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWNeedAuthenticationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads tags until -1. A repeated tag 1 or 32 overwrites the earlier value, so the
      // last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept as an
            // unknown field, so it is both skipped over and preserved.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage, using its token, before the message is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWNeedAuthenticationReq redact(SWNeedAuthenticationReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; `uid` and `attach_data` are copied through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
