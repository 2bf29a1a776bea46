/*
 * Immutable protobuf message with the same three fields and tags as RantFilterInfo, except that
 * tag 3 holds RantFilterItemInfoV2 entries sized, written and read through that type's adapter.
 * Decoding fills a Builder and ends in build; newBuilder copies an instance back into a Builder
 * for edits. Equality, hashing, text form and redaction cover the three fields plus the
 * unknown-field bytes kept from decoding.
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

public final class RantFilterInfoV2 extends Message<RantFilterInfoV2, RantFilterInfoV2.Builder> {
  /**
   * Handed to every instance through the constructor's super call; all size, encode, decode and
   * redact work for this type runs through it.
   */
  public static final ProtoAdapter<RantFilterInfoV2> ADAPTER = new ProtoAdapter_RantFilterInfoV2();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding never substitutes these defaults: a field missing from the input stays null on the
   * Builder and on the built message.
   */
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
      adapter = "com.telvivio.swapshop.protobuf.RantFilterItemInfoV2#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantFilterItemInfoV2> filter_items;

  public RantFilterInfoV2(Integer filter_type, String filter_name,
      List<RantFilterItemInfoV2> filter_items) {
    this(filter_type, filter_name, filter_items, ByteString.EMPTY);
  }

  public RantFilterInfoV2(Integer filter_type, String filter_name,
      List<RantFilterItemInfoV2> filter_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.filter_type = filter_type;
    this.filter_name = filter_name;
    this.filter_items = Internal.immutableCopyOf("filter_items", filter_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.filter_type = filter_type;
    builder.filter_name = filter_name;
    // Mutable copy, so list edits made on the returned Builder leave this message's own list
    // untouched.
    builder.filter_items = Internal.copyOf("filter_items", filter_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantFilterInfoV2)) return false;
    RantFilterInfoV2 o = (RantFilterInfoV2) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(filter_type, o.filter_type)
        && Internal.equals(filter_name, o.filter_name)
        && Internal.equals(filter_items, o.filter_items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (filter_type != null ? filter_type.hashCode() : 0);
      result = result * 37 + (filter_name != null ? filter_name.hashCode() : 0);
      // filter_items is always a list here because the constructor copies it, so in practice the
      // list's own hash is used rather than the constant 1.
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
    return builder.replace(0, 2, "RantFilterInfoV2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RantFilterInfoV2, Builder> {
    public Integer filter_type;

    public String filter_name;

    public List<RantFilterItemInfoV2> filter_items;

    public Builder() {
      // Starts with an empty mutable list so decode can append items directly without going
      // through the setter.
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
    public Builder filter_items(List<RantFilterItemInfoV2> filter_items) {
      Internal.checkElementsNotNull(filter_items);
      this.filter_items = filter_items;
      return this;
    }

    @Override
    public RantFilterInfoV2 build() {
      // buildUnknownFields supplies the bytes gathered by addUnknownField during decode, or those
      // copied in by newBuilder.
      return new RantFilterInfoV2(filter_type, filter_name, filter_items, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RantFilterInfoV2 extends ProtoAdapter<RantFilterInfoV2> {
    ProtoAdapter_RantFilterInfoV2() {
      super(FieldEncoding.LENGTH_DELIMITED, RantFilterInfoV2.class);
    }

    @Override
    public int encodedSize(RantFilterInfoV2 value) {
      return (value.filter_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.filter_type) : 0)
          + (value.filter_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.filter_name) : 0)
          + RantFilterItemInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(3, value.filter_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantFilterInfoV2 value) throws IOException {
      // Null fields are skipped, so an unset type or name is simply absent from the output;
      // unknown fields are appended last as they were read.
      if (value.filter_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.filter_type);
      if (value.filter_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter_name);
      if (value.filter_items != null) RantFilterItemInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.filter_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantFilterInfoV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be given back to endMessage after the loop so the reader
      // leaves exactly this message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.filter_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.filter_name(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tag 3 entries arrive one per tag and are appended in order; the reader hands
          // each one to the item adapter to decode.
          case 3: builder.filter_items.add(RantFilterItemInfoV2.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag's value is read using the raw adapter for its wire type and
            // stored with that tag, so re-encoding preserves it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RantFilterInfoV2 redact(RantFilterInfoV2 value) {
      Builder builder = value.newBuilder();
      // Nested items are redacted in place and unknown fields cleared before building; filter_type
      // and filter_name pass through unchanged.
      Internal.redactElements(builder.filter_items, RantFilterItemInfoV2.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
