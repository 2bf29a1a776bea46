/*
 * Holds a protobuf reply with a required uint32 result code, optional result text, a repeated list
 * of uint32 values at tag 3 and opaque bytes at tag 32, as an immutable Wire message. The list
 * becomes immutable when a message is constructed and is copied back into a mutable list by
 * newBuilder, so builders can be edited without affecting built messages. Decoding starts from a
 * Builder whose list is already empty, appends one value per tag-3 entry, and only then lets
 * build() check the result code. Unknown tags are retained and re-emitted by encode.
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

public final class SWUserGetPayTypeListAns extends Message<SWUserGetPayTypeListAns, SWUserGetPayTypeListAns.Builder> {
  public static final ProtoAdapter<SWUserGetPayTypeListAns> ADAPTER = new ProtoAdapter_SWUserGetPayTypeListAns();

  private static final long serialVersionUID = 0L;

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
   * Repeated but not packed: each element travels with its own tag-3 key (3 << 3 = 24), so [1, 2]
   * encodes as the four bytes 24, 1, 24, 2.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> pay_type;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetPayTypeListAns(Integer result_code, String result_string, List<Integer> pay_type, ByteString attach_data) {
    this(result_code, result_string, pay_type, attach_data, ByteString.EMPTY);
  }

  public SWUserGetPayTypeListAns(Integer result_code, String result_string, List<Integer> pay_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Passed through Internal.immutableCopyOf, so the message's list cannot be modified through
    // this field.
    this.pay_type = Internal.immutableCopyOf("pay_type", pay_type);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Internal.copyOf gives the Builder its own mutable list, so adding to builder.pay_type does
    // not reach this message's list.
    builder.pay_type = Internal.copyOf("pay_type", pay_type);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetPayTypeListAns)) return false;
    SWUserGetPayTypeListAns o = (SWUserGetPayTypeListAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(pay_type, o.pay_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // An absent list contributes 1 instead of 0, unlike the scalar fields; an empty list also
      // contributes 1, since List.hashCode of an empty list is 1.
      result = result * 37 + (pay_type != null ? pay_type.hashCode() : 1);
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
    if (pay_type != null) builder.append(", pay_type=").append(pay_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserGetPayTypeListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetPayTypeListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<Integer> pay_type;

    public ByteString attach_data;

    /**
     * The list starts empty, not null, so decode can call pay_type.add directly, and a message
     * built without setting it has an empty list.
     */
    public Builder() {
      pay_type = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Replaces the whole list after rejecting null elements; the caller's list is used as-is until
     * build() constructs the message.
     */
    public Builder pay_type(List<Integer> pay_type) {
      Internal.checkElementsNotNull(pay_type);
      this.pay_type = pay_type;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetPayTypeListAns build() {
      // Filling the list does not make up for a missing result code; a reply lacking tag 1 is
      // still rejected.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetPayTypeListAns(result_code, result_string, pay_type, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetPayTypeListAns extends ProtoAdapter<SWUserGetPayTypeListAns> {
    ProtoAdapter_SWUserGetPayTypeListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetPayTypeListAns.class);
    }

    @Override
    public int encodedSize(SWUserGetPayTypeListAns value) {
      // The repeated adapter sizes the list with no null check; an empty list adds 0 bytes, and
      // [1, 300] adds (1 + 1) + (1 + 2) = 5.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.pay_type)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetPayTypeListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Elements are written in list order, so decode restores the same sequence by appending.
      if (value.pay_type != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.pay_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetPayTypeListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence appends one value, so elements accumulate rather than overwrite
          // as the scalar tags do.
          case 3: builder.pay_type.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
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
    public SWUserGetPayTypeListAns redact(SWUserGetPayTypeListAns value) {
      // No field is marked for redaction, so the copy keeps the list and result fields and only
      // drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
