/*
 * Pairs a dress identifier with a list of commodity entries in a protobuf message, and each entry
 * is encoded by DressCommodityInfo's own adapter. Both fields are optional. The Builder starts
 * with an empty mutable list, so decoding can append to it directly. The private adapter writes
 * the identifier and then one tag-2 record per entry, reads them back in stream order and keeps
 * unrecognised tags as unknown fields. It redacts by passing each entry through the entry adapter.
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

public final class DressAllCommodityInfo extends Message<DressAllCommodityInfo, DressAllCommodityInfo.Builder> {
  public static final ProtoAdapter<DressAllCommodityInfo> ADAPTER = new ProtoAdapter_DressAllCommodityInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_DRESS_ID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer dress_id;

  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.DressCommodityInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DressCommodityInfo> dress_commodity_infos;

  public DressAllCommodityInfo(Integer dress_id, List<DressCommodityInfo> dress_commodity_infos) {
    this(dress_id, dress_commodity_infos, ByteString.EMPTY);
  }

  public DressAllCommodityInfo(Integer dress_id, List<DressCommodityInfo> dress_commodity_infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dress_id = dress_id;
    this.dress_commodity_infos = Internal.immutableCopyOf("dress_commodity_infos", dress_commodity_infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dress_id = dress_id;
    builder.dress_commodity_infos = Internal.copyOf("dress_commodity_infos", dress_commodity_infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DressAllCommodityInfo)) return false;
    DressAllCommodityInfo o = (DressAllCommodityInfo) other;
    // List equality compares entries pairwise in order, so the same entries in a different order
    // make two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(dress_id, o.dress_id)
        && Internal.equals(dress_commodity_infos, o.dress_commodity_infos);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (dress_id != null ? dress_id.hashCode() : 0);
      // A null list adds 1 rather than 0. An empty list also adds 1, since that is the hashCode of
      // any empty java.util.List.
      result = result * 37 + (dress_commodity_infos != null ? dress_commodity_infos.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (dress_id != null) builder.append(", dress_id=").append(dress_id);
    if (dress_commodity_infos != null) builder.append(", dress_commodity_infos=").append(dress_commodity_infos);
    return builder.replace(0, 2, "DressAllCommodityInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DressAllCommodityInfo, Builder> {
    public Integer dress_id;

    public List<DressCommodityInfo> dress_commodity_infos;

    public Builder() {
      // The list starts empty so decode can add entries without a null check, and an unused
      // builder builds a message with no entries.
      dress_commodity_infos = Internal.newMutableList();
    }

    public Builder dress_id(Integer dress_id) {
      this.dress_id = dress_id;
      return this;
    }

    public Builder dress_commodity_infos(List<DressCommodityInfo> dress_commodity_infos) {
      // A list containing a null element is rejected before it is stored. The new list replaces
      // the current one, so entries added earlier are discarded.
      Internal.checkElementsNotNull(dress_commodity_infos);
      this.dress_commodity_infos = dress_commodity_infos;
      return this;
    }

    @Override
    public DressAllCommodityInfo build() {
      return new DressAllCommodityInfo(dress_id, dress_commodity_infos, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DressAllCommodityInfo extends ProtoAdapter<DressAllCommodityInfo> {
    ProtoAdapter_DressAllCommodityInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, DressAllCommodityInfo.class);
    }

    @Override
    public int encodedSize(DressAllCommodityInfo value) {
      // Each entry is written with its own tag-2 key and length prefix, so an empty list
      // contributes 0 bytes. The total must equal what encode writes.
      return (value.dress_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.dress_id) : 0)
          + DressCommodityInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.dress_commodity_infos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DressAllCommodityInfo value) throws IOException {
      if (value.dress_id != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.dress_id);
      }
      if (value.dress_commodity_infos != null) {
        DressCommodityInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.dress_commodity_infos);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DressAllCommodityInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.dress_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-2 record appends one entry, so two such records yield a two-element list in
          // stream order. A repeated dress_id tag keeps only the last value.
          case 2: builder.dress_commodity_infos.add(DressCommodityInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read by wire type and kept, so they survive a decode and
            // encode round trip.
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
    public DressAllCommodityInfo redact(DressAllCommodityInfo value) {
      Builder builder = value.newBuilder();
      // The entry adapter's redaction is applied to each entry of the builder's list in place.
      // dress_id is kept, and afterwards the unknown fields are cleared.
      Internal.redactElements(builder.dress_commodity_infos, DressCommodityInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
