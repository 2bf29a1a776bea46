/*
 * Holds a user's profile statistics as an immutable protocol-buffer message. It carries evaluation
 * count and average rate, grade, growth value, follow counts, totals of published essays, goods
 * and blockchain goods, and two repeated lists of nested goods and essay messages. Instances come
 * from the nested Builder, whose build() feeds the full constructor, and newBuilder() turns an
 * instance back into a Builder. The private adapter moves instances to and from the wire format:
 * encode writes each non-null field under its tag, and decode reads tags into a Builder. Fields
 * with unrecognised tags are kept as unknown bytes, so they survive a decode/encode round trip.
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

public final class UserExtendInfo extends Message<UserExtendInfo, UserExtendInfo.Builder> {
  /**
   * Single shared adapter instance; the full constructor hands it to the Message superclass, and
   * other messages reference it by the "UserExtendInfo#ADAPTER" form seen in this file's WireField
   * annotations.
   */
  public static final ProtoAdapter<UserExtendInfo> ADAPTER = new ProtoAdapter_UserExtendInfo();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_EVALUATION_COUNT = 0;

  public static final Float DEFAULT_AVERAGE_EVALUATION_RATE = 0F;

  public static final Integer DEFAULT_USER_GRADE = 0;

  public static final Integer DEFAULT_USER_GROWTH_INTEGRAL = 0;

  public static final Integer DEFAULT_SUBSCRIBE_USER_NUM = 0;

  public static final Integer DEFAULT_BE_SUBSCRIBED_USER_NUM = 0;

  public static final Integer DEFAULT_PUBLIC_ESSAY_TOTAL_NUM = 0;

  public static final Integer DEFAULT_PUBLIC_GOODS_TOTAL_NUM = 0;

  public static final Integer DEFAULT_PUBLIC_BLOCKCHAIN_GOODS_TOTAL_NUM = 0;

  public static final Integer DEFAULT_PUBLIC_BLOCKCHAIN_GOODS_ONSALE_NUM = 0;

  /**
   * 评价个数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer evaluation_count;

  /**
   * 平均评价率
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      tag = 2
  )
  public final Float average_evaluation_rate;

  /**
   * 用户等级
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer user_grade;

  /**
   * 用户成长值
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer user_growth_integral;

  /**
   * 用户发布的商品
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.GoodsSimpleInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 5
  )
  public final List<GoodsSimpleInfo> public_goods_simple_infos;

  /**
   * 用户关注数目
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer subscribe_user_num;

  /**
   * 用户被关注数目
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer be_subscribed_user_num;

  /**
   * 用户发布的文章
   */
  @WireField(
      adapter = "com.telvivio.swapshop.protobuf.EssayInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 8
  )
  public final List<EssayInfo> public_essay_infos;

  /**
   * 发布的文章总数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public final Integer public_essay_total_num;

  /**
   * 发布的商品总数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 10
  )
  public final Integer public_goods_total_num;

  /**
   * 发布的区块链商品总数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 11
  )
  public final Integer public_blockchain_goods_total_num;

  /**
   * 可兑换的区块链商品总数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 12
  )
  public final Integer public_blockchain_goods_onsale_num;

  /**
   * Convenience form for building from code: it passes ByteString.EMPTY, so the instance has no
   * unknown fields.
   */
  public UserExtendInfo(Integer evaluation_count, Float average_evaluation_rate,
      Integer user_grade, Integer user_growth_integral,
      List<GoodsSimpleInfo> public_goods_simple_infos, Integer subscribe_user_num,
      Integer be_subscribed_user_num, List<EssayInfo> public_essay_infos,
      Integer public_essay_total_num, Integer public_goods_total_num,
      Integer public_blockchain_goods_total_num, Integer public_blockchain_goods_onsale_num) {
    this(evaluation_count, average_evaluation_rate, user_grade, user_growth_integral, public_goods_simple_infos, subscribe_user_num, be_subscribed_user_num, public_essay_infos, public_essay_total_num, public_goods_total_num, public_blockchain_goods_total_num, public_blockchain_goods_onsale_num, ByteString.EMPTY);
  }

  public UserExtendInfo(Integer evaluation_count, Float average_evaluation_rate,
      Integer user_grade, Integer user_growth_integral,
      List<GoodsSimpleInfo> public_goods_simple_infos, Integer subscribe_user_num,
      Integer be_subscribed_user_num, List<EssayInfo> public_essay_infos,
      Integer public_essay_total_num, Integer public_goods_total_num,
      Integer public_blockchain_goods_total_num, Integer public_blockchain_goods_onsale_num,
      ByteString unknownFields) {
    // The unknown bytes go to the superclass, which exposes them through unknownFields(); encode,
    // equals, hashCode and newBuilder all read them from there.
    super(ADAPTER, unknownFields);
    this.evaluation_count = evaluation_count;
    this.average_evaluation_rate = average_evaluation_rate;
    this.user_grade = user_grade;
    this.user_growth_integral = user_growth_integral;
    // Both list fields go through Internal.immutableCopyOf rather than being stored directly. The
    // name argument labels the field in any error that helper raises.
    this.public_goods_simple_infos = Internal.immutableCopyOf("public_goods_simple_infos", public_goods_simple_infos);
    this.subscribe_user_num = subscribe_user_num;
    this.be_subscribed_user_num = be_subscribed_user_num;
    this.public_essay_infos = Internal.immutableCopyOf("public_essay_infos", public_essay_infos);
    this.public_essay_total_num = public_essay_total_num;
    this.public_goods_total_num = public_goods_total_num;
    this.public_blockchain_goods_total_num = public_blockchain_goods_total_num;
    this.public_blockchain_goods_onsale_num = public_blockchain_goods_onsale_num;
  }

  @Override
  public Builder newBuilder() {
    // Starts from an empty Builder and copies every field across, so build() on the unchanged
    // result gives an instance equal to this one.
    Builder builder = new Builder();
    builder.evaluation_count = evaluation_count;
    builder.average_evaluation_rate = average_evaluation_rate;
    builder.user_grade = user_grade;
    builder.user_growth_integral = user_growth_integral;
    // The lists are handed over through Internal.copyOf, giving the Builder its own list to add to
    // rather than this instance's list.
    builder.public_goods_simple_infos = Internal.copyOf("public_goods_simple_infos", public_goods_simple_infos);
    builder.subscribe_user_num = subscribe_user_num;
    builder.be_subscribed_user_num = be_subscribed_user_num;
    builder.public_essay_infos = Internal.copyOf("public_essay_infos", public_essay_infos);
    builder.public_essay_total_num = public_essay_total_num;
    builder.public_goods_total_num = public_goods_total_num;
    builder.public_blockchain_goods_total_num = public_blockchain_goods_total_num;
    builder.public_blockchain_goods_onsale_num = public_blockchain_goods_onsale_num;
    // Unknown fields are carried into the Builder too; without this, editing one known field and
    // rebuilding would silently drop unrecognised data read from the wire.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserExtendInfo)) return false;
    UserExtendInfo o = (UserExtendInfo) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unrecognised bytes are not equal. Internal.equals is used so that two null fields count as
    // equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(evaluation_count, o.evaluation_count)
        && Internal.equals(average_evaluation_rate, o.average_evaluation_rate)
        && Internal.equals(user_grade, o.user_grade)
        && Internal.equals(user_growth_integral, o.user_growth_integral)
        && Internal.equals(public_goods_simple_infos, o.public_goods_simple_infos)
        && Internal.equals(subscribe_user_num, o.subscribe_user_num)
        && Internal.equals(be_subscribed_user_num, o.be_subscribed_user_num)
        && Internal.equals(public_essay_infos, o.public_essay_infos)
        && Internal.equals(public_essay_total_num, o.public_essay_total_num)
        && Internal.equals(public_goods_total_num, o.public_goods_total_num)
        && Internal.equals(public_blockchain_goods_total_num, o.public_blockchain_goods_total_num)
        && Internal.equals(public_blockchain_goods_onsale_num, o.public_blockchain_goods_onsale_num);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field from the Message superclass; 0 means not yet computed. A message
    // whose real hash happens to be 0 is therefore recomputed on every call, which gives the same
    // answer each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result*37 + fieldHash. A null scalar adds 0, while a null list
      // adds 1 (see the two list lines), so the order of these lines fixes the hash value.
      result = result * 37 + (evaluation_count != null ? evaluation_count.hashCode() : 0);
      result = result * 37 + (average_evaluation_rate != null ? average_evaluation_rate.hashCode() : 0);
      result = result * 37 + (user_grade != null ? user_grade.hashCode() : 0);
      result = result * 37 + (user_growth_integral != null ? user_growth_integral.hashCode() : 0);
      result = result * 37 + (public_goods_simple_infos != null ? public_goods_simple_infos.hashCode() : 1);
      result = result * 37 + (subscribe_user_num != null ? subscribe_user_num.hashCode() : 0);
      result = result * 37 + (be_subscribed_user_num != null ? be_subscribed_user_num.hashCode() : 0);
      result = result * 37 + (public_essay_infos != null ? public_essay_infos.hashCode() : 1);
      result = result * 37 + (public_essay_total_num != null ? public_essay_total_num.hashCode() : 0);
      result = result * 37 + (public_goods_total_num != null ? public_goods_total_num.hashCode() : 0);
      result = result * 37 + (public_blockchain_goods_total_num != null ? public_blockchain_goods_total_num.hashCode() : 0);
      result = result * 37 + (public_blockchain_goods_onsale_num != null ? public_blockchain_goods_onsale_num.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", ", and null scalars are left out entirely.
    StringBuilder builder = new StringBuilder();
    if (evaluation_count != null) builder.append(", evaluation_count=").append(evaluation_count);
    if (average_evaluation_rate != null) builder.append(", average_evaluation_rate=").append(average_evaluation_rate);
    if (user_grade != null) builder.append(", user_grade=").append(user_grade);
    if (user_growth_integral != null) builder.append(", user_growth_integral=").append(user_growth_integral);
    if (public_goods_simple_infos != null) builder.append(", public_goods_simple_infos=").append(public_goods_simple_infos);
    if (subscribe_user_num != null) builder.append(", subscribe_user_num=").append(subscribe_user_num);
    if (be_subscribed_user_num != null) builder.append(", be_subscribed_user_num=").append(be_subscribed_user_num);
    if (public_essay_infos != null) builder.append(", public_essay_infos=").append(public_essay_infos);
    if (public_essay_total_num != null) builder.append(", public_essay_total_num=").append(public_essay_total_num);
    if (public_goods_total_num != null) builder.append(", public_goods_total_num=").append(public_goods_total_num);
    if (public_blockchain_goods_total_num != null) builder.append(", public_blockchain_goods_total_num=").append(public_blockchain_goods_total_num);
    if (public_blockchain_goods_onsale_num != null) builder.append(", public_blockchain_goods_onsale_num=").append(public_blockchain_goods_onsale_num);
    // The first two characters, the leading ", " of the first field, are replaced by the class
    // name and brace. Example: with only user_grade = 3 set, ", user_grade=3" becomes
    // "UserExtendInfo{user_grade=3}". If nothing was appended, replace clamps the end index to the
    // empty length and the result is "UserExtendInfo{}".
    return builder.replace(0, 2, "UserExtendInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_UserExtendInfo extends ProtoAdapter<UserExtendInfo> {
    ProtoAdapter_UserExtendInfo() {
      // LENGTH_DELIMITED means that when this message is a field of another message it is written
      // as a length prefix followed by the bytes produced by encode.
      super(FieldEncoding.LENGTH_DELIMITED, UserExtendInfo.class);
    }

    @Override
    public int encodedSize(UserExtendInfo value) {
      // Must count exactly the bytes encode writes: tag key plus value for each non-null field,
      // every element of the two lists, and the raw unknown bytes. Example: with only user_grade =
      // 3, the key for tag 3 as a varint is one byte and the value 3 is one byte, giving 2. A
      // float field such as average_evaluation_rate always adds its key byte plus 4 fixed bytes, 5
      // in total.
      return (value.evaluation_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.evaluation_count) : 0)
          + (value.average_evaluation_rate != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.average_evaluation_rate) : 0)
          + (value.user_grade != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.user_grade) : 0)
          + (value.user_growth_integral != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.user_growth_integral) : 0)
          + GoodsSimpleInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.public_goods_simple_infos)
          + (value.subscribe_user_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.subscribe_user_num) : 0)
          + (value.be_subscribed_user_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.be_subscribed_user_num) : 0)
          + EssayInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, value.public_essay_infos)
          + (value.public_essay_total_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.public_essay_total_num) : 0)
          + (value.public_goods_total_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.public_goods_total_num) : 0)
          + (value.public_blockchain_goods_total_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.public_blockchain_goods_total_num) : 0)
          + (value.public_blockchain_goods_onsale_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.public_blockchain_goods_onsale_num) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserExtendInfo value) throws IOException {
      // Fields are written in ascending tag order, and a null field writes nothing, so it reads
      // back as null rather than as a zero.
      if (value.evaluation_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.evaluation_count);
      if (value.average_evaluation_rate != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.average_evaluation_rate);
      if (value.user_grade != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.user_grade);
      if (value.user_growth_integral != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.user_growth_integral);
      // Each goods element is written as its own tag-5 entry, so a list of three produces three
      // separate tagged records in list order.
      if (value.public_goods_simple_infos != null) GoodsSimpleInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.public_goods_simple_infos);
      if (value.subscribe_user_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.subscribe_user_num);
      if (value.be_subscribed_user_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.be_subscribed_user_num);
      if (value.public_essay_infos != null) EssayInfo.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.public_essay_infos);
      if (value.public_essay_total_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.public_essay_total_num);
      if (value.public_goods_total_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.public_goods_total_num);
      if (value.public_blockchain_goods_total_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.public_blockchain_goods_total_num);
      if (value.public_blockchain_goods_onsale_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.public_blockchain_goods_onsale_num);
      // Unrecognised fields kept from an earlier decode are appended unchanged after all known
      // fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserExtendInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message's bytes, and the returned token lets
      // endMessage restore the enclosing limit. nextTag returns -1 when this message's bytes run
      // out, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-valued tags, a tag that appears twice on the wire is decoded twice, and the
          // later value replaces the earlier one in the Builder.
          case 1: builder.evaluation_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.average_evaluation_rate(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.user_grade(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.user_growth_integral(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-5 occurrence appends one decoded element to the Builder's list, so element
          // order follows wire order; this relies on the Builder's constructor having created the
          // list.
          case 5: builder.public_goods_simple_infos.add(GoodsSimpleInfo.ADAPTER.decode(reader)); break;
          case 6: builder.subscribe_user_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.be_subscribed_user_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.public_essay_infos.add(EssayInfo.ADAPTER.decode(reader)); break;
          case 9: builder.public_essay_total_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.public_goods_total_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.public_blockchain_goods_total_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.public_blockchain_goods_onsale_num(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // For a tag this class does not know, the encoding is peeked first so the matching raw
            // adapter can consume exactly that field's bytes. The value is then stored and
            // rewritten by encode, not discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the beginMessage call above, using its token; skipping it would leave the
      // reader's limit set to this message's bytes.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserExtendInfo redact(UserExtendInfo value) {
      // Redaction works on a Builder copy, so the original instance is unchanged. The scalar
      // fields are kept as they are, each nested goods and essay element is redacted through its
      // own adapter, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.public_goods_simple_infos, GoodsSimpleInfo.ADAPTER);
      Internal.redactElements(builder.public_essay_infos, EssayInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable counterpart of the message with public fields, used by decode, newBuilder and
   * redact; nothing is validated until build() passes the fields to the full constructor.
   */
  public static final class Builder extends Message.Builder<UserExtendInfo, Builder> {
    public Integer evaluation_count;

    public Float average_evaluation_rate;

    public Integer user_grade;

    public Integer user_growth_integral;

    public List<GoodsSimpleInfo> public_goods_simple_infos;

    public Integer subscribe_user_num;

    public Integer be_subscribed_user_num;

    public List<EssayInfo> public_essay_infos;

    public Integer public_essay_total_num;

    public Integer public_goods_total_num;

    public Integer public_blockchain_goods_total_num;

    public Integer public_blockchain_goods_onsale_num;

    public Builder() {
      // The lists start out empty rather than null, so decode can call add on them directly.
      public_goods_simple_infos = Internal.newMutableList();
      public_essay_infos = Internal.newMutableList();
    }

    /**
     * 评价个数
     */
    public Builder evaluation_count(Integer evaluation_count) {
      this.evaluation_count = evaluation_count;
      return this;
    }

    /**
     * 平均评价率
     */
    public Builder average_evaluation_rate(Float average_evaluation_rate) {
      this.average_evaluation_rate = average_evaluation_rate;
      return this;
    }

    /**
     * 用户等级
     */
    public Builder user_grade(Integer user_grade) {
      this.user_grade = user_grade;
      return this;
    }

    /**
     * 用户成长值
     */
    public Builder user_growth_integral(Integer user_growth_integral) {
      this.user_growth_integral = user_growth_integral;
      return this;
    }

    /**
     * 用户发布的商品
     */
    public Builder public_goods_simple_infos(List<GoodsSimpleInfo> public_goods_simple_infos) {
      // The element check runs before the list is stored. The list is kept by reference, so
      // changes the caller makes to it afterwards are visible to this Builder until build() copies
      // it.
      Internal.checkElementsNotNull(public_goods_simple_infos);
      this.public_goods_simple_infos = public_goods_simple_infos;
      return this;
    }

    /**
     * 用户关注数目
     */
    public Builder subscribe_user_num(Integer subscribe_user_num) {
      this.subscribe_user_num = subscribe_user_num;
      return this;
    }

    /**
     * 用户被关注数目
     */
    public Builder be_subscribed_user_num(Integer be_subscribed_user_num) {
      this.be_subscribed_user_num = be_subscribed_user_num;
      return this;
    }

    /**
     * 用户发布的文章
     */
    public Builder public_essay_infos(List<EssayInfo> public_essay_infos) {
      // Same rule as the goods list setter: the elements are checked first, and the caller's list
      // object itself is kept.
      Internal.checkElementsNotNull(public_essay_infos);
      this.public_essay_infos = public_essay_infos;
      return this;
    }

    /**
     * 发布的文章总数
     */
    public Builder public_essay_total_num(Integer public_essay_total_num) {
      this.public_essay_total_num = public_essay_total_num;
      return this;
    }

    /**
     * 发布的商品总数
     */
    public Builder public_goods_total_num(Integer public_goods_total_num) {
      this.public_goods_total_num = public_goods_total_num;
      return this;
    }

    /**
     * 发布的区块链商品总数
     */
    public Builder public_blockchain_goods_total_num(Integer public_blockchain_goods_total_num) {
      this.public_blockchain_goods_total_num = public_blockchain_goods_total_num;
      return this;
    }

    /**
     * 可兑换的区块链商品总数
     */
    public Builder public_blockchain_goods_onsale_num(Integer public_blockchain_goods_onsale_num) {
      this.public_blockchain_goods_onsale_num = public_blockchain_goods_onsale_num;
      return this;
    }

    @Override
    public UserExtendInfo build() {
      // buildUnknownFields, from Message.Builder, collects whatever addUnknownField or
      // addUnknownFields gathered into the bytes passed to the full constructor.
      return new UserExtendInfo(evaluation_count, average_evaluation_rate, user_grade, user_growth_integral, public_goods_simple_infos, subscribe_user_num, be_subscribed_user_num, public_essay_infos, public_essay_total_num, public_goods_total_num, public_blockchain_goods_total_num, public_blockchain_goods_onsale_num, super.buildUnknownFields());
    }
  }
}
