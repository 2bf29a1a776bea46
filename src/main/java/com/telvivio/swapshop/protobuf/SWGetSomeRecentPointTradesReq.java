/*
 * Holds a request with an optional unsigned trade type and opaque attached bytes and converts it
 * to and from protobuf wire form with the Wire library. It follows the same pattern as the reply:
 * immutable message, mutable Builder, private adapter for size, encode, decode and redact. Neither
 * field is required, so build never rejects input and an empty byte stream decodes to a request
 * with both fields null.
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

/**
 * 获取最新的交易记录
 */
public final class SWGetSomeRecentPointTradesReq extends Message<SWGetSomeRecentPointTradesReq, SWGetSomeRecentPointTradesReq.Builder> {
  public static final ProtoAdapter<SWGetSomeRecentPointTradesReq> ADAPTER = new ProtoAdapter_SWGetSomeRecentPointTradesReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically: an absent trade_type stays null rather than becoming this value.
   */
  public static final Integer DEFAULT_TRADE_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 交易的类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer trade_type;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSomeRecentPointTradesReq(Integer trade_type, ByteString attach_data) {
    // Messages built in code carry no unknown fields.
    this(trade_type, attach_data, ByteString.EMPTY);
  }

  public SWGetSomeRecentPointTradesReq(Integer trade_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.trade_type = trade_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.trade_type = trade_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSomeRecentPointTradesReq)) return false;
    SWGetSomeRecentPointTradesReq o = (SWGetSomeRecentPointTradesReq) other;
    // Unknown fields are compared too, so requests differing only in extra bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(trade_type, o.trade_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and zero means not computed, so a genuine zero
    // hash is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (trade_type != null ? trade_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (trade_type != null) builder.append(", trade_type=").append(trade_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With both fields null the empty builder still accepts the replace, giving
    // "SWGetSomeRecentPointTradesReq{}".
    return builder.replace(0, 2, "SWGetSomeRecentPointTradesReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSomeRecentPointTradesReq, Builder> {
    public Integer trade_type;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 交易的类型
     */
    public Builder trade_type(Integer trade_type) {
      this.trade_type = trade_type;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSomeRecentPointTradesReq build() {
      // No required field to check, so any combination of nulls builds.
      return new SWGetSomeRecentPointTradesReq(trade_type, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSomeRecentPointTradesReq extends ProtoAdapter<SWGetSomeRecentPointTradesReq> {
    ProtoAdapter_SWGetSomeRecentPointTradesReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeRecentPointTradesReq.class);
    }

    @Override
    public int encodedSize(SWGetSomeRecentPointTradesReq value) {
      // Each present field costs key plus value, e.g. trade_type 5 takes a one-byte key and one
      // value byte (2), and 3 attached bytes take a two-byte key for tag 32, one length byte and
      // the 3 bytes (6).
      return (value.trade_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.trade_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSomeRecentPointTradesReq value) throws IOException {
      if (value.trade_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.trade_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields read earlier are written back after the known ones, matching the size
      // counted above.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSomeRecentPointTradesReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message. A tag seen twice keeps
      // its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.trade_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are stored with their encoding so they survive a decode and
            // re-encode round trip.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetSomeRecentPointTradesReq redact(SWGetSomeRecentPointTradesReq value) {
      // No field here is marked redacted, so redaction only drops unknown fields and keeps
      // trade_type and attach_data.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
