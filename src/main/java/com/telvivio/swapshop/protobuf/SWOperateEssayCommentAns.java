/*
 * Holds a protobuf message with a required result code, an optional result text, an optional
 * CommentInfo and optional attached bytes, all immutable once built. Messages are made through the
 * Builder, which checks the required code, or through ADAPTER. ADAPTER reads bytes into a Builder
 * and then calls build(), so decoding fails the same way when the code is missing. Encoding writes
 * the fields in tag order and then any unknown fields kept from decoding, and equality, hashing
 * and redaction all take those kept bytes into account.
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

public final class SWOperateEssayCommentAns extends Message<SWOperateEssayCommentAns, SWOperateEssayCommentAns.Builder> {
    /**
     * ADAPTER is initialised before any instance exists because every constructor passes it to the
     * Message base; size, encode, decode and redact for this type all go through it.
     */
    public static final ProtoAdapter<SWOperateEssayCommentAns> ADAPTER = new ProtoAdapter_SWOperateEssayCommentAns();

    private static final long serialVersionUID = 0L;

    /**
     * The builder and decoder here never fill in these defaults, so an optional field that is
     * absent stays null.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.CommentInfo#ADAPTER"
    )
    public final CommentInfo comment_info;

    /**
     * Field 32 needs a two-byte key: 32 << 3 | 2 is 258, which is above 127, so its varint takes
     * two bytes ahead of the length prefix and the data.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Creates a message with no unknown fields; unlike Builder.build(), it does not check
     * result_code.
     */
    public SWOperateEssayCommentAns(Integer result_code, String result_string, CommentInfo comment_info, ByteString attach_data) {
        this(result_code, result_string, comment_info, attach_data, ByteString.EMPTY);
    }

    public SWOperateEssayCommentAns(Integer result_code, String result_string, CommentInfo comment_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.comment_info = comment_info;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.comment_info = comment_info;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first, so two replies with equal known fields but different
     * unrecognised bytes are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWOperateEssayCommentAns)) return false;
        SWOperateEssayCommentAns o = (SWOperateEssayCommentAns) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(comment_info, o.comment_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field from the Message base, and 0 means it has not been computed
        // yet, so a message whose hash really is 0 recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (comment_info != null ? comment_info.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (comment_info != null) builder.append(", comment_info=").append(comment_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each part starts with ", ", and replace(0, 2, ...) turns the first separator into the
        // prefix. For example, result_code 0 and result_string "ok" give
        // SWOperateEssayCommentAns{result_code=0, result_string=ok}.
        return builder.replace(0, 2, "SWOperateEssayCommentAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWOperateEssayCommentAns, Builder> {
        public Integer result_code;

        public String result_string;

        public CommentInfo comment_info;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder comment_info(CommentInfo comment_info) {
            this.comment_info = comment_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWOperateEssayCommentAns build() {
            // result_code is the only field checked, so a reply with just a code is valid; a
            // missing code throws the exception built by Internal.missingRequiredFields.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWOperateEssayCommentAns(result_code, result_string, comment_info, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWOperateEssayCommentAns extends ProtoAdapter<SWOperateEssayCommentAns> {
        ProtoAdapter_SWOperateEssayCommentAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWOperateEssayCommentAns.class);
        }

        @Override
        public int encodedSize(SWOperateEssayCommentAns value) {
            // result_code is sized without a null check because build() rejects a null code, while
            // each other field adds nothing when null. This sum must equal what encode writes,
            // since it becomes the length prefix when this message is nested in another.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.comment_info != null ? CommentInfo.ADAPTER.encodedSizeWithTag(3, value.comment_info) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWOperateEssayCommentAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.comment_info != null) CommentInfo.ADAPTER.encodeWithTag(writer, 3, value.comment_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWOperateEssayCommentAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage has to be handed back to endMessage after the loop; the
            // pair marks where this message's bytes end inside a larger stream.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.comment_info(CommentInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for their wire encoding and
                    // stored, so re-encoding the reply keeps them.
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
        public SWOperateEssayCommentAns redact(SWOperateEssayCommentAns value) {
            Builder builder = value.newBuilder();
            // Only comment_info goes through its own redact, and result_code, result_string and
            // attach_data are kept as they are. Clearing unknown fields drops any data this class
            // cannot inspect.
            if (builder.comment_info != null) builder.comment_info = CommentInfo.ADAPTER.redact(builder.comment_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
