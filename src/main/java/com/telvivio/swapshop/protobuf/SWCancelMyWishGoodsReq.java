/*
 * Holds a request to cancel one of a user's wish goods: a user ID, a wish goods ID and opaque
 * attached bytes. The message converts to and from the protobuf wire format with Wire. Instances
 * are immutable and are made either through the constructors or through the Builder, and
 * newBuilder copies a message back into a Builder for edits. The nested adapter behind ADAPTER
 * computes sizes, encodes, decodes and redacts. Decode fills a Builder tag by tag before build()
 * freezes it, and unknown tags read from the wire are kept and written back out on the next
 * encode.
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
 * 取消我的意向宝贝请求
 */
public final class SWCancelMyWishGoodsReq extends Message<SWCancelMyWishGoodsReq, SWCancelMyWishGoodsReq.Builder> {
    /**
     * Single shared adapter that every constructor hands to the superclass, and that callers use
     * to encode and decode this type.
     */
    public static final ProtoAdapter<SWCancelMyWishGoodsReq> ADAPTER = new ProtoAdapter_SWCancelMyWishGoodsReq();
    /**
     * Proto default values for the three fields; decode does not substitute them, so a field
     * missing on the wire stays null in the decoded message.
     */
    public static final Integer DEFAULT_UID = 0;
    public static final Integer DEFAULT_WISH_GOODS_ID = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * 用户ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;
    /**
     * 意向单编号
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer wish_goods_id;
    /**
     * 附属数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience constructor for a message with no retained unknown data, passing an empty
     * ByteString as the unknown fields.
     */
    public SWCancelMyWishGoodsReq(Integer uid, Integer wish_goods_id, ByteString attach_data) {
        this(uid, wish_goods_id, attach_data, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, including null; no field is required, so null means not set and
     * the adapter skips that field when encoding.
     */
    public SWCancelMyWishGoodsReq(Integer uid, Integer wish_goods_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.wish_goods_id = wish_goods_id;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the retained unknown fields, so build() on an untouched builder
        // gives a message equal to this one.
        Builder builder = new Builder();
        builder.uid = uid;
        builder.wish_goods_id = wish_goods_id;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWCancelMyWishGoodsReq)) return false;
        SWCancelMyWishGoodsReq o = (SWCancelMyWishGoodsReq) other;
        // Unknown fields take part in equality, so two messages with the same uid, wish_goods_id
        // and attach_data but different unread tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(wish_goods_id, o.wish_goods_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that truly comes out as 0 is recomputed on every call. Example with unknown-field
        // hash h, uid 5, wish_goods_id 7 and no attach_data: ((h*37+5)*37+7)*37+0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (wish_goods_id != null ? wish_goods_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each set field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
        // separator for the class name; with no field set the builder is empty and the result is
        // just SWCancelMyWishGoodsReq{}.
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (wish_goods_id != null) builder.append(", wish_goods_id=").append(wish_goods_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWCancelMyWishGoodsReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWCancelMyWishGoodsReq extends ProtoAdapter<SWCancelMyWishGoodsReq> {
        ProtoAdapter_SWCancelMyWishGoodsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWCancelMyWishGoodsReq.class);
        }

        @Override
        public int encodedSize(SWCancelMyWishGoodsReq value) {
            // Must match exactly what encode writes, with a null field adding 0 bytes. Example:
            // uid 5 takes 2 bytes (one key byte, one varint byte). A 3-byte attach_data takes 6
            // bytes: tag 32 needs a two-byte key, since (32<<3)|2 = 258, plus one length byte and
            // the 3 data bytes.
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
                    + (value.wish_goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.wish_goods_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWCancelMyWishGoodsReq value) throws IOException {
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            if (value.wish_goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.wish_goods_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Retained unknown fields are appended raw after the known ones, which is why
            // encodedSize adds unknownFields().size().
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWCancelMyWishGoodsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of this message; fields may arrive in
            // any order, and a repeated tag overwrites the earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.wish_goods_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire encoding
                        // and stored, so it can be re-encoded unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message bounds opened by beginMessage, using the token it returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWCancelMyWishGoodsReq redact(SWCancelMyWishGoodsReq value) {
            // No field here is marked for redaction, so redacting only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWCancelMyWishGoodsReq, Builder> {
        public Integer uid;

        public Integer wish_goods_id;

        public ByteString attach_data;

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder wish_goods_id(Integer wish_goods_id) {
            this.wish_goods_id = wish_goods_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWCancelMyWishGoodsReq build() {
            // No field is required, so an empty builder still builds; buildUnknownFields collects
            // whatever was added through addUnknownField during decode or newBuilder.
            return new SWCancelMyWishGoodsReq(uid, wish_goods_id, attach_data, buildUnknownFields());
        }
    }
}
