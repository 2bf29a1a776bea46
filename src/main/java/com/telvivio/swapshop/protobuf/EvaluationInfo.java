/*
 * Defines an immutable Wire protocol-buffer message with eight optional fields: seven unsigned
 * integers, a string and a nested UserInfo message. It comes with a Builder for assembly and a
 * private ProtoAdapter for the wire format. Instances are created either by Builder.build(), which
 * calls the full constructor, or by the adapter's decode, which fills a Builder tag by tag. encode
 * and encodedSize walk the same fields in tag order and skip null fields in the same way. Tags
 * that decode does not recognise are kept as raw bytes and written back after the known fields, so
 * they survive a round trip.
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

public final class EvaluationInfo extends Message<EvaluationInfo, EvaluationInfo.Builder> {
  /**
   * Created when the class initializes and passed to super(...) by every instance, this one
   * adapter encodes and decodes the type, including when it is embedded in another message.
   */
  public static final ProtoAdapter<EvaluationInfo> ADAPTER = new ProtoAdapter_EvaluationInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These zero-valued constants are never substituted for null fields anywhere in this class, so
   * an unset field stays null and is simply left out when encoded.
   */
  public static final Integer DEFAULT_EVALUATION_ID = 0;

  public static final Integer DEFAULT_EVALUATION_GOODS_ID = 0;

  public static final Integer DEFAULT_EVALUATION_RATE = 0;

  public static final String DEFAULT_EVALUATION_CONTENT = "";

  public static final Integer DEFAULT_EVALUATION_TIME = 0;

  public static final Integer DEFAULT_GOODS_OWNER_UID = 0;

  public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

  /**
   * Every field may be null, meaning absent on the wire; UINT32 values are held in Java Integers,
   * so a wire value above 2147483647 shows up as a negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer evaluation_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer evaluation_goods_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer evaluation_rate;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String evaluation_content;

  /**
   * The nested message is encoded through UserInfo.ADAPTER as a length-delimited submessage under
   * tag 5.
   */
  @WireField(
      tag = 5,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo evaluation_user_info;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer evaluation_time;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_owner_uid;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_order_id;

  public EvaluationInfo(Integer evaluation_id, Integer evaluation_goods_id, Integer evaluation_rate,
      String evaluation_content, UserInfo evaluation_user_info, Integer evaluation_time,
      Integer goods_owner_uid, Integer goods_order_id) {
    // Convenience path for callers that have no unknown fields to carry; it passes
    // ByteString.EMPTY.
    this(evaluation_id, evaluation_goods_id, evaluation_rate, evaluation_content, evaluation_user_info, evaluation_time, goods_owner_uid, goods_order_id, ByteString.EMPTY);
  }

  public EvaluationInfo(Integer evaluation_id, Integer evaluation_goods_id, Integer evaluation_rate,
      String evaluation_content, UserInfo evaluation_user_info, Integer evaluation_time,
      Integer goods_owner_uid, Integer goods_order_id, ByteString unknownFields) {
    // super keeps the adapter and the unknown bytes, which equals, hashCode, encode and newBuilder
    // later read through unknownFields().
    super(ADAPTER, unknownFields);
    this.evaluation_id = evaluation_id;
    this.evaluation_goods_id = evaluation_goods_id;
    this.evaluation_rate = evaluation_rate;
    this.evaluation_content = evaluation_content;
    this.evaluation_user_info = evaluation_user_info;
    this.evaluation_time = evaluation_time;
    this.goods_owner_uid = goods_owner_uid;
    this.goods_order_id = goods_order_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on an unchanged builder gives
    // an object equal to this one; the nested UserInfo reference is shared, not copied.
    Builder builder = new Builder();
    builder.evaluation_id = evaluation_id;
    builder.evaluation_goods_id = evaluation_goods_id;
    builder.evaluation_rate = evaluation_rate;
    builder.evaluation_content = evaluation_content;
    builder.evaluation_user_info = evaluation_user_info;
    builder.evaluation_time = evaluation_time;
    builder.goods_owner_uid = goods_owner_uid;
    builder.goods_order_id = goods_order_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EvaluationInfo)) return false;
    EvaluationInfo o = (EvaluationInfo) other;
    // Unknown bytes count toward equality, so two messages with identical known fields but
    // different preserved unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(evaluation_id, o.evaluation_id)
        && Internal.equals(evaluation_goods_id, o.evaluation_goods_id)
        && Internal.equals(evaluation_rate, o.evaluation_rate)
        && Internal.equals(evaluation_content, o.evaluation_content)
        && Internal.equals(evaluation_user_info, o.evaluation_user_info)
        && Internal.equals(evaluation_time, o.evaluation_time)
        && Internal.equals(goods_owner_uid, o.goods_owner_uid)
        && Internal.equals(goods_order_id, o.goods_order_id);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really works out to 0 is recomputed on every call; caching holds only because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, and a null field adds 0; for
      // example, a running value of 5 and evaluation_id 3 give 5*37+3 = 188.
      result = result * 37 + (evaluation_id != null ? evaluation_id.hashCode() : 0);
      result = result * 37 + (evaluation_goods_id != null ? evaluation_goods_id.hashCode() : 0);
      result = result * 37 + (evaluation_rate != null ? evaluation_rate.hashCode() : 0);
      result = result * 37 + (evaluation_content != null ? evaluation_content.hashCode() : 0);
      result = result * 37 + (evaluation_user_info != null ? evaluation_user_info.hashCode() : 0);
      result = result * 37 + (evaluation_time != null ? evaluation_time.hashCode() : 0);
      result = result * 37 + (goods_owner_uid != null ? goods_owner_uid.hashCode() : 0);
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field appends ", name=value"; null fields are skipped entirely.
    StringBuilder builder = new StringBuilder();
    if (evaluation_id != null) builder.append(", evaluation_id=").append(evaluation_id);
    if (evaluation_goods_id != null) builder.append(", evaluation_goods_id=").append(evaluation_goods_id);
    if (evaluation_rate != null) builder.append(", evaluation_rate=").append(evaluation_rate);
    if (evaluation_content != null) builder.append(", evaluation_content=").append(evaluation_content);
    if (evaluation_user_info != null) builder.append(", evaluation_user_info=").append(evaluation_user_info);
    if (evaluation_time != null) builder.append(", evaluation_time=").append(evaluation_time);
    if (goods_owner_uid != null) builder.append(", goods_owner_uid=").append(goods_owner_uid);
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    // replace(0, 2, ...) swaps the first entry's leading ", " for the class prefix. With only
    // evaluation_rate=4 set, ", evaluation_rate=4" becomes "EvaluationInfo{evaluation_rate=4}",
    // and with nothing set the empty text becomes "EvaluationInfo{}".
    return builder.replace(0, 2, "EvaluationInfo{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be assigned directly or through the chained setters;
   * newBuilder and decode both fill it, and build() copies its current values into a new immutable
   * message.
   */
  public static final class Builder extends Message.Builder<EvaluationInfo, Builder> {
    public Integer evaluation_id;

    public Integer evaluation_goods_id;

    public Integer evaluation_rate;

    public String evaluation_content;

    public UserInfo evaluation_user_info;

    public Integer evaluation_time;

    public Integer goods_owner_uid;

    public Integer goods_order_id;

    public Builder() {
    }

    public Builder evaluation_id(Integer evaluation_id) {
      this.evaluation_id = evaluation_id;
      return this;
    }

    public Builder evaluation_goods_id(Integer evaluation_goods_id) {
      this.evaluation_goods_id = evaluation_goods_id;
      return this;
    }

    public Builder evaluation_rate(Integer evaluation_rate) {
      this.evaluation_rate = evaluation_rate;
      return this;
    }

    public Builder evaluation_content(String evaluation_content) {
      this.evaluation_content = evaluation_content;
      return this;
    }

    public Builder evaluation_user_info(UserInfo evaluation_user_info) {
      this.evaluation_user_info = evaluation_user_info;
      return this;
    }

    public Builder evaluation_time(Integer evaluation_time) {
      this.evaluation_time = evaluation_time;
      return this;
    }

    public Builder goods_owner_uid(Integer goods_owner_uid) {
      this.goods_owner_uid = goods_owner_uid;
      return this;
    }

    public Builder goods_order_id(Integer goods_order_id) {
      this.goods_order_id = goods_order_id;
      return this;
    }

    @Override
    public EvaluationInfo build() {
      // buildUnknownFields gathers the bytes added through addUnknownField and addUnknownFields,
      // which is how decode's unrecognised tags reach the built message.
      return new EvaluationInfo(evaluation_id, evaluation_goods_id, evaluation_rate, evaluation_content, evaluation_user_info, evaluation_time, goods_owner_uid, goods_order_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EvaluationInfo extends ProtoAdapter<EvaluationInfo> {
    ProtoAdapter_EvaluationInfo() {
      // LENGTH_DELIMITED means that, when embedded in another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, EvaluationInfo.class);
    }

    @Override
    public int encodedSize(EvaluationInfo value) {
      // The total must equal exactly what encode writes, because it is used for length prefixes.
      // Each present field costs its tag key plus its value: evaluation_id=300 costs 1 key byte
      // plus 2 varint bytes, 3 in all, and an absent field costs 0.
      return (value.evaluation_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.evaluation_id) : 0)
          + (value.evaluation_goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.evaluation_goods_id) : 0)
          + (value.evaluation_rate != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.evaluation_rate) : 0)
          + (value.evaluation_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.evaluation_content) : 0)
          + (value.evaluation_user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(5, value.evaluation_user_info) : 0)
          + (value.evaluation_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.evaluation_time) : 0)
          + (value.goods_owner_uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.goods_owner_uid) : 0)
          + (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.goods_order_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EvaluationInfo value) throws IOException {
      // Fields are written in ascending tag order, skipping nulls exactly as encodedSize does.
      if (value.evaluation_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.evaluation_id);
      if (value.evaluation_goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.evaluation_goods_id);
      if (value.evaluation_rate != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.evaluation_rate);
      if (value.evaluation_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.evaluation_content);
      if (value.evaluation_user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 5, value.evaluation_user_info);
      if (value.evaluation_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.evaluation_time);
      if (value.goods_owner_uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.goods_owner_uid);
      if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.goods_order_id);
      // The unknown bytes are already tag-encoded, so they are appended unchanged after the known
      // fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EvaluationInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop; in between,
      // nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears more than once overwrites the earlier value through its setter, so
          // the last occurrence wins; tag 5 is treated the same way.
          case 1: builder.evaluation_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.evaluation_goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.evaluation_rate(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.evaluation_content(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.evaluation_user_info(UserInfo.ADAPTER.decode(reader)); break;
          case 6: builder.evaluation_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.goods_owner_uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Any other tag is read raw according to its wire encoding and kept as an unknown field,
          // so fields from a newer sender survive decode and re-encode.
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
    public EvaluationInfo redact(EvaluationInfo value) {
      // Works on a builder copy, so value itself is not changed; the nested UserInfo is replaced
      // by its own redacted form and unknown bytes are dropped, while the scalar fields and the
      // string stay as they are.
      Builder builder = value.newBuilder();
      if (builder.evaluation_user_info != null) builder.evaluation_user_info = UserInfo.ADAPTER.redact(builder.evaluation_user_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
