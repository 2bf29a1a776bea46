/*
 * Defines a Wire protobuf request message with three optional, nullable fields: a password_md5
 * string, a pay_order_number string and attach_data bytes. Instances are immutable; changes go
 * through newBuilder() into a mutable Builder and back through build(). The nested adapter encodes
 * only the non-null fields, and decode fills a Builder tag by tag. Tags it does not recognise are
 * kept as unknown fields, so they survive a decode-encode round trip and count in equals and
 * hashCode.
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

public final class SWUserChangePayPasswordByPayAccountReq extends Message<SWUserChangePayPasswordByPayAccountReq, SWUserChangePayPasswordByPayAccountReq.Builder> {
  /**
   * Single shared adapter; the constructor hands it to Message, and all encoding and decoding of
   * this type goes through it.
   */
  public static final ProtoAdapter<SWUserChangePayPasswordByPayAccountReq> ADAPTER = new ProtoAdapter_SWUserChangePayPasswordByPayAccountReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PASSWORD_MD5 = "";

  public static final String DEFAULT_PAY_ORDER_NUMBER = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String password_md5;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String pay_order_number;

  /**
   * Tag 32 needs a two-byte key: (32 << 3) | 2 = 258, which is at least 128 and so takes two
   * varint bytes, while tags 1 and 2 fit in one byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWUserChangePayPasswordByPayAccountReq(String password_md5, String pay_order_number, ByteString attach_data) {
    // Convenience form for callers with no unknown fields to carry.
    this(password_md5, pay_order_number, attach_data, ByteString.EMPTY);
  }

  public SWUserChangePayPasswordByPayAccountReq(String password_md5, String pay_order_number, ByteString attach_data, ByteString unknownFields) {
    // Values are stored as given with no null check, which is why every method below tests each
    // field for null.
    super(ADAPTER, unknownFields);
    this.password_md5 = password_md5;
    this.pay_order_number = pay_order_number;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.password_md5 = password_md5;
    builder.pay_order_number = pay_order_number;
    builder.attach_data = attach_data;
    // Carrying the unknown fields into the builder lets build() reproduce them, so a copy
    // re-encodes byte for byte like the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserChangePayPasswordByPayAccountReq)) return false;
    SWUserChangePayPasswordByPayAccountReq o = (SWUserChangePayPasswordByPayAccountReq) other;
    // Unknown fields are compared too, so two messages with equal known fields but different extra
    // tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(password_md5, o.password_md5)
        && Internal.equals(pay_order_number, o.pay_order_number)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means it has not been computed yet;
    // a message whose real hash is 0 is recomputed on every call, which gives the same result
    // because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (password_md5 != null ? password_md5.hashCode() : 0);
      result = result * 37 + (pay_order_number != null ? pay_order_number.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (password_md5 != null) builder.append(", password_md5=").append(password_md5);
    if (pay_order_number != null) builder.append(", pay_order_number=").append(pay_order_number);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name. If every field is null the builder is empty, replace clamps
    // its end to 0, and the result is "SWUserChangePayPasswordByPayAccountReq{}".
    return builder.replace(0, 2, "SWUserChangePayPasswordByPayAccountReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserChangePayPasswordByPayAccountReq extends ProtoAdapter<SWUserChangePayPasswordByPayAccountReq> {
    ProtoAdapter_SWUserChangePayPasswordByPayAccountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserChangePayPasswordByPayAccountReq.class);
    }

    @Override
    public int encodedSize(SWUserChangePayPasswordByPayAccountReq value) {
      // Must agree with encode field for field, using the same tags and null checks; otherwise
      // length prefixes written around this message would not match its bytes.
      return (value.password_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.password_md5) : 0)
          + (value.pay_order_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pay_order_number) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserChangePayPasswordByPayAccountReq value) throws IOException {
      if (value.password_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.password_md5);
      if (value.pay_order_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pay_order_number);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // The unknown fields are written after the known ones as raw bytes that are already
      // tag-encoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserChangePayPasswordByPayAccountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag repeats, its setter runs
      // again and the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.password_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pay_order_number(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept rather
            // than skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token must be the one that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserChangePayPasswordByPayAccountReq redact(SWUserChangePayPasswordByPayAccountReq value) {
      // No field here is marked redacted, so all three known values are kept and only unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters return the builder for chaining. build() does no validation, so an empty builder
   * yields a message with all three fields null.
   */
  public static final class Builder extends Message.Builder<SWUserChangePayPasswordByPayAccountReq, Builder> {
    public String password_md5;

    public String pay_order_number;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder password_md5(String password_md5) {
      this.password_md5 = password_md5;
      return this;
    }

    public Builder pay_order_number(String pay_order_number) {
      this.pay_order_number = pay_order_number;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserChangePayPasswordByPayAccountReq build() {
      // buildUnknownFields collects whatever was added through addUnknownField or
      // addUnknownFields.
      return new SWUserChangePayPasswordByPayAccountReq(password_md5, pay_order_number, attach_data, super.buildUnknownFields());
    }
  }
}
