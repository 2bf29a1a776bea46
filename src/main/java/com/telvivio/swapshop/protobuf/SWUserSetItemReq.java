/*
 * Defines an immutable protobuf request holding a list of ItemSettingInfo entries (field 1), an
 * opaque byte payload (field 32) and any unrecognised fields. Neither field is required, and
 * Builder.build() applies no checks, so an empty builder yields a message with an empty list and
 * null attach_data. ADAPTER.decode collects each tag-1 record into the builder's list in wire
 * order and keeps unrecognised tags. ADAPTER.encode writes the list, then attach_data if set, then
 * the unknown bytes.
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

public final class SWUserSetItemReq extends Message<SWUserSetItemReq, SWUserSetItemReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWUserSetItemReq> ADAPTER = new ProtoAdapter_SWUserSetItemReq();

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 物品设置信息
   */
  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.ItemSettingInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ItemSettingInfo> item_infos;

  /**
   * attach data
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserSetItemReq(List<ItemSettingInfo> item_infos, ByteString attach_data) {
    this(item_infos, attach_data, ByteString.EMPTY);
  }

  public SWUserSetItemReq(List<ItemSettingInfo> item_infos, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_infos = Internal.immutableCopyOf("item_infos", item_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_infos = Internal.copyOf("item_infos", item_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserSetItemReq)) return false;
    SWUserSetItemReq o = (SWUserSetItemReq) other;
    // Unknown bytes and list order both take part in equality, so reordered entries or extra tags
    // make two requests unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(item_infos, o.item_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list contributes 1 and a null attach_data 0, each after multiplying the running
      // value by 37.
      result = result * 37 + (item_infos != null ? item_infos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (item_infos != null) builder.append(", item_infos=").append(item_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserSetItemReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserSetItemReq extends ProtoAdapter<SWUserSetItemReq> {
    ProtoAdapter_SWUserSetItemReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserSetItemReq.class);
    }

    @Override
    public int encodedSize(SWUserSetItemReq value) {
      int size = 0;
      // Worked example: two entries whose own encodings are 5 and 10 bytes each take a one-byte
      // key and a one-byte length prefix, giving (1+1+5)+(1+1+10) = 19 bytes. attach_data then
      // adds a two-byte tag-32 key, its length prefix and its bytes.
      size += ItemSettingInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.item_infos);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWUserSetItemReq value) throws IOException {
      // Entries are written as separate tag-1 records in list order, matching how decode appends
      // them.
      if (value.item_infos != null) ItemSettingInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserSetItemReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends rather than replaces, so a request carrying three tag-1 records decodes to a
          // three-entry list.
          case 1: builder.item_infos.add(ItemSettingInfo.ADAPTER.decode(reader)); break;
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
    public SWUserSetItemReq redact(SWUserSetItemReq value) {
      Builder builder = value.newBuilder();
      // Each ItemSettingInfo is handed to its own adapter for redaction, and attach_data is left
      // untouched.
      Internal.redactElements(builder.item_infos, ItemSettingInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserSetItemReq, Builder> {
    public List<ItemSettingInfo> item_infos;

    public ByteString attach_data;

    public Builder() {
      // decode relies on this list being present and mutable, because it adds to
      // builder.item_infos without going through the setter.
      item_infos = Internal.newMutableList();
    }

    /**
     * 物品设置信息
     */
    public Builder item_infos(List<ItemSettingInfo> item_infos) {
      // The given list reference is stored after its elements are null-checked, so it replaces any
      // entries already added by decode or an earlier setter call.
      Internal.checkElementsNotNull(item_infos);
      this.item_infos = item_infos;
      return this;
    }

    /**
     * attach data
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserSetItemReq build() {
      // No field is required, so build() never throws for missing values; an untouched builder
      // produces an empty request.
      return new SWUserSetItemReq(item_infos, attach_data, buildUnknownFields());
    }
  }
}
