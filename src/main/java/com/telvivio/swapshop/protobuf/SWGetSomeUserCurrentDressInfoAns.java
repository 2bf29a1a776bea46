/*
 * Holds the answer to a batch request for users' current dress info: a required result code, an
 * optional result message, a list of UserCurrentDressInfo entries and pass-through bytes at tag
 * 32. The nested ProtoAdapter converts it to and from protobuf bytes. Decoding fills a Builder and
 * finishes with build(), so a payload without tag 1 is rejected. Instances are immutable, and
 * newBuilder() copies the fields into a mutable Builder for deriving a changed message. equals,
 * hashCode and toString cover all four fields, and the first two also include preserved unknown
 * fields.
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
 *批量获取最新装扮信息
 */
public final class SWGetSomeUserCurrentDressInfoAns extends Message<SWGetSomeUserCurrentDressInfoAns, SWGetSomeUserCurrentDressInfoAns.Builder> {
  /**
   * Shared codec instance, handed to the superclass in the constructor so the message encodes
   * itself through it.
   */
  public static final ProtoAdapter<SWGetSomeUserCurrentDressInfoAns> ADAPTER = new ProtoAdapter_SWGetSomeUserCurrentDressInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ values is filled in by the constructor or by build(), so an absent
   * optional field stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 结果信息（错误信息），string / utf-8
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * 获取到的用户当前装扮信息
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.UserCurrentDressInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserCurrentDressInfo> current_dress_infos;

  /**
   * 透传字段
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form for messages built in code, starting with no unknown fields.
   */
  public SWGetSomeUserCurrentDressInfoAns(Integer result_code, String result_string, List<UserCurrentDressInfo> current_dress_infos, ByteString attach_data) {
    this(result_code, result_string, current_dress_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetSomeUserCurrentDressInfoAns(Integer result_code, String result_string, List<UserCurrentDressInfo> current_dress_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stored as an immutable copy, so later changes to the caller's list or to a Builder's list
    // never reach this message.
    this.current_dress_infos = Internal.immutableCopyOf("current_dress_infos", current_dress_infos);
    this.attach_data = attach_data;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // The Builder gets a mutable copy, so appending to it leaves this instance untouched.
    builder.current_dress_infos = Internal.copyOf("current_dress_infos", current_dress_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSomeUserCurrentDressInfoAns)) return false;
    SWGetSomeUserCurrentDressInfoAns o = (SWGetSomeUserCurrentDressInfoAns) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags from the wire are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(current_dress_infos, o.current_dress_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
    // that truly is 0 is recomputed on each call. Each step multiplies by 37 and adds the next
    // field's hash, so field order matters. A null list adds 1 where other null fields add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (current_dress_infos != null ? current_dress_infos.hashCode() : 1);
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
    if (current_dress_infos != null) builder.append(", current_dress_infos=").append(current_dress_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // separator for the class name. For example, a result_code of 5 alone gives
    // SWGetSomeUserCurrentDressInfoAns{result_code=5}.
    return builder.replace(0, 2, "SWGetSomeUserCurrentDressInfoAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSomeUserCurrentDressInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<UserCurrentDressInfo> current_dress_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode() can append entries one at a time.
      current_dress_infos = Internal.newMutableList();
    }

    /**
     * 错误码
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果信息（错误信息），string / utf-8
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * 获取到的用户当前装扮信息
     */
    public Builder current_dress_infos(List<UserCurrentDressInfo> current_dress_infos) {
      // Rejects a list containing null elements, and keeps the list itself by reference until
      // build() copies it.
      Internal.checkElementsNotNull(current_dress_infos);
      this.current_dress_infos = current_dress_infos;
      return this;
    }

    /**
     * 透传字段
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSomeUserCurrentDressInfoAns build() {
      // result_code is required, so build() throws while it is unset, and decode() therefore fails
      // on payloads lacking tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetSomeUserCurrentDressInfoAns(result_code, result_string, current_dress_infos, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSomeUserCurrentDressInfoAns extends ProtoAdapter<SWGetSomeUserCurrentDressInfoAns> {
    ProtoAdapter_SWGetSomeUserCurrentDressInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSomeUserCurrentDressInfoAns.class);
    }

    @Override
    public int encodedSize(SWGetSomeUserCurrentDressInfoAns value) {
      // This must match what encode() writes. result_code is always counted, optional fields only
      // when non-null, each list entry with its own tag 3, and the preserved unknown bytes last.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + UserCurrentDressInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.current_dress_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSomeUserCurrentDressInfoAns value) throws IOException {
      // Fields are written in tag order, and then the unknown fields' raw bytes are appended
      // unchanged so they survive a decode and encode round trip.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.current_dress_infos != null) UserCurrentDressInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.current_dress_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSomeUserCurrentDressInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage to close this message's scope.
      // nextTag returns -1 once the scope is exhausted.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag goes through the setter again, so the last occurrence wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence decodes one UserCurrentDressInfo and appends it, keeping wire
          // order.
          case 3: builder.current_dress_infos.add(UserCurrentDressInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept as
            // unknown fields rather than dropped.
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
    public SWGetSomeUserCurrentDressInfoAns redact(SWGetSomeUserCurrentDressInfoAns value) {
      Builder builder = value.newBuilder();
      // Each nested entry is redacted through its own adapter and unknown fields are dropped,
      // while result_code, result_string and attach_data are kept. build() still needs
      // result_code, so redacting a message without it throws.
      Internal.redactElements(builder.current_dress_infos, UserCurrentDressInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
