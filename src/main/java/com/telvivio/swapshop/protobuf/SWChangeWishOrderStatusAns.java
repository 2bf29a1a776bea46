/*
 * Holds the reply to a wish order status change: a required result code, an optional result text,
 * opaque attached bytes and an optional nested PrePayinfo. The message converts to and from the
 * protobuf wire format with Wire. Instances are immutable, and Builder.build() enforces that
 * result_code is present, which also makes decoding fail when tag 1 is absent. The nested adapter
 * reads and writes the fields and hands the nested PrePayinfo to that type's own ADAPTER. Unknown
 * tags are kept for re-encoding, and redaction recurses into pre_pay_info while dropping unknown
 * fields.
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
 * 切换意向单状态回复
 */
public final class SWChangeWishOrderStatusAns extends Message<SWChangeWishOrderStatusAns, SWChangeWishOrderStatusAns.Builder> {
    /**
     * Shared adapter handed to the superclass by each constructor.
     */
    public static final ProtoAdapter<SWChangeWishOrderStatusAns> ADAPTER = new ProtoAdapter_SWChangeWishOrderStatusAns();
    /**
     * Proto default values; decode does not apply them, so an optional field absent on the wire
     * stays null.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * 操作结果码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;
    /**
     * 操作结果描述
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;
    /**
     * 附件数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;
    /**
     * 预支付数据
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.PrePayinfo#ADAPTER"
    )
    public final PrePayinfo pre_pay_info;

    public SWChangeWishOrderStatusAns(Integer result_code, String result_string, ByteString attach_data, PrePayinfo pre_pay_info) {
        this(result_code, result_string, attach_data, pre_pay_info, ByteString.EMPTY);
    }

    /**
     * Stores the values as given without checking result_code; the required check lives only in
     * Builder.build(), so an instance made directly here is not checked.
     */
    public SWChangeWishOrderStatusAns(Integer result_code, String result_string, ByteString attach_data, PrePayinfo pre_pay_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.attach_data = attach_data;
        this.pre_pay_info = pre_pay_info;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field, including the pre_pay_info reference and the unknown fields, so an
        // unchanged builder rebuilds an equal message.
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.attach_data = attach_data;
        builder.pre_pay_info = pre_pay_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWChangeWishOrderStatusAns)) return false;
        SWChangeWishOrderStatusAns o = (SWChangeWishOrderStatusAns) other;
        // Unknown fields count toward equality, and pre_pay_info is compared through PrePayinfo's
        // own equals.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data)
                && Internal.equals(pre_pay_info, o.pre_pay_info);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. Example with
        // unknown-field hash h, result_code 0 and all other fields null: four rounds of *37 give
        // h*1874161 (37^4), wrapping on int overflow.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            result = result * 37 + (pre_pay_info != null ? pre_pay_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        if (pre_pay_info != null) builder.append(", pre_pay_info=").append(pre_pay_info);
        // Swaps the leading ", " of the first appended field for the class name and closes the
        // brace.
        return builder.replace(0, 2, "SWChangeWishOrderStatusAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWChangeWishOrderStatusAns extends ProtoAdapter<SWChangeWishOrderStatusAns> {
        ProtoAdapter_SWChangeWishOrderStatusAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWChangeWishOrderStatusAns.class);
        }

        @Override
        public int encodedSize(SWChangeWishOrderStatusAns value) {
            // result_code is sized without a null check because it is required, while the other
            // fields add 0 when null. Example: result_code 0 takes 2 bytes (key plus one varint
            // byte), and result_string "ok" takes 4 bytes (key, length 2, two bytes), for 6 in
            // total.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + (value.pre_pay_info != null ? PrePayinfo.ADAPTER.encodedSizeWithTag(3, value.pre_pay_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWChangeWishOrderStatusAns value) throws IOException {
            // Fields are written in the order 1, 2, 32, 3 rather than by tag; protobuf parsing,
            // including decode below, accepts fields in any order.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            if (value.pre_pay_info != null) PrePayinfo.ADAPTER.encodeWithTag(writer, 3, value.pre_pay_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWChangeWishOrderStatusAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message's bounds.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // PrePayinfo.ADAPTER reads the nested length-delimited message; if tag 3
                    // appears twice, the later value replaces the earlier one in the builder.
                    case 3: builder.pre_pay_info(PrePayinfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read raw according to their wire encoding and kept
                        // as unknown fields, so re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws when no tag 1 was seen, so a reply without a result code fails to
            // decode instead of yielding a null result_code.
            return builder.build();
        }

        @Override
        public SWChangeWishOrderStatusAns redact(SWChangeWishOrderStatusAns value) {
            Builder builder = value.newBuilder();
            // The nested message goes through its own adapter's redact, so PrePayinfo's redaction
            // rules apply too; a null pre_pay_info is left null.
            if (builder.pre_pay_info != null) builder.pre_pay_info = PrePayinfo.ADAPTER.redact(builder.pre_pay_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWChangeWishOrderStatusAns, Builder> {
        public Integer result_code;

        public String result_string;

        public ByteString attach_data;

        public PrePayinfo pre_pay_info;

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public Builder pre_pay_info(PrePayinfo pre_pay_info) {
            this.pre_pay_info = pre_pay_info;
            return this;
        }

        @Override
        public SWChangeWishOrderStatusAns build() {
            if (result_code == null) {
                // result_code is the only required field; Internal.missingRequiredFields builds an
                // exception naming the field, and the throw here raises it.
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWChangeWishOrderStatusAns(result_code, result_string, attach_data, pre_pay_info, buildUnknownFields());
        }
    }
}
