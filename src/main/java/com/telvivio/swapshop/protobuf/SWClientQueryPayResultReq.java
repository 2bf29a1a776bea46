/*
 * Represents a request to look up a payment by its order-number string, together with opaque
 * attachment bytes, and converts it to and from the protobuf wire format through the Wire library.
 * Both fields are optional: a null field is skipped on encode and stays null when its tag is
 * absent on decode. The Builder gathers values and `build()` creates the immutable message without
 * validation. ADAPTER keeps `encodedSize` and `encode` in the same field order and preserves
 * unknown tags, so a decoded request re-encodes with the same fields.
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

public final class SWClientQueryPayResultReq extends Message<SWClientQueryPayResultReq, SWClientQueryPayResultReq.Builder> {
    public static final ProtoAdapter<SWClientQueryPayResultReq> ADAPTER = new ProtoAdapter_SWClientQueryPayResultReq();

    /**
     * Not applied by this class. A request without tag 1 decodes with a null order number, not an
     * empty string.
     */
    public static final String DEFAULT_PAY_ORDER_NUMBER = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * 支付订单号
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String pay_order_number;

    /**
     * 附加数据
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    /**
     * Starts the message with no unknown fields. Use the other constructor, or the Builder, to
     * carry extra tags through.
     */
    public SWClientQueryPayResultReq(String pay_order_number, ByteString attach_data) {
        this(pay_order_number, attach_data, ByteString.EMPTY);
    }

    public SWClientQueryPayResultReq(String pay_order_number, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pay_order_number = pay_order_number;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pay_order_number = pay_order_number;
        builder.attach_data = attach_data;
        // The builder gets its own copy of the unknown-field bytes, so a message rebuilt from it
        // keeps the extra tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWClientQueryPayResultReq)) return false;
        SWClientQueryPayResultReq o = (SWClientQueryPayResultReq) other;
        // Comparison covers the unknown fields as well as the two declared ones.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(pay_order_number, o.pay_order_number)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached after first use in the inherited field. This is safe because every
        // field is final, but a true hash of 0 means recomputing on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pay_order_number != null ? pay_order_number.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pay_order_number != null) builder.append(", pay_order_number=").append(pay_order_number);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // With only pay_order_number="A1" set this yields
        // "SWClientQueryPayResultReq{pay_order_number=A1}". The order number is printed in full.
        return builder.replace(0, 2, "SWClientQueryPayResultReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWClientQueryPayResultReq, Builder> {
        public String pay_order_number;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 支付订单号
         */
        public Builder pay_order_number(String pay_order_number) {
            this.pay_order_number = pay_order_number;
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
        public SWClientQueryPayResultReq build() {
            // No required fields are checked, so an empty builder produces a request whose fields
            // are both null.
            return new SWClientQueryPayResultReq(pay_order_number, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWClientQueryPayResultReq extends ProtoAdapter<SWClientQueryPayResultReq> {
        ProtoAdapter_SWClientQueryPayResultReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWClientQueryPayResultReq.class);
        }

        @Override
        public int encodedSize(SWClientQueryPayResultReq value) {
            // Strings are sized in UTF-8 bytes, not characters. "A1" costs a one-byte key, a
            // one-byte length and 2 bytes, for 4 in total. A single CJK character would cost 3
            // bytes instead of 1.
            return (value.pay_order_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.pay_order_number) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWClientQueryPayResultReq value) throws IOException {
            if (value.pay_order_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pay_order_number);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWClientQueryPayResultReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until `nextTag` returns -1, which marks the end of this message. A
            // later occurrence of a tag overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.pay_order_number(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // The field's wire type tells the raw adapter how many bytes to consume,
                        // so unknown fields are skipped correctly and stored for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Passing back the token from `beginMessage` restores the reader's limit, which
            // matters when this request is nested inside another message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWClientQueryPayResultReq redact(SWClientQueryPayResultReq value) {
            Builder builder = value.newBuilder();
            // Neither declared field is marked as redacted, so redaction only strips the unknown
            // fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
