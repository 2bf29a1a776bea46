/*
 * Defines an immutable Wire protobuf request message with one optional bytes field, attach_data,
 * under field number 32, and it also keeps any fields it does not recognize from decoding. You
 * create an instance with a constructor or a Builder, and newBuilder copies an instance back into
 * a Builder so it can be changed and rebuilt. The nested adapter is exposed as ADAPTER and handed
 * to the Message superclass. It computes sizes, encodes, decodes and redacts, and its decode fills
 * a Builder and ends with build.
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

public final class SWGetSuspensionEntryInfoReq extends Message<SWGetSuspensionEntryInfoReq, SWGetSuspensionEntryInfoReq.Builder> {
  public static final ProtoAdapter<SWGetSuspensionEntryInfoReq> ADAPTER = new ProtoAdapter_SWGetSuspensionEntryInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * This default is only declared here: decode and build never substitute it, so a message without
   * field 32 keeps attach_data null.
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

  public SWGetSuspensionEntryInfoReq(ByteString attach_data) {
    this(attach_data, ByteString.EMPTY);
  }

  public SWGetSuspensionEntryInfoReq(ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof SWGetSuspensionEntryInfoReq)) return false;
    SWGetSuspensionEntryInfoReq o = (SWGetSuspensionEntryInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means not yet computed,
    // so a message whose hash really is 0 recomputes it on every call.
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
    // Each present field is prefixed with ", " and replace(0, 2, ...) swaps the first separator
    // for the class name; with attach_data null the builder is empty and the result is
    // "SWGetSuspensionEntryInfoReq{}".
    return builder.replace(0, 2, "SWGetSuspensionEntryInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSuspensionEntryInfoReq, Builder> {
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
    public SWGetSuspensionEntryInfoReq build() {
      return new SWGetSuspensionEntryInfoReq(attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSuspensionEntryInfoReq extends ProtoAdapter<SWGetSuspensionEntryInfoReq> {
    ProtoAdapter_SWGetSuspensionEntryInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSuspensionEntryInfoReq.class);
    }

    @Override
    public int encodedSize(SWGetSuspensionEntryInfoReq value) {
      // The key for field 32 takes two bytes, so 5 bytes of attach_data cost 2 + 1 length byte + 5
      // = 8, plus the raw unknown-field bytes.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSuspensionEntryInfoReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written after the known ones, so data this class does not understand
      // survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSuspensionEntryInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // A repeated tag 32 overwrites the earlier value, so the last occurrence wins.
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored on
            // the builder instead of failing the decode.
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
    public SWGetSuspensionEntryInfoReq redact(SWGetSuspensionEntryInfoReq value) {
      Builder builder = value.newBuilder();
      // Redaction only drops the unknown fields and keeps attach_data as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
