/*
 * Carries a list of uint32 rant_sku_ids and an optional attach_data blob, and converts them to and
 * from protobuf bytes with the Wire library. A Builder collects the values, and build() passes
 * them to the constructor, which freezes the id list. ADAPTER encodes the ids under tag 1 and
 * attach_data under tag 32, appends the unknown-field bytes, and decodes by feeding tags back into
 * a fresh Builder. No field is required, so build() never rejects a message.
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

public final class GetSectionRantSKUInfoReq extends Message<GetSectionRantSKUInfoReq, GetSectionRantSKUInfoReq.Builder> {
  public static final ProtoAdapter<GetSectionRantSKUInfoReq> ADAPTER = new ProtoAdapter_GetSectionRantSKUInfoReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Repeated but not packed: asRepeated writes a tag-1 key and a varint for each id, so ids [7,
   * 300] take (1+1) + (1+2) = 5 bytes; ids above 2147483647 come back as negative Java ints.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> rant_sku_ids;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetSectionRantSKUInfoReq(List<Integer> rant_sku_ids, ByteString attach_data) {
    this(rant_sku_ids, attach_data, ByteString.EMPTY);
  }

  public GetSectionRantSKUInfoReq(List<Integer> rant_sku_ids, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // After this step, edits to the list passed in cannot change the message.
    this.rant_sku_ids = Internal.immutableCopyOf("rant_sku_ids", rant_sku_ids);
    this.attach_data = attach_data;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_sku_ids = Internal.copyOf("rant_sku_ids", rant_sku_ids);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSectionRantSKUInfoReq)) return false;
    GetSectionRantSKUInfoReq o = (GetSectionRantSKUInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_sku_ids, o.rant_sku_ids)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An absent list adds 1 and an absent attach_data adds 0, so with prior result h and no
      // attach_data the final step yields h*37.
      result = result * 37 + (rant_sku_ids != null ? rant_sku_ids.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_sku_ids != null) builder.append(", rant_sku_ids=").append(rant_sku_ids);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "GetSectionRantSKUInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetSectionRantSKUInfoReq extends ProtoAdapter<GetSectionRantSKUInfoReq> {
    ProtoAdapter_GetSectionRantSKUInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSectionRantSKUInfoReq.class);
    }

    @Override
    public int encodedSize(GetSectionRantSKUInfoReq value) {
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.rant_sku_ids)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSectionRantSKUInfoReq value) throws IOException {
      // The null check only guards the list; an empty list loops over nothing and writes no bytes
      // for tag 1.
      if (value.rant_sku_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.rant_sku_ids);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSectionRantSKUInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence adds one id in wire order, and duplicate ids are kept.
          case 1: builder.rant_sku_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Tags the class does not declare, such as 2 to 31, are stored with their wire
            // encoding and written back by encode after the known fields.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() has no required check, so any well-formed input, even one with no fields, decodes
      // into a message with an empty id list.
      return builder.build();
    }

    @Override
    public GetSectionRantSKUInfoReq redact(GetSectionRantSKUInfoReq value) {
      Builder builder = value.newBuilder();
      // No declared field is redacted; the copy only loses its unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetSectionRantSKUInfoReq, Builder> {
    public List<Integer> rant_sku_ids;

    public ByteString attach_data;

    public Builder() {
      rant_sku_ids = Internal.newMutableList();
    }

    public Builder rant_sku_ids(List<Integer> rant_sku_ids) {
      // Null ids are rejected here, before build(), and the list object is kept by reference until
      // the constructor freezes it.
      Internal.checkElementsNotNull(rant_sku_ids);
      this.rant_sku_ids = rant_sku_ids;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetSectionRantSKUInfoReq build() {
      return new GetSectionRantSKUInfoReq(rant_sku_ids, attach_data, buildUnknownFields());
    }
  }
}
