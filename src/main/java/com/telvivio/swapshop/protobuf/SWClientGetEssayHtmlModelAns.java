/*
 * Carries the reply to a request for essay HTML templates as an immutable Wire protobuf message.
 * It holds a required uint32 result code, optional error text, the server's template version,
 * header and footer template URLs and opaque attached bytes. The Builder gathers values, and
 * build() checks that result_code is set before creating the instance along with any unknown
 * fields. ADAPTER turns instances into bytes in tag order, followed by any retained unknown bytes,
 * and decode fills a Builder from bytes. newBuilder copies an instance back into a Builder; redact
 * uses it and then drops the unknown fields.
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

public final class SWClientGetEssayHtmlModelAns extends Message<SWClientGetEssayHtmlModelAns, SWClientGetEssayHtmlModelAns.Builder> {
  /**
   * Created once when the class loads; every constructor passes it to the superclass, so each
   * instance serializes through this adapter.
   */
  public static final ProtoAdapter<SWClientGetEssayHtmlModelAns> ADAPTER = new ProtoAdapter_SWClientGetEssayHtmlModelAns();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class replaces a missing field with these defaults: an absent field stays
   * null, and the constants exist only for callers to fall back on.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_SERVER_HTML_MODEL_VERSION = 0;

  public static final String DEFAULT_ESSAY_HTML_HEADER_URL = "";

  public static final String DEFAULT_ESSAY_HTML_FOOT_URL = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  // 返回码
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  // 错误信息
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  // 服务器模板的版本
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer server_html_model_version;

  // 文章html中头部模板url
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String essay_html_header_url;

  // 文章html中尾部模板url
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String essay_html_foot_url;

  // 附加数据
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Use this when there are no unrecognized wire fields to carry along; it passes an empty
   * unknown-field buffer.
   */
  public SWClientGetEssayHtmlModelAns(Integer result_code, String result_string, Integer server_html_model_version, String essay_html_header_url, String essay_html_foot_url, ByteString attach_data) {
    this(result_code, result_string, server_html_model_version, essay_html_header_url, essay_html_foot_url, attach_data, ByteString.EMPTY);
  }

  /**
   * Stores the values exactly as given and does no required-field check; only Builder.build()
   * rejects a null result_code.
   */
  public SWClientGetEssayHtmlModelAns(Integer result_code, String result_string, Integer server_html_model_version, String essay_html_header_url, String essay_html_foot_url, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.server_html_model_version = server_html_model_version;
    this.essay_html_header_url = essay_html_header_url;
    this.essay_html_foot_url = essay_html_foot_url;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.server_html_model_version = server_html_model_version;
    builder.essay_html_header_url = essay_html_header_url;
    builder.essay_html_foot_url = essay_html_foot_url;
    builder.attach_data = attach_data;
    // The unknown fields are copied too, so changing one field through the builder and rebuilding
    // still re-emits bytes this version did not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientGetEssayHtmlModelAns)) return false;
    SWClientGetEssayHtmlModelAns o = (SWClientGetEssayHtmlModelAns) other;
    // Unknown fields count toward equality, so two replies with the same declared fields but
    // different unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(server_html_model_version, o.server_html_model_version)
        && Internal.equals(essay_html_header_url, o.essay_html_header_url)
        && Internal.equals(essay_html_foot_url, o.essay_html_foot_url)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the inherited hashCode field, and 0 means it has not been computed
    // yet, so a message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result*37 plus its hash, with null counting as 0; for example, a
      // result_code of 0 leaves the running value multiplied by 37 with nothing added.
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (server_html_model_version != null ? server_html_model_version.hashCode() : 0);
      result = result * 37 + (essay_html_header_url != null ? essay_html_header_url.hashCode() : 0);
      result = result * 37 + (essay_html_foot_url != null ? essay_html_foot_url.hashCode() : 0);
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
    if (server_html_model_version != null) builder.append(", server_html_model_version=").append(server_html_model_version);
    if (essay_html_header_url != null) builder.append(", essay_html_header_url=").append(essay_html_header_url);
    if (essay_html_foot_url != null) builder.append(", essay_html_foot_url=").append(essay_html_foot_url);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every present field was prefixed with ", ", and this swaps the first two characters for the
    // class name and brace; result_code 0 alone gives
    // "SWClientGetEssayHtmlModelAns{result_code=0}", and all-null fields give
    // "SWClientGetEssayHtmlModelAns{}".
    return builder.replace(0, 2, "SWClientGetEssayHtmlModelAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWClientGetEssayHtmlModelAns extends ProtoAdapter<SWClientGetEssayHtmlModelAns> {
    ProtoAdapter_SWClientGetEssayHtmlModelAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWClientGetEssayHtmlModelAns.class);
    }

    @Override
    public int encodedSize(SWClientGetEssayHtmlModelAns value) {
      // Must add up exactly what encode writes, using the same null checks, so any field added to
      // or removed from one method has to change in the other too.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.server_html_model_version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.server_html_model_version) : 0)
          + (value.essay_html_header_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.essay_html_header_url) : 0)
          + (value.essay_html_foot_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.essay_html_foot_url) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientGetEssayHtmlModelAns value) throws IOException {
      // Written with no null check because result_code is the required field.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.server_html_model_version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.server_html_model_version);
      if (value.essay_html_header_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.essay_html_header_url);
      if (value.essay_html_foot_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.essay_html_foot_url);
      // The key for tag 32 with length-delimited encoding is (32<<3)|2 = 258, which takes two
      // varint bytes, where tags 1 to 5 take one.
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unrecognized fields kept from decoding are written last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientGetEssayHtmlModelAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end, so nested decoding stops at the right
      // place; endMessage must get the same token back.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a repeated tag simply overwrites the earlier
      // value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.server_html_model_version(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.essay_html_header_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.essay_html_foot_url(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // A tag this class does not know is read raw using its wire type and kept, so
          // re-encoding the message preserves it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws when tag 1 never appeared, so input without a result code fails here
      // instead of yielding a message.
      return builder.build();
    }

    @Override
    public SWClientGetEssayHtmlModelAns redact(SWClientGetEssayHtmlModelAns value) {
      // No field is marked for redaction, so every declared value is kept and only the unknown
      // fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The public fields can be set directly, as newBuilder does, or through the chained setters
   * below, which return the same builder.
   */
  public static final class Builder extends Message.Builder<SWClientGetEssayHtmlModelAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer server_html_model_version;

    public String essay_html_header_url;

    public String essay_html_foot_url;

    public ByteString attach_data;

    public Builder() {
    }

    // 返回码
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    // 错误信息
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    // 服务器模板的版本
    public Builder server_html_model_version(Integer server_html_model_version) {
      this.server_html_model_version = server_html_model_version;
      return this;
    }

    // 文章html中头部模板url
    public Builder essay_html_header_url(String essay_html_header_url) {
      this.essay_html_header_url = essay_html_header_url;
      return this;
    }

    // 文章html中尾部模板url
    public Builder essay_html_foot_url(String essay_html_foot_url) {
      this.essay_html_foot_url = essay_html_foot_url;
      return this;
    }

    // 附加数据
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientGetEssayHtmlModelAns build() {
      // This is the only place the required result_code is enforced.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      // The unknown fields gathered by addUnknownField or addUnknownFields are frozen into the new
      // message here.
      return new SWClientGetEssayHtmlModelAns(result_code, result_string, server_html_model_version, essay_html_header_url, essay_html_foot_url, attach_data, super.buildUnknownFields());
    }
  }
}
