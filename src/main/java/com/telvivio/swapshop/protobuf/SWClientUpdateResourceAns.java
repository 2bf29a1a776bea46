/*
 * Holds the answer to a client resource-update request and encodes it as a protobuf message with
 * the Wire library. It carries a required numeric result code, optional text, a resource version,
 * a config URL with two more numeric fields, and opaque attach bytes. Instances are immutable; the
 * nested Builder collects values, and build() checks the required code. The nested adapter,
 * exposed as ADAPTER, has encode and encodedSize walk the same fields in tag order, while decode
 * fills a Builder tag by tag and then calls build. Tags the adapter does not recognise are kept as
 * unknown fields and written back on encode, so a round trip keeps them.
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

public final class SWClientUpdateResourceAns extends Message<SWClientUpdateResourceAns, SWClientUpdateResourceAns.Builder> {
  /**
   * Single shared adapter that every constructor hands to the Message base, so encoding and
   * decoding of any instance go through it.
   */
  public static final ProtoAdapter<SWClientUpdateResourceAns> ADAPTER = new ProtoAdapter_SWClientUpdateResourceAns();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT_CODE = 0;

  public static final String DEFAULT_RESULT_STRING = "";

  public static final Integer DEFAULT_RESOURCE_VERSION = 0;

  public static final String DEFAULT_RESOURCE_CONFIG_URL = "";

  public static final Integer DEFAULT_RESOURCE_CONFIG_COMPRESSED = 0;

  public static final Integer DEFAULT_RESOURCE_CONFIG_ENCRYPTED = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * Marked required: Builder.build rejects a null value, and encode writes this tag without a null
   * check. UINT32 values are held as a Java Integer, so a wire value of 4294967295 reads back as
   * -1.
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
  public final Integer resource_version;

  /**
   * 资源包URL地址
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String resource_config_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer resource_config_compressed;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer resource_config_encrypted;

  /**
   * Tag 32 needs a two-byte key, because (32 << 3) | 2 = 258 is above 127, the one-byte varint
   * limit; tags 1 to 15 fit in one byte.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form that starts with no unknown fields.
   */
  public SWClientUpdateResourceAns(Integer result_code, String result_string,
      Integer resource_version, String resource_config_url, Integer resource_config_compressed,
      Integer resource_config_encrypted, ByteString attach_data) {
    this(result_code, result_string, resource_version, resource_config_url, resource_config_compressed, resource_config_encrypted, attach_data, ByteString.EMPTY);
  }

  /**
   * Stores the values as given without checking result_code, so only the Builder path enforces the
   * required field.
   */
  public SWClientUpdateResourceAns(Integer result_code, String result_string,
      Integer resource_version, String resource_config_url, Integer resource_config_compressed,
      Integer resource_config_encrypted, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result_code = result_code;
    this.result_string = result_string;
    this.resource_version = resource_version;
    this.resource_config_url = resource_config_url;
    this.resource_config_compressed = resource_config_compressed;
    this.resource_config_encrypted = resource_config_encrypted;
    this.attach_data = attach_data;
  }

  /**
   * Copies every field and the kept unknown fields into a fresh Builder, so later changes to the
   * builder do not touch this instance's final fields.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result_code = result_code;
    builder.result_string = result_string;
    builder.resource_version = resource_version;
    builder.resource_config_url = resource_config_url;
    builder.resource_config_compressed = resource_config_compressed;
    builder.resource_config_encrypted = resource_config_encrypted;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with the same known values but different
   * unrecognised tags compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWClientUpdateResourceAns)) return false;
    SWClientUpdateResourceAns o = (SWClientUpdateResourceAns) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(result_code, o.result_code)
        && Internal.equals(result_string, o.result_string)
        && Internal.equals(resource_version, o.resource_version)
        && Internal.equals(resource_config_url, o.resource_config_url)
        && Internal.equals(resource_config_compressed, o.resource_config_compressed)
        && Internal.equals(resource_config_encrypted, o.resource_config_encrypted)
        && Internal.equals(attach_data, o.attach_data);
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
   * whose hash really is 0 is recomputed on each call but still returns the same value. Each step
   * multiplies by 37 before adding the next field, and a null field counts as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (result_code != null ? result_code.hashCode() : 0);
      result = result * 37 + (result_string != null ? result_string.hashCode() : 0);
      result = result * 37 + (resource_version != null ? resource_version.hashCode() : 0);
      result = result * 37 + (resource_config_url != null ? resource_config_url.hashCode() : 0);
      result = result * 37 + (resource_config_compressed != null ? resource_config_compressed.hashCode() : 0);
      result = result * 37 + (resource_config_encrypted != null ? resource_config_encrypted.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each non-null field is appended with a leading comma and space, and replace(0, 2, ...) swaps
   * the first of those for the class name. With only result_code 5 set, ", result_code=5" becomes
   * SWClientUpdateResourceAns{result_code=5}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result_code != null) builder.append(", result_code=").append(result_code);
    if (result_string != null) builder.append(", result_string=").append(result_string);
    if (resource_version != null) builder.append(", resource_version=").append(resource_version);
    if (resource_config_url != null) builder.append(", resource_config_url=").append(resource_config_url);
    if (resource_config_compressed != null) builder.append(", resource_config_compressed=").append(resource_config_compressed);
    if (resource_config_encrypted != null) builder.append(", resource_config_encrypted=").append(resource_config_encrypted);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "SWClientUpdateResourceAns{").append('}').toString();
  }

  /**
   * Reads and writes the message as length-delimited protobuf.
   */
  private static final class ProtoAdapter_SWClientUpdateResourceAns extends ProtoAdapter<SWClientUpdateResourceAns> {
    ProtoAdapter_SWClientUpdateResourceAns() {
      super(FieldEncoding.LENGTH_DELIMITED, SWClientUpdateResourceAns.class);
    }

    /**
     * Must count exactly the bytes that encode writes: the same fields under the same null checks,
     * plus the raw unknown-field bytes. Any mismatch would give a wrong length prefix to an
     * enclosing message.
     */
    @Override
    public int encodedSize(SWClientUpdateResourceAns value) {
      int size = 0;
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result_code);
      if (value.result_string != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.result_string);
      if (value.resource_version != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.resource_version);
      if (value.resource_config_url != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.resource_config_url);
      if (value.resource_config_compressed != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.resource_config_compressed);
      if (value.resource_config_encrypted != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.resource_config_encrypted);
      if (value.attach_data != null) size += ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SWClientUpdateResourceAns value) throws IOException {
      // Fields go out in ascending tag order; result_code has no null guard, matching its required
      // label.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result_code);
      if (value.result_string != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.result_string);
      if (value.resource_version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.resource_version);
      if (value.resource_config_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.resource_config_url);
      if (value.resource_config_compressed != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.resource_config_compressed);
      if (value.resource_config_encrypted != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.resource_config_encrypted);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are copied back verbatim after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWClientUpdateResourceAns decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader can restore the
      // enclosing limit; nextTag returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the builder's earlier value, so the last occurrence wins.
          case 1: builder.result_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.result_string(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.resource_version(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.resource_config_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.resource_config_compressed(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.resource_config_encrypted(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are read by their peeked wire encoding and stored, so they survive a
          // decode-then-encode round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build throws if tag 1 never appeared, so decoding bytes without result_code fails rather
      // than returning a partial message.
      return builder.build();
    }

    /**
     * No field here is marked for redaction, so all known fields are kept and only the unknown
     * fields are dropped.
     */
    @Override
    public SWClientUpdateResourceAns redact(SWClientUpdateResourceAns value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and unchecked until build; fields can be set directly or through the chaining setters.
   */
  public static final class Builder extends Message.Builder<SWClientUpdateResourceAns, Builder> {
    public Integer result_code;

    public String result_string;

    public Integer resource_version;

    public String resource_config_url;

    public Integer resource_config_compressed;

    public Integer resource_config_encrypted;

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

    public Builder resource_version(Integer resource_version) {
      this.resource_version = resource_version;
      return this;
    }

    /**
     * 资源包URL地址
     */
    public Builder resource_config_url(String resource_config_url) {
      this.resource_config_url = resource_config_url;
      return this;
    }

    public Builder resource_config_compressed(Integer resource_config_compressed) {
      this.resource_config_compressed = resource_config_compressed;
      return this;
    }

    public Builder resource_config_encrypted(Integer resource_config_encrypted) {
      this.resource_config_encrypted = resource_config_encrypted;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWClientUpdateResourceAns build() {
      // This is the only validation; every other field may be null, and encode then leaves it out.
      if (result_code == null) {
        throw Internal.missingRequiredFields(result_code, "result_code");
      }
      return new SWClientUpdateResourceAns(result_code, result_string, resource_version, resource_config_url, resource_config_compressed, resource_config_encrypted, attach_data, super.buildUnknownFields());
    }
  }
}
