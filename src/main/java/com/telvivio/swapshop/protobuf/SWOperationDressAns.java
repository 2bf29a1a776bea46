/*
 * Carries the reply to a dress operation as a Wire protobuf message: a required unsigned result
 * code, an optional result text, optional nested pre-pay data and opaque attached bytes. Messages
 * are immutable. Callers fill the public Builder and call build(), which rejects a missing result
 * code, and newBuilder() copies a message back into a builder for editing. The nested adapter
 * converts messages to wire bytes and back, keeping unrecognised tags in unknownFields so they are
 * written out again after the known fields. equals and hashCode cover the four fields plus those
 * unknown bytes.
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
 * 服装操作结果响应
 */
public final class SWOperationDressAns extends Message<SWOperationDressAns, SWOperationDressAns.Builder> {
  /**
   * Single shared codec used for encoding, decoding and redaction; the constructors also hand it
   * to the Message superclass.
   */
  public static final ProtoAdapter<SWOperationDressAns> ADAPTER = new ProtoAdapter_SWOperationDressAns();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values for readers to compare against; the builder never fills them in, so an
   * absent field stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 结果描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 预支付信息
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.PrePayinfo#ADAPTER"
  )
  public final PrePayinfo pre_pay_info;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWOperationDressAns(Integer result_code, String result_string, PrePayinfo pre_pay_info, ByteString attach_data) {
    this(result_code, result_string, pre_pay_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Takes the already-encoded bytes of unrecognised tags so a decoded message can re-emit them;
   * the shorter constructor passes ByteString.EMPTY, meaning none.
   */
  public SWOperationDressAns(Integer result_code, String result_string, PrePayinfo pre_pay_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.pre_pay_info = pre_pay_info;
    this.attach_data = attach_data;
  }

  /**
   * Copies every field and the unknown bytes, so newBuilder().build() yields an equal message and
   * a caller can change one field without losing the others.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.pre_pay_info = pre_pay_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part, so two messages with identical known fields but different
   * unrecognised tags are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWOperationDressAns)) return false;
    SWOperationDressAns o = (SWOperationDressAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(pre_pay_info, o.pre_pay_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A message
    // whose real hash is 0 is therefore recomputed on every call, which is harmless because the
    // fields are final.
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

  /**
   * Each present field is appended with a leading ", ". The final replace swaps the first ", " for
   * the class prefix, so result_code 5 alone gives "SWOperationDressAns{result_code=5}". With no
   * fields set, replace clamps to the empty buffer and the result is "SWOperationDressAns{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (pre_pay_info != null) builder.append(", pre_pay_info=").append(pre_pay_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWOperationDressAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWOperationDressAns extends ProtoAdapter<SWOperationDressAns> {
    ProtoAdapter_SWOperationDressAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWOperationDressAns.class);
    }

    /**
     * Has to agree byte for byte with encode(). A field added to one method must be sized or
     * written the same way in the other.
     */
    @Override
    public int encodedSize(SWOperationDressAns value) {
      int size = 0;
      // No null guard, because build() insists on result_code.
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
      size += value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0;
      size += value.pre_pay_info != null ? PrePayinfo.ADAPTER.encodedSizeWithTag(3, value.pre_pay_info) : 0;
      // Tag 32 costs two bytes of key, since (32 << 3) | 2 = 258 does not fit a single varint
      // byte. Tags 1 to 3 need one byte each.
      size += value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWOperationDressAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.pre_pay_info != null) PrePayinfo.ADAPTER.encodeWithTag(writer, 3, value.pre_pay_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown bytes go last, after the known fields in tag order 1, 2, 3, 32.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage and endMessage bracket the read of this message's length-delimited bytes, and
     * nextTag returns -1 once they are used up. A tag seen twice overwrites the earlier value in
     * the builder. If tag 1 never appears, build() throws.
     */
    @Override
    public SWOperationDressAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pre_pay_info(PrePayinfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // The reader's wire type picks a raw adapter, so an unrecognised field is kept as-is
          // without knowing its schema.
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

    /**
     * Only the nested pre-pay message is passed to its own adapter for redaction. The scalar
     * fields are kept, and the unknown bytes are dropped because their contents cannot be
     * inspected.
     */
    @Override
    public SWOperationDressAns redact(SWOperationDressAns value) {
      Builder builder = value.newBuilder();
      if (builder.pre_pay_info != null) builder.pre_pay_info = PrePayinfo.ADAPTER.redact(builder.pre_pay_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area. Its public fields can be set directly, as newBuilder() and redact() do,
   * or through the chained setters.
   */
  public static final class Builder extends Message.Builder<SWOperationDressAns, Builder> {
    public Integer result_code;

    public String result_string;

    public PrePayinfo pre_pay_info;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 结果码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 预支付信息
     */
    public Builder pre_pay_info(PrePayinfo pre_pay_info) {
      this.pre_pay_info = pre_pay_info;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWOperationDressAns build() {
      // The one required-field check. It fires for builders that never set a result code,
      // including decoded input that lacked tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWOperationDressAns(result_code, result_string, pre_pay_info, attach_data, buildUnknownFields());
    }
  }
}
