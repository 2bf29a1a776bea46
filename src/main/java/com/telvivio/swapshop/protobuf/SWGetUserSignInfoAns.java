/*
 * Holds a reply carrying a required result code, optional result text, a repeated list of
 * SignDayInfo entries, an optional unsigned is_sign_today at tag 4 and opaque attach_data at tag
 * 32, and converts it to and from protobuf bytes with Wire. Decoding fills a Builder tag by tag,
 * build() checks that result_code is set, and the constructor puts the list into the immutable
 * message. newBuilder() reverses this into a mutable form for edits, and redact uses that same
 * path. encodedSize and encode walk the same fields in the same order and must agree byte for
 * byte. equals and hashCode cover every known field together with the unknown fields.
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

/**
 * 用户获取签到信息ans
 */
public final class SWGetUserSignInfoAns extends Message<SWGetUserSignInfoAns, SWGetUserSignInfoAns.Builder> {
  /**
   * Shared codec for this message: the Message base class encodes through it, and callers decode
   * with it.
   */
  public static final ProtoAdapter<SWGetUserSignInfoAns> ADAPTER = new ProtoAdapter_SWGetUserSignInfoAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  /**
   * Like the other defaults here, this one is never applied by decode. An absent tag 4 leaves
   * is_sign_today null, and encode then writes nothing for it.
   */
  public static final Integer DEFAULT_IS_SIGN_TODAY = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 成功或失败reason
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 签到信息列表
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.SignDayInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SignDayInfo> week_sign_infos;

  /**
   * 今日是否已经签到
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_sign_today;

  /**
   * 透传
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience constructor for messages built in code, which have no unknown fields; it does not
   * check result_code the way Builder.build() does.
   */
  public SWGetUserSignInfoAns(Integer result_code, String result_string, List<SignDayInfo> week_sign_infos, Integer is_sign_today, ByteString attach_data) {
    this(result_code, result_string, week_sign_infos, is_sign_today, attach_data, ByteString.EMPTY);
  }

  public SWGetUserSignInfoAns(Integer result_code, String result_string, List<SignDayInfo> week_sign_infos, Integer is_sign_today, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.week_sign_infos = Internal.immutableCopyOf("week_sign_infos", week_sign_infos);
    this.is_sign_today = is_sign_today;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The builder gets its own list from Internal.copyOf, because decode and redact add to or edit
    // builder.week_sign_infos in place.
    builder.week_sign_infos = Internal.copyOf("week_sign_infos", week_sign_infos);
    builder.is_sign_today = is_sign_today;
    builder.attach_data = attach_data;
    // Carrying the unknown fields over means a message rebuilt from this builder re-encodes the
    // unrecognised tags it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields count toward equality, so replies that differ only in unrecognised tags are not
   * equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserSignInfoAns)) return false;
    SWGetUserSignInfoAns o = (SWGetUserSignInfoAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(week_sign_infos, o.week_sign_infos)
        && Internal.equals(is_sign_today, o.is_sign_today)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Uses the base class cache field, where 0 means not yet computed; a hash that really is 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list adds 1 while null scalars add 0. Each step first multiplies by 37, so the
      // position of a field affects the result.
      result = result * 37 + (week_sign_infos != null ? week_sign_infos.hashCode() : 1);
      result = result * 37 + (is_sign_today != null ? is_sign_today.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended after ", ", and replace(0, 2, ...) swaps that first separator
    // for the class name and brace, so ", result_code=0, is_sign_today=1" becomes
    // "SWGetUserSignInfoAns{result_code=0, is_sign_today=1}".
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (week_sign_infos != null) builder.append(", week_sign_infos=").append(week_sign_infos);
    if (is_sign_today != null) builder.append(", is_sign_today=").append(is_sign_today);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetUserSignInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_SWGetUserSignInfoAns extends ProtoAdapter<SWGetUserSignInfoAns> {
    ProtoAdapter_SWGetUserSignInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserSignInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetUserSignInfoAns value) {
      // Must equal what encode writes. Tag 4 has a one-byte key, so is_sign_today = 1 costs 2
      // bytes (key plus a one-byte varint), while 300 costs 3 because 300 needs a two-byte varint.
      // Tag 32 needs a two-byte key.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + SignDayInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.week_sign_infos)
          + (value.is_sign_today != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.is_sign_today) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserSignInfoAns value) throws IOException {
      // Fields go out in ascending tag order, followed by the raw unknown-field bytes, so tags
      // that decode did not recognise are passed on unchanged.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.week_sign_infos != null) SignDayInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.week_sign_infos);
      if (value.is_sign_today != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.is_sign_today);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserSignInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes that beginMessage marked for this message are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Adds one SignDayInfo per occurrence of tag 3, so the list keeps the order of the wire.
          case 3: builder.week_sign_infos.add(SignDayInfo.ADAPTER.decode(reader)); break;
          // Scalar cases overwrite the builder field, so a tag that appears twice keeps its last
          // value.
          case 4: builder.is_sign_today(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and kept instead
          // of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if tag 1 never appeared, so a reply without a result code fails to decode.
      return builder.build();
    }

    @Override
    public SWGetUserSignInfoAns redact(SWGetUserSignInfoAns value) {
      Builder builder = value.newBuilder();
      // Each list element is redacted with SignDayInfo's own adapter and the unknown fields are
      // dropped; the scalar fields pass through unchanged.
      Internal.redactElements(builder.week_sign_infos, SignDayInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object used by decode, redact and callers. Its fields are public, so assigning
   * them directly skips the setters' checks.
   */
  public static final class Builder extends Message.Builder<SWGetUserSignInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<SignDayInfo> week_sign_infos;

    public Integer is_sign_today;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can add entries to it straight away.
      week_sign_infos = Internal.newMutableList();
    }

    /**
     * 结果
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 成功或失败reason
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 签到信息列表
     */
    public Builder week_sign_infos(List<SignDayInfo> week_sign_infos) {
      // Null elements are rejected here, but the builder keeps the caller's own list object, so
      // changes the caller makes to it before build() are seen by build().
      Internal.checkElementsNotNull(week_sign_infos);
      this.week_sign_infos = week_sign_infos;
      return this;
    }

    /**
     * 今日是否已经签到
     */
    public Builder is_sign_today(Integer is_sign_today) {
      this.is_sign_today = is_sign_today;
      return this;
    }

    /**
     * 透传
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserSignInfoAns build() {
      // result_code is the only required field, and this check makes both decoding and direct
      // building fail when it is missing.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetUserSignInfoAns(result_code, result_string, week_sign_infos, is_sign_today, attach_data, buildUnknownFields());
    }
  }
}
