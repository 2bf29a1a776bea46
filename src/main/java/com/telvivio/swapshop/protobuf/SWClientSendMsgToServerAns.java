/*
 * Defines an immutable protobuf message, built on the Wire library, whose one required field is an
 * unsigned result code, plus an optional string, an optional nested MsgInfo, an optional unsigned
 * number and optional bytes under tag 32. Instances come from the constructors or from
 * Builder.build(), and newBuilder() copies a message back into a Builder to make altered copies.
 * The nested adapter writes present fields in ascending tag order and parses bytes back through a
 * Builder, so decoding applies the same required-field check as build(). Tags it does not
 * recognise are kept as unknown fields and written back out on encode.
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

public final class SWClientSendMsgToServerAns extends Message<SWClientSendMsgToServerAns, SWClientSendMsgToServerAns.Builder> {
  /**
   * Every instance hands this adapter to the Message superclass, and size, encode, decode and
   * redact all go through it; the WireField annotations name adapters in the same Class#FIELD
   * form, as with MsgInfo#ADAPTER.
   */
  public static final ProtoAdapter<SWClientSendMsgToServerAns> ADAPTER = new ProtoAdapter_SWClientSendMsgToServerAns();

  private static final long serialVersionUID = 0L;

  /**
   * No constructor, builder or adapter method here substitutes these DEFAULT_ values, so a field
   * absent from the wire stays null rather than becoming 0 or empty.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_RANDOM_NUMBER = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * <PRE>
   * 返回值
   * </PRE>
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * <PRE>
   * 返回值的字符串描述
   * </PRE>
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * <PRE>
   * 客户端发送给服务器的消息内容
   * </PRE>
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.MsgInfo#ADAPTER"
  )
  public final MsgInfo msg_info;

  /**
   * <PRE>
   * 随机数
   * </PRE>
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer random_number;

  /**
   * <PRE>
   * 附加的二进制数据
   * </PRE>
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Unknown fields start empty; callers of either constructor must pass a non-null result_code
   * themselves, because encode and encodedSize write tag 1 without a null check.
   */
  public SWClientSendMsgToServerAns(Integer result_code, String result_string, MsgInfo msg_info, Integer random_number, ByteString attach_data) {
    this(result_code, result_string, msg_info, random_number, attach_data, ByteString.EMPTY);
  }

  public SWClientSendMsgToServerAns(Integer result_code, String result_string, MsgInfo msg_info, Integer random_number, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.msg_info = msg_info;
    this.random_number = random_number;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so newBuilder().build() equals the original, and
    // newBuilder().random_number(7).build() changes just one field.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.msg_info = msg_info;
    builder.random_number = random_number;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientSendMsgToServerAns)) return false;
    SWClientSendMsgToServerAns o = (SWClientSendMsgToServerAns) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(msg_info, o.msg_info)
        && Internal.equals(random_number, o.random_number)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; the
    // fields are final so the cache cannot go stale, and a hash that really is 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (msg_info != null ? msg_info.hashCode() : 0);
      result = result * 37 + (random_number != null ? random_number.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " so that the first two characters can be
    // replaced by the class prefix.
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (msg_info != null) builder.append(", msg_info=").append(msg_info);
    if (random_number != null) builder.append(", random_number=").append(random_number);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // For result_code=0 and random_number=7 this gives "SWClientSendMsgToServerAns{result_code=0,
    // random_number=7}"; with every field null, the replace on an empty buffer still yields
    // "SWClientSendMsgToServerAns{}".
    return builder.replace(0, 2, "SWClientSendMsgToServerAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWClientSendMsgToServerAns, Builder> {
    public Integer result_code;

    public String result_string;

    public MsgInfo msg_info;

    public Integer random_number;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * <PRE>
     * 返回值
     * </PRE>
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * <PRE>
     * 返回值的字符串描述
     * </PRE>
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * <PRE>
     * 客户端发送给服务器的消息内容
     * </PRE>
     */
    public Builder msg_info(MsgInfo msg_info) {
      this.msg_info = msg_info;
      return this;
    }

    /**
     * <PRE>
     * 随机数
     * </PRE>
     */
    public Builder random_number(Integer random_number) {
      this.random_number = random_number;
      return this;
    }

    /**
     * <PRE>
     * 附加的二进制数据
     * </PRE>
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientSendMsgToServerAns build() {
      // Because decode ends with build, bytes with no tag 1 fail to parse here instead of
      // producing a message with a null result_code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWClientSendMsgToServerAns(result_code, result_string, msg_info, random_number, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWClientSendMsgToServerAns extends ProtoAdapter<SWClientSendMsgToServerAns> {
    ProtoAdapter_SWClientSendMsgToServerAns() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SWClientSendMsgToServerAns.class);
    }

    @Override
    public int encodedSize(SWClientSendMsgToServerAns value) {
      // Must agree with encode, field for field, since this size becomes the length prefix. For
      // example, result_code 0 costs 2 bytes (one key byte and one value byte), and tag 32 needs a
      // two-byte key because (32 << 3) | 2 = 258 exceeds 127.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.msg_info != null ? MsgInfo.ADAPTER.encodedSizeWithTag(3, value.msg_info) : 0)
          + (value.random_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.random_number) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientSendMsgToServerAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.msg_info != null) MsgInfo.ADAPTER.encodeWithTag(writer, 3, value.msg_info);
      if (value.random_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.random_number);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Appending the saved unknown bytes lets a decoded message be re-encoded without losing tags
      // this class does not define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientSendMsgToServerAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage so the reader can restore its
      // limit for any enclosing message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
      // value, so the last occurrence wins, msg_info included.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.msg_info(MsgInfo.ADAPTER.decode(reader)); break;
          case 4: builder.random_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored on the
            // builder, which is what encode later writes back.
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
    public SWClientSendMsgToServerAns redact(SWClientSendMsgToServerAns value) {
      // Works on a copy: msg_info is redacted through MsgInfo's own adapter, unknown fields are
      // dropped, and the scalar fields are copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.msg_info != null) builder.msg_info = MsgInfo.ADAPTER.redact(builder.msg_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
