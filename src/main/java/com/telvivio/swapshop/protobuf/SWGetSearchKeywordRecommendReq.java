/*
 * Defines an immutable protobuf request, encoded with the Wire library, that carries an optional
 * search keyword string under tag 1 and an optional byte payload under tag 32. Since neither field
 * is required, the nested Builder's build() does no checks, and a message with both fields null
 * encodes to nothing but its unknown fields. The private adapter decodes into a Builder, keeps
 * unrecognised tags as unknown fields, and writes back only the non-null fields.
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

public final class SWGetSearchKeywordRecommendReq extends Message<SWGetSearchKeywordRecommendReq, SWGetSearchKeywordRecommendReq.Builder> {
  public static final ProtoAdapter<SWGetSearchKeywordRecommendReq> ADAPTER = new ProtoAdapter_SWGetSearchKeywordRecommendReq();

  private static final long serialVersionUID = 0L;

  /**
   * An unset field stays null; these defaults are not applied automatically.
   */
  public static final String DEFAULT_SEARCH_KEYWORD = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 搜索的关键字
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String search_keyword;

  /**
   * Tag 32 uses wire type 2, so its key (32<<3)|2 = 258 takes two varint bytes; a 3-byte payload
   * therefore encodes in 2 + 1 + 3 = 6 bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSearchKeywordRecommendReq(String search_keyword, ByteString attach_data) {
    this(search_keyword, attach_data, ByteString.EMPTY);
  }

  public SWGetSearchKeywordRecommendReq(String search_keyword, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.search_keyword = search_keyword;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.search_keyword = search_keyword;
    builder.attach_data = attach_data;
    // Copying unknown fields into the builder lets a rebuilt message re-encode the unrecognised
    // tags it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSearchKeywordRecommendReq)) return false;
    SWGetSearchKeywordRecommendReq o = (SWGetSearchKeywordRecommendReq) other;
    // Unrecognised tags count toward equality, just like the known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(search_keyword, o.search_keyword)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field; 0 means not yet computed, so a true hash of 0 is recomputed
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (search_keyword != null ? search_keyword.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (search_keyword != null) builder.append(", search_keyword=").append(search_keyword);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With both fields null nothing is appended; replace(0, 2, ...) on the empty buffer then just
    // inserts the prefix, giving "SWGetSearchKeywordRecommendReq{}".
    return builder.replace(0, 2, "SWGetSearchKeywordRecommendReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSearchKeywordRecommendReq, Builder> {
    public String search_keyword;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 搜索的关键字
     */
    public Builder search_keyword(String search_keyword) {
      this.search_keyword = search_keyword;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSearchKeywordRecommendReq build() {
      // No field is checked here; nulls pass straight through to the message.
      return new SWGetSearchKeywordRecommendReq(search_keyword, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSearchKeywordRecommendReq extends ProtoAdapter<SWGetSearchKeywordRecommendReq> {
    ProtoAdapter_SWGetSearchKeywordRecommendReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSearchKeywordRecommendReq.class);
    }

    @Override
    public int encodedSize(SWGetSearchKeywordRecommendReq value) {
      // For example search_keyword "abc" alone costs 1 key byte + 1 length byte + 3 content bytes
      // = 5 bytes; encode must produce exactly this many.
      return (value.search_keyword != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.search_keyword) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSearchKeywordRecommendReq value) throws IOException {
      if (value.search_keyword != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.search_keyword);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSearchKeywordRecommendReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of the message; a second occurrence of tag 1 or 32 overwrites
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.search_keyword(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw for their wire type and stored on the builder, so
            // encode can write them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetSearchKeywordRecommendReq redact(SWGetSearchKeywordRecommendReq value) {
      Builder builder = value.newBuilder();
      // With no nested messages, redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
