/*
 * Holds the answer to a point-trade operation as an immutable Wire protobuf message. It carries a
 * required unsigned result code, an optional result text, an optional nested pre-pay info message
 * and opaque attachment bytes at tag 32. Values are gathered in the nested Builder, whose build()
 * rejects a missing result code. The private adapter converts messages to bytes and back, decoding
 * each tag into a Builder and finishing with build(). Tags it does not recognise are kept as
 * unknown fields: equals and hashCode include them, and redaction drops them.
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

public final class SWOperationPointTradeAns extends Message<SWOperationPointTradeAns, SWOperationPointTradeAns.Builder> {
    /**
     * Shared codec handed to every instance's super constructor; the WireField annotations name
     * adapters by this same ADAPTER field.
     */
    public static final ProtoAdapter<SWOperationPointTradeAns> ADAPTER = new ProtoAdapter_SWOperationPointTradeAns();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are only published constants: build() and decode never substitute them, so an
     * unset optional field stays null.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Tag 1 is required: Builder.build() throws if it is null, and encode writes it without a null
     * check. UINT32 is held in a signed Integer, so a wire value of 2^31 or more reads back as a
     * negative int.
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

    /**
     * 预支付信息
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.NaquPrePayInfo#ADAPTER"
    )
    public final NaquPrePayInfo pre_pay_info;

    /**
     * Tag 32 sits well after tag 3; these bytes are never interpreted here and travel through
     * encode and decode as given.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWOperationPointTradeAns(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, ByteString attach_data) {
        // Passes an empty unknown-field set, so a message built this way encodes only its known
        // fields.
        this(result_code, result_string, pre_pay_info, attach_data, ByteString.EMPTY);
    }

    public SWOperationPointTradeAns(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, ByteString attach_data, ByteString unknownFields) {
        // The base Message keeps the adapter and the unknown fields, which unknownFields() later
        // returns.
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.pre_pay_info = pre_pay_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies each field and the unknown fields into a fresh Builder; the fields here are
        // final, so editing and rebuilding never changes this message, and redact relies on that.
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.pre_pay_info = pre_pay_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWOperationPointTradeAns)) return false;
        SWOperationPointTradeAns o = (SWOperationPointTradeAns)other;
        // Unknown fields are compared as well, so two answers with equal known fields but
        // different extra tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(pre_pay_info, o.pre_pay_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base-class hashCode field, with 0 meaning not yet computed.
        // With unknown-field hash h, result_code 1 and the other fields null, the result is
        // (h*37+1)*37*37*37; if a hash truly comes to 0, it is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (pre_pay_info != null ? pre_pay_info.hashCode() : 0);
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
        if (pre_pay_info != null) builder.append(", pre_pay_info=").append(pre_pay_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field is prefixed with ", ", so replace(0, 2, ...) swaps the first
        // separator for the class name, for example SWOperationPointTradeAns{result_code=0,
        // result_string=ok}. With no field set, the buffer is empty and the call just yields
        // SWOperationPointTradeAns{}.
        return builder.replace(0, 2, "SWOperationPointTradeAns{").append('}').toString();
    }

    /**
     * Mutable staging area with public fields, filled by callers or by the adapter tag by tag,
     * then frozen by build().
     */
    public static final class Builder extends Message.Builder<SWOperationPointTradeAns, Builder> {
        public Integer result_code;

        public String result_string;

        public NaquPrePayInfo pre_pay_info;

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

        /**
         * 预支付信息
         */
        public Builder pre_pay_info(NaquPrePayInfo pre_pay_info) {
            this.pre_pay_info = pre_pay_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWOperationPointTradeAns build() {
            // This is the only check: the other three fields may stay null, and encode then omits
            // them.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWOperationPointTradeAns(result_code, result_string, pre_pay_info, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWOperationPointTradeAns extends ProtoAdapter<SWOperationPointTradeAns> {
        ProtoAdapter_SWOperationPointTradeAns() {
            // LENGTH_DELIMITED because, when nested in another message, this one is written as a
            // length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, SWOperationPointTradeAns.class);
        }

        @Override
        public int encodedSize(SWOperationPointTradeAns value) {
            // This must agree byte for byte with encode: a null optional field adds 0. Tags 1 to 3
            // need a one-byte key, while tag 32 needs two.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.pre_pay_info != null ? NaquPrePayInfo.ADAPTER.encodedSizeWithTag(3, value.pre_pay_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWOperationPointTradeAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.pre_pay_info != null) NaquPrePayInfo.ADAPTER.encodeWithTag(writer, 3, value.pre_pay_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are already in wire form, so they are appended verbatim after the
            // known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWOperationPointTradeAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage so the reader can
            // confirm it stopped exactly at the end of this message's body.
            long token = reader.beginMessage();
            // Reading continues until nextTag returns -1. If a tag repeats, the later value
            // overwrites the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.pre_pay_info(NaquPrePayInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire type and kept,
                    // so it survives a decode-then-encode round trip.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Input that lacks tag 1 fails here instead of producing a message without a result
            // code.
            return builder.build();
        }

        @Override
        public SWOperationPointTradeAns redact(SWOperationPointTradeAns value) {
            Builder builder = value.newBuilder();
            // Only the nested message needs redacting, through its own adapter; result_code is
            // kept, so the rebuild still passes the required check.
            if (builder.pre_pay_info != null) builder.pre_pay_info = NaquPrePayInfo.ADAPTER.redact(builder.pre_pay_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
