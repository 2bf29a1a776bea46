/*
 * Holds an immutable Wire protobuf request with a repeated list of uint32 local_rant_sec_kill_ids
 * and optional attach_data bytes, plus its Builder and wire adapter. Neither field is required, so
 * build() never rejects a request. An empty list with null attach_data encodes to nothing beyond
 * any kept unknown fields. The adapter writes the ids under tag 1, attach_data under tag 32 and
 * then the unknown bytes. decode appends each tag-1 value to the builder's list in the order read.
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
 * 获取秒杀SPU列表 (packet 4403)
 */
public final class RTGetRantSeckillSpuListReq extends Message<RTGetRantSeckillSpuListReq, RTGetRantSeckillSpuListReq.Builder> {
  public static final ProtoAdapter<RTGetRantSeckillSpuListReq> ADAPTER = new ProtoAdapter_RTGetRantSeckillSpuListReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * uint32 values are held in Java Integer, so values above 2147483647 show up as negative numbers
   * in Java. The label is REPEATED, not PACKED, so each id is written with its own tag-1 key.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_rant_sec_kill_ids;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetRantSeckillSpuListReq(List<Integer> local_rant_sec_kill_ids, ByteString attach_data) {
    this(local_rant_sec_kill_ids, attach_data, ByteString.EMPTY);
  }

  public RTGetRantSeckillSpuListReq(List<Integer> local_rant_sec_kill_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // toString and the adapter use this list without checking for null.
    this.local_rant_sec_kill_ids = Internal.immutableCopyOf("local_rant_sec_kill_ids", local_rant_sec_kill_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.local_rant_sec_kill_ids = Internal.copyOf("local_rant_sec_kill_ids", local_rant_sec_kill_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantSeckillSpuListReq)) return false;
    RTGetRantSeckillSpuListReq o = (RTGetRantSeckillSpuListReq) other;
    // List equality is order-sensitive: ids [1, 2] and [2, 1] make unequal requests.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(local_rant_sec_kill_ids, o.local_rant_sec_kill_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (local_rant_sec_kill_ids != null ? local_rant_sec_kill_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty id list is omitted from the text. With attach_data also null, the output is
    // RTGetRantSeckillSpuListReq{}.
    if (!local_rant_sec_kill_ids.isEmpty()) builder.append(", local_rant_sec_kill_ids=").append(local_rant_sec_kill_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "RTGetRantSeckillSpuListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTGetRantSeckillSpuListReq, Builder> {
    public List<Integer> local_rant_sec_kill_ids;

    public ByteString attach_data;

    /**
     * Starting with an empty mutable list lets decode call add on it directly.
     */
    public Builder() {
      local_rant_sec_kill_ids = Internal.newMutableList();
    }

    /**
     * The setter rejects a list containing null ids, then keeps the given list by reference until
     * build().
     */
    public Builder local_rant_sec_kill_ids(List<Integer> local_rant_sec_kill_ids) {
      Internal.checkElementsNotNull(local_rant_sec_kill_ids);
      this.local_rant_sec_kill_ids = local_rant_sec_kill_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantSeckillSpuListReq build() {
      // There is no required-field check, since neither field is required.
      return new RTGetRantSeckillSpuListReq(local_rant_sec_kill_ids, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTGetRantSeckillSpuListReq extends ProtoAdapter<RTGetRantSeckillSpuListReq> {
    ProtoAdapter_RTGetRantSeckillSpuListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantSeckillSpuListReq.class);
    }

    @Override
    public int encodedSize(RTGetRantSeckillSpuListReq value) {
      // Example: ids [1, 300] with null attach_data and no unknown fields. Each id costs a
      // one-byte key (1 << 3 = 8) plus its varint, so the total is (1+1) + (1+2) = 5 bytes.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_rant_sec_kill_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantSeckillSpuListReq value) throws IOException {
      // Ids are written in list order, so the order survives a round trip through decode.
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_rant_sec_kill_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantSeckillSpuListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 varint adds one id. Repeated occurrences accumulate, whereas a second tag
          // 32 overwrites the first.
          case 1: builder.local_rant_sec_kill_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is decoded raw for its wire type and kept as an unknown field for
          // re-encoding.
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
    public RTGetRantSeckillSpuListReq redact(RTGetRantSeckillSpuListReq value) {
      // The ids are plain numbers, so redaction keeps them and only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
