/*
 * Carries a reply to a notice-message request: a required unsigned result code, an optional text,
 * a list of NotifyMsgInfo items, optional attached bytes and any unrecognised fields. The public
 * constructors copy the list into an immutable one, and newBuilder() hands out a mutable copy for
 * edits. The private ProtoAdapter sizes, writes and reads the wire form. Decode appends each tag-3
 * record to the Builder's list and calls build(), which throws if tag 1 was absent.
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
 * 获取某类系统通知消息应答
 */
public final class SWGetServiceNoticeMsgAns extends Message<SWGetServiceNoticeMsgAns, SWGetServiceNoticeMsgAns.Builder> {
  public static final ProtoAdapter<SWGetServiceNoticeMsgAns> ADAPTER = new ProtoAdapter_SWGetServiceNoticeMsgAns();

  private static final long serialVersionUID = 0L;

  /**
   * These constants document the proto defaults only. A field missing on the wire stays null after
   * decode() rather than taking these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: build() throws when it is null, and encode() writes it without a null check. Values
   * above 2147483647 read back as negative Integers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * Each element occupies its own tag-3 record. An empty list writes nothing, and the decoded list
   * is then empty rather than null.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.NotifyMsgInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NotifyMsgInfo> msg_content;

  /**
   * Tag 32 takes a two-byte key (258 as a varint), so attaching 3 bytes adds 6 bytes to the
   * message.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetServiceNoticeMsgAns(Integer result_code, String result_string, List<NotifyMsgInfo> msg_content, ByteString attach_data) {
    this(result_code, result_string, msg_content, attach_data, ByteString.EMPTY);
  }

  public SWGetServiceNoticeMsgAns(Integer result_code, String result_string, List<NotifyMsgInfo> msg_content, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // An unmodifiable copy is stored, so the list passed in or held by a Builder can change later
    // without affecting this message.
    this.msg_content = Internal.immutableCopyOf("msg_content", msg_content);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A fresh mutable copy is made here; without it, Builder edits would hit an unmodifiable list.
    builder.msg_content = Internal.copyOf("msg_content", msg_content);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetServiceNoticeMsgAns)) return false;
    SWGetServiceNoticeMsgAns o = (SWGetServiceNoticeMsgAns) other;
    // Unknown fields are part of equality alongside the four declared fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(msg_content, o.msg_content)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in super.hashCode after the first computation. A result that happens to
    // be 0 is recomputed each time.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (msg_content != null ? msg_content.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // "SWGetServiceNoticeMsgAns{". For example, ", result_code=1" becomes
    // "SWGetServiceNoticeMsgAns{result_code=1}".
    if (!msg_content.isEmpty()) builder.append(", msg_content=").append(msg_content);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetServiceNoticeMsgAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetServiceNoticeMsgAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<NotifyMsgInfo> msg_content;

    public ByteString attach_data;

    public Builder() {
      // The list is created up front so decode() can add items one at a time without a setter
      // call.
      msg_content = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder msg_content(List<NotifyMsgInfo> msg_content) {
      // Null elements are rejected here, but the list itself is stored by reference until build()
      // copies it.
      Internal.checkElementsNotNull(msg_content);
      this.msg_content = msg_content;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetServiceNoticeMsgAns build() {
      // Without tag 1, both a hand-built and a decoded reply fail here rather than carry a null
      // code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetServiceNoticeMsgAns(result_code, result_string, msg_content, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetServiceNoticeMsgAns extends ProtoAdapter<SWGetServiceNoticeMsgAns> {
    ProtoAdapter_SWGetServiceNoticeMsgAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetServiceNoticeMsgAns.class);
    }

    @Override
    public int encodedSize(SWGetServiceNoticeMsgAns value) {
      // The result must match encode() byte for byte, including one key and length prefix per
      // NotifyMsgInfo record plus the raw unknown-field bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + NotifyMsgInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.msg_content)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetServiceNoticeMsgAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Items are written in list order, each as a separate length-delimited tag-3 record.
      NotifyMsgInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.msg_content);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetServiceNoticeMsgAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag() reports -1. Scalar tags seen twice keep the last value,
      // while tag-3 records accumulate in arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.msg_content.add(NotifyMsgInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Tags this class does not declare are read according to their wire type and kept, so
            // nothing is lost on re-encode.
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
    public SWGetServiceNoticeMsgAns redact(SWGetServiceNoticeMsgAns value) {
      Builder builder = value.newBuilder();
      // Each NotifyMsgInfo is swapped for its redacted form, then unknown fields are cleared
      // before rebuilding.
      Internal.redactElements(builder.msg_content, NotifyMsgInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
