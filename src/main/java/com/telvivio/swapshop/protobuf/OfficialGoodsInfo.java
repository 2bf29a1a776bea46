/*
 * Holds a protobuf message with two strings and a repeated list of GoodsCommonInfo, and converts
 * it to and from the wire format with the Wire runtime. The message keeps its list through
 * Internal.immutableCopyOf, while newBuilder hands out a copyOf, so a Builder can be changed
 * without touching the original. The nested adapter writes the strings under tags 1 and 2, then
 * each list element under tag 3, then any unknown bytes. decode appends every tag-3 element to the
 * builder's list in arrival order. equals and hashCode include the unknown fields and the list
 * contents.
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

public final class OfficialGoodsInfo extends Message<OfficialGoodsInfo, OfficialGoodsInfo.Builder> {
    public static final ProtoAdapter<OfficialGoodsInfo> ADAPTER = new ProtoAdapter_OfficialGoodsInfo();
    /**
     * Neither decode nor build applies these defaults, so a string absent from the input stays
     * null rather than becoming the empty default.
     */
    public static final String DEFAULT_BANNER_IMAGE_URL = "";
    public static final String DEFAULT_ACTIVITY_RULE = "";
    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String banner_image_url;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String activity_rule;

    /**
     * As a repeated field, the list goes on the wire as a sequence of separate tag-3 entries, one
     * per element, and their order is kept.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GoodsCommonInfo> goods_info;

    public OfficialGoodsInfo(String banner_image_url, String activity_rule, List<GoodsCommonInfo> goods_info) {
        this(banner_image_url, activity_rule, goods_info, ByteString.EMPTY);
    }

    public OfficialGoodsInfo(String banner_image_url, String activity_rule, List<GoodsCommonInfo> goods_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.banner_image_url = banner_image_url;
        this.activity_rule = activity_rule;
        // Both direct construction and Builder.build pass through this constructor, so this is the
        // single point where the list is fixed for the message.
        this.goods_info = Internal.immutableCopyOf("goods_info", goods_info);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.banner_image_url = this.banner_image_url;
        builder.activity_rule = this.activity_rule;
        // The builder gets its own list, so adding or redacting elements in the builder leaves
        // this message's list as it was.
        builder.goods_info = Internal.copyOf("goods_info", this.goods_info);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof OfficialGoodsInfo)) {
            return false;
        } else {
            OfficialGoodsInfo o = (OfficialGoodsInfo) other;
            return Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.banner_image_url, o.banner_image_url) && Internal.equals(this.activity_rule, o.activity_rule) && Internal.equals(this.goods_info, o.goods_info);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.banner_image_url != null ? this.banner_image_url.hashCode() : 0);
            result = result * 37 + (this.activity_rule != null ? this.activity_rule.hashCode() : 0);
            // Unlike the two strings, an absent list contributes 1 rather than 0 to the hash.
            result = result * 37 + (this.goods_info != null ? this.goods_info.hashCode() : 1);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.banner_image_url != null) {
            builder.append(", banner_image_url=").append(this.banner_image_url);
        }

        if (this.activity_rule != null) {
            builder.append(", activity_rule=").append(this.activity_rule);
        }

        if (this.goods_info != null) {
            builder.append(", goods_info=").append(this.goods_info);
        }

        // Each present field starts with ", ", and replacing the first two characters turns that
        // separator into the class prefix. With only activity_rule = "x" set, the output is
        // "OfficialGoodsInfo{activity_rule=x}"; an empty list prints as "goods_info=[]".
        return builder.replace(0, 2, "OfficialGoodsInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_OfficialGoodsInfo extends ProtoAdapter<OfficialGoodsInfo> {
        ProtoAdapter_OfficialGoodsInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, OfficialGoodsInfo.class);
        }

        public int encodedSize(OfficialGoodsInfo value) {
            // The list term has no null check because the repeated adapter sums each element's
            // size with its tag-3 key, so an empty list adds 0. Two elements of 10 encoded bytes
            // each cost 1 key byte, 1 length byte and 10 data bytes apiece, 24 bytes in all.
            return (value.banner_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.banner_image_url) : 0) + (value.activity_rule != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.activity_rule) : 0) + GoodsCommonInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_info) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, OfficialGoodsInfo value) throws IOException {
            if (value.banner_image_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.banner_image_url);
            }

            if (value.activity_rule != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.activity_rule);
            }

            if (value.goods_info != null) {
                GoodsCommonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_info);
            }

            writer.writeBytes(value.unknownFields());
        }

        public OfficialGoodsInfo decode(ProtoReader reader) throws IOException {
            OfficialGoodsInfo.Builder builder = new OfficialGoodsInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.banner_image_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.activity_rule(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 entry decodes one element and appends it to the builder's
                        // list, which starts empty, so n entries give a list of n elements in
                        // input order.
                        builder.goods_info.add(GoodsCommonInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept as raw values, and encode writes them back after
                        // the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public OfficialGoodsInfo redact(OfficialGoodsInfo value) {
            OfficialGoodsInfo.Builder builder = value.newBuilder();
            // Every list element is redacted through GoodsCommonInfo's adapter, working on the
            // builder's own list taken from newBuilder. The two strings are kept and the unknown
            // fields are dropped.
            Internal.redactElements(builder.goods_info, GoodsCommonInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<OfficialGoodsInfo, Builder> {
        public String banner_image_url;
        public String activity_rule;
        /**
         * The list starts empty and mutable, so decode can append without a null check and build
         * gets an empty list when nothing was added.
         */
        public List<GoodsCommonInfo> goods_info = Internal.newMutableList();

        public Builder() {
        }

        public Builder banner_image_url(String banner_image_url) {
            this.banner_image_url = banner_image_url;
            return this;
        }

        public Builder activity_rule(String activity_rule) {
            this.activity_rule = activity_rule;
            return this;
        }

        public Builder goods_info(List<GoodsCommonInfo> goods_info) {
            // A list holding a null element is rejected. Otherwise the list is stored by
            // reference, so changes made to it before build show up in the built message.
            Internal.checkElementsNotNull(goods_info);
            this.goods_info = goods_info;
            return this;
        }

        public OfficialGoodsInfo build() {
            return new OfficialGoodsInfo(this.banner_image_url, this.activity_rule, this.goods_info, this.buildUnknownFields());
        }
    }
}
