/*
 * Holds a reply made of a required unsigned 32-bit result code, an optional result string and an
 * optional opaque byte payload, and converts it to and from protocol buffer bytes through the Wire
 * library. Callers create instances through Builder, whose build() rejects a missing result code.
 * The nested adapter writes fields in tag order 1, 2, 32 and reads them back in any order into a
 * Builder. Tags the adapter does not recognize are kept as unknown fields, so they survive a
 * decode and re-encode round trip and also count in equals and hashCode.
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

public final class SWUserActiveQTtokenWalletAns extends Message<SWUserActiveQTtokenWalletAns, SWUserActiveQTtokenWalletAns.Builder> {
  /**
   * Single shared codec handed to every instance through the constructor; decoding goes through
   * ADAPTER.decode, which fills a Builder and then calls build().
   */
  public static final ProtoAdapter<SWUserActiveQTtokenWalletAns> ADAPTER = new ProtoAdapter_SWUserActiveQTtokenWalletAns();

  private static final long serialVersionUID = 0L;

  /**
   * The shown code never substitutes these defaults: a field absent from the bytes stays null
   * after decode rather than taking these values.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked required, yet the constructors accept null; only Builder.build() enforces that it is
   * present.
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

  /**
   * ⚪	含义：业务用二进制数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form that records no unknown fields.
   */
  public SWUserActiveQTtokenWalletAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public SWUserActiveQTtokenWalletAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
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
    if (!(other instanceof SWUserActiveQTtokenWalletAns)) return false;
    SWUserActiveQTtokenWalletAns o = (SWUserActiveQTtokenWalletAns) other;
    // Unknown fields are compared too, so two replies with equal known fields but different
    // unrecognized tags are not equal; each field comparison treats two nulls as a match.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Uses the hashCode cache inherited from Message, where 0 means not yet computed, so a result
    // that happens to be 0 is recomputed on each call. With unknown-field hash u and field hashes
    // a, b and c the value is ((u*37+a)*37+b)*37+c, with null fields counting as 0.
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
    // Each present field is appended with a leading comma and space, and the first two characters
    // are then replaced by the class name and a brace. With only result_code 5 this turns ",
    // result_code=5" into "SWUserActiveQTtokenWalletAns{result_code=5}", and with nothing set the
    // empty buffer becomes the name followed by "{}".
    return builder.replace(0, 2, "SWUserActiveQTtokenWalletAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserActiveQTtokenWalletAns, Builder> {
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

    /**
     * ⚪	含义：业务用二进制数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserActiveQTtokenWalletAns build() {
      // This check is what makes tag 1 mandatory: decoding bytes without it, or redacting an
      // instance constructed with a null code, ends here with an exception.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserActiveQTtokenWalletAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserActiveQTtokenWalletAns extends ProtoAdapter<SWUserActiveQTtokenWalletAns> {
    ProtoAdapter_SWUserActiveQTtokenWalletAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserActiveQTtokenWalletAns.class);
    }

    @Override
    public int encodedSize(SWUserActiveQTtokenWalletAns value) {
      // Must stay in step with encode below. Tag 32 costs a two-byte key because its key value
      // 32*8+2 = 258 does not fit in one varint byte, while tags 1 and 2 take one byte each.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserActiveQTtokenWalletAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written back raw after the known ones, so tags this class does not
      // model are preserved.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserActiveQTtokenWalletAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the bounds opened by beginMessage; a tag seen twice
      // overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored on the
            // builder, so extra fields are not lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage and must receive the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserActiveQTtokenWalletAns redact(SWUserActiveQTtokenWalletAns value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; all three known fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
