/*
 * Represents the reply to a filter-info query as an immutable Wire protobuf message with four
 * known fields: a result code (tag 1), a result text (tag 2), a repeated list of filter entries
 * (tag 3) and opaque attach bytes (tag 32). Callers fill the nested Builder, and its build()
 * freezes the list into an immutable copy. newBuilder() goes the other way and hands back a
 * mutable copy. The private adapter writes the known fields in tag order and then any unknown
 * fields. Its decoder keeps unrecognised tags, so they are written back on re-encode.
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
 * 获得贴子筛选信息回复
 */
public final class RTGetRantFilterInfoV2Ans extends Message<RTGetRantFilterInfoV2Ans, RTGetRantFilterInfoV2Ans.Builder> {
  /**
   * The single adapter instance that each constructor hands to the Message base class; size,
   * encode, decode and redact for this type all run through it.
   */
  public static final ProtoAdapter<RTGetRantFilterInfoV2Ans> ADAPTER = new ProtoAdapter_RTGetRantFilterInfoV2Ans();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor, the builder and the decoder never apply these defaults, so an unset or absent
   * field stays null rather than becoming 0, the empty string or empty bytes.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 结果编码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer result_code;

  /**
   * 结果描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * 筛选条件列表。详见 RantFilterInfoV2（贴子筛选条件）
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantFilterInfoV2#ADAPTER",
      tag = 3,
      label = WireField.Label.REPEATED
  )
  public final List<RantFilterInfoV2> rant_filter_infos;

  /**
   * 附加数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Used for messages built by hand, which carry no unknown fields.
   */
  public RTGetRantFilterInfoV2Ans(Integer result_code, String result_string, List<RantFilterInfoV2> rant_filter_infos, ByteString attach_data) {
    this(result_code, result_string, rant_filter_infos, attach_data, ByteString.EMPTY);
  }

  public RTGetRantFilterInfoV2Ans(Integer result_code, String result_string, List<RantFilterInfoV2> rant_filter_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // The list is copied into an immutable one, so later changes to the caller's or the builder's
    // list do not reach this message.
    this.rant_filter_infos = Internal.immutableCopyOf("rant_filter_infos", rant_filter_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Copies the list back into a mutable one so the builder can add to it without touching this
    // message; scalar and unknown fields are carried over as they are.
    builder.rant_filter_infos = Internal.copyOf("rant_filter_infos", rant_filter_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantFilterInfoV2Ans)) return false;
    RTGetRantFilterInfoV2Ans o = (RTGetRantFilterInfoV2Ans) other;
    // Unknown fields count toward equality, so two replies with the same known fields but
    // different unrecognised tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_filter_infos, o.rant_filter_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is the base class's cache field, where 0 means not yet computed; a hash that works
    // out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // Each field is folded in as result * 37 + its hash, in declaration order; a null list adds
      // 1 and the other null fields add 0.
      result = result * 37 + (rant_filter_infos != null ? rant_filter_infos.hashCode() : 1);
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
    if (rant_filter_infos != null) builder.append(", rant_filter_infos=").append(rant_filter_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field appends ", name=value", and replacing the first two characters turns the
    // leading ", " into the class name, so code 7 with text ok begins
    // "RTGetRantFilterInfoV2Ans{result_code=7, result_string=ok".
    return builder.replace(0, 2, "RTGetRantFilterInfoV2Ans{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRantFilterInfoV2Ans extends ProtoAdapter<RTGetRantFilterInfoV2Ans> {
    ProtoAdapter_RTGetRantFilterInfoV2Ans() {
      // LENGTH_DELIMITED means that, when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantFilterInfoV2Ans.class);
    }

    @Override
    public int encodedSize(RTGetRantFilterInfoV2Ans value) {
      // Adds up the key, payload and any length prefix of each present field, plus the raw
      // unknown-field bytes. A result_code of 300 costs 3 bytes (key 8 in one byte, 300 as a
      // two-byte varint). Five attach bytes cost 8 (a two-byte key for tag 32, one length byte,
      // then the data). The list adds one tagged entry per element.
      return (value.result_code != null ? UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RantFilterInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_filter_infos)
          + (value.attach_data != null ? BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantFilterInfoV2Ans value) throws IOException {
      if (value.result_code != null) UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rant_filter_infos != null) RantFilterInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_filter_infos);
      if (value.attach_data != null) BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, after the known fields, which is also how encodedSize counts them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantFilterInfoV2Ans decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Fields may arrive in any order, and a
      // repeated scalar tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(UINT32.decode(reader)); break;
          case 2: builder.result_string(STRING.decode(reader)); break;
          // Each tag-3 occurrence decodes one entry and appends it, so the list keeps wire order.
          case 3: builder.rant_filter_infos.add(RantFilterInfoV2.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(BYTES.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and stored as an
          // unknown field instead of being dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage so the reader returns to the enclosing message's
      // bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RTGetRantFilterInfoV2Ans redact(RTGetRantFilterInfoV2Ans value) {
      Builder builder = value.newBuilder();
      // Each list entry is swapped for its own redacted form, the scalar fields and attach_data
      // stay as they were, and the unknown fields are removed.
      Internal.redactElements(builder.rant_filter_infos, RantFilterInfoV2.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable collector used by decode and by callers; every field is public and starts null
   * except the list, which starts empty so decode can append to it.
   */
  public static final class Builder extends Message.Builder<RTGetRantFilterInfoV2Ans, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RantFilterInfoV2> rant_filter_infos;

    public ByteString attach_data;

    public Builder() {
      rant_filter_infos = Internal.newMutableList();
    }

    /**
     * 结果编码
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
     * 筛选条件列表。详见 RantFilterInfoV2（贴子筛选条件）
     */
    public Builder rant_filter_infos(List<RantFilterInfoV2> rant_filter_infos) {
      // After the check the given list is stored without copying, so the caller's changes to it
      // still show up in the next build().
      Internal.checkElementsNotNull(rant_filter_infos);
      this.rant_filter_infos = rant_filter_infos;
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
    public RTGetRantFilterInfoV2Ans build() {
      // Passes the current values and the collected unknown fields to the full constructor, which
      // makes the immutable list copy.
      return new RTGetRantFilterInfoV2Ans(result_code, result_string, rant_filter_infos, attach_data, buildUnknownFields());
    }
  }
}
