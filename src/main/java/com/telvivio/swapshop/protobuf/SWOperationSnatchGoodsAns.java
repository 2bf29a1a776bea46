/*
 * Models the reply to a snatch-goods operation as an immutable Wire protobuf message: a required
 * unsigned result code, an optional result text, an optional nested
 * GoodsCommonInfoForSnatchWithMe, and opaque bytes under tag 32. Instances come from Builder,
 * which refuses to build without result_code, or from the nested adapter, whose decode fills a
 * Builder tag by tag and then calls build. The adapter's encodedSize and encode must stay in step:
 * both skip the same null optional fields, and both count or append any unknown fields kept from
 * decoding.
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

public final class SWOperationSnatchGoodsAns extends Message<SWOperationSnatchGoodsAns, SWOperationSnatchGoodsAns.Builder> {
    public static final ProtoAdapter<SWOperationSnatchGoodsAns> ADAPTER = new ProtoAdapter_SWOperationSnatchGoodsAns();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied by build or the constructors, so a field that is absent stays
     * null rather than taking its default.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    /**
     * Builder.build throws when this tag is unset, and the adapter writes it without a null check.
     * UINT32 maps onto a Java Integer, so wire values above 2147483647 read back as negative
     * numbers.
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
            adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfoForSnatchWithMe#ADAPTER"
    )
    public final GoodsCommonInfoForSnatchWithMe result_me;

    /**
     * Opaque payload. Its key takes two bytes on the wire because 32 << 3 | 2 = 258, which is more
     * than the 127 that fits in a single varint byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWOperationSnatchGoodsAns(Integer result_code, String result_string, GoodsCommonInfoForSnatchWithMe result_me, ByteString attach_data) {
        this(result_code, result_string, result_me, attach_data, ByteString.EMPTY);
    }

    public SWOperationSnatchGoodsAns(Integer result_code, String result_string, GoodsCommonInfoForSnatchWithMe result_me, ByteString attach_data, ByteString unknownFields) {
        // Nothing is validated here; the required-field check for result_code exists only in
        // Builder.build.
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.result_me = result_me;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a fresh Builder, so edits made through it
        // yield a new message and leave this final one untouched.
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.result_me = result_me;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWOperationSnatchGoodsAns)) return false;
        SWOperationSnatchGoodsAns o = (SWOperationSnatchGoodsAns) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different preserved extra tags are not equal. Internal.equals treats two nulls as equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(result_me, o.result_me)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The base Message's hashCode field caches the result, and 0 means not yet computed, so a
        // hash that really is 0 is recomputed on every call. Each field folds in as result * 37 +
        // its hash, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (result_me != null ? result_me.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and the final replace swaps those
        // first two characters for the type name. For example, result_code 0 and result_string ok
        // give SWOperationSnatchGoodsAns{result_code=0, result_string=ok}.
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (result_me != null) builder.append(", result_me=").append(result_me);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SWOperationSnatchGoodsAns{").append('}').toString();
    }

    /**
     * Mutable collector used by decode and by callers. Setters return the Builder for chaining,
     * and the public fields can also be assigned directly, as redact does.
     */
    public static final class Builder extends Message.Builder<SWOperationSnatchGoodsAns, Builder> {
        public Integer result_code;

        public String result_string;

        public GoodsCommonInfoForSnatchWithMe result_me;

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

        public Builder result_me(GoodsCommonInfoForSnatchWithMe result_me) {
            this.result_me = result_me;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWOperationSnatchGoodsAns build() {
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWOperationSnatchGoodsAns(result_code, result_string, result_me, attach_data, buildUnknownFields());
        }
    }

    /**
     * Codec for the length-delimited wire form; encodedSize, encode and decode must treat the same
     * four tags alike.
     */
    private static final class ProtoAdapter_SWOperationSnatchGoodsAns extends ProtoAdapter<SWOperationSnatchGoodsAns> {
        ProtoAdapter_SWOperationSnatchGoodsAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWOperationSnatchGoodsAns.class);
        }

        @Override
        public int encodedSize(SWOperationSnatchGoodsAns value) {
            // The size is the sum of every written field with its key. For example, result_code 0
            // costs 2 bytes (one key byte and one varint byte), and a 3-byte attach_data costs 2 +
            // 1 + 3 = 6.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.result_me != null ? GoodsCommonInfoForSnatchWithMe.ADAPTER.encodedSizeWithTag(3, value.result_me) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWOperationSnatchGoodsAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }
            if (value.result_me != null) {
                GoodsCommonInfoForSnatchWithMe.ADAPTER.encodeWithTag(writer, 3, value.result_me);
            }
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            // Unknown fields kept from decode are written after the known ones, so re-encoding a
            // decoded message keeps them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWOperationSnatchGoodsAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage, which closes this
            // message's bounds; nextTag returns -1 once those bounds are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.result_me(GoodsCommonInfoForSnatchWithMe.ADAPTER.decode(reader));
                        break;
                    }
                    case 32: {
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    // Any other tag is read according to its own wire type and stored as an
                    // unknown field instead of failing decode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Runs the required-field check, so input that lacks tag 1 ends in an exception
            // instead of a message.
            return builder.build();
        }

        @Override
        public SWOperationSnatchGoodsAns redact(SWOperationSnatchGoodsAns value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested message through that message's own adapter and
            // drops unknown fields; every other field is kept as it is.
            if (builder.result_me != null) builder.result_me = GoodsCommonInfoForSnatchWithMe.ADAPTER.redact(builder.result_me);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
