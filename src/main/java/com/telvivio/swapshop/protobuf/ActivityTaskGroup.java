/*
 * Groups a title with an ordered list of ActivityTaskInfo entries in an immutable Wire protobuf
 * message, and converts it to and from the wire format. The Builder keeps a mutable list that
 * decode() appends to each time it meets tag 2. The constructor then freezes that list into an
 * immutable copy, and newBuilder() hands back a fresh mutable copy, so the builder and the message
 * never share a list. Unknown tags are kept and re-emitted on encode.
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

public final class ActivityTaskGroup extends Message<ActivityTaskGroup, ActivityTaskGroup.Builder> {
  public static final ProtoAdapter<ActivityTaskGroup> ADAPTER = new ProtoAdapter_ActivityTaskGroup();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String title;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.ActivityTaskInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<ActivityTaskInfo> activity_task;

  public ActivityTaskGroup(String title, List<ActivityTaskInfo> activity_task) {
    this(title, activity_task, ByteString.EMPTY);
  }

  public ActivityTaskGroup(String title, List<ActivityTaskInfo> activity_task, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    // Copies into an immutable list, so later changes to the caller's or builder's list do not
    // reach the message.
    this.activity_task = Internal.immutableCopyOf("activity_task", activity_task);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    // A mutable copy lets builder edits, including redact's in-place element replacement, leave
    // this message's list untouched.
    builder.activity_task = Internal.copyOf("activity_task", activity_task);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ActivityTaskGroup)) return false;
    ActivityTaskGroup o = (ActivityTaskGroup) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(activity_task, o.activity_task);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      // A null list would contribute 1 rather than 0, while an empty list contributes the empty
      // list's hash.
      result = result * 37 + (activity_task != null ? activity_task.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    // The list's own toString prints its elements, each through its own toString.
    if (activity_task != null) builder.append(", activity_task=").append(activity_task);
    return builder.replace(0, 2, "ActivityTaskGroup{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ActivityTaskGroup, Builder> {
    public String title;

    public List<ActivityTaskInfo> activity_task;

    /**
     * Starts with an empty mutable list, so decode() can append right away and build() without
     * setting the list yields an empty list.
     */
    public Builder() {
      activity_task = Internal.newMutableList();
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder activity_task(List<ActivityTaskInfo> activity_task) {
      // Rejects lists containing null elements up front; the list itself is stored, not copied,
      // until build() copies it.
      Internal.checkElementsNotNull(activity_task);
      this.activity_task = activity_task;
      return this;
    }

    @Override
    public ActivityTaskGroup build() {
      return new ActivityTaskGroup(title, activity_task, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActivityTaskGroup extends ProtoAdapter<ActivityTaskGroup> {
    ProtoAdapter_ActivityTaskGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, ActivityTaskGroup.class);
    }

    @Override
    public int encodedSize(ActivityTaskGroup value) {
      // asRepeated counts one tag-2 entry per element and gives 0 for an empty list; for example,
      // two elements each adding their tag byte, length prefix and body.
      return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
          + ActivityTaskInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.activity_task)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivityTaskGroup value) throws IOException {
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      // Elements are written one per tag-2 field in list order, after the title and before the
      // unknown bytes.
      if (value.activity_task != null) ActivityTaskInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.activity_task);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivityTaskGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 occurrence decodes one element and appends it, so the wire order is kept
          // and repeats accumulate instead of overwriting.
          case 2: builder.activity_task.add(ActivityTaskInfo.ADAPTER.decode(reader)); break;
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
    public ActivityTaskGroup redact(ActivityTaskGroup value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the builder's copied list with its redacted form, then drops the
      // unknown fields; the title is kept as is.
      Internal.redactElements(builder.activity_task, ActivityTaskInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
