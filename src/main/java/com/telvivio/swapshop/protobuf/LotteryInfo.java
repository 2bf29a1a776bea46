/*
 * Wire protobuf message holding a lottery's list of prize entries, as nested PrizeItemInfo
 * messages under tag 1, and a turntable image URL string under tag 2. It follows the same pattern:
 * build() feeds the full constructor, newBuilder() copies the values back out, and the private
 * adapter encodes, decodes and redacts. It hands every prize entry to PrizeItemInfo.ADAPTER.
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

public final class LotteryInfo extends Message<LotteryInfo, LotteryInfo.Builder> {
  public static final ProtoAdapter<LotteryInfo> ADAPTER = new ProtoAdapter_LotteryInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PRIZE_TURNTABLE_IMAGE_URL = "";

  /**
   * Each prize entry is a PrizeItemInfo message nested in its own tag-1 record.
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.PrizeItemInfo#ADAPTER",
      tag = 1,
      label = WireField.Label.REPEATED
  )
  public final List<PrizeItemInfo> prize_infos;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String prize_turntable_image_url;

  public LotteryInfo(List<PrizeItemInfo> prize_infos, String prize_turntable_image_url) {
    this(prize_infos, prize_turntable_image_url, ByteString.EMPTY);
  }

  public LotteryInfo(List<PrizeItemInfo> prize_infos, String prize_turntable_image_url,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copy, so changes to the caller's or builder's list after construction do not reach
    // this message.
    this.prize_infos = Internal.immutableCopyOf("prize_infos", prize_infos);
    this.prize_turntable_image_url = prize_turntable_image_url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.prize_infos = Internal.copyOf("prize_infos", prize_infos);
    builder.prize_turntable_image_url = prize_turntable_image_url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LotteryInfo)) return false;
    LotteryInfo o = (LotteryInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(prize_infos, o.prize_infos)
        && Internal.equals(prize_turntable_image_url, o.prize_turntable_image_url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list adds 1, and a non-null list's hash is built from each PrizeItemInfo's own
      // hashCode.
      result = result * 37 + (prize_infos != null ? prize_infos.hashCode() : 1);
      result = result * 37 + (prize_turntable_image_url != null ? prize_turntable_image_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (prize_infos != null) builder.append(", prize_infos=").append(prize_infos);
    if (prize_turntable_image_url != null) builder.append(", prize_turntable_image_url=").append(prize_turntable_image_url);
    return builder.replace(0, 2, "LotteryInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LotteryInfo, Builder> {
    public List<PrizeItemInfo> prize_infos;

    public String prize_turntable_image_url;

    public Builder() {
      // Starts empty so decode can append each decoded prize directly.
      prize_infos = Internal.newMutableList();
    }

    public Builder prize_infos(List<PrizeItemInfo> prize_infos) {
      // Null elements are rejected here; the list itself is kept by reference until build() copies
      // it.
      Internal.checkElementsNotNull(prize_infos);
      this.prize_infos = prize_infos;
      return this;
    }

    public Builder prize_turntable_image_url(String prize_turntable_image_url) {
      this.prize_turntable_image_url = prize_turntable_image_url;
      return this;
    }

    @Override
    public LotteryInfo build() {
      return new LotteryInfo(prize_infos, prize_turntable_image_url, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LotteryInfo extends ProtoAdapter<LotteryInfo> {
    ProtoAdapter_LotteryInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, LotteryInfo.class);
    }

    @Override
    public int encodedSize(LotteryInfo value) {
      // For each entry the repeated adapter counts a tag, a length prefix and the PrizeItemInfo's
      // own encoded size; an empty list adds 0.
      return PrizeItemInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.prize_infos)
          + (value.prize_turntable_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.prize_turntable_image_url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LotteryInfo value) throws IOException {
      // Prize entries are written first, one tag-1 record each, then the URL, then the preserved
      // unknown bytes, which matches the sum in encodedSize.
      if (value.prize_infos != null) PrizeItemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.prize_infos);
      if (value.prize_turntable_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prize_turntable_image_url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LotteryInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // PrizeItemInfo.ADAPTER.decode reads the nested bytes of one tag-1 record, and repeated
          // records append in wire order.
          case 1: builder.prize_infos.add(PrizeItemInfo.ADAPTER.decode(reader)); break;
          // A second tag-2 record replaces the first URL.
          case 2: builder.prize_turntable_image_url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are kept as raw values of their wire type so encode can write them
            // back.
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
    public LotteryInfo redact(LotteryInfo value) {
      Builder builder = value.newBuilder();
      // Redacts each prize entry in place with PrizeItemInfo's own adapter, so its own redaction
      // rules apply; the URL is kept as it is.
      Internal.redactElements(builder.prize_infos, PrizeItemInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
