/*
 * Defines an immutable Wire protobuf result message: a required uint32 result_code, an optional
 * result_string, a rant_sku_share_key string, an optional nested RantOrderInfo and opaque
 * attach_data on tag 32. Builder.build() refuses a missing result_code, and the public
 * constructors accept any values without that check. The nested adapter works out sizes, writes,
 * reads and redacts instances, and because decode finishes through build(), bytes without tag 1
 * fail to parse. Unknown tags met while decoding are kept and written back on encode.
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
 * 更新租单的状态
 */
public final class RTUpdataRantOrderStatusAns extends Message<RTUpdataRantOrderStatusAns, RTUpdataRantOrderStatusAns.Builder> {
    /**
     * Handed to the base class in the constructor, so the encoding methods inherited from Message
     * go through it.
     */
    public static final ProtoAdapter<RTUpdataRantOrderStatusAns> ADAPTER = new ProtoAdapter_RTUpdataRantOrderStatusAns();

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
     * 结果描述
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * 商品通用码
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rant_sku_share_key;

    /**
     * 租赁订单信息
     */
    @WireField(
            tag = 4,
            adapter = "com.telvivio.swapshop.protobuf.RantOrderInfo#ADAPTER"
    )
    public final RantOrderInfo rant_order_info;

    /**
     * Opaque bytes, kept byte for byte by decode and redact, and compared by content in equals.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    private static final long serialVersionUID = 0L;

    /**
     * A default of 0 does not let build() accept a missing result_code; build() still throws on
     * null, so 0 has to be set explicitly.
     */
    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);

    public static final String DEFAULT_RESULT_STRING = "";

    public static final String DEFAULT_RANT_SKU_SHARE_KEY = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    public RTUpdataRantOrderStatusAns(Integer result_code, String result_string, String rant_sku_share_key, RantOrderInfo rant_order_info, ByteString attach_data) {
        this(result_code, result_string, rant_sku_share_key, rant_order_info, attach_data, ByteString.EMPTY);
    }

    /**
     * Unlike Builder.build(), this constructor does not check that result_code is present.
     */
    public RTUpdataRantOrderStatusAns(Integer result_code, String result_string, String rant_sku_share_key, RantOrderInfo rant_order_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.rant_sku_share_key = rant_sku_share_key;
        this.rant_order_info = rant_order_info;
        this.attach_data = attach_data;
    }

    /**
     * The nested RantOrderInfo reference is shared with the builder, not copied, and unknown
     * fields are carried over.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.rant_sku_share_key = rant_sku_share_key;
        builder.rant_order_info = rant_order_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields count toward equality, and the nested RantOrderInfo is compared with its own
     * equals.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTUpdataRantOrderStatusAns)) return false;
        RTUpdataRantOrderStatusAns o = (RTUpdataRantOrderStatusAns) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(rant_sku_share_key, o.rant_sku_share_key)
                && Internal.equals(rant_order_info, o.rant_order_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // each null field adds 0 after the running value is multiplied by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (rant_sku_share_key != null ? rant_sku_share_key.hashCode() : 0);
            result = result * 37 + (rant_order_info != null ? rant_order_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", which the replace below swaps for
        // the class name and brace; result_code=0 with result_string ok gives
        // RTUpdataRantOrderStatusAns{result_code=0, result_string=ok}, with strings unquoted.
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (rant_sku_share_key != null) builder.append(", rant_sku_share_key=").append(rant_sku_share_key);
        if (rant_order_info != null) builder.append(", rant_order_info=").append(rant_order_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "RTUpdataRantOrderStatusAns{").append('}').toString();
    }

    private static final class ProtoAdapter_RTUpdataRantOrderStatusAns extends ProtoAdapter<RTUpdataRantOrderStatusAns> {
        ProtoAdapter_RTUpdataRantOrderStatusAns() {
            super(FieldEncoding.LENGTH_DELIMITED, RTUpdataRantOrderStatusAns.class);
        }

        /**
         * Unlike the optional fields, result_code is counted without a null check, because build()
         * has already refused a null value.
         */
        @Override
        public int encodedSize(RTUpdataRantOrderStatusAns value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.rant_sku_share_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.rant_sku_share_key) : 0)
                    + (value.rant_order_info != null ? RantOrderInfo.ADAPTER.encodedSizeWithTag(4, value.rant_order_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTUpdataRantOrderStatusAns value) throws IOException {
            // result_code is written unconditionally and first; the other fields follow in
            // ascending tag order, and unknown fields come last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.rant_sku_share_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rant_sku_share_key);
            if (value.rant_order_info != null) RantOrderInfo.ADAPTER.encodeWithTag(writer, 4, value.rant_order_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTUpdataRantOrderStatusAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be returned to endMessage so reading resumes at the enclosing
            // message's limit.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // When a tag appears more than once, the last value wins; for tag 4 a second
                    // nested message replaces the first instead of merging into it.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.rant_sku_share_key(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.rant_order_info(RantOrderInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // An unrecognized tag is read with the raw adapter for its wire type and
                    // stored as an unknown field.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws here if tag 1 never appeared, so such input fails to decode.
            return builder.build();
        }

        @Override
        public RTUpdataRantOrderStatusAns redact(RTUpdataRantOrderStatusAns value) {
            Builder builder = value.newBuilder();
            if (builder.rant_order_info != null) builder.rant_order_info = RantOrderInfo.ADAPTER.redact(builder.rant_order_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RTUpdataRantOrderStatusAns, Builder> {
        public Integer result_code;

        public String result_string;

        public String rant_sku_share_key;

        public RantOrderInfo rant_order_info;

        public ByteString attach_data;

        /**
         * Every field starts null, including the required result_code.
         */
        public Builder() {
        }


        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder rant_sku_share_key(String rant_sku_share_key) {
            this.rant_sku_share_key = rant_sku_share_key;
            return this;
        }

        public Builder rant_order_info(RantOrderInfo rant_order_info) {
            this.rant_order_info = rant_order_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * result_code is the only field checked, and the exception built by
         * Internal.missingRequiredFields names it.
         */
        @Override
        public RTUpdataRantOrderStatusAns build() {
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new RTUpdataRantOrderStatusAns(result_code, result_string, rant_sku_share_key, rant_order_info, attach_data, buildUnknownFields());
        }
    }
}
