/*
 * Holds a request with an optional unsigned sku_id and an optional opaque byte payload at field
 * 32, and converts it to and from protobuf wire format with the Wire runtime. It has no required
 * field, so build never fails, and a message with nothing set encodes to zero bytes apart from any
 * unknown fields. The Builder gathers values and the shared ADAPTER sizes, writes and reads them,
 * decoding through a fresh Builder. newBuilder copies a message back into a Builder for editing
 * and keeps its unknown fields.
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

public final class SWUserGetSkuSpecificationsInfoReq extends Message<SWUserGetSkuSpecificationsInfoReq, SWUserGetSkuSpecificationsInfoReq.Builder> {
    /**
     * Stateless adapter shared by all instances and handed to the Message superclass in the
     * constructor.
     */
    public static final ProtoAdapter<SWUserGetSkuSpecificationsInfoReq> ADAPTER = new ProtoAdapter_SWUserGetSkuSpecificationsInfoReq();

    /**
     * Default for sku_id; the constructor keeps a null sku_id as null rather than substituting
     * this value.
     */
    public static final Integer DEFAULT_SKU_ID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * Optional uint32 held as Integer: values above 2147483647 appear negative, e.g. 4294967295
     * reads as -1, and a null value is left off the wire entirely.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    
    public final Integer sku_id;

    /**
     * Field number 32 needs a two-byte key, since (32 << 3) | 2 = 258 exceeds one seven-bit varint
     * byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    
    public final ByteString attach_data;

    public SWUserGetSkuSpecificationsInfoReq(Integer sku_id, ByteString attach_data) {
        this(sku_id, attach_data, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the fields the adapter did not recognise, and encode writes them back.
     */
    public SWUserGetSkuSpecificationsInfoReq(Integer sku_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sku_id = sku_id;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sku_id = sku_id;
        builder.attach_data = attach_data;
        // Carries unrecognised fields over so a rebuilt message still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserGetSkuSpecificationsInfoReq)) return false;
        SWUserGetSkuSpecificationsInfoReq o = (SWUserGetSkuSpecificationsInfoReq) other;
        // Unknown fields count toward equality, so matching known fields alone do not make two
        // messages equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(sku_id, o.sku_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field; 0 means not yet computed, so a true
        // hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (sku_id != null ? sku_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (sku_id != null) builder.append(", sku_id=").append(sku_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // With no fields set the StringBuilder is empty; replace clamps its end index to the
        // length, so the result is SWUserGetSkuSpecificationsInfoReq{}.
        return builder.replace(0, 2, "SWUserGetSkuSpecificationsInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWUserGetSkuSpecificationsInfoReq, Builder> {
        public Integer sku_id;

        public ByteString attach_data;

        public Builder() {
        }

        
        public Builder sku_id(Integer sku_id) {
            this.sku_id = sku_id;
            return this;
        }

        
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserGetSkuSpecificationsInfoReq build() {
            // There is no required-field check, so any mix of null fields builds.
            return new SWUserGetSkuSpecificationsInfoReq(sku_id, attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserGetSkuSpecificationsInfoReq extends ProtoAdapter<SWUserGetSkuSpecificationsInfoReq> {
        ProtoAdapter_SWUserGetSkuSpecificationsInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserGetSkuSpecificationsInfoReq.class);
        }

        @Override
        public int encodedSize(SWUserGetSkuSpecificationsInfoReq value) {
            // Must match the bytes encode writes; each absent field adds 0, e.g. sku_id 5 with no
            // payload and no unknown fields totals 2 bytes (key 0x08, value 0x05).
            return (value.sku_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sku_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserGetSkuSpecificationsInfoReq value) throws IOException {
            // Fields go out in ascending tag order, then the unknown fields are appended as raw
            // bytes.
            if (value.sku_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sku_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserGetSkuSpecificationsInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag seen twice overwrites the
            // earlier value, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.sku_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read raw by wire type and kept, so re-encoding
                        // reproduces them.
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
        public SWUserGetSkuSpecificationsInfoReq redact(SWUserGetSkuSpecificationsInfoReq value) {
            // Neither field is marked for redaction, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
