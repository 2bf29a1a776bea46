/*
 * Holds one lottery entry (a nested UserInfo, a string flow number and a uint32 time) as an
 * immutable protobuf message encoded with Wire. Instances come from the constructors or the
 * Builder. The nested adapter writes tags 1 to 3 for non-null fields and then appends any
 * unknown-field bytes kept from decoding. Decoding fills a fresh Builder tag by tag and builds
 * once the reader reaches the end of the message.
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

public final class LotteryJoinUserInfo extends Message<LotteryJoinUserInfo, LotteryJoinUserInfo.Builder> {
  /**
   * One shared codec, handed to the superclass in every constructor and used for all encode,
   * decode and redact calls on this type.
   */
  public static final ProtoAdapter<LotteryJoinUserInfo> ADAPTER = new ProtoAdapter_LotteryJoinUserInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_JOIN_FLOW_NO = "";

  public static final Integer DEFAULT_JOIN_TIME = 0;

  /**
   * 参与抽奖的用户信息
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo join_user_info;

  /**
   * 流水号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String join_flow_no;

  /**
   * 时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer join_time;

  public LotteryJoinUserInfo(UserInfo join_user_info, String join_flow_no, Integer join_time) {
    // A message built this way has no unknown fields, so encoding it writes only the three known
    // tags.
    this(join_user_info, join_flow_no, join_time, ByteString.EMPTY);
  }

  public LotteryJoinUserInfo(UserInfo join_user_info, String join_flow_no, Integer join_time, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which unknownFields() and
    // encodedSize read back later.
    super(ADAPTER, unknownFields);
    this.join_user_info = join_user_info;
    this.join_flow_no = join_flow_no;
    this.join_time = join_time;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field reference and the unknown bytes into a new mutable Builder, so edits there
    // never reach this instance; the nested UserInfo is shared, not cloned.
    Builder builder = new Builder();
    builder.join_user_info = join_user_info;
    builder.join_flow_no = join_flow_no;
    builder.join_time = join_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LotteryJoinUserInfo)) return false;
    LotteryJoinUserInfo o = (LotteryJoinUserInfo) other;
    // Unknown bytes take part in the comparison, so two messages with equal known fields but
    // different retained unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(join_user_info, o.join_user_info)
        && Internal.equals(join_flow_no, o.join_flow_no)
        && Internal.equals(join_time, o.join_time);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that really is 0 is simply recomputed on each call, which gives the same value because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (join_user_info != null ? join_user_info.hashCode() : 0);
      result = result * 37 + (join_flow_no != null ? join_flow_no.hashCode() : 0);
      result = result * 37 + (join_time != null ? join_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (join_user_info != null) builder.append(", join_user_info=").append(join_user_info);
    if (join_flow_no != null) builder.append(", join_flow_no=").append(join_flow_no);
    if (join_time != null) builder.append(", join_time=").append(join_time);
    // Every part starts with ", ", so replacing the first two characters swaps that separator for
    // the class name; if all fields are null the builder is empty, replace clamps to its length,
    // and the result is LotteryJoinUserInfo{}.
    return builder.replace(0, 2, "LotteryJoinUserInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_LotteryJoinUserInfo extends ProtoAdapter<LotteryJoinUserInfo> {
    ProtoAdapter_LotteryJoinUserInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, LotteryJoinUserInfo.class);
    }

    @Override
    public int encodedSize(LotteryJoinUserInfo value) {
      // Must count exactly what encode writes, using the same null checks and tags; for example,
      // join_flow_no "F12" costs 5 bytes (key, length, three chars) and join_time 300 costs 3 (key
      // plus a two-byte varint).
      return (value.join_user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(1, value.join_user_info) : 0)
          + (value.join_flow_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.join_flow_no) : 0)
          + (value.join_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.join_time) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LotteryJoinUserInfo value) throws IOException {
      if (value.join_user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.join_user_info);
      if (value.join_flow_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.join_flow_no);
      if (value.join_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.join_time);
      // Unknown bytes go after the known tags, so fields read from a newer schema survive a
      // decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LotteryJoinUserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the bounded message is used up; a repeated tag overwrites the
      // builder field, so its last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.join_user_info(UserInfo.ADAPTER.decode(reader)); break;
          case 2: builder.join_flow_no(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 maps onto a Java int, so wire values above 2147483647 arrive as negative
          // Integers.
          case 3: builder.join_time(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any tag other than 1 to 3 is read with the raw adapter for its wire type and kept as
            // an unknown field rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage so the reader restores the limit of the enclosing
      // data.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LotteryJoinUserInfo redact(LotteryJoinUserInfo value) {
      // Only the nested user goes through its own redaction and the unknown fields are cleared;
      // the flow number and time are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.join_user_info != null) builder.join_user_info = UserInfo.ADAPTER.redact(builder.join_user_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<LotteryJoinUserInfo, Builder> {
    public UserInfo join_user_info;

    public String join_flow_no;

    public Integer join_time;

    public Builder() {
    }

    /**
     * 参与抽奖的用户信息
     */
    public Builder join_user_info(UserInfo join_user_info) {
      this.join_user_info = join_user_info;
      return this;
    }

    /**
     * 流水号
     */
    public Builder join_flow_no(String join_flow_no) {
      this.join_flow_no = join_flow_no;
      return this;
    }

    /**
     * 时间
     */
    public Builder join_time(Integer join_time) {
      this.join_time = join_time;
      return this;
    }

    @Override
    public LotteryJoinUserInfo build() {
      // Unset fields are passed on as null, and the adapter's null checks then leave them off the
      // wire.
      return new LotteryJoinUserInfo(join_user_info, join_flow_no, join_time, buildUnknownFields());
    }
  }
}
