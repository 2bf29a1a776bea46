/*
 * Defines the protobuf request message for a new-function invite, built on Wire: an optional
 * unsigned uid, an optional nested UserNewFunctionStatusInfo under tag 2, and opaque attached
 * bytes under tag 32. The fields are final; instances come from the constructors or from the
 * Builder, whose build() accepts any combination, including no fields at all. The private adapter
 * sizes, encodes, decodes (through the Builder) and redacts instances. Unrecognised tags are kept
 * as unknown fields on decode and written back on encode.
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

public final class SWUserOperateNewFunctionInviteReq extends Message<SWUserOperateNewFunctionInviteReq, SWUserOperateNewFunctionInviteReq.Builder> {
  /**
   * Shared adapter passed to the superclass by every constructor, and resolved by name from
   * WireField annotations elsewhere.
   */
  public static final ProtoAdapter<SWUserOperateNewFunctionInviteReq> ADAPTER = new ProtoAdapter_SWUserOperateNewFunctionInviteReq();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here applies these defaults; a field that was never set stays null and is left out of
   * the encoding.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Optional, unlike the reply's result code: encodedSize and encode skip it when it is null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * The nested status message sits at tag 2 here, but at tag 3 in the reply.
   */
  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo#ADAPTER"
  )
  public final UserNewFunctionStatusInfo function_infos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Delegates with an empty set of unknown fields.
   */
  public SWUserOperateNewFunctionInviteReq(Integer uid, UserNewFunctionStatusInfo function_infos, ByteString attach_data) {
    this(uid, function_infos, attach_data, ByteString.EMPTY);
  }

  public SWUserOperateNewFunctionInviteReq(Integer uid, UserNewFunctionStatusInfo function_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.function_infos = function_infos;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies field references and unknown fields, so later builder edits leave this instance
    // untouched.
    Builder builder = new Builder();
    builder.uid = uid;
    builder.function_infos = function_infos;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateNewFunctionInviteReq)) return false;
    SWUserOperateNewFunctionInviteReq o = (SWUserOperateNewFunctionInviteReq) other;
    // Unknown fields take part in equality as well as the three known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(function_infos, o.function_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Lazily cached in the inherited field; 0 marks "not computed", so a true hash of 0 is
    // recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (function_infos != null ? function_infos.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (function_infos != null) builder.append(", function_infos=").append(function_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first ", " is replaced by the class name; with no fields set the result is
    // "SWUserOperateNewFunctionInviteReq{}".
    return builder.replace(0, 2, "SWUserOperateNewFunctionInviteReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserOperateNewFunctionInviteReq, Builder> {
    public Integer uid;

    public UserNewFunctionStatusInfo function_infos;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder function_infos(UserNewFunctionStatusInfo function_infos) {
      this.function_infos = function_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * No required fields, so this never throws for missing values, and an empty message decodes
     * without error.
     */
    @Override
    public SWUserOperateNewFunctionInviteReq build() {
      return new SWUserOperateNewFunctionInviteReq(uid, function_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserOperateNewFunctionInviteReq extends ProtoAdapter<SWUserOperateNewFunctionInviteReq> {
    ProtoAdapter_SWUserOperateNewFunctionInviteReq() {
      // LENGTH_DELIMITED so that instances can be embedded in other messages with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateNewFunctionInviteReq.class);
    }

    @Override
    public int encodedSize(SWUserOperateNewFunctionInviteReq value) {
      // Each null field adds 0 bytes, which keeps the result matching what encode writes; for
      // example, an empty message with no unknown fields sizes to 0.
      int size = 0;
      if (value.uid != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid);
      if (value.function_infos != null) size += UserNewFunctionStatusInfo.ADAPTER.encodedSizeWithTag(2, value.function_infos);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperateNewFunctionInviteReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.function_infos != null) UserNewFunctionStatusInfo.ADAPTER.encodeWithTag(writer, 2, value.function_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateNewFunctionInviteReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Runs until nextTag signals the end with -1; a repeated tag overwrites the earlier value,
      // including for the nested message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.function_infos(UserNewFunctionStatusInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire encoding and preserved for re-encoding.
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
    public SWUserOperateNewFunctionInviteReq redact(SWUserOperateNewFunctionInviteReq value) {
      Builder builder = value.newBuilder();
      // Redacts the nested message recursively and drops unknown fields; uid and attach_data are
      // kept.
      if (builder.function_infos != null) builder.function_infos = UserNewFunctionStatusInfo.ADAPTER.redact(builder.function_infos);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
