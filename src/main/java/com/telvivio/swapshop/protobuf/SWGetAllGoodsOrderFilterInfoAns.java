/*
 * Holds the answer to a request for all goods order filter entries and converts it to and from the
 * protobuf wire format with the Wire runtime. The nested adapter writes fields in tag order 1, 2,
 * 3, 32 and then any unknown fields. Its decode loop fills a Builder, whose build() rejects a
 * missing result_code. Fields are final once built, and newBuilder() gives a Builder to edit from.
 * The adapter's redact pass also starts from newBuilder(), redacting each nested entry and
 * dropping unknown fields.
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

public final class SWGetAllGoodsOrderFilterInfoAns extends Message<SWGetAllGoodsOrderFilterInfoAns, SWGetAllGoodsOrderFilterInfoAns.Builder> {
    public static final ProtoAdapter<SWGetAllGoodsOrderFilterInfoAns> ADAPTER = new ProtoAdapter_SWGetAllGoodsOrderFilterInfoAns();

    private static final long serialVersionUID = 0L;

    /**
     * Default values for the optional fields; nothing in this class assigns them, so an unset
     * field stays null rather than taking these values.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Required field: encode and encodedSize hand it to the UINT32 adapter with no null check,
     * relying on build() refusing to produce a message without it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * Repeated field; each tag-3 record on the wire becomes one list element, in the order it was
     * read.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.GoodsOrderFilterInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GoodsOrderFilterInfo> goods_order_filter_infos;

    /**
     * Tag 32 needs a two-byte key: (32 << 3) | 2 = 258, which is above 127 and so takes two varint
     * bytes, while tags 1 to 15 fit in one byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetAllGoodsOrderFilterInfoAns(Integer result_code, String result_string, List<GoodsOrderFilterInfo> goods_order_filter_infos, ByteString attach_data) {
        // Starts with no unknown fields, as for a message built in code rather than decoded.
        this(result_code, result_string, goods_order_filter_infos, attach_data, ByteString.EMPTY);
    }

    public SWGetAllGoodsOrderFilterInfoAns(Integer result_code, String result_string, List<GoodsOrderFilterInfo> goods_order_filter_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.goods_order_filter_infos = Internal.immutableCopyOf("goods_order_filter_infos", goods_order_filter_infos);
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.goods_order_filter_infos = Internal.copyOf("goods_order_filter_infos", goods_order_filter_infos);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetAllGoodsOrderFilterInfoAns)) return false;
        SWGetAllGoodsOrderFilterInfoAns o = (SWGetAllGoodsOrderFilterInfoAns) other;
        // Unknown fields take part in equality, so two answers with identical known fields but
        // different preserved unknown tags compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(goods_order_filter_infos, o.goods_order_filter_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that happens to come out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (goods_order_filter_infos != null ? goods_order_filter_infos.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (goods_order_filter_infos != null) builder.append(", goods_order_filter_infos=").append(goods_order_filter_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field was appended with a leading ", "; replacing the first two characters
        // swaps that separator for the class name, so ", result_code=0" becomes
        // "SWGetAllGoodsOrderFilterInfoAns{result_code=0}".
        return builder.replace(0, 2, "SWGetAllGoodsOrderFilterInfoAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetAllGoodsOrderFilterInfoAns extends ProtoAdapter<SWGetAllGoodsOrderFilterInfoAns> {
        ProtoAdapter_SWGetAllGoodsOrderFilterInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetAllGoodsOrderFilterInfoAns.class);
        }

        @Override
        public int encodedSize(SWGetAllGoodsOrderFilterInfoAns value) {
            // Must agree with what encode writes, since this adapter is length-delimited and the
            // size serves as the length prefix when the message is nested.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + GoodsOrderFilterInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_order_filter_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetAllGoodsOrderFilterInfoAns value) throws IOException {
            // Fields go out in ascending tag order, followed by the unknown fields kept from
            // decoding, so a decoded and re-encoded answer still carries tags this class does not
            // recognise.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.goods_order_filter_infos != null) GoodsOrderFilterInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_order_filter_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetAllGoodsOrderFilterInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds, which ends the loop; fields
            // may arrive in any order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // For tags 1, 2 and 32 a repeated occurrence overwrites the earlier value, so
                    // the last one read wins.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Appends, so several tag-3 records accumulate into the list instead of
                    // replacing one another.
                    case 3: builder.goods_order_filter_infos.add(GoodsOrderFilterInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire type and kept
                    // in the builder, so they survive re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage closes this message's bounds before build() runs, and
            // build() then throws if tag 1 never appeared.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetAllGoodsOrderFilterInfoAns redact(SWGetAllGoodsOrderFilterInfoAns value) {
            Builder builder = value.newBuilder();
            // Redacts each nested entry with its own adapter; the scalar fields here carry no
            // redaction marker and are kept, and the next line drops the unknown fields.
            Internal.redactElements(builder.goods_order_filter_infos, GoodsOrderFilterInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetAllGoodsOrderFilterInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<GoodsOrderFilterInfo> goods_order_filter_infos;

        public ByteString attach_data;

        public Builder() {
            // The list starts empty, so decode and callers can add entries directly without a null
            // check.
            goods_order_filter_infos = Internal.newMutableList();
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder goods_order_filter_infos(List<GoodsOrderFilterInfo> goods_order_filter_infos) {
            // Rejects a list that holds null elements, then keeps the caller's list object itself,
            // so changes made to it before build() are still picked up.
            Internal.checkElementsNotNull(goods_order_filter_infos);
            this.goods_order_filter_infos = goods_order_filter_infos;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWGetAllGoodsOrderFilterInfoAns build() {
            // Only result_code is enforced; the other fields are not checked here.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetAllGoodsOrderFilterInfoAns(result_code, result_string, goods_order_filter_infos, attach_data, buildUnknownFields());
        }
    }
}
