/*
 * Defines a Wire protobuf message with two optional unsigned 32-bit integers, uid at tag 1 and
 * type at tag 2, plus an optional byte payload at tag 32. Instances are immutable and are made
 * either through the constructors or through the nested Builder. The private adapter turns them
 * into bytes and back. Decoding fills a Builder tag by tag and calls build() at end of message,
 * keeping unrecognised tags as unknown fields so that re-encoding writes them back out.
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

public final class SWGetAllTopicInfoReq extends Message<SWGetAllTopicInfoReq, SWGetAllTopicInfoReq.Builder> {
    /**
     * Shared codec for this message; it is assigned in the static initializer below and passed to
     * the superclass by every constructor.
     */
    public static final ProtoAdapter<SWGetAllTopicInfoReq> ADAPTER;
    /**
     * Schema defaults kept for reference only: decode leaves an absent field null and never
     * substitutes these values.
     */
    public static final Integer DEFAULT_TYPE = 0;
    public static final Integer DEFAULT_UID = 0;
    public static final ByteString DEFAULT_ATTACH_DATA;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;
    /**
     * Tag 32 is far above the other tags, so it needs a two-byte key on the wire instead of one.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form for callers with no unknown fields; it delegates with an empty ByteString.
     */
    public SWGetAllTopicInfoReq(Integer uid, Integer type, ByteString attach_data) {
        this(uid, type, attach_data, ByteString.EMPTY);
    }

    public SWGetAllTopicInfoReq(Integer uid, Integer type, ByteString attach_data, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown-field bytes that unknownFields() later
        // returns.
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.type = type;
        this.attach_data = attach_data;
    }

    /**
     * Copies every field and the unknown bytes, so build() on the untouched builder yields an
     * equal message.
     */
    public SWGetAllTopicInfoReq.Builder newBuilder() {
        SWGetAllTopicInfoReq.Builder builder = new SWGetAllTopicInfoReq.Builder();
        builder.uid = this.uid;
        builder.type = this.type;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SWGetAllTopicInfoReq)) {
            return false;
        } else {
            SWGetAllTopicInfoReq o = (SWGetAllTopicInfoReq) other;
            // Unknown fields take part in equality, so two messages with the same known fields but
            // different extra tagged bytes are unequal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.uid, o.uid) && Internal.equals(this.type, o.type) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a null
        // field adds 0 at its step.
        int result = this.hashCode;
        if (result == 0) {
            int result1 = this.unknownFields().hashCode();
            result1 = result1 * 37 + (this.uid != null ? this.uid.hashCode() : 0);
            result1 = result1 * 37 + (this.type != null ? this.type.hashCode() : 0);
            result1 = result1 * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result1;
            result = result1;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uid != null) {
            builder.append(", uid=").append(this.uid);
        }

        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // The first two characters, the leading ", ", are overwritten by the class prefix, so
        // uid=5 alone prints SWGetAllTopicInfoReq{uid=5}. With no fields set the builder is empty,
        // the replace just inserts the prefix, and the result is SWGetAllTopicInfoReq{}.
        return builder.replace(0, 2, "SWGetAllTopicInfoReq{").append('}').toString();
    }

    static {
        ADAPTER = new SWGetAllTopicInfoReq.ProtoAdapter_SWGetAllTopicInfoReq();
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    private static final class ProtoAdapter_SWGetAllTopicInfoReq extends ProtoAdapter<SWGetAllTopicInfoReq> {
        ProtoAdapter_SWGetAllTopicInfoReq() {
            // LENGTH_DELIMITED is how this message is framed when it is nested inside another one.
            super(FieldEncoding.LENGTH_DELIMITED, SWGetAllTopicInfoReq.class);
        }

        public int encodedSize(SWGetAllTopicInfoReq value) {
            // Must add up the same bytes that encode writes, field by field with identical null
            // checks, plus the raw length of the unknown fields.
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0) + (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWGetAllTopicInfoReq value) throws IOException {
            if (value.uid != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            }

            if (value.type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown fields are appended after all known fields, in the order they were read.
            writer.writeBytes(value.unknownFields());
        }

        public SWGetAllTopicInfoReq decode(ProtoReader reader) throws IOException {
            SWGetAllTopicInfoReq.Builder builder = new SWGetAllTopicInfoReq.Builder();
            // The token marks where this message's bytes end; endMessage must get the same token
            // back before the message is returned.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.uid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with a raw adapter chosen by their wire type
                        // and stored, so no data is lost on a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Removes only the unknown fields; uid, type and attach_data are kept as they are.
         */
        public SWGetAllTopicInfoReq redact(SWGetAllTopicInfoReq value) {
            SWGetAllTopicInfoReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder; each setter returns this, so calls can be chained, and unset fields stay
     * null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SWGetAllTopicInfoReq, SWGetAllTopicInfoReq.Builder> {
        public Integer uid;
        public Integer type;
        public ByteString attach_data;

        public Builder() {
        }

        public SWGetAllTopicInfoReq.Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public SWGetAllTopicInfoReq.Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public SWGetAllTopicInfoReq.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWGetAllTopicInfoReq build() {
            // No field is required here, so build() succeeds even when every field is null.
            return new SWGetAllTopicInfoReq(this.uid, this.type, this.attach_data, this.buildUnknownFields());
        }
    }
}
