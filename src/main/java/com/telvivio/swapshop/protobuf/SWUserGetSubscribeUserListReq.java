/*
 * Defines an immutable protobuf request message with three optional fields: a user id and a
 * request type, both unsigned 32-bit varints, and attach data at tag 32. Builder gathers the
 * values and its build() never fails, as nothing is required. ADAPTER encodes only non-null fields
 * and decodes into a Builder, keeping unrecognised tags as unknown bytes that encode writes back
 * after the known fields.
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

public final class SWUserGetSubscribeUserListReq extends Message<SWUserGetSubscribeUserListReq, SWUserGetSubscribeUserListReq.Builder> {
  /**
   * The same adapter instance is passed to Message by the constructor and used for all encoding of
   * this type.
   */
  public static final ProtoAdapter<SWUserGetSubscribeUserListReq> ADAPTER = new ProtoAdapter_SWUserGetSubscribeUserListReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not used when building; an absent field stays null.
   */
  public static final Integer DEFAULT_USER_ID = 0;

  public static final Integer DEFAULT_REQUEST_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 用户ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer user_id;

  /**
   * 请求类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer request_type;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetSubscribeUserListReq(Integer user_id, Integer request_type, ByteString attach_data) {
    // Convenience form that carries no unknown fields.
    this(user_id, request_type, attach_data, ByteString.EMPTY);
  }

  public SWUserGetSubscribeUserListReq(Integer user_id, Integer request_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.request_type = request_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.request_type = request_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetSubscribeUserListReq)) return false;
    SWUserGetSubscribeUserListReq o = (SWUserGetSubscribeUserListReq) other;
    // Comparison covers the preserved unknown bytes as well as the three known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(request_type, o.request_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field; 0 marks it as not computed, so a true
    // hash of 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (request_type != null ? request_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (request_type != null) builder.append(", request_type=").append(request_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With no field set the StringBuilder is empty, and the replace still yields
    // "SWUserGetSubscribeUserListReq{}".
    return builder.replace(0, 2, "SWUserGetSubscribeUserListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetSubscribeUserListReq, Builder> {
    public Integer user_id;

    public Integer request_type;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 用户ID
     */
    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 请求类型
     */
    public Builder request_type(Integer request_type) {
      this.request_type = request_type;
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
    public SWUserGetSubscribeUserListReq build() {
      // Since every field is optional, an empty Builder builds a message whose fields are all null
      // and which encodes to zero bytes.
      return new SWUserGetSubscribeUserListReq(user_id, request_type, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetSubscribeUserListReq extends ProtoAdapter<SWUserGetSubscribeUserListReq> {
    ProtoAdapter_SWUserGetSubscribeUserListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetSubscribeUserListReq.class);
    }

    @Override
    public int encodedSize(SWUserGetSubscribeUserListReq value) {
      // A null field adds nothing; e.g. user_id 5 and request_type 1 each take one key byte and
      // one value byte, 4 bytes in all.
      return (value.user_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.user_id) : 0)
          + (value.request_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.request_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetSubscribeUserListReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.user_id);
      if (value.request_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.request_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields kept from decoding are written last so they survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetSubscribeUserListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 or 2 appears more than once, the setter overwrites the earlier value, so the last
      // one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.request_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by the raw adapter for its wire encoding and kept, so
            // it is written back on encode.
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
    public SWUserGetSubscribeUserListReq redact(SWUserGetSubscribeUserListReq value) {
      Builder builder = value.newBuilder();
      // No field here is marked for redaction, so redacting only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
