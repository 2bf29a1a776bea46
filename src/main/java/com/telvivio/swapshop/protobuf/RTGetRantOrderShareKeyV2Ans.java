/*
 * Holds a reply made of a result code, an optional result string, an optional nested ShareKeyInfo
 * and opaque attach_data bytes, and turns it into protobuf wire bytes and back through the Wire
 * library. Values are put together with the nested Builder, whose build insists that result_code
 * be set. The ADAPTER writes fields in tag order 1, 2, 3, 32, then any unknown fields kept from
 * decoding. It decodes by filling a Builder and calling build. Instances are immutable; the only
 * state written after construction is the hash code that hashCode caches on first use.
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

public final class RTGetRantOrderShareKeyV2Ans extends Message<RTGetRantOrderShareKeyV2Ans, RTGetRantOrderShareKeyV2Ans.Builder> {
    public static final ProtoAdapter<RTGetRantOrderShareKeyV2Ans> ADAPTER = new ProtoAdapter_RTGetRantOrderShareKeyV2Ans();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the builder nor the adapter here fills in the DEFAULT_ values. An optional field
     * missing from the input stays null after decode, and a missing result_code makes decode fail.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Because this field is REQUIRED, Builder.build throws when it is null, so both building and
     * decoding need tag 1.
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
     * Tag 32 needs a two-byte key on the wire, since (32 << 3) | 2 is 258, above the one-byte
     * varint limit of 127.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Starts with no unknown fields, and unlike Builder.build it does not check that result_code
     * is non-null.
     */
    public RTGetRantOrderShareKeyV2Ans(Integer result_code, String result_string, ShareKeyInfo share_key_info, ByteString attach_data) {
        this(result_code, result_string, share_key_info, attach_data, ByteString.EMPTY);
    }

    public RTGetRantOrderShareKeyV2Ans(Integer result_code, String result_string, ShareKeyInfo share_key_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.share_key_info = share_key_info;
        this.attach_data = attach_data;
    }

    /**
     * Copies every field and the preserved unknown fields, so building again with no changes gives
     * an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.share_key_info = share_key_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTGetRantOrderShareKeyV2Ans)) return false;
        RTGetRantOrderShareKeyV2Ans o = (RTGetRantOrderShareKeyV2Ans) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different preserved extra tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(share_key_info, o.share_key_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the hash, with 0 meaning not yet computed. A message
        // whose hash really is 0 recomputes it on every call and gets the same value each time,
        // because the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (share_key_info != null ? share_key_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field appends a leading ", " separator, and the final replace swaps the
        // first one for the class name, so result_code 7 alone prints
        // RTGetRantOrderShareKeyV2Ans{result_code=7}.
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (share_key_info != null) builder.append(", share_key_info=").append(share_key_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "RTGetRantOrderShareKeyV2Ans{").append('}').toString();
    }

    /**
     * Mutable, chainable builder whose fields are public, so newBuilder and redact assign them
     * directly.
     */
    public static final class Builder extends Message.Builder<RTGetRantOrderShareKeyV2Ans, Builder> {
        public Integer result_code;

        public String result_string;

        public ShareKeyInfo share_key_info;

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

        public Builder share_key_info(ShareKeyInfo share_key_info) {
            this.share_key_info = share_key_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public RTGetRantOrderShareKeyV2Ans build() {
            // Enforces the REQUIRED label, which is also how decode rejects input that lacks tag
            // 1.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new RTGetRantOrderShareKeyV2Ans(result_code, result_string, share_key_info, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTGetRantOrderShareKeyV2Ans extends ProtoAdapter<RTGetRantOrderShareKeyV2Ans> {
        ProtoAdapter_RTGetRantOrderShareKeyV2Ans() {
            super(FieldEncoding.LENGTH_DELIMITED, RTGetRantOrderShareKeyV2Ans.class);
        }

        @Override
        public int encodedSize(RTGetRantOrderShareKeyV2Ans value) {
            // Must match encode exactly: result_code is always counted, and the optional fields
            // only when non-null. For example, result_code 300 costs 1 key byte plus 2 varint
            // bytes, and 5 bytes of attach_data cost 2 key bytes, 1 length byte and 5 payload
            // bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.share_key_info != null ? ShareKeyInfo.ADAPTER.encodedSizeWithTag(3, value.share_key_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTGetRantOrderShareKeyV2Ans value) throws IOException {
            // Writes result_code without a null check, relying on build having set it; unknown
            // fields go last, after the known tags in ascending order.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.share_key_info != null) ShareKeyInfo.ADAPTER.encodeWithTag(writer, 3, value.share_key_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTGetRantOrderShareKeyV2Ans decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, so nextTag returns -1 at
            // its end and not at the end of the whole stream. A repeated tag overwrites the
            // builder field, so the last value read wins.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.share_key_info(ShareKeyInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire type and kept as an
                    // unknown field, so encode writes it out again.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 never appeared, because build checks result_code.
            return builder.build();
        }

        @Override
        public RTGetRantOrderShareKeyV2Ans redact(RTGetRantOrderShareKeyV2Ans value) {
            Builder builder = value.newBuilder();
            // Only the nested ShareKeyInfo goes through its own redact; the other fields are
            // copied unchanged and unknown fields are dropped.
            if (builder.share_key_info != null) builder.share_key_info = ShareKeyInfo.ADAPTER.redact(builder.share_key_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
