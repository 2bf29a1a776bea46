/*
 * Holds an immutable Wire protobuf reply with a required uint32 result_code, an optional
 * result_string and optional attach_data bytes, plus its Builder and wire adapter. Messages come
 * from the constructors or from Builder.build(), which throws when result_code is null. The
 * adapter's decode fills a Builder tag by tag and ends in build(), so input without tag 1 cannot
 * be decoded. encode writes result_code unconditionally, the optional fields only when non-null,
 * and then any unknown fields kept from decoding.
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
 * 买家预约心愿单应答
 */
public final class SWBuyerRequestWishAns extends Message<SWBuyerRequestWishAns, SWBuyerRequestWishAns.Builder> {
  public static final ProtoAdapter<SWBuyerRequestWishAns> ADAPTER = new ProtoAdapter_SWBuyerRequestWishAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are published only; an absent result_string or attach_data stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Because result_code is REQUIRED, build() enforces it, and the adapter writes it with no null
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

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Neither constructor checks result_code; only build() enforces the required field.
   */
  public SWBuyerRequestWishAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public SWBuyerRequestWishAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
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
    // Unknown fields carry over, so a reply edited through its builder keeps any tags this class
    // does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWBuyerRequestWishAns)) return false;
    SWBuyerRequestWishAns o = (SWBuyerRequestWishAns) other;
    // Unknown fields count toward equality, and a null field never equals a field holding its
    // default value.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // The hash is computed once and cached, with 0 meaning not yet computed. Example:
    // unknown-field hash u, result_code 1 and both other fields null gives (u*37+1)*37*37 =
    // u*50653 + 1369.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first present field is replaced by the class name. result_string is
    // appended without quotes.
    return builder.replace(0, 2, "SWBuyerRequestWishAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWBuyerRequestWishAns, Builder> {
    public Integer result_code;

    public String result_string;

    public ByteString attach_data;

    /**
     * The empty constructor leaves all fields null, so result_code must be set before build().
     */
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

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWBuyerRequestWishAns build() {
      // Since decode calls build(), this check turns a reply missing tag 1 into a decode failure
      // rather than a null result_code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWBuyerRequestWishAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWBuyerRequestWishAns extends ProtoAdapter<SWBuyerRequestWishAns> {
    ProtoAdapter_SWBuyerRequestWishAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWBuyerRequestWishAns.class);
    }

    @Override
    public int encodedSize(SWBuyerRequestWishAns value) {
      // result_code always counts, with a one-byte key for tag 1: a result_code of 0 adds 2 bytes,
      // and 300 adds 3. result_string adds its key, a length varint and its UTF-8 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWBuyerRequestWishAns value) throws IOException {
      // This writes the field with no null check, so a reply built through a constructor with a
      // null result_code is not guarded here.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWBuyerRequestWishAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 repeats, the setter keeps the last value read.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read raw by its wire type and stored as an unknown field, so encode
          // writes it back out.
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
    public SWBuyerRequestWishAns redact(SWBuyerRequestWishAns value) {
      // No field is marked redacted, so all three values stay and only the unknown fields are
      // cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
