/*
 * Defines an immutable Wire protobuf notification holding an optional unsigned command id at tag 1
 * and an optional nested SWGetOrderRollbakListReq message at tag 2. Sizing, encoding, decoding and
 * redacting the nested value are all delegated to SWGetOrderRollbakListReq.ADAPTER, so changes to
 * that message flow through here. The Builder collects both fields without validation. The private
 * adapter moves bytes to and from the Builder and keeps unknown tags, which count in equals and
 * hashCode.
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
 * 服务器告诉客户端有些数据的协议需要更新
 */
public final class SWClientUpdateProtocolDataNotify extends Message<SWClientUpdateProtocolDataNotify, SWClientUpdateProtocolDataNotify.Builder> {
  public static final ProtoAdapter<SWClientUpdateProtocolDataNotify> ADAPTER = new ProtoAdapter_SWClientUpdateProtocolDataNotify();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding never substitutes this value; a notification without tag 1 leaves
   * need_update_req_cmd_id null.
   */
  public static final Integer DEFAULT_NEED_UPDATE_REQ_CMD_ID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer need_update_req_cmd_id;

  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.SWGetOrderRollbakListReq#ADAPTER"
  )
  public final SWGetOrderRollbakListReq sw_get_order_rollback_list_req;

  public SWClientUpdateProtocolDataNotify(Integer need_update_req_cmd_id,
      SWGetOrderRollbakListReq sw_get_order_rollback_list_req) {
    this(need_update_req_cmd_id, sw_get_order_rollback_list_req, ByteString.EMPTY);
  }

  public SWClientUpdateProtocolDataNotify(Integer need_update_req_cmd_id,
      SWGetOrderRollbakListReq sw_get_order_rollback_list_req, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.need_update_req_cmd_id = need_update_req_cmd_id;
    this.sw_get_order_rollback_list_req = sw_get_order_rollback_list_req;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The nested message is carried into the new Builder by reference.
    builder.need_update_req_cmd_id = need_update_req_cmd_id;
    builder.sw_get_order_rollback_list_req = sw_get_order_rollback_list_req;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientUpdateProtocolDataNotify)) return false;
    SWClientUpdateProtocolDataNotify o = (SWClientUpdateProtocolDataNotify) other;
    // The nested requests are compared with their own equals, after the unknown fields and command
    // id.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(need_update_req_cmd_id, o.need_update_req_cmd_id)
        && Internal.equals(sw_get_order_rollback_list_req, o.sw_get_order_rollback_list_req);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed; the nested message
    // contributes its own hashCode. Example: unknown-field hash u, command id 7 and no nested
    // request give (u*37+7)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (need_update_req_cmd_id != null ? need_update_req_cmd_id.hashCode() : 0);
      result = result * 37 + (sw_get_order_rollback_list_req != null ? sw_get_order_rollback_list_req.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (need_update_req_cmd_id != null) builder.append(", need_update_req_cmd_id=").append(need_update_req_cmd_id);
    // Example: id 7 with no nested request gives
    // SWClientUpdateProtocolDataNotify{need_update_req_cmd_id=7}. A present nested request is
    // appended using its own toString.
    if (sw_get_order_rollback_list_req != null) builder.append(", sw_get_order_rollback_list_req=").append(sw_get_order_rollback_list_req);
    return builder.replace(0, 2, "SWClientUpdateProtocolDataNotify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWClientUpdateProtocolDataNotify, Builder> {
    public Integer need_update_req_cmd_id;

    public SWGetOrderRollbakListReq sw_get_order_rollback_list_req;

    public Builder need_update_req_cmd_id(Integer need_update_req_cmd_id) {
      this.need_update_req_cmd_id = need_update_req_cmd_id;
      return this;
    }

    public Builder sw_get_order_rollback_list_req(SWGetOrderRollbakListReq sw_get_order_rollback_list_req) {
      this.sw_get_order_rollback_list_req = sw_get_order_rollback_list_req;
      return this;
    }

    @Override
    public SWClientUpdateProtocolDataNotify build() {
      // No field is required, so build never throws.
      return new SWClientUpdateProtocolDataNotify(need_update_req_cmd_id, sw_get_order_rollback_list_req, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWClientUpdateProtocolDataNotify extends ProtoAdapter<SWClientUpdateProtocolDataNotify> {
    ProtoAdapter_SWClientUpdateProtocolDataNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, SWClientUpdateProtocolDataNotify.class);
    }

    @Override
    public int encodedSize(SWClientUpdateProtocolDataNotify value) {
      // The nested size comes from SWGetOrderRollbakListReq.ADAPTER, so it must match what that
      // adapter writes in encode; null fields add 0.
      return (value.need_update_req_cmd_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.need_update_req_cmd_id) : 0)
          + (value.sw_get_order_rollback_list_req != null ? SWGetOrderRollbakListReq.ADAPTER.encodedSizeWithTag(2, value.sw_get_order_rollback_list_req) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientUpdateProtocolDataNotify value) throws IOException {
      if (value.need_update_req_cmd_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.need_update_req_cmd_id);
      // The nested request is written through its own adapter under tag 2, after tag 1 and before
      // this message's unknown bytes.
      if (value.sw_get_order_rollback_list_req != null) SWGetOrderRollbakListReq.ADAPTER.encodeWithTag(writer, 2, value.sw_get_order_rollback_list_req);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientUpdateProtocolDataNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A second tag 2 replaces the earlier nested request
      // rather than merging with it, because the setter simply assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.need_update_req_cmd_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.sw_get_order_rollback_list_req(SWGetOrderRollbakListReq.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and saved, so
            // re-encoding keeps it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the token from beginMessage; it must run after the loop and before build.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWClientUpdateProtocolDataNotify redact(SWClientUpdateProtocolDataNotify value) {
      Builder builder = value.newBuilder();
      // Redaction recurses here. A present nested request is replaced by its redacted form before
      // this level's unknown fields are cleared, so redacted data inside it is removed as well.
      if (builder.sw_get_order_rollback_list_req != null) builder.sw_get_order_rollback_list_req = SWGetOrderRollbakListReq.ADAPTER.redact(builder.sw_get_order_rollback_list_req);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
