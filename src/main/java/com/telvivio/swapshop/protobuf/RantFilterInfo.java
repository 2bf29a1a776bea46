/*
 * Immutable protobuf message holding a filter type under tag 1, a filter name under tag 2 and a
 * repeated list of RantFilterItemInfo entries under tag 3. The nested adapter reads bytes into a
 * Builder that build turns into an instance, and writes instances back in tag order followed by
 * any unknown fields kept from decoding. newBuilder reverses build, so edits go through a Builder
 * and end with a new instance.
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

public final class RantFilterInfo extends Message<RantFilterInfo, RantFilterInfo.Builder> {
  public static final ProtoAdapter<RantFilterInfo> ADAPTER = new ProtoAdapter_RantFilterInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_FILTER_TYPE = 0;

  public static final String DEFAULT_FILTER_NAME = "";

  /**
   * 求租筛选项类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer filter_type;

  /**
   * 求租筛选项名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String filter_name;

  /**
   * 求租筛选具体项
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.RantFilterItemInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantFilterItemInfo> filter_items;

  public RantFilterInfo(Integer filter_type, String filter_name,
      List<RantFilterItemInfo> filter_items) {
    this(filter_type, filter_name, filter_items, ByteString.EMPTY);
  }

  public RantFilterInfo(Integer filter_type, String filter_name,
      List<RantFilterItemInfo> filter_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.filter_type = filter_type;
    this.filter_name = filter_name;
    // Stored through Internal.immutableCopyOf, so later edits to the Builder's or caller's list
    // cannot reach this message.
    this.filter_items = Internal.immutableCopyOf("filter_items", filter_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.filter_type = filter_type;
    builder.filter_name = filter_name;
    builder.filter_items = Internal.copyOf("filter_items", filter_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantFilterInfo)) return false;
    RantFilterInfo o = (RantFilterInfo) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different leftover bytes from decoding are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(filter_type, o.filter_type)
        && Internal.equals(filter_name, o.filter_name)
        && Internal.equals(filter_items, o.filter_items);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (filter_type != null ? filter_type.hashCode() : 0);
      result = result * 37 + (filter_name != null ? filter_name.hashCode() : 0);
      result = result * 37 + (filter_items != null ? filter_items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (filter_type != null) builder.append(", filter_type=").append(filter_type);
    if (filter_name != null) builder.append(", filter_name=").append(filter_name);
    if (filter_items != null) builder.append(", filter_items=").append(filter_items);
    // Each present field adds a leading ", " that this replaces with the prefix, so type 3, name
    // "a" and no items give "RantFilterInfo{filter_type=3, filter_name=a, filter_items=[]}".
    return builder.replace(0, 2, "RantFilterInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RantFilterInfo, Builder> {
    public Integer filter_type;

    public String filter_name;

    public List<RantFilterItemInfo> filter_items;

    public Builder() {
      filter_items = Internal.newMutableList();
    }

    /**
     * 求租筛选项类型
     */
    public Builder filter_type(Integer filter_type) {
      this.filter_type = filter_type;
      return this;
    }

    /**
     * 求租筛选项名称
     */
    public Builder filter_name(String filter_name) {
      this.filter_name = filter_name;
      return this;
    }

    /**
     * 求租筛选具体项
     */
    public Builder filter_items(List<RantFilterItemInfo> filter_items) {
      // Null elements are rejected, but the list itself is kept by reference, so changes made to
      // it before build are still picked up when build copies it.
      Internal.checkElementsNotNull(filter_items);
      this.filter_items = filter_items;
      return this;
    }

    @Override
    public RantFilterInfo build() {
      return new RantFilterInfo(filter_type, filter_name, filter_items, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RantFilterInfo extends ProtoAdapter<RantFilterInfo> {
    ProtoAdapter_RantFilterInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RantFilterInfo.class);
    }

    @Override
    public int encodedSize(RantFilterInfo value) {
      // Must agree with encode byte for byte: filter_type 5 costs 2 bytes (one tag byte, one
      // varint byte), filter_name "ab" costs 4 (tag, length, two characters), and an empty item
      // list adds 0.
      return (value.filter_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.filter_type) : 0)
          + (value.filter_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.filter_name) : 0)
          + RantFilterItemInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.filter_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantFilterInfo value) throws IOException {
      if (value.filter_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.filter_type);
      if (value.filter_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter_name);
      if (value.filter_items != null) RantFilterItemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.filter_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantFilterInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; each tag 3 seen appends one
      // decoded item, so items keep their wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.filter_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.filter_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.filter_items.add(RantFilterItemInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // encoding the result writes them out again.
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
    public RantFilterInfo redact(RantFilterInfo value) {
      Builder builder = value.newBuilder();
      // Each nested item is redacted in place and unknown fields are dropped; filter_type and
      // filter_name are carried over unchanged.
      Internal.redactElements(builder.filter_items, RantFilterItemInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
