/*
 * Holds an optional nested RollbackButtonInfo and an opaque attach_data byte string as an
 * immutable protobuf message. Callers fill a Builder and call build(), and newBuilder() copies an
 * instance back into a Builder for edits. ADAPTER writes only non-null fields, tag 1 and then tag
 * 32, followed by any unknown-field bytes kept from decoding. decode rebuilds the message through
 * a fresh Builder. Unknown fields count in equals and hashCode, so they survive a round trip and
 * affect comparisons.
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

public final class SWUploadRollbackButtonInfoReq extends Message<SWUploadRollbackButtonInfoReq, SWUploadRollbackButtonInfoReq.Builder> {
  public static final ProtoAdapter<SWUploadRollbackButtonInfoReq> ADAPTER = new ProtoAdapter_SWUploadRollbackButtonInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here puts this value in place of a null attach_data; a null field stays null and is
   * left out when encoding.
   */
  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.RollbackButtonInfo#ADAPTER"
  )
  public final RollbackButtonInfo button_info;

  /**
   * Field number 32 with wire type 2 gives key 32 << 3 | 2 = 258, which needs two varint bytes,
   * one more than the key for tag 1.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUploadRollbackButtonInfoReq(RollbackButtonInfo button_info, ByteString attach_data) {
    this(button_info, attach_data, ByteString.EMPTY);
  }

  public SWUploadRollbackButtonInfoReq(RollbackButtonInfo button_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.button_info = button_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.button_info = button_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUploadRollbackButtonInfoReq)) return false;
    SWUploadRollbackButtonInfoReq o = (SWUploadRollbackButtonInfoReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(button_info, o.button_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 is recomputed on every call; caching is valid only because the
   * fields are final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (button_info != null ? button_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (button_info != null) builder.append(", button_info=").append(button_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the class name and brace. With both fields null the builder is empty, replace
    // clamps its end to length 0, and the result is "SWUploadRollbackButtonInfoReq{}".
    return builder.replace(0, 2, "SWUploadRollbackButtonInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUploadRollbackButtonInfoReq, Builder> {
    public RollbackButtonInfo button_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder button_info(RollbackButtonInfo button_info) {
      this.button_info = button_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUploadRollbackButtonInfoReq build() {
      return new SWUploadRollbackButtonInfoReq(button_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUploadRollbackButtonInfoReq extends ProtoAdapter<SWUploadRollbackButtonInfoReq> {
    ProtoAdapter_SWUploadRollbackButtonInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUploadRollbackButtonInfoReq.class);
    }

    @Override
    public int encodedSize(SWUploadRollbackButtonInfoReq value) {
      return (value.button_info != null ? RollbackButtonInfo.ADAPTER.encodedSizeWithTag(1, value.button_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUploadRollbackButtonInfoReq value) throws IOException {
      if (value.button_info != null) RollbackButtonInfo.ADAPTER.encodeWithTag(writer, 1, value.button_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUploadRollbackButtonInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice calls the setter again, so
      // the later value replaces the earlier one, the nested button_info included.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.button_info(RollbackButtonInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and stored, so
          // encode can write it back unchanged.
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
    public SWUploadRollbackButtonInfoReq redact(SWUploadRollbackButtonInfoReq value) {
      Builder builder = value.newBuilder();
      // Only the nested message is redacted recursively; attach_data is kept as it is.
      if (builder.button_info != null) builder.button_info = RollbackButtonInfo.ADAPTER.redact(builder.button_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
