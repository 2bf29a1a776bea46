/*
 * Holds an immutable protobuf message of three unsigned 32-bit numbers (tags 1 to 3) and one
 * string (tag 4), plus any unrecognized field bytes, and converts it to and from the wire format
 * with the Wire library. The nested Builder collects values, and build() freezes them into a new
 * RantBrands; newBuilder() goes the other way, for copying with changes. The adapter exposed as
 * ADAPTER writes only non-null fields in tag order and then the unknown bytes. Its encodedSize
 * must add up the same pieces so that a length prefix matches what encode writes. Decoding fills a
 * Builder tag by tag and ends in build().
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

public final class RantBrands extends Message<RantBrands, RantBrands.Builder> {
    /**
     * Every instance hands this one codec to the superclass; callers convert bytes through
     * ADAPTER.encode and ADAPTER.decode.
     */
    public static final ProtoAdapter<RantBrands> ADAPTER = new ProtoAdapter_RantBrands();

    /**
     * Absent fields are not filled with these values: decode leaves a missing tag as null and
     * encode skips nulls, so callers must apply defaults themselves.
     */
    public static final Integer DEFAULT_RANT_BRANDS_ID = 0;
    public static final Integer DEFAULT_RANT_BRANDS_TITLE = 0;
    public static final Integer DEFAULT_RANT_BRANDS_CONTENT = 0;
    public static final String DEFAULT_RANT_BRANDS_IMAGE_URL = "";

    private static final long serialVersionUID = 0L;

    /**
     * Read through UINT32 into a Java Integer, so a wire value above 2147483647 shows up as a
     * negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_brands_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_brands_title;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_brands_content;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String rant_brands_image_url;

    public RantBrands(Integer rant_brands_id, Integer rant_brands_title, Integer rant_brands_content, String rant_brands_image_url) {
        // Starts with no unknown fields; the five-argument form keeps bytes carried over from
        // decoding.
        this(rant_brands_id, rant_brands_title, rant_brands_content, rant_brands_image_url, ByteString.EMPTY);
    }

    public RantBrands(Integer rant_brands_id, Integer rant_brands_title, Integer rant_brands_content, String rant_brands_image_url, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes; every field is final, which is
        // what lets hashCode cache its result.
        super(ADAPTER, unknownFields);
        this.rant_brands_id = rant_brands_id;
        this.rant_brands_title = rant_brands_title;
        this.rant_brands_content = rant_brands_content;
        this.rant_brands_image_url = rant_brands_image_url;
    }

    @Override
    public RantBrands.Builder newBuilder() {
        RantBrands.Builder builder = new RantBrands.Builder();
        builder.rant_brands_id = rant_brands_id;
        builder.rant_brands_title = rant_brands_title;
        builder.rant_brands_content = rant_brands_content;
        builder.rant_brands_image_url = rant_brands_image_url;
        // Carries the unrecognized bytes into the copy so a rebuilt message re-encodes them
        // instead of losing them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RantBrands)) return false;
        RantBrands o = (RantBrands) other;
        // Unknown bytes take part, so two messages with equal known fields but different
        // unrecognized data are not equal; Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(rant_brands_id, o.rant_brands_id)
                && Internal.equals(rant_brands_title, o.rant_brands_title)
                && Internal.equals(rant_brands_content, o.rant_brands_content)
                && Internal.equals(rant_brands_image_url, o.rant_brands_image_url);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash
        // that truly comes out as 0 is just recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: with unknown-field hash u and only rant_brands_id = 5 set, this step gives
            // u*37+5, and the three null fields each multiply by 37 and add 0; int overflow simply
            // wraps.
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
        // Each present field was prefixed with ", ", so replacing the first two characters swaps
        // that separator for the class name: only id 7 gives "RantBrands{rant_brands_id=7}"; with
        // every field null the buffer is empty, replace clamps its end to the length, and the
        // result is "RantBrands{}".
        return builder.replace(0, 2, "RantBrands{").append('}').toString();
    }

    /**
     * Mutable collector whose public fields may be set directly or through the chaining setters;
     * any field left unset stays null in the built message.
     */
    public static final class Builder extends Message.Builder<RantBrands, RantBrands.Builder> {
        public Integer rant_brands_id;

        public Integer rant_brands_title;

        public Integer rant_brands_content;

        public String rant_brands_image_url;

        public Builder() {
        }

        public RantBrands.Builder rant_brands_id(Integer rant_brands_id) {
            this.rant_brands_id = rant_brands_id;
            return this;
        }

        public RantBrands.Builder rant_brands_title(Integer rant_brands_title) {
            this.rant_brands_title = rant_brands_title;
            return this;
        }

        public RantBrands.Builder rant_brands_content(Integer rant_brands_content) {
            this.rant_brands_content = rant_brands_content;
            return this;
        }

        public RantBrands.Builder rant_brands_image_url(String rant_brands_image_url) {
            this.rant_brands_image_url = rant_brands_image_url;
            return this;
        }

        @Override
        public RantBrands build() {
            // Each call makes a new instance from the current values, so the builder can be
            // changed or reused afterward without affecting messages already built.
            return new RantBrands(rant_brands_id, rant_brands_title, rant_brands_content, rant_brands_image_url, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RantBrands extends ProtoAdapter<RantBrands> {
        ProtoAdapter_RantBrands() {
            // LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed
            // block, which is why encodedSize has to be exact.
            super(FieldEncoding.LENGTH_DELIMITED, RantBrands.class);
        }

        @Override
        public int encodedSize(RantBrands value) {
            // Mirrors encode term by term: a null field adds nothing, and the unknown bytes count
            // at their stored length because encode writes them out unchanged.
            return (value.rant_brands_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_brands_id) : 0)
                    + (value.rant_brands_title != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rant_brands_title) : 0)
                    + (value.rant_brands_content != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rant_brands_content) : 0)
                    + (value.rant_brands_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.rant_brands_image_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RantBrands value) throws IOException {
            // Fields go out in tag order 1 to 4 with the unknown bytes last, so re-encoding a
            // decoded message can order its fields differently from the input.
            if (value.rant_brands_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_brands_id);
            if (value.rant_brands_title != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rant_brands_title);
            if (value.rant_brands_content != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rant_brands_content);
            if (value.rant_brands_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rant_brands_image_url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RantBrands decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop so the
            // reader can close this message's bounds, which matters when it is nested inside
            // another.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up; a tag repeated in the input
            // overwrites the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.rant_brands_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.rant_brands_title(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.rant_brands_content(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.rant_brands_image_url(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire encoding
                        // and stored rather than dropped, so they survive a later encode.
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
        public RantBrands redact(RantBrands value) {
            // Keeps all four known fields and drops only the unrecognized bytes, since none of the
            // fields carries a redaction marker.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
