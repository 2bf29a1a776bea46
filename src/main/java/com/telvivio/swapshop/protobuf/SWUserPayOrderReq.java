/*
 * Defines an immutable Wire protobuf message for a pay-order request with six optional fields,
 * each of which may be null. The nested Builder gathers values and builds the message, and
 * newBuilder copies a message back into a Builder. ADAPTER encodes and decodes: decode reads tags
 * into a Builder and then builds, and encode writes only the non-null fields. Tags the decoder
 * does not know are kept as unknown fields and written back out unchanged, so they survive a
 * decode and re-encode.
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

public final class SWUserPayOrderReq extends Message<SWUserPayOrderReq, SWUserPayOrderReq.Builder> {
  /**
   * Each constructor passes this one adapter to the Message superclass, which uses it to serialize
   * the instance.
   */
  public static final ProtoAdapter<SWUserPayOrderReq> ADAPTER = new ProtoAdapter_SWUserPayOrderReq();

  private static final long serialVersionUID = 0L;

  /**
   * The builder and decoder never substitute these defaults: a field that is absent on the wire
   * stays null.
   */
  public static final Integer DEFAULT_PRE_PAY_ORDER_ID = 0;

  public static final String DEFAULT_PRE_PAY_ORDER_NO = "";

  public static final Integer DEFAULT_PAY_TYPE = 0;

  public static final String DEFAULT_ACCOUNT_PASSWORD_MD5 = "";

  public static final String DEFAULT_WEB_ALIPAY_RETURN_URL = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * A protobuf uint32 is held in a signed Integer, so wire values of 2^31 and above read back as
   * negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pre_pay_order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pre_pay_order_no;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pay_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_password_md5;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String web_alipay_return_url;

  /**
   * Tags above 15 need a two-byte key: (32 << 3) | 2 = 258, which is two varint bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Builds the message with no unknown fields.
   */
  public SWUserPayOrderReq(Integer pre_pay_order_id, String pre_pay_order_no, Integer pay_type,
      String account_password_md5, String web_alipay_return_url, ByteString attach_data) {
    this(pre_pay_order_id, pre_pay_order_no, pay_type, account_password_md5, web_alipay_return_url, attach_data, ByteString.EMPTY);
  }

  public SWUserPayOrderReq(Integer pre_pay_order_id, String pre_pay_order_no, Integer pay_type,
      String account_password_md5, String web_alipay_return_url, ByteString attach_data,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes, and Java requires this call to
    // come first.
    super(ADAPTER, unknownFields);
    this.pre_pay_order_id = pre_pay_order_id;
    this.pre_pay_order_no = pre_pay_order_no;
    this.pay_type = pay_type;
    this.account_password_md5 = account_password_md5;
    this.web_alipay_return_url = web_alipay_return_url;
    this.attach_data = attach_data;
  }

  /**
   * Copies every field and the unknown fields, so build() on the result gives a message equal to
   * this one. Changes made to the builder do not touch this immutable instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pre_pay_order_id = pre_pay_order_id;
    builder.pre_pay_order_no = pre_pay_order_no;
    builder.pay_type = pay_type;
    builder.account_password_md5 = account_password_md5;
    builder.web_alipay_return_url = web_alipay_return_url;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields are compared too, so two messages with equal known fields but different extra
    // tags are not equal. Internal.equals treats two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof SWUserPayOrderReq)) return false;
    SWUserPayOrderReq o = (SWUserPayOrderReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pre_pay_order_id, o.pre_pay_order_id)
        && Internal.equals(pre_pay_order_no, o.pre_pay_order_no)
        && Internal.equals(pay_type, o.pay_type)
        && Internal.equals(account_password_md5, o.account_password_md5)
        && Internal.equals(web_alipay_return_url, o.web_alipay_return_url)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, with 0 meaning "not yet computed". A hash that
    // really is 0 is simply recomputed on each call. Each field, or 0 for null, is folded in with
    // a multiplier of 37, in tag order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pre_pay_order_id != null ? pre_pay_order_id.hashCode() : 0);
      result = result * 37 + (pre_pay_order_no != null ? pre_pay_order_no.hashCode() : 0);
      result = result * 37 + (pay_type != null ? pay_type.hashCode() : 0);
      result = result * 37 + (account_password_md5 != null ? account_password_md5.hashCode() : 0);
      result = result * 37 + (web_alipay_return_url != null ? web_alipay_return_url.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is written with a leading ", ", and replace(0, 2, ...) turns the first
    // one into the class prefix. With only pay_type=3, ", pay_type=3" becomes
    // "SWUserPayOrderReq{pay_type=3}". With no fields it gives "SWUserPayOrderReq{}".
    StringBuilder builder = new StringBuilder();
    if (pre_pay_order_id != null) builder.append(", pre_pay_order_id=").append(pre_pay_order_id);
    if (pre_pay_order_no != null) builder.append(", pre_pay_order_no=").append(pre_pay_order_no);
    if (pay_type != null) builder.append(", pay_type=").append(pay_type);
    if (account_password_md5 != null) builder.append(", account_password_md5=").append(account_password_md5);
    if (web_alipay_return_url != null) builder.append(", web_alipay_return_url=").append(web_alipay_return_url);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserPayOrderReq{").append('}').toString();
  }

  /**
   * Has mutable public fields and chaining setters. No field is required, so build() never throws
   * for missing values.
   */
  public static final class Builder extends Message.Builder<SWUserPayOrderReq, Builder> {
    public Integer pre_pay_order_id;

    public String pre_pay_order_no;

    public Integer pay_type;

    public String account_password_md5;

    public String web_alipay_return_url;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder pre_pay_order_id(Integer pre_pay_order_id) {
      this.pre_pay_order_id = pre_pay_order_id;
      return this;
    }

    public Builder pre_pay_order_no(String pre_pay_order_no) {
      this.pre_pay_order_no = pre_pay_order_no;
      return this;
    }

    public Builder pay_type(Integer pay_type) {
      this.pay_type = pay_type;
      return this;
    }

    public Builder account_password_md5(String account_password_md5) {
      this.account_password_md5 = account_password_md5;
      return this;
    }

    public Builder web_alipay_return_url(String web_alipay_return_url) {
      this.web_alipay_return_url = web_alipay_return_url;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserPayOrderReq build() {
      // buildUnknownFields returns the bytes added through addUnknownField, for example by decode.
      return new SWUserPayOrderReq(pre_pay_order_id, pre_pay_order_no, pay_type, account_password_md5, web_alipay_return_url, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserPayOrderReq extends ProtoAdapter<SWUserPayOrderReq> {
    ProtoAdapter_SWUserPayOrderReq() {
      // LENGTH_DELIMITED means that, nested in another message, this one is written as a
      // length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, SWUserPayOrderReq.class);
    }

    @Override
    public int encodedSize(SWUserPayOrderReq value) {
      // This must count exactly the bytes that encode writes: a null field adds 0, and the
      // unknown-field bytes are added as they are.
      return (value.pre_pay_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pre_pay_order_id) : 0)
          + (value.pre_pay_order_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pre_pay_order_no) : 0)
          + (value.pay_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pay_type) : 0)
          + (value.account_password_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.account_password_md5) : 0)
          + (value.web_alipay_return_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.web_alipay_return_url) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserPayOrderReq value) throws IOException {
      // Known fields go out in tag order and null ones are skipped. The preserved unknown bytes
      // are appended last, unchanged.
      if (value.pre_pay_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pre_pay_order_id);
      if (value.pre_pay_order_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pre_pay_order_no);
      if (value.pay_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pay_type);
      if (value.account_password_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.account_password_md5);
      if (value.web_alipay_return_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.web_alipay_return_url);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserPayOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, which closes this message's
      // bounds in the stream.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later setter call overwrites the earlier value, so the
          // last one wins.
          case 1: builder.pre_pay_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.pre_pay_order_no(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pay_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.account_password_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.web_alipay_return_url(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // For an unknown tag, the wire type is peeked and the raw adapter reads the value, so
          // the reader moves past it. It is then kept for re-encoding.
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
    public SWUserPayOrderReq redact(SWUserPayOrderReq value) {
      // Drops only the unknown fields. No field here is marked redacted, so all known values are
      // kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
