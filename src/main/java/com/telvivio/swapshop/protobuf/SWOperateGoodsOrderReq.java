/*
 * Holds a request to act on one goods order: goods id, operation type, goods order id, optional
 * collection-account and logistics sub-messages, and an opaque attach_data blob, in protobuf wire
 * format through the Wire library. Instances are immutable; a Builder collects values and build()
 * creates the message, and newBuilder() goes the other way so a copy can be edited. The nested
 * adapter turns instances into bytes and back, and also produces redacted copies. Each field may
 * be null, meaning absent, and a null field is skipped when sizing and encoding. Tags the decoder
 * does not recognise are kept as unknown fields, so they survive a decode and re-encode.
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
 * 商品订单操作
 */
public final class SWOperateGoodsOrderReq extends Message<SWOperateGoodsOrderReq, SWOperateGoodsOrderReq.Builder> {

    /**
     * Shared codec for this type; it is passed to the Message superclass so the inherited encode
     * and decode paths use this class's tag layout.
     */
    public static final ProtoAdapter<SWOperateGoodsOrderReq> ADAPTER =
            new ProtoAdapter_SWOperateGoodsOrderReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_GOODS_ID = 0;

    public static final Integer DEFAULT_OPERATE_TYPE = 0;

    public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 商品id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_id;

    /**
     * 操作类型
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer operate_type;

    /**
     * 收款账户信息
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.CollectionAccountInfo#ADAPTER"
    )
    public final CollectionAccountInfo collection_account_info;

    /**
     * 物流信息
     */
    @WireField(
            tag = 4,
            adapter = "com.telvivio.swapshop.protobuf.LogisticsInfo#ADAPTER"
    )
    public final LogisticsInfo logistics_info;

    /**
     * 商品订单id
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_order_id;

    /**
     * 可选的附加数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form that passes ByteString.EMPTY for unknown fields, so a message built this
     * way carries no unrecognised tags.
     */
    public SWOperateGoodsOrderReq(Integer goods_id, Integer operate_type, CollectionAccountInfo collection_account_info, LogisticsInfo logistics_info, Integer goods_order_id, ByteString attach_data) {
        this(goods_id, operate_type, collection_account_info, logistics_info, goods_order_id, attach_data, ByteString.EMPTY);
    }

    public SWOperateGoodsOrderReq(Integer goods_id, Integer operate_type, CollectionAccountInfo collection_account_info, LogisticsInfo logistics_info, Integer goods_order_id, ByteString attach_data, ByteString unknownFields) {
        // The unknown-field bytes go to the superclass, which keeps them for unknownFields(),
        // equals, hashCode and re-encoding.
        super(ADAPTER, unknownFields);
        this.goods_id = goods_id;
        this.operate_type = operate_type;
        this.collection_account_info = collection_account_info;
        this.logistics_info = logistics_info;
        this.goods_order_id = goods_order_id;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies each field reference into a fresh Builder, so editing the builder never changes
        // this immutable instance.
        Builder builder = new Builder();
        builder.goods_id = goods_id;
        builder.operate_type = operate_type;
        builder.collection_account_info = collection_account_info;
        builder.logistics_info = logistics_info;
        builder.goods_order_id = goods_order_id;
        builder.attach_data = attach_data;
        // Carries unrecognised tags over too, so decode, newBuilder, build keeps them intact.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SWOperateGoodsOrderReq)) {
            return false;
        }
        SWOperateGoodsOrderReq o = (SWOperateGoodsOrderReq) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(goods_id, o.goods_id)
                && Internal.equals(operate_type, o.operate_type)
                && Internal.equals(collection_account_info, o.collection_account_info)
                && Internal.equals(logistics_info, o.logistics_info)
                && Internal.equals(goods_order_id, o.goods_order_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash
        // that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step is result*37 plus the field's hash, so field order matters: from a start
            // value h, goods_id 1 then operate_type 2 gives h*1369+39, while the swapped values
            // give h*1369+76.
            result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
            result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
            result = result * 37 + (collection_account_info != null ? collection_account_info.hashCode() : 0);
            result = result * 37 + (logistics_info != null ? logistics_info.hashCode() : 0);
            result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field adds a leading ", " and null fields are left out.
        StringBuilder builder = new StringBuilder();
        if (goods_id != null) builder.append(", goods_id=").append(goods_id);
        if (operate_type != null) builder.append(", operate_type=").append(operate_type);
        if (collection_account_info != null) builder.append(", collection_account_info=").append(collection_account_info);
        if (logistics_info != null) builder.append(", logistics_info=").append(logistics_info);
        if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // The first two characters, the leading ", ", become the type name and brace; with every
        // field null the buffer is empty, replace clamps its end to the length, and the result is
        // just the name followed by "{}".
        return builder.replace(0, 2, "SWOperateGoodsOrderReq{").append('}').toString();
    }

