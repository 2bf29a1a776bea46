/*
 * Holds a request with an unsigned operation type, a nested EssayInfo and an opaque byte payload,
 * and converts it to and from the protobuf wire format through the Wire runtime. Callers fill a
 * Builder or call a constructor; ADAPTER then writes each non-null field and any preserved unknown
 * tags. On reading, ADAPTER gathers every tag into a fresh Builder before calling build().
 * Instances are immutable, so newBuilder() is how a changed copy is made.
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

public final class SWUserOperationEssayInfoReq extends Message<SWUserOperationEssayInfoReq, SWUserOperationEssayInfoReq.Builder> {
  public static final ProtoAdapter<SWUserOperationEssayInfoReq> ADAPTER = new ProtoAdapter_SWUserOperationEssayInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for absent fields; neither the constructor nor decode applies them, so a field
   * missing on the wire stays null.
   */
  public static final Integer DEFAULT_OPERATION_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Read as UINT32 into a signed Integer, so a wire value above 2147483647 shows up as a negative
   * number.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer operation_type;

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.EssayInfo#ADAPTER",
      tag = 2
  )
  public final EssayInfo essay_info;

  /**
   * Tag 32 needs a two-byte key (32 << 3 | 2 = 258, above the one-byte varint limit of 127).
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWUserOperationEssayInfoReq(Integer operation_type, EssayInfo essay_info, ByteString attach_data) {
    this(operation_type, essay_info, attach_data, ByteString.EMPTY);
  }

  public SWUserOperationEssayInfoReq(Integer operation_type, EssayInfo essay_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operation_type = operation_type;
    this.essay_info = essay_info;
    this.attach_data = attach_data;
  }

  /**
   * Copies the unknown fields too, so a value edited and rebuilt still carries tags this class
   * does not recognise.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.operation_type = operation_type;
    builder.essay_info = essay_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperationEssayInfoReq)) return false;
    SWUserOperationEssayInfoReq o = (SWUserOperationEssayInfoReq) other;
    // Null-safe on each field; unknown fields take part, so equal known fields with different
    // unread tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(operation_type, o.operation_type)
        && Internal.equals(essay_info, o.essay_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; a hash that really
    // is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operation_type != null ? operation_type.hashCode() : 0);
      result = result * 37 + (essay_info != null ? essay_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operation_type != null) builder.append(", operation_type=").append(operation_type);
    if (essay_info != null) builder.append(", essay_info=").append(essay_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds ", name=value", and the replace turns the leading ", " into the type
    // name and brace; with every field null the buffer is empty, replace clamps its end to 0, and
    // the result is "SWUserOperationEssayInfoReq{}".
    return builder.replace(0, 2, "SWUserOperationEssayInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserOperationEssayInfoReq extends ProtoAdapter<SWUserOperationEssayInfoReq> {
    ProtoAdapter_SWUserOperationEssayInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperationEssayInfoReq.class);
    }

    @Override
    public int encodedSize(SWUserOperationEssayInfoReq value) {
      // Example: operation_type 5 costs 2 bytes (key 0x08 plus one varint byte), and a 3-byte
      // attach_data costs 2 key + 1 length + 3 = 6, giving 8 before unknown fields.
      return (value.operation_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operation_type) : 0)
          + (value.essay_info != null ? EssayInfo.ADAPTER.encodedSizeWithTag(2, value.essay_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperationEssayInfoReq value) throws IOException {
      if (value.operation_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operation_type);
      if (value.essay_info != null) EssayInfo.ADAPTER.encodeWithTag(writer, 2, value.essay_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperationEssayInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at this message's end; a repeated tag overwrites the earlier value, so
      // the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.operation_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.essay_info(EssayInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // they survive a decode and re-encode.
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
    public SWUserOperationEssayInfoReq redact(SWUserOperationEssayInfoReq value) {
      // Only the nested EssayInfo goes through its own redact; operation_type and attach_data are
      // kept, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.essay_info != null) builder.essay_info = EssayInfo.ADAPTER.redact(builder.essay_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserOperationEssayInfoReq, Builder> {
    public Integer operation_type;

    public EssayInfo essay_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder operation_type(Integer operation_type) {
      this.operation_type = operation_type;
      return this;
    }

    public Builder essay_info(EssayInfo essay_info) {
      this.essay_info = essay_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserOperationEssayInfoReq build() {
      return new SWUserOperationEssayInfoReq(operation_type, essay_info, attach_data, buildUnknownFields());
    }
  }
}
