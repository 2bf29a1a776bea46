/*
 * Holds one post record as an immutable protobuf message and converts it to and from the wire
 * format with the Wire runtime. A value is built through the nested Builder, either by hand or by
 * the decoder, which sets fields as tags arrive and then calls build(). The constructor freezes
 * the three list fields. The private adapter writes the fields in tag order, reads them back into
 * a fresh Builder, and can produce a redacted copy. Nested post content, goods, user and comment
 * values are encoded and decoded by their own ADAPTER instances, which this file calls for tags 4,
 * 5, 6 and 8.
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

/**
 * 帖子信息类
 */
public final class EssayInfo extends Message<EssayInfo, EssayInfo.Builder> {
    /**
     * Single shared adapter for this message type; the constructor hands it to the Message
     * superclass, and all encoding, decoding, size and redaction logic lives in
     * ProtoAdapter_EssayInfo below.
     */
    public static final ProtoAdapter<EssayInfo> ADAPTER = new ProtoAdapter_EssayInfo();
    private static final long serialVersionUID = 0L;
    /**
     * The uint32 fields that take these defaults are carried in a signed Java Integer, so wire
     * values of 2^31 and above read back negative, for example 4294967295 arrives as -1; the
     * decoder never applies these constants, so a field missing from the input stays null.
     */
    public static final Integer DEFAULT_ESSAY_ID = 0;
    public static final Integer DEFAULT_ESSAY_TYPE = 0;
    public static final Integer DEFAULT_ESSAY_CREATE_TIME = 0;
    public static final Integer DEFAULT_TOTOL_COMMENT_COUNT = 0;
    public static final String DEFAULT_ESSAY_AVATAR_URL = "";
    public static final String DEFAULT_ESSAY_TEXT = "";
    public static final String DEFAULT_ESSAY_WEBURL = "";
    public static final String DEFAULT_ESSAY_TITLE = "";
    public static final String DEFAULT_ESSAY_ARTICLE_BODY = "";

    /**
     * 帖子ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer essay_id;

    /**
     * 贴子类型
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer essay_type;

    /**
     * 贴子发布时间
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer essay_create_time;

    /**
     * 贴子正文
     */
    @WireField(
            tag = 4,
            adapter = "com.telvivio.swapshop.protobuf.EssayContentInfo#ADAPTER"
    )
    public final EssayContentInfo essay_content;

    /**
     * 帖子的应用商品信息
     */
    @WireField(
            tag = 5,
            adapter = "com.telvivio.swapshop.protobuf.GoodsSimpleInfo#ADAPTER"
    )
    public final GoodsSimpleInfo goods_info;

    /**
     * 帖子的发贴人信息
     */
    @WireField(
            tag = 6,
            adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
    )
    public final UserInfo essay_user_info;

