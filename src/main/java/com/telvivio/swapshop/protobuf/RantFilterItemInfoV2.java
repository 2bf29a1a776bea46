/*
 * Immutable protobuf message holding an optional uint32 id on tag 1 and an optional string name on
 * tag 2, with a mutable Builder to assemble it and a nested ProtoAdapter that measures, writes and
 * reads its wire form. Decoding fills a Builder tag by tag and then calls build(), while
 * newBuilder() goes the other way, so a message can be copied, changed and rebuilt. Tags the class
 * does not know are kept as raw bytes in unknownFields, written back after the known fields and
 * counted in equals and hashCode.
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

public final class RantFilterItemInfoV2 extends Message<RantFilterItemInfoV2, RantFilterItemInfoV2.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<RantFilterItemInfoV2> ADAPTER = new ProtoAdapter_RantFilterItemInfoV2();

  /**
   * Neither default is applied by the constructors or by decode: a field absent from the input
   * stays null, so callers must substitute these values themselves.
   */
  public static final Integer DEFAULT_FILTER_ITEM_ID = 0;

  public static final String DEFAULT_FILTER_ITEM_NAME = "";

  /**
   * 商品选择条件项id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer filter_item_id;

  /**
   * 筛选项名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String filter_item_name;

  public RantFilterItemInfoV2(Integer filter_item_id, String filter_item_name) {
    this(filter_item_id, filter_item_name, ByteString.EMPTY);
  }

  public RantFilterItemInfoV2(Integer filter_item_id, String filter_item_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.filter_item_id = filter_item_id;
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
    if (!(other instanceof RantFilterItemInfoV2)) return false;
    RantFilterItemInfoV2 o = (RantFilterItemInfoV2) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(filter_item_id, o.filter_item_id)
        && Internal.equals(filter_item_name, o.filter_item_name);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, where 0 means not yet computed, so a message
    // whose real hash happens to be 0 is recomputed on every call.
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
    // Each present field adds ", name=value", and replace(0, 2, ...) then swaps the leading ", "
    // for the class name and brace: id 5 and name "a" give "RantFilterItemInfoV2{filter_item_id=5,
    // filter_item_name=a}", and with both fields null the empty builder yields
    // "RantFilterItemInfoV2{}".
    StringBuilder builder = new StringBuilder();
    if (filter_item_id != null) builder.append(", filter_item_id=").append(filter_item_id);
    if (filter_item_name != null) builder.append(", filter_item_name=").append(filter_item_name);
    return builder.replace(0, 2, "RantFilterItemInfoV2{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RantFilterItemInfoV2, Builder> {
    public Integer filter_item_id;

    public String filter_item_name;

    public Builder() {
    }

    /**
     * 商品选择条件项id
     */
    public Builder filter_item_id(Integer filter_item_id) {
      this.filter_item_id = filter_item_id;
      return this;
    }

    /**
     * 筛选项名称
     */
    public Builder filter_item_name(String filter_item_name) {
      this.filter_item_name = filter_item_name;
      return this;
    }

    @Override
    public RantFilterItemInfoV2 build() {
      return new RantFilterItemInfoV2(filter_item_id, filter_item_name, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RantFilterItemInfoV2 extends ProtoAdapter<RantFilterItemInfoV2> {
    ProtoAdapter_RantFilterItemInfoV2() {
      super(FieldEncoding.LENGTH_DELIMITED, RantFilterItemInfoV2.class);
    }

    @Override
    public int encodedSize(RantFilterItemInfoV2 value) {
      // Must total exactly the bytes that encode writes: one tag-plus-value size for each non-null
      // field, plus the raw unknown-field bytes.
      return (value.filter_item_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.filter_item_id) : 0)
          + (value.filter_item_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.filter_item_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantFilterItemInfoV2 value) throws IOException {
      if (value.filter_item_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.filter_item_id);
      if (value.filter_item_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter_item_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantFilterItemInfoV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop so the reader
      // resumes right after this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.filter_item_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.filter_item_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read with the generic adapter for their wire type and kept, so
            // re-encoding the built message reproduces them.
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
    public RantFilterItemInfoV2 redact(RantFilterItemInfoV2 value) {
      // Only unknown fields are dropped; both known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
