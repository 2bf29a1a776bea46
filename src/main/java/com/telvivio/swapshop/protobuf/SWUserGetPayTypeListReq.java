/*
 * Holds an immutable request with an optional NaquPrePayInfo and an opaque attach_data byte
 * string, and converts it to and from protobuf wire format. The Builder gathers field values and
 * build() creates the message; newBuilder() copies a message back into a builder. ADAPTER encodes
 * straight from the message and decodes by filling a fresh Builder. Tags it does not recognise are
 * kept as unknown fields and written back after the known ones, so a decode and re-encode keeps
 * them.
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

public final class SWUserGetPayTypeListReq extends Message<SWUserGetPayTypeListReq, SWUserGetPayTypeListReq.Builder> {
    /**
     * Built before any instance exists, because every constructor passes ADAPTER to the
     * superclass; it is the single codec for this type.
     */
    public static final ProtoAdapter<SWUserGetPayTypeListReq> ADAPTER = new ProtoAdapter_SWUserGetPayTypeListReq();

    private static final long serialVersionUID = 0L;

    /**
     * Decoding does not apply this value: a message read without tag 32 has attach_data null, not
     * empty.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 预支付信息
     */
    @WireField(
            tag = 1,
            adapter = "com.telvivio.swapshop.protobuf.NaquPrePayInfo#ADAPTER"
    )
    public final NaquPrePayInfo pre_pay_info;

    /**
     * 用户回传数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWUserGetPayTypeListReq(NaquPrePayInfo pre_pay_info, ByteString attach_data) {
        // Starts with no unknown fields, so encoding writes only the two declared fields.
        this(pre_pay_info, attach_data, ByteString.EMPTY);
    }

    public SWUserGetPayTypeListReq(NaquPrePayInfo pre_pay_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pre_pay_info = pre_pay_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pre_pay_info = pre_pay_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserGetPayTypeListReq)) return false;
        SWUserGetPayTypeListReq o = (SWUserGetPayTypeListReq) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unread tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(pre_pay_info, o.pre_pay_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really comes out as 0 is recomputed on each call. Null fields add 0; with both
        // null the result is unknownFields().hashCode() * 37 * 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pre_pay_info != null ? pre_pay_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pre_pay_info != null) builder.append(", pre_pay_info=").append(pre_pay_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field was appended with a leading ", ", and replacing those first two
        // characters gives e.g. SWUserGetPayTypeListReq{attach_data=...}. With no fields set the
        // buffer is empty and the result is SWUserGetPayTypeListReq{}.
        return builder.replace(0, 2, "SWUserGetPayTypeListReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserGetPayTypeListReq extends ProtoAdapter<SWUserGetPayTypeListReq> {
        ProtoAdapter_SWUserGetPayTypeListReq() {
            // LENGTH_DELIMITED means this message is written with a length prefix when it is
            // nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetPayTypeListReq.class);
        }

        @Override
        public int encodedSize(SWUserGetPayTypeListReq value) {
            // Must match encode byte for byte, so it uses the same null checks to skip absent
            // fields. Tag 32 with length-delimited wire type forms key 258, which needs a two-byte
            // varint, while tag 1 needs one byte.
            return (value.pre_pay_info != null ? NaquPrePayInfo.ADAPTER.encodedSizeWithTag(1, value.pre_pay_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserGetPayTypeListReq value) throws IOException {
            if (value.pre_pay_info != null) NaquPrePayInfo.ADAPTER.encodeWithTag(writer, 1, value.pre_pay_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields go after the known ones, in the order they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetPayTypeListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage, which closes this
            // message's scope in the reader. nextTag returns -1 once the scope is used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If tag 1 appears twice, the later value replaces the earlier one; the two
                    // are not merged.
                    case 1: builder.pre_pay_info(NaquPrePayInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read raw according to its wire encoding and stored, so
                        // it can be written out again unchanged.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWUserGetPayTypeListReq redact(SWUserGetPayTypeListReq value) {
            Builder builder = value.newBuilder();
            // Only the nested prepayment info is redacted, by its own adapter. attach_data is kept
            // as it is, and unknown fields are dropped.
            if (builder.pre_pay_info != null) builder.pre_pay_info = NaquPrePayInfo.ADAPTER.redact(builder.pre_pay_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWUserGetPayTypeListReq, Builder> {
        public NaquPrePayInfo pre_pay_info;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 预支付信息
         */
        public Builder pre_pay_info(NaquPrePayInfo pre_pay_info) {
            this.pre_pay_info = pre_pay_info;
            return this;
        }

        /**
         * 用户回传数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserGetPayTypeListReq build() {
            // No field is required, so a builder with nothing set builds a message whose fields
            // are all null.
            return new SWUserGetPayTypeListReq(pre_pay_info, attach_data, buildUnknownFields());
        }
    }
}
