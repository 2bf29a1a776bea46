/*
 * Carries a response with a required numeric result code plus an optional result message, pre-pay
 * order id, order number and opaque attached bytes, and converts it to and from protobuf wire
 * format with the Wire library. The nested Builder makes the immutable message, and its build()
 * refuses a missing result code; newBuilder() copies an instance back for edits. The static
 * ADAPTER computes sizes, encodes, decodes and redacts. Decoding feeds each tag into a Builder and
 * ends with build(), so input lacking tag 1 fails to decode. Unrecognised tags are kept as unknown
 * fields and written back on encode.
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

public final class SWGetPrePayInfoForPointTradeAns extends Message<SWGetPrePayInfoForPointTradeAns, SWGetPrePayInfoForPointTradeAns.Builder> {
    /**
     * Passed to the superclass constructor and used by every instance for serialization.
     */
    public static final ProtoAdapter<SWGetPrePayInfoForPointTradeAns> ADAPTER = new ProtoAdapter_SWGetPrePayInfoForPointTradeAns();

    private static final long serialVersionUID = 0L;

    /**
     * Proto defaults for callers only; decoding leaves absent optional fields null and does not
     * fill these in.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final Integer DEFAULT_PRE_PAY_ORDER_ID = 0;

    public static final String DEFAULT_PRE_PAY_ORDER_NO = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * REQUIRED: Builder.build rejects null here, and the adapter writes this field without a
     * presence check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer pre_pay_order_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pre_pay_order_no;

    /**
     * Tag 32 is above 15, so its field key needs two varint bytes.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Shorthand for a message with no unknown fields. Neither constructor checks result_code; only
     * Builder.build does.
     */
    public SWGetPrePayInfoForPointTradeAns(Integer result_code, String result_string, Integer pre_pay_order_id, String pre_pay_order_no, ByteString attach_data) {
        this(result_code, result_string, pre_pay_order_id, pre_pay_order_no, attach_data, ByteString.EMPTY);
    }

    public SWGetPrePayInfoForPointTradeAns(Integer result_code, String result_string, Integer pre_pay_order_id, String pre_pay_order_no, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.pre_pay_order_id = pre_pay_order_id;
        this.pre_pay_order_no = pre_pay_order_no;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.pre_pay_order_id = pre_pay_order_id;
        builder.pre_pay_order_no = pre_pay_order_no;
        builder.attach_data = attach_data;
        // Unknown fields carry over, so an edited copy still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetPrePayInfoForPointTradeAns)) return false;
        SWGetPrePayInfoForPointTradeAns o = (SWGetPrePayInfoForPointTradeAns) other;
        // Compares unknown fields as well as the five declared ones, so equal values with
        // different preserved unknown bytes are unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(pre_pay_order_id, o.pre_pay_order_id)
                && Internal.equals(pre_pay_order_no, o.pre_pay_order_no)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Cached in the hashCode field inherited from Message, with 0 meaning not computed; the
        // fields are final, so the cached value stays valid. Each step multiplies by 37 and adds
        // the next field's hash, with null counting as 0.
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
        // Fields are appended with a leading ", ", and replace(0, 2, ...) swaps the first
        // separator for the class name. For example, result_code = 0 and result_string = "ok" give
        // "SWGetPrePayInfoForPointTradeAns{result_code=0, result_string=ok}".
        return builder.replace(0, 2, "SWGetPrePayInfoForPointTradeAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetPrePayInfoForPointTradeAns, Builder> {
        public Integer result_code;

        public String result_string;

        public Integer pre_pay_order_id;

        public String pre_pay_order_no;

        public ByteString attach_data;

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

        public Builder pre_pay_order_id(Integer pre_pay_order_id) {
            this.pre_pay_order_id = pre_pay_order_id;
            return this;
        }

        public Builder pre_pay_order_no(String pre_pay_order_no) {
            this.pre_pay_order_no = pre_pay_order_no;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetPrePayInfoForPointTradeAns build() {
            // This is the class's only validation. Without a result code, build throws the
            // exception from Internal.missingRequiredFields, which is also how decode reports
            // input missing tag 1.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetPrePayInfoForPointTradeAns(result_code, result_string, pre_pay_order_id, pre_pay_order_no, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetPrePayInfoForPointTradeAns extends ProtoAdapter<SWGetPrePayInfoForPointTradeAns> {
        ProtoAdapter_SWGetPrePayInfoForPointTradeAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetPrePayInfoForPointTradeAns.class);
        }

        @Override
        public int encodedSize(SWGetPrePayInfoForPointTradeAns value) {
            // result_code is sized with no null test, relying on build() having set it. For
            // example, result_code 0 and pre_pay_order_id 300 give 2 bytes for tag 1 (key plus a
            // one-byte varint) and 3 for tag 3 (key plus a two-byte varint), for 5 in total.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.pre_pay_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.pre_pay_order_id) : 0)
                    + (value.pre_pay_order_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.pre_pay_order_no) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetPrePayInfoForPointTradeAns value) throws IOException {
            // Fields are written in ascending tag order, matching encodedSize term for term; the
            // byte count written here and the computed size must agree.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.pre_pay_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.pre_pay_order_id);
            if (value.pre_pay_order_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pre_pay_order_no);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Preserved unknown bytes go last, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetPrePayInfoForPointTradeAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // -1 marks the end of this message. If a tag appears twice, the later value replaces
            // the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.pre_pay_order_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.pre_pay_order_no(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 4 and 32 are decoded by their wire type and kept,
                        // so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage before build() runs its required-field
            // check.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetPrePayInfoForPointTradeAns redact(SWGetPrePayInfoForPointTradeAns value) {
            // Nothing is marked redacted, so all five values are kept and only unknown fields are
            // cleared. build() still throws here if the value's result_code is null.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
