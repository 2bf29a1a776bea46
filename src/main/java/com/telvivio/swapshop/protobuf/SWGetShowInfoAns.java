/*
 * Immutable Wire protobuf answer message that carries a numeric result code, a text message, a
 * repeated list of KeyValueInfo entries and opaque attachment bytes, along with any unrecognized
 * fields read from the wire. Instances come from the constructors or the nested Builder, and
 * newBuilder turns a message back into an editable Builder. The private adapter held in ADAPTER
 * does all byte work: encodedSize and encode write fields 1, 2, 3 and 32 in that order, then the
 * retained unknown bytes. decode fills a Builder tag by tag, and redact returns a copy without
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

public final class SWGetShowInfoAns extends Message<SWGetShowInfoAns, SWGetShowInfoAns.Builder> {
    /**
     * Declared before any instance can exist, since every constructor hands it to the superclass
     * as the message's adapter.
     */
    public static final ProtoAdapter<SWGetShowInfoAns> ADAPTER = new ProtoAdapter_SWGetShowInfoAns();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are only exposed to callers and nothing in this class substitutes
     * them, so an unset field stays null and is skipped on encode.
     */
    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 结果
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result_code;

    /**
     * 错误信息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * Each tag-3 record on the wire becomes one element in arrival order, and encoding writes one
     * tag-3 record per element.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.KeyValueInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<KeyValueInfo> values;

    /**
     * 透传数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetShowInfoAns(Integer result_code, String result_string, List<KeyValueInfo> values, ByteString attach_data) {
        // Convenience form for a message with no unknown fields.
        this(result_code, result_string, values, attach_data, ByteString.EMPTY);
    }

    public SWGetShowInfoAns(Integer result_code, String result_string, List<KeyValueInfo> values, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Stores an immutable version from Internal.immutableCopyOf, so a null list is rejected
        // and the message's list can't be altered after construction.
        this.values = Internal.immutableCopyOf("values", values);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // A mutable copy, so adding to the builder's list leaves this message unchanged.
        builder.values = Internal.copyOf("values", values);
        builder.attach_data = attach_data;
        // Carries unknown fields across, so calling build() on an untouched builder gives an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetShowInfoAns)) return false;
        SWGetShowInfoAns o = (SWGetShowInfoAns) other;
        // Unknown fields take part, so two messages with equal known fields but different
        // unrecognized bytes compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(values, o.values)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is the inherited cache field, where 0 means not yet computed; the value is
        // worked out once and reused, which holds because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, so a
            // running 10 with result_code 5 gives 375.
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (values != null ? values.hashCode() : 1);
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
        if (values != null) builder.append(", values=").append(values);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every part starts with ", ", so replacing the first two characters turns code 0, a null
        // string, an empty list and no attachment into "SWGetShowInfoAns{result_code=0,
        // values=[]}".
        return builder.replace(0, 2, "SWGetShowInfoAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetShowInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<KeyValueInfo> values;

        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list so decode can append tag-3 entries directly.
            values = Internal.newMutableList();
        }

        /**
         * 结果
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder values(List<KeyValueInfo> values) {
            // Rejects a list holding null but keeps the caller's list object itself, so changes
            // the caller makes before build() still show up.
            Internal.checkElementsNotNull(values);
            this.values = values;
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
        public SWGetShowInfoAns build() {
            // Also bundles the unknown fields gathered through addUnknownField.
            return new SWGetShowInfoAns(result_code, result_string, values, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetShowInfoAns extends ProtoAdapter<SWGetShowInfoAns> {
        ProtoAdapter_SWGetShowInfoAns() {
            // LENGTH_DELIMITED means the message is written as a length-prefixed block when nested
            // in another message.
            super(FieldEncoding.LENGTH_DELIMITED, SWGetShowInfoAns.class);
        }

        @Override
        public int encodedSize(SWGetShowInfoAns value) {
            // Must equal the bytes encode writes: result_code 0 costs 2 bytes (one key byte, one
            // varint byte), and a 3-byte attach_data costs 6, since tag 32 needs a two-byte key
            // plus one length byte.
            return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + KeyValueInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.values)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetShowInfoAns value) throws IOException {
            // A zero code or empty string that is non-null is still written; only null fields are
            // left out.
            if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.values != null) KeyValueInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.values);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written after the known ones, byte for byte as they were kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetShowInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this message's
            // bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Appends, so repeated tag-3 records build up the list in wire order.
                    case 3: builder.values.add(KeyValueInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Reads an unrecognized field with the raw adapter for its wire type and
                        // keeps it, so re-encoding preserves it.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetShowInfoAns redact(SWGetShowInfoAns value) {
            Builder builder = value.newBuilder();
            // Each KeyValueInfo is replaced by its redacted form from KeyValueInfo.ADAPTER;
            // result_code, result_string and attach_data are kept as they are.
            Internal.redactElements(builder.values, KeyValueInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
