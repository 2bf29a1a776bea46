/*
 * Models the answer to a common-SPU-list query as an immutable Wire protobuf message with four
 * fields: a required uint32 result code (tag 1), optional failure text (tag 2), a repeated list of
 * RantSpuInfo entries (tag 3) and opaque pass-through bytes (tag 32). The nested Builder gathers
 * values, and its build() refuses to create an answer without a result code. The private adapter
 * in ADAPTER writes the known fields followed by any unknown ones. It reads by feeding a fresh
 * Builder tag by tag and keeps unrecognised tags so they round-trip.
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

public final class RTGetRantCommonSpuListAns extends Message<RTGetRantCommonSpuListAns, RTGetRantCommonSpuListAns.Builder> {

    public static final ProtoAdapter<RTGetRantCommonSpuListAns> ADAPTER;

    /**
     * Default for result_code. Since tag 1 is required, a decoded answer that lacks it fails in
     * build() instead of taking this value.
     */
    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);

    /**
     * Default for result_string. An absent tag 2 leaves the field null rather than this empty
     * string.
     */
    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 返回码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    /**
     * 返回失败提示
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * 公共SPU列表
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.RantSpuInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RantSpuInfo> rant_spu_infos;

    /**
     * 用户APP透传字段
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    private static final long serialVersionUID = 0L;

    public RTGetRantCommonSpuListAns(Integer result_code, String result_string, List<RantSpuInfo> rant_spu_infos, ByteString attach_data) {
        // Supplies an empty ByteString for unknown fields when a caller creates an answer
        // directly.
        this(result_code, result_string, rant_spu_infos, attach_data, ByteString.EMPTY);
    }

    public RTGetRantCommonSpuListAns(Integer result_code, String result_string, List<RantSpuInfo> rant_spu_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Keeps an unmodifiable copy, which decouples the message from the list it was given.
        this.rant_spu_infos = Internal.immutableCopyOf("rant_spu_infos", rant_spu_infos);
        this.attach_data = attach_data;
    }

    public RTGetRantCommonSpuListAns.Builder newBuilder() {
        RTGetRantCommonSpuListAns.Builder builder = new RTGetRantCommonSpuListAns.Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // Hands the builder a mutable copy, so changes to it leave this message's list untouched.
        builder.rant_spu_infos = Internal.copyOf("rant_spu_infos", rant_spu_infos);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTGetRantCommonSpuListAns)) return false;
        RTGetRantCommonSpuListAns o = (RTGetRantCommonSpuListAns) other;
        // Unknown fields are compared too, so extra unrecognised bytes make otherwise equal
        // answers differ.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(rant_spu_infos, o.rant_spu_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    public int hashCode() {
        // Reuses the parent's cached hash. A computed value of 0 cannot be told apart from "not
        // computed", so it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (rant_spu_infos != null ? rant_spu_infos.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (rant_spu_infos != null) builder.append(", rant_spu_infos=").append(rant_spu_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Replaces the leading ", " of the first field with the class name. For example,
        // result_code 2 and result_string "x" with no SPUs give
        // "RTGetRantCommonSpuListAns{result_code=2, result_string=x, rant_spu_infos=[]}".
        return builder.replace(0, 2, "RTGetRantCommonSpuListAns{").append('}').toString();
    }

    private static final class ProtoAdapter_RTGetRantCommonSpuListAns extends ProtoAdapter<RTGetRantCommonSpuListAns> {
        ProtoAdapter_RTGetRantCommonSpuListAns() {
            super(FieldEncoding.LENGTH_DELIMITED, RTGetRantCommonSpuListAns.class);
        }

        public int encodedSize(RTGetRantCommonSpuListAns value) {
            // Has to equal what encode writes. For example, result_code 0 and result_string "ok"
            // with no SPUs cost 2 + 4 = 6 bytes: a key byte and a varint for the code, then a key
            // byte, a length byte and 2 characters for the string. Each SPU adds its own tag,
            // length prefix and body.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + RantSpuInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_spu_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RTGetRantCommonSpuListAns value) throws IOException {
            // No null check is needed, because build() guarantees that builder-made answers always
            // have result_code.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.rant_spu_infos != null) RantSpuInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_spu_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown-field bytes already include their tags, so they are written out as they are.
            writer.writeBytes(value.unknownFields());
        }

        public RTGetRantCommonSpuListAns decode(ProtoReader reader) throws IOException {
            RTGetRantCommonSpuListAns.Builder builder = new RTGetRantCommonSpuListAns.Builder();
            // The token must be passed back to endMessage after the last tag.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Every tag-3 entry is decoded as one RantSpuInfo and appended, so the list
                    // keeps wire order and duplicates.
                    case 3: builder.rant_spu_infos.add(RantSpuInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept as unknown fields.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws the required-field error if the input carried no tag 1.
            return builder.build();
        }

        public RTGetRantCommonSpuListAns redact(RTGetRantCommonSpuListAns value) {
            // Starts from a builder copy so the original message stays unchanged.
            RTGetRantCommonSpuListAns.Builder builder = value.newBuilder();
            // Each SPU is swapped for its adapter's redacted version. The scalar fields are kept
            // as they are, and unknown fields are then cleared.
            Internal.redactElements(builder.rant_spu_infos, RantSpuInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_RTGetRantCommonSpuListAns();
    }

    public static final class Builder extends Message.Builder<RTGetRantCommonSpuListAns, RTGetRantCommonSpuListAns.Builder> {
        public Integer result_code;

        public String result_string;

        public List<RantSpuInfo> rant_spu_infos;

        public ByteString attach_data;

        public Builder() {
            // Decode appends straight into this list, so it must exist before the first tag 3
            // arrives.
            this.rant_spu_infos = Internal.newMutableList();
        }

        /**
         * 返回码
         */
        public RTGetRantCommonSpuListAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 返回失败提示
         */
        public RTGetRantCommonSpuListAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 公共SPU列表
         */
        public RTGetRantCommonSpuListAns.Builder rant_spu_infos(List<RantSpuInfo> rant_spu_infos) {
            // Null elements are rejected here. The list is kept by reference until build() takes
            // an immutable copy.
            Internal.checkElementsNotNull(rant_spu_infos);
            this.rant_spu_infos = rant_spu_infos;
            return this;
        }

        /**
         * 用户APP透传字段
         */
        public RTGetRantCommonSpuListAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public RTGetRantCommonSpuListAns build() {
            // This is the only required field. Leaving it unset makes build() throw rather than
            // return a message.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new RTGetRantCommonSpuListAns(result_code, result_string, rant_spu_infos, attach_data, buildUnknownFields());
        }
    }
}
