/*
 * Defines an immutable Wire protobuf message for one lottery round. It holds nine optional scalar
 * or nested fields and two repeated user lists, and keeps any unrecognised wire fields. The nested
 * adapter class turns bytes into a message by decoding tags into a Builder and calling build(). It
 * turns a message into bytes by writing each non-null field under its tag, then appending the kept
 * unknown bytes. newBuilder() and Builder.build() convert in both directions, so an instance can
 * be changed by copying it into a builder, editing the copy and building a new message.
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
import java.util.List;

import okio.ByteString;

// 一次抽奖活动信息
public final class LotteryItemInfo extends Message<LotteryItemInfo, LotteryItemInfo.Builder> {
  /**
   * Shared adapter for this message; the constructor passes it to the Message superclass, and
   * other messages or callers use it to encode, decode and redact instances.
   */
  public static final ProtoAdapter<LotteryItemInfo> ADAPTER = new ProtoAdapter_LotteryItemInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or the adapter, so a field missing
   * from the input stays null in the built message rather than taking these values.
   */
  public static final String DEFAULT_BATCH_ID = "";

  public static final Integer DEFAULT_BATCH_TYPE = 0;

  public static final Integer DEFAULT_START_TIME = 0;

  public static final Integer DEFAULT_END_TIME = 0;

  public static final Integer DEFAULT_TOTAL_JOIN_NUM = 0;

  public static final Integer DEFAULT_NOW_JOIN_NUM = 0;

  public static final Integer DEFAULT_ACTIVITY_STATE = 0;

  public static final String DEFAULT_ACTIVITY_STATE_DESC = "";

  /**
   * 本次抽奖次数id
   **/
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String batch_id;

  /**
   * Read as protobuf uint32 into a Java Integer, so a wire value above 2147483647 shows up here as
   * a negative int.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer batch_type;

  /**
   * Nested message under tag 3; when absent it stays null, and encode and encodedSize skip it.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.LotteryGoodsInfo#ADAPTER"
  )
  public final LotteryGoodsInfo lottery_goods_info;

  /**
   * 抽奖开始时间
   **/
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer start_time;

  /**
   * 抽奖结束时间
   **/
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer end_time;

  /**
   * Same uint32 mapping as the other Integer fields: null means the tag was not present, which is
   * distinct from an explicit 0.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer total_join_num;

  /**
   * 当前参与人数
   **/
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer now_join_num;

  /**
   * 当前活动状态
   **/
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer activity_state;

  /**
   * 当前活动状态文字描述
   **/
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String activity_state_desc;

  /**
   * 参与用户
   **/
  @WireField(
      tag = 10,
      adapter = "com.telvivio.swapshop.protobuf.LotteryJoinUserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LotteryJoinUserInfo> lottery_join_user_infos;

  /**
   * 中奖用户
   **/
  @WireField(
      tag = 11,
      adapter = "com.telvivio.swapshop.protobuf.LotteryLuckUserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LotteryLuckUserInfo> lottery_luck_user_infos;

  /**
   * Convenience constructor for building a message in code; it passes ByteString.EMPTY so the
   * message carries no unknown fields.
   */
  public LotteryItemInfo(String batch_id, Integer batch_type,
      LotteryGoodsInfo lottery_goods_info, Integer start_time, Integer end_time,
      Integer total_join_num, Integer now_join_num, Integer activity_state,
      String activity_state_desc, List<LotteryJoinUserInfo> lottery_join_user_infos,
      List<LotteryLuckUserInfo> lottery_luck_user_infos) {
    this(batch_id, batch_type, lottery_goods_info, start_time, end_time, total_join_num, now_join_num, activity_state, activity_state_desc, lottery_join_user_infos, lottery_luck_user_infos, ByteString.EMPTY);
  }

  public LotteryItemInfo(String batch_id, Integer batch_type,
      LotteryGoodsInfo lottery_goods_info, Integer start_time, Integer end_time,
      Integer total_join_num, Integer now_join_num, Integer activity_state,
      String activity_state_desc, List<LotteryJoinUserInfo> lottery_join_user_infos,
      List<LotteryLuckUserInfo> lottery_luck_user_infos, ByteString unknownFields) {
    // The adapter and unknown bytes go to Message first, so unknownFields() and the cached
    // hashCode slot exist before any field is read.
    super(ADAPTER, unknownFields);
    this.batch_id = batch_id;
    this.batch_type = batch_type;
    this.lottery_goods_info = lottery_goods_info;
    this.start_time = start_time;
    this.end_time = end_time;
    this.total_join_num = total_join_num;
    this.now_join_num = now_join_num;
    this.activity_state = activity_state;
    this.activity_state_desc = activity_state_desc;
    // Lists are stored through Internal.immutableCopyOf, so the message never exposes a list that
    // later builder edits could change.
    this.lottery_join_user_infos = Internal.immutableCopyOf("lottery_join_user_infos", lottery_join_user_infos);
    this.lottery_luck_user_infos = Internal.immutableCopyOf("lottery_luck_user_infos", lottery_luck_user_infos);
  }

  /**
   * Moves every field, both lists and the unknown bytes into a fresh Builder; editing that builder
   * and calling build() yields a new message and leaves this one untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.batch_id = batch_id;
    builder.batch_type = batch_type;
    builder.lottery_goods_info = lottery_goods_info;
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.total_join_num = total_join_num;
    builder.now_join_num = now_join_num;
    builder.activity_state = activity_state;
    builder.activity_state_desc = activity_state_desc;
    // Internal.copyOf gives the builder mutable lists, which is what lets callers and redact()
    // change elements before the next build().
    builder.lottery_join_user_infos = Internal.copyOf("lottery_join_user_infos", lottery_join_user_infos);
    builder.lottery_luck_user_infos = Internal.copyOf("lottery_luck_user_infos", lottery_luck_user_infos);
    // Without this step a message rebuilt from newBuilder() would lose fields it could not
    // recognise, and re-encoding it would silently drop them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LotteryItemInfo)) return false;
    LotteryItemInfo o = (LotteryItemInfo) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(batch_id, o.batch_id)
        && Internal.equals(batch_type, o.batch_type)
        && Internal.equals(lottery_goods_info, o.lottery_goods_info)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(total_join_num, o.total_join_num)
        && Internal.equals(now_join_num, o.now_join_num)
        && Internal.equals(activity_state, o.activity_state)
        && Internal.equals(activity_state_desc, o.activity_state_desc)
        && Internal.equals(lottery_join_user_infos, o.lottery_join_user_infos)
        && Internal.equals(lottery_luck_user_infos, o.lottery_luck_user_infos);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode slot, and 0 means not yet computed; a message
    // whose hash really comes out as 0 is recomputed on every call, which is slower but still
    // correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds one field in as result*37 plus that field's hash; for example, a running
      // value of 5 and a batch_id hash of 2 gives 5*37+2 = 187.
      result = result * 37 + (batch_id != null ? batch_id.hashCode() : 0);
      result = result * 37 + (batch_type != null ? batch_type.hashCode() : 0);
      result = result * 37 + (lottery_goods_info != null ? lottery_goods_info.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (total_join_num != null ? total_join_num.hashCode() : 0);
      result = result * 37 + (now_join_num != null ? now_join_num.hashCode() : 0);
      result = result * 37 + (activity_state != null ? activity_state.hashCode() : 0);
      result = result * 37 + (activity_state_desc != null ? activity_state_desc.hashCode() : 0);
      // Null lists contribute 1 rather than the 0 used for the scalar fields, so this formula must
      // stay in step with equals() if fields are added.
      result = result * 37 + (lottery_join_user_infos != null ? lottery_join_user_infos.hashCode() : 1);
      result = result * 37 + (lottery_luck_user_infos != null ? lottery_luck_user_infos.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null fields are printed, and each one is written with a leading ", " separator.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (batch_id != null) builder.append(", batch_id=").append(batch_id);
    if (batch_type != null) builder.append(", batch_type=").append(batch_type);
    if (lottery_goods_info != null) builder.append(", lottery_goods_info=").append(lottery_goods_info);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (total_join_num != null) builder.append(", total_join_num=").append(total_join_num);
    if (now_join_num != null) builder.append(", now_join_num=").append(now_join_num);
    if (activity_state != null) builder.append(", activity_state=").append(activity_state);
    if (activity_state_desc != null) builder.append(", activity_state_desc=").append(activity_state_desc);
    if (lottery_join_user_infos != null) builder.append(", lottery_join_user_infos=").append(lottery_join_user_infos);
    if (lottery_luck_user_infos != null) builder.append(", lottery_luck_user_infos=").append(lottery_luck_user_infos);
    // Swaps the first ", " for the class prefix; with batch_id "a" and batch_type 3 and empty
    // lists, the text ", batch_id=a, batch_type=3, lottery_join_user_infos=[],
    // lottery_luck_user_infos=[]" becomes "LotteryItemInfo{batch_id=a, batch_type=3,
    // lottery_join_user_infos=[], lottery_luck_user_infos=[]}".
    return builder.replace(0, 2, "LotteryItemInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_LotteryItemInfo extends ProtoAdapter<LotteryItemInfo> {
    ProtoAdapter_LotteryItemInfo() {
      // LENGTH_DELIMITED is the wire type this message uses when it is nested in another message,
      // which writes it as a length prefix plus bytes.
      super(FieldEncoding.LENGTH_DELIMITED, LotteryItemInfo.class);
    }

    @Override
    public int encodedSize(LotteryItemInfo value) {
      // Must add up to exactly the bytes encode() writes: null fields add 0, each list element
      // adds its own tag and length-prefixed size, and an empty list adds nothing.
      return (value.batch_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.batch_id) : 0)
          + (value.batch_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.batch_type) : 0)
          + (value.lottery_goods_info != null ? LotteryGoodsInfo.ADAPTER.encodedSizeWithTag(3, value.lottery_goods_info) : 0)
          + (value.start_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.start_time) : 0)
          + (value.end_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.end_time) : 0)
          + (value.total_join_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.total_join_num) : 0)
          + (value.now_join_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.now_join_num) : 0)
          + (value.activity_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.activity_state) : 0)
          + (value.activity_state_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.activity_state_desc) : 0)
          + LotteryJoinUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(10, value.lottery_join_user_infos)
          + LotteryLuckUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(11, value.lottery_luck_user_infos)
          + value.unknownFields().size();
    }

    /**
     * Fields go out in ascending tag order, skipping nulls, and each list element is written as a
     * separate tag 10 or 11 entry.
     */
    @Override
    public void encode(ProtoWriter writer, LotteryItemInfo value) throws IOException {
      if (value.batch_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.batch_id);
      if (value.batch_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.batch_type);
      if (value.lottery_goods_info != null) LotteryGoodsInfo.ADAPTER.encodeWithTag(writer, 3, value.lottery_goods_info);
      if (value.start_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.start_time);
      if (value.end_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.end_time);
      if (value.total_join_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.total_join_num);
      if (value.now_join_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.now_join_num);
      if (value.activity_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.activity_state);
      if (value.activity_state_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.activity_state_desc);
      if (value.lottery_join_user_infos != null) LotteryJoinUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.lottery_join_user_infos);
      if (value.lottery_luck_user_infos != null) LotteryLuckUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.lottery_luck_user_infos);
      // Unknown bytes were kept in their raw encoded form, so they are written back unchanged
      // after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LotteryItemInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; the token returned here must be
      // passed to endMessage, or nested decoding loses its place in the stream.
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message, so the loop reads exactly one message's
      // fields in whatever order they arrive.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a scalar or nested tag repeats, the later value replaces the earlier one through
          // the builder setter.
          case 1: builder.batch_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.batch_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.lottery_goods_info(LotteryGoodsInfo.ADAPTER.decode(reader)); break;
          case 4: builder.start_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.end_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.total_join_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.now_join_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.activity_state(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.activity_state_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append one element per occurrence, relying on the Builder constructor
          // having created mutable lists.
          case 10: builder.lottery_join_user_infos.add(LotteryJoinUserInfo.ADAPTER.decode(reader)); break;
          case 11: builder.lottery_luck_user_infos.add(LotteryLuckUserInfo.ADAPTER.decode(reader)); break;
          // Unrecognised tags are decoded using their own wire encoding and stored, so data from a
          // newer schema survives a decode and re-encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() wraps the collected lists immutably and attaches the unknown fields gathered
      // above.
      return builder.build();
    }

    /**
     * Returns a copy for logging or display: nested messages and list elements go through their
     * own adapters' redact, and unknown bytes are dropped.
     */
    @Override
    public LotteryItemInfo redact(LotteryItemInfo value) {
      Builder builder = value.newBuilder();
      // None of this message's own fields is marked for redaction, so the scalars are kept as they
      // are; only nested content may change.
      if (builder.lottery_goods_info != null) builder.lottery_goods_info = LotteryGoodsInfo.ADAPTER.redact(builder.lottery_goods_info);
      Internal.redactElements(builder.lottery_join_user_infos, LotteryJoinUserInfo.ADAPTER);
      Internal.redactElements(builder.lottery_luck_user_infos, LotteryLuckUserInfo.ADAPTER);
      // Unknown fields are dropped because their content cannot be inspected, so it cannot be
      // shown to be free of redacted data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector for the message: fields are public and start null, setters return this for
   * chaining, and build() may be called more than once.
   */
  public static final class Builder extends Message.Builder<LotteryItemInfo, Builder> {
    public String batch_id;

    public Integer batch_type;

    public LotteryGoodsInfo lottery_goods_info;

    public Integer start_time;

    public Integer end_time;

    public Integer total_join_num;

    public Integer now_join_num;

    public Integer activity_state;

    public String activity_state_desc;

    public List<LotteryJoinUserInfo> lottery_join_user_infos;

    public List<LotteryLuckUserInfo> lottery_luck_user_infos;

    /**
     * The lists start empty and mutable so the decoder can add elements directly without checking
     * for null first.
     */
    public Builder() {
      lottery_join_user_infos = Internal.newMutableList();
      lottery_luck_user_infos = Internal.newMutableList();
    }

    /**
     * 本次抽奖次数id
     **/
    public Builder batch_id(String batch_id) {
      this.batch_id = batch_id;
      return this;
    }

    public Builder batch_type(Integer batch_type) {
      this.batch_type = batch_type;
      return this;
    }

    public Builder lottery_goods_info(LotteryGoodsInfo lottery_goods_info) {
      this.lottery_goods_info = lottery_goods_info;
      return this;
    }

    /**
     * 抽奖开始时间
     **/
    public Builder start_time(Integer start_time) {
      this.start_time = start_time;
      return this;
    }

    /**
     * 抽奖结束时间
     **/
    public Builder end_time(Integer end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder total_join_num(Integer total_join_num) {
      this.total_join_num = total_join_num;
      return this;
    }

    /**
     * 当前参与人数
     **/
    public Builder now_join_num(Integer now_join_num) {
      this.now_join_num = now_join_num;
      return this;
    }

    /**
     * 当前活动状态
     **/
    public Builder activity_state(Integer activity_state) {
      this.activity_state = activity_state;
      return this;
    }

    /**
     * 当前活动状态文字描述
     **/
    public Builder activity_state_desc(String activity_state_desc) {
      this.activity_state_desc = activity_state_desc;
      return this;
    }

    /**
     * 参与用户
     **/
    public Builder lottery_join_user_infos(List<LotteryJoinUserInfo> lottery_join_user_infos) {
      // Rejects null elements up front; the list itself is stored as given, so changes the caller
      // makes to it before build() show up in the built message.
      Internal.checkElementsNotNull(lottery_join_user_infos);
      this.lottery_join_user_infos = lottery_join_user_infos;
      return this;
    }

    /**
     * 中奖用户
     **/
    public Builder lottery_luck_user_infos(List<LotteryLuckUserInfo> lottery_luck_user_infos) {
      Internal.checkElementsNotNull(lottery_luck_user_infos);
      this.lottery_luck_user_infos = lottery_luck_user_infos;
      return this;
    }

    /**
     * Each call makes a new immutable message from the builder's current state, so continuing to
     * change the builder afterwards does not affect messages already built.
     */
    @Override
    public LotteryItemInfo build() {
      return new LotteryItemInfo(batch_id, batch_type, lottery_goods_info, start_time, end_time, total_join_num, now_join_num, activity_state, activity_state_desc, lottery_join_user_infos, lottery_luck_user_infos, super.buildUnknownFields());
    }
  }
}
