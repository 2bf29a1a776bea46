/*
 * Defines a Wire protobuf request message carrying a repeated list of unsigned 32-bit ids (tag 1),
 * repeated GoodsOrderFilterInfo entries (tag 2) and an opaque byte payload (tag 32). Instances are
 * immutable: callers fill a Builder and call build, and newBuilder goes the other way when a
 * changed copy is needed. The nested adapter converts instances to protobuf wire bytes and back.
 * decode fills a Builder tag by tag, while encode and encodedSize walk the same fields in the same
 * order. Unrecognized tags are kept as unknown fields, so they survive a decode-then-encode round
 * trip.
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

public final class SWGetUserGoodsOrderListV2Req extends Message<SWGetUserGoodsOrderListV2Req, SWGetUserGoodsOrderListV2Req.Builder> {
    /**
     * Shared codec for this type; it is passed to the Message base constructor, so every instance
     * serializes through the nested adapter.
     */
    public static final ProtoAdapter<SWGetUserGoodsOrderListV2Req> ADAPTER = new ProtoAdapter_SWGetUserGoodsOrderListV2Req();
    private static final long serialVersionUID = 0L;
    /**
     * Default for attach_data; neither the constructors nor decode apply it, so an absent tag 32
     * leaves attach_data null.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
 /**
  * Each element is a uint32 varint; values above Integer.MAX_VALUE come back as negative Java
  * ints.
  */
 @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> goods_order_id;
 @WireField(
            tag = 2,
            adapter = "com.telvivio.swapshop.protobuf.GoodsOrderFilterInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GoodsOrderFilterInfo> goods_order_filter_infos;
 /**
  * Tag 32 needs a two-byte field key, because 32 shifted left three bits is 256, past the one-byte
  * limit of 127.
  */
 @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetUserGoodsOrderListV2Req(List<Integer> goods_order_id, List<GoodsOrderFilterInfo> goods_order_filter_infos, ByteString attach_data) {
        this(goods_order_id, goods_order_filter_infos, attach_data, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of tags that decode did not recognize.
     * Internal.immutableCopyOf rejects a null list, so both list fields are non-null once
     * construction succeeds.
     */
    public SWGetUserGoodsOrderListV2Req(List<Integer> goods_order_id, List<GoodsOrderFilterInfo> goods_order_filter_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.goods_order_id = Internal.immutableCopyOf("goods_order_id", goods_order_id);
        this.goods_order_filter_infos = Internal.immutableCopyOf("goods_order_filter_infos", goods_order_filter_infos);
        this.attach_data = attach_data;
    }

    /**
     * Internal.copyOf gives the builder mutable lists, so callers can add ids or filters to the
     * builder before calling build again; unknown fields carry over as well.
     */
    public SWGetUserGoodsOrderListV2Req.Builder newBuilder() {
        SWGetUserGoodsOrderListV2Req.Builder builder = new SWGetUserGoodsOrderListV2Req.Builder();
        builder.goods_order_id = Internal.copyOf("goods_order_id", this.goods_order_id);
        builder.goods_order_filter_infos = Internal.copyOf("goods_order_filter_infos", this.goods_order_filter_infos);
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Unknown fields are part of equality, so two requests with the same declared fields but
     * different unrecognized tags compare unequal.
     */
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SWGetUserGoodsOrderListV2Req)) {
            return false;
        } else {
            SWGetUserGoodsOrderListV2Req o = (SWGetUserGoodsOrderListV2Req)other;
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.goods_order_id, o.goods_order_id) && Internal.equals(this.goods_order_filter_infos, o.goods_order_filter_infos) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    /**
     * The value is computed once and cached in the inherited hashCode field; a hash that happens
     * to be 0 is recomputed on every call. Each field is folded in with multiplier 37.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.goods_order_id != null?this.goods_order_id.hashCode():1);
            result = result * 37 + (this.goods_order_filter_infos != null?this.goods_order_filter_infos.hashCode():1);
            result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field is appended with a leading comma and space, and replace(0, 2, ...) swaps
     * the first such prefix for the type name. For example, ids [5, 7] with nothing else set give
     * SWGetUserGoodsOrderListV2Req{goods_order_id=[5, 7], goods_order_filter_infos=[]}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.goods_order_id != null) {
            builder.append(", goods_order_id=").append(this.goods_order_id);
        }

        if(this.goods_order_filter_infos != null) {
            builder.append(", goods_order_filter_infos=").append(this.goods_order_filter_infos);
        }

        if(this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        return builder.replace(0, 2, "SWGetUserGoodsOrderListV2Req{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetUserGoodsOrderListV2Req extends ProtoAdapter<SWGetUserGoodsOrderListV2Req> {
        ProtoAdapter_SWGetUserGoodsOrderListV2Req() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SWGetUserGoodsOrderListV2Req.class);
        }

        /**
         * This must agree byte for byte with encode, since writers size the length prefix from it.
         * Example: ids [300] with nothing else set cost 1 key byte plus 2 varint bytes = 3. An
         * empty list adds 0, and a 5-byte attach_data adds 2 key bytes + 1 length byte + 5 = 8.
         */
        public int encodedSize(SWGetUserGoodsOrderListV2Req value) {
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.goods_order_id) + GoodsOrderFilterInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.goods_order_filter_infos) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWGetUserGoodsOrderListV2Req value) throws IOException {
            if(value.goods_order_id != null) {
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.goods_order_id);
            }

            if(value.goods_order_filter_infos != null) {
                GoodsOrderFilterInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.goods_order_filter_infos);
            }

            if(value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown fields are written last, as raw bytes, so tags this code does not know are
            // passed on unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public SWGetUserGoodsOrderListV2Req decode(ProtoReader reader) throws IOException {
            SWGetUserGoodsOrderListV2Req.Builder builder = new SWGetUserGoodsOrderListV2Req.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    // Each occurrence of tag 1 appends one id, so ids keep their wire order and
                    // duplicates are kept.
                    case 1:
                        builder.goods_order_id.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.goods_order_filter_infos.add(GoodsOrderFilterInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire encoding and stored
                    // as an unknown field instead of failing.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Redacts each nested filter entry with its own adapter and drops unknown fields;
         * goods_order_id and attach_data are kept unchanged.
         */
        public SWGetUserGoodsOrderListV2Req redact(SWGetUserGoodsOrderListV2Req value) {
            SWGetUserGoodsOrderListV2Req.Builder builder = value.newBuilder();
            Internal.redactElements(builder.goods_order_filter_infos, GoodsOrderFilterInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object used by callers and by decode; its public fields may be set directly
     * or through the chained setters.
     */
    public static final class Builder extends Message.Builder<SWGetUserGoodsOrderListV2Req, SWGetUserGoodsOrderListV2Req.Builder> {
        public List<Integer> goods_order_id;
        public List<GoodsOrderFilterInfo> goods_order_filter_infos;
        public ByteString attach_data;

        /**
         * Both lists start empty and mutable, so decode can add elements without first assigning a
         * list.
         */
        public Builder() {
            this.goods_order_id = Internal.newMutableList();
            this.goods_order_filter_infos = Internal.newMutableList();
        }

        /**
         * Rejects a null list or any null element up front. The list itself is stored rather than
         * copied, so changes the caller makes to it before build are seen.
         */
        public SWGetUserGoodsOrderListV2Req.Builder goods_order_id(List<Integer> goods_order_id) {
            Internal.checkElementsNotNull(goods_order_id);
            this.goods_order_id = goods_order_id;
            return this;
        }

        public SWGetUserGoodsOrderListV2Req.Builder goods_order_filter_infos(List<GoodsOrderFilterInfo> goods_order_filter_infos) {
            Internal.checkElementsNotNull(goods_order_filter_infos);
            this.goods_order_filter_infos = goods_order_filter_infos;
            return this;
        }

        public SWGetUserGoodsOrderListV2Req.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Unknown fields gathered through addUnknownField or addUnknownFields go into the message
         * alongside the declared fields.
         */
        public SWGetUserGoodsOrderListV2Req build() {
            return new SWGetUserGoodsOrderListV2Req(this.goods_order_id, this.goods_order_filter_infos, this.attach_data, this.buildUnknownFields());
        }
    }
}
