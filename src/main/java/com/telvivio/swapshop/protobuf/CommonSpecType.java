/*
 * Immutable protobuf message that describes a specification category by an unsigned numeric id and
 * a description string; CommonSpecInfo holds one as its tag-1 field. Instances come from the
 * Builder or from ADAPTER.decode, which reads tag 1 as uint32 and tag 2 as a string and collects
 * any other tag as raw unknown bytes. ADAPTER.encode writes the fields that are present, in tag
 * order, followed by those bytes. encodedSize computes the same length, so a message that nests
 * this one can prefix it correctly.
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

public final class CommonSpecType extends Message<CommonSpecType, CommonSpecType.Builder> {
  /**
   * Adapter shared by all instances; CommonSpecInfo's adapter calls it to size, write, read and
   * redact its category field.
   */
  public static final ProtoAdapter<CommonSpecType> ADAPTER = new ProtoAdapter_CommonSpecType();

  private static final long serialVersionUID = 0L;

  /**
   * Value to assume when spec_type_id is null; build and decode keep an absent field null rather
   * than filling in this constant.
   */
  public static final Integer DEFAULT_SPEC_TYPE_ID = 0;

  public static final String DEFAULT_SPEC_TYPE_DESC = "";

  /**
   * 规格id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer spec_type_id;

  /**
   * 规格描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String spec_type_desc;

  public CommonSpecType(Integer spec_type_id, String spec_type_desc) {
    this(spec_type_id, spec_type_desc, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are stored as passed in. A uint32 id above 2147483647 arrives as a
   * negative Integer because Java ints are signed.
   */
  public CommonSpecType(Integer spec_type_id, String spec_type_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.spec_type_id = spec_type_id;
    this.spec_type_desc = spec_type_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.spec_type_id = spec_type_id;
    builder.spec_type_desc = spec_type_desc;
    // Unknown fields travel into the builder, so a rebuilt category keeps any tags this code did
    // not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonSpecType)) return false;
    CommonSpecType o = (CommonSpecType) other;
    // Unknown fields are part of equality, so categories with the same id and description but
    // different unread tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(spec_type_id, o.spec_type_id)
        && Internal.equals(spec_type_desc, o.spec_type_desc);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed;
    // for id 1 and description hash h, the result is (u*37+1)*37+h, where u is the unknown-field
    // hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (spec_type_id != null ? spec_type_id.hashCode() : 0);
      result = result * 37 + (spec_type_desc != null ? spec_type_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (spec_type_id != null) builder.append(", spec_type_id=").append(spec_type_id);
    if (spec_type_desc != null) builder.append(", spec_type_desc=").append(spec_type_desc);
    // The first two characters are replaced by the class name, so a category with both fields null
    // prints as CommonSpecType{}.
    return builder.replace(0, 2, "CommonSpecType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommonSpecType, Builder> {
    public Integer spec_type_id;

    public String spec_type_desc;

    public Builder() {
    }

    /**
     * 规格id
     */
    public Builder spec_type_id(Integer spec_type_id) {
      this.spec_type_id = spec_type_id;
      return this;
    }

    /**
     * 规格描述
     */
    public Builder spec_type_desc(String spec_type_desc) {
      this.spec_type_desc = spec_type_desc;
      return this;
    }

    @Override
    public CommonSpecType build() {
      // Passes along the unknown fields collected in the builder, such as those decode added.
      return new CommonSpecType(spec_type_id, spec_type_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommonSpecType extends ProtoAdapter<CommonSpecType> {
    ProtoAdapter_CommonSpecType() {
      // LENGTH_DELIMITED makes this message a length-prefixed record when nested, which is why
      // encodedSize has to be exact.
      super(FieldEncoding.LENGTH_DELIMITED, CommonSpecType.class);
    }

    @Override
    public int encodedSize(CommonSpecType value) {
      // Only null is skipped, so id 0 is still written and costs 2 bytes: 1 tag byte and 1 varint
      // byte.
      return (value.spec_type_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.spec_type_id) : 0)
          + (value.spec_type_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.spec_type_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommonSpecType value) throws IOException {
      if (value.spec_type_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.spec_type_id);
      if (value.spec_type_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.spec_type_desc);
      // Unknown bytes go after the known fields whatever their original position in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommonSpecType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of this category's bytes; a repeated known tag replaces the
      // value read earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.spec_type_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.spec_type_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter matched to the peeked wire type reads the unknown value, so it can
            // be stored and later written back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token that beginMessage returned, which closes this category's bounds
      // before build.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CommonSpecType redact(CommonSpecType value) {
      // Neither field is marked for redaction, so the values are kept and only unknown fields are
      // dropped; CommonSpecInfo's redact calls this for its category.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
