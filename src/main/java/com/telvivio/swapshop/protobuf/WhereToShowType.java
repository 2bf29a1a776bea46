/*
 * Defines seven constants as a Wire protobuf enum whose wire numbers run from 0 to 6 in
 * declaration order, with ADAPTER for the wire form and fromValue mapping a number back to its
 * constant.
 */
package com.telvivio.swapshop.protobuf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum WhereToShowType implements WireEnum {
  HOME(0),

  OFFICIAL(1),

  HOT(2),

  RECOMMEND(3),

  COUNTDOWN(4),

  SAMECITY(5),

  CATEGORY(6);

  public static final ProtoAdapter<WhereToShowType> ADAPTER = ProtoAdapter.newEnumAdapter(WhereToShowType.class);

  private final int value;

  private WhereToShowType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static WhereToShowType fromValue(int value) {
    switch (value) {
      case 0: return HOME;
      case 1: return OFFICIAL;
      case 2: return HOT;
      case 3: return RECOMMEND;
      case 4: return COUNTDOWN;
      case 5: return SAMECITY;
      case 6: return CATEGORY;
      // Any number outside 0 to 6, e.g. 7 or -1, yields null rather than an exception.
      default: return null;
    }
  }
}
