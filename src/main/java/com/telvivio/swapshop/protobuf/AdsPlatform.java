/*
 * Maps the two ad platform codes used on the wire, 1 and 2, to constants and back; fromValue
 * returns null for any other number.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum AdsPlatform implements WireEnum {
  ALLDK(1),

  NAQU(2);

  public static final ProtoAdapter<AdsPlatform> ADAPTER = ProtoAdapter.newEnumAdapter(AdsPlatform.class);

  private final int value;

  AdsPlatform(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static AdsPlatform fromValue(int value) {
    switch (value) {
      case 1: return ALLDK;
      case 2: return NAQU;
      default: return null;
    }
  }
}
