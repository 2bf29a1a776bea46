/*
 * Holds a request made of a repeated string field (tag 1) and an optional bytes field (tag 32),
 * and converts it to and from protobuf wire format with Wire. Callers fill a Builder, whose
 * build() passes the list, the bytes and any collected unknown fields to the three-argument
 * constructor. The static ADAPTER encodes an instance and decodes bytes back by filling a fresh
 * Builder tag by tag. Unknown tags read during decode are kept and written back after the known
 * fields, so a round trip keeps data this class does not model, and hashCode is cached in the
 * inherited hashCode field once computed.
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

/**
 * 上传微信 formId 的请求
 */
public final class WXUploadFormIdReq extends Message<WXUploadFormIdReq, WXUploadFormIdReq.Builder> {
  public static final ProtoAdapter<WXUploadFormIdReq> ADAPTER = new ProtoAdapter_WXUploadFormIdReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * form_id 列表
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> form_id;

  /**
   * 附加数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public WXUploadFormIdReq(List<String> form_id, ByteString attach_data) {
    // A message built this way has no unknown fields, so it encodes to tags 1 and 32 only.
    this(form_id, attach_data, ByteString.EMPTY);
  }

  public WXUploadFormIdReq(List<String> form_id, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.form_id = Internal.immutableCopyOf("form_id", form_id);
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.form_id = Internal.copyOf("form_id", form_id);
    builder.attach_data = attach_data;
    // Unknown fields are carried over too, so build() on this builder yields a message equal to
    // this one and still re-emits them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WXUploadFormIdReq)) return false;
    WXUploadFormIdReq o = (WXUploadFormIdReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(form_id, o.form_id)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // A cached 0 means not yet computed, so a hash that happens to come out as 0 is simply
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (form_id != null ? form_id.hashCode() : 1);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (form_id != null) builder.append(", form_id=").append(form_id);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class name, e.g. form_id [a] alone gives WXUploadFormIdReq{form_id=[a]}, and
    // with nothing appended the result is WXUploadFormIdReq{}.
    return builder.replace(0, 2, "WXUploadFormIdReq{").append('}').toString();
  }

  private static final class ProtoAdapter_WXUploadFormIdReq extends ProtoAdapter<WXUploadFormIdReq> {
    ProtoAdapter_WXUploadFormIdReq() {
      super(FieldEncoding.LENGTH_DELIMITED, WXUploadFormIdReq.class);
    }

    @Override
    public int encodedSize(WXUploadFormIdReq value) {
      // Must count exactly the bytes encode writes: each list entry adds its own tag-1 key, and
      // tag 32 needs a two-byte key because (32 << 3) | 2 = 258 does not fit in one varint byte,
      // while unknown fields count at their stored length.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.form_id)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WXUploadFormIdReq value) throws IOException {
      if (value.form_id != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.form_id);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields go last, after the known tags, as the bytes they were read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WXUploadFormIdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage, and endMessage must
      // then get that same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one string, so entries keep wire order and duplicates
          // stay; this relies on the fresh Builder's list being mutable.
          case 1: builder.form_id.add(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is read raw by its wire encoding and stored, so encode can write it back
          // unchanged.
          default: {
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
    public WXUploadFormIdReq redact(WXUploadFormIdReq value) {
      // Only unknown fields are dropped; form_id and attach_data pass through as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<WXUploadFormIdReq, Builder> {
    public List<String> form_id;

    public ByteString attach_data;

    public Builder() {
      form_id = Internal.newMutableList();
    }

    /**
     * form_id 列表
     */
    public Builder form_id(List<String> form_id) {
      // The list is checked with Internal.checkElementsNotNull and then held by reference, so the
      // caller's later edits to it still reach build().
      Internal.checkElementsNotNull(form_id);
      this.form_id = form_id;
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
    public WXUploadFormIdReq build() {
      // Hands over whatever unknown fields were gathered during decode or copied in by newBuilder.
      return new WXUploadFormIdReq(form_id, attach_data, buildUnknownFields());
    }
  }
}
