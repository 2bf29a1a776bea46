/*
 * Holds a goods-detail request with the same wire layout as SWGetGoodsDetailReq: a required
 * unsigned goods_id on tag 1 and optional opaque bytes on tag 32, so either class decodes the
 * other's bytes field for field. Messages are built through Builder, whose build() rejects a null
 * goods_id, and are copied for change with newBuilder(). The nested adapter computes sizes,
 * encodes the known fields and then the preserved unknown bytes, and parses by routing each tag
 * into a Builder.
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

public final class SWGetGoodsDetailReqV2 extends Message<SWGetGoodsDetailReqV2, SWGetGoodsDetailReqV2.Builder> {
    public static final ProtoAdapter<SWGetGoodsDetailReqV2> ADAPTER = new ProtoAdapter_SWGetGoodsDetailReqV2();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_GOODS_ID = 0;

    /**
     * decode does not substitute this default; a missing tag 32 yields null.
     */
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

    public SWGetGoodsDetailReqV2(Integer goods_id, ByteString attach_data) {
        this(goods_id, attach_data, ByteString.EMPTY);
    }

    /**
     * Stores unknown-field bytes for re-encoding without loss; only Builder.build() guards
     * goods_id against null.
     */
    public SWGetGoodsDetailReqV2(Integer goods_id, ByteString attach_data, ByteString unknownFields) {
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
        if (!(other instanceof SWGetGoodsDetailReqV2)) return false;
        SWGetGoodsDetailReqV2 o = (SWGetGoodsDetailReqV2) other;
        // Because unknown bytes are compared, a decoded copy equals its source only if it carried
        // the same unrecognized fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(goods_id, o.goods_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Memoized in the base class; a computed 0 cannot be told apart from "not yet computed",
        // so it is recomputed on each call.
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
        // Each part begins with ", ", and those first two characters become the class prefix;
        // goods_id=12 alone prints SWGetGoodsDetailReqV2{goods_id=12}.
        return builder.replace(0, 2, "SWGetGoodsDetailReqV2{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetGoodsDetailReqV2, Builder> {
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
        public SWGetGoodsDetailReqV2 build() {
            // Covers both builder misuse and parsed input in which tag 1 never appeared.
            if (goods_id == null) {
                throw Internal.missingRequiredFields(goods_id, "goods_id");
            }
            return new SWGetGoodsDetailReqV2(goods_id, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetGoodsDetailReqV2 extends ProtoAdapter<SWGetGoodsDetailReqV2> {
        ProtoAdapter_SWGetGoodsDetailReqV2() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsDetailReqV2.class);
        }

        @Override
        public int encodedSize(SWGetGoodsDetailReqV2 value) {
            // Agrees byte for byte with encode. goods_id=300 takes a one-byte key plus a two-byte
            // varint, 3 bytes in all, since 300 exceeds 127.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetGoodsDetailReqV2 value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetGoodsDetailReqV2 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1; a repeated tag replaces the value set before
            // it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // The peeked wire type selects the raw adapter that consumes the unknown
                        // value and is kept with it for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetGoodsDetailReqV2 redact(SWGetGoodsDetailReqV2 value) {
            // Clears only unknown fields; goods_id and attach_data are kept, and build checks
            // goods_id again.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
