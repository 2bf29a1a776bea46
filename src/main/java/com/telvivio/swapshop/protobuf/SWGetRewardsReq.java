/*
 * Represents a request carrying an optional unsigned task number and an opaque byte payload, and
 * converts it to and from the protobuf wire format. The nested Builder collects field values,
 * build() turns them into an immutable message, and the private adapter encodes, decodes and
 * redacts through that Builder. Tags the adapter does not recognize are kept as unknown fields.
 * newBuilder() carries them over, encode() writes them back unchanged, and equals() and hashCode()
 * count them, so such fields survive a pass through this type.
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

public final class SWGetRewardsReq extends Message<SWGetRewardsReq, SWGetRewardsReq.Builder> {
  /**
   * Single codec instance that every constructor hands to the superclass along with the unknown
   * fields.
   */
  public static final ProtoAdapter<SWGetRewardsReq> ADAPTER = new ProtoAdapter_SWGetRewardsReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode() apply these defaults: an absent field stays null, so
   * code that needs the protobuf default has to substitute it.
   */
  public static final Integer DEFAULT_TASK_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 领取的任务id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer task_id;

  /**
   * 透传数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetRewardsReq(Integer task_id, ByteString attach_data) {
    // Used when building by hand; no unknown fields are attached.
    this(task_id, attach_data, ByteString.EMPTY);
  }

  public SWGetRewardsReq(Integer task_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.task_id = task_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.task_id = task_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetRewardsReq)) return false;
    SWGetRewardsReq o = (SWGetRewardsReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(task_id, o.task_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash that
    // truly comes out as 0 is recomputed on every call, which costs only time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null fields contribute 0, and each step multiplies by 37, so the value depends on field
      // order.
      result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (task_id != null) builder.append(", task_id=").append(task_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field appended a leading comma and space, and replacing the first two
    // characters with the class prefix removes the first of them, giving e.g.
    // SWGetRewardsReq{task_id=5}. With no fields set the buffer is empty, the replace end is
    // clamped to its length, and the result is SWGetRewardsReq{}.
    return builder.replace(0, 2, "SWGetRewardsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetRewardsReq, Builder> {
    public Integer task_id;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 领取的任务id
     */
    public Builder task_id(Integer task_id) {
      this.task_id = task_id;
      return this;
    }

    /**
     * 透传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetRewardsReq build() {
      // Fields are passed as they stand, so unset ones stay null; unknown fields collected during
      // decoding are bundled into one ByteString.
      return new SWGetRewardsReq(task_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetRewardsReq extends ProtoAdapter<SWGetRewardsReq> {
    ProtoAdapter_SWGetRewardsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetRewardsReq.class);
    }

    @Override
    public int encodedSize(SWGetRewardsReq value) {
      // Null fields add nothing. Tag 1's key fits in one byte, while tag 32's key (32 << 3 | 2 =
      // 258) needs two varint bytes. For example, task_id 5 costs 2 bytes, and a 3-byte
      // attach_data costs 2 + 1 length byte + 3 = 6.
      return (value.task_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.task_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetRewardsReq value) throws IOException {
      if (value.task_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.task_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended raw after the known ones, matching the size counted in
      // encodedSize().
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetRewardsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage() must be handed to endMessage() after the loop; nextTag()
      // yields -1 at the message boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.task_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so fields
            // unknown to this type survive a decode and re-encode.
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
    public SWGetRewardsReq redact(SWGetRewardsReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; task_id and attach_data carry no redaction marking and
      // are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
