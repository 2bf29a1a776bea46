/*
 * Holds one prize entry as an immutable protobuf message made of two uint32 fields, an id and a
 * display index, and two strings, a name and an image URL. Callers create instances through the
 * Builder or the constructors. The nested adapter converts them to and from protobuf bytes and is
 * handed to the Message superclass. Decoding reads tags into a fresh Builder and calls build(),
 * keeping unrecognised tags as unknown fields that encode writes back. No field is a nested
 * message, so redaction only strips unknown fields.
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

public final class HorseRaceLampPrizeItemInfo extends Message<HorseRaceLampPrizeItemInfo, HorseRaceLampPrizeItemInfo.Builder> {
  /**
   * Single stateless codec shared by every instance and passed to the superclass by the
   * constructor.
   */
  public static final ProtoAdapter<HorseRaceLampPrizeItemInfo> ADAPTER = new ProtoAdapter_HorseRaceLampPrizeItemInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Zero value for prize_id; an absent tag 1 leaves the field null rather than taking this value,
   * so readers must handle null.
   */
  public static final Integer DEFAULT_PRIZE_ID = 0;

  public static final Integer DEFAULT_PRIZE_SHOW_INDEX = 0;

  public static final String DEFAULT_PRIZE_NAME = "";

  public static final String DEFAULT_PRIZE_IMAGE_URL = "";

  /**
   * uint32 on the wire, read into a signed Integer, so values above 2147483647 appear negative.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer prize_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer prize_show_index;

  /**
   * Carried on the wire as UTF-8 bytes behind a length prefix.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String prize_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String prize_image_url;

  public HorseRaceLampPrizeItemInfo(Integer prize_id, Integer prize_show_index, String prize_name,
      String prize_image_url) {
    // Delegates with no unknown fields, as for a message built directly rather than decoded.
    this(prize_id, prize_show_index, prize_name, prize_image_url, ByteString.EMPTY);
  }

  public HorseRaceLampPrizeItemInfo(Integer prize_id, Integer prize_show_index, String prize_name,
      String prize_image_url, ByteString unknownFields) {
    // Fields are stored as given with no null checks, since every field is optional and null means
    // absent.
    super(ADAPTER, unknownFields);
    this.prize_id = prize_id;
    this.prize_show_index = prize_show_index;
    this.prize_name = prize_name;
    this.prize_image_url = prize_image_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.prize_id = prize_id;
    builder.prize_show_index = prize_show_index;
    builder.prize_name = prize_name;
    builder.prize_image_url = prize_image_url;
    // Copies unknown fields into the builder so that they survive a newBuilder().build() round
    // trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HorseRaceLampPrizeItemInfo)) return false;
    HorseRaceLampPrizeItemInfo o = (HorseRaceLampPrizeItemInfo) other;
    // Internal.equals treats two nulls as equal, and unknown fields count as well, so differing
    // unrecognised bytes make two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(prize_id, o.prize_id)
        && Internal.equals(prize_show_index, o.prize_show_index)
        && Internal.equals(prize_name, o.prize_name)
        && Internal.equals(prize_image_url, o.prize_image_url);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (prize_id != null ? prize_id.hashCode() : 0);
      result = result * 37 + (prize_show_index != null ? prize_show_index.hashCode() : 0);
      // Folds each field in as result * 37 + hash; a running result of 2 with prize_name "ab"
      // (hash 3105) gives 3179.
      result = result * 37 + (prize_name != null ? prize_name.hashCode() : 0);
      result = result * 37 + (prize_image_url != null ? prize_image_url.hashCode() : 0);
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
    if (prize_image_url != null) builder.append(", prize_image_url=").append(prize_image_url);
    // With all four fields null the buffer is empty, replace clamps its end to length 0, and the
    // result is "HorseRaceLampPrizeItemInfo{}".
    return builder.replace(0, 2, "HorseRaceLampPrizeItemInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HorseRaceLampPrizeItemInfo, Builder> {
    public Integer prize_id;

    public Integer prize_show_index;

    public String prize_name;

    public String prize_image_url;

    /**
     * Needs no setup because the message has no repeated fields.
     */
    public Builder() {
    }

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

    public Builder prize_image_url(String prize_image_url) {
      this.prize_image_url = prize_image_url;
      return this;
    }

    @Override
    public HorseRaceLampPrizeItemInfo build() {
      // build() checks nothing, so any field left unset stays null in the message.
      return new HorseRaceLampPrizeItemInfo(prize_id, prize_show_index, prize_name, prize_image_url, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HorseRaceLampPrizeItemInfo extends ProtoAdapter<HorseRaceLampPrizeItemInfo> {
    ProtoAdapter_HorseRaceLampPrizeItemInfo() {
      // LENGTH_DELIMITED: when embedded, the message is written as a length prefix plus the bytes
      // from encode.
      super(FieldEncoding.LENGTH_DELIMITED, HorseRaceLampPrizeItemInfo.class);
    }

    @Override
    public int encodedSize(HorseRaceLampPrizeItemInfo value) {
      // Must match encode byte for byte. For example, prize_id 1 costs 2 bytes and prize_name
      // "abc" costs 5 (tag, length, three bytes), for a total of 7.
      return (value.prize_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.prize_id) : 0)
          + (value.prize_show_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.prize_show_index) : 0)
          + (value.prize_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.prize_name) : 0)
          + (value.prize_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.prize_image_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HorseRaceLampPrizeItemInfo value) throws IOException {
      // Known fields are written in tag order, followed by the raw unknown bytes; decode accepts
      // tags in any order.
      if (value.prize_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.prize_id);
      if (value.prize_show_index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.prize_show_index);
      if (value.prize_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prize_name);
      if (value.prize_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prize_image_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HorseRaceLampPrizeItemInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // endMessage later receives this token to confirm the embedded bytes were fully read, and
      // nextTag returns -1 when they run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.prize_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.prize_show_index(ProtoAdapter.UINT32.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 3: builder.prize_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.prize_image_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Peeking the wire type lets the raw adapter consume exactly one unrecognised field,
            // which is stored with its tag for re-encoding.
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
    public HorseRaceLampPrizeItemInfo redact(HorseRaceLampPrizeItemInfo value) {
      // No field is redacted, so the copy differs from the original only by dropping the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
