/*
 * Holds a pre-pay order's numeric id and order number as an immutable protobuf message, with a
 * nested adapter that turns it into wire bytes and back, and a mutable Builder that assembles
 * instances. Decoding fills a Builder tag by tag and then calls build; newBuilder copies an
 * instance back into a Builder, which is how redact works. Both fields may be null, and a null
 * field is skipped both when encoding and when printing.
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

public final class PrePayinfo extends Message<PrePayinfo, PrePayinfo.Builder> {
  public static final ProtoAdapter<PrePayinfo> ADAPTER = new ProtoAdapter_PrePayinfo();

  private static final long serialVersionUID = 0L;

  /**
   * This class never applies this value: a field missing from the bytes decodes to null.
   */
  public static final Integer DEFAULT_PRE_PAY_ORDER_ID = 0;

  public static final String DEFAULT_PRE_PAY_ORDER_NO = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer pre_pay_order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pre_pay_order_no;

  public PrePayinfo(Integer pre_pay_order_id, String pre_pay_order_no) {
    this(pre_pay_order_id, pre_pay_order_no, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the bytes of tags this class does not recognise, so they survive a decode
   * followed by an encode.
   */
  public PrePayinfo(Integer pre_pay_order_id, String pre_pay_order_no, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pre_pay_order_id = pre_pay_order_id;
    this.pre_pay_order_no = pre_pay_order_no;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pre_pay_order_id = pre_pay_order_id;
    builder.pre_pay_order_no = pre_pay_order_no;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrePayinfo)) return false;
    PrePayinfo o = (PrePayinfo) other;
    // Unknown fields count toward equality, so two messages with the same id and number but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(pre_pay_order_id, o.pre_pay_order_id)
        && Internal.equals(pre_pay_order_no, o.pre_pay_order_no);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
    // that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pre_pay_order_id != null ? pre_pay_order_id.hashCode() : 0);
      result = result * 37 + (pre_pay_order_no != null ? pre_pay_order_no.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pre_pay_order_id != null) builder.append(", pre_pay_order_id=").append(pre_pay_order_id);
    if (pre_pay_order_no != null) builder.append(", pre_pay_order_no=").append(pre_pay_order_no);
    // Each part starts with ", ", so replacing the first two characters turns the leading
    // separator into the prefix. For example, id 5 and number A1 give
    // PrePayinfo{pre_pay_order_id=5, pre_pay_order_no=A1}, and with both fields null the empty
    // buffer gives PrePayinfo{}.
    return builder.replace(0, 2, "PrePayinfo{").append('}').toString();
  }

  private static final class ProtoAdapter_PrePayinfo extends ProtoAdapter<PrePayinfo> {
    ProtoAdapter_PrePayinfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PrePayinfo.class);
    }

    @Override
    public int encodedSize(PrePayinfo value) {
      // This must match what encode writes. For id 300 and number "A1" it is 1 tag byte plus 2
      // varint bytes, then 1 tag byte, 1 length byte and 2 characters, so 7 bytes before any
      // unknown fields.
      return (value.pre_pay_order_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.pre_pay_order_id) : 0)
          + (value.pre_pay_order_no != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pre_pay_order_no) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PrePayinfo value) throws IOException {
      if (value.pre_pay_order_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.pre_pay_order_id);
      if (value.pre_pay_order_no != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pre_pay_order_no);
      // Unknown fields are written last, as raw bytes, after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrePayinfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage once the tag loop ends.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A tag that appears twice overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.pre_pay_order_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.pre_pay_order_no(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is still read so the reader moves past it, and its value is kept
            // for re-encoding.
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
    public PrePayinfo redact(PrePayinfo value) {
      // Only unknown fields are dropped; both known fields are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PrePayinfo, Builder> {
    public Integer pre_pay_order_id;

    public String pre_pay_order_no;

    public Builder() {
    }

    /**
     * Setters return the builder for chaining and accept null, which leaves the field out of the
     * encoding.
     */
    public Builder pre_pay_order_id(Integer pre_pay_order_id) {
      this.pre_pay_order_id = pre_pay_order_id;
      return this;
    }

    public Builder pre_pay_order_no(String pre_pay_order_no) {
      this.pre_pay_order_no = pre_pay_order_no;
      return this;
    }

    @Override
    public PrePayinfo build() {
      // Nothing is checked here, so an empty builder produces a message with both fields null.
      return new PrePayinfo(pre_pay_order_id, pre_pay_order_no, buildUnknownFields());
    }
  }
}
