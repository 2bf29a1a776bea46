/*
 * Holds an immutable response with a required unsigned result code, an optional result string, a
 * list of RantExtendInfoUnit entries and an opaque byte payload, and converts it to and from the
 * protobuf wire format through the nested adapter. The Builder collects values, build() rejects a
 * missing result code, and the constructor freezes the list into an immutable copy. Decoding feeds
 * each field into a fresh Builder, appending every tag-3 entry to its list, and then builds the
 * result, so input without tag 1 fails at build(). Encoding writes tags 1, 2, 3 and 32 in order,
 * then any unknown fields kept from decoding.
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

public final class RTGetRantExtendInfoV2Ans extends Message<RTGetRantExtendInfoV2Ans, RTGetRantExtendInfoV2Ans.Builder> {
  public static final ProtoAdapter<RTGetRantExtendInfoV2Ans> ADAPTER = new ProtoAdapter_RTGetRantExtendInfoV2Ans();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only published. Absent optional fields stay null, and nothing here puts
   * these values in their place.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked required, but only Builder.build() checks it; the public constructors accept null.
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

  /**
   * Each element is encoded as its own tag-3 record, so an empty list writes nothing.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.RantExtendInfoUnit#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantExtendInfoUnit> rant_extend_infos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetRantExtendInfoV2Ans(Integer result_code, String result_string, List<RantExtendInfoUnit> rant_extend_infos, ByteString attach_data) {
    this(result_code, result_string, rant_extend_infos, attach_data, ByteString.EMPTY);
  }

  public RTGetRantExtendInfoV2Ans(Integer result_code, String result_string, List<RantExtendInfoUnit> rant_extend_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stores an immutable copy, so later changes to the caller's list or to a Builder's list
    // cannot reach this message.
    this.rant_extend_infos = Internal.immutableCopyOf("rant_extend_infos", rant_extend_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Gives the Builder a mutable copy, so adding to or removing from it leaves this message
    // unchanged.
    builder.rant_extend_infos = Internal.copyOf("rant_extend_infos", rant_extend_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantExtendInfoV2Ans)) return false;
    RTGetRantExtendInfoV2Ans o = (RTGetRantExtendInfoV2Ans) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_extend_infos, o.rant_extend_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list hashes as 1, while the other null fields use 0. Changing either constant
      // changes every hash computed from this class.
      result = result * 37 + (rant_extend_infos != null ? rant_extend_infos.hashCode() : 1);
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
    if (rant_extend_infos != null) builder.append(", rant_extend_infos=").append(rant_extend_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The list prints through its own toString(), so each element appears as its message form.
    return builder.replace(0, 2, "RTGetRantExtendInfoV2Ans{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RTGetRantExtendInfoV2Ans, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RantExtendInfoUnit> rant_extend_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode() can append to it directly without a null
      // check.
      rant_extend_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    /**
     * Replaces the whole list rather than appending, and keeps the caller's list object itself.
     * Null elements are rejected here.
     */
    public Builder rant_extend_infos(List<RantExtendInfoUnit> rant_extend_infos) {
      Internal.checkElementsNotNull(rant_extend_infos);
      this.rant_extend_infos = rant_extend_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantExtendInfoV2Ans build() {
      // Throws when result_code was never set, so neither a decoded message without tag 1 nor an
      // empty Builder can be built.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new RTGetRantExtendInfoV2Ans(result_code, result_string, rant_extend_infos, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RTGetRantExtendInfoV2Ans extends ProtoAdapter<RTGetRantExtendInfoV2Ans> {
    ProtoAdapter_RTGetRantExtendInfoV2Ans() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantExtendInfoV2Ans.class);
    }

    @Override
    public int encodedSize(RTGetRantExtendInfoV2Ans value) {
      // result_code is sized without a null check, so this relies on it being present, as build()
      // ensures. The repeated adapter adds one tagged, length-prefixed record per element and
      // gives 0 for an empty list.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RantExtendInfoUnit.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_extend_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantExtendInfoV2Ans value) throws IOException {
      // Written unconditionally, because the field is required.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rant_extend_infos != null) RantExtendInfoUnit.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_extend_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantExtendInfoV2Ans decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Appends straight to the Builder's list instead of calling the setter, so every tag-3
          // record in the stream is kept in arrival order. For example, two records give a list of
          // two.
          case 3: builder.rant_extend_infos.add(RantExtendInfoUnit.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unknown tags are read raw by their wire type and stored on the Builder, so they
          // survive re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage() so the reader returns to the enclosing
      // message's limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RTGetRantExtendInfoV2Ans redact(RTGetRantExtendInfoV2Ans value) {
      Builder builder = value.newBuilder();
      // Replaces each list entry with its redacted form using the element adapter, then drops the
      // unknown fields. result_code, result_string and attach_data are kept as they were.
      Internal.redactElements(builder.rant_extend_infos, RantExtendInfoUnit.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
