/*
 * Holds the reply to a comment notification as an immutable Wire protobuf message with a required
 * result code, an optional result text, a comment type, the id of the commented item and a byte
 * blob under tag 32. Instances come from Builder, whose build() rejects a null result_code, or
 * from the nested adapter, which reads each tag into a Builder and keeps unrecognised tags as
 * unknown fields. The adapter writes the known fields in tag order and then appends the unknown
 * bytes. equals and hashCode cover the unknown fields and the five values, while toString covers
 * only the five values.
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

public final class SWServerSendCommentNotifyInfoToClientAns extends Message<SWServerSendCommentNotifyInfoToClientAns, SWServerSendCommentNotifyInfoToClientAns.Builder> {
  /**
   * Shared codec that every instance passes to Message's constructor, so encoding or decoding an
   * instance goes through the private adapter class below.
   */
  public static final ProtoAdapter<SWServerSendCommentNotifyInfoToClientAns> ADAPTER = new ProtoAdapter_SWServerSendCommentNotifyInfoToClientAns();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values is applied by the constructors, the Builder or decode, so an
   * unset field stays null.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_COMMENT_TYPE = 0;

  public static final Integer DEFAULT_BE_COMMENT_ID = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Tag 1 is the only required field: build() throws when it is null, and encode writes it without
   * a null check. As UINT32, the Integer carries an unsigned 32-bit value, so negative Java ints
   * stand for values above 2147483647.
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
   * 评论类型
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer comment_type;

  /**
   * 被评论的id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer be_comment_id;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWServerSendCommentNotifyInfoToClientAns(Integer result_code, String result_string, Integer comment_type, Integer be_comment_id, ByteString attach_data) {
    this(result_code, result_string, comment_type, be_comment_id, attach_data, ByteString.EMPTY);
  }

  /**
   * Stores the values exactly as passed, with no required-field check; only Builder.build()
   * enforces result_code.
   */
  public SWServerSendCommentNotifyInfoToClientAns(Integer result_code, String result_string, Integer comment_type, Integer be_comment_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.comment_type = comment_type;
    this.be_comment_id = be_comment_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every value and the unknown fields so that a changed copy can be built; redact relies
    // on this to start from the current values.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.comment_type = comment_type;
    builder.be_comment_id = be_comment_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWServerSendCommentNotifyInfoToClientAns)) return false;
    SWServerSendCommentNotifyInfoToClientAns o = (SWServerSendCommentNotifyInfoToClientAns) other;
    // Unknown fields count toward equality, so two messages with the same five values differ when
    // only one of them carried extra tags.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(comment_type, o.comment_type)
        && Internal.equals(be_comment_id, o.be_comment_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning "not yet computed", so a
    // message whose hash really is 0 is recomputed on each call. Each step multiplies by 37 and
    // adds the field's hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (comment_type != null ? comment_type.hashCode() : 0);
      result = result * 37 + (be_comment_id != null ? be_comment_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", ", and the replace below swaps that first
    // separator for the class name, so a message with only result_code 5 prints as
    // SWServerSendCommentNotifyInfoToClientAns{result_code=5}.
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (comment_type != null) builder.append(", comment_type=").append(comment_type);
    if (be_comment_id != null) builder.append(", be_comment_id=").append(be_comment_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWServerSendCommentNotifyInfoToClientAns{").append('}').toString();
  }

  /**
   * Mutable, chainable holder whose public fields may be set directly or through the setters;
   * nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<SWServerSendCommentNotifyInfoToClientAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer comment_type;

    public Integer be_comment_id;

    public ByteString attach_data;

    public Builder() {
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
     * 评论类型
     */
    public Builder comment_type(Integer comment_type) {
      this.comment_type = comment_type;
      return this;
    }

    /**
     * 被评论的id
     */
    public Builder be_comment_id(Integer be_comment_id) {
      this.be_comment_id = be_comment_id;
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
    public SWServerSendCommentNotifyInfoToClientAns build() {
      // Because decode finishes through build(), a payload that lacks tag 1 fails to decode here
      // instead of producing a message with a null result code.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWServerSendCommentNotifyInfoToClientAns(result_code, result_string, comment_type, be_comment_id, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWServerSendCommentNotifyInfoToClientAns extends ProtoAdapter<SWServerSendCommentNotifyInfoToClientAns> {
    ProtoAdapter_SWServerSendCommentNotifyInfoToClientAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWServerSendCommentNotifyInfoToClientAns.class);
    }

    @Override
    public int encodedSize(SWServerSendCommentNotifyInfoToClientAns value) {
      // Must agree byte for byte with encode: tag 1 is always counted, the optional fields only
      // when non-null, and the unknown fields by their raw size.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.comment_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.comment_type) : 0)
          + (value.be_comment_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.be_comment_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWServerSendCommentNotifyInfoToClientAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.comment_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.comment_type);
      if (value.be_comment_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.be_comment_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go out last as raw bytes, so tags this class does not know survive a decode
      // and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWServerSendCommentNotifyInfoToClientAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a tag repeats, the setter overwrites the earlier value, so the last occurrence on
          // the wire wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.comment_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.be_comment_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is read by its wire type and kept in the builder, so it is neither
          // lost nor treated as an error.
          default: {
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
    public SWServerSendCommentNotifyInfoToClientAns redact(SWServerSendCommentNotifyInfoToClientAns value) {
      // No field here is marked redacted, so redaction keeps all five values and only drops the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
