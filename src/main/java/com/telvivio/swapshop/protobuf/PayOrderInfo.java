/*
 * Defines a Wire protobuf message for a payment order, with nine scalar fields and one nested
 * web-payment message, plus the adapter and builder that go with it. Instances are immutable: they
 * are built through Builder.build(), or by the adapter's decode, which fills a Builder tag by tag.
 * The adapter's encodedSize and encode walk the same non-null fields in tag order and then append
 * the preserved unknown-field bytes. equals, hashCode and toString all treat a null field as
 * absent, and hashCode caches its result in the inherited hashCode field.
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
 * 支付订单
 */
public final class PayOrderInfo extends Message<PayOrderInfo, PayOrderInfo.Builder> {
    /**
     * Default values for the fields. Neither decode nor build substitutes them, so a field missing
     * from the wire stays null, and null and zero are separate cases for a reader.
     */
    public static final String DEFAULT_END_TIME = "";
    public static final String DEFAULT_PAY_DESC = "";
    public static final String DEFAULT_PAY_ORDER_NUMBER = "";
    public static final String DEFAULT_START_TIME = "";
    private static final long serialVersionUID = 0L;
    /**
     * Every instance passes this adapter to the superclass constructor, which is how the Message
     * base class encodes and redacts PayOrderInfo values.
     */
    public static final ProtoAdapter<PayOrderInfo> ADAPTER = new ProtoAdapter_PayOrderInfo();
    public static final Integer DEFAULT_GOODS_ID = 0;
    public static final Integer DEFAULT_PAY_DIRECTION = 0;
    public static final Integer DEFAULT_PAY_TYPE = 0;
    /**
     * total_fee travels as a 32-bit IEEE float, so amounts keep only about seven significant
     * digits; 12345678.9F is stored as 12345679.0.
     */
    public static final Float DEFAULT_TOTAL_FEE = 0.0F;
    public static final Integer DEFAULT_STATUS = 0;
    /**
     * 支付订单号
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String pay_order_number;
    /**
     * 宝贝id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer goods_id;
    /**
     * 支付方向
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer pay_direction;
    /**
     * 支付方式
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer pay_type;
    /**
     * 金额
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            tag = 5
    )
    public final Float total_fee;
    /**
     * 支付开始时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String start_time;
    /**
     * 支付结束时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String end_time;
    /**
     * 支付状态
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 8
    )
    public final Integer status;
    /**
     * 支付的描述
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String pay_desc;
    /**
     * web支付信息
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.WebPayInfo#ADAPTER",
            tag = 10
    )
    public final WebPayInfo web_pay;

    /**
     * Convenience form that records no unknown fields, so an instance made here re-encodes only
     * the ten known tags.
     */
    public PayOrderInfo(String pay_order_number, Integer goods_id, Integer pay_direction, Integer pay_type, Float total_fee, String start_time, String end_time, Integer status, String pay_desc, WebPayInfo web_pay) {
        this(pay_order_number, goods_id, pay_direction, pay_type, total_fee, start_time, end_time, status, pay_desc, web_pay, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null checks; any of the ten fields may be null,
     * meaning the field is absent and will be skipped when encoding.
     */
    public PayOrderInfo(String pay_order_number, Integer goods_id, Integer pay_direction, Integer pay_type, Float total_fee, String start_time, String end_time, Integer status, String pay_desc, WebPayInfo web_pay, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pay_order_number = pay_order_number;
        this.goods_id = goods_id;
        this.pay_direction = pay_direction;
        this.pay_type = pay_type;
        this.total_fee = total_fee;
        this.start_time = start_time;
        this.end_time = end_time;
        this.status = status;
        this.pay_desc = pay_desc;
        this.web_pay = web_pay;
    }

    /**
     * Copies every field reference and the unknown-field bytes, so calling build() on the
     * untouched builder gives a message equal to this one. The nested web_pay object is shared,
     * not copied.
     */
    public PayOrderInfo.Builder newBuilder() {
        PayOrderInfo.Builder builder = new PayOrderInfo.Builder();
        builder.pay_order_number = this.pay_order_number;
        builder.goods_id = this.goods_id;
        builder.pay_direction = this.pay_direction;
        builder.pay_type = this.pay_type;
        builder.total_fee = this.total_fee;
        builder.start_time = this.start_time;
        builder.end_time = this.end_time;
        builder.status = this.status;
        builder.pay_desc = this.pay_desc;
        builder.web_pay = this.web_pay;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof PayOrderInfo)) {
            return false;
        } else {
            PayOrderInfo o = (PayOrderInfo)other;
            // Unknown fields take part in equality, so two messages whose known fields match but
            // which carried different unrecognised tags are unequal. Internal.equals treats two
            // nulls as equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.pay_order_number, o.pay_order_number) && Internal.equals(this.goods_id, o.goods_id) && Internal.equals(this.pay_direction, o.pay_direction) && Internal.equals(this.pay_type, o.pay_type) && Internal.equals(this.total_fee, o.total_fee) && Internal.equals(this.start_time, o.start_time) && Internal.equals(this.end_time, o.end_time) && Internal.equals(this.status, o.status) && Internal.equals(this.pay_desc, o.pay_desc) && Internal.equals(this.web_pay, o.web_pay);
        }
    }

