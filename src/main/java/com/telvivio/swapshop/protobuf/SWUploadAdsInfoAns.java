/*
 * Models a server answer with a numeric result_code (field 1, unsigned 32-bit), a result_string
 * describing that code (field 2) and optional attach_data bytes (field 32), and converts it to and
 * from protobuf wire format with Wire. The message is immutable. A Builder gathers the values,
 * build() makes the instance, and newBuilder() copies it back for changes. The static ADAPTER does
 * sizing, encoding, decoding and redaction. Decoding loops over tags into a Builder and keeps
 * unknown tags as unknown fields, which encode writes back after the known fields.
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

public final class SWUploadAdsInfoAns extends Message<SWUploadAdsInfoAns, SWUploadAdsInfoAns.Builder> {
  public static final ProtoAdapter<SWUploadAdsInfoAns> ADAPTER = new ProtoAdapter_SWUploadAdsInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are declared only; decoding a message that omits field 1 leaves result_code null, and
   * this class does not replace it with 0.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 服务器返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result_code;

  /**
   * 服务器返回信息(包含 result_code 结果码对应的文字说明)
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 附加数据(可选)
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUploadAdsInfoAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  /**
   * Fields are stored exactly as passed, null included; no value is checked here.
   */
  public SWUploadAdsInfoAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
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
    // Copies references, so the builder starts with exactly this message's content, unknown fields
    // included.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUploadAdsInfoAns)) return false;
    SWUploadAdsInfoAns o = (SWUploadAdsInfoAns) other;
    // Unknown fields are compared first; because Internal.equals treats two nulls as equal, two
    // messages with no fields set are equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Each field folds in as result * 37 + its hash, using 0 for null, and the total is kept in
    // the inherited cache field.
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
    // replace(0, 2, ...) drops the leading ", " of the first present field; for example, a
    // result_code of 5 alone gives SWUploadAdsInfoAns{result_code=5}.
    return builder.replace(0, 2, "SWUploadAdsInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUploadAdsInfoAns extends ProtoAdapter<SWUploadAdsInfoAns> {
    ProtoAdapter_SWUploadAdsInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUploadAdsInfoAns.class);
    }

    @Override
    public int encodedSize(SWUploadAdsInfoAns value) {
      // UINT32 writes result_code as a varint, so 300 takes 2 bytes plus a 1-byte key, giving 3;
      // result_string "ok" costs 1 key + 1 length + 2 UTF-8 bytes = 4.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUploadAdsInfoAns value) throws IOException {
      // Fields are written in tag order 1, 2, 32, and null fields are skipped entirely rather than
      // written as defaults.
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUploadAdsInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 decodes into a Java Integer, so codes of 2^31 or more show up as negative ints.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags keep their wire type and raw value so they survive a re-encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // endMessage closes the scope opened by beginMessage so the reader continues at the
      // enclosing level.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUploadAdsInfoAns redact(SWUploadAdsInfoAns value) {
      // Redaction keeps all three known fields and only removes unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWUploadAdsInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 服务器返回码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 服务器返回信息(包含 result_code 结果码对应的文字说明)
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 附加数据(可选)
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUploadAdsInfoAns build() {
      // buildUnknownFields() packs any unknown fields added through the builder, such as those
      // collected while decoding, into the new message.
      return new SWUploadAdsInfoAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }
}
