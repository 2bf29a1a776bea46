/*
 * Carries the client's current resource version and opaque attach bytes as a protobuf message,
 * using the Wire library for encoding. Both fields are optional, so Builder.build applies no field
 * checks, and a message with no fields and no unknown fields encodes to zero bytes. The nested
 * adapter, exposed as ADAPTER, sizes and encodes the two fields under identical null checks. Its
 * decode fills a Builder tag by tag and keeps unrecognised tags as unknown fields, which encode
 * writes back.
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

public final class SWClientUpdateResourceReq extends Message<SWClientUpdateResourceReq, SWClientUpdateResourceReq.Builder> {
  public static final ProtoAdapter<SWClientUpdateResourceReq> ADAPTER = new ProtoAdapter_SWClientUpdateResourceReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_CLIENT_CURRENT_RESOURCE_VERSION = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Optional: decoding bytes without tag 1 leaves this null rather than the DEFAULT constant's 0,
   * so readers must handle null. It is stored as an Integer, so a wire value above 2147483647
   * reads back as negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_current_resource_version;

  /**
   * Tag 32 takes a two-byte key, since (32 << 3) | 2 = 258 exceeds the one-byte varint limit of
   * 127.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWClientUpdateResourceReq(Integer client_current_resource_version, ByteString attach_data) {
    this(client_current_resource_version, attach_data, ByteString.EMPTY);
  }

  /**
   * Values are stored as given; unknownFields holds raw tag bytes that encode appends after the
   * known fields.
   */
  public SWClientUpdateResourceReq(Integer client_current_resource_version, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_current_resource_version = client_current_resource_version;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_current_resource_version = client_current_resource_version;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields are compared too, so messages with equal known fields can still be unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientUpdateResourceReq)) return false;
    SWClientUpdateResourceReq o = (SWClientUpdateResourceReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(client_current_resource_version, o.client_current_resource_version)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * Cached in the inherited hashCode field, where 0 marks not yet computed; each null field adds 0
   * after the multiply by 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_current_resource_version != null ? client_current_resource_version.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * With both fields null the buffer is empty, and replace(0, 2, ...) on an empty buffer just
   * inserts the prefix, giving SWClientUpdateResourceReq{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_current_resource_version != null) builder.append(", client_current_resource_version=").append(client_current_resource_version);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWClientUpdateResourceReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWClientUpdateResourceReq extends ProtoAdapter<SWClientUpdateResourceReq> {
    ProtoAdapter_SWClientUpdateResourceReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWClientUpdateResourceReq.class);
    }

    /**
     * Has to agree byte for byte with encode; both skip null fields and add the raw unknown-field
     * bytes.
     */
    @Override
    public int encodedSize(SWClientUpdateResourceReq value) {
      int size = 0;
      if (value.client_current_resource_version != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.client_current_resource_version);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWClientUpdateResourceReq value) throws IOException {
      if (value.client_current_resource_version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.client_current_resource_version);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientUpdateResourceReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token. nextTag yields -1 when
      // this message's bytes run out, and a repeated tag overwrites its earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_current_resource_version(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are kept with their wire encoding so encode can write them back.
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

    /**
     * Neither field is marked for redaction, so redact only strips unknown fields.
     */
    @Override
    public SWClientUpdateResourceReq redact(SWClientUpdateResourceReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWClientUpdateResourceReq, Builder> {
    public Integer client_current_resource_version;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder client_current_resource_version(Integer client_current_resource_version) {
      this.client_current_resource_version = client_current_resource_version;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * With no required fields, build applies no field checks and passes along any unknown fields
     * the builder collected.
     */
    @Override
    public SWClientUpdateResourceReq build() {
      return new SWClientUpdateResourceReq(client_current_resource_version, attach_data, super.buildUnknownFields());
    }
  }
}
