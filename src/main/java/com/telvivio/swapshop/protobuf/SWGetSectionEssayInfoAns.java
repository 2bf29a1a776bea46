/*
 * Defines the immutable reply message that carries a result code, an optional description, a list
 * of EssayInfo posts and attachment bytes, together with its builder and wire codec. Callers fill
 * a Builder and call build(), which insists on result_code. The shared ADAPTER turns instances
 * into protobuf bytes and back. Decoding also goes through a fresh Builder, so received data faces
 * the same required-field check. Tags the codec does not recognise are kept as unknown bytes and
 * written back out on encode, so a reply can be passed along without losing them.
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

/**
 * 获取小版块帖子列表 应答
 */
public final class SWGetSectionEssayInfoAns extends Message<SWGetSectionEssayInfoAns, SWGetSectionEssayInfoAns.Builder> {

    private static final long serialVersionUID = 0L;

  /**
   * Single codec instance handed to every message through the constructor; encoding, decoding and
   * redaction all go through it.
   */
  public static final ProtoAdapter<SWGetSectionEssayInfoAns> ADAPTER = new ProtoAdapter_SWGetSectionEssayInfoAns();

    public static final Integer DEFAULT_RESULT_CODE = Integer.valueOf(0);

    public static final String DEFAULT_RESULT_STRING = "";

    /**
     * encode and encodedSize leave a null field out instead of writing these default values.
     */
    public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

    /**
     * 结果码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result_code;

    /**
     * 结果描述
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String result_string;

    /**
     * 帖子详细信息列表
     */
    @WireField(
            adapter = "com.telvivio.swapshop.protobuf.EssayInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<EssayInfo> essay_infos;

    /**
     * 附加数据域
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 32
    )
    public final ByteString attach_data;

  public SWGetSectionEssayInfoAns(Integer result_code, String result_string, List<EssayInfo> essay_infos, ByteString attach_data) {
    // Convenience form for a reply with no unknown fields to carry.
    this(result_code, result_string, essay_infos, attach_data, ByteString.EMPTY);
  }

  public SWGetSectionEssayInfoAns(Integer result_code, String result_string, List<EssayInfo> essay_infos, ByteString attach_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result_code = result_code;
        this.result_string = result_string;
        // Copied into an unmodifiable list, so later changes a builder makes to its own list
        // cannot reach this message.
        this.essay_infos = Internal.immutableCopyOf("essay_infos", essay_infos);
        this.attach_data = attach_data;
    }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    // A mutable copy lets the builder append posts without touching this message's unmodifiable
    // list.
    builder.essay_infos = Internal.copyOf("essay_infos", essay_infos);
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SWGetSectionEssayInfoAns)) return false;
        SWGetSectionEssayInfoAns o = (SWGetSectionEssayInfoAns) other;
        // Unknown fields take part in equality, so two replies with the same known fields but
        // different unrecognised tags are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result_code, o.result_code)
                && Internal.equals(result_string, o.result_string)
                && Internal.equals(essay_infos, o.essay_infos)
                && Internal.equals(attach_data, o.attach_data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result*37 + its hash; with result_code 5, for example, the
            // running value r becomes r*37 + 5.
            result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
            result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
            result = result * 37 + (essay_infos != null ? essay_infos.hashCode() : 1);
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
        if (essay_infos != null) builder.append(", essay_infos=").append(essay_infos);
        if (attach_data != null) builder.append(", attach_data=").append(attach_data);
        // Every present field adds a leading ", ", and the first two characters are then swapped
        // for the class name, so a reply with only result_code 0 and no posts prints as
        // SWGetSectionEssayInfoAns{result_code=0, essay_infos=[]}.
        return builder.replace(0, 2, "SWGetSectionEssayInfoAns{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SWGetSectionEssayInfoAns, Builder> {
        /**
         * 结果码
         */
        public Integer result_code;

        /**
         * 结果描述
         */
        public String result_string;

        /**
         * 帖子详细信息列表
         */
        public List<EssayInfo> essay_infos;

        /**
         * 附加数据域
         */
        public ByteString attach_data;

        public Builder() {
            essay_infos = Internal.newMutableList();
        }

        /**
         * 结果码
         */
        public Builder result_code(Integer result_code) {
            this.result_code = result_code;
            return this;
        }

        /**
         * 结果描述
         */
        public Builder result_string(String result_string) {
            this.result_string = result_string;
            return this;
        }

        /**
         * 帖子详细信息列表
         */
        public Builder essay_infos(List<EssayInfo> essay_infos) {
            // Rejects a list holding null elements but keeps the caller's list itself, so edits
            // the caller makes before build() still show up; the constructor copies it at build
            // time.
            Internal.checkElementsNotNull(essay_infos);
            this.essay_infos = essay_infos;
            return this;
        }

        /**
         * 附加数据域
         */
        public Builder attach_data(ByteString attach_data) {
            this.attach_data = attach_data;
            return this;
        }

        @Override
        public SWGetSectionEssayInfoAns build() {
            // result_code is the only required field, so building fails whenever tag 1 was never
            // set, including for a decoded reply.
            if (result_code == null) {
                throw Internal.missingRequiredFields(result_code, "result_code");
            }
            return new SWGetSectionEssayInfoAns(result_code, result_string, essay_infos, attach_data, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SWGetSectionEssayInfoAns extends ProtoAdapter<SWGetSectionEssayInfoAns> {
        ProtoAdapter_SWGetSectionEssayInfoAns() {
            super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionEssayInfoAns.class);
        }

        @Override
        public int encodedSize(SWGetSectionEssayInfoAns value) {
            // result_code is sized without a null check, relying on build() having required it;
            // tag 32 costs a two-byte key because its key value 32<<3|2 = 258 needs two varint
            // bytes, while tags 1 to 3 need one each.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
                    + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
                    + EssayInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.essay_infos)
                    + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
                    + value.unknownFields().size();
        }

    @Override
    public void encode(ProtoWriter writer, SWGetSectionEssayInfoAns value) throws IOException {
      // Fields go out in tag order and the preserved unknown bytes come last, matching the sum
      // computed in encodedSize.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      }
      if (value.essay_infos != null) {
        EssayInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.essay_infos);
      }
      if (value.attach_data != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSectionEssayInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage and endMessage bracket the nested length, and nextTag returns -1 once this
      // message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A UINT32 value lands in a Java Integer, so a wire value above Integer.MAX_VALUE, such
          // as 4294967295, reads as -1; if a scalar tag repeats, the last value wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 carries one post, appended in arrival order.
          case 3: builder.essay_infos.add(EssayInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and stored, so encode can write it
            // back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetSectionEssayInfoAns redact(SWGetSectionEssayInfoAns value) {
      Builder builder = value.newBuilder();
      // Each post is replaced by the result of its own adapter's redact, and unknown fields are
      // dropped; the other fields carry no redaction marker and stay as they are.
      Internal.redactElements(builder.essay_infos, EssayInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
