/*
 * Maps three constants to fixed wire numbers 1 to 3. ADAPTER writes getValue() as a varint and
 * rejects unmapped numbers on decode.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DressSellType implements WireEnum {
  CASH(0x00000001),

  POINT(0x00000002),

  CONDITION(0x00000003);

  public static final ProtoAdapter<DressSellType> ADAPTER = ProtoAdapter.newEnumAdapter(DressSellType.class);

  private final int value;

  private DressSellType(int value) {
    this.value = value;
  }

  public static DressSellType fromValue(int value) {
    switch (value) {
      case 0x00000001: return CASH;
      case 0x00000002: return POINT;
      case 0x00000003: return CONDITION;
      // Any number other than 1, 2 or 3, including 0, returns null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
