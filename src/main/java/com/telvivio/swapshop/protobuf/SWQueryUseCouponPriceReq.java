/*
 * Holds a coupon price request as an immutable protobuf message: two repeated fields, a list of
 * SkuPackageInfo entries and a list of coupon IDs, plus optional uid and distribution_time
 * integers and opaque attached bytes. The Builder starts with empty mutable lists so that decode
 * can append one element per occurrence of a repeated tag, and build() passes everything to the
 * constructor. No field is required, so build() never rejects input. The adapter encodes set
 * fields in tag order followed by retained unknown bytes, decodes tag by tag into a Builder, and
 * redacts nested SkuPackageInfo entries through their own ADAPTER.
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

public final class SWQueryUseCouponPriceReq extends Message<SWQueryUseCouponPriceReq, SWQueryUseCouponPriceReq.Builder> {
    /**
     * This codec relies on SkuPackageInfo.ADAPTER for every tag 1 element it writes, reads or
     * redacts.
     */
    public static final ProtoAdapter<SWQueryUseCouponPriceReq> ADAPTER = new ProtoAdapter_SWQueryUseCouponPriceReq();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not read here, so an absent uid or distribution_time stays null; the
     * lists default to empty through the Builder instead.
     */
    public static final Integer DEFAULT_UID = 0;

    public static final Integer DEFAULT_DISTRIBUTION_TIME = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * sku package信息
     */
    @WireField(
        tag = 1,
        adapter = "com.telvivio.swapshop.protobuf.SkuPackageInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<SkuPackageInfo> rant_sku_package_infos;

    /**
     * 使用的优惠券ID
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
     * Optional like uid: encode writes tag 4 only when it is non-null, and as a UINT32 it reads
     * negative in Java above Integer.MAX_VALUE.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer distribution_time;

    /**
     * 透传数据
     */
    @WireField(
        tag = 32,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form that records no unknown fields.
     */
    public SWQueryUseCouponPriceReq(List<SkuPackageInfo> rant_sku_package_infos, List<Integer> coupon_ids, Integer uid, Integer distribution_time, ByteString attach_data) {
        this(rant_sku_package_infos, coupon_ids, uid, distribution_time, attach_data, ByteString.EMPTY);
    }

    public SWQueryUseCouponPriceReq(List<SkuPackageInfo> rant_sku_package_infos, List<Integer> coupon_ids, Integer uid, Integer distribution_time, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Element order in both lists is kept, and it is the order in which encode writes them.
        this.rant_sku_package_infos = Internal.immutableCopyOf("rant_sku_package_infos", rant_sku_package_infos);
        this.coupon_ids = Internal.immutableCopyOf("coupon_ids", coupon_ids);
        this.uid = uid;
        this.distribution_time = distribution_time;
        this.attach_data = attach_data;
    }

    /**
     * Loads a fresh Builder with both lists, the scalars and the unknown bytes, so a modified
     * request can be built from this one.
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
     * List equality is element by element in order, so coupon_ids [3, 5] and [5, 3] make two
     * requests unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWQueryUseCouponPriceReq)) return false;
        SWQueryUseCouponPriceReq o = (SWQueryUseCouponPriceReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(rant_sku_package_infos, o.rant_sku_package_infos)
                && Internal.equals(coupon_ids, o.coupon_ids)
                && Internal.equals(uid, o.uid)
                && Internal.equals(distribution_time, o.distribution_time)
                && Internal.equals(attach_data, o.attach_data);
    }

    /**
     * Cached like the reply's hash, with 0 meaning "not yet computed". A null list contributes 1
     * and a null scalar contributes 0; the list hashes depend on element order.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (rant_sku_package_infos != null ? rant_sku_package_infos.hashCode() : 1);
            result = result * 37 + (coupon_ids != null ? coupon_ids.hashCode() : 1);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (distribution_time != null ? distribution_time.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists print through their own toString, so coupon_ids [3, 5] shows as "coupon_ids=[3, 5]";
     * only the first ", " is replaced by the class prefix.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (rant_sku_package_infos != null) builder.append(", rant_sku_package_infos=").append(rant_sku_package_infos);
        if (coupon_ids != null) builder.append(", coupon_ids=").append(coupon_ids);
        if (uid != null) builder.append(", uid=").append(uid);
        if (distribution_time != null) builder.append(", distribution_time=").append(distribution_time);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWQueryUseCouponPriceReq{").append('}').toString();
    }

    /**
     * Setting a list through a setter replaces the starting empty list with the caller's list.
     */
    public static final class Builder extends Message.Builder<SWQueryUseCouponPriceReq, Builder> {
        public List<SkuPackageInfo> rant_sku_package_infos;

        public List<Integer> coupon_ids;

        public Integer uid;

        public Integer distribution_time;

        public ByteString attach_data;

        public Builder() {
            rant_sku_package_infos = Internal.newMutableList();
            coupon_ids = Internal.newMutableList();
        }

        /**
         * sku package信息
         */
        public Builder rant_sku_package_infos(List<SkuPackageInfo> rant_sku_package_infos) {
            // Rejects a list that contains a null element before storing it. The list is kept as
            // given, so changes the caller makes before build() are seen.
            Internal.checkElementsNotNull(rant_sku_package_infos);
            this.rant_sku_package_infos = rant_sku_package_infos;
            return this;
        }

        /**
         * 使用的优惠券ID
         */
        public Builder coupon_ids(List<Integer> coupon_ids) {
            // Duplicates are not removed: coupon IDs [7, 7] stay as two entries and are encoded
            // twice.
            Internal.checkElementsNotNull(coupon_ids);
            this.coupon_ids = coupon_ids;
            return this;
        }

        /**
         * 用户ID
         */
        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder distribution_time(Integer distribution_time) {
            this.distribution_time = distribution_time;
            return this;
        }

        /**
         * 透传数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * With no required fields, build always succeeds. Empty input decodes to empty lists and
         * null scalars.
         */
        @Override
        public SWQueryUseCouponPriceReq build() {
            return new SWQueryUseCouponPriceReq(rant_sku_package_infos, coupon_ids, uid, distribution_time, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWQueryUseCouponPriceReq extends ProtoAdapter<SWQueryUseCouponPriceReq> {
        ProtoAdapter_SWQueryUseCouponPriceReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWQueryUseCouponPriceReq.class);
        }

        @Override
        public int encodedSize(SWQueryUseCouponPriceReq value) {
            // Repeated fields count one key per element: coupon_ids [3, 5] costs 2 × (1-byte key +
            // 1-byte varint) = 4 bytes, and uid=300 adds 3 more.
            return SkuPackageInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rant_sku_package_infos)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.coupon_ids)
                    + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.uid) : 0)
                    + (value.distribution_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.distribution_time) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWQueryUseCouponPriceReq value) throws IOException {
            // asRepeated writes each element as its own tag 1 or tag 2 field, and each
            // SkuPackageInfo is written with a length prefix before its body.
            if (value.rant_sku_package_infos != null) SkuPackageInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rant_sku_package_infos);
            if (value.coupon_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.coupon_ids);
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.uid);
            if (value.distribution_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.distribution_time);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Retained unknown bytes are appended after the declared fields, matching the last
            // term of encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWQueryUseCouponPriceReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each occurrence of tag 1 or 2 appends one element, so list order follows input
            // order. Scalar tags that repeat keep the last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // The nested adapter reads exactly one length-delimited SkuPackageInfo
                        // body per tag occurrence.
                        builder.rant_sku_package_infos.add(SkuPackageInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.coupon_ids.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.uid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.distribution_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Undeclared tags are read with the raw adapter for their wire type and kept,
                    // so re-encoding preserves them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the span opened by beginMessage; the token must match the one returned above.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Drops the unknown fields and redacts each SkuPackageInfo in the builder's list by that
         * type's own rules. coupon_ids, uid, distribution_time and attach_data are kept as they
         * are.
         */
        @Override
        public SWQueryUseCouponPriceReq redact(SWQueryUseCouponPriceReq value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.rant_sku_package_infos, SkuPackageInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
