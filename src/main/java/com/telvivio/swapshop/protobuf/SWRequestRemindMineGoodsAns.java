/*
 * Carries the server's reply to a request to be reminded about the user's own goods. It is a Wire
 * protobuf message with a required unsigned result code (tag 1), an optional result string (tag 2)
 * and optional opaque attach bytes (tag 32). Instances are immutable and are created through the
 * nested Builder, while ADAPTER turns them into bytes and back. Decoding fills a Builder tag by
 * tag and finishes with build(), which rejects a reply that lacks the result code. Encoding writes
 * the fields in tag order, followed by any unknown fields kept from an earlier decode.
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
 * @brief 请求提醒我的商品的服务器回包
 */
public final class SWRequestRemindMineGoodsAns extends Message<SWRequestRemindMineGoodsAns, SWRequestRemindMineGoodsAns.Builder> {
  /**
   * Codec that the base Message uses for serialization; the constructor hands it to super so that
   * encode and decode go through the adapter below.
   */
  public static final ProtoAdapter<SWRequestRemindMineGoodsAns> ADAPTER = new ProtoAdapter_SWRequestRemindMineGoodsAns();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are plain values a caller can fall back on; nothing here puts them in
   * place of null fields, so an unset field stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * @brief 结果码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * @brief 结果信息（如错误原因）
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * The bytes under tag 32 are carried as they are and are never interpreted in this class.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form for new replies that carries no unknown fields, so encoding writes only the
   * three known fields.
   */
  public SWRequestRemindMineGoodsAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  /**
   * Stores the values as given with no null check, so the required result code is enforced only on
   * the path through Builder.build().
   */
  public SWRequestRemindMineGoodsAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so a caller can change
   * the copy and rebuild without touching this immutable instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two replies are equal only when their unknown-field bytes match as well as all three fields;
   * Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWRequestRemindMineGoodsAns)) return false;
    SWRequestRemindMineGoodsAns o = (SWRequestRemindMineGoodsAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a hash
    // that works out to exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, using 0 for a null field, so the
      // order of the fields affects the result.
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
    // Every appended part begins with ", ", and replacing the first two characters swaps the
    // leading separator for the type name; for example ", result_code=5" becomes
    // SWRequestRemindMineGoodsAns{result_code=5}.
    return builder.replace(0, 2, "SWRequestRemindMineGoodsAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWRequestRemindMineGoodsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * @brief 结果码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * @brief 结果信息（如错误原因）
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWRequestRemindMineGoodsAns build() {
      // Throws before constructing when tag 1 was never set, which is how decode rejects a reply
      // that is missing its result code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWRequestRemindMineGoodsAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWRequestRemindMineGoodsAns extends ProtoAdapter<SWRequestRemindMineGoodsAns> {
    ProtoAdapter_SWRequestRemindMineGoodsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWRequestRemindMineGoodsAns.class);
    }

    @Override
    public int encodedSize(SWRequestRemindMineGoodsAns value) {
      // Must equal what encode writes: the result code is counted unconditionally, the optional
      // fields only when non-null, plus the raw length of the preserved unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWRequestRemindMineGoodsAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are appended after the known ones, so re-encoding a decoded reply keeps
      // fields that this class does not know.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWRequestRemindMineGoodsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if a tag appears twice, the setter
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type and stored, so it
            // survives a later encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using its token, before build() runs the
      // required-field check.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWRequestRemindMineGoodsAns redact(SWRequestRemindMineGoodsAns value) {
      // No field is marked for redaction, so the copy keeps all three values and only the unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
