/*
 * Holds one record in protobuf form through the Wire library: a UINT32 id and time, two strings,
 * and two nested messages. Every field is independent and any may be null. Instances are
 * immutable: Builder collects values with chaining setters, and build() passes them with any
 * unknown fields to the constructor. The nested adapter has four jobs: encodedSize reports the
 * byte count that encode writes, encode writes each present field, decode reads tags back into a
 * fresh Builder, and redact returns a copy with both nested messages redacted and unknown fields
 * removed.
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

public final class ObtainLotteryRecord extends Message<ObtainLotteryRecord, ObtainLotteryRecord.Builder> {
    /**
     * One shared adapter that every instance hands to Message, so instance encoding and decoding
     * route through ProtoAdapter_ObtainLotteryRecord.
     */
    public static final ProtoAdapter<ObtainLotteryRecord> ADAPTER = new ProtoAdapter_ObtainLotteryRecord();
    /**
     * Protobuf defaults for the scalar and string fields; fields missing on the wire stay null
     * after decode, and these constants are not substituted automatically.
     */
    public static final Integer DEFAULT_RECORD_ID = 0;
    public static final String DEFAULT_RECORD_NUMBER = "";
    public static final Integer DEFAULT_RECORD_TIME = 0;
    public static final String DEFAULT_RECORD_STATUS_MSG = "";
    private static final long serialVersionUID = 0;

    /**
     * Tags 1 to 6 map one to one onto fields in declaration order, so encode emits them in
     * ascending tag order.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer record_id;
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER",
            tag = 2
    )
    public final UserInfo obtain_user_info;
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.PrizeItemInfo#ADAPTER",
            tag = 3
    )
    public final PrizeItemInfo prize_info;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String record_number;
    /**
     * A UINT32 is held in a Java Integer, so wire values above Integer.MAX_VALUE appear as
     * negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 5
    )
    public final Integer record_time;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String record_status_msg;

    /**
     * Convenience form with no unknown fields.
     */
    public ObtainLotteryRecord(Integer record_id, UserInfo obtain_user_info, PrizeItemInfo prize_info, String record_number, Integer record_time, String record_status_msg) {
        this(record_id, obtain_user_info, prize_info, record_number, record_time, record_status_msg, ByteString.EMPTY);
    }

    /**
     * There is no cross-field check; any field may be null, and a null field is simply left out
     * when encoding.
     */
    public ObtainLotteryRecord(Integer record_id, UserInfo obtain_user_info, PrizeItemInfo prize_info, String record_number, Integer record_time, String record_status_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.record_id = record_id;
        this.obtain_user_info = obtain_user_info;
        this.prize_info = prize_info;
        this.record_number = record_number;
        this.record_time = record_time;
        this.record_status_msg = record_status_msg;
    }

    /**
     * The new builder holds the same field references plus this instance's unknown bytes, so
     * rebuilding after edits leaves this instance unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.record_id = this.record_id;
        builder.obtain_user_info = this.obtain_user_info;
        builder.prize_info = this.prize_info;
        builder.record_number = this.record_number;
        builder.record_time = this.record_time;
        builder.record_status_msg = this.record_status_msg;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ObtainLotteryRecord)) {
            return false;
        } else {
            ObtainLotteryRecord o = (ObtainLotteryRecord)other;
            // Unknown fields are compared too, so records that differ only in unrecognized tags
            // are unequal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.record_id, o.record_id) && Internal.equals(this.obtain_user_info, o.obtain_user_info) && Internal.equals(this.prize_info, o.prize_info) && Internal.equals(this.record_number, o.record_number) && Internal.equals(this.record_time, o.record_time) && Internal.equals(this.record_status_msg, o.record_status_msg);
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field with 0 meaning not computed, so a record whose
        // real hash is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field folds in as result*37 plus its hash, or 0 when null; record_id 7 turns
            // running value r into r*37+7.
            result = result * 37 + (this.record_id != null?this.record_id.hashCode():0);
            result = result * 37 + (this.obtain_user_info != null?this.obtain_user_info.hashCode():0);
            result = result * 37 + (this.prize_info != null?this.prize_info.hashCode():0);
            result = result * 37 + (this.record_number != null?this.record_number.hashCode():0);
            result = result * 37 + (this.record_time != null?this.record_time.hashCode():0);
            result = result * 37 + (this.record_status_msg != null?this.record_status_msg.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.record_id != null) {
            builder.append(", record_id=").append(this.record_id);
        }

        if (this.obtain_user_info != null) {
            builder.append(", obtain_user_info=").append(this.obtain_user_info);
        }

        if (this.prize_info != null) {
            builder.append(", prize_info=").append(this.prize_info);
        }

        if (this.record_number != null) {
            builder.append(", record_number=").append(this.record_number);
        }

        if (this.record_time != null) {
            builder.append(", record_time=").append(this.record_time);
        }

        if (this.record_status_msg != null) {
            builder.append(", record_status_msg=").append(this.record_status_msg);
        }

        // Replaces the leading ", " of the first present field with the class prefix; with no
        // field present, the empty buffer becomes "ObtainLotteryRecord{}".
        return builder.replace(0, 2, "ObtainLotteryRecord{").append('}').toString();
    }

    private static final class ProtoAdapter_ObtainLotteryRecord extends ProtoAdapter<ObtainLotteryRecord> {
        ProtoAdapter_ObtainLotteryRecord() {
            // LENGTH_DELIMITED gives this message a byte-length prefix when nested, which is why
            // encodedSize has to be exact.
            super(FieldEncoding.LENGTH_DELIMITED, ObtainLotteryRecord.class);
        }

        /**
         * The sum must match encode byte for byte. record_number "ab" costs one key byte, one
         * length byte and two UTF-8 bytes, 4 in all. record_time 300 costs one key byte and two
         * varint bytes, 3 in all. Unknown bytes count at their raw size.
         */
        public int encodedSize(ObtainLotteryRecord value) {
            return (value.record_id != null?ProtoAdapter.UINT32.encodedSizeWithTag(1, value.record_id):0) + (value.obtain_user_info != null?UserInfo.ADAPTER.encodedSizeWithTag(2, value.obtain_user_info):0) + (value.prize_info != null?PrizeItemInfo.ADAPTER.encodedSizeWithTag(3, value.prize_info):0) + (value.record_number != null?ProtoAdapter.STRING.encodedSizeWithTag(4, value.record_number):0) + (value.record_time != null?ProtoAdapter.UINT32.encodedSizeWithTag(5, value.record_time):0) + (value.record_status_msg != null?ProtoAdapter.STRING.encodedSizeWithTag(6, value.record_status_msg):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ObtainLotteryRecord value) throws IOException {
            if (value.record_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.record_id);
            }

            if (value.obtain_user_info != null) {
                UserInfo.ADAPTER.encodeWithTag(writer, 2, value.obtain_user_info);
            }

            if (value.prize_info != null) {
                PrizeItemInfo.ADAPTER.encodeWithTag(writer, 3, value.prize_info);
            }

            if (value.record_number != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.record_number);
            }

            if (value.record_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.record_time);
            }

            if (value.record_status_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.record_status_msg);
            }

            // Unknown bytes go last, after known fields, so unrecognized tags survive a round
            // trip.
            writer.writeBytes(value.unknownFields());
        }

        public ObtainLotteryRecord decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token bounds reads to this message, and endMessage with it restores the
            // enclosing limit.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A later occurrence of the same tag replaces the earlier value; nested messages
                // included, the second one is kept whole and not merged with the first.
                switch (tag) {
                    case 1:
                        builder.record_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.obtain_user_info(UserInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.prize_info(PrizeItemInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.record_number(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.record_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.record_status_msg(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Unmapped tags are read with the raw adapter for their wire type and stored
                    // as unknown fields, so re-encoding reproduces them.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only the two nested messages are redacted; id, time and both strings are kept as they
         * are.
         */
        public ObtainLotteryRecord redact(ObtainLotteryRecord value) {
            Builder builder = value.newBuilder();
            if (builder.obtain_user_info != null) {
                builder.obtain_user_info = UserInfo.ADAPTER.redact(builder.obtain_user_info);
            }

            if (builder.prize_info != null) {
                builder.prize_info = PrizeItemInfo.ADAPTER.redact(builder.prize_info);
            }

            // Removes all unknown bytes, so the redacted copy encodes only known fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector for an ObtainLotteryRecord; its public fields may be set directly or
     * through the setters, each of which returns the builder for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ObtainLotteryRecord, Builder> {
        public Integer record_id;
        public UserInfo obtain_user_info;
        public PrizeItemInfo prize_info;
        public String record_number;
        public Integer record_time;
        public String record_status_msg;

        public Builder() {
        }

        public Builder record_id(Integer record_id) {
            this.record_id = record_id;
            return this;
        }

        public Builder obtain_user_info(UserInfo obtain_user_info) {
            this.obtain_user_info = obtain_user_info;
            return this;
        }

        public Builder prize_info(PrizeItemInfo prize_info) {
            this.prize_info = prize_info;
            return this;
        }

        public Builder record_number(String record_number) {
            this.record_number = record_number;
            return this;
        }

        public Builder record_time(Integer record_time) {
            this.record_time = record_time;
            return this;
        }

        public Builder record_status_msg(String record_status_msg) {
            this.record_status_msg = record_status_msg;
            return this;
        }

        /**
         * Combines the collected values with the unknown fields gathered by decode or newBuilder;
         * no field is required, so an empty builder yields a record with every field null.
         */
        public ObtainLotteryRecord build() {
            return new ObtainLotteryRecord(this.record_id, this.obtain_user_info, this.prize_info, this.record_number, this.record_time, this.record_status_msg, this.buildUnknownFields());
        }
    }
}
