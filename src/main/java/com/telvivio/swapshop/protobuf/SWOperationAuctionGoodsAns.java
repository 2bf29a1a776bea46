/*
 * Carries the answer to an auction-goods operation as an immutable Wire protobuf message with
 * three fields: a required unsigned result code (tag 1), an optional description string (tag 2)
 * and an opaque byte blob (tag 32). Callers create instances through the nested Builder, whose
 * build call enforces the required code. The shared ADAPTER decodes bytes by feeding each parsed
 * field into a Builder. Tags the adapter does not recognise are kept as unknown fields, count
 * toward equality and hashing, and are written back on encode, so they survive a decode-encode
 * round trip.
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

public final class SWOperationAuctionGoodsAns extends Message<SWOperationAuctionGoodsAns, SWOperationAuctionGoodsAns.Builder> {
    public static final ProtoAdapter<SWOperationAuctionGoodsAns> ADAPTER = new ProtoAdapter_SWOperationAuctionGoodsAns();
    /**
     * Defaults for callers to fall back on; build and the constructors here store nulls as given
     * rather than substituting these values.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * Marked REQUIRED, so the adapter sizes and encodes it without a null check, and Builder.build
     * rejects a null value.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;
    /**
     * 返回结果描述
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;
    /**
     * 透传字段(透传 请求消息中的内容)
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form that starts the message with no unknown fields.
     */
    public SWOperationAuctionGoodsAns(Integer result_code, String result_string, ByteString attach_data) {
        this(result_code, result_string, attach_data, ByteString.EMPTY);
    }

    public SWOperationAuctionGoodsAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.attach_data = attach_data;
    }

    /**
     * Copies every field and the retained unknown fields into a fresh Builder, so a caller can
     * change one value and build a new message while this instance stays unchanged.
     */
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
        if (!(other instanceof SWOperationAuctionGoodsAns)) return false;
        SWOperationAuctionGoodsAns o = (SWOperationAuctionGoodsAns) other;
        // Unknown fields take part in the comparison, so two messages with equal known fields but
        // different preserved extra tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hashCode read here is the cache field inherited from Message, where 0 means not yet
        // computed. A message whose hash really is 0 is therefore recomputed on every call. The
        // fields are final, which keeps a stored hash valid.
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
        StringBuilder builder = new StringBuilder();
        if (result_code != null)
            builder.append(", result_code=").append(result_code);
        if (result_string != null)
            builder.append(", result_string=").append(result_string);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field was appended with a leading ", ". Replacing the first two characters
        // swaps that separator for the class name and brace, e.g. only result_code 0 set gives
        // SWOperationAuctionGoodsAns{result_code=0}. With nothing appended, replace clamps its end
        // to the empty length and yields SWOperationAuctionGoodsAns{}.
        return builder.replace(0, 2, "SWOperationAuctionGoodsAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWOperationAuctionGoodsAns extends ProtoAdapter<SWOperationAuctionGoodsAns> {
        ProtoAdapter_SWOperationAuctionGoodsAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWOperationAuctionGoodsAns.class);
        }

        @Override
        public int encodedSize(SWOperationAuctionGoodsAns value) {
            // The total must match what encode writes, field for field. Tag 32 needs a two-byte
            // key because (32 << 3) | 2 = 258 does not fit one varint byte, while the keys for
            // tags 1 and 2 take one byte each.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWOperationAuctionGoodsAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.attach_data != null)
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written last as raw bytes that already carry their own tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWOperationAuctionGoodsAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs this message's bounds with the endMessage call below; nextTag
            // returns -1 once those bounds are reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire type and stored with
                    // that encoding, so encode can emit it unchanged.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Throws through build if tag 1 never appeared in the input.
            return builder.build();
        }

        @Override
        public SWOperationAuctionGoodsAns redact(SWOperationAuctionGoodsAns value) {
            // Redaction only drops unknown fields; none of the three known fields is marked
            // redacted, so they pass through as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWOperationAuctionGoodsAns, Builder> {
        public Integer result_code;

        public String result_string;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 返回结果描述
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 透传字段(透传 请求消息中的内容)
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWOperationAuctionGoodsAns build() {
            // Internal.missingRequiredFields builds the exception thrown here, naming result_code;
            // result_string and attach_data may stay null.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWOperationAuctionGoodsAns(result_code, result_string, attach_data, buildUnknownFields());
        }
    }
}
