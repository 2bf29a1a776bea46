/*
 * Describes a fee breakdown as an immutable Wire protobuf message: optional unsigned fee amounts
 * plus a repeated list of nested ReduceFeeInfo messages. The message holds that list as an
 * unmodifiable copy, while the Builder holds a mutable list. Decode appends one element to that
 * list per tag-5 record, and newBuilder fills it with a fresh copy, so edits through a builder
 * never reach an existing instance. Null scalar fields are skipped on encode, and unknown tags are
 * kept and written back after the known fields. redact strips unknown fields here and, through
 * ReduceFeeInfo's adapter, from each list element.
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
import java.util.List;

import okio.ByteString;

public final class LeaseFeeInfo extends Message<LeaseFeeInfo, LeaseFeeInfo.Builder> {
    public static final ProtoAdapter<LeaseFeeInfo> ADAPTER = new ProtoAdapter_LeaseFeeInfo();
    public static final Integer DEFAULT_DEPOSIT_FEE = 0;
    public static final Integer DEFAULT_SERVICE_FEE = 0;
    public static final Integer DEFAULT_RENT_FEE = 0;
    public static final Integer DEFAULT_DISCOUNT_FEE = 0;
    public static final Integer DEFAULT_REFUND_TOTAL_FEE = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer deposit_fee;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer service_fee;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rent_fee;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer discount_fee;
    /**
     * Each element is written as its own tag-5 record, and decode appends them in wire order, so
     * list order is preserved across a round trip.
     */
    @WireField(
            tag = 5,
            adapter = "com.telvivio.swapshop.protobuf.ReduceFeeInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ReduceFeeInfo> reduce_fee_infos;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer refund_total_fee;

    public LeaseFeeInfo(Integer deposit_fee, Integer service_fee, Integer rent_fee, Integer discount_fee, List<ReduceFeeInfo> reduce_fee_infos, Integer refund_total_fee) {
        this(deposit_fee, service_fee, rent_fee, discount_fee, reduce_fee_infos, refund_total_fee, ByteString.EMPTY);
    }

    public LeaseFeeInfo(Integer deposit_fee, Integer service_fee, Integer rent_fee, Integer discount_fee, List<ReduceFeeInfo> reduce_fee_infos, Integer refund_total_fee, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.deposit_fee = deposit_fee;
        this.service_fee = service_fee;
        this.rent_fee = rent_fee;
        this.discount_fee = discount_fee;
        // Stores an unmodifiable copy, so later changes to the caller's or a builder's list do not
        // alter this instance.
        this.reduce_fee_infos = Internal.immutableCopyOf("reduce_fee_infos", reduce_fee_infos);
        this.refund_total_fee = refund_total_fee;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.deposit_fee = this.deposit_fee;
        builder.service_fee = this.service_fee;
        builder.rent_fee = this.rent_fee;
        builder.discount_fee = this.discount_fee;
        // Gives the builder a mutable copy, so redact and callers can change the builder's list
        // while this instance's list stays as it is.
        builder.reduce_fee_infos = Internal.copyOf("reduce_fee_infos", this.reduce_fee_infos);
        builder.refund_total_fee = this.refund_total_fee;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LeaseFeeInfo)) {
            return false;
        } else {
            LeaseFeeInfo o = (LeaseFeeInfo) other;
            // Lists compare element by element in order, so the same reductions in a different
            // order make two messages unequal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.deposit_fee, o.deposit_fee) && Internal.equals(this.service_fee, o.service_fee) && Internal.equals(this.rent_fee, o.rent_fee) && Internal.equals(this.discount_fee, o.discount_fee) && Internal.equals(this.reduce_fee_infos, o.reduce_fee_infos) && Internal.equals(this.refund_total_fee, o.refund_total_fee);
        }
    }

    public int hashCode() {
        // The hash is cached with 0 as the not-computed marker, so a genuine 0 is recomputed on
        // each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.deposit_fee != null ? this.deposit_fee.hashCode() : 0);
            result = result * 37 + (this.service_fee != null ? this.service_fee.hashCode() : 0);
            result = result * 37 + (this.rent_fee != null ? this.rent_fee.hashCode() : 0);
            result = result * 37 + (this.discount_fee != null ? this.discount_fee.hashCode() : 0);
            result = result * 37 + (this.reduce_fee_infos != null ? this.reduce_fee_infos.hashCode() : 1);
            result = result * 37 + (this.refund_total_fee != null ? this.refund_total_fee.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.deposit_fee != null) {
            builder.append(", deposit_fee=").append(this.deposit_fee);
        }

        if (this.service_fee != null) {
            builder.append(", service_fee=").append(this.service_fee);
        }

        if (this.rent_fee != null) {
            builder.append(", rent_fee=").append(this.rent_fee);
        }

        if (this.discount_fee != null) {
            builder.append(", discount_fee=").append(this.discount_fee);
        }

        if (this.reduce_fee_infos != null) {
            builder.append(", reduce_fee_infos=").append(this.reduce_fee_infos);
        }

        if (this.refund_total_fee != null) {
            builder.append(", refund_total_fee=").append(this.refund_total_fee);
        }

        // The list is printed whenever it is non-null, even when empty. With only rent_fee 500 set
        // this gives ", rent_fee=500, reduce_fee_infos=[]", then "LeaseFeeInfo{rent_fee=500,
        // reduce_fee_infos=[]}".
        return builder.replace(0, 2, "LeaseFeeInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_LeaseFeeInfo extends ProtoAdapter<LeaseFeeInfo> {
        ProtoAdapter_LeaseFeeInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, LeaseFeeInfo.class);
        }

        public int encodedSize(LeaseFeeInfo value) {
            // Each null scalar adds 0 and the list adds one tagged record per element, matching
            // what encode writes. The total must equal encode's output for an enclosing length
            // prefix to be right. deposit_fee 100 alone costs 1 tag byte + 1 varint byte = 2,
            // while 300 needs a 2-byte varint, for 3.
            return (value.deposit_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.deposit_fee) : 0) + (value.service_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.service_fee) : 0) + (value.rent_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rent_fee) : 0) + (value.discount_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.discount_fee) : 0) + ReduceFeeInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.reduce_fee_infos) + (value.refund_total_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.refund_total_fee) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LeaseFeeInfo value) throws IOException {
            if (value.deposit_fee != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.deposit_fee);
            }

            if (value.service_fee != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.service_fee);
            }

            if (value.rent_fee != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rent_fee);
            }

            if (value.discount_fee != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.discount_fee);
            }

            if (value.reduce_fee_infos != null) {
                ReduceFeeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.reduce_fee_infos);
            }

            if (value.refund_total_fee != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.refund_total_fee);
            }

            // Retained unknown bytes are written last, after all known fields, regardless of where
            // they appeared in the input.
            writer.writeBytes(value.unknownFields());
        }

        public LeaseFeeInfo decode(ProtoReader reader) throws IOException {
            LeaseFeeInfo.Builder builder = new LeaseFeeInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // For scalar tags a later occurrence overwrites an earlier one, while tag 5
                // accumulates.
                switch (tag) {
                    case 1:
                        builder.deposit_fee(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.service_fee(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.rent_fee(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.discount_fee(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        // Appends straight to the builder's list, which works because a fresh
                        // Builder starts with a mutable list.
                        builder.reduce_fee_infos.add(ReduceFeeInfo.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.refund_total_fee(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any other tag is consumed with the raw adapter for its wire type and
                        // stored, so it is re-emitted unchanged on encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public LeaseFeeInfo redact(LeaseFeeInfo value) {
            LeaseFeeInfo.Builder builder = value.newBuilder();
            // Replaces each element in the builder's own copy with its redacted form, before build
            // takes an unmodifiable copy of the result.
            Internal.redactElements(builder.reduce_fee_infos, ReduceFeeInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<LeaseFeeInfo, Builder> {
        public Integer deposit_fee;
        public Integer service_fee;
        public Integer rent_fee;
        public Integer discount_fee;
        /**
         * Starts empty and mutable, so decode and callers can add elements without first supplying
         * a list.
         */
        public List<ReduceFeeInfo> reduce_fee_infos = Internal.newMutableList();
        public Integer refund_total_fee;

        public Builder() {
        }

        public LeaseFeeInfo.Builder deposit_fee(Integer deposit_fee) {
            this.deposit_fee = deposit_fee;
            return this;
        }

        public LeaseFeeInfo.Builder service_fee(Integer service_fee) {
            this.service_fee = service_fee;
            return this;
        }

        public LeaseFeeInfo.Builder rent_fee(Integer rent_fee) {
            this.rent_fee = rent_fee;
            return this;
        }

        public LeaseFeeInfo.Builder discount_fee(Integer discount_fee) {
            this.discount_fee = discount_fee;
            return this;
        }

        public LeaseFeeInfo.Builder reduce_fee_infos(List<ReduceFeeInfo> reduce_fee_infos) {
            // Rejects a list containing a null element. The list itself is stored without copying,
            // so changes the caller makes before build() show up in the built message.
            Internal.checkElementsNotNull(reduce_fee_infos);
            this.reduce_fee_infos = reduce_fee_infos;
            return this;
        }

        public LeaseFeeInfo.Builder refund_total_fee(Integer refund_total_fee) {
            this.refund_total_fee = refund_total_fee;
            return this;
        }

        public LeaseFeeInfo build() {
            // No field is required, and build copies the current list, so the builder can keep
            // changing afterwards without affecting the returned instance.
            return new LeaseFeeInfo(this.deposit_fee, this.service_fee, this.rent_fee, this.discount_fee, this.reduce_fee_infos, this.refund_total_fee, this.buildUnknownFields());
        }
    }
}
