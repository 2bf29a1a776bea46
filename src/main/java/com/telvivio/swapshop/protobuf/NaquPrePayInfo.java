/*
 * Carries a pre-pay order's numeric id, order number string and total fee as an immutable protobuf
 * message, serialized by the Wire runtime. Callers fill a Builder and call build(), or rebuild an
 * existing message through newBuilder(). The static ADAPTER sizes, writes, reads and redacts
 * instances; its decode routes each wire tag to the matching Builder setter. Every field is
 * optional and nullable. Bytes for undeclared tags are kept on the message, count in equals and
 * hashCode, and are re-emitted on encode.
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

public final class NaquPrePayInfo extends Message<NaquPrePayInfo, NaquPrePayInfo.Builder> {
  /**
   * Created at class initialization and passed to super by every constructor, so all instances
   * share it.
   */
  public static final ProtoAdapter<NaquPrePayInfo> ADAPTER = new ProtoAdapter_NaquPrePayInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by this class: build() and the constructors leave a missing
   * field as null.
   */
  public static final Integer DEFAULT_PRE_PAY_ORDER_ID = 0;

  public static final String DEFAULT_PRE_PAY_ORDER_NO = "";

  public static final Integer DEFAULT_TOTAL_FEE = 0;

  /**
   * 预支付订单id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer pre_pay_order_id;

  /**
   * 预支付订单号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String pre_pay_order_no;

  /**
   * 预支付总价
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer total_fee;

  public NaquPrePayInfo(Integer pre_pay_order_id, String pre_pay_order_no, Integer total_fee) {
    this(pre_pay_order_id, pre_pay_order_no, total_fee, ByteString.EMPTY);
  }

  /**
   * Callers that saw no unknown fields should pass ByteString.EMPTY, as the shorter constructor
   * does.
   */
  public NaquPrePayInfo(Integer pre_pay_order_id, String pre_pay_order_no, Integer total_fee,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pre_pay_order_id = pre_pay_order_id;
    this.pre_pay_order_no = pre_pay_order_no;
    this.total_fee = total_fee;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pre_pay_order_id = pre_pay_order_id;
    builder.pre_pay_order_no = pre_pay_order_no;
    builder.total_fee = total_fee;
    // Carrying the unknown bytes over keeps a rebuilt message equal to the original unless a field
    // is changed.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NaquPrePayInfo)) return false;
    NaquPrePayInfo o = (NaquPrePayInfo) other;
    // Unknown fields are compared first, so messages with matching values but different unknown
    // bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pre_pay_order_id, o.pre_pay_order_id)
        && Internal.equals(pre_pay_order_no, o.pre_pay_order_no)
        && Internal.equals(total_fee, o.total_fee);
  }

  @Override
  public int hashCode() {
    // The result is stored in the inherited hashCode field; a stored zero means not yet computed,
    // so a hash of exactly zero is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pre_pay_order_id != null ? pre_pay_order_id.hashCode() : 0);
      result = result * 37 + (pre_pay_order_no != null ? pre_pay_order_no.hashCode() : 0);
      result = result * 37 + (total_fee != null ? total_fee.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pre_pay_order_id != null) builder.append(", pre_pay_order_id=").append(pre_pay_order_id);
    if (pre_pay_order_no != null) builder.append(", pre_pay_order_no=").append(pre_pay_order_no);
    if (total_fee != null) builder.append(", total_fee=").append(total_fee);
    // Every appended part starts with ", "; overwriting the first two characters with the class
    // name removes the extra separator. With every field null, the output is "NaquPrePayInfo{}".
    return builder.replace(0, 2, "NaquPrePayInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NaquPrePayInfo, Builder> {
    public Integer pre_pay_order_id;

    public String pre_pay_order_no;

    public Integer total_fee;

    public Builder() {
    }

    /**
     *
     * 预支付订单id
     */
    public Builder pre_pay_order_id(Integer pre_pay_order_id) {
      this.pre_pay_order_id = pre_pay_order_id;
      return this;
    }

    /**
     *
     * 预支付订单号
     */
    public Builder pre_pay_order_no(String pre_pay_order_no) {
      this.pre_pay_order_no = pre_pay_order_no;
      return this;
    }

    /**
     *
     * 预支付总价
     */
    public Builder total_fee(Integer total_fee) {
      this.total_fee = total_fee;
      return this;
    }

    @Override
    public NaquPrePayInfo build() {
      // build() does no validation, so any mix of null and set fields is accepted.
      return new NaquPrePayInfo(pre_pay_order_id, pre_pay_order_no, total_fee, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NaquPrePayInfo extends ProtoAdapter<NaquPrePayInfo> {
    ProtoAdapter_NaquPrePayInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, NaquPrePayInfo.class);
    }

    @Override
    public int encodedSize(NaquPrePayInfo value) {
      // Example: pre_pay_order_id 150 costs 3 bytes (key 0x08, then varint 0x96 0x01), and
      // pre_pay_order_no "A1" costs 4 bytes (key, length 2, two data bytes). Unknown bytes add
      // their own length.
      return (value.pre_pay_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pre_pay_order_id) : 0)
          + (value.pre_pay_order_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pre_pay_order_no) : 0)
          + (value.total_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total_fee) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NaquPrePayInfo value) throws IOException {
      if (value.pre_pay_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pre_pay_order_id);
      if (value.pre_pay_order_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pre_pay_order_no);
      if (value.total_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total_fee);
      // The unknown bytes follow the declared fields, so encodedSize and encode agree on the total
      // length.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NaquPrePayInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this nested message with the same token; nextTag
      // signals its end with -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the value set earlier, so the last value read is kept.
          case 1: builder.pre_pay_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.pre_pay_order_no(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.total_fee(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unknown tag is decoded with the raw adapter for its wire encoding and kept on the
            // builder for later re-encoding.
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
    public NaquPrePayInfo redact(NaquPrePayInfo value) {
      // Only the unknown fields are removed; the id, number and fee stay, because none of them is
      // marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
