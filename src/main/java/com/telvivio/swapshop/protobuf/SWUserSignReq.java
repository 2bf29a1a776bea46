/*
 * Defines the sign request as a Wire protobuf message carrying an optional unsigned user id (tag
 * 1) and optional attached bytes (tag 32). Both fields are optional, so every combination,
 * including an empty message, can be built, encoded and decoded. Instances are immutable. The
 * Builder collects values for build(), and ADAPTER turns messages into bytes and back. It skips
 * null fields when writing and keeps unrecognised tags as unknown fields.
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

public final class SWUserSignReq extends Message<SWUserSignReq, SWUserSignReq.Builder> {
    public static final ProtoAdapter<SWUserSignReq> ADAPTER = new ProtoAdapter_SWUserSignReq();
    private static final long serialVersionUID = 0L;
    /**
     * These defaults are only constants. An absent field decodes to null, not to these values.
     */
    public static final Integer DEFAULT_USER_ID = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    /**
     * UINT32 encodes the Integer as an unsigned varint. For example, 127 takes one byte and 128
     * takes two.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer user_id;
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWUserSignReq(Integer user_id, ByteString attach_data) {
        this(user_id, attach_data, ByteString.EMPTY);
    }

    /**
     * All other creation paths end here, including build() and therefore decode().
     */
    public SWUserSignReq(Integer user_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.attach_data = attach_data;
    }

    /**
     * Gives an editable copy holding the same field values and unknown fields, for deriving a
     * changed request from this one.
     */
    public SWUserSignReq.Builder newBuilder() {
        SWUserSignReq.Builder builder = new SWUserSignReq.Builder();
        builder.user_id = this.user_id;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SWUserSignReq)) {
            return false;
        } else {
            SWUserSignReq o = (SWUserSignReq) other;
            // Null-safe comparison of every field plus the unknown fields, so two empty requests
            // are equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.user_id, o.user_id) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The computed hash is cached in the inherited field, and 0 means "not yet computed". Each
        // field is folded in as result * 37 + field hash, with null counting as 0.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.user_id != null ? this.user_id.hashCode() : 0);
            result = result * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user_id != null) {
            builder.append(", user_id=").append(this.user_id);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // With both fields null nothing is appended, and replace on the empty builder yields
        // "SWUserSignReq{}". With only user_id 7 the result is "SWUserSignReq{user_id=7}".
        return builder.replace(0, 2, "SWUserSignReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserSignReq extends ProtoAdapter<SWUserSignReq> {
        ProtoAdapter_SWUserSignReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserSignReq.class);
        }

        public int encodedSize(SWUserSignReq value) {
            // An empty request with no unknown fields has size 0. A user id of 5 alone is 1 tag
            // byte + 1 value byte = 2.
            return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWUserSignReq value) throws IOException {
            // Null fields are left out entirely rather than written as zero, which keeps "absent"
            // distinct from a user id of 0 after a round trip.
            if (value.user_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            writer.writeBytes(value.unknownFields());
        }

        public SWUserSignReq decode(ProtoReader reader) throws IOException {
            SWUserSignReq.Builder builder = new SWUserSignReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // Reaching the end of the message builds the result. Since build() checks nothing,
                // any well-formed input decodes, even one with no fields.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.user_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Unrecognised tags are decoded by their wire type and kept as unknown fields,
                    // which encode() writes back after the known fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redaction keeps both fields and only clears the unknown fields.
         */
        public SWUserSignReq redact(SWUserSignReq value) {
            SWUserSignReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SWUserSignReq, SWUserSignReq.Builder> {
        public Integer user_id;
        public ByteString attach_data;

        public Builder() {
        }

        public SWUserSignReq.Builder user_id(Integer user_id) {
            this.user_id = user_id;
            return this;
        }

        public SWUserSignReq.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * No field is required, so build() never fails. It attaches whatever unknown fields were
         * added through the base Builder.
         */
        public SWUserSignReq build() {
            return new SWUserSignReq(this.user_id, this.attach_data, this.buildUnknownFields());
        }
    }
}
