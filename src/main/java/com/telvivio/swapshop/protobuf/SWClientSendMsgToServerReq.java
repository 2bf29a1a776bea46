/*
 * Defines an immutable Wire protobuf message with three optional fields: a nested MsgInfo, an
 * unsigned number and a byte string under tag 32. Messages are made with Builder or the
 * constructors and copied back with newBuilder(). The nested adapter encodes only non-null fields
 * in tag order and decodes through a Builder, keeping unrecognised tags as unknown fields. Since
 * no field is required, any mix of nulls builds and encodes, including an empty message of zero
 * bytes.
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

public final class SWClientSendMsgToServerReq extends Message<SWClientSendMsgToServerReq, SWClientSendMsgToServerReq.Builder> {
  /**
   * Single shared adapter used for sizing, encoding, decoding and redacting every instance.
   */
  public static final ProtoAdapter<SWClientSendMsgToServerReq> ADAPTER = new ProtoAdapter_SWClientSendMsgToServerReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not filled in by decode or build; an absent field remains null.
   */
  public static final Integer DEFAULT_RANDOM_NUMBER = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * <PRE>
   * 消息内容
   * </PRE>
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.MsgInfo#ADAPTER"
  )
  public final MsgInfo msg_info;

  /**
   * <PRE>
   * 随机数
   * </PRE>
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer random_number;

  /**
   * <PRE>
   * 附加的二进制数据
   * </PRE>
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Shorthand for the full constructor with no unknown fields; unlike the reply message, nothing
   * here has to be non-null.
   */
  public SWClientSendMsgToServerReq(MsgInfo msg_info, Integer random_number, ByteString attach_data) {
    this(msg_info, random_number, attach_data, ByteString.EMPTY);
  }

  public SWClientSendMsgToServerReq(MsgInfo msg_info, Integer random_number, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_info = msg_info;
    this.random_number = random_number;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // The copy includes unknown fields, so rebuilding without changes gives an equal message.
    Builder builder = new Builder();
    builder.msg_info = msg_info;
    builder.random_number = random_number;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientSendMsgToServerReq)) return false;
    SWClientSendMsgToServerReq o = (SWClientSendMsgToServerReq) other;
    // Two messages with equal known fields still differ if their preserved unknown tags differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(msg_info, o.msg_info)
        && Internal.equals(random_number, o.random_number)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the inherited hashCode field; each field folds in as running *
    // 37 + its hash, with null adding 0, so a hash of exactly 0 is never cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg_info != null ? msg_info.hashCode() : 0);
      result = result * 37 + (random_number != null ? random_number.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_info != null) builder.append(", msg_info=").append(msg_info);
    if (random_number != null) builder.append(", random_number=").append(random_number);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Swaps the leading ", " for the class prefix; with random_number 5 alone the result is
    // "SWClientSendMsgToServerReq{random_number=5}", and with no fields it is
    // "SWClientSendMsgToServerReq{}".
    return builder.replace(0, 2, "SWClientSendMsgToServerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWClientSendMsgToServerReq, Builder> {
    public MsgInfo msg_info;

    public Integer random_number;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * <PRE>
     * 消息内容
     * </PRE>
     */
    public Builder msg_info(MsgInfo msg_info) {
      this.msg_info = msg_info;
      return this;
    }

    /**
     * <PRE>
     * 随机数
     * </PRE>
     */
    public Builder random_number(Integer random_number) {
      this.random_number = random_number;
      return this;
    }

    /**
     * <PRE>
     * 附加的二进制数据
     * </PRE>
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientSendMsgToServerReq build() {
      // Performs no validation, so an empty builder gives a message whose known fields are all
      // null.
      return new SWClientSendMsgToServerReq(msg_info, random_number, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWClientSendMsgToServerReq extends ProtoAdapter<SWClientSendMsgToServerReq> {
    ProtoAdapter_SWClientSendMsgToServerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWClientSendMsgToServerReq.class);
    }

    @Override
    public int encodedSize(SWClientSendMsgToServerReq value) {
      // Each term uses the same null check and tag as encode, because the sum is written as this
      // message's length prefix; random_number 300 costs 3 bytes, one key byte plus a two-byte
      // varint since 300 exceeds 127.
      return (value.msg_info != null ? MsgInfo.ADAPTER.encodedSizeWithTag(1, value.msg_info) : 0)
          + (value.random_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.random_number) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientSendMsgToServerReq value) throws IOException {
      if (value.msg_info != null) MsgInfo.ADAPTER.encodeWithTag(writer, 1, value.msg_info);
      if (value.random_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.random_number);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written last, after the known tags, exactly as they were kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientSendMsgToServerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag reports -1; if a tag occurs more than once, the setter keeps only the
      // last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_info(MsgInfo.ADAPTER.decode(reader)); break;
          case 2: builder.random_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // peekFieldEncoding picks the raw adapter for the unrecognised tag's wire type so its
            // bytes are consumed and kept, not skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Never throws for missing fields, since build has no required checks.
      return builder.build();
    }

    @Override
    public SWClientSendMsgToServerReq redact(SWClientSendMsgToServerReq value) {
      // Redacts inside the nested msg_info and clears unknown fields; random_number and
      // attach_data pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.msg_info != null) builder.msg_info = MsgInfo.ADAPTER.redact(builder.msg_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
