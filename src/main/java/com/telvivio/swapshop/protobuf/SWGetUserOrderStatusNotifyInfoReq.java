/*
 * Defines an immutable protobuf request message with an optional order type and optional attach
 * bytes, serialized with the Square Wire library. It has no required fields, so Builder.build()
 * always succeeds and decoding accepts input with either field, both or neither. The nested
 * adapter writes only the non-null fields, in tag order 1 then 32, followed by preserved unknown
 * fields. On decoding it fills a Builder and keeps unrecognised tags as raw values.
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

public final class SWGetUserOrderStatusNotifyInfoReq extends Message<SWGetUserOrderStatusNotifyInfoReq, SWGetUserOrderStatusNotifyInfoReq.Builder> {
  public static final ProtoAdapter<SWGetUserOrderStatusNotifyInfoReq> ADAPTER = new ProtoAdapter_SWGetUserOrderStatusNotifyInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or the Builder, so a missing order_type
   * stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_ORDER_TYPE = Integer.valueOf(0);

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Optional field, skipped in both size and encoding when null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_type;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetUserOrderStatusNotifyInfoReq(Integer order_type, ByteString attach_data) {
    this(order_type, attach_data, ByteString.EMPTY);
  }

  /**
   * Passes the adapter and the raw unknown-field bytes to Message. The four-argument path above
   * uses ByteString.EMPTY for them.
   */
  public SWGetUserOrderStatusNotifyInfoReq(Integer order_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_type = order_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order_type = order_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserOrderStatusNotifyInfoReq)) return false;
    SWGetUserOrderStatusNotifyInfoReq o = (SWGetUserOrderStatusNotifyInfoReq) other;
    // Equality covers unknown fields too, so a message decoded with extra tags differs from one
    // built without them.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(order_type, o.order_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A real
    // hash of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_type != null ? order_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order_type != null) builder.append(", order_type=").append(order_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // When both fields are null the builder is empty and replace clamps its range, giving
    // "SWGetUserOrderStatusNotifyInfoReq{}".
    return builder.replace(0, 2, "SWGetUserOrderStatusNotifyInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetUserOrderStatusNotifyInfoReq, Builder> {
    public Integer order_type;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder order_type(Integer order_type) {
      this.order_type = order_type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserOrderStatusNotifyInfoReq build() {
      // With no required fields there is no null check, so an empty builder yields a message whose
      // fields are all null.
      return new SWGetUserOrderStatusNotifyInfoReq(order_type, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetUserOrderStatusNotifyInfoReq extends ProtoAdapter<SWGetUserOrderStatusNotifyInfoReq> {
    ProtoAdapter_SWGetUserOrderStatusNotifyInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserOrderStatusNotifyInfoReq.class);
    }

    @Override
    public int encodedSize(SWGetUserOrderStatusNotifyInfoReq value) {
      // Must match encode(): for example, order_type 1 with no attach data is one tag byte plus
      // one varint byte, 2 bytes plus any unknown-field bytes.
      return (value.order_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.order_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer,
        SWGetUserOrderStatusNotifyInfoReq value) throws IOException {
      // Null fields are left out entirely rather than written as defaults.
      if (value.order_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.order_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserOrderStatusNotifyInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads tags until nextTag() reports -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.order_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Tags other than 1 and 32 are decoded with their raw wire encoding and kept so that
          // re-encoding reproduces them.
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
    public SWGetUserOrderStatusNotifyInfoReq redact(SWGetUserOrderStatusNotifyInfoReq value) {
      // Redaction here only drops unknown fields, and both declared fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
