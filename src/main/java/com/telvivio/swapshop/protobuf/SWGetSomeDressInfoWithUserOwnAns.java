/*
 * Holds a response-style message with a required unsigned result code, optional result text, a
 * list of DressInfoWithUserOwn entries and optional attached bytes, and converts it to and from
 * protobuf wire format with the Wire library. Decoding runs through the nested adapter, which
 * reads each tag into a Builder and then calls build(). Size computation and encoding walk the
 * same four tags (1, 2, 3, 32) in the same order and then append any unknown fields kept from
 * decoding. Instances are immutable: to change one, call newBuilder(), edit the builder, then call
 * build(), which rejects a missing result code.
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

public final class SWGetSomeDressInfoWithUserOwnAns extends Message<SWGetSomeDressInfoWithUserOwnAns, SWGetSomeDressInfoWithUserOwnAns.Builder> {
    /**
     * Single shared adapter that the constructor hands to Message. WireField annotations, such as
     * the one on dress_infos, find adapters by this Class#ADAPTER form, so it stays a public
     * static field with this name.
     */
    public static final ProtoAdapter<SWGetSomeDressInfoWithUserOwnAns> ADAPTER = new ProtoAdapter_SWGetSomeDressInfoWithUserOwnAns();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Tag 1 is REQUIRED: build() throws when it is null, and the adapter writes it without a null
     * check.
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
            adapter = "com.telvivio.swapshop.protobuf.DressInfoWithUserOwn#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<DressInfoWithUserOwn> dress_infos;

    /**
     * Tag 32 is above 15, so its key (32 << 3 | 2 = 258) takes two varint bytes instead of one.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Shorthand for a message without unknown fields; it passes ByteString.EMPTY to the full
     * constructor.
     */
    public SWGetSomeDressInfoWithUserOwnAns(Integer result_code, String result_string, List<DressInfoWithUserOwn> dress_infos, ByteString attach_data) {
        this(result_code, result_string, dress_infos, attach_data, ByteString.EMPTY);
    }

    public SWGetSomeDressInfoWithUserOwnAns(Integer result_code, String result_string, List<DressInfoWithUserOwn> dress_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.dress_infos = Internal.immutableCopyOf("dress_infos", dress_infos);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.dress_infos = Internal.copyOf("dress_infos", dress_infos);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetSomeDressInfoWithUserOwnAns)) return false;
        SWGetSomeDressInfoWithUserOwnAns o = (SWGetSomeDressInfoWithUserOwnAns) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognised tags compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(dress_infos, o.dress_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call. Each step multiplies by 37;
        // a null list adds 1, while other null fields add 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (dress_infos != null ? dress_infos.hashCode() : 1);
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
        if (dress_infos != null) builder.append(", dress_infos=").append(dress_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field is prefixed with ", ", so replacing the first two characters swaps
        // the leading separator for the class name and brace. With no field present, replace
        // clamps to the empty buffer and gives SWGetSomeDressInfoWithUserOwnAns{}.
        return builder.replace(0, 2, "SWGetSomeDressInfoWithUserOwnAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetSomeDressInfoWithUserOwnAns extends ProtoAdapter<SWGetSomeDressInfoWithUserOwnAns> {
        ProtoAdapter_SWGetSomeDressInfoWithUserOwnAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeDressInfoWithUserOwnAns.class);
        }

        @Override
        public int encodedSize(SWGetSomeDressInfoWithUserOwnAns value) {
            // Must agree with encode field for field: result_code is always counted, optional
            // fields only when non-null, and unknown fields by their raw byte size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + DressInfoWithUserOwn.ADAPTER.asRepeated().encodedSizeWithTag(3, value.dress_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetSomeDressInfoWithUserOwnAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.dress_infos != null) DressInfoWithUserOwn.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.dress_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Writes back the tags kept from decoding, so unknown data survives a decode then
            // encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetSomeDressInfoWithUserOwnAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this message's
            // bounds in the stream.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-3 record appends one element, in input order, to the list that the
                    // Builder constructor created, so this add never meets a null list.
                    case 3: builder.dress_infos.add(DressInfoWithUserOwn.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the adapter for its wire encoding and
                        // kept as an unknown field rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Input that lacks tag 1 fails here, because build() requires result_code.
            return builder.build();
        }

        @Override
        public SWGetSomeDressInfoWithUserOwnAns redact(SWGetSomeDressInfoWithUserOwnAns value) {
            Builder builder = value.newBuilder();
            // Redacts each nested entry with its own adapter and drops unknown fields;
            // result_code, result_string and attach_data pass through unchanged.
            Internal.redactElements(builder.dress_infos, DressInfoWithUserOwn.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetSomeDressInfoWithUserOwnAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<DressInfoWithUserOwn> dress_infos;

        public ByteString attach_data;

        public Builder() {
            // Starting with an empty list lets decode append elements without first setting the
            // list.
            dress_infos = Internal.newMutableList();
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
         * Rejects a list that has null elements, then stores the given list reference itself as
         * the builder's list.
         */
        public Builder dress_infos(List<DressInfoWithUserOwn> dress_infos) {
            Internal.checkElementsNotNull(dress_infos);
            this.dress_infos = dress_infos;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetSomeDressInfoWithUserOwnAns build() {
            // Only result_code is checked; every other field may stay null.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetSomeDressInfoWithUserOwnAns(result_code, result_string, dress_infos, attach_data, buildUnknownFields());
        }
    }
}
