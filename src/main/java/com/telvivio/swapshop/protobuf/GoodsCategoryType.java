/*
 * Lists goods categories as a protobuf enum whose constants carry the wire numbers 0 through 9.
 * ADAPTER reads and writes the constants as those numbers.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GoodsCategoryType implements WireEnum {
    NONE(0),

    /**
     * 母婴
     */
    MOM(1),

    /**
     * 鞋包
     */
    SHOE(2),

    /**
     * 生活
     */
    LIFE(3),

    /**
     * 箱包
     */
    BAG(4),

    /**
     * 书籍资料
     */
    BOOK(5),

    /**
     * 数码电器
     */
    DIGITAL(6),

    /**
     * 美妆饰品
     */
    BEAUTY(7),

    /**
     * 其它
     */
    OTHER(8),

    PET(9);

    public static final ProtoAdapter<GoodsCategoryType> ADAPTER = ProtoAdapter.newEnumAdapter(GoodsCategoryType.class);

    private final int value;

    GoodsCategoryType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Reverses getValue, mapping a wire number back to its constant. It returns null for any
     * number outside 0 to 9, so callers must handle an unknown category.
     */
    public static GoodsCategoryType fromValue(int value) {
        switch (value) {
            case 0: return NONE;
            case 1: return MOM;
            case 2: return SHOE;
            case 3: return LIFE;
            case 4: return BAG;
            case 5: return BOOK;
            case 6: return DIGITAL;
            case 7: return BEAUTY;
            case 8: return OTHER;
            case 9: return PET;
            default: return null;
        }
    }
}
