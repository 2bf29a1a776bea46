/*
 * An immutable Wire protobuf message holding two optional strings under tags 1 and 2. The nested
 * adapter's decode reads tags into a Builder and keeps any other tags as raw bytes. encode and
 * encodedSize skip null strings and append those bytes. newBuilder and Builder.build convert
 * between a message and its mutable form.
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

public final class LogisticsInfo extends Message<LogisticsInfo, LogisticsInfo.Builder> {
    public static final ProtoAdapter<LogisticsInfo> ADAPTER = new ProtoAdapter_LogisticsInfo();
    public static final String DEFAULT_LOGISTICS_COMPANY = "";
    public static final String DEFAULT_LOGISTICS_NUMBER = "";
    private static final long serialVersionUID = 0;
    /**
     * The tag numbers must match decode's case labels and the tags in encode and encodedSize.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String logistics_company;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String logistics_number;

    public LogisticsInfo(String logistics_company, String logistics_number) {
        this(logistics_company, logistics_number, ByteString.EMPTY);
    }

    /**
     * Either string may be null, meaning absent. The DEFAULT_ constants are not applied, so null
     * and "" are distinct: "" is encoded as a tagged empty string, while null is not encoded at
     * all.
     */
    public LogisticsInfo(String logistics_company, String logistics_number, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.logistics_company = logistics_company;
        this.logistics_number = logistics_number;
    }

    /**
     * Copies both strings and the unknown bytes, so an unchanged Builder rebuilds an equal
     * message.
     */
    public LogisticsInfo.Builder newBuilder() {
        LogisticsInfo.Builder builder = new LogisticsInfo.Builder();
        builder.logistics_company = this.logistics_company;
        builder.logistics_number = this.logistics_number;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LogisticsInfo)) {
            return false;
        } else {
            LogisticsInfo o = (LogisticsInfo) other;
            // Unknown fields take part in equality, so otherwise identical messages with different
            // unrecognised tags differ.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.logistics_company, o.logistics_company) && Internal.equals(this.logistics_number, o.logistics_number);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Field order matters in the result * 37 fold, and null contributes 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.logistics_company != null ? this.logistics_company.hashCode() : 0);
            result = result * 37 + (this.logistics_number != null ? this.logistics_number.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Present fields get a ", " prefix, and the first two characters are then replaced. For
        // example, logistics_number "N1" alone gives "LogisticsInfo{logistics_number=N1}". With
        // both fields null, the result is "LogisticsInfo{}".
        StringBuilder builder = new StringBuilder();
        if (this.logistics_company != null) {
            builder.append(", logistics_company=").append(this.logistics_company);
        }

        if (this.logistics_number != null) {
            builder.append(", logistics_number=").append(this.logistics_number);
        }

        return builder.replace(0, 2, "LogisticsInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_LogisticsInfo extends ProtoAdapter<LogisticsInfo> {
        ProtoAdapter_LogisticsInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, LogisticsInfo.class);
        }

        public int encodedSize(LogisticsInfo value) {
            // Matches encode byte for byte. logistics_company "abc" costs a key byte, a length
            // byte and three data bytes, which is 5 bytes. An empty string costs 2 bytes, and null
            // costs nothing.
            return (value.logistics_company != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.logistics_company) : 0) + (value.logistics_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.logistics_number) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LogisticsInfo value) throws IOException {
            if (value.logistics_company != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.logistics_company);
            }

            if (value.logistics_number != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.logistics_number);
            }

            // Unknown bytes are appended after both known fields.
            writer.writeBytes(value.unknownFields());
        }

        public LogisticsInfo decode(ProtoReader reader) throws IOException {
            LogisticsInfo.Builder builder = new LogisticsInfo.Builder();

            // The token must be handed back to endMessage when nextTag reports -1 at the end of
            // the message.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A repeated tag overwrites the earlier value, because the setters assign.
                switch (tag) {
                    case 1:
                        builder.logistics_company(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.logistics_number(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw with their own encoding and kept so they
                        // survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Drops only the unknown fields. Both strings are kept.
         */
        public LogisticsInfo redact(LogisticsInfo value) {
            LogisticsInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<LogisticsInfo, LogisticsInfo.Builder> {
        public String logistics_company;
        public String logistics_number;

        public Builder() {
        }

        public LogisticsInfo.Builder logistics_company(String logistics_company) {
            this.logistics_company = logistics_company;
            return this;
        }

        public LogisticsInfo.Builder logistics_number(String logistics_number) {
            this.logistics_number = logistics_number;
            return this;
        }

        public LogisticsInfo build() {
            // The unknown bytes come from addUnknownField during decode or addUnknownFields in
            // newBuilder.
            return new LogisticsInfo(this.logistics_company, this.logistics_number, this.buildUnknownFields());
        }
    }
}
