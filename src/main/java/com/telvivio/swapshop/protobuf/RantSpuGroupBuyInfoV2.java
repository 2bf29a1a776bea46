/*
 * Holds one group-buy record as an immutable Wire protobuf message and converts it to and from the
 * protobuf wire format. The record has three uint32 scalars, two strings, four nested messages and
 * a repeated list of user messages. Callers create instances through the constructors or through
 * the nested Builder, and newBuilder turns an instance back into a Builder so it can be changed
 * and rebuilt. The shared ADAPTER is handed to the superclass by the constructor and does all wire
 * work: encodedSize and encode walk the fields in tag order and skip nulls, decode fills a Builder
 * tag by tag and keeps unrecognised tags, and redact rebuilds a copy with nested messages redacted
 * and unknown fields dropped.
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

public final class RantSpuGroupBuyInfoV2 extends Message<RantSpuGroupBuyInfoV2, RantSpuGroupBuyInfoV2.Builder> {
    /**
     * Single adapter instance shared by every message of this type; the full constructor passes it
     * to the superclass, so it must be initialised before any instance is built, which this static
     * field declared first guarantees.
     */
    public static final ProtoAdapter<RantSpuGroupBuyInfoV2> ADAPTER = new ProtoAdapter_RantSpuGroupBuyInfoV2();

    /**
     * Default values for the scalar and string fields; an unset field on an instance stays null
     * rather than taking these values, and the adapter writes nothing for a null field.
     */
    public static final Integer DEFAULT_GROUP_BUY_ID = 0;

    public static final Integer DEFAULT_GROUP_BUY_START_TIME = 0;

    public static final Integer DEFAULT_GROUP_BUY_END_TIME = 0;

    public static final String DEFAULT_GROUP_BUY_RULE_DESC = "";

    public static final String DEFAULT_GROUP_BUY_RULE_URL = "";

    private static final long serialVersionUID = 0L;

    /**
     * Wire maps uint32 onto a signed Java Integer, so a wire value above Integer.MAX_VALUE reads
     * back negative, for example 4294967295 arrives as -1; the same applies to the two time fields
     * below.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer group_buy_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer group_buy_start_time;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer group_buy_end_time;

    /**
     * sku价格
     */
    @WireField(
            tag = 4,
            adapter = "com.telvivio.swapshop.protobuf.RantSkuPriceInfo#ADAPTER"
    )
    public final RantSkuPriceInfo group_buy_price_info;

    /**
     * sku库存
     */
    @WireField(
            tag = 5,
            adapter = "com.telvivio.swapshop.protobuf.RantSkuStockInfo#ADAPTER"
    )
    public final RantSkuStockInfo group_buy_stock_info;

    /**
     * 拼团用户
     */
    @WireField(
            tag = 6,
            adapter = "com.telvivio.swapshop.protobuf.GroupBuyUserInfoV2#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupBuyUserInfoV2> group_buy_users;

    /**
     * 拼团说明
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_buy_rule_desc;

    /**
     * 拼团规则链接
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_buy_rule_url;

    /**
     * spu相关信息
     */
    @WireField(
            tag = 9,
            adapter = "com.telvivio.swapshop.protobuf.RantSpuInfo#ADAPTER"
    )
    public final RantSpuInfo group_buy_spu_info;

    /**
     * 分享链接地址
     */
    @WireField(
            tag = 10,
            adapter = "com.telvivio.swapshop.protobuf.ShareUrlInfo#ADAPTER"
    )
    public final ShareUrlInfo group_buy_share_info;

    /**
     * Convenience constructor for messages with no unrecognised fields; it delegates with
     * ByteString.EMPTY as the unknown-field bytes.
     */
    public RantSpuGroupBuyInfoV2(Integer group_buy_id, Integer group_buy_start_time,
                                 Integer group_buy_end_time, RantSkuPriceInfo group_buy_price_info,
                                 RantSkuStockInfo group_buy_stock_info,
                                 List<GroupBuyUserInfoV2> group_buy_users, String group_buy_rule_desc,
                                 String group_buy_rule_url, RantSpuInfo group_buy_spu_info,
                                 ShareUrlInfo group_buy_share_info) {
        this(group_buy_id, group_buy_start_time, group_buy_end_time, group_buy_price_info, group_buy_stock_info, group_buy_users, group_buy_rule_desc, group_buy_rule_url, group_buy_spu_info, group_buy_share_info, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build and therefore by decode; unknownFields carries raw
     * bytes for tags this class does not know so they survive a decode and re-encode.
     */
    public RantSpuGroupBuyInfoV2(Integer group_buy_id, Integer group_buy_start_time,
                                 Integer group_buy_end_time, RantSkuPriceInfo group_buy_price_info,
                                 RantSkuStockInfo group_buy_stock_info,
                                 List<GroupBuyUserInfoV2> group_buy_users, String group_buy_rule_desc,
                                 String group_buy_rule_url, RantSpuInfo group_buy_spu_info,
                                 ShareUrlInfo group_buy_share_info, ByteString unknownFields) {
        // Stores the adapter and the unknown-field bytes in the superclass, where unknownFields()
        // later reads them for equals, hashCode, encode and newBuilder.
        super(ADAPTER, unknownFields);
        this.group_buy_id = group_buy_id;
        this.group_buy_start_time = group_buy_start_time;
        this.group_buy_end_time = group_buy_end_time;
        this.group_buy_price_info = group_buy_price_info;
        this.group_buy_stock_info = group_buy_stock_info;
        // The user list is stored as an immutable copy, so a caller or builder that keeps changing
        // its own list cannot change this message afterwards; a null list is rejected here.
        this.group_buy_users = Internal.immutableCopyOf("group_buy_users", group_buy_users);
        this.group_buy_rule_desc = group_buy_rule_desc;
        this.group_buy_rule_url = group_buy_rule_url;
        this.group_buy_spu_info = group_buy_spu_info;
        this.group_buy_share_info = group_buy_share_info;
    }

    /**
     * Copies every field into a fresh Builder so the caller can change some fields and build a new
     * message while this one stays untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_buy_id = group_buy_id;
        builder.group_buy_start_time = group_buy_start_time;
        builder.group_buy_end_time = group_buy_end_time;
        builder.group_buy_price_info = group_buy_price_info;
        builder.group_buy_stock_info = group_buy_stock_info;
        // A mutable copy is needed because the message holds an immutable list, and the Builder
        // and decode add to the list in place.
        builder.group_buy_users = Internal.copyOf("group_buy_users", group_buy_users);
        builder.group_buy_rule_desc = group_buy_rule_desc;
        builder.group_buy_rule_url = group_buy_rule_url;
        builder.group_buy_spu_info = group_buy_spu_info;
        builder.group_buy_share_info = group_buy_share_info;
        // Carries over unrecognised fields, so a modified copy still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first, so two messages with identical known fields but different
     * unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RantSpuGroupBuyInfoV2)) return false;
        RantSpuGroupBuyInfoV2 other = (RantSpuGroupBuyInfoV2) o;
        return Internal.equals(unknownFields(), other.unknownFields())
                && Internal.equals(group_buy_id, other.group_buy_id)
                && Internal.equals(group_buy_start_time, other.group_buy_start_time)
                && Internal.equals(group_buy_end_time, other.group_buy_end_time)
                && Internal.equals(group_buy_price_info, other.group_buy_price_info)
                && Internal.equals(group_buy_stock_info, other.group_buy_stock_info)
                && Internal.equals(group_buy_users, other.group_buy_users)
                && Internal.equals(group_buy_rule_desc, other.group_buy_rule_desc)
                && Internal.equals(group_buy_rule_url, other.group_buy_rule_url)
                && Internal.equals(group_buy_spu_info, other.group_buy_spu_info)
                && Internal.equals(group_buy_share_info, other.group_buy_share_info);
    }

    /**
     * The result is cached in the inherited hashCode field, which is safe because every field is
     * final; 0 means not yet computed, so a message whose hash really is 0 is recomputed on each
     * call.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result*37 plus its hash, with 0 for a null field. With
            // unknown-field hash h and only group_buy_id = 5 set, this step gives h*37+5 and the
            // next gives (h*37+5)*37.
            result = result * 37 + (group_buy_id != null ? group_buy_id.hashCode() : 0);
            result = result * 37 + (group_buy_start_time != null ? group_buy_start_time.hashCode() : 0);
            result = result * 37 + (group_buy_end_time != null ? group_buy_end_time.hashCode() : 0);
            result = result * 37 + (group_buy_price_info != null ? group_buy_price_info.hashCode() : 0);
            result = result * 37 + (group_buy_stock_info != null ? group_buy_stock_info.hashCode() : 0);
            result = result * 37 + (group_buy_users != null ? group_buy_users.hashCode() : 1);
            result = result * 37 + (group_buy_rule_desc != null ? group_buy_rule_desc.hashCode() : 0);
            result = result * 37 + (group_buy_rule_url != null ? group_buy_rule_url.hashCode() : 0);
            result = result * 37 + (group_buy_spu_info != null ? group_buy_spu_info.hashCode() : 0);
            result = result * 37 + (group_buy_share_info != null ? group_buy_share_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builds a list of only the non-null fields, each prefixed with ", ", so unset fields do not
     * appear in the text.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (group_buy_id != null) builder.append(", group_buy_id=").append(group_buy_id);
        if (group_buy_start_time != null)
            builder.append(", group_buy_start_time=").append(group_buy_start_time);
        if (group_buy_end_time != null)
            builder.append(", group_buy_end_time=").append(group_buy_end_time);
        if (group_buy_price_info != null)
            builder.append(", group_buy_price_info=").append(group_buy_price_info);
        if (group_buy_stock_info != null)
            builder.append(", group_buy_stock_info=").append(group_buy_stock_info);
        if (group_buy_users != null) builder.append(", group_buy_users=").append(group_buy_users);
        if (group_buy_rule_desc != null)
            builder.append(", group_buy_rule_desc=").append(group_buy_rule_desc);
        if (group_buy_rule_url != null)
            builder.append(", group_buy_rule_url=").append(group_buy_rule_url);
        if (group_buy_spu_info != null)
            builder.append(", group_buy_spu_info=").append(group_buy_spu_info);
        if (group_buy_share_info != null)
            builder.append(", group_buy_share_info=").append(group_buy_share_info);
        // Replaces the first leading ", " with the class-name prefix. With group_buy_id 7 and an
        // empty user list the text is RantSpuGroupBuyInfoV2{group_buy_id=7, group_buy_users=[]}.
        // If nothing was appended, the replace is clamped to the empty buffer and gives
        // RantSpuGroupBuyInfoV2{}.
        return builder.replace(0, 2, "RantSpuGroupBuyInfoV2{").append('}').toString();
    }

    /**
     * Mutable counterpart of the message; its public fields may be assigned directly, as decode
     * and redact do, or set through the chaining setters.
     */
    public static final class Builder extends Message.Builder<RantSpuGroupBuyInfoV2, Builder> {
        public Integer group_buy_id;

        public Integer group_buy_start_time;

        public Integer group_buy_end_time;

        public RantSkuPriceInfo group_buy_price_info;

        public RantSkuStockInfo group_buy_stock_info;

        public List<GroupBuyUserInfoV2> group_buy_users;

        public String group_buy_rule_desc;

        public String group_buy_rule_url;

        public RantSpuInfo group_buy_spu_info;

        public ShareUrlInfo group_buy_share_info;

        public Builder() {
            // Starts with an empty mutable list so decode can append each repeated user element
            // straight onto it without calling the setter.
            group_buy_users = Internal.newMutableList();
        }

        public Builder group_buy_id(Integer group_buy_id) {
            this.group_buy_id = group_buy_id;
            return this;
        }

        public Builder group_buy_start_time(Integer group_buy_start_time) {
            this.group_buy_start_time = group_buy_start_time;
            return this;
        }

        public Builder group_buy_end_time(Integer group_buy_end_time) {
            this.group_buy_end_time = group_buy_end_time;
            return this;
        }

        /**
         * sku价格
         */
        public Builder group_buy_price_info(RantSkuPriceInfo group_buy_price_info) {
            this.group_buy_price_info = group_buy_price_info;
            return this;
        }

        /**
         * sku库存
         */
        public Builder group_buy_stock_info(RantSkuStockInfo group_buy_stock_info) {
            this.group_buy_stock_info = group_buy_stock_info;
            return this;
        }

        /**
         * 拼团用户
         */
        public Builder group_buy_users(List<GroupBuyUserInfoV2> group_buy_users) {
            // Rejects a list containing null elements, then keeps the caller's list object itself,
            // so later changes to it before build() are still seen; build() takes the immutable
            // copy.
            Internal.checkElementsNotNull(group_buy_users);
            this.group_buy_users = group_buy_users;
            return this;
        }

        /**
         * 拼团说明
         */
        public Builder group_buy_rule_desc(String group_buy_rule_desc) {
            this.group_buy_rule_desc = group_buy_rule_desc;
            return this;
        }

        /**
         * 拼团规则链接
         */
        public Builder group_buy_rule_url(String group_buy_rule_url) {
            this.group_buy_rule_url = group_buy_rule_url;
            return this;
        }

        /**
         * spu相关信息
         */
        public Builder group_buy_spu_info(RantSpuInfo group_buy_spu_info) {
            this.group_buy_spu_info = group_buy_spu_info;
            return this;
        }

        /**
         * 分享链接地址
         */
        public Builder group_buy_share_info(ShareUrlInfo group_buy_share_info) {
            this.group_buy_share_info = group_buy_share_info;
            return this;
        }

        @Override
        public RantSpuGroupBuyInfoV2 build() {
            return new RantSpuGroupBuyInfoV2(group_buy_id, group_buy_start_time,
                    group_buy_end_time, group_buy_price_info, group_buy_stock_info,
                    group_buy_users, group_buy_rule_desc, group_buy_rule_url, group_buy_spu_info,
                    group_buy_share_info, buildUnknownFields());
        }
    }

    /**
     * Performs the binary encoding for this message; LENGTH_DELIMITED is used because a message is
     * written as a length-prefixed byte block when nested inside another.
     */
    private static final class ProtoAdapter_RantSpuGroupBuyInfoV2 extends ProtoAdapter<RantSpuGroupBuyInfoV2> {
        ProtoAdapter_RantSpuGroupBuyInfoV2() {
            // Registers the message class with the adapter base class.
            super(FieldEncoding.LENGTH_DELIMITED, RantSpuGroupBuyInfoV2.class);
        }

        @Override
        public int encodedSize(RantSpuGroupBuyInfoV2 value) {
            // Must add up exactly the bytes that encode writes, field by field, because a writer
            // relies on this size for the length prefix when the message is nested; each present
            // field counts its tag, any length and its value.
            return (value.group_buy_id != null ? UINT32.encodedSizeWithTag(1, value.group_buy_id) : 0)
                    + (value.group_buy_start_time != null ? UINT32.encodedSizeWithTag(2, value.group_buy_start_time) : 0)
                    + (value.group_buy_end_time != null ? UINT32.encodedSizeWithTag(3, value.group_buy_end_time) : 0)
                    + (value.group_buy_price_info != null ? RantSkuPriceInfo.ADAPTER.encodedSizeWithTag(4, value.group_buy_price_info) : 0)
                    + (value.group_buy_stock_info != null ? RantSkuStockInfo.ADAPTER.encodedSizeWithTag(5, value.group_buy_stock_info) : 0)
                    + GroupBuyUserInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(6, value.group_buy_users)
                    + (value.group_buy_rule_desc != null ? STRING.encodedSizeWithTag(7, value.group_buy_rule_desc) : 0)
                    + (value.group_buy_rule_url != null ? STRING.encodedSizeWithTag(8, value.group_buy_rule_url) : 0)
                    + (value.group_buy_spu_info != null ? RantSpuInfo.ADAPTER.encodedSizeWithTag(9, value.group_buy_spu_info) : 0)
                    + (value.group_buy_share_info != null ? ShareUrlInfo.ADAPTER.encodedSizeWithTag(10, value.group_buy_share_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RantSpuGroupBuyInfoV2 value) throws IOException {
            // Writes known fields in ascending tag order and skips nulls, matching encodedSize
            // term for term.
            if (value.group_buy_id != null)
                UINT32.encodeWithTag(writer, 1, value.group_buy_id);
            if (value.group_buy_start_time != null)
                UINT32.encodeWithTag(writer, 2, value.group_buy_start_time);
            if (value.group_buy_end_time != null)
                UINT32.encodeWithTag(writer, 3, value.group_buy_end_time);
            if (value.group_buy_price_info != null)
                RantSkuPriceInfo.ADAPTER.encodeWithTag(writer, 4, value.group_buy_price_info);
            if (value.group_buy_stock_info != null)
                RantSkuStockInfo.ADAPTER.encodeWithTag(writer, 5, value.group_buy_stock_info);
            // Each user is written as its own tag-6 entry; an empty list writes nothing.
            if (value.group_buy_users != null)
                GroupBuyUserInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.group_buy_users);
            if (value.group_buy_rule_desc != null)
                STRING.encodeWithTag(writer, 7, value.group_buy_rule_desc);
            if (value.group_buy_rule_url != null)
                STRING.encodeWithTag(writer, 8, value.group_buy_rule_url);
            if (value.group_buy_spu_info != null)
                RantSpuInfo.ADAPTER.encodeWithTag(writer, 9, value.group_buy_spu_info);
            if (value.group_buy_share_info != null)
                ShareUrlInfo.ADAPTER.encodeWithTag(writer, 10, value.group_buy_share_info);
            // Unrecognised fields are appended as raw bytes after the known ones, so data from a
            // newer schema passes through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RantSpuGroupBuyInfoV2 decode(ProtoReader reader) throws IOException {
            // Fills a Builder as tags arrive and builds once at the end, so fields may appear in
            // any order on the wire.
            Builder builder = new Builder();
            // beginMessage returns a token that must be handed back to endMessage once this
            // message's tags are exhausted; that is how the reader knows where a nested message
            // ends.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the current message.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a scalar or nested-message tag appears more than once, the setter
                        // overwrites and the last occurrence wins.
                        builder.group_buy_id(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.group_buy_start_time(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.group_buy_end_time(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.group_buy_price_info(RantSkuPriceInfo.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.group_buy_stock_info(RantSkuStockInfo.ADAPTER.decode(reader));
                        break;
                    case 6:
                        // Repeated tag: each occurrence appends one decoded user, so three tag-6
                        // entries yield a list of three.
                        builder.group_buy_users.add(GroupBuyUserInfoV2.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.group_buy_rule_desc(STRING.decode(reader));
                        break;
                    case 8:
                        builder.group_buy_rule_url(STRING.decode(reader));
                        break;
                    case 9:
                        builder.group_buy_spu_info(RantSpuInfo.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.group_buy_share_info(ShareUrlInfo.ADAPTER.decode(reader));
                        break;
                    // Tags this class does not know are decoded raw, with the encoding peeked from
                    // the wire, and kept with their tag and encoding so encode can write them back
                    // out.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage; the token must be the one that call
            // returned.
            reader.endMessage(token);
            // A message with none of the known tags still builds, with null fields and an empty
            // user list.
            return builder.build();
        }

        @Override
        public RantSpuGroupBuyInfoV2 redact(RantSpuGroupBuyInfoV2 value) {
            // The two strings and three scalars are copied unchanged; only nested messages are
            // passed through their own adapters' redact.
            Builder builder = value.newBuilder();
            if (builder.group_buy_price_info != null)
                builder.group_buy_price_info = RantSkuPriceInfo.ADAPTER.redact(builder.group_buy_price_info);
            if (builder.group_buy_stock_info != null)
                builder.group_buy_stock_info = RantSkuStockInfo.ADAPTER.redact(builder.group_buy_stock_info);
            // Replaces each user in the builder's mutable list, in place, with its redacted form.
            Internal.redactElements(builder.group_buy_users, GroupBuyUserInfoV2.ADAPTER);
            if (builder.group_buy_spu_info != null)
                builder.group_buy_spu_info = RantSpuInfo.ADAPTER.redact(builder.group_buy_spu_info);
            if (builder.group_buy_share_info != null)
                builder.group_buy_share_info = ShareUrlInfo.ADAPTER.redact(builder.group_buy_share_info);
            // Drops unrecognised fields entirely, since their contents cannot be redacted field by
            // field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
