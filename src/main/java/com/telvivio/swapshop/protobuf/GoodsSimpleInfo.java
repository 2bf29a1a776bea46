/*
 * Holds a compact description of a goods item as an immutable protobuf message and converts it to
 * and from the wire format. The public Builder collects field values, build() freezes them into an
 * instance, and newBuilder() copies an instance back into a Builder for editing. The private
 * adapter handles size calculation, encoding, decoding and redaction field by field using tags 1
 * to 10. Unrecognised tags are carried through as unknown fields so they survive a decode and
 * re-encode. Nested address and extended-property messages go through their own adapters.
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

public final class GoodsSimpleInfo extends Message<GoodsSimpleInfo, GoodsSimpleInfo.Builder> {
  /**
   * Single shared codec that the constructor hands to the Message superclass and that encodes,
   * decodes and redacts every instance.
   */
  public static final ProtoAdapter<GoodsSimpleInfo> ADAPTER = new ProtoAdapter_GoodsSimpleInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default values for the scalar fields; neither the constructor nor decode substitutes
   * them, so an absent field stays null and callers choose whether to fall back to these.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESC = "";

  public static final Integer DEFAULT_TYPE = 0;

  public static final Integer DEFAULT_LOGISTICS_MODE = 0;

  public static final Integer DEFAULT_CATEGORY = 0;

  public static final Float DEFAULT_WEIGHT = 0F;

  /**
   * Each annotation pairs a field with its wire tag and codec; the tag must match the numbers used
   * in encodedSize, encode and decode below, or a value would be written under one number and read
   * back under another.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<String> images;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String desc;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer logistics_mode;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer category;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      tag = 8
  )
  public final Float weight;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.AddressInfo#ADAPTER",
      tag = 9
  )
  public final AddressInfo owner_address_info;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsExtendProperty#ADAPTER",
      tag = 10
  )
  public final GoodsExtendProperty goods_extend_property;

  public GoodsSimpleInfo(Integer id, String name, List<String> images, String desc, Integer type, Integer logistics_mode, Integer category, Float weight, AddressInfo owner_address_info, GoodsExtendProperty goods_extend_property) {
    this(id, name, images, desc, type, logistics_mode, category, weight, owner_address_info, goods_extend_property, ByteString.EMPTY);
  }

  /**
   * Used by build(): scalars and nested messages are stored by reference, but images is stored as
   * an immutable copy, so later edits to the caller's or builder's list do not reach this message.
   */
  public GoodsSimpleInfo(Integer id, String name, List<String> images, String desc, Integer type, Integer logistics_mode, Integer category, Float weight, AddressInfo owner_address_info, GoodsExtendProperty goods_extend_property, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.images = Internal.immutableCopyOf("images", images);
    this.desc = desc;
    this.type = type;
    this.logistics_mode = logistics_mode;
    this.category = category;
    this.weight = weight;
    this.owner_address_info = owner_address_info;
    this.goods_extend_property = goods_extend_property;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    // Copied again so that appending to the builder's list cannot alter this immutable message.
    builder.images = Internal.copyOf("images", images);
    builder.desc = desc;
    builder.type = type;
    builder.logistics_mode = logistics_mode;
    builder.category = category;
    builder.weight = weight;
    builder.owner_address_info = owner_address_info;
    builder.goods_extend_property = goods_extend_property;
    // Keeps the unrecognised tags, so a message rebuilt from this builder still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsSimpleInfo)) return false;
    GoodsSimpleInfo o = (GoodsSimpleInfo) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised bytes are unequal; weight is compared with Float.equals, which treats
    // NaN as equal to NaN and 0.0F as different from -0.0F.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(images, o.images)
        && Internal.equals(desc, o.desc)
        && Internal.equals(type, o.type)
        && Internal.equals(logistics_mode, o.logistics_mode)
        && Internal.equals(category, o.category)
        && Internal.equals(weight, o.weight)
        && Internal.equals(owner_address_info, o.owner_address_info)
        && Internal.equals(goods_extend_property, o.goods_extend_property);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; this
    // works because every field is final, and a message whose hash really comes out as 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (images != null ? images.hashCode() : 1);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (logistics_mode != null ? logistics_mode.hashCode() : 0);
      result = result * 37 + (category != null ? category.hashCode() : 0);
      result = result * 37 + (weight != null ? weight.hashCode() : 0);
      result = result * 37 + (owner_address_info != null ? owner_address_info.hashCode() : 0);
      result = result * 37 + (goods_extend_property != null ? goods_extend_property.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (images != null) builder.append(", images=").append(images);
    if (desc != null) builder.append(", desc=").append(desc);
    if (type != null) builder.append(", type=").append(type);
    if (logistics_mode != null) builder.append(", logistics_mode=").append(logistics_mode);
    if (category != null) builder.append(", category=").append(category);
    if (weight != null) builder.append(", weight=").append(weight);
    if (owner_address_info != null) builder.append(", owner_address_info=").append(owner_address_info);
    if (goods_extend_property != null) builder.append(", goods_extend_property=").append(goods_extend_property);
    // Each present field was appended with a leading ", ", and the first two characters are then
    // replaced by the class name and brace; for example id 5 and images [a] give ", id=5,
    // images=[a]", which becomes "GoodsSimpleInfo{id=5, images=[a]}".
    return builder.replace(0, 2, "GoodsSimpleInfo{").append('}').toString();
  }

  /**
   * Mutable holder that build() turns into an immutable message; the fields are public so
   * newBuilder, decode and redact can assign them directly, and each setter returns this for
   * chaining.
   */
  public static final class Builder extends Message.Builder<GoodsSimpleInfo, Builder> {
    public Integer id;

    public String name;

    public List<String> images;

    public String desc;

    public Integer type;

    public Integer logistics_mode;

    public Integer category;

    public Float weight;

    public AddressInfo owner_address_info;

    public GoodsExtendProperty goods_extend_property;

    public Builder() {
      // Starts with an empty mutable list because decode appends to it directly.
      images = Internal.newMutableList();
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder images(List<String> images) {
      // Rejects a list containing null elements, then keeps the caller's list itself; the
      // immutable copy is made only when build() runs the constructor.
      Internal.checkElementsNotNull(images);
      this.images = images;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder logistics_mode(Integer logistics_mode) {
      this.logistics_mode = logistics_mode;
      return this;
    }

    public Builder category(Integer category) {
      this.category = category;
      return this;
    }

    public Builder weight(Float weight) {
      this.weight = weight;
      return this;
    }

    public Builder owner_address_info(AddressInfo owner_address_info) {
      this.owner_address_info = owner_address_info;
      return this;
    }

    public Builder goods_extend_property(GoodsExtendProperty goods_extend_property) {
      this.goods_extend_property = goods_extend_property;
      return this;
    }

    @Override
    public GoodsSimpleInfo build() {
      return new GoodsSimpleInfo(id, name, images, desc, type, logistics_mode, category, weight, owner_address_info, goods_extend_property, super.buildUnknownFields());
    }
  }

  /**
   * Codec for the length-delimited encoding; encodedSize and encode must cover the same fields
   * under the same conditions, because an enclosing message writes this size as the length prefix
   * in front of the bytes encode produces.
   */
  private static final class ProtoAdapter_GoodsSimpleInfo extends ProtoAdapter<GoodsSimpleInfo> {
    ProtoAdapter_GoodsSimpleInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GoodsSimpleInfo.class);
    }

    @Override
    public int encodedSize(GoodsSimpleInfo value) {
      // Sums the tagged size of each present field plus the raw unknown bytes; for example id 300
      // costs 3 bytes (one key byte and a two-byte varint), weight always costs 5 (key plus four
      // fixed bytes), and name "abc" costs 5 (key, length byte, three characters).
      return (value.id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.images)
          + (value.desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.desc) : 0)
          + (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.type) : 0)
          + (value.logistics_mode != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.logistics_mode) : 0)
          + (value.category != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.category) : 0)
          + (value.weight != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.weight) : 0)
          + (value.owner_address_info != null ? AddressInfo.ADAPTER.encodedSizeWithTag(9, value.owner_address_info) : 0)
          + (value.goods_extend_property != null ? GoodsExtendProperty.ADAPTER.encodedSizeWithTag(10, value.goods_extend_property) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsSimpleInfo value) throws IOException {
      if (value.id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.images != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.images);
      if (value.desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.desc);
      if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.type);
      if (value.logistics_mode != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.logistics_mode);
      if (value.category != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.category);
      if (value.weight != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.weight);
      if (value.owner_address_info != null) AddressInfo.ADAPTER.encodeWithTag(writer, 9, value.owner_address_info);
      if (value.goods_extend_property != null) GoodsExtendProperty.ADAPTER.encodeWithTag(writer, 10, value.goods_extend_property);
      // Unknown fields are written after all known fields, so a decode and re-encode keeps their
      // bytes but may move them relative to the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsSimpleInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds this message so that nextTag returns -1 at its end rather than reading
      // into enclosing data; endMessage must receive the same token after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen more than once is set again, so the last value read wins.
          case 1: builder.id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 appends one string, keeping wire order.
          case 3: builder.images.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.logistics_mode(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.category(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.weight(ProtoAdapter.FLOAT.decode(reader)); break;
          case 9: builder.owner_address_info(AddressInfo.ADAPTER.decode(reader)); break;
          case 10: builder.goods_extend_property(GoodsExtendProperty.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire type and kept so that encode can
            // write them back.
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
    public GoodsSimpleInfo redact(GoodsSimpleInfo value) {
      // Works on a builder copy so the original is untouched; nested messages are redacted through
      // their own adapters, scalars and images are kept as they are, and all unknown fields are
      // dropped.
      Builder builder = value.newBuilder();
      if (builder.owner_address_info != null) builder.owner_address_info = AddressInfo.ADAPTER.redact(builder.owner_address_info);
      if (builder.goods_extend_property != null) builder.goods_extend_property = GoodsExtendProperty.ADAPTER.redact(builder.goods_extend_property);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
