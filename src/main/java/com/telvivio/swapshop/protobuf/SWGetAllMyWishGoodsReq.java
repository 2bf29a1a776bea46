/*
 * Immutable Wire protobuf request with two optional fields: an unsigned id under tag 1 and opaque
 * bytes under tag 32. The nested adapter writes only the fields that are set, plus any unknown
 * fields kept from decoding. It reads bytes back through the Builder, whose build() accepts any
 * combination of fields, including none. To change a request, copy it with newBuilder(), edit the
 * builder, and build again.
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

public final class SWGetAllMyWishGoodsReq extends Message<SWGetAllMyWishGoodsReq, SWGetAllMyWishGoodsReq.Builder> {
  public static final ProtoAdapter<SWGetAllMyWishGoodsReq> ADAPTER = new ProtoAdapter_SWGetAllMyWishGoodsReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 查询的求购者的id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer uid;

  /**
   * 伴随数据，可选
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Use this overload for requests built locally, which carry no unknown fields.
   */
  public SWGetAllMyWishGoodsReq(Integer uid, ByteString attach_data) {
    this(uid, attach_data, ByteString.EMPTY);
  }

  public SWGetAllMyWishGoodsReq(Integer uid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetAllMyWishGoodsReq)) return false;
    SWGetAllMyWishGoodsReq o = (SWGetAllMyWishGoodsReq) other;
    // Preserved unknown bytes take part in the comparison as well as uid and attach_data.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field; a true hash of 0
    // cannot be told apart from "not computed" and is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // If neither field is set the builder stays empty, replace(0, 2, ...) clamps to that empty
    // range, and the result is "SWGetAllMyWishGoodsReq{}".
    return builder.replace(0, 2, "SWGetAllMyWishGoodsReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetAllMyWishGoodsReq extends ProtoAdapter<SWGetAllMyWishGoodsReq> {
    ProtoAdapter_SWGetAllMyWishGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetAllMyWishGoodsReq.class);
    }

    @Override
    public int encodedSize(SWGetAllMyWishGoodsReq value) {
      // Both fields are optional, so a request with neither set and no unknown fields encodes to 0
      // bytes; uid 5 alone costs 2 bytes (key 8 plus one varint byte).
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetAllMyWishGoodsReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields from an earlier decode follow the known ones, so tags this class does not
      // model are passed through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetAllMyWishGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag() reports -1 at the end of the message; a repeated tag 1 or 32
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is decoded with the adapter for its raw wire encoding and kept on
          // the builder rather than skipped.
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
    public SWGetAllMyWishGoodsReq redact(SWGetAllMyWishGoodsReq value) {
      // Only the unknown fields are removed; uid and attach_data pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetAllMyWishGoodsReq, Builder> {
    public Integer uid;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 查询的求购者的id
     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 伴随数据，可选
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetAllMyWishGoodsReq build() {
      // No field is checked here, so decoding succeeds even when neither tag is present.
      return new SWGetAllMyWishGoodsReq(uid, attach_data, buildUnknownFields());
    }
  }
}