    /**
     * 贴子评论量
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer totol_comment_count;
    /**
     * Repeated field of nested comment messages; when decoding, each tag-8 record read appends one
     * element to the list rather than replacing it.
     */
    @WireField(
            tag = 8,
            adapter = "com.telvivio.swapshop.protobuf.CommentInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CommentInfo> comment_infos;

    /**
     * Plain string field for tag 9; like the other singular fields it is written only when
     * non-null and stays null when the input lacks the tag.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String essay_avatar_url;

    /**
     * 帖子文字内容
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String essay_text;

    /**
     * 贴子图片集
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> essay_imageurls;

    /**
     * 贴子的外链web地址
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String essay_weburl;

    /**
     * 贴子的所属话题列表
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> essay_topic_ids;

    /**
     * 文章标题
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String essay_title;

    /**
     * 文章正文
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String essay_article_body;

    /**
     * Convenience form for building a message with no unknown fields; it passes ByteString.EMPTY
     * to the full constructor, so nothing beyond the fifteen known tags is re-emitted on encode.
     */
    public EssayInfo(Integer essay_id, Integer essay_type, Integer essay_create_time, EssayContentInfo essay_content, GoodsSimpleInfo goods_info, UserInfo essay_user_info, Integer totol_comment_count, List<CommentInfo> comment_infos, String essay_avatar_url, String essay_text, List<String> essay_imageurls, String essay_weburl, List<Integer> essay_topic_ids, String essay_title, String essay_article_body) {
        this(essay_id, essay_type, essay_create_time, essay_content, goods_info, essay_user_info, totol_comment_count, comment_infos, essay_avatar_url, essay_text, essay_imageurls, essay_weburl, essay_topic_ids, essay_title, essay_article_body, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(); unknownFields holds raw bytes of tags this class
     * does not recognise, kept so they can be written back out unchanged.
     */
    public EssayInfo(Integer essay_id, Integer essay_type, Integer essay_create_time, EssayContentInfo essay_content, GoodsSimpleInfo goods_info, UserInfo essay_user_info, Integer totol_comment_count, List<CommentInfo> comment_infos, String essay_avatar_url, String essay_text, List<String> essay_imageurls, String essay_weburl, List<Integer> essay_topic_ids, String essay_title, String essay_article_body, ByteString unknownFields) {
        // The superclass call must come first in Java, and it binds this message to ADAPTER and
        // stores the unknown bytes that unknownFields() later returns.
        super(ADAPTER, unknownFields);
        this.essay_id = essay_id;
        this.essay_type = essay_type;
        this.essay_create_time = essay_create_time;
        this.essay_content = essay_content;
        this.goods_info = goods_info;
        this.essay_user_info = essay_user_info;
        this.totol_comment_count = totol_comment_count;
        // The three list fields go through Internal.immutableCopyOf instead of being assigned
        // directly as the singular fields are; the string argument names the field for that call.
        this.comment_infos = Internal.immutableCopyOf("comment_infos", comment_infos);
        this.essay_avatar_url = essay_avatar_url;
        this.essay_text = essay_text;
        this.essay_imageurls = Internal.immutableCopyOf("essay_imageurls", essay_imageurls);
        this.essay_weburl = essay_weburl;
        this.essay_topic_ids = Internal.immutableCopyOf("essay_topic_ids", essay_topic_ids);
        this.essay_title = essay_title;
        this.essay_article_body = essay_article_body;
    }

    /**
     * Returns a Builder pre-filled from this message so a caller can change a few fields and build
     * a new value; nested message fields are shared by reference, which is harmless since messages
     * are immutable.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.essay_id = essay_id;
        builder.essay_type = essay_type;
        builder.essay_create_time = essay_create_time;
        builder.essay_content = essay_content;
        builder.goods_info = goods_info;
        builder.essay_user_info = essay_user_info;
        builder.totol_comment_count = totol_comment_count;
        // List fields pass through Internal.copyOf rather than being handed to the builder as-is,
        // because the message's own lists were made immutable in the constructor and builder code
        // such as decode() calls add() on these lists.
        builder.comment_infos = Internal.copyOf("comment_infos", comment_infos);
        builder.essay_avatar_url = essay_avatar_url;
        builder.essay_text = essay_text;
        builder.essay_imageurls = Internal.copyOf("essay_imageurls", essay_imageurls);
        builder.essay_weburl = essay_weburl;
        builder.essay_topic_ids = Internal.copyOf("essay_topic_ids", essay_topic_ids);
        builder.essay_title = essay_title;
        builder.essay_article_body = essay_article_body;
        // Carries the unknown bytes across so that a later build() keeps them; redact() removes
        // them again after calling this.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Value equality over every field plus the unknown bytes; two messages whose known fields
     * match but which carry different unrecognised data compare unequal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EssayInfo)) return false;
        EssayInfo o = (EssayInfo) other;
        // Unknown fields are compared first; Internal.equals is used for every field so that null
        // on both sides counts as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(essay_id, o.essay_id)
                && Internal.equals(essay_type, o.essay_type)
                && Internal.equals(essay_create_time, o.essay_create_time)
                && Internal.equals(essay_content, o.essay_content)
                && Internal.equals(goods_info, o.goods_info)
                && Internal.equals(essay_user_info, o.essay_user_info)
                && Internal.equals(totol_comment_count, o.totol_comment_count)
                && Internal.equals(comment_infos, o.comment_infos)
                && Internal.equals(essay_avatar_url, o.essay_avatar_url)
                && Internal.equals(essay_text, o.essay_text)
                && Internal.equals(essay_imageurls, o.essay_imageurls)
                && Internal.equals(essay_weburl, o.essay_weburl)
                && Internal.equals(essay_topic_ids, o.essay_topic_ids)
                && Internal.equals(essay_title, o.essay_title)
                && Internal.equals(essay_article_body, o.essay_article_body);
    }

    /**
     * Lazily computes and caches the hash in the inherited hashCode field, which starts at 0; if
     * the computed hash itself happens to be 0 it is simply recomputed on every call, which still
     * gives the same answer.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash; for
            // example, if the value so far is r and essay_id is 5, the result becomes r * 37 + 5,
            // and a null singular field adds 0.
            result = result * 37 + (essay_id != null ? essay_id.hashCode() : 0);
            result = result * 37 + (essay_type != null ? essay_type.hashCode() : 0);
            result = result * 37 + (essay_create_time != null ? essay_create_time.hashCode() : 0);
            result = result * 37 + (essay_content != null ? essay_content.hashCode() : 0);
            result = result * 37 + (goods_info != null ? goods_info.hashCode() : 0);
            result = result * 37 + (essay_user_info != null ? essay_user_info.hashCode() : 0);
            result = result * 37 + (totol_comment_count != null ? totol_comment_count.hashCode() : 0);
            // A null list contributes 1 instead of 0, so null lists and null singular fields are
            // weighted differently; this must stay in step with equals() only in that equal
            // messages produce equal hashes.
            result = result * 37 + (comment_infos != null ? comment_infos.hashCode() : 1);
            result = result * 37 + (essay_avatar_url != null ? essay_avatar_url.hashCode() : 0);
            result = result * 37 + (essay_text != null ? essay_text.hashCode() : 0);
            result = result * 37 + (essay_imageurls != null ? essay_imageurls.hashCode() : 1);
            result = result * 37 + (essay_weburl != null ? essay_weburl.hashCode() : 0);
            result = result * 37 + (essay_topic_ids != null ? essay_topic_ids.hashCode() : 1);
            result = result * 37 + (essay_title != null ? essay_title.hashCode() : 0);
            result = result * 37 + (essay_article_body != null ? essay_article_body.hashCode() : 0);
            // Stores the result so later calls skip the fifteen field hashes; the message is
            // immutable, so the cached value cannot go stale.
            hashCode = result;
        }
        return result;
    }

    /**
     * Builds a readable dump that lists only non-null fields, each preceded by ", ", in tag order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (essay_id != null) builder.append(", essay_id=").append(essay_id);
        if (essay_type != null) builder.append(", essay_type=").append(essay_type);
        if (essay_create_time != null)
            builder.append(", essay_create_time=").append(essay_create_time);
        if (essay_content != null) builder.append(", essay_content=").append(essay_content);
        if (goods_info != null) builder.append(", goods_info=").append(goods_info);
        if (essay_user_info != null) builder.append(", essay_user_info=").append(essay_user_info);
        if (totol_comment_count != null)
            builder.append(", totol_comment_count=").append(totol_comment_count);
        if (comment_infos != null) builder.append(", comment_infos=").append(comment_infos);
        if (essay_avatar_url != null)
            builder.append(", essay_avatar_url=").append(essay_avatar_url);
        if (essay_text != null) builder.append(", essay_text=").append(essay_text);
        if (essay_imageurls != null) builder.append(", essay_imageurls=").append(essay_imageurls);
        if (essay_weburl != null) builder.append(", essay_weburl=").append(essay_weburl);
        if (essay_topic_ids != null) builder.append(", essay_topic_ids=").append(essay_topic_ids);
        if (essay_title != null) builder.append(", essay_title=").append(essay_title);
        if (essay_article_body != null)
            builder.append(", essay_article_body=").append(essay_article_body);
        // Swaps the leading ", " for the class name and closes the brace; with only essay_id = 7
        // set, ", essay_id=7" becomes "EssayInfo{essay_id=7}", and if nothing was appended
        // StringBuilder.replace clamps the end to the empty length, giving "EssayInfo{}".
        return builder.replace(0, 2, "EssayInfo{").append('}').toString();
    }

    /**
     * Mutable staging area with public fields; decode() writes into it tag by tag, and build()
     * turns it into an immutable EssayInfo.
     */
    public static final class Builder extends Message.Builder<EssayInfo, Builder> {
        public Integer essay_id;

        public Integer essay_type;

        public Integer essay_create_time;

        public EssayContentInfo essay_content;

        public GoodsSimpleInfo goods_info;

        public UserInfo essay_user_info;

        public Integer totol_comment_count;

        public List<CommentInfo> comment_infos;

        public String essay_avatar_url;

        public String essay_text;

        public List<String> essay_imageurls;

        public String essay_weburl;

        public List<Integer> essay_topic_ids;

        public String essay_title;

        public String essay_article_body;

        /**
         * The three lists start as mutable empty lists because decode() appends to them directly
         * with add() instead of going through the list setters.
         */
        public Builder() {
            comment_infos = Internal.newMutableList();
            essay_imageurls = Internal.newMutableList();
            essay_topic_ids = Internal.newMutableList();
        }

        public Builder essay_id(Integer essay_id) {
            this.essay_id = essay_id;
            return this;
        }

        public Builder essay_type(Integer essay_type) {
            this.essay_type = essay_type;
            return this;
        }

        public Builder essay_create_time(Integer essay_create_time) {
            this.essay_create_time = essay_create_time;
            return this;
        }

        public Builder essay_content(EssayContentInfo essay_content) {
            this.essay_content = essay_content;
            return this;
        }

        public Builder goods_info(GoodsSimpleInfo goods_info) {
            this.goods_info = goods_info;
            return this;
        }

        public Builder essay_user_info(UserInfo essay_user_info) {
            this.essay_user_info = essay_user_info;
            return this;
        }

        public Builder totol_comment_count(Integer totol_comment_count) {
            this.totol_comment_count = totol_comment_count;
            return this;
        }

        /**
         * Rejects a list containing null elements through Internal.checkElementsNotNull, then
         * keeps the caller's list object itself, so changes the caller makes to it before build()
         * show up in the built message.
         */
        public Builder comment_infos(List<CommentInfo> comment_infos) {
            Internal.checkElementsNotNull(comment_infos);
            this.comment_infos = comment_infos;
            return this;
        }

        public Builder essay_avatar_url(String essay_avatar_url) {
            this.essay_avatar_url = essay_avatar_url;
            return this;
        }

        public Builder essay_text(String essay_text) {
            this.essay_text = essay_text;
            return this;
        }

        /**
         * Same rule as comment_infos: null elements are rejected and the caller's list is stored
         * as given, not wrapped.
         */
        public Builder essay_imageurls(List<String> essay_imageurls) {
            Internal.checkElementsNotNull(essay_imageurls);
            this.essay_imageurls = essay_imageurls;
            return this;
        }

        public Builder essay_weburl(String essay_weburl) {
            this.essay_weburl = essay_weburl;
            return this;
        }

        /**
         * Same element check as the other list setters, applied to the topic id list; values are
         * uint32 on the wire but held as signed Integer.
         */
        public Builder essay_topic_ids(List<Integer> essay_topic_ids) {
            Internal.checkElementsNotNull(essay_topic_ids);
            this.essay_topic_ids = essay_topic_ids;
            return this;
        }

        public Builder essay_title(String essay_title) {
            this.essay_title = essay_title;
            return this;
        }

        public Builder essay_article_body(String essay_article_body) {
            this.essay_article_body = essay_article_body;
            return this;
        }

        /**
         * Passes buildUnknownFields() so that any unknown tags gathered by addUnknownField or
         * addUnknownFields during decoding or copying are kept in the new message.
         */
        public EssayInfo build() {
            return new EssayInfo(essay_id, essay_type, essay_create_time, essay_content, goods_info, essay_user_info, totol_comment_count, comment_infos, essay_avatar_url, essay_text, essay_imageurls, essay_weburl, essay_topic_ids, essay_title, essay_article_body, buildUnknownFields());
        }
    }

    /**
     * Hand-written Wire adapter mapping tags 1 to 15 onto EssayInfo fields; encodedSize and encode
     * must agree byte for byte, and decode relies on the Builder's pre-created lists.
     */
    private static final class ProtoAdapter_EssayInfo extends ProtoAdapter<EssayInfo> {
        ProtoAdapter_EssayInfo() {
            // LENGTH_DELIMITED because an embedded protobuf message is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, EssayInfo.class);
        }

        /**
         * Sums the tagged size of each non-null singular field, the size of each repeated field,
         * and the raw unknown bytes; if a field is added to encode() it must be added here too, or
         * length prefixes computed from this size will be wrong.
         */
        @Override
        public int encodedSize(EssayInfo value) {
            // Tag numbers here must match those used in encode() and decode(), since each
            // encodedSizeWithTag includes the tag bytes for that number.
            return (value.essay_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.essay_id) : 0)
                    + (value.essay_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.essay_type) : 0)
                    + (value.essay_create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.essay_create_time) : 0)
                    + (value.essay_content != null ? EssayContentInfo.ADAPTER.encodedSizeWithTag(4, value.essay_content) : 0)
                    + (value.goods_info != null ? GoodsSimpleInfo.ADAPTER.encodedSizeWithTag(5, value.goods_info) : 0)
                    + (value.essay_user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(6, value.essay_user_info) : 0)
                    + (value.totol_comment_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.totol_comment_count) : 0)
                    + CommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, value.comment_infos)
                    + (value.essay_avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.essay_avatar_url) : 0)
                    + (value.essay_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.essay_text) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.essay_imageurls)
                    + (value.essay_weburl != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.essay_weburl) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(13, value.essay_topic_ids)
                    + (value.essay_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.essay_title) : 0)
                    + (value.essay_article_body != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.essay_article_body) : 0) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, skipping null values, then appends the unknown
         * bytes unchanged so data from newer senders passes through a decode and re-encode round
         * trip.
         */
        @Override
        public void encode(ProtoWriter writer, EssayInfo value) throws IOException {
            if (value.essay_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.essay_id);
            if (value.essay_type != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.essay_type);
            if (value.essay_create_time != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.essay_create_time);
            if (value.essay_content != null)
                EssayContentInfo.ADAPTER.encodeWithTag(writer, 4, value.essay_content);
            if (value.goods_info != null)
                GoodsSimpleInfo.ADAPTER.encodeWithTag(writer, 5, value.goods_info);
            if (value.essay_user_info != null)
                UserInfo.ADAPTER.encodeWithTag(writer, 6, value.essay_user_info);
            if (value.totol_comment_count != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.totol_comment_count);
            // The lists are declared REPEATED rather than packed, so the asRepeated adapter writes
            // each element under tag 8 on its own instead of as a single packed block.
            if (value.comment_infos != null)
                CommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.comment_infos);
            if (value.essay_avatar_url != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.essay_avatar_url);
            if (value.essay_text != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.essay_text);
            if (value.essay_imageurls != null)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.essay_imageurls);
            if (value.essay_weburl != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.essay_weburl);
            if (value.essay_topic_ids != null)
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 13, value.essay_topic_ids);
            if (value.essay_title != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.essay_title);
            if (value.essay_article_body != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.essay_article_body);
            // Unknown bytes go last and are copied as raw bytes; they were stored with their
            // original tags, so readers can still parse them.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag() returns -1, routing each known tag to the matching Builder
         * setter or list and keeping anything else as an unknown field.
         */
        @Override
        public EssayInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage after the loop; the
            // pair bounds this message inside a larger stream so nested decoding stops at the
            // right byte.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Singular fields use the setter, so if the same tag appears twice in the
                        // input the later value replaces the earlier one.
                        builder.essay_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.essay_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.essay_create_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.essay_content(EssayContentInfo.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.goods_info(GoodsSimpleInfo.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.essay_user_info(UserInfo.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.totol_comment_count(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        // Repeated tags append through add() on the list made in the Builder
                        // constructor; three tag-8 records produce a three-element comment list in
                        // input order.
                        builder.comment_infos.add(CommentInfo.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.essay_avatar_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 10:
                        builder.essay_text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.essay_imageurls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.essay_weburl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 13:
                        builder.essay_topic_ids.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 14:
                        builder.essay_title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 15:
                        builder.essay_article_body(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unrecognised tags are not dropped: peekFieldEncoding tells how the value is
                    // laid out, rawProtoAdapter reads exactly that many bytes, and addUnknownField
                    // records them so build() keeps them for re-encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            // Closes the message region opened by beginMessage; skipping this call would leave the
            // reader positioned inside the message when it returns.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy safe for logging: nested messages are redacted by their own adapters and
         * unknown bytes are dropped, while the scalar, string and string or integer list fields of
         * this class are copied unchanged.
         */
        @Override
        public EssayInfo redact(EssayInfo value) {
            Builder builder = value.newBuilder();
            // Each nested message is only redacted when present, since the nested adapters receive
            // the value directly and these fields may be null.
            if (builder.essay_content != null) {
                builder.essay_content = EssayContentInfo.ADAPTER.redact(builder.essay_content);
            }
            if (builder.goods_info != null) {
                builder.goods_info = GoodsSimpleInfo.ADAPTER.redact(builder.goods_info);
            }
            if (builder.essay_user_info != null) {
                builder.essay_user_info = UserInfo.ADAPTER.redact(builder.essay_user_info);
            }
            // Replaces each comment in the builder's list with its redacted form through
            // CommentInfo.ADAPTER; the list belongs to this builder from newBuilder(), so the
            // source message's list is not passed in.
            Internal.redactElements(builder.comment_infos, CommentInfo.ADAPTER);
            // Unknown bytes cannot be inspected field by field, so they are removed entirely
            // instead of being redacted.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
