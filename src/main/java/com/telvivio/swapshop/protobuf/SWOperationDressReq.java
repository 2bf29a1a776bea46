/*
 * Carries a dress operation request as a Wire protobuf message: a dress id, user id, operation
 * type enum, nested commodity details, a gift receiver id and opaque attached bytes. Every field
 * is optional, so Builder.build() never rejects input and an absent field stays null. The nested
 * adapter writes each present field with its tag and reads them back in any order. Enum values it
 * cannot map, and tags it does not recognise, are kept as unknown bytes for re-encoding.
 * newBuilder() and redact() both start from a copy of the message's fields.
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
 * 服装操作请求
 */
public final class SWOperationDressReq extends Message<SWOperationDressReq, SWOperationDressReq.Builder> {
  /**
   * Shared codec for this message; also handed to the Message superclass by the constructors.
   */
  public static final ProtoAdapter<SWOperationDressReq> ADAPTER = new ProtoAdapter_SWOperationDressReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults, including BUY for the operation type, exist only for comparison. Neither
   * decode() nor build() substitutes them for missing fields.
   */
  public static final Integer DEFAULT_DRESS_ID = 0;

  public static final Integer DEFAULT_UID = 0;

  public static final OperationDressType DEFAULT_OPERATION_TYPE = OperationDressType.BUY;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  public static final Integer DEFAULT_GIFT_RECV_UID = 0;

  /**
   * 服装的ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer dress_id;

  /**
   * 用户ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * 购买或赠送操作
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.OperationDressType#ADAPTER"
  )
  public final OperationDressType operation_type;

  /**
   * 购买或赠送时的服装信息
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.DressCommodityInfo#ADAPTER"
  )
  public final DressCommodityInfo dress_commodity_info;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * 赠送接收者的用户ID
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gift_recv_uid;

  public SWOperationDressReq(Integer dress_id, Integer uid, OperationDressType operation_type,
      DressCommodityInfo dress_commodity_info, ByteString attach_data, Integer gift_recv_uid) {
    this(dress_id, uid, operation_type, dress_commodity_info, attach_data, gift_recv_uid, ByteString.EMPTY);
  }

  /**
   * The unknownFields argument holds raw bytes of tags or enum values this schema did not map; the
   * shorter constructor passes ByteString.EMPTY.
   */
  public SWOperationDressReq(Integer dress_id, Integer uid, OperationDressType operation_type,
      DressCommodityInfo dress_commodity_info, ByteString attach_data, Integer gift_recv_uid,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dress_id = dress_id;
    this.uid = uid;
    this.operation_type = operation_type;
    this.dress_commodity_info = dress_commodity_info;
    this.attach_data = attach_data;
    this.gift_recv_uid = gift_recv_uid;
  }

