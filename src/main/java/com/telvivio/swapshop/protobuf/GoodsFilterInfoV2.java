/*
 * Carries the same two-field goods filter record as GoodsFilterInfo, but as a separate Wire
 * message type with its own adapter. Tag 1 is an unsigned 32-bit filter type and tag 2 is a string
 * description. Instances come from the constructors, from Builder.build, or from the adapter's
 * decode. Decode gathers fields into a Builder and keeps any unrecognised tags as unknown fields.
 * Encode writes the known fields and then those unknown bytes, so the wire form stays compatible
 * when the schema grows.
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

public final class GoodsFilterInfoV2 extends Message<GoodsFilterInfoV2, GoodsFilterInfoV2.Builder> {
  /**
   * The adapter is passed to Message through super, so serialization of every GoodsFilterInfoV2
   * goes through ProtoAdapter_GoodsFilterInfoV2.
   */
  public static final ProtoAdapter<GoodsFilterInfoV2> ADAPTER = new ProtoAdapter_GoodsFilterInfoV2();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_FILTER_TYPE = 0;

  public static final String DEFAULT_FILTER_DESC = "";

  /**
   * 筛选项
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer filter_type;

  /**
   * 筛选项描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String filter_desc;

  public GoodsFilterInfoV2(Integer filter_type, String filter_desc) {
    this(filter_type, filter_desc, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes for tags this class does not declare; the two-argument constructor
   * passes ByteString.EMPTY.
   */
  public GoodsFilterInfoV2(Integer filter_type, String filter_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.filter_type = filter_type;
    this.filter_desc = filter_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.filter_type = filter_type;
    builder.filter_desc = filter_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsFilterInfoV2)) return false;
    GoodsFilterInfoV2 o = (GoodsFilterInfoV2) other;
    // Unknown bytes are compared first, then each field through Internal.equals, so a null field
    // equals only another null field.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(filter_type, o.filter_type)
        && Internal.equals(filter_desc, o.filter_desc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field hash and folds in each field times 37, with null counting as
      // 0, then stores the result in the inherited cache.
      result = unknownFields().hashCode();
      result = result * 37 + (filter_type != null ? filter_type.hashCode() : 0);
      result = result * 37 + (filter_desc != null ? filter_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (filter_type != null) builder.append(", filter_type=").append(filter_type);
    if (filter_desc != null) builder.append(", filter_desc=").append(filter_desc);
    // Dropping the first two characters removes the comma and space written before the first
    // present field; with filter_desc "x" and no type the result is
    // GoodsFilterInfoV2{filter_desc=x}.
    return builder.replace(0, 2, "GoodsFilterInfoV2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoodsFilterInfoV2, Builder> {
    public Integer filter_type;

    public String filter_desc;

    public Builder() {
    }

    /**
     * 筛选项
     */
    public Builder filter_type(Integer filter_type) {
      this.filter_type = filter_type;
      return this;
    }

    /**
     * 筛选项描述
     */
    public Builder filter_desc(String filter_desc) {
      this.filter_desc = filter_desc;
      return this;
    }

    @Override
    public GoodsFilterInfoV2 build() {
      return new GoodsFilterInfoV2(filter_type, filter_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoodsFilterInfoV2 extends ProtoAdapter<GoodsFilterInfoV2> {
    ProtoAdapter_GoodsFilterInfoV2() {
      super(FieldEncoding.LENGTH_DELIMITED, GoodsFilterInfoV2.class);
    }

    @Override
    public int encodedSize(GoodsFilterInfoV2 value) {
      // The size must match what encode writes: one key byte plus varint bytes for the type (a
      // value of 200 needs two), and key, length prefix and UTF-8 bytes for the description.
      return (value.filter_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.filter_type) : 0)
          + (value.filter_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.filter_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsFilterInfoV2 value) throws IOException {
      if (value.filter_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.filter_type);
      if (value.filter_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter_desc);
      // Unknown fields are appended last, after tags 1 and 2, whatever their original position in
      // the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsFilterInfoV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading runs until nextTag gives -1; beginMessage and endMessage bracket the loop, and
      // both must be called for the reader to leave this nested message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.filter_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.filter_desc(ProtoAdapter.STRING.decode(reader)); break;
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
    public GoodsFilterInfoV2 redact(GoodsFilterInfoV2 value) {
      com.telvivio.swapshop.protobuf.GoodsFilterInfoV2.Builder builder = value.newBuilder();
      // Neither field is marked redacted, so redaction only strips the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
