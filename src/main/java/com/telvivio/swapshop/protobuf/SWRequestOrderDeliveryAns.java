/*
 * Holds an immutable answer to an order-delivery request, with an optional unsigned result code,
 * an optional result text and an optional opaque byte payload. It converts these to and from the
 * protobuf wire format through the Wire library. Because every field is optional, Builder.build()
 * never rejects a message, and the size and encode steps skip each null field. The nested adapter
 * decodes into a Builder, keeps unrecognised tags as unknown fields and writes them back after the
 * known fields on encode.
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

public final class SWRequestOrderDeliveryAns extends Message<SWRequestOrderDeliveryAns, SWRequestOrderDeliveryAns.Builder> {
  public static final ProtoAdapter<SWRequestOrderDeliveryAns> ADAPTER = new ProtoAdapter_SWRequestOrderDeliveryAns();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes these defaults for null; an absent field remains null after
   * decode.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Null means the tag was absent; an explicit 0 is distinct from that and is still encoded,
   * because encode checks only for null.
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

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWRequestOrderDeliveryAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields carries raw encoded fields from decode; the shorter constructor passes
   * ByteString.EMPTY, so nothing extra is written.
   */
  public SWRequestOrderDeliveryAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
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
    if (!(other instanceof SWRequestOrderDeliveryAns)) return false;
    SWRequestOrderDeliveryAns o = (SWRequestOrderDeliveryAns) other;
    // Preserved unknown bytes count toward equality along with the three known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // A zero in the cached field means not yet computed; each field's hash is folded in by
    // multiplying the running value by 37 first, with null contributing 0.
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
    // The leading ", " from the first appended field is overwritten by the class name; with every
    // field null the result is SWRequestOrderDeliveryAns{}.
    return builder.replace(0, 2, "SWRequestOrderDeliveryAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWRequestOrderDeliveryAns, Builder> {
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
    public SWRequestOrderDeliveryAns build() {
      // With no required fields, build() succeeds even when every field is null.
      return new SWRequestOrderDeliveryAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWRequestOrderDeliveryAns extends ProtoAdapter<SWRequestOrderDeliveryAns> {
    ProtoAdapter_SWRequestOrderDeliveryAns() {
      // LENGTH_DELIMITED makes this message length-prefixed when it is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, SWRequestOrderDeliveryAns.class);
    }

    @Override
    public int encodedSize(SWRequestOrderDeliveryAns value) {
      // Each present field costs its key plus its payload; for example, a result_code of 300 takes
      // one key byte (1 << 3 = 8) plus two varint bytes, three in all.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWRequestOrderDeliveryAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown bytes go last, exactly as captured during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWRequestOrderDeliveryAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of this message; a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire encoding so it can be re-emitted
            // unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounded read that beginMessage opened; the token must be the one it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWRequestOrderDeliveryAns redact(SWRequestOrderDeliveryAns value) {
      // Only the unknown fields are dropped; result_code, result_string and attach_data are
      // returned unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
