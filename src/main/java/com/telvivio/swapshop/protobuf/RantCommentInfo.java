/*
 * Holds one comment record as an immutable protobuf message with five optional fields, and
 * converts it to and from wire bytes through the nested adapter. Instances come from the
 * constructors or from Builder, whose build() passes its fields and collected unknown bytes to the
 * six-argument constructor; newBuilder() reverses that by copying the fields into a fresh Builder.
 * decode fills a Builder tag by tag, while encode and encodedSize walk tags 1 to 5 in the same
 * order and then add the unknown bytes, so fields this class does not know survive a round trip.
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

public final class RantCommentInfo extends Message<RantCommentInfo, RantCommentInfo.Builder> {
    /**
     * The constructor hands this adapter to Message, so every instance encodes, decodes and
     * redacts through it.
     */
    public static final ProtoAdapter<RantCommentInfo> ADAPTER = new ProtoAdapter_RantCommentInfo();

    private static final long serialVersionUID = 0L;

    /**
     * An unset field is held as null, not as these defaults; encode skips nulls, so comment_id 0
     * is written to the wire while a null comment_id writes nothing.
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

    public RantCommentInfo(Integer comment_id, String comment_content, List<String> comment_image_urls, UserInfo comment_author_info, Integer comment_time) {
        // Messages made this way carry no unknown fields.
        this(comment_id, comment_content, comment_image_urls, comment_author_info, comment_time, ByteString.EMPTY);
    }

    public RantCommentInfo(Integer comment_id, String comment_content, List<String> comment_image_urls, UserInfo comment_author_info, Integer comment_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.comment_id = comment_id;
        this.comment_content = comment_content;
        // Only the list goes through Internal.immutableCopyOf; the other references,
        // comment_author_info included, are stored exactly as passed.
        this.comment_image_urls = Internal.immutableCopyOf("comment_image_urls", comment_image_urls);
        this.comment_author_info = comment_author_info;
        this.comment_time = comment_time;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.comment_id = comment_id;
        builder.comment_content = comment_content;
        // The builder gets its list through Internal.copyOf rather than the message's own list, so
        // setters and decode-style add calls on the builder work on a separate list.
        builder.comment_image_urls = Internal.copyOf("comment_image_urls", comment_image_urls);
        builder.comment_author_info = comment_author_info;
        builder.comment_time = comment_time;
        // Carrying the unknown bytes over means toBuilder-then-build keeps fields this class
        // cannot parse.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RantCommentInfo)) return false;
        RantCommentInfo o = (RantCommentInfo) other;
        // Unknown bytes count: two messages with equal fields but different unknown bytes are not
        // equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(comment_id, o.comment_id)
                && Internal.equals(comment_content, o.comment_content)
                && Internal.equals(comment_image_urls, o.comment_image_urls)
                && Internal.equals(comment_author_info, o.comment_author_info)
                && Internal.equals(comment_time, o.comment_time);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message; 0 means not yet computed, so a real
        // hash of 0 is simply recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
            result = result * 37 + (comment_content != null ? comment_content.hashCode() : 0);
            // A null list adds 1 rather than 0, the same as an empty list, whose List.hashCode is
            // 1. With unknown hash h and only comment_id 5 set:
            // ((((h*37+5)*37+0)*37+1)*37+0)*37+0.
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
        // Each part starts with ", ", and replace(0, 2, ...) swaps the first one for the class
        // name; with only comment_id 7 set, ", comment_id=7" becomes
        // "RantCommentInfo{comment_id=7}".
        return builder.replace(0, 2, "RantCommentInfo{").append('}').toString();
    }

    /**
     * Mutable counterpart with public fields; each setter returns this so calls chain.
     */
    public static final class Builder extends Message.Builder<RantCommentInfo, Builder> {
        public Integer comment_id;

        public String comment_content;

        public List<String> comment_image_urls;

        public UserInfo comment_author_info;

        public Integer comment_time;

        public Builder() {
            // Starting with a mutable empty list lets decode append repeated tag-3 entries without
            // a setter.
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
            // Null elements are rejected here; the list itself is kept by reference, so changes to
            // it before build() are still picked up.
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
        public RantCommentInfo build() {
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields.
            return new RantCommentInfo(comment_id, comment_content, comment_image_urls, comment_author_info, comment_time, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RantCommentInfo extends ProtoAdapter<RantCommentInfo> {
        ProtoAdapter_RantCommentInfo() {
            // LENGTH_DELIMITED means a nested RantCommentInfo is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, RantCommentInfo.class);
        }

        @Override
        public int encodedSize(RantCommentInfo value) {
            // This total must match what encode writes byte for byte, since the writer uses it as
            // the length prefix when this message is nested; an empty list contributes 0.
            return (value.comment_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.comment_id) : 0)
                    + (value.comment_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.comment_content) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.comment_image_urls)
                    + (value.comment_author_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(4, value.comment_author_info) : 0)
                    + (value.comment_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.comment_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RantCommentInfo value) throws IOException {
            // Fields go out in tag order and unknown bytes last, so re-encoding a decoded message
            // moves any unknown fields after the known ones.
            if (value.comment_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.comment_id);
            if (value.comment_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.comment_content);
            if (value.comment_image_urls != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.comment_image_urls);
            if (value.comment_author_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 4, value.comment_author_info);
            if (value.comment_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.comment_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RantCommentInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage; nextTag returns -1 once
            // this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.comment_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.comment_content(ProtoAdapter.STRING.decode(reader)); break;
                    // Every tag-3 occurrence appends, so image URLs keep wire order; a repeated
                    // scalar tag such as two tag-1 entries leaves the last value.
                    case 3: builder.comment_image_urls.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.comment_author_info(UserInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.comment_time(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are read raw by their wire encoding and stored so encode
                        // can write them back.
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
        public RantCommentInfo redact(RantCommentInfo value) {
            // Redaction keeps every field except that the author is redacted through UserInfo's
            // adapter and unknown bytes are dropped.
            Builder builder = value.newBuilder();
            if (builder.comment_author_info != null) builder.comment_author_info = UserInfo.ADAPTER.redact(builder.comment_author_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
