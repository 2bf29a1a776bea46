/*
 * Holds one immutable response with a required result code, optional result text, an optional
 * nested OfficialGoodsInfo and attached bytes, and turns it into protobuf wire bytes and back
 * through the Wire library. Decoding passes each tag to a Builder and ends with build(), which
 * throws if tag 1 never arrived, so every response this adapter decodes has a result code. Sizing,
 * encoding, decoding and redacting the nested goods info are all handed to
 * OfficialGoodsInfo.ADAPTER. Tags this class does not know are kept as unknown fields and written
 * back on encode.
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

public final class SWGetOfficialGoodsInfoAns extends Message<SWGetOfficialGoodsInfoAns, SWGetOfficialGoodsInfoAns.Builder> {
    public static final ProtoAdapter<SWGetOfficialGoodsInfoAns> ADAPTER = new ProtoAdapter_SWGetOfficialGoodsInfoAns();

    private static final long serialVersionUID = 0L;

    /**
     * This is only a constant for callers: nothing here fills result_code with it, and build()
     * rejects a builder whose result_code is null.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    /**
     * 返回码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    public static final String DEFAULT_RESULT_STRING = "";

    /**
     * 结果说明
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * 官方商品、活动详细信息
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.OfficialGoodsInfo#ADAPTER"
    )
    public final OfficialGoodsInfo official_activity;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 附带数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetOfficialGoodsInfoAns(Integer result_code, String result_string, OfficialGoodsInfo official_activity, ByteString attach_data) {
        this(result_code, result_string, official_activity, attach_data, ByteString.EMPTY);
    }

    public SWGetOfficialGoodsInfoAns(Integer result_code, String result_string, OfficialGoodsInfo official_activity, ByteString attach_data, ByteString unknownFields) {
        // This constructor does not check result_code; only Builder.build() checks that the
        // required field is present.
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.official_activity = official_activity;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.official_activity = official_activity;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetOfficialGoodsInfoAns)) return false;
        SWGetOfficialGoodsInfoAns o = (SWGetOfficialGoodsInfoAns) other;
        // Unknown fields and the nested goods info, through its own equals, are all compared, so a
        // difference in any of them makes the responses unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(official_activity, o.official_activity)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and zero means not yet computed, so
        // a hash that really is zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (official_activity != null ? official_activity.hashCode() : 0);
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
        if (official_activity != null) builder.append(", official_activity=").append(official_activity);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // The leading ", " of the first present field is swapped for the prefix, so a response
        // holding only result_code 0 prints as SWGetOfficialGoodsInfoAns{result_code=0}. The
        // nested goods info prints through its own toString.
        return builder.replace(0, 2, "SWGetOfficialGoodsInfoAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetOfficialGoodsInfoAns extends ProtoAdapter<SWGetOfficialGoodsInfoAns> {
        ProtoAdapter_SWGetOfficialGoodsInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetOfficialGoodsInfoAns.class);
        }

        @Override
        public int encodedSize(SWGetOfficialGoodsInfoAns value) {
            // Tag 1 is counted without a null check, matching encode, which always writes it. A
            // result_code of 0 costs 2 bytes, one key byte and one varint byte, while null
            // optional fields cost nothing. The nested message's size from its adapter includes
            // its key and length prefix.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.official_activity != null ? OfficialGoodsInfo.ADAPTER.encodedSizeWithTag(3, value.official_activity) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetOfficialGoodsInfoAns value) throws IOException {
            // Written without a null check because the field is required. A value built through
            // Builder.build() is never null here.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.official_activity != null) OfficialGoodsInfo.ADAPTER.encodeWithTag(writer, 3, value.official_activity);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetOfficialGoodsInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    // The nested message is decoded by its own adapter. If tag 3 appears twice,
                    // the later value replaces the earlier one rather than being merged into it.
                    case 3: builder.official_activity(OfficialGoodsInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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

        @Override
        public SWGetOfficialGoodsInfoAns redact(SWGetOfficialGoodsInfoAns value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested goods info so its own redaction rules apply. The
            // known fields of this class are kept, and only unknown fields are removed.
            if (builder.official_activity != null) builder.official_activity = OfficialGoodsInfo.ADAPTER.redact(builder.official_activity);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetOfficialGoodsInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public OfficialGoodsInfo official_activity;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 返回码
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 结果说明
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 官方商品、活动详细信息
         */
        public Builder official_activity(OfficialGoodsInfo official_activity) {
            this.official_activity = official_activity;
            return this;
        }

        /**
         * 附带数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetOfficialGoodsInfoAns build() {
            if (result_code == null) {
                // Reports the missing field by name. Decoding a response without tag 1 ends here
                // with an exception instead of returning a message.
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetOfficialGoodsInfoAns(result_code, result_string, official_activity, attach_data, buildUnknownFields());
        }
    }
}
