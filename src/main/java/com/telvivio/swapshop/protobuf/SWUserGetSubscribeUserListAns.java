/*
 * Defines an immutable protobuf answer message with a required result code, an optional result
 * text, a repeated list of UserInfo entries and optional attach data at tag 32. A message is made
 * either through Builder, whose build() enforces the result code, or by ADAPTER's decode, which
 * fills a Builder tag by tag and keeps unrecognised fields as unknown bytes. ADAPTER's encode
 * writes the known fields and then those kept bytes, so a decode-encode round trip keeps fields
 * this class does not model. newBuilder() copies a message back into an editable Builder.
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
import java.util.List;

import okio.ByteString;

public final class SWUserGetSubscribeUserListAns extends Message<SWUserGetSubscribeUserListAns, SWUserGetSubscribeUserListAns.Builder> {
  /**
   * One adapter is shared by every instance; the constructor hands it to Message so inherited
   * encoding uses the same field logic below.
   */
  public static final ProtoAdapter<SWUserGetSubscribeUserListAns> ADAPTER = new ProtoAdapter_SWUserGetSubscribeUserListAns();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and Builder never apply these DEFAULT_ values, so a field that is never set
   * stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 操作结果
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 结果描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 关注的用户信息
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserInfo> user_simple_infos;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetSubscribeUserListAns(Integer result_code, String result_string, List<UserInfo> user_simple_infos, ByteString attach_data) {
    this(result_code, result_string, user_simple_infos, attach_data, ByteString.EMPTY);
  }

  public SWUserGetSubscribeUserListAns(Integer result_code, String result_string, List<UserInfo> user_simple_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // An unmodifiable copy is kept, so later edits to the list passed in, or to a Builder's list,
    // do not reach this message.
    this.user_simple_infos = Internal.immutableCopyOf("user_simple_infos", user_simple_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // copyOf gives the Builder its own mutable list, because the message's list is unmodifiable.
    builder.user_simple_infos = Internal.copyOf("user_simple_infos", user_simple_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetSubscribeUserListAns)) return false;
    SWUserGetSubscribeUserListAns o = (SWUserGetSubscribeUserListAns) other;
    // Unknown fields count toward equality, so two answers that differ only in preserved unknown
    // bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(user_simple_infos, o.user_simple_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message where 0 means not yet computed; a hash that
    // really comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (user_simple_infos != null ? user_simple_infos.hashCode() : 1);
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
    if (user_simple_infos != null) builder.append(", user_simple_infos=").append(user_simple_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was appended with a leading ", ", and the replace swaps the first one for
    // the prefix, e.g. ", result_code=0" becomes "SWUserGetSubscribeUserListAns{result_code=0}".
    return builder.replace(0, 2, "SWUserGetSubscribeUserListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetSubscribeUserListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<UserInfo> user_simple_infos;

    public ByteString attach_data;

    public Builder() {
      // Starting with an empty mutable list lets decode append each tag-3 entry directly.
      user_simple_infos = Internal.newMutableList();
    }

    /**
     * 操作结果
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 关注的用户信息
     */
    public Builder user_simple_infos(List<UserInfo> user_simple_infos) {
      // Null elements are rejected, but the list is stored by reference, so caller edits made
      // before build() still show up; build() then takes its own copy.
      Internal.checkElementsNotNull(user_simple_infos);
      this.user_simple_infos = user_simple_infos;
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
    public SWUserGetSubscribeUserListAns build() {
      // result_code is the only required field, so decode also fails on input that lacks tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetSubscribeUserListAns(result_code, result_string, user_simple_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetSubscribeUserListAns extends ProtoAdapter<SWUserGetSubscribeUserListAns> {
    ProtoAdapter_SWUserGetSubscribeUserListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetSubscribeUserListAns.class);
    }

    @Override
    public int encodedSize(SWUserGetSubscribeUserListAns value) {
      // result_code is sized unconditionally because build() guarantees it. Tag 32 needs a
      // two-byte key (32 << 3 | 2 = 258), while tags 1 to 3 need one, so result_code 0 alone
      // encodes to 2 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.user_simple_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetSubscribeUserListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.user_simple_infos != null) UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.user_simple_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetSubscribeUserListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage, and endMessage must
      // then get the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated field arrives as separate tag-3 records, so each adds one element and wire
          // order is kept.
          case 3: builder.user_simple_infos.add(UserInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and kept,
            // not skipped, so encode can write them back.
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
    public SWUserGetSubscribeUserListAns redact(SWUserGetSubscribeUserListAns value) {
      Builder builder = value.newBuilder();
      // Each UserInfo is redacted through its own adapter; the other fields stay as they are and
      // unknown fields are dropped.
      Internal.redactElements(builder.user_simple_infos, UserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
