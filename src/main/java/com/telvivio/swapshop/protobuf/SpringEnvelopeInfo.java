/*
 * Holds three optional scalar fields as an immutable Wire protobuf message: a uint32 at tag 1, a
 * string at tag 2 and a uint32 at tag 3. The nested adapter decodes by feeding tags into a Builder
 * and calling build(). It encodes the non-null fields in tag order followed by any unknown fields
 * saved during decoding, and reports a byte size that must match what encode() writes.
 * newBuilder() copies an instance back into a Builder for redact() or callers to modify. There is
 * no nested message, so redaction only strips unknown fields.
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
 * 春节红包的信息
 */
public final class SpringEnvelopeInfo extends Message<SpringEnvelopeInfo, SpringEnvelopeInfo.Builder> {
    /**
     * Shared adapter passed to Message by the constructor, so encoding an instance is routed here.
     */
    public static final ProtoAdapter<SpringEnvelopeInfo> ADAPTER = new ProtoAdapter_SpringEnvelopeInfo();
    /**
     * Nothing in this class substitutes these defaults for null fields, so a field missing from
     * the input stays null.
     */
    public static final Integer DEFAULT_ENVELOPE_FEE = 0;
    public static final String DEFAULT_ENVELOPE_TRADENO = "";
    public static final Integer DEFAULT_ENVELOPE_TIME = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 红包金额
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer envelope_fee;
    /**
     * 订单号
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String envelope_tradeno;
    /**
     * 订单时间
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer envelope_time;

    /**
     * Builds a message with no unknown fields.
     */
    public SpringEnvelopeInfo(Integer envelope_fee, String envelope_tradeno, Integer envelope_time) {
        this(envelope_fee, envelope_tradeno, envelope_time, ByteString.EMPTY);
    }

    /**
     * No field is checked; a null field is treated as absent by both encode() and encodedSize().
     */
    public SpringEnvelopeInfo(Integer envelope_fee, String envelope_tradeno, Integer envelope_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.envelope_fee = envelope_fee;
        this.envelope_tradeno = envelope_tradeno;
        this.envelope_time = envelope_time;
    }

    /**
     * Copies all three fields and the unknown bytes into a fresh Builder.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.envelope_fee = envelope_fee;
        builder.envelope_tradeno = envelope_tradeno;
        builder.envelope_time = envelope_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SpringEnvelopeInfo)) return false;
        SpringEnvelopeInfo o = (SpringEnvelopeInfo) other;
        // Unknown fields take part in equality alongside the three known fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(envelope_fee, o.envelope_fee)
                && Internal.equals(envelope_tradeno, o.envelope_tradeno)
                && Internal.equals(envelope_time, o.envelope_time);
    }

    @Override
    public int hashCode() {
        // The cached hash lives in the field inherited from Message, with 0 meaning "not yet
        // computed"; a real hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (envelope_fee != null ? envelope_fee.hashCode() : 0);
            result = result * 37 + (envelope_tradeno != null ? envelope_tradeno.hashCode() : 0);
            result = result * 37 + (envelope_time != null ? envelope_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Present fields are joined with ", " and the first two characters become the class name.
        // For example, envelope_fee=100 and envelope_tradeno "A1" give
        // "SpringEnvelopeInfo{envelope_fee=100, envelope_tradeno=A1}". The string is not quoted.
        StringBuilder builder = new StringBuilder();
        if (envelope_fee != null) builder.append(", envelope_fee=").append(envelope_fee);
        if (envelope_tradeno != null) builder.append(", envelope_tradeno=").append(envelope_tradeno);
        if (envelope_time != null) builder.append(", envelope_time=").append(envelope_time);
        return builder.replace(0, 2, "SpringEnvelopeInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_SpringEnvelopeInfo extends ProtoAdapter<SpringEnvelopeInfo> {
        ProtoAdapter_SpringEnvelopeInfo() {
            // LENGTH_DELIMITED because, when embedded, this message is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SpringEnvelopeInfo.class);
        }

        @Override
        public int encodedSize(SpringEnvelopeInfo value) {
            // A uint32 costs one tag byte plus its varint: envelope_fee=100 takes 2 bytes and 128
            // takes 3. A string costs tag, length and its UTF-8 bytes, so a 10-character ASCII
            // envelope_tradeno takes 12, and non-ASCII characters count more than one byte each.
            return (value.envelope_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.envelope_fee) : 0)
                    + (value.envelope_tradeno != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.envelope_tradeno) : 0)
                    + (value.envelope_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.envelope_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SpringEnvelopeInfo value) throws IOException {
            // Known fields are written in tag order, then the unknown bytes, so fields this class
            // does not model survive a round trip.
            if (value.envelope_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.envelope_fee);
            if (value.envelope_tradeno != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.envelope_tradeno);
            if (value.envelope_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.envelope_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SpringEnvelopeInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag() returns -1 once this message's bytes are used up, and the token must then
            // be passed to endMessage.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // uint32 values above 2147483647 decode into a negative Integer; for example,
                    // 4294967295 becomes -1. A repeated tag overwrites the earlier value.
                    case 1: builder.envelope_fee(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.envelope_tradeno(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.envelope_time(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read raw according to its wire encoding and
                        // stored, so encode() writes it back out.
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
        public SpringEnvelopeInfo redact(SpringEnvelopeInfo value) {
            // All three fields are kept as they are; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SpringEnvelopeInfo, Builder> {
        public Integer envelope_fee;
        public String envelope_tradeno;
        public Integer envelope_time;

        /**
         * Fields start null, so anything never set is left out of the encoded output.
         */
        public Builder() {
        }

        public Builder envelope_fee(Integer envelope_fee) {
            this.envelope_fee = envelope_fee;
            return this;
        }

        public Builder envelope_tradeno(String envelope_tradeno) {
            this.envelope_tradeno = envelope_tradeno;
            return this;
        }

        public Builder envelope_time(Integer envelope_time) {
            this.envelope_time = envelope_time;
            return this;
        }

        @Override
        public SpringEnvelopeInfo build() {
            // Combines the set fields with the unknown fields collected during decoding.
            return new SpringEnvelopeInfo(envelope_fee, envelope_tradeno, envelope_time, buildUnknownFields());
        }
    }
}
