/*
 * Defines an immutable request message with two optional unsigned 32-bit fields, user_id and
 * recieve_min_essay_id, and opaque bytes at tag 32, plus the Wire adapter that converts it to and
 * from protobuf wire format. Instances come from a constructor or from a Builder through build().
 * The adapter's decode fills that same Builder tag by tag, and encode walks the fields in tag
 * order, skipping nulls, then appends unknown bytes. Because build() adds no defaults, an absent
 * field stays null through a decode and encode round trip.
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

public final class SWGetUserMorePublicEssayReq extends Message<SWGetUserMorePublicEssayReq, SWGetUserMorePublicEssayReq.Builder> {
  public static final ProtoAdapter<SWGetUserMorePublicEssayReq> ADAPTER = new ProtoAdapter_SWGetUserMorePublicEssayReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USER_ID = 0;

  /**
   * Schema default only; a decoded message missing tag 2 has recieve_min_essay_id null, not 0.
   */
  public static final Integer DEFAULT_RECIEVE_MIN_ESSAY_ID = 0;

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
  public final Integer recieve_min_essay_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetUserMorePublicEssayReq(Integer user_id, Integer recieve_min_essay_id, ByteString attach_data) {
    this(user_id, recieve_min_essay_id, attach_data, ByteString.EMPTY);
  }

  /**
   * Used by build() and decode; passing ByteString.EMPTY through the shorter constructor means no
   * unknown data is carried.
   */
  public SWGetUserMorePublicEssayReq(Integer user_id, Integer recieve_min_essay_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.recieve_min_essay_id = recieve_min_essay_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Gives a Builder holding the same values and unknown bytes, so one field can be changed and
    // the message rebuilt.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.recieve_min_essay_id = recieve_min_essay_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserMorePublicEssayReq)) return false;
    SWGetUserMorePublicEssayReq o = (SWGetUserMorePublicEssayReq) other;
    // Unknown bytes are compared along with the three fields, so a message decoded with extra tags
    // is not equal to one built without them.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(recieve_min_essay_id, o.recieve_min_essay_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the inherited hashCode field; a zero result is indistinguishable
    // from not yet computed and is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      int hash = unknownFields().hashCode();
      // Hash builds as h*37 plus each field's hash, nulls counting 0: with unknown-field hash h
      // and user_id=3 only, the value is ((h*37+3)*37+0)*37+0.
      hash = hash * 37 + (user_id != null ? user_id.hashCode() : 0);
      hash = hash * 37 + (recieve_min_essay_id != null ? recieve_min_essay_id.hashCode() : 0);
      hash = hash * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      result = hash;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Fields are joined with a leading ", " that replace(0, 2, ...) turns into the class prefix:
    // user_id=4 and recieve_min_essay_id=10 give SWGetUserMorePublicEssayReq{user_id=4,
    // recieve_min_essay_id=10}.
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (recieve_min_essay_id != null) builder.append(", recieve_min_essay_id=").append(recieve_min_essay_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetUserMorePublicEssayReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetUserMorePublicEssayReq, Builder> {
    public Integer user_id;

    public Integer recieve_min_essay_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder recieve_min_essay_id(Integer recieve_min_essay_id) {
      this.recieve_min_essay_id = recieve_min_essay_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserMorePublicEssayReq build() {
      // No required fields, so every combination of nulls builds.
      return new SWGetUserMorePublicEssayReq(user_id, recieve_min_essay_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetUserMorePublicEssayReq extends ProtoAdapter<SWGetUserMorePublicEssayReq> {
    ProtoAdapter_SWGetUserMorePublicEssayReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserMorePublicEssayReq.class);
    }

    @Override
    public int encodedSize(SWGetUserMorePublicEssayReq value) {
      // Serves as the length prefix when nested, so it must match encode exactly: null fields add
      // 0 and unknown bytes add their size.
      return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.recieve_min_essay_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.recieve_min_essay_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserMorePublicEssayReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
      if (value.recieve_min_essay_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.recieve_min_essay_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Writing retained unknown bytes last keeps tags this class does not know intact through a
      // round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserMorePublicEssayReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message, so nextTag returns -1 at its end, and
      // endMessage confirms the limit was reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          // A repeated tag 2 replaces the earlier value.
          case 2: builder.recieve_min_essay_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Tags other than 1, 2 and 32 are decoded by wire type and kept as unknown fields
            // rather than discarded.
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
    public SWGetUserMorePublicEssayReq redact(SWGetUserMorePublicEssayReq value) {
      Builder builder = value.newBuilder();
      // Nothing here is marked redacted, so only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
