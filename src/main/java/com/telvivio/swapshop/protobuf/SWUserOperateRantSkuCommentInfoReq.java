/*
 * Defines an immutable Wire protobuf message with two optional unsigned ids, an optional nested
 * RantCommentInfo message and optional opaque attach bytes, along with its builder and codec. No
 * field is required, so build() never throws and any field may be null. encode and encodedSize
 * skip null fields and append any unknown fields kept from decoding. decode fills a Builder tag by
 * tag and hands tag 3 to RantCommentInfo.ADAPTER. redact passes the nested message through that
 * adapter's own redact.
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

public final class SWUserOperateRantSkuCommentInfoReq extends Message<SWUserOperateRantSkuCommentInfoReq, SWUserOperateRantSkuCommentInfoReq.Builder> {
  public static final ProtoAdapter<SWUserOperateRantSkuCommentInfoReq> ADAPTER = new ProtoAdapter_SWUserOperateRantSkuCommentInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not apply these defaults, so fields missing from the input stay null.
   */
  public static final Integer DEFAULT_SKU_ID = 0;

  public static final Integer DEFAULT_RANT_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Both ids are uint32 held in a Java Integer, so values above 2147483647 appear negative in
   * Java.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sku_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rant_order_id;

  /**
   * The nested message is written length-delimited under tag 3. Its size, encoding, decoding and
   * redaction all go through RantCommentInfo.ADAPTER.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.RantCommentInfo#ADAPTER"
  )
  public final RantCommentInfo rant_comment_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserOperateRantSkuCommentInfoReq(Integer sku_id, Integer rant_order_id, RantCommentInfo rant_comment_info, ByteString attach_data) {
    this(sku_id, rant_order_id, rant_comment_info, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of fields this class does not recognise; encode writes them
   * back, and equals and hashCode include them.
   */
  public SWUserOperateRantSkuCommentInfoReq(Integer sku_id, Integer rant_order_id, RantCommentInfo rant_comment_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sku_id = sku_id;
    this.rant_order_id = rant_order_id;
    this.rant_comment_info = rant_comment_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sku_id = sku_id;
    builder.rant_order_id = rant_order_id;
    builder.rant_comment_info = rant_comment_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateRantSkuCommentInfoReq)) return false;
    SWUserOperateRantSkuCommentInfoReq o = (SWUserOperateRantSkuCommentInfoReq) other;
    // rant_comment_info is compared with its own equals, so nested contents and nested unknown
    // fields affect the result.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(sku_id, o.sku_id)
        && Internal.equals(rant_order_id, o.rant_order_id)
        && Internal.equals(rant_comment_info, o.rant_comment_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. The
    // nested message adds its own hashCode, multiplied in the same way by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sku_id != null ? sku_id.hashCode() : 0);
      result = result * 37 + (rant_order_id != null ? rant_order_id.hashCode() : 0);
      result = result * 37 + (rant_comment_info != null ? rant_comment_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sku_id != null) builder.append(", sku_id=").append(sku_id);
    if (rant_order_id != null) builder.append(", rant_order_id=").append(rant_order_id);
    if (rant_comment_info != null) builder.append(", rant_comment_info=").append(rant_comment_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // replace(0, 2, ...) turns the leading ", " into the class name. With sku_id=7 and
    // rant_order_id=9 set, the result is SWUserOperateRantSkuCommentInfoReq{sku_id=7,
    // rant_order_id=9}. The nested message is printed through its own toString.
    return builder.replace(0, 2, "SWUserOperateRantSkuCommentInfoReq{").append('}').toString();
  }

  /**
   * The builder's fields are public and mutable. newBuilder assigns the same nested
   * RantCommentInfo reference to the builder, so the new builder shares that nested object with
   * the source message.
   */
  public static final class Builder extends Message.Builder<SWUserOperateRantSkuCommentInfoReq, Builder> {
    public Integer sku_id;

    public Integer rant_order_id;

    public RantCommentInfo rant_comment_info;

    public ByteString attach_data;

    public Builder sku_id(Integer sku_id) {
      this.sku_id = sku_id;
      return this;
    }

    public Builder rant_order_id(Integer rant_order_id) {
      this.rant_order_id = rant_order_id;
      return this;
    }

    public Builder rant_comment_info(RantCommentInfo rant_comment_info) {
      this.rant_comment_info = rant_comment_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserOperateRantSkuCommentInfoReq build() {
      // There is no required-field check. An empty builder gives a message with all four fields
      // null, which encodes to nothing but its unknown fields.
      return new SWUserOperateRantSkuCommentInfoReq(sku_id, rant_order_id, rant_comment_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserOperateRantSkuCommentInfoReq extends ProtoAdapter<SWUserOperateRantSkuCommentInfoReq> {
    ProtoAdapter_SWUserOperateRantSkuCommentInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateRantSkuCommentInfoReq.class);
    }

    @Override
    public int encodedSize(SWUserOperateRantSkuCommentInfoReq value) {
      // The total must equal what encode writes. For example, sku_id=300 costs 3 bytes: key 8 in
      // one byte plus two varint bytes for 300. The nested entry adds a one-byte key (26), a
      // length prefix and the body size that RantCommentInfo.ADAPTER reports.
      return (value.sku_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sku_id) : 0)
          + (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_order_id) : 0)
          + (value.rant_comment_info != null ? RantCommentInfo.ADAPTER.encodedSizeWithTag(3, value.rant_comment_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperateRantSkuCommentInfoReq value) throws IOException {
      // Fields are written in ascending tag order, matching encodedSize, and a null field adds no
      // bytes.
      if (value.sku_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sku_id);
      if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_order_id);
      if (value.rant_comment_info != null) RantCommentInfo.ADAPTER.encodeWithTag(writer, 3, value.rant_comment_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateRantSkuCommentInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sku_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          // The nested message is read through RantCommentInfo.ADAPTER within its own length. If
          // tag 3 appears again, it replaces the earlier value in the builder.
          case 3: builder.rant_comment_info(RantCommentInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded with the raw adapter for its wire type and kept, so a
            // later encode re-emits it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage(token) closes the bounds opened by beginMessage, so a reader shared with an
      // enclosing message can carry on after this one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserOperateRantSkuCommentInfoReq redact(SWUserOperateRantSkuCommentInfoReq value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted through its own adapter before building. A null nested
      // field is left as it is.
      if (builder.rant_comment_info != null) builder.rant_comment_info = RantCommentInfo.ADAPTER.redact(builder.rant_comment_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
