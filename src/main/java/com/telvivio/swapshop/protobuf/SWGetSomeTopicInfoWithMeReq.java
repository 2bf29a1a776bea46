/*
 * Holds a request for information on several topics at once: an optional unsigned uid, a list of
 * unsigned topic ids and optional attached bytes under field number 32. Messages are immutable.
 * They are built through the nested Builder, and newBuilder() copies a message back into one. The
 * nested adapter encodes fields in tag order followed by retained unknown fields, and decode
 * rebuilds a message through a Builder. No field is required, so building never fails for a
 * missing value.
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

/**
 * 客户端向服务器发送获取贴子信息的消息体
 * 一次请求中，topic_id可以有多个
 */
public final class SWGetSomeTopicInfoWithMeReq extends Message<SWGetSomeTopicInfoWithMeReq, SWGetSomeTopicInfoWithMeReq.Builder> {
  public static final ProtoAdapter<SWGetSomeTopicInfoWithMeReq> ADAPTER = new ProtoAdapter_SWGetSomeTopicInfoWithMeReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor: an unset uid stays null.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * Each id is written as its own tagged varint. For ids [7, 300] that is 0x10 0x07 then 0x10 0xAC
   * 0x02, five bytes in all.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> some_topic_ids;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSomeTopicInfoWithMeReq(Integer uid, List<Integer> some_topic_ids, ByteString attach_data) {
    this(uid, some_topic_ids, attach_data, ByteString.EMPTY);
  }

  public SWGetSomeTopicInfoWithMeReq(Integer uid, List<Integer> some_topic_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    // The ids are copied into an unmodifiable list, so later changes to the source list do not
    // affect this request.
    this.some_topic_ids = Internal.immutableCopyOf("some_topic_ids", some_topic_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    // The builder receives a mutable copy, so edits through it leave this request unchanged.
    builder.some_topic_ids = Internal.copyOf("some_topic_ids", some_topic_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSomeTopicInfoWithMeReq)) return false;
    SWGetSomeTopicInfoWithMeReq o = (SWGetSomeTopicInfoWithMeReq) other;
    // Unknown fields count toward equality as well as uid, ids and attached bytes.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(some_topic_ids, o.some_topic_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached after the first call, and 0 marks it as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (some_topic_ids != null ? some_topic_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (some_topic_ids != null) builder.append(", some_topic_ids=").append(some_topic_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first part becomes the class name. With uid 9 and no ids this gives
    // "SWGetSomeTopicInfoWithMeReq{uid=9, some_topic_ids=[]}".
    return builder.replace(0, 2, "SWGetSomeTopicInfoWithMeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSomeTopicInfoWithMeReq, Builder> {
    public Integer uid;

    public List<Integer> some_topic_ids;

    public ByteString attach_data;

    public Builder() {
      // An empty mutable list lets decode add ids one by one.
      some_topic_ids = Internal.newMutableList();
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder some_topic_ids(List<Integer> some_topic_ids) {
      // Null ids are rejected here, and the list is held by reference until build() copies it.
      Internal.checkElementsNotNull(some_topic_ids);
      this.some_topic_ids = some_topic_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSomeTopicInfoWithMeReq build() {
      // There is no required-field check, so an empty Builder still yields a valid request.
      return new SWGetSomeTopicInfoWithMeReq(uid, some_topic_ids, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSomeTopicInfoWithMeReq extends ProtoAdapter<SWGetSomeTopicInfoWithMeReq> {
    ProtoAdapter_SWGetSomeTopicInfoWithMeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeTopicInfoWithMeReq.class);
    }

    @Override
    public int encodedSize(SWGetSomeTopicInfoWithMeReq value) {
      // uid and attach_data are counted only when set; each topic id adds its own key and varint.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.some_topic_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSomeTopicInfoWithMeReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.some_topic_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.some_topic_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Retained unknown fields are written last, after every known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSomeTopicInfoWithMeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag() returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 value adds one id, in the order it appears on the wire.
          case 2: builder.some_topic_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire type and stored, so re-encoding preserves
            // it.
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
    public SWGetSomeTopicInfoWithMeReq redact(SWGetSomeTopicInfoWithMeReq value) {
      // No field here has a redacted form, so redaction only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
