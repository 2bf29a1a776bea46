/*
 * An immutable Wire protobuf message holding a required unsigned 32-bit result code (tag 1), an
 * optional string (tag 2) and optional raw bytes (tag 32). Instances come from the Builder, whose
 * build() rejects a missing result_code. The nested adapter sizes, writes and parses the wire
 * form, and decode fills a Builder, so parsed input passes the same check. Tags it does not know
 * are kept as raw bytes and written back on encode, so they survive a decode and re-encode round
 * trip; redact drops them.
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

public final class UpdateRantRepurchaseOrderStatusAns extends Message<UpdateRantRepurchaseOrderStatusAns, UpdateRantRepurchaseOrderStatusAns.Builder> {
  /**
   * The one codec instance, handed to every message through the super call in the constructor.
   */
  public static final ProtoAdapter<UpdateRantRepurchaseOrderStatusAns> ADAPTER = new ProtoAdapter_UpdateRantRepurchaseOrderStatusAns();

  private static final long serialVersionUID = 0L;

  /**
   * The default constants are not applied by the constructors or the Builder, so an unset field
   * stays null and readers must fall back to these values themselves.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Held in a signed Integer although the wire type is unsigned, so a wire value above 2147483647
   * reads back negative, e.g. 4294967295 becomes -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1,
      label = WireField.Label.REQUIRED
  )
  public final Integer result_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String result_string;

  /**
   * Tag 32 needs a two-byte field key, since (32 << 3) | 2 = 258 does not fit in one varint byte,
   * while tags 1 to 15 take one byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public UpdateRantRepurchaseOrderStatusAns(Integer result_code, String result_string, ByteString attach_data) {
    this(result_code, result_string, attach_data, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given without checking result_code; only Builder.build() enforces that
   * field.
   */
  public UpdateRantRepurchaseOrderStatusAns(Integer result_code, String result_string, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.attach_data = attach_data;
  }

  /**
   * Copies the field references and the preserved unknown bytes into a fresh Builder, so edits to
   * the builder leave this instance unchanged.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateRantRepurchaseOrderStatusAns)) return false;
    UpdateRantRepurchaseOrderStatusAns o = (UpdateRantRepurchaseOrderStatusAns) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // preserved unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not computed yet, so a hash that
    // truly comes out as 0 is recomputed on each call.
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

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading ", ", and replacing the first two characters turns that
    // prefix into the type name, e.g. result_code 5 alone gives
    // UpdateRantRepurchaseOrderStatusAns{result_code=5}; with nothing set the result is
    // UpdateRantRepurchaseOrderStatusAns{}.
    return builder.replace(0, 2, "UpdateRantRepurchaseOrderStatusAns{").append('}').toString();
  }

  private static final class ProtoAdapter_UpdateRantRepurchaseOrderStatusAns extends ProtoAdapter<UpdateRantRepurchaseOrderStatusAns> {
    ProtoAdapter_UpdateRantRepurchaseOrderStatusAns() {
      super(FieldEncoding.LENGTH_DELIMITED, UpdateRantRepurchaseOrderStatusAns.class);
    }

    @Override
    public int encodedSize(UpdateRantRepurchaseOrderStatusAns value) {
      // The byte count must match encode exactly, because it becomes the length prefix when this
      // message is nested in another. Tag 1 is counted even if null, while the optional fields add
      // nothing when null.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UpdateRantRepurchaseOrderStatusAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Preserved unknown fields are appended after the known ones, so field order on the wire can
      // differ from the bytes originally read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UpdateRantRepurchaseOrderStatusAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the region opened by beginMessage. A tag that repeats
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any unrecognised tag is read as raw data according to its wire type and kept, so it
            // is written out again later.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 never appeared, so bytes without a result code cannot be decoded.
      return builder.build();
    }

    @Override
    public UpdateRantRepurchaseOrderStatusAns redact(UpdateRantRepurchaseOrderStatusAns value) {
      // No field here is marked as redacted, so redaction only removes the preserved unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable accumulator whose public fields can be set directly or through the chaining setters;
   * build() checks that result_code is set and attaches any unknown fields gathered during
   * decoding.
   */
  public static final class Builder extends Message.Builder<UpdateRantRepurchaseOrderStatusAns, Builder> {
    public Integer result_code;

    public String result_string;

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

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public UpdateRantRepurchaseOrderStatusAns build() {
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new UpdateRantRepurchaseOrderStatusAns(result_code, result_string, attach_data, buildUnknownFields());
    }
  }
}