  /**
   * Copies all six fields and the unknown bytes, so rebuilding without changes yields a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dress_id = dress_id;
    builder.uid = uid;
    builder.operation_type = operation_type;
    builder.dress_commodity_info = dress_commodity_info;
    builder.attach_data = attach_data;
    builder.gift_recv_uid = gift_recv_uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the unknown bytes first, then each of the six fields with null-tolerant equality, so
   * two messages both lacking gift_recv_uid still match.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWOperationDressReq)) return false;
    SWOperationDressReq o = (SWOperationDressReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(dress_id, o.dress_id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(operation_type, o.operation_type)
        && Internal.equals(dress_commodity_info, o.dress_commodity_info)
        && Internal.equals(attach_data, o.attach_data)
        && Internal.equals(gift_recv_uid, o.gift_recv_uid);
  }

  /**
   * Computed once and cached in the inherited hashCode field. Each step multiplies by 37 before
   * adding the next field's hash, or 0 when absent, so field order affects the result. A true hash
   * of 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (dress_id != null ? dress_id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (operation_type != null ? operation_type.hashCode() : 0);
      result = result * 37 + (dress_commodity_info != null ? dress_commodity_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      result = result * 37 + (gift_recv_uid != null ? gift_recv_uid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only present fields are listed. The replace call turns the first ", " into the class prefix,
   * so uid 7 alone prints "SWOperationDressReq{uid=7}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (dress_id != null) builder.append(", dress_id=").append(dress_id);
    if (uid != null) builder.append(", uid=").append(uid);
    if (operation_type != null) builder.append(", operation_type=").append(operation_type);
    if (dress_commodity_info != null) builder.append(", dress_commodity_info=").append(dress_commodity_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    if (gift_recv_uid != null) builder.append(", gift_recv_uid=").append(gift_recv_uid);
    return builder.replace(0, 2, "SWOperationDressReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWOperationDressReq extends ProtoAdapter<SWOperationDressReq> {
    ProtoAdapter_SWOperationDressReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWOperationDressReq.class);
    }

    /**
     * Must match encode() exactly: the same null checks, tags and adapters, plus the unknown bytes
     * at the end.
     */
    @Override
    public int encodedSize(SWOperationDressReq value) {
      int size = 0;
      size += value.dress_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.dress_id) : 0;
      size += value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0;
      size += value.operation_type != null ? OperationDressType.ADAPTER.encodedSizeWithTag(3, value.operation_type) : 0;
      size += value.dress_commodity_info != null ? DressCommodityInfo.ADAPTER.encodedSizeWithTag(4, value.dress_commodity_info) : 0;
      size += value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0;
      // Tag 11 fits a one-byte key, whereas tag 32 needs two bytes because (32 << 3) | 2 = 258
      // exceeds 127.
      size += value.gift_recv_uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.gift_recv_uid) : 0;
      size += value.unknownFields().size();
      return size;
    }

    /**
     * Fields are written in declaration order, so tag 11 follows tag 32 on the wire. Protobuf
     * readers accept fields in any order, and decode() here dispatches on the tag alone.
     */
    @Override
    public void encode(ProtoWriter writer, SWOperationDressReq value) throws IOException {
      if (value.dress_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.dress_id);
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
      if (value.operation_type != null) OperationDressType.ADAPTER.encodeWithTag(writer, 3, value.operation_type);
      if (value.dress_commodity_info != null) DressCommodityInfo.ADAPTER.encodeWithTag(writer, 4, value.dress_commodity_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      if (value.gift_recv_uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.gift_recv_uid);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message's bytes. A repeated tag
     * overwrites the earlier value, and the builder is built without any required-field check.
     */
    @Override
    public SWOperationDressReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.dress_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          // A number that OperationDressType cannot map throws EnumConstantNotFoundException and
          // does not fail the whole decode.
          case 3: {
            try {
              builder.operation_type(OperationDressType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmapped number is stored as an unknown varint under tag 3, leaving
              // operation_type null. Re-encoding still writes the original value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.dress_commodity_info(DressCommodityInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          case 11: builder.gift_recv_uid(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept, so newer
          // senders' fields survive a decode and re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bracket opened by beginMessage, returning the reader to the enclosing message's
      // bounds when this message is nested.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Redacts only the nested commodity info through its own adapter and keeps the scalar ids and
     * attached bytes. It drops the unknown bytes, including any unmapped operation type kept
     * there.
     */
    @Override
    public SWOperationDressReq redact(SWOperationDressReq value) {
      Builder builder = value.newBuilder();
      if (builder.dress_commodity_info != null) builder.dress_commodity_info = DressCommodityInfo.ADAPTER.redact(builder.dress_commodity_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Public fields allow direct assignment, which newBuilder() and redact() use; the setters return
   * this so calls can be chained.
   */
  public static final class Builder extends Message.Builder<SWOperationDressReq, Builder> {
    public Integer dress_id;

    public Integer uid;

    public OperationDressType operation_type;

    public DressCommodityInfo dress_commodity_info;

    public ByteString attach_data;

    public Integer gift_recv_uid;

    public Builder() {
    }

    /**
     * 服装的ID
     */
    public Builder dress_id(Integer dress_id) {
      this.dress_id = dress_id;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 购买或赠送操作
     */
    public Builder operation_type(OperationDressType operation_type) {
      this.operation_type = operation_type;
      return this;
    }

    /**
     * 购买或赠送时的服装信息
     */
    public Builder dress_commodity_info(DressCommodityInfo dress_commodity_info) {
      this.dress_commodity_info = dress_commodity_info;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * 赠送接收者的用户ID
     */
    public Builder gift_recv_uid(Integer gift_recv_uid) {
      this.gift_recv_uid = gift_recv_uid;
      return this;
    }

    /**
     * No checks: any combination of null fields, including none set, produces a message.
     */
    @Override
    public SWOperationDressReq build() {
      return new SWOperationDressReq(dress_id, uid, operation_type, dress_commodity_info, attach_data, gift_recv_uid, buildUnknownFields());
    }
  }
}
