/*
 * Immutable protobuf message with two optional unsigned 32-bit fields: topic_id under tag 1 and
 * topic_iscare under tag 2. It follows the same structure as TopicInfo, with a Builder to create
 * or copy instances and a private adapter. The adapter encodes non-null fields in tag order
 * followed by any preserved unknown bytes, and decodes them back through the Builder.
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

public final class TopicInfoWithMe
        extends Message<TopicInfoWithMe, TopicInfoWithMe.Builder> {
    /**
     * Codec passed to the superclass by both constructors.
     */
    public static final ProtoAdapter<TopicInfoWithMe> ADAPTER = new ProtoAdapter_TopicInfoWithMe();
    public static final Integer DEFAULT_TOPIC_ID = 0;
    /**
     * Zero defaults. Decode leaves an absent field null rather than setting it to these.
     */
    public static final Integer DEFAULT_TOPIC_ISCARE = 0;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer topic_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer topic_iscare;

    /**
     * Creates a message with no unknown fields by delegating with ByteString.EMPTY.
     */
    public TopicInfoWithMe(Integer topic_id, Integer topic_iscare) {
        this(topic_id, topic_iscare, ByteString.EMPTY);
    }

    public TopicInfoWithMe(Integer topic_id, Integer topic_iscare, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.topic_id = topic_id;
        this.topic_iscare = topic_iscare;
    }

    /**
     * Copies both fields and the unknown-field bytes, so the builder starts as an equal copy of
     * this message.
     */
    public TopicInfoWithMe.Builder newBuilder() {
        TopicInfoWithMe.Builder builder = new TopicInfoWithMe.Builder();
        builder.topic_id = this.topic_id;
        builder.topic_iscare = this.topic_iscare;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TopicInfoWithMe)) {
            return false;
        } else {
            TopicInfoWithMe o = (TopicInfoWithMe) other;
            // Unknown-field bytes take part in equality, so two messages with identical known
            // fields but different unrecognised data are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.topic_id, o.topic_id) && Internal.equals(this.topic_iscare, o.topic_iscare);
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed. With unknown-field
        // hash U, topic_id 7 and topic_iscare null, the result is (U*37+7)*37+0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.topic_id != null ? this.topic_id.hashCode() : 0);
            result = result * 37 + (this.topic_iscare != null ? this.topic_iscare.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.topic_id != null) {
            builder.append(", topic_id=").append(this.topic_id);
        }

        if (this.topic_iscare != null) {
            builder.append(", topic_iscare=").append(this.topic_iscare);
        }

        // The first comma and space are replaced by the type name. With only topic_id 7, ',
        // topic_id=7' becomes 'TopicInfoWithMe{topic_id=7}', and with neither field set the output
        // is 'TopicInfoWithMe{}'.
        return builder.replace(0, 2, "TopicInfoWithMe{").append('}').toString();
    }

    private static final class ProtoAdapter_TopicInfoWithMe
            extends ProtoAdapter<TopicInfoWithMe> {
        ProtoAdapter_TopicInfoWithMe() {
            super(FieldEncoding.LENGTH_DELIMITED, TopicInfoWithMe.class);
        }

        /**
         * Must equal the bytes encode writes: one tagged size per non-null field plus the
         * unknown-field length.
         */
        public int encodedSize(TopicInfoWithMe value) {
            return (value.topic_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.topic_id) : 0) + (value.topic_iscare != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.topic_iscare) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TopicInfoWithMe value) throws IOException {
            if (value.topic_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.topic_id);
            }

            if (value.topic_iscare != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.topic_iscare);
            }

            // Unrecognised fields kept from decoding are re-emitted after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        public TopicInfoWithMe decode(ProtoReader reader) throws IOException {
            TopicInfoWithMe.Builder builder = new TopicInfoWithMe.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes; endMessage closes the scope opened by
                // beginMessage before building.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.topic_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.topic_iscare(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Tags other than 1 and 2 are stored as unknown fields, so re-encoding keeps
                    // them. A repeated known tag overwrites the earlier value.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only unknown fields are removed; both known fields are kept.
         */
        public TopicInfoWithMe redact(TopicInfoWithMe value) {
            TopicInfoWithMe.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder
            extends Message.Builder<TopicInfoWithMe, TopicInfoWithMe.Builder> {
        public Integer topic_id;
        public Integer topic_iscare;

        public Builder() {
        }

        public TopicInfoWithMe.Builder topic_id(Integer topic_id) {
            this.topic_id = topic_id;
            return this;
        }

        public TopicInfoWithMe.Builder topic_iscare(Integer topic_iscare) {
            this.topic_iscare = topic_iscare;
            return this;
        }

        /**
         * Builds the immutable message from both fields and any accumulated unknown fields.
         */
        public TopicInfoWithMe build() {
            return new TopicInfoWithMe(this.topic_id, this.topic_iscare, this.buildUnknownFields());
        }
    }
}
