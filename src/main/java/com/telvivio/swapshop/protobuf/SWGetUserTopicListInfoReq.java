/*
 * Defines an immutable protobuf request message built with the Wire library, holding an optional
 * unsigned 32-bit type on tag 1 and an opaque byte payload on tag 32. Tags it does not recognise
 * are retained as raw unknown-field bytes. The static ADAPTER owns sizing, writing, reading and
 * redaction. The decoder fills a new Builder field by field and returns build(), which validates
 * nothing, so any combination of present or absent fields is accepted.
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

public final class SWGetUserTopicListInfoReq extends Message<SWGetUserTopicListInfoReq, SWGetUserTopicListInfoReq.Builder> {
  public static final ProtoAdapter<SWGetUserTopicListInfoReq> ADAPTER = new ProtoAdapter_SWGetUserTopicListInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the decoder nor the Builder substitutes this value; a type missing from the input
   * remains null.
   */
  public static final Integer DEFAULT_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Equivalent to the three-argument form with an empty unknown-fields buffer.
   */
  public SWGetUserTopicListInfoReq(Integer type, ByteString attach_data) {
    this(type, attach_data, ByteString.EMPTY);
  }

  public SWGetUserTopicListInfoReq(Integer type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserTopicListInfoReq)) return false;
    SWGetUserTopicListInfoReq o = (SWGetUserTopicListInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the computed value, and a stored 0 triggers
    // recomputation, so a genuine hash of 0 is recalculated each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are combined with multiplier 37 in declaration order; null fields add 0.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first present field is replaced by the class prefix. For example,
    // type=2 yields "SWGetUserTopicListInfoReq{type=2}", and with no fields set the output is
    // "SWGetUserTopicListInfoReq{}".
    return builder.replace(0, 2, "SWGetUserTopicListInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetUserTopicListInfoReq extends ProtoAdapter<SWGetUserTopicListInfoReq> {
    ProtoAdapter_SWGetUserTopicListInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserTopicListInfoReq.class);
    }

    @Override
    public int encodedSize(SWGetUserTopicListInfoReq value) {
      // Absent fields add nothing, and the sum must equal what encode writes. As a worked case,
      // type 2 costs 2 bytes. An attach_data of 4 bytes costs 2 (the key 258 needs two varint
      // bytes) + 1 (length) + 4 = 7.
      return (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserTopicListInfoReq value) throws IOException {
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Raw unknown fields go out last, unchanged from what decode collected.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserTopicListInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the current message's bytes are exhausted, ending the loop before
      // endMessage is called with the matching token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its peeked wire encoding, so its
          // bytes are consumed exactly and kept for re-encoding.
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
    public SWGetUserTopicListInfoReq redact(SWGetUserTopicListInfoReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetUserTopicListInfoReq, Builder> {
    public Integer type;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserTopicListInfoReq build() {
      return new SWGetUserTopicListInfoReq(type, attach_data, buildUnknownFields());
    }
  }
}
