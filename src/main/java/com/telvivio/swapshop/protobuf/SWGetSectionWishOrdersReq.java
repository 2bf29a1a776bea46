/*
 * Holds an immutable request that carries an optional unsigned user id, a list of unsigned order
 * ids and an optional byte payload, and converts it to and from the protobuf wire format. Decoding
 * fills a Builder tag by tag, and the constructor then freezes the id list. newBuilder() gives a
 * mutable copy to change and rebuild. No field is required, so an empty builder still yields a
 * valid request. Unrecognised fields from decoding are kept and written back after the known ones.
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

/**
 * 获取区域内想要列表
 */
public final class SWGetSectionWishOrdersReq extends Message<SWGetSectionWishOrdersReq, SWGetSectionWishOrdersReq.Builder> {
  /**
   * Shared adapter used for every encode, decode and redact call, passed to the base class by the
   * constructor.
   */
  public static final ProtoAdapter<SWGetSectionWishOrdersReq> ADAPTER = new ProtoAdapter_SWGetSectionWishOrdersReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Optional: build() does not check it, and encoding skips it when null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * 本地想要订单列表[可选]
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_wish_order_ids;

  /**
   * 透传数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSectionWishOrdersReq(Integer uid, List<Integer> local_wish_order_ids,
      ByteString attach_data) {
    this(uid, local_wish_order_ids, attach_data, ByteString.EMPTY);
  }

  public SWGetSectionWishOrdersReq(Integer uid, List<Integer> local_wish_order_ids,
      ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    // Frozen copy, so later edits to the source list do not change the request.
    this.local_wish_order_ids = Internal.immutableCopyOf("local_wish_order_ids", local_wish_order_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    // Mutable copy, so builder changes leave this request untouched.
    builder.local_wish_order_ids = Internal.copyOf("local_wish_order_ids", local_wish_order_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSectionWishOrdersReq)) return false;
    SWGetSectionWishOrdersReq o = (SWGetSectionWishOrdersReq) other;
    // Unrecognised fields take part in equality as well as the three known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(local_wish_order_ids, o.local_wish_order_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (local_wish_order_ids != null ? local_wish_order_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (local_wish_order_ids != null) builder.append(", local_wish_order_ids=").append(local_wish_order_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With uid 7 and no ids this gives "SWGetSectionWishOrdersReq{uid=7,
    // local_wish_order_ids=[]}", since the leading ", " is replaced by the class name.
    return builder.replace(0, 2, "SWGetSectionWishOrdersReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSectionWishOrdersReq, Builder> {
    public Integer uid;

    public List<Integer> local_wish_order_ids;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty list so that decode() can append ids without a null check.
      local_wish_order_ids = Internal.newMutableList();
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder local_wish_order_ids(List<Integer> local_wish_order_ids) {
      // Rejects null elements; the caller's list is kept as is until build() copies it.
      Internal.checkElementsNotNull(local_wish_order_ids);
      this.local_wish_order_ids = local_wish_order_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSectionWishOrdersReq build() {
      // Unlike the answer's builder, there is no required-field check here.
      return new SWGetSectionWishOrdersReq(uid, local_wish_order_ids, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSectionWishOrdersReq extends ProtoAdapter<SWGetSectionWishOrdersReq> {
    ProtoAdapter_SWGetSectionWishOrdersReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionWishOrdersReq.class);
    }

    @Override
    public int encodedSize(SWGetSectionWishOrdersReq value) {
      // The repeated ids are written one per tag, not packed; ids [5, 300] cost 1+1 for 5 and 1+2
      // for 300, five bytes in all.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_wish_order_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSectionWishOrdersReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.local_wish_order_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_wish_order_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSectionWishOrdersReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 occurrence reads one id and appends it, preserving wire order.
          case 2: builder.local_wish_order_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unknown tags are read by wire type and stored so that re-encoding keeps them.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage(); the token ties the two calls together.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetSectionWishOrdersReq redact(SWGetSectionWishOrdersReq value) {
      Builder builder = value.newBuilder();
      // With no nested messages to redact, only the unrecognised fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
