/*
 * Carries a uid, an optional nested RantOrderInfo, an invite code, two unsigned numeric selectors
 * and opaque attach bytes, and converts them to and from protobuf bytes with the Wire library.
 * Every field is optional, so any combination of nulls builds and encodes, and an empty input
 * decodes to a message whose fields are all null. Messages are immutable: newBuilder() copies one
 * into a mutable Builder, and build() makes a new instance. The nested adapter keeps undeclared
 * tags as raw unknown fields and appends them after the known fields when encoding, so a round
 * trip preserves them.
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

import okio.ByteString;

public final class RTCreateRantOrderInfoV2Req extends Message<RTCreateRantOrderInfoV2Req, RTCreateRantOrderInfoV2Req.Builder> {
    public static final ProtoAdapter<RTCreateRantOrderInfoV2Req> ADAPTER = new ProtoAdapter_RTCreateRantOrderInfoV2Req();
    /**
     * The builder does not apply these defaults. An unset field stays null in the built message
     * and is left out of the encoded bytes, not written as 0 or "".
     */
    public static final Integer DEFAULT_UID = 0;
    public static final String DEFAULT_INVITE_CODE = "";
    public static final Integer DEFAULT_ORDER_TYPE = 0;
    public static final Integer DEFAULT_SECKILL_OR_GROUPBUY_ID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * This field has no REQUIRED label, unlike result_code in the answer message, so a request
     * without a uid still builds and decodes. Like every uint32 field here, it is held in a signed
     * Integer, so values above 2147483647 appear negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;

    @WireField(
            tag = 2,
            adapter = "com.telvivio.swapshop.protobuf.RantOrderInfo#ADAPTER"
    )
    public final RantOrderInfo rant_order_info;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String invite_code;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer order_type;

    /**
     * This field shares the UINT32 handling of order_type, and the two are independent: nothing in
     * this class checks one against the other.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer seckill_or_groupbuy_id;

    /**
     * Field number 32 needs a two-byte key, (32 << 3) | 2 = 258, so even an empty ByteString costs
     * three bytes: two for the key and one for a zero length.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public RTCreateRantOrderInfoV2Req(Integer uid, RantOrderInfo rant_order_info, String invite_code, Integer order_type, Integer seckill_or_groupbuy_id, ByteString attach_data) {
        // Delegates with no unknown fields, so a message built here re-encodes to exactly its
        // declared fields.
        this(uid, rant_order_info, invite_code, order_type, seckill_or_groupbuy_id, attach_data, ByteString.EMPTY);
    }

    public RTCreateRantOrderInfoV2Req(Integer uid, RantOrderInfo rant_order_info, String invite_code, Integer order_type, Integer seckill_or_groupbuy_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.rant_order_info = rant_order_info;
        this.invite_code = invite_code;
        this.order_type = order_type;
        this.seckill_or_groupbuy_id = seckill_or_groupbuy_id;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies the six field references and the unknown fields, so an unchanged builder rebuilds
        // an equal message that shares the same RantOrderInfo reference.
        Builder builder = new Builder();
        builder.uid = uid;
        builder.rant_order_info = rant_order_info;
        builder.invite_code = invite_code;
        builder.order_type = order_type;
        builder.seckill_or_groupbuy_id = seckill_or_groupbuy_id;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTCreateRantOrderInfoV2Req)) return false;
        RTCreateRantOrderInfoV2Req o = (RTCreateRantOrderInfoV2Req) other;
        // The unknown fields are compared first, so an extra unrecognised tag alone makes two
        // otherwise identical requests unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(rant_order_info, o.rant_order_info)
                && Internal.equals(invite_code, o.invite_code)
                && Internal.equals(order_type, o.order_type)
                && Internal.equals(seckill_or_groupbuy_id, o.seckill_or_groupbuy_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, with 0 meaning "not yet computed",
        // and the six fields are folded with a multiplier of 37 and null counted as 0. Because the
        // cache marker is 0, a hash of exactly 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (rant_order_info != null ? rant_order_info.hashCode() : 0);
            result = result * 37 + (invite_code != null ? invite_code.hashCode() : 0);
            result = result * 37 + (order_type != null ? order_type.hashCode() : 0);
            result = result * 37 + (seckill_or_groupbuy_id != null ? seckill_or_groupbuy_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (rant_order_info != null) builder.append(", rant_order_info=").append(rant_order_info);
        if (invite_code != null) builder.append(", invite_code=").append(invite_code);
        if (order_type != null) builder.append(", order_type=").append(order_type);
        if (seckill_or_groupbuy_id != null) builder.append(", seckill_or_groupbuy_id=").append(seckill_or_groupbuy_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Only non-null fields appear. For example, uid=5 and order_type=2 give
        // "RTCreateRantOrderInfoV2Req{uid=5, order_type=2}", and with nothing set the clamped
        // replace yields "RTCreateRantOrderInfoV2Req{}".
        return builder.replace(0, 2, "RTCreateRantOrderInfoV2Req{").append('}').toString();
    }

    /**
     * A mutable holder whose public fields can be set directly or through the chaining setters,
     * each of which returns this.
     */
    public static final class Builder extends Message.Builder<RTCreateRantOrderInfoV2Req, Builder> {
        public Integer uid;

        public RantOrderInfo rant_order_info;

        public String invite_code;

        public Integer order_type;

        public Integer seckill_or_groupbuy_id;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder rant_order_info(RantOrderInfo rant_order_info) {
            this.rant_order_info = rant_order_info;
            return this;
        }

        public Builder invite_code(String invite_code) {
            this.invite_code = invite_code;
            return this;
        }

        public Builder order_type(Integer order_type) {
            this.order_type = order_type;
            return this;
        }

        public Builder seckill_or_groupbuy_id(Integer seckill_or_groupbuy_id) {
            this.seckill_or_groupbuy_id = seckill_or_groupbuy_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public RTCreateRantOrderInfoV2Req build() {
            // There are no required fields, so build() never throws and passes nulls straight
            // through.
            return new RTCreateRantOrderInfoV2Req(uid, rant_order_info, invite_code, order_type, seckill_or_groupbuy_id, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTCreateRantOrderInfoV2Req extends ProtoAdapter<RTCreateRantOrderInfoV2Req> {
        ProtoAdapter_RTCreateRantOrderInfoV2Req() {
            // LENGTH_DELIMITED makes an embedded copy of this message be written as a length
            // prefix followed by its body.
            super(FieldEncoding.LENGTH_DELIMITED, RTCreateRantOrderInfoV2Req.class);
        }

        @Override
        public int encodedSize(RTCreateRantOrderInfoV2Req value) {
            // Each present field adds its key plus value size, and null fields add nothing. For
            // example, uid=5 gives 1 + 1 = 2 bytes, and invite_code "ab" gives 1 key + 1 length +
            // 2 = 4, for 6 in total. An all-null message with no unknown fields has size 0. This
            // sum must match what encode() writes, because it is used as the length prefix.
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
                    + (value.rant_order_info != null ? RantOrderInfo.ADAPTER.encodedSizeWithTag(2, value.rant_order_info) : 0)
                    + (value.invite_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.invite_code) : 0)
                    + (value.order_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.order_type) : 0)
                    + (value.seckill_or_groupbuy_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.seckill_or_groupbuy_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTCreateRantOrderInfoV2Req value) throws IOException {
            // Fields are written in tag order, and each null field is skipped entirely instead of
            // being written with a default.
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            if (value.rant_order_info != null) RantOrderInfo.ADAPTER.encodeWithTag(writer, 2, value.rant_order_info);
            if (value.invite_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.invite_code);
            if (value.order_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.order_type);
            if (value.seckill_or_groupbuy_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.seckill_or_groupbuy_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields go last as their stored raw bytes, so tags this class cannot read are
            // not lost on re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTCreateRantOrderInfoV2Req decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token bounds this message, so nextTag() returns -1 at its end. It must be handed
            // back to endMessage after the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // A repeated tag overwrites the earlier value, because each setter only assigns.
                // This holds for the nested rant_order_info as well.
                switch (tag) {
                    case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.rant_order_info(RantOrderInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.invite_code(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.order_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.seckill_or_groupbuy_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Undeclared tags are read by their wire type and stored as unknown
                        // fields, which encode() later writes back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // No field is required, so a well-formed payload never fails here, even when it has no
            // declared tags.
            return builder.build();
        }

        @Override
        public RTCreateRantOrderInfoV2Req redact(RTCreateRantOrderInfoV2Req value) {
            // Redacts the nested RantOrderInfo with its own adapter and clears the unknown fields.
            // The other five fields are copied through unchanged.
            Builder builder = value.newBuilder();
            if (builder.rant_order_info != null) builder.rant_order_info = RantOrderInfo.ADAPTER.redact(builder.rant_order_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
