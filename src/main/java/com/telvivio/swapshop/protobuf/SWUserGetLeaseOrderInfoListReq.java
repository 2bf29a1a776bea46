/*
 * Holds a repeated list of unsigned integers in recieve_order_id, an optional unsigned
 * lease_order_state and an opaque attach_data blob as an immutable protobuf message, and converts
 * it to and from wire format through ADAPTER. The list is kept immutable in the message and
 * mutable in the Builder; newBuilder copies a message back into a Builder, and decode fills a
 * fresh Builder before calling build. build has no required-field check. Tags other than 1, 2 and
 * 32 survive decode and are written back after the known fields.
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

public final class SWUserGetLeaseOrderInfoListReq extends Message<SWUserGetLeaseOrderInfoListReq, SWUserGetLeaseOrderInfoListReq.Builder> {
  public static final ProtoAdapter<SWUserGetLeaseOrderInfoListReq> ADAPTER = new ProtoAdapter_SWUserGetLeaseOrderInfoListReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LEASE_ORDER_STATE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The repeated UINT32 adapter writes each element under tag 1 as its own varint entry.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> recieve_order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lease_order_state;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetLeaseOrderInfoListReq(List<Integer> recieve_order_id, Integer lease_order_state, ByteString attach_data) {
    this(recieve_order_id, lease_order_state, attach_data, ByteString.EMPTY);
  }

  public SWUserGetLeaseOrderInfoListReq(List<Integer> recieve_order_id, Integer lease_order_state, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an immutable copy, so later changes to the caller's list do not reach this
    // message.
    this.recieve_order_id = Internal.immutableCopyOf("recieve_order_id", recieve_order_id);
    this.lease_order_state = lease_order_state;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets its own mutable copy, so edits there leave this message's list untouched.
    builder.recieve_order_id = Internal.copyOf("recieve_order_id", recieve_order_id);
    builder.lease_order_state = lease_order_state;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetLeaseOrderInfoListReq)) return false;
    SWUserGetLeaseOrderInfoListReq o = (SWUserGetLeaseOrderInfoListReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(recieve_order_id, o.recieve_order_id)
        && Internal.equals(lease_order_state, o.lease_order_state)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1, unlike the 0 used for null scalars; list order affects the
      // hash.
      result = result * 37 + (recieve_order_id != null ? recieve_order_id.hashCode() : 1);
      result = result * 37 + (lease_order_state != null ? lease_order_state.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recieve_order_id != null) builder.append(", recieve_order_id=").append(recieve_order_id);
    if (lease_order_state != null) builder.append(", lease_order_state=").append(lease_order_state);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", ", so replacing the first two characters turns the leading
    // separator into the class-name prefix.
    return builder.replace(0, 2, "SWUserGetLeaseOrderInfoListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetLeaseOrderInfoListReq, Builder> {
    public List<Integer> recieve_order_id;

    public Integer lease_order_state;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append values directly.
      recieve_order_id = Internal.newMutableList();
    }

    public Builder recieve_order_id(List<Integer> recieve_order_id) {
      // Rejects null elements before storing the list as given; it is copied only when build calls
      // the constructor.
      Internal.checkElementsNotNull(recieve_order_id);
      this.recieve_order_id = recieve_order_id;
      return this;
    }

    public Builder lease_order_state(Integer lease_order_state) {
      this.lease_order_state = lease_order_state;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetLeaseOrderInfoListReq build() {
      // No field is required, so absent scalars simply stay null.
      return new SWUserGetLeaseOrderInfoListReq(recieve_order_id, lease_order_state, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetLeaseOrderInfoListReq extends ProtoAdapter<SWUserGetLeaseOrderInfoListReq> {
    ProtoAdapter_SWUserGetLeaseOrderInfoListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetLeaseOrderInfoListReq.class);
    }

    @Override
    public int encodedSize(SWUserGetLeaseOrderInfoListReq value) {
      // Example: recieve_order_id [5, 300] with the other fields null costs 5 bytes. The 5 takes
      // one key byte and one varint byte. The 300 takes one key byte and two varint bytes, because
      // it exceeds 127.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.recieve_order_id)
          + (value.lease_order_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.lease_order_state) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetLeaseOrderInfoListReq value) throws IOException {
      // Values are written in list order, each under its own tag 1.
      if (value.recieve_order_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.recieve_order_id);
      if (value.lease_order_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.lease_order_state);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetLeaseOrderInfoListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one value, so wire order becomes list order.
          case 1: builder.recieve_order_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          // A repeated tag 2 overwrites the earlier value; the last one wins.
          case 2: builder.lease_order_state(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read by their wire encoding and kept for re-encoding.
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
    public SWUserGetLeaseOrderInfoListReq redact(SWUserGetLeaseOrderInfoListReq value) {
      Builder builder = value.newBuilder();
      // Redaction only strips unknown fields; the list and both scalar fields are kept as they
      // are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
