/*
 * Defines the bind-phone request message for the Wire protobuf runtime. It carries a repeated list
 * of platform login records plus optional device UUID, distribution channel id and opaque
 * attachment bytes. Instances are built through the Builder or decoded by the nested adapter,
 * which also sizes, writes and redacts them. No field is required, so building never fails for
 * missing data. Tags it does not recognise are kept and written back out on re-encode.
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

public final class SWUserBindPhoneReq extends Message<SWUserBindPhoneReq, SWUserBindPhoneReq.Builder> {
    /**
     * Shared codec used for all serialization of this type and handed to Message by the
     * constructors.
     */
    public static final ProtoAdapter<SWUserBindPhoneReq> ADAPTER = new ProtoAdapter_SWUserBindPhoneReq();

    private static final long serialVersionUID = 0L;

    /**
     * None of these defaults is applied in this class; an absent string or byte field remains
     * null.
     */
    public static final String DEFAULT_DEVICE_UUID = "";

    public static final String DEFAULT_DISTRIBUTION_CHANNEL_ID = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Tag 1 is the only field number below 16 here, so it is the only one whose key fits in one
     * byte (1<<3|2 = 10).
     */
    @WireField(
            tag = 1,
            adapter = "com.telvivio.swapshop.protobuf.UserPlatformInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserPlatformInfo> login_info;

    /**
     * Tags 30 and 31 give keys 242 and 250, each two varint bytes, and tag 32 gives 258.
     */
    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_uuid;

    @WireField(
            tag = 31,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String distribution_channel_id;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWUserBindPhoneReq(List<UserPlatformInfo> login_info, String device_uuid, String distribution_channel_id, ByteString attach_data) {
        this(login_info, device_uuid, distribution_channel_id, attach_data, ByteString.EMPTY);
    }

    /**
     * Full constructor reached by the shorter one, Builder.build and decode; unknownFields carries
     * bytes of tags this class does not define.
     */
    public SWUserBindPhoneReq(List<UserPlatformInfo> login_info, String device_uuid, String distribution_channel_id, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored as an immutable copy, so later changes to the caller's or builder's list do not
        // leak into the message.
        this.login_info = Internal.immutableCopyOf("login_info", login_info);
        this.device_uuid = device_uuid;
        this.distribution_channel_id = distribution_channel_id;
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder receives its own mutable copy so it can be extended without touching this
        // message.
        builder.login_info = Internal.copyOf("login_info", login_info);
        builder.device_uuid = device_uuid;
        builder.distribution_channel_id = distribution_channel_id;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWUserBindPhoneReq)) return false;
        SWUserBindPhoneReq o = (SWUserBindPhoneReq) other;
        // Preserved unknown fields count toward equality just like the declared fields.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(login_info, o.login_info)
                && Internal.equals(device_uuid, o.device_uuid)
                && Internal.equals(distribution_channel_id, o.distribution_channel_id)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 marks the cached hash as not yet computed, so a true hash of 0 is recomputed on each
        // call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null list contributes 1, while the other null fields contribute 0.
            result = result * 37 + (login_info != null ? login_info.hashCode() : 1);
            result = result * 37 + (device_uuid != null ? device_uuid.hashCode() : 0);
            result = result * 37 + (distribution_channel_id != null ? distribution_channel_id.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (login_info != null) builder.append(", login_info=").append(login_info);
        if (device_uuid != null) builder.append(", device_uuid=").append(device_uuid);
        if (distribution_channel_id != null) builder.append(", distribution_channel_id=").append(distribution_channel_id);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each part begins with ", "; replacing the first two characters with the class prefix
        // yields e.g. "SWUserBindPhoneReq{device_uuid=abc}".
        return builder.replace(0, 2, "SWUserBindPhoneReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWUserBindPhoneReq, Builder> {
        public List<UserPlatformInfo> login_info;

        public String device_uuid;

        public String distribution_channel_id;

        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list so decode can add login records one at a time.
            login_info = Internal.newMutableList();
        }

        public Builder login_info(List<UserPlatformInfo> login_info) {
            // Null elements are rejected here, but the given list object itself is kept until
            // build makes the immutable copy.
            Internal.checkElementsNotNull(login_info);
            this.login_info = login_info;
            return this;
        }

        public Builder device_uuid(String device_uuid) {
            this.device_uuid = device_uuid;
            return this;
        }

        public Builder distribution_channel_id(String distribution_channel_id) {
            this.distribution_channel_id = distribution_channel_id;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWUserBindPhoneReq build() {
            // Nothing is checked here, so an empty builder yields a valid message with an empty
            // login list.
            return new SWUserBindPhoneReq(login_info, device_uuid, distribution_channel_id, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWUserBindPhoneReq extends ProtoAdapter<SWUserBindPhoneReq> {
        ProtoAdapter_SWUserBindPhoneReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserBindPhoneReq.class);
        }

        @Override
        public int encodedSize(SWUserBindPhoneReq value) {
            // Must agree byte for byte with encode, unknown-field bytes included, since it becomes
            // the length prefix when this message is embedded.
            return UserPlatformInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.login_info)
                    + (value.device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.device_uuid) : 0)
                    + (value.distribution_channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(31, value.distribution_channel_id) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWUserBindPhoneReq value) throws IOException {
            // Writes one tag-1 entry per login record, in list order.
            if (value.login_info != null) UserPlatformInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.login_info);
            if (value.device_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.device_uuid);
            if (value.distribution_channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.distribution_channel_id);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields go last, after the declared fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWUserBindPhoneReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 entry appends one record, so repeated entries accumulate rather
                    // than replace.
                    case 1: builder.login_info.add(UserPlatformInfo.ADAPTER.decode(reader)); break;
                    // For the string and byte fields, a repeated tag replaces the earlier value,
                    // so the last one wins.
                    case 30: builder.device_uuid(ProtoAdapter.STRING.decode(reader)); break;
                    case 31: builder.distribution_channel_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded raw by their wire encoding and kept so
                        // they survive a decode-encode round trip.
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
        public SWUserBindPhoneReq redact(SWUserBindPhoneReq value) {
            Builder builder = value.newBuilder();
            // Each nested login record is redacted in place in the builder's copied list; the
            // device, channel and attachment values are kept and unknown fields are dropped.
            Internal.redactElements(builder.login_info, UserPlatformInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
