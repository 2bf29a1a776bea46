/*
 * Immutable Wire protocol buffer message holding a repeated list of unsigned 32-bit comment ids
 * under tag 1 and an optional byte payload under tag 32. It takes the same path as
 * SWClientGetMoreCommentsNotifyInfoReq. The Builder gathers values and build() copies them into
 * the message. The nested adapter encodes the tags in order, followed by any kept unknown bytes,
 * and decode rebuilds a message through a fresh Builder.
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
import java.util.List;

import okio.ByteString;

public final class SWClientGetMoreCommentsNotifyReq extends Message<SWClientGetMoreCommentsNotifyReq, SWClientGetMoreCommentsNotifyReq.Builder> {
    public static final ProtoAdapter<SWClientGetMoreCommentsNotifyReq> ADAPTER = new ProtoAdapter_SWClientGetMoreCommentsNotifyReq();

    private static final long serialVersionUID = 0L;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Written as one tag-1 varint record per id, not as a packed block, so decode keeps duplicates
     * and order exactly as received.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> comment_id;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWClientGetMoreCommentsNotifyReq(List<Integer> comment_id, ByteString attach_data) {
        this(comment_id, attach_data, ByteString.EMPTY);
    }

    public SWClientGetMoreCommentsNotifyReq(List<Integer> comment_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.comment_id = Internal.immutableCopyOf("comment_id", comment_id);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.comment_id = Internal.copyOf("comment_id", comment_id);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWClientGetMoreCommentsNotifyReq)) return false;
        SWClientGetMoreCommentsNotifyReq o = (SWClientGetMoreCommentsNotifyReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(comment_id, o.comment_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null list would add 1 while a null payload adds 0; with unknown-field hash u, list
            // hash L and payload hash B the result is (u * 37 + L) * 37 + B, cached once non-zero.
            result = result * 37 + (comment_id != null ? comment_id.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (comment_id != null) builder.append(", comment_id=").append(comment_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // With ids and no payload, only the comment_id part is appended, so the replace leaves the
        // class name, that part and a closing brace.
        return builder.replace(0, 2, "SWClientGetMoreCommentsNotifyReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWClientGetMoreCommentsNotifyReq extends ProtoAdapter<SWClientGetMoreCommentsNotifyReq> {
        ProtoAdapter_SWClientGetMoreCommentsNotifyReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWClientGetMoreCommentsNotifyReq.class);
        }

        @Override
        public int encodedSize(SWClientGetMoreCommentsNotifyReq value) {
            // Each id costs one key byte plus its own varint length; for example, ids 5 and 300
            // take 1+1 and 1+2 bytes, so 5 bytes in all.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.comment_id)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWClientGetMoreCommentsNotifyReq value) throws IOException {
            if (value.comment_id != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.comment_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWClientGetMoreCommentsNotifyReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop; nextTag returns -1 once this message's
            // bytes are used up, which ends the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 record appends one id, while a tag-32 record seen twice leaves
                    // the later payload because the setter overwrites.
                    case 1: builder.comment_id.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Unknown tags are kept with their wire encoding so encode can write them
                        // back after the known fields.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWClientGetMoreCommentsNotifyReq redact(SWClientGetMoreCommentsNotifyReq value) {
            Builder builder = value.newBuilder();
            // There are no nested messages, so redaction only drops unknown fields; ids and
            // payload pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWClientGetMoreCommentsNotifyReq, Builder> {
        public List<Integer> comment_id;

        public ByteString attach_data;

        public Builder() {
            comment_id = Internal.newMutableList();
        }

        public Builder comment_id(List<Integer> comment_id) {
            // Rejects null elements, then keeps the caller's list by reference; the message's own
            // copy is made in build().
            Internal.checkElementsNotNull(comment_id);
            this.comment_id = comment_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWClientGetMoreCommentsNotifyReq build() {
            return new SWClientGetMoreCommentsNotifyReq(comment_id, attach_data, buildUnknownFields());
        }
    }
}
