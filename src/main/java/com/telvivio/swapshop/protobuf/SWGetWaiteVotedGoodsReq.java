/*
 * Holds a request with a list of uint32 goods ids and an optional attach_data blob, and converts
 * it to and from protobuf bytes with the Wire library. No field is required, so build never fails
 * for a missing field, and empty input decodes to a message with an empty id list and a null
 * attach_data. The nested adapter reads and writes tags 1 and 32. Any other tag is kept as an
 * unknown field and written again after the known ones.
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
 * 发送的信息
 */
public final class SWGetWaiteVotedGoodsReq extends Message<SWGetWaiteVotedGoodsReq, SWGetWaiteVotedGoodsReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWGetWaiteVotedGoodsReq> ADAPTER = new ProtoAdapter_SWGetWaiteVotedGoodsReq();

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Each uint32 under tag 1 becomes one Integer, in order. Java's int is signed, so an id above
   * 2147483647 appears as a negative number here.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1,
      label = WireField.Label.REPEATED
  )
  public final List<Integer> recieved_goods_id;

  /**
   * 回传数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Same as the full constructor, with no unknown fields.
   */
  public SWGetWaiteVotedGoodsReq(List<Integer> recieved_goods_id, ByteString attach_data) {
    this(recieved_goods_id, attach_data, ByteString.EMPTY);
  }

  public SWGetWaiteVotedGoodsReq(List<Integer> recieved_goods_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an unmodifiable copy, so later changes to the passed list or to a builder's list
    // do not reach this message.
    this.recieved_goods_id = Internal.immutableCopyOf("recieved_goods_id", recieved_goods_id);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a separate mutable list that it can add to without touching this message.
    builder.recieved_goods_id = Internal.copyOf("recieved_goods_id", recieved_goods_id);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetWaiteVotedGoodsReq)) return false;
    SWGetWaiteVotedGoodsReq o = (SWGetWaiteVotedGoodsReq) other;
    // Unknown fields take part in equality along with the ids and attach_data.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(recieved_goods_id, o.recieved_goods_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the base class's hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recieved_goods_id != null ? recieved_goods_id.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The id list is printed even when empty, so a message with no ids and no attach_data prints
    // as SWGetWaiteVotedGoodsReq{recieved_goods_id=[]}.
    if (recieved_goods_id != null) builder.append(", recieved_goods_id=").append(recieved_goods_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetWaiteVotedGoodsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetWaiteVotedGoodsReq, Builder> {
    public List<Integer> recieved_goods_id;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so that decode can call add on it for each id.
      recieved_goods_id = Internal.newMutableList();
    }

    /**
     * Null elements are rejected here, but the list reference is kept as given until build copies
     * it.
     */
    public Builder recieved_goods_id(List<Integer> recieved_goods_id) {
      Internal.checkElementsNotNull(recieved_goods_id);
      this.recieved_goods_id = recieved_goods_id;
      return this;
    }

    /**
     * 回传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetWaiteVotedGoodsReq build() {
      // No required-field check, since both fields are optional.
      return new SWGetWaiteVotedGoodsReq(recieved_goods_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetWaiteVotedGoodsReq extends ProtoAdapter<SWGetWaiteVotedGoodsReq> {
    ProtoAdapter_SWGetWaiteVotedGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetWaiteVotedGoodsReq.class);
    }

    @Override
    public int encodedSize(SWGetWaiteVotedGoodsReq value) {
      // Each id is written with its own tag, so the ids [1, 2] cost 1 key byte and 1 value byte
      // each, 4 bytes in total. A null attach_data adds nothing.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.recieved_goods_id)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetWaiteVotedGoodsReq value) throws IOException {
      if (value.recieved_goods_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.recieved_goods_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetWaiteVotedGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 appends one id. A repeated tag 32 replaces the earlier attach_data.
          case 1: builder.recieved_goods_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decodes the value by its wire type so that an unrecognized tag is stored, not
            // rejected.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetWaiteVotedGoodsReq redact(SWGetWaiteVotedGoodsReq value) {
      Builder builder = value.newBuilder();
      // The ids and attach_data stay as they are, and only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
