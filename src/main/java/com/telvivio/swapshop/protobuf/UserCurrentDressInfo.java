/*
 * Defines a protobuf message pairing a uint32 user id (tag 1) with a repeated list of DressInfo
 * entries (tag 2), built on the Wire runtime. Instances are immutable; changes go through Builder,
 * which newBuilder seeds from an existing message, and build turns back into a message. The nested
 * adapter turns messages into bytes and back and computes their size. On decode it fills a Builder
 * field by field and keeps unrecognised tags as unknown fields, so that encode writes them out
 * again.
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

public final class UserCurrentDressInfo extends Message<UserCurrentDressInfo, UserCurrentDressInfo.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter used by the superclass constructor, by DressInfo-style nested encoding
     * elsewhere, and by encode/decode entry points inherited from Message.
     */
    public static final ProtoAdapter<UserCurrentDressInfo> ADAPTER = new ProtoAdapter_UserCurrentDressInfo();

    public static final Integer DEFAULT_UID = 0;

    /**
     * uint32 uid = 1;
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;

    /**
     * repeated DressInfo current_dress_info = 2;
     */
    @WireField(
            tag = 2,
            adapter = "com.telvivio.swapshop.protobuf.DressInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<DressInfo> current_dress_info;

    public UserCurrentDressInfo(Integer uid, List<DressInfo> current_dress_info) {
        this(uid, current_dress_info, ByteString.EMPTY);
    }

    public UserCurrentDressInfo(Integer uid, List<DressInfo> current_dress_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        // The list is copied into an immutable list, so later changes to the caller's list or a
        // Builder's list do not reach this message.
        this.current_dress_info = Internal.immutableCopyOf("current_dress_info", current_dress_info);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        // The builder gets its own mutable copy, so editing the builder's list cannot alter this
        // immutable message.
        builder.current_dress_info = Internal.copyOf("current_dress_info", current_dress_info);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserCurrentDressInfo)) return false;
        UserCurrentDressInfo o = (UserCurrentDressInfo) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(current_dress_info, o.current_dress_info);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached value inherited from Message; 0 means not yet computed, so a
        // message whose real hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (current_dress_info != null ? current_dress_info.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (current_dress_info != null) builder.append(", current_dress_info=").append(current_dress_info);
        // The leading ", " of the first appended field is replaced by the class name, e.g. ",
        // uid=5, current_dress_info=[]" becomes "UserCurrentDressInfo{uid=5,
        // current_dress_info=[]}".
        return builder.replace(0, 2, "UserCurrentDressInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserCurrentDressInfo, Builder> {
        public Integer uid;

        public List<DressInfo> current_dress_info;

        public Builder() {
            // Starts with a mutable list because decode appends to this field directly, one
            // element per tag-2 occurrence.
            current_dress_info = Internal.newMutableList();
        }

        /**
         * uint32 uid = 1;
         */
        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        /**
         * repeated DressInfo current_dress_info = 2;
         */
        public Builder current_dress_info(List<DressInfo> current_dress_info) {
            // Null elements are rejected here; the list itself is stored by reference and only
            // copied when build runs.
            Internal.checkElementsNotNull(current_dress_info);
            this.current_dress_info = current_dress_info;
            return this;
        }

        @Override
        public UserCurrentDressInfo build() {
            return new UserCurrentDressInfo(uid, current_dress_info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserCurrentDressInfo extends ProtoAdapter<UserCurrentDressInfo> {
        ProtoAdapter_UserCurrentDressInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, UserCurrentDressInfo.class);
        }

        @Override
        public int encodedSize(UserCurrentDressInfo value) {
            // A null uid costs zero bytes, and unknown fields add their raw byte length, matching
            // exactly what encode writes.
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
                    + DressInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.current_dress_info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserCurrentDressInfo value) throws IOException {
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            if (value.current_dress_info != null) DressInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.current_dress_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserCurrentDressInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop, which
            // ends decoding of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    // A repeated field can arrive as many separate tag-2 records, so each one is
                    // decoded and appended rather than replacing the list.
                    case 2: builder.current_dress_info.add(DressInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so encode writes it back out.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UserCurrentDressInfo redact(UserCurrentDressInfo value) {
            Builder builder = value.newBuilder();
            // Each DressInfo is replaced by its own redacted form and unknown fields are dropped;
            // uid is carried over unchanged.
            Internal.redactElements(builder.current_dress_info, DressInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
