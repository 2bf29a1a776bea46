/*
 * Holds an immutable protobuf message of eleven optional goods properties, five strings and six
 * unsigned 32-bit numbers under tags 1 to 11, and converts it to and from the wire format through
 * the Wire library. Instances come from the nested Builder or the constructors and go back into a
 * Builder through newBuilder for edits. The static ADAPTER serialises them, and its size, encode
 * and decode methods walk the fields in tag order. A null field stands for an absent one, and
 * unrecognised tags read from input are carried along as unknown bytes and written back on encode.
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
 * 商品其他扩展属性
 */
public final class GoodsExtendProperty extends Message<GoodsExtendProperty, GoodsExtendProperty.Builder> {
    /**
     * This is created during class initialisation and passed to every instance through the
     * constructor, so it exists before any message is built.
     */
    public static final ProtoAdapter<GoodsExtendProperty> ADAPTER = new ProtoAdapter_GoodsExtendProperty();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_OLD_RATE_DESC = "";

    public static final String DEFAULT_POST_FEE_DESC = "";

    public static final String DEFAULT_WEIGHT = "";

    public static final String DEFAULT_CITY_CODE = "";

    /**
     * Like every DEFAULT_ constant here, this is never filled in by build or decode, so an unset
     * origin_price stays null and is omitted on encode.
     */
    public static final Integer DEFAULT_ORIGIN_PRICE = Integer.valueOf(0);

    public static final Integer DEFAULT_PRICE = Integer.valueOf(0);

    public static final Integer DEFAULT_POST_FEE = Integer.valueOf(0);

    public static final String DEFAULT_QT_PRICE = "";

    public static final Integer DEFAULT_NO_NEED_QUOTE = Integer.valueOf(0);

    public static final Integer DEFAULT_QUOTE_TIME_HOURS = Integer.valueOf(0);

    public static final Integer DEFAULT_ONLY_TRADE_BY_CASH = Integer.valueOf(0);

