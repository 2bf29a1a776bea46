/*
 * Defines a protobuf message pairing an optional tip string (tag 1) with a repeated list of
 * RollbackButtonInfo entries (tag 2), plus its Wire adapter and builder. The adapter decodes each
 * tag-2 record through RollbackButtonInfo.ADAPTER and appends it to the builder's list, then
 * builds. The constructor wraps that list with Internal.immutableCopyOf, and newBuilder hands back
 * a list from Internal.copyOf, so edits to a builder's list do not reach the message. Unknown
 * fields are kept through decode, encode, equality and hashing.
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

public final class RollbackInfo extends Message<RollbackInfo, RollbackInfo.Builder> {
    public static final ProtoAdapter<RollbackInfo> ADAPTER = new ProtoAdapter_RollbackInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TIPS = "";

    /**
     * 提示
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tips;

    /**
     * Repeated embedded messages are not packed: each element is written as its own tag-2
     * length-delimited record.
     */
    @WireField(
            tag = 2,
            adapter = "com.telvivio.swapshop.protobuf.RollbackButtonInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RollbackButtonInfo> button_info;

    public RollbackInfo(String tips, List<RollbackButtonInfo> button_info) {
        this(tips, button_info, ByteString.EMPTY);
    }

    public RollbackInfo(String tips, List<RollbackButtonInfo> button_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tips = tips;
        // The message holds the list returned by immutableCopyOf, not the caller's list, so later
        // changes to the argument do not alter this message.
        this.button_info = Internal.immutableCopyOf("button_info", button_info);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.tips = tips;
        // The builder gets a list from copyOf rather than the message's own list, which lets
        // decode-style add calls and other edits work on it.
        builder.button_info = Internal.copyOf("button_info", button_info);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RollbackInfo)) return false;
        RollbackInfo o = (RollbackInfo) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(tips, o.tips)
                && button_info.equals(o.button_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (tips != null ? tips.hashCode() : 0);
            // An empty list contributes its fixed list hash, so the cached value is still computed
            // once for an empty message.
            result = result * 37 + button_info.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (tips != null) builder.append(", tips=").append(tips);
        if (button_info != null) builder.append(", button_info=").append(button_info);
        return builder.replace(0, 2, "RollbackInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_RollbackInfo extends ProtoAdapter<RollbackInfo> {
        ProtoAdapter_RollbackInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RollbackInfo.class);
        }

        @Override
        public int encodedSize(RollbackInfo value) {
            return (value.tips != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.tips) : 0)
                    + RollbackButtonInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.button_info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RollbackInfo value) throws IOException {
            if (value.tips != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tips);
            if (value.button_info != null) RollbackButtonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.button_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RollbackInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.tips(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-2 record adds one element, in stream order. This depends on the
                    // constructor having given the builder a mutable list.
                    case 2: builder.button_info.add(RollbackButtonInfo.ADAPTER.decode(reader)); break;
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
        public RollbackInfo redact(RollbackInfo value) {
            Builder builder = value.newBuilder();
            // Each button is redacted through its own adapter, which drops the nested unknown
            // fields before the outer ones are cleared.
            Internal.redactElements(builder.button_info, RollbackButtonInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RollbackInfo, Builder> {
        public String tips;

        public List<RollbackButtonInfo> button_info;

        public Builder() {
            // Starts with an empty mutable list so that decode can append elements without first
            // assigning a list.
            button_info = Internal.newMutableList();
        }

        /**
         * 提示
         */
        public Builder tips(String tips) {
            this.tips = tips;
            return this;
        }

        public Builder button_info(List<RollbackButtonInfo> button_info) {
            // Rejects a list containing null elements up front. The list object itself is then
            // stored as given, without wrapping.
            Internal.checkElementsNotNull(button_info);
            this.button_info = button_info;
            return this;
        }

        @Override
        public RollbackInfo build() {
            return new RollbackInfo(tips, button_info, buildUnknownFields());
        }
    }
}
