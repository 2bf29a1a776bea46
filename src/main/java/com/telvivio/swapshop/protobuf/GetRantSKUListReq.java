/*
 * An immutable protobuf message, built on the Wire runtime, carrying a repeated list of unsigned
 * local RantSKU ids, a repeated list of RantFilterInfo entries and optional attached bytes under
 * field 32. No field is required, so Builder.build() always succeeds. The nested adapter encodes
 * each list element under its own tag, decodes by appending elements in arrival order, and keeps
 * tags it does not recognise as unknown bytes that are written back on encode. Redaction reaches
 * only the filter entries and the unknown fields.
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

public final class GetRantSKUListReq extends Message<GetRantSKUListReq, GetRantSKUListReq.Builder> {
  public static final ProtoAdapter<GetRantSKUListReq> ADAPTER = new ProtoAdapter_GetRantSKUListReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Written through asRepeated, each id gets its own key. For example, ids [1, 300] take 1+1 bytes
   * for the first and 1+2 for the second, since 300 needs two varint bytes: 5 bytes in all.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_rant_sku_ids;

  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.RantFilterInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantFilterInfo> rant_filter_infos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetRantSKUListReq(List<Integer> local_rant_sku_ids, List<RantFilterInfo> rant_filter_infos, ByteString attach_data) {
    this(local_rant_sku_ids, rant_filter_infos, attach_data, ByteString.EMPTY);
  }

  public GetRantSKUListReq(List<Integer> local_rant_sku_ids, List<RantFilterInfo> rant_filter_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are copied into immutable lists, so the caller's lists can change afterwards
    // without affecting this message.
    this.local_rant_sku_ids = Internal.immutableCopyOf("local_rant_sku_ids", local_rant_sku_ids);
    this.rant_filter_infos = Internal.immutableCopyOf("rant_filter_infos", rant_filter_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets mutable copies, so appending through it does not touch this message's
    // immutable lists.
    builder.local_rant_sku_ids = Internal.copyOf("local_rant_sku_ids", local_rant_sku_ids);
    builder.rant_filter_infos = Internal.copyOf("rant_filter_infos", rant_filter_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRantSKUListReq)) return false;
    GetRantSKUListReq o = (GetRantSKUListReq) other;
    // Unknown-field bytes are compared as well, so messages differing only in unrecognised tags
    // are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(local_rant_sku_ids, o.local_rant_sku_ids)
        && Internal.equals(rant_filter_infos, o.rant_filter_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the message's hashCode field, with 0 meaning "not computed". Null
    // lists add 1 and a null attach_data adds 0 after each multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (local_rant_sku_ids != null ? local_rant_sku_ids.hashCode() : 1);
      result = result * 37 + (rant_filter_infos != null ? rant_filter_infos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (local_rant_sku_ids != null) builder.append(", local_rant_sku_ids=").append(local_rant_sku_ids);
    if (rant_filter_infos != null) builder.append(", rant_filter_infos=").append(rant_filter_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every appended field starts with ", ", and the replace swaps the first one for the class
    // name and brace. If nothing were appended, replace on the empty builder would give
    // "GetRantSKUListReq{}".
    return builder.replace(0, 2, "GetRantSKUListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRantSKUListReq, Builder> {
    public List<Integer> local_rant_sku_ids;

    public List<RantFilterInfo> rant_filter_infos;

    public ByteString attach_data;

    public Builder() {
      // Both lists start empty and mutable, because decode appends to them directly rather than
      // going through the setters.
      local_rant_sku_ids = Internal.newMutableList();
      rant_filter_infos = Internal.newMutableList();
    }

    public Builder local_rant_sku_ids(List<Integer> local_rant_sku_ids) {
      // Rejects a list containing null. The list is stored by reference, so later changes to it
      // before build() reach the message.
      Internal.checkElementsNotNull(local_rant_sku_ids);
      this.local_rant_sku_ids = local_rant_sku_ids;
      return this;
    }

    public Builder rant_filter_infos(List<RantFilterInfo> rant_filter_infos) {
      Internal.checkElementsNotNull(rant_filter_infos);
      this.rant_filter_infos = rant_filter_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetRantSKUListReq build() {
      // With no required fields there is nothing to check here, and an untouched builder yields a
      // message with two empty lists.
      return new GetRantSKUListReq(local_rant_sku_ids, rant_filter_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRantSKUListReq extends ProtoAdapter<GetRantSKUListReq> {
    ProtoAdapter_GetRantSKUListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRantSKUListReq.class);
    }

    @Override
    public int encodedSize(GetRantSKUListReq value) {
      // Must equal the byte count encode produces, because a nested message is written with this
      // value as its length prefix. Each list element adds its own key plus value.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_rant_sku_ids)
          + RantFilterInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.rant_filter_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRantSKUListReq value) throws IOException {
      // Empty lists write nothing, so an empty request encodes to just its unknown-field bytes.
      if (value.local_rant_sku_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_rant_sku_ids);
      if (value.rant_filter_infos != null) RantFilterInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rant_filter_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRantSKUListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag returns -1. Tags 1 and 2 add one element per occurrence, keeping wire
      // order, while a repeated tag 32 keeps only its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.local_rant_sku_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_filter_infos.add(RantFilterInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is read with the raw adapter for its wire type and stored, so a
            // re-encode writes it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRantSKUListReq redact(GetRantSKUListReq value) {
      Builder builder = value.newBuilder();
      // Each RantFilterInfo is redacted through its adapter and unknown fields are cleared. The
      // plain integer ids and attach_data pass through unchanged.
      Internal.redactElements(builder.rant_filter_infos, RantFilterInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
