/*
 * Carries a request for an order's prepay info as an immutable Wire protobuf message: order_id and
 * pay_type as uint32, an optional nested AddressInfo, and opaque attach_data at tag 32. Every
 * field is optional, so Builder.build() never rejects input, and a message with nothing set
 * encodes to just its unknown bytes. The nested adapter decodes tag by tag into a Builder, and it
 * encodes in tag order, skipping the same null fields that encodedSize skips. Its redact rebuilds
 * from newBuilder() after passing address_info through AddressInfo's redact, and unknown tags
 * survive a decode and re-encode.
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

public final class SWUserGetBlockChainGoodsOrderPrepayInfoReq extends Message<SWUserGetBlockChainGoodsOrderPrepayInfoReq, SWUserGetBlockChainGoodsOrderPrepayInfoReq.Builder> {
  /**
   * One adapter serves every instance; the constructor hands it to Message through super, so
   * Message's own encoding methods route through it.
   */
  public static final ProtoAdapter<SWUserGetBlockChainGoodsOrderPrepayInfoReq> ADAPTER = new ProtoAdapter_SWUserGetBlockChainGoodsOrderPrepayInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * decode never fills in these defaults: an absent order_id or pay_type stays null, so readers
   * must substitute these values themselves.
   */
  public static final Integer DEFAULT_ORDER_ID = 0;

  public static final Integer DEFAULT_PAY_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * This uint32 is held in a signed Integer, so an id above 2147483647 reads back negative; for
   * example, 4294967295 arrives as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pay_type;

  /**
   * This is a nested message that is encoded length-prefixed under tag 3 and passed through
   * AddressInfo's own redact when this request is redacted.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.AddressInfo#ADAPTER"
  )
  public final AddressInfo address_info;

  /**
   * Tag 32 takes a two-byte key (32 << 3 | 2 = 258 as a varint), so a 3-byte attach_data costs 2 +
   * 1 + 3 = 6 bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * This constructor starts with no unknown fields; neither constructor checks for nulls.
   */
  public SWUserGetBlockChainGoodsOrderPrepayInfoReq(Integer order_id, Integer pay_type, AddressInfo address_info, ByteString attach_data) {
    this(order_id, pay_type, address_info, attach_data, ByteString.EMPTY);
  }

  public SWUserGetBlockChainGoodsOrderPrepayInfoReq(Integer order_id, Integer pay_type, AddressInfo address_info, ByteString attach_data, ByteString unknownFields) {
    // Message keeps the adapter and the raw bytes of unrecognised tags, and encode appends those
    // bytes after the known fields.
    super(ADAPTER, unknownFields);
    this.order_id = order_id;
    this.pay_type = pay_type;
    this.address_info = address_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Field references and unknown fields go into a fresh Builder, so changing the builder leaves
    // this instance as it was; redact starts from this copy.
    Builder builder = new Builder();
    builder.order_id = order_id;
    builder.pay_type = pay_type;
    builder.address_info = address_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetBlockChainGoodsOrderPrepayInfoReq)) return false;
    SWUserGetBlockChainGoodsOrderPrepayInfoReq o = (SWUserGetBlockChainGoodsOrderPrepayInfoReq) other;
    // Unknown fields are compared too, so equal known fields with different extra tags still make
    // the messages unequal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(pay_type, o.pay_type)
        && Internal.equals(address_info, o.address_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not computed yet; this
    // is valid because all fields are final. Each step is result * 37 + field hash, and null
    // counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (pay_type != null ? pay_type.hashCode() : 0);
      result = result * 37 + (address_info != null ? address_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Present fields are appended as ", name=value", and replace(0, 2, ...) swaps the first ", "
    // for the header. For example, order_id=7 and pay_type=1 give
    // SWUserGetBlockChainGoodsOrderPrepayInfoReq{order_id=7, pay_type=1}, and an empty message
    // gives the name followed by {}.
    StringBuilder builder = new StringBuilder();
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (pay_type != null) builder.append(", pay_type=").append(pay_type);
    if (address_info != null) builder.append(", address_info=").append(address_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserGetBlockChainGoodsOrderPrepayInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserGetBlockChainGoodsOrderPrepayInfoReq extends ProtoAdapter<SWUserGetBlockChainGoodsOrderPrepayInfoReq> {
    ProtoAdapter_SWUserGetBlockChainGoodsOrderPrepayInfoReq() {
      // LENGTH_DELIMITED means that, when this request is written under a tag, its bytes are
      // preceded by their length.
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetBlockChainGoodsOrderPrepayInfoReq.class);
    }

    @Override
    public int encodedSize(SWUserGetBlockChainGoodsOrderPrepayInfoReq value) {
      // This must count exactly what encode writes, because Wire uses it for the length prefix of
      // a nested message. For example, order_id=7 and pay_type=1 cost 2 + 2 = 4 bytes, while
      // order_id=300 needs a two-byte varint and costs 3.
      return (value.order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.order_id) : 0)
          + (value.pay_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pay_type) : 0)
          + (value.address_info != null ? AddressInfo.ADAPTER.encodedSizeWithTag(3, value.address_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetBlockChainGoodsOrderPrepayInfoReq value) throws IOException {
      // Each field is written only when non-null, in tag order 1, 2, 3, 32, with the unknown bytes
      // written last.
      if (value.order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.order_id);
      if (value.pay_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pay_type);
      if (value.address_info != null) AddressInfo.ADAPTER.encodeWithTag(writer, 3, value.address_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetBlockChainGoodsOrderPrepayInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage so that nextTag stops at -1 at this message's boundary
      // when it is nested.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the builder field, so the last value read wins; a second
          // address_info replaces the first rather than merging with it.
          case 1: builder.order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.pay_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.address_info(AddressInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are decoded by wire type and kept as raw fields, so re-encoding
            // reproduces them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() has no required fields to check, so decoding an empty payload yields a request
      // with every field null.
      return builder.build();
    }

    @Override
    public SWUserGetBlockChainGoodsOrderPrepayInfoReq redact(SWUserGetBlockChainGoodsOrderPrepayInfoReq value) {
      Builder builder = value.newBuilder();
      if (builder.address_info != null) builder.address_info = AddressInfo.ADAPTER.redact(builder.address_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and mutable, and the setters return this for chaining; each build() call
   * makes a new immutable request.
   */
  public static final class Builder extends Message.Builder<SWUserGetBlockChainGoodsOrderPrepayInfoReq, Builder> {
    public Integer order_id;

    public Integer pay_type;

    public AddressInfo address_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder order_id(Integer order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder pay_type(Integer pay_type) {
      this.pay_type = pay_type;
      return this;
    }

    public Builder address_info(AddressInfo address_info) {
      this.address_info = address_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * No field is required, so this always constructs the message, attaching any unknown fields
     * that were collected during decode.
     */
    @Override
    public SWUserGetBlockChainGoodsOrderPrepayInfoReq build() {
      return new SWUserGetBlockChainGoodsOrderPrepayInfoReq(order_id, pay_type, address_info, attach_data, buildUnknownFields());
    }
  }
}
