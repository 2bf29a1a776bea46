/*
 * Immutable protobuf message for a goods-type entry, serialized with the Wire library. It has a
 * UINT32 id at tag 1, a UINT32 parent_id at tag 2 and a STRING name at tag 3. Decoding fills a
 * Builder tag by tag and keeps unrecognized tags as unknown fields. Encoding writes each non-null
 * field in tag order and then those unknown bytes. Null stands for an absent field throughout.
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

public final class WishGoodsType extends Message<WishGoodsType, WishGoodsType.Builder> {
  public static final ProtoAdapter<WishGoodsType> ADAPTER = new ProtoAdapter_WishGoodsType();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is used when fields are decoded or built here. A field that was
   * absent stays null.
   */
  public static final Integer DEFAULT_ID = 0;

  public static final Integer DEFAULT_PARENT_ID = 0;

  public static final String DEFAULT_NAME = "";

  /**
   * 物品type id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer id;

  /**
   * 父物品type id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer parent_id;

  /**
   * 物品type名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String name;

  public WishGoodsType(Integer id, Integer parent_id, String name) {
    this(id, parent_id, name, ByteString.EMPTY);
  }

  /**
   * Used by build() and decode(). The raw bytes of unrecognized tags are carried here so that
   * encode() can write them back.
   */
  public WishGoodsType(Integer id, Integer parent_id, String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.parent_id = parent_id;
    this.name = name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.parent_id = parent_id;
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WishGoodsType)) return false;
    WishGoodsType o = (WishGoodsType) other;
    // Unknown-field bytes take part in equality. A message decoded with an extra tag is therefore
    // unequal to one built in code with the same id, parent_id and name.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(parent_id, o.parent_id)
        && Internal.equals(name, o.name);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field after the first computation. A result of exactly 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (parent_id != null ? parent_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (parent_id != null) builder.append(", parent_id=").append(parent_id);
    if (name != null) builder.append(", name=").append(name);
    // Dropping the first ", " turns, for example, id=3 and name=x into "WishGoodsType{id=3,
    // name=x}". With no fields set the result is "WishGoodsType{}".
    return builder.replace(0, 2, "WishGoodsType{").append('}').toString();
  }

  /**
   * Mutable holder for the three fields. The setters accept null and return the builder so calls
   * can be chained.
   */
  public static final class Builder extends Message.Builder<WishGoodsType, Builder> {
    public Integer id;

    public Integer parent_id;

    public String name;

    public Builder() {
    }

    /**
     * 物品type id
     */
    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    /**
     * 父物品type id
     */
    public Builder parent_id(Integer parent_id) {
      this.parent_id = parent_id;
      return this;
    }

    /**
     * 物品type名称
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public WishGoodsType build() {
      // buildUnknownFields carries over the tags gathered during decode() or copied by
      // newBuilder().
      return new WishGoodsType(id, parent_id, name, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WishGoodsType extends ProtoAdapter<WishGoodsType> {
    ProtoAdapter_WishGoodsType() {
      // The message is length-delimited whenever it is embedded in another message.
      super(FieldEncoding.LENGTH_DELIMITED, WishGoodsType.class);
    }

    @Override
    public int encodedSize(WishGoodsType value) {
      // The sum must equal the bytes encode() produces. For example, id=1 costs 2 bytes, name="ab"
      // costs 4 bytes, and a null parent_id adds nothing.
      return (value.id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.id) : 0)
          + (value.parent_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.parent_id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WishGoodsType value) throws IOException {
      if (value.id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.id);
      if (value.parent_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.parent_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WishGoodsType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag() returns -1 at the end of this message. A repeated tag
      // replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.parent_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read according to their wire type and kept, so a later
            // encode() returns them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be called with the token from beginMessage, after the loop, to close this message's
      // bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public WishGoodsType redact(WishGoodsType value) {
      // No field here is marked for redaction, so the copy keeps id, parent_id and name and
      // differs from the original only in dropping the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
