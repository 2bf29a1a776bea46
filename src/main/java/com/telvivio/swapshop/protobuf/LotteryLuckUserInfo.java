/*
 * Holds one lottery winner record as an immutable Wire protobuf message: a nested UserInfo, a
 * uint32 draw state, two shipping strings and a uint32 update time. Values enter through the
 * constructors or the Builder. The private adapter sizes, writes and reads tags 1 to 5 and appends
 * unknown-field bytes after them, so data from a newer schema is carried through unchanged. equals
 * and hashCode cover all five fields plus those unknown bytes, and redact rebuilds the message
 * through newBuilder.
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

public final class LotteryLuckUserInfo extends Message<LotteryLuckUserInfo, LotteryLuckUserInfo.Builder> {
  /**
   * Static and stateless, so every instance and every encode, decode or redact of this type shares
   * it.
   */
  public static final ProtoAdapter<LotteryLuckUserInfo> ADAPTER = new ProtoAdapter_LotteryLuckUserInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_DRAW_STATE = 0;

  public static final String DEFAULT_POST_COMPANY = "";

  public static final String DEFAULT_POST_NO = "";

  public static final Integer DEFAULT_UPDATE_TIME = 0;

  /**
   * 抽中的用户
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo luck_user_info;

  /**
   * 抽奖状态
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer draw_state;

  /**
   * 运单公司
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String post_company;

  /**
   * 运单号
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String post_no;

  /**
   * 更新时间
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer update_time;

  public LotteryLuckUserInfo(UserInfo luck_user_info, Integer draw_state, String post_company, String post_no, Integer update_time) {
    // Starts with no unknown fields, so only tags 1 to 5 are ever written for messages made here.
    this(luck_user_info, draw_state, post_company, post_no, update_time, ByteString.EMPTY);
  }

  public LotteryLuckUserInfo(UserInfo luck_user_info, Integer draw_state, String post_company, String post_no, Integer update_time, ByteString unknownFields) {
    // The superclass stores the adapter and unknown bytes; the five fields are final, which is
    // what lets hashCode cache its result.
    super(ADAPTER, unknownFields);
    this.luck_user_info = luck_user_info;
    this.draw_state = draw_state;
    this.post_company = post_company;
    this.post_no = post_no;
    this.update_time = update_time;
  }

  @Override
  public Builder newBuilder() {
    // Copies field references, not deep copies, so the new Builder and this message share the same
    // UserInfo object.
    Builder builder = new Builder();
    builder.luck_user_info = luck_user_info;
    builder.draw_state = draw_state;
    builder.post_company = post_company;
    builder.post_no = post_no;
    builder.update_time = update_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LotteryLuckUserInfo)) return false;
    LotteryLuckUserInfo o = (LotteryLuckUserInfo) other;
    // Unknown bytes are compared first, then each field with null-aware equality, so a null and an
    // empty post_no are different.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(luck_user_info, o.luck_user_info)
        && Internal.equals(draw_state, o.draw_state)
        && Internal.equals(post_company, o.post_company)
        && Internal.equals(post_no, o.post_no)
        && Internal.equals(update_time, o.update_time);
  }

  @Override
  public int hashCode() {
    // Each of the five fields is folded in with a factor of 37; a null field adds 0 but still
    // multiplies the running total, so field order changes the hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (luck_user_info != null ? luck_user_info.hashCode() : 0);
      result = result * 37 + (draw_state != null ? draw_state.hashCode() : 0);
      result = result * 37 + (post_company != null ? post_company.hashCode() : 0);
      result = result * 37 + (post_no != null ? post_no.hashCode() : 0);
      result = result * 37 + (update_time != null ? update_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (luck_user_info != null) builder.append(", luck_user_info=").append(luck_user_info);
    if (draw_state != null) builder.append(", draw_state=").append(draw_state);
    if (post_company != null) builder.append(", post_company=").append(post_company);
    if (post_no != null) builder.append(", post_no=").append(post_no);
    if (update_time != null) builder.append(", update_time=").append(update_time);
    // With only draw_state = 2 set, the sole part ", draw_state=2" becomes
    // LotteryLuckUserInfo{draw_state=2}.
    return builder.replace(0, 2, "LotteryLuckUserInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_LotteryLuckUserInfo extends ProtoAdapter<LotteryLuckUserInfo> {
    ProtoAdapter_LotteryLuckUserInfo() {
      // Declares the length-delimited wire type used when this message sits inside another one.
      super(FieldEncoding.LENGTH_DELIMITED, LotteryLuckUserInfo.class);
    }

    @Override
    public int encodedSize(LotteryLuckUserInfo value) {
      // Has to match encode field for field: draw_state 1 costs 2 bytes, post_no "SF123" costs 7
      // (key, length, five chars), and update_time 1700000000 costs 6 because the value needs a
      // five-byte varint.
      return (value.luck_user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(1, value.luck_user_info) : 0)
          + (value.draw_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.draw_state) : 0)
          + (value.post_company != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.post_company) : 0)
          + (value.post_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.post_no) : 0)
          + (value.update_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.update_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LotteryLuckUserInfo value) throws IOException {
      if (value.luck_user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.luck_user_info);
      if (value.draw_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.draw_state);
      if (value.post_company != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.post_company);
      if (value.post_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.post_no);
      if (value.update_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.update_time);
      // Unknown bytes are written raw after all known tags, in the order they were collected while
      // decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LotteryLuckUserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag reports -1 at the message limit; a tag seen twice keeps only the later
      // value because the setters just assign.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.luck_user_info(UserInfo.ADAPTER.decode(reader)); break;
          // UINT32 decodes into a Java int, so draw_state and update_time values above 2147483647
          // appear negative.
          case 2: builder.draw_state(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.post_company(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.post_no(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.update_time(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by wire type and stored in the builder so encode can
            // write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage with the same token; build runs only after the
      // whole message is read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LotteryLuckUserInfo redact(LotteryLuckUserInfo value) {
      // Redacts the nested winner through UserInfo's adapter and drops unknown fields; draw state,
      // shipping data and update time are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.luck_user_info != null) builder.luck_user_info = UserInfo.ADAPTER.redact(builder.luck_user_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message; its public fields can be set directly or through the
   * chained setters, and nothing is checked until build.
   */
  public static final class Builder extends Message.Builder<LotteryLuckUserInfo, Builder> {
    public UserInfo luck_user_info;

    public Integer draw_state;

    public String post_company;

    public String post_no;

    public Integer update_time;

    public Builder() {
    }

    /**
     * 抽中的用户
     */
    public Builder luck_user_info(UserInfo luck_user_info) {
      this.luck_user_info = luck_user_info;
      return this;
    }

    /**
     * 抽奖状态
     */
    public Builder draw_state(Integer draw_state) {
      this.draw_state = draw_state;
      return this;
    }

    /**
     * 运单公司
     */
    public Builder post_company(String post_company) {
      this.post_company = post_company;
      return this;
    }

    /**
     * 运单号
     */
    public Builder post_no(String post_no) {
      this.post_no = post_no;
      return this;
    }

    /**
     * 更新时间
     */
    public Builder update_time(Integer update_time) {
      this.update_time = update_time;
      return this;
    }

    @Override
    public LotteryLuckUserInfo build() {
      // Any field not set stays null and is then left out of encoding, equality output and
      // toString.
      return new LotteryLuckUserInfo(luck_user_info, draw_state, post_company, post_no, update_time, buildUnknownFields());
    }
  }
}
