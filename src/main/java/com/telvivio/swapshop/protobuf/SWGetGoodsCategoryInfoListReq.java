/*
 * Defines the protobuf request message that asks for a category list of a given type, with an
 * optional uint32 selector under tag 1 and opaque attach data under tag 32, serialized through the
 * Wire library. Both fields are optional, so build() never throws, and a message with neither
 * field set encodes to just its unknown-field bytes. ADAPTER.decode reads tags into a Builder and
 * keeps any unrecognized ones as unknown fields. encodedSize and encode apply the same null checks
 * so that the computed size matches the written bytes.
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

public final class SWGetGoodsCategoryInfoListReq extends Message<SWGetGoodsCategoryInfoListReq, SWGetGoodsCategoryInfoListReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWGetGoodsCategoryInfoListReq> ADAPTER = new ProtoAdapter_SWGetGoodsCategoryInfoListReq();

  /**
   * Proto default for the selector; a null field stays null and is not replaced by this value.
   */
  public static final Integer DEFAULT_OBTAIN_CATEGORY_LIST_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer obtain_category_list_type;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form with no unknown fields; the values are stored as given, null included.
   */
  public SWGetGoodsCategoryInfoListReq(Integer obtain_category_list_type, ByteString attach_data) {
    this(obtain_category_list_type, attach_data, ByteString.EMPTY);
  }

  public SWGetGoodsCategoryInfoListReq(Integer obtain_category_list_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.obtain_category_list_type = obtain_category_list_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.obtain_category_list_type = obtain_category_list_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGoodsCategoryInfoListReq)) return false;
    SWGetGoodsCategoryInfoListReq o = (SWGetGoodsCategoryInfoListReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(obtain_category_list_type, o.obtain_category_list_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Cached like the answer message: 0 marks "not computed", and both null fields contribute 0
      // to the hash.
      result = unknownFields().hashCode();
      result = result * 37 + (obtain_category_list_type != null ? obtain_category_list_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (obtain_category_list_type != null) builder.append(", obtain_category_list_type=").append(obtain_category_list_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With both fields null the buffer is empty and replace just inserts the prefix, giving
    // "SWGetGoodsCategoryInfoListReq{}".
    return builder.replace(0, 2, "SWGetGoodsCategoryInfoListReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetGoodsCategoryInfoListReq extends ProtoAdapter<SWGetGoodsCategoryInfoListReq> {
    ProtoAdapter_SWGetGoodsCategoryInfoListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsCategoryInfoListReq.class);
    }

    @Override
    public int encodedSize(SWGetGoodsCategoryInfoListReq value) {
      int size = 0;
      // Null fields add nothing, so an empty request is sized 0 plus any unknown-field bytes.
      if (value.obtain_category_list_type != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.obtain_category_list_type);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGoodsCategoryInfoListReq value) throws IOException {
      // Skipping null fields here must match the checks in encodedSize, or the size written for an
      // enclosing length-delimited message would be wrong.
      if (value.obtain_category_list_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.obtain_category_list_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGoodsCategoryInfoListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Scalar tags seen more than once keep the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.obtain_category_list_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognized tag is kept with its wire encoding and value, so re-encoding this
          // request writes it back.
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
    public SWGetGoodsCategoryInfoListReq redact(SWGetGoodsCategoryInfoListReq value) {
      // Neither field is marked for redaction, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetGoodsCategoryInfoListReq, Builder> {
    public Integer obtain_category_list_type;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 请求哪种商品分类信息列表
     */
    public Builder obtain_category_list_type(Integer obtain_category_list_type) {
      this.obtain_category_list_type = obtain_category_list_type;
      return this;
    }

    /**
     * 附加数据透传
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGoodsCategoryInfoListReq build() {
      // With no required fields this always builds, even from an empty Builder.
      return new SWGetGoodsCategoryInfoListReq(obtain_category_list_type, attach_data, buildUnknownFields());
    }
  }
}
