/*
 * Holds one activity task record, made of a numeric id, three text values and a numeric status, as
 * an immutable Wire protobuf message, and converts it to and from the protobuf wire format. Values
 * are set on the mutable Builder, frozen by build() or a constructor, and turned back into a
 * Builder by newBuilder(). The nested adapter, published as ADAPTER, writes each non-null field
 * under its tag 1 to 5. It reads the fields back through a fresh Builder and keeps tags it does
 * not recognise as unknownFields, so a decode followed by an encode preserves them.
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

import okio.ByteString;

public final class ActivityTaskInfo extends Message<ActivityTaskInfo, ActivityTaskInfo.Builder> {
  /**
   * Shared codec instance that each constructor hands to the Message superclass and that encodes
   * and decodes this type.
   */
  public static final ProtoAdapter<ActivityTaskInfo> ADAPTER = new ProtoAdapter_ActivityTaskInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not filled in by decode, so a field absent from the input stays null
   * instead of taking its DEFAULT_ value.
   */
  public static final Integer DEFAULT_TASK_ID = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_BUTTON_NAME = "";

  public static final Integer DEFAULT_TASK_STATUS = 0;

  public static final String DEFAULT_JUMP_URL = "";

  /**
   * Declared uint32, so a wire value above Integer.MAX_VALUE decodes to a negative Integer, and a
   * negative Integer is encoded as its unsigned 32-bit value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer task_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String button_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer task_status;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String jump_url;

  /**
   * Starts with no unknown fields, so encoding the result writes only the five known fields.
   */
  public ActivityTaskInfo(Integer task_id, String name, String button_name, Integer task_status, String jump_url) {
    this(task_id, name, button_name, task_status, jump_url, ByteString.EMPTY);
  }

  public ActivityTaskInfo(Integer task_id, String name, String button_name, Integer task_status, String jump_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.task_id = task_id;
    this.name = name;
    this.button_name = button_name;
    this.task_status = task_status;
    this.jump_url = jump_url;
  }

  /**
   * Copies the values and the unknown fields, so calling build() on the returned builder without
   * changes yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.task_id = task_id;
    builder.name = name;
    builder.button_name = button_name;
    builder.task_status = task_status;
    builder.jump_url = jump_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared too, so two messages with the same five values but different
   * unrecognised wire data are not equal; a null field matches only null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ActivityTaskInfo)) return false;
    ActivityTaskInfo o = (ActivityTaskInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(task_id, o.task_id)
        && Internal.equals(name, o.name)
        && Internal.equals(button_name, o.button_name)
        && Internal.equals(task_status, o.task_status)
        && Internal.equals(jump_url, o.jump_url);
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed; a message whose real
   * hash is 0 recomputes on each call and gets the same result because every field is final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (button_name != null ? button_name.hashCode() : 0);
      result = result * 37 + (task_status != null ? task_status.hashCode() : 0);
      result = result * 37 + (jump_url != null ? jump_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (task_id != null) builder.append(", task_id=").append(task_id);
    if (name != null) builder.append(", name=").append(name);
    if (button_name != null) builder.append(", button_name=").append(button_name);
    if (task_status != null) builder.append(", task_status=").append(task_status);
    if (jump_url != null) builder.append(", jump_url=").append(jump_url);
    // Each part begins with ", ", and replace(0, 2, ...) swaps the first separator for the prefix:
    // task_id=7 and name=a give "ActivityTaskInfo{task_id=7, name=a}". With every field null, the
    // empty buffer becomes "ActivityTaskInfo{}".
    return builder.replace(0, 2, "ActivityTaskInfo{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields start as null; setters return this for chaining, and a
   * field left null is skipped when encoding.
   */
  public static final class Builder extends Message.Builder<ActivityTaskInfo, Builder> {
    public Integer task_id;

    public String name;

    public String button_name;

    public Integer task_status;

    public String jump_url;

    public Builder() {
    }

    public Builder task_id(Integer task_id) {
      this.task_id = task_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder button_name(String button_name) {
      this.button_name = button_name;
      return this;
    }

    public Builder task_status(Integer task_status) {
      this.task_status = task_status;
      return this;
    }

    public Builder jump_url(String jump_url) {
      this.jump_url = jump_url;
      return this;
    }

    @Override
    public ActivityTaskInfo build() {
      // Passes along the unknown fields gathered during decode or copied by newBuilder, together
      // with the five values.
      return new ActivityTaskInfo(task_id, name, button_name, task_status, jump_url, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ActivityTaskInfo extends ProtoAdapter<ActivityTaskInfo> {
    ProtoAdapter_ActivityTaskInfo() {
      // LENGTH_DELIMITED because this message, when nested, is written as a length-prefixed block
      // of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ActivityTaskInfo.class);
    }

    /**
     * Must count exactly the bytes that encode writes, using the same null checks, because that
     * count becomes the length prefix of a nested message.
     */
    @Override
    public int encodedSize(ActivityTaskInfo value) {
      return (value.task_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.task_id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.button_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.button_name) : 0)
          + (value.task_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.task_status) : 0)
          + (value.jump_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.jump_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivityTaskInfo value) throws IOException {
      if (value.task_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.task_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.button_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.button_name);
      if (value.task_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.task_status);
      if (value.jump_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.jump_url);
      // Unrecognised data is written raw after the known fields, so fields from a newer schema
      // pass through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivityTaskInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; when a tag repeats, the setter
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.task_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.button_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.task_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.jump_url(ProtoAdapter.STRING.decode(reader)); break;
          // An unknown tag is read with the raw adapter for its wire type and stored in the
          // builder instead of being skipped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the range opened by beginMessage so that reading can continue in any enclosing
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ActivityTaskInfo redact(ActivityTaskInfo value) {
      // No field is marked for redaction, so this removes only the unknown fields and keeps all
      // five values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
