/*
 * Holds a request for the rant comments of one SKU and converts it to and from protobuf wire
 * format. It carries a SKU id, a local_comment_id_min value and opaque attached bytes. Every field
 * is optional: null fields are left out on encode, and build accepts an entirely empty request.
 * Changes go through newBuilder and build, and on decode the nested adapter fills a Builder and
 * keeps unrecognised tags as unknown fields for re-encoding.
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

public final class SWUserGetRantSkuCommentInfoReq extends Message<SWUserGetRantSkuCommentInfoReq, SWUserGetRantSkuCommentInfoReq.Builder> {
  public static final ProtoAdapter<SWUserGetRantSkuCommentInfoReq> ADAPTER = new ProtoAdapter_SWUserGetRantSkuCommentInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the code here: a field missing from the input stays null
   * after decode.
   */
  public static final Integer DEFAULT_SKU_ID = 0;

  public static final Integer DEFAULT_LOCAL_COMMENT_ID_MIN = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 商品sku id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sku_id;

  /**
   * Optional like sku_id: a null value is left out of the encoding, but 0 is still written because
   * only null is tested.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer local_comment_id_min;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetRantSkuCommentInfoReq(Integer sku_id, Integer local_comment_id_min, ByteString attach_data) {
    this(sku_id, local_comment_id_min, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds tags the decoder did not recognise, so encode can write them back.
   */
  public SWUserGetRantSkuCommentInfoReq(Integer sku_id, Integer local_comment_id_min, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sku_id = sku_id;
    this.local_comment_id_min = local_comment_id_min;
    this.attach_data = attach_data;
  }

  /**
   * Copies each field and the unknown fields into a new Builder; since build checks nothing,
   * building it unchanged gives an equal request.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sku_id = sku_id;
    builder.local_comment_id_min = local_comment_id_min;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count toward equality, and each declared field is compared null-safely.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetRantSkuCommentInfoReq)) return false;
    SWUserGetRantSkuCommentInfoReq o = (SWUserGetRantSkuCommentInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(sku_id, o.sku_id)
        && Internal.equals(local_comment_id_min, o.local_comment_id_min)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * Cached in the superclass hashCode field with 0 meaning not yet computed, so a genuine hash of
   * 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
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

  /**
   * With only sku_id 7 set, the piece is ", sku_id=7", and replacing its first two characters
   * yields SWUserGetRantSkuCommentInfoReq{sku_id=7}; with no field set, replace on the empty
   * builder gives SWUserGetRantSkuCommentInfoReq{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sku_id != null) builder.append(", sku_id=").append(sku_id);
    if (local_comment_id_min != null) builder.append(", local_comment_id_min=").append(local_comment_id_min);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserGetRantSkuCommentInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetRantSkuCommentInfoReq, Builder> {
    public Integer sku_id;

    public Integer local_comment_id_min;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 商品sku id
     */
    public Builder sku_id(Integer sku_id) {
      this.sku_id = sku_id;
      return this;
    }

    public Builder local_comment_id_min(Integer local_comment_id_min) {
      this.local_comment_id_min = local_comment_id_min;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * No field is required, so this never throws over missing values.
     */
    @Override
    public SWUserGetRantSkuCommentInfoReq build() {
      return new SWUserGetRantSkuCommentInfoReq(sku_id, local_comment_id_min, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetRantSkuCommentInfoReq extends ProtoAdapter<SWUserGetRantSkuCommentInfoReq> {
    ProtoAdapter_SWUserGetRantSkuCommentInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetRantSkuCommentInfoReq.class);
    }

    /**
     * An empty request with no unknown fields measures 0 bytes; sku_id 5 with local_comment_id_min
     * 0 measures 2 + 2 = 4, one key byte and one varint byte each.
     */
    @Override
    public int encodedSize(SWUserGetRantSkuCommentInfoReq value) {
      return (value.sku_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sku_id) : 0)
          + (value.local_comment_id_min != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.local_comment_id_min) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes present fields in tag order, then appends the stored unknown-field bytes unchanged;
     * this must stay in step with encodedSize.
     */
    @Override
    public void encode(ProtoWriter writer, SWUserGetRantSkuCommentInfoReq value) throws IOException {
      if (value.sku_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sku_id);
      if (value.local_comment_id_min != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.local_comment_id_min);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops until nextTag returns -1; a tag seen twice keeps its last value, and unrecognised tags
     * are decoded by their wire encoding and stored as unknown fields.
     */
    @Override
    public SWUserGetRantSkuCommentInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sku_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.local_comment_id_min(ProtoAdapter.UINT32.decode(reader)); break;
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

    /**
     * No field is marked for redaction, so only the unknown fields are dropped.
     */
    @Override
    public SWUserGetRantSkuCommentInfoReq redact(SWUserGetRantSkuCommentInfoReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
