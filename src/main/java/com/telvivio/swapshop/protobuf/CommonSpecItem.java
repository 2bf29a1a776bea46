/*
 * Immutable protobuf message for one specification option: an unsigned numeric id and a
 * description string. Callers assemble it with Builder setters and build, while ADAPTER turns it
 * into bytes and back. CommonSpecInfo nests it as a repeated field through this same adapter. Tags
 * other than 1 and 2 are kept as raw unknown-field bytes, compared in equals, and written back
 * after the known fields. Either field may be null, and a null field is left off the wire.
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

public final class CommonSpecItem extends Message<CommonSpecItem, CommonSpecItem.Builder> {
  /**
   * Adapter shared by all instances; CommonSpecInfo's adapter uses it for each option it sizes,
   * writes, reads or redacts.
   */
  public static final ProtoAdapter<CommonSpecItem> ADAPTER = new ProtoAdapter_CommonSpecItem();

  private static final long serialVersionUID = 0L;

  /**
   * Value to assume when spec_item_id is null; build and decode leave a missing field null rather
   * than filling in this constant.
   */
  public static final Integer DEFAULT_SPEC_ITEM_ID = 0;

  public static final String DEFAULT_SPEC_ITEM_DESC = "";

  /**
   * 规格选项id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer spec_item_id;

  /**
   * 规格选项描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String spec_item_desc;

  public CommonSpecItem(Integer spec_item_id, String spec_item_desc) {
    this(spec_item_id, spec_item_desc, ByteString.EMPTY);
  }

  /**
   * Takes the unknown-field bytes as given: decode passes what it gathered, and the two-argument
   * form passes ByteString.EMPTY. The id is a signed Java int, so 3000000000 on the wire is held
   * as 3000000000 - 4294967296 = -1294967296.
   */
  public CommonSpecItem(Integer spec_item_id, String spec_item_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.spec_item_id = spec_item_id;
    this.spec_item_desc = spec_item_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.spec_item_id = spec_item_id;
    builder.spec_item_desc = spec_item_desc;
    // Copying the unknown fields into the builder keeps unread tags when one field is changed and
    // the message is rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonSpecItem)) return false;
    CommonSpecItem o = (CommonSpecItem) other;
    // Unknown fields take part in the comparison, so two options that match on id and description
    // can still be unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(spec_item_id, o.spec_item_id)
        && Internal.equals(spec_item_desc, o.spec_item_desc);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; for id 2, no
    // description and unknown-field hash u, the result is (u*37+2)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (spec_item_id != null ? spec_item_id.hashCode() : 0);
      result = result * 37 + (spec_item_desc != null ? spec_item_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (spec_item_id != null) builder.append(", spec_item_id=").append(spec_item_id);
    if (spec_item_desc != null) builder.append(", spec_item_desc=").append(spec_item_desc);
    // Replacing the first two characters removes the leading ", ": a description x alone gives
    // CommonSpecItem{spec_item_desc=x}, and no fields give CommonSpecItem{}.
    return builder.replace(0, 2, "CommonSpecItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommonSpecItem, Builder> {
    public Integer spec_item_id;

    public String spec_item_desc;

    public Builder() {
    }

    /**
     * 规格选项id
     */
    public Builder spec_item_id(Integer spec_item_id) {
      this.spec_item_id = spec_item_id;
      return this;
    }

    /**
     * 规格选项描述
     */
    public Builder spec_item_desc(String spec_item_desc) {
      this.spec_item_desc = spec_item_desc;
      return this;
    }

    @Override
    public CommonSpecItem build() {
      // Attaches whatever unknown fields were added to the builder, including those decode
      // collected.
      return new CommonSpecItem(spec_item_id, spec_item_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommonSpecItem extends ProtoAdapter<CommonSpecItem> {
    ProtoAdapter_CommonSpecItem() {
      super(FieldEncoding.LENGTH_DELIMITED, CommonSpecItem.class);
    }

    @Override
    public int encodedSize(CommonSpecItem value) {
      // For id 300 and no description: 1 tag byte plus a 2-byte varint (300 is over 127 but under
      // 16384) gives 3, plus the unknown bytes.
      return (value.spec_item_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.spec_item_id) : 0)
          + (value.spec_item_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.spec_item_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommonSpecItem value) throws IOException {
      // This must cover the same fields as encodedSize, because when the option is nested its
      // length prefix comes from that size.
      if (value.spec_item_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.spec_item_id);
      if (value.spec_item_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.spec_item_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommonSpecItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at this option's boundary; a repeated tag 1 or 2
      // overwrites the value read earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.spec_item_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.spec_item_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type tells the raw adapter how many bytes belong to the unknown field, so
            // reading stays aligned with the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this option's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CommonSpecItem redact(CommonSpecItem value) {
      // Neither field is marked for redaction, so both values are kept and only the unknown fields
      // are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
