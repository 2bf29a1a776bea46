/*
 * Represents a request to update a topic star as an immutable protobuf message with three optional
 * unsigned numbers, uid, topic_id and action, plus optional attached bytes under tag 32. No field
 * is required, so build() never throws, and an empty byte stream decodes to a message whose fields
 * are all null. The nested adapter writes each non-null field in tag order and then any unknown
 * fields that decoding kept. It reads back through the Builder.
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

public final class SWUpdateTopicStarReq extends Message<SWUpdateTopicStarReq, SWUpdateTopicStarReq.Builder> {
  public static final ProtoAdapter<SWUpdateTopicStarReq> ADAPTER = new ProtoAdapter_SWUpdateTopicStarReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is filled in by the constructor or the Builder. Unset fields are null
   * and are left out of the encoding entirely rather than written as 0.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final Integer DEFAULT_TOPIC_ID = 0;

  public static final Integer DEFAULT_ACTION = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer topic_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer action;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Starts with no unknown fields, so the encoded form holds only the known tags that are
   * non-null.
   */
  public SWUpdateTopicStarReq(Integer uid, Integer topic_id, Integer action,
      ByteString attach_data) {
    this(uid, topic_id, action, attach_data, ByteString.EMPTY);
  }

  public SWUpdateTopicStarReq(Integer uid, Integer topic_id, Integer action, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.topic_id = topic_id;
    this.action = action;
    this.attach_data = attach_data;
  }

  /**
   * The Builder gets the same field values and unknown fields, so edits on it never touch this
   * immutable instance.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.topic_id = topic_id;
    builder.action = action;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUpdateTopicStarReq)) return false;
    SWUpdateTopicStarReq o = (SWUpdateTopicStarReq) other;
    // Compares the unknown fields first, then each known field with a null-safe check. A null uid
    // therefore equals only another null uid, not 0.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(topic_id, o.topic_id)
        && Internal.equals(action, o.action)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in the inherited hashCode field and is filled on first use; a hash
    // equal to 0 is recomputed each time. Each field folds in as result * 37 plus its hash, with 0
    // for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (topic_id != null ? topic_id.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (topic_id != null) builder.append(", topic_id=").append(topic_id);
    if (action != null) builder.append(", action=").append(action);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first ", " is replaced by the class prefix, so uid 7 and action 1 print as
    // SWUpdateTopicStarReq{uid=7, action=1}. A message with no fields set prints
    // SWUpdateTopicStarReq{}.
    return builder.replace(0, 2, "SWUpdateTopicStarReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUpdateTopicStarReq, Builder> {
    public Integer uid;

    public Integer topic_id;

    public Integer action;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder topic_id(Integer topic_id) {
      this.topic_id = topic_id;
      return this;
    }

    public Builder action(Integer action) {
      this.action = action;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUpdateTopicStarReq build() {
      // Performs no validation, unlike the answer messages, so any combination of null fields
      // builds.
      return new SWUpdateTopicStarReq(uid, topic_id, action, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUpdateTopicStarReq extends ProtoAdapter<SWUpdateTopicStarReq> {
    ProtoAdapter_SWUpdateTopicStarReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUpdateTopicStarReq.class);
    }

    @Override
    public int encodedSize(SWUpdateTopicStarReq value) {
      // Sums only the non-null fields, matching encode byte for byte. A uid of 300 costs 3 bytes:
      // one key byte and two varint bytes, since 300 exceeds 127. UINT32 treats the Integer as
      // unsigned, so a negative value takes a five-byte varint.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.topic_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.topic_id) : 0)
          + (value.action != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.action) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUpdateTopicStarReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.topic_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.topic_id);
      if (value.action != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.action);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after the known ones, so tags this type does not define pass
      // through a decode and re-encode unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUpdateTopicStarReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1. Fields may arrive in any order, and a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.topic_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.action(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // For an unrecognized tag, the wire encoding is peeked so the raw value can be read
            // and kept on the builder.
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
    public SWUpdateTopicStarReq redact(SWUpdateTopicStarReq value) {
      // Redacting keeps uid, topic_id, action and attach_data and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