    public int hashCode() {
        // A cached value of 0 means "not yet computed". A message whose hash really is 0 is
        // recomputed on every call, but it still gets the same answer.
        int result = this.hashCode;
        if(result == 0) {
            // Starts from the unknown-field bytes and then folds in each field in tag order as
            // result*37+hash, with a null field adding 0. Reordering these lines would change
            // every hash, although equal messages would still hash equal.
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.pay_order_number != null?this.pay_order_number.hashCode():0);
            result = result * 37 + (this.goods_id != null?this.goods_id.hashCode():0);
            result = result * 37 + (this.pay_direction != null?this.pay_direction.hashCode():0);
            result = result * 37 + (this.pay_type != null?this.pay_type.hashCode():0);
            result = result * 37 + (this.total_fee != null?this.total_fee.hashCode():0);
            result = result * 37 + (this.start_time != null?this.start_time.hashCode():0);
            result = result * 37 + (this.end_time != null?this.end_time.hashCode():0);
            result = result * 37 + (this.status != null?this.status.hashCode():0);
            result = result * 37 + (this.pay_desc != null?this.pay_desc.hashCode():0);
            result = result * 37 + (this.web_pay != null?this.web_pay.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Appends ", name=value" only for non-null fields, so absent fields do not appear in the
     * output at all.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.pay_order_number != null) {
            builder.append(", pay_order_number=").append(this.pay_order_number);
        }

        if(this.goods_id != null) {
            builder.append(", goods_id=").append(this.goods_id);
        }

        if(this.pay_direction != null) {
            builder.append(", pay_direction=").append(this.pay_direction);
        }

        if(this.pay_type != null) {
            builder.append(", pay_type=").append(this.pay_type);
        }

        if(this.total_fee != null) {
            builder.append(", total_fee=").append(this.total_fee);
        }

        if(this.start_time != null) {
            builder.append(", start_time=").append(this.start_time);
        }

        if(this.end_time != null) {
            builder.append(", end_time=").append(this.end_time);
        }

        if(this.status != null) {
            builder.append(", status=").append(this.status);
        }

        if(this.pay_desc != null) {
            builder.append(", pay_desc=").append(this.pay_desc);
        }

        if(this.web_pay != null) {
            builder.append(", web_pay=").append(this.web_pay);
        }

        // Overwrites the leading ", " with the class name. With only goods_id=7 set, ",
        // goods_id=7" becomes "PayOrderInfo{goods_id=7}". With every field null the builder is
        // empty, replace clamps its end to length 0, and the result is "PayOrderInfo{}".
        return builder.replace(0, 2, "PayOrderInfo{").append('}').toString();
    }


