/*
 * Carries the reply to a pay-order request: a required unsigned result code, optional error text,
 * order contents, a notify address, a nested prepay record, a pay result and an opaque byte
 * payload, serialised with the Wire protobuf runtime. Decoding collects tags into Builder, and its
 * build() is the only check in this code that rejects a missing result_code, so a reply without
 * tag 1 fails to decode. Size calculation and encoding count result_code unconditionally but skip
 * every other field when it is null. newBuilder() copies all fields and unknown tags; redact and
 * callers use it to derive changed copies of the immutable value.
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

public final class SWUserPayOrderAns extends Message<SWUserPayOrderAns, SWUserPayOrderAns.Builder> {
  public static final ProtoAdapter<SWUserPayOrderAns> ADAPTER = new ProtoAdapter_SWUserPayOrderAns();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for absent fields; nothing in this class applies them, so an absent optional field
   * decodes as null rather than 0 or "".
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final String DEFAULT_NOTIFY_URL = "";

  public static final Integer DEFAULT_PAY_RESULT = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required: Builder.build() throws while it is unset, and encodedSize and encode use it with no
   * null test. As a UINT32 held in a signed Integer, values above 2147483647 appear negative.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 错误描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 订单内容
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.PayOrderInfo#ADAPTER",
      tag = 3
  )
  public final PayOrderInfo order_info;

  /**
   * 订单通知地址
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String notify_url;

  /**
   * 微信预支付信息
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.WXPreOrderInfo#ADAPTER",
      tag = 5
  )
  public final WXPreOrderInfo wx_info;

  /**
   * Unsigned value in a signed Integer, so wire values above 2147483647 appear negative; when
   * absent it stays null, not DEFAULT_PAY_RESULT.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer pay_result;

  /**
   * Tag 32 gets a two-byte key (32 << 3 | 2 = 258, over 127), one byte more than the low-numbered
   * fields.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWUserPayOrderAns(Integer result_code, String result_string, PayOrderInfo order_info, String notify_url, WXPreOrderInfo wx_info, Integer pay_result, ByteString attach_data) {
    this(result_code, result_string, order_info, notify_url, wx_info, pay_result, attach_data, ByteString.EMPTY);
  }

  public SWUserPayOrderAns(Integer result_code, String result_string, PayOrderInfo order_info, String notify_url, WXPreOrderInfo wx_info, Integer pay_result, ByteString attach_data, ByteString unknownFields) {
    // The superclass stores unknownFields so encode can write them back unchanged and equals and
    // hashCode include them.
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.order_info = order_info;
    this.notify_url = notify_url;
    this.wx_info = wx_info;
    this.pay_result = pay_result;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so a rebuilt copy keeps tags this class cannot
    // read.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.order_info = order_info;
    builder.notify_url = notify_url;
    builder.wx_info = wx_info;
    builder.pay_result = pay_result;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserPayOrderAns)) return false;
    SWUserPayOrderAns o = (SWUserPayOrderAns) other;
    // Null-safe comparison of all seven fields plus unknown fields; two replies differing only in
    // unread tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(order_info, o.order_info)
        && Internal.equals(notify_url, o.notify_url)
        && Internal.equals(wx_info, o.wx_info)
        && Internal.equals(pay_result, o.pay_result)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; each field is folded
    // in with a multiplier of 37, and a result that is truly 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (order_info != null ? order_info.hashCode() : 0);
      result = result * 37 + (notify_url != null ? notify_url.hashCode() : 0);
      result = result * 37 + (wx_info != null ? wx_info.hashCode() : 0);
      result = result * 37 + (pay_result != null ? pay_result.hashCode() : 0);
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
    if (order_info != null) builder.append(", order_info=").append(order_info);
    if (notify_url != null) builder.append(", notify_url=").append(notify_url);
    if (wx_info != null) builder.append(", wx_info=").append(wx_info);
    if (pay_result != null) builder.append(", pay_result=").append(pay_result);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Absent fields are left out, and the replace swaps the leading ", " for the type name.
    // Example: only result_code 0 set gives "SWUserPayOrderAns{result_code=0}".
    return builder.replace(0, 2, "SWUserPayOrderAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserPayOrderAns extends ProtoAdapter<SWUserPayOrderAns> {
    ProtoAdapter_SWUserPayOrderAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserPayOrderAns.class);
    }

    @Override
    public int encodedSize(SWUserPayOrderAns value) {
      // result_code is counted even though it is not tested for null. Example: result_code 0 is 2
      // bytes (key 0x08, varint 0), and result_string "ok" is 1 key + 1 length + 2 = 4, so 6 plus
      // unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.order_info != null ? PayOrderInfo.ADAPTER.encodedSizeWithTag(3, value.order_info) : 0)
          + (value.notify_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.notify_url) : 0)
          + (value.wx_info != null ? WXPreOrderInfo.ADAPTER.encodedSizeWithTag(5, value.wx_info) : 0)
          + (value.pay_result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.pay_result) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserPayOrderAns value) throws IOException {
      // Written first and unguarded, matching encodedSize; the two methods must change together or
      // the length prefix will disagree with the bytes written.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.order_info != null) PayOrderInfo.ADAPTER.encodeWithTag(writer, 3, value.order_info);
      if (value.notify_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.notify_url);
      if (value.wx_info != null) WXPreOrderInfo.ADAPTER.encodeWithTag(writer, 5, value.wx_info);
      if (value.pay_result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.pay_result);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserPayOrderAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at this message's end; a repeated tag replaces the earlier
      // value, and nested order_info or wx_info is replaced whole rather than merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.order_info(PayOrderInfo.ADAPTER.decode(reader)); break;
          case 4: builder.notify_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.wx_info(WXPreOrderInfo.ADAPTER.decode(reader)); break;
          case 6: builder.pay_result(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and kept, so they are
            // written back by encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws when tag 1 never appeared, which makes the whole decode fail rather than
      // yield a reply with a null result_code.
      return builder.build();
    }

    @Override
    public SWUserPayOrderAns redact(SWUserPayOrderAns value) {
      // Only the two nested messages go through their own adapters' redact; result_code, both
      // strings, pay_result and attach_data are kept as they are. Unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.order_info != null) builder.order_info = PayOrderInfo.ADAPTER.redact(builder.order_info);
      if (builder.wx_info != null) builder.wx_info = WXPreOrderInfo.ADAPTER.redact(builder.wx_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector whose setters return the builder for chaining; nothing is checked until
   * build().
   */
  public static final class Builder extends Message.Builder<SWUserPayOrderAns, Builder> {
    public Integer result_code;

    public String result_string;

    public PayOrderInfo order_info;

    public String notify_url;

    public WXPreOrderInfo wx_info;

    public Integer pay_result;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 订单内容
     */
    public Builder order_info(PayOrderInfo order_info) {
      this.order_info = order_info;
      return this;
    }

    /**
     * 订单通知地址
     */
    public Builder notify_url(String notify_url) {
      this.notify_url = notify_url;
      return this;
    }

    /**
     * 微信预支付信息
     */
    public Builder wx_info(WXPreOrderInfo wx_info) {
      this.wx_info = wx_info;
      return this;
    }

    public Builder pay_result(Integer pay_result) {
      this.pay_result = pay_result;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserPayOrderAns build() {
      // Only null is rejected, so result_code 0 is accepted. Example: new
      // Builder().result_string("x").build() throws naming result_code, while adding
      // result_code(0) lets it build.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserPayOrderAns(result_code, result_string, order_info, notify_url, wx_info, pay_result, attach_data, buildUnknownFields());
    }
  }
}
