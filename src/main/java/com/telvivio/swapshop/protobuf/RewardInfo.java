/*
 * Immutable protobuf message holding four unsigned 32-bit integers and a nested UserInfo message,
 * converted to and from the wire format with the Wire library. The nested adapter sizes and
 * encodes the present fields in field-number order and decodes by filling a Builder, handing the
 * UserInfo field to UserInfo.ADAPTER at each step, including redaction. Unknown field numbers are
 * kept as raw bytes, written back on encode, and counted in equals and hashCode. Null fields are
 * left out of the encoded form.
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

public final class RewardInfo extends Message<RewardInfo, RewardInfo.Builder> {
  public static final ProtoAdapter<RewardInfo> ADAPTER = new ProtoAdapter_RewardInfo();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructors or build(); an unset field stays null
   * and is skipped on encode.
   */
  public static final Integer DEFAULT_REWARD_ID = 0;

  public static final Integer DEFAULT_REWARD_ESSAY_ID = 0;

  public static final Integer DEFAULT_REWARD_POINT = 0;

  public static final Integer DEFAULT_REWARD_DATE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reward_id;

  /**
   * Encoded as a length-delimited nested message, so on the wire it costs a key byte, a varint
   * length and UserInfo's own encoded size.
   */
  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo reward_user_info;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reward_essay_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reward_point;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reward_date;

  public RewardInfo(Integer reward_id, UserInfo reward_user_info, Integer reward_essay_id, Integer reward_point, Integer reward_date) {
    this(reward_id, reward_user_info, reward_essay_id, reward_point, reward_date, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given with no checks, so any field may be null.
   */
  public RewardInfo(Integer reward_id, UserInfo reward_user_info, Integer reward_essay_id, Integer reward_point, Integer reward_date, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reward_id = reward_id;
    this.reward_user_info = reward_user_info;
    this.reward_essay_id = reward_essay_id;
    this.reward_point = reward_point;
    this.reward_date = reward_date;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown fields, so build() on an untouched builder yields a
    // message equal to this one.
    Builder builder = new Builder();
    builder.reward_id = reward_id;
    builder.reward_user_info = reward_user_info;
    builder.reward_essay_id = reward_essay_id;
    builder.reward_point = reward_point;
    builder.reward_date = reward_date;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RewardInfo)) return false;
    RewardInfo o = (RewardInfo) other;
    // reward_user_info is compared through UserInfo's own equals, and this message's unknown
    // fields must match too.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(reward_id, o.reward_id)
        && Internal.equals(reward_user_info, o.reward_user_info)
        && Internal.equals(reward_essay_id, o.reward_essay_id)
        && Internal.equals(reward_point, o.reward_point)
        && Internal.equals(reward_date, o.reward_date);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each present field is folded in as result * 37 + its hash in declaration order, so
      // reordering these lines changes the hash; a null field contributes 0.
      result = unknownFields().hashCode();
      result = result * 37 + (reward_id != null ? reward_id.hashCode() : 0);
      result = result * 37 + (reward_user_info != null ? reward_user_info.hashCode() : 0);
      result = result * 37 + (reward_essay_id != null ? reward_essay_id.hashCode() : 0);
      result = result * 37 + (reward_point != null ? reward_point.hashCode() : 0);
      result = result * 37 + (reward_date != null ? reward_date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reward_id != null) builder.append(", reward_id=").append(reward_id);
    if (reward_user_info != null) builder.append(", reward_user_info=").append(reward_user_info);
    if (reward_essay_id != null) builder.append(", reward_essay_id=").append(reward_essay_id);
    if (reward_point != null) builder.append(", reward_point=").append(reward_point);
    if (reward_date != null) builder.append(", reward_date=").append(reward_date);
    // The leading ", " of the first present field is overwritten by the type name;
    // reward_user_info is printed through its own toString.
    return builder.replace(0, 2, "RewardInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_RewardInfo extends ProtoAdapter<RewardInfo> {
    ProtoAdapter_RewardInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RewardInfo.class);
    }

    @Override
    public int encodedSize(RewardInfo value) {
      // Example: reward_id = 1 and reward_point = 300 with all else null gives one key byte each,
      // one value byte for 1 and two for 300 (it is at least 128), so 2 + 3 = 5 bytes plus any
      // unknown-field bytes.
      return (value.reward_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.reward_id) : 0)
          + (value.reward_user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(2, value.reward_user_info) : 0)
          + (value.reward_essay_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.reward_essay_id) : 0)
          + (value.reward_point != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.reward_point) : 0)
          + (value.reward_date != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.reward_date) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RewardInfo value) throws IOException {
      if (value.reward_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.reward_id);
      // encodeWithTag writes the key, then the nested size as a varint, then the nested fields,
      // matching the size counted in encodedSize.
      if (value.reward_user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.reward_user_info);
      if (value.reward_essay_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.reward_essay_id);
      if (value.reward_point != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.reward_point);
      if (value.reward_date != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.reward_date);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RewardInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order; a repeated field number calls the setter again, so for
      // field 2 the later UserInfo replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reward_id(ProtoAdapter.UINT32.decode(reader)); break;
          // UserInfo.ADAPTER reads only the bytes inside this field's length, then decoding of
          // this message resumes.
          case 2: builder.reward_user_info(UserInfo.ADAPTER.decode(reader)); break;
          case 3: builder.reward_essay_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.reward_point(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.reward_date(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised field numbers are read with a raw adapter for their wire type and
            // stored so encode can write them back.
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
    public RewardInfo redact(RewardInfo value) {
      Builder builder = value.newBuilder();
      // The nested message is passed through UserInfo's own redaction, and the null check keeps an
      // absent user info absent.
      if (builder.reward_user_info != null) builder.reward_user_info = UserInfo.ADAPTER.redact(builder.reward_user_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RewardInfo, Builder> {
    public Integer reward_id;

    public UserInfo reward_user_info;

    public Integer reward_essay_id;

    public Integer reward_point;

    public Integer reward_date;

    public Builder() {
    }

    public Builder reward_id(Integer reward_id) {
      this.reward_id = reward_id;
      return this;
    }

    public Builder reward_user_info(UserInfo reward_user_info) {
      this.reward_user_info = reward_user_info;
      return this;
    }

    public Builder reward_essay_id(Integer reward_essay_id) {
      this.reward_essay_id = reward_essay_id;
      return this;
    }

    public Builder reward_point(Integer reward_point) {
      this.reward_point = reward_point;
      return this;
    }

    public Builder reward_date(Integer reward_date) {
      this.reward_date = reward_date;
      return this;
    }

    @Override
    public RewardInfo build() {
      // Unknown fields collected by decode or newBuilder are packed into one ByteString for the
      // new message.
      return new RewardInfo(reward_id, reward_user_info, reward_essay_id, reward_point, reward_date, buildUnknownFields());
    }
  }
}
