/*
 * An immutable Wire protobuf message that holds five optional unsigned 32-bit integers under tags
 * 1 to 5. The nested adapter's decode reads a byte stream into a Builder field by field and calls
 * build at the end of the message. encode and encodedSize walk the same five fields in tag order,
 * skip nulls, and finish with the retained unknown bytes. newBuilder and Builder.build convert in
 * both directions, and equals and hashCode cover the five fields plus the unknown bytes.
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

public final class LeaseTimeInfo extends Message<LeaseTimeInfo, LeaseTimeInfo.Builder> {
    public static final ProtoAdapter<LeaseTimeInfo> ADAPTER = new ProtoAdapter_LeaseTimeInfo();
    /**
     * These constants are all 0, but build and decode do not apply them. An absent field is
     * therefore null, and null differs from an explicit 0: encode writes a tagged 0 but nothing
     * for null, equals treats the two as different, and toString shows only the 0.
     */
    public static final Integer DEFAULT_RANT_ORDER_CREATE_TIME = 0;
    public static final Integer DEFAULT_RANT_ORDER_DELIVER_TIME = 0;
    public static final Integer DEFAULT_LEASE_START_TIME = 0;
    public static final Integer DEFAULT_LEASE_REAL_DAYS = 0;
    public static final Integer DEFAULT_LEASE_COUNT_DAYS = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tags 1 to 5 must match the case labels in decode and the tags in encode and encodedSize.
     * UINT32 values are held in signed Integers, so values above Integer.MAX_VALUE appear
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_order_create_time;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_order_deliver_time;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lease_start_time;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lease_real_days;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lease_count_days;

    public LeaseTimeInfo(Integer rant_order_create_time, Integer rant_order_deliver_time, Integer lease_start_time, Integer lease_real_days, Integer lease_count_days) {
        this(rant_order_create_time, rant_order_deliver_time, lease_start_time, lease_real_days, lease_count_days, ByteString.EMPTY);
    }

    /**
     * Stores the arguments as given, nulls included. The five-argument constructor above passes
     * ByteString.EMPTY, meaning there are no unknown fields.
     */
    public LeaseTimeInfo(Integer rant_order_create_time, Integer rant_order_deliver_time, Integer lease_start_time, Integer lease_real_days, Integer lease_count_days, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rant_order_create_time = rant_order_create_time;
        this.rant_order_deliver_time = rant_order_deliver_time;
        this.lease_start_time = lease_start_time;
        this.lease_real_days = lease_real_days;
        this.lease_count_days = lease_count_days;
    }

    /**
     * Copies all five fields and the unknown bytes, so build on the untouched Builder yields a
     * message equal to this one.
     */
    public LeaseTimeInfo.Builder newBuilder() {
        LeaseTimeInfo.Builder builder = new LeaseTimeInfo.Builder();
        builder.rant_order_create_time = this.rant_order_create_time;
        builder.rant_order_deliver_time = this.rant_order_deliver_time;
        builder.lease_start_time = this.lease_start_time;
        builder.lease_real_days = this.lease_real_days;
        builder.lease_count_days = this.lease_count_days;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LeaseTimeInfo)) {
            return false;
        } else {
            LeaseTimeInfo o = (LeaseTimeInfo) other;
            // Unknown fields are compared first and count toward equality, so the same five values
            // with different unrecognised tags are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.rant_order_create_time, o.rant_order_create_time) && Internal.equals(this.rant_order_deliver_time, o.rant_order_deliver_time) && Internal.equals(this.lease_start_time, o.lease_start_time) && Internal.equals(this.lease_real_days, o.lease_real_days) && Internal.equals(this.lease_count_days, o.lease_count_days);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not computed. Each
        // field is folded in as result * 37 plus its hash, with null contributing 0, so the order
        // of the fields matters: swapping two values generally changes the result. A hash that
        // works out to 0 is simply recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.rant_order_create_time != null ? this.rant_order_create_time.hashCode() : 0);
            result = result * 37 + (this.rant_order_deliver_time != null ? this.rant_order_deliver_time.hashCode() : 0);
            result = result * 37 + (this.lease_start_time != null ? this.lease_start_time.hashCode() : 0);
            result = result * 37 + (this.lease_real_days != null ? this.lease_real_days.hashCode() : 0);
            result = result * 37 + (this.lease_count_days != null ? this.lease_count_days.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Present fields are each prefixed with ", ", and the first two characters become
        // "LeaseTimeInfo{". For example, lease_start_time 10 and lease_count_days 2 give
        // "LeaseTimeInfo{lease_start_time=10, lease_count_days=2}". With nothing set, the result
        // is "LeaseTimeInfo{}".
        StringBuilder builder = new StringBuilder();
        if (this.rant_order_create_time != null) {
            builder.append(", rant_order_create_time=").append(this.rant_order_create_time);
        }

        if (this.rant_order_deliver_time != null) {
            builder.append(", rant_order_deliver_time=").append(this.rant_order_deliver_time);
        }

        if (this.lease_start_time != null) {
            builder.append(", lease_start_time=").append(this.lease_start_time);
        }

        if (this.lease_real_days != null) {
            builder.append(", lease_real_days=").append(this.lease_real_days);
        }

        if (this.lease_count_days != null) {
            builder.append(", lease_count_days=").append(this.lease_count_days);
        }

        return builder.replace(0, 2, "LeaseTimeInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_LeaseTimeInfo extends ProtoAdapter<LeaseTimeInfo> {
        ProtoAdapter_LeaseTimeInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, LeaseTimeInfo.class);
        }

        public int encodedSize(LeaseTimeInfo value) {
            // Must equal what encode writes. lease_count_days 300 costs one key byte for tag 5
            // plus two varint bytes, because 300 needs more than seven bits, which is 3 bytes. A
            // null field adds nothing. A 0 value still costs 2 bytes, one for the key and one for
            // the varint.
            return (value.rant_order_create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_create_time) : 0) + (value.rant_order_deliver_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_order_deliver_time) : 0) + (value.lease_start_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.lease_start_time) : 0) + (value.lease_real_days != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.lease_real_days) : 0) + (value.lease_count_days != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.lease_count_days) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LeaseTimeInfo value) throws IOException {
            if (value.rant_order_create_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_create_time);
            }

            if (value.rant_order_deliver_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_order_deliver_time);
            }

            if (value.lease_start_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.lease_start_time);
            }

            if (value.lease_real_days != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.lease_real_days);
            }

            if (value.lease_count_days != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.lease_count_days);
            }

            // Unknown bytes are written last, after tag 5.
            writer.writeBytes(value.unknownFields());
        }

        public LeaseTimeInfo decode(ProtoReader reader) throws IOException {
            LeaseTimeInfo.Builder builder = new LeaseTimeInfo.Builder();

            // The token from beginMessage must go to endMessage once nextTag returns -1 at the end
            // of this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // If a tag repeats, the last value read wins, because each setter overwrites.
                switch (tag) {
                    case 1:
                        builder.rant_order_create_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.rant_order_deliver_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.lease_start_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.lease_real_days(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.lease_count_days(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Tags outside 1 to 5 are read raw, using their own wire encoding, and
                        // kept so that encode can reproduce them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Removes only the unknown fields. All five known values are kept.
         */
        public LeaseTimeInfo redact(LeaseTimeInfo value) {
            LeaseTimeInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<LeaseTimeInfo, LeaseTimeInfo.Builder> {
        /**
         * These fields are public and mutable. Assigning them directly, as newBuilder does, has
         * the same effect as calling the setters.
         */
        public Integer rant_order_create_time;
        public Integer rant_order_deliver_time;
        public Integer lease_start_time;
        public Integer lease_real_days;
        public Integer lease_count_days;

        public Builder() {
        }

        public LeaseTimeInfo.Builder rant_order_create_time(Integer rant_order_create_time) {
            this.rant_order_create_time = rant_order_create_time;
            return this;
        }

        public LeaseTimeInfo.Builder rant_order_deliver_time(Integer rant_order_deliver_time) {
            this.rant_order_deliver_time = rant_order_deliver_time;
            return this;
        }

        public LeaseTimeInfo.Builder lease_start_time(Integer lease_start_time) {
            this.lease_start_time = lease_start_time;
            return this;
        }

        public LeaseTimeInfo.Builder lease_real_days(Integer lease_real_days) {
            this.lease_real_days = lease_real_days;
            return this;
        }

        public LeaseTimeInfo.Builder lease_count_days(Integer lease_count_days) {
            this.lease_count_days = lease_count_days;
            return this;
        }

        public LeaseTimeInfo build() {
            // buildUnknownFields supplies the raw bytes collected by addUnknownField or
            // addUnknownFields. If nothing was collected, the message carries no unknown bytes.
            return new LeaseTimeInfo(this.rant_order_create_time, this.rant_order_deliver_time, this.lease_start_time, this.lease_real_days, this.lease_count_days, this.buildUnknownFields());
        }
    }
}
