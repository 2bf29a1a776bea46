/*
 * Holds one immutable request message with a user id, a record id, four text fields, a list of
 * image address strings and an opaque byte payload, and converts it to and from protobuf wire
 * format. The nested adapter writes each non-null field under its tag (1 to 7, and 32 for the
 * payload), then the preserved unknown bytes. Its decode reads tags until the reader reports -1,
 * sends known tags to a Builder and keeps any other tag as an unknown field. The Builder is the
 * mutable side: its setters fill it and build() freezes it into a message. newBuilder() goes the
 * other way, so a round trip keeps every field, unknown ones included.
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

public final class UploadUserInfoReq extends Message<UploadUserInfoReq, UploadUserInfoReq.Builder> {
    /**
     * Single shared codec, passed to the Message base by the constructor and used by callers to
     * encode or decode this type.
     */
    public static final ProtoAdapter<UploadUserInfoReq> ADAPTER = new ProtoAdapter_UploadUserInfoReq();
    /**
     * The DEFAULT_ constants are the protobuf defaults for each field, but nothing in this class
     * puts them into null fields, so an absent field stays null.
     */
    public static final String DEFAULT_ID_NUMBER = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_PHONE = "";

    public static final String DEFAULT_REASON = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UID = 0;

    public static final Integer DEFAULT_USER_INFO_ID = 0;

    /**
     * Tags 1 and 2 are unsigned 32-bit varints held in a signed Integer, so a wire value above
     * Integer.MAX_VALUE shows up here as a negative number.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer uid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer user_info_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String name;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String id_number;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String phone;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String reason;

    /**
     * Repeated field: each list element is written as its own tag-7 entry, and decoding appends
     * one element per entry in wire order.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7,
            label = WireField.Label.REPEATED
    )
    public final List<String> img_urls;

    /**
     * Tags of 16 and above take a two-byte key on the wire: tag 32 with length-delimited type
     * gives key (32<<3)|2 = 258, which needs two varint bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    /**
     * Convenience constructor for a message that has no unknown fields.
     */
    public UploadUserInfoReq(Integer uid, Integer user_info_id, String name, String id_number, String phone, String reason, List<String> img_urls, ByteString attach_data) {
        this(uid, user_info_id, name, id_number, phone, reason, img_urls, attach_data, ByteString.EMPTY);
    }

    public UploadUserInfoReq(Integer uid, Integer user_info_id, String name, String id_number, String phone, String reason, List<String> img_urls, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.user_info_id = user_info_id;
        this.name = name;
        this.id_number = id_number;
        this.phone = phone;
        this.reason = reason;
        // Internal.immutableCopyOf stores an unmodifiable copy, so later changes to the caller's
        // or a Builder's list do not reach this message.
        this.img_urls = Internal.immutableCopyOf("img_urls", img_urls);
        this.attach_data = attach_data;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder; the image list goes through
     * Internal.copyOf, so adding to the builder's list leaves this message's list untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.user_info_id = user_info_id;
        builder.name = name;
        builder.id_number = id_number;
        builder.phone = phone;
        builder.reason = reason;
        builder.img_urls = Internal.copyOf("img_urls", img_urls);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared too, so two messages with identical known fields but different
     * preserved unknown bytes are not equal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UploadUserInfoReq)) return false;
        UploadUserInfoReq o = (UploadUserInfoReq) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(user_info_id, o.user_info_id)
                && Internal.equals(name, o.name)
                && Internal.equals(id_number, o.id_number)
                && Internal.equals(phone, o.phone)
                && Internal.equals(reason, o.reason)
                && Internal.equals(img_urls, o.img_urls)
                && Internal.equals(attach_data, o.attach_data);
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
     * that really is 0 is recomputed on every call. Each step multiplies by 37 and adds the next
     * field: for example, an unknown-bytes hash of 0 and uid 5 give 0*37+5 = 5 before user_info_id
     * is folded in.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (user_info_id != null ? user_info_id.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (id_number != null ? id_number.hashCode() : 0);
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            result = result * 37 + (reason != null ? reason.hashCode() : 0);
            // A null image list adds 1 here, while the other null fields add 0.
            result = result * 37 + (img_urls != null ? img_urls.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", " and replace(0, 2, ...) swaps the first
     * two characters for the class name and brace. For example, with only uid=5 set, ", uid=5"
     * becomes "UploadUserInfoReq{uid=5}"; with nothing set, replace on the empty builder just
     * inserts, giving "UploadUserInfoReq{}".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (user_info_id != null) builder.append(", user_info_id=").append(user_info_id);
        if (name != null) builder.append(", name=").append(name);
        if (id_number != null) builder.append(", id_number=").append(id_number);
        if (phone != null) builder.append(", phone=").append(phone);
        if (reason != null) builder.append(", reason=").append(reason);
        if (img_urls != null) builder.append(", img_urls=").append(img_urls);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        return builder.replace(0, 2, "UploadUserInfoReq{").append('}').toString();
    }

    private static final class ProtoAdapter_UploadUserInfoReq extends ProtoAdapter<UploadUserInfoReq> {
        ProtoAdapter_UploadUserInfoReq() {
            // LENGTH_DELIMITED makes an enclosing message write this type as a length-prefixed
            // block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, UploadUserInfoReq.class);
        }

        /**
         * Must match encode byte for byte, because this size becomes the length prefix written
         * before the bytes themselves. It sums the same per-field terms plus the raw unknown-byte
         * count.
         */
        @Override
        public int encodedSize(UploadUserInfoReq value) {
            return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
                    + (value.user_info_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.user_info_id) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
                    + (value.id_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.id_number) : 0)
                    + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.phone) : 0)
                    + (value.reason != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.reason) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.img_urls)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UploadUserInfoReq value) throws IOException {
            if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
            if (value.user_info_id != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.user_info_id);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
            if (value.id_number != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.id_number);
            if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.phone);
            if (value.reason != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.reason);
            if (value.img_urls != null)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.img_urls);
            if (value.attach_data != null)
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written back unchanged after the known ones, so tags this class
            // does not define survive a decode and encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UploadUserInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so the reader knows where this
            // message's bytes end; nextTag returns -1 once that point is reached.
            long token = reader.beginMessage();
            // If a scalar tag appears twice, the last value wins because each setter overwrites;
            // tag 7 accumulates instead.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.uid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.user_info_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.id_number(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.phone(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.reason(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        // Appends to the builder's list instead of calling img_urls(...), which
                        // would replace the whole list with one entry.
                        builder.img_urls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire encoding and kept,
                    // so encode can write it out again.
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

        /**
         * Returns a copy with the unknown fields dropped; every known field is kept as it is.
         */
        @Override
        public UploadUserInfoReq redact(UploadUserInfoReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields start null and the image list starts as an empty mutable list, so a decoded message
     * with no tag-7 entries gets an empty list, not null.
     */
    public static final class Builder extends Message.Builder<UploadUserInfoReq, Builder> {
        public ByteString attach_data;

        public String id_number;

        public String name;

        public String phone;

        public String reason;

        public Integer uid;

        public Integer user_info_id;

        public List<String> img_urls = Internal.newMutableList();

        public Builder uid(Integer uid) {
            this.uid = uid;
            return this;
        }

        public Builder user_info_id(Integer user_info_id) {
            this.user_info_id = user_info_id;
            return this;
        }

        /**
         * 名字
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * 身份证号码
         */
        public Builder id_number(String id_number) {
            this.id_number = id_number;
            return this;
        }

        /**
         * 联系电话
         */
        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * 理由
         */
        public Builder reason(String reason) {
            this.reason = reason;
            return this;
        }

        /**
         * 图片地址
         */
        public Builder img_urls(List<String> img_urls) {
            // Rejects a list that holds null elements; the list itself is stored as given and is
            // only copied when build() creates the message.
            Internal.checkElementsNotNull(img_urls);
            this.img_urls = img_urls;
            return this;
        }

        /**
         * 附加数据
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Passes the unknown bytes gathered by the base builder; the message constructor then
         * makes its own immutable copy of img_urls.
         */
        public UploadUserInfoReq build() {
            return new UploadUserInfoReq(uid, user_info_id, name, id_number, phone, reason, img_urls, attach_data, super.buildUnknownFields());
        }
    }
}
