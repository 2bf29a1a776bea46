/*
 * Carries one request to operate on a goods comment as an immutable Wire protobuf message with
 * five optional fields. Messages are made either by a Builder or by ADAPTER's decode, which fills
 * a Builder tag by tag and then calls build. ADAPTER's encode writes each non-null field under its
 * tag and then any preserved unknown fields, and encodedSize must count exactly the same bytes.
 * newBuilder copies a message back into a Builder for edits, and redact builds on it to drop
 * unknown fields.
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
 * 操作某件商品的评论
 */
public final class SWOperateGoodsCommentReq extends Message<SWOperateGoodsCommentReq, SWOperateGoodsCommentReq.Builder> {
  /**
   * A single shared adapter, passed to the superclass by every constructor, so each instance
   * encodes, sizes and decodes through it.
   */
  public static final ProtoAdapter<SWOperateGoodsCommentReq> ADAPTER = new ProtoAdapter_SWOperateGoodsCommentReq();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding does not fill these in, so a field that is missing from the bytes stays null in the
   * message rather than taking its DEFAULT_ value.
   */
  public static final Integer DEFAULT_OPERATE_TYPE = 0;

  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final Integer DEFAULT_OPERATED_COMMENT_ID = 0;

  public static final String DEFAULT_COMMENT_CONTENT = "";

  public static final ByteString DEFAULT_ATTACH_DATA = ByteString.EMPTY;

  //使用了wire库中的注解来标记某个字段在序列化和反序列化过程中的一些行为
  //ADAPTER指定用于编码和解码该字段的适配器类型
  //TAG编号，之后使用编号将其放到字符串或二进制中
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer operate_type;

  /**
   * UINT32 fields are held in a Java Integer, so an unsigned value of 2^31 or more reads back as a
   * negative number.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer goods_id;

  /**
   * 操作评论时候的评论id，即需要操作的评论的id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer operated_comment_id;

  /**
   * 评论内容
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String comment_content;

  /**
   * Tag 32 makes the field key (32<<3)|2 = 258, which needs two varint bytes, while the keys for
   * tags 1 to 4 fit in one byte each.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attach_data;

  /**
   * Starts with no unknown fields; the six-argument form is used by build to keep the fields that
   * decode did not recognise.
   */
  public SWOperateGoodsCommentReq(Integer operate_type, Integer goods_id, Integer operated_comment_id, String comment_content, ByteString attach_data) {
    this(operate_type, goods_id, operated_comment_id, comment_content, attach_data, ByteString.EMPTY);
  }

  public SWOperateGoodsCommentReq(Integer operate_type, Integer goods_id, Integer operated_comment_id, String comment_content, ByteString attach_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.operate_type = operate_type;
    this.goods_id = goods_id;
    this.operated_comment_id = operated_comment_id;
    this.comment_content = comment_content;
    this.attach_data = attach_data;
  }

