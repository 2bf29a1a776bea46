/*
 * Immutable protobuf answer message with a required unsigned result code, two optional strings,
 * and an optional byte payload at tag 32. The nested adapter turns instances into wire bytes and
 * back. The Builder gathers field values, either while decoding or when a caller edits a copy, and
 * checks that the code is present before it constructs the message. Fields with unrecognised tags
 * are kept as unknown fields. They are written out again on encode, they count in equality and
 * hashing, and redaction removes only them.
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

public final class QueryExplanationAns extends Message<QueryExplanationAns, QueryExplanationAns.Builder> {
  /**
   * Shared codec, handed to the superclass so that the Message base class serializes through it.
   */
  public static final ProtoAdapter<QueryExplanationAns> ADAPTER = new ProtoAdapter_QueryExplanationAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are constants only: neither constructor substitutes them, so an absent field
   * stays null rather than becoming 0 or empty.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final String DEFAULT_EXPLANATION = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: build() rejects a missing value, and encode writes tag 1 without a null check.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String explanation;

  /**
   * 附加数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Unlike Builder.build(), this constructor does not check that result_code is present, so
   * callers must supply a non-null code themselves.
   */
  public QueryExplanationAns(Integer result_code, String result_string, String explanation, ByteString attach_data) {
    this(result_code, result_string, explanation, attach_data, ByteString.EMPTY);
  }

  public QueryExplanationAns(Integer result_code, String result_string, String explanation, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.explanation = explanation;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so that editing the copy and rebuilding keeps any
    // data that was not recognised.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.explanation = explanation;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryExplanationAns)) return false;
    QueryExplanationAns o = (QueryExplanationAns) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(explanation, o.explanation)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which is valid because all fields are
    // final; 0 means "not yet computed", so a hash that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (explanation != null ? explanation.hashCode() : 0);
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
    if (explanation != null) builder.append(", explanation=").append(explanation);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The replace swaps the leading ", " of the first appended field for the class prefix; with
    // result_code=5 only, ", result_code=5" becomes "QueryExplanationAns{result_code=5}".
    return builder.replace(0, 2, "QueryExplanationAns{").append('}').toString();
  }

  private static final class ProtoAdapter_QueryExplanationAns extends ProtoAdapter<QueryExplanationAns> {
    ProtoAdapter_QueryExplanationAns() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryExplanationAns.class);
    }

    @Override
    public int encodedSize(QueryExplanationAns value) {
      // This must equal the number of bytes encode writes; result_code is counted unguarded, just
      // as encode writes it. Tag 32 needs a key of (32<<3)|2 = 258, which takes two varint bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.explanation != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.explanation) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryExplanationAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.explanation != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.explanation);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryExplanationAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; repeated tags overwrite, so the
      // last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.explanation(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw according to their wire type and stored, so that they
            // survive a later re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using its token.
      reader.endMessage(token);
      // Throws if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public QueryExplanationAns redact(QueryExplanationAns value) {
      // Only the unknown fields are dropped; no known field is treated as sensitive, so all of
      // them are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<QueryExplanationAns, Builder> {
    public Integer result_code;

    public String result_string;

    public String explanation;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder explanation(String explanation) {
      this.explanation = explanation;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public QueryExplanationAns build() {
      // For example, a decode that saw only tags 2 and 3 reaches this point with result_code null
      // and fails.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new QueryExplanationAns(result_code, result_string, explanation, attach_data, buildUnknownFields());
    }
  }
}
