/*
 * Immutable Wire protobuf message that holds an optional nested PointTrade at tag 1 and an
 * optional byte payload at tag 32, plus any unrecognized fields kept as raw bytes. Instances come
 * either from Builder or from the nested adapter's decode, which fills a Builder tag by tag and
 * then calls build(). Encoding and size calculation go through the same adapter and skip null
 * fields. equals, hashCode and toString read those two fields together with the retained unknown
 * bytes.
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

public final class SWGetPrePayInfoForPointTradeReq extends Message<SWGetPrePayInfoForPointTradeReq, SWGetPrePayInfoForPointTradeReq.Builder> {
  /**
   * Handed to the superclass by each constructor, so encode and decode calls on an instance go
   * through the nested adapter class.
   */
  public static final ProtoAdapter<SWGetPrePayInfoForPointTradeReq> ADAPTER = new ProtoAdapter_SWGetPrePayInfoForPointTradeReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor build() applies this value: an unset attach_data stays null and is
   * left out on encode.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.PointTrade#ADAPTER"
  )
  public final PointTrade pre_point_trade;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetPrePayInfoForPointTradeReq(PointTrade pre_point_trade, ByteString attach_data) {
    // Convenience form that records no unknown fields.
    this(pre_point_trade, attach_data, ByteString.EMPTY);
  }

  public SWGetPrePayInfoForPointTradeReq(PointTrade pre_point_trade, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pre_point_trade = pre_point_trade;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pre_point_trade = pre_point_trade;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetPrePayInfoForPointTradeReq)) return false;
    SWGetPrePayInfoForPointTradeReq o = (SWGetPrePayInfoForPointTradeReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pre_point_trade, o.pre_point_trade)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes on each call. Example: an unknown-field hash u, a
    // null pre_point_trade and an attach hash b give (u*37 + 0)*37 + b = 1369u + b.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pre_point_trade != null ? pre_point_trade.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pre_point_trade != null) builder.append(", pre_point_trade=").append(pre_point_trade);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading ", " and replace swaps the first two characters for the
    // class prefix, so ", pre_point_trade=X" becomes
    // "SWGetPrePayInfoForPointTradeReq{pre_point_trade=X}". With no fields set, replace clamps its
    // end to the empty length and yields "SWGetPrePayInfoForPointTradeReq{}".
    return builder.replace(0, 2, "SWGetPrePayInfoForPointTradeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetPrePayInfoForPointTradeReq, Builder> {
    public PointTrade pre_point_trade;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder pre_point_trade(PointTrade pre_point_trade) {
      this.pre_point_trade = pre_point_trade;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetPrePayInfoForPointTradeReq build() {
      // Unknown fields gathered by addUnknownField during decoding are turned into bytes here, so
      // the built message can write them out again.
      return new SWGetPrePayInfoForPointTradeReq(pre_point_trade, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetPrePayInfoForPointTradeReq extends ProtoAdapter<SWGetPrePayInfoForPointTradeReq> {
    ProtoAdapter_SWGetPrePayInfoForPointTradeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetPrePayInfoForPointTradeReq.class);
    }

    @Override
    public int encodedSize(SWGetPrePayInfoForPointTradeReq value) {
      // Field 32 needs a two-byte key because (32 << 3) | 2 = 258 does not fit in one varint byte.
      // A 5-byte attach_data therefore costs 2 + 1 + 5 = 8 bytes, while the tag 1 key takes one
      // byte.
      return (value.pre_point_trade != null ? PointTrade.ADAPTER.encodedSizeWithTag(1, value.pre_point_trade) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetPrePayInfoForPointTradeReq value) throws IOException {
      if (value.pre_point_trade != null) PointTrade.ADAPTER.encodeWithTag(writer, 1, value.pre_point_trade);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields follow the known ones as their original raw bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetPrePayInfoForPointTradeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounded message opened by beginMessage. Unrecognized
      // tags are read with the encoding peeked from the wire and kept, so they survive a
      // re-encode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pre_point_trade(PointTrade.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must come after the loop and use the token from beginMessage, so the reader leaves this
      // nested message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetPrePayInfoForPointTradeReq redact(SWGetPrePayInfoForPointTradeReq value) {
      // The nested trade is redacted by its own adapter, attach_data is kept as is, and unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.pre_point_trade != null) builder.pre_point_trade = PointTrade.ADAPTER.redact(builder.pre_point_trade);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
