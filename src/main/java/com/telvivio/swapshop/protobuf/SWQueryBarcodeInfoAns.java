/*
 * Defines the reply to a barcode lookup as an immutable Wire protobuf message with a result code,
 * result text, a nested BarcodeInfo and opaque attach_data. The static ADAPTER turns bytes into a
 * Builder field by field and calls build() at the end. newBuilder() copies an instance back into a
 * Builder for edits. Fields with tags this class does not know are kept as unknownFields, so they
 * survive a decode and re-encode.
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

public final class SWQueryBarcodeInfoAns extends Message<SWQueryBarcodeInfoAns, SWQueryBarcodeInfoAns.Builder> {
  public static final ProtoAdapter<SWQueryBarcodeInfoAns> ADAPTER = new ProtoAdapter_SWQueryBarcodeInfoAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The field is unsigned 32-bit on the wire but held in a signed Integer, so wire values above
   * 2147483647 read as negative: 4294967295 becomes -1. Null means the field was absent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.BarcodeInfo#ADAPTER"
  )
  public final BarcodeInfo barcode_info;

  /**
   * Tag 32 is above 15, so its key needs two varint bytes: (32 << 3) | 2 = 258, which exceeds 127.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWQueryBarcodeInfoAns(Integer result_code, String result_string, BarcodeInfo barcode_info,
      ByteString attach_data) {
    this(result_code, result_string, barcode_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Arguments are stored as given, with no null checks or substitution, so a null field stays null
   * and is left out when encoding.
   */
  public SWQueryBarcodeInfoAns(Integer result_code, String result_string, BarcodeInfo barcode_info,
      ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.barcode_info = barcode_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Every field and the unknown fields are copied, so calling build() on an unchanged builder
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.barcode_info = barcode_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWQueryBarcodeInfoAns)) return false;
    SWQueryBarcodeInfoAns o = (SWQueryBarcodeInfoAns) other;
    // Unknown fields take part, so two replies with the same known fields but different
    // unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(barcode_info, o.barcode_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message serves as a cache, where 0 means not yet computed.
    // A hash that really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step folds in one field as result * 37 + fieldHash, using 0 for null. For example, a
      // running 1 followed by result_code 5 gives 1 * 37 + 5 = 42.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (barcode_info != null ? barcode_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (barcode_info != null) builder.append(", barcode_info=").append(barcode_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every appended part starts with ", " and the first two characters are replaced by the class
    // name and brace. With all fields null the builder is empty, replace clamps its end to 0, and
    // the result is SWQueryBarcodeInfoAns{}.
    return builder.replace(0, 2, "SWQueryBarcodeInfoAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWQueryBarcodeInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public BarcodeInfo barcode_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder barcode_info(BarcodeInfo barcode_info) {
      this.barcode_info = barcode_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWQueryBarcodeInfoAns build() {
      return new SWQueryBarcodeInfoAns(result_code, result_string, barcode_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWQueryBarcodeInfoAns extends ProtoAdapter<SWQueryBarcodeInfoAns> {
    ProtoAdapter_SWQueryBarcodeInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWQueryBarcodeInfoAns.class);
    }

    @Override
    public int encodedSize(SWQueryBarcodeInfoAns value) {
      // The total must equal what encode writes, using the same null checks, tags and adapters,
      // plus the raw length of the kept unknown fields.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.barcode_info != null ? BarcodeInfo.ADAPTER.encodedSizeWithTag(3, value.barcode_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWQueryBarcodeInfoAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.barcode_info != null) BarcodeInfo.ADAPTER.encodeWithTag(writer, 3, value.barcode_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWQueryBarcodeInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage after the loop to close this
      // message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value in the builder, including tag 3.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.barcode_info(BarcodeInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored, so
            // encode writes them back after the known fields.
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
    public SWQueryBarcodeInfoAns redact(SWQueryBarcodeInfoAns value) {
      // Redaction starts from a full copy, redacts only the nested barcode_info and drops unknown
      // fields. result_code, result_string and attach_data stay as they are.
      Builder builder = value.newBuilder();
      if (builder.barcode_info != null) builder.barcode_info = BarcodeInfo.ADAPTER.redact(builder.barcode_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
