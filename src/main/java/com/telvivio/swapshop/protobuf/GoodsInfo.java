/*
 * Holds one immutable protocol-buffer message describing a goods item and converts it to and from
 * the wire format with the Wire library. The message carries a simple-info record, owner and
 * obtainer users, an order, a repeated list of comments, a city code string and several unsigned
 * 32-bit counters and flags. Decoding reads tags from a ProtoReader into a Builder, and build()
 * hands every field to the full constructor. Encoding writes each non-null field under its tag and
 * then the preserved unknown bytes, and encodedSize must add up the same parts. newBuilder() and
 * redact() go the other way, turning a message back into a Builder.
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
 * Every field is final and can be null, except the comment list, which the constructor passes
 * through Internal.immutableCopyOf; any change goes through newBuilder() and build().
 */
public final class GoodsInfo extends Message<GoodsInfo, GoodsInfo.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * This single adapter is passed to the Message superclass in the constructor and is what other
     * messages refer to through the "GoodsInfo#ADAPTER" strings in their WireField annotations.
     */
    public static final ProtoAdapter<GoodsInfo> ADAPTER = new ProtoAdapter_GoodsInfo();

    /**
     * The DEFAULT_ constants are not applied by the constructor, build() or decode in this class,
     * so an unset field stays null rather than taking these values.
     */
    public static final Integer DEFAULT_CREATE_TIME = 0;

    public static final Integer DEFAULT_ENDTIME = 0;

    public static final String DEFAULT_CITYCODE = "";

    public static final Integer DEFAULT_STATUS = 0;

    public static final Integer DEFAULT_OBTAIN_TOTAL_USER = 0;

    public static final Integer DEFAULT_USER_HAS_OBTAINED = 0;

    public static final Integer DEFAULT_CAN_REPUBLIC = 0;

    public static final Integer DEFAULT_COMMENT_TOTAL_CNT = 0;

    /**
     * 物品信息
     */
    @WireField(
            tag = 1,
            adapter = "com.telvivio.swapshop.protobuf.GoodsSimpleInfo#ADAPTER"
    )
    public final GoodsSimpleInfo goods_simple_info;

    /**
     * 商品所有者信息
     */
    @WireField(
            tag = 2,
            adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
    )
    public final UserInfo owner_info;

    /**
     * 物品创建时间
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer create_time;

    /**
     * 结束时间
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer endtime;

    /**
     * 市代码
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String citycode;

    /**
     * Status is an unsigned 32-bit value under tag 6; its meaning is not defined in this class.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;

    /**
     * 用户评价的商品信息
     */
    @WireField(
            tag = 7,
            adapter = "com.telvivio.swapshop.protobuf.CommentInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CommentInfo> comment_infos;

    /**
     * 宝贝领取的总人数
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer obtain_total_user;

    /**
     * 领取人的信息
     */
    @WireField(
            tag = 9,
            adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
    )
    public final UserInfo obtain_info;

    /**
     * 领取订单信息
     */
    @WireField(
            tag = 10,
            adapter = "com.telvivio.swapshop.protobuf.GoodsOrder#ADAPTER"
    )
    public final GoodsOrder goods_order;

    /**
     * 当前用户是否领取过此物品
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer user_has_obtained;

    /**
     * 是否允许重新发布
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer can_republic;

    /**
     * 评论总数
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer comment_total_cnt;

    /**
     * Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
     */
    public GoodsInfo(GoodsSimpleInfo goods_simple_info, UserInfo owner_info, Integer create_time,
        Integer endtime, String citycode, Integer status, List<CommentInfo> comment_infos,
        Integer obtain_total_user, UserInfo obtain_info, GoodsOrder goods_order,
        Integer user_has_obtained, Integer can_republic, Integer comment_total_cnt) {
        this(goods_simple_info, owner_info, create_time, endtime, citycode, status, comment_infos, obtain_total_user, obtain_info, goods_order, user_has_obtained, can_republic, comment_total_cnt, ByteString.EMPTY);
    }

    /**
     * The parameters are positional, and several neighbours share the type Integer, so this order
     * must match the call in Builder.build(); swapping two Integer arguments would still compile
     * but store values under the wrong tags.
     */
    public GoodsInfo(GoodsSimpleInfo goods_simple_info, UserInfo owner_info, Integer create_time,
        Integer endtime, String citycode, Integer status, List<CommentInfo> comment_infos,
        Integer obtain_total_user, UserInfo obtain_info, GoodsOrder goods_order,
        Integer user_has_obtained, Integer can_republic, Integer comment_total_cnt,
        ByteString unknownFields) {
        // Registers the adapter and unknown bytes with Message, which is where unknownFields() and
        // the cached hashCode field come from.
        super(ADAPTER, unknownFields);
        this.goods_simple_info = goods_simple_info;
        this.owner_info = owner_info;
        this.create_time = create_time;
        this.endtime = endtime;
        this.citycode = citycode;
        this.status = status;
        // The list is passed through Internal.immutableCopyOf instead of being stored as given, so
        // it can't be changed through this message.
        this.comment_infos = Internal.immutableCopyOf("comment_infos", comment_infos);
        this.obtain_total_user = obtain_total_user;
        this.obtain_info = obtain_info;
        this.goods_order = goods_order;
        this.user_has_obtained = user_has_obtained;
        this.can_republic = can_republic;
        this.comment_total_cnt = comment_total_cnt;
    }

    /**
     * Copies every field into a fresh Builder so a changed message can be produced with build()
     * while this one stays as it is.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.goods_simple_info = goods_simple_info;
        builder.owner_info = owner_info;
        builder.create_time = create_time;
        builder.endtime = endtime;
        builder.citycode = citycode;
        builder.status = status;
        // The builder gets its list through Internal.copyOf instead of sharing the immutable one,
        // so builder code such as redact can change its elements.
        builder.comment_infos = Internal.copyOf("comment_infos", comment_infos);
        builder.obtain_total_user = obtain_total_user;
        builder.obtain_info = obtain_info;
        builder.goods_order = goods_order;
        builder.user_has_obtained = user_has_obtained;
        builder.can_republic = can_republic;
        builder.comment_total_cnt = comment_total_cnt;
        // Carries the unknown bytes over, so decode, newBuilder and build keeps tags this class
        // doesn't know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when every known field and the unknown bytes match; the same
     * known fields with different unknown tags are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Also returns false for null, since null is never an instance of GoodsInfo.
        if (!(other instanceof GoodsInfo)) return false;
        GoodsInfo o = (GoodsInfo) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(goods_simple_info, o.goods_simple_info)
                && Internal.equals(owner_info, o.owner_info)
                && Internal.equals(create_time, o.create_time)
                && Internal.equals(endtime, o.endtime)
                && Internal.equals(citycode, o.citycode)
                && Internal.equals(status, o.status)
                && Internal.equals(comment_infos, o.comment_infos)
                && Internal.equals(obtain_total_user, o.obtain_total_user)
                && Internal.equals(obtain_info, o.obtain_info)
                && Internal.equals(goods_order, o.goods_order)
                && Internal.equals(user_has_obtained, o.user_has_obtained)
                && Internal.equals(can_republic, o.can_republic)
                && Internal.equals(comment_total_cnt, o.comment_total_cnt);
    }

    @Override
    public int hashCode() {
        // hashCode is the superclass's cache field; 0 means "not computed yet", so a message whose
        // real hash works out to 0 is hashed again on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step is result * 37 + fieldHash with 0 for null; for example, a running value
            // of 2 followed by a null field gives 74.
            result = result * 37 + (goods_simple_info != null ? goods_simple_info.hashCode() : 0);
            result = result * 37 + (owner_info != null ? owner_info.hashCode() : 0);
            result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
            result = result * 37 + (endtime != null ? endtime.hashCode() : 0);
            result = result * 37 + (citycode != null ? citycode.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            // A null comment list adds 1 instead of 0; through the Builder the list is never null,
            // so this branch only arises from direct constructor calls.
            result = result * 37 + (comment_infos != null ? comment_infos.hashCode() : 1);
            result = result * 37 + (obtain_total_user != null ? obtain_total_user.hashCode() : 0);
            result = result * 37 + (obtain_info != null ? obtain_info.hashCode() : 0);
            result = result * 37 + (goods_order != null ? goods_order.hashCode() : 0);
            result = result * 37 + (user_has_obtained != null ? user_has_obtained.hashCode() : 0);
            result = result * 37 + (can_republic != null ? can_republic.hashCode() : 0);
            result = result * 37 + (comment_total_cnt != null ? comment_total_cnt.hashCode() : 0);
            // Storing the result is enough because all fields are final, so the hash can't change
            // afterwards.
            hashCode = result;
        }
        return result;
    }

    /**
     * Each part begins with ", ", and the last line replaces the first two characters with
     * "GoodsInfo{": with only status set to 1 the buffer ", status=1" becomes
     * "GoodsInfo{status=1}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (goods_simple_info != null) builder.append(", goods_simple_info=").append(goods_simple_info);
        if (owner_info != null) builder.append(", owner_info=").append(owner_info);
        if (create_time != null) builder.append(", create_time=").append(create_time);
        if (endtime != null) builder.append(", endtime=").append(endtime);
        if (citycode != null) builder.append(", citycode=").append(citycode);
        if (status != null) builder.append(", status=").append(status);
        if (comment_infos != null) builder.append(", comment_infos=").append(comment_infos);
        if (obtain_total_user != null) builder.append(", obtain_total_user=").append(obtain_total_user);
        if (obtain_info != null) builder.append(", obtain_info=").append(obtain_info);
        if (goods_order != null) builder.append(", goods_order=").append(goods_order);
        if (user_has_obtained != null) builder.append(", user_has_obtained=").append(user_has_obtained);
        if (can_republic != null) builder.append(", can_republic=").append(can_republic);
        if (comment_total_cnt != null) builder.append(", comment_total_cnt=").append(comment_total_cnt);
        // With every field null the buffer is empty; replace clamps its end to the length, and the
        // result is "GoodsInfo{}".
        return builder.replace(0, 2, "GoodsInfo{").append('}').toString();
    }

    /**
     * Length-delimited encoding means that when this message is nested in another, its bytes are
     * written behind a size prefix.
     */
    private static final class ProtoAdapter_GoodsInfo extends ProtoAdapter<GoodsInfo> {
        ProtoAdapter_GoodsInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GoodsInfo.class);
        }

        @Override
        public int encodedSize(GoodsInfo value) {
            // This total must equal the bytes encode() writes, because writers size the length
            // prefix from it; each null field counts 0 and the unknown bytes count their raw
            // length.
            return (value.goods_simple_info != null ? GoodsSimpleInfo.ADAPTER.encodedSizeWithTag(1, value.goods_simple_info) : 0)
                    + (value.owner_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(2, value.owner_info) : 0)
                    + (value.create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.create_time) : 0)
                    + (value.endtime != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.endtime) : 0)
                    + (value.citycode != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.citycode) : 0)
                    + (value.status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.status) : 0)
                    + CommentInfo.ADAPTER.asRepeated().encodedSizeWithTag(7, value.comment_infos)
                    + (value.obtain_total_user != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.obtain_total_user) : 0)
                    + (value.obtain_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(9, value.obtain_info) : 0)
                    + (value.goods_order != null ? GoodsOrder.ADAPTER.encodedSizeWithTag(10, value.goods_order) : 0)
                    + (value.user_has_obtained != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.user_has_obtained) : 0)
                    + (value.can_republic != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.can_republic) : 0)
                    + (value.comment_total_cnt != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.comment_total_cnt) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Fields are written in ascending tag order, 1 to 13, and the unknown bytes go last, after
         * all known fields.
         */
        @Override
        public void encode(ProtoWriter writer, GoodsInfo value) throws IOException {
            if (value.goods_simple_info != null) GoodsSimpleInfo.ADAPTER.encodeWithTag(writer, 1, value.goods_simple_info);
            if (value.owner_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 2, value.owner_info);
            if (value.create_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.create_time);
            if (value.endtime != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.endtime);
            if (value.citycode != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.citycode);
            if (value.status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.status);
            // The repeated adapter writes one tag-7 entry per comment; an empty list writes
            // nothing.
            if (value.comment_infos != null) CommentInfo.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.comment_infos);
            if (value.obtain_total_user != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.obtain_total_user);
            if (value.obtain_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 9, value.obtain_info);
            if (value.goods_order != null) GoodsOrder.ADAPTER.encodeWithTag(writer, 10, value.goods_order);
            if (value.user_has_obtained != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.user_has_obtained);
            if (value.can_republic != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.can_republic);
            if (value.comment_total_cnt != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.comment_total_cnt);
            // Writes the unknown bytes as already encoded, with their own tags, so they decode the
            // same way again.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag() returns -1, puts each value in a fresh Builder, and returns
         * build(); for a scalar tag that appears twice the later value replaces the earlier one.
         */
        @Override
        public GoodsInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop; it marks
            // where this nested message ends.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.goods_simple_info(GoodsSimpleInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.owner_info(UserInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.create_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.endtime(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.citycode(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.status(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag-7 entry is appended to the builder's list, so three tag-7 records
                    // in a row give a three-element list in the order read.
                    case 7: builder.comment_infos.add(CommentInfo.ADAPTER.decode(reader)); break;
                    case 8: builder.obtain_total_user(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.obtain_info(UserInfo.ADAPTER.decode(reader)); break;
                    case 10: builder.goods_order(GoodsOrder.ADAPTER.decode(reader)); break;
                    case 11: builder.user_has_obtained(ProtoAdapter.UINT32.decode(reader)); break;
                    case 12: builder.can_republic(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.comment_total_cnt(ProtoAdapter.UINT32.decode(reader)); break;
                    // Any unknown tag is read with the raw adapter for its wire encoding and kept
                    // in the builder, so no input is lost and build() attaches it to the message.
                    default: {
                        // The encoding of the next value must be checked before it is read,
                        // because it decides which raw adapter consumes the bytes.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must run after the loop has read every tag; it closes the scope opened by
            // beginMessage.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Produces a copy in which every nested message and comment is replaced by its own
         * adapter's redacted form and the unknown bytes are dropped; the integer and string fields
         * are copied unchanged.
         */
        @Override
        public GoodsInfo redact(GoodsInfo value) {
            Builder builder = value.newBuilder();
            if (builder.goods_simple_info != null) builder.goods_simple_info = GoodsSimpleInfo.ADAPTER.redact(builder.goods_simple_info);
            if (builder.owner_info != null) builder.owner_info = UserInfo.ADAPTER.redact(builder.owner_info);
            // Works on the builder's list in place, replacing each comment with
            // CommentInfo.ADAPTER's redacted form.
            Internal.redactElements(builder.comment_infos, CommentInfo.ADAPTER);
            if (builder.obtain_info != null) builder.obtain_info = UserInfo.ADAPTER.redact(builder.obtain_info);
            if (builder.goods_order != null) builder.goods_order = GoodsOrder.ADAPTER.redact(builder.goods_order);
            // Unknown fields are removed because their content can't be checked field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose public fields are set by the chained setters, by decode and by
     * newBuilder, then turned into an immutable message by build().
     */
    public static final class Builder extends Message.Builder<GoodsInfo, Builder> {
        public GoodsSimpleInfo goods_simple_info;

        public UserInfo owner_info;

        public Integer create_time;

        public Integer endtime;

        public String citycode;

        public Integer status;

        public List<CommentInfo> comment_infos;

        public Integer obtain_total_user;

        public UserInfo obtain_info;

        public GoodsOrder goods_order;

        public Integer user_has_obtained;

        public Integer can_republic;

        public Integer comment_total_cnt;

        /**
         * The builder starts with an empty mutable list, so decode can append tag-7 entries
         * without first calling the comment_infos setter.
         */
        public Builder() {
            comment_infos = Internal.newMutableList();
        }

        /**
         * 物品信息
         */
        public Builder goods_simple_info(GoodsSimpleInfo goods_simple_info) {
            this.goods_simple_info = goods_simple_info;
            return this;
        }

        /**
         * 商品所有者信息
         */
        public Builder owner_info(UserInfo owner_info) {
            this.owner_info = owner_info;
            return this;
        }

        /**
         * 物品创建时间
         */
        public Builder create_time(Integer create_time) {
            this.create_time = create_time;
            return this;
        }

        /**
         * 结束时间
         */
        public Builder endtime(Integer endtime) {
            this.endtime = endtime;
            return this;
        }

        /**
         * 市代码
         */
        public Builder citycode(String citycode) {
            this.citycode = citycode;
            return this;
        }

        /**
         * Sets the tag-6 value and returns this builder for chaining.
         */
        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        /**
         * 用户评价的商品信息
         */
        public Builder comment_infos(List<CommentInfo> comment_infos) {
            // Rejects a list that holds null elements before replacing the builder's list; the
            // list passed in is stored as is and is used from then on.
            Internal.checkElementsNotNull(comment_infos);
            this.comment_infos = comment_infos;
            return this;
        }

        /**
         * 宝贝领取的总人数
         */
        public Builder obtain_total_user(Integer obtain_total_user) {
            this.obtain_total_user = obtain_total_user;
            return this;
        }

        /**
         * 领取人的信息
         */
        public Builder obtain_info(UserInfo obtain_info) {
            this.obtain_info = obtain_info;
            return this;
        }

        /**
         * 领取订单信息
         */
        public Builder goods_order(GoodsOrder goods_order) {
            this.goods_order = goods_order;
            return this;
        }

        /**
         * 当前用户是否领取过此物品
         */
        public Builder user_has_obtained(Integer user_has_obtained) {
            this.user_has_obtained = user_has_obtained;
            return this;
        }

        /**
         * 是否允许重新发布
         */
        public Builder can_republic(Integer can_republic) {
            this.can_republic = can_republic;
            return this;
        }

        /**
         * 评论总数
         */
        public Builder comment_total_cnt(Integer comment_total_cnt) {
            this.comment_total_cnt = comment_total_cnt;
            return this;
        }

        /**
         * May be called more than once; each call makes a new message from the builder's current
         * values and unknown fields.
         */
        @Override
        public GoodsInfo build() {
            // The argument order must follow the full constructor's parameter list, from tag 1
            // through tag 13 and then the unknown bytes.
            return new GoodsInfo(goods_simple_info, owner_info, create_time, endtime, citycode, status, comment_infos, obtain_total_user, obtain_info, goods_order, user_has_obtained, can_republic, comment_total_cnt, buildUnknownFields());
        }
    }
}
