/*
 * Describes one prize entry, holding its numeric id, a numeric display index and a name, as an
 * immutable protobuf message. A nested adapter sizes, writes and reads the wire form, and a
 * mutable Builder collects values before build creates an instance. Decoding runs through the
 * Builder; newBuilder turns an instance back into a Builder, which redact uses. Each of the three
 * fields may be null, and unrecognised tags are carried along with the message.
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

public final class PrizeItemInfo extends Message<PrizeItemInfo, PrizeItemInfo.Builder> {
  public static final ProtoAdapter<PrizeItemInfo> ADAPTER = new ProtoAdapter_PrizeItemInfo();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by this class; missing fields decode to null.
   */
  public static final Integer DEFAULT_PRIZE_ID = 0;

  public static final Integer DEFAULT_PRIZE_SHOW_INDEX = 0;

  public static final String DEFAULT_PRIZE_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer prize_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer prize_show_index;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String prize_name;

  public PrizeItemInfo(Integer prize_id, Integer prize_show_index, String prize_name) {
    this(prize_id, prize_show_index, prize_name, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes come from decoding or from a builder, and encode writes them back
   * after the known fields.
   */
  public PrizeItemInfo(Integer prize_id, Integer prize_show_index, String prize_name,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.prize_id = prize_id;
    this.prize_show_index = prize_show_index;
    this.prize_name = prize_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.prize_id = prize_id;
    builder.prize_show_index = prize_show_index;
    builder.prize_name = prize_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PrizeItemInfo)) return false;
    PrizeItemInfo o = (PrizeItemInfo) other;
    // All three fields and the unknown-field bytes must match for two instances to be equal; two
    // nulls compare equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(prize_id, o.prize_id)
        && Internal.equals(prize_show_index, o.prize_show_index)
        && Internal.equals(prize_name, o.prize_name);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in the inherited hashCode field; a value of 0 is treated as
    // uncomputed, so a hash that is truly 0 is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (prize_id != null ? prize_id.hashCode() : 0);
      result = result * 37 + (prize_show_index != null ? prize_show_index.hashCode() : 0);
      // Fields are folded in the same order as in equals, multiplying by 37 at each step, so equal
      // messages produce equal hashes.
      result = result * 37 + (prize_name != null ? prize_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (prize_id != null) builder.append(", prize_id=").append(prize_id);
    if (prize_show_index != null) builder.append(", prize_show_index=").append(prize_show_index);
    if (prize_name != null) builder.append(", prize_name=").append(prize_name);
    // Each present field is prefixed with ", ", and the first separator becomes the prefix. For
    // example, id 2, index 1 and name Cup give PrizeItemInfo{prize_id=2, prize_show_index=1,
    // prize_name=Cup}.
    return builder.replace(0, 2, "PrizeItemInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_PrizeItemInfo extends ProtoAdapter<PrizeItemInfo> {
    ProtoAdapter_PrizeItemInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PrizeItemInfo.class);
    }

    @Override
    public int encodedSize(PrizeItemInfo value) {
      // This must match encode exactly. For id 2, index 1 and name "Cup": 2 bytes, then 2 bytes,
      // then 1 tag byte, 1 length byte and 3 characters, so 9 bytes plus unknown fields.
      return (value.prize_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.prize_id) : 0)
          + (value.prize_show_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.prize_show_index) : 0)
          + (value.prize_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.prize_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PrizeItemInfo value) throws IOException {
      // Only null is skipped, so an index of 0 is still written, taking 2 bytes.
      if (value.prize_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.prize_id);
      if (value.prize_show_index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.prize_show_index);
      if (value.prize_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prize_name);
      // Unknown bytes go after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PrizeItemInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token is needed by endMessage after the loop to close this message.
      long token = reader.beginMessage();
      // A tag appearing more than once keeps its last value, because each setter overwrites the
      // field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.prize_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.prize_show_index(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.prize_name(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read through using their wire encoding and stored, so they are
            // not lost and the reader stays aligned.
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
    public PrizeItemInfo redact(PrizeItemInfo value) {
      // Redaction drops only unknown fields; id, index and name all pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PrizeItemInfo, Builder> {
    public Integer prize_id;

    public Integer prize_show_index;

    public String prize_name;

    public Builder() {
    }

    /**
     * Each setter returns the same builder so calls can be chained; passing null clears the field.
     */
    public Builder prize_id(Integer prize_id) {
      this.prize_id = prize_id;
      return this;
    }

    public Builder prize_show_index(Integer prize_show_index) {
      this.prize_show_index = prize_show_index;
      return this;
    }

    public Builder prize_name(String prize_name) {
      this.prize_name = prize_name;
      return this;
    }

    @Override
    public PrizeItemInfo build() {
      // No field is required, so build succeeds even when all three fields are null.
      return new PrizeItemInfo(prize_id, prize_show_index, prize_name, buildUnknownFields());
    }
  }
}
