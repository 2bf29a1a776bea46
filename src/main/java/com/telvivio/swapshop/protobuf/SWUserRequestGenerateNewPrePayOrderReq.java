/*
 * Defines an immutable protobuf message with a payment type (field 1, uint32), a payment amount
 * (field 2, float), an opaque byte payload (field 32) and any unrecognised fields. ADAPTER.decode
 * reads tags into a Builder and calls build(). ADAPTER.encode writes the three known fields in tag
 * order, skipping nulls, then appends the retained unknown bytes unchanged, so decoding and
 * re-encoding keeps fields this class does not know. equals, hashCode and toString all treat a
 * null field as absent.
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

public final class SWUserRequestGenerateNewPrePayOrderReq extends Message<SWUserRequestGenerateNewPrePayOrderReq, SWUserRequestGenerateNewPrePayOrderReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWUserRequestGenerateNewPrePayOrderReq> ADAPTER = new ProtoAdapter_SWUserRequestGenerateNewPrePayOrderReq();

  public static final Integer DEFAULT_PAY_FOR_TYPE = 0;

  public static final Float DEFAULT_PAY_FEE = 0.0F;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 支付类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pay_for_type;

  /**
   * 支付金额
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float pay_fee;

  /**
   * attach data
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserRequestGenerateNewPrePayOrderReq(Integer pay_for_type, Float pay_fee,
      ByteString attach_data) {
    // Messages built this way start with an empty ByteString of unknown fields, so unknownFields()
    // is non-null here.
    this(pay_for_type, pay_fee, attach_data, ByteString.EMPTY);
  }

  public SWUserRequestGenerateNewPrePayOrderReq(Integer pay_for_type, Float pay_fee,
      ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pay_for_type = pay_for_type;
    this.pay_fee = pay_fee;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pay_for_type = pay_for_type;
    builder.pay_fee = pay_fee;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserRequestGenerateNewPrePayOrderReq)) return false;
    SWUserRequestGenerateNewPrePayOrderReq o = (SWUserRequestGenerateNewPrePayOrderReq) other;
    // Unknown fields are compared first, so two messages with identical pay_for_type, pay_fee and
    // attach_data are still unequal if only one carried extra tags.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pay_for_type, o.pay_for_type)
        && Internal.equals(pay_fee, o.pay_fee)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose real hash is 0 recomputes on each call, which gives the same answer because
    // the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pay_for_type != null ? pay_for_type.hashCode() : 0);
      result = result * 37 + (pay_fee != null ? pay_fee.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pay_for_type != null) builder.append(", pay_for_type=").append(pay_for_type);
    if (pay_fee != null) builder.append(", pay_fee=").append(pay_fee);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the class name. With all fields null the builder is empty, replace clamps its
    // end to length 0, and the result is "SWUserRequestGenerateNewPrePayOrderReq{}".
    return builder.replace(0, 2, "SWUserRequestGenerateNewPrePayOrderReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserRequestGenerateNewPrePayOrderReq extends ProtoAdapter<SWUserRequestGenerateNewPrePayOrderReq> {
    ProtoAdapter_SWUserRequestGenerateNewPrePayOrderReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserRequestGenerateNewPrePayOrderReq.class);
    }

    @Override
    public int encodedSize(SWUserRequestGenerateNewPrePayOrderReq value) {
      int size = 0;
      // Worked sizes: pay_for_type 3 costs a one-byte key plus a one-byte varint, 2 bytes. pay_fee
      // 1.5 costs a one-byte key plus a fixed 4 bytes, 5 bytes. A 3-byte attach_data costs a
      // two-byte key (tag 32 needs two varint bytes), a one-byte length and the payload, 6 bytes,
      // for a total of 13 plus the unknown bytes.
      if (value.pay_for_type != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pay_for_type);
      if (value.pay_fee != null) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.pay_fee);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWUserRequestGenerateNewPrePayOrderReq value) throws IOException {
      // Must stay in step with encodedSize, because an enclosing message's length prefix is taken
      // from that size and a mismatch would misframe the following bytes.
      if (value.pay_for_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pay_for_type);
      if (value.pay_fee != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.pay_fee);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserRequestGenerateNewPrePayOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A repeated scalar tag overwrites
      // the earlier value in the builder, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pay_for_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.pay_fee(ProtoAdapter.FLOAT.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored on
            // the builder, which is what lets encode write them back out.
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
    public SWUserRequestGenerateNewPrePayOrderReq redact(SWUserRequestGenerateNewPrePayOrderReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserRequestGenerateNewPrePayOrderReq, Builder> {
    /**
     * Builder fields are public and mutable, and build() passes them straight to the constructor
     * with no checks, so any of them may be null.
     */
    public Integer pay_for_type;

    public Float pay_fee;

    public ByteString attach_data;

    /**
     * 支付类型
     */
    public Builder pay_for_type(Integer pay_for_type) {
      this.pay_for_type = pay_for_type;
      return this;
    }

    /**
     * 支付金额
     */
    public Builder pay_fee(Float pay_fee) {
      this.pay_fee = pay_fee;
      return this;
    }

    /**
     * attach data
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserRequestGenerateNewPrePayOrderReq build() {
      return new SWUserRequestGenerateNewPrePayOrderReq(pay_for_type, pay_fee, attach_data, buildUnknownFields());
    }
  }
}
