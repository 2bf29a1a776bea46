/*
 * Holds one activity's status as an immutable Wire protobuf message with eight optional fields
 * (tags 1–8), and converts it to and from the protobuf wire format. The public constructor or the
 * nested Builder creates instances, and the private adapter in ADAPTER does encoding, decoding and
 * redaction. Decoding fills a Builder tag by tag and then calls build(). Tags the adapter does not
 * know are kept as unknown-field bytes, written back out after the known fields on encode, and
 * counted by equals and hashCode.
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

public final class ActivityStatus extends Message<ActivityStatus, ActivityStatus.Builder> {
  public static final ProtoAdapter<ActivityStatus> ADAPTER = new ProtoAdapter_ActivityStatus();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decode() never apply these defaults, so a field that is absent on the wire
   * stays null rather than taking 0 or "".
   */
  public static final Integer DEFAULT_ACTIVITY_TYPE = 0;

  public static final Integer DEFAULT_ACTIVITY_STATUS = 0;

  public static final String DEFAULT_ACTIVITY_NAME = "";

  public static final String DEFAULT_STATUS_NAME = "";

  public static final String DEFAULT_SHARED_URL = "";

  public static final String DEFAULT_QUICK_PAY_URL = "";

  public static final Integer DEFAULT_ESSAY_ID = 0;

  /**
   * The adapter reads unsigned 32-bit values into a signed Integer, so a wire value above
   * Integer.MAX_VALUE reads back as a negative number; this holds for every UINT32 field here.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer activity_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer activity_status;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String activity_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String status_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String shared_url;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String quick_pay_url;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer essay_id;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.TopicInfo#ADAPTER",
      tag = 8
  )
  public final TopicInfo topic_info;

  public ActivityStatus(Integer activity_type, Integer activity_status, String activity_name,
      String status_name, String shared_url, String quick_pay_url, Integer essay_id,
      TopicInfo topic_info) {
    this(activity_type, activity_status, activity_name, status_name, shared_url, quick_pay_url, essay_id, topic_info, ByteString.EMPTY);
  }

  /**
   * Used by build() and decode() so that unrecognised tags collected while reading are carried
   * into the message; the eight-argument form passes ByteString.EMPTY.
   */
  public ActivityStatus(Integer activity_type, Integer activity_status, String activity_name,
      String status_name, String shared_url, String quick_pay_url, Integer essay_id,
      TopicInfo topic_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.activity_type = activity_type;
    this.activity_status = activity_status;
    this.activity_name = activity_name;
    this.status_name = status_name;
    this.shared_url = shared_url;
    this.quick_pay_url = quick_pay_url;
    this.essay_id = essay_id;
    this.topic_info = topic_info;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on an unchanged builder gives a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activity_type = activity_type;
    builder.activity_status = activity_status;
    builder.activity_name = activity_name;
    builder.status_name = status_name;
    builder.shared_url = shared_url;
    builder.quick_pay_url = quick_pay_url;
    builder.essay_id = essay_id;
    builder.topic_info = topic_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ActivityStatus)) return false;
    ActivityStatus o = (ActivityStatus) other;
    // Unknown fields are compared too, so two messages with the same known fields but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(activity_type, o.activity_type)
        && Internal.equals(activity_status, o.activity_status)
        && Internal.equals(activity_name, o.activity_name)
        && Internal.equals(status_name, o.status_name)
        && Internal.equals(shared_url, o.shared_url)
        && Internal.equals(quick_pay_url, o.quick_pay_url)
        && Internal.equals(essay_id, o.essay_id)
        && Internal.equals(topic_info, o.topic_info);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message in which 0 means "not yet computed"; if the real
    // hash happens to be 0 it is recomputed on each call, which costs time but gives the same
    // result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; for
      // example, unknown hash 0 and activity_type 5 give 0*37+5 = 5 before the next field is mixed
      // in.
      result = result * 37 + (activity_type != null ? activity_type.hashCode() : 0);
      result = result * 37 + (activity_status != null ? activity_status.hashCode() : 0);
      result = result * 37 + (activity_name != null ? activity_name.hashCode() : 0);
      result = result * 37 + (status_name != null ? status_name.hashCode() : 0);
      result = result * 37 + (shared_url != null ? shared_url.hashCode() : 0);
      result = result * 37 + (quick_pay_url != null ? quick_pay_url.hashCode() : 0);
      result = result * 37 + (essay_id != null ? essay_id.hashCode() : 0);
      result = result * 37 + (topic_info != null ? topic_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed, and each piece starts with ", ".
    if (activity_type != null) builder.append(", activity_type=").append(activity_type);
    if (activity_status != null) builder.append(", activity_status=").append(activity_status);
    if (activity_name != null) builder.append(", activity_name=").append(activity_name);
    if (status_name != null) builder.append(", status_name=").append(status_name);
    if (shared_url != null) builder.append(", shared_url=").append(shared_url);
    if (quick_pay_url != null) builder.append(", quick_pay_url=").append(quick_pay_url);
    if (essay_id != null) builder.append(", essay_id=").append(essay_id);
    if (topic_info != null) builder.append(", topic_info=").append(topic_info);
    // Replaces the leading ", " with the class name; when every field is null the builder is
    // empty, replace clamps the end index to 0, and the result is "ActivityStatus{}".
    return builder.replace(0, 2, "ActivityStatus{").append('}').toString();
  }

  /**
   * Mutable, not thread-safe staging area whose public fields can be set directly or through the
   * chaining setters; nothing is checked before build().
   */
  public static final class Builder extends Message.Builder<ActivityStatus, Builder> {
    public Integer activity_type;

    public Integer activity_status;

    public String activity_name;

    public String status_name;

    public String shared_url;

    public String quick_pay_url;

    public Integer essay_id;

    public TopicInfo topic_info;

    public Builder() {
    }

    public Builder activity_type(Integer activity_type) {
      this.activity_type = activity_type;
      return this;
    }

    public Builder activity_status(Integer activity_status) {
      this.activity_status = activity_status;
      return this;
    }

    public Builder activity_name(String activity_name) {
      this.activity_name = activity_name;
      return this;
    }

    public Builder status_name(String status_name) {
      this.status_name = status_name;
      return this;
    }

    public Builder shared_url(String shared_url) {
      this.shared_url = shared_url;
      return this;
    }

    public Builder quick_pay_url(String quick_pay_url) {
      this.quick_pay_url = quick_pay_url;
      return this;
    }

    public Builder essay_id(Integer essay_id) {
      this.essay_id = essay_id;
      return this;
    }

    public Builder topic_info(TopicInfo topic_info) {
      this.topic_info = topic_info;
      return this;
    }

    @Override
    public ActivityStatus build() {
      return new ActivityStatus(activity_type, activity_status, activity_name, status_name, shared_url, quick_pay_url, essay_id, topic_info, buildUnknownFields());
    }
  }

  /**
   * Uses LENGTH_DELIMITED because the message is framed as a byte-length-prefixed field when
   * nested in another message.
   */
  private static final class ProtoAdapter_ActivityStatus extends ProtoAdapter<ActivityStatus> {
    ProtoAdapter_ActivityStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, ActivityStatus.class);
    }

    @Override
    public int encodedSize(ActivityStatus value) {
      // Must agree byte for byte with encode(): each non-null field adds its tag plus value size,
      // then the raw unknown bytes are added; for example, activity_type = 5 alone costs 2 bytes
      // (tag byte 0x08 plus a one-byte varint).
      return (value.activity_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.activity_type) : 0)
          + (value.activity_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.activity_status) : 0)
          + (value.activity_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.activity_name) : 0)
          + (value.status_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.status_name) : 0)
          + (value.shared_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.shared_url) : 0)
          + (value.quick_pay_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.quick_pay_url) : 0)
          + (value.essay_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.essay_id) : 0)
          + (value.topic_info != null ? TopicInfo.ADAPTER.encodedSizeWithTag(8, value.topic_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ActivityStatus value) throws IOException {
      // Fields go out in tag order and are skipped when null, so a null field and a field never
      // sent look the same to a reader.
      if (value.activity_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.activity_type);
      if (value.activity_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.activity_status);
      if (value.activity_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.activity_name);
      if (value.status_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.status_name);
      if (value.shared_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.shared_url);
      if (value.quick_pay_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.quick_pay_url);
      if (value.essay_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.essay_id);
      if (value.topic_info != null) TopicInfo.ADAPTER.encodeWithTag(writer, 8, value.topic_info);
      // Unknown fields are copied verbatim after the known ones, so tags this class does not
      // recognise survive a decode/encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ActivityStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once the end
      // of the message is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites, so the last occurrence wins; for topic_info a
          // later copy replaces the earlier one rather than merging with it.
          case 1: builder.activity_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.activity_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.activity_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.status_name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.shared_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.quick_pay_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.essay_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.topic_info(TopicInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored,
            // so it can be written back unchanged.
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
    public ActivityStatus redact(ActivityStatus value) {
      // Works on a copy, so the input message is left untouched; only the nested topic_info goes
      // through its own adapter's redact, and every other field passes through as is.
      Builder builder = value.newBuilder();
      if (builder.topic_info != null) builder.topic_info = TopicInfo.ADAPTER.redact(builder.topic_info);
      // Unknown fields are dropped because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
