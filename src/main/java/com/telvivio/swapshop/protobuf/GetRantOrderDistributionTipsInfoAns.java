/*
 * Holds a reply with a required uint32 result code, an optional error string, an action type, a
 * tips string and opaque attach data. It converts to and from protobuf bytes through the Wire
 * library. The nested adapter, published as ADAPTER, sizes, writes and reads tags 1 to 4 and 32.
 * Decoding fills a Builder, whose build() refuses to create the message while result_code is null.
 * Any other tag is kept as an unknown field and written back out after the known fields on encode.
 * The optional fields are null when absent, and null fields are left off the wire.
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

public final class GetRantOrderDistributionTipsInfoAns extends Message<GetRantOrderDistributionTipsInfoAns, GetRantOrderDistributionTipsInfoAns.Builder> {
  public static final ProtoAdapter<GetRantOrderDistributionTipsInfoAns> ADAPTER = new ProtoAdapter_GetRantOrderDistributionTipsInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * Unset optional fields stay null instead of taking these values; no shown code substitutes the
   * DEFAULT_ constants, so readers must fall back to them on their own.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_ACTION_TYPE = 0;

  public static final String DEFAULT_TIPS_INFO = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 返回码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result_code;

  /**
   * 错误提示，错误时使用
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * Optional uint32 at tag 3 with no documented meaning; like the other optional fields it stays
   * null when the tag is missing from the input.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer action_type;

  /**
   * tips信息相关
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String tips_info;

  /**
   * 透传数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public GetRantOrderDistributionTipsInfoAns(Integer result_code, String result_string, Integer action_type, String tips_info, ByteString attach_data) {
    this(result_code, result_string, action_type, tips_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Unlike Builder.build, this constructor does not check result_code; the required check exists
   * only in build(), so code that calls this directly must supply a non-null value itself.
   */
  public GetRantOrderDistributionTipsInfoAns(Integer result_code, String result_string, Integer action_type, String tips_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.action_type = action_type;
    this.tips_info = tips_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.action_type = action_type;
    builder.tips_info = tips_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRantOrderDistributionTipsInfoAns)) return false;
    GetRantOrderDistributionTipsInfoAns o = (GetRantOrderDistributionTipsInfoAns) other;
    // Unknown fields take part in equality, so messages that differ only in tags this class does
    // not know compare as not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(action_type, o.action_type)
        && Internal.equals(tips_info, o.tips_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the hash with zero meaning not yet computed, so a hash
    // that really is zero gets recomputed on each call; each field is folded in with a multiplier
    // of 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (action_type != null ? action_type.hashCode() : 0);
      result = result * 37 + (tips_info != null ? tips_info.hashCode() : 0);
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
    if (action_type != null) builder.append(", action_type=").append(action_type);
    if (tips_info != null) builder.append(", tips_info=").append(tips_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading comma and space, and replace(0, 2, ...) swaps the first
    // pair for the type name and an opening brace; if every field were null the buffer would be
    // empty and the result would be GetRantOrderDistributionTipsInfoAns{}.
    return builder.replace(0, 2, "GetRantOrderDistributionTipsInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_GetRantOrderDistributionTipsInfoAns extends ProtoAdapter<GetRantOrderDistributionTipsInfoAns> {
    ProtoAdapter_GetRantOrderDistributionTipsInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRantOrderDistributionTipsInfoAns.class);
    }

    @Override
    public int encodedSize(GetRantOrderDistributionTipsInfoAns value) {
      // Must match encode exactly; result_code is counted without a null check because it is
      // required. Example: result_code 0 takes one key byte and one value byte, and result_string
      // "ok" takes one key byte, one length byte and two data bytes, so the total is 6 plus the
      // unknown fields' size.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.action_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.action_type) : 0)
          + (value.tips_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.tips_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetRantOrderDistributionTipsInfoAns value) throws IOException {
      // Written unconditionally, so the method depends on result_code being set, which build()
      // guarantees for messages made through the Builder.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.action_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.action_type);
      if (value.tips_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tips_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRantOrderDistributionTipsInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag appears twice, the later value
      // replaces the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.action_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.tips_info(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the value with the raw adapter for its wire type and stores it under its tag,
            // so encode can write it back unchanged.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the message opened with the token, which keeps reads bounded to this message when
      // it is nested inside another.
      reader.endMessage(token);
      // Because build() throws when tag 1 never appeared, decoding input that lacks result_code
      // fails rather than producing a message.
      return builder.build();
    }

    @Override
    public GetRantOrderDistributionTipsInfoAns redact(GetRantOrderDistributionTipsInfoAns value) {
      // No field is marked redacted, so redaction only drops the unknown fields and keeps every
      // known value, including result_string and tips_info.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<GetRantOrderDistributionTipsInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer action_type;

    public String tips_info;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 返回码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 错误提示，错误时使用
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder action_type(Integer action_type) {
      this.action_type = action_type;
      return this;
    }

    /**
     * tips信息相关
     */
    public Builder tips_info(String tips_info) {
      this.tips_info = tips_info;
      return this;
    }

    /**
     * 透传数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public GetRantOrderDistributionTipsInfoAns build() {
      // Internal.missingRequiredFields creates an exception naming result_code, and it is thrown
      // here; this is the only place the required rule is enforced.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new GetRantOrderDistributionTipsInfoAns(result_code, result_string, action_type, tips_info, attach_data, buildUnknownFields());
    }
  }
}
