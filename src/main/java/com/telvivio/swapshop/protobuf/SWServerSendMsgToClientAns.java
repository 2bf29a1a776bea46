/*
 * Holds a required unsigned result code, optional result text and an optional nested MsgInfo under
 * tag 3, as an immutable Wire protobuf message. newBuilder() copies the fields and unknown fields
 * into a Builder, whose build() refuses to produce a message without result_code. The adapter
 * encodes tags 1, 2 and 3 in order, followed by retained unknown bytes. It hands the nested
 * message to MsgInfo.ADAPTER for size, encoding, decoding and redaction. Decoding rebuilds through
 * the Builder, so the required check also applies to input bytes.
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

public final class SWServerSendMsgToClientAns extends Message<SWServerSendMsgToClientAns, SWServerSendMsgToClientAns.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SWServerSendMsgToClientAns> ADAPTER = new ProtoAdapter_SWServerSendMsgToClientAns();

  /**
   * Protobuf defaults for the scalar fields; decode and build never apply them, so an absent field
   * stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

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
      adapter = "com.telvivio.swapshop.protobuf.MsgInfo#ADAPTER",
      tag = 3
  )
  public final MsgInfo msg_info;

  /**
   * Creates a message with no unknown fields; unlike Builder.build(), it does not reject a null
   * result_code.
   */
  public SWServerSendMsgToClientAns(Integer result_code, String result_string, MsgInfo msg_info) {
    this(result_code, result_string, msg_info, ByteString.EMPTY);
  }

  public SWServerSendMsgToClientAns(Integer result_code, String result_string, MsgInfo msg_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.msg_info = msg_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The nested MsgInfo is passed by reference, so the builder and this message point at the same
    // object.
    builder.msg_info = msg_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWServerSendMsgToClientAns)) return false;
    SWServerSendMsgToClientAns o = (SWServerSendMsgToClientAns) other;
    // msg_info is compared through MsgInfo's own equals, and retained unknown fields must match
    // too.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(msg_info, o.msg_info);
  }

  @Override
  public int hashCode() {
    // Cached hash, with 0 meaning not yet computed; each field is folded in with a factor of 37,
    // and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (msg_info != null ? msg_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (msg_info != null) builder.append(", msg_info=").append(msg_info);
    // The first two characters of ", result_code=..." are replaced by the class name and brace,
    // giving for example SWServerSendMsgToClientAns{result_code=0, msg_info=...}.
    return builder.replace(0, 2, "SWServerSendMsgToClientAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWServerSendMsgToClientAns, Builder> {
    public Integer result_code;

    public String result_string;

    public MsgInfo msg_info;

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

    public Builder msg_info(MsgInfo msg_info) {
      this.msg_info = msg_info;
      return this;
    }

    @Override
    public SWServerSendMsgToClientAns build() {
      // result_code is the only required field; result_string and msg_info may stay null.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWServerSendMsgToClientAns(result_code, result_string, msg_info, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWServerSendMsgToClientAns extends ProtoAdapter<SWServerSendMsgToClientAns> {
    ProtoAdapter_SWServerSendMsgToClientAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWServerSendMsgToClientAns.class);
    }

    @Override
    public int encodedSize(SWServerSendMsgToClientAns value) {
      // The nested message is sized by MsgInfo.ADAPTER including its tag and length prefix; this
      // sum must match what encode() writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.msg_info != null ? MsgInfo.ADAPTER.encodedSizeWithTag(3, value.msg_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWServerSendMsgToClientAns value) throws IOException {
      // Written without a null check because every message produced by Builder.build() has a
      // result_code.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.msg_info != null) MsgInfo.ADAPTER.encodeWithTag(writer, 3, value.msg_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWServerSendMsgToClientAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag() returns -1; unrecognized tags are kept as unknown fields with
      // their wire encoding.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // A tag-3 record decodes to a whole MsgInfo; if tag 3 appears twice, the setter replaces
          // the first value instead of merging the two.
          case 3: builder.msg_info(MsgInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws here if the input never contained tag 1.
      return builder.build();
    }

    @Override
    public SWServerSendMsgToClientAns redact(SWServerSendMsgToClientAns value) {
      Builder builder = value.newBuilder();
      // The nested message goes through MsgInfo's own redaction, so whatever that adapter strips
      // is stripped here too; a null msg_info is left as it is.
      if (builder.msg_info != null) builder.msg_info = MsgInfo.ADAPTER.redact(builder.msg_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
