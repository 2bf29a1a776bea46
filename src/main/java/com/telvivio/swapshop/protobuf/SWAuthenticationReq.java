/*
 * Holds an immutable authentication request: a numeric uid, four text fields (name, phone, ID
 * card, auth code) and an opaque byte payload, all optional. Messages are assembled through the
 * nested Builder, and the shared ADAPTER turns them into protobuf bytes and back. Decoding reads
 * tag-value pairs into a Builder and then builds. Encoding writes each non-null field in tag
 * order, then any unrecognized fields kept from an earlier decode, so unknown data survives a
 * round trip.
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

public final class SWAuthenticationReq extends Message<SWAuthenticationReq, SWAuthenticationReq.Builder> {
  /**
   * One adapter instance, passed to the superclass constructor, serves every encode, decode and
   * redact for this type.
   */
  public static final ProtoAdapter<SWAuthenticationReq> ADAPTER = new ProtoAdapter_SWAuthenticationReq();

  /**
   * These are proto defaults only; the decoder leaves an absent field null instead of filling it
   * from these constants.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_ID_CARD = "";

  public static final String DEFAULT_AUTH_CODE = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id_card;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_code;

  /**
   * Tag 32 needs a two-byte key, since (32 << 3) | 2 = 258 does not fit in one varint byte, so
   * this field costs one byte more overhead than tags 1 to 5.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWAuthenticationReq(Integer uid, String name, String phone, String id_card, String auth_code, ByteString attach_data) {
    this(uid, name, phone, id_card, auth_code, attach_data, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, with no null checks, so any field may be null, meaning absent on
   * the wire.
   */
  public SWAuthenticationReq(Integer uid, String name, String phone, String id_card, String auth_code, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.name = name;
    this.phone = phone;
    this.id_card = id_card;
    this.auth_code = auth_code;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields into a fresh Builder, so the copy can be edited
    // and rebuilt while this instance stays unchanged.
    Builder builder = new Builder();
    builder.uid = uid;
    builder.name = name;
    builder.phone = phone;
    builder.id_card = id_card;
    builder.auth_code = auth_code;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWAuthenticationReq)) return false;
    SWAuthenticationReq o = (SWAuthenticationReq) other;
    // Unknown fields count toward equality, so two requests with the same known fields but
    // different preserved unknown data are not equal; two nulls compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(name, o.name)
        && Internal.equals(phone, o.phone)
        && Internal.equals(id_card, o.id_card)
        && Internal.equals(auth_code, o.auth_code)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed each call but returns the same value. Each field
    // is folded in as result * 37 + fieldHash, using 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (id_card != null ? id_card.hashCode() : 0);
      result = result * 37 + (auth_code != null ? auth_code.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (name != null) builder.append(", name=").append(name);
    if (phone != null) builder.append(", phone=").append(phone);
    if (id_card != null) builder.append(", id_card=").append(id_card);
    if (auth_code != null) builder.append(", auth_code=").append(auth_code);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix for
    // the class name: with only uid = 7 set, ", uid=7" becomes "SWAuthenticationReq{uid=7}". With
    // nothing set, the result is "SWAuthenticationReq{}". Unknown fields are not printed.
    return builder.replace(0, 2, "SWAuthenticationReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWAuthenticationReq, Builder> {
    public Integer uid;

    public String name;

    public String phone;

    public String id_card;

    public String auth_code;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder id_card(String id_card) {
      this.id_card = id_card;
      return this;
    }

    public Builder auth_code(String auth_code) {
      this.auth_code = auth_code;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWAuthenticationReq build() {
      // No field is required here, so build() performs no checks and passes along the unknown
      // fields collected by addUnknownField.
      return new SWAuthenticationReq(uid, name, phone, id_card, auth_code, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWAuthenticationReq extends ProtoAdapter<SWAuthenticationReq> {
    ProtoAdapter_SWAuthenticationReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWAuthenticationReq.class);
    }

    @Override
    public int encodedSize(SWAuthenticationReq value) {
      // Must match what encode() writes. A null field adds 0, a present one adds its key plus
      // value: uid = 300 adds 1 key byte and 2 varint bytes, 3 in total.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone) : 0)
          + (value.id_card != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.id_card) : 0)
          + (value.auth_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.auth_code) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWAuthenticationReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone);
      if (value.id_card != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.id_card);
      if (value.auth_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.auth_code);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are already in wire form and go after the known ones, so tags this class
      // does not model are written back unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWAuthenticationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the bounds opened by beginMessage(). Fields may arrive
      // in any order, and a tag seen twice overwrites the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.id_card(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.auth_code(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The raw adapter for the field's wire encoding reads the value so an unrecognized tag
            // is kept as an unknown field instead of being lost.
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
    public SWAuthenticationReq redact(SWAuthenticationReq value) {
      Builder builder = value.newBuilder();
      // Redaction only strips unknown fields; phone, ID card and auth code values are kept as they
      // are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
