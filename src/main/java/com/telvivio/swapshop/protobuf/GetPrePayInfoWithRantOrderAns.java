/*
 * Defines a reply message holding a required unsigned result code, optional text, an optional
 * nested NaquPrePayInfo and opaque attachment bytes, together with its Wire protobuf codec.
 * Callers fill a Builder, and its build() refuses a missing result_code. The private adapter
 * writes fields in tag order 1, 2, 3, 32 and then any unknown fields. It decodes by routing each
 * tag into a fresh Builder before calling build(). Unrecognised tags read off the wire are kept
 * and written back out, so a decode-then-encode round trip preserves them, while redact() strips
 * them.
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

public final class GetPrePayInfoWithRantOrderAns extends Message<GetPrePayInfoWithRantOrderAns, GetPrePayInfoWithRantOrderAns.Builder> {
  /**
   * Single codec instance passed to the superclass; all encoding, decoding, sizing and redaction
   * of this type goes through it.
   */
  public static final ProtoAdapter<GetPrePayInfoWithRantOrderAns> ADAPTER = new ProtoAdapter_GetPrePayInfoWithRantOrderAns();

  private static final long serialVersionUID = 0L;

  /**
   * The shown code never reads these DEFAULT_ constants: a field absent from the wire stays null
   * rather than taking its default.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked REQUIRED, and Builder.build() enforces it, which is why encode and encodedSize write
   * tag 1 with no null check.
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
      adapter = "com.telvivio.swapshop.protobuf.NaquPrePayInfo#ADAPTER"
  )
  public final NaquPrePayInfo pre_pay_info;

  /**
   * Tag 32 needs a two-byte key: (32 << 3) | 2 = 258, which as a varint is 0x82 0x02, against one
   * byte for tags 1 to 3.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Starts with empty unknown fields; the null check on result_code happens only in
   * Builder.build(), not in either constructor.
   */
  public GetPrePayInfoWithRantOrderAns(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, ByteString attach_data) {
    this(result_code, result_string, pre_pay_info, attach_data, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the already-encoded bytes of unrecognised tags, which encode() appends as
   * they are.
   */
  public GetPrePayInfoWithRantOrderAns(Integer result_code, String result_string, NaquPrePayInfo pre_pay_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.pre_pay_info = pre_pay_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown-field bytes into a fresh Builder, so setting Builder
    // fields leaves this message unchanged.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.pre_pay_info = pre_pay_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPrePayInfoWithRantOrderAns)) return false;
    GetPrePayInfoWithRantOrderAns o = (GetPrePayInfoWithRantOrderAns) other;
    // Unknown fields take part in equality, so two replies with equal declared fields but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(pre_pay_info, o.pre_pay_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; a message
    // whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (pre_pay_info != null ? pre_pay_info.hashCode() : 0);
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
    if (pre_pay_info != null) builder.append(", pre_pay_info=").append(pre_pay_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class name; e.g. result_code 7 alone gives
    // GetPrePayInfoWithRantOrderAns{result_code=7}, and an empty buffer becomes
    // GetPrePayInfoWithRantOrderAns{}.
    return builder.replace(0, 2, "GetPrePayInfoWithRantOrderAns{").append('}').toString();
  }

  private static final class ProtoAdapter_GetPrePayInfoWithRantOrderAns extends ProtoAdapter<GetPrePayInfoWithRantOrderAns> {
    ProtoAdapter_GetPrePayInfoWithRantOrderAns() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPrePayInfoWithRantOrderAns.class);
    }

    @Override
    public int encodedSize(GetPrePayInfoWithRantOrderAns value) {
      // Must match exactly the bytes encode() writes; e.g. result_code 300 alone costs 1 key byte
      // plus a 2-byte varint, 3 bytes in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.pre_pay_info != null ? NaquPrePayInfo.ADAPTER.encodedSizeWithTag(3, value.pre_pay_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPrePayInfoWithRantOrderAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.pre_pay_info != null) NaquPrePayInfo.ADAPTER.encodeWithTag(writer, 3, value.pre_pay_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unrecognised tags captured by decode() are re-emitted here, after all declared fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPrePayInfoWithRantOrderAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage() and the matching endMessage(token) bracket this message's bytes, so
      // nextTag() returns -1 at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins; for tag 3 the nested message is replaced, not merged.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pre_pay_info(NaquPrePayInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read raw according to its wire type and stored on the Builder, so it
          // can be re-encoded later.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared, because build() requires result_code.
      return builder.build();
    }

    @Override
    public GetPrePayInfoWithRantOrderAns redact(GetPrePayInfoWithRantOrderAns value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested pre-pay info through its own adapter; the other fields
      // are copied unchanged.
      if (builder.pre_pay_info != null) builder.pre_pay_info = NaquPrePayInfo.ADAPTER.redact(builder.pre_pay_info);
      // Unknown fields are dropped, so a redacted copy can encode smaller and compare unequal to
      // its source.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and can be set directly or through the chaining setters; nothing is checked
   * until build().
   */
  public static final class Builder extends Message.Builder<GetPrePayInfoWithRantOrderAns, Builder> {
    public Integer result_code;

    public String result_string;

    public NaquPrePayInfo pre_pay_info;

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

    public Builder pre_pay_info(NaquPrePayInfo pre_pay_info) {
      this.pre_pay_info = pre_pay_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetPrePayInfoWithRantOrderAns build() {
      // Only result_code is checked; the other three fields may stay null and are then left out of
      // the encoding.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new GetPrePayInfoWithRantOrderAns(result_code, result_string, pre_pay_info, attach_data, buildUnknownFields());
    }
  }
}
