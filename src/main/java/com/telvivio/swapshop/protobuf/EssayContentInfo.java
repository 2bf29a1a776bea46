/*
 * Holds an immutable record of two optional strings and a repeated string list, and converts it to
 * and from protobuf bytes through the nested adapter. The constructor freezes the list with an
 * immutable copy, and newBuilder() hands back a mutable copy. The Builder starts with an empty
 * mutable list, and decode appends one element to it for each tag-2 occurrence. Encoding writes
 * tags 1, 2 and 3 in that order, then any retained unknown bytes.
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

public final class EssayContentInfo extends Message<EssayContentInfo, EssayContentInfo.Builder> {
    public static final ProtoAdapter<EssayContentInfo> ADAPTER = new ProtoAdapter_EssayContentInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ESSAY_TEXT_INFO = "";

    public static final String DEFAULT_ESSAY_URL = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String essay_text_info;

    /**
     * Each element is written as its own tag-2 entry, and list order is kept.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<String> essay_image_info;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String essay_url;

    public EssayContentInfo(String essay_text_info, List<String> essay_image_info, String essay_url) {
        this(essay_text_info, essay_image_info, essay_url, ByteString.EMPTY);
    }

    public EssayContentInfo(String essay_text_info, List<String> essay_image_info, String essay_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.essay_text_info = essay_text_info;
        // The message keeps its own unmodifiable copy, so later changes to the caller's or
        // builder's list do not reach it.
        this.essay_image_info = Internal.immutableCopyOf("essay_image_info", essay_image_info);
        this.essay_url = essay_url;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.essay_text_info = essay_text_info;
        // A fresh mutable copy lets the builder be edited without touching this message's list.
        builder.essay_image_info = Internal.copyOf("essay_image_info", essay_image_info);
        builder.essay_url = essay_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EssayContentInfo)) return false;
        EssayContentInfo o = (EssayContentInfo) other;
        // Lists compare element by element in order, and unknown fields also count toward
        // equality.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(essay_text_info, o.essay_text_info)
                && Internal.equals(essay_image_info, o.essay_image_info)
                && Internal.equals(essay_url, o.essay_url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (essay_text_info != null ? essay_text_info.hashCode() : 0);
            // The hash is cached the same way as in the other messages: zero in the inherited
            // field means not yet computed. Unlike the string fields, a null list adds 1 rather
            // than 0.
            result = result * 37 + (essay_image_info != null ? essay_image_info.hashCode() : 1);
            result = result * 37 + (essay_url != null ? essay_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (essay_text_info != null) builder.append(", essay_text_info=").append(essay_text_info);
        if (essay_image_info != null) builder.append(", essay_image_info=").append(essay_image_info);
        if (essay_url != null) builder.append(", essay_url=").append(essay_url);
        // Each part begins with ", ", and replace turns the leading ", essay_text_info=a" into
        // "EssayContentInfo{essay_text_info=a" before the closing brace is added.
        return builder.replace(0, 2, "EssayContentInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<EssayContentInfo, Builder> {
        public String essay_text_info;

        public List<String> essay_image_info;

        public String essay_url;

        public Builder() {
            // The list starts non-null and mutable because decode calls add() on it directly.
            essay_image_info = Internal.newMutableList();
        }

        public Builder essay_text_info(String essay_text_info) {
            this.essay_text_info = essay_text_info;
            return this;
        }

        public Builder essay_image_info(List<String> essay_image_info) {
            // Lists containing null elements are rejected. The list itself is stored as given, and
            // build() copies it later.
            Internal.checkElementsNotNull(essay_image_info);
            this.essay_image_info = essay_image_info;
            return this;
        }

        public Builder essay_url(String essay_url) {
            this.essay_url = essay_url;
            return this;
        }

        @Override
        public EssayContentInfo build() {
            // The constructor copies the list, so the builder can still be reused after build().
            return new EssayContentInfo(essay_text_info, essay_image_info, essay_url, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_EssayContentInfo extends ProtoAdapter<EssayContentInfo> {
        ProtoAdapter_EssayContentInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, EssayContentInfo.class);
        }

        @Override
        public int encodedSize(EssayContentInfo value) {
            // A string field costs tag plus length plus content, so "ab" under tag 1 is 1+1+2 = 4
            // bytes. An empty list adds 0, and ["a", "bc"] adds (1+1+1) + (1+1+2) = 7.
            return (value.essay_text_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.essay_text_info) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.essay_image_info)
                    + (value.essay_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.essay_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, EssayContentInfo value) throws IOException {
            if (value.essay_text_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.essay_text_info);
            if (value.essay_image_info != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.essay_image_info);
            if (value.essay_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.essay_url);
            // Unknown bytes follow the known tags, so their original position among known fields
            // is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EssayContentInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed back to endMessage to close this message's scope. nextTag
            // returns -1 at its end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.essay_text_info(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-2 occurrence appends one element, so the list is rebuilt in arrival
                    // order. Tags 1 and 3 keep only their last value.
                    case 2: builder.essay_image_info.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.essay_url(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognized tag is decoded in its raw wire form and kept, so it is
                        // written back by encode.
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
        public EssayContentInfo redact(EssayContentInfo value) {
            // No field is marked redacted, so both strings and the list are kept and only the
            // unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
