/*
 * Holds a single signed score and turns it into protobuf wire bytes and back through the Wire
 * runtime. Builder or a constructor creates the immutable instance, and ADAPTER encodes the score
 * followed by any preserved unknown fields. Decoding reads tags until the message ends, keeping
 * unrecognised ones so they can be written back.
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

public final class SWPushUserScore extends Message<SWPushUserScore, SWPushUserScore.Builder> {
  public static final ProtoAdapter<SWPushUserScore> ADAPTER = new ProtoAdapter_SWPushUserScore();

  private static final long serialVersionUID = 0L;

  /**
   * This default is never substituted in the code shown; a missing score stays null.
   */
  public static final Integer DEFAULT_CURRENT_SCORE = 0;

  /**
   * INT32 sign-extends negatives, so under the protobuf varint rules a score of -1 takes ten value
   * bytes, while 1 takes one.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer current_score;

  public SWPushUserScore(Integer current_score) {
    this(current_score, ByteString.EMPTY);
  }

  /**
   * A null score means the field is left out when encoding.
   */
  public SWPushUserScore(Integer current_score, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.current_score = current_score;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.current_score = current_score;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWPushUserScore)) return false;
    SWPushUserScore o = (SWPushUserScore) other;
    // Unknown bytes take part in equality, not just the score.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(current_score, o.current_score);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The cached value uses 0 to mean not computed, so a hash that works out to 0 is computed
    // again on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (current_score != null ? current_score.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (current_score != null) builder.append(", current_score=").append(current_score);
    // With no score the buffer is empty, and the result is "SWPushUserScore{}".
    return builder.replace(0, 2, "SWPushUserScore{").append('}').toString();
  }

  private static final class ProtoAdapter_SWPushUserScore extends ProtoAdapter<SWPushUserScore> {
    ProtoAdapter_SWPushUserScore() {
      super(FieldEncoding.LENGTH_DELIMITED, SWPushUserScore.class);
    }

    @Override
    public int encodedSize(SWPushUserScore value) {
      int size = 0;
      // A score of 7 costs one key byte and one value byte, 2 in all; this must agree with encode
      // byte for byte.
      if (value.current_score != null) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.current_score);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWPushUserScore value) throws IOException {
      if (value.current_score != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.current_score);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWPushUserScore decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 occurs more than once, the last value read replaces the earlier ones.
          case 1: builder.current_score(ProtoAdapter.INT32.decode(reader)); break;
          default: {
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
    public SWPushUserScore redact(SWPushUserScore value) {
      // Only unknown fields are cleared; the score is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWPushUserScore, Builder> {
    public Integer current_score;

    public Builder() {
    }

    public Builder current_score(Integer current_score) {
      this.current_score = current_score;
      return this;
    }

    @Override
    public SWPushUserScore build() {
      return new SWPushUserScore(current_score, buildUnknownFields());
    }
  }
}
