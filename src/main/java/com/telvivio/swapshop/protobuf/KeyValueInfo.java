/*
 * Carries an optional string key and an optional string value as an immutable Wire protobuf
 * message, with a nested adapter for the wire format and a Builder that assembles instances.
 * build() accepts either field being null, and the adapter then writes nothing for that field. An
 * instance with both fields null therefore encodes to just its retained unknown-field bytes.
 * Decoding routes tags 1 and 2 into the builder and keeps all other tags as unknown fields for
 * re-encoding; equals and hashCode include those bytes.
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

public final class KeyValueInfo extends Message<KeyValueInfo, KeyValueInfo.Builder> {
    public static final ProtoAdapter<KeyValueInfo> ADAPTER = new ProtoAdapter_KeyValueInfo();
    /**
     * Decode never fills absent fields from these defaults; a tag missing from the input leaves
     * its field null.
     */
    public static final String DEFAULT_KEY = "";
    public static final String DEFAULT_VALUE = "";
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    public KeyValueInfo(String key, String value) {
        this(key, value, ByteString.EMPTY);
    }

    public KeyValueInfo(String key, String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key = key;
        this.value = value;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.key = this.key;
        builder.value = this.value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof KeyValueInfo)) {
            return false;
        } else {
            KeyValueInfo o = (KeyValueInfo) other;
            // Unknown fields are compared too, so equal key and value alone are not enough for
            // equality.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.key, o.key) && Internal.equals(this.value, o.value);
        }
    }

    public int hashCode() {
        // Cached in the base class with 0 as the not-yet-computed marker, so a hash that works out
        // to 0 is recomputed each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.key != null ? this.key.hashCode() : 0);
            result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.key != null) {
            builder.append(", key=").append(this.key);
        }

        if (this.value != null) {
            builder.append(", value=").append(this.value);
        }

        // With only value "v" set the builder holds ", value=v", which becomes
        // "KeyValueInfo{value=v}". With both fields null it becomes "KeyValueInfo{}", because
        // replace clamps its end to the empty length.
        return builder.replace(0, 2, "KeyValueInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_KeyValueInfo extends ProtoAdapter<KeyValueInfo> {
        ProtoAdapter_KeyValueInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, KeyValueInfo.class);
        }

        public int encodedSize(KeyValueInfo value) {
            // The null checks must mirror encode's exactly, since this total is used as the length
            // prefix when the message is nested. Key "ab" alone gives 1 tag byte + 1 length byte +
            // 2 = 4.
            return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0) + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, KeyValueInfo value) throws IOException {
            if (value.key != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
            }

            if (value.value != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
            }

            // Unknown bytes always go after the known fields, whatever position they had in the
            // input.
            writer.writeBytes(value.unknownFields());
        }

        public KeyValueInfo decode(ProtoReader reader) throws IOException {
            KeyValueInfo.Builder builder = new KeyValueInfo.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A repeated tag replaces the earlier value, so the last one read wins.
                switch (tag) {
                    case 1:
                        builder.key(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.value(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the peeked wire type consumes the field so the loop
                        // stays aligned on the next tag.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Keeps key and value and removes only the unknown fields.
         */
        public KeyValueInfo redact(KeyValueInfo value) {
            KeyValueInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<KeyValueInfo, Builder> {
        public String key;
        public String value;

        public Builder() {
        }

        public KeyValueInfo.Builder key(String key) {
            this.key = key;
            return this;
        }

        public KeyValueInfo.Builder value(String value) {
            this.value = value;
            return this;
        }

        public KeyValueInfo build() {
            // No field is checked, so a message with no known tags still builds, with both fields
            // null.
            return new KeyValueInfo(this.key, this.value, this.buildUnknownFields());
        }
    }
}
