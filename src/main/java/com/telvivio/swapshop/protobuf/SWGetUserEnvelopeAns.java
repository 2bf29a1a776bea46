/*
 * Carries a reply made of a result code, its text, a list of SpringEnvelopeInfo entries and an
 * opaque attach_data blob, and converts it to and from protobuf bytes with the Wire runtime.
 * Instances are immutable. Changes go through newBuilder(), the Builder setters and build(), which
 * turns the builder's list into an unmodifiable one. ADAPTER does the byte work: decode fills a
 * Builder tag by tag, and encode writes the set fields in tag order. Both keep unrecognised tags
 * as unknownFields, so they survive a decode-then-encode round trip.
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

public final class SWGetUserEnvelopeAns extends Message<SWGetUserEnvelopeAns, SWGetUserEnvelopeAns.Builder> {
  public static final ProtoAdapter<SWGetUserEnvelopeAns> ADAPTER = new ProtoAdapter_SWGetUserEnvelopeAns();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies this value, so a reply without tag 1 keeps
   * result_code as null rather than 0.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 服务端处理结果
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer result_code;

  /**
   * 结果代码的文字描述
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * Repeated tag 3: each element is written as its own key-plus-length record. After construction
   * the list is non-null, and it is empty when no tag 3 arrived.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.SpringEnvelopeInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<SpringEnvelopeInfo> envelope_info;

  /**
   * Tag 32 is above 15, so its key (32 << 3 | 2 = 258) takes two varint bytes instead of one.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetUserEnvelopeAns(Integer result_code, String result_string,
      List<SpringEnvelopeInfo> envelope_info, ByteString attach_data) {
    this(result_code, result_string, envelope_info, attach_data, ByteString.EMPTY);
  }

  /**
   * Builder.build() uses this full constructor. Wire's immutableCopyOf makes envelope_info
   * unmodifiable and rejects a null list, and unknownFields holds the raw bytes of tags this class
   * does not recognise.
   */
  public SWGetUserEnvelopeAns(Integer result_code, String result_string,
      List<SpringEnvelopeInfo> envelope_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.envelope_info = Internal.immutableCopyOf("envelope_info", envelope_info);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // copyOf gives the builder a list it can change without altering this message's list, which
    // redact relies on when it rewrites the elements.
    builder.envelope_info = Internal.copyOf("envelope_info", envelope_info);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserEnvelopeAns)) return false;
    SWGetUserEnvelopeAns o = (SWGetUserEnvelopeAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(envelope_info, o.envelope_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 recomputes it on each call, which gives the same answer
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (envelope_info != null ? envelope_info.hashCode() : 1);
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
    if (envelope_info != null) builder.append(", envelope_info=").append(envelope_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name. For example, result_code 0 with an empty list gives
    // SWGetUserEnvelopeAns{result_code=0, envelope_info=[]}.
    return builder.replace(0, 2, "SWGetUserEnvelopeAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetUserEnvelopeAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<SpringEnvelopeInfo> envelope_info;

    public ByteString attach_data;

    public Builder() {
      // The list must exist before decode runs, because each tag 3 is added element by element to
      // builder.envelope_info.
      envelope_info = Internal.newMutableList();
    }

    /**
     * 服务端处理结果
     */
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 结果代码的文字描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder envelope_info(List<SpringEnvelopeInfo> envelope_info) {
      // Throws NullPointerException for a null list or a null element. The list is stored as given
      // and only made unmodifiable in build().
      Internal.checkElementsNotNull(envelope_info);
      this.envelope_info = envelope_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserEnvelopeAns build() {
      return new SWGetUserEnvelopeAns(result_code, result_string, envelope_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetUserEnvelopeAns extends ProtoAdapter<SWGetUserEnvelopeAns> {
    ProtoAdapter_SWGetUserEnvelopeAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserEnvelopeAns.class);
    }

    @Override
    public int encodedSize(SWGetUserEnvelopeAns value) {
      // Must agree with encode, so it skips the same null fields. For example, result_code 0 costs
      // 2 bytes (key 1 plus varint 0), and a 5-byte attach_data costs 8 (two-byte key, one-byte
      // length, then the payload).
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + SpringEnvelopeInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.envelope_info)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserEnvelopeAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.envelope_info != null) SpringEnvelopeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.envelope_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserEnvelopeAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage bounds reading to this message and returns a token, which endMessage must
      // receive once nextTag reports -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag overwrites the earlier value, so the last one wins, while tag 3
          // accumulates every occurrence.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.envelope_info.add(SpringEnvelopeInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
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
    public SWGetUserEnvelopeAns redact(SWGetUserEnvelopeAns value) {
      // Each envelope entry is redacted with its own adapter and unknown fields are dropped; the
      // scalar fields are kept as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.envelope_info, SpringEnvelopeInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
