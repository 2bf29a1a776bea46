/*
 * Holds a reply to a request for a new pre-payment order and converts it with Wire protobuf
 * encoding. It carries a required unsigned result code (tag 1), optional result text, order ID and
 * order number (tags 2 to 4) and an opaque byte payload (tag 32). Messages come from the public
 * constructors or from the Builder, whose build() refuses a missing result code. The adapter's
 * decode also ends in that build(), so bytes lacking tag 1 fail to decode. encode writes the
 * result code unconditionally, the other fields only when non-null, then any unknown fields
 * captured during decode.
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

public final class SWUserRequestGenerateNewPrePayOrderAns extends Message<SWUserRequestGenerateNewPrePayOrderAns, SWUserRequestGenerateNewPrePayOrderAns.Builder> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SWUserRequestGenerateNewPrePayOrderAns> ADAPTER;

    /**
     * The Integer defaults are set in the static block. Like the string defaults, encode and
     * decode never substitute them for null fields.
     */
    public static final Integer DEFAULT_RESULT_CODE;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final Integer DEFAULT_PRE_PAY_ORDER_ID;

    public static final String DEFAULT_PRE_PAY_ORDER_NO = "";

    public static final ByteString DEFAULT_ATTACH_DATA;

    /**
     * Marked REQUIRED: Builder.build() throws when it is null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1,
            label = WireField.Label.REQUIRED)
    public final Integer result_code; // 结果码

    @com.squareup.wire.WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String result_string; // 结果详情

    /**
     * Encoded as UINT32, so the Java int goes out as an unsigned 32-bit varint. A negative int
     * such as -1 is written as 4294967295 in five bytes and decodes back to -1.
     */
    @com.squareup.wire.WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer pre_pay_order_id; // 预支付订单ID

    @com.squareup.wire.WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String pre_pay_order_no; // 预支付订单号

    @com.squareup.wire.WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;

    public SWUserRequestGenerateNewPrePayOrderAns(Integer result_code, String result_string, Integer pre_pay_order_id, String pre_pay_order_no,
                                                  ByteString attach_data) {
        this(result_code, result_string, pre_pay_order_id, pre_pay_order_no, attach_data, ByteString.EMPTY);
    }

    /**
     * Stores the values as given without checking result_code; only the Builder's build() enforces
     * it.
     */
    public SWUserRequestGenerateNewPrePayOrderAns(Integer result_code, String result_string, Integer pre_pay_order_id, String pre_pay_order_no,
                                                  ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.pre_pay_order_id = pre_pay_order_id;
        this.pre_pay_order_no = pre_pay_order_no;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so build() on the untouched builder yields a
        // message equal to this one.
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.pre_pay_order_id = pre_pay_order_id;
        builder.pre_pay_order_no = pre_pay_order_no;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof SWUserRequestGenerateNewPrePayOrderAns))
            return false;
        SWUserRequestGenerateNewPrePayOrderAns o = (SWUserRequestGenerateNewPrePayOrderAns) other;
        // Unknown fields are compared too, so two messages with identical known fields but
        // different unrecognised tags are not equal.
        return true && Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(result_code, o.result_code) && Internal.equals(
                result_string, o.result_string) && Internal.equals(pre_pay_order_id, o.pre_pay_order_id) && Internal.equals(pre_pay_order_no,
                o.pre_pay_order_no) && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not computed. Fields
        // are folded in declaration order, each step multiplying by 37 and adding the field hash
        // or 0 for null, so reordering these lines changes every hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (pre_pay_order_id != null ? pre_pay_order_id.hashCode() : 0);
            result = result * 37 + (pre_pay_order_no != null ? pre_pay_order_no.hashCode() : 0);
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
        if (pre_pay_order_id != null) builder.append(", pre_pay_order_id=").append(pre_pay_order_id);
        if (pre_pay_order_no != null) builder.append(", pre_pay_order_no=").append(pre_pay_order_no);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // A message with only result_code 0 set prints as the class name followed by
        // {result_code=0}, after replace removes the leading ", ".
        return builder.replace(0, 2, "SWUserRequestGenerateNewPrePayOrderAns{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_SWUserRequestGenerateNewPrePayOrderAns();
        DEFAULT_RESULT_CODE = 0;
        DEFAULT_PRE_PAY_ORDER_ID = 0;
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    public static final class Builder extends Message.Builder<SWUserRequestGenerateNewPrePayOrderAns, Builder> {
        /**
         * Mutable staging copies of the message fields. build() reads them directly, so the
         * setters and direct assignment have the same effect.
         */
        public Integer result_code; // 结果码

        public String result_string; // 结果详情

        public Integer pre_pay_order_id; // 预支付订单ID

        public String pre_pay_order_no; // 预支付订单号

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 结果码
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 结果详情
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 预支付订单ID
         */
        public Builder pre_pay_order_id(Integer pre_pay_order_id) {
            this.pre_pay_order_id = pre_pay_order_id;
            return this;
        }

        /**
         * 预支付订单号
         */
        public Builder pre_pay_order_no(String pre_pay_order_no) {
            this.pre_pay_order_no = pre_pay_order_no;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserRequestGenerateNewPrePayOrderAns build() {
            // Because decode also ends in this call, ADAPTER.decode throws on a reply that lacks
            // tag 1.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWUserRequestGenerateNewPrePayOrderAns(result_code, result_string, pre_pay_order_id, pre_pay_order_no, attach_data,
                    buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserRequestGenerateNewPrePayOrderAns
            extends ProtoAdapter<SWUserRequestGenerateNewPrePayOrderAns> {
        ProtoAdapter_SWUserRequestGenerateNewPrePayOrderAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserRequestGenerateNewPrePayOrderAns.class);
        }

        @Override
        public int encodedSize(SWUserRequestGenerateNewPrePayOrderAns value) {
            // result_code is sized without a null check, relying on it being non-null as build()
            // requires. For example, result_code 5 costs a one-byte key ((1<<3)|0 = 8) plus a
            // one-byte varint, 2 bytes in all. Tag 32's key is (32<<3)|2 = 258, which takes two
            // bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2
                    , value.result_string) : 0) + (value.pre_pay_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pre_pay_order_id) : 0)
                    + (value.pre_pay_order_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.pre_pay_order_no) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserRequestGenerateNewPrePayOrderAns value) throws IOException {
            // Written first and unconditionally, even when it equals the default 0. The optional
            // fields follow in tag order and only when non-null.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.pre_pay_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pre_pay_order_id);
            if (value.pre_pay_order_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pre_pay_order_no);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are appended after every known field, so their original position
            // among the known tags is lost.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserRequestGenerateNewPrePayOrderAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of the message. A tag seen twice keeps its
            // last value because each case simply calls the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.pre_pay_order_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.pre_pay_order_no(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 4 and 32 are read with the raw adapter for their
                        // wire type and saved as unknown fields rather than skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWUserRequestGenerateNewPrePayOrderAns redact(SWUserRequestGenerateNewPrePayOrderAns value) {
            // Redaction keeps all five known fields and clears only the unknown ones, and build()
            // still requires result_code.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
