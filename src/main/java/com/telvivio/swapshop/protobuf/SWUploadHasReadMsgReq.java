/*
 * Defines the wire message sent to report a notification as read: an optional unsigned use-type
 * number, an optional nested NotifyMsgInfo and an optional opaque byte payload. Every field is
 * optional, so Builder.build never throws and any subset may be absent. The nested adapter sizes
 * and writes fields in tag order 1, 2, 32, handing tag 2 to NotifyMsgInfo.ADAPTER, and appends
 * preserved unknown fields last. Redaction recurses into msg_info before dropping this message's
 * own unknown fields.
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

/**
 * 消息已读请求
 */
public final class SWUploadHasReadMsgReq extends Message<SWUploadHasReadMsgReq, SWUploadHasReadMsgReq.Builder> {
    /**
     * Single codec instance that both constructors pass to Message for encoding, decoding and
     * redaction.
     */
    public static final ProtoAdapter<SWUploadHasReadMsgReq> ADAPTER = new ProtoAdapter_SWUploadHasReadMsgReq();

    /**
     * Exposed default only; decode leaves msg_use_type null when tag 1 is absent.
     */
    public static final Integer DEFAULT_MSG_USE_TYPE = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer msg_use_type;

    /**
     * Embedded message written length-delimited under tag 2; its length prefix and body size come
     * from NotifyMsgInfo.ADAPTER.
     */
    @WireField(
            tag = 2,
            adapter = "com.telvivio.swapshop.protobuf.NotifyMsgInfo#ADAPTER"
    )
    public final NotifyMsgInfo msg_info;

    /**
     * Field number 32 needs a two-byte key, since (32 << 3) | 2 = 258 exceeds the one-byte varint
     * limit of 127.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Starts with no unknown fields; every argument may be null.
     */
    public SWUploadHasReadMsgReq(Integer msg_use_type, NotifyMsgInfo msg_info, ByteString attach_data) {
        this(msg_use_type, msg_info, attach_data, ByteString.EMPTY);
    }

    public SWUploadHasReadMsgReq(Integer msg_use_type, NotifyMsgInfo msg_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msg_use_type = msg_use_type;
        this.msg_info = msg_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        // Copies all fields and unknown bytes so a modified copy can be built without touching
        // this instance; msg_info is shared by reference.
        Builder builder = new Builder();
        builder.msg_use_type = msg_use_type;
        builder.msg_info = msg_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUploadHasReadMsgReq)) return false;
        SWUploadHasReadMsgReq o = (SWUploadHasReadMsgReq) other;
        // Unknown fields count toward equality, and msg_info is compared through NotifyMsgInfo's
        // own equals.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(msg_use_type, o.msg_use_type)
                && Internal.equals(msg_info, o.msg_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in the inherited field; 0 means not computed yet, so a true hash
        // of 0 is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (msg_use_type != null ? msg_use_type.hashCode() : 0);
            result = result * 37 + (msg_info != null ? msg_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (msg_use_type != null) builder.append(", msg_use_type=").append(msg_use_type);
        if (msg_info != null) builder.append(", msg_info=").append(msg_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Removes the leading ", " of the first part; with every field null the builder is empty,
        // replace clamps its end to length 0, and the result is "SWUploadHasReadMsgReq{}".
        return builder.replace(0, 2, "SWUploadHasReadMsgReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUploadHasReadMsgReq extends ProtoAdapter<SWUploadHasReadMsgReq> {
        ProtoAdapter_SWUploadHasReadMsgReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUploadHasReadMsgReq.class);
        }

        @Override
        public int encodedSize(SWUploadHasReadMsgReq value) {
            // Absent fields contribute 0 bytes; msg_use_type 1 alone sizes to 2, key byte 8 plus
            // varint byte 1, and must match what encode writes.
            return (value.msg_use_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.msg_use_type) : 0)
                    + (value.msg_info != null ? NotifyMsgInfo.ADAPTER.encodedSizeWithTag(2, value.msg_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUploadHasReadMsgReq value) throws IOException {
            // Null fields are skipped rather than written as defaults, so an absent field decodes
            // back to null.
            if (value.msg_use_type != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.msg_use_type);
            if (value.msg_info != null) NotifyMsgInfo.ADAPTER.encodeWithTag(writer, 2, value.msg_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUploadHasReadMsgReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with the same token so the reader checks
            // the length and restores the outer limit.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.msg_use_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // A second tag 2 replaces the first NotifyMsgInfo instead of merging with
                        // it.
                        builder.msg_info(NotifyMsgInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are decoded by their wire type and kept, so
                        // re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Never throws for missing fields; empty input yields a message with all three fields
            // null.
            return builder.build();
        }

        @Override
        public SWUploadHasReadMsgReq redact(SWUploadHasReadMsgReq value) {
            Builder builder = value.newBuilder();
            // Redacts the nested message with its own adapter so its redacted fields are cleared
            // as well, then drops this level's unknown fields.
            if (builder.msg_info != null) builder.msg_info = NotifyMsgInfo.ADAPTER.redact(builder.msg_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator; setters return this and overwrite any earlier value.
     */
    public static final class Builder extends Message.Builder<SWUploadHasReadMsgReq, Builder> {
        public Integer msg_use_type;

        public NotifyMsgInfo msg_info;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder msg_use_type(Integer msg_use_type) {
            this.msg_use_type = msg_use_type;
            return this;
        }

        public Builder msg_info(NotifyMsgInfo msg_info) {
            this.msg_info = msg_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUploadHasReadMsgReq build() {
            // No required-field checks, since none of the three fields is REQUIRED.
            return new SWUploadHasReadMsgReq(msg_use_type, msg_info, attach_data, buildUnknownFields());
        }
    }
}
