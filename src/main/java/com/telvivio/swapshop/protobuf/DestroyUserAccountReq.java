/*
 * Holds an account-destruction request as an immutable protobuf message with two optional fields,
 * a reason string and attached bytes, and no required ones. build() performs no checks, so
 * decoding accepts a message with neither field present. The private adapter sizes, writes and
 * reads the fields by tag, and keeps unrecognised tags as unknown fields that encode appends after
 * the known ones.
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

public final class DestroyUserAccountReq extends Message<DestroyUserAccountReq, DestroyUserAccountReq.Builder> {
  public static final ProtoAdapter<DestroyUserAccountReq> ADAPTER = new ProtoAdapter_DestroyUserAccountReq();

  private static final long serialVersionUID = 0L;

  /**
   * Decode never applies these defaults, so an absent reason or attach_data stays null.
   */
  public static final String DEFAULT_REASON = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public DestroyUserAccountReq(String reason, ByteString attach_data) {
    this(reason, attach_data, ByteString.EMPTY);
  }

  public DestroyUserAccountReq(String reason, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reason = reason;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reason = reason;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DestroyUserAccountReq)) return false;
    DestroyUserAccountReq o = (DestroyUserAccountReq) other;
    // Unknown fields take part in equality as well as the two declared fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(reason, o.reason)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a hash that
    // really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reason != null) builder.append(", reason=").append(reason);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // A request with reason "moving" prints as DestroyUserAccountReq{reason=moving}. With both
    // fields null, replace works on an empty builder and yields DestroyUserAccountReq{}.
    return builder.replace(0, 2, "DestroyUserAccountReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DestroyUserAccountReq, Builder> {
    public String reason;

    public ByteString attach_data;

    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public DestroyUserAccountReq build() {
      // Both fields may be null, so an empty builder gives a request whose encoded size is 0
      // unless it carries unknown fields.
      return new DestroyUserAccountReq(reason, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DestroyUserAccountReq extends ProtoAdapter<DestroyUserAccountReq> {
    ProtoAdapter_DestroyUserAccountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DestroyUserAccountReq.class);
    }

    @Override
    public int encodedSize(DestroyUserAccountReq value) {
      // This must match the bytes encode writes. For example, reason "ab" costs one key byte ((1
      // << 3) | 2 = 10), one length byte and two data bytes, which is 4 in total.
      return (value.reason != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DestroyUserAccountReq value) throws IOException {
      if (value.reason != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason);
      }
      if (value.attach_data != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DestroyUserAccountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of the bounds opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag is repeated, the setter overwrites the earlier value, so the last one read is
          // kept.
          case 1: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are decoded by wire type and stored, so encode writes them back
          // unchanged.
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
    public DestroyUserAccountReq redact(DestroyUserAccountReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed. reason and attach_data survive redaction as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
