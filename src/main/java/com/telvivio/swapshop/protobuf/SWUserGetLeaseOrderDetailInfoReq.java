/*
 * Holds one unsigned lease order id and an opaque attach_data blob as an immutable protobuf
 * message, and converts it to and from wire format through the shared ADAPTER. Messages come from
 * the constructors or from Builder, and newBuilder copies an existing message back into a Builder
 * for edits. Decoding reads fields into a fresh Builder and calls build, so every path ends in the
 * same constructor. Tags other than 1 and 32 are kept as unknown fields and written back out after
 * the known ones on encode.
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

public final class SWUserGetLeaseOrderDetailInfoReq extends Message<SWUserGetLeaseOrderDetailInfoReq, SWUserGetLeaseOrderDetailInfoReq.Builder> {
  /**
   * One adapter instance serves every message; it is passed to the superclass in each constructor
   * and does all sizing, encoding, decoding and redaction.
   */
  public static final ProtoAdapter<SWUserGetLeaseOrderDetailInfoReq> ADAPTER = new ProtoAdapter_SWUserGetLeaseOrderDetailInfoReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LEASE_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lease_order_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * For callers with no unknown fields to carry; it passes an empty set.
   */
  public SWUserGetLeaseOrderDetailInfoReq(Integer lease_order_id, ByteString attach_data) {
    this(lease_order_id, attach_data, ByteString.EMPTY);
  }

  public SWUserGetLeaseOrderDetailInfoReq(Integer lease_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.lease_order_id = lease_order_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lease_order_id = lease_order_id;
    builder.attach_data = attach_data;
    // Carries unknown fields over, so a message rebuilt from this Builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetLeaseOrderDetailInfoReq)) return false;
    SWUserGetLeaseOrderDetailInfoReq o = (SWUserGetLeaseOrderDetailInfoReq) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(lease_order_id, o.lease_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, with 0 meaning "not yet computed"; a message
    // whose hash really is 0 recomputes it on each call. Example: with lease_order_id 5 and
    // attach_data null, the result is (u*37 + 5)*37 + 0, where u is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (lease_order_id != null ? lease_order_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (lease_order_id != null) builder.append(", lease_order_id=").append(lease_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each appended field starts with ", ", so replacing the first two characters with the prefix
    // drops the leading separator; with both fields null the buffer is empty and the result is
    // just the prefix and closing brace.
    return builder.replace(0, 2, "SWUserGetLeaseOrderDetailInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetLeaseOrderDetailInfoReq, Builder> {
    public Integer lease_order_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder lease_order_id(Integer lease_order_id) {
      this.lease_order_id = lease_order_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetLeaseOrderDetailInfoReq build() {
      // No field is required, so there is no check here; null fields stay null and are skipped on
      // encode.
      return new SWUserGetLeaseOrderDetailInfoReq(lease_order_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetLeaseOrderDetailInfoReq extends ProtoAdapter<SWUserGetLeaseOrderDetailInfoReq> {
    ProtoAdapter_SWUserGetLeaseOrderDetailInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetLeaseOrderDetailInfoReq.class);
    }

    @Override
    public int encodedSize(SWUserGetLeaseOrderDetailInfoReq value) {
      // Null fields add nothing. Example: lease_order_id 5 costs 2 bytes (one key byte, one varint
      // byte); a 3-byte attach_data under tag 32 costs 6, since its key takes two varint bytes
      // plus one length byte. That totals 8 plus the unknown-field bytes.
      return (value.lease_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.lease_order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetLeaseOrderDetailInfoReq value) throws IOException {
      if (value.lease_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.lease_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, after the known tags, in the bytes they were captured as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetLeaseOrderDetailInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a known tag repeats, the later value
      // overwrites the earlier one in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.lease_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their own wire encoding and kept rather than dropped.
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
    public SWUserGetLeaseOrderDetailInfoReq redact(SWUserGetLeaseOrderDetailInfoReq value) {
      Builder builder = value.newBuilder();
      // Redaction only strips unknown fields; both known fields pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
