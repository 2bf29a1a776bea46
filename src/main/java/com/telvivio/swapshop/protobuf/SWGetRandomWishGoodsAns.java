/*
 * Immutable Wire protobuf reply message that carries a required unsigned 32-bit result code at tag
 * 1, an optional string at tag 2, a repeated list of WishGoodsInfo records at tag 3 and an
 * optional byte payload at tag 32, plus unknown fields. The nested adapter decodes by feeding each
 * tag into a Builder, and Builder.build() rejects a missing result code, so both hand-built and
 * decoded messages must carry tag 1. The list is copied into an immutable list on construction and
 * copied back into a mutable one by newBuilder, so edits on a builder never reach an existing
 * message.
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

public final class SWGetRandomWishGoodsAns extends Message<SWGetRandomWishGoodsAns, SWGetRandomWishGoodsAns.Builder> {
  public static final ProtoAdapter<SWGetRandomWishGoodsAns> ADAPTER = new ProtoAdapter_SWGetRandomWishGoodsAns();

  private static final long serialVersionUID = 0L;

  /**
   * Like the other DEFAULT_ constants, this is only a reference value; the constructor and build()
   * store unset fields exactly as given.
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

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.WishGoodsInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<WishGoodsInfo> wish_goods_infos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetRandomWishGoodsAns(Integer result_code, String result_string, List<WishGoodsInfo> wish_goods_infos, ByteString attach_data) {
    this(result_code, result_string, wish_goods_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetRandomWishGoodsAns(Integer result_code, String result_string, List<WishGoodsInfo> wish_goods_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The caller's list is copied, so later changes to the list passed in do not alter this
    // message.
    this.wish_goods_infos = Internal.immutableCopyOf("wish_goods_infos", wish_goods_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy lets the builder append or replace entries without touching the immutable
    // list held by this message.
    builder.wish_goods_infos = Internal.copyOf("wish_goods_infos", wish_goods_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetRandomWishGoodsAns)) return false;
    SWGetRandomWishGoodsAns o = (SWGetRandomWishGoodsAns) other;
    // Unknown fields are compared first. Two replies with the same known fields but different
    // retained unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(wish_goods_infos, o.wish_goods_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // The list contributes its element-wise hash, so the same records in a different order
      // usually hash differently, which matches the order-sensitive list comparison in equals.
      result = result * 37 + (wish_goods_infos != null ? wish_goods_infos.hashCode() : 1);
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
    if (wish_goods_infos != null) builder.append(", wish_goods_infos=").append(wish_goods_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // A builder given only result_code 0 still carries its empty default list, so this returns
    // "SWGetRandomWishGoodsAns{result_code=0, wish_goods_infos=[]}".
    return builder.replace(0, 2, "SWGetRandomWishGoodsAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetRandomWishGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<WishGoodsInfo> wish_goods_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list, so decode can append repeated tag-3 entries directly.
      wish_goods_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder wish_goods_infos(List<WishGoodsInfo> wish_goods_infos) {
      // Null elements are rejected here, but the list itself is stored without a copy. Later
      // changes the caller makes to it show up in this builder until build() copies it.
      Internal.checkElementsNotNull(wish_goods_infos);
      this.wish_goods_infos = wish_goods_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetRandomWishGoodsAns build() {
      // A missing required result code fails here, so decoding a reply without tag 1 also throws
      // from decode.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetRandomWishGoodsAns(result_code, result_string, wish_goods_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetRandomWishGoodsAns extends ProtoAdapter<SWGetRandomWishGoodsAns> {
    ProtoAdapter_SWGetRandomWishGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetRandomWishGoodsAns.class);
    }

    @Override
    public int encodedSize(SWGetRandomWishGoodsAns value) {
      // The required field is sized with no null check. asRepeated sizes each record as its own
      // tag-3 entry, so an empty list adds 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + WishGoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.wish_goods_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetRandomWishGoodsAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.wish_goods_infos != null) WishGoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.wish_goods_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetRandomWishGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence decodes one record and appends it, so records keep their wire
          // order.
          case 3: builder.wish_goods_infos.add(WishGoodsInfo.ADAPTER.decode(reader)); break;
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
    public SWGetRandomWishGoodsAns redact(SWGetRandomWishGoodsAns value) {
      Builder builder = value.newBuilder();
      // Each record in the builder's copy of the list is replaced in place by its adapter's
      // redacted form. The result code, string and attach_data are kept, and unknown fields are
      // dropped.
      Internal.redactElements(builder.wish_goods_infos, WishGoodsInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
