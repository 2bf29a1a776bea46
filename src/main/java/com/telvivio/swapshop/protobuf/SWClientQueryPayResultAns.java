/*
 * Represents the answer to a payment-result query: a required numeric result code, an optional
 * description string, an optional nested order record and opaque attachment bytes, with conversion
 * to and from protobuf bytes through the Wire library. Values are collected in the Builder, whose
 * `build()` rejects a missing result code. Because ADAPTER's `decode` ends in `build()`, input
 * without tag 1 fails to decode as well. The order record is encoded, decoded and redacted by
 * delegating to `PayOrderInfo.ADAPTER`, so it travels as a length-delimited sub-message. Unknown
 * tags survive a decode and re-encode round trip.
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

public final class SWClientQueryPayResultAns extends Message<SWClientQueryPayResultAns, SWClientQueryPayResultAns.Builder> {
    public static final ProtoAdapter<SWClientQueryPayResultAns> ADAPTER = new ProtoAdapter_SWClientQueryPayResultAns();

    /**
     * These constants are not consulted anywhere in this class. An absent optional field decodes
     * to null, not to 0 or "".
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * 应答结果码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result_code;

    /**
     * 应答结果描述字符串
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;

    /**
     * 订单信息
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.PayOrderInfo#ADAPTER",
            tag = 3
    )
    public final PayOrderInfo order_info;

    /**
     * 附加数据
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public SWClientQueryPayResultAns(Integer result_code, String result_string, PayOrderInfo order_info, ByteString attach_data) {
        this(result_code, result_string, order_info, attach_data, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes are passed to the base class and come back through
     * `unknownFields()`. Equality, hashing, encoding and `newBuilder` all use them.
     */
    public SWClientQueryPayResultAns(Integer result_code, String result_string, PayOrderInfo order_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.order_info = order_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.order_info = order_info;
        builder.attach_data = attach_data;
        // Copying the unknown fields lets a message rebuilt from this builder re-encode the same
        // extra tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWClientQueryPayResultAns)) return false;
        SWClientQueryPayResultAns o = (SWClientQueryPayResultAns) other;
        // Unknown fields take part in equality, so two answers with identical known fields but
        // different extra tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(order_info, o.order_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, and 0 stands for "not computed". It folds in
        // the order record's own hash, so that record's hashing must stay consistent with its
        // equals.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (order_info != null ? order_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (order_info != null) builder.append(", order_info=").append(order_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // The leading ", " of the first present field is replaced by the class name. For example,
        // result_code=0 and result_string="ok" give "SWClientQueryPayResultAns{result_code=0,
        // result_string=ok}". The nested order record prints through its own `toString`.
        return builder.replace(0, 2, "SWClientQueryPayResultAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWClientQueryPayResultAns, Builder> {
        public Integer result_code;

        public String result_string;

        public PayOrderInfo order_info;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 应答结果码
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 应答结果描述字符串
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

        /**
         * 附加数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWClientQueryPayResultAns build() {
            // This is the only null check on the required field. Decoding input that lacks tag 1
            // ends here and throws instead of returning a message.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWClientQueryPayResultAns(result_code, result_string, order_info, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWClientQueryPayResultAns extends ProtoAdapter<SWClientQueryPayResultAns> {
        ProtoAdapter_SWClientQueryPayResultAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWClientQueryPayResultAns.class);
        }

        @Override
        public int encodedSize(SWClientQueryPayResultAns value) {
            // The result code is counted with no null check, unlike the optional fields. Example:
            // result_code=0 is 2 bytes, and result_string="ok" adds a one-byte key, a one-byte
            // length and 2 bytes, for a total of 6.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.order_info != null ? PayOrderInfo.ADAPTER.encodedSizeWithTag(3, value.order_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWClientQueryPayResultAns value) throws IOException {
            // The required field comes first and has no null guard. The order here must match
            // `encodedSize`, which the caller may have used to size a length prefix.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.order_info != null) PayOrderInfo.ADAPTER.encodeWithTag(writer, 3, value.order_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWClientQueryPayResultAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // The nested decoder reads exactly one length-delimited record. If tag 3
                    // appears twice, the second record replaces the first rather than merging with
                    // it.
                    case 3: builder.order_info(PayOrderInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
        public SWClientQueryPayResultAns redact(SWClientQueryPayResultAns value) {
            Builder builder = value.newBuilder();
            // The nested order record is redacted by its own adapter, so any fields it marks as
            // sensitive are cleared as well. Then this message's unknown fields are dropped.
            if (builder.order_info != null) builder.order_info = PayOrderInfo.ADAPTER.redact(builder.order_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
