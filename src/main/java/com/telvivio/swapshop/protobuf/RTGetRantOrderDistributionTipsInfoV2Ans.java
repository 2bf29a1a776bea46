/*
 * Carries a reply made of a status code, optional status text, an action number, tip text and
 * opaque attached bytes, and converts it to and from the protobuf wire format. Instances are
 * immutable, so changes go through newBuilder, the setters on the nested Builder, then build,
 * which rejects a missing result_code. The nested adapter, exposed as ADAPTER, sizes and writes
 * the fields in tag order followed by any retained unknown fields. Its decode feeds each parsed
 * tag into a Builder, so bytes from the wire pass the same required-field check. Unknown tags
 * survive a decode and encode round trip unless redact strips them.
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

public final class RTGetRantOrderDistributionTipsInfoV2Ans extends Message<RTGetRantOrderDistributionTipsInfoV2Ans, RTGetRantOrderDistributionTipsInfoV2Ans.Builder> {
    public static final ProtoAdapter<RTGetRantOrderDistributionTipsInfoV2Ans> ADAPTER = new ProtoAdapter_RTGetRantOrderDistributionTipsInfoV2Ans();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final Integer DEFAULT_ACTION_TYPE = 0;

    public static final String DEFAULT_TIPS_INFO = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * The only required field: Builder.build throws when it is null, so a message made through the
     * builder or decoded from bytes has it set, and encode writes tag 1 without a null check.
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

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer action_type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tips_info;

    /**
     * Tag 32 leaves numbers 5 to 31 unused here, so a reader meeting any of them files the value
     * under unknown fields rather than failing.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Shorthand with no retained unknown fields; it bypasses the builder, so the required check on
     * result_code is not run on this path.
     */
    public RTGetRantOrderDistributionTipsInfoV2Ans(Integer result_code, String result_string, Integer action_type, String tips_info, ByteString attach_data) {
        this(result_code, result_string, action_type, tips_info, attach_data, ByteString.EMPTY);
    }

    public RTGetRantOrderDistributionTipsInfoV2Ans(Integer result_code, String result_string, Integer action_type, String tips_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.action_type = action_type;
        this.tips_info = tips_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.action_type = action_type;
        builder.tips_info = tips_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTGetRantOrderDistributionTipsInfoV2Ans)) return false;
        RTGetRantOrderDistributionTipsInfoV2Ans o = (RTGetRantOrderDistributionTipsInfoV2Ans) other;
        // Unknown fields take part, so two messages with identical known fields but different
        // retained unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(action_type, o.action_type)
                && Internal.equals(tips_info, o.tips_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a message
        // whose real hash is 0 is recomputed on every call; each step multiplies by 37 and adds
        // the next field's hash, or 0 when it is null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (action_type != null ? action_type.hashCode() : 0);
            result = result * 37 + (tips_info != null ? tips_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", " and replace(0, 2, ...) overwrites the
        // first one with the class name and brace, so with only result_code=0 set the text is
        // RTGetRantOrderDistributionTipsInfoV2Ans{result_code=0}; null fields are left out.
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (action_type != null) builder.append(", action_type=").append(action_type);
        if (tips_info != null) builder.append(", tips_info=").append(tips_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "RTGetRantOrderDistributionTipsInfoV2Ans{").append('}').toString();
    }

    /**
     * Mutable staging object: setters return the builder for chaining, fields are public and may
     * also be assigned directly, and nothing is validated until build.
     */
    public static final class Builder extends Message.Builder<RTGetRantOrderDistributionTipsInfoV2Ans, Builder> {
        public Integer result_code;

        public String result_string;

        public Integer action_type;

        public String tips_info;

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

        public Builder action_type(Integer action_type) {
            this.action_type = action_type;
            return this;
        }

        public Builder tips_info(String tips_info) {
            this.tips_info = tips_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public RTGetRantOrderDistributionTipsInfoV2Ans build() {
            // Only result_code is checked; the other fields may stay null and are then skipped by
            // encodedSize and encode.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new RTGetRantOrderDistributionTipsInfoV2Ans(result_code, result_string, action_type, tips_info, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTGetRantOrderDistributionTipsInfoV2Ans extends ProtoAdapter<RTGetRantOrderDistributionTipsInfoV2Ans> {
        ProtoAdapter_RTGetRantOrderDistributionTipsInfoV2Ans() {
            super(FieldEncoding.LENGTH_DELIMITED, RTGetRantOrderDistributionTipsInfoV2Ans.class);
        }

        @Override
        public int encodedSize(RTGetRantOrderDistributionTipsInfoV2Ans value) {
            // Must agree byte for byte with encode, because callers size buffers and length
            // prefixes from it; a field added to encode needs the same term here.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.action_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.action_type) : 0)
                    + (value.tips_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.tips_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTGetRantOrderDistributionTipsInfoV2Ans value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.action_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.action_type);
            if (value.tips_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tips_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Retained unknown fields go after all known ones, in the order they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTGetRantOrderDistributionTipsInfoV2Ans decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice overwrites
            // the earlier value through the setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.action_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.tips_info(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // The field encoding is peeked so the unrecognised value can be read with
                        // the matching raw adapter and stored as-is for encode to write back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            // Runs the required check, so input lacking tag 1 throws here instead of yielding a
            // message.
            return builder.build();
        }

        @Override
        public RTGetRantOrderDistributionTipsInfoV2Ans redact(RTGetRantOrderDistributionTipsInfoV2Ans value) {
            // No field is marked for redaction, so only unknown fields are dropped and all five
            // known fields are carried over unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
