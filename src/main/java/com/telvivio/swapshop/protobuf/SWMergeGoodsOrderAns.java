/*
 * Holds a reply made of a required result code, an optional text and id, and optional attached
 * bytes, as an immutable Wire protobuf message. A Builder collects the values, and its build()
 * rejects a missing result_code; newBuilder() copies a message back for changes. The private
 * adapter writes only the non-null optional fields plus any preserved unknown fields. It decodes
 * tag by tag into a Builder and redacts by dropping unknown fields.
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

public final class SWMergeGoodsOrderAns extends Message<SWMergeGoodsOrderAns, SWMergeGoodsOrderAns.Builder> {
  public static final ProtoAdapter<SWMergeGoodsOrderAns> ADAPTER = new ProtoAdapter_SWMergeGoodsOrderAns();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build applies these defaults; an absent goods_order_id, for example, stays
   * null rather than 0.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * uint32 on the wire but a Java Integer, so values above 2147483647 come back negative; a wire
   * value of 4294967295 reads as -1.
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
  public final Integer goods_order_id;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWMergeGoodsOrderAns(Integer result_code, String result_string, Integer goods_order_id,
      ByteString attach_data) {
    // For replies with no unknown fields, using an empty ByteString.
    this(result_code, result_string, goods_order_id, attach_data, ByteString.EMPTY);
  }

  public SWMergeGoodsOrderAns(Integer result_code, String result_string, Integer goods_order_id,
      ByteString attach_data, ByteString unknownFields) {
    // No required-field check here; only Builder.build() rejects a null result_code.
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.goods_order_id = goods_order_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.goods_order_id = goods_order_id;
    builder.attach_data = attach_data;
    // Unknown fields are carried over, so a rebuilt reply re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWMergeGoodsOrderAns)) return false;
    SWMergeGoodsOrderAns o = (SWMergeGoodsOrderAns) other;
    // Unknown fields count toward equality as well as the four known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_order_id, o.goods_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a reply whose
    // hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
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
    if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Drops the leading ", " of the first present field; with all fields null the result is
    // "SWMergeGoodsOrderAns{}".
    return builder.replace(0, 2, "SWMergeGoodsOrderAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWMergeGoodsOrderAns extends ProtoAdapter<SWMergeGoodsOrderAns> {
    ProtoAdapter_SWMergeGoodsOrderAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWMergeGoodsOrderAns.class);
    }

    @Override
    public int encodedSize(SWMergeGoodsOrderAns value) {
      // Must match encode field for field; result_code is counted without a null check because
      // build() guarantees it. Example: result_code 5 under tag 1 takes 1 key byte + 1 varint byte
      // = 2. attach_data of 4 bytes under tag 32 takes 2 key bytes (32 << 3 | 2 = 258) + 1 length
      // byte + 4 = 7.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.goods_order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWMergeGoodsOrderAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.goods_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after the known ones, exactly as kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWMergeGoodsOrderAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // endMessage(token) must pair with this beginMessage; nextTag returns -1 at the end of this
      // message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is decoded with the raw adapter for its wire type and stored, so it
          // survives a later encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 was absent from the input.
      return builder.build();
    }

    @Override
    public SWMergeGoodsOrderAns redact(SWMergeGoodsOrderAns value) {
      // Nothing here is marked for redaction, so the copy keeps every known field and only loses
      // the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder with public fields that start null; the setters return this for chaining and
   * check nothing.
   */
  public static final class Builder extends Message.Builder<SWMergeGoodsOrderAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer goods_order_id;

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

    public Builder goods_order_id(Integer goods_order_id) {
      this.goods_order_id = goods_order_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWMergeGoodsOrderAns build() {
      // A reply is never created without result_code; the thrown exception names the missing
      // field.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWMergeGoodsOrderAns(result_code, result_string, goods_order_id, attach_data, buildUnknownFields());
    }
  }
}
