/*
 * Models the category-list query request as an immutable Wire protobuf message with two optional
 * fields: a uint32 request type (tag 1) and opaque pass-through bytes (tag 32). The nested Builder
 * collects values, and build() creates the message without any required-field check, so an
 * all-null request is valid. The private adapter in ADAPTER encodes only the non-null fields plus
 * any unknown fields. It decodes by filling a Builder tag by tag and keeps tags it does not
 * recognise.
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
 * 类目列表查询请求
 */
public final class RTGetRantCategoryListReq extends Message<RTGetRantCategoryListReq, RTGetRantCategoryListReq.Builder> {

    public static final ProtoAdapter<RTGetRantCategoryListReq> ADAPTER;

    /**
     * Proto default for request_type. When tag 1 is absent, decode leaves the field null rather
     * than setting this value.
     */
    public static final Integer DEFAULT_REQUEST_TYPE = Integer.valueOf(0);

    /**
     * Default for attach_data. Like request_type, an absent tag 32 stays null after decoding.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 请求类型
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer request_type;

    /**
     * 用户请求透传字段
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    private static final long serialVersionUID = 0L;

    public RTGetRantCategoryListReq(Integer request_type, ByteString attach_data) {
        // Passes an empty ByteString as the unknown fields of a newly made request.
        this(request_type, attach_data, ByteString.EMPTY);
    }

    public RTGetRantCategoryListReq(Integer request_type, ByteString attach_data, ByteString unknownFields) {
        // ADAPTER is set in the static block, which runs before any instance exists, so the parent
        // never receives null here.
        super(ADAPTER, unknownFields);
        this.request_type = request_type;
        this.attach_data = attach_data;
    }

    public RTGetRantCategoryListReq.Builder newBuilder() {
        RTGetRantCategoryListReq.Builder builder = new RTGetRantCategoryListReq.Builder();
        builder.request_type = request_type;
        builder.attach_data = attach_data;
        // Keeps unknown fields so that a request rebuilt from this one encodes them again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTGetRantCategoryListReq)) return false;
        RTGetRantCategoryListReq o = (RTGetRantCategoryListReq) other;
        // Unknown fields count toward equality alongside the two known fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(request_type, o.request_type)
                && Internal.equals(attach_data, o.attach_data);
    }

    public int hashCode() {
        // The hash is cached in the parent's hashCode field, where 0 means not computed yet. A
        // real hash of 0 is therefore recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (request_type != null ? request_type.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (request_type != null) builder.append(", request_type=").append(request_type);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // The first ", " is replaced by the class name and brace. With both fields null the
        // builder is empty, and the result is "RTGetRantCategoryListReq{}".
        return builder.replace(0, 2, "RTGetRantCategoryListReq{").append('}').toString();
    }

    private static final class ProtoAdapter_RTGetRantCategoryListReq extends ProtoAdapter<RTGetRantCategoryListReq> {
        ProtoAdapter_RTGetRantCategoryListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RTGetRantCategoryListReq.class);
        }

        public int encodedSize(RTGetRantCategoryListReq value) {
            // Must match encode. A null field contributes 0 bytes, so a request with no fields set
            // and no unknown fields encodes to 0 bytes. For example, request_type 1 costs 2 bytes:
            // a 1-byte key and a 1-byte varint.
            return (value.request_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.request_type) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RTGetRantCategoryListReq value) throws IOException {
            if (value.request_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.request_type);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are appended after the known ones as raw bytes that carry their tags.
            writer.writeBytes(value.unknownFields());
        }

        public RTGetRantCategoryListReq decode(ProtoReader reader) throws IOException {
            RTGetRantCategoryListReq.Builder builder = new RTGetRantCategoryListReq.Builder();
            // The token must go back to endMessage after the last tag, so the reader stops at this
            // message's end.
            long token = reader.beginMessage();
            // Loops until nextTag signals the end of this message with -1. A repeated tag 1 leaves
            // the last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.request_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded with the raw adapter for their wire type and
                        // stored on the builder, so they survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Cannot fail on missing fields, since neither field is required.
            return builder.build();
        }

        public RTGetRantCategoryListReq redact(RTGetRantCategoryListReq value) {
            // No field here is marked for redaction, so redaction only drops the unknown fields.
            RTGetRantCategoryListReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_RTGetRantCategoryListReq();
    }

    public static final class Builder extends Message.Builder<RTGetRantCategoryListReq, RTGetRantCategoryListReq.Builder> {
        public Integer request_type;

        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 请求类型
         */
        public RTGetRantCategoryListReq.Builder request_type(Integer request_type) {
            this.request_type = request_type;
            return this;
        }

        /**
         * 用户请求透传字段
         */
        public RTGetRantCategoryListReq.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public RTGetRantCategoryListReq build() {
            // No field is required, so any combination of nulls builds.
            return new RTGetRantCategoryListReq(request_type, attach_data, buildUnknownFields());
        }
    }
}
