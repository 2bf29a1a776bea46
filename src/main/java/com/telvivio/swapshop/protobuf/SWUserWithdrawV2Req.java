/*
 * Immutable protobuf request message that carries a withdrawal count, a password digest string, a
 * nested collection-account message and opaque pass-through bytes, along with any unrecognised
 * fields kept from decoding. Instances come from the Builder or from the nested adapter. Decode
 * reads tagged fields into a Builder and then calls build, while encode and encodedSize walk the
 * same four fields in tag order and skip null ones. newBuilder copies an instance back into a
 * Builder, and redact uses it to produce a modified copy. Every field is optional, so readers of
 * this message must handle null.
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
 * 用户提现
 */
public final class SWUserWithdrawV2Req extends Message<SWUserWithdrawV2Req, SWUserWithdrawV2Req.Builder> {
    /**
     * Single shared adapter passed to the superclass constructor. It does this type's wire
     * encoding, decoding and redaction, and the WireField annotations of other messages reference
     * it to nest this one.
     */
    public static final ProtoAdapter<SWUserWithdrawV2Req> ADAPTER = new ProtoAdapter_SWUserWithdrawV2Req();
    public static final Integer DEFAULT_WITHDRAW_COUNT = 0;
    public static final String DEFAULT_WITHDRAW_PASSWORD_MD5 = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * 提现数量
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer withdraw_count;
    /**
     * 提现密码md5
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String withdraw_password_md5;
    /**
     * 提现账户信息
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.CollectionAccountInfo#ADAPTER",
            tag = 3
    )
    public final CollectionAccountInfo withdraw_collection_account_info;
    /**
     * 透传的附加数据
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

    public SWUserWithdrawV2Req(Integer withdraw_count, String withdraw_password_md5, CollectionAccountInfo withdraw_collection_account_info, ByteString attach_data) {
        this(withdraw_count, withdraw_password_md5, withdraw_collection_account_info, attach_data, ByteString.EMPTY);
    }

    /**
     * Keeps unknownFields so that bytes for tags this class does not know survive a
     * decode-then-encode round trip. The four-argument constructor passes an empty ByteString
     * instead.
     */
    public SWUserWithdrawV2Req(Integer withdraw_count, String withdraw_password_md5, CollectionAccountInfo withdraw_collection_account_info, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.withdraw_count = withdraw_count;
        this.withdraw_password_md5 = withdraw_password_md5;
        this.withdraw_collection_account_info = withdraw_collection_account_info;
        this.attach_data = attach_data;
    }

