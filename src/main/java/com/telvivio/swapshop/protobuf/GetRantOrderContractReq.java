/*
 * Holds a request with an optional rant order id and opaque attach data, and turns it into
 * protobuf bytes and back through the Wire library. The nested adapter, published as ADAPTER,
 * writes field 1 as uint32 and field 32 as bytes. Decoding fills a Builder, and build() turns the
 * Builder into the immutable message. Tags the adapter does not know are kept as unknown fields,
 * so a decode followed by an encode carries them through. Either field may be null, which means
 * absent, and null fields are left off the wire.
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
 * 获取合同信息
 */
public final class GetRantOrderContractReq extends Message<GetRantOrderContractReq, GetRantOrderContractReq.Builder> {
  public static final ProtoAdapter<GetRantOrderContractReq> ADAPTER = new ProtoAdapter_GetRantOrderContractReq();

  private static final long serialVersionUID = 0L;

  /**
   * Fields left unset stay null rather than taking this value; no shown code substitutes the
   * DEFAULT_ constants, so readers must apply them themselves.
   */
  public static final Integer DEFAULT_RANT_ORDER_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 租赁订单id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer rant_order_id;

  /**
   * 透传数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetRantOrderContractReq(Integer rant_order_id, ByteString attach_data) {
    this(rant_order_id, attach_data, ByteString.EMPTY);
  }

  public GetRantOrderContractReq(Integer rant_order_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.rant_order_id = rant_order_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.rant_order_id = rant_order_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRantOrderContractReq)) return false;
    GetRantOrderContractReq o = (GetRantOrderContractReq) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(rant_order_id, o.rant_order_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with zero meaning not yet computed; a hash
    // that really comes out as zero is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (rant_order_id != null ? rant_order_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (rant_order_id != null) builder.append(", rant_order_id=").append(rant_order_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading comma and space, and replace(0, 2, ...) swaps the first
    // pair for the type name and brace; with both fields null the buffer is empty, replace clips
    // to length zero, and the result is GetRantOrderContractReq{}.
    return builder.replace(0, 2, "GetRantOrderContractReq{").append('}').toString();
  }

  private static final class ProtoAdapter_GetRantOrderContractReq extends ProtoAdapter<GetRantOrderContractReq> {
    ProtoAdapter_GetRantOrderContractReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRantOrderContractReq.class);
    }

    @Override
    public int encodedSize(GetRantOrderContractReq value) {
      // Must agree with encode byte for byte: rant_order_id 5 costs one key byte plus one value
      // byte, and 3 bytes of attach_data cost two key bytes (tag 32 needs a two-byte key), one
      // length byte and 3 data bytes, giving 8 plus the unknown fields' size.
      return (value.rant_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.rant_order_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRantOrderContractReq value) throws IOException {
      if (value.rant_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.rant_order_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRantOrderContractReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag appears twice, the later value
      // replaces the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.rant_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRantOrderContractReq redact(GetRantOrderContractReq value) {
      // No field is marked redacted, so redaction only drops the unknown fields and keeps both
      // known values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetRantOrderContractReq, Builder> {
    public Integer rant_order_id;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 租赁订单id
     */
    public Builder rant_order_id(Integer rant_order_id) {
      this.rant_order_id = rant_order_id;
      return this;
    }

    /**
     * 透传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetRantOrderContractReq build() {
      return new GetRantOrderContractReq(rant_order_id, attach_data, buildUnknownFields());
    }
  }
}
