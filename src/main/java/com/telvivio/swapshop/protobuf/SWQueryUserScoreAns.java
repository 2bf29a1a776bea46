/*
 * Defines an immutable Wire protobuf message with a required unsigned result code (tag 1),
 * optional result text (tag 2), an optional signed score (tag 3) and an opaque byte payload on tag
 * 32. Callers fill the nested Builder and call build(), which rejects a missing result code. The
 * private adapter writes the set fields in tag order, rebuilds instances by decoding into a
 * Builder, and carries unrecognized tags along as unknown fields so that re-encoding preserves
 * them. equals and hashCode include those unknown fields.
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

public final class SWQueryUserScoreAns extends Message<SWQueryUserScoreAns, SWQueryUserScoreAns.Builder> {
  public static final ProtoAdapter<SWQueryUserScoreAns> ADAPTER = new ProtoAdapter_SWQueryUserScoreAns();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values for callers. decode and build never apply them, so an absent optional
   * field stays null rather than taking these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_CURRENT_SCORE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required field: build() throws when it is null, and the adapter writes it without the null
   * check that the optional fields get.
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

  /**
   * Signed int32 on the wire, so under the protobuf encoding a negative score costs ten bytes,
   * while a small positive one takes a single byte.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer current_score;

  /**
   * Tag 32 is above 15, so its key varint (32 << 3 | 2 = 258) needs two bytes instead of one.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWQueryUserScoreAns(Integer result_code, String result_string, Integer current_score,
      ByteString attach_data) {
    this(result_code, result_string, current_score, attach_data, ByteString.EMPTY);
  }

  public SWQueryUserScoreAns(Integer result_code, String result_string, Integer current_score,
      ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.current_score = current_score;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.current_score = current_score;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWQueryUserScoreAns)) return false;
    SWQueryUserScoreAns o = (SWQueryUserScoreAns) other;
    // Unknown fields take part, so two messages with equal declared fields but different
    // unrecognized tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(current_score, o.current_score)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the field inherited from Message and caches the result; a computed hash of
    // exactly 0 looks uncached and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (current_score != null ? current_score.hashCode() : 0);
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
    if (current_score != null) builder.append(", current_score=").append(current_score);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading ", " and replacing the first two characters swaps it for
    // the type name. With every field null the empty builder still yields "SWQueryUserScoreAns{}"
    // because replace clamps the end index to the length.
    return builder.replace(0, 2, "SWQueryUserScoreAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWQueryUserScoreAns extends ProtoAdapter<SWQueryUserScoreAns> {
    ProtoAdapter_SWQueryUserScoreAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWQueryUserScoreAns.class);
    }

    @Override
    public int encodedSize(SWQueryUserScoreAns value) {
      // Must add up exactly the bytes that encode writes, using the same per-field null checks,
      // since enclosing messages use this size as the length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.current_score != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.current_score) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWQueryUserScoreAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.current_score != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.current_score);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWQueryUserScoreAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds. A tag seen twice overwrites the
      // builder field, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.current_score(ProtoAdapter.INT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored on the
            // builder, so encode writes it out again instead of dropping it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage; the token restores the reader's limit for any enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWQueryUserScoreAns redact(SWQueryUserScoreAns value) {
      // No declared field is marked redacted, so redaction keeps all four values and removes only
      // the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWQueryUserScoreAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer current_score;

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

    public Builder current_score(Integer current_score) {
      this.current_score = current_score;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWQueryUserScoreAns build() {
      // A decoded stream that lacks tag 1 also ends up here, so decode throws rather than
      // returning a message without result_code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWQueryUserScoreAns(result_code, result_string, current_score, attach_data, buildUnknownFields());
    }
  }
}
