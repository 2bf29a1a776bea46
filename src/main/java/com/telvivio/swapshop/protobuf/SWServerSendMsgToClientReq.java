/*
 * Immutable protobuf message carrying a list of MsgInfo entries under tag 1, plus any unrecognised
 * fields read from the wire. The Builder gathers a mutable list, and build hands it to the
 * constructor, which stores a frozen copy. The nested adapter decodes by appending each tag-1
 * element to a Builder, and encodes the list followed by the retained unknown bytes.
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

public final class SWServerSendMsgToClientReq extends Message<SWServerSendMsgToClientReq, SWServerSendMsgToClientReq.Builder> {
  public static final ProtoAdapter<SWServerSendMsgToClientReq> ADAPTER = new ProtoAdapter_SWServerSendMsgToClientReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.MsgInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MsgInfo> msg_info;

  public SWServerSendMsgToClientReq(List<MsgInfo> msg_info) {
    this(msg_info, ByteString.EMPTY);
  }

  public SWServerSendMsgToClientReq(List<MsgInfo> msg_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later changes to the caller's or the Builder's list do not
    // reach this message.
    this.msg_info = Internal.immutableCopyOf("msg_info", msg_info);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder its own mutable copy, so editing it, as redact does, leaves this message
    // untouched.
    builder.msg_info = Internal.copyOf("msg_info", msg_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWServerSendMsgToClientReq)) return false;
    SWServerSendMsgToClientReq o = (SWServerSendMsgToClientReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(msg_info, o.msg_info);
  }

  @Override
  public int hashCode() {
    // The superclass caches the hash in this field, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg_info != null ? msg_info.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_info != null) builder.append(", msg_info=").append(msg_info);
    // Each appended part starts with ", ", and replacing the first two characters with the prefix
    // turns ", msg_info=[a]" into "SWServerSendMsgToClientReq{msg_info=[a]}"; with nothing
    // appended the result is "SWServerSendMsgToClientReq{}".
    return builder.replace(0, 2, "SWServerSendMsgToClientReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWServerSendMsgToClientReq, Builder> {
    public List<MsgInfo> msg_info;

    public Builder() {
      msg_info = Internal.newMutableList();
    }

    public Builder msg_info(List<MsgInfo> msg_info) {
      // Rejects null elements but keeps the given list itself, not a copy, until build copies it.
      Internal.checkElementsNotNull(msg_info);
      this.msg_info = msg_info;
      return this;
    }

    @Override
    public SWServerSendMsgToClientReq build() {
      return new SWServerSendMsgToClientReq(msg_info, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWServerSendMsgToClientReq extends ProtoAdapter<SWServerSendMsgToClientReq> {
    ProtoAdapter_SWServerSendMsgToClientReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWServerSendMsgToClientReq.class);
    }

    @Override
    public int encodedSize(SWServerSendMsgToClientReq value) {
      // Must agree with encode: the size of every element with its tag, plus the raw byte count of
      // the retained unknown fields.
      return MsgInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.msg_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWServerSendMsgToClientReq value) throws IOException {
      if (value.msg_info != null) {
        MsgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.msg_info);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWServerSendMsgToClientReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 holds one element, so elements are appended in wire order
          // instead of replacing the list.
          case 1: builder.msg_info.add(MsgInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire encoding and kept, so encoding this message
            // again writes them back.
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
    public SWServerSendMsgToClientReq redact(SWServerSendMsgToClientReq value) {
      Builder builder = value.newBuilder();
      // Replaces each list element with its redacted form; unknown bytes are then dropped.
      Internal.redactElements(builder.msg_info, MsgInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
