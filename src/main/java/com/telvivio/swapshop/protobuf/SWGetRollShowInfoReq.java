/*
 * Represents a request whose only known field is an opaque byte payload under tag 32, and converts
 * it to and from the protobuf wire format. The Builder holds the payload, build() wraps it
 * together with any unknown fields, and the private adapter encodes, decodes and redacts through
 * the Builder. Because unknown tags are kept and written back, bytes carrying other tags
 * round-trip through this type with those fields intact.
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

public final class SWGetRollShowInfoReq extends Message<SWGetRollShowInfoReq, SWGetRollShowInfoReq.Builder> {
  public static final ProtoAdapter<SWGetRollShowInfoReq> ADAPTER = new ProtoAdapter_SWGetRollShowInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors or decode(): an absent payload stays null.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 透传数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetRollShowInfoReq(ByteString attach_data) {
    // Used when building by hand; no unknown fields are attached.
    this(attach_data, ByteString.EMPTY);
  }

  public SWGetRollShowInfoReq(ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetRollShowInfoReq)) return false;
    SWGetRollShowInfoReq o = (SWGetRollShowInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Unknown fields and payload are mixed with the multiplier 37 and cached in the inherited
      // hashCode field, where 0 means not yet computed. A null payload adds 0.
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With no payload the buffer is empty and replace clamps its end, yielding
    // SWGetRollShowInfoReq{}. Otherwise the leading comma and space are swapped for the prefix.
    return builder.replace(0, 2, "SWGetRollShowInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetRollShowInfoReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 透传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetRollShowInfoReq build() {
      return new SWGetRollShowInfoReq(attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetRollShowInfoReq extends ProtoAdapter<SWGetRollShowInfoReq> {
    ProtoAdapter_SWGetRollShowInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetRollShowInfoReq.class);
    }

    @Override
    public int encodedSize(SWGetRollShowInfoReq value) {
      // A request with no payload and no unknown fields encodes to 0 bytes. A 4-byte payload costs
      // 2 key bytes for tag 32, 1 length byte and 4 data bytes, 7 in all.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetRollShowInfoReq value) throws IOException {
      // Unknown fields follow the payload as raw bytes, matching the size counted in
      // encodedSize().
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetRollShowInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage() must be passed to endMessage() after the loop; nextTag()
      // yields -1 at the message boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tag-32 records overwrite each other, so the last payload wins.
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read raw by wire type and kept, so re-encoding reproduces them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetRollShowInfoReq redact(SWGetRollShowInfoReq value) {
      Builder builder = value.newBuilder();
      // attach_data is kept; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
