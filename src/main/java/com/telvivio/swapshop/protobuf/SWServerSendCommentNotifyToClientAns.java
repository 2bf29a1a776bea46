/*
 * Holds an unsigned result code, optional result text, an optional unsigned goods id and opaque
 * attach data under tag 32, as an immutable Wire protobuf message. To change a message, call
 * newBuilder(), which copies every field and the retained unknown fields into a Builder.
 * Builder.build() requires only result_code. The nested adapter writes known tags in the order 1,
 * 2, 3, 32 and then replays unknown fields kept from decoding, so unrecognized data survives a
 * round trip. Decoding goes back through the Builder, so input bytes face the same required-field
 * check as hand-built messages.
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

public final class SWServerSendCommentNotifyToClientAns extends Message<SWServerSendCommentNotifyToClientAns, SWServerSendCommentNotifyToClientAns.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared adapter that the constructor hands to the Message base class, so every encode, decode
   * and redact of this type goes through the nested class below.
   */
  public static final ProtoAdapter<SWServerSendCommentNotifyToClientAns> ADAPTER = new ProtoAdapter_SWServerSendCommentNotifyToClientAns();

  /**
   * Protobuf default for result_code; decode and build never fill these defaults in, so an absent
   * field stays null and callers apply defaults themselves.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer goods_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Creates a message with no unknown fields; there is no required-field check here, unlike
   * Builder.build(), so a null result_code can get in through this path.
   */
  public SWServerSendCommentNotifyToClientAns(Integer result_code, String result_string, Integer goods_id, ByteString attach_data) {
    this(result_code, result_string, goods_id, attach_data, ByteString.EMPTY);
  }

  public SWServerSendCommentNotifyToClientAns(Integer result_code, String result_string, Integer goods_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.goods_id = goods_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.goods_id = goods_id;
    builder.attach_data = attach_data;
    // Unknown fields are carried over so a message rebuilt from this builder re-encodes the same
    // extra bytes it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWServerSendCommentNotifyToClientAns)) return false;
    SWServerSendCommentNotifyToClientAns o = (SWServerSendCommentNotifyToClientAns) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different retained extra bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; the
    // fields are final, so the cache stays valid. Each step multiplies by 37 and adds the next
    // field's hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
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
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended with a leading ", " and the first two characters are then
    // replaced by the class name and brace; for example result_code=5 alone becomes
    // SWServerSendCommentNotifyToClientAns{result_code=5}.
    return builder.replace(0, 2, "SWServerSendCommentNotifyToClientAns{").append('}').toString();
  }

  /**
   * Mutable builder whose public fields may stay null until build(); each setter returns this for
   * chaining.
   */
  public static final class Builder extends Message.Builder<SWServerSendCommentNotifyToClientAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer goods_id;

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

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWServerSendCommentNotifyToClientAns build() {
      // result_code is the only required field, so a builder without it fails here with an
      // exception naming that field, while the other three may stay null.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWServerSendCommentNotifyToClientAns(result_code, result_string, goods_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWServerSendCommentNotifyToClientAns extends ProtoAdapter<SWServerSendCommentNotifyToClientAns> {
    ProtoAdapter_SWServerSendCommentNotifyToClientAns() {
      // Messages of this type use the length-delimited wire type, so when nested they are written
      // with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, SWServerSendCommentNotifyToClientAns.class);
    }

    @Override
    public int encodedSize(SWServerSendCommentNotifyToClientAns value) {
      // The size must match exactly what encode() writes: tag 1 is always counted, the optional
      // fields only when non-null, plus the raw byte count of retained unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.goods_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWServerSendCommentNotifyToClientAns value) throws IOException {
      // Tag 1 is written without a null check because Builder.build() never yields a message
      // lacking it; unknown fields go last, after tag 32.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.goods_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWServerSendCommentNotifyToClientAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; a scalar tag seen twice calls the setter
      // again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored on the
            // builder, which keeps it as an unknown field for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws here if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public SWServerSendCommentNotifyToClientAns redact(SWServerSendCommentNotifyToClientAns value) {
      // No field of this message is marked redacted, so redaction only drops unknown fields;
      // build() runs again and still requires result_code.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
