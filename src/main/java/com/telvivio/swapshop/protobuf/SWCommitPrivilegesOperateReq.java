/*
 * Immutable request message with an operation id, an embedded FunctionPrivilegesInfo and an opaque
 * attach_data payload, plus its protobuf codec. Builder gathers the values and build freezes them,
 * while ADAPTER handles sizing, encoding, decoding and redaction. The nested message is written
 * and read through FunctionPrivilegesInfo.ADAPTER, so this codec depends on that one. Unknown tags
 * survive a decode and re-encode.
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

public final class SWCommitPrivilegesOperateReq extends Message<SWCommitPrivilegesOperateReq, SWCommitPrivilegesOperateReq.Builder> {

    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<SWCommitPrivilegesOperateReq> ADAPTER = new ProtoAdapter_SWCommitPrivilegesOperateReq();

    /**
     * These defaults are not applied on decode; a missing operate_id or attach_data stays null.
     */
    public static final Integer DEFAULT_OPERATE_ID = Integer.valueOf(0);

    public static final ByteString DEFAULT_ATTACH_DATA;

    /**
     * A uint32 held in an Integer, so values of 2^31 and above appear negative in Java.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer operate_id;

    /**
     * Embedded message stored by reference; its own ADAPTER frames it as a length-prefixed block
     * under tag 2.
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.FunctionPrivilegesInfo#ADAPTER",
            tag = 2
    )
    public final FunctionPrivilegesInfo function_privileges_info;

    /**
     * Tag 32 takes a two-byte key on the wire, while tags 1 and 2 take one byte each.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public SWCommitPrivilegesOperateReq(Integer operate_id, FunctionPrivilegesInfo function_privileges_info, ByteString attach_data) {
        this(operate_id, function_privileges_info, attach_data, ByteString.EMPTY);
    }

    public SWCommitPrivilegesOperateReq(Integer operate_id, FunctionPrivilegesInfo function_privileges_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.operate_id = operate_id;
        this.function_privileges_info = function_privileges_info;
        this.attach_data = attach_data;
    }

    /**
     * The Builder receives the same FunctionPrivilegesInfo reference rather than a new instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.operate_id = this.operate_id;
        builder.function_privileges_info = this.function_privileges_info;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWCommitPrivilegesOperateReq)) return false;
        SWCommitPrivilegesOperateReq o = (SWCommitPrivilegesOperateReq) other;
        // Equality delegates to FunctionPrivilegesInfo's equals for the nested field and also
        // compares unknown fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(operate_id, o.operate_id)
                && Internal.equals(function_privileges_info, o.function_privileges_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The cached value lives in the inherited hashCode slot, where 0 means not yet computed; a
        // real hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (operate_id != null ? operate_id.hashCode() : 0);
            result = result * 37 + (function_privileges_info != null ? function_privileges_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (operate_id != null) builder.append(", operate_id=").append(operate_id);
        if (function_privileges_info != null)
            builder.append(", function_privileges_info=").append(function_privileges_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each field adds ", name=value", and the leading ", " is swapped for the prefix;
        // operate_id 7 alone prints "SWCommitPrivilegesOperateReq{operate_id=7}", and an empty
        // message prints "SWCommitPrivilegesOperateReq{}".
        return builder.replace(0, 2, "SWCommitPrivilegesOperateReq{").append('}').toString();
    }

    static {
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    private static final class ProtoAdapter_SWCommitPrivilegesOperateReq
            extends ProtoAdapter<SWCommitPrivilegesOperateReq> {
        ProtoAdapter_SWCommitPrivilegesOperateReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWCommitPrivilegesOperateReq.class);
        }

        @Override
        public int encodedSize(SWCommitPrivilegesOperateReq value) {
            // The nested size comes from FunctionPrivilegesInfo.ADAPTER and covers its key, length
            // prefix and body; a null field adds 0.
            return (value.operate_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_id) : 0) + (value.function_privileges_info != null ? FunctionPrivilegesInfo.ADAPTER.encodedSizeWithTag(2, value.function_privileges_info) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWCommitPrivilegesOperateReq value) throws IOException {
            if (value.operate_id != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_id);
            if (value.function_privileges_info != null)
                FunctionPrivilegesInfo.ADAPTER.encodeWithTag(writer, 2, value.function_privileges_info);
            if (value.attach_data != null)
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Known fields go out in tag order 1, 2, 32, and the preserved unknown bytes follow
            // them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWCommitPrivilegesOperateReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes, and only then are endMessage
            // and build reached.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.operate_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // If tag 2 appears twice, the second decoded FunctionPrivilegesInfo
                        // replaces the first.
                        builder.function_privileges_info(FunctionPrivilegesInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read raw for its wire type and kept, so it is
                        // written back out by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SWCommitPrivilegesOperateReq redact(SWCommitPrivilegesOperateReq value) {
            Builder builder = value.newBuilder();
            if (builder.function_privileges_info != null)
                builder.function_privileges_info = FunctionPrivilegesInfo.ADAPTER.redact(builder.function_privileges_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder
            extends Message.Builder<SWCommitPrivilegesOperateReq, Builder> {
        public Integer operate_id;

        public FunctionPrivilegesInfo function_privileges_info;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder operate_id(Integer operate_id) {
            this.operate_id = operate_id;
            return this;
        }

        public Builder function_privileges_info(FunctionPrivilegesInfo function_privileges_info) {
            this.function_privileges_info = function_privileges_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWCommitPrivilegesOperateReq build() {
            // No field is required, so a Builder with all nulls still builds.
            return new SWCommitPrivilegesOperateReq(operate_id, function_privileges_info, attach_data, super.buildUnknownFields());
        }
    }
}
