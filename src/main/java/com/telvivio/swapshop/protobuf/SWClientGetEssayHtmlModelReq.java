/*
 * Carries a request for essay HTML templates as an immutable Wire protobuf message, holding the
 * template version the client has cached and opaque attached bytes. Both fields are optional, so
 * an empty message is valid. The Builder collects the values and build() creates the instance
 * without any checks. ADAPTER writes the present fields and then any unknown bytes, and decode
 * reads them back through a Builder while keeping tags it does not know.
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

/**
 * 获取模版内容
 */
public final class SWClientGetEssayHtmlModelReq extends Message<SWClientGetEssayHtmlModelReq, SWClientGetEssayHtmlModelReq.Builder> {
  /**
   * Created once when the class loads and passed by both constructors to the superclass.
   */
  public static final ProtoAdapter<SWClientGetEssayHtmlModelReq> ADAPTER = new ProtoAdapter_SWClientGetEssayHtmlModelReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by this class: a version that is missing from the bytes or never set stays null.
   */
  public static final Integer DEFAULT_LOCAL_HTML_MODEL_VERSION = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  // 客户端缓存的版本号
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer local_html_model_version;

  // 附加数据
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Starts the message with an empty unknown-field buffer.
   */
  public SWClientGetEssayHtmlModelReq(Integer local_html_model_version, ByteString attach_data) {
    this(local_html_model_version, attach_data, ByteString.EMPTY);
  }

  public SWClientGetEssayHtmlModelReq(Integer local_html_model_version, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.local_html_model_version = local_html_model_version;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.local_html_model_version = local_html_model_version;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientGetEssayHtmlModelReq)) return false;
    SWClientGetEssayHtmlModelReq o = (SWClientGetEssayHtmlModelReq) other;
    // Unrecognized bytes take part in equality along with both declared fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(local_html_model_version, o.local_html_model_version)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed, so a real hash of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (local_html_model_version != null ? local_html_model_version.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (local_html_model_version != null) builder.append(", local_html_model_version=").append(local_html_model_version);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With both fields null the buffer is empty, and the replace still works, giving
    // "SWClientGetEssayHtmlModelReq{}".
    return builder.replace(0, 2, "SWClientGetEssayHtmlModelReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWClientGetEssayHtmlModelReq extends ProtoAdapter<SWClientGetEssayHtmlModelReq> {
    ProtoAdapter_SWClientGetEssayHtmlModelReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWClientGetEssayHtmlModelReq.class);
    }

    @Override
    public int encodedSize(SWClientGetEssayHtmlModelReq value) {
      // Both fields are optional, so a request with neither field and no unknown bytes encodes to
      // zero bytes; this sum must stay in step with encode.
      return (value.local_html_model_version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.local_html_model_version) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientGetEssayHtmlModelReq value) throws IOException {
      if (value.local_html_model_version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.local_html_model_version);
      // Tag 32 needs a two-byte key, (32<<3)|2 = 258, where tag 1 needs one.
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientGetEssayHtmlModelReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag replaces the value read earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.local_html_model_version(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unknown tags are decoded raw by their wire type and kept for re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // No field is required, so empty input decodes to a request with both fields null.
      return builder.build();
    }

    @Override
    public SWClientGetEssayHtmlModelReq redact(SWClientGetEssayHtmlModelReq value) {
      // Keeps both declared fields and drops only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWClientGetEssayHtmlModelReq, Builder> {
    public Integer local_html_model_version;

    public ByteString attach_data;

    public Builder() {
    }

    // 客户端缓存的版本号
    public Builder local_html_model_version(Integer local_html_model_version) {
      this.local_html_model_version = local_html_model_version;
      return this;
    }

    // 附加数据
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientGetEssayHtmlModelReq build() {
      // Performs no validation, so any combination of null fields is accepted.
      return new SWClientGetEssayHtmlModelReq(local_html_model_version, attach_data, super.buildUnknownFields());
    }
  }
}
