/*
 * Holds a reply as an immutable protobuf message: a required unsigned result code, an optional
 * result text, a list of NotifyClassMsgListInfo entries and an opaque byte payload. Callers fill a
 * Builder, whose build checks the required code and passes the values to the constructor, which
 * freezes the list. The nested adapter converts instances to wire bytes and back. Its decode feeds
 * each field into a fresh Builder and keeps any tag it does not know as an unknown field, so
 * encode writes it back out unchanged.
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

public final class SWGetNoticeMsgListAns extends Message<SWGetNoticeMsgListAns, SWGetNoticeMsgListAns.Builder> {
    private static final long serialVersionUID = 0;

    /**
     * Codec handed to the superclass constructor; encoding, decoding and redaction of this type
     * all go through it.
     */
    public static final ProtoAdapter<SWGetNoticeMsgListAns> ADAPTER = new ProtoAdapter_SWGetNoticeMsgListAns();

    /**
     * Protobuf defaults for the scalar fields; nothing in this class substitutes them for a null
     * field.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;

    public static final String DEFAULT_RESULT_STRING = "";

    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * Required: Builder.build throws when it is null, and encode writes it without the null check
     * that guards every other field.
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
     * Repeated field: each tag-3 record on the wire adds one element, in wire order.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.NotifyClassMsgListInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<NotifyClassMsgListInfo> class_msg_info;

    /**
     * Tag 32 needs a two-byte key on the wire: (32 << 3) | 2 = 258 is above 127, so its varint
     * takes two bytes, while tags 1 to 15 take one.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    /**
     * Convenience form for a message with no unknown fields.
     */
    public SWGetNoticeMsgListAns(Integer result_code, String result_string, List<NotifyClassMsgListInfo> class_msg_info, ByteString attach_data) {
        this(result_code, result_string, class_msg_info, attach_data, ByteString.EMPTY);
    }

    public SWGetNoticeMsgListAns(Integer result_code, String result_string, List<NotifyClassMsgListInfo> class_msg_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Stores an immutable copy, so later changes to the caller's or builder's list do not
        // reach this message.
        this.class_msg_info = Internal.immutableCopyOf("class_msg_info", class_msg_info);
        this.attach_data = attach_data;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        // Gives the builder its own mutable copy, so edits made through the builder leave this
        // message as it is.
        builder.class_msg_info = Internal.copyOf("class_msg_info", class_msg_info);
        builder.attach_data = attach_data;
        // Carries unknown fields over so a rebuilt message still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetNoticeMsgListAns)) return false;
        SWGetNoticeMsgListAns o = (SWGetNoticeMsgListAns) other;
        // Unknown fields take part in equality, so two replies with the same known fields but
        // different unrecognised bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(class_msg_info, o.class_msg_info)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field; zero means not yet computed, so a hash
        // that really comes out as zero is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            // A null list adds 1, the same value an empty list's hashCode gives, so the two hash
            // alike.
            result = result * 37 + (class_msg_info != null ? class_msg_info.hashCode() : 1);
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
        if (class_msg_info != null) builder.append(", class_msg_info=").append(class_msg_info);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every part starts with ", ", so replacing the first two characters turns ",
        // result_code=7" into "SWGetNoticeMsgListAns{result_code=7" before "}" is appended; on an
        // empty builder replace still gives "SWGetNoticeMsgListAns{}".
        return builder.replace(0, 2, "SWGetNoticeMsgListAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWGetNoticeMsgListAns extends ProtoAdapter<SWGetNoticeMsgListAns> {
        ProtoAdapter_SWGetNoticeMsgListAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetNoticeMsgListAns.class);
        }

        @Override
        public int encodedSize(SWGetNoticeMsgListAns value) {
            // Must count the same fields under the same null rules that encode writes, since the
            // two have to agree byte for byte; result_code is sized unguarded to match encode.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + NotifyClassMsgListInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.class_msg_info)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SWGetNoticeMsgListAns value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            if (value.class_msg_info != null)
                NotifyClassMsgListInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.class_msg_info);
            if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            // Re-emits the raw bytes of fields decode did not recognise, after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SWGetNoticeMsgListAns decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag reports -1,
            // closing this message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated scalar tag overwrites the earlier value, so the last one read
                    // wins.
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Appends rather than sets, relying on the Builder constructor having
                        // created the list.
                        builder.class_msg_info.add(NotifyClassMsgListInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised tag: reads it with the raw adapter for its wire type and
                        // keeps it, so such fields survive a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 never appeared, since build requires result_code.
            return builder.build();
        }

        @Override
        public SWGetNoticeMsgListAns redact(SWGetNoticeMsgListAns value) {
            // Keeps the scalar fields as they are, redacts each list element with the element
            // adapter, then drops unknown fields.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.class_msg_info, NotifyClassMsgListInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object; its public fields can be set directly or through the chaining
     * setters.
     */
    public static final class Builder extends Message.Builder<SWGetNoticeMsgListAns, Builder> {
        public Integer result_code;

        public String result_string;

        public List<NotifyClassMsgListInfo> class_msg_info;

        public ByteString attach_data;

        public Builder() {
            // Starts with an empty list so decode can add elements straight away.
            class_msg_info = Internal.newMutableList();
        }

        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public Builder class_msg_info(List<NotifyClassMsgListInfo> class_msg_info) {
            // Rejects a list holding null, then keeps the caller's list itself; build copies it,
            // so changes the caller makes before build are still picked up.
            Internal.checkElementsNotNull(class_msg_info);
            this.class_msg_info = class_msg_info;
            return this;
        }

        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetNoticeMsgListAns build() {
            // Only result_code is checked; the other fields may stay null.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetNoticeMsgListAns(result_code, result_string, class_msg_info, attach_data, buildUnknownFields());
        }
    }
}
