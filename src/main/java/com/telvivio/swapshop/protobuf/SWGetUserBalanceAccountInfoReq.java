/*
 * Defines an immutable Wire protobuf request message with one optional bytes field, attach_data,
 * at field number 32, and it keeps any unrecognized fields read from the wire. You build instances
 * with the constructors or a Builder, and newBuilder copies an instance back into a Builder for
 * changes. The nested adapter is published as ADAPTER and given to the Message superclass. It
 * handles size calculation, encoding, decoding and redaction, and its decode collects fields into
 * a Builder and finishes with build.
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

public final class SWGetUserBalanceAccountInfoReq extends Message<SWGetUserBalanceAccountInfoReq, SWGetUserBalanceAccountInfoReq.Builder> {
  public static final ProtoAdapter<SWGetUserBalanceAccountInfoReq> ADAPTER = new ProtoAdapter_SWGetUserBalanceAccountInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * This default is never applied by this class, so a decoded message without tag 32 has
   * attach_data null, not empty.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetUserBalanceAccountInfoReq(ByteString attach_data) {
    // This convenience constructor records no unknown fields.
    this(attach_data, ByteString.EMPTY);
  }

  public SWGetUserBalanceAccountInfoReq(ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserBalanceAccountInfoReq)) return false;
    SWGetUserBalanceAccountInfoReq o = (SWGetUserBalanceAccountInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first field is replaced by the class name, and with no field set the
    // empty builder gives "SWGetUserBalanceAccountInfoReq{}".
    return builder.replace(0, 2, "SWGetUserBalanceAccountInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetUserBalanceAccountInfoReq, Builder> {
    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserBalanceAccountInfoReq build() {
      return new SWGetUserBalanceAccountInfoReq(attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetUserBalanceAccountInfoReq extends ProtoAdapter<SWGetUserBalanceAccountInfoReq> {
    ProtoAdapter_SWGetUserBalanceAccountInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserBalanceAccountInfoReq.class);
    }

    @Override
    public int encodedSize(SWGetUserBalanceAccountInfoReq value) {
      // Field 32 needs a two-byte key, so 5 bytes of attach_data encode as 2 + 1 length byte + 5 =
      // 8 bytes, plus the unknown-field bytes.
      return (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserBalanceAccountInfoReq value) throws IOException {
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go after the known field, so they survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserBalanceAccountInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // If tag 32 appears more than once, the later value overwrites the earlier one.
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Tags this message does not define are decoded raw by wire type and kept on the
            // builder instead of being rejected.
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
    public SWGetUserBalanceAccountInfoReq redact(SWGetUserBalanceAccountInfoReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; attach_data is copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
