/*
 * Defines an immutable protobuf request message, built on the Wire runtime, that holds a repeated
 * list of unsigned 32-bit ids under tag 1 and an optional opaque byte payload under tag 32.
 * Instances come from Builder or from ADAPTER, which decodes tag by tag into a Builder and then
 * calls build. Encoding goes back through the same adapter. Tags the adapter does not recognise
 * are kept as unknown fields and written out after the known ones, so a message passes through
 * unchanged.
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

public final class RTGetRantGroupBuySpuListReq extends Message<RTGetRantGroupBuySpuListReq, RTGetRantGroupBuySpuListReq.Builder> {
  /**
   * A single shared codec that the constructor hands to Message.
   */
  public static final ProtoAdapter<RTGetRantGroupBuySpuListReq> ADAPTER = new ProtoAdapter_RTGetRantGroupBuySpuListReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_rant_group_buy_ids;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetRantGroupBuySpuListReq(List<Integer> local_rant_group_buy_ids, ByteString attach_data) {
    this(local_rant_group_buy_ids, attach_data, ByteString.EMPTY);
  }

  public RTGetRantGroupBuySpuListReq(List<Integer> local_rant_group_buy_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so later edits to the caller's list or a builder's
    // list do not reach this message.
    this.local_rant_group_buy_ids = Internal.immutableCopyOf("local_rant_group_buy_ids", local_rant_group_buy_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so adding ids to it leaves this message unchanged.
    builder.local_rant_group_buy_ids = Internal.copyOf("local_rant_group_buy_ids", local_rant_group_buy_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantGroupBuySpuListReq)) return false;
    RTGetRantGroupBuySpuListReq o = (RTGetRantGroupBuySpuListReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(local_rant_group_buy_ids, o.local_rant_group_buy_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field is a cache in which 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (local_rant_group_buy_ids != null ? local_rant_group_buy_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (local_rant_group_buy_ids != null) builder.append(", local_rant_group_buy_ids=").append(local_rant_group_buy_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class prefix. For ids 3 and 4 the result is
    // "RTGetRantGroupBuySpuListReq{local_rant_group_buy_ids=[3, 4]}".
    return builder.replace(0, 2, "RTGetRantGroupBuySpuListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTGetRantGroupBuySpuListReq, Builder> {
    public List<Integer> local_rant_group_buy_ids;

    public ByteString attach_data;

    public Builder() {
      local_rant_group_buy_ids = Internal.newMutableList();
    }

    /**
     * Replaces the whole list rather than appending to it. A null element is rejected here, but
     * the list object itself is stored as passed.
     */
    public Builder local_rant_group_buy_ids(List<Integer> local_rant_group_buy_ids) {
      Internal.checkElementsNotNull(local_rant_group_buy_ids);
      this.local_rant_group_buy_ids = local_rant_group_buy_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantGroupBuySpuListReq build() {
      return new RTGetRantGroupBuySpuListReq(local_rant_group_buy_ids, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTGetRantGroupBuySpuListReq extends ProtoAdapter<RTGetRantGroupBuySpuListReq> {
    ProtoAdapter_RTGetRantGroupBuySpuListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantGroupBuySpuListReq.class);
    }

    @Override
    public int encodedSize(RTGetRantGroupBuySpuListReq value) {
      // The sum must equal the bytes that encode writes. Each id costs its own tag plus its
      // varint, and unknown fields count at their raw size.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_rant_group_buy_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantGroupBuySpuListReq value) throws IOException {
      if (value.local_rant_group_buy_ids != null) {
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_rant_group_buy_ids);
      }
      if (value.attach_data != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantGroupBuySpuListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage to close this message's
      // bounds, and nextTag returns -1 once those bounds are reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence adds one id straight to the builder's list, so repeated tags
          // accumulate in wire order.
          case 1: builder.local_rant_group_buy_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the value by its wire type alone, so a field with no schema here is kept
            // instead of causing a failure.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RTGetRantGroupBuySpuListReq redact(RTGetRantGroupBuySpuListReq value) {
      // Known fields are kept as they are, and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
