/*
 * Wraps a single nested NotifyClassMsgListInfo message under tag 1 and converts it to and from the
 * protobuf wire format with the Wire runtime. Sizing, encoding, decoding and redaction of the
 * nested value are delegated to NotifyClassMsgListInfo.ADAPTER. Unknown tags are kept as raw bytes
 * and written back after the nested message.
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

/**
 * 系统消息通知
 */
public final class SWSystemMsgNotify extends Message<SWSystemMsgNotify, SWSystemMsgNotify.Builder> {
  public static final ProtoAdapter<SWSystemMsgNotify> ADAPTER = new ProtoAdapter_SWSystemMsgNotify();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.NotifyClassMsgListInfo#ADAPTER"
  )
  public final NotifyClassMsgListInfo msg_info;

  public SWSystemMsgNotify(NotifyClassMsgListInfo msg_info) {
    this(msg_info, okio.ByteString.EMPTY);
  }

  public SWSystemMsgNotify(NotifyClassMsgListInfo msg_info, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_info = msg_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_info = msg_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWSystemMsgNotify)) return false;
    SWSystemMsgNotify o = (SWSystemMsgNotify) other;
    // Both the preserved unknown bytes and the nested message must match for two notifications to
    // be equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(msg_info, o.msg_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The nested message's own hash feeds this one, so equal payloads with equal unknown bytes
      // hash alike.
      result = result * 37 + (msg_info != null ? msg_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_info != null) builder.append(", msg_info=").append(msg_info);
    return builder.replace(0, 2, "SWSystemMsgNotify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWSystemMsgNotify, Builder> {
    public NotifyClassMsgListInfo msg_info;

    public Builder() {
    }

    public Builder msg_info(NotifyClassMsgListInfo msg_info) {
      this.msg_info = msg_info;
      return this;
    }

    @Override
    public SWSystemMsgNotify build() {
      // No field is required, so this may build a notification with a null msg_info, which then
      // encodes to just its unknown bytes.
      return new SWSystemMsgNotify(msg_info, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWSystemMsgNotify extends ProtoAdapter<SWSystemMsgNotify> {
    ProtoAdapter_SWSystemMsgNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, SWSystemMsgNotify.class);
    }

    @Override
    public int encodedSize(SWSystemMsgNotify value) {
      // encodedSizeWithTag counts the tag key, the length prefix and the nested message's own
      // size, which matches what encodeWithTag writes below.
      return (value.msg_info != null ? NotifyClassMsgListInfo.ADAPTER.encodedSizeWithTag(1, value.msg_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWSystemMsgNotify value) throws IOException {
      if (value.msg_info != null) NotifyClassMsgListInfo.ADAPTER.encodeWithTag(writer, 1, value.msg_info);
      // Unknown bytes follow the nested message, so the output always starts with tag 1 when
      // msg_info is set.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWSystemMsgNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the first decoded value rather than merging the two.
          case 1: builder.msg_info(NotifyClassMsgListInfo.ADAPTER.decode(reader)); break;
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
    public SWSystemMsgNotify redact(SWSystemMsgNotify value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message so its adapter can strip whatever it redacts. A
      // null payload is left null, and the unknown fields are dropped afterwards.
      if (builder.msg_info != null) builder.msg_info = NotifyClassMsgListInfo.ADAPTER.redact(builder.msg_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
