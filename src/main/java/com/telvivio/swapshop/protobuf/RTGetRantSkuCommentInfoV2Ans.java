/*
 * Holds the reply to a request for a product's comment list: a required numeric result code, an
 * optional result text, any number of RantCommentInfoV2 entries and optional opaque bytes echoed
 * back to the caller. The nested ProtoAdapter turns the message into protobuf bytes and back, and
 * its decode fills a Builder field by field before build() checks that the result code is present.
 * Messages are immutable once built; newBuilder() is the only way to derive a changed copy, and
 * unknown tags met while decoding are kept and written out again on encode.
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

public final class RTGetRantSkuCommentInfoV2Ans extends Message<RTGetRantSkuCommentInfoV2Ans, RTGetRantSkuCommentInfoV2Ans.Builder> {
  /**
   * Shared codec instance; the message constructor hands it to the superclass, so it must exist
   * before any instance is made.
   */
  public static final ProtoAdapter<RTGetRantSkuCommentInfoV2Ans> ADAPTER = new ProtoAdapter_RTGetRantSkuCommentInfoV2Ans();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not put in place of null by any method here; a field absent from the wire
   * stays null on the message.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 应答结果
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 应答结果描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * Never null on a built message, because the constructor copies whatever list it gets; entries
   * keep the order in which they were added or decoded.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.RantCommentInfoV2#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantCommentInfoV2> rant_comment_infos;

  /**
   * 可选，透传参数
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public RTGetRantSkuCommentInfoV2Ans(Integer result_code, String result_string, List<RantCommentInfoV2> rant_comment_infos, ByteString attach_data) {
    // Starts with no unknown fields, so encoding emits only the four declared fields.
    this(result_code, result_string, rant_comment_infos, attach_data, ByteString.EMPTY);
  }

  public RTGetRantSkuCommentInfoV2Ans(Integer result_code, String result_string, List<RantCommentInfoV2> rant_comment_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Immutable copy: later changes to the caller's or a builder's list cannot reach this message,
    // and a null list is rejected here.
    this.rant_comment_infos = Internal.immutableCopyOf("rant_comment_infos", rant_comment_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Mutable copy, so adding to the builder's list leaves this message untouched.
    builder.rant_comment_infos = Internal.copyOf("rant_comment_infos", rant_comment_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RTGetRantSkuCommentInfoV2Ans)) return false;
    RTGetRantSkuCommentInfoV2Ans o = (RTGetRantSkuCommentInfoV2Ans) other;
    // Unknown fields take part, so two messages with the same declared values but different extra
    // tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_comment_infos, o.rant_comment_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; 0 means not yet computed, so a hash that
    // really works out to 0 is rebuilt on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // Cannot be null after construction; the 1 only keeps the expression total.
      result = result * 37 + (rant_comment_infos != null ? rant_comment_infos.hashCode() : 1);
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
    if (rant_comment_infos != null) builder.append(", rant_comment_infos=").append(rant_comment_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading ", " and the first two characters are swapped for the
    // class name, e.g. ", result_code=0, rant_comment_infos=[]" becomes
    // "RTGetRantSkuCommentInfoV2Ans{result_code=0, rant_comment_infos=[]}".
    return builder.replace(0, 2, "RTGetRantSkuCommentInfoV2Ans{").append('}').toString();
  }

  private static final class ProtoAdapter_RTGetRantSkuCommentInfoV2Ans extends ProtoAdapter<RTGetRantSkuCommentInfoV2Ans> {
    ProtoAdapter_RTGetRantSkuCommentInfoV2Ans() {
      super(FieldEncoding.LENGTH_DELIMITED, RTGetRantSkuCommentInfoV2Ans.class);
    }

    @Override
    public int encodedSize(RTGetRantSkuCommentInfoV2Ans value) {
      // Must match encode byte for byte. Example: result_code 0 costs 2 bytes (key 0x08 plus a
      // 1-byte varint), and 3 bytes of attach_data cost 6, because tag 32 needs a 2-byte key, then
      // 1 length byte, then the data.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + RantCommentInfoV2.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rant_comment_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RTGetRantSkuCommentInfoV2Ans value) throws IOException {
      // Written unconditionally because the field is required; build() stops a null from reaching
      // here through the Builder.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Each list element is written as its own tag-3 record, so an empty list adds nothing.
      if (value.rant_comment_infos != null) RantCommentInfoV2.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rant_comment_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RTGetRantSkuCommentInfoV2Ans decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until the end of this message; a scalar tag seen twice keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Adds one element per tag-3 record, which relies on the Builder having created a
          // mutable list.
          case 3: builder.rant_comment_infos.add(RantCommentInfoV2.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are decoded raw with their wire type and stored, so re-encoding passes
            // them through unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if no tag-1 record was read.
      return builder.build();
    }

    @Override
    public RTGetRantSkuCommentInfoV2Ans redact(RTGetRantSkuCommentInfoV2Ans value) {
      Builder builder = value.newBuilder();
      // Redacts each comment entry with its own adapter, then drops unknown fields; the scalar
      // fields are kept as they are.
      Internal.redactElements(builder.rant_comment_infos, RantCommentInfoV2.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RTGetRantSkuCommentInfoV2Ans, Builder> {
    public Integer result_code;

    public String result_string;

    public List<RantCommentInfoV2> rant_comment_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so that decode can append without first calling the
      // setter.
      rant_comment_infos = Internal.newMutableList();
    }

    /**
     * 应答结果
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 应答结果描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder rant_comment_infos(List<RantCommentInfoV2> rant_comment_infos) {
      // Rejects null elements before the list is stored.
      Internal.checkElementsNotNull(rant_comment_infos);
      // Stores the caller's list itself, not a copy; the copy is only made when build() runs.
      this.rant_comment_infos = rant_comment_infos;
      return this;
    }

    /**
     * 可选，透传参数
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RTGetRantSkuCommentInfoV2Ans build() {
      // Enforces the required tag 1, both for hand-built messages and for decoded ones.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new RTGetRantSkuCommentInfoV2Ans(result_code, result_string, rant_comment_infos, attach_data, buildUnknownFields());
    }
  }
}
