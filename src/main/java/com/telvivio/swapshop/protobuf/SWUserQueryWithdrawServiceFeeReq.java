/*
 * Holds an immutable protobuf request with a withdrawal count, a nested collection account message
 * and opaque attachment bytes, using the Wire runtime. Instances come from the nested Builder,
 * filled either by callers or by the adapter's decode loop, and the adapter turns them back into
 * bytes through encodedSize and encode. A field absent on the wire stays null. Tags the adapter
 * does not recognise are kept as unknown fields, so they survive a decode and re-encode.
 * newBuilder copies every field back out, and redact uses it to produce a copy with the nested
 * account redacted and unknown fields dropped.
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

public final class SWUserQueryWithdrawServiceFeeReq extends Message<SWUserQueryWithdrawServiceFeeReq, SWUserQueryWithdrawServiceFeeReq.Builder> {
  public static final ProtoAdapter<SWUserQueryWithdrawServiceFeeReq> ADAPTER = new ProtoAdapter_SWUserQueryWithdrawServiceFeeReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build assigns these defaults, so an unset withdraw_count stays null and
   * callers must fall back to this constant themselves.
   */
  public static final Integer DEFAULT_WITHDRAW_COUNT = 0;

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer withdraw_count;

  /**
   * 提现账号相关信息
   */
  @WireField(
      tag = 2,
      adapter = "com.telvivio.swapshop.protobuf.CollectionAccountInfo#ADAPTER"
  )
  public final CollectionAccountInfo withdraw_collection_account_info;

  /**
   * 不同的业务对应的额外描述数据
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  public SWUserQueryWithdrawServiceFeeReq(Integer withdraw_count, CollectionAccountInfo withdraw_collection_account_info, ByteString attach_data) {
    // Passes an empty unknown-field set, so a message built this way re-encodes only its three
    // known fields.
    this(withdraw_count, withdraw_collection_account_info, attach_data, ByteString.EMPTY);
  }

  public SWUserQueryWithdrawServiceFeeReq(Integer withdraw_count, CollectionAccountInfo withdraw_collection_account_info, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.withdraw_count = withdraw_count;
    this.withdraw_collection_account_info = withdraw_collection_account_info;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.withdraw_count = withdraw_count;
    builder.withdraw_collection_account_info = withdraw_collection_account_info;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWUserQueryWithdrawServiceFeeReq)) return false;
    SWUserQueryWithdrawServiceFeeReq o = (SWUserQueryWithdrawServiceFeeReq) other;
    // Unknown fields take part in equality, so two requests with the same count, account and
    // attachment still differ if one carried an extra tag from the wire.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(withdraw_count, o.withdraw_count)
        && Internal.equals(withdraw_collection_account_info, o.withdraw_collection_account_info)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed; a
    // message whose real hash is zero is recomputed on each call, which gives the same answer
    // because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (withdraw_count != null ? withdraw_count.hashCode() : 0);
      result = result * 37 + (withdraw_collection_account_info != null ? withdraw_collection_account_info.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (withdraw_count != null) builder.append(", withdraw_count=").append(withdraw_count);
    if (withdraw_collection_account_info != null) builder.append(", withdraw_collection_account_info=").append(withdraw_collection_account_info);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the class name; with all fields null the builder is empty, replace clamps the
    // end to the length, and the result is SWUserQueryWithdrawServiceFeeReq{}.
    return builder.replace(0, 2, "SWUserQueryWithdrawServiceFeeReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SWUserQueryWithdrawServiceFeeReq extends ProtoAdapter<SWUserQueryWithdrawServiceFeeReq> {
    ProtoAdapter_SWUserQueryWithdrawServiceFeeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWUserQueryWithdrawServiceFeeReq.class);
    }

    @Override
    public int encodedSize(SWUserQueryWithdrawServiceFeeReq value) {
      // Sums key-plus-value sizes of the non-null fields only, matching what encode writes;
      // withdraw_count 300 costs a one-byte key plus a two-byte varint, three bytes, and tag 32
      // always needs a two-byte key because (32 << 3) | 2 is 258, above 127.
      return (value.withdraw_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.withdraw_count) : 0)
          + (value.withdraw_collection_account_info != null ? CollectionAccountInfo.ADAPTER.encodedSizeWithTag(2, value.withdraw_collection_account_info) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWUserQueryWithdrawServiceFeeReq value) throws IOException {
      if (value.withdraw_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.withdraw_count);
      if (value.withdraw_collection_account_info != null) CollectionAccountInfo.ADAPTER.encodeWithTag(writer, 2, value.withdraw_collection_account_info);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written after all known ones, so a round trip keeps their bytes but may
      // move them relative to their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWUserQueryWithdrawServiceFeeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's span, opened by beginMessage; endMessage
      // closes that span with the same token before build runs.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.withdraw_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.withdraw_collection_account_info(CollectionAccountInfo.ADAPTER.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field instead of being skipped, which is how unrecognised fields survive a
            // round trip.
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
    public SWUserQueryWithdrawServiceFeeReq redact(SWUserQueryWithdrawServiceFeeReq value) {
      Builder builder = value.newBuilder();
      // Only the nested account message can hold redacted content, so it is redacted recursively,
      // while count and attach_data are copied as they are.
      if (builder.withdraw_collection_account_info != null) builder.withdraw_collection_account_info = CollectionAccountInfo.ADAPTER.redact(builder.withdraw_collection_account_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area with public fields; build here checks no required fields, so any mix of
   * nulls yields a message.
   */
  public static final class Builder extends Message.Builder<SWUserQueryWithdrawServiceFeeReq, Builder> {
    public Integer withdraw_count;

    public CollectionAccountInfo withdraw_collection_account_info;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder withdraw_count(Integer withdraw_count) {
      this.withdraw_count = withdraw_count;
      return this;
    }

    /**
     * 提现账号相关信息
     */
    public Builder withdraw_collection_account_info(CollectionAccountInfo withdraw_collection_account_info) {
      this.withdraw_collection_account_info = withdraw_collection_account_info;
      return this;
    }

    /**
     * 不同的业务对应的额外描述数据
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWUserQueryWithdrawServiceFeeReq build() {
      return new SWUserQueryWithdrawServiceFeeReq(withdraw_count, withdraw_collection_account_info, attach_data, buildUnknownFields());
    }
  }
}
