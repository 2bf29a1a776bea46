/*
 * Models a request made of three fields: repeated uint32 ids (tag 1), an optional uint32 uid (tag
 * 2) and optional bytes (tag 32); unrecognised fields are kept. ADAPTER decodes into a Builder and
 * appends to its id list once per tag-1 occurrence. build then makes the message with an immutable
 * copy of that list. encode and encodedSize walk the same fields in the same order. No field is
 * required, so an empty input decodes to a message with an empty id list and with uid and
 * attach_data null.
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

public final class SWGetSomeDressAllCommodityInfoReq extends Message<SWGetSomeDressAllCommodityInfoReq, SWGetSomeDressAllCommodityInfoReq.Builder> {
  public static final ProtoAdapter<SWGetSomeDressAllCommodityInfoReq> ADAPTER = new ProtoAdapter_SWGetSomeDressAllCommodityInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * An absent uid stays null after decode; this default is not put in its place.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * UINT32 values are held in a Java Integer, so ids above 2147483647 read as negative; for
   * example, 4294967295 becomes -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> some_dress_ids;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSomeDressAllCommodityInfoReq(List<Integer> some_dress_ids, Integer uid, ByteString attach_data) {
    this(some_dress_ids, uid, attach_data, ByteString.EMPTY);
  }

  public SWGetSomeDressAllCommodityInfoReq(List<Integer> some_dress_ids, Integer uid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's list do not show through the
    // message.
    this.some_dress_ids = Internal.immutableCopyOf("some_dress_ids", some_dress_ids);
    this.uid = uid;
    this.attach_data = attach_data;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so it can add ids without touching this message.
    builder.some_dress_ids = Internal.copyOf("some_dress_ids", some_dress_ids);
    builder.uid = uid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSomeDressAllCommodityInfoReq)) return false;
    SWGetSomeDressAllCommodityInfoReq o = (SWGetSomeDressAllCommodityInfoReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(some_dress_ids, o.some_dress_ids)
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1 rather than the 0 used for null scalar fields.
      result = result * 37 + (some_dress_ids != null ? some_dress_ids.hashCode() : 1);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (some_dress_ids != null) builder.append(", some_dress_ids=").append(some_dress_ids);
    if (uid != null) builder.append(", uid=").append(uid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetSomeDressAllCommodityInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSomeDressAllCommodityInfoReq, Builder> {
    public List<Integer> some_dress_ids;

    public Integer uid;

    public ByteString attach_data;

    public Builder() {
      // The list starts empty and mutable because decode calls add on it directly for each id.
      some_dress_ids = Internal.newMutableList();
    }

    public Builder some_dress_ids(List<Integer> some_dress_ids) {
      // Null elements are rejected, but the list is stored as given; build makes the immutable
      // copy.
      Internal.checkElementsNotNull(some_dress_ids);
      this.some_dress_ids = some_dress_ids;
      return this;
    }

    /**
     * 用户id
     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSomeDressAllCommodityInfoReq build() {
      return new SWGetSomeDressAllCommodityInfoReq(some_dress_ids, uid, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSomeDressAllCommodityInfoReq extends ProtoAdapter<SWGetSomeDressAllCommodityInfoReq> {
    ProtoAdapter_SWGetSomeDressAllCommodityInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeDressAllCommodityInfoReq.class);
    }

    @Override
    public int encodedSize(SWGetSomeDressAllCommodityInfoReq value) {
      // Each id is sized as its own tag-1 field: ids 5 and 300 cost (1 key + 1) + (1 key + 2) = 5
      // bytes.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.some_dress_ids)
          + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSomeDressAllCommodityInfoReq value) throws IOException {
      // Writes each id as a separate tag-1 field in list order, matching what encodedSize counted.
      if (value.some_dress_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.some_dress_ids);
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSomeDressAllCommodityInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag-1 occurrence appends one id, so duplicates are kept and the order follows
            // the input.
            builder.some_dress_ids.add(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 2: {
            builder.uid(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 32: {
            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
            break;
          }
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
    public SWGetSomeDressAllCommodityInfoReq redact(SWGetSomeDressAllCommodityInfoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the ids, uid and attach_data are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
