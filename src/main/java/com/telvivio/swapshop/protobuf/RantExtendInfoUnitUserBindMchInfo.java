/*
 * Holds an unsigned 32-bit mch_uid (tag 1) and a string mch_name (tag 2) as an immutable protobuf
 * message, and is read and written as the tag 2 submessage of RantExtendInfoUnit. Its adapter
 * reads tags into a Builder, keeps any other tag as unknown bytes, and writes the non-null fields
 * in tag order before the unknown bytes. build() and newBuilder() convert between the Builder and
 * the immutable message. equals and hashCode cover both fields and the unknown bytes.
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

public final class RantExtendInfoUnitUserBindMchInfo extends Message<RantExtendInfoUnitUserBindMchInfo, RantExtendInfoUnitUserBindMchInfo.Builder> {
    public static final ProtoAdapter<RantExtendInfoUnitUserBindMchInfo> ADAPTER = new ProtoAdapter_RantExtendInfoUnitUserBindMchInfo();
    public static final String DEFAULT_MCH_NAME = "";
    /**
     * The constructors do not apply this default, so a null mch_uid stays null and nothing is
     * written for tag 1.
     */
    public static final Integer DEFAULT_MCH_UID = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * This field is declared before mch_uid, but tag numbers decide the wire order: encode writes
     * mch_uid (tag 1) first.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String mch_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer mch_uid;

    /**
     * The arguments follow tag order, mch_uid then mch_name, not the order of the field
     * declarations.
     */
    public RantExtendInfoUnitUserBindMchInfo(Integer mch_uid, String mch_name) {
        this(mch_uid, mch_name, ByteString.EMPTY);
    }

    public RantExtendInfoUnitUserBindMchInfo(Integer mch_uid, String mch_name, ByteString byteString) {
        super(ADAPTER, byteString);
        this.mch_uid = mch_uid;
        this.mch_name = mch_name;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mch_uid = this.mch_uid;
        builder.mch_name = this.mch_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RantExtendInfoUnitUserBindMchInfo)) {
            return false;
        }
        RantExtendInfoUnitUserBindMchInfo info = (RantExtendInfoUnitUserBindMchInfo) obj;
        // Internal.equals treats two nulls as equal, and the unknown bytes are compared as well,
        // so decoded extras affect equality.
        if (!Internal.equals(unknownFields(), info.unknownFields()) || !Internal.equals(this.mch_uid, info.mch_uid) || !Internal.equals(this.mch_name, info.mch_name)) {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        // The hash is cached in the inherited field, where zero means not computed, so a real hash
        // of zero is recomputed on each call.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int nameHash;
        int baseHash = (unknownFields().hashCode() * 37) + (this.mch_uid != null ? this.mch_uid.hashCode() : 0);
        if (this.mch_name != null) {
            nameHash = this.mch_name.hashCode();
        } else {
            nameHash = 0;
        }
        // The result is (U*37 + uid hash)*37 + name hash, with null counting as 0. For example,
        // mch_uid 7 with no name gives (U*37+7)*37.
        hashCode = nameHash + (baseHash * 37);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.mch_uid != null) {
            stringBuilder.append(", mch_uid=").append(this.mch_uid);
        }
        if (this.mch_name != null) {
            stringBuilder.append(", mch_name=").append(this.mch_name);
        }
        // Each present field is written with a leading ", ", which replace swaps for the class
        // name and brace. mch_uid 7 alone gives "RantExtendInfoUnitUserBindMchInfo{mch_uid=7}".
        return stringBuilder.replace(0, 2, "RantExtendInfoUnitUserBindMchInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_RantExtendInfoUnitUserBindMchInfo extends ProtoAdapter<RantExtendInfoUnitUserBindMchInfo> {
        ProtoAdapter_RantExtendInfoUnitUserBindMchInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, RantExtendInfoUnitUserBindMchInfo.class);
        }

        public int encodedSize(RantExtendInfoUnitUserBindMchInfo info) {
            // Each present field costs its tag byte plus its value. mch_uid 7 costs 1+1 = 2 bytes,
            // mch_uid 300 costs 1+2 = 3 bytes as a varint, and mch_name "ab" costs 1 tag byte + 1
            // length byte + 2 bytes = 4.
            return (info.mch_uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, info.mch_uid) : 0) + (info.mch_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, info.mch_name) : 0) + info.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RantExtendInfoUnitUserBindMchInfo info) throws IOException {
            if (info.mch_uid != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, info.mch_uid);
            }
            if (info.mch_name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, info.mch_name);
            }
            protoWriter.writeBytes(info.unknownFields());
        }

        public RantExtendInfoUnitUserBindMchInfo decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        // If tag 1 or tag 2 repeats, the setter overwrites, so the last value read
                        // wins.
                        builder.mch_uid(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    case 2:
                        builder.mch_name(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    default:
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Any other tag is read by the generic adapter for its wire type and kept,
                        // so encode can write it back.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public RantExtendInfoUnitUserBindMchInfo redact(RantExtendInfoUnitUserBindMchInfo info) {
            Builder newBuilder = info.newBuilder();
            // Only the unknown bytes are removed; mch_uid and mch_name pass through unchanged.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RantExtendInfoUnitUserBindMchInfo, Builder> {
        public String mch_name;
        public Integer mch_uid;

        public Builder mch_uid(Integer mch_uid) {
            this.mch_uid = mch_uid;
            return this;
        }

        public Builder mch_name(String mch_name) {
            this.mch_name = mch_name;
            return this;
        }

        public RantExtendInfoUnitUserBindMchInfo build() {
            // The unknown fields collected on the Builder become the message's unknown bytes here.
            return new RantExtendInfoUnitUserBindMchInfo(this.mch_uid, this.mch_name, buildUnknownFields());
        }
    }
}
