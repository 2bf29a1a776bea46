/*
 * Holds an immutable protobuf message, built on the Wire runtime, that carries an optional
 * recommendation type enum under tag 1 and a URL string under tag 2. Instances come from the
 * constructors or from the mutable Builder. The nested adapter reads tags into a Builder and calls
 * build, and it writes set fields back in tag order. Absent fields stay null rather than taking
 * defaults. Tags the adapter does not recognise are kept as raw unknown-field bytes, so they
 * survive a decode and re-encode.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RantSkuRecommandV2 extends Message<RantSkuRecommandV2, RantSkuRecommandV2.Builder> {
  /**
   * Single adapter handed to the Message superclass by every constructor, so encoding or decoding
   * any instance goes through ProtoAdapter_RantSkuRecommandV2.
   */
  public static final ProtoAdapter<RantSkuRecommandV2> ADAPTER = new ProtoAdapter_RantSkuRecommandV2();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode applies these defaults. An unset field stays null, and callers that
   * want NONE or an empty string must substitute these constants themselves.
   */
  public static final RecommandType DEFAULT_TYPE = RecommandType.NONE;

  public static final String DEFAULT_RECOMMAND_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.telvivio.swapshop.protobuf.RantSkuRecommandV2$RecommandType#ADAPTER"
  )
  public final RecommandType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recommand_url;

  public RantSkuRecommandV2(RecommandType type, String recommand_url) {
    this(type, recommand_url, ByteString.EMPTY);
  }

  /**
   * Either field may be null, meaning absent. unknownFields holds the raw encoded bytes of
   * unrecognised tags, and encode writes them back verbatim.
   */
  public RantSkuRecommandV2(RecommandType type, String recommand_url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.recommand_url = recommand_url;
  }

  @Override
  public Builder newBuilder() {
    // Copies the values and the unknown bytes into a fresh Builder, so changing the builder never
    // alters this message.
    Builder builder = new Builder();
    builder.type = type;
    builder.recommand_url = recommand_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantSkuRecommandV2)) return false;
    RantSkuRecommandV2 o = (RantSkuRecommandV2) other;
    // Unknown-field bytes take part in equality, so two messages with the same type and URL but
    // different unrecognised tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(recommand_url, o.recommand_url);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on every call. Example: the unknown-bytes hash
    // h becomes h*37 + type hash, then that times 37 plus the URL hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (recommand_url != null ? recommand_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (recommand_url != null) builder.append(", recommand_url=").append(recommand_url);
    // Each set field appends a leading ", " separator, and replacing the first two characters
    // turns the first separator into the class name. With nothing set, the end index is clamped to
    // the empty length and the result is RantSkuRecommandV2{}.
    return builder.replace(0, 2, "RantSkuRecommandV2{").append('}').toString();
  }

  /**
   * The wire number of each constant is its stored int: NONE is 0, the proto3 default, and URL is
   * 1.
   */
  public enum RecommandType implements WireEnum {
    NONE(0),

    URL(1);

    public static final ProtoAdapter<RecommandType> ADAPTER = ProtoAdapter.newEnumAdapter(RecommandType.class);

    private final int value;

    RecommandType(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number other than 0 or 1 instead of throwing.
     */
    public static RecommandType fromValue(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return URL;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Mutable, unsynchronised accumulator used by decode and by callers. Each build call yields a
   * new immutable message, so a builder can be reused.
   */
  public static final class Builder extends Message.Builder<RantSkuRecommandV2, Builder> {
    public RecommandType type;

    public String recommand_url;

    public Builder() {
    }

    public Builder type(RecommandType type) {
      this.type = type;
      return this;
    }

    public Builder recommand_url(String recommand_url) {
      this.recommand_url = recommand_url;
      return this;
    }

    @Override
    public RantSkuRecommandV2 build() {
      return new RantSkuRecommandV2(type, recommand_url, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RantSkuRecommandV2 extends ProtoAdapter<RantSkuRecommandV2> {
    ProtoAdapter_RantSkuRecommandV2() {
      super(FieldEncoding.LENGTH_DELIMITED, RantSkuRecommandV2.class);
    }

    @Override
    public int encodedSize(RantSkuRecommandV2 value) {
      // Must agree byte for byte with encode. A null field adds nothing, a set field adds its tag
      // and value size, and unknown bytes count at their raw length.
      return (value.type != null ? RecommandType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + (value.recommand_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.recommand_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantSkuRecommandV2 value) throws IOException {
      // Unknown bytes are appended after the known fields, so data this class cannot interpret is
      // passed through unchanged.
      if (value.type != null) RecommandType.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.recommand_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.recommand_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantSkuRecommandV2 decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag 1 or 2 overwrites
      // the earlier value, because the setters replace it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(RecommandType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number outside 0 and 1 is kept as an unknown varint under tag 1 rather
              // than dropped. Re-encoding then emits the same number, while type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.recommand_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored as an
            // unknown field, so newer senders' fields are preserved.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the length-delimited scope opened by beginMessage; the token must be the one that
      // call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RantSkuRecommandV2 redact(RantSkuRecommandV2 value) {
      // Redaction here only strips unknown fields; type and URL are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
