/*
 * Builds and reads the answer message for a section topic query using the Wire protobuf runtime: a
 * required numeric result code, an optional result text, a list of TopicInfoWithRecommend records
 * and an opaque attachment under tag 32. The message is immutable, and changes go through
 * newBuilder() and then Builder.build(). The nested adapter turns a message into bytes and back.
 * It writes the known fields in tag order and then replays any unknown fields the message was
 * built with, so tags it does not know survive a decode and re-encode round trip.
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

public final class SWGetSectionTopicInfoWithRecommendAns extends Message<SWGetSectionTopicInfoWithRecommendAns, SWGetSectionTopicInfoWithRecommendAns.Builder> {
    public static final ProtoAdapter<SWGetSectionTopicInfoWithRecommendAns> ADAPTER = new ProtoAdapter_SWGetSectionTopicInfoWithRecommendAns();

    /**
     * Default values for readers of the message; build() does not apply them, so a field left
     * unset stays null in the built message.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * Required: Builder.build() throws when it is null, so decoding bytes that lack tag 1 fails
     * instead of giving a message, and the adapter writes it with no null check.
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
    /**
     * Each tag-3 record found while decoding adds one element, in the order they appear in the
     * input.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.TopicInfoWithRecommend#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<TopicInfoWithRecommend> topic_infos;
    /**
     * Tag 32 with the length-delimited wire type gives key (32 << 3) | 2 = 258, which takes two
     * varint bytes, so a 3-byte attachment costs 2 + 1 length byte + 3 = 6 bytes on the wire.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetSectionTopicInfoWithRecommendAns(Integer result_code, String result_string, List<TopicInfoWithRecommend> topic_infos, ByteString attach_data) {
        this(result_code, result_string, topic_infos, attach_data, ByteString.EMPTY);
    }

    /**
     * Keeps the raw bytes of tags the adapter did not recognise, so encode() can write them back
     * after the known fields.
     */
    public SWGetSectionTopicInfoWithRecommendAns(Integer result_code, String result_string, List<TopicInfoWithRecommend> topic_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.topic_infos = Internal.immutableCopyOf("topic_infos", topic_infos);
        this.attach_data = attach_data;
    }

    /**
     * Gives the builder its list through Internal.copyOf, so elements added to the builder go to a
     * separate list from this message's list, and it carries the unknown fields along too.
     */
    public SWGetSectionTopicInfoWithRecommendAns.Builder newBuilder() {
        SWGetSectionTopicInfoWithRecommendAns.Builder builder = new SWGetSectionTopicInfoWithRecommendAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.topic_infos = Internal.copyOf("topic_infos", this.topic_infos);
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns)) {
            return false;
        } else {
            com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns o = (com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns) other;
            // Unknown fields take part in the comparison, so two answers with equal known fields
            // but different extra tags are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.topic_infos, o.topic_infos) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that happens to be 0 is worked out again on every call; a null list adds 1 rather
        // than 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null ? this.result_code.hashCode() : 0);
            result = result * 37 + (this.result_string != null ? this.result_string.hashCode() : 0);
            result = result * 37 + (this.topic_infos != null ? this.topic_infos.hashCode() : 1);
            result = result * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }

        if (this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }

        if (this.topic_infos != null) {
            builder.append(", topic_infos=").append(this.topic_infos);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Each part starts with ", ", and replacing the first two characters turns, for example,
        // ", result_code=0" into "SWGetSectionTopicInfoWithRecommendAns{result_code=0}".
        return builder.replace(0, 2, "SWGetSectionTopicInfoWithRecommendAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetSectionTopicInfoWithRecommendAns extends ProtoAdapter<SWGetSectionTopicInfoWithRecommendAns> {
        ProtoAdapter_SWGetSectionTopicInfoWithRecommendAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionTopicInfoWithRecommendAns.class);
        }

        public int encodedSize(com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns value) {
            // For result_code 5, tag 1 costs one key byte and one value byte, 2 in total. To that
            // it adds the optional fields, the per-element size of the list and the stored unknown
            // bytes, which must match what encode() writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0) + com.telvivio.swapshop.protobuf.TopicInfoWithRecommend.ADAPTER.asRepeated().encodedSizeWithTag(3, value.topic_infos) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order and the unknown bytes last. result_code is
         * written with no null check because build() has already made sure it is there.
         */
        public void encode(ProtoWriter writer, com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if (value.topic_infos != null) {
                com.telvivio.swapshop.protobuf.TopicInfoWithRecommend.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.topic_infos);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            writer.writeBytes(value.unknownFields());
        }

        public com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns decode(ProtoReader reader) throws IOException {
            com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns.Builder builder = new com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns.Builder();
            // The token from beginMessage() must be passed back to endMessage() once nextTag()
            // returns -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.topic_infos.add(com.telvivio.swapshop.protobuf.TopicInfoWithRecommend.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // An unrecognised tag is read with the raw adapter for its wire type and kept
                    // as an unknown field instead of being skipped.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Redacts every nested topic record with that record's own adapter and drops the unknown
         * fields; the scalar fields and the attachment are kept as they are.
         */
        public com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns redact(com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns value) {
            com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns.Builder builder = value.newBuilder();
            Internal.redactElements(builder.topic_infos, com.telvivio.swapshop.protobuf.TopicInfoWithRecommend.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SWGetSectionTopicInfoWithRecommendAns, Builder> {
        public Integer result_code;
        public String result_string;
        public List<TopicInfoWithRecommend> topic_infos;
        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list so that decode() can add topic records one at a
            // time without a null check.
            this.topic_infos = Internal.newMutableList();
        }

        public SWGetSectionTopicInfoWithRecommendAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public SWGetSectionTopicInfoWithRecommendAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * Rejects null elements but keeps the caller's list itself, so changes the caller makes to
         * it before build() show up in the built message.
         */
        public SWGetSectionTopicInfoWithRecommendAns.Builder topic_infos(List<TopicInfoWithRecommend> topic_infos) {
            Internal.checkElementsNotNull(topic_infos);
            this.topic_infos = topic_infos;
            return this;
        }

        public SWGetSectionTopicInfoWithRecommendAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * The only required-field check: a missing result_code raises an error here instead of
         * producing a message.
         */
        public SWGetSectionTopicInfoWithRecommendAns build() {
            if (this.result_code == null) {
                throw Internal.missingRequiredFields(this.result_code, "result_code");
            } else {
                return new SWGetSectionTopicInfoWithRecommendAns(this.result_code, this.result_string, this.topic_infos, this.attach_data, this.buildUnknownFields());
            }
        }
    }
}
