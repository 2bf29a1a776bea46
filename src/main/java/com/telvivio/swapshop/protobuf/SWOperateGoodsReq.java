/*
 * Holds a request to act on goods: an operation type, an optional goods-info sub-message, a goods
 * id for republishing, a use_offical_express value and an opaque attach_data blob, in protobuf
 * wire format through the Wire library. Immutable instances are made through the Builder, and
 * newBuilder() gives an editable copy. The nested adapter handles size, encoding, decoding and
 * redaction, skipping null fields and keeping unrecognised tags as unknown fields so they survive
 * a round trip.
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
 * 商品操作
 */
public final class SWOperateGoodsReq extends Message<SWOperateGoodsReq, SWOperateGoodsReq.Builder> {

    /**
     * Shared codec for this type, given to the Message superclass so the inherited serialisation
     * uses this tag layout.
     */
    public static final ProtoAdapter<SWOperateGoodsReq> ADAPTER =
            new ProtoAdapter_SWOperateGoodsReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_OPERATE_TYPE = 0;

    public static final Integer DEFAULT_REPUBLIC_GOODS_ID = 0;

    public static final Integer DEFAULT_USE_OFFICAL_EXPRESS = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 操作类型
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer operate_type;

    /**
     * 商品信息
     */
    @WireField(
            tag = 2,
            adapter = "com.telvivio.swapshop.protobuf.GoodsInfo#ADAPTER"
    )
    public final GoodsInfo goods_info;

    /**
     * 要重发布的商品id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer republic_goods_id;

    /**
     * 是否启用官方快递
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer use_offical_express;

    /**
     * 可选的附加数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWOperateGoodsReq(Integer operate_type, GoodsInfo goods_info, Integer republic_goods_id, Integer use_offical_express, ByteString attach_data) {
        // Uses ByteString.EMPTY for unknown fields, so a message built directly has no
        // unrecognised tags.
        this(operate_type, goods_info, republic_goods_id, use_offical_express, attach_data, ByteString.EMPTY);
    }

    public SWOperateGoodsReq(Integer operate_type, GoodsInfo goods_info, Integer republic_goods_id, Integer use_offical_express, ByteString attach_data, ByteString unknownFields) {
        // The superclass keeps the unknown-field bytes, which then take part in equals, hashCode
        // and re-encoding.
        super(ADAPTER, unknownFields);
        this.operate_type = operate_type;
        this.goods_info = goods_info;
        this.republic_goods_id = republic_goods_id;
        this.use_offical_express = use_offical_express;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Field references are copied into a new Builder, so changes made there never reach this
        // instance.
        Builder builder = new Builder();
        builder.operate_type = operate_type;
        builder.goods_info = goods_info;
        builder.republic_goods_id = republic_goods_id;
        builder.use_offical_express = use_offical_express;
        builder.attach_data = attach_data;
        // Unrecognised tags carry over, so editing a decoded message and building it again keeps
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SWOperateGoodsReq)) {
            return false;
        }
        SWOperateGoodsReq o = (SWOperateGoodsReq) other;
        // Unknown fields are compared first and count toward equality.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(operate_type, o.operate_type)
                && Internal.equals(goods_info, o.goods_info)
                && Internal.equals(republic_goods_id, o.republic_goods_id)
                && Internal.equals(use_offical_express, o.use_offical_express)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not computed; a real hash
        // of 0 is recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Multiply-then-add by 37 over the fields in declaration order, so swapping values
            // between two fields normally changes the hash.
            result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
            result = result * 37 + (goods_info != null ? goods_info.hashCode() : 0);
            result = result * 37 + (republic_goods_id != null ? republic_goods_id.hashCode() : 0);
            result = result * 37 + (use_offical_express != null ? use_offical_express.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed, each preceded by ", ".
        StringBuilder builder = new StringBuilder();
        if (operate_type != null) builder.append(", operate_type=").append(operate_type);
        if (goods_info != null) builder.append(", goods_info=").append(goods_info);
        if (republic_goods_id != null) builder.append(", republic_goods_id=").append(republic_goods_id);
        if (use_offical_express != null) builder.append(", use_offical_express=").append(use_offical_express);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // The leading ", " is replaced by the type name and brace; with all fields null the buffer
        // is empty and the output is the name followed by "{}".
        return builder.replace(0, 2, "SWOperateGoodsReq{").append('}').toString();
    }

    /**
     * Public mutable fields and chaining setters; no field is required, so build() succeeds even
     * when all of them are null.
     */
    public static final class Builder extends Message.Builder<SWOperateGoodsReq, Builder> {
        public Integer operate_type;

        public GoodsInfo goods_info;

        public Integer republic_goods_id;

        public Integer use_offical_express;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 操作类型
         */
        public Builder operate_type(Integer operate_type) {
            this.operate_type = operate_type;
            return this;
        }

        /**
         * 商品信息
         */
        public Builder goods_info(GoodsInfo goods_info) {
            this.goods_info = goods_info;
            return this;
        }

        /**
         * 要重发布的商品id
         */
        public Builder republic_goods_id(Integer republic_goods_id) {
            this.republic_goods_id = republic_goods_id;
            return this;
        }

        /**
         * 是否启用官方快递
         */
        public Builder use_offical_express(Integer use_offical_express) {
            this.use_offical_express = use_offical_express;
            return this;
        }

        /**
         * 可选的附加数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWOperateGoodsReq build() {
            // buildUnknownFields turns the unknown fields gathered on this builder into the bytes
            // stored on the message.
            return new SWOperateGoodsReq(operate_type, goods_info, republic_goods_id, use_offical_express, attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWOperateGoodsReq extends ProtoAdapter<SWOperateGoodsReq> {
        ProtoAdapter_SWOperateGoodsReq() {
            // LENGTH_DELIMITED makes this message length-prefixed when it is nested in another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, SWOperateGoodsReq.class);
        }

        @Override
        public int encodedSize(SWOperateGoodsReq value) {
            // Must match encode byte for byte, since a parent message's length prefix comes from
            // it; the tag 32 bytes field has a key of 32*8+2 = 258, so the key takes two bytes.
            return (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type) : 0)
                    + (value.goods_info != null ? GoodsInfo.ADAPTER.encodedSizeWithTag(2, value.goods_info) : 0)
                    + (value.republic_goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.republic_goods_id) : 0)
                    + (value.use_offical_express != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.use_offical_express) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWOperateGoodsReq value) throws IOException {
            // UINT32 fields are held in a Java Integer, so unsigned values above 2147483647 appear
            // negative.
            if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
            if (value.goods_info != null) GoodsInfo.ADAPTER.encodeWithTag(writer, 2, value.goods_info);
            if (value.republic_goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.republic_goods_id);
            if (value.use_offical_express != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.use_offical_express);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written last, as the raw bytes that were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWOperateGoodsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader leaves this
            // message's bounds correctly.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes run out; a repeated tag overwrites the
            // earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.goods_info(GoodsInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.republic_goods_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.use_offical_express(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Any other tag is decoded with the raw adapter for its wire type and kept
                        // on the builder, not discarded.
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
        public SWOperateGoodsReq redact(SWOperateGoodsReq value) {
            // Only goods_info goes through its own redaction; operate_type, republic_goods_id,
            // use_offical_express and attach_data are copied as they are.
            Builder builder = value.newBuilder();
            if (builder.goods_info != null) builder.goods_info = GoodsInfo.ADAPTER.redact(builder.goods_info);
            // The redacted copy keeps no unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
