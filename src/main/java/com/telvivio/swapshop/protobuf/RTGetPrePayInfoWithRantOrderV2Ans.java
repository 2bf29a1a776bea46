/*
 * Defines an immutable Wire protobuf message that holds a required result code, an optional result
 * string, an optional nested NaquPrePayInfo and optional attached bytes. It also defines the
 * adapter that encodes and decodes the message and a Builder that assembles it. Decoding reads the
 * input tag by tag into a Builder and ends in build(), which rejects a missing result_code.
 * Encoding writes the same fields in tag order and then appends any unknown fields kept from
 * decoding. Equality and hashing include those unknown fields, so bytes under an unrecognised tag
 * survive a decode-then-encode round trip and affect comparison.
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

public final class RTGetPrePayInfoWithRantOrderV2Ans extends Message<RTGetPrePayInfoWithRantOrderV2Ans, RTGetPrePayInfoWithRantOrderV2Ans.Builder> {
  /**
   * Declared before any instance exists; the constructor passes it to super, so encoding and
   * decoding for every instance run through this one adapter.
   */
  public static final ProtoAdapter<RTGetPrePayInfoWithRantOrderV2Ans> ADAPTER = new ProtoAdapter_RTGetPrePayInfoWithRantOrderV2Ans();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() never apply these defaults, so a field left unset stays null
   * rather than taking these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked REQUIRED, so Builder.build() throws when this is null; a payload without tag 1 makes
   * decode fail instead of producing a null code.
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
      adapter = "com.telvivio.swapshop.protobuf.NaquPrePayInfo#ADAPTER"
  )
  public final NaquPrePayInfo pre_pay_info;

  /**
   * Tag 32 gives a key of (32 << 3) | 2 = 258, which needs two varint bytes, while the keys for
   * tags 1 to 3 fit in one byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetPrePayInfoWithRantOrderV2Ans(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, ByteString attach_data) {
    // Delegates with empty unknown fields, for messages built in code rather than decoded.
    this(result_code, result_string, pre_pay_info, attach_data, ByteString.EMPTY);
  }

  public RTGetPrePayInfoWithRantOrderV2Ans(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.pre_pay_info = pre_pay_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.pre_pay_info = pre_pay_info;
    builder.attach_data = attach_data;
    // Carrying the unknown fields over lets build() produce a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetPrePayInfoWithRantOrderV2Ans)) return false;
    RTGetPrePayInfoWithRantOrderV2Ans o = (RTGetPrePayInfoWithRantOrderV2Ans) other;
    // Unknown fields are compared too, so two messages with the same known fields but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(pre_pay_info, o.pre_pay_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a hash
    // that truly works out to 0 is recomputed on every call. Each step multiplies by 37 and adds
    // the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (pre_pay_info != null ? pre_pay_info.hashCode() : 0);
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
    if (pre_pay_info != null) builder.append(", pre_pay_info=").append(pre_pay_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every append starts with ", ", and replace(0, 2, ...) swaps that first separator for the
    // class name, so a message holding only result_code=5 prints
    // RTGetPrePayInfoWithRantOrderV2Ans{result_code=5}.
    return builder.replace(0, 2, "RTGetPrePayInfoWithRantOrderV2Ans{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetPrePayInfoWithRantOrderV2Ans extends ProtoAdapter<RTGetPrePayInfoWithRantOrderV2Ans> {
    ProtoAdapter_RTGetPrePayInfoWithRantOrderV2Ans() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetPrePayInfoWithRantOrderV2Ans.class);
    }

    @Override
    public int encodedSize(RTGetPrePayInfoWithRantOrderV2Ans value) {
      // Must match encode() term for term, because Wire writes this size as the length prefix when
      // the message is nested. result_code has no null guard because it is the required field.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.pre_pay_info != null ? NaquPrePayInfo.ADAPTER.encodedSizeWithTag(3, value.pre_pay_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetPrePayInfoWithRantOrderV2Ans value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.pre_pay_info != null) NaquPrePayInfo.ADAPTER.encodeWithTag(writer, 3, value.pre_pay_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, after the known tags, as the bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetPrePayInfoWithRantOrderV2Ans decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message. A repeated tag calls the setter again, so
      // the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pre_pay_info(NaquPrePayInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored on the
            // builder, so encode() writes it back later.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the bounds opened by beginMessage; build() then throws if tag 1 never
      // arrived.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RTGetPrePayInfoWithRantOrderV2Ans redact(RTGetPrePayInfoWithRantOrderV2Ans value) {
      Builder builder = value.newBuilder();
      // Only the nested message has redaction rules of its own to apply. The scalar fields are
      // kept as they are, and unknown fields are dropped.
      if (builder.pre_pay_info != null) builder.pre_pay_info = NaquPrePayInfo.ADAPTER.redact(builder.pre_pay_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The public fields can be set directly or through the chaining setters, and nothing is checked
   * until build().
   */
  public static final class Builder extends Message.Builder<RTGetPrePayInfoWithRantOrderV2Ans, Builder> {
    public Integer result_code;

    public String result_string;

    public NaquPrePayInfo pre_pay_info;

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

    public Builder pre_pay_info(NaquPrePayInfo pre_pay_info) {
      this.pre_pay_info = pre_pay_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetPrePayInfoWithRantOrderV2Ans build() {
      // This is the one required-field check, and it runs for both hand-built and decoded
      // messages.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new RTGetPrePayInfoWithRantOrderV2Ans(result_code, result_string, pre_pay_info, attach_data, buildUnknownFields());
    }
  }
}
