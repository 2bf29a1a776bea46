/*
 * Defines the immutable answer message for a goods vote, holding a result code, a result text, the
 * user's remaining vote count and an opaque attachment, plus its Builder and binary codec.
 * Decoding fills a Builder tag by tag and calls build(); encoding writes each non-null field with
 * its tag, followed by any unknown fields kept from decoding. Every instance shares the single
 * ADAPTER, which the constructor hands to the Message superclass. equals and hashCode both take
 * the unknown fields into account.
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

public final class SWUserVoteGoodsAns extends Message<SWUserVoteGoodsAns, SWUserVoteGoodsAns.Builder> {
  /**
   * One shared codec instance. Each constructor passes it to the superclass, so every message
   * encodes and decodes through it.
   */
  public static final ProtoAdapter<SWUserVoteGoodsAns> ADAPTER = new ProtoAdapter_SWUserVoteGoodsAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_USER_REMAINDER_VOTE_TIMES = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Encoded as an unsigned varint. A null value means the field is absent, and encode and
   * encodedSize then skip it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_remainder_vote_times;

  /**
   * Tag 32 needs a two-byte key on the wire, because (32 << 3) | 2 = 258 is above 127.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Builds a message with no unknown fields.
   */
  public SWUserVoteGoodsAns(Integer result_code, String result_string,
      Integer user_remainder_vote_times, ByteString attach_data) {
    this(result_code, result_string, user_remainder_vote_times, attach_data, ByteString.EMPTY);
  }

  public SWUserVoteGoodsAns(Integer result_code, String result_string,
      Integer user_remainder_vote_times, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.user_remainder_vote_times = user_remainder_vote_times;
    this.attach_data = attach_data;
  }

  /**
   * Copies every field and the unknown fields, so the copy re-encodes to the same bytes; redact
   * depends on this before it clears the unknown fields.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.user_remainder_vote_times = user_remainder_vote_times;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserVoteGoodsAns)) return false;
    SWUserVoteGoodsAns o = (SWUserVoteGoodsAns) other;
    // Unknown fields are compared as well, so two messages with equal known fields but different
    // extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(user_remainder_vote_times, o.user_remainder_vote_times)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field. Zero means it has not been computed yet, so a
    // message whose hash really is 0 is recomputed on each call. The caching is sound only because
    // all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (user_remainder_vote_times != null ? user_remainder_vote_times.hashCode() : 0);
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
    if (user_remainder_vote_times != null) builder.append(", user_remainder_vote_times=").append(user_remainder_vote_times);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is prefixed with ", ", and the first two characters are then replaced by
    // the class name. For example, only result_code=5 gives "SWUserVoteGoodsAns{result_code=5}".
    // With no fields the builder is empty, replace clamps its end to 0, and the result is
    // "SWUserVoteGoodsAns{}".
    return builder.replace(0, 2, "SWUserVoteGoodsAns{").append('}').toString();
  }

  /**
   * Mutable and unchecked: every field may stay null, and build() accepts that.
   */
  public static final class Builder extends Message.Builder<SWUserVoteGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer user_remainder_vote_times;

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

    public Builder user_remainder_vote_times(Integer user_remainder_vote_times) {
      this.user_remainder_vote_times = user_remainder_vote_times;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserVoteGoodsAns build() {
      // Keeps the unknown fields gathered during decode, so they are written back on encode.
      return new SWUserVoteGoodsAns(result_code, result_string, user_remainder_vote_times, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserVoteGoodsAns extends ProtoAdapter<SWUserVoteGoodsAns> {
    ProtoAdapter_SWUserVoteGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserVoteGoodsAns.class);
    }

    @Override
    public int encodedSize(SWUserVoteGoodsAns value) {
      // Must match encode byte for byte. For example, result_code=5 alone gives 1 key byte plus 1
      // varint byte, so 2 bytes. A 3-byte attach_data adds a 2-byte key, 1 length byte and 3 data
      // bytes, so 6 bytes.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.user_remainder_vote_times != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.user_remainder_vote_times) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserVoteGoodsAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.user_remainder_vote_times != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.user_remainder_vote_times);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended raw after the known ones, so they are written after tag 32
      // even if they came earlier in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserVoteGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Repeated tags overwrite earlier values,
      // because each setter simply replaces the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.user_remainder_vote_times(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and stored, rather
          // than dropped.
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
    public SWUserVoteGoodsAns redact(SWUserVoteGoodsAns value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
