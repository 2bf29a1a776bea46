/*
 * Models a request whose only known field is opaque attach data under tag 32, with a Builder to
 * assemble it and a nested adapter for protobuf encoding and decoding. The adapter writes
 * attach_data only when it is non-null, then any unknown fields kept from decoding, so
 * unrecognised tags survive a round trip. Equality compares unknown fields as well as attach_data,
 * and the hash is computed once and then cached.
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
 * 获取活动或者闲置领取状态请求
 */
public final class SWGetActivityStatusReq extends Message<SWGetActivityStatusReq, SWGetActivityStatusReq.Builder> {
  public static final ProtoAdapter<SWGetActivityStatusReq> ADAPTER = new ProtoAdapter_SWGetActivityStatusReq();

  private static final long serialVersionUID = 0L;

  /**
   * Default for readers to use when attach_data is null; the constructors leave a null value as
   * null.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetActivityStatusReq(ByteString attach_data) {
    // Convenience form for a new request with no unknown fields.
    this(attach_data, ByteString.EMPTY);
  }

  public SWGetActivityStatusReq(ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetActivityStatusReq)) return false;
    SWGetActivityStatusReq o = (SWGetActivityStatusReq) other;
    // Two requests with equal attach_data but different unrecognised bytes compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field after the first computation; 0 means not yet
    // computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With attach_data null nothing is appended. Replacing the first two characters of the empty
    // builder then yields SWGetActivityStatusReq{}.
    return builder.replace(0, 2, "SWGetActivityStatusReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetActivityStatusReq extends ProtoAdapter<SWGetActivityStatusReq> {
    ProtoAdapter_SWGetActivityStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetActivityStatusReq.class);
    }

    @Override
    public int encodedSize(SWGetActivityStatusReq value) {
      // A 4-byte attach_data costs 7 bytes here: two key bytes for tag 32, one length byte, then
      // the data, plus any unknown-field bytes.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetActivityStatusReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetActivityStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the message end; if tag 32 appears more than once, the
      // last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read according to their wire type and kept as unknown fields instead
            // of being discarded.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage before building.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetActivityStatusReq redact(SWGetActivityStatusReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; attach_data is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetActivityStatusReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 应用层透传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetActivityStatusReq build() {
      // No field is required, so build() always returns a message.
      return new SWGetActivityStatusReq(attach_data, buildUnknownFields());
    }
  }
}
