/*
 * Immutable protobuf answer with a required unsigned result code, an optional result string, two
 * optional nested messages (GoodsCommonInfoForSnatch at tag 11, GoodsCommonInfoForSnatchWithMe at
 * tag 12) and an opaque byte field at tag 32. Instances come from the Builder, whose build()
 * rejects a missing result_code. The static ADAPTER decodes through a fresh Builder, so a wire
 * message without tag 1 fails to decode rather than yielding a null code. Sizing, writing, reading
 * and redacting of the nested messages are delegated to their own ADAPTERs, and unrecognised tags
 * ride along as unknown fields.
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

public final class SWGetGoodsCommonInfoForSnatchAns extends Message<SWGetGoodsCommonInfoForSnatchAns, SWGetGoodsCommonInfoForSnatchAns.Builder> {
    public static final ProtoAdapter<SWGetGoodsCommonInfoForSnatchAns> ADAPTER = new ProtoAdapter_SWGetGoodsCommonInfoForSnatchAns();

    private static final long serialVersionUID = 0L;

    /**
     * Decoding never applies these defaults, so absent optional fields remain null.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * The REQUIRED label is enforced only in Builder.build(); both public constructors accept a
     * null result_code.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result_code;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;

    /**
     * This nested message is length-delimited and handled by its own adapter. Tag 11 still fits a
     * one-byte key (11<<3|2 = 90).
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfoForSnatch#ADAPTER",
            tag = 11
    )
    public final GoodsCommonInfoForSnatch snatch_info;

    /**
     * Tag 12 gives key 12<<3|2 = 98, also a single byte.
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfoForSnatchWithMe#ADAPTER",
            tag = 12
    )
    public final GoodsCommonInfoForSnatchWithMe snatch_info_me;

    /**
     * The key for tag 32 is 258, which needs two varint bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public SWGetGoodsCommonInfoForSnatchAns(Integer result_code, String result_string,
                                            GoodsCommonInfoForSnatch snatch_info, GoodsCommonInfoForSnatchWithMe snatch_info_me,
                                            ByteString attach_data) {
        this(result_code, result_string, snatch_info, snatch_info_me, attach_data, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the tags the decoder did not recognise; the five-argument constructor
     * passes an empty one.
     */
    public SWGetGoodsCommonInfoForSnatchAns(Integer result_code, String result_string,
                                            GoodsCommonInfoForSnatch snatch_info, GoodsCommonInfoForSnatchWithMe snatch_info_me,
                                            ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.snatch_info = snatch_info;
        this.snatch_info_me = snatch_info_me;
        this.attach_data = attach_data;
    }

    /**
     * All five fields and the unknown fields are carried over, and build() on this builder checks
     * result_code again.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.snatch_info = snatch_info;
        builder.snatch_info_me = snatch_info_me;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetGoodsCommonInfoForSnatchAns)) return false;
        SWGetGoodsCommonInfoForSnatchAns o = (SWGetGoodsCommonInfoForSnatchAns) other;
        // Nested messages are compared with their own equals, so equality goes all the way down.
        // Unknown fields also count.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(snatch_info, o.snatch_info)
                && Internal.equals(snatch_info_me, o.snatch_info_me)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning unset. The nested
        // messages' own hashCodes are mixed in at each multiply-by-37 step.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (snatch_info != null ? snatch_info.hashCode() : 0);
            result = result * 37 + (snatch_info_me != null ? snatch_info_me.hashCode() : 0);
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
        if (snatch_info != null) builder.append(", snatch_info=").append(snatch_info);
        if (snatch_info_me != null) builder.append(", snatch_info_me=").append(snatch_info_me);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // This uses the same leading-separator trick. For example, result_code 0 with
        // result_string "ok" gives "SWGetGoodsCommonInfoForSnatchAns{result_code=0,
        // result_string=ok}", and nested messages print via their own toString.
        return builder.replace(0, 2, "SWGetGoodsCommonInfoForSnatchAns{").append('}').toString();
    }

    /**
     * Any field may be null while building; only result_code is checked, and only when build() is
     * called.
     */
    public static final class Builder extends Message.Builder<SWGetGoodsCommonInfoForSnatchAns, Builder> {
        public Integer result_code;

        public String result_string;

        public GoodsCommonInfoForSnatch snatch_info;

        public GoodsCommonInfoForSnatchWithMe snatch_info_me;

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

        public Builder snatch_info(GoodsCommonInfoForSnatch snatch_info) {
            this.snatch_info = snatch_info;
            return this;
        }

        public Builder snatch_info_me(GoodsCommonInfoForSnatchWithMe snatch_info_me) {
            this.snatch_info_me = snatch_info_me;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetGoodsCommonInfoForSnatchAns build() {
            // build() throws the exception that Internal.missingRequiredFields creates, naming
            // result_code. Since decode ends by calling build(), this check is also what rejects
            // input without tag 1.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetGoodsCommonInfoForSnatchAns(result_code, result_string, snatch_info, snatch_info_me, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetGoodsCommonInfoForSnatchAns extends ProtoAdapter<SWGetGoodsCommonInfoForSnatchAns> {
        ProtoAdapter_SWGetGoodsCommonInfoForSnatchAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetGoodsCommonInfoForSnatchAns.class);
        }

        @Override
        public int encodedSize(SWGetGoodsCommonInfoForSnatchAns value) {
            // result_code is counted without a null check, relying on build() having ensured it is
            // present. Example: result_code 0 costs 2 bytes (key 8, value 0) and result_string
            // "ok" costs 1 key + 1 length + 2 = 4, so the total is 6 with nothing else set.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.snatch_info != null ? GoodsCommonInfoForSnatch.ADAPTER.encodedSizeWithTag(11, value.snatch_info) : 0)
                    + (value.snatch_info_me != null ? GoodsCommonInfoForSnatchWithMe.ADAPTER.encodedSizeWithTag(12, value.snatch_info_me) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetGoodsCommonInfoForSnatchAns value) throws IOException {
            // Tag 1 is written first and unconditionally, even when its value is 0, so a receiver
            // always finds it.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.snatch_info != null)
                GoodsCommonInfoForSnatch.ADAPTER.encodeWithTag(writer, 11, value.snatch_info);
            if (value.snatch_info_me != null)
                GoodsCommonInfoForSnatchWithMe.ADAPTER.encodeWithTag(writer, 12, value.snatch_info_me);
            if (value.attach_data != null)
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetGoodsCommonInfoForSnatchAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        // The nested adapter reads its own length-delimited body. A second tag 11
                        // replaces the earlier value through the setter rather than merging with
                        // it.
                        builder.snatch_info(GoodsCommonInfoForSnatch.ADAPTER.decode(reader));
                        break;
                    case 12:
                        builder.snatch_info_me(GoodsCommonInfoForSnatchWithMe.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is decoded with the raw adapter for its wire type
                        // and stored, so re-encoding keeps it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWGetGoodsCommonInfoForSnatchAns redact(SWGetGoodsCommonInfoForSnatchAns value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into each present nested message, so whatever those adapters
            // strip is removed here too. result_code and result_string are kept, the unknown
            // fields are cleared, and build() then re-checks result_code.
            if (builder.snatch_info != null)
                builder.snatch_info = GoodsCommonInfoForSnatch.ADAPTER.redact(builder.snatch_info);
            if (builder.snatch_info_me != null)
                builder.snatch_info_me = GoodsCommonInfoForSnatchWithMe.ADAPTER.redact(builder.snatch_info_me);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
