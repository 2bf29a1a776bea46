/*
 * Holds a request with an optional unsigned page-type number under tag 1 and optional opaque bytes
 * under tag 32, and converts it to and from protobuf wire bytes with the Wire runtime. No field is
 * required, so the Builder never rejects a message, and decoding empty input yields one with both
 * fields null. The nested adapter writes only non-null fields, then the preserved unknown bytes.
 * Its decode loop fills a Builder tag by tag, keeping tags it does not know.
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

public final class RTGetActivityEntryUrlReq extends Message<RTGetActivityEntryUrlReq, RTGetActivityEntryUrlReq.Builder> {
    public static final ProtoAdapter<RTGetActivityEntryUrlReq> ADAPTER;

    /**
     * Proto default values. Decoding and build() never apply them, so an absent field stays null.
     */
    public static final Integer DEFAULT_MAIN_PAGE_TYPE;

    public static final ByteString DEFAULT_ATTACH_DATA;

    private static final long serialVersionUID = 0L;

    /**
     * Optional: a null value is left off the wire entirely. It is read as a 32-bit varint into a
     * signed Integer, so a wire value above 2147483647 appears negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer main_page_type;

    /**
     * The tag 32 key takes two varint bytes. For 200 bytes of data the field costs 2 key bytes + 2
     * length bytes (200 exceeds 127) + 200 = 204 bytes.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public RTGetActivityEntryUrlReq(Integer main_page_type, ByteString attach_data) {
        this(main_page_type, attach_data, ByteString.EMPTY);
    }

    /**
     * unknownFields carries encoded bytes of undeclared tags so they are written back out
     * unchanged by encode.
     */
    public RTGetActivityEntryUrlReq(Integer main_page_type, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.main_page_type = main_page_type;
        this.attach_data = attach_data;
    }

    public RTGetActivityEntryUrlReq.Builder newBuilder() {
        com.telvivio.swapshop.protobuf.RTGetActivityEntryUrlReq.Builder builder = new com.telvivio.swapshop.protobuf.RTGetActivityEntryUrlReq.Builder();
        builder.main_page_type = main_page_type;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTGetActivityEntryUrlReq)) return false;
        RTGetActivityEntryUrlReq o = (RTGetActivityEntryUrlReq) other;
        // Compares the preserved unknown bytes as well as both declared fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(main_page_type, o.main_page_type)
                && Internal.equals(attach_data, o.attach_data);
    }

    public int hashCode() {
        // Lazily caches the hash in the inherited hashCode field, where 0 means not yet computed,
        // so a true hash of 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (main_page_type != null ? main_page_type.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (main_page_type != null) builder.append(", main_page_type=").append(main_page_type);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Strips the leading ", " of the first present field. With main_page_type=3 alone the
        // result is "RTGetActivityEntryUrlReq{main_page_type=3}"; with nothing set it is
        // "RTGetActivityEntryUrlReq{}".
        return builder.replace(0, 2, "RTGetActivityEntryUrlReq{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_RTGetActivityEntryUrlReq();
        DEFAULT_MAIN_PAGE_TYPE = 0;
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    public static final class Builder extends Message.Builder<RTGetActivityEntryUrlReq, RTGetActivityEntryUrlReq.Builder> {
        public Integer main_page_type;

        public ByteString attach_data;

        public RTGetActivityEntryUrlReq.Builder main_page_type(Integer main_page_type) {
            this.main_page_type = main_page_type;
            return this;
        }

        public RTGetActivityEntryUrlReq.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * No required fields, so this never throws for missing data.
         */
        public RTGetActivityEntryUrlReq build() {
            return new RTGetActivityEntryUrlReq(main_page_type, attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTGetActivityEntryUrlReq extends ProtoAdapter<RTGetActivityEntryUrlReq> {
        ProtoAdapter_RTGetActivityEntryUrlReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RTGetActivityEntryUrlReq.class);
        }

        public int encodedSize(RTGetActivityEntryUrlReq value) {
            // Each null field contributes 0, so a message with both fields null and no unknown
            // bytes has size 0, matching encode writing nothing.
            return (value.main_page_type != null ? UINT32.encodedSizeWithTag(1, value.main_page_type) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RTGetActivityEntryUrlReq value) throws IOException {
            if (value.main_page_type != null) UINT32.encodeWithTag(writer, 1, value.main_page_type);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        public RTGetActivityEntryUrlReq decode(ProtoReader reader) throws IOException {
            RTGetActivityEntryUrlReq.Builder builder = new RTGetActivityEntryUrlReq.Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage, and the same
            // token is then passed to endMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.main_page_type(UINT32.decode(reader));
                        break;
                    }
                    case 32: {
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    default: {
                        // Undeclared tags are decoded in their raw wire form and kept, so they are
                        // re-emitted by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public RTGetActivityEntryUrlReq redact(RTGetActivityEntryUrlReq value) {
            // Clears only the unknown bytes. Both declared fields are kept as they are.
            com.telvivio.swapshop.protobuf.RTGetActivityEntryUrlReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
