/*
 * Defines an immutable coupon message and converts it to and from the protobuf wire format through
 * the Wire runtime. Callers fill a Coupon.Builder, or start from newBuilder() on an existing
 * coupon, and call build() to get a message. The private adapter writes each non-null field under
 * its numbered tag, then appends any bytes it did not recognise. Decoding walks the tags back into
 * a Builder, so fields absent from the input stay null. Unknown fields are kept with each instance
 * and take part in equality, hashing and re-encoding.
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
 * 优惠券
 */
public final class Coupon extends Message<Coupon, Coupon.Builder> {
  /**
   * The one shared adapter that every constructor passes to the Message superclass, so all
   * encoding, decoding and redaction of Coupon goes through ProtoAdapter_Coupon.
   */
  public static final ProtoAdapter<Coupon> ADAPTER = new ProtoAdapter_Coupon();

  private static final long serialVersionUID = 0L;

  /**
   * Fields missing from decoded bytes stay null rather than taking these defaults, because decode
   * only calls a setter when that field's tag appears.
   */
  public static final Integer DEFAULT_COUPON_ID = 0;

  public static final String DEFAULT_COUPON_NUMBER = "";

  public static final Integer DEFAULT_COUPON_TYPE = 0;

  public static final String DEFAULT_COUPON_TITLE = "";

  public static final String DEFAULT_COUPON_DESCRIPTION = "";

  public static final Integer DEFAULT_COUPON_CAN_ACCUMULATED_USE = 0;

  public static final Integer DEFAULT_COUPON_STATUS = 0;

  public static final Integer DEFAULT_COUPON_END_TIME = 0;

  public static final Integer DEFAULT_COUPON_PRIZE = 0;

  public static final String DEFAULT_COUPON_FROM_DESC = "";

  public static final String DEFAULT_SUBTRACTION_DESC = "";

