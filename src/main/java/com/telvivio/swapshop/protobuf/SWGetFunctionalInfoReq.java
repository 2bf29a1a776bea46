/*
 * Models a request whose only own field is an optional byte string under tag 32, next to any
 * fields this class does not recognise. The Builder, the two public constructors and the private
 * ProtoAdapter cover building, equality, text form and the wire form. No field is required, so
 * build() and decode() never throw for a missing value.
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
 * 获取功能入口信息请求 (command 4453); it carries no fields of its own.
 */
public final class SWGetFunctionalInfoReq extends Message<SWGetFunctionalInfoReq, SWGetFunctionalInfoReq.Builder> {
  public static final ProtoAdapter<SWGetFunctionalInfoReq> ADAPTER = new ProtoAdapter_SWGetFunctionalInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor decode() applies this default: a request sent without tag 32 decodes with
   * attach_data null, not empty.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The key for tag 32 takes two varint bytes (258), so a 3-byte attachment costs 6 bytes on the
   * wire.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetFunctionalInfoReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public SWGetFunctionalInfoReq(ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attach_data = attach_data;
    // Unknown fields travel into the Builder, so build() after newBuilder() reproduces them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetFunctionalInfoReq)) return false;
    SWGetFunctionalInfoReq o = (SWGetFunctionalInfoReq) other;
    // Unknown fields count, so requests that differ only in unread tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in super.hashCode once computed. A value of 0 is treated as "not yet
    // computed" and recalculated on the next call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // When attach_data is null nothing is appended. replace(0, 2, ...) on the empty builder still
    // works because the end index is clamped to the length, giving "SWGetFunctionalInfoReq{}".
    return builder.replace(0, 2, "SWGetFunctionalInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetFunctionalInfoReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetFunctionalInfoReq build() {
      return new SWGetFunctionalInfoReq(attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetFunctionalInfoReq extends ProtoAdapter<SWGetFunctionalInfoReq> {
    ProtoAdapter_SWGetFunctionalInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetFunctionalInfoReq.class);
    }

    @Override
    public int encodedSize(SWGetFunctionalInfoReq value) {
      // A request with no attachment and no unknown fields encodes to zero bytes.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetFunctionalInfoReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetFunctionalInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag() returns -1. If tag 32 appears twice, the second value
      // replaces the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is kept as an unknown field, so a later encode passes it through.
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
    public SWGetFunctionalInfoReq redact(SWGetFunctionalInfoReq value) {
      // There is no field to redact, so redacting only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
