/*
 * Holds a reply message with a required unsigned result code (tag 1), an optional result text (tag
 * 2), a repeated list of nested DressInfo messages (tag 3) and an optional opaque byte payload
 * (tag 32), and converts it to and from the protobuf wire format. The shared ADAPTER sizes and
 * writes the fields in tag order, hands each list element to DressInfo.ADAPTER, and then appends
 * unknown fields kept from decoding. Decoding fills a Builder tag by tag and ends in build, which
 * rejects a reply whose result code never arrived. Redaction also reaches into every nested
 * DressInfo.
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

public final class SWGetSectionDressInfoAns extends Message<SWGetSectionDressInfoAns, SWGetSectionDressInfoAns.Builder> {
    public static final ProtoAdapter<SWGetSectionDressInfoAns> ADAPTER = new ProtoAdapter_SWGetSectionDressInfoAns();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT_CODE = 0;

    /**
     * Not substituted anywhere in this class. A missing result_string stays null and is left out
     * of both encoding and toString.
     */
    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 结果码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    /**
     * 结果描述
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * 获取的兑换点信息及其兑换点道具列表
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.DressInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<DressInfo> dress_infos;

    /**
     * Field number 32 encodes with a two-byte key: (32 << 3) | 2 = 258, which needs a second
     * varint byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetSectionDressInfoAns(Integer result_code, String result_string, List<DressInfo> dress_infos, ByteString attach_data) {
        this(result_code, result_string, dress_infos, attach_data, ByteString.EMPTY);
    }

    public SWGetSectionDressInfoAns(Integer result_code, String result_string, List<DressInfo> dress_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // The list goes through Internal.immutableCopyOf, while the scalar fields are kept as
        // passed.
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
        if (!(other instanceof SWGetSectionDressInfoAns)) return false;
        SWGetSectionDressInfoAns o = (SWGetSectionDressInfoAns) other;
        // Unknown bytes take part in equality, so a reply re-decoded by a peer that kept extra
        // tags compares unequal to one without them.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(dress_infos, o.dress_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed. A hash that
        // comes out as 0 is recomputed on each call, which still gives the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            // A null list adds 1 and null scalars add 0, keeping those cases apart in the hash.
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
        // Every present field is prefixed with ", ", and replace swaps the first separator for the
        // type name. For example, result_code 0 alone gives
        // "SWGetSectionDressInfoAns{result_code=0}".
        return builder.replace(0, 2, "SWGetSectionDressInfoAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetSectionDressInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<DressInfo> dress_infos;

        public ByteString attach_data;

        public Builder() {
            // The list starts empty so decode can append tag 3 elements directly.
            dress_infos = Internal.newMutableList();
        }

        /**
         * 结果码
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 结果描述
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 获取的兑换点信息及其兑换点道具列表
         */
        public Builder dress_infos(List<DressInfo> dress_infos) {
            // The elements are checked for null, but the caller's list is kept as is, so changes
            // to it before build() are seen.
            Internal.checkElementsNotNull(dress_infos);
            this.dress_infos = dress_infos;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetSectionDressInfoAns build() {
            // A reply decoded without tag 1 fails here as well, because decode ends by calling
            // build. The exception thrown is the one returned by Internal.missingRequiredFields.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            // Unknown fields gathered during decode are attached here.
            return new SWGetSectionDressInfoAns(result_code, result_string, dress_infos, attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetSectionDressInfoAns extends ProtoAdapter<SWGetSectionDressInfoAns> {
        ProtoAdapter_SWGetSectionDressInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionDressInfoAns.class);
        }

        @Override
        public int encodedSize(SWGetSectionDressInfoAns value) {
            // Tag 1 is sized without a null check, matching encode, which also writes it
            // unconditionally. The nested list is sized through DressInfo's adapter. The total
            // must equal the bytes encode writes, because an enclosing message uses it as the
            // length prefix.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + DressInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.dress_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetSectionDressInfoAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            // Each DressInfo is written as its own length-delimited tag 3 entry through
            // DressInfo.ADAPTER.
            if (value.dress_infos != null) DressInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.dress_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetSectionDressInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token bounds this message. nextTag yields -1 at its end, and endMessage must
            // receive the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Scalar setters overwrite, so a repeated tag 1 or tag 2 keeps only its last
                    // value.
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag 3 occurrence is decoded as a whole nested DressInfo and appended,
                    // so the elements keep their arrival order.
                    case 3: builder.dress_infos.add(DressInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognized tag is decoded raw for its wire type and stored, so it
                        // survives into a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetSectionDressInfoAns redact(SWGetSectionDressInfoAns value) {
            Builder builder = value.newBuilder();
            // Each DressInfo in the builder's list is run through its own adapter's redaction
            // before unknown fields are dropped. The result code, text and payload are left as
            // they are.
            Internal.redactElements(builder.dress_infos, DressInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
