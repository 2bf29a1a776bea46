/*
 * Holds an answer message with a required unsigned result code, an optional result string, an
 * optional nested ShareKeyInfo message at tag 3 and optional raw bytes at tag 32, and converts it
 * to and from protobuf wire bytes through the Wire runtime. Instances are immutable. The adapter
 * writes fields in tag order and reads them back into a Builder, and Builder.build rejects a
 * message whose result code is missing. Unrecognized tags are kept as unknown fields, so a decode
 * followed by an encode passes them through, and they count in equals, hashCode and size.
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

public final class SWGetRantOrderShareKeyAns extends Message<SWGetRantOrderShareKeyAns, SWGetRantOrderShareKeyAns.Builder> {
    public static final ProtoAdapter<SWGetRantOrderShareKeyAns> ADAPTER = new ProtoAdapter_SWGetRantOrderShareKeyAns();
    /**
     * These are schema defaults only: decode and build leave an absent field null and do not fill
     * in these values.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0;
    /**
     * Builder.build throws when this is null. UINT32 is read into a signed Integer, so a wire
     * value of 4294967295 appears here as -1.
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
            adapter = "com.telvivio.swapshop.protobuf.ShareKeyInfo#ADAPTER"
    )
    public final ShareKeyInfo share_key_info;
    /**
     * Tag 32 is above 15, so its key takes two bytes: (32 << 3) | 2 = 258, which encodes as the
     * varint bytes 0x82 0x02.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetRantOrderShareKeyAns(Integer result_code, String result_string, ShareKeyInfo share_key_info, ByteString attach_data) {
        this(result_code, result_string, share_key_info, attach_data, ByteString.EMPTY);
    }

    /**
     * The unknown field bytes go to Message, which keeps them for re-encoding and for equals and
     * hashCode.
     */
    public SWGetRantOrderShareKeyAns(Integer result_code, String result_string, ShareKeyInfo share_key_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.share_key_info = share_key_info;
        this.attach_data = attach_data;
    }

    /**
     * Copies every field and the unknown fields, so newBuilder().build() gives a message equal to
     * this one; redact starts from this full copy.
     */
    public SWGetRantOrderShareKeyAns.Builder newBuilder() {
        SWGetRantOrderShareKeyAns.Builder builder = new SWGetRantOrderShareKeyAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.share_key_info = this.share_key_info;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SWGetRantOrderShareKeyAns)) {
            return false;
        } else {
            SWGetRantOrderShareKeyAns o = (SWGetRantOrderShareKeyAns) other;
            // Unknown fields are compared too, so two answers with the same known fields but
            // different unrecognized tags are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.share_key_info, o.share_key_info) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // The hash is cached in the field inherited from Message, and 0 means "not computed". A
        // message whose hash really is 0 therefore recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null ? this.result_code.hashCode() : 0);
            result = result * 37 + (this.result_string != null ? this.result_string.hashCode() : 0);
            result = result * 37 + (this.share_key_info != null ? this.share_key_info.hashCode() : 0);
            result = result * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }

        if (this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }

        if (this.share_key_info != null) {
            builder.append(", share_key_info=").append(this.share_key_info);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Each present field was appended with a leading ", ". Replacing the first two characters
        // turns ", result_code=0" into "SWGetRantOrderShareKeyAns{result_code=0}".
        return builder.replace(0, 2, "SWGetRantOrderShareKeyAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetRantOrderShareKeyAns extends ProtoAdapter<SWGetRantOrderShareKeyAns> {
        ProtoAdapter_SWGetRantOrderShareKeyAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetRantOrderShareKeyAns.class);
        }

        public int encodedSize(SWGetRantOrderShareKeyAns value) {
            // This must add up exactly the fields that encode writes. Null optional fields count
            // 0, and unknown field bytes count at their raw length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0) + (value.share_key_info != null ? ShareKeyInfo.ADAPTER.encodedSizeWithTag(3, value.share_key_info) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWGetRantOrderShareKeyAns value) throws IOException {
            // Written without a null check because build guarantees a value; the optional fields
            // below are skipped when null.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if (value.share_key_info != null) {
                ShareKeyInfo.ADAPTER.encodeWithTag(writer, 3, value.share_key_info);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown fields go after the known ones, so tags this code does not recognize survive
            // a round trip.
            writer.writeBytes(value.unknownFields());
        }

        public SWGetRantOrderShareKeyAns decode(ProtoReader reader) throws IOException {
            SWGetRantOrderShareKeyAns.Builder builder = new SWGetRantOrderShareKeyAns.Builder();
            // The token marks this message's bounds. nextTag returns -1 at the end of those
            // bounds, and endMessage must then get the same token.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // build runs here, so input lacking tag 1 throws at the end of the message
                    // instead of returning a partial answer.
                    return builder.build();
                }

                // If a tag occurs twice, the later value replaces the earlier one; the nested
                // share_key_info is replaced, not merged.
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.share_key_info(ShareKeyInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // stored as an unknown field instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Returns a copy with the unknown fields removed and share_key_info passed through its own
         * adapter's redact; the result code, string and bytes are copied unchanged.
         */
        public SWGetRantOrderShareKeyAns redact(SWGetRantOrderShareKeyAns value) {
            SWGetRantOrderShareKeyAns.Builder builder = value.newBuilder();
            if (builder.share_key_info != null) {
                builder.share_key_info = ShareKeyInfo.ADAPTER.redact(builder.share_key_info);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder filled by decode or by callers; nothing is checked until build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SWGetRantOrderShareKeyAns, SWGetRantOrderShareKeyAns.Builder> {
        public Integer result_code;
        public String result_string;
        public ShareKeyInfo share_key_info;
        public ByteString attach_data;

        public Builder() {
        }

        public SWGetRantOrderShareKeyAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public SWGetRantOrderShareKeyAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public SWGetRantOrderShareKeyAns.Builder share_key_info(ShareKeyInfo share_key_info) {
            this.share_key_info = share_key_info;
            return this;
        }

        public SWGetRantOrderShareKeyAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public SWGetRantOrderShareKeyAns build() {
            if (this.result_code == null) {
                throw Internal.missingRequiredFields(this.result_code, "result_code");
            } else {
                return new SWGetRantOrderShareKeyAns(this.result_code, this.result_string, this.share_key_info, this.attach_data, this.buildUnknownFields());
            }
        }
    }
}
