/*
 * Holds one goods record as an immutable protobuf message and converts it to and from the wire
 * format through the Wire runtime. Callers fill a Builder, whose build() passes its fields to the
 * full constructor; newBuilder() goes the other way, so a message is changed by copying it. The
 * nested adapter writes each non-null field under its tag and reads tags back into a fresh
 * Builder. It keeps any tag it does not recognise as an unknown field, including out-of-range enum
 * numbers for tags 5 and 8, so that data survives a decode and re-encode. Nested message fields
 * are encoded, decoded and redacted by their own types' adapters.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Equality and hashing cover every field plus the unknown-field bytes, so two messages that differ
 * only in unrecognised tags are not equal.
 */
public final class GoodsCommonInfo extends Message<GoodsCommonInfo, GoodsCommonInfo.Builder> {
  /**
   * Shared codec for this message; encode, decode and redact all go through it, and other messages
   * use it when they hold a GoodsCommonInfo field.
   */
  public static final ProtoAdapter<GoodsCommonInfo> ADAPTER = new ProtoAdapter_GoodsCommonInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Per-field default values; neither the constructors nor decode substitute them, so a field
   * missing from the input stays null and callers wanting the default must apply it themselves.
   */
  public static final Integer DEFAULT_GOODS_ID = 0;

  public static final String DEFAULT_GOODS_NAME = "";

  public static final String DEFAULT_GOODS_DESC = "";

  public static final GoodsType DEFAULT_GOODS_TYPE = GoodsType.NORMAL;

  public static final String DEFAULT_GOODS_TYPE_SHOWNAME = "";

  public static final Integer DEFAULT_END_TIME = 0;

  public static final GoodsCategoryType DEFAULT_GOODS_CATEGORY_TYPE = GoodsCategoryType.NONE;

  public static final Integer DEFAULT_OBTAIN_USER_COUNT = 0;

  public static final Integer DEFAULT_IS_NEED_REMIND = 0;

  public static final Integer DEFAULT_GOODS_STATE = 0;

  public static final String DEFAULT_GOODS_STATE_DESC = "";

  /**
   * UINT32 fields are held in a Java Integer, so an unsigned wire value above 2147483647 reads
   * back as a negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_id;

  /**
   * 物品图片
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> goods_images;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String goods_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String goods_desc;

  @WireField(
      tag = 5,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCommonInfo$GoodsType#ADAPTER"
  )
  public final GoodsType goods_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String goods_type_showname;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer end_time;

  @WireField(
      tag = 8,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCategoryType#ADAPTER"
  )
  public final GoodsCategoryType goods_category_type;

  /**
   * Tags jump from 8 to 11; tags 9 and 10 have no field here, so on decode they land in the
   * unknown fields and are written back out unchanged.
   */
  @WireField(
      tag = 11,
      adapter = "com.telvivio.swapshop.protobuf.UserInfo#ADAPTER"
  )
  public final UserInfo owner_info;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer obtain_user_count;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_need_remind;

  @WireField(
      tag = 14,
      adapter = "com.telvivio.swapshop.protobuf.GoodsExtendProperty#ADAPTER"
  )
  public final GoodsExtendProperty goods_extend_property;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer goods_state;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String goods_state_desc;

  @WireField(
      tag = 17,
      adapter = "com.telvivio.swapshop.protobuf.GoodsCategoryInfo#ADAPTER"
  )
  public final GoodsCategoryInfo goods_category_info;

