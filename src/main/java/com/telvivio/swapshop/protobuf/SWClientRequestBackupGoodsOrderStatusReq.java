/*
 * Represents a request with an optional unsigned goods id, an optional unsigned goods order id and
 * optional opaque bytes, and converts it to and from protobuf wire format through the shared
 * ADAPTER. Every field is optional, so encoding writes only the non-null ones, followed by any
 * unknown fields kept from an earlier decode. Decoding fills a Builder tag by tag and build()
 * never rejects a message. newBuilder copies all state back for changes, and each instance caches
 * its hash in the inherited hashCode field.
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

public final class SWClientRequestBackupGoodsOrderStatusReq extends Message<SWClientRequestBackupGoodsOrderStatusReq, SWClientRequestBackupGoodsOrderStatusReq.Builder> {
    /**
     * Shared codec passed to the superclass by every instance; it is defined by the nested adapter
     * class below.
     */
    public static final ProtoAdapter<SWClientRequestBackupGoodsOrderStatusReq> ADAPTER = new ProtoAdapter_SWClientRequestBackupGoodsOrderStatusReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_GOODS_ID = 0;

    public static final Integer DEFAULT_GOODS_ORDER_ID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * The field has no REQUIRED label, so null is allowed and simply leaves tag 1 out of the
     * encoded bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_order_id;

    /**
     * Field number 32 gives a key of (32 << 3) | 2 = 258, two varint bytes, while tags 1 and 2
     * each need one.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWClientRequestBackupGoodsOrderStatusReq(Integer goods_id, Integer goods_order_id, ByteString attach_data) {
        // Convenience form that starts with no unknown fields.
        this(goods_id, goods_order_id, attach_data, ByteString.EMPTY);
    }

    public SWClientRequestBackupGoodsOrderStatusReq(Integer goods_id, Integer goods_order_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.goods_id = goods_id;
        this.goods_order_id = goods_order_id;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.goods_id = goods_id;
        builder.goods_order_id = goods_order_id;
        builder.attach_data = attach_data;
        // Unknown fields are carried over so a rebuilt message still writes tags this class does
        // not recognize.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWClientRequestBackupGoodsOrderStatusReq)) return false;
        SWClientRequestBackupGoodsOrderStatusReq o = (SWClientRequestBackupGoodsOrderStatusReq) other;
        // Internal.equals treats two nulls as equal, and unknown fields take part, so unrecognized
        // extra tags make two messages unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(goods_id, o.goods_id)
                && Internal.equals(goods_order_id, o.goods_order_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash
        // that really is 0 is recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
            result = result * 37 + (goods_order_id != null ? goods_order_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", ", and replace(0, 2, ...) turns the first prefix
        // into the class name; goods_id 7 alone gives
        // "SWClientRequestBackupGoodsOrderStatusReq{goods_id=7}", and with all fields null the
        // clamped replace yields the name plus "{}".
        if (goods_id != null) builder.append(", goods_id=").append(goods_id);
        if (goods_order_id != null) builder.append(", goods_order_id=").append(goods_order_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWClientRequestBackupGoodsOrderStatusReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWClientRequestBackupGoodsOrderStatusReq extends ProtoAdapter<SWClientRequestBackupGoodsOrderStatusReq> {
        ProtoAdapter_SWClientRequestBackupGoodsOrderStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWClientRequestBackupGoodsOrderStatusReq.class);
        }

        @Override
        public int encodedSize(SWClientRequestBackupGoodsOrderStatusReq value) {
            // The size mirrors encode's null checks field by field; a message with all fields null
            // and no unknown fields has size 0, and goods_id 300 costs one key byte plus two
            // varint bytes, 3 in all.
            return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
                    + (value.goods_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_order_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWClientRequestBackupGoodsOrderStatusReq value) throws IOException {
            if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
            if (value.goods_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_order_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are appended verbatim after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWClientRequestBackupGoodsOrderStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token bounds this message; nextTag returns -1 at its end, so empty input leaves
            // every field null.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag repeats, the later value replaces the earlier one.
                    case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.goods_order_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept, so re-encoding preserves it.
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
        public SWClientRequestBackupGoodsOrderStatusReq redact(SWClientRequestBackupGoodsOrderStatusReq value) {
            // Declared fields pass through unchanged; only unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWClientRequestBackupGoodsOrderStatusReq, Builder> {
        /**
         * Public mutable fields, where null means unset; decode and newBuilder write them
         * directly.
         */
        public Integer goods_id;

        public Integer goods_order_id;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder goods_id(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public Builder goods_order_id(Integer goods_order_id) {
            this.goods_order_id = goods_order_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWClientRequestBackupGoodsOrderStatusReq build() {
            // With no required fields there is nothing to check, so build() always succeeds, even
            // when every field is null.
            return new SWClientRequestBackupGoodsOrderStatusReq(goods_id, goods_order_id, attach_data, buildUnknownFields());
        }
    }
}
