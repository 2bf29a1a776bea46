/*
 * Wire-based protobuf message carrying four unsigned 32-bit integer fields under tags 1, 2, 4 and
 * 5 and one string field under tag 3, each optional and null when absent. The nested adapter turns
 * bytes into an instance by feeding each decoded tag into a Builder. It turns an instance into
 * bytes by writing the non-null fields in tag order, followed by any preserved unknown fields. The
 * message itself is immutable; changes go through newBuilder, which copies the current values, and
 * a fresh build.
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
 * Instances are compared, hashed and printed by value, including the raw unknown-field bytes kept
 * from decoding.
 */
public final class RantDepositDiscountInfoV2
        extends Message<RantDepositDiscountInfoV2, RantDepositDiscountInfoV2.Builder> {
    /**
     * Handed to the superclass in the constructor, tying every instance to this codec for encode,
     * decode and redact.
     */
    public static final ProtoAdapter<RantDepositDiscountInfoV2> ADAPTER = new ProtoAdapter_RantDepositDiscountInfoV2();
    public static final Integer DEFAULT_START_TIME = Integer.valueOf(0);
    public static final Integer DEFAULT_END_TIME = Integer.valueOf(0);
    public static final Integer DEFAULT_DEPOSITE_FEE = Integer.valueOf(0);
    public static final Integer DEFAULT_IS_DEFAULT = Integer.valueOf(0);
    public static final String DEFAULT_DISTRIBUTION_TIME_DESC = "";
    private static final long serialVersionUID = 0L;
    /**
     * The adapter below hard-codes the same tag numbers and wire types, so changing a tag or type
     * here requires the same change in encodedSize, encode and decode.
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
     * Uses ByteString.EMPTY as the unknown fields, the usual case for messages assembled in code.
     */
    public RantDepositDiscountInfoV2(Integer start_time, Integer end_time, String distribution_time_desc,
                                     Integer deposite_fee, Integer is_default) {
        this(start_time, end_time, distribution_time_desc, deposite_fee, is_default, ByteString.EMPTY);
    }

    /**
     * Performs no validation; nulls are accepted for every field and mean that field is not sent.
     */
    public RantDepositDiscountInfoV2(Integer start_time, Integer end_time, String distribution_time_desc,
                                     Integer deposite_fee, Integer is_default, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.start_time = start_time;
        this.end_time = end_time;
        this.distribution_time_desc = distribution_time_desc;
        this.deposite_fee = deposite_fee;
        this.is_default = is_default;
    }

    public Builder newBuilder() {
        // Copies all five fields plus the unknown bytes, so a builder left untouched builds an
        // equal message.
        Builder builder = new Builder();
        builder.start_time = this.start_time;
        builder.end_time = this.end_time;
        builder.distribution_time_desc = this.distribution_time_desc;
        builder.deposite_fee = this.deposite_fee;
        builder.is_default = this.is_default;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RantDepositDiscountInfoV2)) {
            return false;
        }
        RantDepositDiscountInfoV2 info = (RantDepositDiscountInfoV2) other;
        // Unknown fields are compared first; Internal.equals counts two nulls as equal, so two
        // messages with no fields set are equal.
        return (Internal.equals(unknownFields(), info.unknownFields())) &&
                (Internal.equals(this.start_time, info.start_time)) &&
                (Internal.equals(this.end_time, info.end_time)) &&
                (Internal.equals(this.distribution_time_desc, info.distribution_time_desc)) &&
                (Internal.equals(this.deposite_fee, info.deposite_fee)) &&
                (Internal.equals(this.is_default, info.is_default));
    }

    public int hashCode() {
        // A stored 0 means the hash has not been computed yet; because every field is final, the
        // cached value stays valid.
        int result = this.hashCode;
        if (result == 0) {
            int unknownHash = unknownFields().hashCode();
            int startHash = this.start_time == null ? 0 : this.start_time.hashCode();
            int endHash = this.end_time == null ? 0 : this.end_time.hashCode();
            int descHash = this.distribution_time_desc == null ? 0 : this.distribution_time_desc.hashCode();
            int feeHash = this.deposite_fee == null ? 0 : this.deposite_fee.hashCode();
            int defaultHash = this.is_default == null ? 0 : this.is_default.hashCode();
            // Starting from unknownHash, each field's hash is added after multiplying by 37, in
            // tag order. For unknownHash u with only is_default = 2 set, the value is u * 37^5 +
            // 2, and int overflow wraps silently.
            this.hashCode = (((((startHash + unknownHash * 37) * 37 + endHash) * 37 + descHash) * 37 + feeHash) * 37 + defaultHash);
            result = this.hashCode;
        }
        return result;
    }

    public String toString() {
        // Adds ", name=value" pieces for non-null fields only, leaving a leading ", " to be
        // replaced.
        StringBuilder builder = new StringBuilder();
        if (this.start_time != null) {
            builder.append(", start_time=").append(this.start_time);
        }
        if (this.end_time != null) {
            builder.append(", end_time=").append(this.end_time);
        }
        if (this.distribution_time_desc != null) {
            builder.append(", distribution_time_desc=").append(this.distribution_time_desc);
        }
        if (this.deposite_fee != null) {
            builder.append(", deposite_fee=").append(this.deposite_fee);
        }
        if (this.is_default != null) {
            builder.append(", is_default=").append(this.is_default);
        }
        // Overwrites the first two characters; when no field is set the builder is empty and
        // replace clamps its range, so the result is "RantDepositDiscountInfoV2{}".
        builder.replace(0, 2, "RantDepositDiscountInfoV2{");
        builder.append('}');
        return builder.toString();
    }

    private static final class ProtoAdapter_RantDepositDiscountInfoV2 extends
            ProtoAdapter<RantDepositDiscountInfoV2> {
        ProtoAdapter_RantDepositDiscountInfoV2() {
            // LENGTH_DELIMITED so that, when nested in another message, this one is written as a
            // length prefix plus its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RantDepositDiscountInfoV2.class);
        }

        public int encodedSize(RantDepositDiscountInfoV2 value) {
            // Must match exactly what encode writes, because writers size the length prefix from
            // it. For example, deposite_fee = 300 costs 3 bytes: one key byte for tag 4 and a
            // two-byte varint, since 300 exceeds 127.
            return (value.start_time == null ? 0 : ProtoAdapter.UINT32.encodedSizeWithTag(1, value.start_time))
                    + (value.end_time == null ? 0 : ProtoAdapter.UINT32.encodedSizeWithTag(2, value.end_time))
                    + (value.distribution_time_desc == null ? 0 :
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.distribution_time_desc))
                    + (value.deposite_fee == null ? 0 : ProtoAdapter.UINT32.encodedSizeWithTag(4, value.deposite_fee))
                    + (value.is_default == null ? 0 : ProtoAdapter.UINT32.encodedSizeWithTag(5, value.is_default))
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RantDepositDiscountInfoV2 value)
                throws IOException {
            // Null fields are skipped entirely, so the reader sees them as absent and leaves them
            // null.
            if (value.start_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.start_time);
            }
            if (value.end_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.end_time);
            }
            if (value.distribution_time_desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.distribution_time_desc);
            }
            if (value.deposite_fee != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.deposite_fee);
            }
            if (value.is_default != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.is_default);
            }
            // Unknown fields always go last, after tag 5, whatever their position in the bytes
            // they were decoded from.
            writer.writeBytes(value.unknownFields());
        }

        public RantDepositDiscountInfoV2 decode(ProtoReader reader)
                throws IOException {
            RantDepositDiscountInfoV2.Builder builder = new RantDepositDiscountInfoV2.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // the end with -1.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // Sole exit of the loop: the message is complete only when the reader runs out of
                // tags, and only then is the builder turned into an immutable message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    // Listing default first does not change matching. Any tag other than 1 to 5 is
                    // read raw by its wire type and kept as an unknown field for later
                    // re-encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                    case 1:
                        // A repeated tag calls the setter again and replaces the earlier value, so
                        // the last occurrence wins.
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
                }
            }
        }

        public RantDepositDiscountInfoV2 redact(RantDepositDiscountInfoV2 value) {
            // Strips unknown fields only; the five declared fields pass through unchanged, since
            // none is annotated for redaction.
            RantDepositDiscountInfoV2.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, chainable builder whose public fields can also be set directly; any field left
     * unset stays null.
     */
    public static final class Builder extends
            Message.Builder<RantDepositDiscountInfoV2, RantDepositDiscountInfoV2.Builder> {
        public Integer deposite_fee;
        public String distribution_time_desc;
        public Integer end_time;
        public Integer is_default;
        public Integer start_time;

        /**
         * Can be called any number of times; each call creates a new message from the current
         * values plus the unknown fields added through the inherited methods.
         */
        public RantDepositDiscountInfoV2 build() {
            return new RantDepositDiscountInfoV2(this.start_time, this.end_time, this.distribution_time_desc, this.deposite_fee, this.is_default, buildUnknownFields());
        }

        /**
         * Each setter stores its argument, null included, and returns this so calls can chain.
         */
        public Builder deposite_fee(Integer deposite_fee) {
            this.deposite_fee = deposite_fee;
            return this;
        }

        public Builder distribution_time_desc(String distribution_time_desc) {
            this.distribution_time_desc = distribution_time_desc;
            return this;
        }

        public Builder end_time(Integer end_time) {
            this.end_time = end_time;
            return this;
        }

        public Builder is_default(Integer is_default) {
            this.is_default = is_default;
            return this;
        }

        public Builder start_time(Integer start_time) {
            this.start_time = start_time;
            return this;
        }
    }
}
