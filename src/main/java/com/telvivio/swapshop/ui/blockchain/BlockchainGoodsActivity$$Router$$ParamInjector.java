/*
 * Copies the launch intent's "goodsId" string extra into the activity's goodsId field, and keeps
 * the field's current value when that key is absent.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.content.Intent;
import android.os.Bundle;

import com.chenenyu.router.ParamInjector;

public class BlockchainGoodsActivity$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    BlockchainGoodsActivity substitute = (BlockchainGoodsActivity) target;
    Intent intent_ = substitute.getIntent();
    Bundle bundle_ = intent_.getExtras();
    substitute.goodsId = bundle_.getString("goodsId", substitute.goodsId);
  }
}
