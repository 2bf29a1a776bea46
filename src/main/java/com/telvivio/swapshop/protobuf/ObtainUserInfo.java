/*
 * Holds one protobuf message pairing a nested UserInfo with two unsigned 32-bit counts, and
 * converts it to and from the wire format with the Wire runtime. Instances are immutable, so
 * changes go through newBuilder, which copies every field plus the unknown fields into a mutable
 * Builder whose build makes a new message. The nested ADAPTER does the binary work: encodedSize
 * and encode handle only non-null fields, in tag order 1, 2, 3, and append the unknown bytes last,
 * while decode fills a Builder tag by tag. equals and hashCode compare the unknown fields as well
 * as the three declared ones.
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

public final class ObtainUserInfo extends Message<ObtainUserInfo, ObtainUserInfo.Builder> {
    public static final ProtoAdapter<ObtainUserInfo> ADAPTER = new ProtoAdapter_ObtainUserInfo();
    /**
     * Neither decode nor build applies these defaults, so a field absent from the input stays null
     * in the message.
     */
    public static final Integer DEFAULT_OBTAIN_TIME = 0;
    public static final Integer DEFAULT_OBTAIN_COINS = 0;
    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
    )
    public final UserInfo user_infos;

    /**
     * The wire type is an unsigned varint but the value is held in a signed Integer, so a wire
     * value above 2147483647 reads back as negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer obtain_time;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer obtain_coins;

    public ObtainUserInfo(UserInfo user_infos, Integer obtain_time, Integer obtain_coins) {
        // The message starts with no unknown fields; use the four-argument form to carry bytes
        // from unrecognised tags.
        this(user_infos, obtain_time, obtain_coins, ByteString.EMPTY);
    }

    public ObtainUserInfo(UserInfo user_infos, Integer obtain_time, Integer obtain_coins, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_infos = user_infos;
        this.obtain_time = obtain_time;
        this.obtain_coins = obtain_coins;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_infos = this.user_infos;
        builder.obtain_time = this.obtain_time;
        builder.obtain_coins = this.obtain_coins;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ObtainUserInfo)) {
            return false;
        } else {
            ObtainUserInfo o = (ObtainUserInfo) other;
            return Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.user_infos, o.user_infos) && Internal.equals(this.obtain_time, o.obtain_time) && Internal.equals(this.obtain_coins, o.obtain_coins);
        }
    }

    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet, so a message whose hash
        // really is 0 recomputes it on every call. Caching is sound because every field is final.
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.user_infos != null ? this.user_infos.hashCode() : 0);
            result = result * 37 + (this.obtain_time != null ? this.obtain_time.hashCode() : 0);
            result = result * 37 + (this.obtain_coins != null ? this.obtain_coins.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user_infos != null) {
            builder.append(", user_infos=").append(this.user_infos);
        }

        if (this.obtain_time != null) {
            builder.append(", obtain_time=").append(this.obtain_time);
        }

        if (this.obtain_coins != null) {
            builder.append(", obtain_coins=").append(this.obtain_coins);
        }

        // Each present field is prefixed with ", ", so replacing the first two characters turns
        // that leading separator into the class prefix. With only obtain_time = 5 set, ",
        // obtain_time=5" becomes "ObtainUserInfo{obtain_time=5}", and with nothing set the empty
        // buffer yields "ObtainUserInfo{}".
        return builder.replace(0, 2, "ObtainUserInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_ObtainUserInfo extends ProtoAdapter<ObtainUserInfo> {
        ProtoAdapter_ObtainUserInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ObtainUserInfo.class);
        }

        public int encodedSize(ObtainUserInfo value) {
            // The size is the sum of the bytes each present field takes together with its key,
            // plus the raw unknown bytes. For example, obtain_time = 300 costs one key byte for
            // tag 2 and two varint bytes, 3 bytes in all.
            return (value.user_infos != null ? UserInfo.ADAPTER.encodedSizeWithTag(1, value.user_infos) : 0) + (value.obtain_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.obtain_time) : 0) + (value.obtain_coins != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.obtain_coins) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ObtainUserInfo value) throws IOException {
            if (value.user_infos != null) {
                UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user_infos);
            }

            if (value.obtain_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.obtain_time);
            }

            if (value.obtain_coins != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.obtain_coins);
            }

            writer.writeBytes(value.unknownFields());
        }

        public ObtainUserInfo decode(ProtoReader reader) throws IOException {
            ObtainUserInfo.Builder builder = new ObtainUserInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 once the enclosing message's bytes are used up, which ends
                // the loop and closes the message with its token.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.user_infos(UserInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // A tag seen more than once overwrites the earlier value, so the last
                        // occurrence wins.
                        builder.obtain_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.obtain_coins(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read according to its wire type and kept, so
                        // re-encoding the message writes it back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Only the nested UserInfo is redacted, through its own adapter; the two counts are copied
         * unchanged and the unknown fields are dropped.
         */
        public ObtainUserInfo redact(ObtainUserInfo value) {
            ObtainUserInfo.Builder builder = value.newBuilder();
            if (builder.user_infos != null) {
                builder.user_infos = UserInfo.ADAPTER.redact(builder.user_infos);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The setters return the builder for chaining and accept null, and nothing checks the values
     * before build.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ObtainUserInfo, Builder> {
        public UserInfo user_infos;
        public Integer obtain_time;
        public Integer obtain_coins;

        public Builder() {
        }

        public Builder user_infos(UserInfo user_infos) {
            this.user_infos = user_infos;
            return this;
        }

        public Builder obtain_time(Integer obtain_time) {
            this.obtain_time = obtain_time;
            return this;
        }

        public Builder obtain_coins(Integer obtain_coins) {
            this.obtain_coins = obtain_coins;
            return this;
        }

        public ObtainUserInfo build() {
            return new ObtainUserInfo(this.user_infos, this.obtain_time, this.obtain_coins, this.buildUnknownFields());
        }
    }
}
