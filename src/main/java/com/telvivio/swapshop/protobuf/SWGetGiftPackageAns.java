/*
 * Defines an immutable Wire protobuf message holding an unsigned 32-bit result code, two strings,
 * a nested GeneralOperateShowInfo message and an opaque byte payload under tag 32. Callers create
 * instances through Builder or the constructors, and newBuilder copies an instance back into a
 * Builder for edits. The nested adapter reads and writes the wire format: it writes each non-null
 * field under its tag and passes fields it does not recognise through unchanged as unknownFields.
 * When this message is nested in another, the parent writes encodedSize as the length prefix
 * before calling encode, so the two methods must agree byte for byte.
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

public final class SWGetGiftPackageAns extends Message<SWGetGiftPackageAns, SWGetGiftPackageAns.Builder> {
  public static final ProtoAdapter<SWGetGiftPackageAns> ADAPTER = new ProtoAdapter_SWGetGiftPackageAns();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode never apply these defaults; a field absent from the input stays
   * null, and encode then skips it.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final String DEFAULT_GIFT_SHOW_INFO = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String result_string;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gift_show_info;

  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.GeneralOperateShowInfo#ADAPTER"
  )
  public final GeneralOperateShowInfo new_show_info;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetGiftPackageAns(Integer result_code, String result_string, String gift_show_info, GeneralOperateShowInfo new_show_info, ByteString attach_data) {
    // Convenience form that starts with no unknown fields.
    this(result_code, result_string, gift_show_info, new_show_info, attach_data, ByteString.EMPTY);
  }

  public SWGetGiftPackageAns(Integer result_code, String result_string, String gift_show_info, GeneralOperateShowInfo new_show_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.gift_show_info = gift_show_info;
    this.new_show_info = new_show_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown fields, so building straight away gives a message equal
    // to this one.
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.gift_show_info = gift_show_info;
    builder.new_show_info = new_show_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetGiftPackageAns)) return false;
    SWGetGiftPackageAns o = (SWGetGiftPackageAns) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognised data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(gift_show_info, o.gift_show_info)
        && Internal.equals(new_show_info, o.new_show_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which stays valid because all fields are
    // final; a hash that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (gift_show_info != null ? gift_show_info.hashCode() : 0);
      result = result * 37 + (new_show_info != null ? new_show_info.hashCode() : 0);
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
    if (gift_show_info != null) builder.append(", gift_show_info=").append(gift_show_info);
    if (new_show_info != null) builder.append(", new_show_info=").append(new_show_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field is appended behind ", ", and replace(0, 2, ...) swaps the first separator
    // for the class name; with every field null the builder is empty, the end index is clamped to
    // 0, and the result is "SWGetGiftPackageAns{}". Unknown fields are not shown.
    return builder.replace(0, 2, "SWGetGiftPackageAns{").append('}').toString();
  }

  /**
   * Mutable counterpart whose fields are public so decode and redact can assign them directly; the
   * setters return this for chaining.
   */
  public static final class Builder extends Message.Builder<SWGetGiftPackageAns, Builder> {
    public Integer result_code;

    public String result_string;

    public String gift_show_info;

    public GeneralOperateShowInfo new_show_info;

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

    public Builder gift_show_info(String gift_show_info) {
      this.gift_show_info = gift_show_info;
      return this;
    }

    public Builder new_show_info(GeneralOperateShowInfo new_show_info) {
      this.new_show_info = new_show_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetGiftPackageAns build() {
      // No field is required, so build succeeds with any mix of nulls.
      return new SWGetGiftPackageAns(result_code, result_string, gift_show_info, new_show_info, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetGiftPackageAns extends ProtoAdapter<SWGetGiftPackageAns> {
    ProtoAdapter_SWGetGiftPackageAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetGiftPackageAns.class);
    }

    @Override
    public int encodedSize(SWGetGiftPackageAns value) {
      // Must match encode exactly: same fields, same tags, same null checks, plus the raw length
      // of the unknown bytes.
      return (value.result_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code) : 0)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.gift_show_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.gift_show_info) : 0)
          + (value.new_show_info != null ? GeneralOperateShowInfo.ADAPTER.encodedSizeWithTag(4, value.new_show_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetGiftPackageAns value) throws IOException {
      if (value.result_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.gift_show_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gift_show_info);
      if (value.new_show_info != null) GeneralOperateShowInfo.ADAPTER.encodeWithTag(writer, 4, value.new_show_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written back as captured, after the known ones, so unrecognised data
      // survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetGiftPackageAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must reach endMessage after the loop; nextTag returns -1 once this message's
      // bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice the setter overwrites the earlier value; for tag 4 the later
          // nested message replaces the earlier one instead of merging with it.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.gift_show_info(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.new_show_info(GeneralOperateShowInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and kept, so
            // the reader stays aligned on the next tag.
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
    public SWGetGiftPackageAns redact(SWGetGiftPackageAns value) {
      Builder builder = value.newBuilder();
      // The nested message is passed through its own adapter's redact; the other fields are kept
      // as they are, and unknown fields are dropped.
      if (builder.new_show_info != null) builder.new_show_info = GeneralOperateShowInfo.ADAPTER.redact(builder.new_show_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
