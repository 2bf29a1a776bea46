/*
 * Holds a protocol buffer request with an unsigned 32-bit uid in field 1 and an opaque attach_data
 * byte string in field 32, and converts it to and from the wire format through the Wire library.
 * Instances are immutable: newBuilder() copies the fields and unknown bytes into a Builder, and
 * its build() makes a new message. The nested adapter held in ADAPTER does all sizing, encoding,
 * decoding and redaction. It keeps unrecognized tags as unknown fields, so a decode followed by an
 * encode still carries them.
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

public final class QueryReviewingReq extends Message<QueryReviewingReq, QueryReviewingReq.Builder> {
  public static final ProtoAdapter<QueryReviewingReq> ADAPTER = new ProtoAdapter_QueryReviewingReq();

  private static final long serialVersionUID = 0L;

  /**
   * The code here never applies these defaults: a field missing from the input decodes as null,
   * not as 0 or an empty byte string.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public QueryReviewingReq(Integer uid, ByteString attach_data) {
    this(uid, attach_data, ByteString.EMPTY);
  }

  public QueryReviewingReq(Integer uid, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryReviewingReq)) return false;
    QueryReviewingReq o = (QueryReviewingReq) other;
    // Unknown fields are compared too, so two requests with the same uid and attach_data but
    // different unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each set field adds ", name=value", and the first two characters are then replaced by the
    // class name and brace. With only uid 7 set, ", uid=7" becomes "QueryReviewingReq{uid=7}", and
    // with nothing set the result is "QueryReviewingReq{}".
    return builder.replace(0, 2, "QueryReviewingReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryReviewingReq, Builder> {
    public Integer uid;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public QueryReviewingReq build() {
      return new QueryReviewingReq(uid, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryReviewingReq extends ProtoAdapter<QueryReviewingReq> {
    ProtoAdapter_QueryReviewingReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryReviewingReq.class);
    }

    @Override
    public int encodedSize(QueryReviewingReq value) {
      // Null fields cost nothing. Field 32 needs a two-byte key because (32 << 3) | 2 = 258 does
      // not fit in one varint byte, so a 5-byte attach_data takes 2 + 1 length byte + 5 = 8 bytes,
      // while uid 300 takes 1 key byte + 2 value bytes = 3.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryReviewingReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryReviewingReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1 at the end of this message. If a tag appears twice, the
      // later value wins, because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is read according to its own wire type and kept as an unknown field
            // instead of being rejected.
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
    public QueryReviewingReq redact(QueryReviewingReq value) {
      // No field is marked as redacted, so redaction drops only the unknown fields and leaves uid
      // and attach_data as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