    /**
     * Mutable, not thread-confined staging area with public fields; the setters return this for
     * chaining and nothing is checked until build().
     */
    public static final class Builder extends Message.Builder<SWOperateGoodsOrderReq, Builder> {
        public Integer goods_id;

        public Integer operate_type;

        public CollectionAccountInfo collection_account_info;

        public LogisticsInfo logistics_info;

        public Integer goods_order_id;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 商品id
         */
        public Builder goods_id(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        /**
         * 操作类型
         */
        public Builder operate_type(Integer operate_type) {
            this.operate_type = operate_type;
            return this;
        }

        /**
         * 收款账户信息
         */
        public Builder collection_account_info(CollectionAccountInfo collection_account_info) {
            this.collection_account_info = collection_account_info;
            return this;
        }

        /**
         * 物流信息
         */
        public Builder logistics_info(LogisticsInfo logistics_info) {
            this.logistics_info = logistics_info;
            return this;
        }

        /**
         * 商品订单id
         */
        public Builder goods_order_id(Integer goods_order_id) {
            this.goods_order_id = goods_order_id;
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
        public SWOperateGoodsOrderReq build() {
            // Unknown fields gathered through addUnknownField or addUnknownFields are frozen into
            // bytes here and handed to the new message.
            return new SWOperateGoodsOrderReq(goods_id, operate_type, collection_account_info, logistics_info, goods_order_id, attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWOperateGoodsOrderReq extends ProtoAdapter<SWOperateGoodsOrderReq> {
        ProtoAdapter_SWOperateGoodsOrderReq() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SWOperateGoodsOrderReq.class);
        }

        @Override
        public int encodedSize(SWOperateGoodsOrderReq value) {
            // Must add up exactly what encode writes, because a nested message's length prefix is
            // taken from it; tag 32 with wire type 2 gives a key of 32*8+2 = 258, which is over
            // 127, so that key alone takes two bytes.
            return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
                    + (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.operate_type) : 0)
                    + (value.collection_account_info != null ? CollectionAccountInfo.ADAPTER.encodedSizeWithTag(3, value.collection_account_info) : 0)
                    + (value.logistics_info != null ? LogisticsInfo.ADAPTER.encodedSizeWithTag(4, value.logistics_info) : 0)
                    + (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.goods_order_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWOperateGoodsOrderReq value) throws IOException {
            // UINT32 values live in a Java Integer, so a field value above 2147483647 is held as a
            // negative number.
            if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
            if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.operate_type);
            if (value.collection_account_info != null) CollectionAccountInfo.ADAPTER.encodeWithTag(writer, 3, value.collection_account_info);
            if (value.logistics_info != null) LogisticsInfo.ADAPTER.encodeWithTag(writer, 4, value.logistics_info);
            if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.goods_order_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written raw after the known ones, in the bytes they were read
            // with.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWOperateGoodsOrderReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes; the token ties the two
            // calls together.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; if a tag appears twice, the later
            // value replaces the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.collection_account_info(CollectionAccountInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.logistics_info(LogisticsInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire type and
                    // stored on the builder, so it is kept and not dropped.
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
        public SWOperateGoodsOrderReq redact(SWOperateGoodsOrderReq value) {
            // Only the two sub-messages go through their own redaction; ids, operation type and
            // attach_data are copied unchanged.
            Builder builder = value.newBuilder();
            if (builder.collection_account_info != null) builder.collection_account_info = CollectionAccountInfo.ADAPTER.redact(builder.collection_account_info);
            if (builder.logistics_info != null) builder.logistics_info = LogisticsInfo.ADAPTER.redact(builder.logistics_info);
            // Unknown fields are dropped from the redacted copy, since their contents cannot be
            // inspected.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
