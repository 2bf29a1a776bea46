/*
 * Holds a request for a user's blockchain goods list: an optional uint32 user id, a repeated list
 * of uint32 local goods ids and optional attached bytes under tag 32. Instances are immutable, and
 * changes go through the Builder, which newBuilder() fills from an existing message. ADAPTER turns
 * instances into protobuf wire bytes and back, keeping unrecognised tags as unknown fields. No
 * field is required, so build() accepts any combination, including all fields absent.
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

public final class SWUserGetUserBlockchainGoodsListReq extends Message<SWUserGetUserBlockchainGoodsListReq, SWUserGetUserBlockchainGoodsListReq.Builder> {
  public static final ProtoAdapter<SWUserGetUserBlockchainGoodsListReq> ADAPTER = new ProtoAdapter_SWUserGetUserBlockchainGoodsListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by this class: when tag 1 is absent the decoded uid stays null.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 用户ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * Written unpacked, one key per id. For ids [1, 2] each entry is a one-byte key ((2 << 3) | 0 =
   * 16) plus a one-byte value, 4 bytes in all.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_goods_ids;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetUserBlockchainGoodsListReq(Integer uid, List<Integer> local_goods_ids, ByteString attach_data) {
    this(uid, local_goods_ids, attach_data, ByteString.EMPTY);
  }

  public SWUserGetUserBlockchainGoodsListReq(Integer uid, List<Integer> local_goods_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    // Stored as an immutable copy, so later changes to the caller's or builder's list do not reach
    // this message.
    this.local_goods_ids = Internal.immutableCopyOf("local_goods_ids", local_goods_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    // Gives the builder its own mutable copy, so edits to the builder leave this message
    // unchanged.
    builder.local_goods_ids = Internal.copyOf("local_goods_ids", local_goods_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetUserBlockchainGoodsListReq)) return false;
    SWUserGetUserBlockchainGoodsListReq o = (SWUserGetUserBlockchainGoodsListReq) other;
    // Unknown fields take part in equality.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(local_goods_ids, o.local_goods_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      // A null list adds 1 rather than 0.
      result = result * 37 + (local_goods_ids != null ? local_goods_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (local_goods_ids != null) builder.append(", local_goods_ids=").append(local_goods_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part begins with ", ", which the replace swaps for the class name. uid=7 alone gives
    // "SWUserGetUserBlockchainGoodsListReq{uid=7}".
    return builder.replace(0, 2, "SWUserGetUserBlockchainGoodsListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetUserBlockchainGoodsListReq, Builder> {
    public Integer uid;

    public List<Integer> local_goods_ids;

    public ByteString attach_data;

    public Builder() {
      // Starts as an empty mutable list so that decode can append ids one at a time.
      local_goods_ids = Internal.newMutableList();
    }

    /**
     * 用户ID
     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder local_goods_ids(List<Integer> local_goods_ids) {
      // Rejects null elements but keeps the caller's list by reference until build() copies it.
      Internal.checkElementsNotNull(local_goods_ids);
      this.local_goods_ids = local_goods_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetUserBlockchainGoodsListReq build() {
      // Has no required-field check, so a request with no uid still builds and encodes.
      return new SWUserGetUserBlockchainGoodsListReq(uid, local_goods_ids, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetUserBlockchainGoodsListReq extends ProtoAdapter<SWUserGetUserBlockchainGoodsListReq> {
    ProtoAdapter_SWUserGetUserBlockchainGoodsListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetUserBlockchainGoodsListReq.class);
    }

    @Override
    public int encodedSize(SWUserGetUserBlockchainGoodsListReq value) {
      // uid is counted only when non-null, matching the null check in encode. The repeated adapter
      // counts an empty list as zero bytes.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_goods_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetUserBlockchainGoodsListReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.local_goods_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_goods_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetUserBlockchainGoodsListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 2 appends one id, keeping wire order and duplicates.
          case 2: builder.local_goods_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Keeps the raw value under its tag so that it is written back on re-encoding.
          default: {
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
    public SWUserGetUserBlockchainGoodsListReq redact(SWUserGetUserBlockchainGoodsListReq value) {
      // Only drops unknown fields; uid, the ids and attach_data pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
