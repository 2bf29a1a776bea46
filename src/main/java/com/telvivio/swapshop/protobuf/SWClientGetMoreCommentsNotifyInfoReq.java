/*
 * Immutable protocol buffer message, built on the Wire runtime, that carries a repeated list of
 * CommentNotifyInfo entries under tag 1 and an optional opaque byte payload under tag 32. Values
 * are gathered in the Builder and copied into the message by build(). The nested adapter's decode
 * fills a fresh Builder tag by tag and keeps unrecognised tags as unknown fields. encode writes
 * tag 1, then tag 32, then the kept unknown bytes, and encodedSize must add up to the same byte
 * count. newBuilder and redact both make changed copies through a Builder rather than editing a
 * message.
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

public final class SWClientGetMoreCommentsNotifyInfoReq extends Message<SWClientGetMoreCommentsNotifyInfoReq, SWClientGetMoreCommentsNotifyInfoReq.Builder> {
    public static final ProtoAdapter<SWClientGetMoreCommentsNotifyInfoReq> ADAPTER = new ProtoAdapter_SWClientGetMoreCommentsNotifyInfoReq();

    private static final long serialVersionUID = 0L;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Repeated message field written as one tag-1 record per element, not as a packed block;
     * decode appends one element per record, in the order read.
     */
    @WireField(
            tag = 1,
            adapter = "com.telvivio.swapshop.protobuf.CommentNotifyInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CommentNotifyInfo> comment_notify_info;

    /**
     * Tag 32 takes a two-byte key on the wire: (32 << 3) | 2 = 258, which is above 127 and so
     * needs a second varint byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWClientGetMoreCommentsNotifyInfoReq(List<CommentNotifyInfo> comment_notify_info, ByteString attach_data) {
        this(comment_notify_info, attach_data, ByteString.EMPTY);
    }

    public SWClientGetMoreCommentsNotifyInfoReq(List<CommentNotifyInfo> comment_notify_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message holds the list from Internal.immutableCopyOf, so it can't be edited through
        // this field; changes go through newBuilder().
        this.comment_notify_info = Internal.immutableCopyOf("comment_notify_info", comment_notify_info);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable copy, so edits made through it leave this message's
        // list as it was.
        builder.comment_notify_info = Internal.copyOf("comment_notify_info", comment_notify_info);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWClientGetMoreCommentsNotifyInfoReq)) return false;
        SWClientGetMoreCommentsNotifyInfoReq o = (SWClientGetMoreCommentsNotifyInfoReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(comment_notify_info, o.comment_notify_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache kept in the Message base, where 0 means not yet computed; with
        // unknown-field hash u, list hash L and payload hash B the result is (u * 37 + L) * 37 +
        // B.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (comment_notify_info != null ? comment_notify_info.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (comment_notify_info != null) builder.append(", comment_notify_info=").append(comment_notify_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every part begins with ", "; replacing the first two characters swaps that separator for
        // the class name, so ", attach_data=[...]" turns into
        // "SWClientGetMoreCommentsNotifyInfoReq{attach_data=[...]}".
        return builder.replace(0, 2, "SWClientGetMoreCommentsNotifyInfoReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWClientGetMoreCommentsNotifyInfoReq extends ProtoAdapter<SWClientGetMoreCommentsNotifyInfoReq> {
        ProtoAdapter_SWClientGetMoreCommentsNotifyInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWClientGetMoreCommentsNotifyInfoReq.class);
        }

        @Override
        public int encodedSize(SWClientGetMoreCommentsNotifyInfoReq value) {
            // Must match encode byte for byte: each list entry with its own tag, tag 32 only when
            // the payload is non-null, plus the raw unknown bytes.
            return CommentNotifyInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.comment_notify_info)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWClientGetMoreCommentsNotifyInfoReq value) throws IOException {
            if (value.comment_notify_info != null) CommentNotifyInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.comment_notify_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWClientGetMoreCommentsNotifyInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.comment_notify_info.add(CommentNotifyInfo.ADAPTER.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
        public SWClientGetMoreCommentsNotifyInfoReq redact(SWClientGetMoreCommentsNotifyInfoReq value) {
            Builder builder = value.newBuilder();
            // Each nested entry is redacted by its own adapter; attach_data is kept, and unknown
            // fields are dropped.
            Internal.redactElements(builder.comment_notify_info, CommentNotifyInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWClientGetMoreCommentsNotifyInfoReq, Builder> {
        public List<CommentNotifyInfo> comment_notify_info;

        public ByteString attach_data;

        public Builder() {
            // Starts mutable because decode appends to this list directly instead of calling the
            // setter.
            comment_notify_info = Internal.newMutableList();
        }

        public Builder comment_notify_info(List<CommentNotifyInfo> comment_notify_info) {
            Internal.checkElementsNotNull(comment_notify_info);
            // Stores the caller's list itself, so later changes to it show up until build(), where
            // the constructor makes the message's copy.
            this.comment_notify_info = comment_notify_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWClientGetMoreCommentsNotifyInfoReq build() {
            return new SWClientGetMoreCommentsNotifyInfoReq(comment_notify_info, attach_data, buildUnknownFields());
        }
    }
}
