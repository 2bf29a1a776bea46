/*
 * Holds an immutable protobuf message with three unsigned integer fields, two repeated sub-message
 * lists and four strings, and converts it to and from the protobuf wire format through the Wire
 * runtime. Instances come from Builder.build() or the constructors, which store every field plus
 * the raw bytes of any unrecognized fields. newBuilder() reverses that by copying the fields back
 * into a fresh Builder. The nested adapter walks tags 1 to 9 the same way when sizing, writing and
 * reading, so an unknown tag read in is written back out unchanged. equals, hashCode and toString
 * all cover the same nine fields, and equals and hashCode also cover the unknown-field bytes.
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

public final class RantSkuGroupbuyInfo extends Message<RantSkuGroupbuyInfo, RantSkuGroupbuyInfo.Builder> {
  /**
   * The constructor hands this codec to the Message superclass, so serializing any instance goes
   * through the adapter class defined below.
   */
  public static final ProtoAdapter<RantSkuGroupbuyInfo> ADAPTER = new ProtoAdapter_RantSkuGroupbuyInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Decoding leaves an absent field null and does not substitute this value; the same holds for
   * the other DEFAULT_ constants.
   */
  public static final Integer DEFAULT_GROUPBUY_ID = 0;

  public static final Integer DEFAULT_START_TIME = 0;

  public static final Integer DEFAULT_END_TIME = 0;

  public static final String DEFAULT_GROUPBUY_RULE_DESC = "";

  public static final String DEFAULT_GROUPBUY_RULE_URL = "";

  public static final String DEFAULT_GROUPBUY_SHARE_URL = "";

  public static final String DEFAULT_GROUPBUY_RANT_PRICE_MIN_DES = "";

  /**
   * 拼团编号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer groupbuy_id;

  /**
   * 开始时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer start_time;

  /**
   * 结束时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer end_time;

  /**
   * 复购信息列表
   */
  @WireField(
      tag = 4,
      adapter = "com.telvivio.swapshop.protobuf.RantSKU$Repurchase#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RantSKU.Repurchase> rant_repurchases;

  /**
   * 拼团用户列表
   */
  @WireField(
      tag = 5,
      adapter = "com.telvivio.swapshop.protobuf.GroupbuyUserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<GroupbuyUserInfo> groupbuy_users;

  /**
   * 拼团规则描述
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String groupbuy_rule_desc;

  /**
   * 拼团规则链接
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String groupbuy_rule_url;

  /**
   * 拼团分享链接
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String groupbuy_share_url;

  /**
   * 拼团最小化价格描述
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String groupbuy_rant_price_min_des;

  public RantSkuGroupbuyInfo(Integer groupbuy_id, Integer start_time, Integer end_time, List<RantSKU.Repurchase> rant_repurchases, List<GroupbuyUserInfo> groupbuy_users, String groupbuy_rule_desc, String groupbuy_rule_url, String groupbuy_share_url, String groupbuy_rant_price_min_des) {
    // Passing ByteString.EMPTY means an instance built with this constructor carries no unknown
    // fields, so it encodes only the nine known tags.
    this(groupbuy_id, start_time, end_time, rant_repurchases, groupbuy_users, groupbuy_rule_desc, groupbuy_rule_url, groupbuy_share_url, groupbuy_rant_price_min_des, ByteString.EMPTY);
  }

  public RantSkuGroupbuyInfo(Integer groupbuy_id, Integer start_time, Integer end_time, List<RantSKU.Repurchase> rant_repurchases, List<GroupbuyUserInfo> groupbuy_users, String groupbuy_rule_desc, String groupbuy_rule_url, String groupbuy_share_url, String groupbuy_rant_price_min_des, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.groupbuy_id = groupbuy_id;
    this.start_time = start_time;
    this.end_time = end_time;
    this.rant_repurchases = Internal.immutableCopyOf("rant_repurchases", rant_repurchases);
    this.groupbuy_users = Internal.immutableCopyOf("groupbuy_users", groupbuy_users);
    this.groupbuy_rule_desc = groupbuy_rule_desc;
    this.groupbuy_rule_url = groupbuy_rule_url;
    this.groupbuy_share_url = groupbuy_share_url;
    this.groupbuy_rant_price_min_des = groupbuy_rant_price_min_des;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.groupbuy_id = groupbuy_id;
    builder.start_time = start_time;
    builder.end_time = end_time;
    builder.rant_repurchases = Internal.copyOf("rant_repurchases", rant_repurchases);
    builder.groupbuy_users = Internal.copyOf("groupbuy_users", groupbuy_users);
    builder.groupbuy_rule_desc = groupbuy_rule_desc;
    builder.groupbuy_rule_url = groupbuy_rule_url;
    builder.groupbuy_share_url = groupbuy_share_url;
    builder.groupbuy_rant_price_min_des = groupbuy_rant_price_min_des;
    // Carrying the unknown bytes over means a message rebuilt from this builder still re-encodes
    // fields this class does not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RantSkuGroupbuyInfo)) return false;
    RantSkuGroupbuyInfo o = (RantSkuGroupbuyInfo) other;
    // Unknown fields are part of equality, so two messages with identical known fields but
    // different unrecognized bytes are unequal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(groupbuy_id, o.groupbuy_id)
        && Internal.equals(start_time, o.start_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(rant_repurchases, o.rant_repurchases)
        && Internal.equals(groupbuy_users, o.groupbuy_users)
        && Internal.equals(groupbuy_rule_desc, o.groupbuy_rule_desc)
        && Internal.equals(groupbuy_rule_url, o.groupbuy_rule_url)
        && Internal.equals(groupbuy_share_url, o.groupbuy_share_url)
        && Internal.equals(groupbuy_rant_price_min_des, o.groupbuy_rant_price_min_des);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means it has not been computed yet;
    // the fields are final, so the cache cannot go stale. Example: with unknown-field hash u,
    // groupbuy_id 5 and start_time null, the steps give u*37+5 and then (u*37+5)*37. Int overflow
    // wraps silently.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (groupbuy_id != null ? groupbuy_id.hashCode() : 0);
      result = result * 37 + (start_time != null ? start_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      // A null list contributes 1 rather than 0, unlike the scalars and strings.
      result = result * 37 + (rant_repurchases != null ? rant_repurchases.hashCode() : 1);
      result = result * 37 + (groupbuy_users != null ? groupbuy_users.hashCode() : 1);
      result = result * 37 + (groupbuy_rule_desc != null ? groupbuy_rule_desc.hashCode() : 0);
      result = result * 37 + (groupbuy_rule_url != null ? groupbuy_rule_url.hashCode() : 0);
      result = result * 37 + (groupbuy_share_url != null ? groupbuy_share_url.hashCode() : 0);
      result = result * 37 + (groupbuy_rant_price_min_des != null ? groupbuy_rant_price_min_des.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " separator; a null field is left out
    // entirely.
    if (groupbuy_id != null) builder.append(", groupbuy_id=").append(groupbuy_id);
    if (start_time != null) builder.append(", start_time=").append(start_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (rant_repurchases != null) builder.append(", rant_repurchases=").append(rant_repurchases);
    if (groupbuy_users != null) builder.append(", groupbuy_users=").append(groupbuy_users);
    if (groupbuy_rule_desc != null) builder.append(", groupbuy_rule_desc=").append(groupbuy_rule_desc);
    if (groupbuy_rule_url != null) builder.append(", groupbuy_rule_url=").append(groupbuy_rule_url);
    if (groupbuy_share_url != null) builder.append(", groupbuy_share_url=").append(groupbuy_share_url);
    if (groupbuy_rant_price_min_des != null) builder.append(", groupbuy_rant_price_min_des=").append(groupbuy_rant_price_min_des);
    // replace(0, 2, ...) swaps the first ", " for the class name and brace. For example ",
    // groupbuy_id=7" becomes "RantSkuGroupbuyInfo{groupbuy_id=7}".
    return builder.replace(0, 2, "RantSkuGroupbuyInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_RantSkuGroupbuyInfo extends ProtoAdapter<RantSkuGroupbuyInfo> {
    ProtoAdapter_RantSkuGroupbuyInfo() {
      // LENGTH_DELIMITED is the wire type a nested message uses: its bytes are written as one
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, RantSkuGroupbuyInfo.class);
    }

    @Override
    public int encodedSize(RantSkuGroupbuyInfo value) {
      // This total must equal, byte for byte, what encode() writes, because a writer uses it for
      // the length prefix. A null field adds 0 here and is skipped in encode. The repeated
      // adapters tag each list element separately, so an empty list adds 0. Unknown bytes are
      // counted at their raw size because they are written verbatim. A new field must be added
      // here and in encode together.
      return (value.groupbuy_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.groupbuy_id) : 0)
          + (value.start_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.start_time) : 0)
          + (value.end_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.end_time) : 0)
          + RantSKU.Repurchase.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rant_repurchases)
          + GroupbuyUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.groupbuy_users)
          + (value.groupbuy_rule_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.groupbuy_rule_desc) : 0)
          + (value.groupbuy_rule_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.groupbuy_rule_url) : 0)
          + (value.groupbuy_share_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.groupbuy_share_url) : 0)
          + (value.groupbuy_rant_price_min_des != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.groupbuy_rant_price_min_des) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RantSkuGroupbuyInfo value) throws IOException {
      // Known fields are written in tag order and the unknown bytes last, so unrecognized fields
      // end up after the known ones even if they came first in the input.
      if (value.groupbuy_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.groupbuy_id);
      if (value.start_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.start_time);
      if (value.end_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.end_time);
      if (value.rant_repurchases != null) RantSKU.Repurchase.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rant_repurchases);
      if (value.groupbuy_users != null) GroupbuyUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.groupbuy_users);
      if (value.groupbuy_rule_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.groupbuy_rule_desc);
      if (value.groupbuy_rule_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.groupbuy_rule_url);
      if (value.groupbuy_share_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.groupbuy_share_url);
      if (value.groupbuy_rant_price_min_des != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.groupbuy_rant_price_min_des);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RantSkuGroupbuyInfo decode(ProtoReader reader) throws IOException {
      // Values collect in a fresh Builder. A scalar tag seen twice keeps its last value because
      // the setter overwrites it, while each occurrence of tag 4 or 5 appends one element.
      Builder builder = new Builder();
      // The token from beginMessage marks the bounds of this message; nextTag returns -1 at that
      // boundary, and the same token must be passed to endMessage after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.groupbuy_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.start_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.end_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.rant_repurchases.add(RantSKU.Repurchase.ADAPTER.decode(reader)); break;
          case 5: builder.groupbuy_users.add(GroupbuyUserInfo.ADAPTER.decode(reader)); break;
          case 6: builder.groupbuy_rule_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.groupbuy_rule_url(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.groupbuy_share_url(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.groupbuy_rant_price_min_des(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // peekFieldEncoding reports the wire type of the unrecognized tag, so its raw adapter
            // can consume exactly that field's bytes and the loop stays aligned on the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // The stored unknown field reaches the built message through buildUnknownFields() and
            // is written back by encode().
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RantSkuGroupbuyInfo redact(RantSkuGroupbuyInfo value) {
      // Starts from a copy, runs each nested element through its own adapter's redact, and drops
      // unknown fields. No field here has a redacted flag, so the scalars and strings pass through
      // unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.rant_repurchases, RantSKU.Repurchase.ADAPTER);
      Internal.redactElements(builder.groupbuy_users, GroupbuyUserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RantSkuGroupbuyInfo, Builder> {
    public Integer groupbuy_id;

    public Integer start_time;

    public Integer end_time;

    public List<RantSKU.Repurchase> rant_repurchases;

    public List<GroupbuyUserInfo> groupbuy_users;

    public String groupbuy_rule_desc;

    public String groupbuy_rule_url;

    public String groupbuy_share_url;

    public String groupbuy_rant_price_min_des;

    public Builder() {
      // Both lists start empty and mutable so decode() can call add() on them directly without a
      // null check.
      rant_repurchases = Internal.newMutableList();
      groupbuy_users = Internal.newMutableList();
    }

    /**
     * 拼团编号
     */
    public Builder groupbuy_id(Integer groupbuy_id) {
      this.groupbuy_id = groupbuy_id;
      return this;
    }

    /**
     * 开始时间
     */
    public Builder start_time(Integer start_time) {
      this.start_time = start_time;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder end_time(Integer end_time) {
      this.end_time = end_time;
      return this;
    }

    /**
     * 复购信息列表
     */
    public Builder rant_repurchases(List<RantSKU.Repurchase> rant_repurchases) {
      // A list holding a null element is rejected before it is stored. The list object itself is
      // kept rather than copied, so changes the caller makes afterwards are seen by build().
      Internal.checkElementsNotNull(rant_repurchases);
      this.rant_repurchases = rant_repurchases;
      return this;
    }

    /**
     * 拼团用户列表
     */
    public Builder groupbuy_users(List<GroupbuyUserInfo> groupbuy_users) {
      // Same rule as rant_repurchases: null elements are rejected, and the caller's list object is
      // kept as is.
      Internal.checkElementsNotNull(groupbuy_users);
      this.groupbuy_users = groupbuy_users;
      return this;
    }

    /**
     * 拼团规则描述
     */
    public Builder groupbuy_rule_desc(String groupbuy_rule_desc) {
      this.groupbuy_rule_desc = groupbuy_rule_desc;
      return this;
    }

    /**
     * 拼团规则链接
     */
    public Builder groupbuy_rule_url(String groupbuy_rule_url) {
      this.groupbuy_rule_url = groupbuy_rule_url;
      return this;
    }

    /**
     * 拼团分享链接
     */
    public Builder groupbuy_share_url(String groupbuy_share_url) {
      this.groupbuy_share_url = groupbuy_share_url;
      return this;
    }

    /**
     * 拼团最小化价格描述
     */
    public Builder groupbuy_rant_price_min_des(String groupbuy_rant_price_min_des) {
      this.groupbuy_rant_price_min_des = groupbuy_rant_price_min_des;
      return this;
    }

    @Override
    public RantSkuGroupbuyInfo build() {
      // Any field may still be null here, since nothing in this builder requires a value. Unknown
      // fields come from those collected through addUnknownField or addUnknownFields.
      return new RantSkuGroupbuyInfo(groupbuy_id, start_time, end_time, rant_repurchases, groupbuy_users, groupbuy_rule_desc, groupbuy_rule_url, groupbuy_share_url, groupbuy_rant_price_min_des, buildUnknownFields());
    }
  }
}
