/*
 * Defines a request message holding a repeated list of TopicInfo entries (tag 1) and an opaque
 * byte payload (tag 32), and the Wire ProtoAdapter that converts it to and from protobuf wire
 * bytes. Instances are immutable. Edits go through newBuilder(), which copies the fields into a
 * mutable Builder, and then build(), which freezes them again. decode fills a Builder tag by tag.
 * encode and encodedSize walk the same fields, so both must change together when a field is added.
 * Tags the adapter does not know are kept as unknown fields and written back out by encode.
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

public final class SWUserOperateTopicListInfoReq extends Message<SWUserOperateTopicListInfoReq, SWUserOperateTopicListInfoReq.Builder> {
  public static final ProtoAdapter<SWUserOperateTopicListInfoReq> ADAPTER = new ProtoAdapter_SWUserOperateTopicListInfoReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 旧货信息
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.TopicInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TopicInfo> topic_infos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserOperateTopicListInfoReq(List<TopicInfo> topic_infos, ByteString attach_data) {
    this(topic_infos, attach_data, ByteString.EMPTY);
  }

  public SWUserOperateTopicListInfoReq(List<TopicInfo> topic_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is held as an unmodifiable copy, so later changes to the caller's list or to a
    // Builder's list do not reach this message.
    this.topic_infos = Internal.immutableCopyOf("topic_infos", topic_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets its own mutable copy, so editing its list leaves this immutable message
    // unchanged.
    builder.topic_infos = Internal.copyOf("topic_infos", topic_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateTopicListInfoReq)) return false;
    SWUserOperateTopicListInfoReq o = (SWUserOperateTopicListInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(topic_infos, o.topic_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a message whose
    // hash really is 0 is recomputed on every call. Each field is folded in as result*37 plus its
    // hash; a null list counts as 1 and null bytes as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topic_infos != null ? topic_infos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (topic_infos != null) builder.append(", topic_infos=").append(topic_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class prefix. For example, ", topic_infos=[]" becomes
    // "SWUserOperateTopicListInfoReq{topic_infos=[]}". An empty buffer becomes just the prefix and
    // "}".
    return builder.replace(0, 2, "SWUserOperateTopicListInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserOperateTopicListInfoReq, Builder> {
    public List<TopicInfo> topic_infos;

    public ByteString attach_data;

    public Builder() {
      topic_infos = Internal.newMutableList();
    }

    /**
     * 旧货信息
     */
    public Builder topic_infos(List<TopicInfo> topic_infos) {
      // Rejects a list that holds null elements, then stores the list itself without copying it.
      // decode calls add() on this field, so the list must stay mutable.
      Internal.checkElementsNotNull(topic_infos);
      this.topic_infos = topic_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserOperateTopicListInfoReq build() {
      return new SWUserOperateTopicListInfoReq(topic_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserOperateTopicListInfoReq extends ProtoAdapter<SWUserOperateTopicListInfoReq> {
    ProtoAdapter_SWUserOperateTopicListInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateTopicListInfoReq.class);
    }

    @Override
    public int encodedSize(SWUserOperateTopicListInfoReq value) {
      // Must equal the bytes encode writes. Each TopicInfo counts as its own tag-1
      // length-delimited record, the bytes field counts only when set, and unknown fields add
      // their raw size.
      return TopicInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.topic_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperateTopicListInfoReq value) throws IOException {
      if (value.topic_infos != null) TopicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.topic_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields kept from decoding are appended unchanged after the known fields, so a
      // message passed through keeps data this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateTopicListInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one element, so three such records give a three-entry list in
          // arrival order. A repeated tag 32 overwrites the previous value instead, so the last
          // one wins.
          case 1: builder.topic_infos.add(TopicInfo.ADAPTER.decode(reader)); break;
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
    public SWUserOperateTopicListInfoReq redact(SWUserOperateTopicListInfoReq value) {
      Builder builder = value.newBuilder();
      // Each TopicInfo is replaced by its own redacted form and the unknown fields are dropped,
      // while attach_data is kept as it is.
      Internal.redactElements(builder.topic_infos, TopicInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
