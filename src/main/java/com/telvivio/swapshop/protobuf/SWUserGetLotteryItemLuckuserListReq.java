/*
 * Immutable protobuf request message with an optional string at tag 1 and an opaque byte field at
 * tag 32, plus any unrecognized fields read from the wire. ADAPTER decodes tags into a Builder and
 * calls build(); it encodes non-null fields in tag order, followed by the preserved unknown
 * fields. newBuilder() copies the values back into a Builder for changes or redaction.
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

/**
 * 抽奖获奖用户列表
 */
public final class SWUserGetLotteryItemLuckuserListReq extends Message<SWUserGetLotteryItemLuckuserListReq, SWUserGetLotteryItemLuckuserListReq.Builder> {
  /**
   * ADAPTER is the codec for this message, and every constructor hands it to the superclass.
   */
  public static final ProtoAdapter<SWUserGetLotteryItemLuckuserListReq> ADAPTER = new ProtoAdapter_SWUserGetLotteryItemLuckuserListReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied automatically; an unset field stays null and is left out of
   * the encoding.
   */
  public static final String DEFAULT_BATCH_ID_MIN = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 批量获取
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String batch_id_min;

  /**
   * Tag 32 needs a two-byte key (258 as a varint), so a present but empty value still costs 3
   * bytes.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserGetLotteryItemLuckuserListReq(String batch_id_min, ByteString attach_data) {
    this(batch_id_min, attach_data, ByteString.EMPTY);
  }

  public SWUserGetLotteryItemLuckuserListReq(String batch_id_min, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both fields are stored as given, with no validation, so null is allowed and means "absent".
    this.batch_id_min = batch_id_min;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.batch_id_min = batch_id_min;
    builder.attach_data = attach_data;
    // Unknown fields are copied across so a rebuilt message keeps the unrecognized tags it was
    // decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserGetLotteryItemLuckuserListReq)) return false;
    SWUserGetLotteryItemLuckuserListReq o = (SWUserGetLotteryItemLuckuserListReq) other;
    // Unknown fields take part in equality, just as the two declared fields do.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(batch_id_min, o.batch_id_min)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not computed", so a true
    // hash of 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (batch_id_min != null ? batch_id_min.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (batch_id_min != null) builder.append(", batch_id_min=").append(batch_id_min);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // The leading ", " of the first append is replaced by the class prefix. For example,
    // batch_id_min="7" gives "SWUserGetLotteryItemLuckuserListReq{batch_id_min=7}", and with no
    // fields set the result is "...{}".
    return builder.replace(0, 2, "SWUserGetLotteryItemLuckuserListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWUserGetLotteryItemLuckuserListReq, Builder> {
    public String batch_id_min;

    public ByteString attach_data;

    public Builder() {
    }

    /**
     * 批量获取
     */
    public Builder batch_id_min(String batch_id_min) {
      // Passing null clears the field, and encode then omits tag 1.
      this.batch_id_min = batch_id_min;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserGetLotteryItemLuckuserListReq build() {
      // Unknown fields collected in this Builder are attached to the new message.
      return new SWUserGetLotteryItemLuckuserListReq(batch_id_min, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWUserGetLotteryItemLuckuserListReq extends ProtoAdapter<SWUserGetLotteryItemLuckuserListReq> {
    ProtoAdapter_SWUserGetLotteryItemLuckuserListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserGetLotteryItemLuckuserListReq.class);
    }

    @Override
    public int encodedSize(SWUserGetLotteryItemLuckuserListReq value) {
      // For example, batch_id_min "abc" costs 1 key byte, 1 length byte and 3 data bytes, 5 in
      // all; a null field adds 0.
      return (value.batch_id_min != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.batch_id_min) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserGetLotteryItemLuckuserListReq value) throws IOException {
      // Fields are written in tag order, nulls are skipped, and the raw unknown fields follow
      // last.
      if (value.batch_id_min != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.batch_id_min);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserGetLotteryItemLuckuserListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; if tag 1 or 32 appears more than once,
      // the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.batch_id_min(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognized tags are decoded with the raw adapter for their encoding and kept so they
          // survive re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage pairs with beginMessage to close this message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWUserGetLotteryItemLuckuserListReq redact(SWUserGetLotteryItemLuckuserListReq value) {
      // Redaction keeps both declared fields and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
