/*
 * Defines an immutable protobuf request message, read and written with the Wire library, that
 * carries an optional essay id, a repeated list of uint32 reward ids and opaque bytes at tag 32.
 * No field is required, so build() always succeeds. The nested adapter sizes, encodes and decodes
 * the message, decoding through a Builder that collects the repeated ids in arrival order. Unknown
 * tags are kept and written back after the known fields.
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

public final class SWGetSectionRewardInfoWithEssayReq extends Message<SWGetSectionRewardInfoWithEssayReq, SWGetSectionRewardInfoWithEssayReq.Builder> {
  public static final ProtoAdapter<SWGetSectionRewardInfoWithEssayReq> ADAPTER = new ProtoAdapter_SWGetSectionRewardInfoWithEssayReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor or the builder. An unset essay_id stays
   * null.
   */
  public static final Integer DEFAULT_ESSAY_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer essay_id;

  /**
   * Holds an immutable copy taken in the constructor. Each tag-2 record read by decode adds one
   * id.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_reward_ids;

  /**
   * 应用层附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form for messages built in code, which have no unknown fields.
   */
  public SWGetSectionRewardInfoWithEssayReq(Integer essay_id, List<Integer> local_reward_ids, ByteString attach_data) {
    this(essay_id, local_reward_ids, attach_data, ByteString.EMPTY);
  }

  public SWGetSectionRewardInfoWithEssayReq(Integer essay_id, List<Integer> local_reward_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.essay_id = essay_id;
    // Copying here means later edits to the builder's list cannot change this message.
    this.local_reward_ids = Internal.immutableCopyOf("local_reward_ids", local_reward_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.essay_id = essay_id;
    // Gives the builder its own mutable copy, and carries the unknown fields so a rebuilt message
    // still writes them.
    builder.local_reward_ids = Internal.copyOf("local_reward_ids", local_reward_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSectionRewardInfoWithEssayReq)) return false;
    SWGetSectionRewardInfoWithEssayReq o = (SWGetSectionRewardInfoWithEssayReq) other;
    // Unknown fields count towards equality, so messages with the same ids but different unknown
    // bytes differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(essay_id, o.essay_id)
        && Internal.equals(local_reward_ids, o.local_reward_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, and 0 means "not computed", so a real hash of 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (essay_id != null ? essay_id.hashCode() : 0);
      // A null list contributes 1 instead of 0.
      result = result * 37 + (local_reward_ids != null ? local_reward_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ". The first prefix is replaced below, so essay_id=7
    // alone yields "SWGetSectionRewardInfoWithEssayReq{essay_id=7}".
    if (essay_id != null) builder.append(", essay_id=").append(essay_id);
    if (local_reward_ids != null) builder.append(", local_reward_ids=").append(local_reward_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetSectionRewardInfoWithEssayReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSectionRewardInfoWithEssayReq, Builder> {
    public Integer essay_id;

    public List<Integer> local_reward_ids;

    public ByteString attach_data;

    /**
     * Starts with an empty mutable list so decode can append ids directly.
     */
    public Builder() {
      local_reward_ids = Internal.newMutableList();
    }

    public Builder essay_id(Integer essay_id) {
      this.essay_id = essay_id;
      return this;
    }

    public Builder local_reward_ids(List<Integer> local_reward_ids) {
      // Keeps the caller's list itself rather than a copy, so the caller's later edits show up in
      // build().
      Internal.checkElementsNotNull(local_reward_ids);
      this.local_reward_ids = local_reward_ids;
      return this;
    }

    /**
     * 应用层附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSectionRewardInfoWithEssayReq build() {
      // With no required fields there is no check here, so even an empty builder yields a message.
      return new SWGetSectionRewardInfoWithEssayReq(essay_id, local_reward_ids, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSectionRewardInfoWithEssayReq extends ProtoAdapter<SWGetSectionRewardInfoWithEssayReq> {
    ProtoAdapter_SWGetSectionRewardInfoWithEssayReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionRewardInfoWithEssayReq.class);
    }

    @Override
    public int encodedSize(SWGetSectionRewardInfoWithEssayReq value) {
      // Must match the bytes encode writes. Absent scalars add nothing, and unknown fields add
      // their raw length.
      return (value.essay_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.essay_id) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_reward_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSectionRewardInfoWithEssayReq value) throws IOException {
      // Fields are written in tag order 1, 2, 32, followed by the unknown bytes.
      if (value.essay_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.essay_id);
      if (value.local_reward_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_reward_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSectionRewardInfoWithEssayReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If essay_id appears more than once, the last value overwrites the earlier ones.
          case 1: builder.essay_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.local_reward_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // For an unrecognised tag, the value is read according to its wire encoding and kept for
          // re-encoding.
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
    public SWGetSectionRewardInfoWithEssayReq redact(SWGetSectionRewardInfoWithEssayReq value) {
      // With no nested message fields, redaction only removes unknown fields and keeps every known
      // value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
