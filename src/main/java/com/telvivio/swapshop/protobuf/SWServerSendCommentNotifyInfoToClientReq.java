/*
 * Carries a batch of comment notifications as an immutable Wire protobuf message, holding a list
 * of CommentNotifyInfo under tag 1 and an optional byte blob under tag 32. The Builder starts with
 * an empty mutable list, and decode appends one element to it for each tag-1 record. The
 * constructor stores an immutable copy of the list, and newBuilder hands back a mutable copy.
 * Unrecognised tags are kept as unknown fields and written back after the known ones.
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

public final class SWServerSendCommentNotifyInfoToClientReq extends Message<SWServerSendCommentNotifyInfoToClientReq, SWServerSendCommentNotifyInfoToClientReq.Builder> {
  /**
   * Shared codec that is passed to Message's constructor, so every instance encodes and decodes
   * through the private adapter class below.
   */
  public static final ProtoAdapter<SWServerSendCommentNotifyInfoToClientReq> ADAPTER = new ProtoAdapter_SWServerSendCommentNotifyInfoToClientReq();

  private static final long serialVersionUID = 0L;

  /**
   * This default is never applied here; an unset attach_data stays null.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.CommentNotifyInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommentNotifyInfo> comment_notify_infos;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWServerSendCommentNotifyInfoToClientReq(List<CommentNotifyInfo> comment_notify_infos, ByteString attach_data) {
    this(comment_notify_infos, attach_data, ByteString.EMPTY);
  }

  public SWServerSendCommentNotifyInfoToClientReq(List<CommentNotifyInfo> comment_notify_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later changes to the list the caller passed do not reach
    // this message.
    this.comment_notify_infos = Internal.immutableCopyOf("comment_notify_infos", comment_notify_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding to it leaves this message's list unchanged.
    builder.comment_notify_infos = Internal.copyOf("comment_notify_infos", comment_notify_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWServerSendCommentNotifyInfoToClientReq)) return false;
    SWServerSendCommentNotifyInfoToClientReq o = (SWServerSendCommentNotifyInfoToClientReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(comment_notify_infos, o.comment_notify_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1 to the hash, not 0 as a null attach_data does.
      result = result * 37 + (comment_notify_infos != null ? comment_notify_infos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (comment_notify_infos != null) builder.append(", comment_notify_infos=").append(comment_notify_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWServerSendCommentNotifyInfoToClientReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWServerSendCommentNotifyInfoToClientReq, Builder> {
    public List<CommentNotifyInfo> comment_notify_infos;

    public ByteString attach_data;

    public Builder() {
      // The list starts empty and mutable so that decode can append to it directly without calling
      // the setter.
      comment_notify_infos = Internal.newMutableList();
    }

    public Builder comment_notify_infos(List<CommentNotifyInfo> comment_notify_infos) {
      // Null elements are rejected here, but the list itself is kept as passed, not copied, until
      // build() copies it.
      Internal.checkElementsNotNull(comment_notify_infos);
      this.comment_notify_infos = comment_notify_infos;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWServerSendCommentNotifyInfoToClientReq build() {
      return new SWServerSendCommentNotifyInfoToClientReq(comment_notify_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWServerSendCommentNotifyInfoToClientReq extends ProtoAdapter<SWServerSendCommentNotifyInfoToClientReq> {
    ProtoAdapter_SWServerSendCommentNotifyInfoToClientReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWServerSendCommentNotifyInfoToClientReq.class);
    }

    @Override
    public int encodedSize(SWServerSendCommentNotifyInfoToClientReq value) {
      // The repeated adapter sizes each element as its own tag-1 record and sums them, so an empty
      // list adds 0 bytes.
      return CommentNotifyInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comment_notify_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWServerSendCommentNotifyInfoToClientReq value) throws IOException {
      if (value.comment_notify_infos != null) CommentNotifyInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comment_notify_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWServerSendCommentNotifyInfoToClientReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one element at the end, so the order on the wire is kept,
          // whereas a repeated tag 32 overwrites the earlier blob.
          case 1: builder.comment_notify_infos.add(CommentNotifyInfo.ADAPTER.decode(reader)); break;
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
    public SWServerSendCommentNotifyInfoToClientReq redact(SWServerSendCommentNotifyInfoToClientReq value) {
      Builder builder = value.newBuilder();
      // Each CommentNotifyInfo in the builder's list is replaced by its own adapter's redacted
      // form before the unknown fields are dropped, and attach_data is kept.
      Internal.redactElements(builder.comment_notify_infos, CommentNotifyInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
