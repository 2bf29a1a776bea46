/*
 * Models the reply to an activity-task query: a required result code, optional text, a list of
 * ActivityTaskGroup entries and opaque attach data. It comes with a Builder, value equality and
 * hashing, and a nested adapter for protobuf bytes. Builder.build() throws when result_code is
 * unset, so decoding a reply that lacks tag 1 fails instead of producing a message. The adapter
 * encodes and sizes result_code without the null checks used for the optional fields. Unknown tags
 * read during decode are kept and written again after the known fields.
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
 * 获取活动任务信息应答
 */
public final class SWGetActivityTaskAns extends Message<SWGetActivityTaskAns, SWGetActivityTaskAns.Builder> {
  public static final ProtoAdapter<SWGetActivityTaskAns> ADAPTER = new ProtoAdapter_SWGetActivityTaskAns();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults for readers to fall back on; the constructors do not apply them to null fields.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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
      adapter = "com.telvivio.swapshop.protobuf.ActivityTaskGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ActivityTaskGroup> activity_group;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetActivityTaskAns(Integer result_code, String result_string, List<ActivityTaskGroup> activity_group, ByteString attach_data) {
    this(result_code, result_string, activity_group, attach_data, ByteString.EMPTY);
  }

  public SWGetActivityTaskAns(Integer result_code, String result_string, List<ActivityTaskGroup> activity_group, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stored as an unmodifiable copy, so later edits to the source list do not reach this message.
    this.activity_group = Internal.immutableCopyOf("activity_group", activity_group);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy for the builder, leaving this message's list unchanged.
    builder.activity_group = Internal.copyOf("activity_group", activity_group);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetActivityTaskAns)) return false;
    SWGetActivityTaskAns o = (SWGetActivityTaskAns) other;
    // Unknown fields count toward equality along with all four known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(activity_group, o.activity_group)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a true hash of 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (activity_group != null ? activity_group.hashCode() : 1);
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
    if (activity_group != null) builder.append(", activity_group=").append(activity_group);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Drops the leading ", " of the first appended field. For example, code 0 with an empty list
    // prints SWGetActivityTaskAns{result_code=0, activity_group=[]}.
    return builder.replace(0, 2, "SWGetActivityTaskAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetActivityTaskAns extends ProtoAdapter<SWGetActivityTaskAns> {
    ProtoAdapter_SWGetActivityTaskAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetActivityTaskAns.class);
    }

    @Override
    public int encodedSize(SWGetActivityTaskAns value) {
      // result_code is always counted. Example: code 150 costs 3 bytes, one key byte plus two
      // varint bytes because 150 is at least 128. Each group adds its own tagged length-delimited
      // entry, and an empty list adds nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + ActivityTaskGroup.ADAPTER.asRepeated().encodedSizeWithTag(3, value.activity_group)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetActivityTaskAns value) throws IOException {
      // Emitted first, matching the unconditional term in encodedSize so the two stay in
      // agreement.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.activity_group != null) ActivityTaskGroup.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.activity_group);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetActivityTaskAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag gives -1. Repeated scalar tags keep the last value, and each tag 3
      // appends one ActivityTaskGroup in arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.activity_group.add(ActivityTaskGroup.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are decoded by wire type and stored as unknown fields, to be
            // re-emitted on encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope from beginMessage. build() then enforces that tag 1 was present.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetActivityTaskAns redact(SWGetActivityTaskAns value) {
      Builder builder = value.newBuilder();
      // Each nested group is redacted through its own adapter and unknown fields are cleared; the
      // scalar fields pass through unchanged.
      Internal.redactElements(builder.activity_group, ActivityTaskGroup.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetActivityTaskAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<ActivityTaskGroup> activity_group;

    public ByteString attach_data;

    public Builder() {
      // An empty list lets decode append groups straight away.
      activity_group = Internal.newMutableList();
    }

    /**
     * 应答码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 应答信息内容
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 活动任务分组信息
     */
    public Builder activity_group(List<ActivityTaskGroup> activity_group) {
      // Rejects a null list or a null element, then keeps the caller's list by reference until
      // build() copies it.
      Internal.checkElementsNotNull(activity_group);
      this.activity_group = activity_group;
      return this;
    }

    /**
     * 应用层透传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetActivityTaskAns build() {
      // Reached when decode saw no tag 1 or a caller never set the code. missingRequiredFields
      // builds an exception naming result_code, which is thrown here, so the builder never creates
      // a reply without a code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetActivityTaskAns(result_code, result_string, activity_group, attach_data, buildUnknownFields());
    }
  }
}
