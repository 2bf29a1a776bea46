/*
 * Holds an immutable request with an optional trade number string, an optional unsigned payment
 * time and an opaque attachment, and converts it to and from protobuf bytes. Callers assemble it
 * through Builder. ADAPTER sizes and writes it, and reads it back by looping over tags into a
 * fresh Builder. A null field is skipped on output. Tags the decoder does not know are kept as
 * unknown fields, so re-encoding writes them back unchanged.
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
 * 获取兑换订单详情 (packet 3583)
 */
public final class SWUserGetExchangeOrderDetailReq extends Message<SWUserGetExchangeOrderDetailReq, SWUserGetExchangeOrderDetailReq.Builder> {
  /**
   * The constructor hands this to Message, and callers use it to encode or decode this type.
   */
  public static final ProtoAdapter<SWUserGetExchangeOrderDetailReq> ADAPTER = new ProtoAdapter_SWUserGetExchangeOrderDetailReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode puts this default in place, so an absent field stays null
   * and readers must fall back to it themselves.
   */
  public static final String DEFAULT_NAQU_PAY_TRADE_NO = "";

  public static final Integer DEFAULT_NAQU_PAY_TIME = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String naqu_pay_trade_no;

  /**
   * Travels as an unsigned 32-bit varint but is held in a signed Integer, so a value above
   * Integer.MAX_VALUE reads back negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer naqu_pay_time;

  /**
   * Tag 32 needs a two-byte key because (32 << 3) | 2 = 258 does not fit one varint byte. A 5-byte
   * attachment therefore costs 2 + 1 length byte + 5 = 8 bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetExchangeOrderDetailReq(String naqu_pay_trade_no, Integer naqu_pay_time, ByteString attach_data) {
    // Starts with an empty unknown-field payload.
    this(naqu_pay_trade_no, naqu_pay_time, attach_data, ByteString.EMPTY);
  }

  public SWUserGetExchangeOrderDetailReq(String naqu_pay_trade_no, Integer naqu_pay_time, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.naqu_pay_trade_no = naqu_pay_trade_no;
    this.naqu_pay_time = naqu_pay_time;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.naqu_pay_trade_no = naqu_pay_trade_no;
    builder.naqu_pay_time = naqu_pay_time;
    builder.attach_data = attach_data;
    // Copies the retained unknown fields too, so an edited copy still re-encodes tags this class
    // does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetExchangeOrderDetailReq)) return false;
    SWUserGetExchangeOrderDetailReq o = (SWUserGetExchangeOrderDetailReq) other;
    // Unknown fields count toward equality. Two requests with the same three values differ if one
    // was decoded with an extra tag.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(naqu_pay_trade_no, o.naqu_pay_trade_no)
        && Internal.equals(naqu_pay_time, o.naqu_pay_time)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // Zero means not yet computed, and the result is cached in Message's field. A hash that truly
    // is zero is simply recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (naqu_pay_trade_no != null ? naqu_pay_trade_no.hashCode() : 0);
      result = result * 37 + (naqu_pay_time != null ? naqu_pay_time.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (naqu_pay_trade_no != null) builder.append(", naqu_pay_trade_no=").append(naqu_pay_trade_no);
    if (naqu_pay_time != null) builder.append(", naqu_pay_time=").append(naqu_pay_time);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", ", and the first two characters are swapped for the class prefix.
    // With only naqu_pay_time = 5 set this gives SWUserGetExchangeOrderDetailReq{naqu_pay_time=5};
    // with nothing set it gives SWUserGetExchangeOrderDetailReq{}.
    return builder.replace(0, 2, "SWUserGetExchangeOrderDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetExchangeOrderDetailReq, Builder> {
    public String naqu_pay_trade_no;

    public Integer naqu_pay_time;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder naqu_pay_trade_no(String naqu_pay_trade_no) {
      this.naqu_pay_trade_no = naqu_pay_trade_no;
      return this;
    }

    public Builder naqu_pay_time(Integer naqu_pay_time) {
      this.naqu_pay_time = naqu_pay_time;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetExchangeOrderDetailReq build() {
      // No field is required, so an empty builder yields a valid message with every field null.
      return new SWUserGetExchangeOrderDetailReq(naqu_pay_trade_no, naqu_pay_time, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetExchangeOrderDetailReq extends ProtoAdapter<SWUserGetExchangeOrderDetailReq> {
    ProtoAdapter_SWUserGetExchangeOrderDetailReq() {
      // Length-delimited, so when this message sits inside another it is written as a length
      // prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetExchangeOrderDetailReq.class);
    }

    @Override
    public int encodedSize(SWUserGetExchangeOrderDetailReq value) {
      // Must equal what encode writes, byte for byte. For example, trade number "abc" alone gives
      // 1 key byte + 1 length byte + 3 = 5 bytes.
      return (value.naqu_pay_trade_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.naqu_pay_trade_no) : 0)
          + (value.naqu_pay_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.naqu_pay_time) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetExchangeOrderDetailReq value) throws IOException {
      if (value.naqu_pay_trade_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.naqu_pay_trade_no);
      if (value.naqu_pay_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.naqu_pay_time);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go after the known ones as raw bytes that already carry their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetExchangeOrderDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
      // value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.naqu_pay_trade_no(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.naqu_pay_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored, so it
          // survives a decode and re-encode.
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
    public SWUserGetExchangeOrderDetailReq redact(SWUserGetExchangeOrderDetailReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped. The three values are kept because none of them is
      // marked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
