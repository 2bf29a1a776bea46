/*
 * Immutable Wire protobuf reply holding a required unsigned result code (tag 1), an optional error
 * text (tag 2), a repeated list of TopicInfo entries (tag 3) and optional opaque bytes (tag 32).
 * Decoding fills a Builder tag by tag and finishes with build(), which throws when tag 1 was
 * absent. Encoding writes the fields in tag order, skips null optional fields, and then appends
 * unknown fields carried over from decoding. To change a message, copy it into a Builder via
 * newBuilder(), edit it, and build again.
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

public final class SWGetAllTopicInfoAns extends Message<SWGetAllTopicInfoAns, SWGetAllTopicInfoAns.Builder> {
  /**
   * This single stateless adapter serves every encode, decode, size and redact call for this
   * message type.
   */
  public static final ProtoAdapter<SWGetAllTopicInfoAns> ADAPTER = new ProtoAdapter_SWGetAllTopicInfoAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 指示返回是否成功
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 返回的话题列表
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.TopicInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<TopicInfo> topic_infos;

  /**
   * 伴随数据，可选
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Use this overload for replies built locally, which have no unknown fields to carry.
   */
  public SWGetAllTopicInfoAns(Integer result_code, String result_string,
      List<TopicInfo> topic_infos, ByteString attach_data) {
    this(result_code, result_string, topic_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetAllTopicInfoAns(Integer result_code, String result_string,
      List<TopicInfo> topic_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // An immutable copy is stored, so changing the passed list afterwards does not alter this
    // reply.
    this.topic_infos = Internal.immutableCopyOf("topic_infos", topic_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets its own mutable copy of topic_infos, so builder edits never touch this
    // message.
    builder.topic_infos = Internal.copyOf("topic_infos", topic_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetAllTopicInfoAns)) return false;
    SWGetAllTopicInfoAns o = (SWGetAllTopicInfoAns) other;
    // Equality includes preserved unknown bytes, so two replies that differ only in unknown fields
    // are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(topic_infos, o.topic_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on each call.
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
    // Every present field adds a leading ", "; replace(0, 2, ...) turns the first one into
    // "SWGetAllTopicInfoAns{", giving for example "SWGetAllTopicInfoAns{result_code=1,
    // topic_infos=[]}".
    return builder.replace(0, 2, "SWGetAllTopicInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetAllTopicInfoAns extends ProtoAdapter<SWGetAllTopicInfoAns> {
    ProtoAdapter_SWGetAllTopicInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetAllTopicInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetAllTopicInfoAns value) {
      // Tag 32 needs a two-byte key (258 = 32 << 3 | 2), while tags 1 to 3 fit in one; each list
      // element is counted with its own tag and length prefix, and an empty list adds 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + TopicInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.topic_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetAllTopicInfoAns value) throws IOException {
      // The required code is written with no null check; replies produced by build() always have
      // it set.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.topic_infos != null) TopicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.topic_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields from decoding are written last, so fields this class does not model survive
      // a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetAllTopicInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage and endMessage share one token, and nextTag() returns -1 once this message's
      // bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag-3 record adds one TopicInfo in wire order; for tags 1, 2 and 32, the last
          // occurrence wins.
          case 3: builder.topic_infos.add(TopicInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the adapter for their raw wire encoding and kept,
            // not discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Decoding throws through build() when result_code was never read.
      return builder.build();
    }

    @Override
    public SWGetAllTopicInfoAns redact(SWGetAllTopicInfoAns value) {
      // The redacted copy passes each TopicInfo through its own adapter's redact and drops unknown
      // fields; the code, text and attach_data are kept.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.topic_infos, TopicInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetAllTopicInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<TopicInfo> topic_infos;

    public ByteString attach_data;

    public Builder() {
      // The builder starts with an empty mutable list so decode() can append to it directly.
      topic_infos = Internal.newMutableList();
    }

    /**
     * 指示返回是否成功
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 返回的话题列表
     */
    public Builder topic_infos(List<TopicInfo> topic_infos) {
      Internal.checkElementsNotNull(topic_infos);
      // The caller's list is held by reference until build(), where the constructor makes the
      // immutable copy.
      this.topic_infos = topic_infos;
      return this;
    }

    /**
     * 伴随数据，可选
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetAllTopicInfoAns build() {
      // result_code is the only required field; the rest may stay null or empty.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetAllTopicInfoAns(result_code, result_string, topic_infos, attach_data, buildUnknownFields());
    }
  }
}
