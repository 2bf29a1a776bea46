/*
 * Defines an immutable Wire protobuf message with three fields: a required unsigned result code,
 * an optional result string, and optional opaque attachment bytes at field 32. Instances come
 * either from the Builder, which will not build without a result code, or from the nested adapter,
 * which reads tags from a ProtoReader into a Builder and then builds it. The adapter's encodedSize
 * and encode visit the same fields in the same order and skip null optional fields, so the
 * reported size matches the bytes written. Tags it does not recognise are kept as unknown fields
 * and written back out after the known ones.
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

public final class SWOperationSubscribeUserAns extends Message<SWOperationSubscribeUserAns, SWOperationSubscribeUserAns.Builder> {
  /**
   * One shared adapter; every instance hands it to the Message constructor, which uses it to
   * serialize the instance.
   */
  public static final ProtoAdapter<SWOperationSubscribeUserAns> ADAPTER = new ProtoAdapter_SWOperationSubscribeUserAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The uint32 wire value is held in a Java Integer, so values above Integer.MAX_VALUE read back
   * as negative ints.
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
   * Field number 32 is above 15, so its key needs two bytes on the wire: (32 << 3) | 2 = 258, a
   * two-byte varint.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWOperationSubscribeUserAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags not declared here; the three-argument constructor
   * passes an empty ByteString.
   */
  public SWOperationSubscribeUserAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // The builder receives the same field references plus the unknown fields, and because the
    // fields here are final, editing the builder leaves this message unchanged.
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
    if (!(other instanceof SWOperationSubscribeUserAns)) return false;
    SWOperationSubscribeUserAns o = (SWOperationSubscribeUserAns) other;
    // Unknown fields are part of the comparison, so two messages with equal known fields but
    // different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on each call. Example: with unknown-fields hash u,
    // result_code 5 and the other two null, the result is ((u*37+5)*37+0)*37+0.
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
    // Each present field is prefixed with ", ", and the replace below swaps the first two
    // characters for the class name and brace. If all three are null the buffer is empty, replace
    // clamps its end to the length, and the output is "SWOperationSubscribeUserAns{}".
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWOperationSubscribeUserAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWOperationSubscribeUserAns, Builder> {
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
    public SWOperationSubscribeUserAns build() {
      // decode finishes by calling build, so input that lacks tag 1 fails here instead of
      // producing a message with no result code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWOperationSubscribeUserAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWOperationSubscribeUserAns extends ProtoAdapter<SWOperationSubscribeUserAns> {
    ProtoAdapter_SWOperationSubscribeUserAns() {
      // LENGTH_DELIMITED means this message is written with a length prefix when it is embedded in
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, SWOperationSubscribeUserAns.class);
    }

    @Override
    public int encodedSize(SWOperationSubscribeUserAns value) {
      // This sum has to stay in step with encode, field by field.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWOperationSubscribeUserAns value) throws IOException {
      // result_code is written with no null check, unlike the two optional fields below.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWOperationSubscribeUserAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, and nextTag returns -1 at the
      // end of this message's bytes. If a tag repeats, the later value overwrites the earlier one
      // in the builder.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // re-encoding preserves it.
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
    public SWOperationSubscribeUserAns redact(SWOperationSubscribeUserAns value) {
      // No field is marked redacted, so redaction keeps all three known fields and drops only the
      // unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
