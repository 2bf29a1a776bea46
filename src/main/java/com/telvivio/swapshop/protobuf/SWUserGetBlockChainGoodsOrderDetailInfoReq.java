/*
 * Holds a request for one goods-order detail as an immutable Wire protobuf message with three
 * optional fields: an order id, a user id, and opaque attach_data bytes under field 32. Callers
 * set fields on the nested Builder, and its build() never rejects input because no field is
 * required. The nested adapter sizes, encodes and decodes instances, and it decodes through the
 * Builder. Unrecognised tags are kept as unknown fields, which count in equals, hashCode and
 * re-encoding until redact removes them.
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

public final class SWUserGetBlockChainGoodsOrderDetailInfoReq extends Message<SWUserGetBlockChainGoodsOrderDetailInfoReq, SWUserGetBlockChainGoodsOrderDetailInfoReq.Builder> {
    public static final ProtoAdapter<SWUserGetBlockChainGoodsOrderDetailInfoReq> ADAPTER = new ProtoAdapter_SWUserGetBlockChainGoodsOrderDetailInfoReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

    public static final Integer DEFAULT_UID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * A null value means the field is absent: encode skips it and encodedSize counts nothing for
     * it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_order_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;

    /**
     * Field number 32 needs a two-byte tag key, since (32 << 3) | 2 = 258 is more than one varint
     * byte can hold.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWUserGetBlockChainGoodsOrderDetailInfoReq(Integer goods_order_id, Integer uid, ByteString attach_data) {
        // Starts with an empty set of unknown fields.
        this(goods_order_id, uid, attach_data, ByteString.EMPTY);
    }

    public SWUserGetBlockChainGoodsOrderDetailInfoReq(Integer goods_order_id, Integer uid, ByteString attach_data, ByteString unknownFields) {
        // No checks are made, so any mix of null fields is accepted, the same as through
        // Builder.build().
        super(ADAPTER, unknownFields);
        this.goods_order_id = goods_order_id;
        this.uid = uid;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.goods_order_id = goods_order_id;
        builder.uid = uid;
        builder.attach_data = attach_data;
        // Unknown fields are copied too, so a request rebuilt from this builder re-encodes the
        // same unrecognised data.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SWUserGetBlockChainGoodsOrderDetailInfoReq)) return false;
        SWUserGetBlockChainGoodsOrderDetailInfoReq other = (SWUserGetBlockChainGoodsOrderDetailInfoReq) o;
        // Unknown fields are compared as well, so requests with equal ids but different
        // unrecognised data are not equal.
        return Internal.equals(unknownFields(), other.unknownFields())
                && Internal.equals(goods_order_id, other.goods_order_id)
                && Internal.equals(uid, other.uid)
                && Internal.equals(attach_data, other.attach_data);
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in Message; 0 means not yet computed, so a hash of exactly 0 is
        // recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
        if (uid != null) builder.append(", uid=").append(uid);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Absent fields are skipped, and the leading ", " is swapped for the prefix; for example,
        // goods_order_id=7 and uid=9 give
        // "SWUserGetBlockChainGoodsOrderDetailInfoReq{goods_order_id=7, uid=9}".
        return builder.replace(0, 2, "SWUserGetBlockChainGoodsOrderDetailInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWUserGetBlockChainGoodsOrderDetailInfoReq, Builder> {
        public Integer goods_order_id;

        public Integer uid;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder goods_order_id(Integer goods_order_id) {
            this.goods_order_id = goods_order_id;
            return this;
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserGetBlockChainGoodsOrderDetailInfoReq build() {
            // Never throws, since no field is required; an empty builder yields a request that
            // encodes to zero bytes.
            return new SWUserGetBlockChainGoodsOrderDetailInfoReq(goods_order_id, uid, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserGetBlockChainGoodsOrderDetailInfoReq extends ProtoAdapter<SWUserGetBlockChainGoodsOrderDetailInfoReq> {
        ProtoAdapter_SWUserGetBlockChainGoodsOrderDetailInfoReq() {
            // LENGTH_DELIMITED means this request is written with a length prefix when it is
            // embedded in another message.
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetBlockChainGoodsOrderDetailInfoReq.class);
        }

        @Override
        public int encodedSize(SWUserGetBlockChainGoodsOrderDetailInfoReq value) {
            // Worked example: goods_order_id = 300 costs 1 key byte plus 2 varint bytes (300 needs
            // 9 bits, at 7 bits per byte), so 3 bytes; uid = 5 costs 2 bytes; with no attach_data
            // and no unknown fields the total is 5, which matches what encode writes.
            return (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_order_id) : 0)
                    + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserGetBlockChainGoodsOrderDetailInfoReq value) throws IOException {
            if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_order_id);
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields go last, as their raw stored bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetBlockChainGoodsOrderDetailInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed back to endMessage after nextTag reports -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                // A repeated tag overwrites the earlier value, because each setter simply replaces
                // the field.
                switch (tag) {
                    case 1: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded with the raw adapter for its wire
                        // encoding and kept as an unknown field, so it is not lost when the
                        // message is encoded again.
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
        public SWUserGetBlockChainGoodsOrderDetailInfoReq redact(SWUserGetBlockChainGoodsOrderDetailInfoReq value) {
            // None of the three fields is redacted, so the only change is that the unknown fields
            // are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
