/*
 * Maps three constants to fixed wire numbers 1 to 3. ADAPTER writes getValue() as a varint, and on
 * decode it throws EnumConstantNotFoundException for numbers it cannot map.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DressOwnType implements WireEnum {
  OWN_NOT(0x00000001),

  OWN_TIME_LIMIT(0x00000002),

  OWN(0x00000003);

  public static final ProtoAdapter<DressOwnType> ADAPTER = ProtoAdapter.newEnumAdapter(DressOwnType.class);

  private final int value;

  private DressOwnType(int value) {
    this.value = value;
  }

  public static DressOwnType fromValue(int value) {
    switch (value) {
      case 0x00000001: return OWN_NOT;
      case 0x00000002: return OWN_TIME_LIMIT;
      case 0x00000003: return OWN;
      // Any other number, including 0, yields null rather than an exception.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
