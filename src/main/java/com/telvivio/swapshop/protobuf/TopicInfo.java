/*
 * Immutable protobuf message with nine optional fields, tagged 1 to 9: four unsigned 32-bit
 * integers and five strings. Instances come from the constructors or from Builder. The nested
 * adapter encodes each non-null field with its tag, then the raw bytes of any fields it did not
 * recognise, and decodes bytes back through a Builder. Unknown tags met while decoding are kept in
 * unknownFields, so decoding and then re-encoding does not drop them, while redact removes them. A
 * null field is left off the wire and out of toString, and counts as 0 in hashCode.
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

public final class TopicInfo
        extends Message<TopicInfo, TopicInfo.Builder> {
    /**
     * Shared codec for this type, passed to the Message superclass by every constructor, so
     * serialising any instance goes through ProtoAdapter_TopicInfo.
     */
    public static final ProtoAdapter<TopicInfo> ADAPTER = new ProtoAdapter_TopicInfo();
    /**
     * Zero and empty defaults, one per field. Decode and build never fill these in, so a field
     * absent from the input stays null rather than taking these values.
     */
    public static final Integer DEFAULT_TOPIC_ID = 0;
    public static final String DEFAULT_TOPIC_AVATAR_URL = "";
    public static final String DEFAULT_TOPIC_TITLE = "";
    public static final String DEFAULT_TOPIC_SUBTITLE = "";
    public static final Integer DEFAULT_TOPIC_JUMPKEY = 0;
    public static final String DEFAULT_TOPIC_JUMPVALUE = "";
    public static final Integer DEFAULT_TOPIC_CAN_PUBLIC_ESSAY = 0;
    public static final String DEFAULT_BACKGROUND_IMAGE = "";
    public static final Integer DEFAULT_CAN_REMOVE = 0;
    /**
     * The tag numbers and adapters declared on these fields must match the tags used in
     * encodedSize, encode and decode below. UINT32 writes the Integer as an unsigned varint.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer topic_id;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String topic_avatar_url;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String topic_title;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String topic_subtitle;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer topic_jumpkey;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String topic_jumpvalue;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer topic_can_public_essay;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String background_image;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer can_remove;
    private static final long serialVersionUID = 0L;

    /**
     * Convenience constructor for a message without unknown fields; it delegates with
     * ByteString.EMPTY.
     */
    public TopicInfo(Integer topic_id, String topic_avatar_url, String topic_title, String topic_subtitle, Integer topic_jumpkey, String topic_jumpvalue, Integer topic_can_public_essay, String background_image, Integer can_remove) {
        this(topic_id, topic_avatar_url, topic_title, topic_subtitle, topic_jumpkey, topic_jumpvalue, topic_can_public_essay, background_image, can_remove, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build. It stores every value as given, nulls included, with
     * no checks.
     */
    public TopicInfo(Integer topic_id, String topic_avatar_url, String topic_title, String topic_subtitle, Integer topic_jumpkey, String topic_jumpvalue, Integer topic_can_public_essay, String background_image, Integer can_remove, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.topic_id = topic_id;
        this.topic_avatar_url = topic_avatar_url;
        this.topic_title = topic_title;
        this.topic_subtitle = topic_subtitle;
        this.topic_jumpkey = topic_jumpkey;
        this.topic_jumpvalue = topic_jumpvalue;
        this.topic_can_public_essay = topic_can_public_essay;
        this.background_image = background_image;
        this.can_remove = can_remove;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder. Edits to the builder
     * leave this instance untouched, and building without changes yields an equal message.
     */
    public TopicInfo.Builder newBuilder() {
        TopicInfo.Builder builder = new TopicInfo.Builder();
        builder.topic_id = this.topic_id;
        builder.topic_avatar_url = this.topic_avatar_url;
        builder.topic_title = this.topic_title;
        builder.topic_subtitle = this.topic_subtitle;
        builder.topic_jumpkey = this.topic_jumpkey;
        builder.topic_jumpvalue = this.topic_jumpvalue;
        builder.topic_can_public_essay = this.topic_can_public_essay;
        builder.background_image = this.background_image;
        builder.can_remove = this.can_remove;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Messages are equal only if their unknown-field bytes match as well as all nine fields, and
     * Internal.equals treats two nulls as equal. A decoded message carrying one extra unrecognised
     * tag is therefore not equal to one built with the same known fields.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TopicInfo)) {
            return false;
        } else {
            TopicInfo o = (TopicInfo) other;
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.topic_id, o.topic_id) && Internal.equals(this.topic_avatar_url, o.topic_avatar_url) && Internal.equals(this.topic_title, o.topic_title) && Internal.equals(this.topic_subtitle, o.topic_subtitle) && Internal.equals(this.topic_jumpkey, o.topic_jumpkey) && Internal.equals(this.topic_jumpvalue, o.topic_jumpvalue) && Internal.equals(this.topic_can_public_essay, o.topic_can_public_essay) && Internal.equals(this.background_image, o.background_image) && Internal.equals(this.can_remove, o.can_remove);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A
        // message whose real hash is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the field's hash, with null
            // counting as 0. An Integer's hash is its value, so topic_id 5 gives U*37+5, where U
            // is the unknown-field hash, and each later field multiplies that by 37 again.
            result = result * 37 + (this.topic_id != null ? this.topic_id.hashCode() : 0);
            result = result * 37 + (this.topic_avatar_url != null ? this.topic_avatar_url.hashCode() : 0);
            result = result * 37 + (this.topic_title != null ? this.topic_title.hashCode() : 0);
            result = result * 37 + (this.topic_subtitle != null ? this.topic_subtitle.hashCode() : 0);
            result = result * 37 + (this.topic_jumpkey != null ? this.topic_jumpkey.hashCode() : 0);
            result = result * 37 + (this.topic_jumpvalue != null ? this.topic_jumpvalue.hashCode() : 0);
            result = result * 37 + (this.topic_can_public_essay != null ? this.topic_can_public_essay.hashCode() : 0);
            result = result * 37 + (this.background_image != null ? this.background_image.hashCode() : 0);
            result = result * 37 + (this.can_remove != null ? this.can_remove.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each non-null field is appended with a leading comma and space, and null fields are left out
     * entirely. Unknown fields never appear in the output.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.topic_id != null) {
            builder.append(", topic_id=").append(this.topic_id);
        }

        if (this.topic_avatar_url != null) {
            builder.append(", topic_avatar_url=").append(this.topic_avatar_url);
        }

        if (this.topic_title != null) {
            builder.append(", topic_title=").append(this.topic_title);
        }

        if (this.topic_subtitle != null) {
            builder.append(", topic_subtitle=").append(this.topic_subtitle);
        }

        if (this.topic_jumpkey != null) {
            builder.append(", topic_jumpkey=").append(this.topic_jumpkey);
        }

        if (this.topic_jumpvalue != null) {
            builder.append(", topic_jumpvalue=").append(this.topic_jumpvalue);
        }

        if (this.topic_can_public_essay != null) {
            builder.append(", topic_can_public_essay=").append(this.topic_can_public_essay);
        }

        if (this.background_image != null) {
            builder.append(", background_image=").append(this.background_image);
        }

        if (this.can_remove != null) {
            builder.append(", can_remove=").append(this.can_remove);
        }

        // Replaces the first two characters, the leading comma and space, with the type name. With
        // topic_id 5 and topic_title a, the buffer ', topic_id=5, topic_title=a' becomes
        // 'TopicInfo{topic_id=5, topic_title=a}'. With every field null the buffer is empty, the
        // end index is clamped, and the result is 'TopicInfo{}'.
        return builder.replace(0, 2, "TopicInfo{").append('}').toString();
    }

    /**
     * Codec for TopicInfo. encodedSize must count exactly the bytes encode writes, and decode must
     * handle the same tags, so a new field needs a matching change in all three.
     */
    private static final class ProtoAdapter_TopicInfo
            extends ProtoAdapter<TopicInfo> {
        ProtoAdapter_TopicInfo() {
            // LENGTH_DELIMITED because a message embedded in another is written as a
            // length-prefixed run of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, TopicInfo.class);
        }

        /**
         * Sums the tag-plus-value size of each non-null field and adds the raw unknown-field
         * length, mirroring encode. With only topic_id 5 set, that is one key byte for tag 1 plus
         * one varint byte, 2 bytes in all.
         */
        public int encodedSize(TopicInfo value) {
            return (value.topic_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.topic_id) : 0) + (value.topic_avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.topic_avatar_url) : 0) + (value.topic_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.topic_title) : 0) + (value.topic_subtitle != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.topic_subtitle) : 0) + (value.topic_jumpkey != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.topic_jumpkey) : 0) + (value.topic_jumpvalue != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.topic_jumpvalue) : 0) + (value.topic_can_public_essay != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.topic_can_public_essay) : 0) + (value.background_image != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.background_image) : 0) + (value.can_remove != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.can_remove) : 0) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and skips nulls. An unset field produces no bytes,
         * whereas a field set to 0 or an empty string is still written.
         */
        public void encode(ProtoWriter writer, TopicInfo value) throws IOException {
            if (value.topic_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.topic_id);
            }

            if (value.topic_avatar_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.topic_avatar_url);
            }

            if (value.topic_title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.topic_title);
            }

            if (value.topic_subtitle != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.topic_subtitle);
            }

            if (value.topic_jumpkey != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.topic_jumpkey);
            }

            if (value.topic_jumpvalue != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.topic_jumpvalue);
            }

            if (value.topic_can_public_essay != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.topic_can_public_essay);
            }

            if (value.background_image != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.background_image);
            }

            if (value.can_remove != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.can_remove);
            }

            // Unknown fields captured at decode time are appended last and unchanged, so data
            // under unrecognised tags survives a round trip.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag by tag into a fresh Builder until the reader reports the end of this message.
         */
        public TopicInfo decode(ProtoReader reader) throws IOException {
            TopicInfo.Builder builder = new TopicInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are consumed. endMessage, given the
                // token from beginMessage, closes that scope before the message is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // If a tag appears twice, the later value wins, because each case just calls the
                // builder setter.
                switch (tag) {
                    case 1:
                        builder.topic_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.topic_avatar_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.topic_title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.topic_subtitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.topic_jumpkey(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.topic_jumpvalue(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.topic_can_public_essay(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.background_image(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 9:
                        builder.can_remove(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Any tag outside 1 to 9 is read with the raw adapter for its wire encoding
                    // and stored as an unknown field instead of being discarded.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redaction here only drops unknown fields; all nine known fields are copied through
         * unchanged.
         */
        public TopicInfo redact(TopicInfo value) {
            TopicInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder whose public fields start null until set. Each setter returns the builder
     * for chaining.
     */
    public static final class Builder
            extends Message.Builder<TopicInfo, TopicInfo.Builder> {
        public Integer topic_id;
        public String topic_avatar_url;
        public String topic_title;
        public String topic_subtitle;
        public Integer topic_jumpkey;
        public String topic_jumpvalue;
        public Integer topic_can_public_essay;
        public String background_image;
        public Integer can_remove;

        public Builder() {
        }

        public TopicInfo.Builder topic_id(Integer topic_id) {
            this.topic_id = topic_id;
            return this;
        }

        public TopicInfo.Builder topic_avatar_url(String topic_avatar_url) {
            this.topic_avatar_url = topic_avatar_url;
            return this;
        }

        public TopicInfo.Builder topic_title(String topic_title) {
            this.topic_title = topic_title;
            return this;
        }

        public TopicInfo.Builder topic_subtitle(String topic_subtitle) {
            this.topic_subtitle = topic_subtitle;
            return this;
        }

        public TopicInfo.Builder topic_jumpkey(Integer topic_jumpkey) {
            this.topic_jumpkey = topic_jumpkey;
            return this;
        }

        public TopicInfo.Builder topic_jumpvalue(String topic_jumpvalue) {
            this.topic_jumpvalue = topic_jumpvalue;
            return this;
        }

        public TopicInfo.Builder topic_can_public_essay(Integer topic_can_public_essay) {
            this.topic_can_public_essay = topic_can_public_essay;
            return this;
        }

        public TopicInfo.Builder background_image(String background_image) {
            this.background_image = background_image;
            return this;
        }

        public TopicInfo.Builder can_remove(Integer can_remove) {
            this.can_remove = can_remove;
            return this;
        }

        /**
         * Creates the immutable message from the current field values plus any unknown fields
         * added through addUnknownField or addUnknownFields.
         */
        public TopicInfo build() {
            return new TopicInfo(this.topic_id, this.topic_avatar_url, this.topic_title, this.topic_subtitle, this.topic_jumpkey, this.topic_jumpvalue, this.topic_can_public_essay, this.background_image, this.can_remove, this.buildUnknownFields());
        }
    }
}
