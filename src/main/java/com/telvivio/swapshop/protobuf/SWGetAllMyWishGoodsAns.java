/*
 * Immutable Wire protobuf reply with four fields: a required unsigned result code (tag 1), an
 * optional error text (tag 2), a repeated list of WishGoodsInfo entries (tag 3) and optional
 * opaque bytes (tag 32). The nested adapter decodes bytes into a Builder one tag at a time and
 * then calls build(), which throws if tag 1 never arrived. Encoding writes the fields in tag
 * order, skips null optional fields, and appends any unknown fields kept from decoding. To change
 * a message, copy it into a Builder with newBuilder(), edit the builder, and build a new instance.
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

public final class SWGetAllMyWishGoodsAns extends Message<SWGetAllMyWishGoodsAns, SWGetAllMyWishGoodsAns.Builder> {
  public static final ProtoAdapter<SWGetAllMyWishGoodsAns> ADAPTER = new ProtoAdapter_SWGetAllMyWishGoodsAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 指示查询成功与否
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 返回的求购列表
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.WishGoodsInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<WishGoodsInfo> wish_goods_infos;

  /**
   * 伴随数据，可选
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Use this overload for messages built locally, which carry no unknown fields.
   */
  public SWGetAllMyWishGoodsAns(Integer result_code, String result_string,
      List<WishGoodsInfo> wish_goods_infos, ByteString attach_data) {
    this(result_code, result_string, wish_goods_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetAllMyWishGoodsAns(Integer result_code, String result_string,
      List<WishGoodsInfo> wish_goods_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The list is stored as an immutable copy, so later edits to the caller's list or a Builder's
    // list cannot reach this message.
    this.wish_goods_infos = Internal.immutableCopyOf("wish_goods_infos", wish_goods_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder receives a mutable copy, so adding to builder.wish_goods_infos leaves this
    // message's list untouched.
    builder.wish_goods_infos = Internal.copyOf("wish_goods_infos", wish_goods_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetAllMyWishGoodsAns)) return false;
    SWGetAllMyWishGoodsAns o = (SWGetAllMyWishGoodsAns) other;
    // Unknown fields count toward equality: two replies with equal known fields but different
    // preserved unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(wish_goods_infos, o.wish_goods_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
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
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // prefix for the class name and brace, giving for example
    // "SWGetAllMyWishGoodsAns{result_code=0}".
    return builder.replace(0, 2, "SWGetAllMyWishGoodsAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetAllMyWishGoodsAns extends ProtoAdapter<SWGetAllMyWishGoodsAns> {
    ProtoAdapter_SWGetAllMyWishGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetAllMyWishGoodsAns.class);
    }

    @Override
    public int encodedSize(SWGetAllMyWishGoodsAns value) {
      // Each key is (tag << 3) | wire type: tag 1 as a varint gives key 8, one byte, so
      // result_code 0 costs 2 bytes in total; tag 32 length-delimited gives key 258, which takes
      // two varint bytes. An empty list adds 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + WishGoodsInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.wish_goods_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetAllMyWishGoodsAns value) throws IOException {
      // The required field is written without a null check; instances created through build()
      // always have it set.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.wish_goods_infos != null) WishGoodsInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.wish_goods_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields kept from decoding are written after the known ones, so tags this class
      // does not model survive a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetAllMyWishGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; beginMessage and endMessage
      // bracket the loop with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 appends one element, so entries keep their wire order; for
          // tags 1, 2 and 32, a later occurrence overwrites an earlier one.
          case 3: builder.wish_goods_infos.add(WishGoodsInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is read with the adapter for its raw wire encoding and stored on the
            // builder instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if tag 1 never appeared, so a reply without result_code fails to decode.
      return builder.build();
    }

    @Override
    public SWGetAllMyWishGoodsAns redact(SWGetAllMyWishGoodsAns value) {
      // Redaction works on a copy: each list element passes through its own adapter's redact,
      // unknown fields are dropped, and the scalar fields are kept as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.wish_goods_infos, WishGoodsInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetAllMyWishGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<WishGoodsInfo> wish_goods_infos;

    public ByteString attach_data;

    public Builder() {
      // The builder starts with an empty mutable list so decode() can append to it directly.
      wish_goods_infos = Internal.newMutableList();
    }

    /**
     * 指示查询成功与否
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 返回的求购列表
     */
    public Builder wish_goods_infos(List<WishGoodsInfo> wish_goods_infos) {
      Internal.checkElementsNotNull(wish_goods_infos);
      // The list is kept by reference and not copied here; the immutable copy is made only when
      // build() constructs the message.
      this.wish_goods_infos = wish_goods_infos;
      return this;
    }

    /**
     * 伴随数据，可选
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetAllMyWishGoodsAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetAllMyWishGoodsAns(result_code, result_string, wish_goods_infos, attach_data, buildUnknownFields());
    }
  }
}
