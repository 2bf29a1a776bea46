/*
 * Holds one request made of three uint32 values (comment_attach_id, recieve_max_comment_id,
 * comment_type) and an opaque byte payload, and converts it to and from the protobuf wire format
 * using the Wire runtime. All fields are final, and the nested Builder collects values before
 * build() creates the message. ADAPTER computes sizes and encodes tags 1, 2, 3 and 32 in order,
 * leaving out null fields, then writes any preserved unknown bytes. Decoding reads tags into a
 * fresh Builder until the message ends, and equals and hashCode also cover the unknown bytes.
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

public final class SWGetMoreCommentReq extends Message<SWGetMoreCommentReq, SWGetMoreCommentReq.Builder> {
    /**
     * The constructor passes this adapter to the Message base, and it handles every conversion
     * between this type and bytes.
     */
    public static final ProtoAdapter<SWGetMoreCommentReq> ADAPTER = new ProtoAdapter_SWGetMoreCommentReq();

    private static final long serialVersionUID = 0L;

    /**
     * build() never applies these defaults: an unset field stays null and is omitted when
     * encoding, so a reader cannot tell it apart from one sent with value 0 only if it treats
     * missing as 0.
     */
    public static final Integer DEFAULT_COMMENT_ATTACH_ID = 0;

    public static final Integer DEFAULT_RECIEVE_MAX_COMMENT_ID = 0;

    public static final Integer DEFAULT_COMMENT_TYPE = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer comment_attach_id;

    /**
     * As a uint32, a wire value of 2^31 or more comes back as a negative Integer.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer recieve_max_comment_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer comment_type;

    /**
     * With tag 32, the key is the varint of (32 << 3) | 2 = 258, which takes two bytes.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetMoreCommentReq(Integer comment_attach_id, Integer recieve_max_comment_id, Integer comment_type, ByteString attach_data) {
        this(comment_attach_id, recieve_max_comment_id, comment_type, attach_data, ByteString.EMPTY);
    }

    /**
     * Bytes for unrecognized tags are kept in unknownFields, so a message that is re-encoded after
     * decoding still carries them.
     */
    public SWGetMoreCommentReq(Integer comment_attach_id, Integer recieve_max_comment_id, Integer comment_type, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.comment_attach_id = comment_attach_id;
        this.recieve_max_comment_id = recieve_max_comment_id;
        this.comment_type = comment_type;
        this.attach_data = attach_data;
    }

    /**
     * Unknown fields are copied into the builder, so a modified rebuild still writes them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.comment_attach_id = comment_attach_id;
        builder.recieve_max_comment_id = recieve_max_comment_id;
        builder.comment_type = comment_type;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetMoreCommentReq)) return false;
        SWGetMoreCommentReq o = (SWGetMoreCommentReq) other;
        // Messages that share their four known fields but differ in unknown bytes compare as
        // unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(comment_attach_id, o.comment_attach_id)
                && Internal.equals(recieve_max_comment_id, o.recieve_max_comment_id)
                && Internal.equals(comment_type, o.comment_type)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field works as a cache, with 0 meaning not yet computed, so an
        // actual hash of 0 is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 + its hash, and a null field adds 0.
            result = result * 37 + (comment_attach_id != null ? comment_attach_id.hashCode() : 0);
            result = result * 37 + (recieve_max_comment_id != null ? recieve_max_comment_id.hashCode() : 0);
            result = result * 37 + (comment_type != null ? comment_type.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (comment_attach_id != null) builder.append(", comment_attach_id=").append(comment_attach_id);
        if (recieve_max_comment_id != null)
            builder.append(", recieve_max_comment_id=").append(recieve_max_comment_id);
        if (comment_type != null) builder.append(", comment_type=").append(comment_type);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Present fields add ", name=value", and replace(0, 2, ...) swaps the first ", " for the
        // prefix. With nothing set, the empty builder becomes "SWGetMoreCommentReq{}".
        return builder.replace(0, 2, "SWGetMoreCommentReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetMoreCommentReq extends ProtoAdapter<SWGetMoreCommentReq> {
        ProtoAdapter_SWGetMoreCommentReq() {
            // A message is embedded in a parent as a length-prefixed byte run.
            super(FieldEncoding.LENGTH_DELIMITED, SWGetMoreCommentReq.class);
        }

        @Override
        public int encodedSize(SWGetMoreCommentReq value) {
            // This size must match what encode writes. For example, comment_type = 1 costs 1 key
            // byte plus 1 value byte, and a 3-byte attach_data costs 2 key bytes, 1 length byte
            // and 3 data bytes.
            return value.unknownFields().size()
                    + (value.comment_attach_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.comment_attach_id) : 0)
                    + (value.recieve_max_comment_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.recieve_max_comment_id) : 0)
                    + (value.comment_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.comment_type) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0);
        }

        @Override
        public void encode(ProtoWriter writer, SWGetMoreCommentReq value) throws IOException {
            if (value.comment_attach_id != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.comment_attach_id);
            if (value.recieve_max_comment_id != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.recieve_max_comment_id);
            if (value.comment_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.comment_type);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown bytes go after all known fields, whatever their original position was.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetMoreCommentReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs this call with endMessage, which must run once the tag loop ends.
            long token = reader.beginMessage();
            // The loop continues until nextTag returns -1. If a tag repeats, the later value
            // replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.comment_attach_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.recieve_max_comment_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.comment_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // An unrecognized tag is read with the raw adapter for its peeked encoding and
                    // kept for re-encoding.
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
        public SWGetMoreCommentReq redact(SWGetMoreCommentReq value) {
            // Every known field is kept, and only unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetMoreCommentReq, Builder> {
        public Integer comment_attach_id;

        public Integer recieve_max_comment_id;

        public Integer comment_type;

        public ByteString attach_data;

        /**
         * Every field starts as null, and build() leaves null fields unset.
         */
        public Builder() {
        }

        public Builder comment_attach_id(Integer comment_attach_id) {
            this.comment_attach_id = comment_attach_id;
            return this;
        }

        public Builder recieve_max_comment_id(Integer recieve_max_comment_id) {
            this.recieve_max_comment_id = recieve_max_comment_id;
            return this;
        }

        public Builder comment_type(Integer comment_type) {
            this.comment_type = comment_type;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetMoreCommentReq build() {
            // Unknown fields gathered through addUnknownField during decoding, or carried over by
            // newBuilder, go into the message here.
            return new SWGetMoreCommentReq(comment_attach_id, recieve_max_comment_id, comment_type, attach_data, super.buildUnknownFields());
        }
    }
}
