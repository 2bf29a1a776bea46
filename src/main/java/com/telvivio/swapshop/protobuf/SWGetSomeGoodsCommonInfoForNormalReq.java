/*
 * Immutable protobuf message on the Wire runtime that holds an optional unsigned uid, a list of
 * unsigned 32-bit goods ids and an opaque attach_data blob. No field is required, so
 * Builder.build() never rejects input and an empty payload decodes to a message with null uid and
 * attach_data and an empty list. ADAPTER turns wire bytes into a Builder and then calls build(),
 * or sizes and writes an instance field by field. Unknown tags are kept, so a decode followed by
 * an encode carries them through.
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

public final class SWGetSomeGoodsCommonInfoForNormalReq extends Message<SWGetSomeGoodsCommonInfoForNormalReq, SWGetSomeGoodsCommonInfoForNormalReq.Builder> {
  /**
   * Shared codec for this type; every instance hands it to Message in its constructor.
   */
  public static final ProtoAdapter<SWGetSomeGoodsCommonInfoForNormalReq> ADAPTER = new ProtoAdapter_SWGetSomeGoodsCommonInfoForNormalReq();

  private static final long serialVersionUID = 0L;

  /**
   * Constants only; nothing here fills them into unset fields, which stay null.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Unsigned on the wire but held in a signed Integer, so values above 2147483647 come back
   * negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * Each id is sent as its own tag-2 entry, written with asRepeated rather than the packed form.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> goods_ids;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form with no unknown fields.
   */
  public SWGetSomeGoodsCommonInfoForNormalReq(Integer uid, List<Integer> goods_ids, ByteString attach_data) {
    this(uid, goods_ids, attach_data, ByteString.EMPTY);
  }

  public SWGetSomeGoodsCommonInfoForNormalReq(Integer uid, List<Integer> goods_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    // Immutable copy, so edits to the builder's list after build() don't reach this message.
    this.goods_ids = Internal.immutableCopyOf("goods_ids", goods_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    // Mutable copy, so editing the builder leaves this message as it was.
    builder.goods_ids = Internal.copyOf("goods_ids", goods_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSomeGoodsCommonInfoForNormalReq)) return false;
    SWGetSomeGoodsCommonInfoForNormalReq o = (SWGetSomeGoodsCommonInfoForNormalReq) other;
    // Unknown fields count too: equal known fields with different unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(goods_ids, o.goods_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash in Message's field, where 0 means not computed; a hash of exactly 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (goods_ids != null ? goods_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (goods_ids != null) builder.append(", goods_ids=").append(goods_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // goods_ids is never null after construction, so there is always at least one ", "-prefixed
    // part for the replace to swap out; for example, uid 7 and ids [3, 5] give
    // "SWGetSomeGoodsCommonInfoForNormalReq{uid=7, goods_ids=[3, 5]}".
    return builder.replace(0, 2, "SWGetSomeGoodsCommonInfoForNormalReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSomeGoodsCommonInfoForNormalReq, Builder> {
    public Integer uid;

    public List<Integer> goods_ids;

    public ByteString attach_data;

    public Builder() {
      goods_ids = Internal.newMutableList();
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder goods_ids(List<Integer> goods_ids) {
      // Rejects null ids, then keeps the caller's list by reference until build() copies it.
      Internal.checkElementsNotNull(goods_ids);
      this.goods_ids = goods_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSomeGoodsCommonInfoForNormalReq build() {
      // No required-field check: every field may be missing.
      return new SWGetSomeGoodsCommonInfoForNormalReq(uid, goods_ids, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSomeGoodsCommonInfoForNormalReq extends ProtoAdapter<SWGetSomeGoodsCommonInfoForNormalReq> {
    ProtoAdapter_SWGetSomeGoodsCommonInfoForNormalReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeGoodsCommonInfoForNormalReq.class);
    }

    @Override
    public int encodedSize(SWGetSomeGoodsCommonInfoForNormalReq value) {
      // Must match encode byte for byte, because a length-delimited parent uses this count as the
      // length prefix; each id adds its own tag key plus its varint.
      return (value.uid != null ? UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + UINT32.asRepeated().encodedSizeWithTag(2, value.goods_ids)
          + (value.attach_data != null ? BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSomeGoodsCommonInfoForNormalReq value) throws IOException {
      // Fields are written in ascending tag order, with the unknown bytes last.
      if (value.uid != null) UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.goods_ids != null) UINT32.asRepeated().encodeWithTag(writer, 2, value.goods_ids);
      if (value.attach_data != null) BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSomeGoodsCommonInfoForNormalReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. Each tag-2 entry appends one id, so entries 3 and 5 give
      // [3, 5], while a second uid overwrites the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(UINT32.decode(reader)); break;
          case 2: builder.goods_ids.add(UINT32.decode(reader)); break;
          case 32: builder.attach_data(BYTES.decode(reader)); break;
          // Unrecognised tags are stored with their wire type so encode can write them back.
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
    public SWGetSomeGoodsCommonInfoForNormalReq redact(SWGetSomeGoodsCommonInfoForNormalReq value) {
      Builder builder = value.newBuilder();
      // There are no redacted fields, so redaction only drops the unknown fields from a copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
