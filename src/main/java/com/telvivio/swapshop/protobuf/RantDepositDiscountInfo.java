/*
 * Immutable protobuf message built on the Wire runtime, holding five optional values: four
 * unsigned 32-bit integers under tags 1, 2, 4 and 5 and one string under tag 3. Instances come
 * from the constructors, from a Builder, or from the nested adapter's decode, which fills a
 * Builder tag by tag. encode and encodedSize walk the same fields in tag order and skip any that
 * are null. Tags the adapter does not recognise are kept as raw unknown-field bytes, written back
 * after the known fields, counted by equals and hashCode, and dropped only by redact.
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
 * Every field may be null, and null means the field is absent on the wire rather than zero.
 */
public final class RantDepositDiscountInfo extends Message<RantDepositDiscountInfo, RantDepositDiscountInfo.Builder> {
    /**
     * Passed to the superclass constructor, so every instance encodes, decodes and redacts through
     * this one codec.
     */
    public static final ProtoAdapter<RantDepositDiscountInfo> ADAPTER = new ProtoAdapter_RantDepositDiscountInfo();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_START_TIME = 0;

    public static final Integer DEFAULT_END_TIME = 0;

    public static final Integer DEFAULT_DEPOSITE_FEE = 0;

    public static final Integer DEFAULT_IS_DEFAULT = 0;

    public static final String DEFAULT_DISTRIBUTION_TIME_DESC = "";

