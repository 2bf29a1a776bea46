/*
 * Carries a request for more goods published by a user: an optional user id, an optional goods id
 * named recieve_min_goods_id, and opaque attached bytes. No field is required. Builder.build() and
 * ADAPTER.decode both construct through the four-argument constructor with no presence check, so
 * an absent field stays null and encode skips it.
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
 * 获取用户更多发布的商品简要信息
 */
public final class SWGetUserMorePublicGoodsSimpleInfoReq extends Message<SWGetUserMorePublicGoodsSimpleInfoReq, SWGetUserMorePublicGoodsSimpleInfoReq.Builder> {
    /**
     * Codec used to size, write, read and redact this request.
     */
    public static final ProtoAdapter<SWGetUserMorePublicGoodsSimpleInfoReq> ADAPTER = new ProtoAdapter_SWGetUserMorePublicGoodsSimpleInfoReq();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are only published; the constructor and decode never apply them, so an unset
     * id is null, not 0.
     */
    public static final Integer DEFAULT_USER_ID = 0;

    public static final Integer DEFAULT_RECIEVE_MIN_GOODS_ID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 用户id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer user_id;

    /**
     * 最小商品ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer recieve_min_goods_id;

    /**
     * 附加数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Delegates with empty unknown fields. No argument is checked, and any of them may be null.
     */
    public SWGetUserMorePublicGoodsSimpleInfoReq(Integer user_id, Integer recieve_min_goods_id, ByteString attach_data) {
        this(user_id, recieve_min_goods_id, attach_data, ByteString.EMPTY);
    }

    public SWGetUserMorePublicGoodsSimpleInfoReq(Integer user_id, Integer recieve_min_goods_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.recieve_min_goods_id = recieve_min_goods_id;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies the three fields and the unknown fields into a fresh Builder, so changes there
        // leave this message as it is.
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.recieve_min_goods_id = recieve_min_goods_id;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetUserMorePublicGoodsSimpleInfoReq)) return false;
        SWGetUserMorePublicGoodsSimpleInfoReq o = (SWGetUserMorePublicGoodsSimpleInfoReq) other;
        // Unknown fields are compared too, so requests with the same ids but different extra wire
        // fields are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(recieve_min_goods_id, o.recieve_min_goods_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The inherited hashCode field caches the result, with 0 meaning not computed. This stays
        // valid because every field is final, and a hash that is truly 0 is recomputed on each
        // call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (recieve_min_goods_id != null ? recieve_min_goods_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (recieve_min_goods_id != null) builder.append(", recieve_min_goods_id=").append(recieve_min_goods_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Swaps the first leading ", " for the class name. With only user_id=7 set this gives
        // SWGetUserMorePublicGoodsSimpleInfoReq{user_id=7}. With nothing set, the end index is
        // clamped to the empty length, giving SWGetUserMorePublicGoodsSimpleInfoReq{}.
        return builder.replace(0, 2, "SWGetUserMorePublicGoodsSimpleInfoReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetUserMorePublicGoodsSimpleInfoReq extends ProtoAdapter<SWGetUserMorePublicGoodsSimpleInfoReq> {
        ProtoAdapter_SWGetUserMorePublicGoodsSimpleInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetUserMorePublicGoodsSimpleInfoReq.class);
        }

        @Override
        public int encodedSize(SWGetUserMorePublicGoodsSimpleInfoReq value) {
            // Starts from the unknown-field bytes and adds each non-null field with its key. Each
            // null check must match the one in encode so the counted size equals the bytes
            // written.
            int size = value.unknownFields().size();
            if(value.user_id != null)
            {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id);
            }
            if(value.recieve_min_goods_id != null)
            {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.recieve_min_goods_id);
            }
            if(value.attach_data != null)
            {
                // Tag 32 needs a two-byte key because (32 << 3) | 2 = 258 is more than the 127 a
                // single varint byte holds.
                size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
            }
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, SWGetUserMorePublicGoodsSimpleInfoReq value) throws IOException {
            if(value.user_id != null)
            {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
            }
            if(value.recieve_min_goods_id != null)
            {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.recieve_min_goods_id);
            }
            if(value.attach_data != null)
            {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            // Unknown fields kept from decoding are written back after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetUserMorePublicGoodsSimpleInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of this message's bytes. If a tag
            // repeats, its last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // UINT32 maps to a Java Integer, so an id above 2147483647 on the wire reads
                    // back negative, for example 4294967295 as -1.
                    case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.recieve_min_goods_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unrecognized tags are kept as raw values of their wire type, so a decoded
                    // request re-encodes without losing them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // There is no missing-field check, so an empty input decodes to a request with all
            // fields null.
            return builder.build();
        }

        @Override
        public SWGetUserMorePublicGoodsSimpleInfoReq redact(SWGetUserMorePublicGoodsSimpleInfoReq value) {
            // Redaction only drops unknown fields; user_id, recieve_min_goods_id and attach_data
            // are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetUserMorePublicGoodsSimpleInfoReq, Builder> {
        public Integer user_id;

        public Integer recieve_min_goods_id;

        public ByteString attach_data;

        /**
         * Every field starts null and stays so unless set.
         */
        public Builder() {
        }

        /**
         * 用户id
         */
        public Builder user_id(Integer user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 最小商品ID
         */
        public Builder recieve_min_goods_id(Integer recieve_min_goods_id) {
            this.recieve_min_goods_id = recieve_min_goods_id;
            return this;
        }

        /**
         * 附加数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetUserMorePublicGoodsSimpleInfoReq build() {
            // build() has no missing-field check and passes null fields through as they are.
            return new SWGetUserMorePublicGoodsSimpleInfoReq(user_id, recieve_min_goods_id, attach_data, buildUnknownFields());
        }
    }
}
