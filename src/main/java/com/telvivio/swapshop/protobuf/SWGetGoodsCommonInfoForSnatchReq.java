/*
 * Immutable Wire protobuf message carrying a goods id, a user id and an opaque attach_data blob,
 * together with its binary adapter and a mutable Builder. Decoding runs through the adapter: it
 * fills a Builder tag by tag and then calls build(). Encoding goes the other way: it writes only
 * the fields that are non-null, then any unknown fields kept from an earlier decode. newBuilder()
 * copies a message back into a Builder, so a changed copy can be made while the original stays as
 * it is.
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

public final class SWGetGoodsCommonInfoForSnatchReq extends Message<SWGetGoodsCommonInfoForSnatchReq, SWGetGoodsCommonInfoForSnatchReq.Builder> {
  /**
   * Single adapter shared by all instances; each constructor hands it to Message.
   */
  public static final ProtoAdapter<SWGetGoodsCommonInfoForSnatchReq> ADAPTER = new ProtoAdapter_SWGetGoodsCommonInfoForSnatchReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not filled in by the constructor or the decoder: an absent field stays null
   * and is skipped on encode.
   */
  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * UINT32 treats the Integer as an unsigned 32-bit value, so a wire value above 2147483647
   * decodes as a negative Integer.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer goods_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer uid;

  /**
   * Tag 32 needs a two-byte key on the wire, since (32 << 3) | 2 = 258 exceeds the 127 that a
   * one-byte varint holds.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetGoodsCommonInfoForSnatchReq(Integer goods_id, Integer uid, ByteString attach_data) {
    this(goods_id, uid, attach_data, ByteString.EMPTY);
  }

  /**
   * Used by build() to carry unrecognised fields into the message; the three-argument form passes
   * ByteString.EMPTY instead.
   */
  public SWGetGoodsCommonInfoForSnatchReq(Integer goods_id, Integer uid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.goods_id = goods_id;
    this.uid = uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_id = goods_id;
    builder.uid = uid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsCommonInfoForSnatchReq)) return false;
    SWGetGoodsCommonInfoForSnatchReq o = (SWGetGoodsCommonInfoForSnatchReq) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unrecognised bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (uid != null) builder.append(", uid=").append(uid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a ", " prefix, and replace(0, 2, ...) swaps the first one for the
    // class name; with every field null the builder is empty, replace clamps the end to 0, and the
    // result is SWGetGoodsCommonInfoForSnatchReq{}.
    return builder.replace(0, 2, "SWGetGoodsCommonInfoForSnatchReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetGoodsCommonInfoForSnatchReq extends ProtoAdapter<SWGetGoodsCommonInfoForSnatchReq> {
    ProtoAdapter_SWGetGoodsCommonInfoForSnatchReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsCommonInfoForSnatchReq.class);
    }

    @Override
    public int encodedSize(SWGetGoodsCommonInfoForSnatchReq value) {
      // Must match what encode writes. Example: goods_id 300 costs 1 key byte plus 2 varint bytes
      // = 3, and a 5-byte attach_data costs 2 key bytes plus 1 length byte plus 5 = 8.
      return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
          + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsCommonInfoForSnatchReq value) throws IOException {
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGoodsCommonInfoForSnatchReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; a tag that appears twice calls the setter
      // again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.goods_id(ProtoAdapter.UINT32.decode(reader));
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
            // Unrecognised tags are read in their raw wire form and stored, so re-encoding writes
            // them back unchanged.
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
    public SWGetGoodsCommonInfoForSnatchReq redact(SWGetGoodsCommonInfoForSnatchReq value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetGoodsCommonInfoForSnatchReq, Builder> {
    public Integer goods_id;

    public Integer uid;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGoodsCommonInfoForSnatchReq build() {
      // No field is required, so build() succeeds even when every field is null.
      return new SWGetGoodsCommonInfoForSnatchReq(goods_id, uid, attach_data, buildUnknownFields());
    }
  }
}
