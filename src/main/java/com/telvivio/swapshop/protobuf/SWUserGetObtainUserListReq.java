/*
 * Holds a request with an optional goods_id, a list of unsigned 32-bit user ids under tag 2 and an
 * opaque payload under tag 32, and converts it to and from protobuf wire format with the Wire
 * library. Decode fills a Builder whose id list starts empty and grows by one value per tag-2
 * record, then build() copies that list into the immutable message. Unknown tags are kept as raw
 * bytes and written back after the known fields. No field is required, so an empty payload decodes
 * to a message with null goods_id, an empty id list and null attach_data.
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

public final class SWUserGetObtainUserListReq extends Message<SWUserGetObtainUserListReq, SWUserGetObtainUserListReq.Builder> {
  public static final ProtoAdapter<SWUserGetObtainUserListReq> ADAPTER = new ProtoAdapter_SWUserGetObtainUserListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically: a missing goods_id stays null.
   */
  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer goods_id;

  /**
   * Non-packed repeated field: each id is its own tag-2 varint record.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<Integer> has_get_user_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWUserGetObtainUserListReq(Integer goods_id, List<Integer> has_get_user_id, ByteString attach_data) {
    this(goods_id, has_get_user_id, attach_data, ByteString.EMPTY);
  }

  public SWUserGetObtainUserListReq(Integer goods_id, List<Integer> has_get_user_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_id = goods_id;
    // Stored as an immutable copy, so the builder's or caller's list can change afterward without
    // affecting this message.
    this.has_get_user_id = Internal.immutableCopyOf("has_get_user_id", has_get_user_id);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_id = goods_id;
    // Mutable copy for the builder; edits to it leave this message unchanged.
    builder.has_get_user_id = Internal.copyOf("has_get_user_id", has_get_user_id);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetObtainUserListReq)) return false;
    SWUserGetObtainUserListReq o = (SWUserGetObtainUserListReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(has_get_user_id, o.has_get_user_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      // The list hash is order-sensitive: ids [7, 9] and [9, 7] hash and compare differently.
      result = result * 37 + (has_get_user_id != null ? has_get_user_id.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (has_get_user_id != null) builder.append(", has_get_user_id=").append(has_get_user_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // goods_id=3 with ids [7] prints as SWUserGetObtainUserListReq{goods_id=3,
    // has_get_user_id=[7]}; the null attach_data is left out.
    return builder.replace(0, 2, "SWUserGetObtainUserListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserGetObtainUserListReq extends ProtoAdapter<SWUserGetObtainUserListReq> {
    ProtoAdapter_SWUserGetObtainUserListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetObtainUserListReq.class);
    }

    @Override
    public int encodedSize(SWUserGetObtainUserListReq value) {
      // The repeated size counts a one-byte key per element plus each varint, so ids [7, 300] cost
      // (1+1)+(1+2)=5 bytes, and goods_id=3 adds 2 more.
      return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.has_get_user_id)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetObtainUserListReq value) throws IOException {
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
      if (value.has_get_user_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.has_get_user_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetObtainUserListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 record appends one id, so the list keeps wire order and duplicates.
          case 2: builder.has_get_user_id.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public SWUserGetObtainUserListReq redact(SWUserGetObtainUserListReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; goods_id, the ids and attach_data pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserGetObtainUserListReq, Builder> {
    public Integer goods_id;

    public List<Integer> has_get_user_id;

    public ByteString attach_data;

    public Builder() {
      // Created up front so decode can add ids without a null check.
      has_get_user_id = Internal.newMutableList();
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder has_get_user_id(List<Integer> has_get_user_id) {
      // A null element is rejected here; the list itself is held by reference until build copies
      // it.
      Internal.checkElementsNotNull(has_get_user_id);
      this.has_get_user_id = has_get_user_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetObtainUserListReq build() {
      // Nothing is checked for presence here; build hands the current values to the constructor,
      // which copies the list.
      return new SWUserGetObtainUserListReq(goods_id, has_get_user_id, attach_data, buildUnknownFields());
    }
  }
}
