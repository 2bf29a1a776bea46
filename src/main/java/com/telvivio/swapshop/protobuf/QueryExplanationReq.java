/*
 * Immutable protobuf request message with an optional unsigned type at tag 1 and an optional byte
 * payload at tag 32. It follows the same adapter and Builder pattern as the answer message, but no
 * field is required, so build never throws. Unrecognised tags are kept as unknown fields and are
 * written out again on encode.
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

public final class QueryExplanationReq extends Message<QueryExplanationReq, QueryExplanationReq.Builder> {
  public static final ProtoAdapter<QueryExplanationReq> ADAPTER = new ProtoAdapter_QueryExplanationReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors: an absent type stays null, and encode then omits tag 1.
   */
  public static final Integer DEFAULT_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Convenience form with no unknown fields.
   */
  public QueryExplanationReq(Integer type, ByteString attach_data) {
    this(type, attach_data, ByteString.EMPTY);
  }

  public QueryExplanationReq(Integer type, ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof QueryExplanationReq)) return false;
    QueryExplanationReq o = (QueryExplanationReq) other;
    // Unknown fields take part in equality as well as the two known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field; 0 marks "not computed", so a hash of exactly 0 is recomputed
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // If both fields are null, the builder is empty and the replace just inserts the prefix, which
    // gives "QueryExplanationReq{}".
    return builder.replace(0, 2, "QueryExplanationReq{").append('}').toString();
  }

  private static final class ProtoAdapter_QueryExplanationReq extends ProtoAdapter<QueryExplanationReq> {
    ProtoAdapter_QueryExplanationReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryExplanationReq.class);
    }

    @Override
    public int encodedSize(QueryExplanationReq value) {
      // A null field adds 0 bytes. For example, type=1 costs 1 key byte plus 1 value byte, and a
      // 3-byte attach_data costs 2 key bytes, 1 length byte and 3 data bytes, so the total is 8.
      return (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryExplanationReq value) throws IOException {
      // Each field is written only when it is set, which matches encodedSize byte for byte.
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryExplanationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until -1 marks the end of the message; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are read raw by their wire type and kept, so that they round-trip.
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
    public QueryExplanationReq redact(QueryExplanationReq value) {
      // Keeps type and attach_data and clears only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<QueryExplanationReq, Builder> {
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
    public QueryExplanationReq build() {
      // No required-field check is made here, so any combination of nulls is accepted.
      return new QueryExplanationReq(type, attach_data, buildUnknownFields());
    }
  }
}
