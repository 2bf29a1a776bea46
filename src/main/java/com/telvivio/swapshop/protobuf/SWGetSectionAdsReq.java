/*
 * Holds the request for a section's ads as an immutable Wire protobuf message with three fields: a
 * repeated uint32 list under tag 1, a string under tag 2 and bytes under tag 32. The Builder
 * collects values and build turns them into a message; newBuilder copies a message back into a
 * Builder so it can be changed. The nested adapter sizes and writes the fields in tag order and
 * decodes by feeding each tag it reads into a fresh Builder. Unknown tags read during decoding are
 * kept and written back on encode.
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

public final class SWGetSectionAdsReq extends Message<SWGetSectionAdsReq, SWGetSectionAdsReq.Builder> {
  /**
   * The one adapter this message passes to its superclass; all encoding, decoding and sizing for
   * this type goes through it.
   */
  public static final ProtoAdapter<SWGetSectionAdsReq> ADAPTER = new ProtoAdapter_SWGetSectionAdsReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ADS_POSITION_ID = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 广告id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> local_ad_ids;

  /**
   * 广告位id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ads_position_id;

  /**
   * 数据透传字段
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWGetSectionAdsReq(List<Integer> local_ad_ids, String ads_position_id, ByteString attach_data) {
    // For messages built by hand: no unknown fields are attached, so equals and encode see only
    // the three declared fields.
    this(local_ad_ids, ads_position_id, attach_data, ByteString.EMPTY);
  }

  public SWGetSectionAdsReq(List<Integer> local_ad_ids, String ads_position_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list goes through Internal.immutableCopyOf, which is given the field name; the string
    // and ByteString are kept as given, and a null there makes encode leave that field out.
    this.local_ad_ids = Internal.immutableCopyOf("local_ad_ids", local_ad_ids);
    this.ads_position_id = ads_position_id;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.local_ad_ids = Internal.copyOf("local_ad_ids", local_ad_ids);
    builder.ads_position_id = ads_position_id;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSectionAdsReq)) return false;
    SWGetSectionAdsReq o = (SWGetSectionAdsReq) other;
    // Unknown fields count toward equality, so two messages with the same declared fields but
    // different leftover tags from decoding are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(local_ad_ids, o.local_ad_ids)
        && Internal.equals(ads_position_id, o.ads_position_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // hash that really is 0 is worked out again on every call; a null list adds 1 and other nulls
    // add 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (local_ad_ids != null ? local_ad_ids.hashCode() : 1);
      result = result * 37 + (ads_position_id != null ? ads_position_id.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (local_ad_ids != null) builder.append(", local_ad_ids=").append(local_ad_ids);
    if (ads_position_id != null) builder.append(", ads_position_id=").append(ads_position_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each field present is prefixed with ", "; replacing the first two characters turns ",
    // ads_position_id=x" into "SWGetSectionAdsReq{ads_position_id=x}".
    return builder.replace(0, 2, "SWGetSectionAdsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSectionAdsReq, Builder> {
    public List<Integer> local_ad_ids;

    public String ads_position_id;

    public ByteString attach_data;

    public Builder() {
      // Starts mutable because decode appends each tag 1 value straight onto this list.
      local_ad_ids = Internal.newMutableList();
    }

    /**
     * 广告id
     */
    public Builder local_ad_ids(List<Integer> local_ad_ids) {
      // Rejects lists that hold null entries, then keeps the caller's own list, so changes made to
      // it before build show up in the message.
      Internal.checkElementsNotNull(local_ad_ids);
      this.local_ad_ids = local_ad_ids;
      return this;
    }

    /**
     * 广告位id
     */
    public Builder ads_position_id(String ads_position_id) {
      this.ads_position_id = ads_position_id;
      return this;
    }

    /**
     * 数据透传字段
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSectionAdsReq build() {
      return new SWGetSectionAdsReq(local_ad_ids, ads_position_id, attach_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSectionAdsReq extends ProtoAdapter<SWGetSectionAdsReq> {
    ProtoAdapter_SWGetSectionAdsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionAdsReq.class);
    }

    @Override
    public int encodedSize(SWGetSectionAdsReq value) {
      // Must match encode byte for byte. asRepeated writes a key for each element, so ids [5, 300]
      // cost (1 + 1) + (1 + 2) = 5 bytes; tag 32 needs a two-byte key because 32 << 3 | 2 = 258 is
      // more than 127.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.local_ad_ids)
          + (value.ads_position_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.ads_position_id) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSectionAdsReq value) throws IOException {
      if (value.local_ad_ids != null) ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.local_ad_ids);
      if (value.ads_position_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ads_position_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSectionAdsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.local_ad_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.ads_position_id(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any tag other than 1, 2 or 32 is read with the raw adapter for its wire type and
            // stored on the builder, so encode can write it back unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetSectionAdsReq redact(SWGetSectionAdsReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; none of the declared fields is marked redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
