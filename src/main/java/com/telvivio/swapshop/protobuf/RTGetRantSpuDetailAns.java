/*
 * Models a response message with protobuf wire encoding: a required uint32 result code, an
 * optional result string and type number, opaque attach bytes at tag 32, and at most one of three
 * nested info messages under tags 4, 5 and 6. Instances are immutable and are built through the
 * nested Builder, whose setters for the three nested messages each clear the other two. The
 * private adapter writes fields by tag and sizes them the same way, decodes by feeding each tag
 * into a Builder and calling build(), and redacts by rebuilding the message. Decoding a stream
 * that lacks tag 1 fails in build().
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

public final class RTGetRantSpuDetailAns extends Message<RTGetRantSpuDetailAns, RTGetRantSpuDetailAns.Builder> {
    /**
     * Single codec for this type; the constructor hands it to the superclass, and encoding,
     * decoding and redaction all go through it.
     */
    public static final ProtoAdapter<RTGetRantSpuDetailAns> ADAPTER = new ProtoAdapter_RTGetRantSpuDetailAns();
    /**
     * Per-field defaults; neither decode nor build() applies them, so a field absent from the
     * stream stays null rather than taking these values.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final Integer DEFAULT_RANT_SPU_TYPE = 0;
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0;

    /**
     * Required: build() rejects a null value, and encode writes this field unconditionally.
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
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rant_spu_type;
    /**
     * Declared out of tag order; decode accepts tags in any order, and encode writes it before
     * tags 4 to 6.
     */
    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString attach_data;
    /**
     * Tags 4, 5 and 6 form an exclusive group: the constructor throws if more than one is
     * non-null.
     */
    @WireField(
            tag = 4,
            adapter = "com.telvivio.swapshop.protobuf.RantSpuInfo#ADAPTER"
    )
    public final RantSpuInfo common_rant_spu_inos;
    @WireField(
            tag = 5,
            adapter = "com.telvivio.swapshop.protobuf.RantSpuSecKillInfo#ADAPTER"
    )
    public final RantSpuSecKillInfo seckill_rant_spu_inos;
    @WireField(
            tag = 6,
            adapter = "com.telvivio.swapshop.protobuf.RantSpuGroupBuyInfoV2#ADAPTER"
    )
    public final RantSpuGroupBuyInfoV2 groupbuy_rant_spu_inos;

    public RTGetRantSpuDetailAns(Integer result_code, String result_string, Integer rant_spu_type, ByteString attach_data, RantSpuInfo common_rant_spu_inos, RantSpuSecKillInfo seckill_rant_spu_inos, RantSpuGroupBuyInfoV2 groupbuy_rant_spu_inos) {
        // Delegates with empty unknown fields, for messages built in code rather than decoded.
        this(result_code, result_string, rant_spu_type, attach_data, common_rant_spu_inos, seckill_rant_spu_inos, groupbuy_rant_spu_inos, ByteString.EMPTY);
    }

    public RTGetRantSpuDetailAns(Integer result_code, String result_string, Integer rant_spu_type, ByteString attach_data, RantSpuInfo common_rant_spu_inos, RantSpuSecKillInfo seckill_rant_spu_inos, RantSpuGroupBuyInfoV2 groupbuy_rant_spu_inos, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Counts the non-null group members; for example, passing both common and seckill info
        // gives a count of 2 and throws, while passing none is allowed. This constructor does not
        // check result_code; only Builder.build() does.
        if(Internal.countNonNull(common_rant_spu_inos, seckill_rant_spu_inos, groupbuy_rant_spu_inos) > 1) {
            throw new IllegalArgumentException("at most one of common_rant_spu_inos, seckill_rant_spu_inos, groupbuy_rant_spu_inos may be non-null");
        } else {
            this.result_code = result_code;
            this.result_string = result_string;
            this.rant_spu_type = rant_spu_type;
            this.attach_data = attach_data;
            this.common_rant_spu_inos = common_rant_spu_inos;
            this.seckill_rant_spu_inos = seckill_rant_spu_inos;
            this.groupbuy_rant_spu_inos = groupbuy_rant_spu_inos;
        }
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh builder, so building it
     * unchanged gives a message equal to this one.
     */
    public RTGetRantSpuDetailAns.Builder newBuilder() {
        RTGetRantSpuDetailAns.Builder builder = new RTGetRantSpuDetailAns.Builder();
        builder.result_code = this.result_code;
        builder.result_string = this.result_string;
        builder.rant_spu_type = this.rant_spu_type;
        builder.attach_data = this.attach_data;
        builder.common_rant_spu_inos = this.common_rant_spu_inos;
        builder.seckill_rant_spu_inos = this.seckill_rant_spu_inos;
        builder.groupbuy_rant_spu_inos = this.groupbuy_rant_spu_inos;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof RTGetRantSpuDetailAns)) {
            return false;
        } else {
            RTGetRantSpuDetailAns o = (RTGetRantSpuDetailAns)other;
            // Unknown fields are compared too, so two messages that differ only in unrecognized
            // tags are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.result_code, o.result_code) && Internal.equals(this.result_string, o.result_string) && Internal.equals(this.rant_spu_type, o.rant_spu_type) && Internal.equals(this.attach_data, o.attach_data) && Internal.equals(this.common_rant_spu_inos, o.common_rant_spu_inos) && Internal.equals(this.seckill_rant_spu_inos, o.seckill_rant_spu_inos) && Internal.equals(this.groupbuy_rant_spu_inos, o.groupbuy_rant_spu_inos);
        }
    }

    public int hashCode() {
        // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash
        // that really is 0 is recomputed on each call. Each field folds in as result * 37 + its
        // hash, with null counting as 0.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.result_code != null?this.result_code.hashCode():0);
            result = result * 37 + (this.result_string != null?this.result_string.hashCode():0);
            result = result * 37 + (this.rant_spu_type != null?this.rant_spu_type.hashCode():0);
            result = result * 37 + (this.attach_data != null?this.attach_data.hashCode():0);
            result = result * 37 + (this.common_rant_spu_inos != null?this.common_rant_spu_inos.hashCode():0);
            result = result * 37 + (this.seckill_rant_spu_inos != null?this.seckill_rant_spu_inos.hashCode():0);
            result = result * 37 + (this.groupbuy_rant_spu_inos != null?this.groupbuy_rant_spu_inos.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Each non-null field is appended with a leading ", "; the final replace swaps the first
        // two characters for the class name and a brace.
        StringBuilder builder = new StringBuilder();
        if(this.result_code != null) {
            builder.append(", result_code=").append(this.result_code);
        }

        if(this.result_string != null) {
            builder.append(", result_string=").append(this.result_string);
        }

        if(this.rant_spu_type != null) {
            builder.append(", rant_spu_type=").append(this.rant_spu_type);
        }

        if(this.attach_data != null) {
            builder.append(", attach_data=").append(this.attach_data);
        }

        if(this.common_rant_spu_inos != null) {
            builder.append(", common_rant_spu_inos=").append(this.common_rant_spu_inos);
        }

        if(this.seckill_rant_spu_inos != null) {
            builder.append(", seckill_rant_spu_inos=").append(this.seckill_rant_spu_inos);
        }

        if(this.groupbuy_rant_spu_inos != null) {
            builder.append(", groupbuy_rant_spu_inos=").append(this.groupbuy_rant_spu_inos);
        }

        // Example: with only result_code 7 set, ", result_code=7" becomes
        // "RTGetRantSpuDetailAns{result_code=7}".
        return builder.replace(0, 2, "RTGetRantSpuDetailAns{").append('}').toString();
    }

    /**
     * Mutable collector for one message. Its fields are public, and assigning them directly
     * bypasses the clearing done by the group setters, so build() can then hit the constructor's
     * exclusivity check.
     */
    public static final class Builder extends Message.Builder<RTGetRantSpuDetailAns, RTGetRantSpuDetailAns.Builder> {
        public Integer result_code;
        public String result_string;
        public Integer rant_spu_type;
        public ByteString attach_data;
        public RantSpuInfo common_rant_spu_inos;
        public RantSpuSecKillInfo seckill_rant_spu_inos;
        public RantSpuGroupBuyInfoV2 groupbuy_rant_spu_inos;

        public Builder() {
        }

        public RTGetRantSpuDetailAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public RTGetRantSpuDetailAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public RTGetRantSpuDetailAns.Builder rant_spu_type(Integer rant_spu_type) {
            this.rant_spu_type = rant_spu_type;
            return this;
        }

        public RTGetRantSpuDetailAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        /**
         * Setting one group member clears the other two, so the last call wins; passing null
         * leaves all three null.
         */
        public RTGetRantSpuDetailAns.Builder common_rant_spu_inos(RantSpuInfo common_rant_spu_inos) {
            this.common_rant_spu_inos = common_rant_spu_inos;
            this.seckill_rant_spu_inos = null;
            this.groupbuy_rant_spu_inos = null;
            return this;
        }

        public RTGetRantSpuDetailAns.Builder seckill_rant_spu_inos(RantSpuSecKillInfo seckill_rant_spu_inos) {
            this.seckill_rant_spu_inos = seckill_rant_spu_inos;
            this.common_rant_spu_inos = null;
            this.groupbuy_rant_spu_inos = null;
            return this;
        }

        public RTGetRantSpuDetailAns.Builder groupbuy_rant_spu_inos(RantSpuGroupBuyInfoV2 groupbuy_rant_spu_inos) {
            this.groupbuy_rant_spu_inos = groupbuy_rant_spu_inos;
            this.common_rant_spu_inos = null;
            this.seckill_rant_spu_inos = null;
            return this;
        }

        /**
         * Fails when the required result_code was never set; the constructor then enforces the
         * group rule and attaches collected unknown fields.
         */
        public RTGetRantSpuDetailAns build() {
            if(this.result_code == null) {
                throw Internal.missingRequiredFields(this.result_code, "result_code");
            } else {
                return new RTGetRantSpuDetailAns(this.result_code, this.result_string, this.rant_spu_type, this.attach_data, this.common_rant_spu_inos, this.seckill_rant_spu_inos, this.groupbuy_rant_spu_inos, this.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_RTGetRantSpuDetailAns extends ProtoAdapter<RTGetRantSpuDetailAns> {
        ProtoAdapter_RTGetRantSpuDetailAns() {
            super(FieldEncoding.LENGTH_DELIMITED, RTGetRantSpuDetailAns.class);
        }

        public int encodedSize(RTGetRantSpuDetailAns value) {
            // Must match what encode writes byte for byte: tag 1 always counts, other fields only
            // when non-null, plus the raw length of the unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) + (value.result_string != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string):0) + (value.rant_spu_type != null?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rant_spu_type):0) + (value.attach_data != null?ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data):0) + (value.common_rant_spu_inos != null?RantSpuInfo.ADAPTER.encodedSizeWithTag(4, value.common_rant_spu_inos):0) + (value.seckill_rant_spu_inos != null?RantSpuSecKillInfo.ADAPTER.encodedSizeWithTag(5, value.seckill_rant_spu_inos):0) + (value.groupbuy_rant_spu_inos != null?RantSpuGroupBuyInfoV2.ADAPTER.encodedSizeWithTag(6, value.groupbuy_rant_spu_inos):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RTGetRantSpuDetailAns value) throws IOException {
            // Written even if absent from the check below, since the field is required.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if(value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }

            if(value.rant_spu_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rant_spu_type);
            }

            if(value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }

            if(value.common_rant_spu_inos != null) {
                RantSpuInfo.ADAPTER.encodeWithTag(writer, 4, value.common_rant_spu_inos);
            }

            if(value.seckill_rant_spu_inos != null) {
                RantSpuSecKillInfo.ADAPTER.encodeWithTag(writer, 5, value.seckill_rant_spu_inos);
            }

            if(value.groupbuy_rant_spu_inos != null) {
                RantSpuGroupBuyInfoV2.ADAPTER.encodeWithTag(writer, 6, value.groupbuy_rant_spu_inos);
            }

            // Unrecognized fields kept from decoding are written back after the known ones, so a
            // decode then encode round trip preserves them.
            writer.writeBytes(value.unknownFields());
        }

        public RTGetRantSpuDetailAns decode(ProtoReader reader) throws IOException {
            RTGetRantSpuDetailAns.Builder builder = new RTGetRantSpuDetailAns.Builder();
            // The token from beginMessage must be passed to endMessage once the tags run out.
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int tag;
                    // A tag of -1 means the message's bytes are exhausted.
                    if((tag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        // Throws if tag 1 never appeared in the stream.
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            builder.result_code(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.result_string(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.rant_spu_type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            // Decoding goes through the exclusive setters, so if a stream carries
                            // more than one of tags 4 to 6, the last one read is kept instead of
                            // tripping the constructor check.
                            builder.common_rant_spu_inos(RantSpuInfo.ADAPTER.decode(reader));
                            break;
                        case 5:
                            builder.seckill_rant_spu_inos(RantSpuSecKillInfo.ADAPTER.decode(reader));
                            break;
                        case 6:
                            builder.groupbuy_rant_spu_inos(RantSpuGroupBuyInfoV2.ADAPTER.decode(reader));
                            break;
                        case 32:
                            builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            // Unknown tags are read with their own wire encoding and stored raw,
                            // so they survive re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Redacts whichever nested message is present through its own adapter and drops unknown
         * fields; the scalar and byte fields are kept as they are.
         */
        public RTGetRantSpuDetailAns redact(RTGetRantSpuDetailAns value) {
            RTGetRantSpuDetailAns.Builder builder = value.newBuilder();
            if(builder.common_rant_spu_inos != null) {
                builder.common_rant_spu_inos = RantSpuInfo.ADAPTER.redact(builder.common_rant_spu_inos);
            }

            if(builder.seckill_rant_spu_inos != null) {
                builder.seckill_rant_spu_inos = RantSpuSecKillInfo.ADAPTER.redact(builder.seckill_rant_spu_inos);
            }

            if(builder.groupbuy_rant_spu_inos != null) {
                builder.groupbuy_rant_spu_inos = RantSpuGroupBuyInfoV2.ADAPTER.redact(builder.groupbuy_rant_spu_inos);
            }

            // Unknown fields are cleared because their content cannot be redacted field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
