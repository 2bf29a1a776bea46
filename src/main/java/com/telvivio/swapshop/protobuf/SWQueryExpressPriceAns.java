/*
 * Holds the answer to an express price query as an immutable Wire message with a result code,
 * result text, a float price and an opaque attach_data byte field, and turns it to and from
 * protobuf bytes. Callers create instances through Builder or get them from ADAPTER's decode, and
 * newBuilder turns a message back into a Builder for edits. ADAPTER writes each non-null field
 * under its tag, then the unknown fields. Its decode fills a Builder tag by tag and calls build,
 * so fields absent from the input stay null. equals and hashCode cover the four fields plus the
 * unknown fields, while toString shows only the four fields.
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

public final class SWQueryExpressPriceAns extends Message<SWQueryExpressPriceAns, SWQueryExpressPriceAns.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Passed to the Message superclass in the constructor, so Message's own encoding and
     * serialization go through this adapter.
     */
    public static final ProtoAdapter<SWQueryExpressPriceAns> ADAPTER = new ProtoAdapter_SWQueryExpressPriceAns();

    /**
     * Decode never applies these defaults, so a field missing from the input is null in the
     * decoded message, not one of these values.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final Float DEFAULT_EXP_PRICE = 0F;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    /**
     * 处理结果码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result_code;
    /**
     * 处理结果
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;
    /**
     * 快递价格
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float exp_price;
    /**
     * Tag 32 with the length-delimited wire type gives the key (32 << 3) | 2 = 258, which takes
     * two varint bytes, unlike the one-byte keys of tags 1 to 3.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * For values made in code, with no unknown fields, so the message re-encodes only the four
     * known fields.
     */
    public SWQueryExpressPriceAns(Integer result_code, String result_string, Float exp_price,
                                  ByteString attach_data) {
        this(result_code, result_string, exp_price, attach_data, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, and any of them may be null, meaning absent.
     */
    public SWQueryExpressPriceAns(Integer result_code, String result_string, Float exp_price,
                                  ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.exp_price = exp_price;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.exp_price = exp_price;
        builder.attach_data = attach_data;
        // Carries unknown fields into the builder, so build then re-encode keeps any tags that
        // decode did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWQueryExpressPriceAns)) return false;
        SWQueryExpressPriceAns o = (SWQueryExpressPriceAns) other;
        // Unknown fields take part, so two messages with equal known fields but different unknown
        // fields are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(exp_price, o.exp_price)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A hash
        // that really works out to 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field, so field order changes the
            // hash. A null field adds 0.
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (exp_price != null ? exp_price.hashCode() : 0);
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
        if (exp_price != null) builder.append(", exp_price=").append(exp_price);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every appended part begins with ", ", and replace swaps the first two characters for the
        // class prefix. With result_code=0 and exp_price=12.5 the text ", result_code=0,
        // exp_price=12.5" becomes "SWQueryExpressPriceAns{result_code=0, exp_price=12.5}". With
        // nothing set, it becomes "SWQueryExpressPriceAns{}".
        return builder.replace(0, 2, "SWQueryExpressPriceAns{").append('}').toString();
    }

    /**
     * Mutable holder whose setters return this for chaining. Fields left unset stay null and are
     * built as null.
     */
    public static final class Builder extends Message.Builder<SWQueryExpressPriceAns, Builder> {
        public Integer result_code;

        public String result_string;

        public Float exp_price;

        public ByteString attach_data;

        /**
         * 处理结果码
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 处理结果
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 快递价格
         */
        public Builder exp_price(Float exp_price) {
            this.exp_price = exp_price;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * buildUnknownFields collects what decode or newBuilder added through the unknown-field
         * methods.
         */
        @Override
        public SWQueryExpressPriceAns build() {
            return new SWQueryExpressPriceAns(result_code, result_string, exp_price, attach_data,
                    buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWQueryExpressPriceAns extends ProtoAdapter<SWQueryExpressPriceAns> {
        ProtoAdapter_SWQueryExpressPriceAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWQueryExpressPriceAns.class);
        }

        /**
         * Must match encode byte for byte. For example, exp_price adds 1 key byte plus 4 float
         * bytes = 5, and result_code = 300 adds 1 + 2 varint bytes = 3.
         */
        @Override
        public int encodedSize(SWQueryExpressPriceAns value) {
            return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.exp_price != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.exp_price) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWQueryExpressPriceAns value) throws IOException {
            if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.exp_price != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.exp_price);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields go out last, after the known tags, in the order they were collected.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWQueryExpressPriceAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage has to be handed to endMessage after the loop, so the
            // reader closes this message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, and each loop pass consumes exactly
            // one field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.exp_price(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // For an unrecognised tag, the value is read with the raw adapter for its wire
                    // type and kept, so it is written back on encode rather than lost.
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

        /**
         * Keeps all four known fields and drops only the unknown fields.
         */
        @Override
        public SWQueryExpressPriceAns redact(SWQueryExpressPriceAns value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
