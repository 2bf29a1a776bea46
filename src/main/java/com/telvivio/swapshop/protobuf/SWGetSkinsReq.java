/*
 * Models a request with one optional bytes field under protobuf tag 32, and keeps any fields it
 * does not recognise. ADAPTER converts between wire bytes and instances. decode fills a Builder
 * tag by tag and then calls build. encode writes the field followed by the retained unknown bytes,
 * and encodedSize must return exactly the byte count that encode emits. Instances are immutable,
 * and newBuilder copies one back into a mutable Builder for edits.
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

public final class SWGetSkinsReq extends Message<SWGetSkinsReq, SWGetSkinsReq.Builder> {
  public static final ProtoAdapter<SWGetSkinsReq> ADAPTER = new ProtoAdapter_SWGetSkinsReq();

  private static final long serialVersionUID = 0L;

  /**
   * An unset or absent attach_data stays null; neither the constructors nor decode put this
   * constant in its place.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSkinsReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public SWGetSkinsReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof SWGetSkinsReq)) return false;
    SWGetSkinsReq o = (SWGetSkinsReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
    // message whose hash really is 0 is recomputed on every call.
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
    // Each present field was appended with a leading ", ", and replace(0, 2, ...) turns that first
    // separator into the type name; with nothing appended the range is clamped to the empty
    // buffer, which gives "SWGetSkinsReq{}".
    return builder.replace(0, 2, "SWGetSkinsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSkinsReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSkinsReq build() {
      return new SWGetSkinsReq(attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSkinsReq extends ProtoAdapter<SWGetSkinsReq> {
    ProtoAdapter_SWGetSkinsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSkinsReq.class);
    }

    @Override
    public int encodedSize(SWGetSkinsReq value) {
      // Tag 32 with the length-delimited wire type has key 258, a two-byte varint, so a 5-byte
      // attach_data costs 2 key bytes + 1 length byte + 5 = 8 bytes.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSkinsReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unrecognised fields captured during decode are written back unchanged after the known
      // field, so re-encoding keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSkinsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 32: {
            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so unfamiliar
            // fields survive a decode/encode round trip.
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
    public SWGetSkinsReq redact(SWGetSkinsReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; attach_data is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
