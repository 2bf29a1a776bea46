/*
 * Defines an immutable Wire protobuf message holding a required unsigned result code, optional
 * result text, an optional nested WishGoodsInfo message on tag 3 and an opaque byte payload on tag
 * 32. The Builder collects fields and build() rejects a missing result code. The private adapter
 * delegates the nested field to WishGoodsInfo.ADAPTER for sizing, encoding, decoding and
 * redaction, and keeps unrecognized tags as unknown fields. equals, hashCode and toString reach
 * into the nested message through its own methods.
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

public final class SWQueryWishGoodsShareKeyAns extends Message<SWQueryWishGoodsShareKeyAns, SWQueryWishGoodsShareKeyAns.Builder> {
  public static final ProtoAdapter<SWQueryWishGoodsShareKeyAns> ADAPTER = new ProtoAdapter_SWQueryWishGoodsShareKeyAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never substituted by decode or build. wish_goods_info has no default, so
   * its absence shows only as null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: build() throws when it is null, so both hand-built and decoded instances carry it.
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

  /**
   * Nested message, written length-delimited: the key, then its size as computed by
   * WishGoodsInfo.ADAPTER, then its bytes.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.WishGoodsInfo#ADAPTER"
  )
  public final WishGoodsInfo wish_goods_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWQueryWishGoodsShareKeyAns(Integer result_code, String result_string,
      WishGoodsInfo wish_goods_info, ByteString attach_data) {
    this(result_code, result_string, wish_goods_info, attach_data, ByteString.EMPTY);
  }

  public SWQueryWishGoodsShareKeyAns(Integer result_code, String result_string,
      WishGoodsInfo wish_goods_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.wish_goods_info = wish_goods_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.wish_goods_info = wish_goods_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWQueryWishGoodsShareKeyAns)) return false;
    SWQueryWishGoodsShareKeyAns o = (SWQueryWishGoodsShareKeyAns) other;
    // The nested info is compared through WishGoodsInfo's own equals rather than by reference.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(wish_goods_info, o.wish_goods_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the field inherited from Message. The nested message contributes its own hashCode,
    // so it is computed only on the first call that yields a nonzero result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (wish_goods_info != null ? wish_goods_info.hashCode() : 0);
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
    if (wish_goods_info != null) builder.append(", wish_goods_info=").append(wish_goods_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With only result_code 0 set, the output is "SWQueryWishGoodsShareKeyAns{result_code=0}". A
    // present nested info is rendered with its own toString.
    return builder.replace(0, 2, "SWQueryWishGoodsShareKeyAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWQueryWishGoodsShareKeyAns extends ProtoAdapter<SWQueryWishGoodsShareKeyAns> {
    ProtoAdapter_SWQueryWishGoodsShareKeyAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWQueryWishGoodsShareKeyAns.class);
    }

    @Override
    public int encodedSize(SWQueryWishGoodsShareKeyAns value) {
      // For tag 3, encodedSizeWithTag counts the one-byte key, the length varint and the nested
      // size. It must match encode exactly because enclosing messages use this size as the prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.wish_goods_info != null ? WishGoodsInfo.ADAPTER.encodedSizeWithTag(3, value.wish_goods_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWQueryWishGoodsShareKeyAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.wish_goods_info != null) WishGoodsInfo.ADAPTER.encodeWithTag(writer, 3, value.wish_goods_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWQueryWishGoodsShareKeyAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 3 replaces the earlier nested message rather than merging into it,
          // because the builder setter overwrites the field.
          case 3: builder.wish_goods_info(WishGoodsInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept, so
            // encode writes them back after the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage; the token restores the reader's limit for any enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWQueryWishGoodsShareKeyAns redact(SWQueryWishGoodsShareKeyAns value) {
      Builder builder = value.newBuilder();
      // Redaction recurses here: the nested info is redacted by its own adapter before unknown
      // fields are cleared, and a null nested field is left null.
      if (builder.wish_goods_info != null) builder.wish_goods_info = WishGoodsInfo.ADAPTER.redact(builder.wish_goods_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWQueryWishGoodsShareKeyAns, Builder> {
    public Integer result_code;

    public String result_string;

    public WishGoodsInfo wish_goods_info;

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

    public Builder wish_goods_info(WishGoodsInfo wish_goods_info) {
      this.wish_goods_info = wish_goods_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWQueryWishGoodsShareKeyAns build() {
      // Decoding a stream without tag 1 reaches this check too, so decode throws instead of
      // producing a message without result_code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWQueryWishGoodsShareKeyAns(result_code, result_string, wish_goods_info, attach_data, buildUnknownFields());
    }
  }
}