  /**
   * 优惠券id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer coupon_id;

  /**
   * 优惠券编号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coupon_number;

  /**
   * 类型
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer coupon_type;

  /**
   * 优惠券标题
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coupon_title;

  /**
   * 优惠券描述
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coupon_description;

  /**
   * 是否可叠加使用
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer coupon_can_accumulated_use;

  /**
   * 优惠券状态
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer coupon_status;

  /**
   * 到期时间(优惠券使用截止时间)
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer coupon_end_time;

  /**
   * 面值
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer coupon_prize;

  /**
   * 优惠券来源描述
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coupon_from_desc;

  /**
   * 抵扣金额描述
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subtraction_desc;

  /**
   * Builds a coupon with no unknown fields by passing ByteString.EMPTY to the full constructor.
   * Any argument may be null, which means the field is absent.
   */
  public Coupon(Integer coupon_id, String coupon_number, Integer coupon_type, String coupon_title,
      String coupon_description, Integer coupon_can_accumulated_use, Integer coupon_status,
      Integer coupon_end_time, Integer coupon_prize, String coupon_from_desc,
      String subtraction_desc) {
    this(coupon_id, coupon_number, coupon_type, coupon_title, coupon_description, coupon_can_accumulated_use, coupon_status, coupon_end_time, coupon_prize, coupon_from_desc, subtraction_desc, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given, with no null checks and no defaults, and hands the adapter and
   * unknown bytes to Message. Fields read with the UINT32 adapter are held as Integer, so an
   * unsigned value above 2147483647 reads back as negative: 4294967295 arrives as -1.
   */
  public Coupon(Integer coupon_id, String coupon_number, Integer coupon_type, String coupon_title,
      String coupon_description, Integer coupon_can_accumulated_use, Integer coupon_status,
      Integer coupon_end_time, Integer coupon_prize, String coupon_from_desc,
      String subtraction_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.coupon_id = coupon_id;
    this.coupon_number = coupon_number;
    this.coupon_type = coupon_type;
    this.coupon_title = coupon_title;
    this.coupon_description = coupon_description;
    this.coupon_can_accumulated_use = coupon_can_accumulated_use;
    this.coupon_status = coupon_status;
    this.coupon_end_time = coupon_end_time;
    this.coupon_prize = coupon_prize;
    this.coupon_from_desc = coupon_from_desc;
    this.subtraction_desc = subtraction_desc;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
   * straight away gives a coupon equal to this one. Changing the builder never alters this
   * instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.coupon_id = coupon_id;
    builder.coupon_number = coupon_number;
    builder.coupon_type = coupon_type;
    builder.coupon_title = coupon_title;
    builder.coupon_description = coupon_description;
    builder.coupon_can_accumulated_use = coupon_can_accumulated_use;
    builder.coupon_status = coupon_status;
    builder.coupon_end_time = coupon_end_time;
    builder.coupon_prize = coupon_prize;
    builder.coupon_from_desc = coupon_from_desc;
    builder.subtraction_desc = subtraction_desc;
    // Carries the unrecognised tags over as well, so a round trip through the builder does not
    // drop them from later encoding.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown bytes are compared first, so two coupons with the same known fields but different
    // unknown data are not equal. Internal.equals counts two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof Coupon)) return false;
    Coupon o = (Coupon) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(coupon_id, o.coupon_id)
        && Internal.equals(coupon_number, o.coupon_number)
        && Internal.equals(coupon_type, o.coupon_type)
        && Internal.equals(coupon_title, o.coupon_title)
        && Internal.equals(coupon_description, o.coupon_description)
        && Internal.equals(coupon_can_accumulated_use, o.coupon_can_accumulated_use)
        && Internal.equals(coupon_status, o.coupon_status)
        && Internal.equals(coupon_end_time, o.coupon_end_time)
        && Internal.equals(coupon_prize, o.coupon_prize)
        && Internal.equals(coupon_from_desc, o.coupon_from_desc)
        && Internal.equals(subtraction_desc, o.subtraction_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the hashCode field inherited from Message, and 0 means it has not been
    // computed yet. A message whose hash really comes out as 0 is therefore recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-bytes hash, then folds each field in as result * 37 + fieldHash,
      // with null adding 0. For example, with an unknown hash of h and coupon_id 5, the first step
      // gives h * 37 + 5.
      result = unknownFields().hashCode();
      result = result * 37 + (coupon_id != null ? coupon_id.hashCode() : 0);
      result = result * 37 + (coupon_number != null ? coupon_number.hashCode() : 0);
      result = result * 37 + (coupon_type != null ? coupon_type.hashCode() : 0);
      result = result * 37 + (coupon_title != null ? coupon_title.hashCode() : 0);
      result = result * 37 + (coupon_description != null ? coupon_description.hashCode() : 0);
      result = result * 37 + (coupon_can_accumulated_use != null ? coupon_can_accumulated_use.hashCode() : 0);
      result = result * 37 + (coupon_status != null ? coupon_status.hashCode() : 0);
      result = result * 37 + (coupon_end_time != null ? coupon_end_time.hashCode() : 0);
      result = result * 37 + (coupon_prize != null ? coupon_prize.hashCode() : 0);
      result = result * 37 + (coupon_from_desc != null ? coupon_from_desc.hashCode() : 0);
      result = result * 37 + (subtraction_desc != null ? subtraction_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", ", and null fields are left out entirely.
    StringBuilder builder = new StringBuilder();
    if (coupon_id != null) builder.append(", coupon_id=").append(coupon_id);
    if (coupon_number != null) builder.append(", coupon_number=").append(coupon_number);
    if (coupon_type != null) builder.append(", coupon_type=").append(coupon_type);
    if (coupon_title != null) builder.append(", coupon_title=").append(coupon_title);
    if (coupon_description != null) builder.append(", coupon_description=").append(coupon_description);
    if (coupon_can_accumulated_use != null) builder.append(", coupon_can_accumulated_use=").append(coupon_can_accumulated_use);
    if (coupon_status != null) builder.append(", coupon_status=").append(coupon_status);
    if (coupon_end_time != null) builder.append(", coupon_end_time=").append(coupon_end_time);
    if (coupon_prize != null) builder.append(", coupon_prize=").append(coupon_prize);
    if (coupon_from_desc != null) builder.append(", coupon_from_desc=").append(coupon_from_desc);
    if (subtraction_desc != null) builder.append(", subtraction_desc=").append(subtraction_desc);
    // Swaps the first two characters for "Coupon{". With only coupon_id 7 set, ", coupon_id=7"
    // becomes "Coupon{coupon_id=7}". With every field null the buffer is empty,
    // StringBuilder.replace clamps the end index to 0, and the result is "Coupon{}".
    return builder.replace(0, 2, "Coupon{").append('}').toString();
  }

  /**
   * A mutable builder with public fields. Setters accept null without checks and return this so
   * calls can be chained.
   */
  public static final class Builder extends Message.Builder<Coupon, Builder> {
    public Integer coupon_id;

    public String coupon_number;

    public Integer coupon_type;

    public String coupon_title;

    public String coupon_description;

    public Integer coupon_can_accumulated_use;

    public Integer coupon_status;

    public Integer coupon_end_time;

    public Integer coupon_prize;

    public String coupon_from_desc;

    public String subtraction_desc;

    public Builder() {
    }

    /**
     * 优惠券id
     */
    public Builder coupon_id(Integer coupon_id) {
      this.coupon_id = coupon_id;
      return this;
    }

    /**
     * 优惠券编号
     */
    public Builder coupon_number(String coupon_number) {
      this.coupon_number = coupon_number;
      return this;
    }

    /**
     * 类型
     */
    public Builder coupon_type(Integer coupon_type) {
      this.coupon_type = coupon_type;
      return this;
    }

    /**
     * 优惠券标题
     */
    public Builder coupon_title(String coupon_title) {
      this.coupon_title = coupon_title;
      return this;
    }

    /**
     * 优惠券描述
     */
    public Builder coupon_description(String coupon_description) {
      this.coupon_description = coupon_description;
      return this;
    }

    /**
     * 是否可叠加使用
     */
    public Builder coupon_can_accumulated_use(Integer coupon_can_accumulated_use) {
      this.coupon_can_accumulated_use = coupon_can_accumulated_use;
      return this;
    }

    /**
     * 优惠券状态
     */
    public Builder coupon_status(Integer coupon_status) {
      this.coupon_status = coupon_status;
      return this;
    }

    /**
     * 到期时间(优惠券使用截止时间)
     */
    public Builder coupon_end_time(Integer coupon_end_time) {
      this.coupon_end_time = coupon_end_time;
      return this;
    }

    /**
     * 面值
     */
    public Builder coupon_prize(Integer coupon_prize) {
      this.coupon_prize = coupon_prize;
      return this;
    }

    /**
     * 优惠券来源描述
     */
    public Builder coupon_from_desc(String coupon_from_desc) {
      this.coupon_from_desc = coupon_from_desc;
      return this;
    }

    /**
     * 抵扣金额描述
     */
    public Builder subtraction_desc(String subtraction_desc) {
      this.subtraction_desc = subtraction_desc;
      return this;
    }

    /**
     * Creates a new coupon from the current field values and the unknown fields gathered so far.
     * Calling build() again makes another separate instance.
     */
    @Override
    public Coupon build() {
      return new Coupon(coupon_id, coupon_number, coupon_type, coupon_title, coupon_description, coupon_can_accumulated_use, coupon_status, coupon_end_time, coupon_prize, coupon_from_desc, subtraction_desc, buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED is used because a nested message is written as a length-prefixed byte block.
   */
  private static final class ProtoAdapter_Coupon extends ProtoAdapter<Coupon> {
    ProtoAdapter_Coupon() {
      super(FieldEncoding.LENGTH_DELIMITED, Coupon.class);
    }

    @Override
    public int encodedSize(Coupon value) {
      // Must count exactly the bytes that encode writes: for each non-null field, its tag key plus
      // the encoded value, and then the raw unknown bytes. For example, coupon_id 1 alone takes 2
      // bytes, one for the key of tag 1 and one for the varint value. A field added to encode
      // without being added here would give a wrong length prefix to any message that contains
      // this one.
      return (value.coupon_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.coupon_id) : 0)
          + (value.coupon_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.coupon_number) : 0)
          + (value.coupon_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.coupon_type) : 0)
          + (value.coupon_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.coupon_title) : 0)
          + (value.coupon_description != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.coupon_description) : 0)
          + (value.coupon_can_accumulated_use != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.coupon_can_accumulated_use) : 0)
          + (value.coupon_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.coupon_status) : 0)
          + (value.coupon_end_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.coupon_end_time) : 0)
          + (value.coupon_prize != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.coupon_prize) : 0)
          + (value.coupon_from_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.coupon_from_desc) : 0)
          + (value.subtraction_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.subtraction_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Coupon value) throws IOException {
      // Fields are written in tag order from 1 to 11, and null fields are skipped, so they never
      // appear on the wire.
      if (value.coupon_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.coupon_id);
      if (value.coupon_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.coupon_number);
      if (value.coupon_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.coupon_type);
      if (value.coupon_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.coupon_title);
      if (value.coupon_description != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.coupon_description);
      if (value.coupon_can_accumulated_use != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.coupon_can_accumulated_use);
      if (value.coupon_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.coupon_status);
      if (value.coupon_end_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.coupon_end_time);
      if (value.coupon_prize != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.coupon_prize);
      if (value.coupon_from_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.coupon_from_desc);
      if (value.subtraction_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.subtraction_desc);
      // Unknown bytes are written back verbatim after the known fields, which keeps data from
      // unrecognised tags across a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Coupon decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once all tags are read, so the
      // reader returns to the enclosing message at the right point.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up. If a tag appears more than once,
      // the setter overwrites the earlier value, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.coupon_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.coupon_number(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.coupon_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.coupon_title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.coupon_description(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.coupon_can_accumulated_use(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.coupon_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.coupon_end_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.coupon_prize(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.coupon_from_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.subtraction_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored in
            // the builder, so it is neither lost nor treated as an error.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Any tag that never appeared leaves its builder field null, and the built coupon keeps that
      // null.
      return builder.build();
    }

    @Override
    public Coupon redact(Coupon value) {
      // Only the unknown fields are removed here, and every known field value is copied unchanged
      // into the redacted coupon.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
