/*
 * Immutable protobuf message for one filter entry, an id under tag 1 and a name under tag 2, both
 * left null when absent. RantFilterInfo's adapter calls this type's adapter once per element of
 * its repeated tag 3. Bytes pass through the nested adapter into a Builder and out through build,
 * while newBuilder copies an instance back for edits.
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

public final class RantFilterItemInfo extends Message<RantFilterItemInfo, RantFilterItemInfo.Builder> {
  public static final ProtoAdapter<RantFilterItemInfo> ADAPTER = new ProtoAdapter_RantFilterItemInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_FILTER_ITEM_ID = 0;

  public static final String DEFAULT_FILTER_ITEM_NAME = "";

  /**
   * 求租筛选具体项id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer filter_item_id;

  /**
   * 求租筛选具体项名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String filter_item_name;

  public RantFilterItemInfo(Integer filter_item_id, String filter_item_name) {
    this(filter_item_id, filter_item_name, ByteString.EMPTY);
  }

  public RantFilterItemInfo(Integer filter_item_id, String filter_item_name,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.filter_item_id = filter_item_id;
    // Both fields are stored as given; nulls are allowed and mean the field is unset.
    this.filter_item_name = filter_item_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.filter_item_id = filter_item_id;
    builder.filter_item_name = filter_item_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantFilterItemInfo)) return false;
    RantFilterItemInfo o = (RantFilterItemInfo) other;
    // Unknown fields take part in equality, so entries decoded from inputs that differ only in
    // unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(filter_item_id, o.filter_item_id)
        && Internal.equals(filter_item_name, o.filter_item_name);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, 0 standing for not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (filter_item_id != null ? filter_item_id.hashCode() : 0);
      result = result * 37 + (filter_item_name != null ? filter_item_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (filter_item_id != null) builder.append(", filter_item_id=").append(filter_item_id);
    if (filter_item_name != null) builder.append(", filter_item_name=").append(filter_item_name);
    // With both fields null the buffer is empty, the replace then inserts just the prefix and the
    // result is "RantFilterItemInfo{}"; with id 7 and name "x" it is
    // "RantFilterItemInfo{filter_item_id=7, filter_item_name=x}".
    return builder.replace(0, 2, "RantFilterItemInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RantFilterItemInfo, Builder> {
    public Integer filter_item_id;

    public String filter_item_name;

    public Builder() {
    }

    /**
     * 求租筛选具体项id
     */
    public Builder filter_item_id(Integer filter_item_id) {
      this.filter_item_id = filter_item_id;
      return this;
    }

    /**
     * 求租筛选具体项名称
     */
    public Builder filter_item_name(String filter_item_name) {
      this.filter_item_name = filter_item_name;
      return this;
    }

    @Override
    public RantFilterItemInfo build() {
      return new RantFilterItemInfo(filter_item_id, filter_item_name, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RantFilterItemInfo extends ProtoAdapter<RantFilterItemInfo> {
    ProtoAdapter_RantFilterItemInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RantFilterItemInfo.class);
    }

    @Override
    public int encodedSize(RantFilterItemInfo value) {
      // Must match encode: an id of 300 costs 3 bytes (one tag byte plus a two-byte varint) and an
      // unset field costs nothing.
      return (value.filter_item_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.filter_item_id) : 0)
          + (value.filter_item_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.filter_item_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantFilterItemInfo value) throws IOException {
      if (value.filter_item_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.filter_item_id);
      if (value.filter_item_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter_item_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantFilterItemInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // uint32 values above 2147483647 come back as negative Integers, since Wire maps uint32
          // onto a signed Java int.
          case 1: builder.filter_item_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.filter_item_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read with the raw adapter for their wire type and kept
            // as unknown fields, so re-encoding writes them out again.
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
    public RantFilterItemInfo redact(RantFilterItemInfo value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the id and name are kept unchanged in the redacted
      // copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
