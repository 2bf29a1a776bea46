/*
 * Holds one reply message with a required result code, an optional result string, a list of
 * GoodsCommonInfo entries and optional attached bytes, and converts it to and from the protobuf
 * wire format. Instances are immutable. Changes go through newBuilder, which copies the fields
 * into a mutable Builder; its build call checks the required code and makes a new instance. The
 * nested adapter sizes, writes and reads the message. Decoded fields are routed through the
 * Builder, and unrecognized tags are kept as unknown fields so encode writes them back out.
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

public final class SWGetSectionGoodsAns extends Message<SWGetSectionGoodsAns, SWGetSectionGoodsAns.Builder> {
    /**
     * Shared adapter passed to the base class by every constructor; encoding, decoding and
     * redaction of all instances go through it.
     */
    public static final ProtoAdapter<SWGetSectionGoodsAns> ADAPTER = new ProtoAdapter_SWGetSectionGoodsAns();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Marked required: Builder.build rejects a missing value, and the adapter sizes and writes it
     * with no null check.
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
     * Repeated field; on decode each tag-3 occurrence appends one element, so the list order
     * follows the order on the wire.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GoodsCommonInfo> goods_common_infos;

    /**
     * Tag 32 sits apart from tags 1 to 3, but encode and decode treat it like any other optional
     * field and skip it when null.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetSectionGoodsAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data) {
        this(result_code, result_string, goods_common_infos, attach_data, ByteString.EMPTY);
    }

    /**
     * Takes the unknown fields kept from decoding so they survive re-encoding; the list goes
     * through Internal.immutableCopyOf rather than being stored as given.
     */
    public SWGetSectionGoodsAns(Integer result_code, String result_string, List<GoodsCommonInfo> goods_common_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.goods_common_infos = Internal.immutableCopyOf("goods_common_infos", goods_common_infos);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // Internal.copyOf gives the builder its own mutable list, so adding elements in the
        // builder leaves this message's list unchanged.
        builder.goods_common_infos = Internal.copyOf("goods_common_infos", goods_common_infos);
        builder.attach_data = attach_data;
        // Carries the unknown fields across, so a message rebuilt from this builder encodes them
        // again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetSectionGoodsAns)) return false;
        SWGetSectionGoodsAns o = (SWGetSectionGoodsAns) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognized data are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(goods_common_infos, o.goods_common_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            // A null list contributes 1 rather than 0. For example, with an unknown-field hash of
            // 2 and result_code 5, the running value is 2*37+5 = 79 before the string step.
            result = result * 37 + (goods_common_infos != null ? goods_common_infos.hashCode() : 1);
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
        if (goods_common_infos != null) builder.append(", goods_common_infos=").append(goods_common_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field is appended with a leading ", "; replacing the first two characters
        // swaps that separator for the class name, giving for example
        // SWGetSectionGoodsAns{result_code=0}.
        return builder.replace(0, 2, "SWGetSectionGoodsAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetSectionGoodsAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<GoodsCommonInfo> goods_common_infos;

        public ByteString attach_data;

        /**
         * Starts with an empty mutable list so decode can append elements directly without a null
         * check.
         */
        public Builder() {
            goods_common_infos = Internal.newMutableList();
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder goods_common_infos(List<GoodsCommonInfo> goods_common_infos) {
            // Rejects a list that contains a null element; the list itself is kept by reference
            // until build.
            Internal.checkElementsNotNull(goods_common_infos);
            this.goods_common_infos = goods_common_infos;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetSectionGoodsAns build() {
            // The result code is the only required field, so this is the only check. Decode also
            // ends in build, so a message without tag 1 fails to decode.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetSectionGoodsAns(result_code, result_string, goods_common_infos, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetSectionGoodsAns extends ProtoAdapter<SWGetSectionGoodsAns> {
        ProtoAdapter_SWGetSectionGoodsAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionGoodsAns.class);
        }

        @Override
        public int encodedSize(SWGetSectionGoodsAns value) {
            // Uses the same fields and null checks as encode, plus the unknown bytes, so the
            // computed size equals the bytes encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + GoodsCommonInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.goods_common_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetSectionGoodsAns value) throws IOException {
            // Written without a null check, relying on the required field being set; it always
            // comes first in the output.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.goods_common_infos != null) GoodsCommonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.goods_common_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are appended after all known fields, whatever their tags were.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetSectionGoodsAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; beginMessage and endMessage bracket
            // the loop so only this message's bytes are consumed.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:  builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2:  builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3:  builder.goods_common_infos.add(GoodsCommonInfo.ADAPTER.decode(reader)); break;
                    case 32:  builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unrecognized tags are read with the raw adapter for their wire encoding and
                    // kept, so fields this class does not know are not lost on re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 never appeared in the input.
            return builder.build();
        }

        @Override
        public SWGetSectionGoodsAns redact(SWGetSectionGoodsAns value) {
            Builder builder = value.newBuilder();
            // Redacts each GoodsCommonInfo element with that type's own adapter, then drops all
            // unknown fields; build still requires the result code.
            Internal.redactElements(builder.goods_common_infos, GoodsCommonInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
