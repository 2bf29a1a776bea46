/*
 * Holds a request made of a repeated list of unsigned 32-bit ids, an optional uid and an opaque
 * byte payload, and converts it to and from protobuf bytes with the Wire library. Values are
 * gathered in the mutable Builder, and build() passes them to the constructor, which freezes the
 * list. ADAPTER's encode writes the fields in tag order and then any preserved unknown bytes. Its
 * decode reads tags into a fresh Builder until the message ends, and redact rebuilds a copy
 * through newBuilder.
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

public final class RTGetSeckillSkuListReq extends Message<RTGetSeckillSkuListReq, RTGetSeckillSkuListReq.Builder> {
  public static final ProtoAdapter<RTGetSeckillSkuListReq> ADAPTER = new ProtoAdapter_RTGetSeckillSkuListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode applies this value: a uid absent from the input stays null, and
   * encode then leaves out tag 2.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Labelled REPEATED rather than packed, so encode writes each id behind its own tag-1 key; ids
   * [1, 2] take 2 bytes each, 4 in all.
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

  /**
   * Tag 32 needs a two-byte key because (32 << 3) | 2 = 258 does not fit one varint byte, so a
   * 3-byte payload encodes to 2 + 1 + 3 = 6 bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetSeckillSkuListReq(List<Integer> local_rant_order_ids, Integer uid,
      ByteString attach_data) {
    this(local_rant_order_ids, uid, attach_data, ByteString.EMPTY);
  }

  public RTGetSeckillSkuListReq(List<Integer> local_rant_order_ids, Integer uid,
      ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The unmodifiable copy means later edits to the builder's list, or to a list handed to its
    // setter, do not change this message.
    this.local_rant_order_ids = Internal.immutableCopyOf("local_rant_order_ids", local_rant_order_ids);
    this.uid = uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is handed out so the builder, and redact working through it, can change the
    // list without touching this message's unmodifiable one.
    builder.local_rant_order_ids = Internal.copyOf("local_rant_order_ids", local_rant_order_ids);
    builder.uid = uid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetSeckillSkuListReq)) return false;
    RTGetSeckillSkuListReq o = (RTGetSeckillSkuListReq) other;
    // Unknown fields take part, so two messages with equal known fields but different preserved
    // extra data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(local_rant_order_ids, o.local_rant_order_ids)
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1 and null scalars 0, folded in field order with the multiplier
      // 37.
      result = result * 37 + (local_rant_order_ids != null ? local_rant_order_ids.hashCode() : 1);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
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
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended after ", ", and the first two characters are then swapped for
    // the class prefix; an empty id list plus uid 5 gives
    // RTGetSeckillSkuListReq{local_rant_order_ids=[], uid=5}.
    return builder.replace(0, 2, "RTGetSeckillSkuListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTGetSeckillSkuListReq, Builder> {
    public List<Integer> local_rant_order_ids;

    public Integer uid;

    public ByteString attach_data;

    /**
     * Starting with an empty mutable list lets decode append ids with add() and no null check.
     */
    public Builder() {
      local_rant_order_ids = Internal.newMutableList();
    }

    public Builder local_rant_order_ids(List<Integer> local_rant_order_ids) {
      // Null elements are rejected; the list itself is stored, not copied, until build sends it
      // through the constructor's copy.
      Internal.checkElementsNotNull(local_rant_order_ids);
      this.local_rant_order_ids = local_rant_order_ids;
      return this;
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetSeckillSkuListReq build() {
      return new RTGetSeckillSkuListReq(local_rant_order_ids, uid, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTGetSeckillSkuListReq extends ProtoAdapter<RTGetSeckillSkuListReq> {
    ProtoAdapter_RTGetSeckillSkuListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetSeckillSkuListReq.class);
    }

    @Override
    public int encodedSize(RTGetSeckillSkuListReq value) {
      // Worked size: uid 300 is a two-byte varint, so tag 2 costs 1 key byte + 2 = 3 bytes.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_rant_order_ids)
          + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetSeckillSkuListReq value) throws IOException {
      if (value.local_rant_order_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_rant_order_ids);
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields kept by decode are written back after the known ones, so data from tags
      // this class does not know survives a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetSeckillSkuListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one id, while tags 2 and 32 go through setters, so the last
          // occurrence of those wins.
          case 1: builder.local_rant_order_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read raw by its wire type and kept as an unknown field instead of
          // failing.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the loop above stops when nextTag returns -1 at
      // the end of this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RTGetSeckillSkuListReq redact(RTGetSeckillSkuListReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; no known field is marked redacted, so all three pass
      // through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
