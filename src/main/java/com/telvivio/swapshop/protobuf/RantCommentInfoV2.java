/*
 * Models a single comment as an immutable protobuf message and moves it to and from the wire
 * through its private adapter. The six-argument constructor is the one path all instances take:
 * Builder.build() calls it with the builder's fields and gathered unknown bytes, and newBuilder()
 * copies a message back into a Builder for editing. decode feeds tags into a Builder and builds
 * once the reader signals the end, while encode and encodedSize process tags 1 to 5 in order and
 * append the unknown bytes, which keeps unrecognized fields through a read-write cycle.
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

public final class RantCommentInfoV2 extends Message<RantCommentInfoV2, RantCommentInfoV2.Builder> {
    /**
     * Passed to Message by the constructor, making it the adapter behind every instance's encoding
     * and redaction.
     */
    public static final ProtoAdapter<RantCommentInfoV2> ADAPTER = new ProtoAdapter_RantCommentInfoV2();

    private static final long serialVersionUID = 0L;

    /**
     * Missing scalar fields stay null rather than taking these values; because encode skips nulls,
     * a comment_time of 0 produces bytes while a null comment_time produces none.
     */
    public static final Integer DEFAULT_COMMENT_ID = 0;

    public static final String DEFAULT_COMMENT_CONTENT = "";

    public static final Integer DEFAULT_COMMENT_TIME = 0;

    /**
     * 评论id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer comment_id;

    /**
     * 评论内容
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String comment_content;

    /**
     * 评论图片（urls）
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> comment_image_urls;

    /**
     * 评论作者信息
     */
    @WireField(
            tag = 4,
            adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
    )
    public final UserInfo comment_author_info;

    /**
     * 评论时间
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer comment_time;

    public RantCommentInfoV2(Integer comment_id, String comment_content, List<String> comment_image_urls, UserInfo comment_author_info, Integer comment_time) {
        // Delegates with ByteString.EMPTY, so the result has no unknown fields.
        this(comment_id, comment_content, comment_image_urls, comment_author_info, comment_time, ByteString.EMPTY);
    }

    public RantCommentInfoV2(Integer comment_id, String comment_content, List<String> comment_image_urls, UserInfo comment_author_info, Integer comment_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.comment_id = comment_id;
        this.comment_content = comment_content;
        // Of the five fields only the list passes through Internal.immutableCopyOf;
        // comment_author_info and the rest are kept as given.
        this.comment_image_urls = Internal.immutableCopyOf("comment_image_urls", comment_image_urls);
        this.comment_author_info = comment_author_info;
        this.comment_time = comment_time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.comment_id = comment_id;
        builder.comment_content = comment_content;
        // Internal.copyOf gives the builder its own list rather than the message's, so edits made
        // on the builder work on a separate list.
        builder.comment_image_urls = Internal.copyOf("comment_image_urls", comment_image_urls);
        builder.comment_author_info = comment_author_info;
        builder.comment_time = comment_time;
        // Unknown bytes are copied too, so rebuilding from this builder keeps fields that this
        // class does not parse.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RantCommentInfoV2)) return false;
        RantCommentInfoV2 o = (RantCommentInfoV2) other;
        // Unknown bytes are compared along with the fields, so equal fields alone do not make two
        // messages equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(comment_id, o.comment_id)
                && Internal.equals(comment_content, o.comment_content)
                && Internal.equals(comment_image_urls, o.comment_image_urls)
                && Internal.equals(comment_author_info, o.comment_author_info)
                && Internal.equals(comment_time, o.comment_time);
    }

    @Override
    public int hashCode() {
        // The cached value lives in Message's hashCode field; while it reads 0 the hash is
        // computed and stored, and a true result of 0 is just recomputed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
            result = result * 37 + (comment_content != null ? comment_content.hashCode() : 0);
            // An absent list contributes 1, matching an empty list's List.hashCode. For unknown
            // hash h and only comment_time 3 set: ((((h*37+0)*37+0)*37+1)*37+0)*37+3.
            result = result * 37 + (comment_image_urls != null ? comment_image_urls.hashCode() : 1);
            result = result * 37 + (comment_author_info != null ? comment_author_info.hashCode() : 0);
            result = result * 37 + (comment_time != null ? comment_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (comment_id != null) builder.append(", comment_id=").append(comment_id);
        if (comment_content != null) builder.append(", comment_content=").append(comment_content);
        if (comment_image_urls != null) builder.append(", comment_image_urls=").append(comment_image_urls);
        if (comment_author_info != null) builder.append(", comment_author_info=").append(comment_author_info);
        if (comment_time != null) builder.append(", comment_time=").append(comment_time);
        // Parts are joined with a leading ", " that replace(0, 2, ...) turns into the class name;
        // with only comment_content "hi" set, ", comment_content=hi" becomes
        // "RantCommentInfoV2{comment_content=hi}".
        return builder.replace(0, 2, "RantCommentInfoV2{").append('}').toString();
    }

    /**
     * Editable form of the message with public fields and chaining setters that return this.
     */
    public static final class Builder extends Message.Builder<RantCommentInfoV2, Builder> {
        public Integer comment_id;

        public String comment_content;

        public List<String> comment_image_urls;

        public UserInfo comment_author_info;

        public Integer comment_time;

        public Builder() {
            // A fresh mutable list lets decode call add for each tag-3 entry.
            comment_image_urls = Internal.newMutableList();
        }

        /**
         * 评论id
         */
        public Builder comment_id(Integer comment_id) {
            this.comment_id = comment_id;
            return this;
        }

        /**
         * 评论内容
         */
        public Builder comment_content(String comment_content) {
            this.comment_content = comment_content;
            return this;
        }

        /**
         * 评论图片（urls）
         */
        public Builder comment_image_urls(List<String> comment_image_urls) {
            // Null elements fail here; the list is stored by reference, so later changes to it
            // still reach build().
            Internal.checkElementsNotNull(comment_image_urls);
            this.comment_image_urls = comment_image_urls;
            return this;
        }

        /**
         * 评论作者信息
         */
        public Builder comment_author_info(UserInfo comment_author_info) {
            this.comment_author_info = comment_author_info;
            return this;
        }

        /**
         * 评论时间
         */
        public Builder comment_time(Integer comment_time) {
            this.comment_time = comment_time;
            return this;
        }

        @Override
        public RantCommentInfoV2 build() {
            // Unknown bytes added through addUnknownField or addUnknownFields are assembled by
            // buildUnknownFields.
            return new RantCommentInfoV2(comment_id, comment_content, comment_image_urls, comment_author_info, comment_time, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RantCommentInfoV2 extends ProtoAdapter<RantCommentInfoV2> {
        ProtoAdapter_RantCommentInfoV2() {
            // LENGTH_DELIMITED makes a nested RantCommentInfoV2 appear on the wire as a length
            // prefix and its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RantCommentInfoV2.class);
        }

        @Override
        public int encodedSize(RantCommentInfoV2 value) {
            // Must agree exactly with encode, because the writer prefixes a nested message with
            // this size; an empty list adds nothing.
            return (value.comment_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.comment_id) : 0)
                    + (value.comment_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.comment_content) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.comment_image_urls)
                    + (value.comment_author_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(4, value.comment_author_info) : 0)
                    + (value.comment_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.comment_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RantCommentInfoV2 value) throws IOException {
            // Tags are written 1 to 5, then the unknown bytes, so after re-encoding any unknown
            // fields follow the known ones.
            if (value.comment_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.comment_id);
            if (value.comment_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.comment_content);
            if (value.comment_image_urls != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.comment_image_urls);
            if (value.comment_author_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 4, value.comment_author_info);
            if (value.comment_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.comment_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RantCommentInfoV2 decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage pair through this token; nextTag yields -1 when the
            // message ends.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.comment_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.comment_content(ProtoAdapter.STRING.decode(reader)); break;
                    // Tag 3 adds one URL per occurrence in wire order, while repeated scalar tags
                    // overwrite, leaving the last value read.
                    case 3: builder.comment_image_urls.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.comment_author_info(UserInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.comment_time(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are decoded with the raw adapter for their wire
                        // encoding and kept for re-encoding.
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
        public RantCommentInfoV2 redact(RantCommentInfoV2 value) {
            // Only the author is redacted, through UserInfo's adapter, and unknown bytes are
            // cleared; the other fields pass through unchanged.
            Builder builder = value.newBuilder();
            if (builder.comment_author_info != null) builder.comment_author_info = UserInfo.ADAPTER.redact(builder.comment_author_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
