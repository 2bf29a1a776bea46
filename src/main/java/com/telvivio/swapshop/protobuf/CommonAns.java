/*
 * Immutable protobuf message holding a uint32 result code, a result string and a raw byte
 * attachment, under tags 1, 2 and 32. The ADAPTER singleton decodes each tag into a Builder and
 * builds the message, and encodes the non-null fields in tag order followed by any unknown-field
 * bytes kept from decoding. A message can therefore pass through this code without losing fields
 * it does not map. Instances never change after construction; newBuilder copies the values out for
 * edits.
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

public final class CommonAns extends Message<CommonAns, CommonAns.Builder> {
  /**
   * The Message superclass receives this adapter, and every encode, decode and size call for this
   * type goes through it.
   */
  public static final ProtoAdapter<CommonAns> ADAPTER = new ProtoAdapter_CommonAns();

  private static final long serialVersionUID = 0L;

  /**
   * Fields left unset stay null rather than taking these values, and encode skips null fields, so
   * a null and an explicit 0 produce different bytes.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * A uint32 on the wire held in a signed Integer, so values above 2147483647 read back as
   * negative numbers.
   */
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
   * Tag 32 needs a two-byte key: (32 << 3) | 2 = 258, which is above 127, so its varint key takes
   * a second byte, unlike tags 1 and 2.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public CommonAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw encoded bytes of tags this class does not map; ByteString.EMPTY
   * means there are none.
   */
  public CommonAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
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
    // Copying the unknown fields into the builder keeps them when build is called after edits.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonAns)) return false;
    CommonAns o = (CommonAns) other;
    // Unknown-field bytes take part in equality, so two messages with the same three fields but
    // different preserved extras are unequal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The superclass caches the hash, with 0 meaning not yet computed; a message whose real hash
    // is 0 just recomputes it on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was appended with a leading ", ", and replace swaps those first two
    // characters for the class name and brace: result_code=5 alone gives
    // "CommonAns{result_code=5}", and with all fields null the empty builder becomes
    // "CommonAns{}".
    return builder.replace(0, 2, "CommonAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommonAns, Builder> {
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
    public CommonAns build() {
      return new CommonAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommonAns extends ProtoAdapter<CommonAns> {
    ProtoAdapter_CommonAns() {
      super(FieldEncoding.LENGTH_DELIMITED, CommonAns.class);
    }

    @Override
    public int encodedSize(CommonAns value) {
      // This must match what encode writes byte for byte, because an enclosing message writes this
      // size before the content; result_code 5, for example, costs 1 key byte plus 1 value byte.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommonAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go out last, after the known tags, in the order they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommonAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage bounds the loop to this message's length, and endMessage must
      // get the same token back.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier value
      // in the builder, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unmapped tag is read with the raw adapter for its wire type and kept, so that
            // re-encoding reproduces it.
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
    public CommonAns redact(CommonAns value) {
      // No field is marked as redacted, so the copy keeps all three values and drops only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
