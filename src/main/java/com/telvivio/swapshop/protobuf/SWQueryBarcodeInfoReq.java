/*
 * Defines the request for a barcode lookup as an immutable Wire protobuf message holding the
 * barcode text and opaque attach_data. Its static ADAPTER encodes the two fields by tag, and it
 * decodes bytes into a Builder that build() turns into a message. Any unrecognized tags are kept
 * as unknown fields, so they are written back on re-encode.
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

public final class SWQueryBarcodeInfoReq extends Message<SWQueryBarcodeInfoReq, SWQueryBarcodeInfoReq.Builder> {
  public static final ProtoAdapter<SWQueryBarcodeInfoReq> ADAPTER = new ProtoAdapter_SWQueryBarcodeInfoReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BARCODE_CONTENT = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 条形码字串
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String barcode_content;

  /**
   * Tags 2 to 31 are not used here. The key for tag 32 takes two varint bytes because (32 << 3) |
   * 2 = 258 exceeds 127.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * This form is for callers with no unknown fields; it passes ByteString.EMPTY.
   */
  public SWQueryBarcodeInfoReq(String barcode_content, ByteString attach_data) {
    this(barcode_content, attach_data, ByteString.EMPTY);
  }

  public SWQueryBarcodeInfoReq(String barcode_content, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.barcode_content = barcode_content;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.barcode_content = barcode_content;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWQueryBarcodeInfoReq)) return false;
    SWQueryBarcodeInfoReq o = (SWQueryBarcodeInfoReq) other;
    // Unknown fields are compared too, so the same barcode decoded from payloads with different
    // extra tags gives unequal messages.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(barcode_content, o.barcode_content)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning unset. A running value h
    // becomes h * 37 + the barcode hash, then that value * 37 + the attach hash, using 0 for each
    // null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (barcode_content != null ? barcode_content.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (barcode_content != null) builder.append(", barcode_content=").append(barcode_content);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first part is replaced by the class name. With both fields null the
    // result is SWQueryBarcodeInfoReq{}.
    return builder.replace(0, 2, "SWQueryBarcodeInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWQueryBarcodeInfoReq, Builder> {
    public String barcode_content;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 条形码字串
     */
    public Builder barcode_content(String barcode_content) {
      this.barcode_content = barcode_content;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWQueryBarcodeInfoReq build() {
      // No validation is done, so a request with a null barcode_content builds and encodes without
      // tag 1.
      return new SWQueryBarcodeInfoReq(barcode_content, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWQueryBarcodeInfoReq extends ProtoAdapter<SWQueryBarcodeInfoReq> {
    ProtoAdapter_SWQueryBarcodeInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWQueryBarcodeInfoReq.class);
    }

    @Override
    public int encodedSize(SWQueryBarcodeInfoReq value) {
      // The total has to match what encode writes, field for field, including the raw length of
      // the unknown fields.
      return (value.barcode_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.barcode_content) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWQueryBarcodeInfoReq value) throws IOException {
      if (value.barcode_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.barcode_content);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWQueryBarcodeInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop with the same token, and nextTag gives -1
      // once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value.
          case 1: builder.barcode_content(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Other tags are read with the raw adapter for their wire type and kept as unknown
            // fields.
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
    public SWQueryBarcodeInfoReq redact(SWQueryBarcodeInfoReq value) {
      // Neither field is redacted; only the unknown fields are dropped from the copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
