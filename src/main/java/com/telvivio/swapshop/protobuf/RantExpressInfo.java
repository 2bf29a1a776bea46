/*
 * Holds three optional strings (express_id, express_name, express_num) as an immutable protobuf
 * message and converts it to and from the wire format through the nested adapter. Decoding reads
 * tags 1 to 3 into a Builder, keeps any other tag as raw unknown bytes, and build() turns the
 * Builder into the immutable message. newBuilder() goes the other way so that a copy can be
 * changed. Encoding writes the non-null fields in tag order and then the unknown bytes, and
 * encodedSize must report exactly the bytes that encode writes. Equality and hashing cover the
 * unknown bytes as well as the three fields.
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

public final class RantExpressInfo extends Message<RantExpressInfo, RantExpressInfo.Builder> {
    public static final ProtoAdapter<RantExpressInfo> ADAPTER = new ProtoAdapter_RantExpressInfo();
    /**
     * The constructors do not put this in place of a null field, so a missing value stays null and
     * is skipped when encoding rather than written as an empty string.
     */
    public static final String DEFAULT_EXPRESS_ID = "";
    public static final String DEFAULT_EXPRESS_NAME = "";
    public static final String DEFAULT_EXPRESS_NUM = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String express_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String express_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String express_num;

    /**
     * With no unknown bytes, a message made here compares unequal to one that holds the same three
     * strings but was decoded with extra tags.
     */
    public RantExpressInfo(String express_id, String express_name, String express_num) {
        this(express_id, express_name, express_num, ByteString.EMPTY);
    }

    public RantExpressInfo(String express_id, String express_name, String express_num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.express_id = express_id;
        this.express_name = express_name;
        this.express_num = express_num;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.express_id = this.express_id;
        builder.express_name = this.express_name;
        builder.express_num = this.express_num;
        // Carrying the unknown bytes over lets a copy made through the Builder re-encode tags that
        // this class does not read.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RantExpressInfo)) {
            return false;
        }
        RantExpressInfo info = (RantExpressInfo) obj;
        // Internal.equals treats two nulls as equal, so a field that is unset on both sides
        // matches.
        if (!Internal.equals(unknownFields(), info.unknownFields()) || !Internal.equals(this.express_id, info.express_id) || !Internal.equals(this.express_name, info.express_name) || !Internal.equals(this.express_num, info.express_num)) {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where zero means not yet computed,
        // so a message whose hash really is zero recomputes it on each call.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int nameHash;
        int baseHash = (unknownFields().hashCode() * 37) + (this.express_id != null ? this.express_id.hashCode() : 0);
        if (this.express_name != null) {
            nameHash = this.express_name.hashCode();
        } else {
            nameHash = 0;
        }
        // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With
        // unknown-bytes hash U and all three fields null, the result is U*37*37*37 = U*50653.
        hashCode = ((nameHash + (baseHash * 37)) * 37) + (this.express_num != null ? this.express_num.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.express_id != null) {
            stringBuilder.append(", express_id=").append(this.express_id);
        }
        if (this.express_name != null) {
            stringBuilder.append(", express_name=").append(this.express_name);
        }
        if (this.express_num != null) {
            stringBuilder.append(", express_num=").append(this.express_num);
        }
        // Every present field is written with a leading ", ", and replace swaps those first two
        // characters for the class name and brace. For example, id "a" gives ", express_id=a" and
        // then "RantExpressInfo{express_id=a}". With no field set the builder is empty, replace
        // clamps its end, and the result is "RantExpressInfo{}".
        return stringBuilder.replace(0, 2, "RantExpressInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_RantExpressInfo extends ProtoAdapter<RantExpressInfo> {
        ProtoAdapter_RantExpressInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RantExpressInfo.class);
        }

        public int encodedSize(RantExpressInfo info) {
            int i = 0;
            int encodedSizeWithTag = (info.express_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, info.express_id) : 0) + (info.express_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, info.express_name) : 0);
            if (info.express_num != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(3, info.express_num);
            }
            // Null fields add nothing, and the unknown bytes count at their raw size because
            // encode writes them back unchanged after the known fields.
            return (encodedSizeWithTag + i) + info.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RantExpressInfo info) throws IOException {
            if (info.express_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, info.express_id);
            }
            if (info.express_name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, info.express_name);
            }
            if (info.express_num != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, info.express_num);
            }
            protoWriter.writeBytes(info.unknownFields());
        }

        public RantExpressInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage, which closes this
            // message's bytes on the reader.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message's bytes, not necessarily the end of the whole
                // stream.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // If a tag appears more than once, the setter overwrites the earlier
                        // value, so the last value read wins.
                        builder.express_id(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 2:
                        builder.express_name(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 3:
                        builder.express_num(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    default:
                        // An unrecognised tag is read by the generic adapter for its wire type and
                        // kept, so it survives a later encode.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public RantExpressInfo redact(RantExpressInfo info) {
            Builder newBuilder = info.newBuilder();
            // Only the unknown bytes are dropped; all three strings are kept as they are.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RantExpressInfo, Builder> {
        public String express_id;
        public String express_name;
        public String express_num;

        public Builder express_id(String express_id) {
            this.express_id = express_id;
            return this;
        }

        public Builder express_name(String express_name) {
            this.express_name = express_name;
            return this;
        }

        public Builder express_num(String express_num) {
            this.express_num = express_num;
            return this;
        }

        /**
         * Unknown fields added to the Builder are attached only here, so setters and
         * addUnknownField may be called in any order before build.
         */
        public RantExpressInfo build() {
            return new RantExpressInfo(this.express_id, this.express_name, this.express_num, buildUnknownFields());
        }
    }
}
