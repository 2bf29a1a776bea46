/*
 * Holds payment page data that is at most one of a URL string (tag 1) or an HTML string (tag 2),
 * and converts it to and from protobuf wire format with Wire. The rule is enforced in the
 * constructor, which throws IllegalArgumentException when both are non-null, and kept by the
 * Builder setters, each of which clears the other field. The static ADAPTER decodes through those
 * setters and builds through the same constructor, and it encodes only the non-null field followed
 * by any unknown fields.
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
 * 网页支付信息, wx_pay_url 与 ali_pay_html 至多设置一个
 */
public final class WebPayInfo extends Message<WebPayInfo, WebPayInfo.Builder> {
  public static final ProtoAdapter<WebPayInfo> ADAPTER = new ProtoAdapter_WebPayInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_WX_PAY_URL = "";

  public static final String DEFAULT_ALI_PAY_HTML = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wx_pay_url;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ali_pay_html;

  public WebPayInfo(String wx_pay_url, String ali_pay_html) {
    this(wx_pay_url, ali_pay_html, ByteString.EMPTY);
  }

  public WebPayInfo(String wx_pay_url, String ali_pay_html, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both null is allowed; only two non-null values fail, so the rule holds for every instance,
    // whichever constructor or builder made it.
    if (Internal.countNonNull(wx_pay_url, ali_pay_html) > 1) {
      throw new IllegalArgumentException("at most one of wx_pay_url, ali_pay_html may be non-null");
    }
    this.wx_pay_url = wx_pay_url;
    this.ali_pay_html = ali_pay_html;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Setting the builder fields directly skips the setters' clearing, which is harmless here
    // because this message already holds at most one value.
    builder.wx_pay_url = wx_pay_url;
    builder.ali_pay_html = ali_pay_html;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WebPayInfo)) return false;
    WebPayInfo o = (WebPayInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(wx_pay_url, o.wx_pay_url)
        && Internal.equals(ali_pay_html, o.ali_pay_html);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed; the result is stored in the inherited field for later
    // calls.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (wx_pay_url != null ? wx_pay_url.hashCode() : 0);
      result = result * 37 + (ali_pay_html != null ? ali_pay_html.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (wx_pay_url != null) builder.append(", wx_pay_url=").append(wx_pay_url);
    if (ali_pay_html != null) builder.append(", ali_pay_html=").append(ali_pay_html);
    // Only the set alternative prints, e.g. WebPayInfo{wx_pay_url=u}, or WebPayInfo{} when neither
    // is set.
    return builder.replace(0, 2, "WebPayInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_WebPayInfo extends ProtoAdapter<WebPayInfo> {
    ProtoAdapter_WebPayInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, WebPayInfo.class);
    }

    @Override
    public int encodedSize(WebPayInfo value) {
      // Must match encode; since at most one string is non-null, at most one of the first two
      // terms is non-zero.
      return (value.wx_pay_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.wx_pay_url) : 0)
          + (value.ali_pay_html != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ali_pay_html) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WebPayInfo value) throws IOException {
      if (value.wx_pay_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wx_pay_url);
      if (value.ali_pay_html != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ali_pay_html);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WebPayInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Going through the setters means that if the bytes carry both tags, the last one read
          // wins: tag 1 then tag 2 leaves only ali_pay_html, so build() does not throw on such
          // input.
          case 1: builder.wx_pay_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ali_pay_html(ProtoAdapter.STRING.decode(reader)); break;
          default: {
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
    public WebPayInfo redact(WebPayInfo value) {
      // Only unknown fields are cleared; whichever alternative is set stays.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<WebPayInfo, Builder> {
    /**
     * These public fields can be assigned directly, which bypasses the clearing in the setters; if
     * both end up non-null, build() throws IllegalArgumentException.
     */
    public String wx_pay_url;

    public String ali_pay_html;

    public Builder() {
    }

    public Builder wx_pay_url(String wx_pay_url) {
      this.wx_pay_url = wx_pay_url;
      // Clearing the other alternative keeps the at-most-one rule, so a later build() does not
      // throw.
      this.ali_pay_html = null;
      return this;
    }

    public Builder ali_pay_html(String ali_pay_html) {
      this.ali_pay_html = ali_pay_html;
      this.wx_pay_url = null;
      return this;
    }

    @Override
    public WebPayInfo build() {
      return new WebPayInfo(wx_pay_url, ali_pay_html, buildUnknownFields());
    }
  }
}
