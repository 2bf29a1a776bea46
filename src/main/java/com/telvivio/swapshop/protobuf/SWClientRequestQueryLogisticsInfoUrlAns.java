/*
 * Defines the reply to a logistics-info URL query as an immutable Wire protobuf message with a
 * nested Builder and a private ProtoAdapter. Decoding reads tags from a ProtoReader into a
 * Builder, and build() then checks that result_code is set before constructing the message.
 * Encoding writes the same fields in tag order, followed by any preserved unknown fields.
 * newBuilder() lets callers derive a changed message from an existing one. hashCode is cached in
 * the inherited hashCode field after it is first computed.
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
import java.util.List;

import okio.ByteString;

public final class SWClientRequestQueryLogisticsInfoUrlAns extends Message<SWClientRequestQueryLogisticsInfoUrlAns, SWClientRequestQueryLogisticsInfoUrlAns.Builder> {
  /**
   * The constructor passes ADAPTER to super(), so every instance encodes and decodes through this
   * single adapter.
   */
  public static final ProtoAdapter<SWClientRequestQueryLogisticsInfoUrlAns> ADAPTER = new ProtoAdapter_SWClientRequestQueryLogisticsInfoUrlAns();

  private static final long serialVersionUID = 0L;

  /**
   * These are proto defaults; fields left unset in this class stay null and are not replaced with
   * these values by the code here.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final String DEFAULT_LOGISTICS_URL = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required tag 1: build() throws when it is null, and the adapter writes it without a null
   * check.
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
   * 获取物流信息的网址
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logistics_url;

  /**
   * http header
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.HttpHeaderItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<HttpHeaderItem> http_header_items;

  /**
   * Tag 32 is above 15, so its field key (32 << 3 | 2 = 258) needs a two-byte varint, while tags 1
   * to 4 fit in one byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWClientRequestQueryLogisticsInfoUrlAns(Integer result_code, String result_string, String logistics_url, List<HttpHeaderItem> http_header_items, ByteString attach_data) {
    this(result_code, result_string, logistics_url, http_header_items, attach_data, ByteString.EMPTY);
  }

  /**
   * Full constructor; unknownFields holds raw bytes of tags this class does not recognise, kept so
   * re-encoding reproduces them.
   */
  public SWClientRequestQueryLogisticsInfoUrlAns(Integer result_code, String result_string, String logistics_url, List<HttpHeaderItem> http_header_items, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.logistics_url = logistics_url;
    this.http_header_items = Internal.immutableCopyOf("http_header_items", http_header_items);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.logistics_url = logistics_url;
    builder.http_header_items = Internal.copyOf("http_header_items", http_header_items);
    builder.attach_data = attach_data;
    // Carrying unknown fields over means build() on the returned builder keeps them unless
    // clearUnknownFields() is called, as redact does.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientRequestQueryLogisticsInfoUrlAns)) return false;
    SWClientRequestQueryLogisticsInfoUrlAns o = (SWClientRequestQueryLogisticsInfoUrlAns) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // preserved extra bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(logistics_url, o.logistics_url)
        && Internal.equals(http_header_items, o.http_header_items)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 counts as not yet computed, so a message whose hash works out to 0
    // recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, e.g. a running 5 followed by a
      // field hash of 2 gives 5 * 37 + 2 = 187.
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (logistics_url != null ? logistics_url.hashCode() : 0);
      // A null header list contributes 1 here rather than 0.
      result = result * 37 + (http_header_items != null ? http_header_items.hashCode() : 1);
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
    if (logistics_url != null) builder.append(", logistics_url=").append(logistics_url);
    if (http_header_items != null) builder.append(", http_header_items=").append(http_header_items);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every appended part starts with ", ", so replacing the first two characters with the class
    // name and brace turns the leading separator into the prefix; with no fields set the result is
    // just the name followed by {}.
    return builder.replace(0, 2, "SWClientRequestQueryLogisticsInfoUrlAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWClientRequestQueryLogisticsInfoUrlAns, Builder> {
    public Integer result_code;

    public String result_string;

    public String logistics_url;

    public List<HttpHeaderItem> http_header_items;

    public ByteString attach_data;

    public Builder() {
      // Starting with a mutable list lets decode append header items one at a time.
      http_header_items = Internal.newMutableList();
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
     * 获取物流信息的网址
     */
    public Builder logistics_url(String logistics_url) {
      this.logistics_url = logistics_url;
      return this;
    }

    /**
     * http header
     */
    public Builder http_header_items(List<HttpHeaderItem> http_header_items) {
      // Null elements are rejected up front; the list reference itself is stored, so later changes
      // by the caller show up in this builder.
      Internal.checkElementsNotNull(http_header_items);
      this.http_header_items = http_header_items;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientRequestQueryLogisticsInfoUrlAns build() {
      // A decoded message lacking tag 1 also fails here, because decode ends by calling build().
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWClientRequestQueryLogisticsInfoUrlAns(result_code, result_string, logistics_url, http_header_items, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWClientRequestQueryLogisticsInfoUrlAns extends ProtoAdapter<SWClientRequestQueryLogisticsInfoUrlAns> {
    ProtoAdapter_SWClientRequestQueryLogisticsInfoUrlAns() {
      // LENGTH_DELIMITED means that when this message is nested it is written as a length prefix
      // followed by its encoded fields.
      super(FieldEncoding.LENGTH_DELIMITED, SWClientRequestQueryLogisticsInfoUrlAns.class);
    }

    @Override
    public int encodedSize(SWClientRequestQueryLogisticsInfoUrlAns value) {
      // This must stay in step with encode: optional null fields add 0 bytes here just as encode
      // skips them, and unknown fields count at their raw byte size.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.logistics_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.logistics_url) : 0)
          + HttpHeaderItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.http_header_items)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientRequestQueryLogisticsInfoUrlAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.logistics_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.logistics_url);
      // Each header item is written as its own tag-4 entry.
      if (value.http_header_items != null) HttpHeaderItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.http_header_items);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go out last, after all known tags, as the raw bytes captured during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientRequestQueryLogisticsInfoUrlAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; a scalar tag seen twice is
      // decoded twice, and the later value replaces the earlier one through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.logistics_url(ProtoAdapter.STRING.decode(reader)); break;
          // For this repeated field, each occurrence of tag 4 appends one item rather than
          // replacing the list.
          case 4: builder.http_header_items.add(HttpHeaderItem.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type consumes the value so the reader moves past
            // it, and the value is kept as an unknown field instead of being dropped.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This pairs with beginMessage; the token ties this end to the matching start when reads are
      // nested.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWClientRequestQueryLogisticsInfoUrlAns redact(SWClientRequestQueryLogisticsInfoUrlAns value) {
      Builder builder = value.newBuilder();
      // Each header item is redacted through its own adapter; result_code, result_string,
      // logistics_url and attach_data pass through unchanged.
      Internal.redactElements(builder.http_header_items, HttpHeaderItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
