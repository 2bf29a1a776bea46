/*
 * Holds a reply as an immutable protobuf message: an optional unsigned result code, an optional
 * result text, a list of ObtainLotteryRecord entries and an opaque byte payload. Callers fill a
 * Builder and build passes the values to the constructor, which freezes the list. The nested
 * adapter encodes, decodes and redacts instances, keeping unrecognised tags as unknown fields that
 * encode writes back. Unlike a required field, result_code may be null at every stage, and the
 * adapter skips it when it is.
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

public final class SWGetObtainLotteryRecordAns
        extends Message<SWGetObtainLotteryRecordAns, SWGetObtainLotteryRecordAns.Builder> {
    private static final long serialVersionUID = 0;

    public static final ProtoAdapter<SWGetObtainLotteryRecordAns> ADAPTER = new ProtoAdapter_SWGetObtainLotteryRecordAns();

    /**
     * Protobuf defaults for the scalar fields; nothing in this class substitutes them for a null
     * field.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Optional here: encode and encodedSize skip it when null and build does not require it, so a
     * reply can be built with no code at all.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String result_string;

    /**
     * Repeated field: each tag-3 record on the wire adds one element, in wire order.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.ObtainLotteryRecord#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ObtainLotteryRecord> records;

    /**
     * Tag 32 needs a two-byte key: (32 << 3) | 2 = 258 is above 127, so its varint takes two
     * bytes.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetObtainLotteryRecordAns(Integer result_code, String result_string,
                                       List<ObtainLotteryRecord> records, ByteString attach_data) {
        this(result_code, result_string, records, attach_data, ByteString.EMPTY);
    }

    public SWGetObtainLotteryRecordAns(Integer result_code, String result_string,
                                       List<ObtainLotteryRecord> records, ByteString attach_data,
                                       ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Stores an immutable copy, so later changes to the caller's or builder's list do not
        // reach this message.
        this.records = Internal.immutableCopyOf("records", records);
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // Gives the builder its own mutable copy, so edits made through the builder leave this
        // message as it is.
        builder.records = Internal.copyOf("records", records);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetObtainLotteryRecordAns)) return false;
        SWGetObtainLotteryRecordAns o = (SWGetObtainLotteryRecordAns) other;
        // Unknown fields take part in equality, so equal known fields are not enough.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(records, o.records)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Caches the hash; zero means not yet computed, so a real hash of zero is recomputed on
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            // A null list adds 1, the same value an empty list's hashCode gives.
            result = result * 37 + (records != null ? records.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result_code != null) builder.append(", result_code=").append(result_code);
        if (result_string != null) builder.append(", result_string=").append(result_string);
        if (records != null) builder.append(", records=").append(records);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Replaces the leading ", " of the first part, so ", records=[]" alone becomes
        // "SWGetObtainLotteryRecordAns{records=[]}".
        return builder.replace(0, 2, "SWGetObtainLotteryRecordAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetObtainLotteryRecordAns
            extends ProtoAdapter<SWGetObtainLotteryRecordAns> {
        ProtoAdapter_SWGetObtainLotteryRecordAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetObtainLotteryRecordAns.class);
        }

        @Override
        public int encodedSize(SWGetObtainLotteryRecordAns value) {
            // Must agree with encode field for field; a null result_code, result_string or
            // attach_data contributes 0 bytes here and is skipped there.
            return (value.result_code != null
                    ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
                    + (value.result_string != null
                    ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + ObtainLotteryRecord.ADAPTER.asRepeated().encodedSizeWithTag(3, value.records)
                    + (value.attach_data != null
                    ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetObtainLotteryRecordAns value) throws IOException {
            if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.records != null)
                ObtainLotteryRecord.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.records);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetObtainLotteryRecordAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated scalar tag overwrites the earlier value,
            // so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Appends rather than sets, relying on the Builder constructor having
                        // created the list.
                        builder.records.add(ObtainLotteryRecord.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised tag: reads it with the raw adapter for its wire type and
                        // keeps it for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the bounds opened by beginMessage with its token.
            reader.endMessage(token);
            // Input with no tag 1 still builds, leaving result_code null.
            return builder.build();
        }

        @Override
        public SWGetObtainLotteryRecordAns redact(SWGetObtainLotteryRecordAns value) {
            Builder builder = value.newBuilder();
            // Redacts each record with its own adapter, keeps the scalar fields and then drops
            // unknown fields.
            Internal.redactElements(builder.records, ObtainLotteryRecord.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetObtainLotteryRecordAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<ObtainLotteryRecord> records;

        public ByteString attach_data;

        public Builder() {
            // Starts with an empty list so decode can add records straight away.
            records = Internal.newMutableList();
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder records(List<ObtainLotteryRecord> records) {
            // Rejects a list holding null, then keeps the caller's list itself; build copies it,
            // so changes the caller makes before build are still picked up.
            Internal.checkElementsNotNull(records);
            this.records = records;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetObtainLotteryRecordAns build() {
            // No field is checked here, so any of the scalar fields may be null in the result.
            return new SWGetObtainLotteryRecordAns(result_code, result_string, records, attach_data,
                    buildUnknownFields());
        }
    }
}
