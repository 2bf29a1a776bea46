/*
 * Defines an immutable reply message with a required unsigned result_code, an optional
 * result_string, a list of EssayInfo entries and opaque bytes at tag 32, plus its Wire adapter.
 * Decoding fills a Builder whose essay_infos list starts empty and grows by one entry for each
 * tag-3 record. build() then checks that result_code is set and freezes the list into the message.
 * Encoding writes result_code without a null check, the other fields only when non-null, each list
 * element as its own tag-3 record, and finally any unknown bytes kept from decoding.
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

public final class SWGetUserMorePublicEssayAns extends Message<SWGetUserMorePublicEssayAns, SWGetUserMorePublicEssayAns.Builder> {
  public static final ProtoAdapter<SWGetUserMorePublicEssayAns> ADAPTER = new ProtoAdapter_SWGetUserMorePublicEssayAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked REQUIRED: build() rejects a null value, and encode and encodedSize use it without a
   * null check.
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
      adapter = "com.telvivio.swapshop.protobuf.EssayInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EssayInfo> essay_infos;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetUserMorePublicEssayAns(Integer result_code, String result_string, List<EssayInfo> essay_infos, ByteString attach_data) {
    this(result_code, result_string, essay_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetUserMorePublicEssayAns(Integer result_code, String result_string, List<EssayInfo> essay_infos, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    // Stored as an immutable copy, so later changes to the caller's list do not reach the message.
    this.essay_infos = Internal.immutableCopyOf("essay_infos", essay_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // Hands the builder a mutable copy, so adding entries to builder.essay_infos leaves this
    // message's list unchanged.
    builder.essay_infos = Internal.copyOf("essay_infos", essay_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetUserMorePublicEssayAns)) return false;
    SWGetUserMorePublicEssayAns o = (SWGetUserMorePublicEssayAns) other;
    // Lists compare element by element in order, so the same essays in a different order make the
    // messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(essay_infos, o.essay_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      int hash = unknownFields().hashCode();
      hash = hash * 37 + (result_code != null ? result_code.hashCode() : 0);
      hash = hash * 37 + (result_string != null ? result_string.hashCode() : 0);
      // A null list adds 1 rather than 0 here, unlike the other fields.
      hash = hash * 37 + (essay_infos != null ? essay_infos.hashCode() : 1);
      hash = hash * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      result = hash;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    // The list prints via its own toString, e.g. result_code=0 with two entries gives
    // SWGetUserMorePublicEssayAns{result_code=0, essay_infos=[..., ...]}.
    if (essay_infos != null) builder.append(", essay_infos=").append(essay_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWGetUserMorePublicEssayAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetUserMorePublicEssayAns, Builder> {
    public Integer result_code;

    public String result_string;

    public List<EssayInfo> essay_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append directly, and a reply with no
      // essays encodes no tag-3 records.
      essay_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder essay_infos(List<EssayInfo> essay_infos) {
      // Rejects a list containing null elements, but keeps the list by reference, so changes made
      // to it before build() are still picked up.
      Internal.checkElementsNotNull(essay_infos);
      this.essay_infos = essay_infos;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetUserMorePublicEssayAns build() {
      // A missing result_code fails here, which also makes decode throw on input that has no tag
      // 1.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetUserMorePublicEssayAns(result_code, result_string, essay_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetUserMorePublicEssayAns extends ProtoAdapter<SWGetUserMorePublicEssayAns> {
    ProtoAdapter_SWGetUserMorePublicEssayAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetUserMorePublicEssayAns.class);
    }

    @Override
    public int encodedSize(SWGetUserMorePublicEssayAns value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + EssayInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.essay_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetUserMorePublicEssayAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.essay_infos != null) EssayInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.essay_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetUserMorePublicEssayAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record decodes one nested EssayInfo and appends it, so entries keep wire
          // order: three tag-3 records yield a three-element list.
          case 3: builder.essay_infos.add(EssayInfo.ADAPTER.decode(reader)); break;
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
    public SWGetUserMorePublicEssayAns redact(SWGetUserMorePublicEssayAns value) {
      Builder builder = value.newBuilder();
      // Each EssayInfo is replaced by its adapter's redacted form before unknown fields are
      // cleared, so nested messages are redacted too.
      Internal.redactElements(builder.essay_infos, EssayInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
