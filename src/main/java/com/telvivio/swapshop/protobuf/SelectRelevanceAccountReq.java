/*
 * Immutable protobuf message holding a repeated list of UserAccount entries (tag 1), a uint32 uid
 * (tag 2) and opaque attach_data bytes (tag 32), built on the Wire runtime. Values come in two
 * ways. The Builder's build() calls the four-argument constructor, and the nested adapter's decode
 * fills a Builder tag by tag and then builds it the same way. encodedSize and encode visit the
 * same fields in the same order and skip nulls, so the size reported matches the bytes written.
 * Tags this class does not recognize are kept as unknownFields and written back after the known
 * fields.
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

public final class SelectRelevanceAccountReq extends Message<SelectRelevanceAccountReq, SelectRelevanceAccountReq.Builder> {
    public static final ProtoAdapter<SelectRelevanceAccountReq> ADAPTER = new ProtoAdapter_SelectRelevanceAccountReq();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and decode leave an absent uid null; this default is not substituted for
     * it.
     */
    public static final Integer DEFAULT_UID = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 用户列表
     */
    @WireField(
            tag = 1,
            adapter = "com.telvivio.swapshop.protobuf.UserAccount#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserAccount> user_account;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer uid;

    /**
     * 附加数据
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SelectRelevanceAccountReq(List<UserAccount> user_account, Integer uid, ByteString attach_data) {
        // Convenience constructor for a message with no unknown fields; it passes an empty
        // ByteString.
        this(user_account, uid, attach_data, ByteString.EMPTY);
    }

    public SelectRelevanceAccountReq(List<UserAccount> user_account, Integer uid, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_account = Internal.immutableCopyOf("user_account", user_account);
        this.uid = uid;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_account = Internal.copyOf("user_account", user_account);
        builder.uid = uid;
        builder.attach_data = attach_data;
        // Carrying the unknown bytes over means a message rebuilt from this builder still writes
        // tags this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SelectRelevanceAccountReq)) return false;
        SelectRelevanceAccountReq o = (SelectRelevanceAccountReq) other;
        // Unknown bytes take part in equality, so two messages with the same known values but
        // different unrecognized tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(user_account, o.user_account)
                && Internal.equals(uid, o.uid)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hashCode field is inherited from Message and caches the result, with 0 meaning not
        // yet computed; a mix that itself comes out 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null list contributes 1 here, while a null uid or attach_data contributes 0.
            result = result * 37 + (user_account != null ? user_account.hashCode() : 1);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and the replace below swaps those
        // two characters for the class name and brace. For example, uid=7 alone gives
        // "SelectRelevanceAccountReq{uid=7}", and with nothing appended the result is
        // "SelectRelevanceAccountReq{}".
        if (user_account != null) builder.append(", user_account=").append(user_account);
        if (uid != null) builder.append(", uid=").append(uid);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "SelectRelevanceAccountReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SelectRelevanceAccountReq, Builder> {
        public List<UserAccount> user_account;

        public Integer uid;

        public ByteString attach_data;

        public Builder() {
            // The list starts empty and mutable because decode appends straight to
            // builder.user_account for each tag 1; without it the first element would meet a null
            // list.
            user_account = Internal.newMutableList();
        }

        /**
         * 用户列表
         */
        public Builder user_account(List<UserAccount> user_account) {
            // Elements are checked for null before the list is stored. The list itself is kept by
            // reference, so changes made to it afterwards still reach build().
            Internal.checkElementsNotNull(user_account);
            this.user_account = user_account;
            return this;
        }

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 附加数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SelectRelevanceAccountReq build() {
            // buildUnknownFields turns the tags gathered through addUnknownField or
            // addUnknownFields into the bytes the message keeps.
            return new SelectRelevanceAccountReq(user_account, uid, attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SelectRelevanceAccountReq extends ProtoAdapter<SelectRelevanceAccountReq> {
        ProtoAdapter_SelectRelevanceAccountReq() {
            // LENGTH_DELIMITED means that when this message is nested as a field, its bytes are
            // written behind a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, SelectRelevanceAccountReq.class);
        }

        @Override
        public int encodedSize(SelectRelevanceAccountReq value) {
            // The sum must equal what encode writes. Tag 32 needs a two-byte key because (32 << 3)
            // | 2 = 258 is over 127, while tags 1 and 2 need one key byte each. So a uid of 300
            // costs 3 bytes: one key byte and two varint bytes.
            return UserAccount.ADAPTER.asRepeated().encodedSizeWithTag(1, value.user_account)
                    + (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.uid) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SelectRelevanceAccountReq value) throws IOException {
            // Each UserAccount is written as its own tag 1 entry; an empty list writes nothing.
            if (value.user_account != null) UserAccount.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.user_account);
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.uid);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown bytes go last, after the known fields, in the same order encodedSize counts
            // them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SelectRelevanceAccountReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage keep the loop within this message's bytes, and nextTag
            // returns -1 at their end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag 1 occurrence appends one UserAccount, so entries pile up in wire
                    // order. For tags 2 and 32, a later occurrence replaces an earlier one.
                    case 1: builder.user_account.add(UserAccount.ADAPTER.decode(reader)); break;
                    case 2: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // stored, so it survives decode followed by encode.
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
        public SelectRelevanceAccountReq redact(SelectRelevanceAccountReq value) {
            Builder builder = value.newBuilder();
            // Each UserAccount goes through its own adapter's redact. uid and attach_data are kept
            // as they are, and unknown fields are dropped.
            Internal.redactElements(builder.user_account, UserAccount.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
