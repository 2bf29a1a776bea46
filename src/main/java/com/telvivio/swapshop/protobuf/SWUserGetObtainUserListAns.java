/*
 * Holds a response with a required result code, an optional result text, a list of ObtainUserInfo
 * entries, an optional coin count and an opaque payload under tag 32, and converts it to and from
 * protobuf wire format with the Wire library. Decoding goes through a Builder: each tag-3 record
 * is decoded by ObtainUserInfo.ADAPTER and appended, other known tags overwrite their builder
 * field, and unknown tags are kept as raw bytes. build() refuses to create a message without
 * result_code, so a payload lacking tag 1 fails to decode. The message keeps an immutable copy of
 * the list while the Builder works on a mutable one.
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

public final class SWUserGetObtainUserListAns extends Message<SWUserGetObtainUserListAns, SWUserGetObtainUserListAns.Builder> {
  public static final ProtoAdapter<SWUserGetObtainUserListAns> ADAPTER = new ProtoAdapter_SWUserGetObtainUserListAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by decode or build: absent optional fields stay null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_MY_OBTAIN_COIN = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked REQUIRED, so Builder.build throws when it is null, and the adapter sizes and writes it
   * without a null check.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * Repeated field: each element travels as its own tag-3 record carrying a nested
   * length-delimited ObtainUserInfo.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.ObtainUserInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<ObtainUserInfo> obtain_user_infos;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer my_obtain_coin;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWUserGetObtainUserListAns(Integer result_code, String result_string, List<ObtainUserInfo> obtain_user_infos, Integer my_obtain_coin, ByteString attach_data) {
    this(result_code, result_string, obtain_user_infos, my_obtain_coin, attach_data, ByteString.EMPTY);
  }

  public SWUserGetObtainUserListAns(Integer result_code, String result_string, List<ObtainUserInfo> obtain_user_infos, Integer my_obtain_coin, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The message stores an immutable copy, so later changes to the caller's or a builder's list
    // do not reach it.
    this.obtain_user_infos = Internal.immutableCopyOf("obtain_user_infos", obtain_user_infos);
    this.my_obtain_coin = my_obtain_coin;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A fresh mutable copy lets the builder add or remove entries without touching this message's
    // list.
    builder.obtain_user_infos = Internal.copyOf("obtain_user_infos", obtain_user_infos);
    builder.my_obtain_coin = my_obtain_coin;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetObtainUserListAns)) return false;
    SWUserGetObtainUserListAns o = (SWUserGetObtainUserListAns) other;
    // Lists compare element by element in order, and unknown fields count too, so the same entries
    // in another order or with different leftover bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(obtain_user_infos, o.obtain_user_infos)
        && Internal.equals(my_obtain_coin, o.my_obtain_coin)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // The list's hash depends on element order, so the same users listed in another order give a
      // different hash.
      result = result * 37 + (obtain_user_infos != null ? obtain_user_infos.hashCode() : 1);
      result = result * 37 + (my_obtain_coin != null ? my_obtain_coin.hashCode() : 0);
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
    if (obtain_user_infos != null) builder.append(", obtain_user_infos=").append(obtain_user_infos);
    if (my_obtain_coin != null) builder.append(", my_obtain_coin=").append(my_obtain_coin);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " is replaced by the class prefix; an empty list prints as
    // obtain_user_infos=[].
    return builder.replace(0, 2, "SWUserGetObtainUserListAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserGetObtainUserListAns extends ProtoAdapter<SWUserGetObtainUserListAns> {
    ProtoAdapter_SWUserGetObtainUserListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetObtainUserListAns.class);
    }

    @Override
    public int encodedSize(SWUserGetObtainUserListAns value) {
      // result_code is sized without a null check, relying on build() having required it; the
      // repeated adapter adds a key and length prefix per element and nothing for an empty list.
      // For example result_code=0 alone costs 2 bytes: a one-byte key and a one-byte varint zero.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + ObtainUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.obtain_user_infos)
          + (value.my_obtain_coin != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.my_obtain_coin) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetObtainUserListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Each list element is written as a separate tag-3 record, so element order is preserved on
      // the wire.
      if (value.obtain_user_infos != null) ObtainUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.obtain_user_infos);
      if (value.my_obtain_coin != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.my_obtain_coin);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetObtainUserListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Appends rather than replaces, so repeated tag-3 records rebuild the list in arrival
          // order; the list exists because the Builder constructor created it.
          case 3: builder.obtain_user_infos.add(ObtainUserInfo.ADAPTER.decode(reader)); break;
          case 4: builder.my_obtain_coin(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are preserved as raw values so re-encoding the response keeps them.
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
    public SWUserGetObtainUserListAns redact(SWUserGetObtainUserListAns value) {
      Builder builder = value.newBuilder();
      // Each ObtainUserInfo goes through its own adapter's redact, then this message's unknown
      // fields are dropped; the scalar fields are kept as they are.
      Internal.redactElements(builder.obtain_user_infos, ObtainUserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUserGetObtainUserListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<ObtainUserInfo> obtain_user_infos;

    public Integer my_obtain_coin;

    public ByteString attach_data;

    public Builder() {
      // Starting with an empty mutable list lets decode append entries directly.
      obtain_user_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder obtain_user_infos(List<ObtainUserInfo> obtain_user_infos) {
      // Rejects a list holding a null element before storing it; the list is kept by reference
      // until build copies it.
      Internal.checkElementsNotNull(obtain_user_infos);
      this.obtain_user_infos = obtain_user_infos;
      return this;
    }

    public Builder my_obtain_coin(Integer my_obtain_coin) {
      this.my_obtain_coin = my_obtain_coin;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetObtainUserListAns build() {
      // result_code is the only required field; building without it throws, which is also how
      // decode reports a response missing tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetObtainUserListAns(result_code, result_string, obtain_user_infos, my_obtain_coin, attach_data, buildUnknownFields());
    }
  }
}
