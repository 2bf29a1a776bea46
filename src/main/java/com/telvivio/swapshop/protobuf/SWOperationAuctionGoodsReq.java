/*
 * Carries a request to act on an auction goods item as an immutable Wire protobuf message: goods
 * id, sender id, operation type, offered points and an opaque attach blob, all optional. The
 * nested Builder collects the values, and its build call always succeeds. The shared ADAPTER
 * encodes only non-null fields and decodes by filling a Builder tag by tag. Operation types map
 * through the nested enum, whose only constant is AUCTION; a wire value it does not know is kept
 * as an unknown field instead of failing the decode. Unknown tags of any kind are preserved for
 * re-encoding and count toward equality and hashing.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SWOperationAuctionGoodsReq extends Message<SWOperationAuctionGoodsReq, SWOperationAuctionGoodsReq.Builder> {
    public static final ProtoAdapter<SWOperationAuctionGoodsReq> ADAPTER = new ProtoAdapter_SWOperationAuctionGoodsReq();
    /**
     * Defaults for callers; nothing in this class substitutes them for null fields.
     * DEFAULT_OPERATION_TYPE is AUCTION, whose wire value is 0.
     */
    public static final Integer DEFAULT_GOODS_ID = 0;
    public static final Integer DEFAULT_UID = 0;
    public static final OperationAuctionGoodsType DEFAULT_OPERATION_TYPE = OperationAuctionGoodsType.AUCTION;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    public static final Integer DEFAULT_OFFER_POINT = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 商品ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_id;
    /**
     * 发送者ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;
    /**
     * 商品编辑行为
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.SWOperationAuctionGoodsReq$OperationAuctionGoodsType#ADAPTER"
    )
    public final OperationAuctionGoodsType operation_type;
    /**
     * 透传字段
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;
    /**
     * 竞价报价的积分
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer offer_point;

    /**
     * The argument order follows declaration order, so attach_data (tag 32) comes before
     * offer_point (tag 4), and unknown fields start empty.
     */
    public SWOperationAuctionGoodsReq(Integer goods_id, Integer uid, OperationAuctionGoodsType operation_type, ByteString attach_data, Integer offer_point) {
        this(goods_id, uid, operation_type, attach_data, offer_point, ByteString.EMPTY);
    }

    public SWOperationAuctionGoodsReq(Integer goods_id, Integer uid, OperationAuctionGoodsType operation_type, ByteString attach_data, Integer offer_point, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.goods_id = goods_id;
        this.uid = uid;
        this.operation_type = operation_type;
        this.attach_data = attach_data;
        this.offer_point = offer_point;
    }

    /**
     * Copies all five fields and the retained unknown fields into a fresh Builder, so one value
     * can change while this message stays as it is.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.goods_id = goods_id;
        builder.uid = uid;
        builder.operation_type = operation_type;
        builder.attach_data = attach_data;
        builder.offer_point = offer_point;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWOperationAuctionGoodsReq)) return false;
        SWOperationAuctionGoodsReq o = (SWOperationAuctionGoodsReq) other;
        // Unknown fields are compared too, so an unrecognised operation type kept under tag 3
        // makes two otherwise equal requests differ.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(goods_id, o.goods_id)
                && Internal.equals(uid, o.uid)
                && Internal.equals(operation_type, o.operation_type)
                && Internal.equals(attach_data, o.attach_data)
                && Internal.equals(offer_point, o.offer_point);
    }

    @Override
    public int hashCode() {
        // Uses the inherited cache where 0 means not yet computed; every field is mixed in with
        // the multiplier 37, and null counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (operation_type != null ? operation_type.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            result = result * 37 + (offer_point != null ? offer_point.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (goods_id != null) builder.append(", goods_id=").append(goods_id);
        if (uid != null) builder.append(", uid=").append(uid);
        if (operation_type != null)
            builder.append(", operation_type=").append(operation_type);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        if (offer_point != null) builder.append(", offer_point=").append(offer_point);
        // Drops the leading ", " of the first present field, e.g. goods_id 7 and uid 9 give
        // SWOperationAuctionGoodsReq{goods_id=7, uid=9}; with no fields set the result is
        // SWOperationAuctionGoodsReq{}.
        return builder.replace(0, 2, "SWOperationAuctionGoodsReq{").append('}').toString();
    }

    /**
     * Maps operation types to their wire integers; Wire's enum adapter relies on getValue and
     * fromValue to convert between constants and those integers.
     */
    public enum OperationAuctionGoodsType implements WireEnum {
        AUCTION(0);

        public static final ProtoAdapter<OperationAuctionGoodsType> ADAPTER = ProtoAdapter.newEnumAdapter(OperationAuctionGoodsType.class);
        private final int value;

        OperationAuctionGoodsType(int value) {
            this.value = value;
        }

        /**
         * Returns null for every value but 0, the only constant defined.
         */
        public static OperationAuctionGoodsType fromValue(int value) {
            switch (value) {
                case 0:
                    return AUCTION;
                default:
                    return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    private static final class ProtoAdapter_SWOperationAuctionGoodsReq extends ProtoAdapter<SWOperationAuctionGoodsReq> {
        ProtoAdapter_SWOperationAuctionGoodsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWOperationAuctionGoodsReq.class);
        }

        @Override
        public int encodedSize(SWOperationAuctionGoodsReq value) {
            // An absent field adds nothing. A present one adds its key plus its value, e.g.
            // goods_id 300 costs one key byte and two varint bytes because 300 needs 9 bits.
            // attach_data needs a two-byte key because (32 << 3) | 2 = 258.
            return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
                    + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
                    + (value.operation_type != null ? OperationAuctionGoodsType.ADAPTER.encodedSizeWithTag(3, value.operation_type) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + (value.offer_point != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.offer_point) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWOperationAuctionGoodsReq value) throws IOException {
            // Fields are written in declaration order, with tag 32 before tag 4; decode's switch
            // accepts tags in any order, so the output still reads back into the same fields.
            if (value.goods_id != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
            if (value.operation_type != null)
                OperationAuctionGoodsType.ADAPTER.encodeWithTag(writer, 3, value.operation_type);
            if (value.attach_data != null)
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            if (value.offer_point != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.offer_point);
            // Unknown fields go last as raw bytes already holding their tags, including any
            // operation type value the enum did not recognise.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWOperationAuctionGoodsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties this message's bounds to the endMessage call below; nextTag returns
            // -1 once they are reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.goods_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.uid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // An out-of-range enum value, e.g. 5, makes the adapter throw. The catch
                        // stores 5 as an unknown varint under tag 3, so operation_type stays null
                        // but encode writes the 5 back out.
                        try {
                            builder.operation_type(OperationAuctionGoodsType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 4:
                        // UINT32 values travel in a signed Integer, so a wire value above
                        // 2147483647 shows up as a negative number here; the same holds for
                        // goods_id and uid.
                        builder.offer_point(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire type and kept with
                    // that encoding so encode can repeat it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWOperationAuctionGoodsReq redact(SWOperationAuctionGoodsReq value) {
            // Only unknown fields are removed, including an unrecognised operation type held under
            // tag 3; all five known fields are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Setters only assign and return this for chaining, and build hands the same references to the
     * new message.
     */
    public static final class Builder extends Message.Builder<SWOperationAuctionGoodsReq, Builder> {
        public Integer goods_id;

        public Integer uid;

        public OperationAuctionGoodsType operation_type;

        public ByteString attach_data;

        public Integer offer_point;

        public Builder() {
        }

        /**
         * 商品ID
         */
        public Builder goods_id(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        /**
         * 发送者ID
         */
        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 商品编辑行为
         */
        public Builder operation_type(OperationAuctionGoodsType operation_type) {
            this.operation_type = operation_type;
            return this;
        }

        /**
         * 透传字段
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * 竞价报价的积分
         */
        public Builder offer_point(Integer offer_point) {
            this.offer_point = offer_point;
            return this;
        }

        @Override
        public SWOperationAuctionGoodsReq build() {
            // No field is required, so build never rejects input; unset fields remain null and
            // encode skips them.
            return new SWOperationAuctionGoodsReq(goods_id, uid, operation_type, attach_data, offer_point, buildUnknownFields());
        }
    }
}
