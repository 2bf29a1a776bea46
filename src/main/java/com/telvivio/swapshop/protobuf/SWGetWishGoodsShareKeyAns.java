/*
 * Holds a protobuf answer message on the Wire runtime with a required unsigned result code at tag
 * 1, four optional strings at tags 2 to 5 and an optional byte string at tag 32. Callers fill the
 * nested Builder and call build, which refuses a missing result code. The private adapter sizes,
 * writes and reads the wire form. Decoding feeds each tag into a Builder and ends with build, so
 * input without tag 1 fails there, while unrecognised tags are kept as unknown fields and written
 * back out on encode.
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

public final class SWGetWishGoodsShareKeyAns extends Message<SWGetWishGoodsShareKeyAns, SWGetWishGoodsShareKeyAns.Builder> {
  public static final ProtoAdapter<SWGetWishGoodsShareKeyAns> ADAPTER = new ProtoAdapter_SWGetWishGoodsShareKeyAns();

  private static final long serialVersionUID = 0L;

  /**
   * Absent fields stay null after decode; build and decode do not fill in any of these default
   * constants.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final String DEFAULT_SHARE_KEY = "";

  public static final String DEFAULT_SHARE_URL = "";

  public static final String DEFAULT_SHARE_KEY_FOR_SHOW = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Declared REQUIRED, so build rejects a null value and the adapter writes this tag without a
   * null check; as a UINT32 held in an Integer, wire values above 2147483647 read back as negative
   * numbers, for example 4294967295 becomes -1.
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
  public final String share_key;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_key_for_show;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetWishGoodsShareKeyAns(Integer result_code, String result_string, String share_key, String share_url, String share_key_for_show, ByteString attach_data) {
    this(result_code, result_string, share_key, share_url, share_key_for_show, attach_data, ByteString.EMPTY);
  }

  /**
   * Unlike build, this constructor does not check result_code for null.
   */
  public SWGetWishGoodsShareKeyAns(Integer result_code, String result_string, String share_key, String share_url, String share_key_for_show, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.share_key = share_key;
    this.share_url = share_url;
    this.share_key_for_show = share_key_for_show;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.share_key = share_key;
    builder.share_url = share_url;
    builder.share_key_for_show = share_key_for_show;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetWishGoodsShareKeyAns)) return false;
    SWGetWishGoodsShareKeyAns o = (SWGetWishGoodsShareKeyAns) other;
    // Unknown fields take part in equality, so two answers with identical known fields differ if
    // one was decoded with extra tags.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(share_key, o.share_key)
        && Internal.equals(share_url, o.share_url)
        && Internal.equals(share_key_for_show, o.share_key_for_show)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Starting from the unknown fields' hash, each field folds in as result * 37 + its hash, with
    // null counting as 0; the value is cached in the inherited field unless it comes out 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (share_key != null ? share_key.hashCode() : 0);
      result = result * 37 + (share_url != null ? share_url.hashCode() : 0);
      result = result * 37 + (share_key_for_show != null ? share_key_for_show.hashCode() : 0);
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
    if (share_key != null) builder.append(", share_key=").append(share_key);
    if (share_url != null) builder.append(", share_url=").append(share_url);
    if (share_key_for_show != null) builder.append(", share_key_for_show=").append(share_key_for_show);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Drops the leading ", " of the first present entry, normally result_code since build requires
    // it.
    return builder.replace(0, 2, "SWGetWishGoodsShareKeyAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetWishGoodsShareKeyAns, Builder> {
    public Integer result_code;

    public String result_string;

    public String share_key;

    public String share_url;

    public String share_key_for_show;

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

    public Builder share_key(String share_key) {
      this.share_key = share_key;
      return this;
    }

    public Builder share_url(String share_url) {
      this.share_url = share_url;
      return this;
    }

    public Builder share_key_for_show(String share_key_for_show) {
      this.share_key_for_show = share_key_for_show;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetWishGoodsShareKeyAns build() {
      // A decoded answer that lacks tag 1 reaches this point with result_code null, so the error
      // surfaces from decode as well as from direct building.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetWishGoodsShareKeyAns(result_code, result_string, share_key, share_url, share_key_for_show, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetWishGoodsShareKeyAns extends ProtoAdapter<SWGetWishGoodsShareKeyAns> {
    ProtoAdapter_SWGetWishGoodsShareKeyAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetWishGoodsShareKeyAns.class);
    }

    @Override
    public int encodedSize(SWGetWishGoodsShareKeyAns value) {
      // Tag 1 is counted without a null check: for result_code 0 it is one key byte plus one
      // varint byte. Tag 32 takes a two-byte key, so 10 bytes of attach_data add 2 + 1 + 10 = 13.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.share_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.share_key) : 0)
          + (value.share_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.share_url) : 0)
          + (value.share_key_for_show != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.share_key_for_show) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetWishGoodsShareKeyAns value) throws IOException {
      // Fields go out in tag order and the unknown fields' raw bytes follow, so a decoded message
      // re-encodes with its unrecognised tags placed after the known ones.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.share_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.share_key);
      if (value.share_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.share_url);
      if (value.share_key_for_show != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.share_key_for_show);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetWishGoodsShareKeyAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the message end; a tag seen twice overwrites the Builder
      // value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.share_key(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.share_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.share_key_for_show(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and stored in the
            // Builder, so they are preserved for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetWishGoodsShareKeyAns redact(SWGetWishGoodsShareKeyAns value) {
      // Removes only the unknown fields; every declared field, including the required result_code,
      // is kept, and build still checks result_code.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
