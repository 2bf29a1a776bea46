/*
 * Represents a request that applies a ChangeType action to one wish order for a uid, optionally
 * with extra bytes and with either a WishOrder or a LogisticsInfo payload, and converts it to and
 * from protobuf bytes through the Wire runtime. Values are immutable and are made by the
 * constructor or by Builder.build(), which passes the builder's fields and collected unknown
 * fields to the full constructor. ADAPTER's decode fills a Builder tag by tag and builds once the
 * input ends. The rule that wish_order and logistics_info are never both set is enforced in the
 * constructor and kept by the two builder setters.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SWChangeWishOrderStatusReq extends Message<SWChangeWishOrderStatusReq, SWChangeWishOrderStatusReq.Builder> {
  public static final ProtoAdapter<SWChangeWishOrderStatusReq> ADAPTER = new ProtoAdapter_SWChangeWishOrderStatusReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never substituted by the constructor or builder, so an unset field
   * stays null and is left out when encoding.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final Integer DEFAULT_WISH_ORDER_ID = 0;

  public static final ChangeType DEFAULT_CHANGETYPE = ChangeType.NONE;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer wish_order_id;

  /**
   * Field number 10 gives a one-byte key (10 << 3 | 0 = 82), so a set changeType usually costs two
   * bytes on the wire.
   */
  @WireField(
      tag = 10,
      adapter = "com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusReq$ChangeType#ADAPTER"
  )
  public final ChangeType changeType;

  /**
   * Field number 32 needs a two-byte key (32 << 3 | 2 = 258), so a 3-byte attach_data encodes as 2
   * + 1 + 3 = 6 bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * wish_order (tag 4) and logistics_info (tag 5) form a one-of pair: at most one may be non-null.
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.WishOrder#ADAPTER"
  )
  public final WishOrder wish_order;

  @WireField(
      tag = 5,
      adapter = "com.telvivio.swapshop.protobuf.LogisticsInfo#ADAPTER"
  )
  public final LogisticsInfo logistics_info;

  public SWChangeWishOrderStatusReq(Integer uid, Integer wish_order_id, ChangeType changeType,
      ByteString attach_data, WishOrder wish_order, LogisticsInfo logistics_info) {
    this(uid, wish_order_id, changeType, attach_data, wish_order, logistics_info, ByteString.EMPTY);
  }

  /**
   * All construction paths end here, so the one-of check below also covers Builder.build() and
   * decode.
   */
  public SWChangeWishOrderStatusReq(Integer uid, Integer wish_order_id, ChangeType changeType,
      ByteString attach_data, WishOrder wish_order, LogisticsInfo logistics_info,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // With both payloads passed in, the count is 2 and construction fails, so no instance can hold
    // both.
    if (Internal.countNonNull(wish_order, logistics_info) > 1) {
      throw new IllegalArgumentException("at most one of wish_order, logistics_info may be non-null");
    }
    this.uid = uid;
    this.wish_order_id = wish_order_id;
    this.changeType = changeType;
    this.attach_data = attach_data;
    this.wish_order = wish_order;
    this.logistics_info = logistics_info;
  }

  /**
   * The copy includes unknown fields, so a value rebuilt from this builder re-encodes the tags it
   * did not recognise.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.wish_order_id = wish_order_id;
    builder.changeType = changeType;
    builder.attach_data = attach_data;
    builder.wish_order = wish_order;
    builder.logistics_info = logistics_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWChangeWishOrderStatusReq)) return false;
    SWChangeWishOrderStatusReq o = (SWChangeWishOrderStatusReq) other;
    // Unknown fields take part in equality, so two requests with the same known fields but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(wish_order_id, o.wish_order_id)
        && Internal.equals(changeType, o.changeType)
        && Internal.equals(attach_data, o.attach_data)
        && Internal.equals(wish_order, o.wish_order)
        && Internal.equals(logistics_info, o.logistics_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (wish_order_id != null ? wish_order_id.hashCode() : 0);
      result = result * 37 + (changeType != null ? changeType.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      result = result * 37 + (wish_order != null ? wish_order.hashCode() : 0);
      result = result * 37 + (logistics_info != null ? logistics_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (wish_order_id != null) builder.append(", wish_order_id=").append(wish_order_id);
    if (changeType != null) builder.append(", changeType=").append(changeType);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    if (wish_order != null) builder.append(", wish_order=").append(wish_order);
    if (logistics_info != null) builder.append(", logistics_info=").append(logistics_info);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name; with every field null the buffer is empty and the result is
    // "SWChangeWishOrderStatusReq{}".
    return builder.replace(0, 2, "SWChangeWishOrderStatusReq{").append('}').toString();
  }

  /**
   * Each constant's number is what goes on the wire, and fromValue maps those numbers back to
   * constants.
   */
  public enum ChangeType implements WireEnum {
    NONE(0),

    CANCEL(1),

    MODIFY_CONFIRM(2),

    PAY(3),

    DELIVER(4),

    GET_PACKAGE(5),

    RETURN(6);

    public static final ProtoAdapter<ChangeType> ADAPTER = ProtoAdapter.newEnumAdapter(ChangeType.class);

    private final int value;

    private ChangeType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for numbers 7 and up or below 0; decode below keeps such values as unknown
     * fields rather than losing them.
     */
    public static ChangeType fromValue(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return CANCEL;
        case 2: return MODIFY_CONFIRM;
        case 3: return PAY;
        case 4: return DELIVER;
        case 5: return GET_PACKAGE;
        case 6: return RETURN;
        default: return null;
      }
    }
  }

  /**
   * Builder fields are public and mutable; build() does not check any of them except through the
   * constructor's one-of check.
   */
  public static final class Builder extends Message.Builder<SWChangeWishOrderStatusReq, Builder> {
    public Integer uid;

    public Integer wish_order_id;

    public ChangeType changeType;

    public ByteString attach_data;

    public WishOrder wish_order;

    public LogisticsInfo logistics_info;

    public Builder() {
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder wish_order_id(Integer wish_order_id) {
      this.wish_order_id = wish_order_id;
      return this;
    }

    public Builder changeType(ChangeType changeType) {
      this.changeType = changeType;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * Setting one payload clears the other, so calling wish_order(...) after logistics_info(...)
     * leaves only wish_order set and build() cannot fail on the one-of rule.
     */
    public Builder wish_order(WishOrder wish_order) {
      this.wish_order = wish_order;
      this.logistics_info = null;
      return this;
    }

    public Builder logistics_info(LogisticsInfo logistics_info) {
      this.logistics_info = logistics_info;
      this.wish_order = null;
      return this;
    }

    @Override
    public SWChangeWishOrderStatusReq build() {
      return new SWChangeWishOrderStatusReq(uid, wish_order_id, changeType, attach_data, wish_order, logistics_info, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWChangeWishOrderStatusReq extends ProtoAdapter<SWChangeWishOrderStatusReq> {
    public ProtoAdapter_SWChangeWishOrderStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWChangeWishOrderStatusReq.class);
    }

    @Override
    public int encodedSize(SWChangeWishOrderStatusReq value) {
      // Must add up exactly what encode writes; a field added to one method and not the other
      // gives a wrong length prefix when this message is nested.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.wish_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.wish_order_id) : 0)
          + (value.changeType != null ? ChangeType.ADAPTER.encodedSizeWithTag(10, value.changeType) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + (value.wish_order != null ? WishOrder.ADAPTER.encodedSizeWithTag(4, value.wish_order) : 0)
          + (value.logistics_info != null ? LogisticsInfo.ADAPTER.encodedSizeWithTag(5, value.logistics_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWChangeWishOrderStatusReq value) throws IOException {
      // Fields are written in declaration order (1, 2, 10, 32, 4, 5), not in numeric order; decode
      // below accepts tags in any order.
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.wish_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.wish_order_id);
      if (value.changeType != null) ChangeType.ADAPTER.encodeWithTag(writer, 10, value.changeType);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      if (value.wish_order != null) WishOrder.ADAPTER.encodeWithTag(writer, 4, value.wish_order);
      if (value.logistics_info != null) LogisticsInfo.ADAPTER.encodeWithTag(writer, 5, value.logistics_info);
      // Unrecognised fields kept from decoding are written back unchanged after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWChangeWishOrderStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop; a tag that
      // appears again overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.wish_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: {
            try {
              builder.changeType(ChangeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, such as 9, is stored as a varint unknown field
              // under tag 10, so re-encoding still sends it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Decoding through the setters keeps the one-of rule: input holding tag 4 then tag 5
          // yields only logistics_info.
          case 4: builder.wish_order(WishOrder.ADAPTER.decode(reader)); break;
          case 5: builder.logistics_info(LogisticsInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire encoding and kept, so newer senders' fields
            // survive a decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must pair with the token from beginMessage to finish this message's byte range
      // before build() runs.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWChangeWishOrderStatusReq redact(SWChangeWishOrderStatusReq value) {
      Builder builder = value.newBuilder();
      // Only the nested payloads are redacted through their own adapters; uid, wish_order_id,
      // changeType and attach_data are copied as they are, and unknown fields are dropped.
      if (builder.wish_order != null) builder.wish_order = WishOrder.ADAPTER.redact(builder.wish_order);
      if (builder.logistics_info != null) builder.logistics_info = LogisticsInfo.ADAPTER.redact(builder.logistics_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
