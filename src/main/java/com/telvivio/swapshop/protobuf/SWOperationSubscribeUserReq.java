/*
 * Defines an immutable Wire protobuf message with three optional fields: an unsigned operation
 * type, an unsigned user id, and opaque attachment bytes at field 32. Because no field is
 * required, the Builder never rejects a build, and empty input decodes to a message with all three
 * fields null. The nested adapter writes only the non-null fields, in tag order 1, 2, 32, followed
 * by any unknown fields, and encodedSize applies the same null checks so its total matches encode.
 * Decoding fills a Builder tag by tag and keeps unrecognised tags for round-tripping.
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

public final class SWOperationSubscribeUserReq extends Message<SWOperationSubscribeUserReq, SWOperationSubscribeUserReq.Builder> {
  /**
   * One shared adapter; each constructor passes it to Message so instances can serialize
   * themselves.
   */
  public static final ProtoAdapter<SWOperationSubscribeUserReq> ADAPTER = new ProtoAdapter_SWOperationSubscribeUserReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final Integer DEFAULT_USER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Both uint32 fields are held in Integer, so wire values above Integer.MAX_VALUE appear as
   * negative ints.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operate_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_id;

  /**
   * Field 32 has a two-byte key on the wire, (32 << 3) | 2 = 258, while tags 1 and 2 take one byte
   * each.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWOperationSubscribeUserReq(Integer operate_type, Integer user_id, ByteString attach_data) {
    this(operate_type, user_id, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of undeclared tags read during decode; the shorter constructor
   * passes an empty ByteString.
   */
  public SWOperationSubscribeUserReq(Integer operate_type, Integer user_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operate_type = operate_type;
    this.user_id = user_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // The copy shares field references with this message, so later builder edits produce a new
    // message and leave this one unchanged.
    Builder builder = new Builder();
    builder.operate_type = operate_type;
    builder.user_id = user_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWOperationSubscribeUserReq)) return false;
    SWOperationSubscribeUserReq o = (SWOperationSubscribeUserReq) other;
    // Unknown fields are compared as well, so equal known fields alone do not make two messages
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not computed. Example: with
    // unknown-fields hash u, operate_type 1, user_id 7 and attach_data null, the result is
    // ((u*37+1)*37+7)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Example: with only user_id 7 set, the buffer holds ", user_id=7", and the replace below
    // turns it into "SWOperationSubscribeUserReq{user_id=7}".
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWOperationSubscribeUserReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWOperationSubscribeUserReq, Builder> {
    public Integer operate_type;

    public Integer user_id;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
      return this;
    }

    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWOperationSubscribeUserReq build() {
      // There is no required-field check, so a builder with nothing set builds a message whose
      // fields are all null.
      return new SWOperationSubscribeUserReq(operate_type, user_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWOperationSubscribeUserReq extends ProtoAdapter<SWOperationSubscribeUserReq> {
    ProtoAdapter_SWOperationSubscribeUserReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWOperationSubscribeUserReq.class);
    }

    @Override
    public int encodedSize(SWOperationSubscribeUserReq value) {
      // With all three fields null, the size is just the unknown-fields length, which is zero for
      // a freshly built message.
      return (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type) : 0)
          + (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.user_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWOperationSubscribeUserReq value) throws IOException {
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.user_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWOperationSubscribeUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must reach endMessage; nextTag returns -1 once this message's
      // bytes are used up. A repeated tag overwrites the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The wire type is peeked so the matching raw adapter can consume the value, which is
            // then kept as an unknown field.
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
    public SWOperationSubscribeUserReq redact(SWOperationSubscribeUserReq value) {
      // Only unknown fields are dropped; none of the three declared fields is marked for
      // redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
