/*
 * Describes a request with two optional unsigned integers, min_has_read_msg_id and msg_class_id,
 * plus optional attached bytes and any unrecognised fields. A null field is left out of the
 * encoding entirely, while 0 is written, so the receiver can tell "unset" from zero. The Builder
 * and the private ProtoAdapter share the same three fields, and build() never throws because
 * nothing is required.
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

/**
 * 获取某类系统通知消息 (packet 4133)
 */
public final class SWGetServiceNoticeMsgReq extends Message<SWGetServiceNoticeMsgReq, SWGetServiceNoticeMsgReq.Builder> {
  public static final ProtoAdapter<SWGetServiceNoticeMsgReq> ADAPTER = new ProtoAdapter_SWGetServiceNoticeMsgReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not filled in by build() or decode(): an absent field stays null.
   */
  public static final Integer DEFAULT_MIN_HAS_READ_MSG_ID = 0;

  public static final Integer DEFAULT_MSG_CLASS_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * A uint32 held in a Java Integer; a wire value above 2147483647 decodes as a negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer min_has_read_msg_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_class_id;

  /**
   * With its two-byte key (258), 3 attached bytes cost 6 bytes on the wire.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetServiceNoticeMsgReq(Integer min_has_read_msg_id, Integer msg_class_id, ByteString attach_data) {
    this(min_has_read_msg_id, msg_class_id, attach_data, ByteString.EMPTY);
  }

  public SWGetServiceNoticeMsgReq(Integer min_has_read_msg_id, Integer msg_class_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.min_has_read_msg_id = min_has_read_msg_id;
    this.msg_class_id = msg_class_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.min_has_read_msg_id = min_has_read_msg_id;
    builder.msg_class_id = msg_class_id;
    builder.attach_data = attach_data;
    // Unknown fields are carried into the Builder so that a rebuilt request keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetServiceNoticeMsgReq)) return false;
    SWGetServiceNoticeMsgReq o = (SWGetServiceNoticeMsgReq) other;
    // All three fields and the unknown fields must match for equality.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(min_has_read_msg_id, o.min_has_read_msg_id)
        && Internal.equals(msg_class_id, o.msg_class_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // The cached hash is 0 until first computed. For example, with min_has_read_msg_id 5 and the
    // other fields null, the result is ((u * 37 + 5) * 37 + 0) * 37 + 0, where u is the
    // unknown-fields hash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (min_has_read_msg_id != null ? min_has_read_msg_id.hashCode() : 0);
      result = result * 37 + (msg_class_id != null ? msg_class_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (min_has_read_msg_id != null) builder.append(", min_has_read_msg_id=").append(min_has_read_msg_id);
    if (msg_class_id != null) builder.append(", msg_class_id=").append(msg_class_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first ", " is replaced by the class-name prefix. With every field null the text is just
    // "SWGetServiceNoticeMsgReq{}", because replace clamps the end index on the empty builder.
    return builder.replace(0, 2, "SWGetServiceNoticeMsgReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetServiceNoticeMsgReq, Builder> {
    public Integer min_has_read_msg_id;

    public Integer msg_class_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder min_has_read_msg_id(Integer min_has_read_msg_id) {
      this.min_has_read_msg_id = min_has_read_msg_id;
      return this;
    }

    public Builder msg_class_id(Integer msg_class_id) {
      this.msg_class_id = msg_class_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetServiceNoticeMsgReq build() {
      return new SWGetServiceNoticeMsgReq(min_has_read_msg_id, msg_class_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetServiceNoticeMsgReq extends ProtoAdapter<SWGetServiceNoticeMsgReq> {
    ProtoAdapter_SWGetServiceNoticeMsgReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetServiceNoticeMsgReq.class);
    }

    @Override
    public int encodedSize(SWGetServiceNoticeMsgReq value) {
      // Each present varint costs its one-byte key plus its varint length. For example,
      // min_has_read_msg_id 5 costs 2 bytes, and msg_class_id 300 costs 3 bytes, because 300 needs
      // two varint bytes.
      return (value.min_has_read_msg_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.min_has_read_msg_id) : 0)
          + (value.msg_class_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.msg_class_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetServiceNoticeMsgReq value) throws IOException {
      // Null fields are skipped, while 0 is written (2 bytes), so presence survives the round
      // trip.
      if (value.min_has_read_msg_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.min_has_read_msg_id);
      if (value.msg_class_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.msg_class_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetServiceNoticeMsgReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() yields -1 at the end of the message. A tag repeated on the wire leaves the last
      // value in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.min_has_read_msg_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.msg_class_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unknown tag is decoded by its wire type and kept, so encode() writes it back
            // after the known fields.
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
    public SWGetServiceNoticeMsgReq redact(SWGetServiceNoticeMsgReq value) {
      // No declared field is redacted; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
