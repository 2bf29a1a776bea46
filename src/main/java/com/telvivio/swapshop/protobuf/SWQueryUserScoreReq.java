/*
 * Defines an immutable Wire protobuf message whose only declared field is an optional byte payload
 * on tag 32, plus any unknown fields kept from decoding. The Builder needs nothing in order to
 * build. The private adapter encodes, decodes and redacts the message the same way as the answer
 * messages alongside it, and writes nothing for a null payload.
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

public final class SWQueryUserScoreReq extends Message<SWQueryUserScoreReq, SWQueryUserScoreReq.Builder> {
  public static final ProtoAdapter<SWQueryUserScoreReq> ADAPTER = new ProtoAdapter_SWQueryUserScoreReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the builder or decoder: an absent payload stays null, while an explicitly empty
   * ByteString is still encoded as the tag with a zero length.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWQueryUserScoreReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public SWQueryUserScoreReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof SWQueryUserScoreReq)) return false;
    SWQueryUserScoreReq o = (SWQueryUserScoreReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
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
    // With a null payload the builder stays empty, and replace(0, 2, ...) clamps to length 0,
    // giving "SWQueryUserScoreReq{}".
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWQueryUserScoreReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWQueryUserScoreReq extends ProtoAdapter<SWQueryUserScoreReq> {
    ProtoAdapter_SWQueryUserScoreReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWQueryUserScoreReq.class);
    }

    @Override
    public int encodedSize(SWQueryUserScoreReq value) {
      // An absent payload contributes nothing, so a message with no payload and no unknown fields
      // has encoded size 0. A present payload costs a two-byte key, its length varint and the
      // bytes themselves.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWQueryUserScoreReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWQueryUserScoreReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Only tag 32 is recognised. Any other tag falls to the default branch and is kept as an
          // unknown field, so encode re-emits it.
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
    public SWQueryUserScoreReq redact(SWQueryUserScoreReq value) {
      // Redaction keeps the payload and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWQueryUserScoreReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWQueryUserScoreReq build() {
      // There are no required fields, so build never throws, and an empty Builder gives a message
      // with a null payload.
      return new SWQueryUserScoreReq(attach_data, buildUnknownFields());
    }
  }
}