    /**
     * 原赠送率
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String old_rate_desc;

    /**
     * 初始邮费说明
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String post_fee_desc;

    /**
     * 重量
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String weight;

    /**
     * 地点所属城市编码
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String city_code;

    /**
     * 商品原价
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer origin_price;

    /**
     * 交易价格
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer price;

    /**
     * 邮费
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer post_fee;

    /**
     * 报价
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String qt_price;

    /**
     * 0需要估价
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer no_need_quote;

    /**
     * 当前时间起的报价时长
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer quote_time_hours;

    /**
     * 不需要抵价
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer only_trade_by_cash;

    public GoodsExtendProperty(String old_rate_desc, String post_fee_desc, String weight, String city_code, Integer origin_price, Integer price, Integer post_fee, String qt_price, Integer no_need_quote, Integer quote_time_hours, Integer only_trade_by_cash) {
        // This delegates with an empty unknown-field buffer. Argument order must follow the field
        // list exactly, because neighbouring parameters share types, so swapping price and
        // post_fee, or weight and city_code, would compile without complaint.
        this(old_rate_desc, post_fee_desc, weight, city_code, origin_price, price, post_fee, qt_price, no_need_quote, quote_time_hours, only_trade_by_cash, ByteString.EMPTY);
    }

    public GoodsExtendProperty(String old_rate_desc, String post_fee_desc, String weight, String city_code, Integer origin_price, Integer price, Integer post_fee, String qt_price, Integer no_need_quote, Integer quote_time_hours, Integer only_trade_by_cash, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.old_rate_desc = old_rate_desc;
        this.post_fee_desc = post_fee_desc;
        this.weight = weight;
        this.city_code = city_code;
        this.origin_price = origin_price;
        this.price = price;
        this.post_fee = post_fee;
        this.qt_price = qt_price;
        this.no_need_quote = no_need_quote;
        this.quote_time_hours = quote_time_hours;
        this.only_trade_by_cash = only_trade_by_cash;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.old_rate_desc = old_rate_desc;
        builder.post_fee_desc = post_fee_desc;
        builder.weight = weight;
        builder.city_code = city_code;
        builder.origin_price = origin_price;
        builder.price = price;
        builder.post_fee = post_fee;
        builder.qt_price = qt_price;
        builder.no_need_quote = no_need_quote;
        builder.quote_time_hours = quote_time_hours;
        builder.only_trade_by_cash = only_trade_by_cash;
        // Unknown bytes are copied along with the eleven fields, so editing and rebuilding keeps
        // data this class cannot read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoodsExtendProperty)) return false;
        GoodsExtendProperty o = (GoodsExtendProperty) other;
        // Unknown bytes are compared first, then every field in tag order with null-tolerant
        // Internal.equals. Adding a field means updating this method, hashCode, toString,
        // newBuilder, the Builder and the three adapter methods together.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(old_rate_desc, o.old_rate_desc)
                && Internal.equals(post_fee_desc, o.post_fee_desc)
                && Internal.equals(weight, o.weight)
                && Internal.equals(city_code, o.city_code)
                && Internal.equals(origin_price, o.origin_price)
                && Internal.equals(price, o.price)
                && Internal.equals(post_fee, o.post_fee)
                && Internal.equals(qt_price, o.qt_price)
                && Internal.equals(no_need_quote, o.no_need_quote)
                && Internal.equals(quote_time_hours, o.quote_time_hours)
                && Internal.equals(only_trade_by_cash, o.only_trade_by_cash);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached; 0 doubles as the not-computed marker, so a real 0
        // result is recomputed each call. Fields combine in tag order with multiplier 37, so
        // reordering these lines changes every hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (old_rate_desc != null ? old_rate_desc.hashCode() : 0);
            result = result * 37 + (post_fee_desc != null ? post_fee_desc.hashCode() : 0);
            result = result * 37 + (weight != null ? weight.hashCode() : 0);
            result = result * 37 + (city_code != null ? city_code.hashCode() : 0);
            result = result * 37 + (origin_price != null ? origin_price.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (post_fee != null ? post_fee.hashCode() : 0);
            result = result * 37 + (qt_price != null ? qt_price.hashCode() : 0);
            result = result * 37 + (no_need_quote != null ? no_need_quote.hashCode() : 0);
            result = result * 37 + (quote_time_hours != null ? quote_time_hours.hashCode() : 0);
            result = result * 37 + (only_trade_by_cash != null ? only_trade_by_cash.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (old_rate_desc != null) builder.append(", old_rate_desc=").append(old_rate_desc);
        if (post_fee_desc != null) builder.append(", post_fee_desc=").append(post_fee_desc);
        if (weight != null) builder.append(", weight=").append(weight);
        if (city_code != null) builder.append(", city_code=").append(city_code);
        if (origin_price != null) builder.append(", origin_price=").append(origin_price);
        if (price != null) builder.append(", price=").append(price);
        if (post_fee != null) builder.append(", post_fee=").append(post_fee);
        if (qt_price != null) builder.append(", qt_price=").append(qt_price);
        if (no_need_quote != null) builder.append(", no_need_quote=").append(no_need_quote);
        if (quote_time_hours != null) builder.append(", quote_time_hours=").append(quote_time_hours);
        if (only_trade_by_cash != null) builder.append(", only_trade_by_cash=").append(only_trade_by_cash);
        // The ", " before the first present field is overwritten by the class name, e.g. only
        // weight "2kg" gives GoodsExtendProperty{weight=2kg}. With no fields set it gives
        // GoodsExtendProperty{}, because replace clamps the end index.
        return builder.replace(0, 2, "GoodsExtendProperty{").append('}').toString();
    }

    /**
     * This is mutable and separate from built messages: build hands its current values to a new
     * instance, so the builder can be changed and built again.
     */
    public static final class Builder extends Message.Builder<GoodsExtendProperty, Builder> {
        public String old_rate_desc;

        public String post_fee_desc;

        public String weight;

        public String city_code;

        public Integer origin_price;

        public Integer price;

        public Integer post_fee;

        public String qt_price;

        public Integer no_need_quote;

        public Integer quote_time_hours;

        public Integer only_trade_by_cash;

        /**
         * Every field starts null, so anything not set before build is absent when encoded.
         */
        public Builder() {
        }

        /**
         * 原赠送率
         */
        public Builder old_rate_desc(String old_rate_desc) {
            // Each setter only stores the value and returns the builder for chaining; passing null
            // clears the field.
            this.old_rate_desc = old_rate_desc;
            return this;
        }

        /**
         * 初始邮费说明
         */
        public Builder post_fee_desc(String post_fee_desc) {
            this.post_fee_desc = post_fee_desc;
            return this;
        }

        /**
         * 重量
         */
        public Builder weight(String weight) {
            this.weight = weight;
            return this;
        }

        /**
         * 地点所属城市编码
         */
        public Builder city_code(String city_code) {
            this.city_code = city_code;
            return this;
        }

        /**
         * 商品原价
         */
        public Builder origin_price(Integer origin_price) {
            this.origin_price = origin_price;
            return this;
        }

