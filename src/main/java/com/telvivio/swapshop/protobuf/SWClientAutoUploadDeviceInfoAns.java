/*
 * Holds the answer to a device-info upload as an immutable protobuf message: a required numeric
 * result code, an optional text description and optional opaque attached bytes. Instances come
 * from the nested Builder, whose build step rejects a missing result code. The private adapter
 * decodes by filling a Builder tag by tag and then calling that same step. Tags the adapter does
 * not recognise are kept as unknown fields and written back out after the known fields when the
 * message is encoded again.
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

public final class SWClientAutoUploadDeviceInfoAns extends Message<SWClientAutoUploadDeviceInfoAns, SWClientAutoUploadDeviceInfoAns.Builder> {
    public static final ProtoAdapter<SWClientAutoUploadDeviceInfoAns> ADAPTER = new ProtoAdapter_SWClientAutoUploadDeviceInfoAns();

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * 错误码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    /**
     * 错误描述
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * 附加数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWClientAutoUploadDeviceInfoAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    /**
     * Stores the values as given with no checks of its own; unknownFields holds the raw bytes of
     * tags other than 1, 2 and 32.
     */
    public SWClientAutoUploadDeviceInfoAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWClientAutoUploadDeviceInfoAns)) return false;
        SWClientAutoUploadDeviceInfoAns o = (SWClientAutoUploadDeviceInfoAns) other;
        // Unknown fields take part in equality, so two answers with the same code, text and data
        // but different unrecognised bytes compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really is 0 is recomputed on every call. Each step multiplies by 37 and adds a
        // field hash, using 0 for a null field.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every present field is appended with a leading ", ", and the final replace swaps those
        // first two characters for the class name and brace. Example: code 0 and text "ok" give ",
        // result_code=0, result_string=ok", which becomes
        // SWClientAutoUploadDeviceInfoAns{result_code=0, result_string=ok}.
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWClientAutoUploadDeviceInfoAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWClientAutoUploadDeviceInfoAns extends ProtoAdapter<SWClientAutoUploadDeviceInfoAns> {
        ProtoAdapter_SWClientAutoUploadDeviceInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWClientAutoUploadDeviceInfoAns.class);
        }

        @Override
        public int encodedSize(SWClientAutoUploadDeviceInfoAns value) {
            // This must match what encode writes. result_code is always counted, and the other two
            // only when non-null. Example: code 0 costs 2 bytes, one key byte and one value byte.
            // Tag 32 needs a two-byte key because (32 << 3) | 2 = 258 does not fit in one varint
            // byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWClientAutoUploadDeviceInfoAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWClientAutoUploadDeviceInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage closes the message in endMessage once nextTag returns
            // -1. If a tag repeats, its setter runs again and the last occurrence wins.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored rather than skipped, so they survive a round trip.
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
        public SWClientAutoUploadDeviceInfoAns redact(SWClientAutoUploadDeviceInfoAns value) {
            // No field is marked for redaction, so the copy keeps the code, text and data and
            // drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWClientAutoUploadDeviceInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 错误码
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 错误描述
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 附加数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWClientAutoUploadDeviceInfoAns build() {
            // result_code is the one field labelled REQUIRED; if tag 1 never appeared in decoded
            // input or was never set, build throws instead of returning a message.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWClientAutoUploadDeviceInfoAns(result_code, result_string, attach_data, buildUnknownFields());
        }
    }
}
