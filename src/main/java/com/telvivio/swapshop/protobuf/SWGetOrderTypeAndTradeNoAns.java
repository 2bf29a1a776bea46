/*
 * An immutable Wire protobuf answer with a required result code, an optional result string, an
 * order_type, an order_id and opaque attach_data bytes. Builder.build rejects a missing
 * result_code. Because decode finishes with build, any input that lacks tag 1 fails to decode. The
 * adapter writes result_code without a null check and relies on that guarantee. Tags the class
 * does not declare are kept as unknown fields and written back after the known ones.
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

public final class SWGetOrderTypeAndTradeNoAns extends Message<SWGetOrderTypeAndTradeNoAns, SWGetOrderTypeAndTradeNoAns.Builder> {
  public static final ProtoAdapter<SWGetOrderTypeAndTradeNoAns> ADAPTER = new ProtoAdapter_SWGetOrderTypeAndTradeNoAns();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults are applied by build or the constructors. Optional fields left unset
   * stay null, and result_code must be supplied explicitly.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_ORDER_TYPE = 0;

  public static final Integer DEFAULT_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * REQUIRED is enforced only in Builder.build. The public constructors accept a null result_code,
   * so callers that use them directly must supply one before encoding.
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
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer order_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetOrderTypeAndTradeNoAns(Integer result_code, String result_string, Integer order_type, Integer order_id, ByteString attach_data) {
    // This form starts with no unknown fields.
    this(result_code, result_string, order_type, order_id, attach_data, ByteString.EMPTY);
  }

  public SWGetOrderTypeAndTradeNoAns(Integer result_code, String result_string, Integer order_type, Integer order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.order_type = order_type;
    this.order_id = order_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.order_type = order_type;
    builder.order_id = order_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetOrderTypeAndTradeNoAns)) return false;
    SWGetOrderTypeAndTradeNoAns o = (SWGetOrderTypeAndTradeNoAns) other;
    // Equality also compares unknown fields, so extra tags make two otherwise equal answers
    // differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(order_type, o.order_type)
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning "not yet computed". The
    // multiply-by-37 chain starts from the unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (order_type != null ? order_type.hashCode() : 0);
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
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
    if (order_type != null) builder.append(", order_type=").append(order_type);
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first present field becomes the prefix. With result_code=0 and
    // order_id=12, this gives "SWGetOrderTypeAndTradeNoAns{result_code=0, order_id=12}".
    return builder.replace(0, 2, "SWGetOrderTypeAndTradeNoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetOrderTypeAndTradeNoAns extends ProtoAdapter<SWGetOrderTypeAndTradeNoAns> {
    ProtoAdapter_SWGetOrderTypeAndTradeNoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetOrderTypeAndTradeNoAns.class);
    }

    @Override
    public int encodedSize(SWGetOrderTypeAndTradeNoAns value) {
      // Tag 1 is counted unconditionally, matching encode, because result_code is expected to be
      // present. The other fields are counted only when they are non-null.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.order_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.order_type) : 0)
          + (value.order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetOrderTypeAndTradeNoAns value) throws IOException {
      // This is written first and without a guard. An encoded answer therefore always begins with
      // the result_code field.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.order_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.order_type);
      if (value.order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetOrderTypeAndTradeNoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this read with endMessage. The loop ends when nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // order_type and order_id share the UINT32 adapter. Values above Integer.MAX_VALUE come
          // out negative in these Integer fields.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.order_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are stored with their wire encoding so they survive a decode and
            // re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws here if tag 1 never appeared, so the whole decode fails instead of returning
      // an answer without result_code.
      return builder.build();
    }

    @Override
    public SWGetOrderTypeAndTradeNoAns redact(SWGetOrderTypeAndTradeNoAns value) {
      // No declared field is marked for redaction, so only the unknown fields are removed. The
      // required result_code is kept, so the rebuild succeeds.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The fields are public and can be set directly or through the chaining setters. Nothing is
   * checked until build.
   */
  public static final class Builder extends Message.Builder<SWGetOrderTypeAndTradeNoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer order_type;

    public Integer order_id;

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

    public Builder order_type(Integer order_type) {
      this.order_type = order_type;
      return this;
    }

    public Builder order_id(Integer order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetOrderTypeAndTradeNoAns build() {
      // This is the only place the REQUIRED label is enforced. The thrown exception names
      // result_code as missing.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetOrderTypeAndTradeNoAns(result_code, result_string, order_type, order_id, attach_data, buildUnknownFields());
    }
  }
}