  //通常是用来创建一个Builder实例，并初始化该实例的属性值
  @Override
  //返回SWOperateGoodsCommentReq.Builder
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so building from the result gives an equal but
    // separate message; the fields here are final, so edits go only into the builder.
    Builder builder = new Builder();
    builder.operate_type = operate_type;
    builder.goods_id = goods_id;
    builder.operated_comment_id = operated_comment_id;
    builder.comment_content = comment_content;
    builder.attach_data = attach_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  //判断两个对象是否相等
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SWOperateGoodsCommentReq)) return false;
    SWOperateGoodsCommentReq o = (SWOperateGoodsCommentReq) other;
    // Null-safe comparison of the fields one by one; messages that differ only in their unknown
    // fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(operate_type, o.operate_type)
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(operated_comment_id, o.operated_comment_id)
        && Internal.equals(comment_content, o.comment_content)
        && Internal.equals(attach_data, o.attach_data);
  }

  @Override
  //返回哈希码
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
    // that really is 0 is worked out again on every call. For example, with unknown fields hashing
    // to h and only operate_type=2 and goods_id=5 set, the result is ((h*37+2)*37+5)*37*37*37 with
    // int overflow wrapping; each null field still multiplies by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (operate_type != null ? operate_type.hashCode() : 0);
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      result = result * 37 + (operated_comment_id != null ? operated_comment_id.hashCode() : 0);
      result = result * 37 + (comment_content != null ? comment_content.hashCode() : 0);
      result = result * 37 + (attach_data != null ? attach_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  //获取对象的字符串表示形式
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (operate_type != null) builder.append(", operate_type=").append(operate_type);
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (operated_comment_id != null) builder.append(", operated_comment_id=").append(operated_comment_id);
    if (comment_content != null) builder.append(", comment_content=").append(comment_content);
    if (attach_data != null) builder.append(", attach_data=").append(attach_data);
    // Each present field adds a leading ", ", and the first two characters are swapped for the
    // class name. When every field is null the builder is empty, replace clamps its end to 0, and
    // the result is just SWOperateGoodsCommentReq{}.
    return builder.replace(0, 2, "SWOperateGoodsCommentReq{").append('}').toString();
  }

  //将消息对象转换为二进制数据
  private static final class ProtoAdapter_SWOperateGoodsCommentReq extends ProtoAdapter<SWOperateGoodsCommentReq> {
    ProtoAdapter_SWOperateGoodsCommentReq() {
      // Length-delimited, so when this message is nested inside another it is written with a
      // length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, SWOperateGoodsCommentReq.class);
    }

    @Override
    //三目运算符如果满足条件则执行第一条命令
    public int encodedSize(SWOperateGoodsCommentReq value) {
      // Must agree byte for byte with encode: a null field is skipped in both, and unknown fields
      // add their raw length.
      return (value.operate_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.operate_type) : 0)
          + (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.goods_id) : 0)
          + (value.operated_comment_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.operated_comment_id) : 0)
          + (value.comment_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.comment_content) : 0)
          + (value.attach_data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(32, value.attach_data) : 0)
          + value.unknownFields().size();
    }

    @Override

    //使用协议缓冲区编码器将消息对象的字段编码为二进制数据
    public void encode(ProtoWriter writer, SWOperateGoodsCommentReq value) throws IOException {
      if (value.operate_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.operate_type);
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.goods_id);
      if (value.operated_comment_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.operated_comment_id);
      if (value.comment_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.comment_content);
      if (value.attach_data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 32, value.attach_data);
      // Unknown fields are written after the known ones, so re-encoding a decoded message keeps
      // fields this class has no case for.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    //使用协议缓冲区解码器将二进制数据解码为消息对象。
    public SWOperateGoodsCommentReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage, which closes this message's bounds; nextTag returns -1
      // once they are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.operate_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.operated_comment_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.comment_content(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.attach_data(ProtoAdapter.BYTES.decode(reader)); break;
          // Any unexpected tag is decoded raw according to its wire type and kept, rather than
          // being dropped. A repeated known tag simply overwrites the earlier value in the
          // builder.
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

    //创建与原消息对象具有相同属性值、但不含未知字段的新消息对象。
    public SWOperateGoodsCommentReq redact(SWOperateGoodsCommentReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed, since none of the known fields are marked for
      // redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SWOperateGoodsCommentReq, Builder> {
    public Integer operate_type;

    public Integer goods_id;

    public Integer operated_comment_id;

    public String comment_content;

    public ByteString attach_data;

    public Builder() {
    }

    public Builder operate_type(Integer operate_type) {
      this.operate_type = operate_type;
      return this;
    }

    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    public Builder operated_comment_id(Integer operated_comment_id) {
      this.operated_comment_id = operated_comment_id;
      return this;
    }

    public Builder comment_content(String comment_content) {
      this.comment_content = comment_content;
      return this;
    }

    public Builder attach_data(ByteString attach_data) {
      this.attach_data = attach_data;
      return this;
    }

    @Override
    //返回 SWOperateGoodsCommentReq 的实例
    public SWOperateGoodsCommentReq build() {
      // No field is required, so build never throws, and fields that were never set stay null.
      return new SWOperateGoodsCommentReq(operate_type, goods_id, operated_comment_id, comment_content, attach_data, buildUnknownFields());
    }
  }
}
