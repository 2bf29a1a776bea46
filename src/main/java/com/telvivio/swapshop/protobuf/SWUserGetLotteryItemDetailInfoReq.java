/*
 * Holds the request message for fetching lottery item details: a batch identifier string and an
 * opaque attachment, converted to and from protobuf bytes with the Wire runtime. Instances are
 * immutable, and Builder collects values before build(). ADAPTER writes the known fields followed
 * by the preserved unknown bytes, and reads tags back through the Builder setters. A field missing
 * from the input stays null rather than taking its DEFAULT_ value. Unrecognized tags are kept, so
 * a relayed request still carries them when re-encoded.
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

public final class SWUserGetLotteryItemDetailInfoReq extends Message<SWUserGetLotteryItemDetailInfoReq, SWUserGetLotteryItemDetailInfoReq.Builder> {
    public static final ProtoAdapter<SWUserGetLotteryItemDetailInfoReq> ADAPTER = new ProtoAdapter_SWUserGetLotteryItemDetailInfoReq();

    /**
     * These defaults are never applied by the constructors or decode; callers must substitute them
     * for null fields.
     */
    public static final String DEFAULT_BATCH_ID = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * Encoded with a one-byte key, (1 << 3) | 2 = 10, then the UTF-8 length and bytes; if tag 1
     * repeats in the input, the last value wins.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String batch_id;

    /**
     * Tag 32 costs a two-byte key, because (32 << 3) | 2 = 258 needs two varint bytes.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form that starts with no unknown fields.
     */
    public SWUserGetLotteryItemDetailInfoReq(String batch_id, ByteString attach_data) {
        this(batch_id, attach_data, ByteString.EMPTY);
    }

    public SWUserGetLotteryItemDetailInfoReq(String batch_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.batch_id = batch_id;
        this.attach_data = attach_data;
    }

    /**
     * Shares the field references, including unknown fields, so an unchanged builder rebuilds an
     * equal request.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.batch_id = this.batch_id;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SWUserGetLotteryItemDetailInfoReq)) {
            return false;
        } else {
            SWUserGetLotteryItemDetailInfoReq o = (SWUserGetLotteryItemDetailInfoReq)other;
            // Unrecognized tags take part in equality, so requests with the same batch_id can
            // still differ.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.batch_id, o.batch_id) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // 0 marks the cached hash as not yet computed; a true hash of 0 is recomputed on each
        // call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.batch_id != null ? this.batch_id.hashCode() : 0);
            result = result * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.batch_id != null) {
            builder.append(", batch_id=").append(this.batch_id);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Drops the leading ", " from the first part; with both fields null the result is
        // "SWUserGetLotteryItemDetailInfoReq{}", since replace clamps its range on an empty
        // builder.
        return builder.replace(0, 2, "SWUserGetLotteryItemDetailInfoReq{").append('}').toString();
    }

    /**
     * Setters return this for chaining; build() does no validation, so any field left unset
     * becomes null.
     */
    public static final class Builder extends Message.Builder<SWUserGetLotteryItemDetailInfoReq, Builder> {
        public String batch_id;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder batch_id(String batch_id) {
            this.batch_id = batch_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWUserGetLotteryItemDetailInfoReq build() {
            return new SWUserGetLotteryItemDetailInfoReq(this.batch_id, this.attach_data, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserGetLotteryItemDetailInfoReq extends ProtoAdapter<SWUserGetLotteryItemDetailInfoReq> {
        ProtoAdapter_SWUserGetLotteryItemDetailInfoReq() {
            // LENGTH_DELIMITED because, when nested, this message is written as a length-prefixed
            // byte run.
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetLotteryItemDetailInfoReq.class);
        }

        public int encodedSize(SWUserGetLotteryItemDetailInfoReq value) {
            // Must match encode exactly; for example, batch_id "abc" alone costs 1 key byte, 1
            // length byte and 3 data bytes, giving 5.
            return (value.batch_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.batch_id) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWUserGetLotteryItemDetailInfoReq value) throws IOException {
            if (value.batch_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.batch_id);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown bytes always follow the known fields, whatever their original position.
            writer.writeBytes(value.unknownFields());
        }

        public SWUserGetLotteryItemDetailInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed to endMessage once nextTag returns -1.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag;
                    if ((tag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.batch_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 32:
                            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                            break;
                        // Unrecognized tags are decoded by their wire encoding and kept for
                        // re-encoding.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        /**
         * No field here is redacted, so the copy differs from the input only in having its unknown
         * fields removed.
         */
        public SWUserGetLotteryItemDetailInfoReq redact(SWUserGetLotteryItemDetailInfoReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
