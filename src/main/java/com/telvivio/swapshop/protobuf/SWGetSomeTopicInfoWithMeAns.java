/*
 * Holds the server's answer to a request for several topics: a required unsigned result code, an
 * optional result text, a list of TopicInfoWithMe entries and optional attached bytes. Messages
 * are immutable. The Builder gathers field values and build() turns them into a message, while
 * newBuilder() copies a message's fields back into a fresh Builder. The nested adapter converts to
 * and from the Protocol Buffers wire form. Its decode fills a Builder tag by tag and finishes with
 * build(), so decoding enforces the same required-field rule as hand-built messages.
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
 * 客户端向服务器发送获取贴子信息时返回的消息体
 */
public final class SWGetSomeTopicInfoWithMeAns extends Message<SWGetSomeTopicInfoWithMeAns, SWGetSomeTopicInfoWithMeAns.Builder> {
  public static final ProtoAdapter<SWGetSomeTopicInfoWithMeAns> ADAPTER = new ProtoAdapter_SWGetSomeTopicInfoWithMeAns();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply these defaults, so a field that was never set stays null in the
   * message.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Being REQUIRED, this field makes Builder.build() throw when it is null, and the adapter writes
   * it without a null check.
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

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.TopicInfoWithMe#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TopicInfoWithMe> topic_infos;

  /**
   * Field number 32 needs a two-byte key on the wire: (32 << 3) | 2 = 258, which is more than one
   * varint byte can hold.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Starts with no unknown fields.
   */
  public SWGetSomeTopicInfoWithMeAns(Integer result_code, String result_string, List<TopicInfoWithMe> topic_infos, ByteString attach_data) {
    this(result_code, result_string, topic_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetSomeTopicInfoWithMeAns(Integer result_code, String result_string, List<TopicInfoWithMe> topic_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The list is copied into an unmodifiable one, so later edits to the caller's or a Builder's
    // list never reach this message.
    this.topic_infos = Internal.immutableCopyOf("topic_infos", topic_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets a mutable copy, so adding to builder.topic_infos leaves this message's list
    // unchanged.
    builder.topic_infos = Internal.copyOf("topic_infos", topic_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSomeTopicInfoWithMeAns)) return false;
    SWGetSomeTopicInfoWithMeAns o = (SWGetSomeTopicInfoWithMeAns) other;
    // Retained unknown fields take part in equality, so two answers with the same known fields but
    // different unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(topic_infos, o.topic_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (topic_infos != null ? topic_infos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (topic_infos != null) builder.append(", topic_infos=").append(topic_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every part begins with ", ", so replace(0, 2, ...) swaps the first separator for the class
    // name: ", result_code=5, topic_infos=[]" becomes "SWGetSomeTopicInfoWithMeAns{result_code=5,
    // topic_infos=[]}".
    return builder.replace(0, 2, "SWGetSomeTopicInfoWithMeAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSomeTopicInfoWithMeAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<TopicInfoWithMe> topic_infos;

    public ByteString attach_data;

    public Builder() {
      // Starting with an empty mutable list lets decode append entries directly with add().
      topic_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder topic_infos(List<TopicInfoWithMe> topic_infos) {
      // Null elements are rejected here, but the list is kept by reference until build() copies
      // it.
      Internal.checkElementsNotNull(topic_infos);
      this.topic_infos = topic_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSomeTopicInfoWithMeAns build() {
      // Stops a message that lacks the required field from being built, including one decoded from
      // bytes that had no tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetSomeTopicInfoWithMeAns(result_code, result_string, topic_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSomeTopicInfoWithMeAns extends ProtoAdapter<SWGetSomeTopicInfoWithMeAns> {
    ProtoAdapter_SWGetSomeTopicInfoWithMeAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeTopicInfoWithMeAns.class);
    }

    @Override
    public int encodedSize(SWGetSomeTopicInfoWithMeAns value) {
      // Each TopicInfoWithMe counts as its own tagged, length-prefixed entry, and an empty list
      // adds nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + TopicInfoWithMe.ADAPTER.asRepeated().encodedSizeWithTag(3, value.topic_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSomeTopicInfoWithMeAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.topic_infos != null) TopicInfoWithMe.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.topic_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go after the known ones, so tags this class does not handle survive a
      // decode followed by an encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSomeTopicInfoWithMeAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bytes opened by beginMessage() are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 adds one entry, so the list keeps the order it had on the
          // wire.
          case 3: builder.topic_infos.add(TopicInfoWithMe.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read in the raw form its wire type implies and kept so it can
            // be written back later.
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
    public SWGetSomeTopicInfoWithMeAns redact(SWGetSomeTopicInfoWithMeAns value) {
      // Each topic entry is replaced by its redacted form and unknown fields are dropped; the
      // other fields are copied as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.topic_infos, TopicInfoWithMe.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
