/*
 * Defines the invite-code upload request as an immutable protobuf value, built on the Wire
 * runtime, with an optional invite-code string (tag 1) and optional raw bytes (tag 32). The
 * message has no required fields, so Builder.build() never rejects a message, and an empty input
 * decodes to a request with both fields null. The nested adapter sizes, writes and parses the
 * message, keeping unrecognized tags as unknown fields so they round-trip. Both equals and
 * hashCode include those unknown fields.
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
 * 上传邀请码 (packet 3545)
 */
public final class SWUserUploadInviteCodeReq extends Message<SWUserUploadInviteCodeReq, SWUserUploadInviteCodeReq.Builder> {
  /**
   * The codec every constructor passes to the superclass; callers encode and decode through it.
   */
  public static final ProtoAdapter<SWUserUploadInviteCodeReq> ADAPTER = new ProtoAdapter_SWUserUploadInviteCodeReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_INVITE_CODE = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Optional; null is skipped on encode, while an empty string is still written as a tag with zero
   * length.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String invite_code;

  /**
   * A set value takes a two-byte key, because (32 << 3) | 2 = 258 needs two varint bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Builds a request with no unknown fields.
   */
  public SWUserUploadInviteCodeReq(String invite_code, ByteString attach_data) {
    this(invite_code, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the raw bytes of undeclared tags, which encode writes back after the known
   * fields.
   */
  public SWUserUploadInviteCodeReq(String invite_code, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.invite_code = invite_code;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown fields, so an untouched builder rebuilds an equal
    // request; redact depends on this.
    Builder builder = new Builder();
    builder.invite_code = invite_code;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserUploadInviteCodeReq)) return false;
    SWUserUploadInviteCodeReq o = (SWUserUploadInviteCodeReq) other;
    // Two requests with the same invite_code but different unknown tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(invite_code, o.invite_code)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, with 0 meaning not computed, so a real hash of 0
    // is recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (invite_code != null ? invite_code.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (invite_code != null) builder.append(", invite_code=").append(invite_code);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Swaps the leading ", " for the class-name prefix; with no fields set, the result is
    // SWUserUploadInviteCodeReq{}.
    return builder.replace(0, 2, "SWUserUploadInviteCodeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserUploadInviteCodeReq, Builder> {
    public String invite_code;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder invite_code(String invite_code) {
      this.invite_code = invite_code;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * Nothing is required, so this always succeeds; null fields stay null.
     */
    @Override
    public SWUserUploadInviteCodeReq build() {
      return new SWUserUploadInviteCodeReq(invite_code, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserUploadInviteCodeReq extends ProtoAdapter<SWUserUploadInviteCodeReq> {
    ProtoAdapter_SWUserUploadInviteCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserUploadInviteCodeReq.class);
    }

    @Override
    public int encodedSize(SWUserUploadInviteCodeReq value) {
      // Must agree with encode; each null field contributes 0 bytes, so an empty request with no
      // unknown fields has size 0.
      return (value.invite_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.invite_code) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserUploadInviteCodeReq value) throws IOException {
      // Writes tag 1, then tag 32, then the unknown bytes unchanged.
      if (value.invite_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.invite_code);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserUploadInviteCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, as delimited by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the last value read is kept.
          case 1: builder.invite_code(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their own wire type and stored, so re-encoding preserves
            // them.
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
    public SWUserUploadInviteCodeReq redact(SWUserUploadInviteCodeReq value) {
      // Keeps both declared fields and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
