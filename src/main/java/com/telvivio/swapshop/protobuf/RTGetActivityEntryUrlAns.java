/*
 * Holds a reply with a required unsigned result code, optional result text, an optional activity
 * entry URL and optional opaque bytes under tag 32, and converts it to and from protobuf wire
 * bytes with the Wire runtime. Instances are immutable. Changes go through newBuilder, which
 * copies every field and the unknown-field bytes into a mutable Builder whose build() checks the
 * required code. The nested adapter writes fields in tag order followed by any unknown bytes. Its
 * decode loop fills a Builder tag by tag, so a reply lacking tag 1 fails in build() rather than
 * producing a message.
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

public final class RTGetActivityEntryUrlAns extends Message<RTGetActivityEntryUrlAns, RTGetActivityEntryUrlAns.Builder> {
    public static final ProtoAdapter<RTGetActivityEntryUrlAns> ADAPTER;

    /**
     * Proto default values for the fields. Decoding does not apply them: an absent field leaves
     * the instance field null.
     */
    public static final Integer DEFAULT_RESULT_CODE;

    public static final String DEFAULT_RESULT_STRING;

    public static final String DEFAULT_ACTIVITY_ENTRY_URL;

    public static final ByteString DEFAULT_ATTACH_DATA;

    private static final long serialVersionUID = 0L;

    /**
     * Required: Builder.build() throws when it is null, and encode writes it without a null check.
     * It is read as a 32-bit varint into a signed Integer, so a wire value above 2147483647 shows
     * up negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String activity_entry_url;

    /**
     * Tag 32 needs a two-byte key because (32 << 3) | 2 = 258 does not fit in one varint byte.
     * Five bytes of data therefore cost 2 key bytes + 1 length byte + 5 = 8 bytes.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public RTGetActivityEntryUrlAns(Integer result_code, String result_string, String activity_entry_url, ByteString attach_data) {
        this(result_code, result_string, activity_entry_url, attach_data, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the already-encoded bytes of tags this class does not declare, so they
     * survive a decode and re-encode round trip.
     */
    public RTGetActivityEntryUrlAns(Integer result_code, String result_string, String activity_entry_url, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.activity_entry_url = activity_entry_url;
        this.attach_data = attach_data;
    }

    /**
     * Copies the unknown bytes too, so build() on an untouched builder gives a message equal to
     * this one.
     */
    public RTGetActivityEntryUrlAns.Builder newBuilder() {
        RTGetActivityEntryUrlAns.Builder builder = new RTGetActivityEntryUrlAns.Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.activity_entry_url = activity_entry_url;
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RTGetActivityEntryUrlAns)) return false;
        RTGetActivityEntryUrlAns o = (RTGetActivityEntryUrlAns) other;
        // Unknown-field bytes take part, so two replies with the same declared fields but
        // different preserved extras are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(activity_entry_url, o.activity_entry_url)
                && Internal.equals(attach_data, o.attach_data);
    }

    public int hashCode() {
        // Caches the value in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash really is 0 is recomputed on each call, giving the same result
        // because all fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (activity_entry_url != null ? activity_entry_url.hashCode() : 0);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (activity_entry_url != null) builder.append(", activity_entry_url=").append(activity_entry_url);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Each present field adds a leading ", ", and the first two characters are replaced by the
        // class name and brace. For example, only result_code=0 gives
        // "RTGetActivityEntryUrlAns{result_code=0}". With every field null the empty builder still
        // yields "RTGetActivityEntryUrlAns{}".
        return builder.replace(0, 2, "RTGetActivityEntryUrlAns{").append('}').toString();
    }

    static {
        // Both constructors hand ADAPTER to the superclass, so it is set here before any instance
        // can exist.
        ADAPTER = new ProtoAdapter_RTGetActivityEntryUrlAns();
        DEFAULT_RESULT_CODE = 0;
        DEFAULT_RESULT_STRING = "";
        DEFAULT_ACTIVITY_ENTRY_URL = "";
        DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    }

    public static final class Builder extends Message.Builder<RTGetActivityEntryUrlAns, RTGetActivityEntryUrlAns.Builder> {
        public Integer result_code;

        public String result_string;

        public String activity_entry_url;

        public ByteString attach_data;

        public RTGetActivityEntryUrlAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public RTGetActivityEntryUrlAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public RTGetActivityEntryUrlAns.Builder activity_entry_url(String activity_entry_url) {
            this.activity_entry_url = activity_entry_url;
            return this;
        }

        public RTGetActivityEntryUrlAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public RTGetActivityEntryUrlAns build() {
            // Enforces the required tag 1. decode also ends here, so input missing that tag throws
            // instead of returning a message.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new RTGetActivityEntryUrlAns(result_code, result_string, activity_entry_url, attach_data, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RTGetActivityEntryUrlAns extends ProtoAdapter<RTGetActivityEntryUrlAns> {
        ProtoAdapter_RTGetActivityEntryUrlAns() {
            super(FieldEncoding.LENGTH_DELIMITED, RTGetActivityEntryUrlAns.class);
        }

        public int encodedSize(RTGetActivityEntryUrlAns value) {
            // Must match encode byte for byte, since an enclosing writer uses this size as the
            // length prefix. Unknown bytes count by their raw length because they are written
            // verbatim.
            return UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + (value.activity_entry_url != null ? STRING.encodedSizeWithTag(3, value.activity_entry_url) : 0)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RTGetActivityEntryUrlAns value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.activity_entry_url != null) STRING.encodeWithTag(writer, 3, value.activity_entry_url);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        public RTGetActivityEntryUrlAns decode(ProtoReader reader) throws IOException {
            RTGetActivityEntryUrlAns.Builder builder = new RTGetActivityEntryUrlAns.Builder();
            // The token marks this message's bounds: nextTag returns -1 at its end, and endMessage
            // must receive the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.result_code(UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.result_string(STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.activity_entry_url(STRING.decode(reader));
                        break;
                    }
                    case 32: {
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    }
                    default: {
                        // Tags not declared here are read in their raw wire form and kept on the
                        // builder, which build() turns into the unknownFields bytes.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public RTGetActivityEntryUrlAns redact(RTGetActivityEntryUrlAns value) {
            RTGetActivityEntryUrlAns.Builder builder = value.newBuilder();
            // Drops only the preserved unknown bytes. All declared fields, including the URL, are
            // kept, and a null result_code still makes build() throw.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
