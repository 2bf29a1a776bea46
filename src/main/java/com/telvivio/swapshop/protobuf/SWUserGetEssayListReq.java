/*
 * Defines a Wire protocol-buffer request message with four fields: a repeated uint32 list under
 * tag 1, optional uint32 values under tags 2 and 3, and optional bytes under tag 32. Messages are
 * immutable. The nested Builder collects values and build() turns them into a message. The private
 * adapter held in ADAPTER writes a message to the wire and reads one back through a fresh Builder.
 * Tags it does not know are kept as unknown fields on decode and written again after the known
 * fields on encode, so they survive a read-and-write round trip.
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
import java.util.List;

import okio.ByteString;

public final class SWUserGetEssayListReq extends Message<SWUserGetEssayListReq, SWUserGetEssayListReq.Builder> {
  public static final ProtoAdapter<SWUserGetEssayListReq> ADAPTER = new ProtoAdapter_SWUserGetEssayListReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is substituted by this class: a field left unset stays null, encode
   * skips it and toString leaves it out.
   */
  public static final Integer DEFAULT_ESSAY_TYPE = 0;

  public static final Integer DEFAULT_FILTER_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> recieve_essay_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer essay_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer filter_type;

  /**
   * Keys for tags above 15 no longer fit in one varint byte, so tag 32's key, (32 << 3) | 2 = 258,
   * takes two bytes; a 4-byte value therefore costs 2 + 1 length byte + 4 = 7 bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetEssayListReq(List<Integer> recieve_essay_id, Integer essay_type,
      Integer filter_type, ByteString attach_data) {
    this(recieve_essay_id, essay_type, filter_type, attach_data, ByteString.EMPTY);
  }

  public SWUserGetEssayListReq(List<Integer> recieve_essay_id, Integer essay_type,
      Integer filter_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recieve_essay_id = Internal.immutableCopyOf("recieve_essay_id", recieve_essay_id);
    this.essay_type = essay_type;
    this.filter_type = filter_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Preloads every field and the unknown fields, so newBuilder().build() with no changes gives a
    // message equal to this one; redact starts from this builder.
    Builder builder = new Builder();
    builder.recieve_essay_id = Internal.copyOf("recieve_essay_id", recieve_essay_id);
    builder.essay_type = essay_type;
    builder.filter_type = filter_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetEssayListReq)) return false;
    SWUserGetEssayListReq o = (SWUserGetEssayListReq) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // retained unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(recieve_essay_id, o.recieve_essay_id)
        && Internal.equals(essay_type, o.essay_type)
        && Internal.equals(filter_type, o.filter_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // hash that comes out as 0 is recomputed on every call; a null list adds 1 while null scalars
    // add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recieve_essay_id != null ? recieve_essay_id.hashCode() : 1);
      result = result * 37 + (essay_type != null ? essay_type.hashCode() : 0);
      result = result * 37 + (filter_type != null ? filter_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recieve_essay_id != null) builder.append(", recieve_essay_id=").append(recieve_essay_id);
    if (essay_type != null) builder.append(", essay_type=").append(essay_type);
    if (filter_type != null) builder.append(", filter_type=").append(filter_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field appends ", name=value" and replace(0, 2, ...) swaps the leading ", " for
    // the class name: an empty list with essay_type 2 gives
    // "SWUserGetEssayListReq{recieve_essay_id=[], essay_type=2}".
    return builder.replace(0, 2, "SWUserGetEssayListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetEssayListReq, Builder> {
    public List<Integer> recieve_essay_id;

    public Integer essay_type;

    public Integer filter_type;

    public ByteString attach_data;

    /**
     * Starting with an empty mutable list lets decode append each tag-1 value with add() without
     * calling the setter first.
     */
    public Builder() {
      recieve_essay_id = Internal.newMutableList();
    }

    /**
     * Keeps the caller's own list object after Internal.checkElementsNotNull, so changes made to
     * that list before build() show up in the built message.
     */
    public Builder recieve_essay_id(List<Integer> recieve_essay_id) {
      Internal.checkElementsNotNull(recieve_essay_id);
      this.recieve_essay_id = recieve_essay_id;
      return this;
    }

    public Builder essay_type(Integer essay_type) {
      this.essay_type = essay_type;
      return this;
    }

    public Builder filter_type(Integer filter_type) {
      this.filter_type = filter_type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetEssayListReq build() {
      return new SWUserGetEssayListReq(recieve_essay_id, essay_type, filter_type, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetEssayListReq extends ProtoAdapter<SWUserGetEssayListReq> {
    ProtoAdapter_SWUserGetEssayListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetEssayListReq.class);
    }

    @Override
    public int encodedSize(SWUserGetEssayListReq value) {
      // Each field adds its key plus value bytes; the repeated field is written with one key per
      // element, so [5, 300] costs (1 + 1) + (1 + 2) = 5 bytes, and unknown fields add their raw
      // byte length.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.recieve_essay_id)
          + (value.essay_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.essay_type) : 0)
          + (value.filter_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.filter_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetEssayListReq value) throws IOException {
      // Known fields are written in tag order, then the retained unknown bytes are appended
      // unchanged.
      if (value.recieve_essay_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.recieve_essay_id);
      if (value.essay_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.essay_type);
      if (value.filter_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.filter_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetEssayListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs to close this message's scope; nextTag
      // returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag-1 values are appended in wire order, while a repeated tag 2, 3 or 32 overwrites
          // the earlier value, so the last occurrence wins.
          case 1: builder.recieve_essay_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.essay_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.filter_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire encoding and stored so
            // encode can write it back.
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
    public SWUserGetEssayListReq redact(SWUserGetEssayListReq value) {
      // No field of this message is marked for redaction, so redaction only drops the unknown
      // fields and keeps every declared value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
