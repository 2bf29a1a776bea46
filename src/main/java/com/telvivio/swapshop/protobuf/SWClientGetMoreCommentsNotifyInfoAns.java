/*
 * Holds an immutable protobuf reply, via the Wire library, with a required unsigned result code,
 * an optional result string, a repeated list of CommentNotifyInfo entries and an optional byte
 * payload. Callers fill the nested Builder, whose build throws when the result code is missing.
 * The private adapter encodes each present field under its tag and decodes by filling a Builder
 * and calling build, so malformed input without tag 1 fails the same way. Unrecognised tags are
 * kept as unknown fields and written back out, so re-encoding a decoded message does not drop
 * them.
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

public final class SWClientGetMoreCommentsNotifyInfoAns extends Message<SWClientGetMoreCommentsNotifyInfoAns, SWClientGetMoreCommentsNotifyInfoAns.Builder> {
  /**
   * Codec passed to the Message base class in the constructor and used for encoding, decoding and
   * redaction.
   */
  public static final ProtoAdapter<SWClientGetMoreCommentsNotifyInfoAns> ADAPTER = new ProtoAdapter_SWClientGetMoreCommentsNotifyInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * These constants are not applied when a field is absent: decode leaves such fields null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Unsigned 32-bit varint under key byte 8, that is (1 << 3) | 0; only Builder.build enforces
   * REQUIRED.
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
   * A repeated message field: decode appends one CommentNotifyInfo per tag-3 record, keeping wire
   * order.
   */
  @WireField(
      tag = 3,
      adapter = "com.telvivio.swapshop.protobuf.CommentNotifyInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommentNotifyInfo> comment_notify_infos;

  /**
   * The key for tag 32 with the length-delimited type is (32 << 3) | 2 = 258, which takes two
   * varint bytes, 0x82 0x02.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWClientGetMoreCommentsNotifyInfoAns(Integer result_code, String result_string, List<CommentNotifyInfo> comment_notify_infos, ByteString attach_data) {
    this(result_code, result_string, comment_notify_infos, attach_data, ByteString.EMPTY);
  }

  /**
   * comment_notify_infos is copied into an immutable list here, so the caller's list can change
   * afterwards without affecting the message; result_code is not checked at this point.
   */
  public SWClientGetMoreCommentsNotifyInfoAns(Integer result_code, String result_string, List<CommentNotifyInfo> comment_notify_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.comment_notify_infos = Internal.immutableCopyOf("comment_notify_infos", comment_notify_infos);
    this.attach_data = attach_data;
  }

  /**
   * The builder's list is a mutable copy, so adding to it cannot alter this immutable message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.comment_notify_infos = Internal.copyOf("comment_notify_infos", comment_notify_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientGetMoreCommentsNotifyInfoAns)) return false;
    SWClientGetMoreCommentsNotifyInfoAns o = (SWClientGetMoreCommentsNotifyInfoAns) other;
    // Kept unknown data is compared too, so two messages that differ only in unrecognised fields
    // are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(comment_notify_infos, o.comment_notify_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash has not been computed, so a real hash of 0 is recomputed on every
    // call; otherwise the first computed value is reused.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list adds 1 rather than 0, before the running value is multiplied by 37 for the
      // next field.
      result = result * 37 + (comment_notify_infos != null ? comment_notify_infos.hashCode() : 1);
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
    if (comment_notify_infos != null) builder.append(", comment_notify_infos=").append(comment_notify_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The first ", " separator is replaced by the class name and brace: with only result_code 3
    // set the text is "SWClientGetMoreCommentsNotifyInfoAns{result_code=3}".
    return builder.replace(0, 2, "SWClientGetMoreCommentsNotifyInfoAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWClientGetMoreCommentsNotifyInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<CommentNotifyInfo> comment_notify_infos;

    public ByteString attach_data;

    public Builder() {
      // The empty mutable list is what decode appends to directly.
      comment_notify_infos = Internal.newMutableList();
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
     * Null elements are rejected here, and the given list object itself is stored, not a copy,
     * until build makes its immutable copy.
     */
    public Builder comment_notify_infos(List<CommentNotifyInfo> comment_notify_infos) {
      Internal.checkElementsNotNull(comment_notify_infos);
      this.comment_notify_infos = comment_notify_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientGetMoreCommentsNotifyInfoAns build() {
      // Decoding input that lacks tag 1 ends here as well, since decode finishes by calling build.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWClientGetMoreCommentsNotifyInfoAns(result_code, result_string, comment_notify_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWClientGetMoreCommentsNotifyInfoAns extends ProtoAdapter<SWClientGetMoreCommentsNotifyInfoAns> {
    ProtoAdapter_SWClientGetMoreCommentsNotifyInfoAns() {
      // Length-delimited encoding means that when this message is nested inside another it is
      // written as a length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SWClientGetMoreCommentsNotifyInfoAns.class);
    }

    @Override
    public int encodedSize(SWClientGetMoreCommentsNotifyInfoAns value) {
      // Has to agree with encode: the required field is always sized, optional fields only when
      // non-null, and kept unknown bytes are added unchanged.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + CommentNotifyInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.comment_notify_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWClientGetMoreCommentsNotifyInfoAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.comment_notify_infos != null) CommentNotifyInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.comment_notify_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Raw unknown bytes come after all known fields, so data from an earlier decode survives.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientGetMoreCommentsNotifyInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags are read until nextTag returns -1 at this message's end; for a repeated scalar tag
      // the later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.comment_notify_infos.add(CommentNotifyInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is decoded raw by its wire type and kept as an unknown field instead
            // of being discarded.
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
    public SWClientGetMoreCommentsNotifyInfoAns redact(SWClientGetMoreCommentsNotifyInfoAns value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.comment_notify_infos, CommentNotifyInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
