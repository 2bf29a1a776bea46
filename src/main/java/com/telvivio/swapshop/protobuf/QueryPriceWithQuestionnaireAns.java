/*
 * Defines a protocol buffer answer message for a price query, on the Wire runtime: a required
 * unsigned result_code, an optional result_string, an optional nested PriceInfo holding a price
 * and a des string, and an optional attach_data byte string. Both message types are immutable and
 * are made through their Builders, and the outer Builder refuses to build without a result_code.
 * Each type has a private adapter that sizes, encodes and decodes it; the outer adapter hands
 * field 3 to PriceInfo.ADAPTER in all three steps and in redaction. Unrecognised tags are kept as
 * unknown fields at both levels and written back on encode.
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

public final class QueryPriceWithQuestionnaireAns extends Message<QueryPriceWithQuestionnaireAns, QueryPriceWithQuestionnaireAns.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<QueryPriceWithQuestionnaireAns> ADAPTER = new ProtoAdapter_QueryPriceWithQuestionnaireAns();

    /**
     * These defaults are not applied anywhere in the class; absent optional fields decode to null.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Marked required: Builder.build() throws when it is null, and since decode ends in build(),
     * bytes without tag 1 fail to decode.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result_code;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;

    /**
     * Nested message field whose bytes are produced and read by PriceInfo.ADAPTER, referenced here
     * by class and field name.
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.QueryPriceWithQuestionnaireAns$PriceInfo#ADAPTER",
            tag = 3
    )
    public final PriceInfo price_info;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public QueryPriceWithQuestionnaireAns(Integer result_code, String result_string, PriceInfo price_info, ByteString attach_data) {
        this(result_code, result_string, price_info, attach_data, ByteString.EMPTY);
    }

    /**
     * The constructors store values without checking result_code, so only the Builder path
     * enforces the required field.
     */
    public QueryPriceWithQuestionnaireAns(Integer result_code, String result_string, PriceInfo price_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.price_info = price_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.price_info = price_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryPriceWithQuestionnaireAns)) return false;
        QueryPriceWithQuestionnaireAns o = (QueryPriceWithQuestionnaireAns) other;
        // Equality compares price_info with PriceInfo.equals, which itself includes that nested
        // message's unknown fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(price_info, o.price_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hashCode field from Message caches the value, with 0 meaning not yet computed;
        // price_info contributes its own cached hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (price_info != null ? price_info.hashCode() : 0);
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
        if (price_info != null) builder.append(", price_info=").append(price_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Replaces the leading ", " of the first present field with the class prefix, so
        // result_code=0 with nothing else set prints
        // "QueryPriceWithQuestionnaireAns{result_code=0}".
        return builder.replace(0, 2, "QueryPriceWithQuestionnaireAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<QueryPriceWithQuestionnaireAns, Builder> {
        public Integer result_code;

        public String result_string;

        public PriceInfo price_info;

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

        public Builder price_info(PriceInfo price_info) {
            this.price_info = price_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public QueryPriceWithQuestionnaireAns build() {
            // Enforces the required tag-1 field before construction; the optional fields may stay
            // null.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new QueryPriceWithQuestionnaireAns(result_code, result_string, price_info, attach_data, buildUnknownFields());
        }
    }

    /**
     * Nested message carrying an optional unsigned price and an optional des string, sent as field
     * 3 of the outer message.
     */
    public static final class PriceInfo extends Message<PriceInfo, PriceInfo.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<PriceInfo> ADAPTER = new ProtoAdapter_PriceInfo();

        public static final Integer DEFAULT_PRICE = 0;

        public static final String DEFAULT_DES = "";

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                tag = 1
        )
        public final Integer price;

        @WireField(
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                tag = 2
        )
        public final String des;

        public PriceInfo(Integer price, String des) {
            this(price, des, ByteString.EMPTY);
        }

        public PriceInfo(Integer price, String des, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.price = price;
            this.des = des;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.price = price;
            builder.des = des;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof PriceInfo)) return false;
            PriceInfo o = (PriceInfo) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(price, o.price)
                    && Internal.equals(des, o.des);
        }

        @Override
        public int hashCode() {
            // Same caching as the outer class: computed once from unknown fields, price and des,
            // then stored in the inherited hashCode field.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (price != null ? price.hashCode() : 0);
                result = result * 37 + (des != null ? des.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (price != null) builder.append(", price=").append(price);
            if (des != null) builder.append(", des=").append(des);
            // With price=5 and des null this yields "PriceInfo{price=5}"; with neither set it
            // yields "PriceInfo{}".
            return builder.replace(0, 2, "PriceInfo{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<PriceInfo, Builder> {
            public Integer price;

            public String des;

            public Builder() {
            }

            public Builder price(Integer price) {
                this.price = price;
                return this;
            }

            public Builder des(String des) {
                this.des = des;
                return this;
            }

            @Override
            public PriceInfo build() {
                // No required fields, so a PriceInfo builds even when price and des are both null.
                return new PriceInfo(price, des, buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_PriceInfo extends ProtoAdapter<PriceInfo> {
            ProtoAdapter_PriceInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, PriceInfo.class);
            }

            @Override
            public int encodedSize(PriceInfo value) {
                // With only price=5 set this totals 2 bytes, 1 key byte and 1 varint byte; the
                // outer adapter adds its own key and length prefix around it.
                return (value.price != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.price) : 0)
                        + (value.des != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.des) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, PriceInfo value) throws IOException {
                if (value.price != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.price);
                if (value.des != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.des);
                // Unknown fields kept from decoding are written after the known ones.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public PriceInfo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Reads keys up to the end of this nested message's length-delimited region; a
                // repeated tag overwrites the earlier value.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.price(ProtoAdapter.UINT32.decode(reader)); break;
                        case 2: builder.des(ProtoAdapter.STRING.decode(reader)); break;
                        // Unrecognised tags inside PriceInfo are kept on its builder rather than
                        // dropped.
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
            public PriceInfo redact(PriceInfo value) {
                // Drops only the unknown fields; price and des are kept.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    private static final class ProtoAdapter_QueryPriceWithQuestionnaireAns extends ProtoAdapter<QueryPriceWithQuestionnaireAns> {
        ProtoAdapter_QueryPriceWithQuestionnaireAns() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryPriceWithQuestionnaireAns.class);
        }

        @Override
        public int encodedSize(QueryPriceWithQuestionnaireAns value) {
            // result_code is counted without a null check, relying on build() having rejected a
            // missing value; it must stay in step with encode below.
            return UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.price_info != null ? PriceInfo.ADAPTER.encodedSizeWithTag(3, value.price_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryPriceWithQuestionnaireAns value) throws IOException {
            // Written unconditionally and first, mirroring encodedSize; the optional fields follow
            // only when non-null.
            UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.price_info != null) PriceInfo.ADAPTER.encodeWithTag(writer, 3, value.price_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryPriceWithQuestionnaireAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-3 occurrence is decoded as a whole PriceInfo, and a later one
                    // replaces the earlier rather than merging into it.
                    case 3: builder.price_info(PriceInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unknown tags at this level are kept on the outer builder, separate from
                    // those kept inside PriceInfo.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the required-field check, so a decoded message without result_code
            // surfaces as an exception here.
            return builder.build();
        }

        @Override
        public QueryPriceWithQuestionnaireAns redact(QueryPriceWithQuestionnaireAns value) {
            Builder builder = value.newBuilder();
            // Redaction reaches the nested message too, so its unknown fields are cleared as well
            // as the outer ones.
            if (builder.price_info != null) builder.price_info = PriceInfo.ADAPTER.redact(builder.price_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
