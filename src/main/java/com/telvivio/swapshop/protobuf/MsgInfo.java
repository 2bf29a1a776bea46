/*
 * Describes one chat message as a Wire protobuf message: a group flag, two UserInfo records, a
 * sequence number, a time value, status and type codes, and a nested MsgContent body. The nested
 * adapter decodes tags 1 to 8 into a Builder, and build produces the message. Encoding writes the
 * fields back in the same tag order, skips nulls and appends preserved unknown bytes. Equality and
 * hashing cover every field plus the unknown bytes. redact delegates to the UserInfo and
 * MsgContent adapters for the three nested messages.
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

public final class MsgInfo extends Message<MsgInfo, MsgInfo.Builder> {
  /**
   * Passed to the superclass by the constructor and used for every encode, decode and redact of
   * this type.
   */
  public static final ProtoAdapter<MsgInfo> ADAPTER = new ProtoAdapter_MsgInfo();

  private static final long serialVersionUID = 0L;

  /**
   * None of these five defaults is applied by build or by the constructors, so a field absent from
   * the input stays null and is not re-encoded; code reading a null field must apply the default
   * itself.
   */
  public static final Integer DEFAULT_IS_GROUP_MSG = 0;

  public static final Integer DEFAULT_MSG_SEQ_NO = 0;

  public static final Integer DEFAULT_MSG_TIME = 0;

  public static final Integer DEFAULT_MSG_STATUS = 0;

  public static final Integer DEFAULT_MSG_TYPE = 0;

  /**
   * 是否是群聊
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_group_msg;

  /**
   * Tags 2 and 3 use the same UserInfo adapter and are told apart only by tag number, so on decode
   * a value's tag alone decides whether it lands in from_user_info or to_user_info.
   */
  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo from_user_info;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo to_user_info;

  /**
   * 消息sequence
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_seq_no;

  /**
   * Decoded with the UINT32 adapter into a Java Integer, so a wire value above 2147483647 arrives
   * as a negative number; the same holds for the other UINT32 fields.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_time;

  /**
   * 消息状态
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_status;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_type;

  /**
   * 消息内容
   */
  @WireField(
      tag = 8,
      adapter = "com.telvivio.swapshop.protobuf.MsgContent#ADAPTER"
  )
  public final MsgContent msg_content;

  public MsgInfo(Integer is_group_msg, UserInfo from_user_info, UserInfo to_user_info, Integer msg_seq_no, Integer msg_time, Integer msg_status, Integer msg_type, MsgContent msg_content) {
    this(is_group_msg, from_user_info, to_user_info, msg_seq_no, msg_time, msg_status, msg_type, msg_content, ByteString.EMPTY);
  }

  /**
   * Stores values as given, with no null checks or defaults applied; unknownFields holds the bytes
   * for tags this class does not define.
   */
  public MsgInfo(Integer is_group_msg, UserInfo from_user_info, UserInfo to_user_info, Integer msg_seq_no, Integer msg_time, Integer msg_status, Integer msg_type, MsgContent msg_content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_group_msg = is_group_msg;
    this.from_user_info = from_user_info;
    this.to_user_info = to_user_info;
    this.msg_seq_no = msg_seq_no;
    this.msg_time = msg_time;
    this.msg_status = msg_status;
    this.msg_type = msg_type;
    this.msg_content = msg_content;
  }

  /**
   * The copy shares the nested UserInfo and MsgContent instances by reference and carries over the
   * unknown bytes, so calling build on an unmodified builder gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_group_msg = is_group_msg;
    builder.from_user_info = from_user_info;
    builder.to_user_info = to_user_info;
    builder.msg_seq_no = msg_seq_no;
    builder.msg_time = msg_time;
    builder.msg_status = msg_status;
    builder.msg_type = msg_type;
    builder.msg_content = msg_content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MsgInfo)) return false;
    MsgInfo o = (MsgInfo) other;
    // Unknown bytes are compared first, then all eight fields, so a message decoded from input
    // with an extra tag differs from one built directly with the same eight values.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(is_group_msg, o.is_group_msg)
        && Internal.equals(from_user_info, o.from_user_info)
        && Internal.equals(to_user_info, o.to_user_info)
        && Internal.equals(msg_seq_no, o.msg_seq_no)
        && Internal.equals(msg_time, o.msg_time)
        && Internal.equals(msg_status, o.msg_status)
        && Internal.equals(msg_type, o.msg_type)
        && Internal.equals(msg_content, o.msg_content);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero doubles as "not yet computed" for the inherited cache, so a hash that really is 0 is
    // recomputed on each call. Each step multiplies by 37 and adds the next field's hash, and a
    // null field adds 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (is_group_msg != null ? is_group_msg.hashCode() : 0);
      result = result * 37 + (from_user_info != null ? from_user_info.hashCode() : 0);
      result = result * 37 + (to_user_info != null ? to_user_info.hashCode() : 0);
      result = result * 37 + (msg_seq_no != null ? msg_seq_no.hashCode() : 0);
      result = result * 37 + (msg_time != null ? msg_time.hashCode() : 0);
      result = result * 37 + (msg_status != null ? msg_status.hashCode() : 0);
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      result = result * 37 + (msg_content != null ? msg_content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_group_msg != null) builder.append(", is_group_msg=").append(is_group_msg);
    if (from_user_info != null) builder.append(", from_user_info=").append(from_user_info);
    if (to_user_info != null) builder.append(", to_user_info=").append(to_user_info);
    if (msg_seq_no != null) builder.append(", msg_seq_no=").append(msg_seq_no);
    if (msg_time != null) builder.append(", msg_time=").append(msg_time);
    if (msg_status != null) builder.append(", msg_status=").append(msg_status);
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    if (msg_content != null) builder.append(", msg_content=").append(msg_content);
    // Dropping the first two characters removes the ", " before the first present field; for
    // example, a message with only msg_seq_no 5 gives "MsgInfo{msg_seq_no=5}", and one with no
    // fields gives "MsgInfo{}".
    return builder.replace(0, 2, "MsgInfo{").append('}').toString();
  }

  /**
   * Mutable fluent counterpart of MsgInfo; newBuilder and redact also set its public fields
   * directly.
   */
  public static final class Builder extends Message.Builder<MsgInfo, Builder> {
    public Integer is_group_msg;

    public UserInfo from_user_info;

    public UserInfo to_user_info;

    public Integer msg_seq_no;

    public Integer msg_time;

    public Integer msg_status;

    public Integer msg_type;

    public MsgContent msg_content;

    public Builder() {
    }

    /**
     * 是否是群聊
     */
    public Builder is_group_msg(Integer is_group_msg) {
      this.is_group_msg = is_group_msg;
      return this;
    }

    public Builder from_user_info(UserInfo from_user_info) {
      this.from_user_info = from_user_info;
      return this;
    }

    public Builder to_user_info(UserInfo to_user_info) {
      this.to_user_info = to_user_info;
      return this;
    }

    /**
     * 消息sequence
     */
    public Builder msg_seq_no(Integer msg_seq_no) {
      this.msg_seq_no = msg_seq_no;
      return this;
    }

    public Builder msg_time(Integer msg_time) {
      this.msg_time = msg_time;
      return this;
    }

    /**
     * 消息状态
     */
    public Builder msg_status(Integer msg_status) {
      this.msg_status = msg_status;
      return this;
    }

    public Builder msg_type(Integer msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    /**
     * 消息内容
     */
    public Builder msg_content(MsgContent msg_content) {
      this.msg_content = msg_content;
      return this;
    }

    @Override
    public MsgInfo build() {
      // The unknown bytes come from newBuilder's copy or from decode's default branch; no field is
      // validated here.
      return new MsgInfo(is_group_msg, from_user_info, to_user_info, msg_seq_no, msg_time, msg_status, msg_type, msg_content, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MsgInfo extends ProtoAdapter<MsgInfo> {
    ProtoAdapter_MsgInfo() {
      // Because the encoding is LENGTH_DELIMITED, a nested MsgInfo is written as a key, a length
      // prefix and then the body.
      super(FieldEncoding.LENGTH_DELIMITED, MsgInfo.class);
    }

    @Override
    public int encodedSize(MsgInfo value) {
      // Must match encode exactly, because a nested MsgInfo is prefixed with this size. For
      // instance, is_group_msg 1 costs 2 bytes (key 8, varint 1) and msg_seq_no 300 costs 3 bytes
      // (key 32, two varint bytes), for a total of 5 when nothing else is set. A msg_content value
      // adds its own size plus a key byte and a length prefix.
      return (value.is_group_msg != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.is_group_msg) : 0)
          + (value.from_user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(2, value.from_user_info) : 0)
          + (value.to_user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(3, value.to_user_info) : 0)
          + (value.msg_seq_no != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.msg_seq_no) : 0)
          + (value.msg_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.msg_time) : 0)
          + (value.msg_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.msg_status) : 0)
          + (value.msg_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.msg_type) : 0)
          + (value.msg_content != null ? MsgContent.ADAPTER.encodedSizeWithTag(8, value.msg_content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MsgInfo value) throws IOException {
      if (value.is_group_msg != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.is_group_msg);
      if (value.from_user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.from_user_info);
      if (value.to_user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 3, value.to_user_info);
      if (value.msg_seq_no != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.msg_seq_no);
      if (value.msg_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.msg_time);
      if (value.msg_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.msg_status);
      if (value.msg_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.msg_type);
      if (value.msg_content != null) MsgContent.ADAPTER.encodeWithTag(writer, 8, value.msg_content);
      // Unknown bytes go last, after every known tag, so fields this class does not define are
      // kept through a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MsgInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds this message, and endMessage with the same token hands the reader back to
      // the enclosing message.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message. A repeated tag replaces
      // the earlier value, and this applies to the nested user and content messages too, with no
      // merging.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.is_group_msg(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.from_user_info(UserInfo.ADAPTER.decode(reader)); break;
          case 3: builder.to_user_info(UserInfo.ADAPTER.decode(reader)); break;
          case 4: builder.msg_seq_no(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.msg_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.msg_status(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
          // The nested body is read from the same reader, limited to its own length prefix by
          // MsgContent's adapter.
          case 8: builder.msg_content(MsgContent.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by the raw adapter for its wire encoding and kept
            // with that encoding, so encode can write it back.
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
    public MsgInfo redact(MsgInfo value) {
      Builder builder = value.newBuilder();
      if (builder.from_user_info != null) builder.from_user_info = UserInfo.ADAPTER.redact(builder.from_user_info);
      if (builder.to_user_info != null) builder.to_user_info = UserInfo.ADAPTER.redact(builder.to_user_info);
      // All three nested messages are redacted recursively, while the five UINT32 fields are
      // copied unchanged.
      if (builder.msg_content != null) builder.msg_content = MsgContent.ADAPTER.redact(builder.msg_content);
      // Unknown bytes are discarded, since their content cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
