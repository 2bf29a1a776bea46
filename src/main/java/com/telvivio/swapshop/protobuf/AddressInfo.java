/*
 * Carries one address entry, made of a description, recipient name, phone, code and numeric id, as
 * an immutable Wire protobuf message that can be converted to and from the protobuf wire format.
 * Callers fill a Builder and call build(); newBuilder() reverses this to make an edited copy.
 * ADAPTER encodes each non-null field under tags 1 to 5, followed by any unrecognised bytes kept
 * from an earlier decode. Its decode fills a fresh Builder tag by tag, and fields missing from the
 * input stay null.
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

public final class AddressInfo extends Message<AddressInfo, AddressInfo.Builder> {
  /**
   * Single codec instance shared by every AddressInfo; each constructor passes it to the
   * superclass.
   */
  public static final ProtoAdapter<AddressInfo> ADAPTER = new ProtoAdapter_AddressInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ADDRESS_DESC = "";

  public static final String DEFAULT_USER_NAME = "";

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_CITYCODE = "";

  /**
   * Reference defaults only: decode leaves an absent field null instead of substituting these
   * values.
   */
  public static final Integer DEFAULT_ADDRESS_ID = 0;

  /**
   * 地址描述
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_desc;

  /**
   * 用户名
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_name;

  /**
   * 电话
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  /**
   * 地址编码
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String citycode;

  /**
   * 地址id
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer address_id;

  /**
   * Uses an empty unknown-fields buffer, so only the five known fields are written when encoding.
   */
  public AddressInfo(String address_desc, String user_name, String phone, String citycode, Integer address_id) {
    this(address_desc, user_name, phone, citycode, address_id, ByteString.EMPTY);
  }

  public AddressInfo(String address_desc, String user_name, String phone, String citycode, Integer address_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_desc = address_desc;
    this.user_name = user_name;
    this.phone = phone;
    this.citycode = citycode;
    this.address_id = address_id;
  }

  /**
   * Unknown fields are copied as well, so a value rebuilt without changes stays equal to the
   * original.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_desc = address_desc;
    builder.user_name = user_name;
    builder.phone = phone;
    builder.citycode = citycode;
    builder.address_id = address_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality includes the unrecognised wire data, and per field null equals only null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddressInfo)) return false;
    AddressInfo o = (AddressInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(address_desc, o.address_desc)
        && Internal.equals(user_name, o.user_name)
        && Internal.equals(phone, o.phone)
        && Internal.equals(citycode, o.citycode)
        && Internal.equals(address_id, o.address_id);
  }

  /**
   * Computed lazily with multiplier 37 and stored in the inherited hashCode field; a stored 0
   * counts as not computed, so a true hash of 0 is recomputed on each call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (address_desc != null ? address_desc.hashCode() : 0);
      result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (citycode != null ? citycode.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (address_desc != null) builder.append(", address_desc=").append(address_desc);
    if (user_name != null) builder.append(", user_name=").append(user_name);
    if (phone != null) builder.append(", phone=").append(phone);
    if (citycode != null) builder.append(", citycode=").append(citycode);
    if (address_id != null) builder.append(", address_id=").append(address_id);
    // Replaces the leading ", " of the first part: address_id=3 alone gives
    // "AddressInfo{address_id=3}", and with no fields set the empty buffer becomes
    // "AddressInfo{}".
    return builder.replace(0, 2, "AddressInfo{").append('}').toString();
  }

  /**
   * Unsynchronised and mutable; each setter returns this, and any field still null when build()
   * runs is omitted from the encoding.
   */
  public static final class Builder extends Message.Builder<AddressInfo, Builder> {
    public String address_desc;

    public String user_name;

    public String phone;

    public String citycode;

    /**
     * Treated as uint32 on the wire, so ids above Integer.MAX_VALUE come back from decode as
     * negative numbers.
     */
    public Integer address_id;

    public Builder() {
    }

    /**
     * 地址描述
     */
    public Builder address_desc(String address_desc) {
      this.address_desc = address_desc;
      return this;
    }

    /**
     * 用户名
     */
    public Builder user_name(String user_name) {
      this.user_name = user_name;
      return this;
    }

    /**
     * 电话
     */
    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    /**
     * 地址编码
     */
    public Builder citycode(String citycode) {
      this.citycode = citycode;
      return this;
    }

    /**
     * 地址id
     */
    public Builder address_id(Integer address_id) {
      this.address_id = address_id;
      return this;
    }

    @Override
    public AddressInfo build() {
      // Attaches the unknown fields collected by addUnknownField or addUnknownFields to the new
      // message.
      return new AddressInfo(address_desc, user_name, phone, citycode, address_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddressInfo extends ProtoAdapter<AddressInfo> {
    ProtoAdapter_AddressInfo() {
      // LENGTH_DELIMITED because a nested AddressInfo is written as a length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, AddressInfo.class);
    }

    /**
     * Must match encode byte for byte, with the same null checks, since an enclosing writer uses
     * this value as the length prefix.
     */
    @Override
    public int encodedSize(AddressInfo value) {
      return (value.address_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_desc) : 0)
          + (value.user_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_name) : 0)
          + (value.phone != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone) : 0)
          + (value.citycode != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.citycode) : 0)
          + (value.address_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.address_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddressInfo value) throws IOException {
      if (value.address_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_desc);
      if (value.user_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_name);
      if (value.phone != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone);
      if (value.citycode != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.citycode);
      if (value.address_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.address_id);
      // Raw unknown bytes go last, so data this schema does not recognise survives a decode and
      // re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddressInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message; a repeated tag overwrites the
      // earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.address_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.citycode(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.address_id(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognised tag is decoded with the raw adapter for its wire type and kept in the
          // builder instead of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the range opened by beginMessage so that any enclosing message can continue reading.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * No field is marked for redaction, so the result keeps all five values and loses only the
     * unknown fields.
     */
    @Override
    public AddressInfo redact(AddressInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
