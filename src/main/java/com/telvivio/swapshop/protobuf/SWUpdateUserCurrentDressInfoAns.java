/*
 * Carries the answer to a user's current dress info update as an immutable protobuf message: a
 * required unsigned result code, an optional text and optional attached bytes under tag 32. Values
 * enter through the constructors or the Builder. The nested adapter turns bytes into a message by
 * feeding each tag to the Builder and calling build(). It turns a message back into bytes in tag
 * order, ending with any unknown fields kept from decoding.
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

public final class SWUpdateUserCurrentDressInfoAns extends Message<SWUpdateUserCurrentDressInfoAns, SWUpdateUserCurrentDressInfoAns.Builder> {
  public static final ProtoAdapter<SWUpdateUserCurrentDressInfoAns> ADAPTER = new ProtoAdapter_SWUpdateUserCurrentDressInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * Not used as fallbacks by this class: an unset result_string or attach_data stays null and is
   * omitted when encoding.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Leaves unknown fields empty. Neither constructor checks result_code, so only the Builder
   * enforces it as required.
   */
  public SWUpdateUserCurrentDressInfoAns(Integer result_code, String result_string,
      ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public SWUpdateUserCurrentDressInfoAns(Integer result_code, String result_string,
      ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  /**
   * The copy shares the immutable ByteString values, so the Builder can be changed and rebuilt
   * without affecting this message.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUpdateUserCurrentDressInfoAns)) return false;
    SWUpdateUserCurrentDressInfoAns o = (SWUpdateUserCurrentDressInfoAns) other;
    // Equal only when the unknown fields match as well as the three known fields, each compared
    // null-safely.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Computed once and stored in the inherited hashCode field. Because 0 means not yet computed,
    // a hash that happens to be 0 is redone on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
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
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With only result_code 3 set, the text ", result_code=3" has its leading two characters
    // replaced, giving SWUpdateUserCurrentDressInfoAns{result_code=3}.
    return builder.replace(0, 2, "SWUpdateUserCurrentDressInfoAns{").append('}').toString();
  }

  /**
   * Its fields are public, so they can be set directly as well as through the chaining setters;
   * either way, build() checks them.
   */
  public static final class Builder extends Message.Builder<SWUpdateUserCurrentDressInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUpdateUserCurrentDressInfoAns build() {
      // A null code makes build() throw, which is what rejects decoded bytes without tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUpdateUserCurrentDressInfoAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUpdateUserCurrentDressInfoAns extends ProtoAdapter<SWUpdateUserCurrentDressInfoAns> {
    ProtoAdapter_SWUpdateUserCurrentDressInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUpdateUserCurrentDressInfoAns.class);
    }

    @Override
    public int encodedSize(SWUpdateUserCurrentDressInfoAns value) {
      // The code is always counted since it is required; the optional parts are counted only when
      // non-null. A code of 200 takes 3 bytes: one key byte and two varint bytes, since 200
      // exceeds 127. Unsigned encoding makes a negative Integer cost a five-byte varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUpdateUserCurrentDressInfoAns value) throws IOException {
      // Written unconditionally, relying on build() having ensured a non-null code.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUpdateUserCurrentDressInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 is read as an unsigned 32-bit value into an Integer. Repeats overwrite, so the
          // last value is kept.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are kept by wire encoding instead of being skipped, so encode can
            // write them back.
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
    public SWUpdateUserCurrentDressInfoAns redact(SWUpdateUserCurrentDressInfoAns value) {
      // Since no field is flagged as redacted, this only removes the unknown fields. result_code
      // survives, so build() still succeeds.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
