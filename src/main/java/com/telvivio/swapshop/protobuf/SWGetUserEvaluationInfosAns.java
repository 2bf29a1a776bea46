/*
 * Carries a reply made of a required result code, optional text, a list of EvaluationInfo entries
 * and an opaque attach_data blob, and converts it to and from protobuf bytes with the Wire
 * runtime. Builder.build() refuses a missing result_code, so decoding bytes without tag 1 ends in
 * an exception instead of a message. Apart from that, it works like the other messages here:
 * immutable instances, edits through newBuilder(), and unrecognised tags kept as unknownFields and
 * written back after the known ones.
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

public final class SWGetUserEvaluationInfosAns extends Message<SWGetUserEvaluationInfosAns, SWGetUserEvaluationInfosAns.Builder> {
  public static final ProtoAdapter<SWGetUserEvaluationInfosAns> ADAPTER = new ProtoAdapter_SWGetUserEvaluationInfosAns();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build applies this value: a reply without tag 1 is rejected by build()
   * rather than defaulting to 0.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 服务端处理结果
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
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
   * Repeated tag 3: each EvaluationInfo is written as its own key-plus-length record. After
   * construction the list is non-null, and it is empty when no tag 3 arrived.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.EvaluationInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<EvaluationInfo> evaluation_goods_infos;

  /**
   * Tag 32 is above 15, so its key (32 << 3 | 2 = 258) takes two varint bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetUserEvaluationInfosAns(Integer result_code, String result_string,
      List<EvaluationInfo> evaluation_goods_infos, ByteString attach_data) {
    this(result_code, result_string, evaluation_goods_infos, attach_data, ByteString.EMPTY);
  }

  /**
   * This constructor does not check result_code itself; only Builder.build() enforces the required
   * field. evaluation_goods_infos is made unmodifiable, and Wire's immutableCopyOf rejects a null
   * list.
   */
  public SWGetUserEvaluationInfosAns(Integer result_code, String result_string,
      List<EvaluationInfo> evaluation_goods_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.evaluation_goods_infos = Internal.immutableCopyOf("evaluation_goods_infos", evaluation_goods_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // copyOf gives the builder a list it can change without altering this message's list, which
    // redact relies on.
    builder.evaluation_goods_infos = Internal.copyOf("evaluation_goods_infos", evaluation_goods_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserEvaluationInfosAns)) return false;
    SWGetUserEvaluationInfosAns o = (SWGetUserEvaluationInfosAns) other;
    // Unknown fields take part in equality, so replies that differ only in unrecognised tags are
    // not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(evaluation_goods_infos, o.evaluation_goods_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; since
    // the fields are final, a recomputed value is the same.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (evaluation_goods_infos != null ? evaluation_goods_infos.hashCode() : 1);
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
    if (evaluation_goods_infos != null) builder.append(", evaluation_goods_infos=").append(evaluation_goods_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Replacing the leading ", " with the class name gives, for example,
    // SWGetUserEvaluationInfosAns{result_code=0, evaluation_goods_infos=[]} when only the code is
    // set.
    return builder.replace(0, 2, "SWGetUserEvaluationInfosAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetUserEvaluationInfosAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<EvaluationInfo> evaluation_goods_infos;

    public ByteString attach_data;

    public Builder() {
      // The list must exist before decode runs, because each tag 3 element is added to it
      // directly.
      evaluation_goods_infos = Internal.newMutableList();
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

    public Builder evaluation_goods_infos(List<EvaluationInfo> evaluation_goods_infos) {
      // Throws NullPointerException for a null list or a null element. The list is stored as given
      // and made unmodifiable only in build().
      Internal.checkElementsNotNull(evaluation_goods_infos);
      this.evaluation_goods_infos = evaluation_goods_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserEvaluationInfosAns build() {
      // Wire's missingRequiredFields builds an IllegalStateException naming result_code, and it is
      // thrown here. Decode reaches this point too, so input lacking tag 1 fails.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetUserEvaluationInfosAns(result_code, result_string, evaluation_goods_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetUserEvaluationInfosAns extends ProtoAdapter<SWGetUserEvaluationInfosAns> {
    ProtoAdapter_SWGetUserEvaluationInfosAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserEvaluationInfosAns.class);
    }

    @Override
    public int encodedSize(SWGetUserEvaluationInfosAns value) {
      // Tag 1 is sized without a null check, unlike the other fields. For example, result_code 200
      // needs a two-byte varint (200 >= 128), so the field costs 3 bytes with its key.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + EvaluationInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.evaluation_goods_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserEvaluationInfosAns value) throws IOException {
      // Tag 1 is written first and unconditionally; the optional fields follow in tag order, then
      // the unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.evaluation_goods_infos != null) EvaluationInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.evaluation_goods_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserEvaluationInfosAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage bounds reading to this message, and the loop ends when nextTag returns -1;
      // the same token is then passed to endMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 3 adds another element, while repeated scalar tags keep only their last
          // value.
          case 3: builder.evaluation_goods_infos.add(EvaluationInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // re-encoding preserves it.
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
    public SWGetUserEvaluationInfosAns redact(SWGetUserEvaluationInfosAns value) {
      // Each EvaluationInfo is redacted with its own adapter and unknown fields are dropped.
      // result_code is kept, so the required-field check in build() still passes.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.evaluation_goods_infos, EvaluationInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
