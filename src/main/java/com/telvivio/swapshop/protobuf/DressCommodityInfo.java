/*
 * Holds one sale offer for a dress commodity as an immutable protobuf message: an id, a sell type,
 * a description, a permanence flag, a duration, and a price given either as a point amount or as a
 * cash amount but never both. Callers fill a Builder, whose point and cash setters each clear the
 * other. build() then hands everything to the full constructor, which rejects any pair where both
 * are set. The nested adapter turns instances into wire bytes and back. It skips null fields on
 * write and routes every decoded tag through the Builder, so unrecognised tags and unknown enum
 * numbers survive as unknown fields and are written back unchanged.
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

public final class DressCommodityInfo extends Message<DressCommodityInfo, DressCommodityInfo.Builder> {
  /**
   * Codec shared by every instance; each constructor hands it to the superclass along with the
   * unknown-field bytes.
   */
  public static final ProtoAdapter<DressCommodityInfo> ADAPTER = new ProtoAdapter_DressCommodityInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values; the constructor never substitutes them, so a field that was never set
   * stays null and is skipped by encode and toString.
   */
  public static final Integer DEFAULT_DRESS_COMMODITY_ID = 0;

  public static final DressSellType DEFAULT_DRESS_SELL_TYPE = DressSellType.CASH;

  public static final String DEFAULT_DRESS_DESC = "";

  public static final Integer DEFAULT_DRESS_IS_FOREVER = 0;

  public static final Integer DEFAULT_DRESS_DURATION_TIME = 0;

  /**
   * 积分
   */
  public static final Integer DEFAULT_POINT = 0;

  /**
   * 现金
   */
  public static final Integer DEFAULT_CASH = 0;

  /**
   * 商品id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer dress_commodity_id;

  /**
   * 出售方式
   */
  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.DressSellType#ADAPTER"
  )
  public final DressSellType dress_sell_type;

  /**
   * 描述
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dress_desc;

  /**
   * 是否永久
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer dress_is_forever;

  /**
   * 时长
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer dress_duration_time;

  /**
   * Point price, tag 11; it shares a one-of group with cash, so in any constructed instance at
   * most one of the two is non-null.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer point;

  /**
   * Cash price, tag 12, the other member of the one-of group; the Builder's cash setter clears
   * point, and point's setter clears this.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cash;

  public DressCommodityInfo(Integer dress_commodity_id, DressSellType dress_sell_type,
      String dress_desc, Integer dress_is_forever, Integer dress_duration_time, Integer point,
      Integer cash) {
    // Convenience form with no unknown fields; the empty ByteString means nothing extra is
    // appended after the known fields on encode.
    this(dress_commodity_id, dress_sell_type, dress_desc, dress_is_forever, dress_duration_time, point, cash, ByteString.EMPTY);
  }

  public DressCommodityInfo(Integer dress_commodity_id, DressSellType dress_sell_type,
      String dress_desc, Integer dress_is_forever, Integer dress_duration_time, Integer point,
      Integer cash, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the one-of rule. For example, point=10 with cash=null passes, while point=10 with
    // cash=5 throws. The Builder setters prevent the second case, but the Builder's fields are
    // public and can be assigned directly, and then build() fails here.
    if (Internal.countNonNull(point, cash) > 1) {
      throw new IllegalArgumentException("at most one of point, cash may be non-null");
    }
    this.dress_commodity_id = dress_commodity_id;
    this.dress_sell_type = dress_sell_type;
    this.dress_desc = dress_desc;
    this.dress_is_forever = dress_is_forever;
    this.dress_duration_time = dress_duration_time;
    this.point = point;
    this.cash = cash;
  }

  @Override
  public Builder newBuilder() {
    // Copies every declared field plus the unknown fields, so calling build() on an unchanged
    // builder yields an instance equal to this one.
    Builder builder = new Builder();
    builder.dress_commodity_id = dress_commodity_id;
    builder.dress_sell_type = dress_sell_type;
    builder.dress_desc = dress_desc;
    builder.dress_is_forever = dress_is_forever;
    builder.dress_duration_time = dress_duration_time;
    builder.point = point;
    builder.cash = cash;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DressCommodityInfo)) return false;
    DressCommodityInfo o = (DressCommodityInfo) other;
    // Unknown fields take part in equality, so two messages with the same declared fields but
    // different unrecognised tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dress_commodity_id, o.dress_commodity_id)
        && Internal.equals(dress_sell_type, o.dress_sell_type)
        && Internal.equals(dress_desc, o.dress_desc)
        && Internal.equals(dress_is_forever, o.dress_is_forever)
        && Internal.equals(dress_duration_time, o.dress_duration_time)
        && Internal.equals(point, o.point)
        && Internal.equals(cash, o.cash);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, with 0 meaning "not yet
    // computed"; a message whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // swapping two field values changes the result.
      result = result * 37 + (dress_commodity_id != null ? dress_commodity_id.hashCode() : 0);
      result = result * 37 + (dress_sell_type != null ? dress_sell_type.hashCode() : 0);
      result = result * 37 + (dress_desc != null ? dress_desc.hashCode() : 0);
      result = result * 37 + (dress_is_forever != null ? dress_is_forever.hashCode() : 0);
      result = result * 37 + (dress_duration_time != null ? dress_duration_time.hashCode() : 0);
      result = result * 37 + (point != null ? point.hashCode() : 0);
      result = result * 37 + (cash != null ? cash.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (dress_commodity_id != null) builder.append(", dress_commodity_id=").append(dress_commodity_id);
    if (dress_sell_type != null) builder.append(", dress_sell_type=").append(dress_sell_type);
    if (dress_desc != null) builder.append(", dress_desc=").append(dress_desc);
    if (dress_is_forever != null) builder.append(", dress_is_forever=").append(dress_is_forever);
    if (dress_duration_time != null) builder.append(", dress_duration_time=").append(dress_duration_time);
    if (point != null) builder.append(", point=").append(point);
    if (cash != null) builder.append(", cash=").append(cash);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that for the class name. For example, only point=5 gives DressCommodityInfo{point=5},
    // and with no field set the empty buffer becomes DressCommodityInfo{}.
    return builder.replace(0, 2, "DressCommodityInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_DressCommodityInfo extends ProtoAdapter<DressCommodityInfo> {
    ProtoAdapter_DressCommodityInfo() {
      // Length-delimited, so when nested inside another message the bytes are preceded by their
      // length.
      super(FieldEncoding.LENGTH_DELIMITED, DressCommodityInfo.class);
    }

    @Override
    public int encodedSize(DressCommodityInfo value) {
      // Must agree with encode field by field, since a length prefix is written from this count
      // before the bytes. For example, dress_commodity_id=5 costs one key byte for tag 1 plus one
      // varint byte, 2 in all. point=300 costs one key byte for tag 11 plus two varint bytes, 3 in
      // all.
      return (value.dress_commodity_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.dress_commodity_id) : 0)
          + (value.dress_sell_type != null ? DressSellType.ADAPTER.encodedSizeWithTag(2, value.dress_sell_type) : 0)
          + (value.dress_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.dress_desc) : 0)
          + (value.dress_is_forever != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.dress_is_forever) : 0)
          + (value.dress_duration_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.dress_duration_time) : 0)
          + (value.point != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.point) : 0)
          + (value.cash != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.cash) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DressCommodityInfo value) throws IOException {
      // Null fields are omitted entirely, and declared fields go out in tag order before the
      // preserved unknown bytes, so re-encoding a decoded message can reorder tags relative to its
      // input.
      if (value.dress_commodity_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.dress_commodity_id);
      if (value.dress_sell_type != null) DressSellType.ADAPTER.encodeWithTag(writer, 2, value.dress_sell_type);
      if (value.dress_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dress_desc);
      if (value.dress_is_forever != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.dress_is_forever);
      if (value.dress_duration_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.dress_duration_time);
      if (value.point != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.point);
      if (value.cash != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.cash);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DressCommodityInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once that
      // region is used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.dress_commodity_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            try {
              // An enum number with no DressSellType constant, say 9, throws instead of yielding a
              // value. Catching it stores the raw number as a varint unknown field under tag 2 so
              // it is re-encoded rather than lost, while dress_sell_type stays null.
              builder.dress_sell_type(DressSellType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.dress_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.dress_is_forever(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.dress_duration_time(ProtoAdapter.UINT32.decode(reader)); break;
          // Decoded through the setters, so if both tag 11 and tag 12 arrive, the later one wins
          // and clears the earlier one, and build() never hits the one-of exception.
          case 11: builder.point(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.cash(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read raw using its own wire encoding and kept as an unknown field,
            // preserving fields this class does not declare.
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
    public DressCommodityInfo redact(DressCommodityInfo value) {
      // Redaction here drops only the unknown fields; every declared field, including dress_desc,
      // point and cash, is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DressCommodityInfo, Builder> {
    public Integer dress_commodity_id;

    public DressSellType dress_sell_type;

    public String dress_desc;

    public Integer dress_is_forever;

    public Integer dress_duration_time;

    /**
     * Public and mutable; assigning point and cash directly bypasses the clearing setters, and
     * build() then throws if both are non-null.
     */
    public Integer point;

    public Integer cash;

    public Builder() {
    }

    /**
     * 商品id
     */
    public Builder dress_commodity_id(Integer dress_commodity_id) {
      this.dress_commodity_id = dress_commodity_id;
      return this;
    }

    /**
     * 出售方式
     */
    public Builder dress_sell_type(DressSellType dress_sell_type) {
      this.dress_sell_type = dress_sell_type;
      return this;
    }

    /**
     * 描述
     */
    public Builder dress_desc(String dress_desc) {
      this.dress_desc = dress_desc;
      return this;
    }

    /**
     * 是否永久
     */
    public Builder dress_is_forever(Integer dress_is_forever) {
      this.dress_is_forever = dress_is_forever;
      return this;
    }

    /**
     * 时长
     */
    public Builder dress_duration_time(Integer dress_duration_time) {
      this.dress_duration_time = dress_duration_time;
      return this;
    }

    /**
     * 积分
     */
    public Builder point(Integer point) {
      // Setting point clears cash to keep the one-of rule; for example, point(5) followed by
      // cash(7) leaves point null and cash 7.
      this.point = point;
      this.cash = null;
      return this;
    }

    /**
     * 现金
     */
    public Builder cash(Integer cash) {
      // Mirror of point(); whichever of the two setters is called last decides which of point and
      // cash survives.
      this.cash = cash;
      this.point = null;
      return this;
    }

    @Override
    public DressCommodityInfo build() {
      // Passes the unknown fields gathered by the superclass together with every declared field to
      // the checking constructor, which throws IllegalArgumentException if point and cash are both
      // set.
      return new DressCommodityInfo(dress_commodity_id, dress_sell_type, dress_desc, dress_is_forever, dress_duration_time, point, cash, super.buildUnknownFields());
    }
  }
}