    /**
     * Uses LENGTH_DELIMITED because an embedded message is written as a length prefix followed by
     * its bytes; encodedSize supplies that length.
     */
    private static final class ProtoAdapter_PayOrderInfo extends ProtoAdapter<PayOrderInfo> {
        ProtoAdapter_PayOrderInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, PayOrderInfo.class);
        }

        public int encodedSize(PayOrderInfo value) {
            // This must count exactly what encode writes, or any outer message's length prefix
            // will be wrong. For example, total_fee with tag 5 costs 1 key byte plus 4 fixed
            // bytes, which is 5, and pay_order_number "AB" costs 1 key byte, 1 length byte and 2
            // bytes of text, which is 4.
            return (value.pay_order_number != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.pay_order_number):0) + (value.goods_id != null?ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_id):0) + (value.pay_direction != null?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pay_direction):0) + (value.pay_type != null?ProtoAdapter.UINT32.encodedSizeWithTag(4, value.pay_type):0) + (value.total_fee != null?ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.total_fee):0) + (value.start_time != null?ProtoAdapter.STRING.encodedSizeWithTag(6, value.start_time):0) + (value.end_time != null?ProtoAdapter.STRING.encodedSizeWithTag(7, value.end_time):0) + (value.status != null?ProtoAdapter.UINT32.encodedSizeWithTag(8, value.status):0) + (value.pay_desc != null?ProtoAdapter.STRING.encodedSizeWithTag(9, value.pay_desc):0) + (value.web_pay != null?WebPayInfo.ADAPTER.encodedSizeWithTag(10, value.web_pay):0) + value.unknownFields().size();
        }

        /**
         * Writes the non-null fields in ascending tag order and then the unknown-field bytes
         * verbatim, so tags that could not be read are passed through when the message is
         * re-encoded.
         */
        public void encode(ProtoWriter writer, PayOrderInfo value) throws IOException {
            if(value.pay_order_number != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pay_order_number);
            }

            if(value.goods_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_id);
            }

            if(value.pay_direction != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pay_direction);
            }

            if(value.pay_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.pay_type);
            }

            if(value.total_fee != null) {
                ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.total_fee);
            }

            if(value.start_time != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.start_time);
            }

            if(value.end_time != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.end_time);
            }

            if(value.status != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.status);
            }

            if(value.pay_desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.pay_desc);
            }

            if(value.web_pay != null) {
                WebPayInfo.ADAPTER.encodeWithTag(writer, 10, value.web_pay);
            }

            writer.writeBytes(value.unknownFields());
        }

        public PayOrderInfo decode(ProtoReader reader) throws IOException {
            PayOrderInfo.Builder builder = new PayOrderInfo.Builder();
            // The token scopes the reader to this message's bytes; endMessage must get the same
            // token once nextTag reports the end.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when this message's bytes are used up, and only then is the
                // builder turned into a message.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A tag that appears twice simply calls the setter again, so the last
                        // value read wins. This applies to web_pay at tag 10 as well: it is
                        // replaced, not merged.
                        builder.pay_order_number(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        // UINT32 is carried in a Java Integer, so a wire value above
                        // Integer.MAX_VALUE arrives as a negative number.
                        builder.goods_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.pay_direction(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.pay_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.total_fee(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 6:
                        builder.start_time(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.end_time(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.status(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.pay_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.web_pay(WebPayInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any tag other than 1 to 10 is read with the raw adapter for its wire
                        // type and kept as an unknown field, so data from a newer schema survives
                        // a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * None of the fields here is marked as redacted, so the scalar values are kept. Only the
         * nested web_pay is passed through its own adapter's redact, and all unknown fields are
         * dropped.
         */
        public PayOrderInfo redact(PayOrderInfo value) {
            PayOrderInfo.Builder builder = value.newBuilder();
            if(builder.web_pay != null) {
                builder.web_pay = WebPayInfo.ADAPTER.redact(builder.web_pay);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable builder with public fields that decode and newBuilder assign directly. build()
     * does no validation, so any combination of null fields is accepted.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PayOrderInfo, PayOrderInfo.Builder> {
        public String pay_order_number;
        public Integer goods_id;
        public Integer pay_direction;
        public Integer pay_type;
        public Float total_fee;
        public String start_time;
        public String end_time;
        public Integer status;
        public String pay_desc;
        public WebPayInfo web_pay;

        public Builder() {
        }

        public PayOrderInfo.Builder pay_order_number(String pay_order_number) {
            this.pay_order_number = pay_order_number;
            return this;
        }

        public PayOrderInfo.Builder goods_id(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public PayOrderInfo.Builder pay_direction(Integer pay_direction) {
            this.pay_direction = pay_direction;
            return this;
        }

        public PayOrderInfo.Builder pay_type(Integer pay_type) {
            this.pay_type = pay_type;
            return this;
        }

        public PayOrderInfo.Builder total_fee(Float total_fee) {
            this.total_fee = total_fee;
            return this;
        }

        public PayOrderInfo.Builder start_time(String start_time) {
            this.start_time = start_time;
            return this;
        }

        public PayOrderInfo.Builder end_time(String end_time) {
            this.end_time = end_time;
            return this;
        }

        public PayOrderInfo.Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public PayOrderInfo.Builder pay_desc(String pay_desc) {
            this.pay_desc = pay_desc;
            return this;
        }

        public PayOrderInfo.Builder web_pay(WebPayInfo web_pay) {
            this.web_pay = web_pay;
            return this;
        }

        public PayOrderInfo build() {
            // Passes the accumulated unknown-field bytes to the message so it keeps them. The
            // builder can be reused after this call; later changes do not affect the message
            // already built.
            return new PayOrderInfo(this.pay_order_number, this.goods_id, this.pay_direction, this.pay_type, this.total_fee, this.start_time, this.end_time, this.status, this.pay_desc, this.web_pay, this.buildUnknownFields());
        }
    }
}
