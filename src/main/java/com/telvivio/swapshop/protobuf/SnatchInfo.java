/*
 * Models a three-field immutable Wire protobuf message: an optional uint32 point count at tag 1,
 * an optional display string at tag 2 and an optional nested UserInfo at tag 11. The nested
 * adapter decodes by reading tags into a Builder and calling build(). It encodes by writing the
 * non-null fields in tag order followed by any unknown fields kept from decoding. newBuilder()
 * copies an instance back into a Builder, which redact() uses to swap the nested UserInfo for its
 * redacted form. Every field may be null and no default is filled in.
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
 * 抢红包的结果
 */
public final class SnatchInfo extends Message<SnatchInfo, SnatchInfo.Builder> {
    /**
     * Shared adapter passed to Message by the constructor, so encoding an instance is routed
     * through it.
     */
    public static final ProtoAdapter<SnatchInfo> ADAPTER = new ProtoAdapter_SnatchInfo();
    /**
     * These defaults are not applied anywhere in this class; absent fields stay null.
     */
    public static final Integer DEFAULT_SNATCH_POINT = 0;
    public static final String DEFAULT_SNATCH_SHOW_MSG = "";
    private static final long serialVersionUID = 0L;
    /**
     * 抢到的点数
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer snatch_point;
    /**
     * 返回文案
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String snatch_show_msg;
    /**
     * 可以为null
     */
    @WireField(adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER", tag = 11)
    public final UserInfo user_info;

    /**
     * Builds a message with no unknown fields.
     */
    public SnatchInfo(Integer snatch_point, String snatch_show_msg, UserInfo user_info) {
        this(snatch_point, snatch_show_msg, user_info, ByteString.EMPTY);
    }

    /**
     * Fields are stored without checks, so any of them may be null, and encode() and encodedSize()
     * both treat a null field as absent.
     */
    public SnatchInfo(Integer snatch_point, String snatch_show_msg, UserInfo user_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.snatch_point = snatch_point;
        this.snatch_show_msg = snatch_show_msg;
        this.user_info = user_info;
    }

    /**
     * The nested UserInfo reference is handed to the builder as it is, along with the unknown
     * fields.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.snatch_point = snatch_point;
        builder.snatch_show_msg = snatch_show_msg;
        builder.user_info = user_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SnatchInfo)) return false;
        SnatchInfo o = (SnatchInfo) other;
        // Unknown fields count toward equality, so identical known fields alone do not make two
        // instances equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(snatch_point, o.snatch_point)
                && Internal.equals(snatch_show_msg, o.snatch_show_msg)
                && Internal.equals(user_info, o.user_info);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the field inherited from Message, with 0 meaning "not computed yet";
        // a real hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (snatch_point != null ? snatch_point.hashCode() : 0);
            result = result * 37 + (snatch_show_msg != null ? snatch_show_msg.hashCode() : 0);
            result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields appear, and the leading ", " is replaced by the class name. For
        // example, snatch_point=0 and snatch_show_msg "ok" give "SnatchInfo{snatch_point=0,
        // snatch_show_msg=ok}". With every field null the builder is empty, the replace still
        // works, and the result is "SnatchInfo{}".
        StringBuilder builder = new StringBuilder();
        if (snatch_point != null) builder.append(", snatch_point=").append(snatch_point);
        if (snatch_show_msg != null) builder.append(", snatch_show_msg=").append(snatch_show_msg);
        if (user_info != null) builder.append(", user_info=").append(user_info);
        return builder.replace(0, 2, "SnatchInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_SnatchInfo extends ProtoAdapter<SnatchInfo> {
        ProtoAdapter_SnatchInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, SnatchInfo.class);
        }

        @Override
        public int encodedSize(SnatchInfo value) {
            // Must match encode() byte for byte. For example, snatch_point=5 adds 2 bytes, and an
            // empty snatch_show_msg still adds 2 (tag plus zero length), because only null is
            // skipped. user_info adds a tag byte, a length varint and the nested size.
            return (value.snatch_point != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.snatch_point) : 0)
                    + (value.snatch_show_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.snatch_show_msg) : 0)
                    + (value.user_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(11, value.user_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SnatchInfo value) throws IOException {
            // Writes known fields in tag order, then the unknown bytes kept from decoding.
            if (value.snatch_point != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.snatch_point);
            if (value.snatch_show_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.snatch_show_msg);
            if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 11, value.user_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SnatchInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The loop ends when nextTag() returns -1 at the end of this message, and the token
            // from beginMessage must then close it.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.snatch_point(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.snatch_show_msg(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags 3 to 10 are not defined here, so values carrying them fall to the
                    // default branch and are kept as unknown fields. A second tag-11 record
                    // replaces the first UserInfo rather than merging with it.
                    case 11: builder.user_info(UserInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // Reads an unknown field raw according to its wire type so that encode()
                        // can write it back unchanged.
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
        public SnatchInfo redact(SnatchInfo value) {
            Builder builder = value.newBuilder();
            // Only the nested message is redacted, by its own adapter; snatch_point and
            // snatch_show_msg are kept, and unknown fields are dropped.
            if (builder.user_info != null) builder.user_info = UserInfo.ADAPTER.redact(builder.user_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SnatchInfo, Builder> {
        public Integer snatch_point;
        public String snatch_show_msg;
        public UserInfo user_info;

        /**
         * Every field starts null, so a field that is never set is left out of the encoded output.
         */
        public Builder() {
        }

        public Builder snatch_point(Integer snatch_point) {
            this.snatch_point = snatch_point;
            return this;
        }

        public Builder snatch_show_msg(String snatch_show_msg) {
            this.snatch_show_msg = snatch_show_msg;
            return this;
        }

        public Builder user_info(UserInfo user_info) {
            this.user_info = user_info;
            return this;
        }

        @Override
        public SnatchInfo build() {
            // Combines the set fields with the unknown fields gathered through addUnknownField
            // during decoding.
            return new SnatchInfo(snatch_point, snatch_show_msg, user_info, buildUnknownFields());
        }
    }
}
