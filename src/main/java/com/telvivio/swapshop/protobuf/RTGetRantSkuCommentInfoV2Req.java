/*
 * Carries a request for one product's comment list: an optional product id, an optional lower
 * bound on the comment id and optional opaque bytes that the reply echoes back. All three fields
 * may be null, and build() accepts any combination. The nested ProtoAdapter writes only the
 * non-null fields, and decode collects fields into a Builder. Unknown tags survive a decode and
 * re-encode round trip.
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

/**
 * 获取商品问大家列表
 */
public final class RTGetRantSkuCommentInfoV2Req extends Message<RTGetRantSkuCommentInfoV2Req, RTGetRantSkuCommentInfoV2Req.Builder> {
  public static final ProtoAdapter<RTGetRantSkuCommentInfoV2Req> ADAPTER = new ProtoAdapter_RTGetRantSkuCommentInfoV2Req();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not put in place of null by any method here; omitting a field leaves it
   * null rather than 0.
   */
  public static final Integer DEFAULT_SKU_ID = 0;

  public static final Integer DEFAULT_LOCAL_COMMENT_ID_MIN = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 商品id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sku_id;

  /**
   * 问大家评论 ID 最小值
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer local_comment_id_min;

  /**
   * 可选，透传参数
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetRantSkuCommentInfoV2Req(Integer sku_id, Integer local_comment_id_min, ByteString attach_data) {
    // Builds with no unknown fields, so encoding emits only the declared fields.
    this(sku_id, local_comment_id_min, attach_data, ByteString.EMPTY);
  }

  public RTGetRantSkuCommentInfoV2Req(Integer sku_id, Integer local_comment_id_min, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sku_id = sku_id;
    this.local_comment_id_min = local_comment_id_min;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sku_id = sku_id;
    builder.local_comment_id_min = local_comment_id_min;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantSkuCommentInfoV2Req)) return false;
    RTGetRantSkuCommentInfoV2Req o = (RTGetRantSkuCommentInfoV2Req) other;
    // Unknown fields are compared too, so messages that differ only in extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(sku_id, o.sku_id)
        && Internal.equals(local_comment_id_min, o.local_comment_id_min)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; a computed value of 0 is indistinguishable from "not
    // yet computed" and is recalculated each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sku_id != null ? sku_id.hashCode() : 0);
      result = result * 37 + (local_comment_id_min != null ? local_comment_id_min.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sku_id != null) builder.append(", sku_id=").append(sku_id);
    if (local_comment_id_min != null) builder.append(", local_comment_id_min=").append(local_comment_id_min);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With every field null the builder is empty, the replace at 0..2 simply inserts the prefix,
    // and the result is "RTGetRantSkuCommentInfoV2Req{}".
    return builder.replace(0, 2, "RTGetRantSkuCommentInfoV2Req{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRantSkuCommentInfoV2Req extends ProtoAdapter<RTGetRantSkuCommentInfoV2Req> {
    ProtoAdapter_RTGetRantSkuCommentInfoV2Req() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantSkuCommentInfoV2Req.class);
    }

    @Override
    public int encodedSize(RTGetRantSkuCommentInfoV2Req value) {
      // Null fields cost nothing. Example: sku_id 5 costs 2 bytes (key 0x08 plus 1 varint byte),
      // while a negative Integer is treated as a large unsigned value and takes a 5-byte varint,
      // making 6 bytes with its key.
      return (value.sku_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sku_id) : 0)
          + (value.local_comment_id_min != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.local_comment_id_min) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantSkuCommentInfoV2Req value) throws IOException {
      // Fields are written in tag order 1, 2, 32, followed by any preserved unknown bytes, which
      // encodedSize counts the same way.
      if (value.sku_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sku_id);
      if (value.local_comment_id_min != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.local_comment_id_min);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantSkuCommentInfoV2Req decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A tag repeated on the wire overwrites the earlier value through the setter.
        switch (tag) {
          case 1: builder.sku_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.local_comment_id_min(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Keeps unrecognised tags with their wire type so they are written back out on encode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Never fails for missing fields, since none are required.
      return builder.build();
    }

    @Override
    public RTGetRantSkuCommentInfoV2Req redact(RTGetRantSkuCommentInfoV2Req value) {
      // No declared field is removed, so redacting only strips unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RTGetRantSkuCommentInfoV2Req, Builder> {
    public Integer sku_id;

    public Integer local_comment_id_min;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 商品id
     */
    public Builder sku_id(Integer sku_id) {
      this.sku_id = sku_id;
      return this;
    }

    /**
     * 问大家评论 ID 最小值
     */
    public Builder local_comment_id_min(Integer local_comment_id_min) {
      this.local_comment_id_min = local_comment_id_min;
      return this;
    }

    /**
     * 可选，透传参数
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantSkuCommentInfoV2Req build() {
      // Passes the collected unknown fields so that a decoded message keeps them.
      return new RTGetRantSkuCommentInfoV2Req(sku_id, local_comment_id_min, attach_data, buildUnknownFields());
    }
  }
}
