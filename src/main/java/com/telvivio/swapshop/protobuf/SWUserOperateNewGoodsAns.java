/*
 * Holds the answer to a new-goods operation as an immutable protobuf message: a required result
 * code, plus an optional result text, operate type, goods id and an opaque attached byte payload.
 * The nested adapter turns it into wire bytes and back. Decoding fills a Builder whose build()
 * step enforces the required code. Encoding writes the known fields first and then any
 * unrecognised fields kept from decoding. Since the fields are final, newBuilder() and the Builder
 * are the way to make a changed copy, and equals and hashCode cover the five fields plus the
 * retained unknown bytes.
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

public final class SWUserOperateNewGoodsAns extends Message<SWUserOperateNewGoodsAns, SWUserOperateNewGoodsAns.Builder> {
  /**
   * Built once when the class initialises and handed to super by the constructor, so every
   * instance encodes through this one adapter.
   */
  public static final ProtoAdapter<SWUserOperateNewGoodsAns> ADAPTER = new ProtoAdapter_SWUserOperateNewGoodsAns();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode applies these defaults: a field that was never set stays null and is
   * skipped when encoding.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * REQUIRED here means Builder.build rejects a null value, so every decoded message carries it,
   * and encode writes it without a null check.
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
  public final Integer operate_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  /**
   * The key for tag 32 is (32 << 3) | 2 = 258, which is at least 128 and so takes two varint
   * bytes, while the keys for tags 1 to 4 fit in one byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form for messages built from scratch, which carry no unknown fields.
   */
  public SWUserOperateNewGoodsAns(Integer result_code, String result_string, Integer operate_type, Integer goods_id, ByteString attach_data) {
    this(result_code, result_string, operate_type, goods_id, attach_data, ByteString.EMPTY);
  }

  /**
   * This constructor does no null check of its own on result_code; only Builder.build enforces the
   * required field.
   */
  public SWUserOperateNewGoodsAns(Integer result_code, String result_string, Integer operate_type, Integer goods_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.operate_type = operate_type;
    this.goods_id = goods_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.operate_type = operate_type;
    builder.goods_id = goods_id;
    builder.attach_data = attach_data;
    // Copying the unknown fields means that a message rebuilt from this builder still re-emits
    // tags this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateNewGoodsAns)) return false;
    SWUserOperateNewGoodsAns o = (SWUserOperateNewGoodsAns) other;
    // Unknown fields take part in equality, so two answers with the same known values but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which is valid because every field is
    // final; 0 means "not yet computed", so a hash that happens to come out as 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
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
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is prefixed with ", ", and replace swaps the first two characters for the
    // class name; for example, result_code=0 and goods_id=7 give
    // "SWUserOperateNewGoodsAns{result_code=0, goods_id=7}".
    return builder.replace(0, 2, "SWUserOperateNewGoodsAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserOperateNewGoodsAns extends ProtoAdapter<SWUserOperateNewGoodsAns> {
    ProtoAdapter_SWUserOperateNewGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateNewGoodsAns.class);
    }

    @Override
    public int encodedSize(SWUserOperateNewGoodsAns value) {
      // The sum must equal exactly what encode writes, with the same null checks and tags; for
      // example, result_code=0 alone costs one key byte plus one varint byte, which is 2.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.operate_type) : 0)
          + (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.goods_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperateNewGoodsAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.operate_type);
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.goods_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go after the known ones so that tags kept from decoding survive a round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateNewGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if a tag repeats, the setter
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire encoding and stored in
          // the builder rather than dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token ties this call to the beginMessage above, closing the frame for this message.
      reader.endMessage(token);
      // If tag 1 never appeared, build throws here, so a decode of bytes missing the result code
      // fails.
      return builder.build();
    }

    @Override
    public SWUserOperateNewGoodsAns redact(SWUserOperateNewGoodsAns value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserOperateNewGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer operate_type;

    public Integer goods_id;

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

    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
      return this;
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserOperateNewGoodsAns build() {
      // The exception comes from Internal.missingRequiredFields and names result_code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserOperateNewGoodsAns(result_code, result_string, operate_type, goods_id, attach_data, buildUnknownFields());
    }
  }
}
