/*
 * Models a request naming a goods id, a user id and an operation type, plus opaque bytes under tag
 * 32, as an immutable Wire protobuf message. Every field is optional: Builder.build never throws,
 * and the adapter sizes and writes only non-null fields, so an empty request encodes to just its
 * unknown fields. The nested enum has a single constant. When decode meets an enum number it does
 * not recognise, it keeps that number as an unknown tag-3 field, so the number survives
 * re-encoding.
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

public final class SWOperationSnatchGoodsReq extends Message<SWOperationSnatchGoodsReq, SWOperationSnatchGoodsReq.Builder> {
    public static final ProtoAdapter<SWOperationSnatchGoodsReq> ADAPTER = new ProtoAdapter_SWOperationSnatchGoodsReq();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied by build or the constructors, so an absent field stays null;
     * in particular, a missing operation_type is not turned into SNATCH.
     */
    public static final Integer DEFAULT_GOODS_ID = 0;

    public static final Integer DEFAULT_UID = 0;

    public static final OperationSnatchGoodsType DEFAULT_OPERATION_TYPE = OperationSnatchGoodsType.SNATCH;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    /**
     * UINT32 values arrive as a Java Integer, so numbers above 2147483647 read back as negative;
     * the same holds for uid.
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
    public final Integer uid;

    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.SWOperationSnatchGoodsReq$OperationSnatchGoodsType#ADAPTER"
    )
    public final OperationSnatchGoodsType operation_type;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Delegates with ByteString.EMPTY for messages created without any preserved unknown fields.
     */
    public SWOperationSnatchGoodsReq(Integer goods_id, Integer uid, OperationSnatchGoodsType operation_type, ByteString attach_data) {
        this(goods_id, uid, operation_type, attach_data, ByteString.EMPTY);
    }

    public SWOperationSnatchGoodsReq(Integer goods_id, Integer uid, OperationSnatchGoodsType operation_type, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.goods_id = goods_id;
        this.uid = uid;
        this.operation_type = operation_type;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a fresh Builder, so edits made through it
        // produce a new message and leave this one unchanged.
        Builder builder = new Builder();
        builder.goods_id = goods_id;
        builder.uid = uid;
        builder.operation_type = operation_type;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWOperationSnatchGoodsReq)) return false;
        SWOperationSnatchGoodsReq o = (SWOperationSnatchGoodsReq) other;
        // Unknown fields count toward equality, including an enum number kept there by decode.
        // Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(goods_id, o.goods_id)
                && Internal.equals(uid, o.uid)
                && Internal.equals(operation_type, o.operation_type)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The cached hash lives in the base Message's hashCode field, and 0 means not computed, so
        // a true hash of 0 is recomputed on each call. Each field is folded in as result * 37 +
        // its hash, with null as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (operation_type != null ? operation_type.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field gets a leading ", ", which replace then swaps for the type name. With
        // no fields set, the buffer is empty and replace clamps its end to the length, giving
        // SWOperationSnatchGoodsReq{}.
        if (goods_id != null) builder.append(", goods_id=").append(goods_id);
        if (uid != null) builder.append(", uid=").append(uid);
        if (operation_type != null) builder.append(", operation_type=").append(operation_type);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWOperationSnatchGoodsReq{").append('}').toString();
    }

    /**
     * Wire enum whose getValue is the number written on the wire as a varint under tag 3; SNATCH
     * is written as 0.
     */
    public enum OperationSnatchGoodsType implements WireEnum {
        SNATCH(0);

        public static final ProtoAdapter<OperationSnatchGoodsType> ADAPTER = ProtoAdapter.newEnumAdapter(OperationSnatchGoodsType.class);

        private final int value;

        OperationSnatchGoodsType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Returns null for every number except 0. In decode, such numbers surface as
         * EnumConstantNotFoundException, which is handled there.
         */
        public static OperationSnatchGoodsType fromValue(int value) {
            switch (value) {
                case 0: return SNATCH;
                default: return null;
            }
        }
    }

    /**
     * No field is required, so build succeeds for any combination of set and null fields.
     */
    public static final class Builder extends Message.Builder<SWOperationSnatchGoodsReq, Builder> {
        public Integer goods_id;

        public Integer uid;

        public OperationSnatchGoodsType operation_type;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder goods_id(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder operation_type(OperationSnatchGoodsType operation_type) {
            this.operation_type = operation_type;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWOperationSnatchGoodsReq build() {
            return new SWOperationSnatchGoodsReq(goods_id, uid, operation_type, attach_data, buildUnknownFields());
        }
    }

    /**
     * Codec for the length-delimited wire form; encodedSize, encode and decode must treat the same
     * four tags alike.
     */
    private static final class ProtoAdapter_SWOperationSnatchGoodsReq extends ProtoAdapter<SWOperationSnatchGoodsReq> {
        ProtoAdapter_SWOperationSnatchGoodsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWOperationSnatchGoodsReq.class);
        }

        @Override
        public int encodedSize(SWOperationSnatchGoodsReq value) {
            // Each non-null field adds its key plus its value. For example, goods_id 5 adds 1 + 1
            // = 2 bytes and operation_type SNATCH also adds 2, so a request holding only those two
            // sizes to 4 plus its unknown fields.
            return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
                    + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
                    + (value.operation_type != null ? OperationSnatchGoodsType.ADAPTER.encodedSizeWithTag(3, value.operation_type) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWOperationSnatchGoodsReq value) throws IOException {
            // Optional fields are written in tag order and only when non-null, matching the terms
            // counted by encodedSize.
            if (value.goods_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
            }
            if (value.uid != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
            }
            if (value.operation_type != null) {
                OperationSnatchGoodsType.ADAPTER.encodeWithTag(writer, 3, value.operation_type);
            }
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            // Unknown fields are appended last, and this includes any enum number that decode
            // could not map to a constant.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWOperationSnatchGoodsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage; nextTag returns -1 once
            // this message's bytes are exhausted.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.goods_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.uid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 3: {
                        // An unrecognised number, say 7, leaves operation_type null and is stored
                        // as an unknown varint under tag 3, so encode later writes 7 back
                        // unchanged.
                        try {
                            builder.operation_type(OperationSnatchGoodsType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 32: {
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    // Other tags are read according to their own wire type and kept as unknown
                    // fields instead of failing decode.
                    default: {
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
        public SWOperationSnatchGoodsReq redact(SWOperationSnatchGoodsReq value) {
            // There is no nested message to redact, so redaction only drops unknown fields,
            // including any kept enum number.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
