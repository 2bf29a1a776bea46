/*
 * Defines an immutable protobuf request message with two optional fields, an unsigned 32-bit value
 * under tag 1 and attached bytes under tag 32, plus unknown fields kept from the wire. Its nested
 * adapter encodes only the fields that are non-null. It decodes tags into a Builder whose build()
 * never rejects input, because neither field is required. newBuilder copies a message back into a
 * Builder, and the adapter's redact uses this to return a copy without unknown fields.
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

public final class SWGetUserQTBalanceExchangeInfoReq extends Message<SWGetUserQTBalanceExchangeInfoReq, SWGetUserQTBalanceExchangeInfoReq.Builder> {
    public static final ProtoAdapter<SWGetUserQTBalanceExchangeInfoReq> ADAPTER = new ProtoAdapter_SWGetUserQTBalanceExchangeInfoReq();

    private static final long serialVersionUID = 0L;

    /**
     * Neither build() nor decode applies these defaults. An unset field stays null, and a reader
     * can compare against these constants to get the protobuf default meaning.
     */
    public static final Integer DEFAULT_CLIENT_RECEIVE_MIN_EXCHANGE_TIME = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer client_receive_min_exchange_time;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form for callers that have no unknown fields to carry; it passes an empty
     * ByteString for them.
     */
    public SWGetUserQTBalanceExchangeInfoReq(Integer client_receive_min_exchange_time, ByteString attach_data) {
        this(client_receive_min_exchange_time, attach_data, ByteString.EMPTY);
    }

    /**
     * No field is checked here, so either value may be null.
     */
    public SWGetUserQTBalanceExchangeInfoReq(Integer client_receive_min_exchange_time, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.client_receive_min_exchange_time = client_receive_min_exchange_time;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.client_receive_min_exchange_time = client_receive_min_exchange_time;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetUserQTBalanceExchangeInfoReq)) return false;
        SWGetUserQTBalanceExchangeInfoReq o = (SWGetUserQTBalanceExchangeInfoReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(client_receive_min_exchange_time, o.client_receive_min_exchange_time)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The fields are combined as result * 37 + fieldHash, with 0 used for a null field.
            // For example, no unknown fields (hash 0) and a time of 7 give 7, and with attach_data
            // null the final value is 7 * 37 + 0 = 259.
            result = result * 37 + (client_receive_min_exchange_time != null ? client_receive_min_exchange_time.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (client_receive_min_exchange_time != null) builder.append(", client_receive_min_exchange_time=").append(client_receive_min_exchange_time);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // If both fields are null the builder is empty. In that case replace(0, 2, ...) inserts
        // the prefix at position 0 and the result is "SWGetUserQTBalanceExchangeInfoReq{}".
        return builder.replace(0, 2, "SWGetUserQTBalanceExchangeInfoReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetUserQTBalanceExchangeInfoReq extends ProtoAdapter<SWGetUserQTBalanceExchangeInfoReq> {
        ProtoAdapter_SWGetUserQTBalanceExchangeInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetUserQTBalanceExchangeInfoReq.class);
        }

        @Override
        public int encodedSize(SWGetUserQTBalanceExchangeInfoReq value) {
            // Worked size: a time of 300 costs one key byte plus two varint bytes, which is 3.
            // Five attach bytes cost two key bytes, one length byte and five data bytes, which is
            // 8. Together that is 11, plus the unknown-field bytes.
            return (value.client_receive_min_exchange_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.client_receive_min_exchange_time) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetUserQTBalanceExchangeInfoReq value) throws IOException {
            // Null fields are skipped, so an unset value is absent from the output instead of
            // being sent as 0.
            if (value.client_receive_min_exchange_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.client_receive_min_exchange_time);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetUserQTBalanceExchangeInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. A repeated tag 1 or tag 32 overwrites the
            // earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.client_receive_min_exchange_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Tags other than 1 and 32 are decoded by wire type and kept as unknown
                    // fields, so re-encoding writes them back.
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
        public SWGetUserQTBalanceExchangeInfoReq redact(SWGetUserQTBalanceExchangeInfoReq value) {
            // Neither field is redacted, so the copy keeps both values and only loses its unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetUserQTBalanceExchangeInfoReq, Builder> {
        public Integer client_receive_min_exchange_time;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder client_receive_min_exchange_time(Integer client_receive_min_exchange_time) {
            this.client_receive_min_exchange_time = client_receive_min_exchange_time;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetUserQTBalanceExchangeInfoReq build() {
            // build() has no required-field check, so it never throws for missing values. An empty
            // input decodes to a message with both fields null.
            return new SWGetUserQTBalanceExchangeInfoReq(client_receive_min_exchange_time, attach_data, buildUnknownFields());
        }
    }
}
