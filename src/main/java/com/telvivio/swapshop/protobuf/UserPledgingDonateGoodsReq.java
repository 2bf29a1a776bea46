/*
 * Holds an immutable protobuf request with an unsigned uid, an unsigned donate_goods_id and opaque
 * attach_data bytes under field 32. No field is required here, unlike the two reply messages:
 * build() accepts any mix of nulls, and encode() leaves out every null field. Builder gathers the
 * values, and the nested adapter converts to and from wire bytes by decoding into a Builder.
 * Unrecognized tags are kept, written back on encode, and counted in equality.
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

public final class UserPledgingDonateGoodsReq extends Message<UserPledgingDonateGoodsReq, UserPledgingDonateGoodsReq.Builder> {
  public static final ProtoAdapter<UserPledgingDonateGoodsReq> ADAPTER = new ProtoAdapter_UserPledgingDonateGoodsReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decoding nor build() fills in these defaults: a field that is absent stays null.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final Integer DEFAULT_DONATE_GOODS_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Key byte (1<<3)|0 = 8, so uid 5 encodes as the two bytes 0x08 0x05.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * 捐赠物品ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer donate_goods_id;

  /**
   * Field 32 with the length-delimited wire type has key 258, which takes a two-byte varint.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public UserPledgingDonateGoodsReq(Integer uid, Integer donate_goods_id, ByteString attach_data) {
    this(uid, donate_goods_id, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags the adapter did not recognize, so they are preserved
   * when the message is re-encoded.
   */
  public UserPledgingDonateGoodsReq(Integer uid, Integer donate_goods_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.donate_goods_id = donate_goods_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Puts the same references and unknown bytes into a new Builder, which can then be changed
    // without affecting this message.
    Builder builder = new Builder();
    builder.uid = uid;
    builder.donate_goods_id = donate_goods_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserPledgingDonateGoodsReq)) return false;
    UserPledgingDonateGoodsReq o = (UserPledgingDonateGoodsReq) other;
    // Unknown fields are compared too, so requests with equal ids but different extra tags are
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(donate_goods_id, o.donate_goods_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
    // that truly equals 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (donate_goods_id != null ? donate_goods_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (donate_goods_id != null) builder.append(", donate_goods_id=").append(donate_goods_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // When every field is null, nothing is appended. replace() on the empty builder clamps its end
    // and yields "UserPledgingDonateGoodsReq{}".
    return builder.replace(0, 2, "UserPledgingDonateGoodsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserPledgingDonateGoodsReq, Builder> {
    public Integer uid;

    public Integer donate_goods_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 捐赠物品ID
     */
    public Builder donate_goods_id(Integer donate_goods_id) {
      this.donate_goods_id = donate_goods_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public UserPledgingDonateGoodsReq build() {
      // This build() performs no required-field check, so decoding an empty payload gives a
      // request whose fields are all null.
      return new UserPledgingDonateGoodsReq(uid, donate_goods_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserPledgingDonateGoodsReq extends ProtoAdapter<UserPledgingDonateGoodsReq> {
    ProtoAdapter_UserPledgingDonateGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UserPledgingDonateGoodsReq.class);
    }

    @Override
    public int encodedSize(UserPledgingDonateGoodsReq value) {
      // A null field adds 0 bytes, matching encode(), which skips it. For example, uid=5 alone is
      // key 8 plus varint 5, which is 2 bytes, plus any unknown bytes.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.donate_goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.donate_goods_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserPledgingDonateGoodsReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.donate_goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.donate_goods_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserPledgingDonateGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1 at the end of the message. A repeated tag keeps its last
      // value, because each setter replaces the previous one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.donate_goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Decodes the unrecognized value with the raw adapter for its wire type and keeps it
            // with its tag, so re-encoding reproduces it.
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
    public UserPledgingDonateGoodsReq redact(UserPledgingDonateGoodsReq value) {
      // No field is marked for redaction, so redacting only discards the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
