/*
 * Holds one comment on a goods item as an immutable Wire protobuf message. Its fields are uint32
 * ids, a time and a count, the comment text, two nested UserInfo messages, and a repeated list of
 * further GoodsCommentInfo messages under tag 8. Because that list holds the same type, encoding,
 * decoding, equality, hashing and redaction all recurse down through the replies. Messages are
 * built through the constructors or Builder, and newBuilder turns one back into a Builder for
 * editing. The adapter writes only non-null fields. On decode it fills a Builder, appends each tag
 * 8 entry to the list and keeps unrecognised tags as unknown fields.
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

public final class GoodsCommentInfo extends Message<GoodsCommentInfo, GoodsCommentInfo.Builder> {
    /**
     * Shared adapter. The tag 8 field refers to this same instance, so nested replies are handled
     * by it too.
     */
    public static final ProtoAdapter<GoodsCommentInfo> ADAPTER = new ProtoAdapter_GoodsCommentInfo();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_GOODS_COMMENT_ID = 0;

    public static final String DEFAULT_GOODS_COMMENT_CONTENT = "";

    public static final Integer DEFAULT_GOODS_COMMENT_TIME = 0;

    public static final Integer DEFAULT_ROOT_COMMENT_ID = 0;

    public static final Integer DEFAULT_TOTAL_SUB_COMMENT_NUM = 0;

    /**
     * CGoodsCommentId
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_comment_id;

    /**
     * CGoodsCommentContent
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String goods_comment_content;

    /**
     * CGoodsCommentUserInfo
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
    )
    public final UserInfo goods_comment_user_info;

    /**
     * 回复的用户
     */
    @WireField(
            tag = 4,
            adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
    )
    public final UserInfo goods_be_comment_user_info;

    /**
     * CBuyGoodsTime 评论时间
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_comment_time;

    /**
     * CRootCommId 最根上的 一级评论id 0：默认， 一级评论的id时为一级评论的id
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer root_comment_id;

    /**
     * CTotalSubCommentNum 二级评论的总条数
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer total_sub_comment_num;

    /**
     * CSubGoodsCommentInfos
     */
    @WireField(
            tag = 8,
            adapter = "com.telvivio.swapshop.protobuf.GoodsCommentInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GoodsCommentInfo> sub_goods_comment_infos;

    public GoodsCommentInfo(Integer goods_comment_id, String goods_comment_content, UserInfo goods_comment_user_info, UserInfo goods_be_comment_user_info, Integer goods_comment_time, Integer root_comment_id, Integer total_sub_comment_num, List<GoodsCommentInfo> sub_goods_comment_infos) {
        this(goods_comment_id, goods_comment_content, goods_comment_user_info, goods_be_comment_user_info, goods_comment_time, root_comment_id, total_sub_comment_num, sub_goods_comment_infos, ByteString.EMPTY);
    }

    /**
     * Main constructor. Scalars and nested UserInfo values are stored as given, with null meaning
     * absent.
     */
    public GoodsCommentInfo(Integer goods_comment_id, String goods_comment_content, UserInfo goods_comment_user_info, UserInfo goods_be_comment_user_info, Integer goods_comment_time, Integer root_comment_id, Integer total_sub_comment_num, List<GoodsCommentInfo> sub_goods_comment_infos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.goods_comment_id = goods_comment_id;
        this.goods_comment_content = goods_comment_content;
        this.goods_comment_user_info = goods_comment_user_info;
        this.goods_be_comment_user_info = goods_be_comment_user_info;
        this.goods_comment_time = goods_comment_time;
        this.root_comment_id = root_comment_id;
        this.total_sub_comment_num = total_sub_comment_num;
        // The reply list is stored as an immutable copy, so changing the caller's list afterwards
        // does not alter this message.
        this.sub_goods_comment_infos = Internal.immutableCopyOf("sub_goods_comment_infos", sub_goods_comment_infos);
    }

    @Override
    public Builder newBuilder() {
        // Copies every field into a fresh Builder. The reply list goes through Internal.copyOf, so
        // the builder holds a list it can add to rather than this message's immutable one.
        Builder builder = new Builder();
        builder.goods_comment_id = goods_comment_id;
        builder.goods_comment_content = goods_comment_content;
        builder.goods_comment_user_info = goods_comment_user_info;
        builder.goods_be_comment_user_info = goods_be_comment_user_info;
        builder.goods_comment_time = goods_comment_time;
        builder.root_comment_id = root_comment_id;
        builder.total_sub_comment_num = total_sub_comment_num;
        builder.sub_goods_comment_infos = Internal.copyOf("sub_goods_comment_infos", sub_goods_comment_infos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoodsCommentInfo)) return false;
        GoodsCommentInfo o = (GoodsCommentInfo) other;
        // Unknown fields are compared first, then every field. List equality compares each reply
        // in turn, so the comparison recurses through nested replies.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(goods_comment_id, o.goods_comment_id)
                && Internal.equals(goods_comment_content, o.goods_comment_content)
                && Internal.equals(goods_comment_user_info, o.goods_comment_user_info)
                && Internal.equals(goods_be_comment_user_info, o.goods_be_comment_user_info)
                && Internal.equals(goods_comment_time, o.goods_comment_time)
                && Internal.equals(root_comment_id, o.root_comment_id)
                && Internal.equals(total_sub_comment_num, o.total_sub_comment_num)
                && Internal.equals(sub_goods_comment_infos, o.sub_goods_comment_infos);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached in the inherited hashCode field, with 0 meaning not computed yet. A null list
        // would add 1 rather than the 0 used for null scalars. The list's own hash pulls in every
        // reply's hash, so the first call walks the whole reply tree.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (goods_comment_id != null ? goods_comment_id.hashCode() : 0);
            result = result * 37 + (goods_comment_content != null ? goods_comment_content.hashCode() : 0);
            result = result * 37 + (goods_comment_user_info != null ? goods_comment_user_info.hashCode() : 0);
            result = result * 37 + (goods_be_comment_user_info != null ? goods_be_comment_user_info.hashCode() : 0);
            result = result * 37 + (goods_comment_time != null ? goods_comment_time.hashCode() : 0);
            result = result * 37 + (root_comment_id != null ? root_comment_id.hashCode() : 0);
            result = result * 37 + (total_sub_comment_num != null ? total_sub_comment_num.hashCode() : 0);
            result = result * 37 + (sub_goods_comment_infos != null ? sub_goods_comment_infos.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (goods_comment_id != null) builder.append(", goods_comment_id=").append(goods_comment_id);
        if (goods_comment_content != null) builder.append(", goods_comment_content=").append(goods_comment_content);
        if (goods_comment_user_info != null) builder.append(", goods_comment_user_info=").append(goods_comment_user_info);
        if (goods_be_comment_user_info != null) builder.append(", goods_be_comment_user_info=").append(goods_be_comment_user_info);
        if (goods_comment_time != null) builder.append(", goods_comment_time=").append(goods_comment_time);
        if (root_comment_id != null) builder.append(", root_comment_id=").append(root_comment_id);
        if (total_sub_comment_num != null) builder.append(", total_sub_comment_num=").append(total_sub_comment_num);
        if (sub_goods_comment_infos != null) builder.append(", sub_goods_comment_infos=").append(sub_goods_comment_infos);
        // Each append adds a leading comma, and replacing the first two characters yields the
        // prefix. For example, a message built from a Builder with only id 3 set prints as
        // "GoodsCommentInfo{goods_comment_id=3, sub_goods_comment_infos=[]}", because the
        // builder's empty list still prints.
        return builder.replace(0, 2, "GoodsCommentInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GoodsCommentInfo, Builder> {
        public Integer goods_comment_id;

        public String goods_comment_content;

        public UserInfo goods_comment_user_info;

        public UserInfo goods_be_comment_user_info;

        public Integer goods_comment_time;

        public Integer root_comment_id;

        public Integer total_sub_comment_num;

        public List<GoodsCommentInfo> sub_goods_comment_infos;

        public Builder() {
            // Starting with an empty mutable list lets the decoder append each tag 8 entry without
            // a null check. It also gives build() an empty list when no replies are set.
            sub_goods_comment_infos = Internal.newMutableList();
        }

        /**
         * CGoodsCommentId
         */
        public Builder goods_comment_id(Integer goods_comment_id) {
            this.goods_comment_id = goods_comment_id;
            return this;
        }

        /**
         * CGoodsCommentContent
         */
        public Builder goods_comment_content(String goods_comment_content) {
            this.goods_comment_content = goods_comment_content;
            return this;
        }

        /**
         * CGoodsCommentUserInfo
         */
        public Builder goods_comment_user_info(UserInfo goods_comment_user_info) {
            this.goods_comment_user_info = goods_comment_user_info;
            return this;
        }

        /**
         * 回复的用户
         */
        public Builder goods_be_comment_user_info(UserInfo goods_be_comment_user_info) {
            this.goods_be_comment_user_info = goods_be_comment_user_info;
            return this;
        }

        /**
         * CBuyGoodsTime 评论时间
         */
        public Builder goods_comment_time(Integer goods_comment_time) {
            this.goods_comment_time = goods_comment_time;
            return this;
        }

        /**
         * CRootCommId 最根上的 一级评论id 0：默认， 一级评论的id时为一级评论的id
         */
        public Builder root_comment_id(Integer root_comment_id) {
            this.root_comment_id = root_comment_id;
            return this;
        }

        /**
         * CTotalSubCommentNum 二级评论的总条数
         */
        public Builder total_sub_comment_num(Integer total_sub_comment_num) {
            this.total_sub_comment_num = total_sub_comment_num;
            return this;
        }

        /**
         * CSubGoodsCommentInfos
         */
        public Builder sub_goods_comment_infos(List<GoodsCommentInfo> sub_goods_comment_infos) {
            // Rejects a list that contains null elements. It then stores the given list itself in
            // place of the current one, discarding any entries added earlier.
            Internal.checkElementsNotNull(sub_goods_comment_infos);
            this.sub_goods_comment_infos = sub_goods_comment_infos;
            return this;
        }

        @Override
        public GoodsCommentInfo build() {
            // Unset scalar fields stay null. The constructor turns the reply list into the
            // message's immutable copy.
            return new GoodsCommentInfo(goods_comment_id, goods_comment_content, goods_comment_user_info, goods_be_comment_user_info, goods_comment_time, root_comment_id, total_sub_comment_num, sub_goods_comment_infos, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoodsCommentInfo extends ProtoAdapter<GoodsCommentInfo> {
        ProtoAdapter_GoodsCommentInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GoodsCommentInfo.class);
        }

        @Override
        public int encodedSize(GoodsCommentInfo value) {
            // Adds the tagged size of each non-null field, the size of all replies and the unknown
            // bytes, matching encode byte for byte. Each reply counts as its own tag 8 record: a
            // key, a length prefix, then that reply's encodedSize, which recurses into its own
            // replies. An empty list adds 0.
            return (value.goods_comment_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_comment_id) : 0)
                    + (value.goods_comment_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.goods_comment_content) : 0)
                    + (value.goods_comment_user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(3, value.goods_comment_user_info) : 0)
                    + (value.goods_be_comment_user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(4, value.goods_be_comment_user_info) : 0)
                    + (value.goods_comment_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.goods_comment_time) : 0)
                    + (value.root_comment_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.root_comment_id) : 0)
                    + (value.total_sub_comment_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.total_sub_comment_num) : 0)
                    + GoodsCommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, value.sub_goods_comment_infos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GoodsCommentInfo value) throws IOException {
            if (value.goods_comment_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_comment_id);
            if (value.goods_comment_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.goods_comment_content);
            // Nested UserInfo values are written as length-delimited records under tags 3 and 4
            // through UserInfo's own adapter.
            if (value.goods_comment_user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 3, value.goods_comment_user_info);
            if (value.goods_be_comment_user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 4, value.goods_be_comment_user_info);
            if (value.goods_comment_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.goods_comment_time);
            if (value.root_comment_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.root_comment_id);
            if (value.total_sub_comment_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.total_sub_comment_num);
            // Each reply is written as a separate tag 8 record in list order, not as one packed
            // block, because message-typed fields cannot be packed.
            if (value.sub_goods_comment_infos != null) GoodsCommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.sub_goods_comment_infos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GoodsCommentInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message. For tags 1 to 7, a
            // repeated occurrence overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.goods_comment_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.goods_comment_content(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.goods_comment_user_info(UserInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.goods_be_comment_user_info(UserInfo.ADAPTER.decode(reader)); break;
                    case 5: builder.goods_comment_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.root_comment_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.total_sub_comment_num(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag 8 record is decoded recursively by this same adapter and appended,
                    // so replies keep their wire order and every occurrence is kept.
                    case 8: builder.sub_goods_comment_infos.add(GoodsCommentInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read by the raw adapter for their wire type and
                        // kept as unknown fields, so encode writes them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested read opened by beginMessage, which requires the token returned
            // there.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GoodsCommentInfo redact(GoodsCommentInfo value) {
            // Redaction works on a builder copy. Both UserInfo values go through UserInfo's own
            // redact, and every reply is redacted by this adapter, so the whole reply tree is
            // processed and unknown fields are dropped at every level. This message's own fields
            // are kept, since none is marked for redaction.
            Builder builder = value.newBuilder();
            if (builder.goods_comment_user_info != null) builder.goods_comment_user_info = UserInfo.ADAPTER.redact(builder.goods_comment_user_info);
            if (builder.goods_be_comment_user_info != null) builder.goods_be_comment_user_info = UserInfo.ADAPTER.redact(builder.goods_be_comment_user_info);
            Internal.redactElements(builder.sub_goods_comment_infos, GoodsCommentInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
