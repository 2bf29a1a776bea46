/*
 * Holds a response with a required unsigned result code, an optional result string, a list of
 * nested RantDepositDiscountInfoV2 messages and opaque attached bytes, and converts it to and from
 * protobuf wire format with the Wire library. Callers fill a Builder whose build() insists on
 * result_code before calling the full constructor, and newBuilder() copies the fields back out.
 * The nested adapter sizes, writes and reads the fields in tag order, and hands each list element
 * to RantDepositDiscountInfoV2.ADAPTER. Unrecognised tags survive a decode-encode round trip as
 * unknown fields.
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

public final class RTGetRantDepositDiscountInfoV2Ans extends Message<RTGetRantDepositDiscountInfoV2Ans, RTGetRantDepositDiscountInfoV2Ans.Builder> {
    /**
     * Shared codec passed to Message by the constructor; encode, decode and redact below all go
     * through it.
     */
    public static final ProtoAdapter<RTGetRantDepositDiscountInfoV2Ans> ADAPTER = new ProtoAdapter_RTGetRantDepositDiscountInfoV2Ans();

    private static final long serialVersionUID = 0L;

    /**
     * Proto defaults; the fields themselves are left null when unset, and nothing in this class
     * puts these constants in their place.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 结果
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    /**
     * Optional text beside the code; when null, encode and encodedSize both skip tag 2.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * Each element is written as its own length-delimited tag-3 entry, and decode appends one
     * element for each entry.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.RantDepositDiscountInfoV2#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RantDepositDiscountInfoV2> rant_deposit_discount_infos;

    /**
     * 透传数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Shorthand for a message with no unknown fields.
     */
    public RTGetRantDepositDiscountInfoV2Ans(Integer result_code, String result_string, List<RantDepositDiscountInfoV2> rant_deposit_discount_infos, ByteString attach_data) {
        this(result_code, result_string, rant_deposit_discount_infos, attach_data, ByteString.EMPTY);
    }

    public RTGetRantDepositDiscountInfoV2Ans(Integer result_code, String result_string, List<RantDepositDiscountInfoV2> rant_deposit_discount_infos, ByteString attach_data, ByteString unknownFields) {
        // The required check lives only in Builder.build(); this constructor stores result_code as
        // given.
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Stored as an immutable copy, so later edits to the caller's or builder's list do not
        // show through.
        this.rant_deposit_discount_infos = Internal.immutableCopyOf("rant_deposit_discount_infos", rant_deposit_discount_infos);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // Mutable copy for the builder, so appends and redaction can change it without touching
        // this message.
        builder.rant_deposit_discount_infos = Internal.copyOf("rant_deposit_discount_infos", rant_deposit_discount_infos);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTGetRantDepositDiscountInfoV2Ans)) return false;
        RTGetRantDepositDiscountInfoV2Ans o = (RTGetRantDepositDiscountInfoV2Ans) other;
        // Unknown fields count toward equality alongside the four known fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(rant_deposit_discount_infos, o.rant_deposit_discount_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Cached in Message's hashCode field, where zero stands for not computed yet.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            // A null list adds 1 here, while the other fields add 0 when null. Worked example:
            // result_code 0, result_string null, an empty list (List hash 1), attach_data null and
            // unknown-field hash h give (((h*37+0)*37+0)*37+1)*37+0.
            result = result * 37 + (rant_deposit_discount_infos != null ? rant_deposit_discount_infos.hashCode() : 1);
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
        if (rant_deposit_discount_infos != null) builder.append(", rant_deposit_discount_infos=").append(rant_deposit_discount_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every appended part starts with ", ", which replace(0, 2, ...) swaps for the class name
        // and brace; a message built with only result_code 0 gives
        // RTGetRantDepositDiscountInfoV2Ans{result_code=0, rant_deposit_discount_infos=[]}.
        return builder.replace(0, 2, "RTGetRantDepositDiscountInfoV2Ans{").append('}').toString();
    }

    private static final class ProtoAdapter_RTGetRantDepositDiscountInfoV2Ans extends ProtoAdapter<RTGetRantDepositDiscountInfoV2Ans> {
        ProtoAdapter_RTGetRantDepositDiscountInfoV2Ans() {
            super(FieldEncoding.LENGTH_DELIMITED, RTGetRantDepositDiscountInfoV2Ans.class);
        }

        @Override
        public int encodedSize(RTGetRantDepositDiscountInfoV2Ans value) {
            // Tag 1 is counted with no null check because the field is required. The total must
            // match encode byte for byte, since it becomes the length prefix when this message is
            // nested. Each nested element adds its tag, its own length prefix and its encoded
            // size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + RantDepositDiscountInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_deposit_discount_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTGetRantDepositDiscountInfoV2Ans value) throws IOException {
            // Written with no null check, matching its REQUIRED label and the check in build().
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.rant_deposit_discount_infos != null)
                RantDepositDiscountInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_deposit_discount_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are appended last as raw bytes that already carry their tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTGetRantDepositDiscountInfoV2Ans decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage's token bounds the reads, and nextTag returns -1 at this message's end
            // before endMessage closes it.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-3 entry is decoded by the nested adapter and appended, so the order
                    // on the wire is kept.
                    case 3: builder.rant_deposit_discount_infos.add(RantDepositDiscountInfoV2.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unrecognised tags are read with the raw adapter for their wire type and kept
                    // for re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws if no tag 1 arrived, so input lacking result_code fails to decode.
            return builder.build();
        }

        @Override
        public RTGetRantDepositDiscountInfoV2Ans redact(RTGetRantDepositDiscountInfoV2Ans value) {
            Builder builder = value.newBuilder();
            // Redacts every nested element with its own adapter before unknown fields are dropped;
            // the top-level fields are kept as they are.
            Internal.redactElements(builder.rant_deposit_discount_infos, RantDepositDiscountInfoV2.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RTGetRantDepositDiscountInfoV2Ans, Builder> {
        public Integer result_code;

        public String result_string;

        /**
         * Starts as an empty mutable list, and decode appends to it directly.
         */
        public List<RantDepositDiscountInfoV2> rant_deposit_discount_infos;

        public ByteString attach_data;

        public Builder() {
            rant_deposit_discount_infos = Internal.newMutableList();
        }

        /**
         * 结果
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder rant_deposit_discount_infos(List<RantDepositDiscountInfoV2> rant_deposit_discount_infos) {
            // Rejects lists that hold a null element, but keeps the caller's list object itself;
            // the copy happens in the constructor at build().
            Internal.checkElementsNotNull(rant_deposit_discount_infos);
            this.rant_deposit_discount_infos = rant_deposit_discount_infos;
            return this;
        }

        /**
         * 透传数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public RTGetRantDepositDiscountInfoV2Ans build() {
            // result_code is the only field build() checks; Internal.missingRequiredFields builds
            // an exception naming it, and that exception is thrown here.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new RTGetRantDepositDiscountInfoV2Ans(result_code, result_string, rant_deposit_discount_infos, attach_data, super.buildUnknownFields());
        }
    }
}
