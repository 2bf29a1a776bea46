/*
 * Represents a request message whose only known field is an optional opaque byte string under tag
 * 32, encoded and decoded through Wire by the nested adapter. Decoding fills a Builder and calls
 * build(), which never fails because no field is required. Every other tag, including low numbers,
 * is kept as an unknown field and written back after attach_data when encoding.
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

public final class RTGetRecommandActivityListReq extends Message<RTGetRecommandActivityListReq, RTGetRecommandActivityListReq.Builder> {
  public static final ProtoAdapter<RTGetRecommandActivityListReq> ADAPTER = new ProtoAdapter_RTGetRecommandActivityListReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * A null value means the field is absent: the adapter neither counts nor writes it.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Delegates with ByteString.EMPTY, so a request built from a value alone carries no unknown
   * fields.
   */
  public RTGetRecommandActivityListReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public RTGetRecommandActivityListReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof RTGetRecommandActivityListReq)) return false;
    RTGetRecommandActivityListReq o = (RTGetRecommandActivityListReq) other;
    // Equality and the hash include unknown fields, so two requests with the same attach_data but
    // different preserved tags differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 marks it as not yet computed.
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
    // With attach_data null nothing is appended, and replace on the empty builder still yields
    // "RTGetRecommandActivityListReq{}" because the end index is clamped to the length.
    StringBuilder builder = new StringBuilder();
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "RTGetRecommandActivityListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRecommandActivityListReq extends ProtoAdapter<RTGetRecommandActivityListReq> {
    ProtoAdapter_RTGetRecommandActivityListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRecommandActivityListReq.class);
    }

    @Override
    public int encodedSize(RTGetRecommandActivityListReq value) {
      // Kept in step with encode: the same null check on attach_data, plus the size of the
      // preserved unknown bytes.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRecommandActivityListReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRecommandActivityListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1; a repeated tag 32 leaves the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by the raw adapter for their wire type and kept on the
            // builder.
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
    public RTGetRecommandActivityListReq redact(RTGetRecommandActivityListReq value) {
      // Only unknown fields are dropped; attach_data is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RTGetRecommandActivityListReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRecommandActivityListReq build() {
      return new RTGetRecommandActivityListReq(attach_data, super.buildUnknownFields());
    }
  }
}
