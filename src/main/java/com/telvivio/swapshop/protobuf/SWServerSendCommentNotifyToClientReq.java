/*
 * Holds a list of CommentNotifyMessage entries under repeated tag 1 and opaque attach data under
 * tag 32, as an immutable Wire protobuf message. The constructor stores the list through
 * Internal.immutableCopyOf, and newBuilder() gives the builder a mutable list from
 * Internal.copyOf. build() has no required field, so an empty message is valid. The adapter writes
 * each list element as its own tag-1 record in list order; decode appends them back in the order
 * read and keeps unrecognized tags as unknown fields.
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

public final class SWServerSendCommentNotifyToClientReq extends Message<SWServerSendCommentNotifyToClientReq, SWServerSendCommentNotifyToClientReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWServerSendCommentNotifyToClientReq> ADAPTER = new ProtoAdapter_SWServerSendCommentNotifyToClientReq();

  /**
   * Protobuf default for attach_data; decode never substitutes it, so absent attach data stays
   * null.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.CommentNotifyMessage#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<CommentNotifyMessage> comment_msg_infos;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWServerSendCommentNotifyToClientReq(List<CommentNotifyMessage> comment_msg_infos, ByteString attach_data) {
    this(comment_msg_infos, attach_data, ByteString.EMPTY);
  }

  public SWServerSendCommentNotifyToClientReq(List<CommentNotifyMessage> comment_msg_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list goes through Internal.immutableCopyOf so the message holds its own list, which
    // cannot be changed after construction.
    this.comment_msg_infos = Internal.immutableCopyOf("comment_msg_infos", comment_msg_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy so decode-style appends or redaction on it leave this
    // message's list untouched.
    builder.comment_msg_infos = Internal.copyOf("comment_msg_infos", comment_msg_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWServerSendCommentNotifyToClientReq)) return false;
    SWServerSendCommentNotifyToClientReq o = (SWServerSendCommentNotifyToClientReq) other;
    // List equality is element by element and in order, so the same entries in a different order
    // make the messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(comment_msg_infos, o.comment_msg_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list adds 1 where the other fields add 0; the result is cached in the inherited
      // field like the other messages, with 0 meaning not yet computed.
      result = result * 37 + (comment_msg_infos != null ? comment_msg_infos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The list prints through its own toString, for example
    // SWServerSendCommentNotifyToClientReq{comment_msg_infos=[...]} when attach_data is null.
    if (comment_msg_infos != null) builder.append(", comment_msg_infos=").append(comment_msg_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWServerSendCommentNotifyToClientReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWServerSendCommentNotifyToClientReq, Builder> {
    public List<CommentNotifyMessage> comment_msg_infos;

    public ByteString attach_data;

    /**
     * The builder starts with an empty mutable list so decode can append elements directly without
     * going through the setter.
     */
    public Builder() {
      comment_msg_infos = Internal.newMutableList();
    }

    public Builder comment_msg_infos(List<CommentNotifyMessage> comment_msg_infos) {
      // The setter rejects a list containing null elements and then keeps the caller's list object
      // itself, so edits the caller makes to it before build() are included.
      Internal.checkElementsNotNull(comment_msg_infos);
      this.comment_msg_infos = comment_msg_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWServerSendCommentNotifyToClientReq build() {
      // Nothing is required here, so a builder with an empty list and no attach data still builds.
      return new SWServerSendCommentNotifyToClientReq(comment_msg_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWServerSendCommentNotifyToClientReq extends ProtoAdapter<SWServerSendCommentNotifyToClientReq> {
    ProtoAdapter_SWServerSendCommentNotifyToClientReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWServerSendCommentNotifyToClientReq.class);
    }

    @Override
    public int encodedSize(SWServerSendCommentNotifyToClientReq value) {
      // The repeated size is the sum over elements, each counted with its own tag 1 and length
      // prefix; it must stay in step with encode().
      return CommentNotifyMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comment_msg_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWServerSendCommentNotifyToClientReq value) throws IOException {
      if (value.comment_msg_infos != null) CommentNotifyMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comment_msg_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWServerSendCommentNotifyToClientReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record decodes one whole CommentNotifyMessage and appends it, so input
          // order is kept and duplicate entries stay separate.
          case 1: builder.comment_msg_infos.add(CommentNotifyMessage.ADAPTER.decode(reader)); break;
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
    public SWServerSendCommentNotifyToClientReq redact(SWServerSendCommentNotifyToClientReq value) {
      Builder builder = value.newBuilder();
      // Each list element in the builder's copy is replaced by the result of the element adapter's
      // redact, then unknown fields are dropped before rebuilding.
      Internal.redactElements(builder.comment_msg_infos, CommentNotifyMessage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
