/*
 * Holds an immutable protobuf message made of an unsigned 32-bit id at tag 1 and three strings at
 * tags 2 to 4, together with any unrecognized field bytes, and moves it between objects and
 * Wire-encoded bytes. Values are gathered in the nested Builder and frozen by build();
 * newBuilder() copies an instance back into a Builder for edits. The adapter in ADAPTER writes
 * non-null fields in tag order followed by the unknown bytes, and its encodedSize sums exactly
 * those parts. Decoding reads tags into a fresh Builder until the message ends, then builds the
 * result. Tags 2 and 3 carry strings here, whereas RantBrands reads the same tags as unsigned
 * numbers.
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

public final class RantBrandsV2 extends Message<RantBrandsV2, RantBrandsV2.Builder> {
    /**
     * The single codec given to the superclass by every instance; it is the entry point for
     * turning bytes into RantBrandsV2 objects and back.
     */
    public static final ProtoAdapter<RantBrandsV2> ADAPTER = new ProtoAdapter_RantBrandsV2();

    /**
     * None of these constants is applied by the codec: a tag missing from the input decodes as
     * null, and a null field is left out when encoding.
     */
    public static final Integer DEFAULT_RANT_BRANDS_ID = 0;
    public static final String DEFAULT_RANT_BRANDS_TITLE = "";
    public static final String DEFAULT_RANT_BRANDS_CONTENT = "";
    public static final String DEFAULT_RANT_BRANDS_IMAGE_URL = "";

    private static final long serialVersionUID = 0L;

    /**
     * Decoded by UINT32 into a signed Integer, so wire values from 2147483648 upward appear
     * negative in Java.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_brands_id;

    /**
     * STRING writes UTF-8 with a length prefix, so sizes count encoded bytes rather than
     * characters: "é" is one char but two bytes.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rant_brands_title;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rant_brands_content;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rant_brands_image_url;

    public RantBrandsV2(Integer rant_brands_id, String rant_brands_title, String rant_brands_content, String rant_brands_image_url) {
        // Supplies an empty unknown-field block; decode and build() use the five-argument
        // constructor instead so preserved bytes are kept.
        this(rant_brands_id, rant_brands_title, rant_brands_content, rant_brands_image_url, ByteString.EMPTY);
    }

    public RantBrandsV2(Integer rant_brands_id, String rant_brands_title, String rant_brands_content, String rant_brands_image_url, ByteString unknownFields) {
        // The superclass stores the adapter and unknown bytes; with every field final the object
        // never changes, which hashCode relies on to cache.
        super(ADAPTER, unknownFields);
        this.rant_brands_id = rant_brands_id;
        this.rant_brands_title = rant_brands_title;
        this.rant_brands_content = rant_brands_content;
        this.rant_brands_image_url = rant_brands_image_url;
    }

    @Override
    public RantBrandsV2.Builder newBuilder() {
        RantBrandsV2.Builder builder = new RantBrandsV2.Builder();
        builder.rant_brands_id = rant_brands_id;
        builder.rant_brands_title = rant_brands_title;
        builder.rant_brands_content = rant_brands_content;
        builder.rant_brands_image_url = rant_brands_image_url;
        // Copying the unknown bytes too means newBuilder().build() yields an equal message that
        // encodes to the same bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RantBrandsV2)) return false;
        RantBrandsV2 o = (RantBrandsV2) other;
        // Equality also compares the unrecognized bytes, so messages that differ only in unknown
        // data are unequal; two null fields count as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(rant_brands_id, o.rant_brands_id)
                && Internal.equals(rant_brands_title, o.rant_brands_title)
                && Internal.equals(rant_brands_content, o.rant_brands_content)
                && Internal.equals(rant_brands_image_url, o.rant_brands_image_url);
    }

    @Override
    public int hashCode() {
        // Caches in the inherited hashCode field with 0 as the not-computed marker; a real hash of
        // 0 is recalculated on every call, which is harmless.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Worked case: unknown-field hash u and id 3 with the strings null gives u*37+3 here,
            // then three more multiplications by 37 adding 0 each; overflow wraps silently.
            result = result * 37 + (rant_brands_id != null ? rant_brands_id.hashCode() : 0);
            result = result * 37 + (rant_brands_title != null ? rant_brands_title.hashCode() : 0);
            result = result * 37 + (rant_brands_content != null ? rant_brands_content.hashCode() : 0);
            result = result * 37 + (rant_brands_image_url != null ? rant_brands_image_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (rant_brands_id != null) builder.append(", rant_brands_id=").append(rant_brands_id);
        if (rant_brands_title != null) builder.append(", rant_brands_title=").append(rant_brands_title);
        if (rant_brands_content != null) builder.append(", rant_brands_content=").append(rant_brands_content);
        if (rant_brands_image_url != null) builder.append(", rant_brands_image_url=").append(rant_brands_image_url);
        // Cutting the leading ", " and inserting the class name gives, for title "a" alone,
        // "RantBrandsV2{rant_brands_title=a}"; if all fields are null the empty buffer becomes
        // "RantBrandsV2{}" because replace clamps its end index.
        return builder.replace(0, 2, "RantBrandsV2{").append('}').toString();
    }

    /**
     * Mutable holder for field values, writable through its public fields or the chaining setters;
     * anything not set reaches the message as null.
     */
    public static final class Builder extends Message.Builder<RantBrandsV2, RantBrandsV2.Builder> {
        public Integer rant_brands_id;

        public String rant_brands_title;

        public String rant_brands_content;

        public String rant_brands_image_url;

        public Builder() {
        }

        public RantBrandsV2.Builder rant_brands_id(Integer rant_brands_id) {
            this.rant_brands_id = rant_brands_id;
            return this;
        }

        public RantBrandsV2.Builder rant_brands_title(String rant_brands_title) {
            this.rant_brands_title = rant_brands_title;
            return this;
        }

        public RantBrandsV2.Builder rant_brands_content(String rant_brands_content) {
            this.rant_brands_content = rant_brands_content;
            return this;
        }

        public RantBrandsV2.Builder rant_brands_image_url(String rant_brands_image_url) {
            this.rant_brands_image_url = rant_brands_image_url;
            return this;
        }

        @Override
        public RantBrandsV2 build() {
            // Produces a fresh immutable message every time, so later changes to this builder do
            // not reach messages built earlier.
            return new RantBrandsV2(rant_brands_id, rant_brands_title, rant_brands_content, rant_brands_image_url, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RantBrandsV2 extends ProtoAdapter<RantBrandsV2> {
        ProtoAdapter_RantBrandsV2() {
            // Declaring LENGTH_DELIMITED makes a containing message frame this one with a
            // byte-length prefix taken from encodedSize.
            super(FieldEncoding.LENGTH_DELIMITED, RantBrandsV2.class);
        }

        @Override
        public int encodedSize(RantBrandsV2 value) {
            // Must match encode exactly: the same null checks, the same tags, and the raw
            // unknown-byte length, or a length prefix written by an enclosing message would be
            // wrong.
            return (value.rant_brands_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_brands_id) : 0)
                    + (value.rant_brands_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.rant_brands_title) : 0)
                    + (value.rant_brands_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.rant_brands_content) : 0)
                    + (value.rant_brands_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rant_brands_image_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RantBrandsV2 value) throws IOException {
            // Known fields are written in ascending tag order and the preserved unknown bytes
            // last, regardless of the order they arrived in.
            if (value.rant_brands_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_brands_id);
            if (value.rant_brands_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.rant_brands_title);
            if (value.rant_brands_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rant_brands_content);
            if (value.rant_brands_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rant_brands_image_url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RantBrandsV2 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs after the loop; skipping that
            // call leaves the reader's limits set for this message.
            long token = reader.beginMessage();
            // The loop ends when nextTag reports -1 at the end of this message; if a tag appears
            // twice, the later value replaces the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.rant_brands_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.rant_brands_title(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.rant_brands_content(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.rant_brands_image_url(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is decoded by the raw adapter for its wire encoding and
                        // kept in the builder, so unknown fields pass through a decode and encode
                        // round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RantBrandsV2 redact(RantBrandsV2 value) {
            // Produces a copy with every known field intact and the unknown bytes removed, since
            // no field here is flagged for redaction.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
