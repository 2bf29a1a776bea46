/*
 * Holds the answer to a report-and-complaints request as an immutable Wire protobuf message: a
 * required unsigned result code (tag 1), an optional result string (tag 2), an optional unsigned
 * flag value (tag 3) and optional attached bytes (tag 32). It also converts the message to and
 * from the protobuf wire format. The nested Builder refuses to build without result_code, while
 * the public constructors store whatever they are given. The private adapter sizes, writes and
 * reads the four tags in ascending order. It keeps unknown tags so a decode followed by an encode
 * passes them through.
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

public final class SWReportAndComplaintsAns extends Message<SWReportAndComplaintsAns, SWReportAndComplaintsAns.Builder> {
  /**
   * Every instance passes this one adapter to the Message base class, so serialisation of this
   * type always goes through ProtoAdapter_SWReportAndComplaintsAns.
   */
  public static final ProtoAdapter<SWReportAndComplaintsAns> ADAPTER = new ProtoAdapter_SWReportAndComplaintsAns();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class; a field left unset stays null, so
   * readers must treat null as "use the default".
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_IS_NEED_KICK_OUT_USER = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The UINT32 adapter holds the value in a signed Integer, so a wire value above 2147483647 reads
   * back negative; for example 4294967295 arrives as -1.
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

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_need_kick_out_user;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWReportAndComplaintsAns(Integer result_code, String result_string,
      Integer is_need_kick_out_user, ByteString attach_data) {
    // Shortcut for a message with no unknown fields.
    this(result_code, result_string, is_need_kick_out_user, attach_data, ByteString.EMPTY);
  }

  public SWReportAndComplaintsAns(Integer result_code, String result_string,
      Integer is_need_kick_out_user, ByteString attach_data, ByteString unknownFields) {
    // No null check here, so a message built directly can have a null result_code, which only
    // Builder.build() rejects.
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.is_need_kick_out_user = is_need_kick_out_user;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.is_need_kick_out_user = is_need_kick_out_user;
    builder.attach_data = attach_data;
    // Unknown fields are copied as well, so a message rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWReportAndComplaintsAns)) return false;
    SWReportAndComplaintsAns o = (SWReportAndComplaintsAns) other;
    // Preserved unknown fields count toward equality alongside the four declared fields, and two
    // nulls compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(is_need_kick_out_user, o.is_need_kick_out_user)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field, with 0 meaning "not computed"; a
    // genuine hash of 0 is therefore recomputed on each call. Each field is folded in by
    // multiplying by 37 and adding its hash, with null contributing 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (is_need_kick_out_user != null ? is_need_kick_out_user.hashCode() : 0);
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
    if (is_need_kick_out_user != null) builder.append(", is_need_kick_out_user=").append(is_need_kick_out_user);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every non-null field is appended with a leading ", ", and the replace swaps the first one
    // for the prefix. For example, ", result_code=0, result_string=ok" becomes
    // "SWReportAndComplaintsAns{result_code=0, result_string=ok}".
    return builder.replace(0, 2, "SWReportAndComplaintsAns{").append('}').toString();
  }

  /**
   * Setters overwrite without validation and return this; the only check happens in build().
   */
  public static final class Builder extends Message.Builder<SWReportAndComplaintsAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer is_need_kick_out_user;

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

    public Builder is_need_kick_out_user(Integer is_need_kick_out_user) {
      this.is_need_kick_out_user = is_need_kick_out_user;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWReportAndComplaintsAns build() {
      // Only result_code is required. Leaving it null makes Internal.missingRequiredFields produce
      // an exception naming it, which is also how decode rejects input without tag 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWReportAndComplaintsAns(result_code, result_string, is_need_kick_out_user, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWReportAndComplaintsAns extends ProtoAdapter<SWReportAndComplaintsAns> {
    ProtoAdapter_SWReportAndComplaintsAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWReportAndComplaintsAns.class);
    }

    @Override
    public int encodedSize(SWReportAndComplaintsAns value) {
      // Mirrors encode exactly: the optional fields add their tagged size only when non-null, plus
      // the raw length of any preserved unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.is_need_kick_out_user != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.is_need_kick_out_user) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWReportAndComplaintsAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.is_need_kick_out_user != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.is_need_kick_out_user);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are emitted last, after all known tags, regardless of where they appeared
      // in the decoded input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWReportAndComplaintsAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag reports -1 at the end of this message. A repeated tag keeps
      // only the last value, since each case calls an overwriting setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.is_need_kick_out_user(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is decoded according to its wire type and kept on the builder, so it
            // survives a later encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 was missing from the input, so a decoded instance always has a
      // result_code.
      return builder.build();
    }

    @Override
    public SWReportAndComplaintsAns redact(SWReportAndComplaintsAns value) {
      // With no field marked as redacted, this returns the same four values with the unknown
      // fields removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
