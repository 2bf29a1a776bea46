/*
 * Defines the answer message for creating a rent order and its Wire-based protobuf encoding,
 * holding a required result code, an optional result string, an optional nested RantOrder and
 * opaque attach bytes. Instances are immutable: they are built through Builder or decoded by the
 * nested adapter, and newBuilder() copies one back into a mutable Builder. The adapter's
 * encodedSize, encode and decode all use the same tag numbers, so a change to a tag must be made
 * in each of them. Tags the adapter does not know are kept as unknown fields and written back out
 * on encode.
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

public final class CreateRantOrderInfoAns extends Message<CreateRantOrderInfoAns, CreateRantOrderInfoAns.Builder> {
  /**
   * Single shared codec for this message type, passed to the Message superclass and used by
   * encoding, decoding and redaction.
   */
  public static final ProtoAdapter<CreateRantOrderInfoAns> ADAPTER = new ProtoAdapter_CreateRantOrderInfoAns();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults for the fields. A field left unset stays null in the message rather than
   * taking one of these values, and toString and encode then skip it.
   */
  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * The only required field: the adapter writes it with no null check, and Builder.build() throws
   * when it is null.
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

  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.RantOrder#ADAPTER",
      tag = 3
  )
  public final RantOrder rant_order_info;

  /**
   * Tag 32 needs a two-byte key on the wire, because its key (32 << 3) | 2 = 258 is at least 128.
   * Tags 1 to 3 fit in one byte.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  /**
   * Convenience constructor for callers that have no unknown fields; it passes an empty
   * ByteString.
   */
  public CreateRantOrderInfoAns(Integer result_code, String result_string,
      RantOrder rant_order_info, ByteString attach_data) {
    this(result_code, result_string, rant_order_info, attach_data, ByteString.EMPTY);
  }

  public CreateRantOrderInfoAns(Integer result_code, String result_string,
      RantOrder rant_order_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.rant_order_info = rant_order_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.rant_order_info = rant_order_info;
    builder.attach_data = attach_data;
    // Carries the unknown fields over as well, so building the copied Builder again yields a
    // message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateRantOrderInfoAns)) return false;
    CreateRantOrderInfoAns o = (CreateRantOrderInfoAns) other;
    // Unknown fields take part in equality, so two messages whose known fields match still differ
    // if one kept extra tags from the wire.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(rant_order_info, o.rant_order_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
    // that happens to come out as 0 is therefore recomputed on every call. Each field folds in
    // with factor 37, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (rant_order_info != null ? rant_order_info.hashCode() : 0);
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
    if (rant_order_info != null) builder.append(", rant_order_info=").append(rant_order_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was appended with a leading ", ". Replacing the first two characters
    // turns that into the class name. For example, with only result_code = 0 set, the output is
    // "CreateRantOrderInfoAns{result_code=0}".
    return builder.replace(0, 2, "CreateRantOrderInfoAns{").append('}').toString();
  }

  private static final class ProtoAdapter_CreateRantOrderInfoAns extends ProtoAdapter<CreateRantOrderInfoAns> {
    ProtoAdapter_CreateRantOrderInfoAns() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateRantOrderInfoAns.class);
    }

    @Override
    public int encodedSize(CreateRantOrderInfoAns value) {
      // Must stay in step with encode(). The required code always counts: for example, result_code
      // = 0 takes 2 bytes, a key byte 0x08 and a value byte 0x00. The optional fields count only
      // when they are non-null.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code)
          + (value.result_string != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string) : 0)
          + (value.rant_order_info != null ? RantOrder.ADAPTER.encodedSizeWithTag(3, value.rant_order_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateRantOrderInfoAns value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.rant_order_info != null) RantOrder.ADAPTER.encodeWithTag(writer, 3, value.rant_order_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateRantOrderInfoAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bounds. If a tag occurs more than once,
      // the later value replaces the earlier one through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.rant_order_info(RantOrder.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw, using the encoding its wire type names, and stored,
            // so the bytes survive a later encode.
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
    public CreateRantOrderInfoAns redact(CreateRantOrderInfoAns value) {
      Builder builder = value.newBuilder();
      // Only the nested order is redacted, through its own adapter. Unknown fields are dropped,
      // and the scalar and bytes fields are copied unchanged.
      if (builder.rant_order_info != null) builder.rant_order_info = RantOrder.ADAPTER.redact(builder.rant_order_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CreateRantOrderInfoAns, Builder> {
    public Integer result_code;

    public String result_string;

    public RantOrder rant_order_info;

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

    public Builder rant_order_info(RantOrder rant_order_info) {
      this.rant_order_info = rant_order_info;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public CreateRantOrderInfoAns build() {
      // A message missing result_code, whether built by hand or decoded from bytes that lack tag
      // 1, fails here with an exception instead of producing an object.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new CreateRantOrderInfoAns(result_code, result_string, rant_order_info, attach_data, buildUnknownFields());
    }
  }
}
