/*
 * Carries a request with a numeric pre-pay order id, a trade-number string and an opaque attached
 * byte blob, and converts it to and from protobuf wire format through the Wire library. Instances
 * are immutable. The nested Builder collects fields and build() creates the message, while
 * newBuilder() copies an existing message back into a builder for edits. The static ADAPTER
 * computes sizes, encodes and decodes. All three fields are optional: null means absent and is
 * skipped on encode, and tags the adapter doesn't recognise are kept as unknown fields, so they
 * survive a decode-encode round trip.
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

public final class SWGetOrderTypeAndTradeNoReq extends Message<SWGetOrderTypeAndTradeNoReq, SWGetOrderTypeAndTradeNoReq.Builder> {
    /**
     * Shared adapter handed to the superclass constructor; every instance encodes, decodes and
     * redacts through it.
     */
    public static final ProtoAdapter<SWGetOrderTypeAndTradeNoReq> ADAPTER = new ProtoAdapter_SWGetOrderTypeAndTradeNoReq();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default values for callers only; the adapter never substitutes them, so a field
     * missing from the input decodes as null rather than 0, an empty string or empty bytes.
     */
    public static final Integer DEFAULT_PRE_PAY_ORDER_ID = 0;

    public static final String DEFAULT_PRE_PAY_ORDER_TRADE_NO = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer pre_pay_order_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pre_pay_order_trade_no;

    /**
     * Tag 32 is above 15, so its field key takes two varint bytes on the wire instead of one.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Shorthand for a message with no unknown fields.
     */
    public SWGetOrderTypeAndTradeNoReq(Integer pre_pay_order_id, String pre_pay_order_trade_no, ByteString attach_data) {
        this(pre_pay_order_id, pre_pay_order_trade_no, attach_data, ByteString.EMPTY);
    }

    public SWGetOrderTypeAndTradeNoReq(Integer pre_pay_order_id, String pre_pay_order_trade_no, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pre_pay_order_id = pre_pay_order_id;
        this.pre_pay_order_trade_no = pre_pay_order_trade_no;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.pre_pay_order_id = pre_pay_order_id;
        builder.pre_pay_order_trade_no = pre_pay_order_trade_no;
        builder.attach_data = attach_data;
        // Unknown fields are copied too, so a message rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetOrderTypeAndTradeNoReq)) return false;
        SWGetOrderTypeAndTradeNoReq o = (SWGetOrderTypeAndTradeNoReq) other;
        // Unknown fields take part in equality: two messages with the same three values but
        // different preserved unknown bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(pre_pay_order_id, o.pre_pay_order_id)
                && Internal.equals(pre_pay_order_trade_no, o.pre_pay_order_trade_no)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, and 0 means not yet computed. A hash
        // that really comes out as 0 is recomputed on each call, which gives the same result
        // because the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pre_pay_order_id != null ? pre_pay_order_id.hashCode() : 0);
            result = result * 37 + (pre_pay_order_trade_no != null ? pre_pay_order_trade_no.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pre_pay_order_id != null) builder.append(", pre_pay_order_id=").append(pre_pay_order_id);
        if (pre_pay_order_trade_no != null) builder.append(", pre_pay_order_trade_no=").append(pre_pay_order_trade_no);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field is appended with a leading ", ", then the first two characters are
        // replaced by the class name and brace. With only pre_pay_order_id = 7 set, ",
        // pre_pay_order_id=7" becomes "SWGetOrderTypeAndTradeNoReq{pre_pay_order_id=7}". With
        // nothing set, the empty buffer yields "SWGetOrderTypeAndTradeNoReq{}".
        return builder.replace(0, 2, "SWGetOrderTypeAndTradeNoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetOrderTypeAndTradeNoReq, Builder> {
        public Integer pre_pay_order_id;

        public String pre_pay_order_trade_no;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder pre_pay_order_id(Integer pre_pay_order_id) {
            this.pre_pay_order_id = pre_pay_order_id;
            return this;
        }

        public Builder pre_pay_order_trade_no(String pre_pay_order_trade_no) {
            this.pre_pay_order_trade_no = pre_pay_order_trade_no;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetOrderTypeAndTradeNoReq build() {
            // No field is required, so build never rejects a message; unset fields stay null.
            return new SWGetOrderTypeAndTradeNoReq(pre_pay_order_id, pre_pay_order_trade_no, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetOrderTypeAndTradeNoReq extends ProtoAdapter<SWGetOrderTypeAndTradeNoReq> {
        ProtoAdapter_SWGetOrderTypeAndTradeNoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetOrderTypeAndTradeNoReq.class);
        }

        @Override
        public int encodedSize(SWGetOrderTypeAndTradeNoReq value) {
            // Must agree with encode byte for byte, since this size becomes the length prefix when
            // the message is embedded. For example, only attach_data of 3 bytes gives 2 key bytes
            // + 1 length byte + 3 data bytes = 6.
            return (value.pre_pay_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pre_pay_order_id) : 0)
                    + (value.pre_pay_order_trade_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pre_pay_order_trade_no) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetOrderTypeAndTradeNoReq value) throws IOException {
            if (value.pre_pay_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pre_pay_order_id);
            if (value.pre_pay_order_trade_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pre_pay_order_trade_no);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written last, after the known tags, in the raw form in which they
            // were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetOrderTypeAndTradeNoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds. A repeated tag calls the
            // setter again, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.pre_pay_order_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.pre_pay_order_trade_no(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored on the builder rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage, using its token, so the reader returns to
            // any enclosing message; the two calls must pair.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetOrderTypeAndTradeNoReq redact(SWGetOrderTypeAndTradeNoReq value) {
            // No field is marked redacted, so redaction keeps all three values and only strips
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
