/*
 * Holds a group-buy record as an immutable protobuf message: a group id, a member limit, one admin
 * and a list of member users, each user being a nested UserInfo message. The Builder gathers
 * values and build() freezes them, while newBuilder() copies an instance back into a Builder. The
 * private adapter sizes, encodes, decodes and redacts the four tags and preserves any unrecognised
 * ones as unknown fields.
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

public final class GroupBuyUserInfoV2 extends Message<GroupBuyUserInfoV2, GroupBuyUserInfoV2.Builder> {
  public static final ProtoAdapter<GroupBuyUserInfoV2> ADAPTER = new ProtoAdapter_GroupBuyUserInfoV2();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_GROUP_ID = 0;

  public static final Integer DEFAULT_GROUP_USER_MAX = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer group_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer group_user_max;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER",
      tag = 3
  )
  public final UserInfo group_admin;

  /**
   * Repeated nested users; the instance holds an immutable copy made in the constructor.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<UserInfo> group_users;

  public GroupBuyUserInfoV2(Integer group_id, Integer group_user_max, UserInfo group_admin,
      List<UserInfo> group_users) {
    this(group_id, group_user_max, group_admin, group_users, ByteString.EMPTY);
  }

  public GroupBuyUserInfoV2(Integer group_id, Integer group_user_max, UserInfo group_admin,
      List<UserInfo> group_users, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_id = group_id;
    this.group_user_max = group_user_max;
    this.group_admin = group_admin;
    // Copied into an immutable list, so later changes to the builder's or caller's list do not
    // reach this message.
    this.group_users = Internal.immutableCopyOf("group_users", group_users);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_id = group_id;
    builder.group_user_max = group_user_max;
    builder.group_admin = group_admin;
    builder.group_users = Internal.copyOf("group_users", group_users);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupBuyUserInfoV2)) return false;
    GroupBuyUserInfoV2 o = (GroupBuyUserInfoV2) other;
    // Unknown bytes count toward equality, and group_users is compared element by element in
    // order, so the same users listed in a different order make the messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(group_user_max, o.group_user_max)
        && Internal.equals(group_admin, o.group_admin)
        && Internal.equals(group_users, o.group_users);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed; a null user list contributes
    // 1 instead of 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // For example group_id 7 with no users builds ", group_id=7, group_users=[]", and replacing
    // the first two characters gives "GroupBuyUserInfoV2{group_id=7, group_users=[]}".
    return builder.replace(0, 2, "GroupBuyUserInfoV2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupBuyUserInfoV2, Builder> {
    public Integer group_id;

    public Integer group_user_max;

    public UserInfo group_admin;

    public List<UserInfo> group_users;

    public Builder() {
      // Starts as an empty mutable list because decode appends one user per occurrence of tag 4.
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
      // Rejects null elements but keeps the given list itself until build() copies it.
      Internal.checkElementsNotNull(group_users);
      this.group_users = group_users;
      return this;
    }

    @Override
    public GroupBuyUserInfoV2 build() {
      return new GroupBuyUserInfoV2(group_id, group_user_max, group_admin, group_users, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupBuyUserInfoV2 extends ProtoAdapter<GroupBuyUserInfoV2> {
    ProtoAdapter_GroupBuyUserInfoV2() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupBuyUserInfoV2.class);
    }

    @Override
    public int encodedSize(GroupBuyUserInfoV2 value) {
      // For example group_user_max 5 costs 2 bytes (one key byte and one varint byte); each user
      // costs a key byte, a length prefix and that user's own encoded size, and an empty user list
      // adds 0.
      return (value.group_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.group_id) : 0)
          + (value.group_user_max != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.group_user_max) : 0)
          + (value.group_admin != null ? UserInfo.ADAPTER.encodedSizeWithTag(3, value.group_admin) : 0)
          + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.group_users)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupBuyUserInfoV2 value) throws IOException {
      if (value.group_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.group_id);
      if (value.group_user_max != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.group_user_max);
      if (value.group_admin != null) UserInfo.ADAPTER.encodeWithTag(writer, 3, value.group_admin);
      if (value.group_users != null) UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.group_users);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupBuyUserInfoV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Bounds the read to this message; the same token must be passed to endMessage after the
      // loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.group_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.group_user_max(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.group_admin(UserInfo.ADAPTER.decode(reader)); break;
          case 4: builder.group_users.add(UserInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by wire type and stored, so encode can write them
            // back after the known fields.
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
    public GroupBuyUserInfoV2 redact(GroupBuyUserInfoV2 value) {
      // The builder holds its own copy of the user list, so redactElements can replace each user
      // with its redacted form without touching the original message; the admin is redacted
      // through the same UserInfo adapter, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.group_admin != null) builder.group_admin = UserInfo.ADAPTER.redact(builder.group_admin);
      Internal.redactElements(builder.group_users, UserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
