/*
 * Holds one request made of a goods id, a comment id, a list of local comment ids and an opaque
 * byte payload, and converts it to and from the protobuf wire format using the Wire runtime. All
 * fields are final, and values are gathered in the nested Builder, whose build() creates the
 * message. Size calculation and encoding go through ADAPTER and visit tags 1, 2, 3 and 32 in that
 * order, skipping null scalars, then write any preserved unknown bytes. Decoding fills a fresh
 * Builder tag by tag, and equality and the cached hash also take unknown fields into account.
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

public final class SWGetMoreCommentReplyReq extends Message<SWGetMoreCommentReplyReq, SWGetMoreCommentReplyReq.Builder> {
    /**
     * The one codec for this type: the constructor hands it to the Message base, and callers use
     * it to encode and decode.
     */
    public static final ProtoAdapter<SWGetMoreCommentReplyReq> ADAPTER = new ProtoAdapter_SWGetMoreCommentReplyReq();

    private static final long serialVersionUID = 0L;

    /**
     * build() does not fill in these defaults, so a field left unset stays null and encode leaves
     * it out of the output.
     */
    public static final Integer DEFAULT_GOODS_ID = 0;

    public static final Integer DEFAULT_COMMENT_ID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * A uint32 is held in a Java int, so wire values of 2^31 or more decode as negative Integers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer goods_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer comment_id;

    /**
     * Each element is written under tag 3 in list order, and decode appends elements in the order
     * they arrive.
     */
    @WireField(
            tag = 3,
            label = WireField.Label.REPEATED,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final List<Integer> local_comment_ids;

    /**
     * Tag 32 needs a two-byte key: (32 << 3) | 2 = 258, which is over 127, while tags 1 to 15 fit
     * in one byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetMoreCommentReplyReq(Integer goods_id, Integer comment_id, List<Integer> local_comment_ids, ByteString attach_data) {
        this(goods_id, comment_id, local_comment_ids, attach_data, ByteString.EMPTY);
    }

    /**
     * unknownFields holds bytes for tags this class does not know, so a decoded message can be
     * re-encoded without losing them.
     */
    public SWGetMoreCommentReplyReq(Integer goods_id, Integer comment_id, List<Integer> local_comment_ids, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.goods_id = goods_id;
        this.comment_id = comment_id;
        this.local_comment_ids = Internal.immutableCopyOf("local_comment_ids", local_comment_ids);
        this.attach_data = attach_data;
    }

    /**
     * The builder starts with every known field and the unknown fields, so editing and rebuilding
     * a message keeps what it came with.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.goods_id = goods_id;
        builder.comment_id = comment_id;
        builder.local_comment_ids = Internal.copyOf("local_comment_ids", local_comment_ids);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetMoreCommentReplyReq)) return false;
        SWGetMoreCommentReplyReq o = (SWGetMoreCommentReplyReq) other;
        // Unknown fields count toward equality, so two requests with the same known fields but
        // different unknown bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(goods_id, o.goods_id)
                && Internal.equals(comment_id, o.comment_id)
                && Internal.equals(local_comment_ids, o.local_comment_ids)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
            result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
            // Each step computes result * 37 + field hash; a null list adds 1, while a null scalar
            // adds 0.
            result = result * 37 + (local_comment_ids != null ? local_comment_ids.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (goods_id != null) builder.append(", goods_id=").append(goods_id);
        if (comment_id != null) builder.append(", comment_id=").append(comment_id);
        if (local_comment_ids != null) builder.append(", local_comment_ids=").append(local_comment_ids);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field adds a ", name=value" piece, and the leading ", " is replaced by the
        // class prefix; with only goods_id = 5 set, ", goods_id=5" becomes
        // "SWGetMoreCommentReplyReq{goods_id=5}".
        return builder.replace(0, 2, "SWGetMoreCommentReplyReq{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetMoreCommentReplyReq extends ProtoAdapter<SWGetMoreCommentReplyReq> {
        ProtoAdapter_SWGetMoreCommentReplyReq() {
            // LENGTH_DELIMITED is used because a message is embedded in another as length-prefixed
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SWGetMoreCommentReplyReq.class);
        }

        @Override
        public int encodedSize(SWGetMoreCommentReplyReq value) {
            // This must equal the number of bytes encode writes. For example, goods_id = 300 costs
            // 1 key byte plus a 2-byte varint, which is 3 bytes.
            return value.unknownFields().size()
                    + (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
                    + (value.comment_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.comment_id) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.local_comment_ids)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0);
        }

        @Override
        public void encode(ProtoWriter writer, SWGetMoreCommentReplyReq value) throws IOException {
            if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
            if (value.comment_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.comment_id);
            if (value.local_comment_ids != null)
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.local_comment_ids);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written last, in the raw form in which they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetMoreCommentReplyReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once the loop ends.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. When a scalar tag appears more than
            // once, the last value wins because the setter overwrites it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.goods_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.comment_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.local_comment_ids.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // For an unrecognized tag, its encoding is peeked to choose a raw adapter, and
                    // the value is stored so that encode can write it back.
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
        public SWGetMoreCommentReplyReq redact(SWGetMoreCommentReplyReq value) {
            // No known field is stripped; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetMoreCommentReplyReq, Builder> {
        public Integer goods_id;

        public Integer comment_id;

        public List<Integer> local_comment_ids;

        public ByteString attach_data;

        public Builder() {
            // The list has to exist before decoding, because decode calls add on it directly for
            // each tag-3 value.
            local_comment_ids = Internal.newMutableList();
        }

        public Builder goods_id(Integer goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public Builder comment_id(Integer comment_id) {
            this.comment_id = comment_id;
            return this;
        }

        public Builder local_comment_ids(List<Integer> local_comment_ids) {
            // Null elements are rejected, and the caller's list is stored as given until build().
            Internal.checkElementsNotNull(local_comment_ids);
            this.local_comment_ids = local_comment_ids;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetMoreCommentReplyReq build() {
            // super.buildUnknownFields() gathers everything added through addUnknownField or
            // addUnknownFields.
            return new SWGetMoreCommentReplyReq(goods_id, comment_id, local_comment_ids, attach_data, super.buildUnknownFields());
        }
    }
}
