/*
 * Models the reply to an analyze-update request: a required unsigned result code, an optional text
 * result, a list of AnalyzeInfo entries and an opaque byte payload under tag 32. Messages are
 * immutable, and changes go through newBuilder(), which copies the fields into a mutable Builder
 * whose build() checks the required code and returns a new message. The nested adapter converts
 * messages to protobuf wire bytes and back. It writes known fields in tag order, then replays
 * unknown fields kept from decoding so they survive a round trip.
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

public final class SWUpdateAnalyzeAns extends Message<SWUpdateAnalyzeAns, SWUpdateAnalyzeAns.Builder> {
  /**
   * One adapter is shared by every instance and passed to the superclass constructor, so encoding
   * and decoding of any message go through the nested class below.
   */
  public static final ProtoAdapter<SWUpdateAnalyzeAns> ADAPTER = new ProtoAdapter_SWUpdateAnalyzeAns();

  private static final long serialVersionUID = 0L;

  /**
   * The builder and decoder never apply these defaults, so a field absent from the input stays
   * null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: build() throws when this is null, so a decoded message without tag 1 fails instead
   * of carrying a null code.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.AnalyzeInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AnalyzeInfo> analyzeInfos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUpdateAnalyzeAns(Integer result_code, String result_string,
      List<AnalyzeInfo> analyzeInfos, ByteString attach_data) {
    this(result_code, result_string, analyzeInfos, attach_data, ByteString.EMPTY);
  }

  /**
   * The list is copied into an immutable one, so later edits to the caller's or builder's list do
   * not reach this message; unknownFields holds the raw bytes of tags this class does not know.
   */
  public SWUpdateAnalyzeAns(Integer result_code, String result_string,
      List<AnalyzeInfo> analyzeInfos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.analyzeInfos = Internal.immutableCopyOf("analyzeInfos", analyzeInfos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets a mutable copy, so it can add or remove entries without touching this
    // message's list.
    builder.analyzeInfos = Internal.copyOf("analyzeInfos", analyzeInfos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUpdateAnalyzeAns)) return false;
    SWUpdateAnalyzeAns o = (SWUpdateAnalyzeAns) other;
    // Unknown fields count toward equality, so equal known values with different leftover bytes
    // still compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(analyzeInfos, o.analyzeInfos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, and
    // each field folds in as result*37 + its hash. A hash that truly comes out 0 is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (analyzeInfos != null ? analyzeInfos.hashCode() : 1);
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
    if (analyzeInfos != null) builder.append(", analyzeInfos=").append(analyzeInfos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", ", and replacing the first two characters turns that separator into
    // the type name, so result_code=0 alone prints SWUpdateAnalyzeAns{result_code=0}.
    return builder.replace(0, 2, "SWUpdateAnalyzeAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUpdateAnalyzeAns extends ProtoAdapter<SWUpdateAnalyzeAns> {
    ProtoAdapter_SWUpdateAnalyzeAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUpdateAnalyzeAns.class);
    }

    @Override
    public int encodedSize(SWUpdateAnalyzeAns value) {
      // This must equal the byte count encode produces, because a length-delimited message nested
      // inside another is prefixed with this size before its fields are written.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + AnalyzeInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.analyzeInfos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUpdateAnalyzeAns value) throws IOException {
      // Tag 1 is written with no null check, relying on build() having required a code.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.analyzeInfos != null) AnalyzeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.analyzeInfos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUpdateAnalyzeAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, so nextTag returns -1 at its end
      // instead of reading into an enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record appends one entry, so a list of n items arrives as n records; for
          // single-valued tags a later record overwrites an earlier one.
          case 3: builder.analyzeInfos.add(AnalyzeInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // encode writes it back unchanged.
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
    public SWUpdateAnalyzeAns redact(SWUpdateAnalyzeAns value) {
      // Each AnalyzeInfo is redacted through its own adapter and unknown fields are dropped; the
      // code, text and payload are kept.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.analyzeInfos, AnalyzeInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUpdateAnalyzeAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<AnalyzeInfo> analyzeInfos;

    public ByteString attach_data;

    public Builder() {
      // The builder starts with an empty mutable list, so decode can append entries without
      // assigning one first.
      analyzeInfos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder analyzeInfos(List<AnalyzeInfo> analyzeInfos) {
      // A null element is rejected here, but the list itself is stored as given and copied only
      // when build() constructs the message.
      Internal.checkElementsNotNull(analyzeInfos);
      this.analyzeInfos = analyzeInfos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUpdateAnalyzeAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUpdateAnalyzeAns(result_code, result_string, analyzeInfos, attach_data, super.buildUnknownFields());
    }
  }
}
