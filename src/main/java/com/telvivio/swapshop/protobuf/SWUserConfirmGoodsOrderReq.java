/*
 * Immutable request message carrying a user id, an order id, a logistics mode, a nested recipient
 * address, a logistics fee and opaque attachment bytes, serialized with the Wire protobuf runtime.
 * Instances come from the Builder or from ADAPTER.decode, and newBuilder copies a message back
 * into a Builder when a changed copy is needed. The nested adapter writes each non-null field
 * under its tag and then appends any unknown fields kept from decoding, so fields this schema does
 * not know survive a decode and re-encode. A null field is simply absent on the wire and reads
 * back as null.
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

public final class SWUserConfirmGoodsOrderReq extends Message<SWUserConfirmGoodsOrderReq, SWUserConfirmGoodsOrderReq.Builder> {
    private static final long serialVersionUID = 0L;
    
    /**
     * Passed to the superclass by every constructor, so Message's own encoding and serialization
     * route through this adapter.
     */
    public static final ProtoAdapter<SWUserConfirmGoodsOrderReq> ADAPTER = new ProtoAdapter_SWUserConfirmGoodsOrderReq();
    
    public static final Integer DEFAULT_USER_ID = 0;
    
    public static final Integer DEFAULT_GOODS_ORDER_ID = 0;
    
    public static final Integer DEFAULT_LOGISTICS_MODE = 0;
    
    public static final Float DEFAULT_LOGISTICS_FEE = 0.0F;
    
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    
    /**
     * 用户ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer user_id;
    
    /**
     * 订单ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_order_id;
    
    /**
     * 物流模式
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer logistics_mode;
    
    /**
     * 收件人地址信息
     */
    @WireField(
            tag = 4,
            adapter = "com.telvivio.swapshop.protobuf.AddressInfo#ADAPTER"
    )
    public final AddressInfo address_info;
    
    /**
     * 快递费用
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float logistics_fee;
    
    /**
     * 可变数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;
    
    public SWUserConfirmGoodsOrderReq(Integer user_id, Integer goods_order_id, Integer logistics_mode, AddressInfo address_info, Float logistics_fee, ByteString attach_data) {
        this(user_id, goods_order_id, logistics_mode, address_info, logistics_fee, attach_data, ByteString.EMPTY);
    }
    
    /**
     * Stores the given references directly with no null checks, so a field left null stays absent
     * when encoded; uint32 values travel in a signed Integer, so a wire value above
     * Integer.MAX_VALUE, such as 4000000000, reads back as a negative number.
     */
    public SWUserConfirmGoodsOrderReq(Integer user_id, Integer goods_order_id, Integer logistics_mode, AddressInfo address_info, Float logistics_fee, ByteString attach_data, ByteString unknownFields) {
        // The unknown-field bytes are kept by the base class and written back out by encode.
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.goods_order_id = goods_order_id;
        this.logistics_mode = logistics_mode;
        this.address_info = address_info;
        this.logistics_fee = logistics_fee;
        this.attach_data = attach_data;
    }
    
    @Override
	public Builder newBuilder() {
        // The builder receives the same AddressInfo and ByteString references, not copies.
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.goods_order_id = goods_order_id;
        builder.logistics_mode = logistics_mode;
        builder.address_info = address_info;
        builder.logistics_fee = logistics_fee;
        builder.attach_data = attach_data;
        // Carrying unknown fields over means a message rebuilt from this builder still re-emits
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
	public boolean equals(Object other) {
        // Unknown fields take part in equality, so two messages with equal known fields but
        // different unknown bytes are not equal.
        if (other == this) return true;
        if (!(other instanceof SWUserConfirmGoodsOrderReq)) return false;
        SWUserConfirmGoodsOrderReq o = (SWUserConfirmGoodsOrderReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(goods_order_id, o.goods_order_id)
                && Internal.equals(logistics_mode, o.logistics_mode)
                && Internal.equals(address_info, o.address_info)
                && Internal.equals(logistics_fee, o.logistics_fee)
                && Internal.equals(attach_data, o.attach_data);
    }
    
    @Override
	public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field's hash, with a null
            // field adding 0, so field order matters to the result.
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
            result = result * 37 + (logistics_mode != null ? logistics_mode.hashCode() : 0);
            result = result * 37 + (address_info != null ? address_info.hashCode() : 0);
            result = result * 37 + (logistics_fee != null ? logistics_fee.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    @Override
	public String toString() {
        // Each present field adds ", name=value"; the replace below swaps the leading ", " for the
        // class name, so user_id=7 alone gives "SWUserConfirmGoodsOrderReq{user_id=7}" and
        // all-null fields give "SWUserConfirmGoodsOrderReq{}".
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
        if (logistics_mode != null) builder.append(", logistics_mode=").append(logistics_mode);
        if (address_info != null) builder.append(", address_info=").append(address_info);
        if (logistics_fee != null) builder.append(", logistics_fee=").append(logistics_fee);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWUserConfirmGoodsOrderReq{").append('}').toString();
    }
    
    private static final class ProtoAdapter_SWUserConfirmGoodsOrderReq extends ProtoAdapter<SWUserConfirmGoodsOrderReq> {
        ProtoAdapter_SWUserConfirmGoodsOrderReq() {
            // LENGTH_DELIMITED because the message is written with a length prefix when embedded
            // in another message.
            super(FieldEncoding.LENGTH_DELIMITED, SWUserConfirmGoodsOrderReq.class);
        }
        
        @Override
        public int encodedSize(SWUserConfirmGoodsOrderReq value) {
            // This must agree byte for byte with encode, since the writer uses it for length
            // prefixes; for example user_id=5 alone costs 1 key byte plus 1 varint byte, 2 in
            // total, and unknown fields add their raw length.
            return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
                    + (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_order_id) : 0)
                    + (value.logistics_mode != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.logistics_mode) : 0)
                    + (value.address_info != null ? AddressInfo.ADAPTER.encodedSizeWithTag(4, value.address_info) : 0)
                    + (value.logistics_fee != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.logistics_fee) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, SWUserConfirmGoodsOrderReq value) throws IOException {
            // Fields go out in tag order and null fields are skipped entirely.
            if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
            if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_order_id);
            if (value.logistics_mode != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.logistics_mode);
            if (value.address_info != null) AddressInfo.ADAPTER.encodeWithTag(writer, 4, value.address_info);
            // FLOAT is a fixed 32-bit encoding, so a present fee always takes 4 value bytes plus 1
            // key byte, whatever its value.
            if (value.logistics_fee != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.logistics_fee);
            // Field number 32 needs a two-byte key because field numbers of 16 and above do not
            // fit in a single varint byte.
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // The unknown bytes already hold their own tags, so they are appended verbatim.
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public SWUserConfirmGoodsOrderReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token brackets this message's length-delimited region; nextTag returns -1 once
            // that region is exhausted.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // The setters overwrite, so a tag that appears twice keeps its last value,
                    // including the nested address.
                    case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.logistics_mode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.address_info(AddressInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.logistics_fee(ProtoAdapter.FLOAT.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire type and
                    // stored in the builder, so it is written back later instead of being lost.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fields never seen on the wire stay null in the built message.
            return builder.build();
        }
        
        @Override
        public SWUserConfirmGoodsOrderReq redact(SWUserConfirmGoodsOrderReq value) {
            // Works on a copy, so the input message is left unchanged; only the nested address is
            // redacted and unknown fields are dropped, while the other fields pass through as-is
            // because none is marked redacted.
            Builder builder = value.newBuilder();
            if (builder.address_info != null) builder.address_info = AddressInfo.ADAPTER.redact(builder.address_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    /**
     * Mutable counterpart of the message: fields can be set directly or through the chained
     * setters, and build() can be called more than once, each call producing a new message from
     * the current state.
     */
    public static final class Builder extends Message.Builder<SWUserConfirmGoodsOrderReq, Builder> {
        public Integer user_id;
        
        public Integer goods_order_id;
        
        public Integer logistics_mode;
        
        public AddressInfo address_info;
        
        public Float logistics_fee;
        
        public ByteString attach_data;
        
        public Builder() {
        }
        
        /**
         * 用户ID
         */
        public Builder user_id(Integer user_id) {
            this.user_id = user_id;
            return this;
        }
        
        /**
         * 订单ID
         */
        public Builder goods_order_id(Integer goods_order_id) {
            this.goods_order_id = goods_order_id;
            return this;
        }
        
        /**
         * 物流模式
         */
        public Builder logistics_mode(Integer logistics_mode) {
            this.logistics_mode = logistics_mode;
            return this;
        }
        
        /**
         * 收件人地址信息
         */
        public Builder address_info(AddressInfo address_info) {
            this.address_info = address_info;
            return this;
        }
        
        /**
         * 快递费用
         */
        public Builder logistics_fee(Float logistics_fee) {
            this.logistics_fee = logistics_fee;
            return this;
        }
        
        /**
         * 可变数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }
        
        @Override
        public SWUserConfirmGoodsOrderReq build() {
            // buildUnknownFields gathers the unknown fields added through addUnknownField and
            // addUnknownFields.
            return new SWUserConfirmGoodsOrderReq(user_id, goods_order_id, logistics_mode, address_info, logistics_fee, attach_data, super.buildUnknownFields());
        }
    }
}
