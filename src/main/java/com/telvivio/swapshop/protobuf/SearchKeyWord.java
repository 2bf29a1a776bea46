/*
 * Immutable protobuf message holding one optional recommended-keyword string at tag 3, plus any
 * unrecognised fields kept from decoding. The nested adapter encodes, sizes, decodes and redacts
 * it, building new instances through the Builder. newBuilder turns an instance back into a Builder
 * so that copies can be made.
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

public final class SearchKeyWord extends Message<SearchKeyWord, SearchKeyWord.Builder> {
    public static final ProtoAdapter<SearchKeyWord> ADAPTER = new ProtoAdapter_SearchKeyWord();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_RECOMMEND_KEYWORD = "";

    /**
     * 推荐关键字
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String recommend_keyword;

    public SearchKeyWord(String recommend_keyword) {
        this(recommend_keyword, ByteString.EMPTY);
    }

    public SearchKeyWord(String recommend_keyword, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.recommend_keyword = recommend_keyword;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.recommend_keyword = recommend_keyword;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SearchKeyWord)) return false;
        SearchKeyWord o = (SearchKeyWord) other;
        // Equality covers the keyword and the raw unknown-field bytes. Two messages with the same
        // keyword but different unknown tags are therefore not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(recommend_keyword, o.recommend_keyword);
    }

    /**
     * Cached in the inherited hashCode field, with 0 as the not-yet-computed marker, so a real
     * hash of 0 is recomputed on each call.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (recommend_keyword != null ? recommend_keyword.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (recommend_keyword != null) builder.append(", recommend_keyword=").append(recommend_keyword);
        // With no keyword the buffer is empty, replace clamps its range, and the result is
        // SearchKeyWord{}. Otherwise the leading comma-space is replaced by SearchKeyWord{.
        return builder.replace(0, 2, "SearchKeyWord{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SearchKeyWord, Builder> {
        public String recommend_keyword;

        public Builder() {
        }

        /**
         * 推荐关键字
         */
        public Builder recommend_keyword(String recommend_keyword) {
            this.recommend_keyword = recommend_keyword;
            return this;
        }

        @Override
        public SearchKeyWord build() {
            return new SearchKeyWord(recommend_keyword, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SearchKeyWord extends ProtoAdapter<SearchKeyWord> {
        ProtoAdapter_SearchKeyWord() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchKeyWord.class);
        }

        @Override
        public int encodedSize(SearchKeyWord value) {
            // The only field has tag 3 with length-delimited type, so its key is 26, one byte. A
            // keyword of 5 ASCII characters therefore costs 1 key byte, 1 length byte and 5 data
            // bytes, 7 in all. This total must match what encode writes.
            return (value.recommend_keyword != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.recommend_keyword) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SearchKeyWord value) throws IOException {
            if (value.recommend_keyword != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.recommend_keyword);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SearchKeyWord decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 for the end of this message. endMessage must then get
            // the same token that beginMessage returned.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 3: builder.recommend_keyword(ProtoAdapter.STRING.decode(reader)); break;
                    // Any tag other than 3 is kept as raw bytes of its wire type, so re-encoding
                    // preserves it. A repeated tag 3 simply overwrites the earlier keyword.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SearchKeyWord redact(SearchKeyWord value) {
            // With no nested messages, redaction only drops unknown fields and keeps the keyword
            // as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
