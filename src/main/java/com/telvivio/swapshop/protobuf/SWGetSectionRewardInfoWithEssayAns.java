/*
 * Defines an immutable protobuf response message, read and written with the Wire library, that
 * carries a required result code, an optional description, an optional reward total, a repeated
 * list of RewardInfo entries and opaque bytes at tag 32. Callers fill a Builder, and build()
 * rejects a missing result_code. The nested adapter turns the message into wire bytes and back.
 * Decoding goes through a Builder too, so every decoded message passes that same required-field
 * check. Tags the adapter does not recognise are kept as unknown fields and written back out on
 * encode, so a decode then encode round trip keeps them.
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

public final class SWGetSectionRewardInfoWithEssayAns extends Message<SWGetSectionRewardInfoWithEssayAns, SWGetSectionRewardInfoWithEssayAns.Builder> {
  /**
   * A single shared adapter instance. The constructor hands it to the base class, and other
   * messages reach it through the "#ADAPTER" reference in their field annotations.
   */
  public static final ProtoAdapter<SWGetSectionRewardInfoWithEssayAns> ADAPTER = new ProtoAdapter_SWGetSectionRewardInfoWithEssayAns();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and builder never apply these defaults. A field left unset stays null, so
   * readers must treat null as absent.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_REWARD_TOTAL = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Required, and written on encode without a null check. Only build() guarantees it is non-null,
   * not the public constructors.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  /**
   * 错误的描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  /**
   * Null means absent. When null it is neither sized nor written.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reward_total;

  /**
   * Holds an immutable copy taken in the constructor, so later edits to the caller's or builder's
   * list do not reach the message.
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.RewardInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RewardInfo> reward_infos;

  /**
   * 应用层附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form for messages created in code, which have no unknown fields to carry.
   */
  public SWGetSectionRewardInfoWithEssayAns(Integer result_code, String result_string, Integer reward_total, List<RewardInfo> reward_infos, ByteString attach_data) {
    this(result_code, result_string, reward_total, reward_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetSectionRewardInfoWithEssayAns(Integer result_code, String result_string, Integer reward_total, List<RewardInfo> reward_infos, ByteString attach_data, ByteString unknownFields) {
    // The base class needs the adapter to serialize the message and the unknown bytes to re-emit
    // them.
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.reward_total = reward_total;
    this.reward_infos = Internal.immutableCopyOf("reward_infos", reward_infos);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies the list into a mutable one, so edits on the builder leave this message unchanged.
    // Unknown fields are carried over, so a rebuilt message still writes them.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.reward_total = reward_total;
    builder.reward_infos = Internal.copyOf("reward_infos", reward_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSectionRewardInfoWithEssayAns)) return false;
    SWGetSectionRewardInfoWithEssayAns o = (SWGetSectionRewardInfoWithEssayAns) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unknown bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(reward_total, o.reward_total)
        && Internal.equals(reward_infos, o.reward_infos)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field. Zero means "not yet computed", so a hash that
    // really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (reward_total != null ? reward_total.hashCode() : 0);
      // A null list contributes 1 rather than 0.
      result = result * 37 + (reward_infos != null ? reward_infos.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ". For example, result_code=5 alone gives
    // ", result_code=5", which the last line turns into
    // "SWGetSectionRewardInfoWithEssayAns{result_code=5}".
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (reward_total != null) builder.append(", reward_total=").append(reward_total);
    if (reward_infos != null) builder.append(", reward_infos=").append(reward_infos);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Replaces the first ", " separator with the class name and the opening brace.
    return builder.replace(0, 2, "SWGetSectionRewardInfoWithEssayAns{").append('}').toString();
  }

  /**
   * A mutable builder with public fields. Each setter returns the builder so calls can be chained.
   */
  public static final class Builder extends Message.Builder<SWGetSectionRewardInfoWithEssayAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer reward_total;

    public List<RewardInfo> reward_infos;

    public ByteString attach_data;

    public Builder() {
      // Starts with an empty mutable list so that decode can append elements straight into it.
      reward_infos = Internal.newMutableList();
    }

    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    /**
     * 错误的描述
     */
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    public Builder reward_total(Integer reward_total) {
      this.reward_total = reward_total;
      return this;
    }

    public Builder reward_infos(List<RewardInfo> reward_infos) {
      // Stores the caller's list itself rather than a copy, so the caller's later edits affect
      // what build() sees.
      Internal.checkElementsNotNull(reward_infos);
      this.reward_infos = reward_infos;
      return this;
    }

    /**
     * 应用层附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSectionRewardInfoWithEssayAns build() {
      // Decoding a message that lacks tag 1 also fails here, because decode ends by calling
      // build().
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWGetSectionRewardInfoWithEssayAns(result_code, result_string, reward_total, reward_infos, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSectionRewardInfoWithEssayAns extends ProtoAdapter<SWGetSectionRewardInfoWithEssayAns> {
    ProtoAdapter_SWGetSectionRewardInfoWithEssayAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionRewardInfoWithEssayAns.class);
    }

    @Override
    public int encodedSize(SWGetSectionRewardInfoWithEssayAns value) {
      // Must equal the number of bytes encode writes. result_code is counted without a null check,
      // and unknown fields add their raw byte length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.reward_total != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.reward_total) : 0)
          + RewardInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.reward_infos)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSectionRewardInfoWithEssayAns value) throws IOException {
      // The tag order here fixes the output byte order: 1, 2, 3, 4, 32, then the unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.reward_total != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.reward_total);
      if (value.reward_infos != null) RewardInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.reward_infos);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written as their stored raw bytes, after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSectionRewardInfoWithEssayAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token must be passed to endMessage below to close this message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a scalar tag that appears more than once, the setter overwrites the earlier value,
          // so the last one wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.reward_total(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-4 record appends one decoded RewardInfo, keeping the order in which they
          // arrived.
          case 4: builder.reward_infos.add(RewardInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // For an unrecognised tag, the value is read according to its wire encoding and kept so
          // it can be re-encoded later.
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
    public SWGetSectionRewardInfoWithEssayAns redact(SWGetSectionRewardInfoWithEssayAns value) {
      // Runs each RewardInfo through its own adapter's redaction and drops unknown fields. The
      // scalar fields and attach_data are kept unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.reward_infos, RewardInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
