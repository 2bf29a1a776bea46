/*
 * Holds a goods record for an auction as an immutable Wire protobuf message: an id, a status code
 * with its display text, one AuctionInfo in tag 11 and a repeated AuctionInfo list in tag 12.
 * Messages are built through the nested Builder, either fresh or from newBuilder on an existing
 * message, and build copies the list into an unmodifiable one. The private adapter converts
 * messages to and from protobuf bytes. decode fills a Builder tag by tag. encode writes the set
 * fields in tag order, followed by any unknown fields kept from decoding.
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

public final class GoodsCommonInfoForAuction extends Message<GoodsCommonInfoForAuction, GoodsCommonInfoForAuction.Builder> {
    /**
     * Passed to the superclass in every constructor, so encoding any instance goes through the
     * private adapter below.
     */
    public static final ProtoAdapter<GoodsCommonInfoForAuction> ADAPTER = new ProtoAdapter_GoodsCommonInfoForAuction();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are not applied by decode or build: an absent field stays null, so
     * callers must fall back to these values themselves.
     */
    public static final Integer DEFAULT_GOODS_ID = 0;

    public static final Integer DEFAULT_GOODS_STATUS = 0;

    public static final String DEFAULT_GOODS_STATUS_SHOW_MSG = "";

    /**
     * Read and written as protobuf uint32 but held in an Integer, so wire values above 2147483647
     * show up as negative numbers, e.g. 4294967295 reads as -1.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer goods_id;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer goods_status;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String goods_status_show_msg;

    /**
     * Tags jump from 3 to 11; decode sends any tag it does not list, including 4 to 10, down the
     * unknown-field path.
     */
    @WireField(tag = 11, adapter = "com.telvivio.swapshop.protobuf.AuctionInfo#ADAPTER")
    public final AuctionInfo luckyman_info;

    /**
     * On a built message this is an unmodifiable copy; an empty list means no tag-12 entries were
     * present.
     */
    @WireField(tag = 12, adapter = "com.telvivio.swapshop.protobuf.AuctionInfo#ADAPTER", label = WireField.Label.REPEATED)
    public final List<AuctionInfo> history_infos;

    public GoodsCommonInfoForAuction(Integer goods_id, Integer goods_status, String goods_status_show_msg, AuctionInfo luckyman_info, List<AuctionInfo> history_infos) {
        this(goods_id, goods_status, goods_status_show_msg, luckyman_info, history_infos, ByteString.EMPTY);
    }

    /**
     * Unknown fields carry tags this class does not model, so they survive a decode and re-encode.
     */
    public GoodsCommonInfoForAuction(Integer goods_id, Integer goods_status, String goods_status_show_msg, AuctionInfo luckyman_info, List<AuctionInfo> history_infos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.goods_id = goods_id;
        this.goods_status = goods_status;
        this.goods_status_show_msg = goods_status_show_msg;
        this.luckyman_info = luckyman_info;
        // Copies the list, so changes made to the Builder's list after build do not reach this
        // message.
        this.history_infos = Internal.immutableCopyOf("history_infos", history_infos);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.goods_id = goods_id;
        builder.goods_status = goods_status;
        builder.goods_status_show_msg = goods_status_show_msg;
        builder.luckyman_info = luckyman_info;
        // copyOf gives the builder its own mutable list, since the message's list cannot be
        // modified.
        builder.history_infos = Internal.copyOf("history_infos", history_infos);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GoodsCommonInfoForAuction)) return false;
        GoodsCommonInfoForAuction o = (GoodsCommonInfoForAuction) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(goods_id, o.goods_id)
                && Internal.equals(goods_status, o.goods_status)
                && Internal.equals(goods_status_show_msg, o.goods_status_show_msg)
                && Internal.equals(luckyman_info, o.luckyman_info)
                && Internal.equals(history_infos, o.history_infos);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field of the Message base; 0 means not yet computed, so a result
        // that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, using 0
            // for a null field.
            result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
            result = result * 37 + (goods_status != null ? goods_status.hashCode() : 0);
            result = result * 37 + (goods_status_show_msg != null ? goods_status_show_msg.hashCode() : 0);
            result = result * 37 + (luckyman_info != null ? luckyman_info.hashCode() : 0);
            result = result * 37 + (history_infos != null ? history_infos.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (goods_id != null) builder.append(", goods_id=").append(goods_id);
        if (goods_status != null) builder.append(", goods_status=").append(goods_status);
        if (goods_status_show_msg != null) builder.append(", goods_status_show_msg=").append(goods_status_show_msg);
        if (luckyman_info != null) builder.append(", luckyman_info=").append(luckyman_info);
        if (!history_infos.isEmpty()) builder.append(", history_infos=").append(history_infos);
        // Every part starts with ", " and replace swaps those first two characters for the class
        // name and brace: with only goods_id=5 set, ", goods_id=5" becomes
        // "GoodsCommonInfoForAuction{goods_id=5}"; with nothing set the empty buffer becomes
        // "GoodsCommonInfoForAuction{}".
        return builder.replace(0, 2, "GoodsCommonInfoForAuction{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GoodsCommonInfoForAuction, Builder> {
        public Integer goods_id;

        public Integer goods_status;

        public String goods_status_show_msg;

        public AuctionInfo luckyman_info;

        public List<AuctionInfo> history_infos;

        public Builder() {
            // Starts with an empty mutable list so decode can add each tag-12 entry to it
            // directly.
            history_infos = Internal.newMutableList();
        }

        public Builder goods_id(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public Builder goods_status(Integer goods_status) {
            this.goods_status = goods_status;
            return this;
        }

        public Builder goods_status_show_msg(String goods_status_show_msg) {
            this.goods_status_show_msg = goods_status_show_msg;
            return this;
        }

        public Builder luckyman_info(AuctionInfo luckyman_info) {
            this.luckyman_info = luckyman_info;
            return this;
        }

        /**
         * Rejects a list with null elements but stores the caller's list itself; it is copied only
         * when build runs.
         */
        public Builder history_infos(List<AuctionInfo> history_infos) {
            Internal.checkElementsNotNull(history_infos);
            this.history_infos = history_infos;
            return this;
        }

        @Override
        public GoodsCommonInfoForAuction build() {
            return new GoodsCommonInfoForAuction(goods_id, goods_status, goods_status_show_msg, luckyman_info, history_infos, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GoodsCommonInfoForAuction extends ProtoAdapter<GoodsCommonInfoForAuction> {
        ProtoAdapter_GoodsCommonInfoForAuction() {
            // LENGTH_DELIMITED means this message is written with a length prefix when nested
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, GoodsCommonInfoForAuction.class);
        }

        @Override
        public int encodedSize(GoodsCommonInfoForAuction value) {
            // Must add up exactly the fields that encode writes, because this size becomes the
            // length prefix of a nested message; a null field contributes 0 bytes.
            return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
                    + (value.goods_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_status) : 0)
                    + (value.goods_status_show_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.goods_status_show_msg) : 0)
                    + (value.luckyman_info != null ? AuctionInfo.ADAPTER.encodedSizeWithTag(11, value.luckyman_info) : 0)
                    + AuctionInfo.ADAPTER.asRepeated().encodedSizeWithTag(12, value.history_infos)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GoodsCommonInfoForAuction value) throws IOException {
            if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
            if (value.goods_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_status);
            if (value.goods_status_show_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.goods_status_show_msg);
            if (value.luckyman_info != null) AuctionInfo.ADAPTER.encodeWithTag(writer, 11, value.luckyman_info);
            if (value.history_infos != null) AuctionInfo.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.history_infos);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GoodsCommonInfoForAuction decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.goods_status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.goods_status_show_msg(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.luckyman_info(AuctionInfo.ADAPTER.decode(reader)); break;
                    // Repeated entries are appended one per occurrence, so the list keeps the
                    // order in which they appeared.
                    case 12: builder.history_infos.add(AuctionInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // saved, so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage closes the scope opened by beginMessage, so the parent reader continues
            // after this message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GoodsCommonInfoForAuction redact(GoodsCommonInfoForAuction value) {
            // Redaction keeps the scalar fields, redacts the nested AuctionInfo values through
            // their own adapter and drops the unknown fields.
            Builder builder = value.newBuilder();
            if (builder.luckyman_info != null) builder.luckyman_info = AuctionInfo.ADAPTER.redact(builder.luckyman_info);
            Internal.redactElements(builder.history_infos, AuctionInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
