/*
 * Holds an immutable request with two unsigned 32-bit fields and an opaque byte payload, and
 * converts it to and from the protobuf wire format through the nested adapter. Values are gathered
 * in the Builder, frozen by build(), and written by encode() in tag order 1, 2, 32, followed by
 * any unknown fields kept from decoding. A null field counts as absent, so it is skipped when
 * sizing, encoding, comparing and printing. newBuilder() and redact() copy a message back into a
 * Builder instead of changing it.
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

public final class RTGetRantDepositDiscountInfoV2Req extends Message<RTGetRantDepositDiscountInfoV2Req, RTGetRantDepositDiscountInfoV2Req.Builder> {
  /**
   * A single shared adapter; the constructor hands it to the superclass, so every instance encodes
   * and decodes through it.
   */
  public static final ProtoAdapter<RTGetRantDepositDiscountInfoV2Req> ADAPTER = new ProtoAdapter_RTGetRantDepositDiscountInfoV2Req();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are published for callers. Nothing in this class puts them in place of null
   * fields, so a field missing from the input stays null after decoding.
   */
  public static final Integer DEFAULT_RANT_TYPE = 0;

  public static final Integer DEFAULT_RANT_QUERY_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_query_id;

  /**
   * Field number 32 needs a two-byte key, because (32 << 3) | 2 = 258, which is above 127 as a
   * varint.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience constructor for a message that has no unknown fields.
   */
  public RTGetRantDepositDiscountInfoV2Req(Integer rant_type, Integer rant_query_id, ByteString attach_data) {
    this(rant_type, rant_query_id, attach_data, ByteString.EMPTY);
  }

  public RTGetRantDepositDiscountInfoV2Req(Integer rant_type, Integer rant_query_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_type = rant_type;
    this.rant_query_id = rant_query_id;
    this.attach_data = attach_data;
  }

  /**
   * Copies every known field and the unknown fields, so calling build() on the result with no
   * changes gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_type = rant_type;
    builder.rant_query_id = rant_query_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantDepositDiscountInfoV2Req)) return false;
    RTGetRantDepositDiscountInfoV2Req o = (RTGetRantDepositDiscountInfoV2Req) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_type, o.rant_type)
        && Internal.equals(rant_query_id, o.rant_query_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really comes out as 0 is therefore recomputed on every call. The multiplications by 37
    // may overflow and wrap, which does no harm here.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_type != null ? rant_type.hashCode() : 0);
      result = result * 37 + (rant_query_id != null ? rant_query_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_type != null) builder.append(", rant_type=").append(rant_type);
    if (rant_query_id != null) builder.append(", rant_query_id=").append(rant_query_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading ", ", so swapping the first two characters for the class
    // name removes the extra separator. When every field is null the builder is empty, replace
    // clamps its end to 0, and the result is RTGetRantDepositDiscountInfoV2Req{}.
    return builder.replace(0, 2, "RTGetRantDepositDiscountInfoV2Req{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTGetRantDepositDiscountInfoV2Req, Builder> {
    public Integer rant_type;

    public Integer rant_query_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder rant_type(Integer rant_type) {
      this.rant_type = rant_type;
      return this;
    }

    public Builder rant_query_id(Integer rant_query_id) {
      this.rant_query_id = rant_query_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantDepositDiscountInfoV2Req build() {
      return new RTGetRantDepositDiscountInfoV2Req(rant_type, rant_query_id, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTGetRantDepositDiscountInfoV2Req extends ProtoAdapter<RTGetRantDepositDiscountInfoV2Req> {
    ProtoAdapter_RTGetRantDepositDiscountInfoV2Req() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantDepositDiscountInfoV2Req.class);
    }

    @Override
    public int encodedSize(RTGetRantDepositDiscountInfoV2Req value) {
      // Example: for rant_type 300, the tag-1 key takes one byte and the varint 300 takes two,
      // giving 3 bytes. Unknown fields add their length as already encoded.
      return (value.rant_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_type) : 0)
          + (value.rant_query_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_query_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantDepositDiscountInfoV2Req value) throws IOException {
      if (value.rant_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_type);
      if (value.rant_query_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_query_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantDepositDiscountInfoV2Req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the message bounded by beginMessage(). Fields may
      // arrive in any order, and a repeated scalar tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_query_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // A tag this class does not know is read raw by its wire type and kept, so re-encoding
          // the message passes it through unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage() so the reader returns to the enclosing
      // message's limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RTGetRantDepositDiscountInfoV2Req redact(RTGetRantDepositDiscountInfoV2Req value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
