/*
 * Models an analyze-update request: a list of AnalyzeInfo entries under tag 1 and an opaque byte
 * payload under tag 32, neither of them required. Messages are immutable; newBuilder() copies one
 * into a mutable Builder, and build() creates a fresh message. The nested adapter converts to and
 * from protobuf wire bytes and keeps unrecognised tags, writing them back after the known fields.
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
import java.util.List;

import okio.ByteString;

public final class SWUpdateAnalyzeReq extends Message<SWUpdateAnalyzeReq, SWUpdateAnalyzeReq.Builder> {
  /**
   * The adapter is shared by all instances and handed to the superclass, which routes
   * serialization of each message through it.
   */
  public static final ProtoAdapter<SWUpdateAnalyzeReq> ADAPTER = new ProtoAdapter_SWUpdateAnalyzeReq();

  private static final long serialVersionUID = 0L;

  /**
   * The decoder never applies this default: a request without tag 32 keeps a null payload.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.AnalyzeInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AnalyzeInfo> analyzeInfos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUpdateAnalyzeReq(List<AnalyzeInfo> analyzeInfos, ByteString attach_data) {
    this(analyzeInfos, attach_data, ByteString.EMPTY);
  }

  public SWUpdateAnalyzeReq(List<AnalyzeInfo> analyzeInfos, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The incoming list is copied into an immutable one, so the message cannot change after
    // construction.
    this.analyzeInfos = Internal.immutableCopyOf("analyzeInfos", analyzeInfos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives a mutable copy, so edits to it never alter this message.
    builder.analyzeInfos = Internal.copyOf("analyzeInfos", analyzeInfos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUpdateAnalyzeReq)) return false;
    SWUpdateAnalyzeReq o = (SWUpdateAnalyzeReq) other;
    // Unknown fields take part in equality alongside the two known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(analyzeInfos, o.analyzeInfos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited field with 0 meaning not computed, then built as
    // unknownFields hash, times 37 plus the list hash, times 37 plus the payload hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (analyzeInfos != null ? analyzeInfos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (analyzeInfos != null) builder.append(", analyzeInfos=").append(analyzeInfos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first present part is replaced by the type name, so an empty list
    // with no payload prints SWUpdateAnalyzeReq{analyzeInfos=[]}.
    return builder.replace(0, 2, "SWUpdateAnalyzeReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUpdateAnalyzeReq extends ProtoAdapter<SWUpdateAnalyzeReq> {
    ProtoAdapter_SWUpdateAnalyzeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUpdateAnalyzeReq.class);
    }

    @Override
    public int encodedSize(SWUpdateAnalyzeReq value) {
      // The size must match what encode writes, because it becomes the length prefix when this
      // message is nested in another.
      return AnalyzeInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.analyzeInfos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUpdateAnalyzeReq value) throws IOException {
      if (value.analyzeInfos != null) AnalyzeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.analyzeInfos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last as the raw bytes captured during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUpdateAnalyzeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned by beginMessage must be passed to endMessage, which closes this
      // message's bounded region of the input.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one entry to the builder's list, in input order.
          case 1: builder.analyzeInfos.add(AnalyzeInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and kept for
            // re-encoding.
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
    public SWUpdateAnalyzeReq redact(SWUpdateAnalyzeReq value) {
      // Each entry is redacted by AnalyzeInfo's adapter and unknown fields are cleared; the
      // payload is left as is.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.analyzeInfos, AnalyzeInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUpdateAnalyzeReq, Builder> {
    public List<AnalyzeInfo> analyzeInfos;

    public ByteString attach_data;

    public Builder() {
      // The builder starts with an empty mutable list, so decode can append to it directly.
      analyzeInfos = Internal.newMutableList();
    }

    public Builder analyzeInfos(List<AnalyzeInfo> analyzeInfos) {
      // Null elements are rejected; the list is stored as given until build() copies it.
      Internal.checkElementsNotNull(analyzeInfos);
      this.analyzeInfos = analyzeInfos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUpdateAnalyzeReq build() {
      // No field is required, so build never throws; input with no known tags gives an empty list
      // and a null payload.
      return new SWUpdateAnalyzeReq(analyzeInfos, attach_data, super.buildUnknownFields());
    }
  }
}
