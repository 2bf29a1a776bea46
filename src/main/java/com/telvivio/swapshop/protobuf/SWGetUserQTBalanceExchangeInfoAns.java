/*
 * Defines an immutable protobuf answer message that carries a required unsigned result code, an
 * optional result string, a repeated list of UserBalanceExchangeInfo entries, optional attached
 * bytes, and any unknown fields read from the wire. The nested adapter turns it into protobuf
 * bytes and back. On decode, each tag is fed into a Builder, whose build() checks the required
 * code and passes the values to the constructor, which freezes the list. newBuilder copies a
 * message back into a mutable Builder, and redact uses that to drop unknown fields and redact each
 * list element.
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

public final class SWGetUserQTBalanceExchangeInfoAns extends Message<SWGetUserQTBalanceExchangeInfoAns, SWGetUserQTBalanceExchangeInfoAns.Builder> {
    /**
     * One shared adapter is handed to the Message superclass and does the encoding, decoding and
     * redaction for every instance.
     */
    public static final ProtoAdapter<SWGetUserQTBalanceExchangeInfoAns> ADAPTER = new ProtoAdapter_SWGetUserQTBalanceExchangeInfoAns();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Tag 1 is REQUIRED. Builder.build() throws when it is null, so every instance built through
     * the Builder or decoded by ADAPTER has a non-null result_code.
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

    /**
     * Decoding appends one element per tag-3 record, so three records on the wire give a list of
     * three entries in wire order.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserBalanceExchangeInfo> user_balance_exchange_infos;

    /**
     * Field number 32 makes the key (32 << 3) | 2 = 258, which is at least 128 and so needs a
     * two-byte varint. That is one byte more than the key for tags 1 to 3.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWGetUserQTBalanceExchangeInfoAns(Integer result_code, String result_string, List<UserBalanceExchangeInfo> user_balance_exchange_infos, ByteString attach_data) {
        this(result_code, result_string, user_balance_exchange_infos, attach_data, ByteString.EMPTY);
    }

    /**
     * The list is passed through Internal.immutableCopyOf, so the message holds an unmodifiable
     * list and not the caller's mutable one.
     */
    public SWGetUserQTBalanceExchangeInfoAns(Integer result_code, String result_string, List<UserBalanceExchangeInfo> user_balance_exchange_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.user_balance_exchange_infos = Internal.immutableCopyOf("user_balance_exchange_infos", user_balance_exchange_infos);
        this.attach_data = attach_data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // Internal.copyOf gives the builder its own mutable list, so adding to or removing from it
        // on the builder leaves this message's list unchanged.
        builder.user_balance_exchange_infos = Internal.copyOf("user_balance_exchange_infos", user_balance_exchange_infos);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetUserQTBalanceExchangeInfoAns)) return false;
        SWGetUserQTBalanceExchangeInfoAns o = (SWGetUserQTBalanceExchangeInfoAns) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(user_balance_exchange_infos, o.user_balance_exchange_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
        // yet. A hash that really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with a factor of 37. For example, unknown fields hashing to
            // 0 and result_code 5 give 0 * 37 + 5 = 5 before result_string is added.
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (user_balance_exchange_infos != null ? user_balance_exchange_infos.hashCode() : 1);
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
        if (user_balance_exchange_infos != null) builder.append(", user_balance_exchange_infos=").append(user_balance_exchange_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every part starts with ", ", so replacing the first two characters turns a result_code
        // of 0 into "SWGetUserQTBalanceExchangeInfoAns{result_code=0, ...}".
        return builder.replace(0, 2, "SWGetUserQTBalanceExchangeInfoAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetUserQTBalanceExchangeInfoAns extends ProtoAdapter<SWGetUserQTBalanceExchangeInfoAns> {
        ProtoAdapter_SWGetUserQTBalanceExchangeInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetUserQTBalanceExchangeInfoAns.class);
        }

        @Override
        public int encodedSize(SWGetUserQTBalanceExchangeInfoAns value) {
            // The total must equal the number of bytes encode writes, because length-delimited
            // framing relies on it. Nulls add 0, and an empty list adds nothing for tag 3.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + UserBalanceExchangeInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.user_balance_exchange_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetUserQTBalanceExchangeInfoAns value) throws IOException {
            // There is no null guard because result_code is the required field. Every optional
            // field below is written only when it is present.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.user_balance_exchange_infos != null) UserBalanceExchangeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.user_balance_exchange_infos);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Unknown fields are written after the known ones, so they survive a decode/encode
            // round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetUserQTBalanceExchangeInfoAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a single-valued tag appears more
            // than once, the setter overwrites it and the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
                    case 3:
                        // This works only because the Builder constructor starts the list as a
                        // non-null mutable list.
                        builder.user_balance_exchange_infos.add(UserBalanceExchangeInfo.ADAPTER.decode(reader)); break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire type and kept
                    // as an unknown field, not discarded.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // This throws if tag 1 never appeared in the input.
            return builder.build();
        }

        @Override
        public SWGetUserQTBalanceExchangeInfoAns redact(SWGetUserQTBalanceExchangeInfoAns value) {
            Builder builder = value.newBuilder();
            // Each list element is replaced by its redacted form using that element type's
            // adapter. Unknown fields are then cleared because their contents cannot be inspected.
            Internal.redactElements(builder.user_balance_exchange_infos, UserBalanceExchangeInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SWGetUserQTBalanceExchangeInfoAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<UserBalanceExchangeInfo> user_balance_exchange_infos;

        public ByteString attach_data;

        public Builder() {
            // The list starts empty rather than null, so a message built without calling the list
            // setter holds an empty list.
            user_balance_exchange_infos = Internal.newMutableList();
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder user_balance_exchange_infos(List<UserBalanceExchangeInfo> user_balance_exchange_infos) {
            // The call rejects null elements up front. The caller's list reference is kept as-is
            // until build() passes it to the constructor.
            Internal.checkElementsNotNull(user_balance_exchange_infos);
            this.user_balance_exchange_infos = user_balance_exchange_infos;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetUserQTBalanceExchangeInfoAns build() {
            // A missing required code is reported as an exception here, not as a message with a
            // null code.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetUserQTBalanceExchangeInfoAns(result_code, result_string, user_balance_exchange_infos, attach_data, buildUnknownFields());
        }
    }
}
