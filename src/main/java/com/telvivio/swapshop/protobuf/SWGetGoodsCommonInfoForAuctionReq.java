/*
 * Immutable protobuf request holding an unsigned 32-bit goods ID and user ID, plus an opaque byte
 * field at tag 32. Callers fill a Builder and call build(), and the static ADAPTER converts
 * instances to wire bytes and back. Decoding feeds each tag into a fresh Builder, so fields absent
 * on the wire stay null. Unrecognised tags are kept as unknown fields, so re-encoding writes them
 * back out.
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

public final class SWGetGoodsCommonInfoForAuctionReq extends Message<SWGetGoodsCommonInfoForAuctionReq, SWGetGoodsCommonInfoForAuctionReq.Builder> {
    /**
     * Every constructor passes this single shared adapter to the Message superclass, which is how
     * the message encodes itself.
     */
    public static final ProtoAdapter<SWGetGoodsCommonInfoForAuctionReq> ADAPTER = new ProtoAdapter_SWGetGoodsCommonInfoForAuctionReq();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the decoder nor the builder reads these DEFAULT_ constants. An absent field stays
     * null rather than becoming 0 or the empty byte string.
     */
    public static final Integer DEFAULT_GOODS_ID = 0;

    public static final Integer DEFAULT_UID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 读取竞拍信息用到的商品ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer goods_id;

    /**
     * 读取竞拍信息用到的UID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer uid;

    /**
     * Tag 32 is above 15, so its field key (32<<3|2 = 258) takes two varint bytes on the wire. The
     * bytes are carried through as-is.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public SWGetGoodsCommonInfoForAuctionReq(Integer goods_id, Integer uid, ByteString attach_data) {
        this(goods_id, uid, attach_data, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not recognise; the three-argument
     * constructor supplies an empty one.
     */
    public SWGetGoodsCommonInfoForAuctionReq(Integer goods_id, Integer uid, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.goods_id = goods_id;
        this.uid = uid;
        this.attach_data = attach_data;
    }

    /**
     * The builder receives every field and the unknown fields, so calling build() on it unchanged
     * yields an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.goods_id = goods_id;
        builder.uid = uid;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetGoodsCommonInfoForAuctionReq)) return false;
        SWGetGoodsCommonInfoForAuctionReq o = (SWGetGoodsCommonInfoForAuctionReq) other;
        // Unknown fields take part in equality, so two messages with the same three fields but
        // different unrecognised data are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(goods_id, o.goods_id)
                && Internal.equals(uid, o.uid)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash really is 0 therefore recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (goods_id != null) builder.append(", goods_id=").append(goods_id);
        if (uid != null) builder.append(", uid=").append(uid);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field adds a leading ", ", and replacing the first two characters removes
        // that first separator. For example, only uid=7 gives
        // "SWGetGoodsCommonInfoForAuctionReq{uid=7}", and no fields give
        // "SWGetGoodsCommonInfoForAuctionReq{}".
        return builder.replace(0, 2, "SWGetGoodsCommonInfoForAuctionReq{").append('}').toString();
    }

    /**
     * No field here is required, so build() never throws for a missing value; unset fields simply
     * stay null.
     */
    public static final class Builder extends Message.Builder<SWGetGoodsCommonInfoForAuctionReq, Builder> {
        public Integer goods_id;

        public Integer uid;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 读取竞拍信息用到的商品ID
         */
        public Builder goods_id(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        /**
         * 读取竞拍信息用到的UID
         */
        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetGoodsCommonInfoForAuctionReq build() {
            return new SWGetGoodsCommonInfoForAuctionReq(goods_id, uid, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetGoodsCommonInfoForAuctionReq extends ProtoAdapter<SWGetGoodsCommonInfoForAuctionReq> {
        ProtoAdapter_SWGetGoodsCommonInfoForAuctionReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsCommonInfoForAuctionReq.class);
        }

        @Override
        public int encodedSize(SWGetGoodsCommonInfoForAuctionReq value) {
            // Only present fields and the raw unknown bytes are counted. Example: goods_id 300
            // costs 1 key byte plus 2 varint bytes = 3, uid 5 costs 2, and a 4-byte attach_data
            // costs 2 key bytes, 1 length byte and 4 data bytes = 7, for 12 in total.
            return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
                    + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetGoodsCommonInfoForAuctionReq value) throws IOException {
            // Fields are written in tag order and unknown fields are appended last. A
            // decoded-then-encoded message can therefore place unrecognised fields after known
            // ones even if they came first.
            if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
            if (value.attach_data != null)
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetGoodsCommonInfoForAuctionReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessage to bracket this length-delimited body, and nextTag
            // returns -1 once it is used up. A repeated tag calls the setter again, so the last
            // value wins.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.goods_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.uid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored rather than skipped, so it survives a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetGoodsCommonInfoForAuctionReq redact(SWGetGoodsCommonInfoForAuctionReq value) {
            // No field here is marked redacted, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
