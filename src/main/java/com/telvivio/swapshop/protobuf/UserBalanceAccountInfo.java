/*
 * Holds an immutable protobuf message with an optional nested UserPlatformInfo, a repeated list of
 * CollectionAccountInfo entries and an optional float, together with the Wire builder and codec
 * for it. The adapter's decode reads tags into a fresh Builder, and build turns that builder into
 * the message. Encode and encodedSize walk the same fields in tag order, and they must agree byte
 * for byte. Tags that are not recognized during decoding are kept on the builder and written back
 * after the known fields, so a decode and re-encode keeps them. Equality and hashing also cover
 * those unknown bytes.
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

public final class UserBalanceAccountInfo extends Message<UserBalanceAccountInfo, UserBalanceAccountInfo.Builder> {
  /**
   * Codec instance handed to Message by every constructor call and used by the other methods here
   * to encode, decode and redact this type.
   */
  public static final ProtoAdapter<UserBalanceAccountInfo> ADAPTER = new ProtoAdapter_UserBalanceAccountInfo();

  private static final long serialVersionUID = 0L;

  public static final Float DEFAULT_USER_BALANCE_COUNT = 0.0F;

  /**
   * Tag 1, a nested message: null when the tag was absent, and then skipped by encode and
   * encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.UserPlatformInfo#ADAPTER"
  )
  public final UserPlatformInfo user_phone_info;

  /**
   * Tag 2, repeated: each element is written as its own tag-2 record, and decode appends one
   * element per record in wire order.
   */
  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.CollectionAccountInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CollectionAccountInfo> user_collection_account_info;

  /**
   * Tag 3, a 32-bit float: null means absent, which differs from an explicit 0.0 because a set
   * zero is still encoded.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float user_balance_count;

  public UserBalanceAccountInfo(UserPlatformInfo user_phone_info,
      List<CollectionAccountInfo> user_collection_account_info, Float user_balance_count) {
    // Passes ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(user_phone_info, user_collection_account_info, user_balance_count, ByteString.EMPTY);
  }

  public UserBalanceAccountInfo(UserPlatformInfo user_phone_info,
      List<CollectionAccountInfo> user_collection_account_info, Float user_balance_count,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_phone_info = user_phone_info;
    this.user_collection_account_info = Internal.immutableCopyOf("user_collection_account_info", user_collection_account_info);
    this.user_balance_count = user_balance_count;
  }

  @Override
  public Builder newBuilder() {
    // Seeds a builder with every field and the unknown bytes; redact depends on this to start from
    // the full message before it changes parts of it.
    Builder builder = new Builder();
    builder.user_phone_info = user_phone_info;
    builder.user_collection_account_info = Internal.copyOf("user_collection_account_info", user_collection_account_info);
    builder.user_balance_count = user_balance_count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserBalanceAccountInfo)) return false;
    UserBalanceAccountInfo o = (UserBalanceAccountInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_phone_info, o.user_phone_info)
        && Internal.equals(user_collection_account_info, o.user_collection_account_info)
        && Internal.equals(user_balance_count, o.user_balance_count);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 marks "not computed yet", so a
    // message whose hash really is 0 recomputes it on every call. Each step computes result * 37
    // plus the next field's hash, in tag order.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_phone_info != null ? user_phone_info.hashCode() : 0);
      result = result * 37 + (user_collection_account_info != null ? user_collection_account_info.hashCode() : 1);
      result = result * 37 + (user_balance_count != null ? user_balance_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_phone_info != null) builder.append(", user_phone_info=").append(user_phone_info);
    if (user_collection_account_info != null) builder.append(", user_collection_account_info=").append(user_collection_account_info);
    if (user_balance_count != null) builder.append(", user_balance_count=").append(user_balance_count);
    // Every appended piece starts with ", ", so replacing the first two characters turns ",
    // user_balance_count=2.5" into "UserBalanceAccountInfo{user_balance_count=2.5}". With no field
    // set the buffer is empty, replace clamps its end to 0, and the result is
    // "UserBalanceAccountInfo{}".
    return builder.replace(0, 2, "UserBalanceAccountInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserBalanceAccountInfo, Builder> {
    public UserPlatformInfo user_phone_info;

    public List<CollectionAccountInfo> user_collection_account_info;

    public Float user_balance_count;

    public Builder() {
      // The list starts empty and mutable because decode adds each tag-2 element directly to this
      // field rather than through the setter.
      user_collection_account_info = Internal.newMutableList();
    }

    public Builder user_phone_info(UserPlatformInfo user_phone_info) {
      this.user_phone_info = user_phone_info;
      return this;
    }

    public Builder user_collection_account_info(List<CollectionAccountInfo> user_collection_account_info) {
      Internal.checkElementsNotNull(user_collection_account_info);
      // The caller's list object itself is stored, so changes made to it before build still reach
      // the built message.
      this.user_collection_account_info = user_collection_account_info;
      return this;
    }

    public Builder user_balance_count(Float user_balance_count) {
      this.user_balance_count = user_balance_count;
      return this;
    }

    @Override
    public UserBalanceAccountInfo build() {
      return new UserBalanceAccountInfo(user_phone_info, user_collection_account_info, user_balance_count, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserBalanceAccountInfo extends ProtoAdapter<UserBalanceAccountInfo> {
    ProtoAdapter_UserBalanceAccountInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserBalanceAccountInfo.class);
    }

    @Override
    public int encodedSize(UserBalanceAccountInfo value) {
      // Must equal the number of bytes encode writes. For example, a set user_balance_count costs
      // 5 bytes: one key byte for tag 3 with the 32-bit wire type, plus four float bytes. An unset
      // one costs 0.
      return (value.user_phone_info != null ? UserPlatformInfo.ADAPTER.encodedSizeWithTag(1, value.user_phone_info) : 0)
          + CollectionAccountInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.user_collection_account_info)
          + (value.user_balance_count != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.user_balance_count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserBalanceAccountInfo value) throws IOException {
      if (value.user_phone_info != null) UserPlatformInfo.ADAPTER.encodeWithTag(writer, 1, value.user_phone_info);
      if (value.user_collection_account_info != null) CollectionAccountInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.user_collection_account_info);
      if (value.user_balance_count != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.user_balance_count);
      // Unknown bytes go after all known tags, so the output lists the declared fields first and
      // then whatever unrecognized data was read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserBalanceAccountInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once nextTag returns -1 at the
      // end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 or tag 3 appears more than once, each occurrence overwrites the earlier
          // value, so the last one wins.
          case 1: builder.user_phone_info(UserPlatformInfo.ADAPTER.decode(reader)); break;
          case 2: builder.user_collection_account_info.add(CollectionAccountInfo.ADAPTER.decode(reader)); break;
          case 3: builder.user_balance_count(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire encoding and stored on
            // the builder, so re-encoding the result writes it back.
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
    public UserBalanceAccountInfo redact(UserBalanceAccountInfo value) {
      // Nested messages go through their own adapters' redact, element by element for the list.
      // Unknown fields are dropped, and tag 3 is kept unchanged.
      Builder builder = value.newBuilder();
      if (builder.user_phone_info != null) builder.user_phone_info = UserPlatformInfo.ADAPTER.redact(builder.user_phone_info);
      Internal.redactElements(builder.user_collection_account_info, CollectionAccountInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
