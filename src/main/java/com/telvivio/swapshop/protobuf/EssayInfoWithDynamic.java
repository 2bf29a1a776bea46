/*
 * Represents an essay's id and its comment, star and reward counts as an immutable Wire protobuf
 * message, with each value an optional uint32 field. Instances come from the constructors, from
 * Builder, or from the nested adapter's decode, which reads tagged fields into a Builder and then
 * calls build. The adapter's encodedSize and encode walk the same four fields in tag order and
 * skip nulls. They then append any unknown fields kept from decoding, so a decode-then-encode
 * round trip keeps them.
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

public final class EssayInfoWithDynamic extends Message<EssayInfoWithDynamic, EssayInfoWithDynamic.Builder> {
    /**
     * Single shared codec, set in the static block and passed to the Message superclass by every
     * constructor call.
     */
    public static final ProtoAdapter<EssayInfoWithDynamic> ADAPTER;
    /**
     * All four defaults are 0, as set in the static block; the code here leaves null fields null
     * rather than putting these values in their place.
     */
    public static final Integer DEFAULT_ESSAY_COMMENT_NUM;
    public static final Integer DEFAULT_ESSAY_ID;
    public static final Integer DEFAULT_ESSAY_REWARD_NUM;
    public static final Integer DEFAULT_ESSAY_STAR_NUM;
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers are each field's identity on the wire, so renumbering breaks reading bytes
     * already encoded; UINT32 writes the Integer as an unsigned varint, so a negative value costs
     * five bytes.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 2
    )
    public final Integer essay_comment_num;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 1
    )
    public final Integer essay_id;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 4
    )
    public final Integer essay_reward_num;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        tag = 3
    )
    public final Integer essay_star_num;

    /**
     * Convenience form that carries no unknown fields, using the empty ByteString.
     */
    public EssayInfoWithDynamic(Integer essay_id, Integer essay_comment_num, Integer essay_star_num, Integer essay_reward_num) {
        this(essay_id, essay_comment_num, essay_star_num, essay_reward_num, ByteString.EMPTY);
    }

    /**
     * Stores the values as given; any of them may be null, which means the field is absent on the
     * wire.
     */
    public EssayInfoWithDynamic(Integer essay_id, Integer essay_comment_num, Integer essay_star_num, Integer essay_reward_num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.essay_id = essay_id;
        this.essay_comment_num = essay_comment_num;
        this.essay_star_num = essay_star_num;
        this.essay_reward_num = essay_reward_num;
    }

    /**
     * Copies every field plus the unknown-field bytes into a fresh Builder, so editing the builder
     * never alters this instance.
     */
    public EssayInfoWithDynamic.Builder newBuilder() {
        EssayInfoWithDynamic.Builder builder = new EssayInfoWithDynamic.Builder();
        builder.essay_id = this.essay_id;
        builder.essay_comment_num = this.essay_comment_num;
        builder.essay_star_num = this.essay_star_num;
        builder.essay_reward_num = this.essay_reward_num;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean result = true;
        if(other != this) {
            if(!(other instanceof EssayInfoWithDynamic)) {
                result = false;
            } else {
                EssayInfoWithDynamic dynamic = (EssayInfoWithDynamic)other;
                // Unknown fields take part in equality, so two messages with the same four counts
                // but different preserved unknown bytes are not equal; Internal.equals treats two
                // nulls as equal.
                if(!Internal.equals(this.unknownFields(), dynamic.unknownFields()) || !Internal.equals(this.essay_id, dynamic.essay_id) || !Internal.equals(this.essay_comment_num, dynamic.essay_comment_num) || !Internal.equals(this.essay_star_num, dynamic.essay_star_num) || !Internal.equals(this.essay_reward_num, dynamic.essay_reward_num)) {
                    result = false;
                }
            }
        }

        return result;
    }

    public int hashCode() {
        int result = this.hashCode;
        // The result is cached in the inherited hashCode field; a computed hash of exactly 0
        // cannot be told apart from "not cached" and is recomputed on each call.
        if(result == 0) {
            int idHash;
            if(this.essay_id != null) {
                idHash = this.essay_id.hashCode();
            } else {
                idHash = 0;
            }

            int commentNumHash;
            if(this.essay_comment_num != null) {
                commentNumHash = this.essay_comment_num.hashCode();
            } else {
                commentNumHash = 0;
            }

            int starNumHash;
            if(this.essay_star_num != null) {
                starNumHash = this.essay_star_num.hashCode();
            } else {
                starNumHash = 0;
            }

            int rewardNumHash;
            if(this.essay_reward_num != null) {
                rewardNumHash = this.essay_reward_num.hashCode();
            } else {
                rewardNumHash = 0;
            }

            // Folds the parts with multiplier 37 in field order; e.g. unknown-fields hash h,
            // essay_id 5 and all counts null gives ((h*37+5)*37)*37*37.
            result = (((this.unknownFields().hashCode() * 37 + idHash) * 37 + commentNumHash) * 37 + starNumHash) * 37 + rewardNumHash;
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Only non-null fields are listed, each prefixed with ", ".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.essay_id != null) {
            builder.append(", essay_id=").append(this.essay_id);
        }

        if(this.essay_comment_num != null) {
            builder.append(", essay_comment_num=").append(this.essay_comment_num);
        }

        if(this.essay_star_num != null) {
            builder.append(", essay_star_num=").append(this.essay_star_num);
        }

        if(this.essay_reward_num != null) {
            builder.append(", essay_reward_num=").append(this.essay_reward_num);
        }

        // Replacing the first two characters swaps the leading ", " for the class name and brace;
        // e.g. only essay_id=5 gives "EssayInfoWithDynamic{essay_id=5}", and with every field null
        // the empty buffer yields "EssayInfoWithDynamic{}".
        return builder.replace(0, 2, "EssayInfoWithDynamic{").append('}').toString();
    }

    static {
        ADAPTER = new EssayInfoWithDynamic.ProtoAdapter_EssayInfoWithDynamic();
        DEFAULT_ESSAY_ID = Integer.valueOf(0);
        DEFAULT_ESSAY_COMMENT_NUM = Integer.valueOf(0);
        DEFAULT_ESSAY_STAR_NUM = Integer.valueOf(0);
        DEFAULT_ESSAY_REWARD_NUM = Integer.valueOf(0);
    }

    /**
     * Codec between the message and protobuf wire bytes; as an embedded message it uses the
     * LENGTH_DELIMITED encoding.
     */
    private static final class ProtoAdapter_EssayInfoWithDynamic extends ProtoAdapter<EssayInfoWithDynamic> {
        ProtoAdapter_EssayInfoWithDynamic() {
            super(FieldEncoding.LENGTH_DELIMITED, EssayInfoWithDynamic.class);
        }

        /**
         * Sums one tag byte plus the varint size for each non-null field, plus the raw unknown
         * bytes; e.g. essay_id=5 and essay_comment_num=300 gives 2 + 3 = 5 bytes. This must match
         * what encode writes byte for byte, since the size becomes the length prefix.
         */
        public int encodedSize(EssayInfoWithDynamic dynamic) {
            int size=0;
            int idSize;
            if(dynamic.essay_id != null) {
                idSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, dynamic.essay_id);
            } else {
                idSize = 0;
            }

            if(dynamic.essay_comment_num != null) {
                size = ProtoAdapter.UINT32.encodedSizeWithTag(2, dynamic.essay_comment_num);
            }

            size = idSize + size;
            if(dynamic.essay_star_num != null) {
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, dynamic.essay_star_num);
            }

            return size + (dynamic.essay_reward_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, dynamic.essay_reward_num) : 0) + dynamic.unknownFields().size();
        }

        /**
         * Writes fields in tag order 1 to 4, the same fields counted in encodedSize.
         */
        public void encode(ProtoWriter writer, EssayInfoWithDynamic dynamic) throws IOException {
            if(dynamic.essay_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, dynamic.essay_id);
            }

            if(dynamic.essay_comment_num != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, dynamic.essay_comment_num);
            }

            if(dynamic.essay_star_num != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, dynamic.essay_star_num);
            }

            if(dynamic.essay_reward_num != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, dynamic.essay_reward_num);
            }

            // Unknown fields are written back verbatim after the known ones.
            writer.writeBytes(dynamic.unknownFields());
        }

        /**
         * beginMessage and endMessage bracket the field loop so the reader keeps to this message's
         * length; a tag that appears twice keeps its last value because the builder setter
         * overwrites.
         */
        public EssayInfoWithDynamic decode(ProtoReader reader) throws IOException {
            EssayInfoWithDynamic.Builder builder = new EssayInfoWithDynamic.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, which is the only way
                // out of the loop.
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.essay_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.essay_comment_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.essay_star_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.essay_reward_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and stored, so encode can write them back.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Drops only the unknown fields; none of the four counts is marked redacted, so all are
         * kept.
         */
        public EssayInfoWithDynamic redact(EssayInfoWithDynamic dynamic) {
            EssayInfoWithDynamic.Builder builder = dynamic.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator whose public fields and fluent setters can be set in any order before
     * build; fields never set stay null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<EssayInfoWithDynamic, EssayInfoWithDynamic.Builder> {
        public Integer essay_comment_num;
        public Integer essay_id;
        public Integer essay_reward_num;
        public Integer essay_star_num;

        public Builder() {
        }

        /**
         * Copies the current values and collected unknown fields into a new immutable message;
         * later changes to the builder do not affect it.
         */
        public EssayInfoWithDynamic build() {
            return new EssayInfoWithDynamic(this.essay_id, this.essay_comment_num, this.essay_star_num, this.essay_reward_num, this.buildUnknownFields());
        }

        public EssayInfoWithDynamic.Builder essay_comment_num(Integer essay_comment_num) {
            this.essay_comment_num = essay_comment_num;
            return this;
        }

        public EssayInfoWithDynamic.Builder essay_id(Integer essay_id) {
            this.essay_id = essay_id;
            return this;
        }

        public EssayInfoWithDynamic.Builder essay_reward_num(Integer essay_reward_num) {
            this.essay_reward_num = essay_reward_num;
            return this;
        }

        public EssayInfoWithDynamic.Builder essay_star_num(Integer essay_star_num) {
            this.essay_star_num = essay_star_num;
            return this;
        }
    }
}