        /**
         * 交易价格
         */
        public Builder price(Integer price) {
            this.price = price;
            return this;
        }

        /**
         * 邮费
         */
        public Builder post_fee(Integer post_fee) {
            this.post_fee = post_fee;
            return this;
        }

        /**
         * 报价
         */
        public Builder qt_price(String qt_price) {
            this.qt_price = qt_price;
            return this;
        }

        /**
         * 0需要估价
         */
        public Builder no_need_quote(Integer no_need_quote) {
            this.no_need_quote = no_need_quote;
            return this;
        }

        /**
         * 当前时间起的报价时长
         */
        public Builder quote_time_hours(Integer quote_time_hours) {
            this.quote_time_hours = quote_time_hours;
            return this;
        }

        /**
         * 不需要抵价
         */
        public Builder only_trade_by_cash(Integer only_trade_by_cash) {
            this.only_trade_by_cash = only_trade_by_cash;
            return this;
        }

        @Override
        public GoodsExtendProperty build() {
            // The unknown fields added through addUnknownField or addUnknownFields are gathered
            // into one buffer for the new message.
            return new GoodsExtendProperty(old_rate_desc, post_fee_desc, weight, city_code, origin_price, price, post_fee, qt_price, no_need_quote, quote_time_hours, only_trade_by_cash, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoodsExtendProperty extends ProtoAdapter<GoodsExtendProperty> {
        ProtoAdapter_GoodsExtendProperty() {
            // LENGTH_DELIMITED means this message is written with a length prefix when nested
            // inside another.
            super(FieldEncoding.LENGTH_DELIMITED, GoodsExtendProperty.class);
        }

        @Override
        public int encodedSize(GoodsExtendProperty value) {
            // This sums each present field's key and value sizes plus the raw unknown bytes, and
            // must agree with encode. For example, price 1500 takes key byte 48 and two varint
            // bytes, and city_code "010" takes key byte 34, a length byte and three bytes, for 3 +
            // 5 = 8. Tags 10 and 11 still fit one key byte (80 and 88).
            return (value.old_rate_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.old_rate_desc) : 0)
                    + (value.post_fee_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.post_fee_desc) : 0)
                    + (value.weight != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.weight) : 0)
                    + (value.city_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.city_code) : 0)
                    + (value.origin_price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.origin_price) : 0)
                    + (value.price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.price) : 0)
                    + (value.post_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.post_fee) : 0)
                    + (value.qt_price != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.qt_price) : 0)
                    + (value.no_need_quote != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.no_need_quote) : 0)
                    + (value.quote_time_hours != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.quote_time_hours) : 0)
                    + (value.only_trade_by_cash != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.only_trade_by_cash) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GoodsExtendProperty value) throws IOException {
            // Fields are written in ascending tag order and nulls are skipped, so an absent field
            // costs nothing. UINT32 treats a negative Integer as unsigned and spends five varint
            // bytes on it.
            if (value.old_rate_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.old_rate_desc);
            if (value.post_fee_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.post_fee_desc);
            if (value.weight != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.weight);
            if (value.city_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.city_code);
            if (value.origin_price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.origin_price);
            if (value.price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.price);
            if (value.post_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.post_fee);
            if (value.qt_price != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.qt_price);
            if (value.no_need_quote != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.no_need_quote);
            if (value.quote_time_hours != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.quote_time_hours);
            if (value.only_trade_by_cash != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.only_trade_by_cash);
            // Unknown bytes go last, after the known fields, exactly as they were captured on
            // decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GoodsExtendProperty decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop runs until nextTag signals the end of this message with -1. Fields may
            // arrive in any order, and a repeated tag keeps the last value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each case must use the adapter named in the field's WireField
                        // annotation; a different adapter would misread the bytes.
                        builder.old_rate_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.post_fee_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.weight(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.city_code(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.origin_price(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.price(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.post_fee(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.qt_price(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.no_need_quote(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.quote_time_hours(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 11:
                        // Because this is read as UINT32, a value above Integer.MAX_VALUE comes
                        // back as a negative int.
                        builder.only_trade_by_cash(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Tags outside 1 to 11 are decoded raw by their wire type and kept, so
                        // fields this class does not define pass through unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This closes the token opened by beginMessage, ending this message's bounds within
            // the stream.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GoodsExtendProperty redact(GoodsExtendProperty value) {
            // No field is marked redacted, so all eleven values survive and only the unknown bytes
            // are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
