/*
 * Holds a request with a string batch id, an unsigned 32-bit goods id and opaque attach bytes, and
 * converts it to and from protobuf bytes through the Wire library. The nested adapter handles the
 * conversion. When decoding it fills a Builder tag by tag and then calls build. When encoding,
 * encodedSize and encode walk the same tags 1, 2 and 32 and skip any null field. Tags this class
 * does not know are kept as unknownFields and written back out, so they survive a decode and
 * encode round trip. Instances are immutable, and changes go through newBuilder and build.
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

public final class SWUserJoinLotteryItemReq extends Message<SWUserJoinLotteryItemReq, SWUserJoinLotteryItemReq.Builder> {
  /**
   * Every instance receives this adapter through its constructor. The adapter is LENGTH_DELIMITED,
   * so the whole message is written with a length prefix when it is nested in another message.
   */
  public static final ProtoAdapter<SWUserJoinLotteryItemReq> ADAPTER = new ProtoAdapter_SWUserJoinLotteryItemReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BATCH_ID = "";

  public static final Integer DEFAULT_LOTTERY_GOODS_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 抽奖批次id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String batch_id;

  /**
   * 参与抽奖物品id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lottery_goods_id;

  /**
   * Tag 32 needs a two-byte key on the wire, because (32 << 3) | 2 = 258 is more than one varint
   * byte can hold. Tags 1 and 2 need only one byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserJoinLotteryItemReq(String batch_id, Integer lottery_goods_id, ByteString attach_data) {
    this(batch_id, lottery_goods_id, attach_data, ByteString.EMPTY);
  }

  public SWUserJoinLotteryItemReq(String batch_id, Integer lottery_goods_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.batch_id = batch_id;
    this.lottery_goods_id = lottery_goods_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.batch_id = batch_id;
    builder.lottery_goods_id = lottery_goods_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserJoinLotteryItemReq)) return false;
    SWUserJoinLotteryItemReq o = (SWUserJoinLotteryItemReq) other;
    // Unknown fields count toward equality. Two messages with the same three fields but different
    // unread tags are therefore not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(batch_id, o.batch_id)
        && Internal.equals(lottery_goods_id, o.lottery_goods_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 recomputes it on every call and gets the same value each
    // time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (batch_id != null ? batch_id.hashCode() : 0);
      result = result * 37 + (lottery_goods_id != null ? lottery_goods_id.hashCode() : 0);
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
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field appends a leading ", ", and replace(0, 2, ...) swaps the first one for
    // the class name. For example, batch_id "b" with goods id 5 gives
    // SWUserJoinLotteryItemReq{batch_id=b, lottery_goods_id=5}. With every field null the result
    // is SWUserJoinLotteryItemReq{}, because replace clips its end index to the length.
    return builder.replace(0, 2, "SWUserJoinLotteryItemReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserJoinLotteryItemReq extends ProtoAdapter<SWUserJoinLotteryItemReq> {
    ProtoAdapter_SWUserJoinLotteryItemReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserJoinLotteryItemReq.class);
    }

    @Override
    public int encodedSize(SWUserJoinLotteryItemReq value) {
      // The writer uses this count as the length prefix when the message is nested. It must
      // therefore match exactly the bytes encode writes, with the same null checks.
      return (value.batch_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.batch_id) : 0)
          + (value.lottery_goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.lottery_goods_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserJoinLotteryItemReq value) throws IOException {
      if (value.batch_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.batch_id);
      if (value.lottery_goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.lottery_goods_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserJoinLotteryItemReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag simply overwrites
      // the builder field, so the last value wins, and absent fields stay null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.batch_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.lottery_goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored, so encode
          // later writes it back.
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
    public SWUserJoinLotteryItemReq redact(SWUserJoinLotteryItemReq value) {
      Builder builder = value.newBuilder();
      // Redaction only drops the unknown fields and leaves all three known fields as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The public fields can be set directly, as newBuilder does, or through the chaining setters.
   * Any field left null is left out of the encoded bytes.
   */
  public static final class Builder extends Message.Builder<SWUserJoinLotteryItemReq, Builder> {
    public String batch_id;

    public Integer lottery_goods_id;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 抽奖批次id
     */
    public Builder batch_id(String batch_id) {
      this.batch_id = batch_id;
      return this;
    }

    /**
     * 参与抽奖物品id
     */
    public Builder lottery_goods_id(Integer lottery_goods_id) {
      this.lottery_goods_id = lottery_goods_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserJoinLotteryItemReq build() {
      return new SWUserJoinLotteryItemReq(batch_id, lottery_goods_id, attach_data, buildUnknownFields());
    }
  }
}
