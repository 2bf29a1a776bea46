/*
 * Defines an immutable Wire protobuf request message with an optional uint32 operate_type, a
 * repeated list of uint32 goods_order_id values, an optional uint32 order_owner_type and optional
 * bytes under tag 32. Every field is optional, so the Builder's build() never rejects a message
 * for missing values. The nested adapter, exposed as ADAPTER, sizes and writes fields in tag order
 * and decodes by filling a fresh Builder. Tags it does not recognise are kept as unknown fields
 * and written back on encode.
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

public final class SWUserGetBlockChainGoodsOrderListReq extends Message<SWUserGetBlockChainGoodsOrderListReq, SWUserGetBlockChainGoodsOrderListReq.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Codec handed to the Message superclass by each constructor, so encode, decode and redact on
     * an instance go through the nested adapter.
     */
    public static final ProtoAdapter<SWUserGetBlockChainGoodsOrderListReq> ADAPTER = new ProtoAdapter_SWUserGetBlockChainGoodsOrderListReq();
    /**
     * These defaults are not applied by the constructors, Builder or decoder; an unset field is
     * left null.
     */
    public static final Integer DEFAULT_OPERATE_TYPE = 0;
    public static final Integer DEFAULT_ORDER_OWNER_TYPE = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer operate_type;

    /**
     * Each id is written as its own tag-2 field rather than as one packed block; for ids [5, 300]
     * that is key byte 16 plus 1 byte for 5, then key byte 16 plus 2 bytes for 300, 5 bytes in
     * all.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<Integer> goods_order_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer order_owner_type;

    /**
     * Tag 32's key, (32 << 3) | 2 = 258, takes two varint bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public SWUserGetBlockChainGoodsOrderListReq(Integer operate_type, List<Integer> goods_order_id, Integer order_owner_type, ByteString attach_data) {
        this(operate_type, goods_order_id, order_owner_type, attach_data, ByteString.EMPTY);
    }

    public SWUserGetBlockChainGoodsOrderListReq(Integer operate_type, List<Integer> goods_order_id, Integer order_owner_type, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.operate_type = operate_type;
        // Kept as an unmodifiable copy so the caller's list, including one held by a Builder, can
        // change without affecting this message.
        this.goods_order_id = Internal.immutableCopyOf("goods_order_id", goods_order_id);
        this.order_owner_type = order_owner_type;
        this.attach_data = attach_data;
    }

    /**
     * Hands the Builder a mutable copy of the ids plus the unknown fields, so a message rebuilt
     * from it keeps unrecognised tags and edits on the Builder never reach this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.operate_type = this.operate_type;
        builder.goods_order_id = Internal.copyOf("goods_order_id", this.goods_order_id);
        builder.order_owner_type = this.order_owner_type;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SWUserGetBlockChainGoodsOrderListReq)) {
            return false;
        } else {
            SWUserGetBlockChainGoodsOrderListReq o = (SWUserGetBlockChainGoodsOrderListReq)other;
            // Unknown fields count toward equality alongside the four declared fields.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.operate_type, o.operate_type) && Internal.equals(this.goods_order_id, o.goods_order_id) && Internal.equals(this.order_owner_type, o.order_owner_type) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // Cached hash in the inherited field; 0 means not computed yet, so a hash that comes out
        // as 0 is recomputed on each call. A null list adds 1, not 0.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.operate_type != null?this.operate_type.hashCode():0);
            result = result * 37 + (this.goods_order_id != null?this.goods_order_id.hashCode():1);
            result = result * 37 + (this.order_owner_type != null?this.order_owner_type.hashCode():0);
            result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Non-null fields are joined with a leading ", "; replace(0, 2, ...) turns that first
        // separator into the class name and opening brace.
        StringBuilder builder = new StringBuilder();
        if(this.operate_type != null) {
            builder.append(", operate_type=").append(this.operate_type);
        }

        if(this.goods_order_id != null) {
            builder.append(", goods_order_id=").append(this.goods_order_id);
        }

        if(this.order_owner_type != null) {
            builder.append(", order_owner_type=").append(this.order_owner_type);
        }

        if(this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        return builder.replace(0, 2, "SWUserGetBlockChainGoodsOrderListReq{").append('}').toString();
    }

    /**
     * Mutable counterpart with public fields; decode appends ids straight into goods_order_id
     * instead of going through its setter.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SWUserGetBlockChainGoodsOrderListReq, Builder> {
        public Integer operate_type;
        public List<Integer> goods_order_id;
        public Integer order_owner_type;
        public ByteString attach_data;

        public Builder() {
            // An empty mutable list is needed so decode can add to it before any setter runs.
            this.goods_order_id = Internal.newMutableList();
        }

        public Builder operate_type(Integer operate_type) {
            this.operate_type = operate_type;
            return this;
        }

        /**
         * Fails on null elements, then stores the list itself without copying; the copy happens
         * when build() constructs the message.
         */
        public Builder goods_order_id(List<Integer> goods_order_id) {
            Internal.checkElementsNotNull(goods_order_id);
            this.goods_order_id = goods_order_id;
            return this;
        }

        public Builder order_owner_type(Integer order_owner_type) {
            this.order_owner_type = order_owner_type;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWUserGetBlockChainGoodsOrderListReq build() {
            // There are no required fields, so an empty Builder yields a message whose scalar
            // fields are all null and whose id list is empty.
            return new SWUserGetBlockChainGoodsOrderListReq(this.operate_type, this.goods_order_id, this.order_owner_type, this.attach_data, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserGetBlockChainGoodsOrderListReq extends ProtoAdapter<SWUserGetBlockChainGoodsOrderListReq> {
        ProtoAdapter_SWUserGetBlockChainGoodsOrderListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetBlockChainGoodsOrderListReq.class);
        }

        /**
         * Must match encode: a null optional field adds nothing, the list adds a key and a varint
         * per id, and the unknown-field bytes count as stored.
         */
        public int encodedSize(SWUserGetBlockChainGoodsOrderListReq value) {
            return (value.operate_type != null?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type):0) + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.goods_order_id) + (value.order_owner_type != null?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.order_owner_type):0) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
        }

        /**
         * Fields go out in ascending tag order, followed by the unknown-field bytes unchanged.
         */
        public void encode(ProtoWriter writer, SWUserGetBlockChainGoodsOrderListReq value) throws IOException {
            if(value.operate_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
            }

            if(value.goods_order_id != null) {
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.goods_order_id);
            }

            if(value.order_owner_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.order_owner_type);
            }

            if(value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            writer.writeBytes(value.unknownFields());
        }

        public SWUserGetBlockChainGoodsOrderListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            // The token from beginMessage bounds this message; nextTag gives -1 at its end, and
            // endMessage must receive the same token before the Builder is built.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A scalar tag seen more than once calls the setter again, so the last
                        // value read wins.
                        builder.operate_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 field reads one uint32 and appends it, keeping ids in the
                        // order they arrive.
                        builder.goods_order_id.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.order_owner_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded with the raw adapter for their wire type
                        // and stored, so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only unknown fields are dropped; every declared field, including the id list, is copied
         * unchanged into the redacted message.
         */
        public SWUserGetBlockChainGoodsOrderListReq redact(SWUserGetBlockChainGoodsOrderListReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
