/*
 * Wire protobuf message made of an optional CommonSpecificationsType and an ordered list of
 * CommonSpecificationsItem entries, plus any field bytes it does not recognise. ADAPTER.decode
 * reads tags into a Builder and calls build, while encode writes field 1, then one tag-2 record
 * per item, then the kept unknown bytes. Each nested value is encoded and decoded through its own
 * class's ADAPTER. newBuilder copies a message back into a Builder so that a changed copy can be
 * built.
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

public final class CommonSpecificationsInfo extends Message<CommonSpecificationsInfo, CommonSpecificationsInfo.Builder> {
  /**
   * Codec handed to the Message superclass by the constructor and used for all encoding of this
   * type.
   */
  public static final ProtoAdapter<CommonSpecificationsInfo> ADAPTER = new ProtoAdapter_CommonSpecificationsInfo();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.CommonSpecificationsType#ADAPTER"
  )
  public final CommonSpecificationsType specifications_type;

  /**
   * On the wire each list element is its own tag-2 record, and decode appends the elements in the
   * order they arrive.
   */
  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.CommonSpecificationsItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommonSpecificationsItem> specifications_items;

  public CommonSpecificationsInfo(CommonSpecificationsType specifications_type, List<CommonSpecificationsItem> specifications_items) {
    this(specifications_type, specifications_items, ByteString.EMPTY);
  }

  public CommonSpecificationsInfo(CommonSpecificationsType specifications_type, List<CommonSpecificationsItem> specifications_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.specifications_type = specifications_type;
    // Internal.immutableCopyOf keeps this field fixed when the caller's list or a Builder's list
    // is edited afterwards.
    this.specifications_items = Internal.immutableCopyOf("specifications_items", specifications_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.specifications_type = specifications_type;
    // Gives the Builder a mutable copy, so builder edits and redact can change entries without
    // touching this message.
    builder.specifications_items = Internal.copyOf("specifications_items", specifications_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonSpecificationsInfo)) return false;
    CommonSpecificationsInfo o = (CommonSpecificationsInfo) other;
    // Unknown fields are compared too, so messages whose known fields are equal but whose kept
    // bytes differ are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(specifications_type, o.specifications_type)
        && Internal.equals(specifications_items, o.specifications_items);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (specifications_type != null ? specifications_type.hashCode() : 0);
      result = result * 37 + (specifications_items != null ? specifications_items.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (specifications_type != null) builder.append(", specifications_type=").append(specifications_type);
    if (specifications_items != null) builder.append(", specifications_items=").append(specifications_items);
    // Each present field is appended after ", " and replace(0, 2, ...) swaps the first separator
    // for the class prefix; with nothing set, the empty buffer becomes
    // "CommonSpecificationsInfo{}".
    return builder.replace(0, 2, "CommonSpecificationsInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommonSpecificationsInfo, Builder> {
    public CommonSpecificationsType specifications_type;

    public List<CommonSpecificationsItem> specifications_items;

    public Builder() {
      // Starts with an empty mutable list so that decode can call add on it directly for each
      // tag-2 record.
      specifications_items = Internal.newMutableList();
    }

    public Builder specifications_type(CommonSpecificationsType specifications_type) {
      this.specifications_type = specifications_type;
      return this;
    }

    /**
     * Null elements are rejected, and then the caller's own list object is stored, so the caller's
     * later edits reach this builder until build.
     */
    public Builder specifications_items(List<CommonSpecificationsItem> specifications_items) {
      Internal.checkElementsNotNull(specifications_items);
      this.specifications_items = specifications_items;
      return this;
    }

    @Override
    public CommonSpecificationsInfo build() {
      return new CommonSpecificationsInfo(specifications_type, specifications_items, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommonSpecificationsInfo extends ProtoAdapter<CommonSpecificationsInfo> {
    ProtoAdapter_CommonSpecificationsInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CommonSpecificationsInfo.class);
    }

    @Override
    public int encodedSize(CommonSpecificationsInfo value) {
      // Must equal the byte count that encode writes: the type only when it is non-null, the items
      // (nothing for an empty list), then the raw unknown bytes.
      return (value.specifications_type != null ? CommonSpecificationsType.ADAPTER.encodedSizeWithTag(1, value.specifications_type) : 0)
          + CommonSpecificationsItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.specifications_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommonSpecificationsInfo value) throws IOException {
      if (value.specifications_type != null) CommonSpecificationsType.ADAPTER.encodeWithTag(writer, 1, value.specifications_type);
      if (value.specifications_items != null) CommonSpecificationsItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.specifications_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommonSpecificationsInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later value replaces the earlier one because the setter
          // overwrites it.
          case 1: builder.specifications_type(CommonSpecificationsType.ADAPTER.decode(reader)); break;
          case 2: builder.specifications_items.add(CommonSpecificationsItem.ADAPTER.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and kept, so encode
          // writes it back unchanged after the known fields.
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
    public CommonSpecificationsInfo redact(CommonSpecificationsInfo value) {
      Builder builder = value.newBuilder();
      // The nested type and every item are redacted with their own adapters, and unknown fields
      // are dropped.
      if (builder.specifications_type != null) builder.specifications_type = CommonSpecificationsType.ADAPTER.redact(builder.specifications_type);
      Internal.redactElements(builder.specifications_items, CommonSpecificationsItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
