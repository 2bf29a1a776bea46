/*
 * Carries the result of a status update as an immutable protobuf message: a required numeric
 * result code, an optional message string, an optional share key and an optional opaque
 * attachment. The private ProtoAdapter writes fields in tag order 1, 2, 3, 32, followed by any
 * unknown fields kept from decoding. decode() collects fields into a Builder and calls build(),
 * which throws when result_code was never read. newBuilder() copies every field and the unknown
 * fields, so a caller can change one value and rebuild without losing the rest.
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

public final class UpdataRantOrderStatusAns extends Message<UpdataRantOrderStatusAns, UpdataRantOrderStatusAns.Builder> {
  public static final ProtoAdapter<UpdataRantOrderStatusAns> ADAPTER = new ProtoAdapter_UpdataRantOrderStatusAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by build(); an optional field that is never set stays null and
   * is left out when encoding.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final String DEFAULT_RANT_SKU_SHARE_KEY = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * REQUIRED means build() refuses a null value, so every message produced by the Builder or by
   * decode() has a result code.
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
  public final String rant_sku_share_key;

  /**
   * Tag 32 needs a two-byte field key on the wire, because the key (32 << 3) | 2 = 258 no longer
   * fits in one varint byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public UpdataRantOrderStatusAns(Integer result_code, String result_string, String rant_sku_share_key, ByteString attach_data) {
    this(result_code, result_string, rant_sku_share_key, attach_data, ByteString.EMPTY);
  }

  public UpdataRantOrderStatusAns(Integer result_code, String result_string, String rant_sku_share_key, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.rant_sku_share_key = rant_sku_share_key;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.rant_sku_share_key = rant_sku_share_key;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdataRantOrderStatusAns)) return false;
    UpdataRantOrderStatusAns o = (UpdataRantOrderStatusAns) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_sku_share_key, o.rant_sku_share_key)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Zero in the cached hashCode field means not yet computed. The result starts from the unknown
    // fields' hash, and each field's hash is then added in declaration order after multiplying by
    // 37, with 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (rant_sku_share_key != null ? rant_sku_share_key.hashCode() : 0);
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
    if (rant_sku_share_key != null) builder.append(", rant_sku_share_key=").append(rant_sku_share_key);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Replaces the leading ", " of the first present field with the type name, for example
    // "UpdataRantOrderStatusAns{result_code=0}" when only the code is set.
    return builder.replace(0, 2, "UpdataRantOrderStatusAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UpdataRantOrderStatusAns, Builder> {
    public Integer result_code;

    public String result_string;

    public String rant_sku_share_key;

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

    public Builder rant_sku_share_key(String rant_sku_share_key) {
      this.rant_sku_share_key = rant_sku_share_key;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public UpdataRantOrderStatusAns build() {
      // Any Builder lacking a result code fails here with the exception from
      // Internal.missingRequiredFields, including one filled by decode() from input without tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new UpdataRantOrderStatusAns(result_code, result_string, rant_sku_share_key, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UpdataRantOrderStatusAns extends ProtoAdapter<UpdataRantOrderStatusAns> {
    ProtoAdapter_UpdataRantOrderStatusAns() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdataRantOrderStatusAns.class);
    }

    @Override
    public int encodedSize(UpdataRantOrderStatusAns value) {
      int size = 0;
      // There is no null check here because build() requires result_code; a value of 0 still costs
      // two bytes, one for the key 8 and one for the varint 0.
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
      if (value.result_string != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
      if (value.rant_sku_share_key != null) size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.rant_sku_share_key);
      // For a three-byte attachment this adds 6 bytes: a two-byte key, a one-byte length and the
      // three data bytes.
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, UpdataRantOrderStatusAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rant_sku_share_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rant_sku_share_key);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended last, after all known fields, as the bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdataRantOrderStatusAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of the message scope opened by beginMessage(), and
      // endMessage() must then be called with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence of each single
          // field wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.rant_sku_share_key(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public UpdataRantOrderStatusAns redact(UpdataRantOrderStatusAns value) {
      Builder builder = value.newBuilder();
      // Redaction only removes unknown fields; no field here is marked for redaction, so all four
      // known values are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