  /**
   * Convenience constructor for a message with no unknown fields; it passes an empty ByteString to
   * the full constructor.
   */
  public GoodsCommonInfo(Integer goods_id, List<String> goods_images, String goods_name,
      String goods_desc, GoodsType goods_type, String goods_type_showname, Integer end_time,
      GoodsCategoryType goods_category_type, UserInfo owner_info, Integer obtain_user_count,
      Integer is_need_remind, GoodsExtendProperty goods_extend_property, Integer goods_state,
      String goods_state_desc, GoodsCategoryInfo goods_category_info) {
    this(goods_id, goods_images, goods_name, goods_desc, goods_type, goods_type_showname, end_time, goods_category_type, owner_info, obtain_user_count, is_need_remind, goods_extend_property, goods_state, goods_state_desc, goods_category_info, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build(); only the image list is copied, and every other value is
   * stored as given.
   */
  public GoodsCommonInfo(Integer goods_id, List<String> goods_images, String goods_name,
      String goods_desc, GoodsType goods_type, String goods_type_showname, Integer end_time,
      GoodsCategoryType goods_category_type, UserInfo owner_info, Integer obtain_user_count,
      Integer is_need_remind, GoodsExtendProperty goods_extend_property, Integer goods_state,
      String goods_state_desc, GoodsCategoryInfo goods_category_info, ByteString unknownFields) {
    // The adapter and unknown-field bytes go to the base class, which serves them back through
    // unknownFields() and uses them when encoding.
    super(ADAPTER, unknownFields);
    this.goods_id = goods_id;
    // The list is copied into an unmodifiable one, so later edits to the caller's or builder's
    // list do not reach this message; a null list is rejected with a NullPointerException naming
    // goods_images, so the field is never null after this line.
    this.goods_images = Internal.immutableCopyOf("goods_images", goods_images);
    this.goods_name = goods_name;
    this.goods_desc = goods_desc;
    this.goods_type = goods_type;
    this.goods_type_showname = goods_type_showname;
    this.end_time = end_time;
    this.goods_category_type = goods_category_type;
    this.owner_info = owner_info;
    this.obtain_user_count = obtain_user_count;
    this.is_need_remind = is_need_remind;
    this.goods_extend_property = goods_extend_property;
    this.goods_state = goods_state;
    this.goods_state_desc = goods_state_desc;
    this.goods_category_info = goods_category_info;
  }

  /**
   * Returns a Builder preloaded with every field and the unknown-field bytes, so calling build()
   * on it without changes yields an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.goods_id = goods_id;
    // Copied into a mutable list so that adding to builder.goods_images cannot touch this
    // message's unmodifiable list.
    builder.goods_images = Internal.copyOf("goods_images", goods_images);
    builder.goods_name = goods_name;
    builder.goods_desc = goods_desc;
    builder.goods_type = goods_type;
    builder.goods_type_showname = goods_type_showname;
    builder.end_time = end_time;
    builder.goods_category_type = goods_category_type;
    builder.owner_info = owner_info;
    builder.obtain_user_count = obtain_user_count;
    builder.is_need_remind = is_need_remind;
    builder.goods_extend_property = goods_extend_property;
    builder.goods_state = goods_state;
    builder.goods_state_desc = goods_state_desc;
    builder.goods_category_info = goods_category_info;
    // Without this the rebuilt message would lose unrecognised tags and would no longer equal the
    // original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GoodsCommonInfo)) return false;
    GoodsCommonInfo o = (GoodsCommonInfo) other;
    // Internal.equals treats two nulls as equal, so an absent field matches only another absent
    // field; the list comparison is element by element in order.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(goods_id, o.goods_id)
        && Internal.equals(goods_images, o.goods_images)
        && Internal.equals(goods_name, o.goods_name)
        && Internal.equals(goods_desc, o.goods_desc)
        && Internal.equals(goods_type, o.goods_type)
        && Internal.equals(goods_type_showname, o.goods_type_showname)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(goods_category_type, o.goods_category_type)
        && Internal.equals(owner_info, o.owner_info)
        && Internal.equals(obtain_user_count, o.obtain_user_count)
        && Internal.equals(is_need_remind, o.is_need_remind)
        && Internal.equals(goods_extend_property, o.goods_extend_property)
        && Internal.equals(goods_state, o.goods_state)
        && Internal.equals(goods_state_desc, o.goods_state_desc)
        && Internal.equals(goods_category_info, o.goods_category_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call; caching works because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, e.g. a
      // running value h followed by goods_id 5 gives h*37+5, since Integer 5 hashes to 5.
      result = result * 37 + (goods_id != null ? goods_id.hashCode() : 0);
      // A null list would add 1 rather than 0, but the constructor never leaves goods_images null.
      result = result * 37 + (goods_images != null ? goods_images.hashCode() : 1);
      result = result * 37 + (goods_name != null ? goods_name.hashCode() : 0);
      result = result * 37 + (goods_desc != null ? goods_desc.hashCode() : 0);
      result = result * 37 + (goods_type != null ? goods_type.hashCode() : 0);
      result = result * 37 + (goods_type_showname != null ? goods_type_showname.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (goods_category_type != null ? goods_category_type.hashCode() : 0);
      result = result * 37 + (owner_info != null ? owner_info.hashCode() : 0);
      result = result * 37 + (obtain_user_count != null ? obtain_user_count.hashCode() : 0);
      result = result * 37 + (is_need_remind != null ? is_need_remind.hashCode() : 0);
      result = result * 37 + (goods_extend_property != null ? goods_extend_property.hashCode() : 0);
      result = result * 37 + (goods_state != null ? goods_state.hashCode() : 0);
      result = result * 37 + (goods_state_desc != null ? goods_state_desc.hashCode() : 0);
      result = result * 37 + (goods_category_info != null ? goods_category_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed, each prefixed with ", ".
    if (goods_id != null) builder.append(", goods_id=").append(goods_id);
    if (goods_images != null) builder.append(", goods_images=").append(goods_images);
    if (goods_name != null) builder.append(", goods_name=").append(goods_name);
    if (goods_desc != null) builder.append(", goods_desc=").append(goods_desc);
    if (goods_type != null) builder.append(", goods_type=").append(goods_type);
    if (goods_type_showname != null) builder.append(", goods_type_showname=").append(goods_type_showname);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (goods_category_type != null) builder.append(", goods_category_type=").append(goods_category_type);
    if (owner_info != null) builder.append(", owner_info=").append(owner_info);
    if (obtain_user_count != null) builder.append(", obtain_user_count=").append(obtain_user_count);
    if (is_need_remind != null) builder.append(", is_need_remind=").append(is_need_remind);
    if (goods_extend_property != null) builder.append(", goods_extend_property=").append(goods_extend_property);
    if (goods_state != null) builder.append(", goods_state=").append(goods_state);
    if (goods_state_desc != null) builder.append(", goods_state_desc=").append(goods_state_desc);
    if (goods_category_info != null) builder.append(", goods_category_info=").append(goods_category_info);
    // goods_images is always non-null, so the text always starts with the ", " separator, and
    // replacing those two characters yields e.g. GoodsCommonInfo{goods_id=5, goods_images=[]} when
    // only goods_id is set to 5.
    return builder.replace(0, 2, "GoodsCommonInfo{").append('}').toString();
  }

  /**
   * Enum carried in tag 5; each constant holds its proto number, which the enum adapter writes and
   * reads.
   */
  public enum GoodsType implements WireEnum {
    /**
     * 普通商品
     */
    NORMAL(0),

    SNATCH(1),

    /**
     * 拍卖商品
     */
    AUCTION(2),

    /**
     * 愿望商品
     */
    WISH(3),

    /**
     * 区块链商品
     */
    BLOCKCHAIN(4);

    /**
     * Decoding a number that has no constant throws ProtoAdapter.EnumConstantNotFoundException,
     * which the message decoder catches for tag 5.
     */
    public static final ProtoAdapter<GoodsType> ADAPTER = ProtoAdapter.newEnumAdapter(GoodsType.class);

    private final int value;

    GoodsType(int value) {
      this.value = value;
    }

    /**
     * The proto number the adapter writes for this constant, e.g. 2 for AUCTION.
     */
    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a proto number to its constant and returns null, not an exception, for numbers outside
     * 0 to 4, e.g. 7 gives null.
     */
    public static GoodsType fromValue(int value) {
      switch (value) {
        case 0: return NORMAL;
        case 1: return SNATCH;
        case 2: return AUCTION;
        case 3: return WISH;
        case 4: return BLOCKCHAIN;
        default: return null;
      }
    }
  }

  /**
   * Mutable collector for the fields; setters return the builder for chaining, and build() can be
   * called repeatedly, each time producing a new message from the current values.
   */
  public static final class Builder extends Message.Builder<GoodsCommonInfo, Builder> {
    /**
     * Fields are public: redact assigns them directly and decode appends to goods_images without
     * going through a setter.
     */
    public Integer goods_id;

    public List<String> goods_images;

    public String goods_name;

    public String goods_desc;

    public GoodsType goods_type;

    public String goods_type_showname;

    public Integer end_time;

    public GoodsCategoryType goods_category_type;

    public UserInfo owner_info;

    public Integer obtain_user_count;

    public Integer is_need_remind;

    public GoodsExtendProperty goods_extend_property;

    public Integer goods_state;

    public String goods_state_desc;

    public GoodsCategoryInfo goods_category_info;

    public Builder() {
      // Starts with an empty mutable list so decode can append each tag-2 string straight into it.
      goods_images = Internal.newMutableList();
    }

    /**
     * ID
     */
    public Builder goods_id(Integer goods_id) {
      this.goods_id = goods_id;
      return this;
    }

    /**
     * 物品图片
     */
    public Builder goods_images(List<String> goods_images) {
      // Rejects a list holding null elements; the list itself is kept by reference until build()
      // copies it, so later changes to it before build() are picked up.
      Internal.checkElementsNotNull(goods_images);
      this.goods_images = goods_images;
      return this;
    }

    /**
     * 名字
     */
    public Builder goods_name(String goods_name) {
      this.goods_name = goods_name;
      return this;
    }

    /**
     * 描述
     */
    public Builder goods_desc(String goods_desc) {
      this.goods_desc = goods_desc;
      return this;
    }

    /**
     * 类型
     */
    public Builder goods_type(GoodsType goods_type) {
      this.goods_type = goods_type;
      return this;
    }

    /**
     * 类型描述
     */
    public Builder goods_type_showname(String goods_type_showname) {
      this.goods_type_showname = goods_type_showname;
      return this;
    }

    public Builder end_time(Integer end_time) {
      this.end_time = end_time;
      return this;
    }

    /**
     * 分类类型
     */
    public Builder goods_category_type(GoodsCategoryType goods_category_type) {
      this.goods_category_type = goods_category_type;
      return this;
    }

    public Builder owner_info(UserInfo owner_info) {
      this.owner_info = owner_info;
      return this;
    }

    public Builder obtain_user_count(Integer obtain_user_count) {
      this.obtain_user_count = obtain_user_count;
      return this;
    }

    /**
     * 商品提醒标志位
     */
    public Builder is_need_remind(Integer is_need_remind) {
      this.is_need_remind = is_need_remind;
      return this;
    }

    public Builder goods_extend_property(GoodsExtendProperty goods_extend_property) {
      this.goods_extend_property = goods_extend_property;
      return this;
    }

    public Builder goods_state(Integer goods_state) {
      this.goods_state = goods_state;
      return this;
    }

    public Builder goods_state_desc(String goods_state_desc) {
      this.goods_state_desc = goods_state_desc;
      return this;
    }

    /**
     * 商品分类
     */
    public Builder goods_category_info(GoodsCategoryInfo goods_category_info) {
      this.goods_category_info = goods_category_info;
      return this;
    }

    @Override
    public GoodsCommonInfo build() {
      // The unknown-field bytes collected so far, from newBuilder() or decode, go into the new
      // message as well.
      return new GoodsCommonInfo(goods_id, goods_images, goods_name, goods_desc, goods_type, goods_type_showname, end_time, goods_category_type, owner_info, obtain_user_count, is_need_remind, goods_extend_property, goods_state, goods_state_desc, goods_category_info, buildUnknownFields());
    }
  }

  /**
   * Binary codec for this message; encodedSize must count exactly the bytes encode writes, because
   * a writer that nests this message uses that size as the length prefix.
   */
  private static final class ProtoAdapter_GoodsCommonInfo extends ProtoAdapter<GoodsCommonInfo> {
    ProtoAdapter_GoodsCommonInfo() {
      // LENGTH_DELIMITED means a nested GoodsCommonInfo is written as a length prefix followed by
      // its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GoodsCommonInfo.class);
    }

    @Override
    public int encodedSize(GoodsCommonInfo value) {
      // Sums the tagged size of each non-null field plus the raw unknown bytes, e.g. goods_id 5
      // costs 2 bytes (one key byte, one varint byte) and goods_name "ab" costs 4 (key, length,
      // two characters); an empty image list adds 0.
      return (value.goods_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.goods_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.goods_images)
          + (value.goods_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.goods_name) : 0)
          + (value.goods_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.goods_desc) : 0)
          + (value.goods_type != null ? GoodsType.ADAPTER.encodedSizeWithTag(5, value.goods_type) : 0)
          + (value.goods_type_showname != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.goods_type_showname) : 0)
          + (value.end_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.end_time) : 0)
          + (value.goods_category_type != null ? GoodsCategoryType.ADAPTER.encodedSizeWithTag(8, value.goods_category_type) : 0)
          + (value.owner_info != null ? UserInfo.ADAPTER.encodedSizeWithTag(11, value.owner_info) : 0)
          + (value.obtain_user_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.obtain_user_count) : 0)
          + (value.is_need_remind != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.is_need_remind) : 0)
          + (value.goods_extend_property != null ? GoodsExtendProperty.ADAPTER.encodedSizeWithTag(14, value.goods_extend_property) : 0)
          + (value.goods_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.goods_state) : 0)
          + (value.goods_state_desc != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.goods_state_desc) : 0)
          + (value.goods_category_info != null ? GoodsCategoryInfo.ADAPTER.encodedSizeWithTag(17, value.goods_category_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GoodsCommonInfo value) throws IOException {
      // Fields are written in tag order and only when non-null, so an absent field costs no bytes
      // and decodes back as null.
      if (value.goods_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.goods_id);
      // Each image is written as its own tag-2 entry, and an empty list writes nothing.
      if (value.goods_images != null) ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.goods_images);
      if (value.goods_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.goods_name);
      if (value.goods_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.goods_desc);
      if (value.goods_type != null) GoodsType.ADAPTER.encodeWithTag(writer, 5, value.goods_type);
      if (value.goods_type_showname != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.goods_type_showname);
      if (value.end_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.end_time);
      if (value.goods_category_type != null) GoodsCategoryType.ADAPTER.encodeWithTag(writer, 8, value.goods_category_type);
      if (value.owner_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 11, value.owner_info);
      if (value.obtain_user_count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.obtain_user_count);
      if (value.is_need_remind != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.is_need_remind);
      if (value.goods_extend_property != null) GoodsExtendProperty.ADAPTER.encodeWithTag(writer, 14, value.goods_extend_property);
      if (value.goods_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.goods_state);
      if (value.goods_state_desc != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.goods_state_desc);
      if (value.goods_category_info != null) GoodsCategoryInfo.ADAPTER.encodeWithTag(writer, 17, value.goods_category_info);
      // Unknown fields go last, byte for byte as they were read, so tags this class does not know
      // survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GoodsCommonInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so the reader knows where this message ends
      // when it is nested inside another.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; if a scalar tag appears twice,
      // the later setter call wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.goods_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Repeated field: every tag-2 occurrence appends one string, keeping wire order.
          case 2: builder.goods_images.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.goods_name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.goods_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.goods_type(GoodsType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no GoodsType constant is kept as an unknown varint under tag 5, e.g.
              // a 9 leaves goods_type as it was and is written back out as 9 under tag 5.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.goods_type_showname(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.end_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: {
            try {
              builder.goods_category_type(GoodsCategoryType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for tag 8: an unmatched category number is kept as an unknown varint
              // rather than failing the whole decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.owner_info(UserInfo.ADAPTER.decode(reader)); break;
          case 12: builder.obtain_user_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.is_need_remind(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.goods_extend_property(GoodsExtendProperty.ADAPTER.decode(reader)); break;
          case 15: builder.goods_state(ProtoAdapter.UINT32.decode(reader)); break;
          case 16: builder.goods_state_desc(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.goods_category_info(GoodsCategoryInfo.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag, including 9 and 10, is read raw according to its wire encoding and
            // stored as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // build() copies the image list, so the builder's mutable list is not shared with the
      // result.
      return builder.build();
    }

    @Override
    public GoodsCommonInfo redact(GoodsCommonInfo value) {
      // Works on a copy, so the input message is left unchanged; scalar, string and enum fields
      // pass through as they are.
      Builder builder = value.newBuilder();
      // Each nested message is handed to its own adapter's redact, which decides what that type
      // strips.
      if (builder.owner_info != null) builder.owner_info = UserInfo.ADAPTER.redact(builder.owner_info);
      if (builder.goods_extend_property != null) builder.goods_extend_property = GoodsExtendProperty.ADAPTER.redact(builder.goods_extend_property);
      if (builder.goods_category_info != null) builder.goods_category_info = GoodsCategoryInfo.ADAPTER.redact(builder.goods_category_info);
      // Unknown fields are dropped entirely, so a redacted message can differ from its input even
      // when no nested field changed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
