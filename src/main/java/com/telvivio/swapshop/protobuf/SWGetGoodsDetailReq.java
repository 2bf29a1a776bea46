/*
 * Models a request for one goods item's detail as a Wire protobuf message with a required unsigned
 * goods_id and optional opaque bytes on tag 32. Instances are immutable: newBuilder() copies the
 * fields and the kept unknown bytes into a Builder, and build() enforces that goods_id is set. The
 * nested adapter writes tag 1, then tag 32 when present, then any unrecognized bytes kept from
 * decoding. decode rebuilds the message through the same Builder, so the required check applies to
 * parsed input too.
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

public final class SWGetGoodsDetailReq extends Message<SWGetGoodsDetailReq, SWGetGoodsDetailReq.Builder> {
    public static final ProtoAdapter<SWGetGoodsDetailReq> ADAPTER = new ProtoAdapter_SWGetGoodsDetailReq();

    private static final long serialVersionUID = 0L;

    /**
     * decode does not apply these defaults; an absent tag 32 leaves attach_data null.
     */
    public static final Integer DEFAULT_GOODS_ID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer goods_id;

    /**
     * 透传业务二进制数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetGoodsDetailReq(Integer goods_id, ByteString attach_data) {
        this(goods_id, attach_data, ByteString.EMPTY);
    }

    /**
     * Takes the unknown-field bytes so a parsed request re-encodes without loss; it does not check
     * goods_id for null, which only Builder.build() does.
     */
    public SWGetGoodsDetailReq(Integer goods_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.goods_id = goods_id;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.goods_id = goods_id;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetGoodsDetailReq)) return false;
        SWGetGoodsDetailReq o = (SWGetGoodsDetailReq) other;
        // Unrecognized bytes count toward equality, not just goods_id and attach_data.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(goods_id, o.goods_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Computed lazily and stored in the base class field, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (goods_id != null) builder.append(", goods_id=").append(goods_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Drops the leading ", " of the first part, so goods_id=7 alone becomes
        // SWGetGoodsDetailReq{goods_id=7}.
        return builder.replace(0, 2, "SWGetGoodsDetailReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetGoodsDetailReq, Builder> {
        public Integer goods_id;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder goods_id(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        /**
         * 透传业务二进制数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetGoodsDetailReq build() {
            // Thrown both for hand-built requests and for decoded bytes that lacked tag 1.
            if (goods_id == null) {
                throw Internal.missingRequiredFields(goods_id, "goods_id");
            }
            return new SWGetGoodsDetailReq(goods_id, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetGoodsDetailReq extends ProtoAdapter<SWGetGoodsDetailReq> {
        ProtoAdapter_SWGetGoodsDetailReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsDetailReq.class);
        }

        @Override
        public int encodedSize(SWGetGoodsDetailReq value) {
            // Must agree with encode. With goods_id=7 and nothing else the size is 2 bytes;
            // attach_data of 3 bytes adds 2 key bytes, 1 length byte and 3 data bytes, 6 more in
            // all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetGoodsDetailReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetGoodsDetailReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag signals the end with -1; a repeated tag overwrites the earlier
            // value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unknown tags are kept with their wire type so encode can write them
                        // back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetGoodsDetailReq redact(SWGetGoodsDetailReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; goods_id and attach_data pass through unchanged,
            // and build re-runs the required check.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
