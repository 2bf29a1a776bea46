/*
 * Holds one reply message with a required numeric result code, an optional result text, a list of
 * UserNewFunctionStatusInfo entries and opaque attach_data bytes, and converts it to and from
 * protobuf wire format through the Wire library. The message stores an immutable copy of the list,
 * while newBuilder() hands out a mutable copy so that decode and redact can change the builder's
 * list in place. Builder.build() rejects a missing result_code, which is why encode and
 * encodedSize write that field with no null check. Tags the adapter does not know are kept as
 * unknown fields and written back after the known ones.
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

public final class SWUserGetMyNewFunctionStatusAns extends Message<SWUserGetMyNewFunctionStatusAns, SWUserGetMyNewFunctionStatusAns.Builder> {
  public static final ProtoAdapter<SWUserGetMyNewFunctionStatusAns> ADAPTER = new ProtoAdapter_SWUserGetMyNewFunctionStatusAns();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default that the constructors never apply; result_code must still be set explicitly, or
   * build() throws.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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

  /**
   * Repeated field: each element is its own tag-3 entry on the wire, in list order, and an empty
   * list writes nothing.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserNewFunctionStatusInfo> function_infos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetMyNewFunctionStatusAns(Integer result_code, String result_string, List<UserNewFunctionStatusInfo> function_infos, ByteString attach_data) {
    this(result_code, result_string, function_infos, attach_data, ByteString.EMPTY);
  }

  public SWUserGetMyNewFunctionStatusAns(Integer result_code, String result_string, List<UserNewFunctionStatusInfo> function_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stores an immutable copy, so later changes to the caller's list or to a builder's list do
    // not reach this message.
    this.function_infos = Internal.immutableCopyOf("function_infos", function_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Gives the builder a mutable copy, so decode's add and redact's element replacement work
    // without touching this message's immutable list.
    builder.function_infos = Internal.copyOf("function_infos", function_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetMyNewFunctionStatusAns)) return false;
    SWUserGetMyNewFunctionStatusAns o = (SWUserGetMyNewFunctionStatusAns) other;
    // Lists compare element by element in order, so the same entries in a different order make two
    // messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(function_infos, o.function_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list contributes 1, and an empty java.util list's hashCode is also 1, so both give
      // the same hash.
      result = result * 37 + (function_infos != null ? function_infos.hashCode() : 1);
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
    if (function_infos != null) builder.append(", function_infos=").append(function_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserGetMyNewFunctionStatusAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserGetMyNewFunctionStatusAns extends ProtoAdapter<SWUserGetMyNewFunctionStatusAns> {
    ProtoAdapter_SWUserGetMyNewFunctionStatusAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetMyNewFunctionStatusAns.class);
    }

    @Override
    public int encodedSize(SWUserGetMyNewFunctionStatusAns value) {
      // Worked size: result_code 0, no text, two entries of 4 encoded bytes each and no
      // attach_data give 2 + 2 × (1 key + 1 length + 4) = 14 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + UserNewFunctionStatusInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.function_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetMyNewFunctionStatusAns value) throws IOException {
      // No null check: this relies on result_code being present, which build() enforces.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.function_infos != null) UserNewFunctionStatusInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.function_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetMyNewFunctionStatusAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence appends one element, so entries keep their wire order; the list
          // starts out empty from the Builder constructor.
          case 3: builder.function_infos.add(UserNewFunctionStatusInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage with the token closes the scope opened by beginMessage, so the reader continues
      // after this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserGetMyNewFunctionStatusAns redact(SWUserGetMyNewFunctionStatusAns value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's list with its redacted form, which is why
      // newBuilder must give a mutable copy.
      Internal.redactElements(builder.function_infos, UserNewFunctionStatusInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserGetMyNewFunctionStatusAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<UserNewFunctionStatusInfo> function_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can add to it straight away.
      function_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder function_infos(List<UserNewFunctionStatusInfo> function_infos) {
      // Rejects null elements before storing the list, which is kept by reference until build()
      // copies it.
      Internal.checkElementsNotNull(function_infos);
      this.function_infos = function_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetMyNewFunctionStatusAns build() {
      // Enforces the REQUIRED label: result_string, function_infos and attach_data may stay unset,
      // but a null result_code gets the exception built by Internal.missingRequiredFields, which
      // names the field.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetMyNewFunctionStatusAns(result_code, result_string, function_infos, attach_data, buildUnknownFields());
    }
  }
}
