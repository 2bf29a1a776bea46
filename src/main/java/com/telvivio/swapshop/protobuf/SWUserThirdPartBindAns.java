/*
 * Defines the answer to a third-party binding request as a Wire protobuf message. It holds a
 * required result code (tag 1), an optional result string (tag 2), a repeated list of
 * UserPlatformInfo entries (tag 3) and optional attached bytes (tag 32). The Builder collects
 * these, including a mutable list that decoding appends to, and build() checks for the code before
 * creating an immutable message that holds its own list. ADAPTER encodes the list by handing it to
 * UserPlatformInfo's adapter as a repeated field. It decodes each tag-3 occurrence into one list
 * element.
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

public final class SWUserThirdPartBindAns extends Message<SWUserThirdPartBindAns, SWUserThirdPartBindAns.Builder> {
    public static final ProtoAdapter<SWUserThirdPartBindAns> ADAPTER = new ProtoAdapter_SWUserThirdPartBindAns();
    private static final long serialVersionUID = 0L;
    /**
     * These constants are not applied anywhere in this class. Missing scalar fields stay null, and
     * a missing list stays empty.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    /**
     * Required: encode() writes it without a null check, and Builder.build() throws when it is
     * null.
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
     * Repeated message field: each element goes on the wire as its own tag-3 length-delimited
     * record. The order of the list is the order of those records.
     */
    @WireField(
            tag = 3,
            adapter = "com.telvivio.swapshop.protobuf.UserPlatformInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserPlatformInfo> bind_infos;
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;

    public SWUserThirdPartBindAns(Integer result_code, String result_string, List<UserPlatformInfo> bind_infos, ByteString attach_data) {
        this(result_code, result_string, bind_infos, attach_data, ByteString.EMPTY);
    }

    public SWUserThirdPartBindAns(Integer result_code, String result_string, List<UserPlatformInfo> bind_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // The list is stored as an immutable copy, so later changes to the Builder's list or to
        // the caller's list do not reach this message.
        this.bind_infos = Internal.immutableCopyOf("bind_infos", bind_infos);
        this.attach_data = attach_data;
    }

    public SWUserThirdPartBindAns.Builder newBuilder() {
        SWUserThirdPartBindAns.Builder builder = new SWUserThirdPartBindAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        // Gives the Builder a mutable copy, because the message's own list cannot be added to and
        // the Builder's decode and redact paths change the list in place.
        builder.bind_infos = Internal.copyOf("bind_infos", this.bind_infos);
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SWUserThirdPartBindAns)) {
            return false;
        } else {
            SWUserThirdPartBindAns o = (SWUserThirdPartBindAns) other;
            // List equality is element by element and in order, so the same bindings in a
            // different order make the answers unequal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.bind_infos, o.bind_infos) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null ? this.result_code.hashCode() : 0);
            result = result * 37 + (this.result_string != null ? this.result_string.hashCode() : 0);
            // A null list contributes 1 to the hash, whereas null scalar fields contribute 0. A
            // message built through its constructors always holds a list here, so the list's own
            // hash is what is normally used.
            result = result * 37 + (this.bind_infos != null ? this.bind_infos.hashCode() : 1);
            result = result * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }

        if (this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }

        if (this.bind_infos != null) {
            builder.append(", bind_infos=").append(this.bind_infos);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Only a non-null list is printed, so an empty binding list still appears as
        // "bind_infos=[]".
        return builder.replace(0, 2, "SWUserThirdPartBindAns{").append('}').toString();
    }

    private static final class ProtoAdapter_SWUserThirdPartBindAns extends ProtoAdapter<SWUserThirdPartBindAns> {
        ProtoAdapter_SWUserThirdPartBindAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserThirdPartBindAns.class);
        }

        public int encodedSize(SWUserThirdPartBindAns value) {
            // The repeated adapter adds the size of every element with its tag-3 key, and an empty
            // list adds 0. For example, two entries of 10 encoded bytes each cost 2 × (1 tag byte
            // + 1 length byte + 10) = 24 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0) + UserPlatformInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.bind_infos) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SWUserThirdPartBindAns value) throws IOException {
            // Fields are written in tag order 1, 2, 3, 32, and the unknown fields come last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if (value.bind_infos != null) {
                // The repeated adapter writes nothing for an empty list, so a list with no entries
                // leaves no trace on the wire.
                UserPlatformInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.bind_infos);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            writer.writeBytes(value.unknownFields());
        }

        public SWUserThirdPartBindAns decode(ProtoReader reader) throws IOException {
            SWUserThirdPartBindAns.Builder builder = new SWUserThirdPartBindAns.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // End of input: close the scope opened by beginMessage, then build(). That step
                // throws when tag 1 never appeared.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 record decodes a single element and appends it to the
                        // Builder's list. This works only because the Builder starts with a
                        // mutable list, and records spread through the input are gathered in the
                        // order they arrive.
                        builder.bind_infos.add(UserPlatformInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Tags this class does not know are read by their wire type and preserved,
                        // so a round trip keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public SWUserThirdPartBindAns redact(SWUserThirdPartBindAns value) {
            SWUserThirdPartBindAns.Builder builder = value.newBuilder();
            // Replaces each binding entry in the Builder's list with UserPlatformInfo's redacted
            // form, then drops the unknown fields. The code and string are kept as they are.
            Internal.redactElements(builder.bind_infos, UserPlatformInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SWUserThirdPartBindAns, SWUserThirdPartBindAns.Builder> {
        public Integer result_code;
        public String result_string;
        /**
         * Starts as a mutable list so decode() can append to it directly and an answer built
         * without bindings holds an empty list, not null.
         */
        public List<UserPlatformInfo> bind_infos = Internal.newMutableList();
        public ByteString attach_data;

        public Builder() {
        }

        public SWUserThirdPartBindAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public SWUserThirdPartBindAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * Rejects lists that contain null elements. The list itself is kept by reference, so edits
         * the caller makes to it before build() still take effect.
         */
        public SWUserThirdPartBindAns.Builder bind_infos(List<UserPlatformInfo> bind_infos) {
            Internal.checkElementsNotNull(bind_infos);
            this.bind_infos = bind_infos;
            return this;
        }

        public SWUserThirdPartBindAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * The required code is checked first. Only after that check does the constructor take its
         * immutable copy of the bindings.
         */
        public SWUserThirdPartBindAns build() {
            if (this.result_code == null) {
                throw Internal.missingRequiredFields(this.result_code, "result_code");
            } else {
                return new SWUserThirdPartBindAns(this.result_code, this.result_string, this.bind_infos, this.attach_data, this.buildUnknownFields());
            }
        }
    }
}
