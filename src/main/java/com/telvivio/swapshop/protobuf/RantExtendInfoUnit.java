/*
 * Pairs an unsigned 32-bit number (rant_extend_info_no, tag 1) with an optional nested
 * RantExtendInfoUnitUserBindMchInfo message (tag 2) as an immutable protobuf message. The adapter
 * hands the nested field to RantExtendInfoUnitUserBindMchInfo.ADAPTER for sizing, writing, reading
 * and redaction, so the bytes for tag 2 are whatever that class produces. Decoding fills a Builder
 * tag by tag and keeps any other tag as unknown bytes. build() makes the immutable message, and
 * newBuilder() copies it back into a Builder. Equality and hashing include the nested message, and
 * with it that message's own fields and unknown bytes.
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

public final class RantExtendInfoUnit extends Message<RantExtendInfoUnit, RantExtendInfoUnit.Builder> {
    public static final ProtoAdapter<RantExtendInfoUnit> ADAPTER = new ProtoAdapter_RantExtendInfoUnit();
    /**
     * The constructors do not apply this value, so a null rant_extend_info_no stays null and is
     * left out of the encoding rather than written as 0.
     */
    public static final Integer DEFAULT_RANT_EXTEND_INFO_NO = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * A uint32 arrives as a Java Integer, so a value above 2147483647 appears negative here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer rant_extend_info_no;
    /**
     * The adapter string names the nested class's ADAPTER, which reads and writes this field as a
     * length-delimited submessage.
     */
    @WireField(adapter = "com.telvivio.swapshop.protobuf.RantExtendInfoUnitUserBindMchInfo#ADAPTER", tag = 2)
    public final RantExtendInfoUnitUserBindMchInfo rant_info_user_bind_mch_info;

    public RantExtendInfoUnit(Integer rant_extend_info_no, RantExtendInfoUnitUserBindMchInfo rant_info_user_bind_mch_info) {
        this(rant_extend_info_no, rant_info_user_bind_mch_info, ByteString.EMPTY);
    }

    public RantExtendInfoUnit(Integer rant_extend_info_no, RantExtendInfoUnitUserBindMchInfo rant_info_user_bind_mch_info, ByteString byteString) {
        super(ADAPTER, byteString);
        this.rant_extend_info_no = rant_extend_info_no;
        this.rant_info_user_bind_mch_info = rant_info_user_bind_mch_info;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.rant_extend_info_no = this.rant_extend_info_no;
        builder.rant_info_user_bind_mch_info = this.rant_info_user_bind_mch_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RantExtendInfoUnit)) {
            return false;
        }
        RantExtendInfoUnit unit = (RantExtendInfoUnit) obj;
        // The nested message is compared with its own equals, so two units match only if the
        // nested fields and the nested unknown bytes match as well.
        if (!Internal.equals(unknownFields(), unit.unknownFields()) || !Internal.equals(this.rant_extend_info_no, unit.rant_extend_info_no) || !Internal.equals(this.rant_info_user_bind_mch_info, unit.rant_info_user_bind_mch_info)) {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        hashCode = (unknownFields().hashCode() * 37) + (this.rant_extend_info_no != null ? this.rant_extend_info_no.hashCode() : 0);
        // Each step uses the same 37-multiplier chain. With unknown-bytes hash U, number 5 (an
        // Integer hashes to its own value) and no nested message, the result is (U*37+5)*37.
        hashCode = (hashCode * 37) + (this.rant_info_user_bind_mch_info != null ? this.rant_info_user_bind_mch_info.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.rant_extend_info_no != null) {
            stringBuilder.append(", rant_extend_info_no=").append(this.rant_extend_info_no);
        }
        if (this.rant_info_user_bind_mch_info != null) {
            stringBuilder.append(", rant_info_user_bind_mch_info=").append(this.rant_info_user_bind_mch_info);
        }
        // The nested message prints through its own toString, for example
        // "RantExtendInfoUnit{rant_extend_info_no=5,
        // rant_info_user_bind_mch_info=RantExtendInfoUnitUserBindMchInfo{mch_uid=7}}". With
        // nothing set, the result is "RantExtendInfoUnit{}".
        return stringBuilder.replace(0, 2, "RantExtendInfoUnit{").append('}').toString();
    }

    private static final class ProtoAdapter_RantExtendInfoUnit extends ProtoAdapter<RantExtendInfoUnit> {
        ProtoAdapter_RantExtendInfoUnit() {
            super(FieldEncoding.LENGTH_DELIMITED, RantExtendInfoUnit.class);
        }

        public int encodedSize(RantExtendInfoUnit unit) {
            int encodedSizeWithTag;
            int i = 0;
            if (unit.rant_extend_info_no != null) {
                encodedSizeWithTag = ProtoAdapter.UINT32.encodedSizeWithTag(1, unit.rant_extend_info_no);
            } else {
                encodedSizeWithTag = 0;
            }
            if (unit.rant_info_user_bind_mch_info != null) {
                // For the submessage this counts the tag, the length prefix and the nested body.
                // The nested encodedSize must therefore match what the nested encode writes, or
                // the length prefix written for tag 2 will be wrong.
                i = RantExtendInfoUnitUserBindMchInfo.ADAPTER.encodedSizeWithTag(2, unit.rant_info_user_bind_mch_info);
            }
            return (encodedSizeWithTag + i) + unit.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, RantExtendInfoUnit unit) throws IOException {
            if (unit.rant_extend_info_no != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, unit.rant_extend_info_no);
            }
            if (unit.rant_info_user_bind_mch_info != null) {
                RantExtendInfoUnitUserBindMchInfo.ADAPTER.encodeWithTag(protoWriter, 2, unit.rant_info_user_bind_mch_info);
            }
            // Unknown bytes always follow the known fields, so re-encoding a decoded message may
            // reorder tags relative to the input.
            protoWriter.writeBytes(unit.unknownFields());
        }

        public RantExtendInfoUnit decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.rant_extend_info_no(ProtoAdapter.UINT32.decode(protoReader));
                        break;
                    case 2:
                        // The nested decode consumes only the length-delimited bytes of field 2. A
                        // repeated tag 2 replaces the earlier nested message instead of merging
                        // with it.
                        builder.rant_info_user_bind_mch_info(RantExtendInfoUnitUserBindMchInfo.ADAPTER.decode(protoReader));
                        break;
                    default:
                        // An unrecognised tag is kept as raw bytes under its wire type so that
                        // encode can write it back.
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public RantExtendInfoUnit redact(RantExtendInfoUnit unit) {
            Builder newBuilder = unit.newBuilder();
            // Redaction recurses into the nested message so its unknown bytes are dropped too,
            // while rant_extend_info_no is kept unchanged.
            if (newBuilder.rant_info_user_bind_mch_info != null) {
                newBuilder.rant_info_user_bind_mch_info = RantExtendInfoUnitUserBindMchInfo.ADAPTER.redact(newBuilder.rant_info_user_bind_mch_info);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RantExtendInfoUnit, Builder> {
        public Integer rant_extend_info_no;
        public RantExtendInfoUnitUserBindMchInfo rant_info_user_bind_mch_info;

        public Builder rant_extend_info_no(Integer rant_extend_info_no) {
            this.rant_extend_info_no = rant_extend_info_no;
            return this;
        }

        public Builder rant_info_user_bind_mch_info(RantExtendInfoUnitUserBindMchInfo rant_info_user_bind_mch_info) {
            this.rant_info_user_bind_mch_info = rant_info_user_bind_mch_info;
            return this;
        }

        public RantExtendInfoUnit build() {
            // The unknown fields gathered by the Builder are attached here; the nested message is
            // stored as given, not copied.
            return new RantExtendInfoUnit(this.rant_extend_info_no, this.rant_info_user_bind_mch_info, buildUnknownFields());
        }
    }
}
