/*
 * Carries the answer to a startup-advertisement request as an immutable protobuf message for the
 * Wire library. It holds a result code and text, an optional nested StartupAdvertisInfo, and an
 * opaque byte payload under tag 32. Instances come from the Builder or from ADAPTER.decode, which
 * fills a Builder tag by tag and then calls build. ADAPTER.encode and encodedSize walk the same
 * four fields in tag order, then append any unknown fields kept from decoding. None of the fields
 * is required, so any of them may be null.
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

public final class SWGetStartupAdvertisAns extends Message<SWGetStartupAdvertisAns, SWGetStartupAdvertisAns.Builder> {
    public static final ProtoAdapter<SWGetStartupAdvertisAns> ADAPTER =
            new ProtoAdapter_SWGetStartupAdvertisAns();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are not substituted anywhere here: a field that is never set, by the
     * Builder or on the wire, stays null rather than taking these values.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Encoded with key byte 8 (tag 1, varint wire type), so a result_code of 0 costs 2 bytes and
     * 300 costs 3, since 300 needs a two-byte varint.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.StartupAdvertisInfo#ADAPTER"
    )
    public final StartupAdvertisInfo ad_info;

    /**
     * Tag 32 gives a key of 32 shifted left 3 and or-ed with 2, which is 258, so this field's key
     * takes two varint bytes instead of one.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form with no unknown fields; passes ByteString.EMPTY so unknownFields() is empty
     * rather than null.
     */
    public SWGetStartupAdvertisAns(Integer result_code, String result_string,
                                   StartupAdvertisInfo ad_info, ByteString attach_data) {
        this(result_code, result_string, ad_info, attach_data, ByteString.EMPTY);
    }

    public SWGetStartupAdvertisAns(Integer result_code, String result_string,
                                   StartupAdvertisInfo ad_info, ByteString attach_data,
                                   ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.ad_info = ad_info;
        this.attach_data = attach_data;
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so edits to it leave this
     * instance untouched; redact relies on this to produce a changed copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.ad_info = ad_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two answers with the same known fields but
     * different retained unknown data are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SWGetStartupAdvertisAns)) {
            return false;
        }
        SWGetStartupAdvertisAns o = (SWGetStartupAdvertisAns) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(ad_info, o.ad_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    /**
     * Caches into the inherited hashCode field, using 0 to mean not yet computed, so a message
     * whose mixed value really is 0 is recomputed on each call. Each step multiplies by 37 and
     * adds the next field's hash, or 0 for null.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (ad_info != null ? ad_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ", and the final replace swaps the first
     * two characters for the type name and brace. With only result_code=0 set, the buffer is ",
     * result_code=0" and the result is SWGetStartupAdvertisAns{result_code=0}. With nothing set,
     * the buffer is empty, replace clamps its end to 0, and the result is
     * SWGetStartupAdvertisAns{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) {
            builder.append(", result_code=").append(result_code);
        }
        if (result_string != null) {
            builder.append(", result_string=").append(result_string);
        }
        if (ad_info != null) {
            builder.append(", ad_info=").append(ad_info);
        }
        if (attach_data != null) {
            builder.append(", attach_data=").append(attach_data);
        }
        return builder.replace(0, 2, "SWGetStartupAdvertisAns{").append('}').toString();
    }

    /**
     * Mutable, unchecked collector of field values; build accepts any combination, including all
     * nulls.
     */
    public static final class Builder extends Message.Builder<SWGetStartupAdvertisAns, Builder> {
        public Integer result_code;

        public String result_string;

        public StartupAdvertisInfo ad_info;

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

        public Builder ad_info(StartupAdvertisInfo ad_info) {
            this.ad_info = ad_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetStartupAdvertisAns build() {
            return new SWGetStartupAdvertisAns(result_code, result_string, ad_info,
                    attach_data, buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested as a field of another
     * message.
     */
    private static final class ProtoAdapter_SWGetStartupAdvertisAns
            extends ProtoAdapter<SWGetStartupAdvertisAns> {
        ProtoAdapter_SWGetStartupAdvertisAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetStartupAdvertisAns.class);
        }

        /**
         * Must agree byte for byte with encode: the same null checks and the same tags, plus the
         * raw length of the retained unknown fields.
         */
        @Override
        public int encodedSize(SWGetStartupAdvertisAns value) {
            return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.ad_info != null ? StartupAdvertisInfo.ADAPTER.encodedSizeWithTag(3, value.ad_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetStartupAdvertisAns value) throws IOException {
            if (value.result_code != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            }
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }
            if (value.ad_info != null) {
                StartupAdvertisInfo.ADAPTER.encodeWithTag(writer, 3, value.ad_info);
            }
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            // Unknown fields are written back verbatim after the known ones, so data decoded with
            // tags this class does not know survives a decode-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetStartupAdvertisAns decode(ProtoReader reader) throws IOException {
            // beginMessage and endMessage must bracket the loop; the token marks where this
            // message ends, so nextTag returns -1 at its boundary rather than reading into an
            // enclosing message.
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // If a tag occurs more than once, the later value replaces the earlier one through the
            // Builder setter, ad_info included.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.ad_info(StartupAdvertisInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Any other tag is read with the adapter for its wire type and kept as an
                    // unknown field rather than skipped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Produces a copy with the nested advertisement info redacted through its own adapter and
         * all unknown fields dropped; the scalar fields and attach_data are kept as they are.
         */
        @Override
        public SWGetStartupAdvertisAns redact(SWGetStartupAdvertisAns value) {
            Builder builder = value.newBuilder();
            if (builder.ad_info != null) builder.ad_info = StartupAdvertisInfo.ADAPTER.redact(builder.ad_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
