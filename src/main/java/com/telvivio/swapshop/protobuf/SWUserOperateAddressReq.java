/*
 * Holds a request made of an unsigned operate type, one nested AddressInfo and opaque attach
 * bytes, and converts it to and from protobuf bytes through the Wire library. The nested adapter
 * decodes into a Builder and calls build. Encoding writes tags 1, 3 and 32, skipping null fields,
 * and then appends any unknown fields kept from decoding. The address travels as a nested message,
 * so its own adapter measures, writes, reads and redacts it. Instances are immutable, and changes
 * go through newBuilder and build.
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

public final class SWUserOperateAddressReq extends Message<SWUserOperateAddressReq, SWUserOperateAddressReq.Builder> {
  public static final ProtoAdapter<SWUserOperateAddressReq> ADAPTER = new ProtoAdapter_SWUserOperateAddressReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operate_type;

  /**
   * Tag 3 holds a single nested message; no tag 2 is declared. A tag 2 in incoming bytes is
   * therefore kept as an unknown field.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.AddressInfo#ADAPTER"
  )
  public final AddressInfo user_address;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserOperateAddressReq(Integer operate_type, AddressInfo user_address, ByteString attach_data) {
    this(operate_type, user_address, attach_data, ByteString.EMPTY);
  }

  public SWUserOperateAddressReq(Integer operate_type, AddressInfo user_address, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operate_type = operate_type;
    this.user_address = user_address;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operate_type = operate_type;
    // The builder refers to the same AddressInfo object as this message.
    builder.user_address = user_address;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateAddressReq)) return false;
    SWUserOperateAddressReq o = (SWUserOperateAddressReq) other;
    // The address compares through AddressInfo's own equals. The unknown fields also count, so
    // differing unread tags make two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(user_address, o.user_address)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      result = result * 37 + (user_address != null ? user_address.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (user_address != null) builder.append(", user_address=").append(user_address);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The nested address prints with its own toString inside this one. For example, operate_type 1
    // and no address prints as SWUserOperateAddressReq{operate_type=1}.
    return builder.replace(0, 2, "SWUserOperateAddressReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserOperateAddressReq extends ProtoAdapter<SWUserOperateAddressReq> {
    ProtoAdapter_SWUserOperateAddressReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateAddressReq.class);
    }

    @Override
    public int encodedSize(SWUserOperateAddressReq value) {
      // The address size counts its tag-3 key, its length prefix and its body. It must match what
      // encode writes, because the writer uses this total as the length prefix when this message
      // is nested.
      return (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type) : 0)
          + (value.user_address != null ? AddressInfo.ADAPTER.encodedSizeWithTag(3, value.user_address) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperateAddressReq value) throws IOException {
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
      if (value.user_address != null) AddressInfo.ADAPTER.encodeWithTag(writer, 3, value.user_address);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateAddressReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          // A second tag 3 in the input replaces the first address rather than merging into it, so
          // the last one wins.
          case 3: builder.user_address(AddressInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public SWUserOperateAddressReq redact(SWUserOperateAddressReq value) {
      Builder builder = value.newBuilder();
      // The nested address goes through its own adapter's redaction, and only when it is present.
      // That avoids handing null to the adapter.
      if (builder.user_address != null) builder.user_address = AddressInfo.ADAPTER.redact(builder.user_address);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Any field left null is left out of the encoded bytes. A missing tag in decoded input likewise
   * leaves that field null.
   */
  public static final class Builder extends Message.Builder<SWUserOperateAddressReq, Builder> {
    public Integer operate_type;

    public AddressInfo user_address;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
      return this;
    }

    /**
     * Stores the given address object as it is. Passing null drops the address from the message.
     */
    public Builder user_address(AddressInfo user_address) {
      this.user_address = user_address;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserOperateAddressReq build() {
      return new SWUserOperateAddressReq(operate_type, user_address, attach_data, buildUnknownFields());
    }
  }
}
