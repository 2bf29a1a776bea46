/*
 * Represents one lottery-draw request as an immutable protobuf message. It holds a string batch
 * id, two uint32 ids, an opaque bytes payload on tag 32, and any unrecognised fields. The nested
 * Builder collects values, build() turns them into an instance, and newBuilder() goes the other
 * way so a copy can be edited. The ADAPTER singleton writes instances field by field in tag order
 * and parses bytes back through a fresh Builder. Whenever a field or tag changes, encode,
 * encodedSize and decode must be changed together.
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
 * 用户抽奖
 */
public final class SWUserDrawLotteryGoodsReq extends Message<SWUserDrawLotteryGoodsReq, SWUserDrawLotteryGoodsReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWUserDrawLotteryGoodsReq> ADAPTER = new ProtoAdapter_SWUserDrawLotteryGoodsReq();

  /**
   * Nothing here substitutes these defaults for null: an unset field stays null and is skipped
   * when encoding.
   */
  public static final String DEFAULT_BATCH_ID = "";

  public static final Integer DEFAULT_LOTTERY_GOODS_ID = 0;

  public static final Integer DEFAULT_RECV_ADDRESS_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 奖品批次ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String batch_id;

  /**
   * 奖品ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer lottery_goods_id;

  /**
   * 收货地址ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer recv_address_id;

  /**
   * Tag 32 needs a two-byte key, because (32 << 3) | 2 = 258 does not fit in one varint byte,
   * while tags 1 to 3 need one key byte each.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWUserDrawLotteryGoodsReq(String batch_id, Integer lottery_goods_id,
      Integer recv_address_id, ByteString attach_data) {
    // Constructor for callers with no unknown fields; it passes the empty ByteString so the
    // message starts with none.
    this(batch_id, lottery_goods_id, recv_address_id, attach_data, ByteString.EMPTY);
  }

  public SWUserDrawLotteryGoodsReq(String batch_id, Integer lottery_goods_id,
      Integer recv_address_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.batch_id = batch_id;
    this.lottery_goods_id = lottery_goods_id;
    this.recv_address_id = recv_address_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.batch_id = batch_id;
    builder.lottery_goods_id = lottery_goods_id;
    builder.recv_address_id = recv_address_id;
    builder.attach_data = attach_data;
    // Unknown fields are carried over so that a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserDrawLotteryGoodsReq)) return false;
    SWUserDrawLotteryGoodsReq o = (SWUserDrawLotteryGoodsReq) other;
    // Unknown fields take part in equality, so two requests with the same four known values but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(batch_id, o.batch_id)
        && Internal.equals(lottery_goods_id, o.lottery_goods_id)
        && Internal.equals(recv_address_id, o.recv_address_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field and computed only while that field is 0;
    // a result that happens to be 0 is therefore recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (batch_id != null ? batch_id.hashCode() : 0);
      result = result * 37 + (lottery_goods_id != null ? lottery_goods_id.hashCode() : 0);
      result = result * 37 + (recv_address_id != null ? recv_address_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (batch_id != null) builder.append(", batch_id=").append(batch_id);
    if (lottery_goods_id != null) builder.append(", lottery_goods_id=").append(lottery_goods_id);
    if (recv_address_id != null) builder.append(", recv_address_id=").append(recv_address_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // name. With no fields set the builder is empty, replace still works at index 0, and the
    // result is SWUserDrawLotteryGoodsReq{}.
    return builder.replace(0, 2, "SWUserDrawLotteryGoodsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserDrawLotteryGoodsReq, Builder> {

    public String batch_id;

    public Integer lottery_goods_id;

    public Integer recv_address_id;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 奖品批次ID
     */
    public Builder batch_id(String batch_id) {
      this.batch_id = batch_id;
      return this;
    }

    /**
     * 奖品ID
     */
    public Builder lottery_goods_id(Integer lottery_goods_id) {
      this.lottery_goods_id = lottery_goods_id;
      return this;
    }

    /**
     * 收货地址ID
     */
    public Builder recv_address_id(Integer recv_address_id) {
      this.recv_address_id = recv_address_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserDrawLotteryGoodsReq build() {
      // No field is required, so build() never rejects input; unset fields stay null.
      return new SWUserDrawLotteryGoodsReq(batch_id, lottery_goods_id, recv_address_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserDrawLotteryGoodsReq extends ProtoAdapter<SWUserDrawLotteryGoodsReq> {
    ProtoAdapter_SWUserDrawLotteryGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserDrawLotteryGoodsReq.class);
    }

    @Override
    public int encodedSize(SWUserDrawLotteryGoodsReq value) {
      // Example: batch_id "abc" costs 1 key byte + 1 length byte + 3 = 5 bytes. lottery_goods_id 0
      // still costs 2 bytes, because presence is decided by null and not by equality with the
      // default.
      return (value.batch_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.batch_id) : 0)
          + (value.lottery_goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.lottery_goods_id) : 0)
          + (value.recv_address_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.recv_address_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserDrawLotteryGoodsReq value) throws IOException {
      if (value.batch_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.batch_id);
      if (value.lottery_goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.lottery_goods_id);
      if (value.recv_address_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.recv_address_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written last, after the known tags, as the raw bytes captured during
      // decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserDrawLotteryGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bounds. A tag seen twice overwrites the
      // builder's earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            builder.batch_id(ProtoAdapter.STRING.decode(reader));
            break;
          case 2:
            // Java Integer is signed, so uint32 values above 2147483647 come back as negative
            // numbers.
            builder.lottery_goods_id(ProtoAdapter.UINT32.decode(reader));
            break;
          case 3:
            builder.recv_address_id(ProtoAdapter.UINT32.decode(reader));
            break;
          case 32:
            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
            break;
          default: {
            // An undeclared tag is decoded by its wire type alone and kept, so fields this class
            // does not declare survive a decode and re-encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must get the token from beginMessage so the reader restores the enclosing
      // message's limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserDrawLotteryGoodsReq redact(SWUserDrawLotteryGoodsReq value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction keeps all four values and drops only the unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
