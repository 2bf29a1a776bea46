/*
 * Holds the answer to a suspension-entry lookup as an immutable Wire protobuf message: a required
 * unsigned result code, optional text, an optional nested CommonEntryInfo and an opaque payload at
 * tag 32. Unlike the optional fields, result_code is enforced by Builder.build, which throws when
 * it is missing. Because decode ends by calling build, a decoded answer always carries a result
 * code. That is why encode and encodedSize write tag 1 without a null check, while the other
 * fields are skipped when null.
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

public final class SWGetSuspensionEntryInfoAns extends Message<SWGetSuspensionEntryInfoAns, SWGetSuspensionEntryInfoAns.Builder> {
    public static final ProtoAdapter<SWGetSuspensionEntryInfoAns> ADAPTER =
            new ProtoAdapter_SWGetSuspensionEntryInfoAns();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not filled in: a missing optional field stays null, and a missing
     * result_code makes build fail instead of falling back to 0.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * REQUIRED is enforced only in Builder.build. The public constructors store whatever is
     * passed, so the non-null rule holds only for messages made through build or decode.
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
            adapter = "com.telvivio.swapshop.protobuf.CommonEntryInfo#ADAPTER"
    )
    public final CommonEntryInfo entry_info;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * The four-argument form supplies an empty unknown-field buffer.
     */
    public SWGetSuspensionEntryInfoAns(Integer result_code, String result_string,
                                       CommonEntryInfo entry_info, ByteString attach_data) {
        this(result_code, result_string, entry_info, attach_data, ByteString.EMPTY);
    }

    public SWGetSuspensionEntryInfoAns(Integer result_code, String result_string,
                                       CommonEntryInfo entry_info, ByteString attach_data,
                                       ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.entry_info = entry_info;
        this.attach_data = attach_data;
    }

    /**
     * Copies all fields into a new Builder; because result_code is copied too, build on the copy
     * succeeds whenever this instance has one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.entry_info = entry_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields count toward equality alongside all four known fields.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SWGetSuspensionEntryInfoAns)) {
            return false;
        }
        SWGetSuspensionEntryInfoAns o = (SWGetSuspensionEntryInfoAns) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(entry_info, o.entry_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    /**
     * Cached in the inherited hashCode field with 0 as the unset marker. It combines the unknown
     * fields, then each field in tag order, using multiplier 37.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (entry_info != null ? entry_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * result_code is still null-checked here, since an instance made through a constructor may
     * lack it. For example, result_code=2 and result_string="x" give
     * SWGetSuspensionEntryInfoAns{result_code=2, result_string=x}.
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
        if (entry_info != null) {
            builder.append(", entry_info=").append(entry_info);
        }
        if (attach_data != null) {
            builder.append(", attach_data=").append(attach_data);
        }
        return builder.replace(0, 2, "SWGetSuspensionEntryInfoAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetSuspensionEntryInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public CommonEntryInfo entry_info;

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

        public Builder entry_info(CommonEntryInfo entry_info) {
            this.entry_info = entry_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Throws the exception that Internal.missingRequiredFields returns when result_code was
         * never set; the optional fields may all be null.
         */
        @Override
        public SWGetSuspensionEntryInfoAns build() {
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetSuspensionEntryInfoAns(result_code, result_string, entry_info,
                    attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetSuspensionEntryInfoAns
            extends ProtoAdapter<SWGetSuspensionEntryInfoAns> {
        ProtoAdapter_SWGetSuspensionEntryInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetSuspensionEntryInfoAns.class);
        }

        /**
         * Tag 1 is counted unconditionally because result_code is required; a code of 0 adds 2
         * bytes (key 8 and value 0) before the optional fields.
         */
        @Override
        public int encodedSize(SWGetSuspensionEntryInfoAns value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.entry_info != null ? CommonEntryInfo.ADAPTER.encodedSizeWithTag(3, value.entry_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetSuspensionEntryInfoAns value) throws IOException {
            // Written first and without a check, relying on build to have ensured a value.
            // Optional fields follow only when non-null, then the unknown fields verbatim.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }
            if (value.entry_info != null) {
                CommonEntryInfo.ADAPTER.encodeWithTag(writer, 3, value.entry_info);
            }
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetSuspensionEntryInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The begin/end token pair limits nextTag to this message's bytes, so -1 marks its
            // end; a tag seen twice keeps its last value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.entry_info(CommonEntryInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Unrecognised tags are kept as unknown fields by wire type, so re-encoding
                    // preserves them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if no tag 1 appeared in the input, so an answer without a result code is
            // rejected during decode rather than later.
            return builder.build();
        }

        /**
         * Redacts the nested entry info through its adapter and drops unknown fields; result_code
         * stays set, so the rebuilt copy passes the required check.
         */
        @Override
        public SWGetSuspensionEntryInfoAns redact(SWGetSuspensionEntryInfoAns value) {
            Builder builder = value.newBuilder();
            if (builder.entry_info != null) builder.entry_info = CommonEntryInfo.ADAPTER.redact(builder.entry_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
