/*
 * Holds the reply to a goods-order detail request as an immutable Wire protobuf message: a
 * required status code, an optional status text, an optional nested GoodsOrderInfoV2 record, and
 * opaque attach_data bytes under field 32. Callers assemble values through the nested Builder,
 * whose build() rejects a missing result_code. The nested adapter turns instances into wire bytes
 * and back, and it decodes through that same Builder. Tags it does not recognise are kept as
 * unknown fields, which take part in equals, hashCode and re-encoding, and only redact drops them.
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

public final class SWUserGetBlockChainGoodsOrderDetailInfoAns extends Message<SWUserGetBlockChainGoodsOrderDetailInfoAns, SWUserGetBlockChainGoodsOrderDetailInfoAns.Builder> {
    /**
     * Declared before any instance can be made because every constructor hands it to the
     * superclass as the codec for this type.
     */
    public static final ProtoAdapter<SWUserGetBlockChainGoodsOrderDetailInfoAns> ADAPTER = new ProtoAdapter_SWUserGetBlockChainGoodsOrderDetailInfoAns();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Marked REQUIRED, so Builder.build() throws when it is null, and decoded input without tag 1
     * fails instead of producing a reply.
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
     * When tag 3 occurs more than once, decode keeps only the last value, because the setter
     * overwrites and does not merge.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.GoodsOrderInfoV2#ADAPTER"
    )
    public final GoodsOrderInfoV2 goods_order_info;

    /**
     * Field number 32 needs a two-byte tag key on the wire, since (32 << 3) | 2 = 258 does not fit
     * in one varint byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWUserGetBlockChainGoodsOrderDetailInfoAns(Integer result_code, String result_string, GoodsOrderInfoV2 goods_order_info, ByteString attach_data) {
        // Passes an empty ByteString, so an instance made this way starts with no unknown fields.
        this(result_code, result_string, goods_order_info, attach_data, ByteString.EMPTY);
    }

    public SWUserGetBlockChainGoodsOrderDetailInfoAns(Integer result_code, String result_string, GoodsOrderInfoV2 goods_order_info, ByteString attach_data, ByteString unknownFields) {
        // Stores values as given with no validation; unlike Builder.build(), this path accepts a
        // null result_code.
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.goods_order_info = goods_order_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.goods_order_info = goods_order_info;
        builder.attach_data = attach_data;
        // Unknown fields are copied as well, so a copy that is rebuilt and re-encoded keeps the
        // data this class did not decode.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SWUserGetBlockChainGoodsOrderDetailInfoAns)) return false;
        SWUserGetBlockChainGoodsOrderDetailInfoAns other = (SWUserGetBlockChainGoodsOrderDetailInfoAns) o;
        // Unknown fields are part of the comparison, so two replies with the same known fields but
        // different unrecognised data are not equal.
        return Internal.equals(unknownFields(), other.unknownFields())
                && Internal.equals(result_code, other.result_code)
                && Internal.equals(result_string, other.result_string)
                && Internal.equals(goods_order_info, other.goods_order_info)
                && Internal.equals(attach_data, other.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached value inherited from Message; 0 marks it as not yet computed, so
        // a hash that truly comes out as 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with null adding 0, in the
            // same field order that equals uses.
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (goods_order_info != null ? goods_order_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (goods_order_info != null) builder.append(", goods_order_info=").append(goods_order_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every appended piece starts with ", ", and replace swaps the first two characters for
        // the class prefix; for example, result_code=0 alone gives
        // "SWUserGetBlockChainGoodsOrderDetailInfoAns{result_code=0}", and with all fields null
        // the end index is clamped to 0, giving the prefix plus "}".
        return builder.replace(0, 2, "SWUserGetBlockChainGoodsOrderDetailInfoAns{").append('}').toString();
    }

    /**
     * Mutable staging area whose public fields start null; each setter returns this for chaining.
     */
    public static final class Builder extends Message.Builder<SWUserGetBlockChainGoodsOrderDetailInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public GoodsOrderInfoV2 goods_order_info;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder goods_order_info(GoodsOrderInfoV2 goods_order_info) {
            this.goods_order_info = goods_order_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserGetBlockChainGoodsOrderDetailInfoAns build() {
            // Only result_code is enforced; the other fields may stay null, and encoding then
            // leaves them out.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWUserGetBlockChainGoodsOrderDetailInfoAns(result_code, result_string, goods_order_info, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserGetBlockChainGoodsOrderDetailInfoAns extends ProtoAdapter<SWUserGetBlockChainGoodsOrderDetailInfoAns> {
        ProtoAdapter_SWUserGetBlockChainGoodsOrderDetailInfoAns() {
            // LENGTH_DELIMITED means that when this reply is embedded in another message, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetBlockChainGoodsOrderDetailInfoAns.class);
        }

        @Override
        public int encodedSize(SWUserGetBlockChainGoodsOrderDetailInfoAns value) {
            // The sum must match exactly what encode writes: tag 1 unconditionally as in encode,
            // optional fields only when non-null, plus the stored length of the unknown-field
            // bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.goods_order_info != null ? GoodsOrderInfoV2.ADAPTER.encodedSizeWithTag(3, value.goods_order_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserGetBlockChainGoodsOrderDetailInfoAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.goods_order_info != null) GoodsOrderInfoV2.ADAPTER.encodeWithTag(writer, 3, value.goods_order_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written last, as their raw stored bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetBlockChainGoodsOrderDetailInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must go back to endMessage once nextTag returns -1, which marks the end of
            // this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.goods_order_info(GoodsOrderInfoV2.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored, so it survives a decode followed by a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs here, so input lacking tag 1 makes decode throw instead of returning a
            // partial reply.
            return builder.build();
        }

        @Override
        public SWUserGetBlockChainGoodsOrderDetailInfoAns redact(SWUserGetBlockChainGoodsOrderDetailInfoAns value) {
            Builder builder = value.newBuilder();
            // Only the nested order record is redacted, through its own adapter; result_code,
            // result_string and attach_data are kept, and the unknown fields are cleared.
            if (builder.goods_order_info != null) builder.goods_order_info = GoodsOrderInfoV2.ADAPTER.redact(builder.goods_order_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
