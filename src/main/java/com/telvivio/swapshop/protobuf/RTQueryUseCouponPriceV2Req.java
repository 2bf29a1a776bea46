/*
 * Defines an immutable Wire protobuf request that carries repeated SkuPackageInfoV2 entries,
 * repeated uint32 coupon ids, a uid, a distribution time and opaque attach_data on tag 32.
 * Instances come from the public constructors or from Builder.build(), and both paths run the
 * constructor, which turns the two lists into immutable copies; newBuilder() turns them back into
 * mutable copies. The nested adapter works out sizes, writes, reads and redacts instances, and its
 * decode fills a fresh Builder tag by tag. Unknown tags met while decoding are kept and written
 * back on encode.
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
 * 按实际报价去查询使用优惠券后的最终实际金额
 */
public final class RTQueryUseCouponPriceV2Req extends Message<RTQueryUseCouponPriceV2Req, RTQueryUseCouponPriceV2Req.Builder> {
    /**
     * Handed to the base class in the constructor, so the instance encoding methods inherited from
     * Message serialize through it.
     */
    public static final ProtoAdapter<RTQueryUseCouponPriceV2Req> ADAPTER = new ProtoAdapter_RTQueryUseCouponPriceV2Req();

    /**
     * 实际报价
     */
    @WireField(
            tag = 1,
            adapter = "com.telvivio.swapshop.protobuf.SkuPackageInfoV2#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SkuPackageInfoV2> rant_sku_package_infos;

    /**
     * 使用的优惠券
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> coupon_ids;

    /**
     * 用户ID
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;

    /**
     * 发货时间
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer distribution_time;

    /**
     * Opaque payload on tag 32; because the tag is above 15 its key takes two varint bytes, (32 <<
     * 3) | 2 = 258, where tags 1 to 4 need one.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ values are not applied by the constructor, builder or adapter here; an unset
     * field stays null and is skipped on encode.
     */
    public static final Integer DEFAULT_UID = Integer.valueOf(0);

    public static final Integer DEFAULT_DISTRIBUTION_TIME = Integer.valueOf(0);

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Same as the full constructor with no unknown fields.
     */
    public RTQueryUseCouponPriceV2Req(List<SkuPackageInfoV2> rant_sku_package_infos, List<Integer> coupon_ids, Integer uid, Integer distribution_time, ByteString attach_data) {
        this(rant_sku_package_infos, coupon_ids, uid, distribution_time, attach_data, ByteString.EMPTY);
    }

    /**
     * Both lists are copied into immutable lists, so later edits to the caller's or a builder's
     * list do not reach this message; the other fields are stored as given, null included.
     */
    public RTQueryUseCouponPriceV2Req(List<SkuPackageInfoV2> rant_sku_package_infos, List<Integer> coupon_ids, Integer uid, Integer distribution_time, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.rant_sku_package_infos = Internal.immutableCopyOf("rant_sku_package_infos", rant_sku_package_infos);
        this.coupon_ids = Internal.immutableCopyOf("coupon_ids", coupon_ids);
        this.uid = uid;
        this.distribution_time = distribution_time;
        this.attach_data = attach_data;
    }

    /**
     * The lists are copied back into mutable lists, so editing the builder leaves this message
     * untouched; unknown fields are carried over so a rebuilt message still encodes them.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rant_sku_package_infos = Internal.copyOf("rant_sku_package_infos", rant_sku_package_infos);
        builder.coupon_ids = Internal.copyOf("coupon_ids", coupon_ids);
        builder.uid = uid;
        builder.distribution_time = distribution_time;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields count toward equality, so two requests with the same known fields but
     * different unrecognized tags are not equal; lists compare element by element in order.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTQueryUseCouponPriceV2Req)) return false;
        RTQueryUseCouponPriceV2Req o = (RTQueryUseCouponPriceV2Req) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(rant_sku_package_infos, o.rant_sku_package_infos)
                && Internal.equals(coupon_ids, o.coupon_ids)
                && Internal.equals(uid, o.uid)
                && Internal.equals(distribution_time, o.distribution_time)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hashCode field inherited from Message caches the result, with 0 meaning not yet
        // computed; a hash that really is 0 is recomputed on each call, which gives the same value
        // because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null list adds 1 and a null scalar adds 0, and each step multiplies the running
            // value by 37 first.
            result = result * 37 + (rant_sku_package_infos != null ? rant_sku_package_infos.hashCode() : 1);
            result = result * 37 + (coupon_ids != null ? coupon_ids.hashCode() : 1);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (distribution_time != null ? distribution_time.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each field is appended with a leading ", " and the replace below swaps the first two
        // characters for the class name and brace; with only uid=7 set the result is
        // RTQueryUseCouponPriceV2Req{rant_sku_package_infos=[], coupon_ids=[], uid=7}, since the
        // lists are never null after construction.
        StringBuilder builder = new StringBuilder();
        if (rant_sku_package_infos != null) builder.append(", rant_sku_package_infos=").append(rant_sku_package_infos);
        if (coupon_ids != null) builder.append(", coupon_ids=").append(coupon_ids);
        if (uid != null) builder.append(", uid=").append(uid);
        if (distribution_time != null) builder.append(", distribution_time=").append(distribution_time);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "RTQueryUseCouponPriceV2Req{").append('}').toString();
    }

    /**
     * Length-delimited because an embedded message is written as a byte run prefixed by its size.
     */
    private static final class ProtoAdapter_RTQueryUseCouponPriceV2Req extends ProtoAdapter<RTQueryUseCouponPriceV2Req> {
        ProtoAdapter_RTQueryUseCouponPriceV2Req() {
            super(FieldEncoding.LENGTH_DELIMITED, RTQueryUseCouponPriceV2Req.class);
        }

        /**
         * Must match what encode writes, because a parent uses this size as the length prefix; an
         * empty list adds 0, an optional scalar counts only when non-null, and unknown fields add
         * their raw byte length.
         */
        @Override
        public int encodedSize(RTQueryUseCouponPriceV2Req value) {
            return SkuPackageInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rant_sku_package_infos)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.coupon_ids)
                    + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uid) : 0)
                    + (value.distribution_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.distribution_time) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTQueryUseCouponPriceV2Req value) throws IOException {
            // Fields go out in ascending tag order, and coupon_ids is written unpacked, with one
            // key per element.
            if (value.rant_sku_package_infos != null) SkuPackageInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rant_sku_package_infos);
            if (value.coupon_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.coupon_ids);
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uid);
            if (value.distribution_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.distribution_time);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields captured during decode are written last, so a message passes through
            // this type without losing fields it does not know.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTQueryUseCouponPriceV2Req decode(ProtoReader reader) throws IOException {
            // A new Builder starts with empty mutable lists, and the repeated cases below add to
            // them directly.
            Builder builder = new Builder();
            // The token must be passed back to endMessage so the reader returns to the enclosing
            // message's limit.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each occurrence of tag 1 or 2 appends one element, while for tags 3, 4 and
                    // 32 a later occurrence overwrites an earlier one; uint32 values of 2^31 or
                    // more come back as negative Integers.
                    case 1: builder.rant_sku_package_infos.add(SkuPackageInfoV2.ADAPTER.decode(reader)); break;
                    case 2: builder.coupon_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.distribution_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // An unrecognized tag is read with the raw adapter for its wire type and kept
                    // as an unknown field instead of being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // No field is required, so empty input builds a message with empty lists and null
            // scalars.
            return builder.build();
        }

        @Override
        public RTQueryUseCouponPriceV2Req redact(RTQueryUseCouponPriceV2Req value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.rant_sku_package_infos, SkuPackageInfoV2.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RTQueryUseCouponPriceV2Req, Builder> {
        public List<SkuPackageInfoV2> rant_sku_package_infos;

        public List<Integer> coupon_ids;

        public Integer uid;

        public Integer distribution_time;

        public ByteString attach_data;

        public Builder() {
            rant_sku_package_infos = Internal.newMutableList();
            coupon_ids = Internal.newMutableList();
        }


        /**
         * Rejects a list that holds a null element, but stores the list itself by reference; the
         * immutable copy is made only in build().
         */
        public Builder rant_sku_package_infos(List<SkuPackageInfoV2> rant_sku_package_infos) {
            Internal.checkElementsNotNull(rant_sku_package_infos);
            this.rant_sku_package_infos = rant_sku_package_infos;
            return this;
        }

        public Builder coupon_ids(List<Integer> coupon_ids) {
            Internal.checkElementsNotNull(coupon_ids);
            this.coupon_ids = coupon_ids;
            return this;
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder distribution_time(Integer distribution_time) {
            this.distribution_time = distribution_time;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * The constructor copies the current lists, so the builder can go on being edited and
         * reused after each build().
         */
        @Override
        public RTQueryUseCouponPriceV2Req build() {
            return new RTQueryUseCouponPriceV2Req(rant_sku_package_infos, coupon_ids, uid, distribution_time, attach_data, buildUnknownFields());
        }
    }
}
