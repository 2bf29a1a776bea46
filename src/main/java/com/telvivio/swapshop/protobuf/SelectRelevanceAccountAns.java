/*
 * Immutable protobuf response carrying a required numeric result code, an optional description
 * string, an optional nested user-platform message and opaque pass-through bytes, plus
 * unrecognised fields kept from decoding. The Builder enforces the one required field: build
 * throws when result_code is unset. Because the adapter's decode ends in build, an encoded
 * response without tag 1 cannot be decoded. encode and encodedSize write result_code
 * unconditionally and the other fields only when non-null. redact rebuilds a copy through
 * newBuilder with the nested user message redacted.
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

/**
 * 回应
 */
public final class SelectRelevanceAccountAns extends Message<SelectRelevanceAccountAns, SelectRelevanceAccountAns.Builder> {
    /**
     * Shared adapter handed to the superclass, through which encoding, decoding and redaction all
     * go.
     */
    public static final ProtoAdapter<SelectRelevanceAccountAns> ADAPTER = new ProtoAdapter_SelectRelevanceAccountAns();
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * 回复码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result_code;
    /**
     * 错误描述信息
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;
    /**
     * 用户信息
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.UserPlatformInfo#ADAPTER",
            tag = 3
    )
    public final UserPlatformInfo login_info;
    /**
     * 透传的附加数据
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public SelectRelevanceAccountAns(Integer result_code, String result_string, UserPlatformInfo login_info, ByteString attach_data) {
        this(result_code, result_string, login_info, attach_data, ByteString.EMPTY);
    }

    /**
     * Assigns fields as given. The check that result_code is present happens in Builder.build, not
     * here.
     */
    public SelectRelevanceAccountAns(Integer result_code, String result_string, UserPlatformInfo login_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.login_info = login_info;
        this.attach_data = attach_data;
    }

    /**
     * Copies the field references and unknown fields into a fresh Builder, so build on it succeeds
     * whenever this message has a result code.
     */
    public SelectRelevanceAccountAns.Builder newBuilder() {
        SelectRelevanceAccountAns.Builder builder = new SelectRelevanceAccountAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.login_info = this.login_info;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SelectRelevanceAccountAns)) {
            return false;
        } else {
            SelectRelevanceAccountAns o = (SelectRelevanceAccountAns) other;
            // Equal only when the result code, the three optional fields and the raw unknown-field
            // bytes all match. Internal.equals treats two nulls as equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.login_info, o.login_info) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // Lazily cached in the inherited hashCode field, with 0 as the not-yet-computed marker. It
        // folds in the same fields as equals.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null ? this.result_code.hashCode() : 0);
            result = result * 37 + (this.result_string != null ? this.result_string.hashCode() : 0);
            result = result * 37 + (this.login_info != null ? this.login_info.hashCode() : 0);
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

        if (this.login_info != null) {
            builder.append(", login_info=").append(this.login_info);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Strips the first comma-space and prefixes the class name. For example, result_code 0
        // with nothing else set prints SelectRelevanceAccountAns{result_code=0}.
        return builder.replace(0, 2, "SelectRelevanceAccountAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SelectRelevanceAccountAns, SelectRelevanceAccountAns.Builder> {
        public Integer result_code;
        public String result_string;
        public UserPlatformInfo login_info;
        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 回复码
         */
        public SelectRelevanceAccountAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 错误描述信息
         */
        public SelectRelevanceAccountAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 用户信息
         */
        public SelectRelevanceAccountAns.Builder login_info(UserPlatformInfo login_info) {
            this.login_info = login_info;
            return this;
        }

        /**
         * 透传的附加数据
         */
        public SelectRelevanceAccountAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Rejects a missing result_code through Internal.missingRequiredFields, which builds an
         * exception naming the field. Because that exception is thrown, the caller gets an
         * exception instead of a message. Decode hits this path when tag 1 never appeared.
         */
        public SelectRelevanceAccountAns build() {
            if (this.result_code == null) {
                throw Internal.missingRequiredFields(this.result_code, "result_code");
            } else {
                return new SelectRelevanceAccountAns(this.result_code, this.result_string, this.login_info, this.attach_data, this.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_SelectRelevanceAccountAns extends ProtoAdapter<SelectRelevanceAccountAns> {
        ProtoAdapter_SelectRelevanceAccountAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SelectRelevanceAccountAns.class);
        }

        public int encodedSize(SelectRelevanceAccountAns value) {
            // Counts result_code with no null check, matching encode, so it depends on the
            // required-field rule that build keeps. A code of 0 costs 2 bytes (key 8 and a
            // one-byte varint), while a code of 200 costs 3 because 200 needs two varint bytes.
            // The total must equal what encode writes, since nesting uses it as the length prefix.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0) + (value.login_info != null ? UserPlatformInfo.ADAPTER.encodedSizeWithTag(3, value.login_info) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SelectRelevanceAccountAns value) throws IOException {
            // Always written first, even when zero, because the field is required. The optional
            // fields follow in tag order, and the raw unknown bytes come last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if (value.login_info != null) {
                UserPlatformInfo.ADAPTER.encodeWithTag(writer, 3, value.login_info);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            writer.writeBytes(value.unknownFields());
        }

        public SelectRelevanceAccountAns decode(ProtoReader reader) throws IOException {
            SelectRelevanceAccountAns.Builder builder = new SelectRelevanceAccountAns.Builder();
            // The token must go back to endMessage after nextTag signals the end with -1, before
            // build runs.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A repeated tag overwrites the earlier value. Once the loop ends, build enforces
                // that tag 1 was seen.
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.login_info(UserPlatformInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Tags other than 1, 2, 3 and 32 are read raw according to their wire type
                        // and kept, so a later encode writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Returns a copy with the nested user message run through its own adapter's redact and
         * unknown fields dropped. result_code, result_string and attach_data pass through
         * unchanged. Because build re-checks result_code, redacting an instance that lacks it
         * throws.
         */
        public SelectRelevanceAccountAns redact(SelectRelevanceAccountAns value) {
            SelectRelevanceAccountAns.Builder builder = value.newBuilder();
            if (builder.login_info != null) {
                builder.login_info = UserPlatformInfo.ADAPTER.redact(builder.login_info);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
