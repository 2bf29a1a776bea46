/*
 * Wire protobuf message that pairs an unsigned 32-bit id (tag 1) with a text description (tag 2)
 * and keeps any unrecognised field bytes. Instances are immutable and are built directly, through
 * Builder, or by ADAPTER.decode. Decode fills a Builder tag by tag and then calls build.
 * newBuilder goes the other way, so that a changed copy can be built.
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

public final class CommonSpecificationsItem extends Message<CommonSpecificationsItem, CommonSpecificationsItem.Builder> {
  /**
   * Codec given to the Message superclass by the constructor; CommonSpecificationsInfo refers to
   * it by name in its WireField annotation.
   */
  public static final ProtoAdapter<CommonSpecificationsItem> ADAPTER = new ProtoAdapter_CommonSpecificationsItem();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not substitute these defaults, so a field that is absent stays null and is
   * left out of encoding.
   */
  public static final Integer DEFAULT_SPECIFICATIONS_ITEM_ID = 0;

  public static final String DEFAULT_SPECIFICATIONS_ITEM_DESC = "";

  /**
   * UINT32 reads the Java int as unsigned, so a negative Integer is written as a value of 2^31 or
   * more and takes 5 bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer specifications_item_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String specifications_item_desc;

  public CommonSpecificationsItem(Integer specifications_item_id, String specifications_item_desc) {
    this(specifications_item_id, specifications_item_desc, ByteString.EMPTY);
  }

  public CommonSpecificationsItem(Integer specifications_item_id, String specifications_item_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.specifications_item_id = specifications_item_id;
    this.specifications_item_desc = specifications_item_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.specifications_item_id = specifications_item_id;
    builder.specifications_item_desc = specifications_item_desc;
    // Carries the unknown bytes over, so a rebuilt copy still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonSpecificationsItem)) return false;
    CommonSpecificationsItem o = (CommonSpecificationsItem) other;
    // Kept unknown bytes take part in equality along with both fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(specifications_item_id, o.specifications_item_id)
        && Internal.equals(specifications_item_desc, o.specifications_item_desc);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (specifications_item_id != null ? specifications_item_id.hashCode() : 0);
      result = result * 37 + (specifications_item_desc != null ? specifications_item_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (specifications_item_id != null) builder.append(", specifications_item_id=").append(specifications_item_id);
    if (specifications_item_desc != null) builder.append(", specifications_item_desc=").append(specifications_item_desc);
    // For example, only id 5 set gives ", specifications_item_id=5", and dropping the first two
    // characters yields "CommonSpecificationsItem{specifications_item_id=5}".
    return builder.replace(0, 2, "CommonSpecificationsItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommonSpecificationsItem, Builder> {
    public Integer specifications_item_id;

    public String specifications_item_desc;

    public Builder() {
    }

    public Builder specifications_item_id(Integer specifications_item_id) {
      this.specifications_item_id = specifications_item_id;
      return this;
    }

    public Builder specifications_item_desc(String specifications_item_desc) {
      this.specifications_item_desc = specifications_item_desc;
      return this;
    }

    @Override
    public CommonSpecificationsItem build() {
      // buildUnknownFields passes on whatever unknown fields decode or newBuilder collected.
      return new CommonSpecificationsItem(specifications_item_id, specifications_item_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommonSpecificationsItem extends ProtoAdapter<CommonSpecificationsItem> {
    ProtoAdapter_CommonSpecificationsItem() {
      super(FieldEncoding.LENGTH_DELIMITED, CommonSpecificationsItem.class);
    }

    @Override
    public int encodedSize(CommonSpecificationsItem value) {
      // Example: id 5 costs a 1-byte key plus a 1-byte varint, and desc "abc" costs a 1-byte key,
      // a 1-byte length and 3 bytes, which is 7 bytes in all with no unknown fields; encode must
      // write exactly this.
      return (value.specifications_item_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.specifications_item_id) : 0)
          + (value.specifications_item_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.specifications_item_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommonSpecificationsItem value) throws IOException {
      if (value.specifications_item_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.specifications_item_id);
      if (value.specifications_item_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.specifications_item_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommonSpecificationsItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes run out.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.specifications_item_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.specifications_item_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are decoded with the raw adapter for their wire type and stored, so
          // they survive re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be given the token from beginMessage before the message is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CommonSpecificationsItem redact(CommonSpecificationsItem value) {
      // Neither field is marked redacted, so only the unknown fields are cleared and the id and
      // description are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
