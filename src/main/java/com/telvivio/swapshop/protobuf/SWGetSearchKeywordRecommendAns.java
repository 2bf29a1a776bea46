/*
 * Defines an immutable protobuf response message, encoded with the Wire library. It holds a
 * required unsigned result code, an optional result text, a repeated list of SearchKeyWord entries
 * and an optional byte payload under tag 32. Messages come from the nested Builder, whose build()
 * enforces the required code. The private adapter decodes bytes into that Builder and encodes
 * fields back in tag order. Tags it does not recognise are kept as unknown fields, so they survive
 * a decode and re-encode and take part in equals and hashCode.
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

public final class SWGetSearchKeywordRecommendAns extends Message<SWGetSearchKeywordRecommendAns, SWGetSearchKeywordRecommendAns.Builder> {
  /**
   * Shared adapter handed to the superclass; encoding, decoding, sizing and redaction of this type
   * all run through it.
   */
  public static final ProtoAdapter<SWGetSearchKeywordRecommendAns> ADAPTER = new ProtoAdapter_SWGetSearchKeywordRecommendAns();

  private static final long serialVersionUID = 0L;

  /**
   * Fields the builder leaves unset stay null rather than taking these values, so code reading a
   * decoded message must fall back to them itself.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 结果描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 搜索关键词数据
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.SearchKeyWord#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SearchKeyWord> search_keyword;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSearchKeywordRecommendAns(Integer result_code, String result_string, List<SearchKeyWord> search_keyword, ByteString attach_data) {
    this(result_code, result_string, search_keyword, attach_data, ByteString.EMPTY);
  }

  public SWGetSearchKeywordRecommendAns(Integer result_code, String result_string, List<SearchKeyWord> search_keyword, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Internal.immutableCopyOf stores an immutable copy, so the list cannot be changed through
    // this message after construction.
    this.search_keyword = Internal.immutableCopyOf("search_keyword", search_keyword);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets its own mutable copy, so adding to builder.search_keyword changes only the
    // builder, not this message.
    builder.search_keyword = Internal.copyOf("search_keyword", search_keyword);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSearchKeywordRecommendAns)) return false;
    SWGetSearchKeywordRecommendAns o = (SWGetSearchKeywordRecommendAns) other;
    // Unknown fields are compared too, so two messages with equal known fields still differ if
    // only one carried an unrecognised tag.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(search_keyword, o.search_keyword)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that comes out as exactly 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // Each step multiplies by 37 before adding, so field order matters; an absent list
      // contributes 1 where the other absent fields contribute 0.
      result = result * 37 + (search_keyword != null ? search_keyword.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (search_keyword != null) builder.append(", search_keyword=").append(search_keyword);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each appended part starts with ", ", and replacing the first two characters swaps that
    // separator for the prefix, so ", result_code=0" becomes
    // "SWGetSearchKeywordRecommendAns{result_code=0}".
    return builder.replace(0, 2, "SWGetSearchKeywordRecommendAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSearchKeywordRecommendAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<SearchKeyWord> search_keyword;

    public ByteString attach_data;

    public Builder() {
      // Starting with an empty mutable list lets decode append each tag-3 record with add()
      // without a null check.
      search_keyword = Internal.newMutableList();
    }

    /**
     * 结果码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 搜索关键词数据
     */
    public Builder search_keyword(List<SearchKeyWord> search_keyword) {
      // Null elements are rejected here; the list reference itself is stored, not copied.
      Internal.checkElementsNotNull(search_keyword);
      this.search_keyword = search_keyword;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSearchKeywordRecommendAns build() {
      // result_code is the only required field, so a decoded payload without tag 1 fails here
      // rather than yielding a message with a null code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetSearchKeywordRecommendAns(result_code, result_string, search_keyword, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSearchKeywordRecommendAns extends ProtoAdapter<SWGetSearchKeywordRecommendAns> {
    ProtoAdapter_SWGetSearchKeywordRecommendAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSearchKeywordRecommendAns.class);
    }

    @Override
    public int encodedSize(SWGetSearchKeywordRecommendAns value) {
      // Must match encode byte for byte; for example result_code 0 with no other fields costs 2
      // bytes: one key byte for tag 1 and one varint byte for the value.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + SearchKeyWord.ADAPTER.asRepeated().encodedSizeWithTag(3, value.search_keyword)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSearchKeywordRecommendAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.search_keyword != null) SearchKeyWord.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.search_keyword);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSearchKeywordRecommendAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated scalar tag overwrites
      // the earlier value, while each tag-3 record adds one more list entry.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.search_keyword.add(SearchKeyWord.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept on the
            // builder, so encode can write them back.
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
    public SWGetSearchKeywordRecommendAns redact(SWGetSearchKeywordRecommendAns value) {
      Builder builder = value.newBuilder();
      // Each keyword entry is replaced by its redacted form, and unknown fields are then cleared;
      // scalar fields are left as they are.
      Internal.redactElements(builder.search_keyword, SearchKeyWord.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
