/*
 * Holds a protobuf reply made of a required uint32 result code, optional result text, an optional
 * nested AddressInfo and opaque bytes at tag 32, as an immutable Wire message. The Builder
 * collects values, and build() rejects a missing result code. The nested adapter turns instances
 * into protobuf bytes and back, filling a fresh Builder tag by tag when decoding. Tags it does not
 * recognise are kept as unknown fields, which encode writes back out so they survive a round trip,
 * and which also count in equals and hashCode.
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

public final class SWUserGetOfficalAddressAns extends Message<SWUserGetOfficalAddressAns, SWUserGetOfficalAddressAns.Builder> {
  /**
   * Shared codec for this message; every constructor hands it to the Message base class, and
   * encode, decode and redact all live in it.
   */
  public static final ProtoAdapter<SWUserGetOfficalAddressAns> ADAPTER = new ProtoAdapter_SWUserGetOfficalAddressAns();

  private static final long serialVersionUID = 0L;

  /**
   * The protobuf default values are declared but never substituted for null, so an absent field
   * stays null rather than becoming 0, "" or empty bytes.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Tag 1 is marked REQUIRED: build() refuses a null value, and the adapter sizes and writes it
   * with no null check, unlike the other fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.AddressInfo#ADAPTER"
  )
  public final AddressInfo address_info;

  /**
   * Tag 32 needs a two-byte key on the wire ((32 << 3) | 2 = 258 as a varint), so a 3-byte payload
   * costs 2 key bytes + 1 length byte + 3 = 6 bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Starts with no unknown fields; neither constructor checks that result_code is set, only
   * Builder.build() does.
   */
  public SWUserGetOfficalAddressAns(Integer result_code, String result_string, AddressInfo address_info, ByteString attach_data) {
    this(result_code, result_string, address_info, attach_data, ByteString.EMPTY);
  }

  public SWUserGetOfficalAddressAns(Integer result_code, String result_string, AddressInfo address_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.address_info = address_info;
    this.attach_data = attach_data;
  }

  /**
   * Copies every field and the unknown fields into a new Builder, so a changed copy can be built
   * without touching this immutable instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.address_info = address_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetOfficalAddressAns)) return false;
    SWUserGetOfficalAddressAns o = (SWUserGetOfficalAddressAns) other;
    // Unknown fields take part in equality, so two replies with the same known fields but
    // different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(address_info, o.address_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message; 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + fieldHash, with 0 for null; for example, with unknown
      // fields hashing to h and only result_code = 1 set, the result is (h * 37 + 1) * 37 * 37 *
      // 37.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (address_info != null ? address_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", ", and the replace below swaps the first one for the
    // class name.
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (address_info != null) builder.append(", address_info=").append(address_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // StringBuilder.replace clamps the end index to the length, so with every field null the empty
    // builder becomes "SWUserGetOfficalAddressAns{}".
    return builder.replace(0, 2, "SWUserGetOfficalAddressAns{").append('}').toString();
  }

  /**
   * Mutable collector of field values; the public fields can be set directly or through the
   * chaining setters, and neither path validates anything.
   */
  public static final class Builder extends Message.Builder<SWUserGetOfficalAddressAns, Builder> {
    public Integer result_code;

    public String result_string;

    public AddressInfo address_info;

    public ByteString attach_data;

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder address_info(AddressInfo address_info) {
      this.address_info = address_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetOfficalAddressAns build() {
      // result_code is the only field checked, so a decoded reply that lacks tag 1 fails here
      // instead of producing an instance.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetOfficalAddressAns(result_code, result_string, address_info, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetOfficalAddressAns extends ProtoAdapter<SWUserGetOfficalAddressAns> {
    ProtoAdapter_SWUserGetOfficalAddressAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetOfficalAddressAns.class);
    }

    @Override
    public int encodedSize(SWUserGetOfficalAddressAns value) {
      // Must stay in step with encode: each optional field counts only when non-null, and unknown
      // fields add their already-encoded byte length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.address_info != null ? AddressInfo.ADAPTER.encodedSizeWithTag(3, value.address_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetOfficalAddressAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.address_info != null) AddressInfo.ADAPTER.encodeWithTag(writer, 3, value.address_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetOfficalAddressAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message, so nextTag returns -1 at its end instead
      // of reading into data that follows.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag calls the setter again, so the last occurrence wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.address_info(AddressInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored, so
            // encode can write it back unchanged.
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
    public SWUserGetOfficalAddressAns redact(SWUserGetOfficalAddressAns value) {
      Builder builder = value.newBuilder();
      // Only the nested AddressInfo is passed through its own redaction; the scalar fields and
      // attach_data are kept, and unknown fields are dropped.
      if (builder.address_info != null) builder.address_info = AddressInfo.ADAPTER.redact(builder.address_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
