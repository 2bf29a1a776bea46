/*
 * Holds a result code, optional text, an optional nested RantOrderInfo and opaque attach bytes,
 * and converts them to and from protobuf bytes through the Wire library. Instances are immutable,
 * so a change goes through newBuilder(), the Builder setters and then build(), which is also where
 * the required result_code is checked. The nested adapter reads tags into a fresh Builder and
 * keeps any tag it does not declare as an unknown field. When encoding, it writes those raw bytes
 * after the known fields, so a decode-encode round trip keeps them.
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

public final class RTCreateRantOrderInfoV2Ans extends Message<RTCreateRantOrderInfoV2Ans, RTCreateRantOrderInfoV2Ans.Builder> {
    public static final ProtoAdapter<RTCreateRantOrderInfoV2Ans> ADAPTER = new ProtoAdapter_RTCreateRantOrderInfoV2Ans();
    /**
     * The builder never applies these defaults, so a field left unset stays null in the built
     * message.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * Marked REQUIRED, so build() throws when this is null and decoding bytes that lack tag 1
     * fails. It is held in a signed Integer, so uint32 values above 2147483647 show up as negative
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
            adapter = "com.telvivio.swapshop.protobuf.RantOrderInfo#ADAPTER"
    )
    public final RantOrderInfo rant_order_info;

    /**
     * Tag 32 takes a two-byte key on the wire: (32 << 3) | 2 = 258 is above 127, so its varint
     * needs two bytes, while tags 1 to 15 fit in one.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public RTCreateRantOrderInfoV2Ans(Integer result_code, String result_string, RantOrderInfo rant_order_info, ByteString attach_data) {
        // This constructor skips the required check that Builder.build() performs, so result_code
        // can be null on this path.
        this(result_code, result_string, rant_order_info, attach_data, ByteString.EMPTY);
    }

    public RTCreateRantOrderInfoV2Ans(Integer result_code, String result_string, RantOrderInfo rant_order_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.rant_order_info = rant_order_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field reference and the unknown fields, so building from an unchanged
        // builder gives an equal message that shares the same RantOrderInfo reference.
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.rant_order_info = rant_order_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTCreateRantOrderInfoV2Ans)) return false;
        RTCreateRantOrderInfoV2Ans o = (RTCreateRantOrderInfoV2Ans) other;
        // Unknown fields take part in the comparison, so two messages with the same declared
        // fields are unequal if one carries an extra unrecognised tag.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(rant_order_info, o.rant_order_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Caches the result in the hashCode field inherited from Message, where 0 means "not
        // computed yet". A hash that works out to exactly 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (rant_order_info != null ? rant_order_info.hashCode() : 0);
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
        if (rant_order_info != null) builder.append(", rant_order_info=").append(rant_order_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field appends ", name=value", and the replace swaps the first two
        // characters for the class name and brace. For example, only result_code=0 gives
        // "RTCreateRantOrderInfoV2Ans{result_code=0}". With nothing set, the replace is clamped to
        // the empty buffer and the result is "RTCreateRantOrderInfoV2Ans{}".
        return builder.replace(0, 2, "RTCreateRantOrderInfoV2Ans{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RTCreateRantOrderInfoV2Ans, Builder> {
        public Integer result_code;

        public String result_string;

        public RantOrderInfo rant_order_info;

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

        public Builder rant_order_info(RantOrderInfo rant_order_info) {
            this.rant_order_info = rant_order_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public RTCreateRantOrderInfoV2Ans build() {
            // A null result_code makes build() throw the exception returned by
            // Internal.missingRequiredFields instead of building a message.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new RTCreateRantOrderInfoV2Ans(result_code, result_string, rant_order_info, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTCreateRantOrderInfoV2Ans extends ProtoAdapter<RTCreateRantOrderInfoV2Ans> {
        ProtoAdapter_RTCreateRantOrderInfoV2Ans() {
            super(FieldEncoding.LENGTH_DELIMITED, RTCreateRantOrderInfoV2Ans.class);
        }

        @Override
        public int encodedSize(RTCreateRantOrderInfoV2Ans value) {
            // Must match what encode() writes byte for byte, because a nested copy is written with
            // this length as its prefix. With result_code=0 and nothing else set, the size is 2:
            // one key byte plus one value byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.rant_order_info != null ? RantOrderInfo.ADAPTER.encodedSizeWithTag(3, value.rant_order_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RTCreateRantOrderInfoV2Ans value) throws IOException {
            // This is the only field written without a null guard, matching its REQUIRED label.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.rant_order_info != null) RantOrderInfo.ADAPTER.encodeWithTag(writer, 3, value.rant_order_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RTCreateRantOrderInfoV2Ans decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token bounds the current message, so nextTag() returns -1 at its end instead of
            // reading into enclosing data. The same token must be passed to endMessage after the
            // loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // If a tag appears twice, the later value replaces the earlier one, because each
                // setter only assigns.
                switch (tag) {
                    case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.rant_order_info(RantOrderInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Any other tag is read according to its wire type and kept as an unknown
                        // field, to be written back by encode().
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // A payload without tag 1 makes decode throw here, through the required check in
            // build().
            return builder.build();
        }

        @Override
        public RTCreateRantOrderInfoV2Ans redact(RTCreateRantOrderInfoV2Ans value) {
            // Redacts the nested RantOrderInfo through its own adapter and drops the unknown
            // fields. result_code, result_string and attach_data are kept as they are.
            Builder builder = value.newBuilder();
            if (builder.rant_order_info != null) builder.rant_order_info = RantOrderInfo.ADAPTER.redact(builder.rant_order_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