    /**
     * Copies the field references as they are into a fresh Builder, so the nested account message
     * is shared between the two. Unknown fields are carried over so that a rebuilt message
     * re-encodes them.
     */
    public SWUserWithdrawV2Req.Builder newBuilder() {
        SWUserWithdrawV2Req.Builder builder = new SWUserWithdrawV2Req.Builder();
        builder.withdraw_count = this.withdraw_count;
        builder.withdraw_password_md5 = this.withdraw_password_md5;
        builder.withdraw_collection_account_info = this.withdraw_collection_account_info;
        builder.attach_data = this.attach_data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SWUserWithdrawV2Req)) {
            return false;
        } else {
            SWUserWithdrawV2Req o = (SWUserWithdrawV2Req) other;
            // Two requests are equal only when all four fields and the raw unknown-field bytes
            // match. Internal.equals treats two nulls as equal, so an unset field matches only
            // another unset field.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.withdraw_count, o.withdraw_count) && Internal.equals(this.withdraw_password_md5, o.withdraw_password_md5) && Internal.equals(this.withdraw_collection_account_info, o.withdraw_collection_account_info) && Internal.equals(this.attach_data, o.attach_data);
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose real hash is 0 therefore recomputes it on every call. The 37-multiplier
        // chain covers the same fields as equals.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.withdraw_count != null ? this.withdraw_count.hashCode() : 0);
            result = result * 37 + (this.withdraw_password_md5 != null ? this.withdraw_password_md5.hashCode() : 0);
            result = result * 37 + (this.withdraw_collection_account_info != null ? this.withdraw_collection_account_info.hashCode() : 0);
            result = result * 37 + (this.attach_data != null ? this.attach_data.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.withdraw_count != null) {
            builder.append(", withdraw_count=").append(this.withdraw_count);
        }

        if (this.withdraw_password_md5 != null) {
            builder.append(", withdraw_password_md5=").append(this.withdraw_password_md5);
        }

        if (this.withdraw_collection_account_info != null) {
            builder.append(", withdraw_collection_account_info=").append(this.withdraw_collection_account_info);
        }

        if (this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        // Each present field is appended with a leading comma-space, and replacing the first two
        // characters swaps that first separator for the class name and brace. With only a count of
        // 5 set, this gives SWUserWithdrawV2Req{withdraw_count=5}. With nothing set, replace
        // clamps its range on the empty buffer and the result is SWUserWithdrawV2Req{}.
        return builder.replace(0, 2, "SWUserWithdrawV2Req{").append('}').toString();
    }

    /**
     * Mutable accumulator whose public fields can be set directly or through the chained setters.
     * Nothing is validated, so build accepts any combination of nulls.
     */
    public static final class Builder extends Message.Builder<SWUserWithdrawV2Req, SWUserWithdrawV2Req.Builder> {
        public Integer withdraw_count;
        public String withdraw_password_md5;
        public CollectionAccountInfo withdraw_collection_account_info;
        public ByteString attach_data;

        public Builder() {
        }

        /**
         * 提现数量
         */
        public SWUserWithdrawV2Req.Builder withdraw_count(Integer withdraw_count) {
            this.withdraw_count = withdraw_count;
            return this;
        }

        /**
         * 提现密码md5
         */
        public SWUserWithdrawV2Req.Builder withdraw_password_md5(String withdraw_password_md5) {
            this.withdraw_password_md5 = withdraw_password_md5;
            return this;
        }

        /**
         * 提现账户信息
         */
        public SWUserWithdrawV2Req.Builder withdraw_collection_account_info(CollectionAccountInfo withdraw_collection_account_info) {
            this.withdraw_collection_account_info = withdraw_collection_account_info;
            return this;
        }

        /**
         * 透传的附加数据
         */
        public SWUserWithdrawV2Req.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Unknown fields gathered by addUnknownField during decode, or copied in by newBuilder,
         * are folded into the new message here.
         */
        public SWUserWithdrawV2Req build() {
            return new SWUserWithdrawV2Req(this.withdraw_count, this.withdraw_password_md5, this.withdraw_collection_account_info, this.attach_data, this.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED because a nested message of this type is written as a length
     * prefix followed by its fields.
     */
    private static final class ProtoAdapter_SWUserWithdrawV2Req extends ProtoAdapter<SWUserWithdrawV2Req> {
        ProtoAdapter_SWUserWithdrawV2Req() {
            super(FieldEncoding.LENGTH_DELIMITED, SWUserWithdrawV2Req.class);
        }

        public int encodedSize(SWUserWithdrawV2Req value) {
            // Must add up exactly the bytes that encode writes, because that size becomes the
            // length prefix when this message is nested. Each term includes the field key. Tag 1
            // with varint type gives key 8, one byte, so a withdraw_count of 300 costs 1 key byte
            // plus 2 varint bytes, 3 in all. Tag 32 with bytes type gives key 258, which needs two
            // varint bytes.
            return (value.withdraw_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.withdraw_count) : 0) + (value.withdraw_password_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.withdraw_password_md5) : 0) + (value.withdraw_collection_account_info != null ? CollectionAccountInfo.ADAPTER.encodedSizeWithTag(3, value.withdraw_collection_account_info) : 0) + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0) + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and skips nulls, so an unset field leaves no bytes
         * at all. Unknown fields go last, as raw bytes that already hold their own keys.
         */
        public void encode(ProtoWriter writer, SWUserWithdrawV2Req value) throws IOException {
            if (value.withdraw_count != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.withdraw_count);
            }

            if (value.withdraw_password_md5 != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.withdraw_password_md5);
            }

            if (value.withdraw_collection_account_info != null) {
                CollectionAccountInfo.ADAPTER.encodeWithTag(writer, 3, value.withdraw_collection_account_info);
            }

            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            writer.writeBytes(value.unknownFields());
        }

        public SWUserWithdrawV2Req decode(ProtoReader reader) throws IOException {
            SWUserWithdrawV2Req.Builder builder = new SWUserWithdrawV2Req.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1. That -1 marks the end of this message's bytes, not of the whole stream.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // When a tag repeats, the later value replaces the earlier one through the setter,
                // and this includes the nested account message.
                switch (tag) {
                    case 1:
                        builder.withdraw_count(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.withdraw_password_md5(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.withdraw_collection_account_info(CollectionAccountInfo.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Tags other than 1, 2, 3 and 32 are read with the raw adapter for their
                        // wire type and stored, so that build re-attaches them as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Produces a copy in which the nested account message has been passed through its own
         * adapter's redact and all unknown fields are dropped. The other three fields are copied
         * unchanged.
         */
        public SWUserWithdrawV2Req redact(SWUserWithdrawV2Req value) {
            SWUserWithdrawV2Req.Builder builder = value.newBuilder();
            if (builder.withdraw_collection_account_info != null) {
                builder.withdraw_collection_account_info = CollectionAccountInfo.ADAPTER.redact(builder.withdraw_collection_account_info);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
