/*
 * Defines a Wire protobuf message holding a required uint32 result_code (tag 1), an optional
 * result_string (tag 2), a repeated list of nested Market messages (tag 3) and optional
 * attach_data bytes (tag 32). Callers fill the nested Builder, whose build() rejects a missing
 * result_code, and the private adapter in ADAPTER sizes, writes, reads and redacts values.
 * Decoding feeds each tag into a fresh Builder and finishes with build(). For every element of
 * markets, the outer adapter hands off to Market's own adapter. Built messages are immutable and
 * cache their hash code in the inherited hashCode field.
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

/**
 * 查询商圈
 */
public final class QueryMarketAns extends Message<QueryMarketAns, QueryMarketAns.Builder> {
    /**
     * Single shared adapter for this type; the adapter strings in the WireField annotations point
     * at such ADAPTER fields by class path, so they must stay in step with these names.
     */
    public static final ProtoAdapter<QueryMarketAns> ADAPTER = new ProtoAdapter_QueryMarketAns();
    /**
     * The DEFAULT_ constants are not applied anywhere in this class: an optional field left unset
     * stays null and is skipped when encoding.
     */
    public static final Integer DEFAULT_RESULT_CODE = 0;
    public static final String DEFAULT_RESULT_STRING = "";
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * Required uint32 read into a signed Integer, so wire values above 2147483647 appear negative
     * in Java; Builder.build() refuses null here and the adapter writes this field without a null
     * check.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer result_code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String result_string;
    /**
     * Each element is a full Market written as its own length-delimited entry under tag 3; after
     * construction this is an immutable list, possibly empty.
     */
    @WireField(adapter = "com.telvivio.swapshop.protobuf.QueryMarketAns$Market#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<Market> markets;
    /**
     * Tag 32 lies past 1–15, so its key (32 << 3 | 2 = 258) takes two varint bytes instead of one.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 32)
    public final ByteString attach_data;

    /**
     * Convenience form for values with no unrecognised wire data; passes ByteString.EMPTY as the
     * unknown fields.
     */
    public QueryMarketAns(Integer result_code, String result_string, List<Market> markets, ByteString attach_data) {
        this(result_code, result_string, markets, attach_data, ByteString.EMPTY);
    }

    /**
     * Used by both builders' build(); it does not check result_code itself, so only
     * Builder.build() enforces the required field.
     */
    public QueryMarketAns(Integer result_code, String result_string, List<Market> markets, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Held through Internal.immutableCopyOf so the message keeps an unmodifiable list that
        // later edits to the caller's or builder's list cannot change.
        this.markets = Internal.immutableCopyOf("markets", markets);
        this.attach_data = attach_data;
    }

    @Override
    public QueryMarketAns.Builder newBuilder() {
        QueryMarketAns.Builder builder = new QueryMarketAns.Builder();
        builder.result_code = result_code;
        builder.result_string = result_string;
        builder.markets = Internal.copyOf("markets", markets);
        builder.attach_data = attach_data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof QueryMarketAns)) {
            return false;
        }
        QueryMarketAns o = (QueryMarketAns) other;
        // Unknown fields take part in equality, so two messages with the same declared values but
        // different unrecognised tags from the wire compare unequal; markets compares element by
        // element in order.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(markets, o.markets)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed, so a message whose hash really is 0
        // recomputes on each call; each field folds in as result * 37 + fieldHash, e.g. a prior
        // result of 2 and result_code 5 give 2 * 37 + 5 = 79.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            // A null list contributes 1 rather than the 0 used for null scalars.
            result = result * 37 + (markets != null ? markets.hashCode() : 1);
            result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended behind a ", " separator and the final replace swaps the
        // first two characters for the type name and brace; result_code 0 with an empty markets
        // list builds ", result_code=0, markets=[]", which becomes "QueryMarketAns{result_code=0,
        // markets=[]}".
        StringBuilder builder = new StringBuilder();
        if (result_code != null) {
            builder.append(", result_code=").append(result_code);
        }
        if (result_string != null) {
            builder.append(", result_string=").append(result_string);
        }
        if (markets != null) {
            builder.append(", markets=").append(markets);
        }
        if (attach_data != null) {
            builder.append(", attach_data=").append(attach_data);
        }
        return builder.replace(0, 2, "QueryMarketAns{").append('}').toString();
    }

    /**
     * Mutable assembly point used by callers and by decode; fields may be set directly or through
     * the chained setters, and build() turns them into an immutable message.
     */
    public static final class Builder extends Message.Builder<QueryMarketAns, QueryMarketAns.Builder> {
        public Integer result_code;
        public String result_string;
        public List<Market> markets;
        public ByteString attach_data;

        public Builder() {
            // Starts with an empty mutable list so decode can append each tag-3 Market through
            // builder.markets.add.
            markets = Internal.newMutableList();
        }

        /**
         * Required.
         */
        public QueryMarketAns.Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        public QueryMarketAns.Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        public QueryMarketAns.Builder markets(List<Market> markets) {
            // Rejects a list containing null elements; the list is kept by reference until build()
            // copies it, so changes made to it before build() still show up.
            Internal.checkElementsNotNull(markets);
            this.markets = markets;
            return this;
        }

        public QueryMarketAns.Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public QueryMarketAns build() {
            // Only the required field is checked; unset optional fields stay null and an untouched
            // markets list stays empty.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            // buildUnknownFields() turns what addUnknownField collected (from decode or
            // newBuilder) into the bytes kept on the message.
            return new QueryMarketAns(result_code, result_string, markets, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryMarketAns extends ProtoAdapter<QueryMarketAns> {
        ProtoAdapter_QueryMarketAns() {
            // LENGTH_DELIMITED means that when this message is nested in another it is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, QueryMarketAns.class);
        }

        @Override
        public int encodedSize(QueryMarketAns value) {
            // Must add up to exactly what encode writes, because the length prefix of a nested
            // message comes from this size; result_code 300 alone costs 1 key byte plus 2 varint
            // bytes = 3, and 4 bytes of attach_data cost 2 key bytes + 1 length byte + 4 = 7.
            int result = 0;
            result += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
            if (value.result_string != null) {
                result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
            }
            // Sums one tagged, length-prefixed entry per Market, each sized by Market's own
            // encodedSize; an empty list adds 0.
            result += Market.ADAPTER.asRepeated().encodedSizeWithTag(3, value.markets);
            if (value.attach_data != null) {
                result += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
            }
            // Unknown fields are already kept as encoded bytes, so their cost is their byte count.
            result += value.unknownFields().size();
            return result;
        }

        @Override
        public void encode(ProtoWriter writer, QueryMarketAns value) throws IOException {
            // Fields go out in tag order with unknown fields appended last as raw bytes, which
            // lets tags this class does not declare survive a decode and re-encode.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
            if (value.result_string != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
            }
            if (value.markets != null) {
                Market.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.markets);
            }
            if (value.attach_data != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryMarketAns decode(ProtoReader reader) throws IOException {
            QueryMarketAns.Builder builder = new QueryMarketAns.Builder();
            // The token marks this message's bounds: nextTag returns -1 once they are used up, and
            // the same token must be handed to endMessage.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // A repeated scalar tag overwrites, so if tag 1 appears twice the later value
                // wins; tag 3 instead appends, adding one Market per occurrence in wire order.
                switch (tag) {
                    case 1:
                        builder.result_code(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.result_string(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.markets.add(Market.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.attach_data(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept as unknown fields instead of being dropped, so build() keeps them
                        // and encode writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 never arrived, since build() requires result_code.
            return builder.build();
        }

        @Override
        public QueryMarketAns redact(QueryMarketAns value) {
            // Works on a copy: each Market is replaced by its redacted form and unknown fields are
            // cleared; no field here carries a redaction mark in its annotation, so declared
            // values pass through unchanged.
            QueryMarketAns.Builder builder = value.newBuilder();
            Internal.redactElements(builder.markets, Market.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested message for one entry of markets: optional uint32 and string fields on tags 1–5 plus
     * repeated img_urls on tag 6, with the same builder, equality, hashing and adapter pattern as
     * the outer type.
     */
    public static final class Market extends Message<Market, Market.Builder> {
        public static final ProtoAdapter<Market> ADAPTER = new ProtoAdapter_Market();
        public static final Integer DEFAULT_MARKET_ID = 0;
        public static final String DEFAULT_MARKET_NAME = "";
        public static final String DEFAULT_MARKET_CONTENT = "";
        public static final Integer DEFAULT_MARKET_LA = 0;
        public static final Integer DEFAULT_MARKET_LO = 0;
        private static final long serialVersionUID = 0L;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
        public final Integer market_id;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String market_name;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
        public final String market_content;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
        public final Integer market_la;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
        public final Integer market_lo;
        /**
         * Repeated strings are not packed: each URL is written as its own tag-6 entry, and decode
         * appends one per occurrence.
         */
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 6)
        public final List<String> img_urls;

        public Market(Integer market_id, String market_name, String market_content, Integer market_la, Integer market_lo, List<String> img_urls) {
            this(market_id, market_name, market_content, market_la, market_lo, img_urls, ByteString.EMPTY);
        }

        public Market(Integer market_id, String market_name, String market_content, Integer market_la, Integer market_lo, List<String> img_urls, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.market_id = market_id;
            this.market_name = market_name;
            this.market_content = market_content;
            this.market_la = market_la;
            this.market_lo = market_lo;
            // Immutable copy as with markets; every scalar field may be null when unset.
            this.img_urls = Internal.immutableCopyOf("img_urls", img_urls);
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.market_id = market_id;
            builder.market_name = market_name;
            builder.market_content = market_content;
            builder.market_la = market_la;
            builder.market_lo = market_lo;
            builder.img_urls = Internal.copyOf("img_urls", img_urls);
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Market)) {
                return false;
            }
            Market o = (Market) other;
            return Internal.equals(unknownFields(), o.unknownFields())
                    && Internal.equals(market_id, o.market_id)
                    && Internal.equals(market_name, o.market_name)
                    && Internal.equals(market_content, o.market_content)
                    && Internal.equals(market_la, o.market_la)
                    && Internal.equals(market_lo, o.market_lo)
                    && Internal.equals(img_urls, o.img_urls);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (market_id != null ? market_id.hashCode() : 0);
                result = result * 37 + (market_name != null ? market_name.hashCode() : 0);
                result = result * 37 + (market_content != null ? market_content.hashCode() : 0);
                result = result * 37 + (market_la != null ? market_la.hashCode() : 0);
                result = result * 37 + (market_lo != null ? market_lo.hashCode() : 0);
                // As in the outer type, a null list hashes as 1 instead of 0.
                result = result * 37 + (img_urls != null ? img_urls.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (market_id != null) {
                builder.append(", market_id=").append(market_id);
            }
            if (market_name != null) {
                builder.append(", market_name=").append(market_name);
            }
            if (market_content != null) {
                builder.append(", market_content=").append(market_content);
            }
            if (market_la != null) {
                builder.append(", market_la=").append(market_la);
            }
            if (market_lo != null) {
                builder.append(", market_lo=").append(market_lo);
            }
            if (img_urls != null) {
                builder.append(", img_urls=").append(img_urls);
            }
            // market_id 7 with an empty img_urls list yields "Market{market_id=7, img_urls=[]}".
            return builder.replace(0, 2, "Market{").append('}').toString();
        }

        public static final class Builder extends Message.Builder<Market, Builder> {
            public Integer market_id;
            public String market_name;
            public String market_content;
            public Integer market_la;
            public Integer market_lo;
            public List<String> img_urls;

            public Builder() {
                // Empty mutable list so decode can add each tag-6 string directly.
                img_urls = Internal.newMutableList();
            }

            public Builder market_id(Integer market_id) {
                this.market_id = market_id;
                return this;
            }

            public Builder market_name(String market_name) {
                this.market_name = market_name;
                return this;
            }

            public Builder market_content(String market_content) {
                this.market_content = market_content;
                return this;
            }

            public Builder market_la(Integer market_la) {
                this.market_la = market_la;
                return this;
            }

            public Builder market_lo(Integer market_lo) {
                this.market_lo = market_lo;
                return this;
            }

            public Builder img_urls(List<String> img_urls) {
                // Null elements are rejected; the list is held by reference until build() copies
                // it.
                Internal.checkElementsNotNull(img_urls);
                this.img_urls = img_urls;
                return this;
            }

            @Override
            public Market build() {
                // No required fields, so this never throws for missing values; an empty builder
                // yields a message with every scalar null and no image URLs.
                return new Market(market_id, market_name, market_content, market_la, market_lo, img_urls, buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_Market extends ProtoAdapter<Market> {
            ProtoAdapter_Market() {
                super(FieldEncoding.LENGTH_DELIMITED, Market.class);
            }

            @Override
            public int encodedSize(Market value) {
                // Each optional field adds only when non-null; market_id 7 and market_name "ab"
                // give (1 key + 1 varint) + (1 key + 1 length + 2) = 6 bytes, matching what encode
                // writes.
                int result = 0;
                if (value.market_id != null) {
                    result += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.market_id);
                }
                if (value.market_name != null) {
                    result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.market_name);
                }
                if (value.market_content != null) {
                    result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.market_content);
                }
                if (value.market_la != null) {
                    result += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.market_la);
                }
                if (value.market_lo != null) {
                    result += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.market_lo);
                }
                result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.img_urls);
                result += value.unknownFields().size();
                return result;
            }

            @Override
            public void encode(ProtoWriter writer, Market value) throws IOException {
                if (value.market_id != null) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.market_id);
                }
                if (value.market_name != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.market_name);
                }
                if (value.market_content != null) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.market_content);
                }
                if (value.market_la != null) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.market_la);
                }
                if (value.market_lo != null) {
                    ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.market_lo);
                }
                if (value.img_urls != null) {
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.img_urls);
                }
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Market decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Same tag loop as the outer decode: later scalar values overwrite earlier ones,
                // tag 6 accumulates, and unknown tags are kept.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.market_id(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.market_name(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.market_content(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.market_la(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            builder.market_lo(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 6:
                            builder.img_urls.add(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public Market redact(Market value) {
                // With no field marked for redaction, redaction only strips unknown fields.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
