/*
 * Models the answer to a category-list query as an immutable Wire protobuf message with four
 * fields: a required uint32 result code (tag 1), an optional failure text (tag 2), a repeated list
 * of RantCategoryV2 entries (tag 3) and opaque pass-through bytes (tag 32). Instances are put
 * together through the nested Builder, whose build() rejects a missing result code. The private
 * adapter held in ADAPTER reads and writes the message. Decoding fills a Builder tag by tag and
 * keeps unrecognised tags as unknown fields, which encode writes back out, so the message
 * round-trips data it does not understand.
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

public final class RTGetRantCategoryListAns extends Message<RTGetRantCategoryListAns, RTGetRantCategoryListAns.Builder> {

    public static final ProtoAdapter<RTGetRantCategoryListAns> ADAPTER;

    /**
     * Proto default for result_code. Since tag 1 is required, an answer whose bytes lack it never
     * becomes a message, because build() throws.
     */
    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);

    public static final String DEFAULT_RESULT_STRING = "";

    /**
     * Default for attach_data. Decode leaves an absent tag 32 as null rather than filling in this
     * value.
     */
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
     * 类目列表
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.RantCategoryV2#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RantCategoryV2> rant_category_infos;

    /**
     * 用户APP透传字段
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    private static final long serialVersionUID = 0L;

    /**
     * Convenience constructor for new messages that carry no unknown fields; it passes an empty
     * ByteString in their place.
     */
    public RTGetRantCategoryListAns(Integer result_code, String result_string, List<RantCategoryV2> rant_category_infos, ByteString attach_data) {
        this(result_code, result_string, rant_category_infos, attach_data, ByteString.EMPTY);
    }

    public RTGetRantCategoryListAns(Integer result_code, String result_string, List<RantCategoryV2> rant_category_infos, ByteString attach_data, ByteString unknownFields) {
        // The parent stores ADAPTER and the unknown-field bytes. ADAPTER is set in the static
        // block, which runs before any instance can be created.
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Stores an unmodifiable copy, so later edits to the caller's list, such as a Builder's,
        // do not reach this message.
        this.rant_category_infos = Internal.immutableCopyOf("rant_category_infos", rant_category_infos);
        this.attach_data = attach_data;
    }

    public RTGetRantCategoryListAns.Builder newBuilder() {
        RTGetRantCategoryListAns.Builder builder = new RTGetRantCategoryListAns.Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // The builder gets a mutable copy, so adding to it does not alter this immutable message.
        builder.rant_category_infos = Internal.copyOf("rant_category_infos", rant_category_infos);
        builder.attach_data = attach_data;
        // Carries unknown fields over so that a rebuilt message still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTGetRantCategoryListAns)) return false;
        RTGetRantCategoryListAns o = (RTGetRantCategoryListAns) other;
        // Unknown fields take part in equality, so two answers with identical known fields but
        // different unrecognised bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(rant_category_infos, o.rant_category_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    public int hashCode() {
        // hashCode is a cache field in the parent Message, where 0 means not yet computed. A hash
        // that really comes out as 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (rant_category_infos != null ? rant_category_infos.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (rant_category_infos != null) builder.append(", rant_category_infos=").append(rant_category_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each field is appended with a leading ", ", and the first two characters are then
        // replaced by the class name and brace. For example, result_code 0 with an empty list
        // gives "RTGetRantCategoryListAns{result_code=0, rant_category_infos=[]}".
        return builder.replace(0, 2, "RTGetRantCategoryListAns{").append('}').toString();
    }

    private static final class ProtoAdapter_RTGetRantCategoryListAns extends ProtoAdapter<RTGetRantCategoryListAns> {
        ProtoAdapter_RTGetRantCategoryListAns() {
            // Declares the message as length-delimited, the wire type used when this message is
            // nested inside another.
            super(FieldEncoding.LENGTH_DELIMITED, RTGetRantCategoryListAns.class);
        }

        /**
         * Must agree byte for byte with encode. For example, result_code 0 costs 2 bytes: a 1-byte
         * key and a 1-byte varint. A 3-byte attach_data costs 6 bytes, because the tag-32 key
         * needs a 2-byte varint, followed by 1 length byte and the 3 data bytes. An empty category
         * list adds nothing, since each element is written with its own tag.
         */
        public int encodedSize(RTGetRantCategoryListAns value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + RantCategoryV2.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_category_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RTGetRantCategoryListAns value) throws IOException {
            // Written without a null check because result_code is required, and build() guarantees
            // that builder-made messages have it.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.rant_category_infos != null) RantCategoryV2.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_category_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields go last, as raw bytes that already hold their own tags.
            writer.writeBytes(value.unknownFields());
        }

        public RTGetRantCategoryListAns decode(ProtoReader reader) throws IOException {
            RTGetRantCategoryListAns.Builder builder = new RTGetRantCategoryListAns.Builder();
            // The token from beginMessage must be handed back to endMessage once the tags run out.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a scalar tag repeats, the
            // later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-3 occurrence appends one category, in wire order, to the list the
                    // Builder constructor created.
                    case 3: builder.rant_category_infos.add(RantCategoryV2.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so re-encoding preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if the input had no tag 1, through the required-field check in build().
            return builder.build();
        }

        public RTGetRantCategoryListAns redact(RTGetRantCategoryListAns value) {
            // Works on a builder copy, so the message passed in stays unchanged.
            RTGetRantCategoryListAns.Builder builder = value.newBuilder();
            // Each category is replaced by its own adapter's redacted form. The scalar fields are
            // kept as they are, and unknown fields are then dropped.
            Internal.redactElements(builder.rant_category_infos, RantCategoryV2.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_RTGetRantCategoryListAns();
    }

    public static final class Builder extends Message.Builder<RTGetRantCategoryListAns, RTGetRantCategoryListAns.Builder> {
        public Integer result_code;

        public String result_string;

        public List<RantCategoryV2> rant_category_infos;

        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list so decode can append to it directly.
            this.rant_category_infos = Internal.newMutableList();
        }

        /**
         * 返回码
         */
        public RTGetRantCategoryListAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 返回失败提示
         */
        public RTGetRantCategoryListAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 类目列表
         */
        public RTGetRantCategoryListAns.Builder rant_category_infos(List<RantCategoryV2> rant_category_infos) {
            // Rejects null elements. The list itself is stored rather than copied, and build()
            // copies it later.
            Internal.checkElementsNotNull(rant_category_infos);
            this.rant_category_infos = rant_category_infos;
            return this;
        }

        /**
         * 用户APP透传字段
         */
        public RTGetRantCategoryListAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public RTGetRantCategoryListAns build() {
            // result_code is the only required field. A missing value throws here rather than
            // producing a message without it.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new RTGetRantCategoryListAns(result_code, result_string, rant_category_infos, attach_data, buildUnknownFields());
        }
    }
}
