/*
 * Builds and reads the request message for a section topic query using the Wire protobuf runtime:
 * an optional numeric uid, a repeated list of numeric local topic ids and an opaque attachment
 * under tag 32. Callers fill a Builder and call build(), and newBuilder() turns an existing
 * message back into a builder. The nested adapter writes the set fields in tag order and then the
 * unknown bytes kept from decoding, and when reading it collects the ids one tag at a time. No
 * field is required, so build() never rejects a request.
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

public final class SWGetSectionTopicInfoWithRecommendReq extends Message<SWGetSectionTopicInfoWithRecommendReq, SWGetSectionTopicInfoWithRecommendReq.Builder> {
    public static final ProtoAdapter<SWGetSectionTopicInfoWithRecommendReq> ADAPTER = new ProtoAdapter_SWGetSectionTopicInfoWithRecommendReq();

    /**
     * Defaults for readers; build() does not fill them in, so an unset uid or attachment stays
     * null.
     */
    public static final Integer DEFAULT_UID = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * Optional, unlike the answer's result code: when null, encode() skips tag 1 entirely, and the
     * size calculation counts 0 for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;
    /**
     * Each tag-2 occurrence while decoding adds one id, so repeated ids are kept as duplicates and
     * in their original order.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> local_topic_ids;
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetSectionTopicInfoWithRecommendReq(Integer uid, List<Integer> local_topic_ids, ByteString attach_data) {
        this(uid, local_topic_ids, attach_data, ByteString.EMPTY);
    }

    /**
     * Stores the unknown-field bytes passed in, which encode() writes again after the known
     * fields.
     */
    public SWGetSectionTopicInfoWithRecommendReq(Integer uid, List<Integer> local_topic_ids, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.local_topic_ids = Internal.immutableCopyOf("local_topic_ids", local_topic_ids);
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        // The builder gets its own list through Internal.copyOf, so adding ids to the builder goes
        // to a list separate from this message's list.
        builder.local_topic_ids = Internal.copyOf("local_topic_ids", this.local_topic_ids);
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SWGetSectionTopicInfoWithRecommendReq)) {
            return false;
        } else {
            com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq o = (com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq) other;
            // Unknown fields count toward equality, so requests that differ only in unrecognised
            // tags compare unequal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.uid, o.uid) && Internal.equals(this.local_topic_ids, o.local_topic_ids) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // Caches the hash in the inherited field, where 0 means not yet computed; a null id list
        // adds 1 rather than 0 to the running value.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.uid != null ? this.uid.hashCode() : 0);
            result = result * 37 + (this.local_topic_ids != null ? this.local_topic_ids.hashCode() : 1);
            result = result * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uid != null) {
            builder.append(", uid=").append(this.uid);
        }

        if (this.local_topic_ids != null) {
            builder.append(", local_topic_ids=").append(this.local_topic_ids);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Drops the leading ", " of the first part, so uid 7 and an empty id list give
        // "SWGetSectionTopicInfoWithRecommendReq{uid=7, local_topic_ids=[]}".
        return builder.replace(0, 2, "SWGetSectionTopicInfoWithRecommendReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetSectionTopicInfoWithRecommendReq extends ProtoAdapter<com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq> {
        ProtoAdapter_SWGetSectionTopicInfoWithRecommendReq() {
            super(FieldEncoding.LENGTH_DELIMITED, com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq.class);
        }

        public int encodedSize(com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq value) {
            // For uid 7 and ids [3, 4], tag 1 costs 2 bytes, and each id is written with its own
            // tag and value, 2 bytes apiece, for a total of 6 bytes before any attachment and
            // unknown bytes.
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0) + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_topic_ids) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq value) throws IOException {
            // Null fields are left out, so a request built with no uid and no attachment encodes
            // to just its ids and unknown bytes.
            if (value.uid != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            }

            if (value.local_topic_ids != null) {
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_topic_ids);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            writer.writeBytes(value.unknownFields());
        }

        public com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage() and endMessage(token) bracket this message's bytes, and nextTag()
            // returning -1 means all of them have been read.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.uid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.local_topic_ids.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Tags other than 1, 2 and 32 are read with the raw adapter for their wire
                    // type and kept as unknown fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Only the unknown fields are dropped; uid, the ids and the attachment are copied into the
         * redacted request unchanged.
         */
        public com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq redact(com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SWGetSectionTopicInfoWithRecommendReq, Builder> {
        public Integer uid;
        public List<Integer> local_topic_ids;
        public ByteString attach_data;

        public Builder() {
            // An empty mutable list lets decode() add ids one by one without a null check.
            this.local_topic_ids = Internal.newMutableList();
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        /**
         * Rejects null elements but stores the caller's list itself, so the caller's later changes
         * before build() reach the message.
         */
        public Builder local_topic_ids(List<Integer> local_topic_ids) {
            Internal.checkElementsNotNull(local_topic_ids);
            this.local_topic_ids = local_topic_ids;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq build() {
            // Needs no required-field check, so an empty builder still gives a request, one that
            // encodes to no known fields.
            return new com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq(this.uid, this.local_topic_ids, this.attach_data, this.buildUnknownFields());
        }
    }
}
