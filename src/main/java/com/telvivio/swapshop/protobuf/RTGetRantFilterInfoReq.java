/*
 * Holds a request whose only modelled content is opaque attachment bytes under tag 32, and
 * converts it to and from protobuf binary form. The Builder collects that value, and build()
 * creates the immutable message together with any unrecognised fields; newBuilder() copies both
 * back out. ADAPTER computes sizes, writes the bytes and reads them back. Every tag other than 32
 * is kept raw and written out again after the attachment.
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

public final class RTGetRantFilterInfoReq extends Message<RTGetRantFilterInfoReq, RTGetRantFilterInfoReq.Builder> {
  public static final ProtoAdapter<RTGetRantFilterInfoReq> ADAPTER = new ProtoAdapter_RTGetRantFilterInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Default for attach_data; when unset the field is null, not this empty value.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Tag 32 needs a two-byte key (258), so a 3-byte attachment encodes as 2 + 1 + 3 = 6 bytes; null
   * is not written at all.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetRantFilterInfoReq(ByteString attach_data) {
    // Convenience form with no unrecognised fields.
    this(attach_data, ByteString.EMPTY);
  }

  public RTGetRantFilterInfoReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof RTGetRantFilterInfoReq)) return false;
    RTGetRantFilterInfoReq o = (RTGetRantFilterInfoReq) other;
    // Unrecognised bytes take part in equality alongside attach_data, so equal attachments alone
    // do not make two requests equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached hash in the inherited field; 0 means it has not been computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With attach_data null nothing is appended, and replace on the empty buffer just inserts the
    // name, giving RTGetRantFilterInfoReq{}.
    return builder.replace(0, 2, "RTGetRantFilterInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRantFilterInfoReq extends ProtoAdapter<RTGetRantFilterInfoReq> {
    ProtoAdapter_RTGetRantFilterInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantFilterInfoReq.class);
    }

    @Override
    public int encodedSize(RTGetRantFilterInfoReq value) {
      // A message with nothing set and no unknown fields has size 0, so it encodes to no bytes at
      // all.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantFilterInfoReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantFilterInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a second tag 32 replaces the first value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Other tags are kept raw by wire type so re-encoding writes them back.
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
    public RTGetRantFilterInfoReq redact(RTGetRantFilterInfoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; attach_data is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RTGetRantFilterInfoReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantFilterInfoReq build() {
      // Assembles the message from the attachment and the unknown fields collected so far.
      return new RTGetRantFilterInfoReq(attach_data, super.buildUnknownFields());
    }
  }
}
