/*
 * Carries a point-trade request as an immutable Wire protobuf message: four optional unsigned
 * numbers plus opaque attachment bytes at tag 32. Callers fill the nested Builder and call
 * build(), which checks nothing, so any field may be null. The private adapter writes only the
 * non-null fields and decodes bytes back through a Builder. Tags it does not recognise are kept as
 * unknown fields and written back on encode; equals and hashCode include them, while redaction
 * drops them.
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
 * 积分交易
 */
public final class SWOperationPointTradeReq extends Message<SWOperationPointTradeReq, SWOperationPointTradeReq.Builder> {
    /**
     * A single codec instance, passed to each message's super constructor and named by the
     * annotations in this class.
     */
    public static final ProtoAdapter<SWOperationPointTradeReq> ADAPTER = new ProtoAdapter_SWOperationPointTradeReq();

    private static final long serialVersionUID = 0L;

    /**
     * Neither build() nor decode applies any of these defaults; a missing field stays null, so
     * readers wanting 0 must substitute the constant themselves.
     */
    public static final Integer DEFAULT_POINT_TRADE_ID = 0;

    public static final Integer DEFAULT_UID = 0;

    /**
     * 操作类型
     */
    public static final Integer DEFAULT_OPERATION_TYPE = 0;

    public static final Integer DEFAULT_TRADE_TYPE = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 积分交易编号
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer point_trade_id;

    /**
     * UINT32 sits in a signed Integer, so an id of 2^31 or more shows up as a negative number in
     * Java.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;

    /**
     * 操作类型
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer operation_type;

    /**
     * As with the other numbers, null means the tag was absent, which differs from an explicit 0:
     * encode writes 0 but skips null.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer trade_type;

    /**
     * Opaque bytes whose tag-32 key takes two bytes on the wire; this class never looks inside
     * them.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWOperationPointTradeReq(Integer point_trade_id, Integer uid, Integer operation_type, Integer trade_type, ByteString attach_data) {
        // Delegates with an empty unknown-field set, so the resulting message encodes only its
        // known fields.
        this(point_trade_id, uid, operation_type, trade_type, attach_data, ByteString.EMPTY);
    }

    public SWOperationPointTradeReq(Integer point_trade_id, Integer uid, Integer operation_type, Integer trade_type, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.point_trade_id = point_trade_id;
        this.uid = uid;
        this.operation_type = operation_type;
        this.trade_type = trade_type;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Seeds a builder with this message's values and unknown fields; since every field is
        // final, changes to the builder never reach this message.
        Builder builder = new Builder();
        builder.point_trade_id = point_trade_id;
        builder.uid = uid;
        builder.operation_type = operation_type;
        builder.trade_type = trade_type;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWOperationPointTradeReq)) return false;
        SWOperationPointTradeReq o = (SWOperationPointTradeReq)other;
        // Internal.equals treats two nulls as equal and null as unequal to any value, so an absent
        // field never matches an explicit 0.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(point_trade_id, o.point_trade_id)
                && Internal.equals(uid, o.uid)
                && Internal.equals(operation_type, o.operation_type)
                && Internal.equals(trade_type, o.trade_type)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // With all five fields null and unknown-field hash h, the result is h*37^5; a hash of 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (point_trade_id != null ? point_trade_id.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (operation_type != null ? operation_type.hashCode() : 0);
            result = result * 37 + (trade_type != null ? trade_type.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (point_trade_id != null) builder.append(", point_trade_id=").append(point_trade_id);
        if (uid != null) builder.append(", uid=").append(uid);
        if (operation_type != null) builder.append(", operation_type=").append(operation_type);
        if (trade_type != null) builder.append(", trade_type=").append(trade_type);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // The leading ", " of the first present field is replaced by the class name, for example
        // SWOperationPointTradeReq{uid=7, trade_type=2}; with no field set, the result is
        // SWOperationPointTradeReq{}.
        return builder.replace(0, 2, "SWOperationPointTradeReq{").append('}').toString();
    }

    /**
     * Mutable holder with public fields, filled field by field by callers or by decode, then
     * turned into a message by build().
     */
    public static final class Builder extends Message.Builder<SWOperationPointTradeReq, Builder> {
        public Integer point_trade_id;

        public Integer uid;

        public Integer operation_type;

        public Integer trade_type;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 积分交易编号
         */
        public Builder point_trade_id(Integer point_trade_id) {
            this.point_trade_id = point_trade_id;
            return this;
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 操作类型
         */
        public Builder operation_type(Integer operation_type) {
            this.operation_type = operation_type;
            return this;
        }

        public Builder trade_type(Integer trade_type) {
            this.trade_type = trade_type;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWOperationPointTradeReq build() {
            // There are no required fields, so this never throws for missing values; an empty
            // builder yields a message that encodes to nothing beyond its unknown fields.
            return new SWOperationPointTradeReq(point_trade_id, uid, operation_type, trade_type, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWOperationPointTradeReq extends ProtoAdapter<SWOperationPointTradeReq> {
        ProtoAdapter_SWOperationPointTradeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWOperationPointTradeReq.class);
        }

        @Override
        public int encodedSize(SWOperationPointTradeReq value) {
            // Each null field adds 0 and every other field adds its key plus its value. For
            // example, point_trade_id=5 and uid=300 give (1+1)+(1+2) = 5 bytes, because 300 needs
            // a two-byte varint.
            return (value.point_trade_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.point_trade_id) : 0)
                    + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
                    + (value.operation_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.operation_type) : 0)
                    + (value.trade_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.trade_type) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWOperationPointTradeReq value) throws IOException {
            if (value.point_trade_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.point_trade_id);
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
            if (value.operation_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.operation_type);
            if (value.trade_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.trade_type);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are already encoded, so they are appended unchanged after the known
            // ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWOperationPointTradeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop reads until nextTag returns -1 at the end of the delimited body; a repeated
            // tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.point_trade_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.operation_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.trade_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // A tag not listed above is read with the raw adapter for its wire type and
                    // stored, so it is written back on the next encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Hands back the token from beginMessage so the reader can confirm it consumed exactly
            // this message's bytes.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWOperationPointTradeReq redact(SWOperationPointTradeReq value) {
            // With no nested messages to redact, only the unknown fields are dropped; the numbers
            // and attach_data are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
