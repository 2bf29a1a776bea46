/*
 * Defines an immutable Wire protobuf response with a required unsigned result code on tag 1 and an
 * optional result string on tag 2. It also carries a repeated list of TopicInfo messages on tag 3,
 * an opaque payload on tag 32, and unrecognised tags kept as raw bytes. The decoder appends each
 * tag-3 record to the Builder's list in wire order. It then calls build(), which throws when
 * result_code was never set, so an input lacking tag 1 fails to decode. The constructor freezes
 * the list into an immutable copy, and newBuilder hands out a mutable copy, so edits to a builder
 * never reach an existing message.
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

public final class SWGetUserTopicListInfoAns extends Message<SWGetUserTopicListInfoAns, SWGetUserTopicListInfoAns.Builder> {
  public static final ProtoAdapter<SWGetUserTopicListInfoAns> ADAPTER = new ProtoAdapter_SWGetUserTopicListInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * As with the other defaults here, the constructors and the decoder never apply this value;
   * absent fields stay null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The REQUIRED label is enforced only by Builder.build(); the public constructors do not check
   * result_code.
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
      adapter = "com.telvivio.swapshop.protobuf.TopicInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TopicInfo> topic_infos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetUserTopicListInfoAns(Integer result_code, String result_string,
      List<TopicInfo> topic_infos, ByteString attach_data) {
    this(result_code, result_string, topic_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetUserTopicListInfoAns(Integer result_code, String result_string,
      List<TopicInfo> topic_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Copying here makes the message independent of later changes to the list the caller passed
    // in.
    this.topic_infos = Internal.immutableCopyOf("topic_infos", topic_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy lets builder edits such as add or redaction leave this instance's immutable
    // list untouched.
    builder.topic_infos = Internal.copyOf("topic_infos", topic_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserTopicListInfoAns)) return false;
    SWGetUserTopicListInfoAns o = (SWGetUserTopicListInfoAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(topic_infos, o.topic_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1 here, whereas the other null fields contribute 0.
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
    // The list is printed through its own toString, so each TopicInfo appears in its own string
    // form.
    if (topic_infos != null) builder.append(", topic_infos=").append(topic_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetUserTopicListInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetUserTopicListInfoAns extends ProtoAdapter<SWGetUserTopicListInfoAns> {
    ProtoAdapter_SWGetUserTopicListInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserTopicListInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetUserTopicListInfoAns value) {
      // result_code is sized without a null check, unlike the optional fields. The repeated
      // adapter sizes every element with its own tag-3 key, so an empty list adds 0 bytes. A
      // result_code of 0 alone costs 2 bytes: a 1-byte key and a 1-byte varint.
      return UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + TopicInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.topic_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserTopicListInfoAns value) throws IOException {
      // The required field is written first and unconditionally, in the same order that
      // encodedSize counts it.
      UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Each TopicInfo is written as a separate tag-3 length-delimited record rather than as one
      // packed block.
      if (value.topic_infos != null) TopicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.topic_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserTopicListInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Adds straight to the builder's list, which the Builder constructor created, so
          // repeated tag-3 records accumulate in the order they arrive.
          case 3: builder.topic_infos.add(TopicInfo.ADAPTER.decode(reader)); break;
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
    public SWGetUserTopicListInfoAns redact(SWGetUserTopicListInfoAns value) {
      Builder builder = value.newBuilder();
      // Each nested TopicInfo in the builder's copied list is replaced by its redacted form. The
      // scalar fields pass through unchanged, and unknown fields are then dropped.
      Internal.redactElements(builder.topic_infos, TopicInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetUserTopicListInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<TopicInfo> topic_infos;

    public ByteString attach_data;

    public Builder() {
      // Starting with an empty list lets the decoder call add directly without first calling the
      // topic_infos setter.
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

    /**
     * The supplied list is checked for null elements and then stored by reference. The immutable
     * copy is taken only when build() creates the message.
     */
    public Builder topic_infos(List<TopicInfo> topic_infos) {
      Internal.checkElementsNotNull(topic_infos);
      this.topic_infos = topic_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserTopicListInfoAns build() {
      // A null result_code stops the build with the library's missing-required-fields exception
      // instead of producing a message that lacks tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetUserTopicListInfoAns(result_code, result_string, topic_infos, attach_data, buildUnknownFields());
    }
  }
}
