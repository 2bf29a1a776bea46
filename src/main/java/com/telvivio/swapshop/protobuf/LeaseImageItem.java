/*
 * An immutable protobuf message, built on the Wire runtime, that holds one optional unsigned
 * integer and two optional strings under tags 1 to 3. Instances come from the constructors, from
 * Builder.build, or from the nested adapter's decode, which fills a Builder tag by tag and keeps
 * unrecognised tags as raw bytes. encodedSize and encode walk the same three fields, skip nulls
 * and append those retained bytes, so a decoded message re-encodes with the fields it did not
 * recognise. newBuilder turns a message back into a Builder for making edited copies.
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

public final class LeaseImageItem extends Message<LeaseImageItem, LeaseImageItem.Builder> {
    public static final ProtoAdapter<LeaseImageItem> ADAPTER = new ProtoAdapter_LeaseImageItem();
    public static final Integer DEFAULT_IMAGE_INDEX = 0;
    public static final String DEFAULT_IMAGE_TITLE = "";
    public static final String DEFAULT_IMAGE_URL = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers here must match the case labels in decode and the tags used in encode and
     * encodedSize. A UINT32 value is held in a signed Integer, so values above Integer.MAX_VALUE
     * appear as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer image_index;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String image_title;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String image_url;

    public LeaseImageItem(Integer image_index, String image_title, String image_url) {
        this(image_index, image_title, image_url, ByteString.EMPTY);
    }

    /**
     * Any field may be null, meaning absent. Neither this constructor nor build substitutes the
     * DEFAULT_ constants, so an absent field stays null, and encode writes nothing for it.
     */
    public LeaseImageItem(Integer image_index, String image_title, String image_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.image_index = image_index;
        this.image_title = image_title;
        this.image_url = image_url;
    }

    /**
     * Copies every field and the unknown bytes, so calling build on the untouched Builder gives a
     * message equal to this one.
     */
    public LeaseImageItem.Builder newBuilder() {
        LeaseImageItem.Builder builder = new LeaseImageItem.Builder();
        builder.image_index = this.image_index;
        builder.image_title = this.image_title;
        builder.image_url = this.image_url;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LeaseImageItem)) {
            return false;
        } else {
            LeaseImageItem o = (LeaseImageItem) other;
            // Unknown fields count toward equality, so two messages with the same known fields but
            // different unrecognised tags are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.image_index, o.image_index) && Internal.equals(this.image_title, o.image_title) && Internal.equals(this.image_url, o.image_url);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash works out to exactly 0 is recomputed on every call; because all
        // fields are final, the result is the same each time.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.image_index != null ? this.image_index.hashCode() : 0);
            result = result * 37 + (this.image_title != null ? this.image_title.hashCode() : 0);
            result = result * 37 + (this.image_url != null ? this.image_url.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each present field is written with a leading ", ", and the first two characters are then
        // replaced by the class name and brace. For example, image_index 3 and image_url "u" give
        // "LeaseImageItem{image_index=3, image_url=u}". If all fields are null the buffer is
        // empty, replace clamps its end to length 0, and the result is "LeaseImageItem{}".
        StringBuilder builder = new StringBuilder();
        if (this.image_index != null) {
            builder.append(", image_index=").append(this.image_index);
        }

        if (this.image_title != null) {
            builder.append(", image_title=").append(this.image_title);
        }

        if (this.image_url != null) {
            builder.append(", image_url=").append(this.image_url);
        }

        return builder.replace(0, 2, "LeaseImageItem{").append('}').toString();
    }

    private static final class ProtoAdapter_LeaseImageItem extends ProtoAdapter<LeaseImageItem> {
        ProtoAdapter_LeaseImageItem() {
            super(FieldEncoding.LENGTH_DELIMITED, LeaseImageItem.class);
        }

        public int encodedSize(LeaseImageItem value) {
            // Adds up exactly the bytes encode writes. image_index 5 costs one key byte plus one
            // varint byte, which is 2 bytes. image_title "abc" costs a key byte, a length byte and
            // three data bytes, which is 5 bytes.
            return (value.image_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.image_index) : 0) + (value.image_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.image_title) : 0) + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_url) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LeaseImageItem value) throws IOException {
            if (value.image_index != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.image_index);
            }

            if (value.image_title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_title);
            }

            if (value.image_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url);
            }

            // Unknown bytes are written after the known fields, whatever their position was in the
            // input.
            writer.writeBytes(value.unknownFields());
        }

        public LeaseImageItem decode(ProtoReader reader) throws IOException {
            LeaseImageItem.Builder builder = new LeaseImageItem.Builder();

            // The token from beginMessage must be passed to endMessage once nextTag returns -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // If a tag appears twice, the later value replaces the earlier one, because the
                // Builder setters simply assign.
                switch (tag) {
                    case 1:
                        builder.image_index(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.image_title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.image_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read raw, using the wire encoding it arrived with, and
                        // stored so that encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Drops only the unknown fields. The three known fields are copied over unchanged.
         */
        public LeaseImageItem redact(LeaseImageItem value) {
            LeaseImageItem.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<LeaseImageItem, LeaseImageItem.Builder> {
        public Integer image_index;
        public String image_title;
        public String image_url;

        public Builder() {
        }

        public LeaseImageItem.Builder image_index(Integer image_index) {
            this.image_index = image_index;
            return this;
        }

        public LeaseImageItem.Builder image_title(String image_title) {
            this.image_title = image_title;
            return this;
        }

        public LeaseImageItem.Builder image_url(String image_url) {
            this.image_url = image_url;
            return this;
        }

        public LeaseImageItem build() {
            // buildUnknownFields returns the bytes gathered through addUnknownField during decode
            // or addUnknownFields in newBuilder.
            return new LeaseImageItem(this.image_index, this.image_title, this.image_url, this.buildUnknownFields());
        }
    }
}
