/*
 * Holds a reply made of a result code, message text, a list of ActivityStatus entries and opaque
 * attach data, and converts it to and from protobuf bytes. Messages are immutable. The Builder
 * collects values, build() passes them to the full constructor, and newBuilder() copies a message
 * back into a Builder for editing. The nested adapter writes fields in tag order 1, 2, 3, 32 and
 * decodes by dispatching on each tag it reads. Tags it does not recognise are kept as raw unknown
 * fields and written again on encode, so a decode-then-encode round trip preserves them.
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
 * 获取活动或者闲置领取状态应答
 */
public final class SWGetActivityStatusAns extends Message<SWGetActivityStatusAns, SWGetActivityStatusAns.Builder> {
  /**
   * Shared adapter instance, passed to every message through super() and used by callers to encode
   * and decode this type.
   */
  public static final ProtoAdapter<SWGetActivityStatusAns> ADAPTER = new ProtoAdapter_SWGetActivityStatusAns();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults for readers to fall back on when a field is null; the constructors never
   * substitute them, so an unset field stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The tag numbers in these annotations are the protobuf field numbers on the wire; changing one
   * breaks compatibility with peers that already use that number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.ActivityStatus#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ActivityStatus> activity_status;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetActivityStatusAns(Integer result_code, String result_string, List<ActivityStatus> activity_status, ByteString attach_data) {
    // Convenience form for a new message with no unknown fields.
    this(result_code, result_string, activity_status, attach_data, ByteString.EMPTY);
  }

  public SWGetActivityStatusAns(Integer result_code, String result_string, List<ActivityStatus> activity_status, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stored as an unmodifiable copy, so later changes to the caller's or the builder's list do
    // not alter this message.
    this.activity_status = Internal.immutableCopyOf("activity_status", activity_status);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy, so appending to the builder's list leaves this message's list untouched.
    builder.activity_status = Internal.copyOf("activity_status", activity_status);
    builder.attach_data = attach_data;
    // Carrying the unknown fields over lets a rebuilt message re-encode them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetActivityStatusAns)) return false;
    SWGetActivityStatusAns o = (SWGetActivityStatusAns) other;
    // Unknown fields take part in equality, so two replies with the same known fields but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(activity_status, o.activity_status)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (activity_status != null ? activity_status.hashCode() : 1);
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
    if (activity_status != null) builder.append(", activity_status=").append(activity_status);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each appended field starts with ", ", and replacing the first two characters swaps that
    // leading separator for the type name. For example, code 0 with an empty list gives
    // SWGetActivityStatusAns{result_code=0, activity_status=[]}.
    return builder.replace(0, 2, "SWGetActivityStatusAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetActivityStatusAns extends ProtoAdapter<SWGetActivityStatusAns> {
    ProtoAdapter_SWGetActivityStatusAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetActivityStatusAns.class);
    }

    @Override
    public int encodedSize(SWGetActivityStatusAns value) {
      // Must match what encode writes, byte for byte. Null fields add nothing, and an empty list
      // adds zero. Example: result_code 0 costs 2 bytes (key byte 0x08 plus varint 0). A 4-byte
      // attach_data costs 7 bytes: 32<<3|2 = 258 needs two key bytes, then one length byte and
      // four data bytes.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + ActivityStatus.ADAPTER.asRepeated().encodedSizeWithTag(3, value.activity_status)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetActivityStatusAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.activity_status != null) ActivityStatus.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.activity_status);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unrecognised fields go last, as the raw bytes captured during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetActivityStatusAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps its last
      // value, while each tag 3 entry appends one ActivityStatus.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.activity_status.add(ActivityStatus.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field rather than dropped.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage before the builder assembles the result.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetActivityStatusAns redact(SWGetActivityStatusAns value) {
      Builder builder = value.newBuilder();
      // Each nested status is redacted by its own adapter and unknown fields are cleared; the
      // scalar fields are copied unchanged.
      Internal.redactElements(builder.activity_status, ActivityStatus.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetActivityStatusAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<ActivityStatus> activity_status;

    public ByteString attach_data;

    public Builder() {
      // Starting with an empty list lets decode append tag 3 entries without a null check.
      activity_status = Internal.newMutableList();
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
     * 活动或者闲置领取状态
     */
    public Builder activity_status(List<ActivityStatus> activity_status) {
      // Rejects a null list or a null element. The list is kept by reference until build() makes
      // its unmodifiable copy.
      Internal.checkElementsNotNull(activity_status);
      this.activity_status = activity_status;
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
    public SWGetActivityStatusAns build() {
      // No field here is required, so build() does not fail for missing values.
      return new SWGetActivityStatusAns(result_code, result_string, activity_status, attach_data, buildUnknownFields());
    }
  }
}
