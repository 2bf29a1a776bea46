/*
 * Holds one goods filter entry as an immutable Wire protobuf message, with an unsigned 32-bit type
 * at tag 1 and a text description at tag 2. The nested adapter turns instances into protobuf bytes
 * and back. Decoding fills a Builder tag by tag and then builds the message. Encoding writes the
 * known fields in tag order and then any unknown fields kept from decoding, so fields from a newer
 * schema survive a round trip.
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

public final class GoodsFilterInfo extends Message<GoodsFilterInfo, GoodsFilterInfo.Builder> {
  public static final ProtoAdapter<GoodsFilterInfo> ADAPTER = new ProtoAdapter_GoodsFilterInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_FILTER_TYPE = 0;

  public static final String DEFAULT_FILTER_DESC = "";

  /**
   * 筛选项
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer filter_type;

  /**
   * 筛选项描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String filter_desc;

  public GoodsFilterInfo(Integer filter_type, String filter_desc) {
    this(filter_type, filter_desc, ByteString.EMPTY);
  }

  /**
   * Either field may be null, meaning absent; a null field is skipped by encode, encodedSize,
   * hashCode and toString.
   */
  public GoodsFilterInfo(Integer filter_type, String filter_desc, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.filter_type = filter_type;
    this.filter_desc = filter_desc;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.filter_type = filter_type;
    builder.filter_desc = filter_desc;
    // Copies the retained unknown bytes so that a message rebuilt from this builder still carries
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsFilterInfo)) return false;
    GoodsFilterInfo o = (GoodsFilterInfo) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(filter_type, o.filter_type)
        && Internal.equals(filter_desc, o.filter_desc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result; zero means not yet computed, so a hash that
    // really comes to zero is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (filter_type != null ? filter_type.hashCode() : 0);
      result = result * 37 + (filter_desc != null ? filter_desc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (filter_type != null) builder.append(", filter_type=").append(filter_type);
    if (filter_desc != null) builder.append(", filter_desc=").append(filter_desc);
    // Each present field adds a leading comma and space, and replace swaps the first two
    // characters for the prefix, so filter_type 3 alone gives GoodsFilterInfo{filter_type=3}; with
    // both fields null the empty builder becomes GoodsFilterInfo{}.
    return builder.replace(0, 2, "GoodsFilterInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GoodsFilterInfo, Builder> {
    public Integer filter_type;

    public String filter_desc;

    public Builder() {
    }

    /**
     * 筛选项
     */
    public Builder filter_type(Integer filter_type) {
      this.filter_type = filter_type;
      return this;
    }

    /**
     * 筛选项描述
     */
    public Builder filter_desc(String filter_desc) {
      this.filter_desc = filter_desc;
      return this;
    }

    @Override
    public GoodsFilterInfo build() {
      return new GoodsFilterInfo(filter_type, filter_desc, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GoodsFilterInfo extends ProtoAdapter<GoodsFilterInfo> {
    ProtoAdapter_GoodsFilterInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GoodsFilterInfo.class);
    }

    @Override
    public int encodedSize(GoodsFilterInfo value) {
      // With filter_type 3 and filter_desc "ab", tag 1 takes 2 bytes (key plus one varint byte)
      // and tag 2 takes 4 (key, length, two bytes), for a total of 6 plus any unknown bytes.
      return (value.filter_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.filter_type) : 0)
          + (value.filter_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.filter_desc) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsFilterInfo value) throws IOException {
      if (value.filter_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.filter_type);
      if (value.filter_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter_desc);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsFilterInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's span; a repeated tag overwrites the
      // earlier value in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.filter_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.filter_desc(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept, so
            // encode writes it back out.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GoodsFilterInfo redact(GoodsFilterInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
