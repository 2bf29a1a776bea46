/*
 * Holds a request as an immutable Wire protobuf message with an optional numeric user id under tag
 * 1 and an optional byte payload under tag 32. Since neither field is required, build() never
 * rejects a Builder and decode() accepts an empty body, giving a message whose fields are null.
 * The nested adapter writes only non-null fields and keeps unrecognised tags as unknown fields,
 * which newBuilder() carries into any edited copy.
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

public final class SWGetCommonLanguageReq extends Message<SWGetCommonLanguageReq, SWGetCommonLanguageReq.Builder> {
  public static final ProtoAdapter<SWGetCommonLanguageReq> ADAPTER = new ProtoAdapter_SWGetCommonLanguageReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor; a field left unset stays null and is not encoded.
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

  public SWGetCommonLanguageReq(Integer user_id, ByteString attach_data) {
    this(user_id, attach_data, ByteString.EMPTY);
  }

  /**
   * Both values are stored as given; there is no list here to copy.
   */
  public SWGetCommonLanguageReq(Integer user_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.attach_data = attach_data;
    // Carrying unknown fields over lets an edited copy still re-encode the data it was decoded
    // with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetCommonLanguageReq)) return false;
    SWGetCommonLanguageReq o = (SWGetCommonLanguageReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 means not yet computed, so a real hash of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // With both fields null the buffer is empty and replace() just inserts the prefix, giving
    // "SWGetCommonLanguageReq{}"; with user_id 7 the result is
    // "SWGetCommonLanguageReq{user_id=7}".
    return builder.replace(0, 2, "SWGetCommonLanguageReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetCommonLanguageReq, Builder> {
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

    @Override
    public SWGetCommonLanguageReq build() {
      // No required fields, so this never throws.
      return new SWGetCommonLanguageReq(user_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetCommonLanguageReq extends ProtoAdapter<SWGetCommonLanguageReq> {
    ProtoAdapter_SWGetCommonLanguageReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetCommonLanguageReq.class);
    }

    @Override
    public int encodedSize(SWGetCommonLanguageReq value) {
      // Must equal the bytes encode() writes; e.g. user_id 300 costs 3 bytes (key 0x08 plus a
      // two-byte varint), and a 5-byte attach_data costs 8 (two-byte key, one-byte length, 5
      // bytes), 11 in all plus unknown fields.
      return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetCommonLanguageReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetCommonLanguageReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bytes bounded by beginMessage() are used up; endMessage()
      // then closes that range.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the setter keeps the later value.
          case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read according to their wire type and retained rather than skipped.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetCommonLanguageReq redact(SWGetCommonLanguageReq value) {
      // Removes only unknown fields; user_id and attach_data pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
