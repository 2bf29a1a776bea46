/*
 * Wire protobuf message that pairs an unsigned 32-bit type id (tag 1) with a text description (tag
 * 2) and keeps any unrecognised field bytes. It is created directly, through Builder, or by
 * ADAPTER.decode, which feeds tags into a Builder and then builds. CommonSpecificationsInfo holds
 * it as its tag-1 field, and newBuilder copies it back into a Builder so that changed copies can
 * be made.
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

public final class CommonSpecificationsType extends Message<CommonSpecificationsType, CommonSpecificationsType.Builder> {
  /**
   * Codec passed to the Message superclass, which CommonSpecificationsInfo's annotation and
   * adapter also call.
   */
  public static final ProtoAdapter<CommonSpecificationsType> ADAPTER = new ProtoAdapter_CommonSpecificationsType();

  private static final long serialVersionUID = 0L;

  /**
   * Absent fields are left null rather than filled from these constants, and encode skips null
   * fields.
   */
  public static final Integer DEFAULT_SPECIFICATIONS_TYPE_ID = 0;

  public static final String DEFAULT_SPECIFICATIONS_TYPE_DESC = "";

  /**
   * A negative Integer is written by UINT32 as its unsigned 32-bit value, which takes 5 varint
   * bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer specifications_type_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String specifications_type_desc;

  public CommonSpecificationsType(Integer specifications_type_id, String specifications_type_desc) {
    this(specifications_type_id, specifications_type_desc, ByteString.EMPTY);
  }

  public CommonSpecificationsType(Integer specifications_type_id, String specifications_type_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.specifications_type_id = specifications_type_id;
    this.specifications_type_desc = specifications_type_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.specifications_type_id = specifications_type_id;
    builder.specifications_type_desc = specifications_type_desc;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonSpecificationsType)) return false;
    CommonSpecificationsType o = (CommonSpecificationsType) other;
    // Unknown bytes count in equality, so two otherwise equal messages with different kept bytes
    // are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(specifications_type_id, o.specifications_type_id)
        && Internal.equals(specifications_type_desc, o.specifications_type_desc);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not computed, so a true
    // hash of 0 is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (specifications_type_id != null ? specifications_type_id.hashCode() : 0);
      result = result * 37 + (specifications_type_desc != null ? specifications_type_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (specifications_type_id != null) builder.append(", specifications_type_id=").append(specifications_type_id);
    if (specifications_type_desc != null) builder.append(", specifications_type_desc=").append(specifications_type_desc);
    // Every present field is added with a leading ", ", which replace(0, 2, ...) overwrites with
    // the prefix; with no fields set, the empty buffer yields "CommonSpecificationsType{}".
    return builder.replace(0, 2, "CommonSpecificationsType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommonSpecificationsType, Builder> {
    public Integer specifications_type_id;

    public String specifications_type_desc;

    public Builder() {
    }

    public Builder specifications_type_id(Integer specifications_type_id) {
      this.specifications_type_id = specifications_type_id;
      return this;
    }

    public Builder specifications_type_desc(String specifications_type_desc) {
      this.specifications_type_desc = specifications_type_desc;
      return this;
    }

    @Override
    public CommonSpecificationsType build() {
      // Unknown fields gathered by decode or newBuilder are attached here through
      // buildUnknownFields.
      return new CommonSpecificationsType(specifications_type_id, specifications_type_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommonSpecificationsType extends ProtoAdapter<CommonSpecificationsType> {
    ProtoAdapter_CommonSpecificationsType() {
      super(FieldEncoding.LENGTH_DELIMITED, CommonSpecificationsType.class);
    }

    @Override
    public int encodedSize(CommonSpecificationsType value) {
      // Example: id 300 needs a 1-byte key and a 2-byte varint, and desc "ab" needs a key, a
      // length byte and 2 bytes, which gives 7 bytes; this must agree with encode.
      return (value.specifications_type_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.specifications_type_id) : 0)
          + (value.specifications_type_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.specifications_type_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommonSpecificationsType value) throws IOException {
      if (value.specifications_type_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.specifications_type_id);
      if (value.specifications_type_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.specifications_type_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommonSpecificationsType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of the message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag simply overwrites the earlier value through the setter.
          case 1: builder.specifications_type_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.specifications_type_desc(ProtoAdapter.STRING.decode(reader)); break;
          // Unknown tags are read with their wire type's raw adapter and kept, so encode re-emits
          // them after the known fields.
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
    public CommonSpecificationsType redact(CommonSpecificationsType value) {
      Builder builder = value.newBuilder();
      // No field carries a redaction mark, so redaction just drops unknown fields and keeps both
      // values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
