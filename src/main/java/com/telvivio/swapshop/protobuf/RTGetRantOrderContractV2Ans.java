/*
 * Defines an immutable protobuf answer message on the Wire runtime. It carries a required unsigned
 * result code under tag 1, an optional result_string under tag 2, an optional contract_url string
 * under tag 3 and an optional opaque byte payload under tag 32. ADAPTER decodes tags into a
 * Builder and then calls build, which rejects a message that lacks the result code, so decoding
 * fails in that case as well. Unrecognised tags are carried as unknown fields and written out
 * again after the known ones on encode.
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

public final class RTGetRantOrderContractV2Ans extends Message<RTGetRantOrderContractV2Ans, RTGetRantOrderContractV2Ans.Builder> {
  /**
   * A shared codec that the constructor passes to Message. The encodedSize, encode and decode
   * methods below must agree on tags and types.
   */
  public static final ProtoAdapter<RTGetRantOrderContractV2Ans> ADAPTER = new ProtoAdapter_RTGetRantOrderContractV2Ans();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies the DEFAULT_ constants, so an absent optional field
   * stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final String DEFAULT_CONTRACT_URL = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * This field is required: build throws when it is null, and encode writes it unconditionally.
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
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contract_url;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetRantOrderContractV2Ans(Integer result_code, String result_string, String contract_url, ByteString attach_data) {
    this(result_code, result_string, contract_url, attach_data, ByteString.EMPTY);
  }

  public RTGetRantOrderContractV2Ans(Integer result_code, String result_string, String contract_url, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Fields are assigned as given, with no null check, because the required check on result_code
    // lives only in Builder.build.
    this.result_code = result_code;
    this.result_string = result_string;
    this.contract_url = contract_url;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.contract_url = contract_url;
    builder.attach_data = attach_data;
    // Unknown fields are copied into the builder too, so a rebuilt message re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantOrderContractV2Ans)) return false;
    RTGetRantOrderContractV2Ans o = (RTGetRantOrderContractV2Ans) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(contract_url, o.contract_url)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. Each
    // field is folded in with a multiplier of 37, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (contract_url != null ? contract_url.hashCode() : 0);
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
    if (contract_url != null) builder.append(", contract_url=").append(contract_url);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each field is appended with a leading ", ", and the first separator is then replaced by the
    // prefix. So code 0 with text "ok" prints "RTGetRantOrderContractV2Ans{result_code=0,
    // result_string=ok}". When every field is null, the output is just the prefix followed by "}".
    return builder.replace(0, 2, "RTGetRantOrderContractV2Ans{").append('}').toString();
  }

  /**
   * A mutable accumulator: the setters only store values and return this for chaining, and nothing
   * is validated until build runs.
   */
  public static final class Builder extends Message.Builder<RTGetRantOrderContractV2Ans, Builder> {
    public Integer result_code;

    public String result_string;

    public String contract_url;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder contract_url(String contract_url) {
      this.contract_url = contract_url;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantOrderContractV2Ans build() {
      // Throws an exception naming result_code when the code was never set. The same check makes
      // decode fail for input that lacks tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new RTGetRantOrderContractV2Ans(result_code, result_string, contract_url, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTGetRantOrderContractV2Ans extends ProtoAdapter<RTGetRantOrderContractV2Ans> {
    ProtoAdapter_RTGetRantOrderContractV2Ans() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantOrderContractV2Ans.class);
    }

    @Override
    public int encodedSize(RTGetRantOrderContractV2Ans value) {
      // The sum must match what encode writes. result_code is counted without a null check because
      // it is required, and an absent optional field adds nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.contract_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.contract_url) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantOrderContractV2Ans value) throws IOException {
      // Written without a null check, relying on build to have enforced the required code.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      }
      if (value.contract_url != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contract_url);
      }
      if (value.attach_data != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      }
      // Unknown fields go last, as the raw bytes captured at decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantOrderContractV2Ans decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message. A tag seen twice overwrites the
      // earlier value, because each setter replaces it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.contract_url(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // For an unrecognised tag, its wire type selects a raw adapter, and the value is
            // stored so that encode can write it back.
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
    public RTGetRantOrderContractV2Ans redact(RTGetRantOrderContractV2Ans value) {
      // Redaction keeps every known field, including result_code, and drops only the unknown
      // fields. The build call then re-checks that the code is present.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
