/*
 * Represents a request holding two unsigned 32-bit integers (tags 1 and 2) and a bytes field (tag
 * 32), and converts it to and from protobuf wire form through the Wire library. Messages are
 * immutable. Builder collects field values, decode fills a Builder tag by tag and then calls
 * build, and newBuilder copies a message back into a Builder for edits. The shared ADAPTER
 * instance backs construction, encoding and decoding. Unrecognised tags are kept as unknown
 * fields, so re-encoding writes them back out.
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

public final class SWGetUserEvaluationInfosReq extends Message<SWGetUserEvaluationInfosReq, SWGetUserEvaluationInfosReq.Builder> {
  public static final ProtoAdapter<SWGetUserEvaluationInfosReq> ADAPTER = new ProtoAdapter_SWGetUserEvaluationInfosReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values. Neither the constructors nor build substitute them, so an unset field
   * stays null and is skipped when encoding.
   */
  public static final Integer DEFAULT_USER_ID = 0;

  public static final Integer DEFAULT_GET_MIN_EVALUATION_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer get_min_evaluation_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form with no unknown fields; ByteString.EMPTY means encoding writes nothing beyond
   * the three known fields.
   */
  public SWGetUserEvaluationInfosReq(Integer user_id, Integer get_min_evaluation_id,
      ByteString attach_data) {
    this(user_id, get_min_evaluation_id, attach_data, ByteString.EMPTY);
  }

  public SWGetUserEvaluationInfosReq(Integer user_id, Integer get_min_evaluation_id,
      ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.get_min_evaluation_id = get_min_evaluation_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.get_min_evaluation_id = get_min_evaluation_id;
    builder.attach_data = attach_data;
    // Carries the unknown fields over, so a message rebuilt from this builder re-encodes the same
    // extra bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserEvaluationInfosReq)) return false;
    SWGetUserEvaluationInfosReq o = (SWGetUserEvaluationInfosReq) other;
    // Internal.equals treats two nulls as equal, so an unset field matches only another unset
    // field. Unknown fields also take part in equality.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(get_min_evaluation_id, o.get_min_evaluation_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, with 0 meaning not yet computed, so a hash that
    // truly comes out as 0 is recomputed on each call. A null field adds 0 before the next
    // multiply by 37.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (get_min_evaluation_id != null ? get_min_evaluation_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (get_min_evaluation_id != null) builder.append(", get_min_evaluation_id=").append(get_min_evaluation_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each set field appends a leading ", ", and replacing the first two characters swaps that
    // first separator for the class name. With no field set the buffer is empty and the result is
    // SWGetUserEvaluationInfosReq{}.
    return builder.replace(0, 2, "SWGetUserEvaluationInfosReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetUserEvaluationInfosReq extends ProtoAdapter<SWGetUserEvaluationInfosReq> {
    ProtoAdapter_SWGetUserEvaluationInfosReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserEvaluationInfosReq.class);
    }

    @Override
    public int encodedSize(SWGetUserEvaluationInfosReq value) {
      // Sums the key size plus the value size for each non-null field. Tags 1 and 2 have one-byte
      // keys, while tag 32 gives key (32<<3)|2 = 258, a two-byte varint. So user_id 5 costs 2
      // bytes and a 3-byte attach_data costs 2+1+3 = 6. This must agree with encode, which writes
      // exactly these fields.
      return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.get_min_evaluation_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.get_min_evaluation_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserEvaluationInfosReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
      if (value.get_min_evaluation_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.get_min_evaluation_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written last, as the raw bytes kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserEvaluationInfosReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once nextTag returns -1, which
      // marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.get_min_evaluation_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and kept as an
          // unknown field instead of being dropped.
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
    public SWGetUserEvaluationInfosReq redact(SWGetUserEvaluationInfosReq value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so redacting only strips the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetUserEvaluationInfosReq, Builder> {
    public Integer user_id;

    public Integer get_min_evaluation_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder get_min_evaluation_id(Integer get_min_evaluation_id) {
      this.get_min_evaluation_id = get_min_evaluation_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserEvaluationInfosReq build() {
      // No field is required, so build never throws and any of the three may be null.
      return new SWGetUserEvaluationInfosReq(user_id, get_min_evaluation_id, attach_data, buildUnknownFields());
    }
  }
}
