/*
 * Carries one request made of three optional unsigned 32-bit numbers and an optional byte payload,
 * and turns it into protobuf wire bytes and back. Callers fill a Builder and call build() to get
 * the immutable object. ADAPTER writes that object, and its encodedSize and encode skip the same
 * null fields. ADAPTER.decode feeds each tag into a fresh Builder and keeps unrecognised tags as
 * raw unknown fields, so those fields count in equals and hashCode and are written back on
 * re-encode.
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

public final class UserModifyQuotePostFeeReq extends Message<UserModifyQuotePostFeeReq, UserModifyQuotePostFeeReq.Builder> {
    /**
     * Sole instance of the private adapter class; both constructors pass it to the Message base,
     * which uses it to encode this type.
     */
    public static final ProtoAdapter<UserModifyQuotePostFeeReq> ADAPTER = new ProtoAdapter_UserModifyQuotePostFeeReq();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the constructors nor decode apply these DEFAULT_ values, so a field missing from the
     * input stays null and a reader who wants the proto default must substitute it.
     */
    public static final Integer DEFAULT_TYPE = 0;

    public static final Integer DEFAULT_OBJECT_ID = 0;

    public static final Integer DEFAULT_NEW_POST_FEE = 0;

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer object_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer new_post_fee;

    /**
     * Tag 32 gives the field key (32 << 3) | 2 = 258, which needs two varint bytes, while the keys
     * for tags 1 to 3 fit in one byte.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public UserModifyQuotePostFeeReq(Integer type, Integer object_id, Integer new_post_fee, ByteString attach_data) {
        this(type, object_id, new_post_fee, attach_data, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw encoded fields that this class has no member for, and the
     * four-argument form passes ByteString.EMPTY. A null argument is stored as given and means the
     * field is absent.
     */
    public UserModifyQuotePostFeeReq(Integer type, Integer object_id, Integer new_post_fee, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.object_id = object_id;
        this.new_post_fee = new_post_fee;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.object_id = object_id;
        builder.new_post_fee = new_post_fee;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserModifyQuotePostFeeReq)) return false;
        UserModifyQuotePostFeeReq o = (UserModifyQuotePostFeeReq) other;
        // Unknown fields take part, so two requests with the same four values but different extra
        // tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(object_id, o.object_id)
                && Internal.equals(new_post_fee, o.new_post_fee)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class's hashCode field, with 0 meaning not yet computed,
        // so a message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (object_id != null ? object_id.hashCode() : 0);
            result = result * 37 + (new_post_fee != null ? new_post_fee.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (object_id != null) builder.append(", object_id=").append(object_id);
        if (new_post_fee != null) builder.append(", new_post_fee=").append(new_post_fee);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each set field is prefixed with ", " and the replace swaps the first prefix for the
        // class name, so setting only type = 5 gives UserModifyQuotePostFeeReq{type=5}. With
        // nothing set, StringBuilder clamps the end index to the empty length and the result is
        // UserModifyQuotePostFeeReq{}.
        return builder.replace(0, 2, "UserModifyQuotePostFeeReq{").append('}').toString();
    }

    private static final class ProtoAdapter_UserModifyQuotePostFeeReq extends ProtoAdapter<UserModifyQuotePostFeeReq> {
        ProtoAdapter_UserModifyQuotePostFeeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, UserModifyQuotePostFeeReq.class);
        }

        @Override
        public int encodedSize(UserModifyQuotePostFeeReq value) {
            // This must add up exactly what encode writes, using the same null checks. With type =
            // 5 and new_post_fee = 300 it is 2 + 3 = 5 bytes: one key byte each, then a one-byte
            // and a two-byte varint, plus any unknown bytes.
            return (value.type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) : 0)
                    + (value.object_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.object_id) : 0)
                    + (value.new_post_fee != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.new_post_fee) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserModifyQuotePostFeeReq value) throws IOException {
            if (value.type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            if (value.object_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.object_id);
            if (value.new_post_fee != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.new_post_fee);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserModifyQuotePostFeeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 when this message's bytes end. A tag seen twice overwrites the
            // earlier value in the builder, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.object_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.new_post_fee(ProtoAdapter.UINT32.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire encoding and stored
                    // instead of dropped, so decoding and then encoding keeps it.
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
        public UserModifyQuotePostFeeReq redact(UserModifyQuotePostFeeReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and may be set directly or through the chaining setters, and build()
     * checks none of them, so each may stay null.
     */
    public static final class Builder extends Message.Builder<UserModifyQuotePostFeeReq, Builder> {
        public Integer type;

        public Integer object_id;

        public Integer new_post_fee;

        public ByteString attach_data;

        public Builder() {
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder object_id(Integer object_id) {
            this.object_id = object_id;
            return this;
        }

        public Builder new_post_fee(Integer new_post_fee) {
            this.new_post_fee = new_post_fee;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public UserModifyQuotePostFeeReq build() {
            return new UserModifyQuotePostFeeReq(type, object_id, new_post_fee, attach_data, super.buildUnknownFields());
        }
    }
}
