/*
 * Models a withdrawal request as an immutable protobuf message on the Wire runtime. It carries a
 * user id, an amount, the withdraw_password_md5 string, a nested CollectionAccountInfo and an
 * opaque attach_data blob. Callers fill a Builder and call build(), or get an instance from
 * ADAPTER.decode, and newBuilder copies a message back into a Builder for edits. Every field is
 * optional, so absent fields stay null and are skipped on encode. Tags the decoder does not
 * recognise are kept as unknown fields and written back out.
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

public final class SWUserWithdrawReq extends Message<SWUserWithdrawReq, SWUserWithdrawReq.Builder> {
  /**
   * Every constructor passes this adapter to the Message superclass, so encoding and decoding any
   * instance go through the nested adapter class below.
   */
  public static final ProtoAdapter<SWUserWithdrawReq> ADAPTER = new ProtoAdapter_SWUserWithdrawReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are not read by the constructors, builder or decoder shown; a field
   * missing from the input stays null rather than taking these values.
   */
  public static final Integer DEFAULT_USER_ID = 0;

  public static final Float DEFAULT_WITHDRAW_COUNT = 0F;

  public static final String DEFAULT_WITHDRAW_PASSWORD_MD5 = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Encoded as an unsigned varint, so a value of 300 costs one key byte plus two value bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_id;

  /**
   * FLOAT is fixed-width: every value costs 4 bytes plus a 1-byte key.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float withdraw_count;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String withdraw_password_md5;

  /**
   * Written as a length-prefixed sub-message through CollectionAccountInfo.ADAPTER, and the only
   * field that redact passes on to another adapter.
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.CollectionAccountInfo#ADAPTER"
  )
  public final CollectionAccountInfo withdraw_collection_account_info;

  /**
   * Tag 32 needs a two-byte key, since (32 << 3) | 2 = 258 does not fit in one varint byte, so a
   * 5-byte blob costs 2 + 1 length byte + 5 = 8 bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Delegates with empty unknown fields.
   */
  public SWUserWithdrawReq(Integer user_id, Float withdraw_count, String withdraw_password_md5,
      CollectionAccountInfo withdraw_collection_account_info, ByteString attach_data) {
    this(user_id, withdraw_count, withdraw_password_md5, withdraw_collection_account_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Used by Builder.build to carry decoded unknown fields through; no field is null-checked
   * because none is required.
   */
  public SWUserWithdrawReq(Integer user_id, Float withdraw_count, String withdraw_password_md5,
      CollectionAccountInfo withdraw_collection_account_info, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.withdraw_count = withdraw_count;
    this.withdraw_password_md5 = withdraw_password_md5;
    this.withdraw_collection_account_info = withdraw_collection_account_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown fields so that newBuilder().build() gives a message equal
    // to this one.
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.withdraw_count = withdraw_count;
    builder.withdraw_password_md5 = withdraw_password_md5;
    builder.withdraw_collection_account_info = withdraw_collection_account_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserWithdrawReq)) return false;
    SWUserWithdrawReq o = (SWUserWithdrawReq) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(withdraw_count, o.withdraw_count)
        && Internal.equals(withdraw_password_md5, o.withdraw_password_md5)
        && Internal.equals(withdraw_collection_account_info, o.withdraw_collection_account_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes on each call; the fields are final, so a cached
    // value stays valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 plus the field's hash, with null counted as 0, in the same field
      // order that equals compares.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (withdraw_count != null ? withdraw_count.hashCode() : 0);
      result = result * 37 + (withdraw_password_md5 != null ? withdraw_password_md5.hashCode() : 0);
      result = result * 37 + (withdraw_collection_account_info != null ? withdraw_collection_account_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed, each with a leading ", ".
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (withdraw_count != null) builder.append(", withdraw_count=").append(withdraw_count);
    if (withdraw_password_md5 != null) builder.append(", withdraw_password_md5=").append(withdraw_password_md5);
    if (withdraw_collection_account_info != null) builder.append(", withdraw_collection_account_info=").append(withdraw_collection_account_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // replace(0, 2, ...) swaps the first ", " for the class prefix; with no field set the builder
    // is empty, the end index is clamped to 0, and the result is "SWUserWithdrawReq{}".
    return builder.replace(0, 2, "SWUserWithdrawReq{").append('}').toString();
  }

  /**
   * Setters return this for chaining, and nothing is validated until build.
   */
  public static final class Builder extends Message.Builder<SWUserWithdrawReq, Builder> {
    public Integer user_id;

    public Float withdraw_count;

    public String withdraw_password_md5;

    public CollectionAccountInfo withdraw_collection_account_info;

    public ByteString attach_data;

    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder withdraw_count(Float withdraw_count) {
      this.withdraw_count = withdraw_count;
      return this;
    }

    public Builder withdraw_password_md5(String withdraw_password_md5) {
      this.withdraw_password_md5 = withdraw_password_md5;
      return this;
    }

    public Builder withdraw_collection_account_info(
        CollectionAccountInfo withdraw_collection_account_info) {
      this.withdraw_collection_account_info = withdraw_collection_account_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserWithdrawReq build() {
      // With no required fields, build never rejects input; buildUnknownFields turns any tags the
      // decoder added into the ByteString stored on the message.
      return new SWUserWithdrawReq(user_id, withdraw_count, withdraw_password_md5, withdraw_collection_account_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserWithdrawReq extends ProtoAdapter<SWUserWithdrawReq> {
    ProtoAdapter_SWUserWithdrawReq() {
      // LENGTH_DELIMITED because the message is embedded in a parent as a length-prefixed run of
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SWUserWithdrawReq.class);
    }

    @Override
    public int encodedSize(SWUserWithdrawReq value) {
      // Must add up to exactly what encode writes, because the length prefix for an embedded
      // message is taken from this size; for example, user_id 300 plus a withdraw_count gives 3 +
      // 5 = 8 bytes before the unknown fields.
      return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.withdraw_count != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.withdraw_count) : 0)
          + (value.withdraw_password_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.withdraw_password_md5) : 0)
          + (value.withdraw_collection_account_info != null ? CollectionAccountInfo.ADAPTER.encodedSizeWithTag(4, value.withdraw_collection_account_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserWithdrawReq value) throws IOException {
      // Fields go out in ascending tag order with nulls skipped, and the preserved unknown fields
      // are appended last as raw bytes.
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
      if (value.withdraw_count != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.withdraw_count);
      if (value.withdraw_password_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.withdraw_password_md5);
      if (value.withdraw_collection_account_info != null) CollectionAccountInfo.ADAPTER.encodeWithTag(writer, 4, value.withdraw_collection_account_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserWithdrawReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token bounding this message's bytes; nextTag returns -1 at that
      // bound, and endMessage(token) must follow so the reader can continue with the enclosing
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears more than once overwrites the earlier value, so the last occurrence
          // wins.
          case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.withdraw_count(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.withdraw_password_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.withdraw_collection_account_info(CollectionAccountInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // encode can write it back.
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
    public SWUserWithdrawReq redact(SWUserWithdrawReq value) {
      // Works on a copy, redacts only the nested account info and drops unknown fields; no scalar
      // field here is cleared.
      Builder builder = value.newBuilder();
      if (builder.withdraw_collection_account_info != null) builder.withdraw_collection_account_info = CollectionAccountInfo.ADAPTER.redact(builder.withdraw_collection_account_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
