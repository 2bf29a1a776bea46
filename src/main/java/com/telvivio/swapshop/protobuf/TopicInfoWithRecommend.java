/*
 * Holds a topic number together with its ordered list of essays as an immutable protobuf message,
 * with a nested Builder for assembling it and a private ProtoAdapter that encodes, decodes and
 * redacts it. Decoding fills a Builder tag by tag, appending one EssayInfo per tag-2 entry, and
 * then calls build(), which freezes the list. newBuilder() goes the other way and copies the
 * frozen list back into a mutable one. Tags the adapter does not know are kept as unknown fields
 * and written back after the known fields, so an unchanged round trip keeps them.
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

public final class TopicInfoWithRecommend extends Message<TopicInfoWithRecommend, TopicInfoWithRecommend.Builder> {
  public static final ProtoAdapter<TopicInfoWithRecommend> ADAPTER = new ProtoAdapter_TopicInfoWithRecommend();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOPIC_ID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer topic_id;

  @WireField(
      tag = 2,
      label = WireField.Label.REPEATED,
      adapter = "com.telvivio.swapshop.protobuf.EssayInfo#ADAPTER"
  )
  public final List<EssayInfo> topic_essays;

  public TopicInfoWithRecommend(Integer topic_id, List<EssayInfo> topic_essays) {
    this(topic_id, topic_essays, ByteString.EMPTY);
  }

  public TopicInfoWithRecommend(Integer topic_id, List<EssayInfo> topic_essays, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topic_id = topic_id;
    // The copy is immutable, so later changes to the list passed in, such as a Builder's list, do
    // not reach this message.
    this.topic_essays = Internal.immutableCopyOf("topic_essays", topic_essays);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topic_id = topic_id;
    // A mutable copy lets callers add or remove essays on the builder without touching this
    // message's immutable list.
    builder.topic_essays = Internal.copyOf("topic_essays", topic_essays);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TopicInfoWithRecommend)) return false;
    TopicInfoWithRecommend o = (TopicInfoWithRecommend) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(topic_id, o.topic_id)
        && Internal.equals(topic_essays, o.topic_essays);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and zero means not yet computed, so a hash
    // that really works out to zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topic_id != null ? topic_id.hashCode() : 0);
      result = result * 37 + (topic_essays != null ? topic_essays.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (topic_id != null) builder.append(", topic_id=").append(topic_id);
    if (topic_essays != null) builder.append(", topic_essays=").append(topic_essays);
    // Every present field adds a leading ", ", and replacing the first two characters swaps that
    // prefix for the type name; with both fields null the empty buffer becomes
    // "TopicInfoWithRecommend{}".
    return builder.replace(0, 2, "TopicInfoWithRecommend{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TopicInfoWithRecommend, Builder> {
    public Integer topic_id;

    public List<EssayInfo> topic_essays;

    public Builder() {
      // Starts with an empty mutable list so decode() can append essays one at a time without a
      // null check.
      topic_essays = Internal.newMutableList();
    }

    public Builder topic_id(Integer topic_id) {
      this.topic_id = topic_id;
      return this;
    }

    public Builder topic_essays(List<EssayInfo> topic_essays) {
      // Rejects a list with null elements up front; the list itself is stored as given and is not
      // copied until build().
      Internal.checkElementsNotNull(topic_essays);
      this.topic_essays = topic_essays;
      return this;
    }

    @Override
    public TopicInfoWithRecommend build() {
      return new TopicInfoWithRecommend(topic_id, topic_essays, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TopicInfoWithRecommend extends ProtoAdapter<TopicInfoWithRecommend> {
    ProtoAdapter_TopicInfoWithRecommend() {
      super(FieldEncoding.LENGTH_DELIMITED, TopicInfoWithRecommend.class);
    }

    @Override
    public int encodedSize(TopicInfoWithRecommend value) {
      int size = 0;
      if (value.topic_id != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.topic_id);
      // A repeated field adds one tagged, length-delimited entry per essay, and nothing when the
      // list is empty.
      size += EssayInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.topic_essays);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, TopicInfoWithRecommend value) throws IOException {
      if (value.topic_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.topic_id);
      if (value.topic_essays != null) EssayInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.topic_essays);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TopicInfoWithRecommend decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.topic_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 entry appends a single essay, so essays keep the order in which they appear
          // in the input.
          case 2: builder.topic_essays.add(EssayInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unknown field's value with the raw adapter for its wire type so it can be
            // stored and written out again unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TopicInfoWithRecommend redact(TopicInfoWithRecommend value) {
      Builder builder = value.newBuilder();
      // Redacts each essay in the builder's copy through EssayInfo.ADAPTER and then drops unknown
      // fields; topic_id is kept as is.
      Internal.redactElements(builder.topic_essays, EssayInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
