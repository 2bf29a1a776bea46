/*
 * Maps three constants to fixed wire numbers 1 to 3. ADAPTER encodes them through getValue() and
 * rejects unmapped numbers on decode.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DressType implements WireEnum {
  AVATAR(0x00000001),

  BORDER(0x00000002),

  TOPLINE(0x00000003);

  public static final ProtoAdapter<DressType> ADAPTER = ProtoAdapter.newEnumAdapter(DressType.class);

  private final int value;

  private DressType(int value) {
    this.value = value;
  }

  public static DressType fromValue(int value) {
    switch (value) {
      case 0x00000001: return AVATAR;
      case 0x00000002: return BORDER;
      case 0x00000003: return TOPLINE;
      // Unlisted numbers, including 0, return null instead of throwing.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
