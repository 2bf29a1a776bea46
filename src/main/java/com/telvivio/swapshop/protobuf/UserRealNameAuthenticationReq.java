/*
 * Holds an immutable request made of a name string, an id_number string and an attach_data byte
 * payload, and converts it to and from protobuf wire bytes. Callers either fill a Builder and call
 * build(), or decode bytes through ADAPTER, which also fills a Builder one tag at a time. A null
 * field means the field is absent: encoding and toString skip it, and it hashes as 0. Tags this
 * class does not know are kept as unknown fields, so encoding the message again writes them back
 * out.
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

public final class UserRealNameAuthenticationReq extends Message<UserRealNameAuthenticationReq, UserRealNameAuthenticationReq.Builder>
{
    /**
     * Shared codec that the constructor hands to the Message superclass; encodedSize, encode,
     * decode and redact below all go through it.
     */
    public static final ProtoAdapter<UserRealNameAuthenticationReq> ADAPTER = new ProtoAdapter_UserRealNameAuthenticationReq();
    /**
     * Nothing in this class applies these defaults, so a field that is missing on the wire or
     * never set on the Builder stays null instead of taking these values.
     */
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_ID_NUMBER = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id_number;
    /**
     * Tag 32 needs a two-byte key on the wire, because (32 << 3) | 2 = 258 is above the one-byte
     * varint limit of 127; tags 1 and 2 fit in one byte.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Use this for new messages; it passes ByteString.EMPTY, so the message starts with no unknown
     * fields.
     */
    public UserRealNameAuthenticationReq(String name, String id_number, ByteString attach_data) {
        this(name, id_number, attach_data, ByteString.EMPTY);
    }

    /**
     * Stores the arguments exactly as given with no checks, so any of them may be null, meaning
     * absent.
     */
    public UserRealNameAuthenticationReq(String name, String id_number, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.id_number = id_number;
        this.attach_data = attach_data;
    }

    /**
     * Copies all three fields and the unknown fields, so calling build() on the result unchanged
     * gives a message equal to this one; redact starts from this copy.
     */
    public UserRealNameAuthenticationReq.Builder newBuilder() {
        Builder builder = new Builder();
        builder.name = this.name;
        builder.id_number = this.id_number;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof UserRealNameAuthenticationReq)) {
            return false;
        } else {
            UserRealNameAuthenticationReq o = (UserRealNameAuthenticationReq)other;
            // Unknown fields are compared first and then each field null-safely, so two messages
            // that differ only in extra tags are unequal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.name, o.name) && Internal.equals(this.id_number, o.id_number) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    /**
     * The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
     * really is 0 is recomputed on every call. Each step folds in the next field as result * 37 +
     * its hash, and a null field adds 0.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.name != null?this.name.hashCode():0);
            result = result * 37 + (this.id_number != null?this.id_number.hashCode():0);
            result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.name != null) {
            builder.append(", name=").append(this.name);
        }

        if(this.id_number != null) {
            builder.append(", id_number=").append(this.id_number);
        }

        if(this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Each present field was appended with a leading ", ", so replacing the first two
        // characters with the class name drops the extra separator. For example, name "x" alone
        // gives "UserRealNameAuthenticationReq{name=x}", and with no fields set the empty buffer
        // becomes "UserRealNameAuthenticationReq{}".
        return builder.replace(0, 2, "UserRealNameAuthenticationReq{").append('}').toString();
    }

    private static final class ProtoAdapter_UserRealNameAuthenticationReq extends ProtoAdapter<UserRealNameAuthenticationReq> {
        ProtoAdapter_UserRealNameAuthenticationReq() {
            super(FieldEncoding.LENGTH_DELIMITED, UserRealNameAuthenticationReq.class);
        }

        /**
         * Must match exactly what encode writes. For example, a 3-byte attach_data alone costs 2
         * key bytes + 1 length byte + 3 = 6, plus the size of any unknown bytes.
         */
        public int encodedSize(UserRealNameAuthenticationReq value) {
            return (value.name != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.name):0) + (value.id_number != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.id_number):0) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UserRealNameAuthenticationReq value) throws IOException {
            if(value.name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            }

            if(value.id_number != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id_number);
            }

            if(value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Unknown bytes are appended verbatim after the known fields, keeping any tags that
            // decode could not match.
            writer.writeBytes(value.unknownFields());
        }

        public UserRealNameAuthenticationReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // the end of this message.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Each case only calls a Builder setter, so if a tag appears twice the later value
                // replaces the earlier one.
                switch(tag) {
                    case 1:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.id_number(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // on the Builder, so it ends up in unknownFields and is written out again
                        // by encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Removes only the unknown fields; name, id_number and attach_data are copied unchanged
         * into the result.
         */
        public UserRealNameAuthenticationReq redact(UserRealNameAuthenticationReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder filled by decode or by callers; it does no validation, each setter returns
     * this for chaining, and build() accepts null fields.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserRealNameAuthenticationReq, Builder> {
        public String name;
        public String id_number;
        public ByteString attach_data;

        public Builder() {
        }

        public UserRealNameAuthenticationReq.Builder name(String name) {
            this.name = name;
            return this;
        }

        public UserRealNameAuthenticationReq.Builder id_number(String id_number) {
            this.id_number = id_number;
            return this;
        }

        public UserRealNameAuthenticationReq.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public UserRealNameAuthenticationReq build() {
            // buildUnknownFields gathers whatever addUnknownFields or addUnknownField collected,
            // so the new message keeps those tags.
            return new UserRealNameAuthenticationReq(this.name, this.id_number, this.attach_data, this.buildUnknownFields());
        }
    }
}
