/*
 * Defines a Wire protobuf reply message with a required unsigned result code and six optional
 * fields: two strings, two nested messages, a second unsigned integer and a byte blob at tag 32.
 * Instances are immutable. The Builder collects values, and build() rejects a missing result_code.
 * The private adapter turns messages into bytes and back, and its decode goes through the Builder,
 * so that same check applies to parsed input. Unrecognised tags are kept as unknown fields through
 * decode, encode, equals and hashCode, and redact drops them.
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

public final class SWClientRequsetPayOrderInfoAns extends Message<SWClientRequsetPayOrderInfoAns, SWClientRequsetPayOrderInfoAns.Builder> {
    /**
     * Each instance passes this adapter to the Message superclass. Other messages reach this type
     * through its ADAPTER field, named in their WireField annotations.
     */
    public static final ProtoAdapter<SWClientRequsetPayOrderInfoAns> ADAPTER = new ProtoAdapter_SWClientRequsetPayOrderInfoAns();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NOTIFY_URL = "";

    public static final String DEFAULT_RESULT_STRING = "";

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final Integer DEFAULT_PAY_RESULT = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 结果代码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    /**
     * 错误信息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * 订单信息
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.PayOrderInfo#ADAPTER"
    )
    public final PayOrderInfo order_info;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String notify_url;

    @WireField(
            tag = 5,
            adapter = "com.telvivio.swapshop.protobuf.WXPreOrderInfo#ADAPTER"
    )
    public final WXPreOrderInfo wx_info;

    /**
     * Held as a Java Integer although the wire type is unsigned 32-bit, so a decoded value above
     * Integer.MAX_VALUE shows up here as a negative number.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer pay_result;

    /**
     * A tag this high needs a two-byte key: (32 << 3) | 2 = 258, which is over 127, so the varint
     * takes two bytes.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form for hand-built messages; it carries no unknown fields.
     */
    public SWClientRequsetPayOrderInfoAns(Integer result_code, String result_string, PayOrderInfo order_info, String notify_url, WXPreOrderInfo wx_info, Integer pay_result, ByteString attach_data) {
        this(result_code, result_string, order_info, notify_url, wx_info, pay_result, attach_data, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, with no check. The rule that result_code is required is
     * enforced only by Builder.build.
     */
    public SWClientRequsetPayOrderInfoAns(Integer result_code, String result_string, PayOrderInfo order_info, String notify_url, WXPreOrderInfo wx_info, Integer pay_result, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.order_info = order_info;
        this.notify_url = notify_url;
        this.wx_info = wx_info;
        this.pay_result = pay_result;
        this.attach_data = attach_data;
    }

    /**
     * Copies every field and the unknown fields, so building the result right away gives an equal
     * message. redact relies on this to start from a full copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.order_info = order_info;
        builder.notify_url = notify_url;
        builder.wx_info = wx_info;
        builder.pay_result = pay_result;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in the comparison. Two messages whose known fields match, but where
     * one carried an extra unrecognised tag, are therefore unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWClientRequsetPayOrderInfoAns)) return false;
        SWClientRequsetPayOrderInfoAns o = (SWClientRequsetPayOrderInfoAns) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(order_info, o.order_info)
                && Internal.equals(notify_url, o.notify_url)
                && Internal.equals(wx_info, o.wx_info)
                && Internal.equals(pay_result, o.pay_result)
                && Internal.equals(attach_data, o.attach_data);
    }

    /**
     * Caches the result in the inherited hashCode field, with 0 meaning not yet computed. A
     * message whose real hash is 0 is recomputed on every call. Each step multiplies the running
     * value by 37 before adding the next field's hash, and a null field adds 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (order_info != null ? order_info.hashCode() : 0);
            result = result * 37 + (notify_url != null ? notify_url.hashCode() : 0);
            result = result * 37 + (wx_info != null ? wx_info.hashCode() : 0);
            result = result * 37 + (pay_result != null ? pay_result.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each non-null field appends ", name=value". The replace then swaps the leading ", " for the
     * class name and a brace. With only result_code 0 set, this gives
     * SWClientRequsetPayOrderInfoAns{result_code=0}. If every field is null, the replace acts on
     * an empty buffer and gives the name followed by {}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (order_info != null) builder.append(", order_info=").append(order_info);
        if (notify_url != null) builder.append(", notify_url=").append(notify_url);
        if (wx_info != null) builder.append(", wx_info=").append(wx_info);
        if (pay_result != null) builder.append(", pay_result=").append(pay_result);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWClientRequsetPayOrderInfoAns{").append('}').toString();
    }

    /**
     * Mutable builder whose fields are public, so redact can read and overwrite them directly.
     * Each setter returns the builder for chaining.
     */
    public static final class Builder extends Message.Builder<SWClientRequsetPayOrderInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public PayOrderInfo order_info;

        public String notify_url;

        public WXPreOrderInfo wx_info;

        public Integer pay_result;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 结果代码
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 订单信息
         */
        public Builder order_info(PayOrderInfo order_info) {
            this.order_info = order_info;
            return this;
        }

        public Builder notify_url(String notify_url) {
            this.notify_url = notify_url;
            return this;
        }

        public Builder wx_info(WXPreOrderInfo wx_info) {
            this.wx_info = wx_info;
            return this;
        }

        public Builder pay_result(Integer pay_result) {
            this.pay_result = pay_result;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * This is the single place where the required result_code is checked. Because decode ends
         * here too, bytes with no tag 1 fail to parse instead of producing a message with a null
         * code.
         */
        @Override
        public SWClientRequsetPayOrderInfoAns build() {
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWClientRequsetPayOrderInfoAns(result_code, result_string, order_info, notify_url, wx_info, pay_result, attach_data, buildUnknownFields());
        }
    }

    /**
     * Uses length-delimited encoding, as protobuf requires for embedded messages. Parent messages
     * can then frame this one with a byte count.
     */
    private static final class ProtoAdapter_SWClientRequsetPayOrderInfoAns extends ProtoAdapter<SWClientRequsetPayOrderInfoAns> {
        ProtoAdapter_SWClientRequsetPayOrderInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWClientRequsetPayOrderInfoAns.class);
        }

        /**
         * Must add up to exactly the bytes that encode writes, because writers use it to size the
         * length prefix. result_code is counted without a null check, matching encode. That is
         * sound because build() never yields a null code.
         */
        @Override
        public int encodedSize(SWClientRequsetPayOrderInfoAns value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.order_info != null ? PayOrderInfo.ADAPTER.encodedSizeWithTag(3, value.order_info) : 0)
                    + (value.notify_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.notify_url) : 0)
                    + (value.wx_info != null ? WXPreOrderInfo.ADAPTER.encodedSizeWithTag(5, value.wx_info) : 0)
                    + (value.pay_result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.pay_result) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes known fields in tag order, skipping null ones. It then appends the raw
         * unknown-field bytes unchanged, so tags this class does not know survive a
         * decode-then-encode round trip.
         */
        @Override
        public void encode(ProtoWriter writer, SWClientRequsetPayOrderInfoAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.order_info != null) PayOrderInfo.ADAPTER.encodeWithTag(writer, 3, value.order_info);
            if (value.notify_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.notify_url);
            if (value.wx_info != null) WXPreOrderInfo.ADAPTER.encodeWithTag(writer, 5, value.wx_info);
            if (value.pay_result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.pay_result);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * The reader's beginMessage and endMessage bound this message within the stream. If a tag
         * appears more than once, each setter call overwrites the previous value, so the last
         * occurrence wins.
         */
        @Override
        public SWClientRequsetPayOrderInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.order_info(PayOrderInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.notify_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.wx_info(WXPreOrderInfo.ADAPTER.decode(reader)); break;
                    case 6: builder.pay_result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Any other tag is read with the encoding peeked from its key and stored as an
                    // unknown field, rather than being thrown away.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the range opened by beginMessage using the same token. Only after that is the
            // message built, so a missing result_code fails after the whole message has been read.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction recurses into both nested messages and removes unknown fields. The scalar
         * fields and the byte blob are copied unchanged. The result still passes through build(),
         * so the required result_code must be present.
         */
        @Override
        public SWClientRequsetPayOrderInfoAns redact(SWClientRequsetPayOrderInfoAns value) {
            Builder builder = value.newBuilder();
            if (builder.order_info != null) builder.order_info = PayOrderInfo.ADAPTER.redact(builder.order_info);
            if (builder.wx_info != null) builder.wx_info = WXPreOrderInfo.ADAPTER.redact(builder.wx_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
