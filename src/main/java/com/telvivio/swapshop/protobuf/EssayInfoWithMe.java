/*
 * Pairs an essay id with an essay_isstar value as an immutable Wire protobuf message, with both
 * fields optional uint32. The nested adapter converts to and from wire bytes: decode fills a
 * Builder tag by tag and builds it, while encodedSize and encode skip null fields and append any
 * unknown fields kept from decoding. Because the message's fields are final, newBuilder, the
 * Builder setters and build form the copy-and-modify path.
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

public final class EssayInfoWithMe extends Message<EssayInfoWithMe, EssayInfoWithMe.Builder> {
    public static final ProtoAdapter<EssayInfoWithMe> ADAPTER;
    /**
     * Both defaults are 0, set in the static block.
     */
    public static final Integer DEFAULT_ESSAY_ID;
    public static final Integer DEFAULT_ESSAY_ISSTAR;
    private static final long serialVersionUID = 0;
    /**
     * Tags 1 and 2 are the fields' identity on the wire; renumbering breaks reading bytes already
     * encoded.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 1
    )
    public final Integer essay_id;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 2
    )
    public final Integer essay_isstar;

    /**
     * Creates a message with no unknown fields.
     */
    public EssayInfoWithMe(Integer essay_id, Integer essay_isstar) {
        this(essay_id, essay_isstar, ByteString.EMPTY);
    }

    public EssayInfoWithMe(Integer essay_id, Integer essay_isstar, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.essay_id = essay_id;
        this.essay_isstar = essay_isstar;
    }

    /**
     * Returns a Builder preloaded with both values and the unknown bytes, for producing a modified
     * copy.
     */
    public EssayInfoWithMe.Builder newBuilder() {
        EssayInfoWithMe.Builder builder = new EssayInfoWithMe.Builder();
        builder.essay_id = this.essay_id;
        builder.essay_isstar = this.essay_isstar;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean result = true;
        if(other != this) {
            if(!(other instanceof EssayInfoWithMe)) {
                result = false;
            } else {
                EssayInfoWithMe me = (EssayInfoWithMe)other;
                // Equal only when unknown fields, essay_id and essay_isstar all match, with null
                // matching null.
                if(!Internal.equals(this.unknownFields(), me.unknownFields()) || !Internal.equals(this.essay_id, me.essay_id) || !Internal.equals(this.essay_isstar, me.essay_isstar)) {
                    result = false;
                }
            }
        }

        return result;
    }

    public int hashCode() {
        int isstarHash = 0;
        int result = this.hashCode;
        // Computed once and stored in the inherited cache field; a hash that happens to be 0 is
        // recomputed on every call.
        if(result == 0) {
            int idHash;
            if(this.essay_id != null) {
                idHash = this.essay_id.hashCode();
            } else {
                idHash = 0;
            }

            result = this.unknownFields().hashCode();
            if(this.essay_isstar != null) {
                isstarHash = this.essay_isstar.hashCode();
            }

            // E.g. unknown-fields hash h, essay_id 7 and essay_isstar 1 give (h*37+7)*37+1.
            result = ((result * 37 + idHash) * 37) + isstarHash;
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.essay_id != null) {
            builder.append(", essay_id=").append(this.essay_id);
        }

        if(this.essay_isstar != null) {
            builder.append(", essay_isstar=").append(this.essay_isstar);
        }

        // The first ", " is replaced by the class name, so essay_isstar=1 alone prints
        // "EssayInfoWithMe{essay_isstar=1}" and a message with no fields set prints
        // "EssayInfoWithMe{}".
        return builder.replace(0, 2, "EssayInfoWithMe{").append('}').toString();
    }

    static {
        ADAPTER = new EssayInfoWithMe.ProtoAdapter_EssayInfoWithMe();
        DEFAULT_ESSAY_ID = Integer.valueOf(0);
        DEFAULT_ESSAY_ISSTAR = Integer.valueOf(0);
    }

    private static final class ProtoAdapter_EssayInfoWithMe extends ProtoAdapter<EssayInfoWithMe> {
        ProtoAdapter_EssayInfoWithMe() {
            super(FieldEncoding.LENGTH_DELIMITED, EssayInfoWithMe.class);
        }

        /**
         * Counts one tag byte plus the varint for each non-null field, plus the raw unknown bytes;
         * e.g. essay_id=200 (a two-byte varint) and essay_isstar=1 give 3 + 2 = 5. This must match
         * what encode writes.
         */
        public int encodedSize(EssayInfoWithMe me) {
            int idSize;
            if(me.essay_id != null) {
                idSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, me.essay_id);
            } else {
                idSize = 0;
            }

            int isstarSize;
            if(me.essay_isstar != null) {
                isstarSize = ProtoAdapter.UINT32.encodedSizeWithTag(2, me.essay_isstar);
            } else {
                isstarSize = 0;
            }

            return isstarSize + idSize + me.unknownFields().size();
        }

        /**
         * Writes tag 1 then tag 2, skipping nulls, then the preserved unknown bytes unchanged.
         */
        public void encode(ProtoWriter writer, EssayInfoWithMe me) throws IOException {
            if(me.essay_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, me.essay_id);
            }

            if(me.essay_isstar != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, me.essay_isstar);
            }

            writer.writeBytes(me.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of the message; a repeated tag overwrites
         * the earlier value.
         */
        public EssayInfoWithMe decode(ProtoReader reader) throws IOException {
            EssayInfoWithMe.Builder builder = new EssayInfoWithMe.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.essay_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.essay_isstar(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Any other tag is kept along with its wire encoding, so re-encoding
                        // reproduces it.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Clears only the unknown fields; both known fields are kept.
         */
        public EssayInfoWithMe redact(EssayInfoWithMe me) {
            EssayInfoWithMe.Builder builder = me.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder; fields left unset are null in the built message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<EssayInfoWithMe, EssayInfoWithMe.Builder> {
        public Integer essay_id;
        public Integer essay_isstar;

        public Builder() {
        }

        /**
         * Produces a new immutable message from the current values and the collected unknown
         * fields.
         */
        public EssayInfoWithMe build() {
            return new EssayInfoWithMe(this.essay_id, this.essay_isstar, this.buildUnknownFields());
        }

        public EssayInfoWithMe.Builder essay_id(Integer essay_id) {
            this.essay_id = essay_id;
            return this;
        }

        public EssayInfoWithMe.Builder essay_isstar(Integer essay_isstar) {
            this.essay_isstar = essay_isstar;
            return this;
        }
    }
}
