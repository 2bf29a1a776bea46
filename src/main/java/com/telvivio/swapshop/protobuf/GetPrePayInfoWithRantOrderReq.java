/*
 * Defines a request message with an optional unsigned order id, optional trade-number text and
 * opaque attachment bytes, together with its Wire protobuf codec. All three fields are optional,
 * so Builder.build() never rejects input. An all-null message is valid and encodes to just its
 * unknown-field bytes, which is zero bytes when there are none. The private adapter writes present
 * fields in tag order 1, 2, 32 and then any unknown fields. Decoding routes each tag into a fresh
 * Builder and keeps unrecognised tags, so they survive a decode-then-encode round trip.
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
 *获取某一Rant Order对应的NAQU预充值信息
 */
public final class GetPrePayInfoWithRantOrderReq extends Message<GetPrePayInfoWithRantOrderReq, GetPrePayInfoWithRantOrderReq.Builder> {
  /**
   * Single codec instance passed to the superclass; all encoding, decoding, sizing and redaction
   * of this type goes through it.
   */
  public static final ProtoAdapter<GetPrePayInfoWithRantOrderReq> ADAPTER = new ProtoAdapter_GetPrePayInfoWithRantOrderReq();

  private static final long serialVersionUID = 0L;

  /**
   * Decode never applies these defaults: an absent rant_order_id stays null, not 0.
   */
  public static final Integer DEFAULT_RANT_ORDER_ID = 0;

  public static final String DEFAULT_RANT_TRADE_NO = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Unsigned on the wire but held in a signed Integer; e.g. id 5 encodes as key 0x08 followed by
   * 0x05, two bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_order_id;

  /**
   * A non-null empty string is still written, as key 0x12 plus length 0x00, while null is left out
   * entirely.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_trade_no;

  /**
   * A non-null empty ByteString still costs three bytes: two key bytes for tag 32 plus a zero
   * length.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Leaves unknown fields empty; every argument may be null.
   */
  public GetPrePayInfoWithRantOrderReq(Integer rant_order_id, String rant_trade_no, ByteString attach_data) {
    this(rant_order_id, rant_trade_no, attach_data, ByteString.EMPTY);
  }

  public GetPrePayInfoWithRantOrderReq(Integer rant_order_id, String rant_trade_no, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_order_id = rant_order_id;
    this.rant_trade_no = rant_trade_no;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies the fields and unknown-field bytes into a new Builder and leaves this instance
    // untouched, so a modified copy can be built from it.
    Builder builder = new Builder();
    builder.rant_order_id = rant_order_id;
    builder.rant_trade_no = rant_trade_no;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPrePayInfoWithRantOrderReq)) return false;
    GetPrePayInfoWithRantOrderReq o = (GetPrePayInfoWithRantOrderReq) other;
    // Unknown fields count toward equality along with the three declared fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_order_id, o.rant_order_id)
        && Internal.equals(rant_trade_no, o.rant_trade_no)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field with 0 as the not-yet-computed marker, folding each
    // field in as result * 37 plus its hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_order_id != null ? rant_order_id.hashCode() : 0);
      result = result * 37 + (rant_trade_no != null ? rant_trade_no.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_order_id != null) builder.append(", rant_order_id=").append(rant_order_id);
    if (rant_trade_no != null) builder.append(", rant_trade_no=").append(rant_trade_no);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Strips the leading ", " of the first present field; e.g. rant_order_id 5 alone gives
    // GetPrePayInfoWithRantOrderReq{rant_order_id=5}.
    return builder.replace(0, 2, "GetPrePayInfoWithRantOrderReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetPrePayInfoWithRantOrderReq extends ProtoAdapter<GetPrePayInfoWithRantOrderReq> {
    ProtoAdapter_GetPrePayInfoWithRantOrderReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPrePayInfoWithRantOrderReq.class);
    }

    @Override
    public int encodedSize(GetPrePayInfoWithRantOrderReq value) {
      // Every field is null-guarded to match encode(); e.g. rant_trade_no "ab" alone costs 1 key
      // byte + 1 length byte + 2 UTF-8 bytes = 4.
      return (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id) : 0)
          + (value.rant_trade_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.rant_trade_no) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPrePayInfoWithRantOrderReq value) throws IOException {
      if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
      if (value.rant_trade_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rant_trade_no);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown-field bytes go last, so re-encoding keeps them but moves them after all declared
      // tags, wherever they first appeared.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPrePayInfoWithRantOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage() below, which limits nextTag() to this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_trade_no(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are decoded raw by wire type and stored on the Builder rather than
          // dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Cannot fail for missing fields, since build() checks none.
      return builder.build();
    }

    @Override
    public GetPrePayInfoWithRantOrderReq redact(GetPrePayInfoWithRantOrderReq value) {
      // No field is marked for redaction, so the only change is dropping unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and may be set directly, and the setters return this for chaining.
   */
  public static final class Builder extends Message.Builder<GetPrePayInfoWithRantOrderReq, Builder> {
    public Integer rant_order_id;

    public String rant_trade_no;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder rant_order_id(Integer rant_order_id) {
      this.rant_order_id = rant_order_id;
      return this;
    }

    public Builder rant_trade_no(String rant_trade_no) {
      this.rant_trade_no = rant_trade_no;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetPrePayInfoWithRantOrderReq build() {
      // Builds with whatever values are set, nulls included, plus any unknown fields gathered
      // during decode.
      return new GetPrePayInfoWithRantOrderReq(rant_order_id, rant_trade_no, attach_data, buildUnknownFields());
    }
  }
}
