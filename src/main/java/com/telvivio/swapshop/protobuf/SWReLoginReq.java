/*
 * Holds a re-login request as an immutable Wire protobuf message: two required byte fields (tags 1
 * and 2), an optional string (tag 30) and optional attached bytes (tag 32). It also converts the
 * message to and from the protobuf wire format. Instances come either from the nested Builder,
 * which checks the two required fields, or from the public constructors, which check nothing. The
 * private adapter writes the tags in ascending order and reads them back into a Builder. It keeps
 * unrecognised tags as unknown fields, so a decode followed by an encode carries them through.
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

public final class SWReLoginReq extends Message<SWReLoginReq, SWReLoginReq.Builder> {
  /**
   * The single adapter instance handed to every message through super(ADAPTER, ...), so each
   * encode, decode and redact of this type runs through ProtoAdapter_SWReLoginReq below.
   */
  public static final ProtoAdapter<SWReLoginReq> ADAPTER = new ProtoAdapter_SWReLoginReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is read by Builder or the constructors, so an unset optional
   * field stays null and callers must substitute a default themselves.
   */
  public static final ByteString DEFAULT_ENCRYPTED_AUTHENTICATOR = ByteString.EMPTY;

  public static final ByteString DEFAULT_USER_TGT = ByteString.EMPTY;

  public static final String DEFAULT_DEVICE_UUID = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString encrypted_authenticator;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString user_tgt;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_uuid;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form for a message that carries no unknown fields.
   */
  public SWReLoginReq(ByteString encrypted_authenticator, ByteString user_tgt, String device_uuid,
      ByteString attach_data) {
    this(encrypted_authenticator, user_tgt, device_uuid, attach_data, ByteString.EMPTY);
  }

  public SWReLoginReq(ByteString encrypted_authenticator, ByteString user_tgt, String device_uuid,
      ByteString attach_data, ByteString unknownFields) {
    // Arguments are stored as given without null checks, so unlike Builder.build() this can create
    // a message whose required fields are null.
    super(ADAPTER, unknownFields);
    this.encrypted_authenticator = encrypted_authenticator;
    this.user_tgt = user_tgt;
    this.device_uuid = device_uuid;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the current values and unknown fields into a fresh Builder, so changes made through
    // the builder never touch this immutable instance.
    builder.encrypted_authenticator = encrypted_authenticator;
    builder.user_tgt = user_tgt;
    builder.device_uuid = device_uuid;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWReLoginReq)) return false;
    SWReLoginReq o = (SWReLoginReq) other;
    // Unknown fields take part in equality, so two messages with the same four fields but
    // different preserved extra tags are unequal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(encrypted_authenticator, o.encrypted_authenticator)
        && Internal.equals(user_tgt, o.user_tgt)
        && Internal.equals(device_uuid, o.device_uuid)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash (null adds 0), so field order affects the value.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (encrypted_authenticator != null ? encrypted_authenticator.hashCode() : 0);
      result = result * 37 + (user_tgt != null ? user_tgt.hashCode() : 0);
      result = result * 37 + (device_uuid != null ? device_uuid.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (encrypted_authenticator != null) builder.append(", encrypted_authenticator=").append(encrypted_authenticator);
    if (user_tgt != null) builder.append(", user_tgt=").append(user_tgt);
    if (device_uuid != null) builder.append(", device_uuid=").append(device_uuid);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each appended piece starts with ", ", and replacing the first two characters turns that
    // separator into the prefix: ", user_tgt=..." becomes "SWReLoginReq{user_tgt=...}". With every
    // field null the buffer is empty and the result is "SWReLoginReq{}".
    return builder.replace(0, 2, "SWReLoginReq{").append('}').toString();
  }

  /**
   * A mutable staging area whose setters accept null (meaning absent for the optional fields) and
   * return this for chaining.
   */
  public static final class Builder extends Message.Builder<SWReLoginReq, Builder> {
    public ByteString encrypted_authenticator;

    public ByteString user_tgt;

    public String device_uuid;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder encrypted_authenticator(ByteString encrypted_authenticator) {
      this.encrypted_authenticator = encrypted_authenticator;
      return this;
    }

    public Builder user_tgt(ByteString user_tgt) {
      this.user_tgt = user_tgt;
      return this;
    }

    public Builder device_uuid(String device_uuid) {
      this.device_uuid = device_uuid;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWReLoginReq build() {
      // Only tags 1 and 2 are checked; Internal.missingRequiredFields builds an exception naming
      // whichever of them is null, and decode relies on this to reject input lacking either tag.
      if (encrypted_authenticator == null
          || user_tgt == null) {
        throw Internal.missingRequiredFields(encrypted_authenticator, "encrypted_authenticator",
            user_tgt, "user_tgt");
      }
      return new SWReLoginReq(encrypted_authenticator, user_tgt, device_uuid, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWReLoginReq extends ProtoAdapter<SWReLoginReq> {
    ProtoAdapter_SWReLoginReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWReLoginReq.class);
    }

    @Override
    public int encodedSize(SWReLoginReq value) {
      // Must stay in step with encode: the optional fields count only when non-null, and preserved
      // unknown fields add their raw byte length.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_authenticator)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.user_tgt)
          + (value.device_uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(30, value.device_uuid) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWReLoginReq value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_authenticator);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.user_tgt);
      if (value.device_uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 30, value.device_uuid);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go after all known ones, so their original position among the tags is not
      // kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWReLoginReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag seen twice overwrites the
      // earlier value, because each case calls a plain setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.encrypted_authenticator(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.user_tgt(ProtoAdapter.BYTES.decode(reader)); break;
          case 30: builder.device_uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // A tag not listed above is read with the raw adapter for its wire type and stored on
            // the builder, which lets encode write it back out later.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if tag 1 or 2 never appeared, so incomplete input fails here instead of
      // yielding a partial message.
      return builder.build();
    }

    @Override
    public SWReLoginReq redact(SWReLoginReq value) {
      // No field is marked as redacted, so redaction only drops unknown fields and keeps all four
      // known values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