    /**
     * The hand-written adapter below repeats these tag numbers and wire types in its own code, so
     * a change here must be mirrored in encodedSize, encode and decode.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer start_time;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer end_time;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String distribution_time_desc;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer deposite_fee;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer is_default;

    /**
     * Starts with no unknown fields, the usual case for messages assembled in code rather than
     * decoded.
     */
    public RantDepositDiscountInfo(Integer start_time, Integer end_time, String distribution_time_desc, Integer deposite_fee, Integer is_default) {
        this(start_time, end_time, distribution_time_desc, deposite_fee, is_default, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given and checks none of them, so any combination of nulls is a
     * valid message.
     */
    public RantDepositDiscountInfo(Integer start_time, Integer end_time, String distribution_time_desc, Integer deposite_fee, Integer is_default, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.start_time = start_time;
        this.end_time = end_time;
        this.distribution_time_desc = distribution_time_desc;
        this.deposite_fee = deposite_fee;
        this.is_default = is_default;
    }

    @Override
    public Builder newBuilder() {
        // Copies each field and the unknown bytes, so build() on the untouched builder yields a
        // message equal to this one.
        Builder builder = new Builder();
        builder.start_time = start_time;
        builder.end_time = end_time;
        builder.distribution_time_desc = distribution_time_desc;
        builder.deposite_fee = deposite_fee;
        builder.is_default = is_default;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RantDepositDiscountInfo)) return false;
        RantDepositDiscountInfo o = (RantDepositDiscountInfo) other;
        // Unknown fields take part in the comparison, so two messages with the same five fields
        // differ if one carries extra unrecognised tags; Internal.equals treats two nulls as
        // equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(start_time, o.start_time)
                && Internal.equals(end_time, o.end_time)
                && Internal.equals(distribution_time_desc, o.distribution_time_desc)
                && Internal.equals(deposite_fee, o.deposite_fee)
                && Internal.equals(is_default, o.is_default);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that really comes out as 0 is simply recomputed on each call, which gives the same
        // value because the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // for unknown-field hash u and only start_time = 1 set, the result is u * 37^5 + 37^4,
            // wrapping on int overflow.
            result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
            result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
            result = result * 37 + (distribution_time_desc != null ? distribution_time_desc.hashCode() : 0);
            result = result * 37 + (deposite_fee != null ? deposite_fee.hashCode() : 0);
            result = result * 37 + (is_default != null ? is_default.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field adds a ", name=value" piece; the replace below swaps the leading ", "
        // for the class name and brace.
        StringBuilder builder = new StringBuilder();
        if (start_time != null) builder.append(", start_time=").append(start_time);
        if (end_time != null) builder.append(", end_time=").append(end_time);
        if (distribution_time_desc != null) builder.append(", distribution_time_desc=").append(distribution_time_desc);
        if (deposite_fee != null) builder.append(", deposite_fee=").append(deposite_fee);
        if (is_default != null) builder.append(", is_default=").append(is_default);
        // With every field null the builder is empty and replace clamps its end index to the
        // length, giving "RantDepositDiscountInfo{}"; with only end_time = 7 set, the result is
        // "RantDepositDiscountInfo{end_time=7}".
        return builder.replace(0, 2, "RantDepositDiscountInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_RantDepositDiscountInfo extends ProtoAdapter<RantDepositDiscountInfo> {
        ProtoAdapter_RantDepositDiscountInfo() {
            // LENGTH_DELIMITED because a nested message is written as a length prefix followed by
            // its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RantDepositDiscountInfo.class);
        }

        @Override
        public int encodedSize(RantDepositDiscountInfo value) {
            // Must agree byte for byte with encode, because writers use it for the length prefix.
            // For example, start_time = 5 alone costs 2 bytes: a one-byte key for tag 1 plus a
            // one-byte varint. distribution_time_desc = "abc" costs 5 bytes: a key byte, a length
            // byte of 3 and three UTF-8 bytes.
            return (value.start_time != null ? UINT32.encodedSizeWithTag(1, value.start_time) : 0)
                    + (value.end_time != null ? UINT32.encodedSizeWithTag(2, value.end_time) : 0)
                    + (value.distribution_time_desc != null ? STRING.encodedSizeWithTag(3, value.distribution_time_desc) : 0)
                    + (value.deposite_fee != null ? UINT32.encodedSizeWithTag(4, value.deposite_fee) : 0)
                    + (value.is_default != null ? UINT32.encodedSizeWithTag(5, value.is_default) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RantDepositDiscountInfo value) throws IOException {
            // Fields go out in tag order, and null fields write nothing, so they decode back as
            // null.
            if (value.start_time != null) UINT32.encodeWithTag(writer, 1, value.start_time);
            if (value.end_time != null) UINT32.encodeWithTag(writer, 2, value.end_time);
            if (value.distribution_time_desc != null)
                STRING.encodeWithTag(writer, 3, value.distribution_time_desc);
            if (value.deposite_fee != null) UINT32.encodeWithTag(writer, 4, value.deposite_fee);
            if (value.is_default != null) UINT32.encodeWithTag(writer, 5, value.is_default);
            // Unknown bytes are appended after all known fields, so on a round trip they move to
            // the end whatever their position in the input.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RantDepositDiscountInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read; nextTag returns -1 once the message's
            // bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag occurs more than once, each setter call overwrites the previous
                        // value, so the last one wins.
                        builder.start_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.end_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.distribution_time_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.deposite_fee(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.is_default(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is decoded raw by its wire type and kept, so
                        // encoding the message again reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Tags absent from the input stay null in the built message.
            return builder.build();
        }

        @Override
        public RantDepositDiscountInfo redact(RantDepositDiscountInfo value) {
            // Only unknown fields are removed; all five declared fields are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector with public fields and chaining setters; build() copies the current values
     * into a new immutable message and can be called repeatedly.
     */
    public static final class Builder extends Message.Builder<RantDepositDiscountInfo, Builder> {
        public Integer deposite_fee;

        public String distribution_time_desc;

        public Integer end_time;

        public Integer is_default;

        public Integer start_time;

        public Builder start_time(Integer start_time) {
            this.start_time = start_time;
            return this;
        }

        public Builder end_time(Integer end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder distribution_time_desc(String distribution_time_desc) {
            this.distribution_time_desc = distribution_time_desc;
            return this;
        }

        public Builder deposite_fee(Integer deposite_fee) {
            this.deposite_fee = deposite_fee;
            return this;
        }

        public Builder is_default(Integer is_default) {
            this.is_default = is_default;
            return this;
        }

        @Override
        public RantDepositDiscountInfo build() {
            // No field is required, so build() never fails on nulls; unknown fields gathered
            // through addUnknownField are attached here.
            return new RantDepositDiscountInfo(start_time, end_time, distribution_time_desc, deposite_fee, is_default, buildUnknownFields());
        }
    }
}
