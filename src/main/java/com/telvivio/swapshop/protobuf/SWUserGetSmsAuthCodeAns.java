/*
 * An immutable protobuf message holding a required unsigned result code, an optional description
 * and optional attached bytes, with its Builder and wire adapter. Instances come from
 * Builder.build(), which rejects a missing result_code, or from the adapter's decode, which fills
 * a Builder tag by tag and ends in that same build(). Every instance shares the static ADAPTER,
 * and tags this class does not model are kept as unknown fields and written back after the known
 * ones.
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

// 获取短信验证码的回应
public final class SWUserGetSmsAuthCodeAns extends Message<SWUserGetSmsAuthCodeAns, SWUserGetSmsAuthCodeAns.Builder> {
  public static final ProtoAdapter<SWUserGetSmsAuthCodeAns> ADAPTER = new ProtoAdapter_SWUserGetSmsAuthCodeAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  // 返回码
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  // 返回码对应的描述
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  // 附带数据
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form with no unknown fields; neither constructor checks result_code, so only
   * build() enforces the required tag.
   */
  public SWUserGetSmsAuthCodeAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  public SWUserGetSmsAuthCodeAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two replies with the same code, description and bytes
   * differ if only one carried an extra unrecognised tag.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetSmsAuthCodeAns)) return false;
    SWUserGetSmsAuthCodeAns o = (SWUserGetSmsAuthCodeAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; each field
   * is folded in with multiplier 37 and null counts as 0, so a hash that truly comes out 0 is
   * recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Every present field is appended with a leading ", ", and replace(0, 2, ...) turns the first
   * separator into the class name, e.g. ", result_code=3" becomes
   * "SWUserGetSmsAuthCodeAns{result_code=3}"; null fields are omitted.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWUserGetSmsAuthCodeAns{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetSmsAuthCodeAns, Builder> {
    public Integer result_code;

    public String result_string;

    public ByteString attach_data;

    public Builder() {
    }

    // 返回码
    public Builder result_code(Integer result_code) {
      this.result_code = result_code;
      return this;
    }

    // 返回码对应的描述
    public Builder result_string(String result_string) {
      this.result_string = result_string;
      return this;
    }

    // 附带数据
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    /**
     * A null result_code throws here, which is also how decode rejects input that never carried
     * tag 1.
     */
    @Override
    public SWUserGetSmsAuthCodeAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWUserGetSmsAuthCodeAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetSmsAuthCodeAns extends ProtoAdapter<SWUserGetSmsAuthCodeAns> {
    ProtoAdapter_SWUserGetSmsAuthCodeAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetSmsAuthCodeAns.class);
    }

    /**
     * Must match encode byte for byte: tag 1 always counts, the others only when non-null. For
     * result_code=5 and result_string="ok" that is 2 bytes (key, varint) plus 4 (key, length, two
     * chars), 6 in total; tag 32 needs a two-byte key since (32<<3)|2 is 258.
     */
    @Override
    public int encodedSize(SWUserGetSmsAuthCodeAns value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetSmsAuthCodeAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetSmsAuthCodeAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 at the end of this message; a tag seen twice keeps its last value
      // because each setter overwrites.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read with the raw adapter for the wire type peeked from its key and
          // stored on the Builder, so it also counts in equals and hashCode.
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

    /**
     * Only unknown fields are dropped; the three known fields stay, and build() runs again so the
     * required check still applies.
     */
    @Override
    public SWUserGetSmsAuthCodeAns redact(SWUserGetSmsAuthCodeAns value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
