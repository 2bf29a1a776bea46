/*
 * Defines an immutable Wire protobuf message holding one optional unsigned field,
 * activity_start_time, under tag 1. Builder and newBuilder() convert between mutable and immutable
 * forms, and the nested adapter writes the field only when it is non-null, reading it back while
 * keeping any other tags as unknown fields.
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

public final class SWClientShowRedPacketRainNotify extends Message<SWClientShowRedPacketRainNotify, SWClientShowRedPacketRainNotify.Builder> {
  /**
   * All sizing, encoding, decoding and redaction of this message goes through this adapter.
   */
  public static final ProtoAdapter<SWClientShowRedPacketRainNotify> ADAPTER = new ProtoAdapter_SWClientShowRedPacketRainNotify();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically; a decoded message without tag 1 has a null activity_start_time, not
   * 0.
   */
  public static final Integer DEFAULT_ACTIVITY_START_TIME = 0;

  /**
   * <PRE>
   * 活动开始时间
   * </PRE>
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer activity_start_time;

  /**
   * Same as the two-argument constructor with empty unknown fields; null is accepted.
   */
  public SWClientShowRedPacketRainNotify(Integer activity_start_time) {
    this(activity_start_time, ByteString.EMPTY);
  }

  public SWClientShowRedPacketRainNotify(Integer activity_start_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.activity_start_time = activity_start_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activity_start_time = activity_start_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientShowRedPacketRainNotify)) return false;
    SWClientShowRedPacketRainNotify o = (SWClientShowRedPacketRainNotify) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(activity_start_time, o.activity_start_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first call, with 0 meaning not yet computed, and is
    // unknownFields().hashCode() * 37 plus the field's hash, or plus 0 when the field is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (activity_start_time != null ? activity_start_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (activity_start_time != null) builder.append(", activity_start_time=").append(activity_start_time);
    // The leading ", " is replaced by the prefix, giving e.g.
    // "SWClientShowRedPacketRainNotify{activity_start_time=300}", or
    // "SWClientShowRedPacketRainNotify{}" when the field is null.
    return builder.replace(0, 2, "SWClientShowRedPacketRainNotify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWClientShowRedPacketRainNotify, Builder> {
    public Integer activity_start_time;

    public Builder() {
    }

    /**
     * <PRE>
     * 活动开始时间
     * </PRE>
     */
    public Builder activity_start_time(Integer activity_start_time) {
      this.activity_start_time = activity_start_time;
      return this;
    }

    @Override
    public SWClientShowRedPacketRainNotify build() {
      // No required field is checked, so build always succeeds and carries over any collected
      // unknown fields.
      return new SWClientShowRedPacketRainNotify(activity_start_time, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWClientShowRedPacketRainNotify extends ProtoAdapter<SWClientShowRedPacketRainNotify> {
    ProtoAdapter_SWClientShowRedPacketRainNotify() {
      // LENGTH_DELIMITED makes this message length-prefixed wherever it is embedded in another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, SWClientShowRedPacketRainNotify.class);
    }

    @Override
    public int encodedSize(SWClientShowRedPacketRainNotify value) {
      // Matches encode: 0 bytes for a null field with no unknown fields, and 3 bytes for 300 (one
      // key byte plus two varint bytes, since 300 exceeds 127).
      return (value.activity_start_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.activity_start_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientShowRedPacketRainNotify value) throws IOException {
      if (value.activity_start_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.activity_start_time);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientShowRedPacketRainNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1, the end of this message; a repeated tag 1 leaves only the
      // last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.activity_start_time(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Keeping unknown tags on the builder lets encode write them back through
            // writer.writeBytes.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWClientShowRedPacketRainNotify redact(SWClientShowRedPacketRainNotify value) {
      // activity_start_time is kept as is; redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
