/*
 * Holds a response carrying a required numeric result code, an optional result string, a list of
 * essay entries and opaque attached bytes, and converts it to and from the protobuf wire format
 * with the Wire library. Instances are immutable and are made through the nested Builder, whose
 * build() rejects a missing result code. The nested adapter computes the encoded size, writes
 * fields in tag order, and decodes by filling a fresh Builder tag by tag. Fields with tags it does
 * not know are kept as unknown fields, so they round-trip through decode and encode.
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

public final class SWGetSomeEssayInfoWithDynamicAns extends Message<SWGetSomeEssayInfoWithDynamicAns, SWGetSomeEssayInfoWithDynamicAns.Builder> {
    /**
     * Single shared adapter used by the constructor's super call, by encoding and decoding, and by
     * redaction.
     */
    public static final ProtoAdapter<SWGetSomeEssayInfoWithDynamicAns> ADAPTER = new ProtoAdapter_SWGetSomeEssayInfoWithDynamicAns();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Marked required, so build() throws when it is null and the adapter writes it
     * unconditionally.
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
     * Each element is written as its own tag-3 entry, and decoding appends one element per tag-3
     * entry it meets.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.EssayInfoWithDynamic#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<EssayInfoWithDynamic> essay_infos;

    /**
     * Tag 32 leaves a gap after tag 3, so numbers in between stay free; a writer using any of them
     * would surface here as unknown fields.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form with no unknown fields, delegating to the full constructor.
     */
    public SWGetSomeEssayInfoWithDynamicAns(Integer result_code, String result_string, List<EssayInfoWithDynamic> essay_infos, ByteString attach_data) {
        this(result_code, result_string, essay_infos, attach_data, ByteString.EMPTY);
    }

    public SWGetSomeEssayInfoWithDynamicAns(Integer result_code, String result_string, List<EssayInfoWithDynamic> essay_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Stores an immutable copy, so later changes to the caller's list do not reach the
        // message.
        this.essay_infos = Internal.immutableCopyOf("essay_infos", essay_infos);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // Gives the builder a mutable copy, so editing the builder's list leaves this message's
        // immutable list untouched.
        builder.essay_infos = Internal.copyOf("essay_infos", essay_infos);
        builder.attach_data = attach_data;
        // Carries unknown fields over, so a message rebuilt from this builder keeps what the
        // decoder could not interpret.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetSomeEssayInfoWithDynamicAns)) return false;
        SWGetSomeEssayInfoWithDynamicAns o = (SWGetSomeEssayInfoWithDynamicAns) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognised bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(essay_infos, o.essay_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a
        // result that happens to be 0 is simply recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            // A null list contributes 1, the same value an empty list's hashCode gives, so both
            // hash alike.
            result = result * 37 + (essay_infos != null ? essay_infos.hashCode() : 1);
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
        if (essay_infos != null) builder.append(", essay_infos=").append(essay_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every part is appended with a leading ", ", and replacing the first two characters swaps
        // that separator for the class name and brace.
        return builder.replace(0, 2, "SWGetSomeEssayInfoWithDynamicAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetSomeEssayInfoWithDynamicAns extends ProtoAdapter<SWGetSomeEssayInfoWithDynamicAns> {
        ProtoAdapter_SWGetSomeEssayInfoWithDynamicAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeEssayInfoWithDynamicAns.class);
        }

        @Override
        public int encodedSize(SWGetSomeEssayInfoWithDynamicAns value) {
            // The size mirrors encode() field for field, and the unknown field bytes are counted
            // as they are written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + EssayInfoWithDynamic.ADAPTER.asRepeated().encodedSizeWithTag(3, value.essay_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetSomeEssayInfoWithDynamicAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.essay_infos != null) EssayInfoWithDynamic.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.essay_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written last, after the known fields in tag order.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetSomeEssayInfoWithDynamicAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once the loop has
            // consumed every tag of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Repeated entries append to the builder's list, so with tag 3 occurring three
                    // times the list has three elements in wire order.
                    case 3: builder.essay_infos.add(EssayInfoWithDynamic.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, its wire encoding picks a raw adapter, so the
                        // value is consumed and kept rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Goes through build(), so input without tag 1 fails with a missing required field
            // error.
            return builder.build();
        }

        @Override
        public SWGetSomeEssayInfoWithDynamicAns redact(SWGetSomeEssayInfoWithDynamicAns value) {
            Builder builder = value.newBuilder();
            // Redacts each essay entry with its own adapter, replacing the list contents in the
            // builder.
            Internal.redactElements(builder.essay_infos, EssayInfoWithDynamic.ADAPTER);
            // Unknown fields are dropped because their meaning cannot be checked for sensitive
            // data.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SWGetSomeEssayInfoWithDynamicAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<EssayInfoWithDynamic> essay_infos;

        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list so decode() can append to it directly.
            essay_infos = Internal.newMutableList();
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder essay_infos(List<EssayInfoWithDynamic> essay_infos) {
            // Rejects a list holding a null element; the list itself is stored without copying
            // until build().
            Internal.checkElementsNotNull(essay_infos);
            this.essay_infos = essay_infos;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetSomeEssayInfoWithDynamicAns build() {
            if (result_code == null) {
                // Result code is the one required field; the other fields may stay null.
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetSomeEssayInfoWithDynamicAns(result_code, result_string, essay_infos, attach_data, buildUnknownFields());
        }
    }
}
