/*
 * Holds one group-buy group as an immutable protobuf message: a numeric id, a member limit, one
 * UserInfo for the leader and a list of UserInfo members. Instances come from the Builder or the
 * constructors. The nested adapter turns them into protobuf bytes and back, and the Message
 * superclass receives it at construction. Decoding fills a fresh Builder tag by tag and then calls
 * build(), so decoded objects pass through the same constructor that freezes the member list.
 * Unrecognised tags are kept as unknown fields and written back on encode.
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

public final class GroupbuyUserInfo extends Message<GroupbuyUserInfo, GroupbuyUserInfo.Builder> {
  /**
   * Stateless codec shared by all instances; the constructor hands it to the Message superclass.
   */
  public static final ProtoAdapter<GroupbuyUserInfo> ADAPTER = new ProtoAdapter_GroupbuyUserInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Zero value for group_id; neither the constructor nor decode substitutes it, so an absent tag 1
   * leaves the field null.
   */
  public static final Integer DEFAULT_GROUP_ID = 0;

  public static final Integer DEFAULT_GROUP_USER_MAX = 0;

  /**
   * Wire reads uint32 into a signed Integer, so a wire value above 2147483647 shows up here as a
   * negative number.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer group_id;

  /**
   * 最大成员数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer group_user_max;

  /**
   * 团长信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER",
      tag = 3
  )
  public final UserInfo group_admin;

  /**
   * 团员信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<UserInfo> group_users;

  public GroupbuyUserInfo(Integer group_id, Integer group_user_max, UserInfo group_admin,
      List<UserInfo> group_users) {
    this(group_id, group_user_max, group_admin, group_users, ByteString.EMPTY);
  }

  public GroupbuyUserInfo(Integer group_id, Integer group_user_max, UserInfo group_admin,
      List<UserInfo> group_users, ByteString unknownFields) {
    // The superclass stores the adapter and the unknown bytes that unknownFields() later returns.
    super(ADAPTER, unknownFields);
    this.group_id = group_id;
    this.group_user_max = group_user_max;
    this.group_admin = group_admin;
    // Stores a frozen copy, so later edits to the caller's or builder's list do not reach this
    // message; a null list throws NullPointerException naming group_users.
    this.group_users = Internal.immutableCopyOf("group_users", group_users);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_id = group_id;
    builder.group_user_max = group_user_max;
    builder.group_admin = group_admin;
    // Copies into a mutable list so the builder can change members without touching this message's
    // frozen list.
    builder.group_users = Internal.copyOf("group_users", group_users);
    // Carries unknown fields over so a rebuilt message still re-encodes tags this class does not
    // know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupbuyUserInfo)) return false;
    GroupbuyUserInfo o = (GroupbuyUserInfo) other;
    // Unknown fields count toward equality, so two messages with the same four fields but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(group_user_max, o.group_user_max)
        && Internal.equals(group_admin, o.group_admin)
        && Internal.equals(group_users, o.group_users);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + hash; a running result of 10 with group_id 5 gives
      // 375.
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (group_user_max != null ? group_user_max.hashCode() : 0);
      result = result * 37 + (group_admin != null ? group_admin.hashCode() : 0);
      result = result * 37 + (group_users != null ? group_users.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (group_user_max != null) builder.append(", group_user_max=").append(group_user_max);
    if (group_admin != null) builder.append(", group_admin=").append(group_admin);
    if (group_users != null) builder.append(", group_users=").append(group_users);
    // Swaps the leading ", " of the first printed field for the class name, so ", group_id=7"
    // becomes "GroupbuyUserInfo{group_id=7" before the closing brace.
    return builder.replace(0, 2, "GroupbuyUserInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupbuyUserInfo, Builder> {
    public Integer group_id;

    public Integer group_user_max;

    public UserInfo group_admin;

    public List<UserInfo> group_users;

    public Builder() {
      // Starts with an empty mutable list because decode appends members to it directly instead of
      // going through the setter.
      group_users = Internal.newMutableList();
    }

    public Builder group_id(Integer group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder group_user_max(Integer group_user_max) {
      this.group_user_max = group_user_max;
      return this;
    }

    public Builder group_admin(UserInfo group_admin) {
      this.group_admin = group_admin;
      return this;
    }

    public Builder group_users(List<UserInfo> group_users) {
      // Rejects a list holding null elements. The list is kept by reference, so changes made to it
      // before build() are included, and build() freezes a copy.
      Internal.checkElementsNotNull(group_users);
      this.group_users = group_users;
      return this;
    }

    @Override
    public GroupbuyUserInfo build() {
      return new GroupbuyUserInfo(group_id, group_user_max, group_admin, group_users, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupbuyUserInfo extends ProtoAdapter<GroupbuyUserInfo> {
    ProtoAdapter_GroupbuyUserInfo() {
      // LENGTH_DELIMITED means that, when nested, this message is written as a length prefix
      // followed by the bytes from encode.
      super(FieldEncoding.LENGTH_DELIMITED, GroupbuyUserInfo.class);
    }

    @Override
    public int encodedSize(GroupbuyUserInfo value) {
      // Must equal the byte count that encode writes, since it sizes the length prefix when
      // nested, and both skip null fields; group_id 300 alone costs 3 bytes: one tag byte plus a
      // two-byte varint.
      return (value.group_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id) : 0)
          + (value.group_user_max != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_user_max) : 0)
          + (value.group_admin != null ? UserInfo.ADAPTER.encodedSizeWithTag(3, value.group_admin) : 0)
          + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.group_users)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupbuyUserInfo value) throws IOException {
      if (value.group_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
      if (value.group_user_max != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_user_max);
      if (value.group_admin != null) UserInfo.ADAPTER.encodeWithTag(writer, 3, value.group_admin);
      // Each member becomes its own tag-4 record, in list order.
      if (value.group_users != null) UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.group_users);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupbuyUserInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessage, which checks that this message's bytes
      // were fully consumed; nextTag returns -1 once they run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.group_user_max(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.group_admin(UserInfo.ADAPTER.decode(reader)); break;
          // Members accumulate, so each tag-4 record adds one entry in the order read, while a
          // repeated tag 1 to 3 simply overwrites and the last one wins.
          case 4: builder.group_users.add(UserInfo.ADAPTER.decode(reader)); break;
          default: {
            // The wire type is peeked first so that the matching raw adapter consumes exactly that
            // field's bytes.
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
    public GroupbuyUserInfo redact(GroupbuyUserInfo value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into nested messages: the leader, and then each member in the builder's
      // copied list, are redacted through UserInfo's adapter.
      if (builder.group_admin != null) builder.group_admin = UserInfo.ADAPTER.redact(builder.group_admin);
      Internal.redactElements(builder.group_users, UserInfo.ADAPTER);
      // The redacted copy also drops every unrecognised tag; the original message is left
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
