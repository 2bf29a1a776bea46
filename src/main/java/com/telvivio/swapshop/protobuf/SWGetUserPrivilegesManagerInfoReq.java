/*
 * Carries a request for a user's privileges as an immutable Wire protobuf message: a user id, a
 * function id and opaque attachment bytes. ADAPTER.decode reads the input tag by tag into a
 * Builder, and build() makes the message. ADAPTER.encode writes the fields under tags 1, 2 and 32,
 * then any unknown fields kept from decoding. newBuilder turns a message back into a Builder so a
 * changed copy can be built.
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

/**
 * （用户权限）
 */
public final class SWGetUserPrivilegesManagerInfoReq extends Message<SWGetUserPrivilegesManagerInfoReq, SWGetUserPrivilegesManagerInfoReq.Builder> {
  /**
   * Shared adapter passed to the superclass by every constructor; it does all encoding, decoding,
   * sizing and redaction for this type.
   */
  public static final ProtoAdapter<SWGetUserPrivilegesManagerInfoReq> ADAPTER = new ProtoAdapter_SWGetUserPrivilegesManagerInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor nor build() applies this value, so an unset uid stays null and is not
   * encoded.
   */
  public static final Integer DEFAULT_UID = 0;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  public static final Integer DEFAULT_FUNCTION_ID = 0;

  /**
   * 功能ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer function_id;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetUserPrivilegesManagerInfoReq(Integer uid, Integer function_id, ByteString attach_data) {
    this(uid, function_id, attach_data, ByteString.EMPTY);
  }

  /**
   * The unknownFields come from decode so that a re-encode can write them back unchanged.
   */
  public SWGetUserPrivilegesManagerInfoReq(Integer uid, Integer function_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.function_id = function_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.function_id = function_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserPrivilegesManagerInfoReq)) return false;
    SWGetUserPrivilegesManagerInfoReq o = (SWGetUserPrivilegesManagerInfoReq) other;
    // Unknown fields take part, so requests that differ only in unknown fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(function_id, o.function_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed. Each
    // step multiplies by 37 and adds the next field's hash, with a null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (function_id != null ? function_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (function_id != null) builder.append(", function_id=").append(function_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each part starts with ", " and the first two characters are swapped for the type name. For
    // example, uid=7 alone gives "SWGetUserPrivilegesManagerInfoReq{uid=7}". With every field null
    // the buffer is empty, the replace range is clamped, and the result is
    // "SWGetUserPrivilegesManagerInfoReq{}".
    return builder.replace(0, 2, "SWGetUserPrivilegesManagerInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetUserPrivilegesManagerInfoReq extends ProtoAdapter<SWGetUserPrivilegesManagerInfoReq> {
    ProtoAdapter_SWGetUserPrivilegesManagerInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserPrivilegesManagerInfoReq.class);
    }

    @Override
    public int encodedSize(SWGetUserPrivilegesManagerInfoReq value) {
      // Must agree with encode, since the count serves as the length prefix when this message is
      // nested. For example, uid=300 costs 3 bytes: a one-byte key plus a two-byte varint, because
      // 300 exceeds 127. The attach_data key takes two bytes because tag 32 gives key 258.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.function_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.function_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserPrivilegesManagerInfoReq value) throws IOException {
      // A null field writes nothing, so absence survives the wire; unknown fields follow the known
      // ones.
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.function_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.function_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserPrivilegesManagerInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.function_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded as raw values by their wire type and kept, so they are
            // written back on re-encode.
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
    public SWGetUserPrivilegesManagerInfoReq redact(SWGetUserPrivilegesManagerInfoReq value) {
      // No field is singled out for redaction, so this only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWGetUserPrivilegesManagerInfoReq, Builder> {
    public Integer uid;

    public Integer function_id;

    public ByteString attach_data;

    /**
     * Every field starts null; only values set through the setters or by decode reach the built
     * message.
     */
    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 功能ID
     */
    public Builder function_id(Integer function_id) {
      this.function_id = function_id;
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
    public SWGetUserPrivilegesManagerInfoReq build() {
      return new SWGetUserPrivilegesManagerInfoReq(uid, function_id, attach_data, super.buildUnknownFields());
    }
  }
}
