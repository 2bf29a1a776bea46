/*
 * Carries a red-packet prize report request as an immutable Wire protobuf message holding a
 * repeated PrizeInfo list under tag 1 and an optional byte payload under tag 32. The Builder
 * gathers values and build() creates the message; no field is required, so an untouched builder
 * still yields a message with an empty list. The private adapter, reachable through ADAPTER,
 * sizes, writes and reads the wire form, decoding into a Builder and keeping unrecognised tags as
 * unknown fields that encode writes back.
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
 * 上报红包奖品的请求
 */
public final class SWUserGetRedPacketPrizeReq extends Message<SWUserGetRedPacketPrizeReq, SWUserGetRedPacketPrizeReq.Builder> {
  public static final ProtoAdapter<SWUserGetRedPacketPrizeReq> ADAPTER = new ProtoAdapter_SWUserGetRedPacketPrizeReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.PrizeInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PrizeInfo> prize_infos;

  /**
   * Uses the same tag 32, and so the same two-byte key, as attach_data in
   * SWUserGetRedPacketPrizeAns.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetRedPacketPrizeReq(List<PrizeInfo> prize_infos, ByteString attach_data) {
    this(prize_infos, attach_data, ByteString.EMPTY);
  }

  public SWUserGetRedPacketPrizeReq(List<PrizeInfo> prize_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps an unmodifiable copy of the list, so the caller's later changes do not reach the
    // message.
    this.prize_infos = Internal.immutableCopyOf("prize_infos", prize_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so edits through it leave this message unchanged.
    builder.prize_infos = Internal.copyOf("prize_infos", prize_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetRedPacketPrizeReq)) return false;
    SWUserGetRedPacketPrizeReq o = (SWUserGetRedPacketPrizeReq) other;
    // Preserved unknown fields count toward equality along with the known ones.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(prize_infos, o.prize_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; a real hash of zero is indistinguishable from not
    // computed and is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (prize_infos != null ? prize_infos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (prize_infos != null) builder.append(", prize_infos=").append(prize_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Drops the leading ", " of the first part; an empty list with null attach_data gives
    // SWUserGetRedPacketPrizeReq{prize_infos=[]}.
    return builder.replace(0, 2, "SWUserGetRedPacketPrizeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetRedPacketPrizeReq, Builder> {
    public List<PrizeInfo> prize_infos;

    public ByteString attach_data;

    public Builder() {
      // Mutable from the start because decode() adds each tag-1 record straight into this list.
      prize_infos = Internal.newMutableList();
    }

    /**
     * Stores the caller's list itself, after rejecting null elements; the copy is made only when
     * build() calls the constructor.
     */
    public Builder prize_infos(List<PrizeInfo> prize_infos) {
      Internal.checkElementsNotNull(prize_infos);
      this.prize_infos = prize_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetRedPacketPrizeReq build() {
      // With no required fields this never throws for missing values; unset attach_data stays
      // null.
      return new SWUserGetRedPacketPrizeReq(prize_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetRedPacketPrizeReq extends ProtoAdapter<SWUserGetRedPacketPrizeReq> {
    ProtoAdapter_SWUserGetRedPacketPrizeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetRedPacketPrizeReq.class);
    }

    @Override
    public int encodedSize(SWUserGetRedPacketPrizeReq value) {
      // An empty list and null attach_data contribute nothing, so an empty request with no unknown
      // fields encodes to zero bytes.
      return PrizeInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.prize_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetRedPacketPrizeReq value) throws IOException {
      if (value.prize_infos != null) PrizeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.prize_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetRedPacketPrizeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1; repeated tag-1 records accumulate, and a second tag 32
      // overwrites the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.prize_infos.add(PrizeInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public SWUserGetRedPacketPrizeReq redact(SWUserGetRedPacketPrizeReq value) {
      Builder builder = value.newBuilder();
      // Redacts inside every PrizeInfo and discards unknown fields; attach_data is carried over
      // unchanged.
      Internal.redactElements(builder.prize_infos, PrizeInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
