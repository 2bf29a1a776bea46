/*
 * Holds the answer to a request for one essay's details as an immutable protobuf message, encoded
 * and decoded through the Wire library. Values go into the nested Builder, build checks that
 * result_code is set and creates the message, and the private adapter converts messages to and
 * from bytes under tags 1, 2, 3 and 32. Decoding always finishes in Builder.build, so a payload
 * without tag 1 fails to decode. Tags the adapter does not recognize are kept as unknown fields,
 * take part in equals and hashCode, and are written back out by encode.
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
 * output ans
 */
public final class SWUserGetEssayDetailAns extends Message<SWUserGetEssayDetailAns, SWUserGetEssayDetailAns.Builder> {
  /**
   * Shared, stateless adapter that handles all encoding, decoding and redaction of this type; the
   * constructor hands it to the Message superclass.
   */
  public static final ProtoAdapter<SWUserGetEssayDetailAns> ADAPTER = new ProtoAdapter_SWUserGetEssayDetailAns();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not filled in by build or decode, so a field missing from the bytes
   * stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 0：成功， 其他待定
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 错误信息描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 帖子详情
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.EssayInfo#ADAPTER"
  )
  public final EssayInfo essay_info;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetEssayDetailAns(Integer result_code, String result_string, EssayInfo essay_info, ByteString attach_data) {
    this(result_code, result_string, essay_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Unlike Builder.build, neither constructor checks result_code.
   */
  public SWUserGetEssayDetailAns(Integer result_code, String result_string, EssayInfo essay_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.essay_info = essay_info;
    this.attach_data = attach_data;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so an altered copy can be
   * built without touching this instance; redact relies on this.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.essay_info = essay_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetEssayDetailAns)) return false;
    SWUserGetEssayDetailAns o = (SWUserGetEssayDetailAns) other;
    // Unknown fields count toward equality, so two messages with the same known fields differ if
    // only one carries an unrecognized tag.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(essay_info, o.essay_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass's cache field, where 0 means not yet computed; a hash that really
    // works out to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (essay_info != null ? essay_info.hashCode() : 0);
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
    if (essay_info != null) builder.append(", essay_info=").append(essay_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the type name. For example, result_code 0 and result_string "ok" give ",
    // result_code=0, result_string=ok", which becomes "SWUserGetEssayDetailAns{result_code=0,
    // result_string=ok}". With no fields set, the result is "SWUserGetEssayDetailAns{}".
    return builder.replace(0, 2, "SWUserGetEssayDetailAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetEssayDetailAns, Builder> {
    public Integer result_code;

    public String result_string;

    public EssayInfo essay_info;

    public ByteString attach_data;

    /**
     * 0：成功， 其他待定
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 错误信息描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 帖子详情
     */
    public Builder essay_info(EssayInfo essay_info) {
      this.essay_info = essay_info;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetEssayDetailAns build() {
      // result_code is the only REQUIRED field, and checking it here is what lets encode write tag
      // 1 without a null test.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetEssayDetailAns(result_code, result_string, essay_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetEssayDetailAns extends ProtoAdapter<SWUserGetEssayDetailAns> {
    ProtoAdapter_SWUserGetEssayDetailAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetEssayDetailAns.class);
    }

    @Override
    public int encodedSize(SWUserGetEssayDetailAns value) {
      // Must add up to exactly what encode writes, and null optional fields add 0. The key for tag
      // 32 is (32 << 3) | 2 = 258, which takes two varint bytes, while tags 1 to 3 take one. For
      // example, result_code 0 costs 2 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.essay_info != null ? EssayInfo.ADAPTER.encodedSizeWithTag(3, value.essay_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetEssayDetailAns value) throws IOException {
      // Known fields are written in tag order, followed by the raw bytes of the unknown fields.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.essay_info != null) EssayInfo.ADAPTER.encodeWithTag(writer, 3, value.essay_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetEssayDetailAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the later value
      // overwrites the earlier one, because each case calls a plain setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.essay_info(EssayInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Fails here instead of returning a partial message if tag 1 never appeared.
      return builder.build();
    }

    @Override
    public SWUserGetEssayDetailAns redact(SWUserGetEssayDetailAns value) {
      Builder builder = value.newBuilder();
      // Only the nested essay goes through its own adapter's redact. The other fields carry no
      // redacted marker and are copied as they are, while unknown fields are dropped.
      if (builder.essay_info != null) builder.essay_info = EssayInfo.ADAPTER.redact(builder.essay_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
