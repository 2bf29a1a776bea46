/*
 * Wraps a list of unsigned 32-bit goods ids and optional attached bytes as an immutable Wire
 * protobuf message. The nested Builder gathers the ids and produces the message; no field is
 * required, so build has no required-field check and an empty payload decodes to a message with an
 * empty id list. The nested adapter writes each id under tag 1 and the bytes under tag 32, and
 * decodes them back by filling a fresh Builder. Tags it does not recognise are kept as unknown
 * fields, take part in equals and hashCode, and are written back on encode.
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

public final class SWGetSepcSectionGoodsReq extends Message<SWGetSepcSectionGoodsReq, SWGetSepcSectionGoodsReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWGetSepcSectionGoodsReq> ADAPTER = new ProtoAdapter_SWGetSepcSectionGoodsReq();

  /**
   * This default is declared, but neither the constructors nor build apply it, so absent
   * attach_data stays null.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

   /**
    * Each id is a UINT32 held in a Java Integer, so values above Integer.MAX_VALUE appear
    * negative, e.g. 4294967295 reads as -1.
    */
   @WireField(
       adapter = "com.squareup.wire.ProtoAdapter#UINT32",
       label = WireField.Label.REPEATED,
       tag = 1
   )
  public final List<Integer> local_goods_ids;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetSepcSectionGoodsReq(List<Integer> local_goods_ids, ByteString attach_data) {
    this(local_goods_ids, attach_data, ByteString.EMPTY);
  }

  public SWGetSepcSectionGoodsReq(List<Integer> local_goods_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The id list is stored as an immutable copy, so edits after construction go through
    // newBuilder.
    this.local_goods_ids = Internal.immutableCopyOf("local_goods_ids", local_goods_ids);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // newBuilder carries the ids, attach_data and unknown fields over, so calling build on an
    // untouched builder gives an equal message.
    builder.local_goods_ids = Internal.copyOf("local_goods_ids", local_goods_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSepcSectionGoodsReq)) return false;
    SWGetSepcSectionGoodsReq o = (SWGetSepcSectionGoodsReq) other;
    // Unknown fields are compared too, so equal ids and bytes are not enough when unrecognised
    // tags differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(local_goods_ids, o.local_goods_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed each call; a null list adds 1.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (local_goods_ids != null ? local_goods_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (local_goods_ids != null) builder.append(", local_goods_ids=").append(local_goods_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first present field is replaced by the class name, e.g. ids [5, 7]
    // without attach_data give SWGetSepcSectionGoodsReq{local_goods_ids=[5, 7]}.
    return builder.replace(0, 2, "SWGetSepcSectionGoodsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSepcSectionGoodsReq, Builder> {
    public List<Integer> local_goods_ids;

    public ByteString attach_data;

    public Builder() {
      // Starts as an empty mutable list because decode appends each tag-1 id directly into it.
      local_goods_ids = Internal.newMutableList();
    }

    public Builder local_goods_ids(List<Integer> local_goods_ids) {
      // Null elements are rejected, but the caller's list itself is kept, so later changes to it
      // before build are still picked up.
      Internal.checkElementsNotNull(local_goods_ids);
      this.local_goods_ids = local_goods_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSepcSectionGoodsReq build() {
      // Nothing is required here, so an untouched builder yields a message with an empty id list
      // and null attach_data.
      return new SWGetSepcSectionGoodsReq(local_goods_ids, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSepcSectionGoodsReq extends ProtoAdapter<SWGetSepcSectionGoodsReq> {
    ProtoAdapter_SWGetSepcSectionGoodsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSepcSectionGoodsReq.class);
    }

    @Override
    public int encodedSize(SWGetSepcSectionGoodsReq value) {
      // Every id is sized with its own tag key, so ids [5, 7] cost 4 bytes (one key byte plus one
      // varint byte each), plus the attach_data and unknown bytes.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_goods_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSepcSectionGoodsReq value) throws IOException {
      if (value.local_goods_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_goods_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSepcSectionGoodsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message; a second tag 32 overwrites
      // the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one id, so ids keep their wire order and duplicates are
          // kept.
          case 1: builder.local_goods_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their wire type and kept as
            // unknown fields for re-encoding.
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
    public SWGetSepcSectionGoodsReq redact(SWGetSepcSectionGoodsReq value) {
      // Only unknown fields are dropped; the ids and attach_data pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
