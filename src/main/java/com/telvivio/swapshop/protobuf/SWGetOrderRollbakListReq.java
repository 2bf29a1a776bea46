/*
 * An immutable Wire protobuf request carrying an order_id and opaque attach_data bytes. It has the
 * same shape as its answer counterpart: Builder collects the fields, ADAPTER turns the message
 * into bytes and back, and tags that are not declared are carried through as unknown fields.
 * Neither field is required, so any combination of nulls builds and encodes.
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

public final class SWGetOrderRollbakListReq extends Message<SWGetOrderRollbakListReq, SWGetOrderRollbakListReq.Builder> {
  public static final ProtoAdapter<SWGetOrderRollbakListReq> ADAPTER = new ProtoAdapter_SWGetOrderRollbakListReq();

  private static final long serialVersionUID = 0L;

  /**
   * This default is not filled in automatically. An unset order_id stays null and is simply not
   * written.
   */
  public static final Integer DEFAULT_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The field is encoded as an unsigned 32-bit varint but held in a Java Integer. A wire value
   * above Integer.MAX_VALUE shows up as negative here, so 4294967295 decodes to -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetOrderRollbakListReq(Integer order_id, ByteString attach_data) {
    // This form starts with no unknown fields.
    this(order_id, attach_data, ByteString.EMPTY);
  }

  public SWGetOrderRollbakListReq(Integer order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_id = order_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order_id = order_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetOrderRollbakListReq)) return false;
    SWGetOrderRollbakListReq o = (SWGetOrderRollbakListReq) other;
    // Both unknown fields and the known fields must match for two requests to be equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first ", " is replaced by the prefix. A request with order_id=7 only prints as
    // "SWGetOrderRollbakListReq{order_id=7}".
    return builder.replace(0, 2, "SWGetOrderRollbakListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetOrderRollbakListReq extends ProtoAdapter<SWGetOrderRollbakListReq> {
    ProtoAdapter_SWGetOrderRollbakListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetOrderRollbakListReq.class);
    }

    @Override
    public int encodedSize(SWGetOrderRollbakListReq value) {
      // This must skip the same null fields that encode skips, or the length prefix written for a
      // nested or framed message would be wrong.
      return (value.order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetOrderRollbakListReq value) throws IOException {
      if (value.order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetOrderRollbakListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag reports -1 at the end of this message. A repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any tag other than 1 or 32 is preserved with its wire encoding rather than rejected.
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
    public SWGetOrderRollbakListReq redact(SWGetOrderRollbakListReq value) {
      // No declared field is subject to redaction, so redaction only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetOrderRollbakListReq, Builder> {
    public Integer order_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder order_id(Integer order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetOrderRollbakListReq build() {
      return new SWGetOrderRollbakListReq(order_id, attach_data, buildUnknownFields());
    }
  }
}
