/*
 * Defines an immutable protobuf message with a required uint32 result code (tag 1), optional text
 * (tag 2), a repeated list of nested GoodsKeywordInfo entries (tag 3) and opaque bytes (tag 32),
 * serialized through the Wire library. Incoming bytes flow through the adapter's decode into a
 * Builder, and build() enforces the required code before the constructor stores the fields.
 * Outgoing, encodedSize and encode walk the same fields in tag order and then append any
 * unrecognised fields kept from decoding. newBuilder and redact turn a message back into a Builder
 * so it can be altered or stripped and rebuilt.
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

public final class SWGetRecommandGoodsKeywordInfoAns extends Message<SWGetRecommandGoodsKeywordInfoAns, SWGetRecommandGoodsKeywordInfoAns.Builder> {
    public static final ProtoAdapter<SWGetRecommandGoodsKeywordInfoAns> ADAPTER = new ProtoAdapter_SWGetRecommandGoodsKeywordInfoAns();

    /**
     * Nothing in this class substitutes these defaults for unset fields: a builder that never sets
     * result_string yields null, not the empty string, and encode then omits tag 2 entirely.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * Required: Builder.build throws when this is null, so decoding bytes that lack tag 1 fails,
     * and encode and encodedSize write it with no null check.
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
     * Each element travels as its own tag 3 entry, and decode appends them in arrival order, so
     * the list order matches the wire order.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.GoodsKeywordInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GoodsKeywordInfo> goods_keyword_infos;

    /**
     * Tag 32 needs a two-byte key on the wire: (32 << 3) | 2 = 258, which is above 127, whereas
     * tags 1 to 3 fit in one byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Used when there are no unrecognised fields to carry, so encoding writes only the known tags.
     */
    public SWGetRecommandGoodsKeywordInfoAns(Integer result_code, String result_string, List<GoodsKeywordInfo> goods_keyword_infos, ByteString attach_data) {
        this(result_code, result_string, goods_keyword_infos, attach_data, ByteString.EMPTY);
    }

    /**
     * No null check on result_code happens here; only Builder.build enforces the required field,
     * so direct callers must supply it.
     */
    public SWGetRecommandGoodsKeywordInfoAns(Integer result_code, String result_string, List<GoodsKeywordInfo> goods_keyword_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.goods_keyword_infos = Internal.immutableCopyOf("goods_keyword_infos", goods_keyword_infos);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.goods_keyword_infos = Internal.copyOf("goods_keyword_infos", goods_keyword_infos);
        builder.attach_data = attach_data;
        // Carrying the unknown fields over means a message rebuilt from this builder still
        // re-encodes the fields this schema did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetRecommandGoodsKeywordInfoAns)) return false;
        SWGetRecommandGoodsKeywordInfoAns o = (SWGetRecommandGoodsKeywordInfoAns) other;
        // Unknown fields take part in equality, so two messages with identical known values but
        // different extra bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(goods_keyword_infos, o.goods_keyword_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The cached value lives in the inherited hashCode field, with 0 meaning not yet computed;
        // a message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            // A null list contributes 1 rather than 0, unlike the other fields.
            result = result * 37 + (goods_keyword_infos != null ? goods_keyword_infos.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every present field is prefixed with ", " and the first two characters are then replaced
        // by the class name, e.g. code 0 and text "ok" give
        // "SWGetRecommandGoodsKeywordInfoAns{result_code=0, result_string=ok}".
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (goods_keyword_infos != null) builder.append(", goods_keyword_infos=").append(goods_keyword_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWGetRecommandGoodsKeywordInfoAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetRecommandGoodsKeywordInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<GoodsKeywordInfo> goods_keyword_infos;

        public ByteString attach_data;

        /**
         * The list starts empty and mutable so that decode can add each tag 3 entry without a null
         * check.
         */
        public Builder() {
            goods_keyword_infos = Internal.newMutableList();
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * Elements are checked for null, but the given list itself is stored as is, not wrapped.
         */
        public Builder goods_keyword_infos(List<GoodsKeywordInfo> goods_keyword_infos) {
            Internal.checkElementsNotNull(goods_keyword_infos);
            this.goods_keyword_infos = goods_keyword_infos;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetRecommandGoodsKeywordInfoAns build() {
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetRecommandGoodsKeywordInfoAns(result_code, result_string, goods_keyword_infos, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetRecommandGoodsKeywordInfoAns extends ProtoAdapter<SWGetRecommandGoodsKeywordInfoAns> {
        ProtoAdapter_SWGetRecommandGoodsKeywordInfoAns() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SWGetRecommandGoodsKeywordInfoAns.class);
        }

        @Override
        public int encodedSize(SWGetRecommandGoodsKeywordInfoAns value) {
            // The total must equal exactly what encode writes, including the raw unknown-field
            // bytes, because the enclosing writer uses it as the length prefix.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + GoodsKeywordInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_keyword_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetRecommandGoodsKeywordInfoAns value) throws IOException {
            // Fields go out in ascending tag order and unknown fields go last, so decoded unknown
            // tags end up after the known ones on re-encode.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.goods_keyword_infos != null) GoodsKeywordInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_keyword_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetRecommandGoodsKeywordInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds and must be handed back to endMessage once the
            // tag loop finishes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a scalar tag occurs more than once, the setter overwrites the earlier
                    // value, so the last occurrence wins.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.goods_keyword_infos.add(GoodsKeywordInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unrecognised tags are decoded with the raw adapter for their wire type and
                    // kept on the builder, so they are preserved rather than dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 never appeared, so a decode fails instead of returning a message
            // without a result code.
            return builder.build();
        }

        @Override
        public SWGetRecommandGoodsKeywordInfoAns redact(SWGetRecommandGoodsKeywordInfoAns value) {
            Builder builder = value.newBuilder();
            // Each nested entry is redacted by its own adapter, and unknown fields are cleared
            // because their meaning is unknown; the scalar fields are kept unchanged.
            Internal.redactElements(builder.goods_keyword_infos, GoodsKeywordInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
