/*
 * Immutable Wire protobuf message for a response with a mandatory unsigned result code, optional
 * result text, an optional contract address string and an opaque byte payload, plus unrecognised
 * fields. Builder.build enforces the mandatory code, and ADAPTER's decode ends in that same build.
 * A decoded message lacking tag 1 therefore fails instead of yielding a null code. Encoding always
 * writes tag 1, then the non-null optional tags, then the raw unknown-field bytes kept from
 * decode.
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

public final class GetRantOrderContractAns extends Message<GetRantOrderContractAns, GetRantOrderContractAns.Builder> {
    public static final ProtoAdapter<GetRantOrderContractAns> ADAPTER = new GetRantOrderContractAns.ProtoAdapter_GetRantOrderContractAns();
    /**
     * No code here applies these defaults, so the optional fields stay null when unset.
     * result_code is never left unset once a message has gone through build.
     */
    public static final String DEFAULT_RESULT_STRING = "";
    public static final String DEFAULT_CONTRACT_URL = "";
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * REQUIRED: build throws when this is null, and encode writes it on every call. As UINT32 in a
     * signed Integer, values above 2147483647 show up negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result_code;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String contract_url;
    /**
     * Tag 32 needs a two-byte key, because (32 << 3) | 2 = 258 is two varint bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    /**
     * Starts with no unknown fields. Unlike build, neither constructor rejects a null result_code.
     */
    public GetRantOrderContractAns(Integer result_code, String result_string, String contract_url, ByteString attach_data) {
        this(result_code, result_string, contract_url, attach_data, ByteString.EMPTY);
    }

    public GetRantOrderContractAns(Integer result_code, String result_string, String contract_url, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        this.contract_url = contract_url;
        this.attach_data = attach_data;
    }

    /**
     * Copies references and unknown-field bytes, so build on the returned builder succeeds
     * whenever this message's result_code is non-null.
     */
    public GetRantOrderContractAns.Builder newBuilder() {
        GetRantOrderContractAns.Builder builder = new GetRantOrderContractAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.contract_url = this.contract_url;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetRantOrderContractAns)) {
            return false;
        } else {
            GetRantOrderContractAns o = (GetRantOrderContractAns)other;
            // Unknown fields take part, so messages with equal known fields but different extra
            // tags are unequal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.contract_url, o.contract_url) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // 0 in the inherited hashCode field means not yet computed, so a real hash of 0 is
        // recomputed on each call. Multiplying by 37 before each field makes field order
        // significant.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null ? this.result_code.hashCode() : 0);
            result = result * 37 + (this.result_string != null ? this.result_string.hashCode() : 0);
            result = result * 37 + (this.contract_url != null ? this.contract_url.hashCode() : 0);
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

        if (this.contract_url != null) {
            builder.append(", contract_url=").append(this.contract_url);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // The first ", " separator is replaced by the class name. If every field is null, the
        // result is GetRantOrderContractAns{}.
        return builder.replace(0, 2, "GetRantOrderContractAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetRantOrderContractAns, GetRantOrderContractAns.Builder> {
        public Integer result_code;
        public String result_string;
        public String contract_url;
        public ByteString attach_data;

        public Builder() {
        }

        public GetRantOrderContractAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public GetRantOrderContractAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public GetRantOrderContractAns.Builder contract_url(String contract_url) {
            this.contract_url = contract_url;
            return this;
        }

        public GetRantOrderContractAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        public GetRantOrderContractAns build() {
            // This is the only check on the required field. It throws the exception built by
            // Internal.missingRequiredFields, naming result_code, both for callers and for decode
            // when tag 1 never arrived.
            if (this.result_code == null) {
                throw Internal.missingRequiredFields(this.result_code, "result_code");
            } else {
                return new GetRantOrderContractAns(this.result_code, this.result_string, this.contract_url, this.attach_data, this.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_GetRantOrderContractAns extends ProtoAdapter<GetRantOrderContractAns> {
        ProtoAdapter_GetRantOrderContractAns() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRantOrderContractAns.class);
        }

        public int encodedSize(GetRantOrderContractAns value) {
            // result_code is counted without a null check because it is required. Example:
            // result_code 0 alone still costs 2 bytes, one key and one varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0) + (value.contract_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.contract_url) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetRantOrderContractAns value) throws IOException {
            // Written before any null check on the other fields, so the code is present even when
            // it is 0.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if (value.contract_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contract_url);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            // Preserved unknown-field bytes go after all known tags, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public GetRantOrderContractAns decode(ProtoReader reader) throws IOException {
            GetRantOrderContractAns.Builder builder = new GetRantOrderContractAns.Builder();
            // The token must be returned to endMessage so a nested read restores the outer
            // message's limit.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 signals the end of this message. The build that follows throws if tag 1 never
                // appeared.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    // A repeated tag overwrites the earlier value, so the last result_code or
                    // contract_url read wins.
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.contract_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read raw using its peeked encoding and stored, so
                        // encode writes it back later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Clears only unknown fields. build still runs, so a message whose result_code is null
         * throws here too.
         */
        public GetRantOrderContractAns redact(GetRantOrderContractAns value) {
            GetRantOrderContractAns.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
