/*
 * Holds a notification with a count of remaining votes and an opaque byte payload, and turns it
 * into protobuf wire bytes and back through the Wire runtime. Builder or a constructor creates the
 * immutable instance. ADAPTER encodes the known fields and then any unknown fields kept from an
 * earlier decode; decoding fills a Builder and ends in build.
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

public final class SWPushUserNeedVoteInfoNotify extends Message<SWPushUserNeedVoteInfoNotify, SWPushUserNeedVoteInfoNotify.Builder> {
  public static final ProtoAdapter<SWPushUserNeedVoteInfoNotify> ADAPTER = new ProtoAdapter_SWPushUserNeedVoteInfoNotify();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USER_REMAINDER_VOTE_TIMES = 0;

  /**
   * These defaults are not applied by the constructor or by decode, so an absent count or payload
   * reads as null.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_remainder_vote_times;

  /**
   * The payload goes out as length-delimited bytes under tag 32, whose key needs two varint bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWPushUserNeedVoteInfoNotify(Integer user_remainder_vote_times, ByteString attach_data) {
    this(user_remainder_vote_times, attach_data, ByteString.EMPTY);
  }

  /**
   * Keeping the raw bytes of unrecognised tags lets this notification pass through decode and
   * encode without losing fields it does not know.
   */
  public SWPushUserNeedVoteInfoNotify(Integer user_remainder_vote_times, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_remainder_vote_times = user_remainder_vote_times;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_remainder_vote_times = user_remainder_vote_times;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWPushUserNeedVoteInfoNotify)) return false;
    SWPushUserNeedVoteInfoNotify o = (SWPushUserNeedVoteInfoNotify) other;
    // Unknown bytes are compared as well, so otherwise identical notifications that differ only
    // there are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_remainder_vote_times, o.user_remainder_vote_times)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 marks the cached hash as not computed yet, so a result that really is 0 is worked out
    // again on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_remainder_vote_times != null ? user_remainder_vote_times.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_remainder_vote_times != null) builder.append(", user_remainder_vote_times=").append(user_remainder_vote_times);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // If both fields are null the buffer is empty, and replace leaves just
    // "SWPushUserNeedVoteInfoNotify{}".
    return builder.replace(0, 2, "SWPushUserNeedVoteInfoNotify{").append('}').toString();
  }

  private static final class ProtoAdapter_SWPushUserNeedVoteInfoNotify extends ProtoAdapter<SWPushUserNeedVoteInfoNotify> {
    ProtoAdapter_SWPushUserNeedVoteInfoNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, SWPushUserNeedVoteInfoNotify.class);
    }

    @Override
    public int encodedSize(SWPushUserNeedVoteInfoNotify value) {
      int size = 0;
      // For example, a count of 5 costs 2 bytes (key and value), and a 3-byte payload costs 2 key
      // bytes, 1 length byte and 3 data bytes, 6 in all; the sum must equal what encode writes.
      if (value.user_remainder_vote_times != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_remainder_vote_times);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWPushUserNeedVoteInfoNotify value) throws IOException {
      if (value.user_remainder_vote_times != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_remainder_vote_times);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written last, as already-encoded bytes, which matches their size
      // counted in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWPushUserNeedVoteInfoNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of the message; a repeated tag overwrites
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_remainder_vote_times(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // A tag this class does not know is decoded raw by its wire type and kept, so it can be
          // encoded again later.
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
    public SWPushUserNeedVoteInfoNotify redact(SWPushUserNeedVoteInfoNotify value) {
      // Redaction strips only unknown fields; the count and payload stay as they were.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWPushUserNeedVoteInfoNotify, Builder> {
    public Integer user_remainder_vote_times;

    public ByteString attach_data;

    public Builder() {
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
    public SWPushUserNeedVoteInfoNotify build() {
      // Fields are not checked, so null values pass straight into the message.
      return new SWPushUserNeedVoteInfoNotify(user_remainder_vote_times, attach_data, buildUnknownFields());
    }
  }
}
