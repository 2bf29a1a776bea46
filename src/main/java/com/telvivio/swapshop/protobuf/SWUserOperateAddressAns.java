/*
 * Holds an answer made of an unsigned result code, a result string, a list of AddressInfo entries
 * and opaque attach bytes, and converts it to and from protobuf bytes through the Wire library.
 * The nested adapter decodes into a Builder: each tag-3 entry is appended to the builder's list,
 * and build makes the message at the end. Encoding writes the fields by tag and then appends the
 * unknown fields kept from decoding. The list is the only repeated field. Its builder list starts
 * empty and mutable, and the message stores the list through Internal.immutableCopyOf.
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
import java.util.List;

import okio.ByteString;

public final class SWUserOperateAddressAns extends Message<SWUserOperateAddressAns, SWUserOperateAddressAns.Builder> {
  public static final ProtoAdapter<SWUserOperateAddressAns> ADAPTER = new ProtoAdapter_SWUserOperateAddressAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * A repeated field of nested messages. Each list element is written as its own tag-3 field, in
   * list order.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.AddressInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AddressInfo> user_address;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserOperateAddressAns(Integer result_code, String result_string, List<AddressInfo> user_address, ByteString attach_data) {
    this(result_code, result_string, user_address, attach_data, ByteString.EMPTY);
  }

  /**
   * The constructor that build and decode reach. unknownFields holds the bytes of any tags that
   * decode did not recognise.
   */
  public SWUserOperateAddressAns(Integer result_code, String result_string, List<AddressInfo> user_address, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.user_address = Internal.immutableCopyOf("user_address", user_address);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.user_address = Internal.copyOf("user_address", user_address);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserOperateAddressAns)) return false;
    SWUserOperateAddressAns o = (SWUserOperateAddressAns) other;
    // The list compares element by element in order. The same addresses in a different order make
    // the messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(user_address, o.user_address)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list adds 1 where the other null fields add 0. An empty list adds its own hashCode,
      // which for a java.util.List is 1 as well.
      result = result * 37 + (user_address != null ? user_address.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (user_address != null) builder.append(", user_address=").append(user_address);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The list is printed with its own toString. For example, result_code 0 and an empty list
    // print as SWUserOperateAddressAns{result_code=0, user_address=[]}.
    return builder.replace(0, 2, "SWUserOperateAddressAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserOperateAddressAns extends ProtoAdapter<SWUserOperateAddressAns> {
    ProtoAdapter_SWUserOperateAddressAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserOperateAddressAns.class);
    }

    @Override
    public int encodedSize(SWUserOperateAddressAns value) {
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + AddressInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.user_address)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserOperateAddressAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Writing the list through the repeated adapter gives each AddressInfo its own tag-3 key.
      // Decode then reads the entries back one at a time.
      if (value.user_address != null) AddressInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.user_address);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserOperateAddressAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 is decoded as one AddressInfo and appended, so the order in
          // the bytes is kept. This needs the builder's list to be mutable, which the Builder
          // constructor provides.
          case 3: builder.user_address.add(AddressInfo.ADAPTER.decode(reader)); break;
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
    public SWUserOperateAddressAns redact(SWUserOperateAddressAns value) {
      Builder builder = value.newBuilder();
      // The return value is ignored, so each address is redacted inside the builder's list before
      // the unknown fields are dropped. The code and string fields are kept.
      Internal.redactElements(builder.user_address, AddressInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserOperateAddressAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<AddressInfo> user_address;

    public ByteString attach_data;

    public Builder() {
      // Starting with an empty mutable list lets decode call add right away. A message built
      // without touching the list gets an empty list.
      user_address = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Replaces the whole list rather than adding to it. The list object passed in becomes the
     * builder's list.
     */
    public Builder user_address(List<AddressInfo> user_address) {
      Internal.checkElementsNotNull(user_address);
      this.user_address = user_address;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserOperateAddressAns build() {
      return new SWUserOperateAddressAns(result_code, result_string, user_address, attach_data, buildUnknownFields());
    }
  }
}
