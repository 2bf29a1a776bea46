/*
 * Holds a protobuf message with an operation type, an essay id, an optional CommentInfo, the id of
 * the comment being acted on and attached bytes. Every field is optional, so neither
 * Builder.build() nor ADAPTER's decode rejects a message for a missing field. ADAPTER reads bytes
 * into a Builder and then into the immutable message. On the way out it writes the set fields in
 * tag order and then appends the unrecognised fields it kept. Equality, hashing and redaction
 * treat those kept bytes as part of the message.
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

public final class SWOperateEssayCommentReq extends Message<SWOperateEssayCommentReq, SWOperateEssayCommentReq.Builder> {
    public static final ProtoAdapter<SWOperateEssayCommentReq> ADAPTER = new ProtoAdapter_SWOperateEssayCommentReq();

    private static final long serialVersionUID = 0L;

    /**
     * The builder and decoder never apply these defaults, so an absent field reads as null, not 0.
     */
    public static final Integer DEFAULT_OPERATE_TYPE = 0;

    public static final Integer DEFAULT_ESSAY_ID = 0;

    public static final Integer DEFAULT_OPERATED_COMMENT_ID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 操作类型
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer operate_type;

    /**
     * This field is declared UINT32 but stored in a Java Integer, so a wire value above 2147483647
     * decodes as a negative number.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer essay_id;

    /**
     * comment_info is a nested message: it is length-prefixed on the wire and read by
     * CommentInfo.ADAPTER from inside the decode loop.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.CommentInfo#ADAPTER"
    )
    public final CommentInfo comment_info;

    /**
     * 被操作的comment_id
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer operated_comment_id;

    /**
     * attach_data passes through as raw bytes that nothing here looks inside, and redact leaves it
     * unchanged.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Starts with no unknown fields; as with the builder, no field is checked.
     */
    public SWOperateEssayCommentReq(Integer operate_type, Integer essay_id, CommentInfo comment_info, Integer operated_comment_id, ByteString attach_data) {
        this(operate_type, essay_id, comment_info, operated_comment_id, attach_data, ByteString.EMPTY);
    }

    public SWOperateEssayCommentReq(Integer operate_type, Integer essay_id, CommentInfo comment_info, Integer operated_comment_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.operate_type = operate_type;
        this.essay_id = essay_id;
        this.comment_info = comment_info;
        this.operated_comment_id = operated_comment_id;
        this.attach_data = attach_data;
    }

    /**
     * Copies every field and the kept unknown fields, so calling build() on an untouched builder
     * gives a request equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.operate_type = operate_type;
        builder.essay_id = essay_id;
        builder.comment_info = comment_info;
        builder.operated_comment_id = operated_comment_id;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWOperateEssayCommentReq)) return false;
        SWOperateEssayCommentReq o = (SWOperateEssayCommentReq) other;
        // Internal.equals treats two nulls as equal, so two requests that both omit a field still
        // match on it.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(operate_type, o.operate_type)
                && Internal.equals(essay_id, o.essay_id)
                && Internal.equals(comment_info, o.comment_info)
                && Internal.equals(operated_comment_id, o.operated_comment_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With
        // every field null the result is the unknown-field hash h0 times 37^5 (69343957), and int
        // overflow wraps.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
            result = result * 37 + (essay_id != null ? essay_id.hashCode() : 0);
            result = result * 37 + (comment_info != null ? comment_info.hashCode() : 0);
            result = result * 37 + (operated_comment_id != null ? operated_comment_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (operate_type != null) builder.append(", operate_type=").append(operate_type);
        if (essay_id != null) builder.append(", essay_id=").append(essay_id);
        if (comment_info != null) builder.append(", comment_info=").append(comment_info);
        if (operated_comment_id != null) builder.append(", operated_comment_id=").append(operated_comment_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // When no field is set the StringBuilder is empty. replace(0, 2, ...) still works because
        // the end index is clamped to the length, which gives SWOperateEssayCommentReq{}.
        return builder.replace(0, 2, "SWOperateEssayCommentReq{").append('}').toString();
    }

    /**
     * Each setter stores its argument and returns this for chaining; passing null clears the
     * field.
     */
    public static final class Builder extends Message.Builder<SWOperateEssayCommentReq, Builder> {
        public Integer operate_type;

        public Integer essay_id;

        public CommentInfo comment_info;

        public Integer operated_comment_id;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder operate_type(Integer operate_type) {
            this.operate_type = operate_type;
            return this;
        }

        public Builder essay_id(Integer essay_id) {
            this.essay_id = essay_id;
            return this;
        }

        public Builder comment_info(CommentInfo comment_info) {
            this.comment_info = comment_info;
            return this;
        }

        public Builder operated_comment_id(Integer operated_comment_id) {
            this.operated_comment_id = operated_comment_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWOperateEssayCommentReq build() {
            // No field is checked, so an empty builder gives a request whose fields are all null.
            return new SWOperateEssayCommentReq(operate_type, essay_id, comment_info, operated_comment_id, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWOperateEssayCommentReq extends ProtoAdapter<SWOperateEssayCommentReq> {
        ProtoAdapter_SWOperateEssayCommentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWOperateEssayCommentReq.class);
        }

        @Override
        public int encodedSize(SWOperateEssayCommentReq value) {
            // Each term is skipped when its field is null, so a request with nothing set and no
            // unknown bytes sizes to 0 and encodes to no bytes at all.
            return (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type) : 0)
                    + (value.essay_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.essay_id) : 0)
                    + (value.comment_info != null ? CommentInfo.ADAPTER.encodedSizeWithTag(3, value.comment_info) : 0)
                    + (value.operated_comment_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.operated_comment_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWOperateEssayCommentReq value) throws IOException {
            // Fields are written in ascending tag order, 1 to 4 and then 32, each only when
            // non-null. The unknown bytes go last, so they can end up after field 32 even if they
            // were read before it.
            if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
            if (value.essay_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.essay_id);
            if (value.comment_info != null) CommentInfo.ADAPTER.encodeWithTag(writer, 3, value.comment_info);
            if (value.operated_comment_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.operated_comment_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWOperateEssayCommentReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound this message's bytes, so a request nested in a
            // larger stream stops reading at its own end.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. A tag seen twice keeps the last value,
            // and for comment_info the later CommentInfo replaces the earlier one instead of being
            // merged with it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.operate_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.essay_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.comment_info(CommentInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.operated_comment_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Unknown tags are read by the raw adapter of their wire encoding and stored
                    // on the builder, so they survive a decode and re-encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // This build() performs no check, unlike the one on the reply, so any well-formed set
            // of fields decodes, including none.
            return builder.build();
        }

        @Override
        public SWOperateEssayCommentReq redact(SWOperateEssayCommentReq value) {
            Builder builder = value.newBuilder();
            // comment_info is redacted by its own adapter, while the three integer ids and
            // attach_data are kept unchanged. The kept unknown bytes are discarded.
            if (builder.comment_info != null) builder.comment_info = CommentInfo.ADAPTER.redact(builder.comment_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
