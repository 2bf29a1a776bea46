/*
 * Models the reply to a withdrawal as an immutable Wire protobuf message with a required
 * result_code, an optional result_string and an opaque attach_data blob. Builder.build() refuses
 * to create an instance without result_code. Because the adapter's decode ends in build(), input
 * that lacks tag 1 fails to decode. encode and encodedSize write result_code unconditionally and
 * skip the other fields when null. Unknown tags are kept on decode and written back on encode.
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

public final class SWUserWithdrawV2Ans extends Message<SWUserWithdrawV2Ans, SWUserWithdrawV2Ans.Builder> {
  /**
   * Every constructor passes this adapter to the Message superclass.
   */
  public static final ProtoAdapter<SWUserWithdrawV2Ans> ADAPTER = new ProtoAdapter_SWUserWithdrawV2Ans();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the code shown; absent optional fields stay null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The REQUIRED label is enforced in Builder.build; as a varint, a result_code of 0 costs one key
   * byte plus one value byte.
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

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Delegates with empty unknown fields.
   */
  public SWUserWithdrawV2Ans(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  /**
   * The constructor itself does not check result_code; only Builder.build does.
   */
  public SWUserWithdrawV2Ans(Integer result_code, String result_string, ByteString attach_data,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so newBuilder().build() gives an equal message.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserWithdrawV2Ans)) return false;
    SWUserWithdrawV2Ans o = (SWUserWithdrawV2Ans) other;
    // Unknown fields count toward equality, as in the request message.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // A 0 in the inherited cache field means not yet computed, so a true hash of 0 is recomputed
    // on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null counted as 0.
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
    // Only non-null fields are printed, each with a leading ", ".
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first ", " is replaced by the class prefix; with nothing set the result is
    // "SWUserWithdrawV2Ans{}".
    return builder.replace(0, 2, "SWUserWithdrawV2Ans{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserWithdrawV2Ans, Builder> {
    public Integer result_code;

    public String result_string;

    public ByteString attach_data;

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserWithdrawV2Ans build() {
      // Internal.missingRequiredFields builds an exception naming result_code, which is thrown
      // here; this check also runs at the end of every decode.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      // Passes the unknown fields the decoder collected into the new message.
      return new SWUserWithdrawV2Ans(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserWithdrawV2Ans extends ProtoAdapter<SWUserWithdrawV2Ans> {
    ProtoAdapter_SWUserWithdrawV2Ans() {
      // LENGTH_DELIMITED because the message is embedded in a parent as length-prefixed bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SWUserWithdrawV2Ans.class);
    }

    @Override
    public int encodedSize(SWUserWithdrawV2Ans value) {
      // result_code is sized with no null check, relying on build having required it; the total
      // must equal what encode writes, since it becomes the length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserWithdrawV2Ans value) throws IOException {
      // Written first and unconditionally; optional fields follow in tag order, then the raw
      // unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserWithdrawV2Ans decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds this message, nextTag returns -1 at its end, and endMessage(token)
      // restores the reader for the enclosing message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded raw for its wire type and kept so encode can write it
            // back.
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
    public SWUserWithdrawV2Ans redact(SWUserWithdrawV2Ans value) {
      // No field here is redacted; only unknown fields are dropped, and build checks result_code
      // again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
