/*
 * Holds the answer to an account-destruction request as an immutable protobuf message: a required
 * unsigned result code, an optional result string and optional attached bytes. The nested Builder
 * collects values, and build() rejects a missing result code. The private adapter decodes field by
 * field into a Builder and then calls build(), so a decoded answer without tag 1 fails the same
 * way a hand-built one does. Unrecognised tags are kept as unknown fields and written back on
 * encode.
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

public final class DestroyUserAccountAns extends Message<DestroyUserAccountAns, DestroyUserAccountAns.Builder> {
  /**
   * This one adapter does all encoding, decoding, sizing and redaction, and the constructor also
   * hands it to the base Message.
   */
  public static final ProtoAdapter<DestroyUserAccountAns> ADAPTER = new ProtoAdapter_DestroyUserAccountAns();

  private static final long serialVersionUID = 0L;

  /**
   * Decode never applies these defaults, so a field that is absent on the wire stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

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
   * Tag 32 is above 15, so its key (32 << 3 | 2 = 258) takes two varint bytes instead of one.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public DestroyUserAccountAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public DestroyUserAccountAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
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
    if (!(other instanceof DestroyUserAccountAns)) return false;
    DestroyUserAccountAns o = (DestroyUserAccountAns) other;
    // Unknown fields count toward equality, so two answers with the same three fields but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a ", name=value" part, and replace(0, 2, ...) swaps the leading ", "
    // for the class prefix. With result_code 0 and result_string "ok" this gives
    // DestroyUserAccountAns{result_code=0, result_string=ok}. With nothing set, the builder is
    // empty and the result is DestroyUserAccountAns{}.
    return builder.replace(0, 2, "DestroyUserAccountAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DestroyUserAccountAns, Builder> {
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
    public DestroyUserAccountAns build() {
      // result_code is the only required field, so this throws even when the other fields are set.
      // decode relies on this same check.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new DestroyUserAccountAns(result_code, result_string, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DestroyUserAccountAns extends ProtoAdapter<DestroyUserAccountAns> {
    ProtoAdapter_DestroyUserAccountAns() {
      super(FieldEncoding.LENGTH_DELIMITED, DestroyUserAccountAns.class);
    }

    @Override
    public int encodedSize(DestroyUserAccountAns value) {
      // This must count exactly the bytes encode writes, with the same null checks and tags,
      // because it is the size used when this message is written length-delimited.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DestroyUserAccountAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      }
      if (value.attach_data != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DestroyUserAccountAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage to close this message's bounds.
      // nextTag returns -1 once those bounds are reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the builder value is overwritten, so the last occurrence wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept in the
            // builder, so a re-encode writes it back.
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
    public DestroyUserAccountAns redact(DestroyUserAccountAns value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped. The three declared fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
