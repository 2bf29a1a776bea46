/*
 * Defines the immutable request message for fetching a list of posts, together with its builder
 * and wire codec. The request carries a topic id, the ids of posts already held locally, a query
 * type and attachment bytes. build() checks no field for presence, so an empty builder still
 * yields a message. The shared ADAPTER writes only non-null fields plus any preserved unknown
 * tags. It decodes back through a Builder, appending one id for each occurrence of tag 2.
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
 * 获取小版块的帖子列表
 */
public final class SWGetSectionEssayInfoReq extends Message<SWGetSectionEssayInfoReq, SWGetSectionEssayInfoReq.Builder> {

  private static final long serialVersionUID = 0L;

  /**
   * Passed to every instance through the constructor and used for all encoding, decoding and
   * redaction.
   */
  public static final ProtoAdapter<SWGetSectionEssayInfoReq> ADAPTER = new ProtoAdapter_SWGetSectionEssayInfoReq();

  /**
   * encode leaves a null field out rather than writing these values.
   */
  public static final Integer DEFAULT_TOPIC_ID = 0;

  public static final Integer DEFAULT_QUERY_TYPE = 0;


  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  /**
   * 话题id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer topic_id;

  /**
   * 当前界面已经拉取到的本地帖子数据id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<Integer> local_essay_ids;

  /**
   * 查询类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer query_type;

  /**
   * 附加数据域
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 32
  )
  public final ByteString attach_data;

  public SWGetSectionEssayInfoReq(Integer topic_id, List<Integer> local_essay_ids, Integer query_type, ByteString attach_data) {
    this(topic_id, local_essay_ids, query_type, attach_data, ByteString.EMPTY);
  }

  public SWGetSectionEssayInfoReq(Integer topic_id, List<Integer> local_essay_ids, Integer query_type, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topic_id = topic_id;
    // Stored as an unmodifiable copy, so the builder's still-mutable list cannot alter the message
    // afterwards.
    this.local_essay_ids = Internal.immutableCopyOf("local_essay_ids", local_essay_ids);
    this.query_type = query_type;
    this.attach_data = attach_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topic_id = topic_id;
    // A mutable copy lets the builder keep appending ids.
    builder.local_essay_ids = Internal.copyOf("local_essay_ids", local_essay_ids);
    builder.query_type = query_type;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWGetSectionEssayInfoReq)) return false;
    SWGetSectionEssayInfoReq o = (SWGetSectionEssayInfoReq) other;
    // Unknown fields are compared too, and the id list is compared element by element in order, so
    // the same ids in another order make a different request.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(topic_id, o.topic_id)
        && Internal.equals(local_essay_ids, o.local_essay_ids)
        && Internal.equals(query_type, o.query_type)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 doubles as "not computed", so a true hash of
    // 0 is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topic_id != null ? topic_id.hashCode() : 0);
      // A list hashes its elements in order; for ids [7] the list hash is 31*1 + 7 = 38, folded in
      // as r*37 + 38.
      result = result * 37 + (local_essay_ids != null ? local_essay_ids.hashCode() : 1);
      result = result * 37 + (query_type != null ? query_type.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (topic_id != null) builder.append(", topic_id=").append(topic_id);
    if (local_essay_ids != null) builder.append(", local_essay_ids=").append(local_essay_ids);
    if (query_type != null) builder.append(", query_type=").append(query_type);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // With only topic_id 4 set this prints SWGetSectionEssayInfoReq{topic_id=4,
    // local_essay_ids=[]}, since the empty id list is still appended.
    return builder.replace(0, 2, "SWGetSectionEssayInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SWGetSectionEssayInfoReq, Builder> {
    /**
     * 话题id
     */
    public Integer topic_id;

    /**
     * 当前界面已经拉取到的本地帖子数据id
     */
    public List<Integer> local_essay_ids;

    /**
     * 查询类型
     */
    public Integer query_type;

    /**
     * 附加数据域
     */
    public ByteString attach_data;

    public Builder() {
      // Starts with an empty list so decode can append ids directly without calling the setter.
      local_essay_ids = Internal.newMutableList();
    }

    /**
     * 话题id
     */
    public Builder topic_id(Integer topic_id) {
      this.topic_id = topic_id;
      return this;
    }

    /**
     * 当前界面已经拉取到的本地帖子数据id
     */
    public Builder local_essay_ids(List<Integer> local_essay_ids) {
      // Rejects null ids but stores the caller's list as it is; the constructor copies it at
      // build().
      Internal.checkElementsNotNull(local_essay_ids);
      this.local_essay_ids = local_essay_ids;
      return this;
    }

    /**
     * 查询类型
     */
    public Builder query_type(Integer query_type) {
      this.query_type = query_type;
      return this;
    }

    /**
     * 附加数据域
     */
    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    public SWGetSectionEssayInfoReq build() {
      // No presence check, so any mix of set and unset fields builds.
      return new SWGetSectionEssayInfoReq(topic_id, local_essay_ids, query_type, attach_data, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SWGetSectionEssayInfoReq extends ProtoAdapter<SWGetSectionEssayInfoReq> {
    ProtoAdapter_SWGetSectionEssayInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SWGetSectionEssayInfoReq.class);
    }

    @Override
    public int encodedSize(SWGetSectionEssayInfoReq value) {
      // Each id is written with its own tag-2 key rather than packed, so ids [3, 300] cost 1+1
      // bytes for 3 and 1+2 bytes for 300, five bytes in all.
      return (value.topic_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.topic_id) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.local_essay_ids)
          + (value.query_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.query_type) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SWGetSectionEssayInfoReq value) throws IOException {
      if (value.topic_id != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.topic_id);
      }
      if (value.local_essay_ids != null) {
        ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.local_essay_ids);
      }
      if (value.query_type != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.query_type);
      }
      if (value.attach_data != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      }
      // Unknown bytes go last, after the known fields in tag order, matching the sum in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SWGetSectionEssayInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // beginMessage and endMessage bracket the nested length, and nextTag returns -1 at its end.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.topic_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 2 adds one id, so ids scattered through the stream gather into
          // one list in arrival order.
          case 2: builder.local_essay_ids.add(ProtoAdapter.UINT32.decode(reader)); break;
          // UINT32 values above Integer.MAX_VALUE read as negative Integers; when a scalar tag
          // repeats, the last value wins.
          case 3: builder.query_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and kept, so a later encode writes
            // it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SWGetSectionEssayInfoReq redact(SWGetSectionEssayInfoReq value) {
      Builder builder = value.newBuilder();
      // Unknown fields are dropped; no known field carries a redaction marker, so the ids and
      // other values come back unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
