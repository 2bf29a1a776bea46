/*
 * Holds a reply with a required unsigned 32-bit result code, an optional result text, repeated
 * goods entries and an optional byte payload, and converts it to and from protobuf wire format
 * through the Wire library. A Builder collects the fields, and build() refuses to produce a
 * message without result_code, so every built or decoded instance carries one. The nested adapter
 * sizes, writes, reads and redacts messages, passing unrecognised tags through as unknown fields.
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

public final class SWSearchGoodsAns extends Message<SWSearchGoodsAns, SWSearchGoodsAns.Builder> {
  public static final ProtoAdapter<SWSearchGoodsAns> ADAPTER = new ProtoAdapter_SWSearchGoodsAns();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or by decode; an absent optional
   * field stays null and is skipped by encode and toString.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * This field is required: build() throws if it is missing, and encode writes it with no null
   * check.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 结果描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.GoodsInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GoodsInfo> goods_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWSearchGoodsAns(Integer result_code, String result_string, List<GoodsInfo> goods_info, ByteString attach_data) {
    // This form is used when there are no retained unknown fields, so it passes an empty
    // ByteString.
    this(result_code, result_string, goods_info, attach_data, ByteString.EMPTY);
  }

  public SWSearchGoodsAns(Integer result_code, String result_string, List<GoodsInfo> goods_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Only the list is copied, into an unmodifiable one; the code, text and payload are immutable
    // values stored as given.
    this.goods_info = Internal.immutableCopyOf("goods_info", goods_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy lets the Builder append or replace goods without altering this message, and
    // unknown fields are carried over.
    builder.goods_info = Internal.copyOf("goods_info", goods_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWSearchGoodsAns)) return false;
    SWSearchGoodsAns o = (SWSearchGoodsAns) other;
    // Unknown fields count toward equality alongside every declared field.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_info, o.goods_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, with 0 meaning not yet computed. A null scalar
    // adds 0 and a null list adds 1 before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (goods_info != null ? goods_info.hashCode() : 1);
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
    if (goods_info != null) builder.append(", goods_info=").append(goods_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", ", and the replace swaps that leading pair for the prefix. For
    // example, result_code=0 with no goods gives SWSearchGoodsAns{result_code=0, goods_info=[]}.
    return builder.replace(0, 2, "SWSearchGoodsAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWSearchGoodsAns extends ProtoAdapter<SWSearchGoodsAns> {
    ProtoAdapter_SWSearchGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWSearchGoodsAns.class);
    }

    @Override
    public int encodedSize(SWSearchGoodsAns value) {
      // This mirrors encode(): tag 1 is always counted, optional fields only when non-null, and
      // each GoodsInfo as its own tagged entry, plus the unknown-field bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + GoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWSearchGoodsAns value) throws IOException {
      // Tag 1 is written unconditionally, because build() guarantees it is set.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_info != null) GoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWSearchGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag() returns -1. Repeated scalar tags overwrite earlier values,
      // each tag 3 appends one GoodsInfo, and unknown tags are kept for re-encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_info.add(GoodsInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Decoding goes through build(), so bytes lacking tag 1 make decode throw instead of
      // returning a message without a result code.
      return builder.build();
    }

    @Override
    public SWSearchGoodsAns redact(SWSearchGoodsAns value) {
      Builder builder = value.newBuilder();
      // Only the nested GoodsInfo entries are redacted and unknown fields dropped; the code, text
      // and payload pass through unchanged.
      Internal.redactElements(builder.goods_info, GoodsInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWSearchGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<GoodsInfo> goods_info;

    public ByteString attach_data;

    public Builder() {
      goods_info = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder goods_info(List<GoodsInfo> goods_info) {
      // This rejects null elements, and the list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(goods_info);
      this.goods_info = goods_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWSearchGoodsAns build() {
      // Internal.missingRequiredFields builds an exception naming result_code; it is thrown here
      // so no message exists without the required field.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWSearchGoodsAns(result_code, result_string, goods_info, attach_data, super.buildUnknownFields());
    }
  }
}
