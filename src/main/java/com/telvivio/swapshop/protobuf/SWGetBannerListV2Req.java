/*
 * Defines an immutable protocol-buffer request message with an optional unsigned banner_type under
 * tag 1 and an opaque attach_data blob under tag 32. Both fields are optional, so the nested
 * Builder builds even when neither is set. The nested adapter writes only non-null fields,
 * followed by unknown fields kept from decoding. Decoding fills a Builder tag by tag and builds
 * once the reader reports the end of the message.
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

public final class SWGetBannerListV2Req extends Message<SWGetBannerListV2Req, SWGetBannerListV2Req.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Shared codec handed to the base Message by the constructor, so encode, decode, size and
     * redact for this type all go through it.
     */
    public static final ProtoAdapter<SWGetBannerListV2Req> ADAPTER = new ProtoAdapter_SWGetBannerListV2Req();

    public static final Integer DEFAULT_BANNER_TYPE = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Optional and held as a Java Integer, so unsigned wire values above 2147483647 read back as
     * negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer banner_type;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form with no unknown fields, as when a caller builds a fresh request.
     */
    public SWGetBannerListV2Req(Integer banner_type, ByteString attach_data) {
        this(banner_type, attach_data, ByteString.EMPTY);
    }

    public SWGetBannerListV2Req(Integer banner_type, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.banner_type = banner_type;
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.banner_type = this.banner_type;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof SWGetBannerListV2Req)) {
            return false;
        } else {
            SWGetBannerListV2Req o = (SWGetBannerListV2Req)other;
            // Unknown fields are compared too, so a decoded request carrying extra tags differs
            // from one built with the same two field values.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.banner_type, o.banner_type) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. The steps
        // result*37 + fieldHash fold in banner_type and then attach_data, and a null field adds 0.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.banner_type != null?this.banner_type.hashCode():0);
            result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // For example, banner_type=2 with no attach_data gives ", banner_type=2", which the
        // replace turns into "SWGetBannerListV2Req{banner_type=2}". With both fields null, the
        // empty text becomes "SWGetBannerListV2Req{}".
        StringBuilder builder = new StringBuilder();
        if(this.banner_type != null) {
            builder.append(", banner_type=").append(this.banner_type);
        }

        if(this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        return builder.replace(0, 2, "SWGetBannerListV2Req{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetBannerListV2Req extends ProtoAdapter<SWGetBannerListV2Req> {
        ProtoAdapter_SWGetBannerListV2Req() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetBannerListV2Req.class);
        }

        public int encodedSize(SWGetBannerListV2Req value) {
            // Must agree with encode, where each null field is skipped and so adds 0 bytes here.
            return (value.banner_type != null?UINT32.encodedSizeWithTag(1, value.banner_type):0) + (value.attach_data != null?BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWGetBannerListV2Req value) throws IOException {
            if(value.banner_type != null) {
                UINT32.encodeWithTag(writer, 1, value.banner_type);
            }

            if(value.attach_data != null) {
                BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown tags kept from decode go out after the known fields, so a forwarded request
            // keeps them.
            writer.writeBytes(value.unknownFields());
        }

        public SWGetBannerListV2Req decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // This token must be passed to endMessage after nextTag returns -1, which closes the
            // bounds opened here.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // If tag 1 appears more than once, the last value read wins.
                        builder.banner_type(UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // stored for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public SWGetBannerListV2Req redact(SWGetBannerListV2Req value) {
            // Neither field is redacted, so the only change is that unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetBannerListV2Req, Builder> {
        public Integer banner_type;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder banner_type(Integer banner_type) {
            this.banner_type = banner_type;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Never throws for missing fields. A request with nothing set is valid and encodes to just
         * its unknown fields, or to zero bytes if there are none.
         */
        public SWGetBannerListV2Req build() {
            return new SWGetBannerListV2Req(this.banner_type, this.attach_data, this.buildUnknownFields());
        }
    }
}
