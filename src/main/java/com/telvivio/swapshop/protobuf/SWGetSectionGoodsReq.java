/*
 * Holds one request message with an optional user id, a list of local goods ids, a display
 * location, attached bytes, and either a city code or a goods category, and converts it to and
 * from the protobuf wire format. The last two form a one-of pair: the constructor rejects both
 * being set, and each Builder setter for them clears the other. Messages are immutable and are
 * edited through newBuilder and build. The nested adapter reads fields into a Builder and keeps
 * unrecognized tags and unknown enum numbers as unknown fields. It writes those fields back after
 * the known ones.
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

public final class SWGetSectionGoodsReq extends Message<SWGetSectionGoodsReq, SWGetSectionGoodsReq.Builder> {
    /**
     * Shared adapter handed to the base class by every constructor; all encoding, decoding and
     * redaction of this message use it.
     */
    public static final ProtoAdapter<SWGetSectionGoodsReq> ADAPTER = new ProtoAdapter_SWGetSectionGoodsReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UID = 0;

    public static final WhereToShowType DEFAULT_WHERE_TO_SHOW = WhereToShowType.HOME;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    public static final String DEFAULT_CITYCODE = "";

    public static final GoodsCategoryType DEFAULT_GOODS_CATEGORY_TYPE = GoodsCategoryType.NONE;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;

    /**
     * Repeated unsigned 32-bit ids; each tag-2 value read on decode is appended in wire order.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> local_goods_ids;

    /**
     * Enum field; a number the WhereToShowType adapter does not know is kept as an unknown varint
     * instead of failing the decode.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.WhereToShowType#ADAPTER"
    )
    public final WhereToShowType where_to_show;

    /**
     * Declared, sized and written between tags 3 and 4 although its tag is 32; field order in the
     * output follows encode, not tag numbers.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * First member of the one-of pair with goods_category_type; at most one of the two may be
     * non-null.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String citycode;

    @WireField(
            tag = 5,
            adapter = "com.telvivio.swapshop.protobuf.GoodsCategoryType#ADAPTER"
    )
    public final GoodsCategoryType goods_category_type;

    public SWGetSectionGoodsReq(Integer uid, List<Integer> local_goods_ids, WhereToShowType where_to_show, ByteString attach_data, String citycode, GoodsCategoryType goods_category_type) {
        this(uid, local_goods_ids, where_to_show, attach_data, citycode, goods_category_type, ByteString.EMPTY);
    }

    public SWGetSectionGoodsReq(Integer uid, List<Integer> local_goods_ids, WhereToShowType where_to_show, ByteString attach_data, String citycode, GoodsCategoryType goods_category_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Enforces the one-of rule on every path, including builders whose public fields were both
        // assigned directly; when both are null the check passes.
        if (Internal.countNonNull(citycode, goods_category_type) > 1) {
            throw new IllegalArgumentException("at most one of citycode, goods_category_type may be non-null");
        }
        this.uid = uid;
        this.local_goods_ids = Internal.immutableCopyOf("local_goods_ids", local_goods_ids);
        this.where_to_show = where_to_show;
        this.attach_data = attach_data;
        this.citycode = citycode;
        this.goods_category_type = goods_category_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        // Gives the builder its own mutable copy, so appending ids there leaves this message's
        // list untouched.
        builder.local_goods_ids = Internal.copyOf("local_goods_ids", local_goods_ids);
        builder.where_to_show = where_to_show;
        builder.attach_data = attach_data;
        builder.citycode = citycode;
        builder.goods_category_type = goods_category_type;
        // Carries unknown fields, including any unrecognized enum numbers, into the builder so a
        // rebuilt message still encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetSectionGoodsReq)) return false;
        SWGetSectionGoodsReq o = (SWGetSectionGoodsReq) other;
        // Unknown fields, including enum numbers kept from decoding, count toward equality.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(local_goods_ids, o.local_goods_ids)
                && Internal.equals(where_to_show, o.where_to_show)
                && Internal.equals(attach_data, o.attach_data)
                && Internal.equals(citycode, o.citycode)
                && Internal.equals(goods_category_type, o.goods_category_type);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 is treated as not yet
        // computed, so a true hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            // A null list contributes 1 rather than 0. For example, an unknown-field hash of 0 and
            // uid 3 give 0*37+3 = 3, and this step then yields 3*37 = 111 plus the list's hash.
            result = result * 37 + (local_goods_ids != null ? local_goods_ids.hashCode() : 1);
            result = result * 37 + (where_to_show != null ? where_to_show.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            result = result * 37 + (citycode != null ? citycode.hashCode() : 0);
            result = result * 37 + (goods_category_type != null ? goods_category_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (local_goods_ids != null) builder.append(", local_goods_ids=").append(local_goods_ids);
        if (where_to_show != null) builder.append(", where_to_show=").append(where_to_show);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        if (citycode != null) builder.append(", citycode=").append(citycode);
        if (goods_category_type != null) builder.append(", goods_category_type=").append(goods_category_type);
        // Each present field is appended with a leading ", "; replacing the first two characters
        // swaps that separator for the class name.
        return builder.replace(0, 2, "SWGetSectionGoodsReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetSectionGoodsReq, Builder> {
        public Integer uid;

        public List<Integer> local_goods_ids;

        public WhereToShowType where_to_show;

        public ByteString attach_data;

        public String citycode;

        public GoodsCategoryType goods_category_type;

        /**
         * Starts with an empty mutable list so decode can append ids directly.
         */
        public Builder() {
            local_goods_ids = Internal.newMutableList();
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder local_goods_ids(List<Integer> local_goods_ids) {
            // Rejects a list that contains a null element; the list is kept by reference until
            // build.
            Internal.checkElementsNotNull(local_goods_ids);
            this.local_goods_ids = local_goods_ids;
            return this;
        }

        public Builder where_to_show(WhereToShowType where_to_show) {
            this.where_to_show = where_to_show;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Setting the city code clears the category so the one-of rule holds at build time;
         * passing null leaves both cleared.
         */
        public Builder citycode(String citycode) {
            this.citycode = citycode;
            this.goods_category_type = null;
            return this;
        }

        /**
         * Mirror of citycode: it clears the city code. If decoded input carries both tags 4 and 5,
         * whichever comes last on the wire is kept.
         */
        public Builder goods_category_type(GoodsCategoryType goods_category_type) {
            this.goods_category_type = goods_category_type;
            this.citycode = null;
            return this;
        }

        @Override
        public SWGetSectionGoodsReq build() {
            // There are no required fields, so build fails only when both one-of fields were set
            // through the public fields directly.
            return new SWGetSectionGoodsReq(uid, local_goods_ids, where_to_show, attach_data, citycode, goods_category_type, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetSectionGoodsReq extends ProtoAdapter<SWGetSectionGoodsReq> {
        ProtoAdapter_SWGetSectionGoodsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionGoodsReq.class);
        }

        @Override
        public int encodedSize(SWGetSectionGoodsReq value) {
            // Each optional field adds its size only when non-null, matching the conditions in
            // encode, so the computed size equals the bytes written.
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_goods_ids)
                    + (value.where_to_show != null ? WhereToShowType.ADAPTER.encodedSizeWithTag(3, value.where_to_show) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + (value.citycode != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.citycode) : 0)
                    + (value.goods_category_type != null ? GoodsCategoryType.ADAPTER.encodedSizeWithTag(5, value.goods_category_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetSectionGoodsReq value) throws IOException {
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            // The two one-of members are checked separately; the constructor already ensures at
            // most one of them is written.
            if (value.local_goods_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_goods_ids);
            if (value.where_to_show != null) WhereToShowType.ADAPTER.encodeWithTag(writer, 3, value.where_to_show);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            if (value.citycode != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.citycode);
            if (value.goods_category_type != null) GoodsCategoryType.ADAPTER.encodeWithTag(writer, 5, value.goods_category_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetSectionGoodsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:  builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2:  builder.local_goods_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
                    // A number outside WhereToShowType throws EnumConstantNotFoundException. That
                    // number is then stored under tag 3 as an unknown varint, so re-encoding
                    // writes it back, and where_to_show keeps whatever value it had before.
                    case 3:  try {
                        builder.where_to_show(WhereToShowType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                    case 32:  builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    case 4:  builder.citycode(ProtoAdapter.STRING.decode(reader)); break;
                    // Same fallback for categories. An unknown category number does not clear
                    // citycode, because the setter is never called.
                    case 5:  try {
                        builder.goods_category_type(GoodsCategoryType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                    default: {
                        // Other tags are decoded with the raw adapter for their wire encoding and
                        // kept as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested read started by beginMessage, so reading resumes after this
            // message's bytes.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetSectionGoodsReq redact(SWGetSectionGoodsReq value) {
            // Only unknown fields are dropped; no known field is redacted, and build repeats the
            // one-of check.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
