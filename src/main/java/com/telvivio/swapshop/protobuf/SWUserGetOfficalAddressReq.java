/*
 * Holds a protobuf request with two optional fields, a uint32 lease_order_id at tag 1 and opaque
 * bytes at tag 32, as an immutable Wire message. The Builder gathers values, and build() checks
 * none of them because neither field is required. The nested adapter writes only the non-null
 * fields and, when decoding, fills a Builder tag by tag. Tags it does not know are kept as unknown
 * fields, written back by encode, and counted in equals and hashCode.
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

public final class SWUserGetOfficalAddressReq extends Message<SWUserGetOfficalAddressReq, SWUserGetOfficalAddressReq.Builder> {
  public static final ProtoAdapter<SWUserGetOfficalAddressReq> ADAPTER = new ProtoAdapter_SWUserGetOfficalAddressReq();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults are not applied: an unset lease_order_id stays null and is left out of the
   * encoding, not written as 0.
   */
  public static final Integer DEFAULT_LEASE_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Protobuf uint32 is carried in a Java Integer, so a value above Integer.MAX_VALUE comes back
   * negative (4294967295 reads as -1).
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lease_order_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Leaves the unknown fields empty; the three-argument form is the one build() uses to carry
   * extra decoded tags through.
   */
  public SWUserGetOfficalAddressReq(Integer lease_order_id, ByteString attach_data) {
    this(lease_order_id, attach_data, ByteString.EMPTY);
  }

  public SWUserGetOfficalAddressReq(Integer lease_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.lease_order_id = lease_order_id;
    this.attach_data = attach_data;
  }

  /**
   * Copies both fields and the unknown fields into a fresh Builder; the message itself is never
   * changed.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.lease_order_id = lease_order_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetOfficalAddressReq)) return false;
    SWUserGetOfficalAddressReq o = (SWUserGetOfficalAddressReq) other;
    // Internal.equals compares Integers and ByteStrings by value and treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(lease_order_id, o.lease_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; with both fields null the result is the
    // unknown-fields hash times 37 twice.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (lease_order_id != null ? lease_order_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (lease_order_id != null) builder.append(", lease_order_id=").append(lease_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With both fields null nothing is appended, and the result is "SWUserGetOfficalAddressReq{}".
    return builder.replace(0, 2, "SWUserGetOfficalAddressReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetOfficalAddressReq, Builder> {
    public Integer lease_order_id;

    public ByteString attach_data;

    public Builder lease_order_id(Integer lease_order_id) {
      this.lease_order_id = lease_order_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * There are no required fields, so an empty Builder still yields a message with both fields
     * null.
     */
    @Override
    public SWUserGetOfficalAddressReq build() {
      return new SWUserGetOfficalAddressReq(lease_order_id, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetOfficalAddressReq extends ProtoAdapter<SWUserGetOfficalAddressReq> {
    ProtoAdapter_SWUserGetOfficalAddressReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetOfficalAddressReq.class);
    }

    @Override
    public int encodedSize(SWUserGetOfficalAddressReq value) {
      // Each field costs its key plus value only when non-null; for example, lease_order_id = 300
      // alone gives 1 key byte + 2 varint bytes = 3.
      return (value.lease_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.lease_order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetOfficalAddressReq value) throws IOException {
      if (value.lease_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.lease_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended verbatim after the known ones, keeping tags this class does
      // not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetOfficalAddressReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag moves to each field key in turn and returns -1 once the bracketed message is used
      // up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.lease_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // A field this class lacks is decoded by its wire type alone and kept, so re-encoding
            // the message still includes it.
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
    public SWUserGetOfficalAddressReq redact(SWUserGetOfficalAddressReq value) {
      // No field is marked for redaction, so redaction only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
