/*
 * Immutable Wire message for one entry with six fields on tags 1 to 6: an unsigned id, title,
 * description and image URL strings, an unsigned jump type and a jump value string. The nested
 * adapter encodes and decodes it, and decode fills a Builder tag by tag before calling build. Tags
 * the class does not declare are kept as raw unknownFields and written back after the known
 * fields. newBuilder and Builder.build let callers copy an instance and change some fields, and
 * redact uses the same copy path. Equality, hashing and toString cover all six fields plus the
 * unknown bytes.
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

public final class RantActivityEntryInfo extends Message<RantActivityEntryInfo, RantActivityEntryInfo.Builder> {
    /**
     * Single shared codec for this type. Every encode, decode, size computation and redaction goes
     * through it, and each constructor passes it to Message.
     */
    public static final ProtoAdapter<RantActivityEntryInfo> ADAPTER = new ProtoAdapter_RantActivityEntryInfo();
    /**
     * The DEFAULT_* values are not filled in by build or the constructors. An unset field stays
     * null and is left out when encoding.
     */
    public static final Integer DEFAULT_RANT_ACTIVITY_ID = Integer.valueOf(0);
    public static final String DEFAULT_RANT_ACTIVITY_TITLE = "";
    public static final String DEFAULT_RANT_ACTIVITY_DESC = "";
    public static final String DEFAULT_RANT_ACTIVITY_IMAGEURL = "";
    public static final Integer DEFAULT_RANT_ACTIVITY_JUMP_TYPE = Integer.valueOf(0);
    public static final String DEFAULT_RANT_ACTIVITY_JUMP_VALUE = "";
    private static final long serialVersionUID = 0;
    /**
     * Each annotation's tag, not where the field is declared, fixes its wire number. encode writes
     * the fields in tag order 1 to 6 whatever order they are declared in.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rant_activity_desc;
    /**
     * UINT32 is held in a signed Integer, so a wire value of 2^31 or more shows up here as a
     * negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_activity_id;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rant_activity_imageurl;
    /**
     * Decoded as-is: any unsigned 32-bit number is accepted, and nothing limits it to a known set
     * of values.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_activity_jump_type;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rant_activity_jump_value;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rant_activity_title;

    /**
     * Builds a message that carries no unknown fields.
     */
    public RantActivityEntryInfo(Integer rant_activity_id, String rant_activity_title, String rant_activity_desc, String rant_activity_imageurl, Integer rant_activity_jump_type, String rant_activity_jump_value) {
        this(rant_activity_id, rant_activity_title, rant_activity_desc, rant_activity_imageurl, rant_activity_jump_type, rant_activity_jump_value, ByteString.EMPTY);
    }

    /**
     * Stores the values exactly as given. A null means the field is absent, and nothing is
     * validated or defaulted.
     */
    public RantActivityEntryInfo(Integer rant_activity_id, String rant_activity_title, String rant_activity_desc, String rant_activity_imageurl, Integer rant_activity_jump_type, String rant_activity_jump_value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rant_activity_id = rant_activity_id;
        this.rant_activity_title = rant_activity_title;
        this.rant_activity_desc = rant_activity_desc;
        this.rant_activity_imageurl = rant_activity_imageurl;
        this.rant_activity_jump_type = rant_activity_jump_type;
        this.rant_activity_jump_value = rant_activity_jump_value;
    }

    /**
     * Copies every field reference and the unknown bytes into a new Builder, so changing the
     * builder leaves this instance untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rant_activity_id = this.rant_activity_id;
        builder.rant_activity_title = this.rant_activity_title;
        builder.rant_activity_desc = this.rant_activity_desc;
        builder.rant_activity_imageurl = this.rant_activity_imageurl;
        builder.rant_activity_jump_type = this.rant_activity_jump_type;
        builder.rant_activity_jump_value = this.rant_activity_jump_value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Checks the unknown bytes first, then each of the six fields in tag order. All must match,
     * with two nulls counted as equal and strings compared by content.
     */
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof RantActivityEntryInfo)) {
            return false;
        }
        RantActivityEntryInfo o = (RantActivityEntryInfo) other;
        if (!(Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.rant_activity_id, o.rant_activity_id) && Internal.equals(this.rant_activity_title, o.rant_activity_title) && Internal.equals(this.rant_activity_desc, o.rant_activity_desc)
                && Internal.equals(this.rant_activity_imageurl, o.rant_activity_imageurl) && Internal.equals(this.rant_activity_jump_type, o.rant_activity_jump_type) && Internal.equals(this.rant_activity_jump_value, o.rant_activity_jump_value))) {
            z = false;
        }
        return z;
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not computed, so a true
     * hash of 0 is recomputed each call. Starting from the unknown-field hash U, each field is
     * added and then multiplied by 37, with null as 0, and int overflow wraps silently. With only
     * rant_activity_id 3 set, the result is (U*37+3)*37^5 = (U*37+3)*69343957.
     */
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            int hashCode2;
            int result = ((((((((((unknownFields().hashCode() * 37) + (this.rant_activity_id != null ? this.rant_activity_id.hashCode() : 0)) * 37) + (this.rant_activity_title != null ? this.rant_activity_title.hashCode() : 0)) * 37) + (this.rant_activity_desc != null ? this.rant_activity_desc.hashCode() : 0)) *
                    37) + (this.rant_activity_imageurl != null ? this.rant_activity_imageurl.hashCode() : 0)) * 37) + (this.rant_activity_jump_type != null ? this.rant_activity_jump_type.hashCode() : 0)) * 37;
            if (this.rant_activity_jump_value != null) {
                hashCode2 = this.rant_activity_jump_value.hashCode();
            } else {
                hashCode2 = 0;
            }
            hashCode = result + hashCode2;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    /**
     * Set fields are appended with a leading ", ", and replace(0, 2) swaps the first two
     * characters for the header. With only the title "abc" set, the buffer ",
     * rant_activity_title=abc" becomes "RantActivityEntryInfo{rant_activity_title=abc}". With
     * nothing set it becomes "RantActivityEntryInfo{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.rant_activity_id != null) {
            builder.append(", rant_activity_id=").append(this.rant_activity_id);
        }
        if (this.rant_activity_title != null) {
            builder.append(", rant_activity_title=").append(this.rant_activity_title);
        }
        if (this.rant_activity_desc != null) {
            builder.append(", rant_activity_desc=").append(this.rant_activity_desc);
        }
        if (this.rant_activity_imageurl != null) {
            builder.append(", rant_activity_imageurl=").append(this.rant_activity_imageurl);
        }
        if (this.rant_activity_jump_type != null) {
            builder.append(", rant_activity_jump_type=").append(this.rant_activity_jump_type);
        }
        if (this.rant_activity_jump_value != null) {
            builder.append(", rant_activity_jump_value=").append(this.rant_activity_jump_value);
        }
        return builder.replace(0, 2, "RantActivityEntryInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_RantActivityEntryInfo extends ProtoAdapter<RantActivityEntryInfo> {
        ProtoAdapter_RantActivityEntryInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RantActivityEntryInfo.class);
        }

        /**
         * Must match encode exactly, because Wire uses it for the length prefix when this message
         * is nested. The locals are reused as running totals: i holds fields 1 to 3, i2 first
         * holds single field sizes and then the total for fields 1 to 5, and i3 holds field 6. For
         * example, id 3 costs 2 bytes (key plus one-byte varint). A title "abc" costs 1 key byte +
         * 1 length byte + 3 UTF-8 bytes = 5, so the total is 7 plus the unknown bytes.
         */
        public int encodedSize(RantActivityEntryInfo value) {
            int i;
            int i2;
            int i3 = 0;
            if (value.rant_activity_id != null) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_activity_id);
            } else {
                i = 0;
            }
            if (value.rant_activity_title != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(2, value.rant_activity_title);
            } else {
                i2 = 0;
            }
            i += i2 + (value.rant_activity_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.rant_activity_desc) : 0);
            if (value.rant_activity_imageurl != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(4, value.rant_activity_imageurl);
            } else {
                i2 = 0;
            }
            // From here i2 no longer holds one field's size; it holds the sum for tags 1 to 5.
            i2 = (i + i2) + (value.rant_activity_jump_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.rant_activity_jump_type) : 0);
            if (value.rant_activity_jump_value != null) {
                i3 = ProtoAdapter.STRING.encodedSizeWithTag(6, value.rant_activity_jump_value);
            }
            return (i3 + i2) + value.unknownFields().size();
        }

        /**
         * Writes the present fields in tag order, skipping nulls, then appends the preserved
         * unknown bytes verbatim. It must stay in step with encodedSize.
         */
        public void encode(ProtoWriter writer, RantActivityEntryInfo value) throws IOException {
            if (value.rant_activity_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_activity_id);
            }
            if (value.rant_activity_title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rant_activity_title);
            }
            if (value.rant_activity_desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rant_activity_desc);
            }
            if (value.rant_activity_imageurl != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rant_activity_imageurl);
            }
            if (value.rant_activity_jump_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.rant_activity_jump_type);
            }
            if (value.rant_activity_jump_value != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.rant_activity_jump_value);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message. A repeated tag
         * overwrites the earlier value, so the last one wins. Tags that never appear stay null in
         * the result.
         */
        public RantActivityEntryInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.rant_activity_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.rant_activity_title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.rant_activity_desc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.rant_activity_imageurl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.rant_activity_jump_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.rant_activity_jump_value(ProtoAdapter.STRING.decode(reader));
                        break;
                    // An undeclared tag is read with the raw adapter for its wire type and kept,
                    // so re-encoding writes it back instead of losing it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Closes the scope opened by beginMessage; the token must be the one beginMessage
            // returned.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * There are no nested messages to redact, so the copy keeps all six fields unchanged and
         * only the unknown bytes are removed.
         */
        public RantActivityEntryInfo redact(RantActivityEntryInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object. newBuilder sets its public fields directly, while decode uses the
     * chaining setters, each of which returns this builder.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<RantActivityEntryInfo, Builder> {
        public String rant_activity_desc;
        public Integer rant_activity_id;
        public String rant_activity_imageurl;
        public Integer rant_activity_jump_type;
        public String rant_activity_jump_value;
        public String rant_activity_title;

        public Builder rant_activity_id(Integer rant_activity_id) {
            this.rant_activity_id = rant_activity_id;
            return this;
        }

        public Builder rant_activity_title(String rant_activity_title) {
            this.rant_activity_title = rant_activity_title;
            return this;
        }

        public Builder rant_activity_desc(String rant_activity_desc) {
            this.rant_activity_desc = rant_activity_desc;
            return this;
        }

        public Builder rant_activity_imageurl(String rant_activity_imageurl) {
            this.rant_activity_imageurl = rant_activity_imageurl;
            return this;
        }

        public Builder rant_activity_jump_type(Integer rant_activity_jump_type) {
            this.rant_activity_jump_type = rant_activity_jump_type;
            return this;
        }

        public Builder rant_activity_jump_value(String rant_activity_jump_value) {
            this.rant_activity_jump_value = rant_activity_jump_value;
            return this;
        }

        /**
         * Accepts any mix of set and null fields; nothing is checked or defaulted before the
         * instance is created.
         */
        public RantActivityEntryInfo build() {
            return new RantActivityEntryInfo(this.rant_activity_id, this.rant_activity_title, this.rant_activity_desc, this.rant_activity_imageurl, this.rant_activity_jump_type, this.rant_activity_jump_value, super.buildUnknownFields());
        }
    }
}
