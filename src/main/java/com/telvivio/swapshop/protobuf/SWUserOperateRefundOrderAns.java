/*
 * Immutable protocol-buffer reply on the Wire runtime, with a mandatory unsigned result code, an
 * optional text, an optional nested LeaseOrderInfo and an opaque byte payload under tag 32.
 * Instances come either from Builder, whose build() rejects a missing result code, or from the
 * nested adapter, which decodes bytes into a Builder and then calls build(). The adapter's
 * encodedSize and encode walk the same fields in tag order and skip null optional ones, so the two
 * must change together. Tags not declared here survive a decode as unknown fields and are written
 * back after the known ones.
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

public final class SWUserOperateRefundOrderAns extends Message<SWUserOperateRefundOrderAns, SWUserOperateRefundOrderAns.Builder> {
    public static final ProtoAdapter<SWUserOperateRefundOrderAns> ADAPTER = new ProtoAdapter_SWUserOperateRefundOrderAns();

    private static final long serialVersionUID = 0L;

    /**
     * Decoding never fills these defaults in: a field absent from the bytes stays null, so readers
     * wanting 0, "" or empty bytes must substitute them themselves.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Required: build() throws while it is null, so a decoded reply lacking tag 1 fails instead of
     * producing a message.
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
            adapter = "com.telvivio.swapshop.protobuf.LeaseOrderInfo#ADAPTER"
    )
    public final LeaseOrderInfo lease_order_info;

    /**
     * Tag 32 needs a two-byte key on the wire, since (32 << 3) | 2 = 258 exceeds the one-byte
     * varint limit of 127.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWUserOperateRefundOrderAns(Integer result_code, String result_string, LeaseOrderInfo lease_order_info, ByteString attach_data) {
        this(result_code, result_string, lease_order_info, attach_data, ByteString.EMPTY);
    }

    /**
     * Stores the references as given; unknownFields holds the raw bytes of undeclared tags so that
     * a re-encode reproduces them.
     */
    public SWUserOperateRefundOrderAns(Integer result_code, String result_string, LeaseOrderInfo lease_order_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.lease_order_info = lease_order_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // The builder receives the same references and unknown fields, so editing it and calling
        // build() yields a new reply while this one stays unchanged.
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.lease_order_info = lease_order_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserOperateRefundOrderAns)) return false;
        SWUserOperateRefundOrderAns o = (SWUserOperateRefundOrderAns) other;
        // Unknown fields take part, so two replies with identical known fields but different
        // unrecognised bytes compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(lease_order_info, o.lease_order_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // reply whose hash really is 0 is recomputed on each call, which gives the same value
        // because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (lease_order_info != null ? lease_order_info.hashCode() : 0);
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
        if (lease_order_info != null) builder.append(", lease_order_info=").append(lease_order_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field is prefixed with ", " and replace(0, 2, ...) swaps the first
        // separator for the class name: result_code 0 alone gives
        // SWUserOperateRefundOrderAns{result_code=0}, and an empty buffer gives
        // SWUserOperateRefundOrderAns{}.
        return builder.replace(0, 2, "SWUserOperateRefundOrderAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserOperateRefundOrderAns extends ProtoAdapter<SWUserOperateRefundOrderAns> {
        ProtoAdapter_SWUserOperateRefundOrderAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateRefundOrderAns.class);
        }

        @Override
        public int encodedSize(SWUserOperateRefundOrderAns value) {
            // Must agree with encode byte for byte, since this size becomes the length prefix when
            // the reply is nested. Example: result_code 0 and 5 bytes of attach_data give 2 (key,
            // value) + 8 (two-byte key, one-byte length, 5 bytes) = 10.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.lease_order_info != null ? LeaseOrderInfo.ADAPTER.encodedSizeWithTag(3, value.lease_order_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserOperateRefundOrderAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.lease_order_info != null) LeaseOrderInfo.ADAPTER.encodeWithTag(writer, 3, value.lease_order_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields go last, after all known tags, in the order they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserOperateRefundOrderAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed back to endMessage; nextTag returns -1 at the end of this
            // message's bytes, not at the end of the whole stream.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // A repeated tag overwrites the builder field, so the last occurrence wins,
                    // the nested LeaseOrderInfo included.
                    case 3: builder.lease_order_info(LeaseOrderInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Undeclared tags are read with the raw adapter for their wire type and
                        // kept rather than skipped, so they round-trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // The required-field check in build() also applies to decoded input.
            return builder.build();
        }

        @Override
        public SWUserOperateRefundOrderAns redact(SWUserOperateRefundOrderAns value) {
            // Only the nested LeaseOrderInfo goes through its own redaction; the scalar fields are
            // kept as they are and unknown fields are dropped.
            Builder builder = value.newBuilder();
            if (builder.lease_order_info != null) builder.lease_order_info = LeaseOrderInfo.ADAPTER.redact(builder.lease_order_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWUserOperateRefundOrderAns, Builder> {
        public Integer result_code;

        public String result_string;

        public LeaseOrderInfo lease_order_info;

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

        public Builder lease_order_info(LeaseOrderInfo lease_order_info) {
            this.lease_order_info = lease_order_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserOperateRefundOrderAns build() {
            if (result_code == null) {
                // Raises the library's missing-required-field exception naming result_code; the
                // optional fields may all remain null.
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWUserOperateRefundOrderAns(result_code, result_string, lease_order_info, attach_data, super.buildUnknownFields());
        }
    }
}
