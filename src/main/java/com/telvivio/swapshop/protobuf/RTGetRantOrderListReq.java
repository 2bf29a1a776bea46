/*
 * Represents a request for an order list as an immutable Wire protobuf message: a repeated list of
 * local order ids, plus an optional uid, order state and attached bytes. Callers fill a Builder
 * and call build. The private ProtoAdapter turns the message into tagged protobuf bytes and back,
 * keeping unknown tags so they survive a decode-then-encode round trip. build checks no required
 * field, and a request with nothing set encodes to nothing beyond its unknown fields.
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

/**
 * 获取下单信息请求
 */
public final class RTGetRantOrderListReq extends Message<RTGetRantOrderListReq, RTGetRantOrderListReq.Builder> {
  /**
   * Shared adapter; the constructor hands it to the superclass so the inherited serialization
   * methods use it.
   */
  public static final ProtoAdapter<RTGetRantOrderListReq> ADAPTER = new ProtoAdapter_RTGetRantOrderListReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the code shown: an absent uid or state stays null.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final Integer DEFAULT_RANT_ORDER_STATE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Each id is an unsigned 32-bit varint under tag 1, and decode appends one element for each
   * tag-1 value it reads.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_rant_order_ids;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_order_state;

  /**
   * The key for tag 32 is 32<<3|2 = 258, which takes two varint bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetRantOrderListReq(List<Integer> local_rant_order_ids, Integer uid, Integer rant_order_state, ByteString attach_data) {
    this(local_rant_order_ids, uid, rant_order_state, attach_data, ByteString.EMPTY);
  }

  /**
   * The id list is copied into an immutable list so later changes to the caller's list do not show
   * here.
   */
  public RTGetRantOrderListReq(List<Integer> local_rant_order_ids, Integer uid, Integer rant_order_state, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.local_rant_order_ids = Internal.immutableCopyOf("local_rant_order_ids", local_rant_order_ids);
    this.uid = uid;
    this.rant_order_state = rant_order_state;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so builder edits leave this message untouched.
    builder.local_rant_order_ids = Internal.copyOf("local_rant_order_ids", local_rant_order_ids);
    builder.uid = uid;
    builder.rant_order_state = rant_order_state;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantOrderListReq)) return false;
    RTGetRantOrderListReq o = (RTGetRantOrderListReq) other;
    // Unknown fields count toward equality, so messages with matching known fields can still
    // differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(local_rant_order_ids, o.local_rant_order_ids)
        && Internal.equals(uid, o.uid)
        && Internal.equals(rant_order_state, o.rant_order_state)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited field, and 0 means not yet computed, so a real hash of 0
    // is recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (local_rant_order_ids != null ? local_rant_order_ids.hashCode() : 1);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (rant_order_state != null ? rant_order_state.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (local_rant_order_ids != null) builder.append(", local_rant_order_ids=").append(local_rant_order_ids);
    if (uid != null) builder.append(", uid=").append(uid);
    if (rant_order_state != null) builder.append(", rant_order_state=").append(rant_order_state);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Drops the leading ", " of the first part; for example ", local_rant_order_ids=[], uid=7"
    // becomes "RTGetRantOrderListReq{local_rant_order_ids=[], uid=7}".
    return builder.replace(0, 2, "RTGetRantOrderListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTGetRantOrderListReq, Builder> {
    public List<Integer> local_rant_order_ids;

    public Integer uid;

    public Integer rant_order_state;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can add ids to it directly.
      local_rant_order_ids = Internal.newMutableList();
    }

    /**
     * Keeps the caller's list reference after checking its elements; the immutable copy is made
     * when build calls the constructor.
     */
    public Builder local_rant_order_ids(List<Integer> local_rant_order_ids) {
      Internal.checkElementsNotNull(local_rant_order_ids);
      this.local_rant_order_ids = local_rant_order_ids;
      return this;
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder rant_order_state(Integer rant_order_state) {
      this.rant_order_state = rant_order_state;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantOrderListReq build() {
      // Has no required-field check; unknown fields collected while decoding are passed through.
      return new RTGetRantOrderListReq(local_rant_order_ids, uid, rant_order_state, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTGetRantOrderListReq extends ProtoAdapter<RTGetRantOrderListReq> {
    ProtoAdapter_RTGetRantOrderListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantOrderListReq.class);
    }

    @Override
    public int encodedSize(RTGetRantOrderListReq value) {
      // Must agree with encode. Example: ids [5, 300] and uid 7 give 2 + 3 + 2 = 7 bytes, made of
      // a key plus one varint byte for 5, a key plus two for 300, and a key plus one for 7.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_rant_order_ids)
          + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
          + (value.rant_order_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rant_order_state) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantOrderListReq value) throws IOException {
      // Each id is written as a separate tag-1 varint, in list order.
      if (value.local_rant_order_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_rant_order_ids);
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
      if (value.rant_order_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rant_order_state);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after the known ones, so tags this class does not recognise
      // are kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantOrderListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until -1 marks the end of the bounds opened by beginMessage. A repeated tag 2 or 3
      // overwrites the earlier value, while tag 1 accumulates.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.local_rant_order_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.rant_order_state(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are decoded according to their wire encoding and stored so that
          // encode can emit them again.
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
    public RTGetRantOrderListReq redact(RTGetRantOrderListReq value) {
      // No field here is redacted; the copy only loses its unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
