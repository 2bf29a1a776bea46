/*
 * Holds a donation request as an immutable message and converts it to and from protobuf wire bytes
 * with the Wire library. Callers fill a Builder, and build() copies its values into a new message.
 * The shared ADAPTER writes each non-null field under its tag (1 to 6, and 32), then appends any
 * unknown fields. Decoding reads tags into a fresh Builder and finishes with the same build()
 * call, so the decoded message keeps the tags it does not recognise and can write them back out.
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

public final class RequestDonateReq extends Message<RequestDonateReq, RequestDonateReq.Builder> {
  /**
   * A single adapter instance shared by every message. The constructor passes it to super, so
   * Message's generic encoding methods route through ProtoAdapter_RequestDonateReq.
   */
  public static final ProtoAdapter<RequestDonateReq> ADAPTER = new ProtoAdapter_RequestDonateReq();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these DEFAULT_ values. A field that is missing from the input
   * stays null after decode and is skipped on encode.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final Integer DEFAULT_DONATE_ID = 0;

  public static final String DEFAULT_REASON = "";

  public static final Integer DEFAULT_DONATE_VOLUME = 0;

  public static final Integer DEFAULT_DONATE_TYPE = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uid;

  /**
   * 物品id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer donate_id;

  /**
   * 理由
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  /**
   * 图片，可选
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> img_urls;

  /**
   * 捐献数量
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer donate_volume;

  /**
   * 捐献数量类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer donate_type;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Convenience form for messages built by hand: it passes an empty unknown-field set to the full
   * constructor.
   */
  public RequestDonateReq(Integer uid, Integer donate_id, String reason, List<String> img_urls, Integer donate_volume, Integer donate_type, ByteString attach_data) {
    this(uid, donate_id, reason, img_urls, donate_volume, donate_type, attach_data, ByteString.EMPTY);
  }

  public RequestDonateReq(Integer uid, Integer donate_id, String reason, List<String> img_urls, Integer donate_volume, Integer donate_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.donate_id = donate_id;
    this.reason = reason;
    // The copy is immutable, so later changes to the caller's list do not reach the message. After
    // construction, img_urls is a list object here rather than null, which is why encodedSize
    // sizes it with no null check.
    this.img_urls = Internal.immutableCopyOf("img_urls", img_urls);
    this.donate_volume = donate_volume;
    this.donate_type = donate_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.donate_id = donate_id;
    builder.reason = reason;
    // A mutable copy is needed because the message's own list is immutable, and decode and callers
    // append to builder.img_urls directly.
    builder.img_urls = Internal.copyOf("img_urls", img_urls);
    builder.donate_volume = donate_volume;
    builder.donate_type = donate_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestDonateReq)) return false;
    RequestDonateReq o = (RequestDonateReq) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(donate_id, o.donate_id)
        && Internal.equals(reason, o.reason)
        && Internal.equals(img_urls, o.img_urls)
        && Internal.equals(donate_volume, o.donate_volume)
        && Internal.equals(donate_type, o.donate_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A message
    // whose hash really is 0 recomputes it on every call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (donate_id != null ? donate_id.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (img_urls != null ? img_urls.hashCode() : 1);
      result = result * 37 + (donate_volume != null ? donate_volume.hashCode() : 0);
      result = result * 37 + (donate_type != null ? donate_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ". replace(0, 2, ...) then swaps the first
    // separator for the class name. For example, uid=7 with no images gives ", uid=7,
    // img_urls=[]", which becomes "RequestDonateReq{uid=7, img_urls=[]}".
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (donate_id != null) builder.append(", donate_id=").append(donate_id);
    if (reason != null) builder.append(", reason=").append(reason);
    if (img_urls != null) builder.append(", img_urls=").append(img_urls);
    if (donate_volume != null) builder.append(", donate_volume=").append(donate_volume);
    if (donate_type != null) builder.append(", donate_type=").append(donate_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    return builder.replace(0, 2, "RequestDonateReq{").append('}').toString();
  }

  private static final class ProtoAdapter_RequestDonateReq extends ProtoAdapter<RequestDonateReq> {
    ProtoAdapter_RequestDonateReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestDonateReq.class);
    }

    @Override
    public int encodedSize(RequestDonateReq value) {
      // This must equal the number of bytes encode writes. Example: uid=300 costs a 1-byte key
      // (1<<3|0 = 8) plus a 2-byte varint, so 3 bytes. Tag 32 needs a 2-byte key because 32<<3|2 =
      // 258 is larger than 127.
      return (value.uid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.uid) : 0)
          + (value.donate_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.donate_id) : 0)
          + (value.reason != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.img_urls)
          + (value.donate_volume != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.donate_volume) : 0)
          + (value.donate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.donate_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestDonateReq value) throws IOException {
      if (value.uid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.uid);
      if (value.donate_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.donate_id);
      if (value.reason != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason);
      // Each string is written as its own tag-4 record, so a list of 3 URLs produces 3 records.
      if (value.img_urls != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.img_urls);
      if (value.donate_volume != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.donate_volume);
      if (value.donate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.donate_type);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written last as raw bytes, exactly as decode captured them, so values
      // from newer senders pass through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestDonateReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, which closes this message's
      // length-delimited scope.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a scalar tag appears twice, the
      // builder setter overwrites the value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.donate_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          // Unlike the scalar setters, this appends, so every tag-4 record in the input adds one
          // element in wire order.
          case 4: builder.img_urls.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.donate_volume(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.donate_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The payload is read through the raw adapter for its wire encoding, which keeps the
            // stream in step and preserves the bytes for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RequestDonateReq redact(RequestDonateReq value) {
      // Only unknown fields are removed. No known field is cleared, so the redacted message keeps
      // the uid, reason, URLs and attachment.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RequestDonateReq, Builder> {
    public Integer uid;

    public Integer donate_id;

    public String reason;

    public List<String> img_urls;

    public Integer donate_volume;

    public Integer donate_type;

    public ByteString attach_data;

    public Builder() {
      // The list starts empty so that decode can add to img_urls without a null check.
      img_urls = Internal.newMutableList();
    }

    /**
     * 用户id
     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 物品id
     */
    public Builder donate_id(Integer donate_id) {
      this.donate_id = donate_id;
      return this;
    }

    /**
     * 理由
     */
    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    /**
     * 图片，可选
     */
    public Builder img_urls(List<String> img_urls) {
      // The caller's list is kept by reference, not copied. The copy happens later in build()
      // through the message constructor, so changes made before build() are included.
      Internal.checkElementsNotNull(img_urls);
      this.img_urls = img_urls;
      return this;
    }

    /**
     * 捐献数量
     */
    public Builder donate_volume(Integer donate_volume) {
      this.donate_volume = donate_volume;
      return this;
    }

    /**
     * 捐献数量类型
     */
    public Builder donate_type(Integer donate_type) {
      this.donate_type = donate_type;
      return this;
    }

    /**
     * 附加数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public RequestDonateReq build() {
      // buildUnknownFields() collects everything added through addUnknownField(s), which comes
      // from decode or from newBuilder.
      return new RequestDonateReq(uid, donate_id, reason, img_urls, donate_volume, donate_type, attach_data, buildUnknownFields());
    }
  }
}
