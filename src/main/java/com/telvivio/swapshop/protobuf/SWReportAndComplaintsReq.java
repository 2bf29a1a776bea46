/*
 * Holds an immutable report-or-complaint request and converts it to and from the protobuf wire
 * format through the Wire library. It carries two required unsigned codes, an optional explanation
 * string and an optional opaque byte payload. The nested adapter's decode feeds each parsed field
 * into a Builder and ends with the same build() that rejects a missing report_type or
 * report_object, so decoding is subject to that check. Unrecognised tags are kept as unknown
 * fields and written back after the known fields on encode, so a round trip preserves them.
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

public final class SWReportAndComplaintsReq extends Message<SWReportAndComplaintsReq, SWReportAndComplaintsReq.Builder> {
  public static final ProtoAdapter<SWReportAndComplaintsReq> ADAPTER = new ProtoAdapter_SWReportAndComplaintsReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied in this class: an absent field stays null after
   * decode or build, so a caller that wants the default must substitute it.
   */
  public static final Integer DEFAULT_REPORT_TYPE = 0;

  public static final Integer DEFAULT_REPORT_OBJECT = 0;

  public static final String DEFAULT_EXPLANATION = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required uint32 held in a signed Integer, so a wire value above Integer.MAX_VALUE appears
   * negative here.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer report_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer report_object;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String explanation;

  /**
   * Tag 32 needs a two-byte key on the wire: (32 << 3) | 2 = 258 does not fit in one varint byte,
   * while the keys for tags 1 to 3 do.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWReportAndComplaintsReq(Integer report_type, Integer report_object, String explanation, ByteString attach_data) {
    this(report_type, report_object, explanation, attach_data, ByteString.EMPTY);
  }

  /**
   * Performs no required-field check; only Builder.build() enforces one, so a message created here
   * can hold a null report_type or report_object.
   */
  public SWReportAndComplaintsReq(Integer report_type, Integer report_object, String explanation, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.report_type = report_type;
    this.report_object = report_object;
    this.explanation = explanation;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields into a fresh builder, so edits to the builder
    // leave this message unchanged.
    Builder builder = new Builder();
    builder.report_type = report_type;
    builder.report_object = report_object;
    builder.explanation = explanation;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWReportAndComplaintsReq)) return false;
    SWReportAndComplaintsReq o = (SWReportAndComplaintsReq) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different preserved unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(report_type, o.report_type)
        && Internal.equals(report_object, o.report_object)
        && Internal.equals(explanation, o.explanation)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed, so a
    // message whose real hash is zero recomputes it on every call; each step multiplies by 37
    // before adding the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (report_type != null ? report_type.hashCode() : 0);
      result = result * 37 + (report_object != null ? report_object.hashCode() : 0);
      result = result * 37 + (explanation != null ? explanation.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (report_type != null) builder.append(", report_type=").append(report_type);
    if (report_object != null) builder.append(", report_object=").append(report_object);
    if (explanation != null) builder.append(", explanation=").append(explanation);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every field prepends ", " and replace(0, 2, ...) swaps the first one for the class name;
    // with all fields null the buffer is empty, replace clamps the range and the result is
    // SWReportAndComplaintsReq{}.
    return builder.replace(0, 2, "SWReportAndComplaintsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWReportAndComplaintsReq, Builder> {
    public Integer report_type;

    public Integer report_object;

    public String explanation;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder report_type(Integer report_type) {
      this.report_type = report_type;
      return this;
    }

    public Builder report_object(Integer report_object) {
      this.report_object = report_object;
      return this;
    }

    public Builder explanation(String explanation) {
      this.explanation = explanation;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWReportAndComplaintsReq build() {
      if (report_type == null
          || report_object == null) {
        throw Internal.missingRequiredFields(report_type, "report_type", report_object, "report_object");
      }
      return new SWReportAndComplaintsReq(report_type, report_object, explanation, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWReportAndComplaintsReq extends ProtoAdapter<SWReportAndComplaintsReq> {
    ProtoAdapter_SWReportAndComplaintsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWReportAndComplaintsReq.class);
    }

    @Override
    public int encodedSize(SWReportAndComplaintsReq value) {
      // The required fields are counted without a null check, unlike the optional ones; this sum
      // must match what encode writes, raw unknown bytes included.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.report_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.report_object)
          + (value.explanation != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.explanation) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWReportAndComplaintsReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.report_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.report_object);
      if (value.explanation != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.explanation);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWReportAndComplaintsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a tag seen twice has its later
      // value replace the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.report_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.report_object(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.explanation(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire encoding and stored so encode can write it
            // back unchanged.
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
    public SWReportAndComplaintsReq redact(SWReportAndComplaintsReq value) {
      // Redaction only drops unknown fields; the known fields are kept, and build() still throws
      // if a required one is null.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
