/*
 * Defines an immutable Wire protobuf message with three optional fields (an order id, a trade
 * number string and attached bytes), together with its adapter and Builder. The adapter decodes
 * the input tag by tag into a Builder. It encodes the set fields in tag order, followed by any
 * unknown fields kept from decoding. No field is required, so build() never rejects input, and a
 * message with every field null encodes to nothing but its unknown fields.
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

public final class RTGetPrePayInfoWithRantOrderV2Req extends Message<RTGetPrePayInfoWithRantOrderV2Req, RTGetPrePayInfoWithRantOrderV2Req.Builder> {
  /**
   * Declared before any instance exists; the constructor passes it to super, so all encoding and
   * decoding goes through this one adapter.
   */
  public static final ProtoAdapter<RTGetPrePayInfoWithRantOrderV2Req> ADAPTER = new ProtoAdapter_RTGetPrePayInfoWithRantOrderV2Req();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() never apply these defaults, so an absent field stays null rather
   * than taking these values.
   */
  public static final Integer DEFAULT_RANT_ORDER_ID = 0;

  public static final String DEFAULT_RANT_TRADE_NO = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * There is no REQUIRED label, so a payload without tag 1 decodes to a null id, not 0.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rant_trade_no;

  /**
   * Tag 32 gives a key of (32 << 3) | 2 = 258, which takes two varint bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetPrePayInfoWithRantOrderV2Req(Integer rant_order_id, String rant_trade_no, ByteString attach_data) {
    // Delegates with empty unknown fields, for messages built in code rather than decoded.
    this(rant_order_id, rant_trade_no, attach_data, ByteString.EMPTY);
  }

  public RTGetPrePayInfoWithRantOrderV2Req(Integer rant_order_id, String rant_trade_no, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_order_id = rant_order_id;
    this.rant_trade_no = rant_trade_no;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_order_id = rant_order_id;
    builder.rant_trade_no = rant_trade_no;
    builder.attach_data = attach_data;
    // Copying the unknown fields lets build() recreate an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetPrePayInfoWithRantOrderV2Req)) return false;
    RTGetPrePayInfoWithRantOrderV2Req o = (RTGetPrePayInfoWithRantOrderV2Req) other;
    // Unknown fields take part in equality, so otherwise identical messages carrying different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_order_id, o.rant_order_id)
        && Internal.equals(rant_trade_no, o.rant_trade_no)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited cache uses 0 for not yet computed, so a real hash of 0 is recomputed on each
    // call. Each field folds in as result * 37 plus its hash, with null counting as 0.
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
    // Each append begins with ", ", which replace(0, 2, ...) turns into the class name. When all
    // fields are null the buffer is empty, the end index is clamped to length 0, and the result is
    // RTGetPrePayInfoWithRantOrderV2Req{}.
    return builder.replace(0, 2, "RTGetPrePayInfoWithRantOrderV2Req{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetPrePayInfoWithRantOrderV2Req extends ProtoAdapter<RTGetPrePayInfoWithRantOrderV2Req> {
    ProtoAdapter_RTGetPrePayInfoWithRantOrderV2Req() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetPrePayInfoWithRantOrderV2Req.class);
    }

    @Override
    public int encodedSize(RTGetPrePayInfoWithRantOrderV2Req value) {
      // Each term mirrors a null guard in encode(). A size counted for a field that encode() skips
      // would make the length prefix disagree with the bytes written.
      return (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id) : 0)
          + (value.rant_trade_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.rant_trade_no) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetPrePayInfoWithRantOrderV2Req value) throws IOException {
      if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
      if (value.rant_trade_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rant_trade_no);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written after the known tags, as the bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetPrePayInfoWithRantOrderV2Req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag() returns -1. A repeated tag overwrites the earlier value, so
      // the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_trade_no(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are kept under their wire type so a later encode() writes them
            // back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the bounds from beginMessage, and build() here cannot throw because no
      // field is required.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RTGetPrePayInfoWithRantOrderV2Req redact(RTGetPrePayInfoWithRantOrderV2Req value) {
      // With no nested message field there is nothing to redact inside, so every known field is
      // kept and only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields may be set directly or through the chaining setters, and any of them may stay null.
   */
  public static final class Builder extends Message.Builder<RTGetPrePayInfoWithRantOrderV2Req, Builder> {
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
    public RTGetPrePayInfoWithRantOrderV2Req build() {
      // There is no required-field check here, so any combination of null fields is accepted.
      return new RTGetPrePayInfoWithRantOrderV2Req(rant_order_id, rant_trade_no, attach_data, buildUnknownFields());
    }
  }
}
