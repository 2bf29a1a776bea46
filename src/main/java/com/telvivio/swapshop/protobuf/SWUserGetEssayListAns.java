/*
 * Answers a request for a list of essays as an immutable Wire protobuf message, with a required
 * result_code, an optional result_string and attach_data, and a repeated essay_info list. The
 * Builder starts with an empty mutable list, and decode appends one element to it for each tag-3
 * record. build checks result_code and passes everything to the constructor, which stores a
 * read-only copy of the list. newBuilder returns a mutable copy, so redact can rewrite elements
 * without changing the original message.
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

public final class SWUserGetEssayListAns extends Message<SWUserGetEssayListAns, SWUserGetEssayListAns.Builder> {
  public static final ProtoAdapter<SWUserGetEssayListAns> ADAPTER = new ProtoAdapter_SWUserGetEssayListAns();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are not substituted. A missing result_string stays null, and a missing list decodes
   * as an empty list rather than null.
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
   * 帖子列表
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.EssayInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EssayInfo> essay_info;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetEssayListAns(Integer result_code, String result_string, List<EssayInfo> essay_info, ByteString attach_data) {
    this(result_code, result_string, essay_info, attach_data, ByteString.EMPTY);
  }

  public SWUserGetEssayListAns(Integer result_code, String result_string, List<EssayInfo> essay_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stores an immutable copy, so later edits to the caller's list or the builder's list do not
    // reach the message.
    this.essay_info = Internal.immutableCopyOf("essay_info", essay_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy, so adding to or redacting the builder's list leaves this message's list as
    // it was.
    builder.essay_info = Internal.copyOf("essay_info", essay_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetEssayListAns)) return false;
    SWUserGetEssayListAns o = (SWUserGetEssayListAns) other;
    // The list compares element by element in order, so the same essays in a different order are
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(essay_info, o.essay_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (essay_info != null ? essay_info.hashCode() : 1);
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
    // An empty list still prints. For example, result_code 0 with no essays gives
    // "SWUserGetEssayListAns{result_code=0, essay_info=[]}".
    return builder.replace(0, 2, "SWUserGetEssayListAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetEssayListAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<EssayInfo> essay_info;

    public ByteString attach_data;

    /**
     * The empty mutable list lets decode call add directly and lets build succeed when no essays
     * were given.
     */
    public Builder() {
      essay_info = Internal.newMutableList();
    }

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
     * 帖子列表
     */
    public Builder essay_info(List<EssayInfo> essay_info) {
      // Rejects null elements, then keeps the caller's list itself rather than a copy. The
      // constructor makes the copy at build time, so edits to that list before build still show up
      // in the result.
      Internal.checkElementsNotNull(essay_info);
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
    public SWUserGetEssayListAns build() {
      // Every message from build or decode therefore has result_code set, which encode and
      // encodedSize rely on.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetEssayListAns(result_code, result_string, essay_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetEssayListAns extends ProtoAdapter<SWUserGetEssayListAns> {
    ProtoAdapter_SWUserGetEssayListAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetEssayListAns.class);
    }

    @Override
    public int encodedSize(SWUserGetEssayListAns value) {
      // The repeated adapter adds one tag-3 key, one length prefix and one encoded essay per
      // element, and 0 for an empty list.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + EssayInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.essay_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetEssayListAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      // Each essay is written as its own length-delimited tag-3 record. An empty list writes
      // nothing, so on the wire an empty list and an absent one look the same.
      if (value.essay_info != null) EssayInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.essay_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetEssayListAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Unlike the single-value fields, tag-3 records accumulate, each one appending an essay
          // in the order it was read.
          case 3: builder.essay_info.add(EssayInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 was never read.
      return builder.build();
    }

    @Override
    public SWUserGetEssayListAns redact(SWUserGetEssayListAns value) {
      Builder builder = value.newBuilder();
      // Replaces each essay in the builder's copied list with its redacted form.
      Internal.redactElements(builder.essay_info, EssayInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
