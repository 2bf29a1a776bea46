/*
 * Models the reply to an essay-reward update: a required unsigned result code, an optional text
 * result, an optional unsigned user score and an opaque byte payload under tag 32. Messages are
 * immutable, and newBuilder() copies the values into a mutable Builder whose build() checks for
 * the code before creating a new message. The nested adapter converts to and from protobuf wire
 * bytes, writing known fields in tag order followed by any unknown fields kept from decoding.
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

public final class SWUpdateEssayRewardAns extends Message<SWUpdateEssayRewardAns, SWUpdateEssayRewardAns.Builder> {
  /**
   * The adapter is shared by every instance and passed to the superclass, so all encoding and
   * decoding goes through the nested class.
   */
  public static final ProtoAdapter<SWUpdateEssayRewardAns> ADAPTER = new ProtoAdapter_SWUpdateEssayRewardAns();

  private static final long serialVersionUID = 0L;

  /**
   * The builder and decoder leave missing fields null and do not fill in these defaults.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_USER_SCORE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: build() throws when this is null, so decoding input without tag 1 fails.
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
   * Optional: encodedSize and encode skip it when null, so an absent score decodes as null, not 0.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_score;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUpdateEssayRewardAns(Integer result_code, String result_string, Integer user_score,
      ByteString attach_data) {
    this(result_code, result_string, user_score, attach_data, ByteString.EMPTY);
  }

  /**
   * All four values are stored directly with no copying; unknownFields keeps the raw bytes of
   * unrecognised tags.
   */
  public SWUpdateEssayRewardAns(Integer result_code, String result_string, Integer user_score,
      ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.user_score = user_score;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.user_score = user_score;
    builder.attach_data = attach_data;
    // Unknown fields are carried into the builder, so a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUpdateEssayRewardAns)) return false;
    SWUpdateEssayRewardAns o = (SWUpdateEssayRewardAns) other;
    // Unknown fields count toward equality, so messages with the same known values but different
    // leftover bytes differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(user_score, o.user_score)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed, and each field
    // folds in as result*37 + its hash (0 for null). A hash that truly comes out 0 is recomputed
    // on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (user_score != null ? user_score.hashCode() : 0);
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
    if (user_score != null) builder.append(", user_score=").append(user_score);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first part's leading ", " becomes the type name, so a code of 0 with a score of 5 prints
    // SWUpdateEssayRewardAns{result_code=0, user_score=5}.
    return builder.replace(0, 2, "SWUpdateEssayRewardAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUpdateEssayRewardAns extends ProtoAdapter<SWUpdateEssayRewardAns> {
    ProtoAdapter_SWUpdateEssayRewardAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUpdateEssayRewardAns.class);
    }

    @Override
    public int encodedSize(SWUpdateEssayRewardAns value) {
      // This must equal the bytes encode writes, because nesting this message prefixes it with
      // this length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.user_score != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.user_score) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUpdateEssayRewardAns value) throws IOException {
      // Tag 1 is written without a null check, relying on build() having required a code.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.user_score != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.user_score);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended as captured, so tags this class does not know survive a
      // decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUpdateEssayRewardAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message, and the loop ends when nextTag returns -1 at
      // its boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // If a tag appears more than once, the later value overwrites the earlier one in the
          // builder.
          case 3: builder.user_score(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded with the raw adapter for its wire type and stored for
            // re-encoding.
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
    public SWUpdateEssayRewardAns redact(SWUpdateEssayRewardAns value) {
      // No field here is redacted, so redaction only strips unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUpdateEssayRewardAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer user_score;

    public ByteString attach_data;

    /**
     * Every field starts null, so result_code must be set before build() or it throws.
     */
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

    public Builder user_score(Integer user_score) {
      this.user_score = user_score;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUpdateEssayRewardAns build() {
      // This is the only check in build(); the score, text and payload may stay null.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUpdateEssayRewardAns(result_code, result_string, user_score, attach_data, super.buildUnknownFields());
    }
  }
}
