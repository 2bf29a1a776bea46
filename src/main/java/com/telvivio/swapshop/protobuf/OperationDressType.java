/*
 * Maps two protobuf enum constants to their wire numbers, 1 and 2; ADAPTER encodes each constant
 * through getValue.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum OperationDressType implements WireEnum {
    BUY(1),
    GIFT(2);

    public static final ProtoAdapter<OperationDressType> ADAPTER = ProtoAdapter.newEnumAdapter(OperationDressType.class);

    private final int value;

    private OperationDressType(int value) {
        this.value = value;
    }

    /**
     * Any number other than 1 or 2, including 0, gives null rather than throwing.
     */
    public static OperationDressType fromValue(int value) {
        switch (value) {
            case 1:
                return BUY;
            case 2:
                return GIFT;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
