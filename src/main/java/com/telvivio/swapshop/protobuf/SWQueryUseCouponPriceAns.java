/*
 * Holds the reply to a coupon price query as an immutable protobuf message: a required result
 * code, optional result text, price and tips, and opaque attached bytes. Builder collects values,
 * and build() makes the message, refusing one without a result code. newBuilder() goes the other
 * way, so a copy can be edited. The nested adapter converts to and from protobuf bytes: decode
 * fills a Builder tag by tag and then calls build(), and encode writes the set fields in tag order
 * followed by any unrecognised fields kept from decoding.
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
 * 查询使用优惠券应付金额应答
 */
public final class SWQueryUseCouponPriceAns extends Message<SWQueryUseCouponPriceAns, SWQueryUseCouponPriceAns.Builder> {
    /**
     * The one codec instance for this type; the constructors hand it to the Message superclass,
     * and messages that nest this one use it too.
     */
    public static final ProtoAdapter<SWQueryUseCouponPriceAns> ADAPTER = new ProtoAdapter_SWQueryUseCouponPriceAns();

    private static final long serialVersionUID = 0L;

    /**
     * Nothing in this class reads the DEFAULT_ constants: a field absent from the input stays
     * null, so a caller that wants 0 or an empty value must substitute these itself.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final Integer DEFAULT_PRICE = 0;

    public static final String DEFAULT_COUPON_USE_TIPS = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 结果和错误
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    /**
     * 结果信息
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * 应付金额
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer price;

    /**
     * 优惠券使用提示
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String coupon_use_tips;

    /**
     * 透传数据
     */
    @WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form that records no unknown fields; neither constructor checks result_code,
     * because only Builder.build() enforces it.
     */
    public SWQueryUseCouponPriceAns(Integer result_code, String result_string, Integer price, String coupon_use_tips, ByteString attach_data) {
        this(result_code, result_string, price, coupon_use_tips, attach_data, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not declare, and encode writes
     * them back out unchanged.
     */
    public SWQueryUseCouponPriceAns(Integer result_code, String result_string, Integer price, String coupon_use_tips, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.price = price;
        this.coupon_use_tips = coupon_use_tips;
        this.attach_data = attach_data;
    }

    /**
     * Loads a fresh Builder with every field and the retained unknown bytes, so a modified copy
     * can be built while this message stays as it is.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.price = price;
        builder.coupon_use_tips = coupon_use_tips;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when all five fields and the unknown bytes match; Internal.equals counts two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWQueryUseCouponPriceAns)) return false;
        SWQueryUseCouponPriceAns o = (SWQueryUseCouponPriceAns) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(price, o.price)
                && Internal.equals(coupon_use_tips, o.coupon_use_tips)
                && Internal.equals(attach_data, o.attach_data);
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
     * message whose hash works out to 0 is rehashed on every call. A null field contributes 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (coupon_use_tips != null ? coupon_use_tips.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each non-null field adds a ", name=value" piece, then the first two characters are replaced
     * by the prefix: ", result_code=0, price=300" becomes "SWQueryUseCouponPriceAns{result_code=0,
     * price=300}". An empty buffer still yields "SWQueryUseCouponPriceAns{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (price != null) builder.append(", price=").append(price);
        if (coupon_use_tips != null) builder.append(", coupon_use_tips=").append(coupon_use_tips);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWQueryUseCouponPriceAns{").append('}').toString();
    }

    /**
     * The fields are public, so decode or callers can set them directly or through the setters,
     * each of which returns this for chaining.
     */
    public static final class Builder extends Message.Builder<SWQueryUseCouponPriceAns, Builder> {
        public Integer result_code;

        public String result_string;

        public Integer price;

        public String coupon_use_tips;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 结果和错误
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 结果信息
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 应付金额
         */
        public Builder price(Integer price) {
            this.price = price;
            return this;
        }

        /**
         * 优惠券使用提示
         */
        public Builder coupon_use_tips(String coupon_use_tips) {
            this.coupon_use_tips = coupon_use_tips;
            return this;
        }

        /**
         * 透传数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * result_code is the only required field, and a null value makes build throw. Through this
         * check, decode also rejects input that lacks tag 1.
         */
        @Override
        public SWQueryUseCouponPriceAns build() {
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWQueryUseCouponPriceAns(result_code, result_string, price, coupon_use_tips, attach_data, buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED means that, when nested in another message, this reply is written as a
     * length prefix followed by its bytes.
     */
    private static final class ProtoAdapter_SWQueryUseCouponPriceAns extends ProtoAdapter<SWQueryUseCouponPriceAns> {
        ProtoAdapter_SWQueryUseCouponPriceAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWQueryUseCouponPriceAns.class);
        }

        /**
         * Must equal the byte count that encode writes. Example: result_code=0 takes a one-byte
         * key and a one-byte varint, and price=300 takes a one-byte key and two varint bytes, 5 in
         * all. attach_data's tag 32 needs a two-byte key, since 32<<3|2 is 258, above 127.
         */
        @Override
        public int encodedSize(SWQueryUseCouponPriceAns value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.price) : 0)
                    + (value.coupon_use_tips != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.coupon_use_tips) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWQueryUseCouponPriceAns value) throws IOException {
            // result_code is written without a null check because build() guarantees it for built
            // messages; the optional fields after it are skipped when null.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.price);
            if (value.coupon_use_tips != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.coupon_use_tips);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields go last, so a message decoded from a newer schema keeps the fields it
            // did not recognise when re-encoded.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWQueryUseCouponPriceAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1. If a tag repeats, the later value wins, because each
            // case calls a setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // UINT32 values above Integer.MAX_VALUE arrive as negative ints, e.g.
                        // 4294967295 decodes to -1, so price must be read as unsigned.
                        builder.price(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.coupon_use_tips(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // An undeclared tag is read with the raw adapter for its wire type and stored
                    // on the builder, so it ends up in unknownFields instead of being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be passed back here so the reader returns to the
            // enclosing message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * The copy drops the unknown fields but keeps every declared field, since none is marked
         * as redacted.
         */
        @Override
        public SWQueryUseCouponPriceAns redact(SWQueryUseCouponPriceAns value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
